/*
 * Shows one suggested search word as a tappable row and passes the tapped item back through
 * itemClickListener.
 */
package com.ui.screen.task.ai.viewholders

import com.ui.base.BaseVDBViewHolder
import com.ui.screen.task.ai.model.SearchWordData
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.databinding.ItemRecommandSearchWordBinding

class RecommendSearchWordViewHolder(val binding: ItemRecommandSearchWordBinding, val itemClickListener:(SearchWordData) -> Unit): BaseVDBViewHolder<ItemRecommandSearchWordBinding, SearchWordData>(binding) {
    override fun onBind(item: SearchWordData) {
        binding.tvSelect.text = item.searchWord
        // The listener is reset on every bind, so a recycled holder reports the item it now shows
        // rather than an earlier one.
        binding.tvSelect.setOnSingleClickListener{
            itemClickListener(item)
        }
    }
}
