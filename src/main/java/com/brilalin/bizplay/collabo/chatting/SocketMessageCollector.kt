/*
 * Forwards each non-null socket JSON message to the fragment's receiveSocket after logging it.
 * Null emissions are dropped with no logging and no call.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Socket message를 통한 UI 업데이트를 담당하는 클래스.
 */
class SocketMessageCollector(
    private val fragment: DevChattingFragment
) : FlowCollector<JSONObject?> {
    override suspend fun emit(value: JSONObject?) {
        handleSocketMessage(value)
    }

    private fun handleSocketMessage(value: JSONObject?) {
        value?.let {
            PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 뷰 받음 : $value")
            fragment.receiveSocket(it)
        }
    }
}
