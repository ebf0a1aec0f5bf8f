/*
 * Runs the invite-screen people search: it builds request objects from the search word, pagination
 * and stored user values, calls the repository, and turns each response into Participant lists.
 * Division, employee (or contact-list) and contact calls are combined with Single.zip, or run
 * singly, on the io scheduler. The result is published through one LiveData of
 * CombinedSearchResult on the main thread. Any error result code is thrown inside a map step, so
 * that Single fails, the error handler only logs, and the LiveData keeps its previous value. Every
 * subscription is handed to addDisposable.
 */
package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.data.repository.file.FileLogger
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.organization.invitation.repositories.UserInvitationRepository
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.response.ResponseChatCnplR001
import core.data.model.response.ResponseFlowDvsnR002
import core.data.model.response.ResponseFlowEmplR001
import core.data.pref.BizPref
import core.model.ResponseChatCnplR001Data
import core.model.ResponseFlowDvsnR002Data
import core.model.ResponseFlowEmplR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 기능   : 그룹 초대 검색 ViewModel
 */
@HiltViewModel
class UserInvitationSearchViewModel @Inject constructor (
    private val userInvitationRepository: UserInvitationRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    val selectedParticipants: MutableList<Participant> = ArrayList()

    /**
     * Each publish replaces the whole CombinedSearchResult, so observers always get both employee
     * and contact slots together, never a partial update.
     */
    private val _combinedSearchResult = MutableLiveData<CombinedSearchResult>()
    val combinedSearchResult: LiveData<CombinedSearchResult> get() = _combinedSearchResult

    /**
     * Guests get only the contact search, with SearchType.MORE_FIRST, so the employee slot comes
     * out empty. Other users get three parallel requests that are published together as one
     * result.
     */
    fun searchAll(searchWord: String, employeePagination : Pagination, contactPagination : Pagination, hasDvsnTree : Boolean, isGuest : Boolean) {
        if (isGuest) {
            searchContacts(searchWord, contactPagination, isGuest, SearchType.MORE_FIRST)
        } else {
            // These fetch calls run on the caller's thread when the Singles are built, so the
            // BizPref reads happen here. Only subscription to the repository Singles moves to io.
            val dvsnListObservable = fetchDvsnList(searchWord)
            val employeesListObservable = fetchEmployeesOrContacts(searchWord, employeePagination, hasDvsnTree) //이게 없는 애들이 있음.
            val contactsObservable = fetchContacts(searchWord, contactPagination, isGuest)
            // zip emits once, after all three succeed. If any one fails, the whole search fails
            // and nothing is published, so a contacts error also hides the division and employee
            // results.
            val _subscription = Single.zip(dvsnListObservable, employeesListObservable, contactsObservable) {
                    dvsnListData, employeeData, contactData -> combineSearchResults(dvsnListData, employeeData, contactData)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            addDisposable(_subscription.subscribe(
            { result -> publishCombinedResult(result) },
            { error -> logDvsnEmployeesListError(error) }
            ))
        }
    }

    /**
     * Publishes contacts in the contact slot with an empty employee slot. searchType is passed
     * through unchanged so observers can tell a first page from a later one.
     */
    fun searchContacts(searchWord: String, pagination : Pagination, isGuest : Boolean, searchType : SearchType) {
        val _subscription = fetchContacts(searchWord, pagination, isGuest).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

        addDisposable(_subscription.subscribe(
            { data ->  applyContactsResult(searchType, data) },
            { error -> logContactsSearchError(error) }
        ))
    }

    /**
     * Refreshes only the division and employee side, for example when paging. The contact slot is
     * reset to empty in the published result.
     */
    fun searchDvsnListAndEmployeesList(searchWord: String, pagination: Pagination, hasDvsnTree : Boolean, searchType: SearchType) {
        val dvsnListObservable = fetchDvsnList(searchWord)
        val employeesListObservable = fetchEmployeesOrContacts(searchWord, pagination, hasDvsnTree)
        val _subscription = Single.zip(dvsnListObservable, employeesListObservable) { dvsnListData, employeeData ->
            toDvsnEmployeePair(dvsnListData, employeeData)
        }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

        addDisposable(_subscription.subscribe(
            { pair -> publishDvsnEmployeePair(searchType, pair) },
            { error -> logDvsnEmployeesSearchError(error) }
        ))
    }

    /**
     * Publishes empty results for both sides. The fifth argument is true here, while the other
     * publishes in this class pass only two or four arguments.
     */
    fun clear() {
        _combinedSearchResult.value = CombinedSearchResult(SearchResult.getEmptyResult(), SearchResult.getEmptyResult(), false, false, true)
    }

    /**
     * 조직도 목록 api response 결과 값 처리
     * @param response api response
     */
    private fun toDvsnListData(response: ResponseFlowDvsnR002) : ResponseFlowDvsnR002Data {
        // isResponseError comes from BaseViewModel. Throwing inside the repository map turns a bad
        // result code into onError of the zipped Single. The suffix shows which call failed in the
        // log.
        if (isResponseError(response.resultCd, response.resultMsg)) {
            throw Throwable(response.resultCd + " from Dvsn")
        }

        // Only the first respData entry is used. An empty respData throws an index error, which
        // also ends in the error handler.
        return response.respData[0]
    }

    /**
     * 구성원 목록 api response 결과 값 처리
     * @param response api response
     */
    private fun toEmployeeParticipants(response: ResponseFlowEmplR001) : List<Participant> {
        if (isResponseError(response.resultCd, response.resultMsg)) {
            // Unlike the other converters, the thrown message is the bare result code with no
            // source suffix.
            throw Throwable(response.resultCd)
        }

        // A null emplRec gives an empty list rather than a failure.
        return response.respData[0].emplRec?.map { toEmployeeParticipant(it) }.orEmpty()
    }

    /**
     * 조직도 목록 구성원 목록 api response 결과 값 처리
     * @param dvsnListData 조직도 목록 api response
     * @param employeeData 구성원 목록 api response
     */
    private fun toDvsnEmployeePair(dvsnListData: ResponseFlowDvsnR002Data, employeeData: List<Participant>) : Pair<String, MutableList<Participant>> {
        // Employees come first and division entries are appended after them. For example, 3
        // employees and 2 divisions give 5 participants in that order.
        val participants = mutableListOf<Participant>()
        participants.addAll(employeeData) // 구성원 target data의 사람
        dvsnListData.dvsnRec?.let {
            participants.addAll(it.map { toDvsnParticipant(it) }) // 조직도 target data를 합쳐줌.
        }
        // The next-page flag is taken from the division response, not from the employee response.
        return Pair(dvsnListData.nextYn, participants)
    }

    /**
     * 폐쇄형 사용자 목록 api response 결과 값 처리
     * @param contactsData 폐쇄형 사용자 목록 api response
     */
    private fun toContactParticipants(contactsData: ResponseChatCnplR001) : List<Participant> {
        // Used when there is no division tree, in place of the employee call. That is why the
        // message says "from Employees".
        if (isResponseError(contactsData.resultCd, contactsData.resultMsg)) {
            throw Throwable(contactsData.resultCd + " from Employees")
        }

        return contactsData.respData[0].cnplList.map { toContactParticipant(it) }
    }

    /**
     * 폐쇄형 사용자 목록 api 전송
     */
    private fun fetchContacts(searchWord: String, pagination : Pagination, isGuest : Boolean): Single<ResponseChatCnplR001Data> {
        // User id and registration time are read fresh on every request, so they are not cached in
        // the ViewModel.
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        val requestContacts = RequestChatCnplR001(
            userId = userId,
            rgsnDttm = rgsnDttm,
            pgNo = pagination.getPageNo(),
            pgPerCnt = pagination.getPageCnt(),
            srchWord = searchWord,
            syncCnt = if (isGuest) "" else "F"
        )
        // Unlike toContactParticipants, this keeps the raw data object, so the callers can read
        // nextYn along with cnplList.
        return userInvitationRepository.getContacts(requestContacts).map {
            toContactsData(it)
        }
    }

    /**
     * 폐쇄형 사용자 목록 api response 결과 값 처리
     * @param response api response
     */
    private fun toContactsData(response: ResponseChatCnplR001) : ResponseChatCnplR001Data {
        if (isResponseError(response.resultCd, response.resultMsg)) {
            throw Throwable(response.resultCd + " from Contacts")
        }

        return response.respData[0]
    }

    /**
     * 조직도 목록 api 전송
     */
    private fun fetchDvsnList(searchWord: String): Single<ResponseFlowDvsnR002Data> {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        val requestDvsn = RequestFlowDvsnR002(
            userId = userId,
            rgsnDttm = rgsnDttm,
            srchWd = searchWord
        )
        return userInvitationRepository.getDvsnList(requestDvsn).map {
            toDvsnListData(it)
        }
    }

    /**
     * 구성원 목록 or 폐쇄형 사용자 api 전송
     */
    private fun fetchEmployeesOrContacts(searchWord: String, pagination : Pagination, hasDvsnTree: Boolean): Single<List<Participant>> {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        // Both branches return Single<List<Participant>>, so searchAll and
        // searchDvsnListAndEmployeesList zip them the same way whichever endpoint is used.
        if(hasDvsnTree)
        {
            // 구성원 목록
            val requestEmployees = RequestFlowEmplR001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                srchWd = searchWord,
                pgNo = pagination.getPageNo(),
                pgPerCnt = pagination.getPageCnt())
            return userInvitationRepository.getEmployees(requestEmployees).map {
                toEmployeeParticipants(it)
            }
        }
        else
        {
            //폐쇄형 사용자 목록
            val requestContacts = RequestChatCnplR001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                pgNo = pagination.getPageNo(),
                pgPerCnt = pagination.getPageCnt(),
                srchWord = searchWord,
                syncCnt = "J",
            )
            return userInvitationRepository.getContacts(requestContacts).map {
                toContactParticipants(it)
            }
        }
    }

    /**
     * workflow 조직도 목록 폐쇄형 사용자 가공 결과 값 처리
     */
    private fun toDvsnParticipant(p : ResponseFlowDvsnR002Data.DvsnRec): Participant {
        // Division entries fill only the organisation fields. User fields such as USER_ID stay at
        // their Participant defaults.
        val participant = Participant()
        participant.PTL_ID = p.ptlId.orEmpty()
        participant.CHNL_ID = p.chnlId.orEmpty()
        participant.USE_INTT_ID = p.useInttId.orEmpty()
        participant.DVSN_CD = p.dvsnCd.orEmpty()
        participant.DVSN_NM = p.dvsnNm.orEmpty()
        // ITEM_TYPE tags the entry as a division row so it can be told apart from person rows in
        // the same merged list. isSelected is reset to false.
        participant.ITEM_TYPE = Participant.ITEM_TYPE_EMPL_DVSN_LIST.orEmpty()
        participant.CHAT_YN = p.chatYn.orEmpty()
        participant.FLOW_CNT = p.flowCnt.orEmpty()
        participant.isSelected = false
        return participant
    }

    /**
     * 폐쇄형 사용자 가공 결과 값 처리
     */
    private fun toContactParticipant(p : ResponseChatCnplR001Data.CnplList): Participant {
        val participant = Participant()
        participant.USER_ID = p.userId.orEmpty()
        participant.PRFL_PHTG = p.prflPhtg.orEmpty()
        participant.FLNM = p.flnm.orEmpty()
        participant.CMNM = p.cmnm.orEmpty()
        participant.CLPH_NO = p.clphNo.orEmpty()
        participant.CLPH_NTL_CD = p.clphNtlCd.orEmpty()
        participant.DVSN_NM = p.dvsnNm.orEmpty()
        participant.JBCL_NM = p.jbclNm.orEmpty()
        participant.RSPT_NM = p.jbclNm.orEmpty()
        participant.EML = p.eml.orEmpty()
        // A missing flag defaults to "N" rather than an empty string.
        participant.FLOW_USER_YN = p.flowUserYn ?: "N"
        return participant
    }

    /**
     * 구성원 목록 데이터 변환
     */
    private fun toEmployeeParticipant(p : ResponseFlowEmplR001Data.EmplRec): Participant {
        val participant = Participant()
        participant.USER_ID = p.userId.orEmpty()
        participant.PRFL_PHTG = p.prflPhtg.orEmpty()
        participant.FLNM = p.flnm.orEmpty()
        participant.CMNM = p.cmnm.orEmpty()
        participant.CLPH_NO = p.clphNo.orEmpty()
        participant.CLPH_NTL_CD = p.clphNtnlCd.orEmpty()
        participant.DVSN_NM = p.dvsnNm.orEmpty()
        // Falls back to rsptNm when jbclNm is null or blank. For example, jbclNm " " with rsptNm
        // "Lead" gives JBCL_NM "Lead", while jbclNm "Manager" is kept as is.
        participant.JBCL_NM = if(p.jbclNm.isNullOrBlank()) {
            p.rsptNm.orEmpty()
        } else {
            p.jbclNm
        }
        participant.RSPT_NM = p.rsptNm.orEmpty()
        participant.EML = p.eml.orEmpty()
        participant.FLOW_USER_YN = p.flowUserYn ?: "N"
        return participant
    }


    private fun publishDvsnEmployeePair(searchType: SearchType, pair: Pair<String, MutableList<Participant>>) {
        // Fills the employee slot and leaves the contact slot empty. The two flags are passed as
        // true and false.
        _combinedSearchResult.value = CombinedSearchResult(SearchResult(pair.first, pair.second, searchType), SearchResult.getEmptyResult(), true, false)
    }

    private fun logDvsnEmployeesSearchError(error: Throwable) {
        // Only logs. No LiveData update is made, so the screen keeps its last result.
        FileLogger.d("searchDvsnListAndEmployeesList error :", error, "xyz")
    }

    private fun applyContactsResult(searchType: SearchType, data: ResponseChatCnplR001Data) {
        // The contact list is mapped here, on the main thread after observeOn, whereas
        // combineSearchResults maps contacts before observeOn. A null nextYn becomes an empty
        // string. The flags are false and true, the reverse of publishDvsnEmployeePair.
        _combinedSearchResult.value = CombinedSearchResult(SearchResult.getEmptyResult(), SearchResult(data.nextYn.orEmpty(), data.cnplList.map { toContactParticipant(it) }, searchType), false, true)
    }

    private fun logContactsSearchError(error: Throwable) {
        PrintLog.printSingleLog("xyz", "searchContacts error :$error, message: ${error.message}")
    }

    /**
     * Runs as the zip combiner, upstream of observeOn, so this mapping is done before the switch
     * to the main thread.
     */
    private fun combineSearchResults(dvsnListData: ResponseFlowDvsnR002Data, employeeData: List<Participant>, contactData: ResponseChatCnplR001Data): CombinedSearchResult {
        // Uses the same merge order as toDvsnEmployeePair: employees first, then division rows.
        val participants = mutableListOf<Participant>().apply {
            addAll(employeeData)
            dvsnListData.dvsnRec?.let {
                addAll(it.map { dvsn -> toDvsnParticipant(dvsn) })
            }
        }

        // The combined search always tags both sides as SearchType.FIRST, since it only loads
        // first pages.
        val employeeSearchResult = SearchResult(dvsnListData.nextYn, participants, SearchType.FIRST)
        val contactSearchResult = SearchResult(contactData.nextYn.orEmpty(), contactData.cnplList.map { toContactParticipant(it) }, SearchType.FIRST)

        PrintLog.printSingleLog("xyz", "employeeSearchResult :$employeeSearchResult // contactSearchResult :$contactSearchResult")
        return CombinedSearchResult(employeeSearchResult, contactSearchResult)
    }

    private fun publishCombinedResult(result: CombinedSearchResult) {
        // Setting value directly is valid only on the main thread. It works here because every
        // caller is downstream of observeOn(AndroidSchedulers.mainThread()).
        _combinedSearchResult.value = result
    }

    private fun logDvsnEmployeesListError(error: Throwable) {
        // Errors from searchAll are logged under the same label as the division and employee
        // search.
        FileLogger.d("searchDvsnListAndEmployeesList error :", error, "xyz")
    }
}
