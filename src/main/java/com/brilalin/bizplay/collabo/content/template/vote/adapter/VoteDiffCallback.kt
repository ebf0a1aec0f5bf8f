package com.brilalin.bizplay.collabo.content.template.vote.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem

/** Rows are the same item when their ids match, and unchanged when all fields match. */
object VoteDiffCallback : DiffUtil.ItemCallback<VoteItem>() {
    /**
     * Matching by id lets a swap show as a move rather than two changed rows.
     */
    override fun areItemsTheSame(oldItem: VoteItem, newItem: VoteItem): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: VoteItem, newItem: VoteItem): Boolean = oldItem == newItem
}
