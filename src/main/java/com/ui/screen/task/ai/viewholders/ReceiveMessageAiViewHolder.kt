/*
 * Fills a received-message row with the msg of an error-response item.
 */
package com.ui.screen.task.ai.viewholders

import com.ui.base.BaseVDBViewHolder
import com.ui.screen.task.ai.model.TaskAiData
import com.brilalin.bizplay.collabo.databinding.ItemReceiveMessageAiBinding

class ReceiveMessageAiViewHolder(val binding: ItemReceiveMessageAiBinding): BaseVDBViewHolder<ItemReceiveMessageAiBinding, TaskAiData.ReceiveErrorResponse>(binding) {
    override fun onBind(item: TaskAiData.ReceiveErrorResponse) {
        // The text is set on each bind, so a recycled holder drops its earlier message.
        binding.tvReceiveAi.text = item.msg
    }
}
