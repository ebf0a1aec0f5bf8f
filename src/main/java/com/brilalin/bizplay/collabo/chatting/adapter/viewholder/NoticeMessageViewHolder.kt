/*
 * Binds a notice chat message, showing its text and a date converted through the injected
 * DateFormatUtil.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatNoticeMessageItemBinding

class NoticeMessageViewHolder(
    private val binding: ChatNoticeMessageItemBinding,
    private val noticeFormatUtil: DateFormatUtil
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatMessageItem) {
        binding.tvMessage.text = item.cntn
        // Must run before translatedTime is read, since that value comes from this input; a null
        // registration time is passed as an empty string.
        noticeFormatUtil.changeInputData(inputDateTime = item.rgsnDttm ?: "")
        binding.tvDate.text = noticeFormatUtil.translatedTime
    }
}
