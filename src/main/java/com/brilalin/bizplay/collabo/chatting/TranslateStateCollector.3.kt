package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import kotlinx.coroutines.flow.FlowCollector

/**
 * TranslateStateCollector — 번역 상태를 받아
 * NotUse 는 번역 카드/뷰를 모두 숨기고, Detected 는 detect 카드 노출,
 * Translating/Stop 은 ChattingTranslateView 로 분기.
 */
class TranslateStateCollector(
    private val fragment: RenewalChattingFragment,
) : FlowCollector<GoogleTranslateChatState> {

    override suspend fun emit(value: GoogleTranslateChatState) {
        onTranslateStateChanged(value)
    }

    suspend fun onTranslateStateChanged(state: GoogleTranslateChatState) {
        // Any other state falls through to the empty else branch and changes no views.
        when (state) {
            GoogleTranslateChatState.NotUse -> {
                fragment.binding.cvTranslateDetect.hide()
                fragment.binding.translateView.hide()
            }
            // Detected only shows the detect card and leaves translateView as it was.
            GoogleTranslateChatState.Detected -> {
                fragment.binding.cvTranslateDetect.show()
            }
            // Both states share the same view. setTranslate receives true only for Translating and
            // false for Stop.
            GoogleTranslateChatState.Translating,
            GoogleTranslateChatState.Stop -> {
                fragment.binding.cvTranslateDetect.hide()
                fragment.binding.translateView.show()
                fragment.binding.translateView.setTranslate(
                    state == GoogleTranslateChatState.Translating,
                )
            }
            else -> {}
        }
    }
}
