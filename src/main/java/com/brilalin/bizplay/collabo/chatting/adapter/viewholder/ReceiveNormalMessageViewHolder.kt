/*
 * Shows a received text message in one of three forms: a Google Docs file card, a link preview or
 * plain text. bind renders the text and translation first, then picks the form from msgGb and from
 * whether a link preview exists. applyViewType sets which info panel is visible, and the theme and
 * message info are applied to that same panel. Reactions and the bomb display come last and apply
 * to every form. Through the GoogleFileDisplayable override, file clicks go to the callback once
 * sending has succeeded, and disabled files show a toast.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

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
import com.brilalin.bizplay.collabo.databinding.ChatReceiveNormalMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

class ReceiveNormalMessageViewHolder(
    binding : ChatReceiveNormalMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
) : BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil), GoogleFileDisplayable<ReceiveNormalMessageViewHolder> {

    private val binding = binding

    override val layoutChatFile: LayoutChatGoogleFileBinding
        get() = binding.layoutFile

    override val layoutChatMessage: LayoutChatMessageBinding
        get() = binding.layoutMessage

    override val layoutChatLink: LayoutChatLinkBinding
        get() = binding.layoutLink

    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = binding.layoutUserInfo

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

    /**
     * Normal and Link only hide the other two info panels and leave their own panel's visibility
     * as it is; GoogleDocsFile also shows the file panel.
     */
    fun applyViewType(viewType : ChatNormalView){
        when(viewType){
            ChatNormalView.Normal -> {
                binding.layoutLinkMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.hide()
            }
            ChatNormalView.Link -> {
                binding.layoutMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.hide()
            }
            ChatNormalView.GoogleDocsFile -> {
                binding.layoutMessageInfo.root.hide()
                binding.layoutLinkMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.show()
            }
        }
    }

    fun bind(
        item: ChatMessageItem,
        glideRequestOptions: BaseRequestOptions<RequestOptions>,
        fontSize: Int,
        theme : ChatThemeColor
    ) {
        try {
            displayMessage(item, fontSize, glideRequestOptions)
            displayGoogleTranslation(item)
            // The file card is hidden on every bind before the form is chosen; only the "W" branch
            // calls displayGoogleFileUi.
            binding.layoutFile.root.hide()
            // The long-press options go on the content area, the text view and the link preview,
            // with false as for other received messages.
            applyLongClickOption(false, item, binding.clChattingMessageContent, binding.layoutMessage.tvMessage, binding.layoutLink.root)

            applySwipeLayout(item)
            displayUserInfo(binding.cvMessageUserphoto, binding.ivMessageUserphoto, item)
            // "W" marks a Google Docs file message
            if (item.msgGb == "W") {
                // Theme, info and file UI all target layoutFileMessageInfo and layoutChatFile,
                // which matches the panel made visible here.
                applyViewType(ChatNormalView.GoogleDocsFile)
                displayChattingTheme(item, theme, binding.layoutFileMessageInfo)
                displayMessageInfo(binding.layoutFileMessageInfo, item, false)
                displayGoogleFileUi(item)
            } else {
                // The link form needs both checks to pass; for example, a message with a usable
                // link but no preview link falls through to Normal.
                if (isLinkAvailable(item) && isLinkPreviewLinkExist(item.chatPreviewLink)) {
                    applyViewType(ChatNormalView.Link)
                    displayChattingTheme(item, theme, binding.layoutLinkMessageInfo)
                    displayMessageInfo(binding.layoutLinkMessageInfo, item, false)
                } else {
                    applyViewType(ChatNormalView.Normal)
                    displayChattingTheme(item, theme, binding.layoutMessageInfo)
                    displayMessageInfo(binding.layoutMessageInfo, item, false)
                }
            }
            // These run after the branch, so every form gets reactions and the bomb display.
            displayReactions(item)
            displayBombMessage(item)
        } catch (e: Exception) {
            // Exceptions are only logged, so a failure partway through leaves the views partly
            // updated.
            PrintLog.printException(e)
        }
    }

    override fun displayGoogleFileUi(item: ChatMessageItem) {
        // The base rendering runs first; the click listeners are then set on the file views it
        // uses.
        super.displayGoogleFileUi(item)
        layoutChatFile.clDisableFileContent.setOnSingleClickListener {
            UIUtils.CollaboToast.makeText(it.context, it.context.getString(R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
        }

        layoutChatFile.clMessageFileContent.setOnSingleClickListener {
            // Clicks are ignored until the message has been sent successfully, so the callback
            // never gets a file that is still unsent or failed.
            if (!item.isSendingSuccessful()) return@setOnSingleClickListener
            callback.onClickFile(item)
        }

        // The long-press options are added to both file views, whether enabled or disabled.
        applyLongClickOption(false, item, layoutChatFile.clMessageFileContent, layoutChatFile.clDisableFileContent)
    }

    companion object {
        @JvmStatic
        fun onDisabledFileClick(view: android.view.View) {
            com.brilalin.bizplay.collabo.comm.util.UIUtils.CollaboToast.makeText(
                view.context,
                view.context.getString(com.brilalin.bizplay.collabo.R.string.POSTDETAIL_A_BGF_001),
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }
}
