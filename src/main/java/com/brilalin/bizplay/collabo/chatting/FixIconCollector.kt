/*
 * For each emitted Boolean, sets the fix icon in the fragment's right menu to the on drawable when
 * true and to the off drawable when false.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.core.content.ContextCompat
import com.brilalin.bizplay.collabo.R
import kotlinx.coroutines.flow.FlowCollector

class FixIconCollector(
    private val fragment: DevChattingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateFixIcon(value)
    }

    private fun updateFixIcon(value: Boolean) {
        // requireContext throws if the fragment is not attached, so emissions must arrive while it
        // is attached.
        fragment.binding.incRightMenu.ivChattingFix.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                when (value) {
                    true -> R.drawable.ic_icon_fix_on
                    false -> R.drawable.ic_icon_fix_off
                }
            )
        )
    }
}
