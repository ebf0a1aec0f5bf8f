package com.brilalin.bizplay.collabo.content.searchlist

import androidx.recyclerview.widget.DiffUtil
import com.brilalin.bizplay.collabo.content.searchlist.data.CollaboSearchItem

/**
 * Rows are the same project when their serial numbers match; contents compare all fields.
 */
class SearchDiffUtil : DiffUtil.ItemCallback<CollaboSearchItem>() {
    /**
     * colaboSrno alone is the identity, so two rows with the same serial are treated as one item
     * that changed.
     */
    override fun areItemsTheSame(oldItem: CollaboSearchItem, newItem: CollaboSearchItem): Boolean =
        oldItem.colaboSrno == newItem.colaboSrno

    override fun areContentsTheSame(oldItem: CollaboSearchItem, newItem: CollaboSearchItem): Boolean =
        oldItem == newItem
}
