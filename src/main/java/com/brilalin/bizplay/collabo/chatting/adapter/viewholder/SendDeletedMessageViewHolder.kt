/*
 * Renders the sender's own deleted message. bind applies the long-click option, theme, message
 * info and bomb handling in order, and logs any exception instead of throwing it. The overridden
 * layout properties give the base holder only the secret-message layout; reactions, link, swipe,
 * user info and text-message layouts are all null.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import androidx.lifecycle.LifecycleCoroutineScope

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatSendDeletedMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

class SendDeletedMessageViewHolder(
    val binding : ChatSendDeletedMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
) : BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil) {

    fun bind(
        item : ChatMessageItem,
        theme: ChatThemeColor
    ) {
        try {
            // true is passed here, where the received voice holder passes false. The long-click
            // option is attached to the content container rather than to a player.
            applyLongClickOption(true, item, binding.clChattingMessageContent)
            displayChattingTheme(item, theme, binding.layoutMessageInfo)
            // Message info gets true as its last argument, unlike the false used by the received
            // voice holder.
            displayMessageInfo(binding.layoutMessageInfo, item, true)
			displayBombMessage(item)
        }
        catch(e : Exception) {
            PrintLog.printException(e)
        }
    }

    // 대화 영역
    override val layoutChatReactions: LayoutChatReactionsBinding?
        get() = null

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    /**
     * No swipe layout is supplied for this row, while the voice holder supplies
     * chatMessageSwipeLayout.
     */
    override val layoutSwipe: SwipeLayout?
        get() = null

    /**
     * No user info layout is supplied, so this row has no user-info section for the base holder to
     * use.
     */
    override val layoutChatUserInfo: LayoutChatUserInfoBinding?
        get() = null

    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

}
