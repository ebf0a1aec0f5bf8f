/*
 * For each emitted Boolean, tells the fragment that keyboard visibility changed, then shows or
 * hides the emoticon panel. It also swaps the emoticon icon to its on or off drawable.
 */
package com.brilalin.bizplay.collabo.chatting

import android.view.View
import com.brilalin.bizplay.collabo.R
import kotlinx.coroutines.flow.FlowCollector

class EmoticonVisibilityCollector(
    private val fragment: DevChattingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateEmoticonVisibility(value)
    }

    private fun updateEmoticonVisibility(value: Boolean) {
        // The fragment is notified before the panel and icon change.
        fragment.onKeyboardVisibilityChanged(value)
        // GONE rather than INVISIBLE, so a hidden panel takes no layout space.
        fragment.binding.incChattingBottomView.llEmoticon.setVisibility(
            when (value) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        )
        fragment.binding.ivEmoticon.setImageResource(
            when (value) {
                true -> R.drawable.chat_emoticon_on
                false -> R.drawable.chat_emoticon_off
            }
        )
    }
}
