/*
 * Collects a boolean from a flow and swaps the fragment's fix icon between its on and off
 * drawables, with true picking on.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.core.content.ContextCompat

import com.brilalin.bizplay.collabo.R

import kotlinx.coroutines.flow.FlowCollector

internal class FixIconUpdater(
    private val fragment: ChattingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Both branches call requireContext, which throws if the fragment is not attached.
        val drawable = if (value) {
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_icon_fix_on)
        } else {
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_icon_fix_off)
        }
        fragment.binding.ivChattingFix.setImageDrawable(drawable)
    }
}
