/*
 * Backs a search screen by loading chat rooms and employees that match a search word. searchList
 * picks one of two chat room endpoints from a deploy flag. Each loader builds a request from
 * stored user preferences and the caller's Pagination, runs a repository flow in viewModelScope,
 * and takes the first response entry. It then replaces or extends the accumulated list and
 * publishes it through chatRoomList. The Pagination object is shared mutable state: the loaders
 * advance its page, set its more-pages flag and clear trSending when the flow ends. searchEmplList
 * uses a separate Rx single, parses the JSON reply with Gson and publishes the first element to
 * _empleList.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.RequestColabo2ChatListR001
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.model.RequestChatting
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_EMPL_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_EMPL_R001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import core.domain.usecase.GetFuncDeployListUseCase
import app.error.ErrorLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ChattingSearchListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val repository: ChattingListRepository
): BaseViewModel() {

    /**
     * Public and mutable, but readers get it read-only through getEmpleList.
     */
    val _empleList = MutableLiveData<RESPONSE_FLOW_EMPL_R001>()

    /**
     * first carries the caller's isMore flag unchanged; second is the whole list accumulated so
     * far, not just the latest page.
     */
    val _chatRoomList = MutableLiveData<Pair<Boolean, ArrayList<CHAT_LIST_ITEM>>>()
    val chatRoomList : LiveData<Pair<Boolean, ArrayList<CHAT_LIST_ITEM>>>
        get() = _chatRoomList

    /**
     * Lazy, so the use case runs once, on the first searchList call.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST by lazy {
        getFuncDeployListUseCase()
    }

    fun loadChatRoomList(page: Pagination, searchValue: String, isMore: Boolean) {
        try {
            viewModelScope.launch {
                val param = RequestColabo2ChatListR001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    pgPerCnt = page.pageCnt,
                    pgNo = page.pageNo,
                    srchWord = searchValue
                )
                repository.getChatRoomList(
                    request = param
                ).map {
                    when {
                        // An error response becomes an exception, so onEach is skipped and control
                        // passes to onCompletion and then catch.
                        isResponseError(it.resultCd, it.resultMsg, it.debug) -> throw IllegalStateException(it.resultMsg.toString())
                        else -> {
                            // An empty respData makes first() throw, which also ends in catch.
                            it.respData.first()
                        }
                    }
                }.onEach {
                    // pageNo is compared as a string: page "1" starts a fresh list, and any later
                    // page appends to the current value.
                    val tempList = if(page.pageNo == "1")
                        arrayListOf<CHAT_LIST_ITEM>()
                    else
                        chatRoomList.value?.second ?: arrayListOf()

                    // Only "Y" advances the page through addPageNo for the next request; anything
                    // else, including null, marks no more pages.
                    if("Y" == it.nextYn) {
                        page.addPageNo()
                        page.setMorePageYN(true)
                    } else {
                        page.setMorePageYN(false)
                    }

                    // A null listRec yields nothing, and "apprbot" records are dropped, so a page
                    // can publish fewer rows than pgPerCnt.
                    val resultList = it.listRec?.map {
                        it.toChatListItem()
                    }?.filter {
                        "apprbot" != it.RGSR_ID
                    } ?: emptyList()

                    // A new ArrayList is built each time, e.g. 20 held items plus 15 new ones give
                    // a fresh 35-item list. This runs on viewModelScope's main dispatcher, so
                    // setting value directly is allowed.
                    _chatRoomList.value = isMore to ArrayList(tempList + resultList)
                }.onCompletion {
                    // onCompletion sits before catch, so it runs on success, on error and on
                    // cancellation alike.
                    page.trSending = false
                }.catch {
                    // The error is logged and swallowed, so chatRoomList keeps its previous value.
                    ErrorLogger.printLog("getChatRoomList : ", it.message, "SG2")
                }.collect()
            }
        } catch (e : Exception) {
            // Reached only if launching throws, since flow errors stay inside the coroutine. It
            // clears trSending so the pagination is not left marked as sending.
            page.trSending = false
        }
    }

    /**
     * Same pipeline as loadChatRoomList, but the request also carries useInttId, goes to
     * getNewChatRoomList and logs under its own tag.
     */
    fun loadNewChatRoomList(page: Pagination, searchValue: String, isMore: Boolean) {
        try {
            viewModelScope.launch {
                val param = RequestChatting(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    useInttId = BizPref.Config.getUseInttId(context),
                    pgNo = page.pageNo,
                    pgPerCnt = page.pageCnt,
                    srchWord = searchValue
                )
                repository.getNewChatRoomList(
                    request = param
                ).map {
                    when {
                        isResponseError(it.resultCd, it.resultMsg, it.debug) -> throw IllegalStateException(it.resultMsg.toString())
                        else -> {
                            it.respData.first()
                        }
                    }
                }.onEach {
                    val tempList = if(page.pageNo == "1")
                        arrayListOf<CHAT_LIST_ITEM>()
                    else
                        chatRoomList.value?.second ?: arrayListOf()

                    if("Y" == it.nextYn) {
                        page.addPageNo()
                        page.setMorePageYN(true)
                    } else {
                        page.setMorePageYN(false)
                    }

                    val resultList = it.listRec?.map {
                        it.toChatListItem()
                    }?.filter {
                        "apprbot" != it.RGSR_ID
                    } ?: emptyList()

                    _chatRoomList.value = isMore to ArrayList(tempList + resultList)
                }.onCompletion {
                    page.trSending = false
                }.catch {
                    ErrorLogger.printLog("getNewChatRoomList : ", it.message, "SG2")
                }.collect()
            }
        } catch (e : Exception) {
            page.trSending = false
        }
    }

    fun getEmpleList(): LiveData<RESPONSE_FLOW_EMPL_R001> = _empleList

    /**
     * The context parameter shadows the injected application context within this method.
     */
    fun searchEmplList(
        context: Context
        , searchValue: String
        , emplPagination: Pagination
    ) {
        try {

            PrintLog.printSingleLog("sds", "responseSearchEmplList // call !! >> pageNo >> ${emplPagination.pageNo}")
            var requestBody = REQUEST_FLOW_EMPL_R001(
                USER_ID = BizPref.Config.getUserId(context)
                , RGSN_DTTM = BizPref.Config.getRGSN_DTTM(context)
                , SRCH_WD = searchValue
                , DVSN_CD = ""
                , PG_NO = emplPagination.getPageNo()
                , PG_PER_CNT = emplPagination.getPageCnt()
            )


            // The listener's callbacks run when the single completes, and the returned disposable
            // is kept so the subscription can be tracked.
            val chatRoomInviteRy = FlowApiUtils.getRepository(context, requestBody).subscribeWith(FlowDisposableSingleObserverCallback(object : FlowDisposableSingleObserverListener {
                // Failures are only logged; _empleList keeps its previous value.
                override fun onFailure(message: String) {
                    PrintLog.printSingleLog("sds", "responseSearchEmplList // onFailure !!!! ")
                }
                override fun onSuccess(response: String) {
                    // The reply is parsed as a JSON array, and only its first element is
                    // published.
                    val apprList = ChatConvertUtil.getGsonBuilder(RESPONSE_FLOW_EMPL_R001::class.java)
                        .fromJson(
                            response,
                            object : TypeToken<ArrayList<RESPONSE_FLOW_EMPL_R001>>() {}
                                .type
                        ) as ArrayList<RESPONSE_FLOW_EMPL_R001>
                    _empleList.value = apprList[0]

                    PrintLog.printSingleLog("sds", "responseSearchEmplList // onSuccess // _empleList size >> "+_empleList.value?.EMPL_REC?.size)
                }
            }, null))
            // The subscription is handed to BaseViewModel's addDisposable.
            addDisposable(chatRoomInviteRy)
        } catch ( e : Exception) {
            // This covers exceptions thrown while building or subscribing the request, not errors
            // delivered to onFailure.
            PrintLog.printException(e)
        }
    }

    fun searchList(page: Pagination, searchValue: String, isMore: Boolean = false) {
        when {
            // An empty FLOW_NEW_MOBILE_API routes to the older endpoint, and any non-empty value
            // routes to the new one. isMore defaults to false for fresh searches.
            funcDeployList.FLOW_NEW_MOBILE_API.isEmpty() -> {
                loadChatRoomList(page, searchValue, isMore)
            }
            else -> {
                loadNewChatRoomList(page, searchValue, isMore)
            }
        }
    }
}
