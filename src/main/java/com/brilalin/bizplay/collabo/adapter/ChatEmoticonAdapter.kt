package com.brilalin.bizplay.collabo.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.data.remote.dto.chat.ChatEmoticon
import com.brilalin.bizplay.collabo.databinding.ChatEmoticonItemBinding

/**
 * The emoticons of the selected package in the chat input panel. A tap selects an emoticon; a
 * second tap on the same emoticon within [DOUBLE_CLICK_MS] counts as a double tap.
 */
class ChatEmoticonAdapter(private val listener: ChatEmoticonInterface) :
    ListAdapter<ChatEmoticon.ChatEmoticonIcon, ChatEmoticonAdapter.ViewHolder>(DiffCallback()) {

    interface ChatEmoticonInterface {
        fun onClickEmoticon(item: ChatEmoticon.ChatEmoticonIcon)

        fun onDoubleClickEmoticon()
    }

    /**
     * Path and time of the last single tap; a null path makes the next tap a fresh single tap.
     */
    private var lastClickPath: String? = null
    private var lastClickTime = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ChatEmoticonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** Sends the tap on to the listener; a quick second tap on the same emoticon is a double tap. */
    fun onEmoticonTapped(item: ChatEmoticon.ChatEmoticonIcon, now: Long = SystemClock.elapsedRealtime()) {
        // Example: taps at 1000 and 1400 ms on one path make a double tap; 1000 and 1500 ms do
        // not, since 500 is not below DOUBLE_CLICK_MS.
        if (item.emoticonPath == lastClickPath && now - lastClickTime < DOUBLE_CLICK_MS) {
            // Cleared so a third quick tap counts as a new single tap, not a second double tap.
            lastClickPath = null
            listener.onDoubleClickEmoticon()
        } else {
            lastClickPath = item.emoticonPath
            lastClickTime = now
            listener.onClickEmoticon(item)
        }
    }

    inner class ViewHolder(private val binding: ChatEmoticonItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatEmoticon.ChatEmoticonIcon) {
            Glide.with(binding.ivEmoticon).load(item.emoticonPath).into(binding.ivEmoticon)
            // Every tap goes through onEmoticonTapped so the double tap check sees it.
            binding.root.setOnClickListener { onEmoticonTapped(item) }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ChatEmoticon.ChatEmoticonIcon>() {
        /**
         * The path identifies an emoticon across list updates.
         */
        override fun areItemsTheSame(oldItem: ChatEmoticon.ChatEmoticonIcon, newItem: ChatEmoticon.ChatEmoticonIcon) =
            oldItem.emoticonPath == newItem.emoticonPath

        override fun areContentsTheSame(oldItem: ChatEmoticon.ChatEmoticonIcon, newItem: ChatEmoticon.ChatEmoticonIcon) =
            oldItem == newItem
    }

    companion object {
        const val DOUBLE_CLICK_MS = 500L
    }
}
