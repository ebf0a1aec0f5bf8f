package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class LocalThemeCollector(
    private val fragment: DevChattingFragment
) : FlowCollector<ChatLocalTheme> {
    override suspend fun emit(value: ChatLocalTheme) {
        applyLocalTheme(value)
    }

    /**
     * Applies the stored theme code, link and text color to the fragment on each emission, so the
     * latest one wins.
     */
    private fun applyLocalTheme(value: ChatLocalTheme) {
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅테마 조회 : $value")
        fragment.applyChattingTheme(
            value.themeCode,
            value.themeLink,
            value.themeTextColor
        )
    }
}
