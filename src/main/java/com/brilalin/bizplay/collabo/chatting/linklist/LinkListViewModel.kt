/*
 * Loads one chat room's link messages from the server page by page and publishes each page as
 * LiveData. The fragment must set intentData first. requestMsgR001 then marks the Pagination as
 * busy, shows the progress bar and sends a request built from stored user settings and the room
 * number. On success the callback parses the reply, records whether more pages exist and publishes
 * the page; on failure only the busy flag and progress bar are reset.
 */
package com.brilalin.bizplay.collabo.chatting.linklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_CHAT_MSG_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_MSG_R001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils

class LinkListViewModel: BaseViewModel() {

    private val messageData = MutableLiveData<String>()

    private val intentLiveData = MutableLiveData<Extra_Chat>()

    private val itemListLiveData = MutableLiveData<List<CHAT_MSG_REC>>()
    val itemList:LiveData<List<CHAT_MSG_REC>>
        get() = itemListLiveData


    val intentData: MutableLiveData<Extra_Chat>
        get() = intentLiveData

    private val pagination = Pagination()

    val page: Pagination
        get() = pagination

    fun clearItemList() {
        itemListLiveData.value = listOf()
    }
    fun requestMsgR001(roomChatSrno: String = "") {
        _isVisibleProgressBar.value = true
        // trSending stays true until one of the callbacks runs, and the fragment's scroll listener
        // checks it so that no second page request is sent in the meantime.
        pagination.trSending = true

        // intentLiveData.value must already be set for the room number. An empty roomChatSrno asks
        // for the first page; otherwise it is the last loaded message's ROOM_CHAT_SRNO.
        addDisposable(
            FlowApiUtils.getRepository(
                Collabo.context,
                REQUEST_COLABO2_CHAT_MSG_R001(
                    BizPref.Config.getUserId(Collabo.context),
                    BizPref.Config.getRGSN_DTTM(Collabo.context),
                    intentLiveData.value!!.Param.roomSrno,
                    "CL",
                    roomChatSrno
                )
            ).subscribeWith(
                FlowDisposableSingleObserverCallback(
                    object : FlowDisposableSingleObserverListener {
                        override fun onFailure(message: String) {
                            PrintLog.printSingleLog("devlog", "linkList // message >> $message")
                            _isVisibleProgressBar.value = false
                            // A failure leaves the item list and morePageYN unchanged, so the same
                            // page can be requested again.
                            pagination.trSending = false
                        }

                        override fun onSuccess(body: String) {
                            PrintLog.printSingleLog("devlog", "linkList // onSuccess >> $body")
                            // The body is parsed as a JSON array of responses and only the first
                            // element is used, so the array must hold at least one.
                            val response: RESPONSE_COLABO2_CHAT_MSG_R001 = ChatConvertUtil.getGsonBuilder(
                                RESPONSE_COLABO2_CHAT_MSG_R001::class.java
                            ).fromJson<ArrayList<RESPONSE_COLABO2_CHAT_MSG_R001>>(
                                body,
                                object : TypeToken<ArrayList<RESPONSE_COLABO2_CHAT_MSG_R001>>() {}.type
                            )[0]
                            // Only an exact "Y" marks that more pages exist; any other value,
                            // including null, ends paging.
                            pagination.morePageYN = "Y" == response.NEXT_YN
                            pagination.trSending = false

                            // Publishes only this page's messages and replaces the previous value
                            // rather than appending to it.
                            itemListLiveData.value = response.MSG_REC

                            _isVisibleProgressBar.value = false
                        }
                        },
                    messageData
                )
            )
        )
    }
}
