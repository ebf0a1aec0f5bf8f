package com.brilalin.bizplay.collabo.chatting

import androidx.core.content.ContextCompat
import com.brilalin.bizplay.collabo.R
import kotlinx.coroutines.flow.FlowCollector

class FixIconCollector(
    private val fragment: RenewalChattingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateFixIcon(value)
    }

    /**
     * Only the fix icon drawable changes; its on or off state comes entirely from the emitted
     * value.
     */
    private fun updateFixIcon(isFix: Boolean) {
        if (isFix) {
            fragment.binding.incRightMenu.ivChattingFix.apply {
                setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_icon_fix_on))
            }
        } else {
            fragment.binding.incRightMenu.ivChattingFix.apply {
                setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_icon_fix_off))
            }
        }
    }
}
