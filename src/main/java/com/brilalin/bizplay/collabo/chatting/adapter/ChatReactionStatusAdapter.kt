/*
 * Lists ChatReaction rows. Unlike the option adapters, the click callback is not given to the
 * holder's constructor: it goes to holder.bind together with the row's reaction on each bind.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brilalin.bizplay.collabo.chatting.model.ChatReaction
import com.brilalin.bizplay.collabo.databinding.ChatReactionItemBinding

/** Who reacted to a message; a tap on a row reports that reaction (and so its user). */
class ChatReactionStatusAdapter(
    private val onItemClick: (ChatReaction) -> Unit,
) : ListAdapter<ChatReaction, ChatReactionViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatReactionViewHolder(
        ChatReactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ChatReactionViewHolder, position: Int) =
        holder.bind(getItem(position), onItemClick)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChatReaction>() {
            // Rows compare by equality alone, so any change to a reaction replaces its row instead
            // of updating it.
            override fun areItemsTheSame(oldItem: ChatReaction, newItem: ChatReaction) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ChatReaction, newItem: ChatReaction) = oldItem == newItem
        }
    }
}
