/*
 * Shows the emoticons of a list in a RecyclerView, loading each image with Glide, and hands the
 * tapped emoticon to onSelect. List updates are diffed with DIFF.
 */
package com.ui.screen.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.databinding.ChatEmoticonItemBinding
import com.data.remote.dto.chat.ChatEmoticon

/** The emoticons of one pack; a tap hands the emoticon to onSelect. */
class FlowEmoticonAdapter(
    private val onSelect: (ChatEmoticon.ChatEmoticonIcon) -> Unit
) : ListAdapter<ChatEmoticon.ChatEmoticonIcon, FlowEmoticonAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ChatEmoticonItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ChatEmoticonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * The image comes from emoticonPath, while identity in DIFF uses emoticonOriginPath.
         */
        Glide.with(holder.binding.ivEmoticon).load(item.emoticonPath).into(holder.binding.ivEmoticon)
        /**
         * The listener is set again on each bind, so a reused holder reports the item it now
         * shows.
         */
        holder.binding.root.setOnClickListener { onSelect(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChatEmoticon.ChatEmoticonIcon>() {
            // Two entries are the same item when their emoticonOriginPath matches; their contents
            // are then compared with equals to decide whether to rebind.
            override fun areItemsTheSame(oldItem: ChatEmoticon.ChatEmoticonIcon, newItem: ChatEmoticon.ChatEmoticonIcon) =
                oldItem.emoticonOriginPath == newItem.emoticonOriginPath
            override fun areContentsTheSame(oldItem: ChatEmoticon.ChatEmoticonIcon, newItem: ChatEmoticon.ChatEmoticonIcon) = oldItem == newItem
        }
    }
}
