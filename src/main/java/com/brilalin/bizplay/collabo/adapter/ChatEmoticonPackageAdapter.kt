/*
 * Shows each emoticon package as an image cell in a ListAdapter keyed by packageSrno. A tap hands
 * only that serial number to the listener given at construction. The highlighted package is not
 * tracked here: it comes from each item's isClick flag. Moving the highlight therefore means
 * submitting items whose isClick values differ, and rows are rebound only where DiffCallback
 * reports a change.
 */
package com.brilalin.bizplay.collabo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.data.remote.dto.chat.ChatEmoticon
import com.brilalin.bizplay.collabo.databinding.ChatEmoticonPackageItemBinding

/** The emoticon packages (tabs) of the chat input panel; the selected one shows its active image. */
class ChatEmoticonPackageAdapter(private val listener: ChatEmoticonPackageInterface) :
    ListAdapter<ChatEmoticon, ChatEmoticonPackageAdapter.ViewHolder>(DiffCallback()) {

    interface ChatEmoticonPackageInterface {
        fun onClickEmoticonPackage(emotiPackSrno: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ChatEmoticonPackageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ChatEmoticonPackageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatEmoticon) {
            // The active image is used only when the package is selected and has a non-empty
            // active path. A selected package with an empty packageActivePath falls back to
            // packagePath, so it still shows an image.
            val path = if (item.isClick && item.packageActivePath.isNotEmpty()) item.packageActivePath else item.packagePath
            Glide.with(binding.ivEmoticonPackage).load(path).into(binding.ivEmoticonPackage)
            // The listener receives the serial number, not the item or its position, so it has to
            // find the package by packageSrno itself.
            binding.root.setOnClickListener { listener.onClickEmoticonPackage(item.packageSrno) }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ChatEmoticon>() {
        /**
         * Rows are identified by package serial number alone, so two entries with the same
         * packageSrno count as the same row.
         */
        override fun areItemsTheSame(oldItem: ChatEmoticon, newItem: ChatEmoticon) = oldItem.packageSrno == newItem.packageSrno

        /**
         * Contents are compared with ChatEmoticon's equals. A toggled isClick must make this
         * return false, or the row is not rebound and keeps its old image.
         */
        override fun areContentsTheSame(oldItem: ChatEmoticon, newItem: ChatEmoticon) = oldItem == newItem
    }
}
