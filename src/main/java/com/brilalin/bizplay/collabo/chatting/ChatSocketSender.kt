/*
 * Collects (srno, fixYn) pairs from a flow and sends each over the fragment's socket as a notice
 * status change, using the fragment's context.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.socket.ChatSocketUtil

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

internal class ChatSocketSender(
    private val fragment: ChattingFragment
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        val (srno, fixYn) = value
        ChatSocketUtil.sendChat0011ChangeNoticeStatus(
            fragment.requireContext(),
            fragment.socket,
            srno,
            fixYn
        )
    }

}
