/*
 * Loads project and chat-room search results page by page and publishes them through LiveData,
 * along with purchase/plan settings and file-upload settings. Project pages come from two
 * endpoints: searchProjectList, through RxJava, and searchProjectListRenewal, through a Flow. Both
 * end in mergeProjectList, which grows one shared list keyed by COLABO_SRNO and recomputes each
 * item's isClick flag. Each request mutates the caller's Pagination: it sets morePageYN from the
 * server's nextYn, advances pageNo only when more pages exist, and clears trSending once the
 * request finishes. requestColabo2BuyR001 saves plan data to BizPref and refreshes the deploy
 * list, then starts the file-extension and file-size requests only when the matching deploy fields
 * are non-blank.
 */
package com.brilalin.bizplay.collabo.copy.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.RequestColabo2ChatListR001
import com.domain.usecase.user.GetBuyR001UseCase
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.chatting.model.RequestChatting
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.project.data.RequestActProjectList
import com.brilalin.bizplay.collabo.project.data.RequestColabo2L108
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectListData
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_FILE_EXTENSION_BLOCK_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_FILESIZE_CONF_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001
import com.brilalin.bizplay.collabo.tx.biz.REQUEST_COLABO2_FILESIZE_CONF_R001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import app.error.ErrorLogger
import core.data.model.response.ResponseColabo2L108
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.SetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Dependencies come from Hilt. The application Context is used only to read and write BizPref
 * settings and to build FlowApiUtils requests.
 */
@HiltViewModel
class CopySearchListViewModel @Inject constructor(
    private val collaboListRepository: CollaboListRepository,
    private val chattingListRepository: ChattingListRepository,
    private val getBuyR001UseCase: GetBuyR001UseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val setFuncDeployListUseCase: SetFuncDeployListUseCase,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {
    /**
     * Receives the raw resultCd of every chat-search response before its error check, so error
     * codes are published too; it is also handed to the file-setting callbacks.
     */
    private val mutableConnectStatusMessage = MutableLiveData<String>()
    val connectStatusMessage: LiveData<String> get() = mutableConnectStatusMessage

    /**
     * Each chat-search response replaces this list with only that page's items; earlier pages are
     * not kept.
     */
    private val mutableChattingList = MutableLiveData<List<CHAT_LIST_ITEM>>()
    val chattingList: LiveData<List<CHAT_LIST_ITEM>> get() = mutableChattingList

    /**
     * Holds only the first element of the parsed response array.
     */
    private val mutableResponseColabo2FileExtension: MutableLiveData<RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001> =
        MutableLiveData<RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001>()
    val responseColabo2FileExtension: LiveData<RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001>
        get() = mutableResponseColabo2FileExtension

    /**
     * Holds only the first element of the parsed response array, as the extension setting does.
     */
    private val mutableResponseColabo2FileSize: MutableLiveData<RESPONSE_COLABO2_FILESIZE_CONF_R001> =
        MutableLiveData<RESPONSE_COLABO2_FILESIZE_CONF_R001>()
    val responseColabo2FileSize: LiveData<RESPONSE_COLABO2_FILESIZE_CONF_R001>
        get() = mutableResponseColabo2FileSize
    /**
     * Search word for both project searches; in searchProjectListRenewal a blank value sends no
     * filter at all.
     */
    var searchProjectText: String = ""

    /**
     * 선택한 프로젝트 리스트
     */
    val selectCopyProjectList: ArrayList<CopyProjectListData> = arrayListOf()

    /**
     * 프로젝트 전체 리스트(페이징용 필터링 x)
     */
    private val mutableCopyProjectList = MutableLiveData<ArrayList<CopyProjectListData>>(arrayListOf())
    /**
     * Exposes the same MutableLiveData, whose list is mutated in place by mergeProjectList and
     * isClickedItem; observers are notified only when the value is reassigned or posted.
     */
    val copyProjectList: LiveData<ArrayList<CopyProjectListData>> = mutableCopyProjectList

    /**
     * 기능 제한 리스트
     */
    private var mutableFuncDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase.invoke()
    val funcDeployList: FUNC_DEPLOY_LIST = mutableFuncDeployList

    var colaboSrno = ""

    /**
     * 프로젝트 리스트 갱신
     * @param addList 추가 리스트
     */
    fun mergeProjectList(addList: ArrayList<CopyProjectListData>, isClickComparator: ((CopyProjectListData) -> Boolean)? = null) {
        // Appends the current list in place rather than copying it. Example: the list holds srnos
        // A,B and addList holds A,C, so only C is appended, giving A,B,C. New items are checked
        // only against the existing list, so a srno repeated inside addList is added twice.
        val originList = mutableCopyProjectList.value ?: arrayListOf()

        originList.addAll(addList.filter { add ->
            originList.firstOrNull { origin -> origin.COLABO_SRNO == add.COLABO_SRNO } == null
        })

        // Every item, old and new, gets its flag recomputed. A given comparator decides it;
        // otherwise an item counts as clicked when its srno appears in selectCopyProjectList.
        originList.forEach { data ->
            if(isClickComparator != null) {
                data.isClick = isClickComparator.invoke(data)
            } else {
                data.isClick = selectCopyProjectList.firstOrNull { select -> select.COLABO_SRNO == data.COLABO_SRNO } != null
            }
        }
        // Reassigns the same instance to notify observers; setValue requires the main thread.
        mutableCopyProjectList.value = originList
    }

    /**
     * Publishes the code as given, including null.
     */
    fun updateConnectStatus(resultCd: String?) {
        mutableConnectStatusMessage.value = resultCd
    }

    /**
     * Finds the item by srno and swaps in a copy with the new flag. When the list is null or has
     * no such srno, index is -1 and nothing changes.
     */
    fun isClickedItem(colaboSrno: String, isClicked: Boolean){
        val index = mutableCopyProjectList.value?.indexOfFirst { it.COLABO_SRNO == colaboSrno } ?: -1

        if(index >= 0) {
            mutableCopyProjectList.value?.let { list ->
                list[index] = list[index].copy(isClick = isClicked)
            }

            // postValue republishes the same list instance, so this method can be called from any
            // thread.
            mutableCopyProjectList.postValue(mutableCopyProjectList.value)
        }

    }

    /**
     * core 데이터 초기화
     */
    fun requestColabo2BuyR001() {
        // An error result is thrown in map and ends in catch, which only logs it; an empty
        // respData or planRes makes first() throw and is logged there as well.
        viewModelScope.launch {
            getBuyR001UseCase()
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        throw IllegalStateException(it.resultMsg)
                    } else {
                        // Plan settings are written to BizPref first. The item's deploy list is
                        // then stored through the setter and read back through the getter, so
                        // onEach receives the stored version.
                        it.respData.first().run {
                            BizPref.Config.putUSER_BUY_YN(context, buyYn)
                            BizPref.Config.putPLAN_ID(context, planRes.first().planId)
                            BizPref.Config.putPLAN_NAME(context, planRes.first().planName)
                            setFuncDeployListUseCase(this.funcDeployList)
                            getFuncDeployListUseCase.invoke()
                        }
                    }
                }
                .onEach {
                    // Replaces the private deploy list. The two follow-up requests below run
                    // independently and only when their field is non-blank.
                    mutableFuncDeployList = it
                    if (mutableFuncDeployList.FILE_EXTENSION_BLOCK.isNotNullOrBlank()) {
                        requestFileExtention(context)
                    }
                    if (mutableFuncDeployList.AD_FILE_UPLOAD.isNotNullOrBlank()) {
                        requestFileSize(context)
                    }
                }.catch {
                    PrintLog.printSingleLog("initAccountData :: ", it.toString())
                }.collect()
        }
    }

    /**
     * Asks for the blocked-extension settings using the user id and RGSN_DTTM from BizPref. The
     * subscription is registered through addDisposable from BaseViewModel.
     */
    fun requestFileExtention(context: Context) {
        // 파일 확장자 차단 설정 조회
        val accountCompositeDisposable =
            FlowApiUtils.getRepository(
                context,
                REQUEST_COLABO2_FILE_EXTENSION_BLOCK_R001(
                    USER_ID = BizPref.Config.getUserId(
                        context,
                    ), RGSN_DTTM = BizPref.Config.getRGSN_DTTM(context)
                )
            ).subscribeWith(
                FlowDisposableSingleObserverCallback(object : FlowDisposableSingleObserverListener {
                    override fun onSuccess(response: String) {
                        PrintLog.printSingleLog("sds", "requestFileExtention // onSuccess >> $response")
                        // The response is a JSON array. Gson parses it with a TypeToken so the
                        // element type survives generic erasure.
                        val responseList = ChatConvertUtil.getGsonBuilder(RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001::class.java)
                            .fromJson<ArrayList<RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001>>(
                                response,
                                object : TypeToken<ArrayList<RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001>>() {}.type
                            )
                        mutableResponseColabo2FileExtension.value = responseList[0]
                    }

                    override fun onFailure(message: String) {
                        PrintLog.printSingleLog("sds", "requestFileExtention // onError >> $message")
                    }
                }, mutableConnectStatusMessage
                )
            )

        addDisposable(accountCompositeDisposable)
    }
    /**
     * Asks for the file-size settings using the portal, institution and channel ids from BizPref,
     * then handles the response like requestFileExtention.
     */
    fun requestFileSize(context: Context) {
        // 파일 사이즈 설정 조회
        val accountCompositeDisposable =
            FlowApiUtils.getRepository(
                context,
                REQUEST_COLABO2_FILESIZE_CONF_R001(
                    BizPref.Config.getPtlId(context),
                    BizPref.Config.getUseInttId(context),
                    BizPref.Config.getChannelId(context),
                )
            ).subscribeWith(
                FlowDisposableSingleObserverCallback(object : FlowDisposableSingleObserverListener {
                    override fun onSuccess(response: String) {
                        PrintLog.printSingleLog("sds", "requestFileSize // onSuccess >> $response")
                        // Parsed as an array; only element 0 is published.
                        val responseList = ChatConvertUtil.getGsonBuilder(RESPONSE_COLABO2_FILESIZE_CONF_R001::class.java)
                            .fromJson<ArrayList<RESPONSE_COLABO2_FILESIZE_CONF_R001>>(
                                response,
                                object : TypeToken<ArrayList<RESPONSE_COLABO2_FILESIZE_CONF_R001>>() {}.type
                            )
                        mutableResponseColabo2FileSize.value = responseList[0]
                    }

                    override fun onFailure(message: String) {
                        PrintLog.printSingleLog("sds", "requestFileSize // onError >> $message")
                    }
                }, mutableConnectStatusMessage
                )
            )

        addDisposable(accountCompositeDisposable)
    }

    /**
     * Requests one page of chat rooms for searchValue, using the page number and size currently in
     * chattingPage.
     */
    fun requestSearchChattingList(searchValue: String, chattingPage: Pagination) {
        viewModelScope.launch {
            chattingListRepository.getNewChatRoomList(
                RequestChatting(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    useInttId = BizPref.Config.getUseInttId(context),
                    pgNo = chattingPage.pageNo,
                    pgPerCnt = chattingPage.pageCnt,
                    srchWord = searchValue
                )
            ).map {
                // Runs before the error check, so connectStatusMessage sees failing codes too.
                updateConnectStatus(it.resultCd)
                if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                    throw IllegalStateException(it.resultMsg)
                } else {
                    it.respData.first()
                }
            }.onEach {
                // Example: nextYn "Y" on page 1 moves pageNo to the next page and sets morePageYN
                // true; any other value leaves pageNo and sets it false.
                if ("Y" == it.nextYn) {
                    chattingPage.addPageNo()
                    chattingPage.morePageYN = true
                } else {
                    chattingPage.morePageYN = false
                }
                // trSending is cleared when a response arrives; a thrown error goes straight
                // to catch, which clears it as well.
                chattingPage.trSending = false
                // A missing listRec publishes an empty list rather than leaving the previous page
                // in place.
                mutableChattingList.value = it.listRec?.map { item ->
                    item.toChatListItem()
                } ?: emptyList()
            }.catch {
                chattingPage.trSending = false
                ChattingErrorLogger.logException(it)
            }.collect()
        }
    }

    /**
     * Works the same way as requestSearchChattingList but builds a RequestColabo2ChatListR001 for
     * getChatRoomList, which carries no useInttId.
     */
    fun requestSearchChattingListOld(searchValue: String, chattingPage: Pagination) {
        viewModelScope.launch {
            chattingListRepository.getChatRoomList(
                RequestColabo2ChatListR001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    pgPerCnt = chattingPage.pageCnt,
                    pgNo = chattingPage.pageNo,
                    srchWord = searchValue
                )
            ).map {
                updateConnectStatus(it.resultCd)
                if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                    throw IllegalStateException(it.resultMsg)
                } else {
                    it.respData.first()
                }
            }.onEach {
                if ("Y" == it.nextYn) {
                    chattingPage.addPageNo()
                    chattingPage.morePageYN = true
                } else {
                    chattingPage.morePageYN = false
                }
                chattingPage.trSending = false
                mutableChattingList.value = it.listRec?.map { item ->
                    item.toChatListItem()
                } ?: emptyList()
            }.catch {
                chattingPage.trSending = false
                ChattingErrorLogger.logException(it)
            }.collect()
        }
    }

    /**
     * 공용 프로젝트 리스트 불러오기
     */
    fun searchProjectList(page: Pagination, isClear: Boolean = false) {
        // The RxJava chain is started inside the coroutine; the coroutine only builds the request
        // and subscribes.
        viewModelScope.launch {
            val request = RequestColabo2L108(
                USER_ID = BizPref.Config.getUserId(context),
                RGSN_DTTM = BizPref.Config.getRGSN_DTTM(context),
                SRCH_GB = "P",
                SRCH_WORD = if(searchProjectText == null) "" else searchProjectText,
                PG_PER_CNT = page.pageCnt,
                PG_NO = page.pageNo,
                SORT_DESC = "",
            )

            // Clearing before the request makes mergeProjectList start from an empty list, so the
            // first page is not merged into stale results.
            if (isClear) {
                mutableCopyProjectList.value = arrayListOf()
            }

            // The mapping, which also sets page.morePageYN, runs on the IO scheduler; results are
            // delivered on the main thread because onProjectListLoaded sets LiveData values.
            collaboListRepository.getProjectListCopy(
                request
            ).map { data ->
                return@map toProjectList(page, data)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onProjectListLoaded(page, it)
                    },
                    {
                        onProjectListError(page, it)
                    }
                )
        }
    }

    fun searchProjectListRenewal(page: Pagination, isClear: Boolean = false, colaboSrno: String, isClickComparator: ((CopyProjectListData) -> Boolean)? = null) {
        viewModelScope.launch {
            // Example: searchProjectText "abc" sends filterColaboYn "COPY" and one SearchRecord
            // holding "abc"; a blank text sends null for both.
            val body = RequestActProjectList(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                pgNo = page.pageNo,
                pgPerCnt = page.pageCnt,
                colaboSrno = colaboSrno,
                colaboStatusCd = "1",
                inclsnCd = "12",
                ptcpntYn = "ALL",
                filterColaboYn = if (searchProjectText.isNotBlank()) "COPY" else null,
                searchRecord = if (searchProjectText.isNotBlank()) arrayListOf(RequestActProjectList.SearchRecord(
                    searchProjectText
                )) else null,
            )

            // Reset as in searchProjectList, so the merge starts empty.
            if (isClear) {
                mutableCopyProjectList.value = arrayListOf()
            }

            collaboListRepository.getProjectList(
                body
            ).map {
                (it.respData[0] as ResponseActProjectListData).run {
                    // morePageYN is set inside map, before onEach reads it to decide whether to
                    // advance the page.
                    page.morePageYN = "Y" == nextYn
                    ArrayList(projectRecord.map { record ->
                        record.mapper()
                    })
                }
            }.onEach {
                // A given comparator decides click flags in place of selectCopyProjectList.
                mergeProjectList(it, isClickComparator)
                if (page.morePageYN) {
                    page.addPageNo()
                }
            }.onCompletion {
                page.trSending = false
            }.catch {
                ErrorLogger.printLog(
                    "searchProjectListRenewal Error : ",
                    it.message,
                    "SG2"
                )
            }.collect()
        }
    }

    /**
     * 응답데이터 아답터
     * @param pagination
     */
    private fun toProjectList(
        pagination: Pagination,
        data: ResponseColabo2L108
    ): ArrayList<CopyProjectListData> {
        (data.respData[0] as ResponseColabo2L108.ResponseColabo2L106Data).run {
            // Sets morePageYN while mapping, so onProjectListLoaded can read it after the merge.
            pagination.morePageYN = "Y" == nextYn

            val returnList = arrayListOf<CopyProjectListData>()
            // Each colaboRec entry is mapped one by one, keeping the server's order.
            colaboRec.forEach {
                returnList.add(
                    it.mapper()
                )
            }
            return returnList
        }
    }

    /**
     * 프로젝트 리스트 로드 성공
     * @param pagination
     * @param it
     */
    private fun onProjectListLoaded(pagination: Pagination, it: ArrayList<CopyProjectListData>) {
        // No comparator is passed, so click state comes from selectCopyProjectList.
        mergeProjectList(it)

        // pageNo advances only when the server reported more pages, so the next call fetches the
        // following page.
        if (pagination.morePageYN) {
            pagination.addPageNo()
        }
        pagination.trSending = false
    }

    /**
     * 프로젝트 리스트 로드 실패
     * @param pagination
     * @param e
     */
    private fun onProjectListError(pagination: Pagination, e: Throwable) {
        // Only the sending flag is reset; pageNo and the current list are left unchanged.
        pagination.trSending = false
    }
}
