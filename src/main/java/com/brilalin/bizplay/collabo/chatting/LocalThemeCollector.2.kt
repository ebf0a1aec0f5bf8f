package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 로컬채팅 채팅테마 타입
 * */
class LocalThemeCollector(
    private val fragment: RenewalChattingFragment
) : FlowCollector<ChatLocalTheme> {
    override suspend fun emit(value: ChatLocalTheme) {
        applyLocalTheme(value)
    }

    private fun applyLocalTheme(theme: ChatLocalTheme) {
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅테마 조회 : $theme")
        // Passes the theme fields straight through; the fragment applies code, link and text color
        // together.
        fragment.applyChatTheme(
            themeCode = theme.themeCode,
            themeLink = theme.themeLink,
            themeTextColor = theme.themeTextColor
        )
    }

}
