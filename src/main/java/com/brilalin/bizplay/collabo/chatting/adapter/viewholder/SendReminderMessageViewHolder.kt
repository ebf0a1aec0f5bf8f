/*
 * Renders a sent reminder chat message in a chat list. bind first rewrites the item's content from
 * a reminder code into readable text and hands that copy to the shared message display. It then
 * attaches the long-click handler to the bubble and its text, applies the theme and fills the info
 * area. Only the plain message section is exposed; the swipe, secret, reactions, link and
 * user-info sections all report null. Any exception while binding is logged, so one bad item
 * leaves its row partly filled instead of stopping the list.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import androidx.lifecycle.LifecycleCoroutineScope
import com.ui.screen.reminder.util.ReminderUtil
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatSendReminderMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

class SendReminderMessageViewHolder(
    binding: ChatSendReminderMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
) : BaseChatViewHolder(
    binding, lifecycleScope, funcDeployList, callback, dateFormatUtil
) {

    /**
     * Kept under the subclass's own binding type so reminder-only views such as
     * clChattingMessageContent and layoutMessageInfo can be reached.
     */
    val binding: ChatSendReminderMessageItemBinding = binding

    override val layoutSwipe: SwipeLayout?
        get() = null

    override val layoutChatMessage: LayoutChatMessageBinding
        get() = binding.layoutMessage

    override val layoutChatSecret: LayoutChatSecretMessageBinding?
        get() = null

    override val layoutChatReactions: LayoutChatReactionsBinding?
        get() = null

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    override val layoutChatUserInfo: LayoutChatUserInfoBinding?
        get() = null

    fun displayReminderMessage(item: ChatMessageItem, fontSize: Int){
        // Treats cntn as a reminder code; when that yields an empty string the raw cntn is shown
        // as it is, and a null cntn becomes an empty string on both paths.
        val message = ReminderUtil.getStringFromCode(binding.root.context, item.cntn ?: "").ifEmpty { item.cntn ?: "" }
        // copy leaves the caller's item untouched, so only the displayed text changes.
        val newItem = item.copy(cntn = message)
        displayMessage(newItem, fontSize)
    }
    fun bind(item: ChatMessageItem, fontSize: Int, theme: ChatThemeColor) {
        try {
            displayReminderMessage(item, fontSize)

            applyLongClickOption(
                true,
                item,
                binding.clChattingMessageContent,
                binding.layoutMessage.tvMessage
            )

            displayChattingTheme(item, theme, binding.layoutMessageInfo)
            displayMessageInfo(binding.layoutMessageInfo, item, true)

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
