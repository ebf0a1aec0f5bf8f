package com.brilalin.bizplay.collabo.chatting

import android.view.View
import com.brilalin.bizplay.collabo.R
import kotlinx.coroutines.flow.FlowCollector

class EmoticonVisibilityCollector(
    private val fragment: RenewalChattingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateEmoticonVisibility(value)
    }

    private fun updateEmoticonVisibility(isVisible: Boolean) {
        // Updates the fragment's emoticon state first, then shows or hides the panel and swaps the
        // toggle icon to match.
        fragment.updateEmoticonState(isVisible)
        fragment.binding.incChattingBottomView.llEmoticon.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        fragment.binding.ivEmoticon.setImageResource(
            if (isVisible) R.drawable.chat_emoticon_on else R.drawable.chat_emoticon_off
        )
    }
}
