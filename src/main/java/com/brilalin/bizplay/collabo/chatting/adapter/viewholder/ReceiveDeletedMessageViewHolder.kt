/*
 * Renders a received chat message that was deleted. bind applies a long-click option with false to
 * the content area and applies theme and message info to layoutMessageInfo. It then shows the
 * sender photo and calls displayBombMessage. The layout overrides tell BaseChatViewHolder which
 * sub-layouts this binding offers.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import androidx.lifecycle.LifecycleCoroutineScope
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatReceiveDeletedMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

class ReceiveDeletedMessageViewHolder(
    val itemBinding: ChatReceiveDeletedMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
) : BaseChatViewHolder(itemBinding, lifecycleScope, funcDeployList, callback, dateFormatUtil) {

    fun bind(item: ChatMessageItem, theme: ChatThemeColor) {
        // If any step throws, the exception is caught and logged with PrintLog. The remaining
        // steps do not run, but the row keeps whatever was already bound.
        try {
            applyLongClickOption(false, item, itemBinding.clChattingMessageContent)
            displayChattingTheme(item, theme, itemBinding.layoutMessageInfo)
            displayUserInfo(itemBinding.cvMessageUserphoto, itemBinding.ivMessageUserphoto, item)
            displayMessageInfo(itemBinding.layoutMessageInfo, item, false)
            displayBombMessage(item)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * These four overrides return null, so this holder gives the base class no reaction, link,
     * message or swipe layout. Only the secret and user-info layouts come from itemBinding.
     */
    override val layoutChatReactions: LayoutChatReactionsBinding?
        get() = null

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

    override val layoutSwipe: SwipeLayout?
        get() = null

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = itemBinding.layoutSecretMessage

    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = itemBinding.layoutUserInfo
}
