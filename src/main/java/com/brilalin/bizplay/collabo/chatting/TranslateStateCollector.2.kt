package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import kotlinx.coroutines.flow.FlowCollector

/**
 * 번역하기 기능 상태 리스너
 */
class TranslateStateCollector(
    private val fragment: DevChattingFragment
) : FlowCollector<GoogleTranslateChatState>{
    /**
     * States not tested here leave both views exactly as they were.
     */
    override suspend fun emit(value: GoogleTranslateChatState) {
        if(value == GoogleTranslateChatState.NotUse) {
            fragment.binding.cvTranslateDetect.hide()
            fragment.binding.translateView.hide()
        } else if(value == GoogleTranslateChatState.Detected) {
            fragment.binding.cvTranslateDetect.show()
        } else if((value == GoogleTranslateChatState.Translating) or (value == GoogleTranslateChatState.Stop)) {
            fragment.binding.cvTranslateDetect.hide()
            fragment.binding.translateView.show()
            fragment.binding.translateView.setTranslate(value == GoogleTranslateChatState.Translating)
        }
    }
}
