/*
 * Collects the chat's locally stored theme from a flow and hands its code, link and text color to
 * the fragment, logging each value received.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

internal class ChatLocalThemeCollector(
    private val fragment: ChattingFragment
) : FlowCollector<ChatLocalTheme> {
    override suspend fun emit(value: ChatLocalTheme) {
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅테마 조회 : $value")
        fragment.setLocalTheme(value.themeCode, value.themeLink, value.themeTextColor)
    }

}
