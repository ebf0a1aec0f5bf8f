/*
 * Lists the reaction emojis and turns a chip tap into onReactionClick with that ReactionDisplay.
 * Each holder gets a position lambda, and the reaction is read at tap time from the current list.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.databinding.ChatReactionHorizontalItemBinding

/** Emoji row of the message option dialog; a tap reports the tapped reaction. */
class ChatReactionHorizontalAdapter(
    private val onReactionClick: (ReactionDisplay) -> Unit,
) : ListAdapter<ReactionDisplay, ChatReactionHorizontalViewHolder>(DIFF) {

    /**
     * Checked at tap time, so a stale holder whose row was removed, or that lies past the end of a
     * shorter list, reports nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatReactionHorizontalViewHolder(
        ChatReactionHorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) { position ->
        if (position != RecyclerView.NO_POSITION && position < itemCount) onReactionClick(getItem(position))
    }

    override fun onBindViewHolder(holder: ChatReactionHorizontalViewHolder, position: Int) = holder.bind(getItem(position))

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ReactionDisplay>() {
            // The same emoji is the same chip, so a change in count or selection redraws that chip
            // in place.
            override fun areItemsTheSame(oldItem: ReactionDisplay, newItem: ReactionDisplay) = oldItem.emojiCode == newItem.emojiCode
            override fun areContentsTheSame(oldItem: ReactionDisplay, newItem: ReactionDisplay) = oldItem == newItem
        }
    }
}
