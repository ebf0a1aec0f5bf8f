/*
 * Backs a user search screen by loading the division list, tracking which division is selected and
 * running paged employee searches that publish Participant lists. Paging state is a stack of
 * Pagination objects, and every paging call works on the last one, so addPaging and removePaging
 * switch between independent page positions. Callers use checkEmplPaging to reset or advance the
 * page before requestEmplR001 sends it. The trSending flag set by each request blocks load-more
 * until that request's flow completes. Repository errors are only logged, so the published lists
 * keep their previous values.
 */
package com.brilalin.bizplay.collabo.search

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnInfmR003
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.organization.invitation.repositories.UserInvitationRepository
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.search.data.DvsnInfo
import com.brilalin.bizplay.collabo.search.data.mapper
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import logging.TxFieldRegistry

@HiltViewModel
class UserSearchViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userSearchRepository: UserInvitationRepository,
    /** 기능 사용 여부를 판단하기 위한 유즈케이스 */
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase
    ) : BaseViewModel() {

    /**
     * Selection is stored in each element's isSelect flag, so setSelectDvsnName and
     * getSelectedDvsnInfo both read and write this one list.
     */
    private val _dvsnList = SingleLiveEvent<ArrayList<DvsnInfo>>()
    val dvsnList: SingleLiveEvent<ArrayList<DvsnInfo>> get() = _dvsnList

    private val _employeeList = SingleLiveEvent<ArrayList<Participant>>()
    val employeeList: SingleLiveEvent<ArrayList<Participant>> get() = _employeeList

    /**
     * The current page state is always the last element. The init block keeps it non-empty, and
     * pagings.last and removeLast throw NoSuchElementException once it is empty, so each
     * removePaging should match an earlier addPaging.
     */
    private val pagings = LinkedList<Pagination>()

    // 업무 배치 도입 정책 사용 여부
    val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()

    init {
        // 처음 객체 생성 시 하나의 Pagination 객체를 추가한다
        pagings.add(Pagination())
    }

    fun addPaging() {
        // A fresh Pagination lets a nested search page on its own, and removePaging returns to the
        // earlier position.
        pagings.add(Pagination())
    }

    fun removePaging() {
        pagings.removeLast()
    }

    fun isFirstPaging(): Boolean {
        // Returns false when the stack is empty, because lastOrNull then gives null and null never
        // equals "1".
        return pagings.lastOrNull()?.pageNo == "1"
    }

    // 페이징 검사
    fun checkEmplPaging(isLoadMore: Boolean): Boolean {
        // Returns whether a request should be sent. For a load-more it returns false while a
        // request is in flight or when the server reported no further page, and otherwise advances
        // the page. For example, trSending false and morePageYN true calls addPageNo and returns
        // true. A new search resets the current paging and always returns true.
        val paging = pagings.last

        if (isLoadMore) {
            if (paging.trSending) {
                return false
            } else {
                if (paging.morePageYN) {
                    paging.addPageNo()
                    return true
                }
                return false
            }
        } else {
            paging.initialize()
            return true
        }
    }

    // 부서명 조회 Request
    fun getDvsnInfo() {
        viewModelScope.launch {

            val bizPlayUser = BizPref.Config
            val userId = bizPlayUser.getUserId(context)
            val rgsnDttm = bizPlayUser.getRGSN_DTTM(context)
            val useInttId = bizPlayUser.getUseInttId(context)
            val type = ""
            val ptlId = bizPlayUser.getPtlId(context)
            val channelId = bizPlayUser.getChannelId(context)

            val requestFlowDvsnInfmR003 =
                RequestFlowDvsnInfmR003(userId, rgsnDttm, useInttId, type, ptlId, channelId)

            // An error result is rethrown so catch logs it and dvsnList stays unchanged. Only the
            // first respData entry's dvsnRec is mapped, and a missing entry yields an empty list.
            userSearchRepository.getDvsnInfo(requestFlowDvsnInfmR003)
                .map { res ->
                    if (isResponseError(
                            res.resultCd,
                            res.resultMsg,
                            res.debug
                        )
                    ) {
                        throw IllegalStateException(res.resultMsg.toString())
                    }
                    return@map res.respData?.firstOrNull()?.dvsnRec?.map { data ->
                        mapper(data)
                    } ?: arrayListOf()
                }.onEach { res ->
                    _dvsnList.value = res as ArrayList<DvsnInfo>
                }.catch { e ->
                    TxFieldRegistry.logMessage("getDvsnInfo Error : ", e.message, "SG2")
                }.collect()
        }
    }

    // 부서 명 리스트 가져오기
    fun getDvsnNameList(): Array<CharSequence> {
        // Names keep list order, so a position chosen from this array can be passed straight to
        // setSelectDvsnName. If nothing has been loaded, the array is empty.
        if (_dvsnList.value != null) {
            return _dvsnList.value?.map { dvsnInfo -> dvsnInfo.name }?.toTypedArray()!!
        }
        return arrayOf()
    }

    // 선택 된 부서 명 설정
    fun setSelectDvsnName(index: Int) {

        // Selects only the element at index and clears the rest, so an out-of-range index clears
        // every selection. Reassigning the value notifies observers even though the same list
        // instance is reused.
        val tempArray = _dvsnList.value ?: ArrayList()
        for (i in tempArray.indices) {
            tempArray[i].isSelect = i == index
        }
        _dvsnList.value = tempArray
    }

    fun getSelectedDvsnInfo(): DvsnInfo? {
        // Returns the first selected division, or null when none is selected or the list is not
        // loaded.
        _dvsnList.value?.forEach { dvsnInfo ->
            if (dvsnInfo.isSelect) {
                return dvsnInfo
            }
        }
        return null
    }

    fun requestEmplR001(search: String) {
        // trSending is set before the coroutine starts, so a checkEmplPaging(true) that arrives
        // meanwhile returns false. The captured paging keeps receiving updates even if the stack
        // changes later.
        val paging = pagings.last
        paging.trSending = true

        viewModelScope.launch {
            val bizPlayUser = BizPref.Config
            val userId = bizPlayUser.getUserId(context)
            val rgsnDttm = bizPlayUser.getRGSN_DTTM(context)
            val pageNo = paging.pageNo
            val pageCnt = paging.pageCnt

            // The division code is sent only when more than one division exists. With zero or one
            // division, or with no selection, dvsnCd is empty.
            val dvsnCD = if ((_dvsnList.value?.size ?: 0) > 1) getSelectedDvsnInfo()?.code ?: "" else ""

            val requestFlowEmplR001 = RequestFlowEmplR001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                srchWd = search,
                pgNo = pageNo,
                pgPerCnt = pageCnt,
                dvsnCd = dvsnCD
            )

            userSearchRepository.getEmplR001(requestFlowEmplR001)
                .map { res ->
                    if (isResponseError(
                            res.resultCd,
                            res.resultMsg,
                            res.debug
                        )
                    ) {
                        throw IllegalStateException(res.resultMsg.toString())
                    }
                    return@map res.respData.firstOrNull()
                }
                .onEach { res ->

                    paging.morePageYN = "Y" == res?.nextYn

                    // morePageYN is true only for an exact "Y", so a null response gives false and
                    // an empty list. Null fields become empty strings, and JBCL_NM falls back to
                    // rsptNm when jbclNm is null or empty. Each response replaces employeeList
                    // with just this page.
                    val participants = (res?.emplRec?.map {
                        Participant().apply {
                            USER_ID = it.userId ?: ""
                            PRFL_PHTG = it.prflPhtg ?: ""
                            FLNM = it.flnm ?: ""
                            CMNM = it.cmnm ?: ""
                            CLPH_NO = it.clphNo ?: ""
                            CLPH_NTL_CD = it.clphNtnlCd ?: ""
                            DVSN_NM = it.dvsnNm ?: ""
                            JBCL_NM = if (it.jbclNm.isNullOrEmpty()) {
                                it.rsptNm ?: ""
                            } else {
                                it.jbclNm
                            }
                            RSPT_NM = it.rsptNm ?: ""
                            EML = it.eml ?: ""
                            FLOW_USER_YN = it.flowUserYn ?: ""
                            DAYOFF_AUTO_YN = it.dayoffAutoYn ?: ""
                            DAYOFF_CD = it.dayoffCd ?: ""
                            DAYOFF_NM = it.dayoffNm ?: ""
                            DAYOFF_COLOR = it.dayoffColor ?: ""
                            WORKING_TIME = it.workingTime ?: ""
                            CHARGE_JOB_NM = it.chargeJobNm ?: ""
                            PART_NM = it.partNm ?: ""
                        }
                    } ?: arrayListOf()) as ArrayList<Participant>

                    _employeeList.value = participants

                }.onCompletion {
                    // onCompletion sits before catch, so it runs on both success and failure and
                    // clears trSending so that a later load-more is not blocked after an error.
                    paging.trSending = false
                }
                .catch { e ->
                    TxFieldRegistry.logMessage("requestEmplR001 Error : ", e.message, "SG2")
                }.collect()
        }
    }
}
