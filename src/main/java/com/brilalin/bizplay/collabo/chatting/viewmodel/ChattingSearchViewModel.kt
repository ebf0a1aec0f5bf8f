/*
 * Runs a paged message search inside one chat room and publishes the results to the screen through
 * LiveData. A search call stores the search word, builds a request from stored user preferences
 * and the current pagination state, and subscribes to the repository call. The success listener
 * parses the JSON reply, updates the pagination flags, and replaces the result list. A separate
 * LiveData carries the item the user taps, and connection status messages go to the request
 * callback.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_CHAT_SRCH_MSG_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_CHAT_SRCH_MSG_R001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref
import core.data.utils.FlowApiUtils

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.Disposable

import javax.inject.Inject

@HiltViewModel
class ChattingSearchViewModel @Inject constructor(@ApplicationContext private val context : Context) : BaseViewModel() {

    lateinit var composable: Disposable
    /**
     * Handed to each request's FlowDisposableSingleObserverCallback together with the listener.
     */
    private val _connectStatusMessage: MutableLiveData<String> =
        MutableLiveData()
    val connectStatusMessage: LiveData<String>
        get() = _connectStatusMessage


    /**
     * Each successful response replaces this value with that page's MSG_REC, so observers get one
     * page at a time rather than a growing list.
     */
    private val _chattingSearchMessageList: MutableLiveData<ArrayList<CHAT_SEARCH_ITEM>> =
        MutableLiveData()
    val chattingSearchMessageList: LiveData<ArrayList<CHAT_SEARCH_ITEM>>
        get() = _chattingSearchMessageList


    /**
     * Set with value, so clicks must be reported from the main thread.
     */
    private val _chattingSearchItem: MutableLiveData<CHAT_SEARCH_ITEM> =
        MutableLiveData()
    val chattingSearchItem: LiveData<CHAT_SEARCH_ITEM>
        get() = _chattingSearchItem
    private val pagination = Pagination("30")
    /**
     * Overwritten by every search request through changeSearchWord.
     */
    var searchWord = ""

    fun changeSearchWord(searchWord: String) {
        this.searchWord = searchWord
    }

    fun getPageNum(): String =
        pagination.pageNo

    /**
     * Callers can read this with isTrySending before asking for the next page, to avoid requesting
     * again while a reply is pending.
     */
    fun isMorePage() = pagination.morePageYN

    fun isTrySending() = pagination.trSending

    fun onClickChattingSearchMessageItem(item: CHAT_SEARCH_ITEM) {
        _chattingSearchItem.value = item
    }

    fun pageInitialize() {
        pagination.initialize()
    }

    /**
     * title : 채팅 검색 메시지 요청
     */
    fun requestCHAT_SRCH_MSG_R001(
        roomSrno: String,
        roomChatSrno: String,
        searchWord: String
    ) {
        try {
            // Set before anything else so isTrySending reports the request as in flight from this
            // point on.
            pagination.trSending = true

            changeSearchWord(searchWord)
            // The progress bar is shown only for a request whose roomChatSrno is empty; for
            // example, "" posts true and any other value posts false.
            _isVisibleProgressBar.postValue(roomChatSrno.isEmpty())
            val userId = BizPref.Config.getUserId(context)
            val timeStamp = BizPref.Config.getRGSN_DTTM(context)
            val page = pagination.getPageCnt()

            val data = REQUEST_FLOW_CHAT_SRCH_MSG_R001(
                userId,
                timeStamp,
                roomSrno,
                "S",
                roomChatSrno,
                page,
                searchWord
            )

            // The returned single is not started until subscribeWith below.
            val observable = FlowApiUtils.getRepository(context,data)

            val result = object : FlowDisposableSingleObserverListener {
                override fun onFailure(message: String) {
                    // On failure the listener only hides the progress bar.
                    _isVisibleProgressBar.value = false
                }

                override fun onSuccess(response: String) {

                    // Gson reads the reply as an array of response objects, and only the first
                    // element is used.
                    val jsonList = ChatConvertUtil.getGsonBuilder(
                        RESPONSE_FLOW_CHAT_SRCH_MSG_R001::class.java
                    ).fromJson<ArrayList<RESPONSE_FLOW_CHAT_SRCH_MSG_R001>>(
                        response,
                        object : TypeToken<ArrayList<RESPONSE_FLOW_CHAT_SRCH_MSG_R001>>() {}.type
                    ) as ArrayList<*>

                    // Assumes the parsed array has at least one element.
                    val result = jsonList[0] as RESPONSE_FLOW_CHAT_SRCH_MSG_R001

                    // Only the exact string "Y" means more pages; "N" or a null NEXT_YN both give
                    // false.
                    pagination.morePageYN =  result.NEXT_YN == "Y"
                    pagination.trSending = false

                    // The page number advances only when another page exists, so a final page
                    // leaves pageNo unchanged.
                    if (pagination.morePageYN) {
                        pagination.addPageNo()
                    }

                    _chattingSearchMessageList.value =
                        result.MSG_REC

                    _isVisibleProgressBar.value = false
                    pagination.trSending = false
                }
            }

            val single =  observable.subscribeWith(
                FlowDisposableSingleObserverCallback(result, _connectStatusMessage)
            )

            // The subscription is registered with BaseViewModel's addSingleDisposable.
            addSingleDisposable(
                single
            )
        } catch (e: Exception) {
            // Exceptions thrown while building or subscribing are logged and not rethrown, so
            // trSending and the progress bar keep whatever values were already set.
            PrintLog.printException(e)
        }
    }

}
