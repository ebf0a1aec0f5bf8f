/*
 * Binds a sent text message, which appears in one of three forms: plain text, text with a link
 * preview, or a Google file card when msgGb is "W". bind draws the text and any translation, sets
 * up long-press and swipe handling, and hides the file card. It then picks one of three
 * message-info layouts (time, read count, theme) and hides the other two with selectMessageInfo.
 * Only the file branch rebuilds the card through displayGoogleFileUi. File taps reach the callback
 * only after the message has been sent successfully, and taps on disabled file content show a
 * short toast. isChatBot hides the read count and is also passed to the swipe setup.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatSendNormalMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

/**
 * 텍스트 메시지 일반
 */
class SendNormalMessageViewHolder(
    private val binding: ChatSendNormalMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
): BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil),
    GoogleFileDisplayable<SendNormalMessageViewHolder> {

    /**
     * Handles taps on the disabled file content by showing a short string-resource toast instead
     * of opening anything.
     */
    fun onDisabledFileClick(view: View) {
        showDisabledFileToast(view)
    }

    private fun showDisabledFileToast(view: View) {
        UIUtils.CollaboToast.makeText(
            view.context,
            view.context.getString(R.string.POSTDETAIL_A_BGF_001),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Taps are ignored until isSendingSuccessful is true, so a file in a message that is still
     * sending or has failed is not opened.
     */
    fun onFileClick(item: ChatMessageItem, view: View) {
        if(!item.isSendingSuccessful()) {
            return
        }
        callback.onClickFile(item)
    }

    /**
     * After the base class fills the file card, click and long-press handlers are added to both
     * its enabled and disabled content views. Single-click listeners are used, and item is
     * captured for the file click.
     */
    override fun displayGoogleFileUi(item: ChatMessageItem) {
        super.displayGoogleFileUi(item)
        // Reads the overridden layoutChatFile getter once into a local.
        val layoutChatFile = layoutChatFile
        layoutChatFile.clDisableFileContent.setOnSingleClickListener { onDisabledFileClick(it) }
        layoutChatFile.clMessageFileContent.setOnSingleClickListener { onFileClick(item, it) }
        applyLongClickOption(
            true,
            item,
            layoutChatFile.clMessageFileContent,
            layoutChatFile.clDisableFileContent
        )
    }

    /**
     * Hides the info layouts that the chosen view type does not use. Only the GoogleDocsFile
     * branch explicitly shows its own layout; the Normal and Link branches only hide the other
     * two.
     */
    private fun selectMessageInfo(viewType: ChatNormalView) {
        when (viewType) {
            ChatNormalView.Normal -> {
                binding.layoutLinkMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.hide()
            }
            ChatNormalView.Link -> {
                binding.layoutMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.hide()
            }
            ChatNormalView.GoogleDocsFile -> {
                binding.layoutFileMessageInfo.root.show()
                binding.layoutMessageInfo.root.hide()
                binding.layoutLinkMessageInfo.root.hide()
            }
        }
    }

    /**
     * Steps run in order: text and translation, long-press on the bubble, text and link views,
     * swipe, then the branch that chooses the info layout. Reactions and bomb state come last for
     * all branches, and any exception is logged.
     */
    fun bind(
        item: ChatMessageItem,
        glideRequestOptions: BaseRequestOptions<RequestOptions>,
        fontSize: Int,
        theme: ChatThemeColor,
        isChatBot: Boolean,
    ) {
        try {
            displayMessage(item, fontSize, glideRequestOptions)
            displayGoogleTranslation(item)
            applyLongClickOption(
                true,
                item,
                binding.clChattingMessageContent,
                binding.layoutMessage.tvMessage,
                binding.layoutLink.root
            )
            applySwipeLayout(item, isChatBot)
            // Hidden on every bind so that a holder recycled from a file message does not keep the
            // card. Only the "W" branch below calls displayGoogleFileUi.
            binding.layoutFile.root.hide()
            // Branch order matters. A "W" message takes the file layout even if it contains a
            // link, and the link layout needs both an available link and an existing preview link;
            // anything else uses the plain layout.
            when {
                item.msgGb == "W" -> {
                    selectMessageInfo(ChatNormalView.GoogleDocsFile)
                    displayChattingTheme(item, theme, binding.layoutFileMessageInfo)
                    displayMessageInfo(
                        binding.layoutFileMessageInfo,
                        item,
                        isSendMessage = true,
                        isHideReadCount = isChatBot
                    )
                    displayGoogleFileUi(item)
                }
                isLinkAvailable(item) && isLinkPreviewLinkExist(item.chatPreviewLink) -> {
                    selectMessageInfo(ChatNormalView.Link)
                    displayChattingTheme(item, theme, binding.layoutLinkMessageInfo)
                    displayMessageInfo(
                        binding.layoutLinkMessageInfo,
                        item,
                        isSendMessage = true,
                        isHideReadCount = isChatBot
                    )
                }
                else -> {
                    selectMessageInfo(ChatNormalView.Normal)
                    displayChattingTheme(item, theme, binding.layoutMessageInfo)
                    displayMessageInfo(
                        binding.layoutMessageInfo,
                        item,
                        isSendMessage = true,
                        isHideReadCount = isChatBot
                    )
                }
            }
            displayReactions(item)
            displayBombMessage(item)
        } catch (e: Exception) { PrintLog.printException(e) }
    }

    /**
     * These overrides give the base class this item's sub-layouts, with user info set to null for
     * sent messages.
     */
    override val layoutChatLink: LayoutChatLinkBinding
        get() = binding.layoutLink

    override val layoutChatFile: LayoutChatGoogleFileBinding
        get() = binding.layoutFile

    override val layoutChatMessage: LayoutChatMessageBinding
        get() = binding.layoutMessage

    override val layoutChatUserInfo: LayoutChatUserInfoBinding?
        get() = null

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions

    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage
}
