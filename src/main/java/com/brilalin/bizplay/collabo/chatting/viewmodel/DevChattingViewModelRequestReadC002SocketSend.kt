package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0002
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0005
import com.brilalin.bizplay.collabo.retrofit.flow.data.ChattingMessageReadData
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref

/**
 * 읽음 처리 후 소켓 메시지 전송
 *
 * 중복이 아니면 NotReadCnt 배열을 소켓 전송 모델로 변환 후 SocketChat0002 전송을 시도.
 * 또한 SocketList0005(roomSrno)를 전송하여 목록의 읽음 상태를 동기화.
 *
 * @param item 읽음 정보가 포함된 ChattingMessageReadData
 */
internal fun DevChattingViewModel.sendReadSocket(item: ChattingMessageReadData) {
    // SocketList0005 is sent even when overlapYn is "Y". If the first send throws, the list sync
    // is skipped and the exception is only logged.
    try {
        // 1. 개별 메시지 읽음 처리
        if (item.overlapYn != "Y") {  // 중복이 아닌 경우만 전송
            val notReadArray = item.notReadCntRec.map {
                SocketChat0002.NotReadCntRec(it.rgsnDttm, it.startRoomChatSrno, it.endRoomChatSrno, it.notReadCnt)
            }

            // A null endRoomChatSrno is sent as "".
            val socketModel = SocketChat0002(
                item.roomSrno,
                item.roomChatSrno,
                item.startRoomChatSrno,
                item.endRoomChatSrno ?: "",
                notReadArray
            )

            sendSocket(socketModel)
        }
        // 2. 목록(리스트) 읽음 동기화
        sendSocket(
            SocketList0005(
                BizPref.Config.getUserId(context),  // 현재 사용자 ID
                item.roomSrno        // 읽음 처리할 방 번호
            )
        )
    } catch (e: Exception) {
        PrintLog.printException(e)  // 예외 로깅
    }
}
