/*
 * Turns each emitted pair of room id and notice status into a SocketChat0011 request. It adds the
 * user id and FCM token read from preferences, then sends the request through the fragment's view
 * model.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0011
import core.data.pref.BizPref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 소켓메시지 전송
 * */
class ChatSocketRequestCollector(
    private val fragment: RenewalChattingFragment
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        sendChatSocketRequest(value)
    }

    private fun sendChatSocketRequest(updateText: Pair<String, String>) {
        // Both preference reads use fragment.context at emit time, so they depend on the fragment
        // being attached when a pair arrives.
        fragment.viewModel.sendSocket(
            SocketChat0011(
                roomSrno = updateText.first,
                noticeStts = updateText.second,
                userId = BizPref.Config.getUserId(fragment.context),
                androidId = BizPref.Config.getFcmToken(fragment.context)
            )
        )
    }
}
