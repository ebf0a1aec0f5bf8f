package com.brilalin.bizplay.collabo.chatting

import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 소켓메시지 처리
 * */
class SocketMessageCollector(
    private val fragment: RenewalChattingFragment
) : FlowCollector<JSONObject?> {
    override suspend fun emit(value: JSONObject?) {
        handleSocketMessage(value)
    }

    private fun handleSocketMessage(message: JSONObject?) {
        // Null messages are dropped without logging or calling the fragment.
        message?.let {
            PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 뷰 받음 : $it")
            fragment.onSocketMessage(it)
        }
    }
}
