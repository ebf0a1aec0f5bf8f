/*
 * Shows a date separator row in the chat list, and bind copies the message's cntn text into the
 * date label.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.databinding.ChatRenewalDateMessageItemBinding

/**
 * 날짜 정보 (ChatDateViewHolder)
 */
class ChatDateViewHolder(private val dateBinding: ChatRenewalDateMessageItemBinding) : RecyclerView.ViewHolder(dateBinding.root) {
    fun bind(item: ChatMessageItem) {
        dateBinding.tvDate.text = item.cntn
    }
}
