/*
 * Maps each translate state from a flow onto two views: the detection card and the translate bar.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState

import kotlinx.coroutines.flow.FlowCollector

import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

internal class TranslateStateCollector(
    private val fragment: DevChattingFragment
) : FlowCollector<GoogleTranslateChatState> {

    override suspend fun emit(value: GoogleTranslateChatState) {
        // States not listed below change nothing.
        when (value) {
            GoogleTranslateChatState.NotUse -> {
                fragment.binding.cvTranslateDetect.hide()
                fragment.binding.translateView.hide()
            }

            // Detected shows only the card and leaves the bar as it was.
            GoogleTranslateChatState.Detected -> {
                fragment.binding.cvTranslateDetect.show()
            }

            // Stop and Translating share this branch; the bar's setTranslate gets true only for
            // Translating, false for Stop.
            GoogleTranslateChatState.Stop,
            GoogleTranslateChatState.Translating -> {
                fragment.binding.cvTranslateDetect.hide()
                fragment.binding.translateView.show()
                fragment.binding.translateView.setTranslate(value == GoogleTranslateChatState.Translating)
            }
            else -> Unit
        }
    }

}
