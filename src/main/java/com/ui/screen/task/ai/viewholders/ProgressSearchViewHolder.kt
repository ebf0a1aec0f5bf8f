/*
 * Shows a progress row whose text starts animating when the holder is created, picking one of two
 * string resources by the isSearch flag.
 */
package com.ui.screen.task.ai.viewholders

import com.ui.base.BaseVDBViewHolder
import com.brilalin.bizplay.collabo.databinding.ItemProgressSearchAiBinding

import core.conf.R

class ProgressSearchViewHolder(val binding: ItemProgressSearchAiBinding, isSearch: Boolean): BaseVDBViewHolder<ItemProgressSearchAiBinding, String>(binding) {
    init {
        binding.tvProgressItem.animateText(binding.root.context.getString(if (isSearch) R.string.AI_A_011 else R.string.AI_A_012))
    }

    /**
     * Binding does nothing, so the text chosen in init stays for this holder's life.
     */
    override fun onBind(item: String) {

    }

    /**
     * Halts the animation begun in init.
     */
    fun stopAnimate() {
        binding.tvProgressItem.stopAnimate()
    }
}
