/*
 * Renders a received emoticon message. bind loads the emoticon image, wires long-click and swipe,
 * and shows the sender. It then picks one footer (Google Docs file, link preview, outer text or
 * normal) and sends theme and message info into that footer's info layout, then shows reactions
 * and bomb state. showMessageLayout hides the info layouts that don't belong to the chosen case.
 * The layout overrides give binding parts to BaseChatViewHolder and GoogleFileDisplayable.
 * displayGoogleFileUi adds click handlers on top of the interface's default rendering.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.ui.screen.ecommerce.DiskCacheOptions
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatReceiveEmoticonMessageItemBinding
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
import com.brilalin.sws.comm.util.isNotNullOrEmpty

class ReceiveEmoticonMessageViewHolder(
    val itemBinding: ChatReceiveEmoticonMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
) : BaseChatViewHolder(itemBinding, lifecycleScope, funcDeployList, callback, dateFormatUtil), GoogleFileDisplayable<ReceiveEmoticonMessageViewHolder> {

    /**
     * Loads the emoticon into ivEmoticon with Glide, using the path UIUtils.setPrefixEmoticonPath
     * builds from item.emoticonPath. options and textSize are used only when the item also carries
     * text.
     */
    fun displayEmoticon(item: ChatMessageItem, options: BaseRequestOptions<RequestOptions>, textSize: Int) {
        // 이모티콘 표시
        val builder = Glide
            .with(itemBinding.ivEmoticon.context)
            .load(
                UIUtils.setPrefixEmoticonPath(
                    itemBinding.ivEmoticon.context,
                    item.emoticonPath
                )
            )
        // DiskCacheOptions.applyDiskCacheStrategy receives DiskCacheStrategy.DATA twice, plus the
        // label "DATA" and the Glide library choice. Its result is cast back to RequestBuilder so
        // that into can target ivEmoticon.
        val lib = ImageLibraryUtil.GlideLib
        val strategy = DiskCacheStrategy.DATA
        (DiskCacheOptions.applyDiskCacheStrategy(strategy, "DATA", lib, strategy, builder) as RequestBuilder<*>)
            .into(itemBinding.ivEmoticon)

        // The link layout is hidden on every call. Whether a link footer appears is decided later
        // in bind through showMessageLayout.
        layoutChatLink?.root?.let { it.hide() }
        // When cntn has text, the outer block shows the message and its Google translation. When
        // cntn is null or empty, the outer block is hidden.
        if (item.cntn.isNotNullOrEmpty()) {
            itemBinding.layoutOuterMessage.show()
            displayMessage(item, textSize, options)
            displayGoogleTranslation(item)
        } else {
            itemBinding.layoutOuterMessage.hide()
        }
    }

    /**
     * 이모티콘 메세지 하단영역 레이아웃
     *
     * [normal],[link],[outer],[file]
     */
    fun showMessageLayout(viewType: ChatEmoticonView) {
        // Only the GoogleDocsFile branch calls show on its own layout; the other branches only
        // hide the rest. For example, Link hides the message, outer and file info layouts and
        // leaves layoutLinkMessageInfo's visibility unchanged.
        when (viewType) {
            ChatEmoticonView.Normal -> {
                itemBinding.layoutOuterMessageInfo.root.hide()
                itemBinding.layoutLinkMessageInfo.root.hide()
                itemBinding.layoutFileMessageInfo.root.hide()
            }

            ChatEmoticonView.Link -> {
                itemBinding.layoutMessageInfo.root.hide()
                itemBinding.layoutOuterMessageInfo.root.hide()
                itemBinding.layoutFileMessageInfo.root.hide()
            }

            ChatEmoticonView.Outer -> {
                itemBinding.layoutMessageInfo.root.hide()
                itemBinding.layoutLinkMessageInfo.root.hide()
                itemBinding.layoutFileMessageInfo.root.hide()
            }

            ChatEmoticonView.GoogleDocsFile -> {
                itemBinding.layoutMessageInfo.root.hide()
                itemBinding.layoutOuterMessageInfo.root.hide()
                itemBinding.layoutLinkMessageInfo.root.hide()
                itemBinding.layoutFileMessageInfo.root.show()
            }
        }
    }

    fun bind(
        item: ChatMessageItem,
        glideRequestOptions: BaseRequestOptions<RequestOptions>,
        fontSize: Int,
        theme: ChatThemeColor
    ) {
        try {
            // The emoticon step runs first and already sets the link layout and the outer text
            // block before the footer is chosen below.
            displayEmoticon(item, glideRequestOptions, fontSize)
            // The long-click option, with false, goes on the content area, the emoticon, the
            // message text and the link root, so a long press on any of them acts the same.
            applyLongClickOption(
                false,
                item,
                itemBinding.clChattingMessageContent,
                itemBinding.ivEmoticon,
                itemBinding.layoutMessage.tvMessage,
                itemBinding.layoutLink.root
            )
            applySwipeLayout(item)
            displayUserInfo(itemBinding.cvMessageUserphoto, itemBinding.ivMessageUserphoto, item)
            // The file layout is hidden on each bind before branching. Only the file branch below
            // goes on to call displayGoogleFileUi.
            itemBinding.layoutFile.root.hide()
            // Branch order sets priority: a Google Docs file beats a link preview, a link preview
            // beats plain text, and Normal is used only when none apply. For example, an item with
            // text and a valid preview link takes Link, not Outer. Each branch passes the same
            // info layout to displayChattingTheme and displayMessageInfo.
            if (item.isFileNotEmptyAndGoogleDocsFile) {
                showMessageLayout(ChatEmoticonView.GoogleDocsFile)
                displayChattingTheme(item, theme, itemBinding.layoutFileMessageInfo)
                displayMessageInfo(itemBinding.layoutFileMessageInfo, item, false)
                displayGoogleFileUi(item)
            } else if (isLinkAvailable(item) && isLinkPreviewLinkExist(item.chatPreviewLink)) {
                showMessageLayout(ChatEmoticonView.Link)
                displayChattingTheme(item, theme, itemBinding.layoutLinkMessageInfo)
                displayMessageInfo(itemBinding.layoutLinkMessageInfo, item, false)
            } else if (item.cntn.isNotNullOrEmpty()) {
                showMessageLayout(ChatEmoticonView.Outer)
                //chattingTheme setting start
                displayChattingTheme(item, theme, itemBinding.layoutOuterMessageInfo)
                displayMessageInfo(itemBinding.layoutOuterMessageInfo, item, false)
            } else {
                showMessageLayout(ChatEmoticonView.Normal)
                //chattingTheme setting start
                displayChattingTheme(item, theme, itemBinding.layoutMessageInfo)
                displayMessageInfo(itemBinding.layoutMessageInfo, item, false)
            }
            // Reactions and bomb state are applied after the footer, whichever branch ran.
            displayReactions(item)
            displayBombMessage(item)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The GoogleFileDisplayable default runs first. Single-click and long-click handlers are then
     * attached to the file's disabled and enabled content areas.
     */
    override fun displayGoogleFileUi(item: ChatMessageItem) {
        // super<GoogleFileDisplayable> names the interface explicitly as the source of the default
        // implementation.
        super<GoogleFileDisplayable>.displayGoogleFileUi(item)
        layoutChatFile.clDisableFileContent.setOnSingleClickListener {
            UIUtils.CollaboToast.makeText(
                it.context,
                it.context.getString(R.string.POSTDETAIL_A_BGF_001),
                Toast.LENGTH_SHORT
            ).show()
        }
        layoutChatFile.clMessageFileContent.setOnSingleClickListener {
            // A file click reaches callback.onClickFile only when the item has been sent
            // successfully. Otherwise the tap does nothing.
            if (item.isSendingSuccessful()) {
                callback.onClickFile(item)
            }
        }
        // Both file content views get the same long-click option as the rest of the message.
        applyLongClickOption(
            false,
            item,
            layoutChatFile.clMessageFileContent,
            layoutChatFile.clDisableFileContent
        )
    }

    /**
     * Unlike the null overrides a holder may return, each layout here is a non-null part of
     * itemBinding.
     */
    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = itemBinding.layoutReactions

    override val layoutChatLink: LayoutChatLinkBinding
        get() = itemBinding.layoutLink

    override val layoutChatMessage: LayoutChatMessageBinding
        get() = itemBinding.layoutMessage

    override val layoutSwipe: SwipeLayout
        get() = itemBinding.chatMessageSwipeLayout

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = itemBinding.layoutSecretMessage

    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = itemBinding.layoutUserInfo

    override val layoutChatFile: LayoutChatGoogleFileBinding
        get() = itemBinding.layoutFile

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
