/*
 * Turns each emitted string pair into a SocketChat0011 request and sends it through the fragment's
 * chatting view model. The stored user id and FCM token are read with the fragment's context and
 * added to the request.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0011
import core.data.pref.BizPref
import kotlinx.coroutines.flow.FlowCollector

class ChatSocketEventCollector(
    private val fragment: DevChattingFragment
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        sendChatSocketEvent(value)
    }

    private fun sendChatSocketEvent(value: Pair<String, String>) {
        // The pair's first and second values go into the request in that order, so swapping them
        // changes the request.
        fragment.chattingViewModel.sendSocket(
            SocketChat0011(
                value.first,
                value.second,
                BizPref.Config.getUserId(fragment.context),
                BizPref.Config.getFcmToken(fragment.context)
            )
        )
    }
}
