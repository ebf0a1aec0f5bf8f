/*
 * Marks messages in a room as read on the server, then passes the result on to the sockets and to
 * the first message fetch. run() sends the read request through readChatMessageUseCase, and the
 * companion's mapper turns the response into ChattingMessageReadData. The success handler then
 * decides whether to broadcast over the sockets, whether to refresh view state and badges, and
 * which kind of first getMsgR001 load to request. notReadCnt and endReadRoomChatSrno are kept only
 * to feed that follow-up load.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatMsgReadC002Data
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.retrofit.flow.data.ChattingMessageReadData
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orZero
import core.data.model.BaseResponseK
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import app.support.ErrorLogger
import kotlinx.coroutines.launch

internal class RequestReadC002Coroutine(private val model: RenewalChattingViewModel,
                                        private val roomSrno: String,
                                        private val roomChatSrno: String,
                                        private val isOnlySendSocket: Boolean,
                                        private val notReadCnt: Int?,
                                        private val endReadRoomChatSrno: String?)
    : Runnable {

    companion object {

        /**
         * isResponseError() is called for its effect and its result is discarded. first() throws
         * NoSuchElementException when respData is empty; otherwise only the first record is
         * mapped.
         */
        private fun BaseResponseK<ResponseColabo2ChatMsgReadC002Data>.mapReadResponse() : ChattingMessageReadData {
            val res = this
            res.isResponseError()
            return res.respData.first().mapper()
        }

        /**
         * Only a ResponseErrorException sets a global error message from its code; every error is
         * logged.
         */
        private fun RenewalChattingViewModel.handleReadError(error: Throwable) {
            if (error is ResponseErrorException) {
                val code = error.isResponseError
                setGlobalErrorMessage(code)
            }

            ErrorLogger.error("PPP requestREAD_C002 // onError // error >> ", error, "SG2")
        }

        private fun RenewalChattingViewModel.handleReadResult(isOnlySendSocket: Boolean, notReadCnt: Int?, endReadRoomChatSrno: String?, data: ChattingMessageReadData) {

            data.apply {

                // The socket broadcast runs when only the socket is wanted, or when the server
                // returned a real range: start 100 and end 105 broadcast, but start 100 and end
                // 100 do not. run() is called directly inside the launched coroutine.
                if (isOnlySendSocket || (startRoomChatSrno.isNotNullOrEmpty()
                            && endRoomChatSrno.isNotNullOrEmpty()
                            && startRoomChatSrno != endRoomChatSrno)) {
                    viewModelScope.launch {
                        RequestReadC002SocketCoroutine(data, this@handleReadResult).run()
                    }
                }

                // Socket-only calls stop here and leave view state, badges and message loading
                // untouched.
                if (!isOnlySendSocket) {

                    setViewStateRoomChatSrno(startRoomChatSrno, endRoomChatSrno.orEmpty())

                    BottomBadgeCountEventBus.sendChatBadgeUpdateEvent()
                    PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 최초 서버 채팅데이터 호출")

                    PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 ")
                    // More than 30 unread messages picks FirstOverLoad. A null count becomes 0, so
                    // 31 gives FirstOverLoad, while 30 or null gives Init.
                    val updateTokenReqObj = when {

                        (notReadCnt.orZero() > 30) -> MsgR001RequestType.FirstOverLoad(notReadCnt = notReadCnt.orZero(), endReadRoomChatSrno = endReadRoomChatSrno.orEmpty())

                        else -> MsgR001RequestType.Init(
                            notReadCnt = notReadCnt.orZero(),
                            endReadRoomChatSrno = endReadRoomChatSrno.orEmpty(),
                        )
                    }

                    // Inside data.apply, roomChatSrno is the response's value. The room number
                    // comes from extraChat.Param, not from this request's roomSrno.
                    getMsgR001(
                        roomSrno = extraChat.Param.roomSrno,
                        roomChatSrno = roomChatSrno,
                        renewalYn = chattingRenewalYn,
                        chatSrchGb = updateTokenReqObj.gb,
                        requestType = updateTokenReqObj
                    )

                }
            }

        }
    }


    /**
     * The user id and registration date are read from preferences on each run; the room and chat
     * serials are the ones given to the constructor.
     */
    override fun run() {

        model.readChatMessageUseCase
            .execute(
                launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                scope = model.viewModelScope,
                params = RequestColabo2ChatMsgReadC002(
                    userId = BizPref.Config.getUserId(model.context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(model.context),
                    roomSrno = roomSrno,
                    roomChatSrno = roomChatSrno,
                ),
                mapper = { response ->
                    response.mapReadResponse()
                },
                onSuccess = { data ->
                    model.handleReadResult(isOnlySendSocket, notReadCnt, endReadRoomChatSrno, data)
                },
                onError = { err ->
                    model.handleReadError(err)
                },
            )

    }
}
