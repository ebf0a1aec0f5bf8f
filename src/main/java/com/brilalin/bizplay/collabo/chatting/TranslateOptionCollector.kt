package com.brilalin.bizplay.collabo.chatting

import kotlinx.coroutines.flow.FlowCollector

/**
 * TranslateOptionCollector — Boolean 상태를 받아 "Y"/"N" 값으로 fragment 에 전달한다.
 */
class TranslateOptionCollector(
    private val fragment: RenewalChattingFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onTranslateOptionChanged(value)
    }

    /**
     * The flag is applied through applyRoomPushSetting as a "Y" or "N" string.
     */
    suspend fun onTranslateOptionChanged(enabled: Boolean) {
        // ON=Y, OFF=N
        fragment.applyRoomPushSetting(if (enabled) "Y" else "N")
    }
}
