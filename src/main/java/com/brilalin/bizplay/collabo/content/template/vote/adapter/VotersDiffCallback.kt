package com.brilalin.bizplay.collabo.content.template.vote.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brilalin.bizplay.collabo.content.template.vote.model.Voters

/** Voters are the same row when their user ids match, and unchanged when all fields match. */
object VotersDiffCallback : DiffUtil.ItemCallback<Voters>() {
    /**
     * Matching by user id keeps a voter's row in place when other fields change.
     */
    override fun areItemsTheSame(oldItem: Voters, newItem: Voters): Boolean = oldItem.userId == newItem.userId
    override fun areContentsTheSame(oldItem: Voters, newItem: Voters): Boolean = oldItem == newItem
}
