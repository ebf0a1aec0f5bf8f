/*
 * Receives socket messages as room-id and JSON pairs, and forwards the JSON of those meant for the
 * open room to the view model's jsonEvents.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.base.LoadingState
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class SocketMessageCollector(private val model: RenewalChattingViewModel) :
    FlowCollector<Pair<String, JSONObject>> {

    override suspend fun emit(message: Pair<String, JSONObject>) {
        handleSocketMessage(message)
    }

    private suspend fun handleSocketMessage(message: Pair<String, JSONObject>) {
        PrintLog.printSingleLog("SG2", "CHATSOCKETMANAGER 뷰모델 받음 : ${message.first}, ${message.second}")
        // Messages that arrive before server data loading reaches Complete, or that belong to
        // another room, are logged and dropped here.
        if (model.flagState.isServerDataLoaded == LoadingState.Complete &&
            message.first == model.extraChat.Param.roomSrno) model.jsonEvents.emit(message.second)
    }

}
