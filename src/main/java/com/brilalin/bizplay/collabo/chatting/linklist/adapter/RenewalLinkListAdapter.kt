/*
 * Shows link-preview messages as rows through a ListAdapter keyed by roomChatSrno. addItems grows
 * the list one page at a time by submitting the old rows plus the new ones, so DiffUtil inserts
 * only the appended rows and leaves the shown ones in place.
 */
package com.brilalin.bizplay.collabo.chatting.linklist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.databinding.RenewalLinkListItemBinding

/**
 * Link messages of a chat room, one row per link preview; a tap opens the row's link.
 */
class RenewalLinkListAdapter(
    private val onLinkClick: (String) -> Unit
) : ListAdapter<ChatMessageItem, RenewalLinkListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: RenewalLinkListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RenewalLinkListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        /**
         * A null link becomes an empty string, so the URL text, the title fallback and the click
         * callback all get a non-null value.
         */
        val link = item.chatPreviewLink.orEmpty()
        // A failed preview image shows the no-image icon.
        Glide.with(root)
            .load(item.chatPreviewImg)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.icon_link_no_img)
            .into(ivLinkImage)
        /**
         * A null or empty preview title falls back to the link itself: with title "" and link "x",
         * the title row shows x.
         */
        tvTitle.text = item.chatPreviewTtl.takeUnless { it.isNullOrEmpty() } ?: link
        tvCntn.text = item.chatPreviewCntn
        tvLinkUrl.text = link
        llLinkListItem.setOnClickListener { onLinkClick(link) }
    }

    /** Appends a loaded page after the rows already shown. */
    fun addItems(items: List<ChatMessageItem>) {
        // currentList is read-only, so plus builds a new list with the shown rows followed by the
        // new page, and submitList diffs it against what is on screen.
        submitList(currentList + items)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChatMessageItem>() {
            override fun areItemsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean =
                oldItem.roomChatSrno == newItem.roomChatSrno

            override fun areContentsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean =
                oldItem == newItem
        }
    }
}
