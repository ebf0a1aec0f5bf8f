/*
 * Binds one row showing who reacted: profile photo, name, job title, company, division, and the
 * emoji they used. The click listener is replaced on every bind so it captures the current item.
 * The callback receives the whole ChatReaction rather than a position.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.chatting.model.ChatReaction
import com.brilalin.bizplay.collabo.databinding.ChatReactionItemBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener

class ChatReactionViewHolder(private val binding: ChatReactionItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatReaction, callback : (ChatReaction) -> Unit) {

        binding.root.setOnSingleClickListener {
            callback(item)
        }

        binding.ivProfile.setProfile(item.prflPhtg)
        binding.tvUserName.text = item.name
        binding.tvUserJbcl.text = item.jbclNm
        binding.tvCompany.text = item.cmnm
        binding.tvDvsn.text = item.dvsnNm
        Glide.with(binding.root.context)
            .load(item.emojiPath).centerCrop().into(binding.ivReactionIcon)
    }
}
