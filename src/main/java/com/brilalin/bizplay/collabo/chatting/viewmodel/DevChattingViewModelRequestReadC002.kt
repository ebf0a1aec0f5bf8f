/*
 * Marks chat messages as read and then refreshes the chat screen. requestREAD_C002 builds a read
 * request from the stored user id, the stored registration time, the room and the message serial,
 * and runs it through readChatMessageUseCase. mapReadResponse turns the response into
 * ChattingMessageReadData, which handleReadResult receives; any failure goes to handleReadError
 * instead. handleReadResult may send read sockets, and unless only the socket is wanted, it
 * updates the read range and the badge and then reloads messages through getMsgR001.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatMsgReadC002Data
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.retrofit.flow.data.ChattingMessageReadData
import com.brilalin.bizplay.collabo.retrofit.flow.data.mapper
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orZero
import core.data.model.BaseResponseK
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import kotlinx.coroutines.launch
import app.support.ErrorLogger

/**
 * REQUEST_READ_C002 API Mapper
 */
private fun BaseResponseK<ResponseColabo2ChatMsgReadC002Data>.mapReadResponse(): ChattingMessageReadData {
    // The response error check runs before respData is touched.
    isResponseError()
    // Only the first element of respData is mapped, and an empty respData makes first() throw.
    return mapper(respData.first())
}

/**
 * 1. 조건을 만족하면 읽음 소켓 전송
 * 2. 소켓 전송만 하는 경우가 아니면 읽음 범위 설정 후 MSG_R001 로드 호출
 */
internal fun DevChattingViewModel.handleReadResult(
    isOnlySendSocket: Boolean,
    notReadCnt: Int?,
    endReadRoomChatSrno: String?,
    readData: ChattingMessageReadData
) {
    // 읽음 소켓 전송 및 후속 로직 진행
    if (isOnlySendSocket || (readData.startRoomChatSrno.isNotNullOrEmpty() &&
        readData.endRoomChatSrno.isNotNullOrEmpty() &&
        readData.startRoomChatSrno != readData.endRoomChatSrno)) {
        // 1. 읽음 상태 업데이트
        viewModelScope.launch {
            // The socket send runs in its own coroutine, so the range update and the reload below
            // do not wait for it.
            sendReadSocket(readData)
        }
    }

    // isOnlySendSocket이 true면 메시지를 다시 불러오지 않음
    if (!isOnlySendSocket) {
        val startRead = readData.startRoomChatSrno
        // A null end serial becomes an empty string, while startRead is passed on as it is.
        val endRead = readData.endRoomChatSrno ?: ""
        
        // 화면 상태의 읽음 범위 갱신
        setViewStateRoomChatSrno(startRead, endRead)
        
        // 하단 채팅 배지 갱신
        BottomBadgeCountEventBus.sendChatBadgeUpdateEvent()

        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 최초 서버 채팅데이터 호출")
        PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 ")

        // 안 읽은 메시지가 30개를 넘으면 FirstOverLoad로 요청
        val requestType = if (notReadCnt.orZero() > 30) {
            // Reached only when the unread count is above 30: 31 gives FirstOverLoad, while
            // exactly 30 falls to Init.
            MsgR001RequestType.FirstOverLoad(notReadCnt.orZero(), endReadRoomChatSrno ?: "")
        } else {
            MsgR001RequestType.Init(notReadCnt.orZero(), endReadRoomChatSrno ?: "")
        }

        // Both the request type's gb and the request type itself are passed, along with the room
        // and the read message serial.
        getMsgR001(
            extraChat.Param.roomSrno,
            readData.roomChatSrno,
            chattingRenewalYn,
            requestType.gb,
            requestType
        )
    }
}

internal fun DevChattingViewModel.handleReadError(error: Throwable) {
    if (error is ResponseErrorException) {
        setGlobalErrorMessage(error.isResponseError)
    }
    // The log line is written for every error, not only for response errors.
    ErrorLogger.log("PPP requestREAD_C002 // onError // error >> ", error, "SG2")
}

/**
 * REQUEST_READ_C002 : 메시지 읽음 처리 요청 (UseCase 기반)
 */
fun DevChattingViewModel.requestREAD_C002(roomSrno: String, roomChatSrno: String, isOnlySendSocket: Boolean, notReadCnt: Int?, endReadRoomChatSrno: String?) {
    viewModelScope.launch {
        val requestModel = RequestColabo2ChatMsgReadC002(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno,
            roomChatSrno = roomChatSrno,
        )
        // The mapper turns the raw response into ChattingMessageReadData before onSuccess receives
        // it.
        readChatMessageUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = requestModel,
            mapper = { it.mapReadResponse() },
            onSuccess = { handleReadResult(isOnlySendSocket, notReadCnt, endReadRoomChatSrno, it) },
            onError = { handleReadError(it) }
        )
    }
}
