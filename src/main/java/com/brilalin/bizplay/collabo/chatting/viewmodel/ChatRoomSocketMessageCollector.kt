/*
 * Receives pairs of room serial number and socket JSON message and logs them. It republishes the
 * message on the view model's jsonEvents only for the room that is currently open.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.base.LoadingState
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

private class ChatRoomSocketMessageCollector(
    private val model: DevChattingViewModel
) : FlowCollector<Pair<String, JSONObject>> {
    override suspend fun emit(value: Pair<String, JSONObject>) {
        emitRoomSocketMessage(value)
    }

    private suspend fun emitRoomSocketMessage(value: Pair<String, JSONObject>) {
        value.let { (roomSrno, message) ->
            PrintLog.printSingleLog(
                "SG2",
                "CHATSOCKETMANAGER 뷰모델 받음 : ${roomSrno}, $message"
            )
            // Messages that arrive before server data has finished loading, or that belong to
            // another room, are dropped rather than queued.
            if ((model.flagState.isServerDataLoaded == LoadingState.Complete) && (roomSrno == model.extraChat.Param.roomSrno)) {
                //파라미터 값이 모두 채워진 상태에서만 게시하여 배치내부에서 처리되도록함
                model.jsonEvents.emit(message)
            }
        }
    }
}
