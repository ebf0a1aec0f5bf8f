/*
 * Binds one emoji in a horizontal reaction strip and marks it through the image view's selected
 * state. Taps reach the callback as the holder's current adapter position, from a listener set
 * once in init and reused across rebinds.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.databinding.ChatReactionHorizontalItemBinding

class ChatReactionHorizontalViewHolder(private val binding: ChatReactionHorizontalItemBinding
                                       , private val callback : (Int) -> Unit
)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            this.callback(bindingAdapterPosition)
        }
    }

    fun bind(item: ReactionDisplay) {
        binding.ivReaction.isSelected = item.select
        Glide.with(binding.root.context).load(item.url).centerCrop().into(binding.ivReaction)
    }
}
