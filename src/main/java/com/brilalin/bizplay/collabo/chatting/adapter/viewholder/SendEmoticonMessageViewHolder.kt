/*
 * Binds a sent chat row whose main content is an emoticon image, optionally with text, a link
 * preview or a Google file attachment. bind first loads the emoticon and text, then wires
 * long-click and swipe handling. It then picks exactly one of four message-info layouts by
 * checking the item in a fixed order: Google file, link preview, text, and plain emoticon
 * otherwise. The inherited display helpers and the GoogleFileDisplayable defaults reach this row's
 * views through the overridden layout properties at the bottom. Any exception during binding is
 * logged and swallowed, so the row may be left partly bound.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatSendEmoticonMessageItemBinding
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

/**
 * Constructor arguments go straight to BaseChatViewHolder; this class only adds the emoticon row's
 * bindings and its choice of info layout.
 */
class SendEmoticonMessageViewHolder(
    binding: ChatSendEmoticonMessageItemBinding
    , lifecycleScope: LifecycleCoroutineScope
    , funcDeployList: FUNC_DEPLOY_LIST?
    , dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
): BaseChatViewHolder(
    binding, lifecycleScope,
            funcDeployList,
        callback,
        dateFormatUtil), GoogleFileDisplayable<SendEmoticonMessageViewHolder> {

        companion object {
                @JvmStatic
                fun showToastOnClick(view:View) {
                        showToast(view)
                }

                private fun showToast(view:View) = UIUtils.CollaboToast.makeText(view.context, view.context.getString(R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()

                @JvmStatic
                fun onFileClick(item: ChatMessageItem, holder: SendEmoticonMessageViewHolder, view:View) {

                    if (!item.isSendingSuccessful()) return

                    holder.callback.onClickFile(item)

                }
        }

        /**
         * Kept as a typed private field because the constructor parameter is not a property; every
         * layout override below reads from it.
         */
        private val viewBinding: ChatSendEmoticonMessageItemBinding = binding

        private fun bindEmoticonContent(item: ChatMessageItem, glideRequestOptions: BaseRequestOptions<RequestOptions>, fontSize: Int) {
            // The emoticon path is first passed through UIUtils.setPrefixEmoticonPath, so
            // item.emoticonPath is never given to Glide as is.
            val builder: RequestBuilder<Drawable> = Glide.with(viewBinding.ivEmoticon.context).load(
                UIUtils.setPrefixEmoticonPath(
                    viewBinding.ivEmoticon.context,
                    item.emoticonPath
                )
            )
            // with returns the builder configured by diskCacheStrategy, so into loads the request
            // using the cache strategy from GlideLib, with DATA as the argument.
            with(ImageLibraryUtil.GlideLib) {
                builder.diskCacheStrategy(getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
            }.into(viewBinding.ivEmoticon)

            // The link layout is hidden on every bind, before any branch in bind runs.
            layoutChatLink?.root?.hide()

            // The text block appears only when cntn is neither null nor empty; only then are the
            // message and its translation drawn.
            if(item.cntn.isNotNullOrEmpty()){
                viewBinding.layoutOuterMessage.show()
                displayMessage(item, fontSize, glideRequestOptions)
                displayGoogleTranslation(item)
            } else viewBinding.layoutOuterMessage.hide()
        }

        /**
         * Hides the info layouts that do not belong to viewType. Only the GoogleDocsFile case also
         * shows its own layout; the other cases leave their own layout's visibility unchanged.
         */
        private fun updateInfoVisibility(viewType: ChatEmoticonView) {
            when (viewType) {
                ChatEmoticonView.Normal -> {
                    viewBinding.layoutOuterMessageInfo.root.hide()
                    viewBinding.layoutLinkMessageInfo.root.hide()
                    viewBinding.layoutFileMessageInfo.root.hide()
                }
                ChatEmoticonView.Link -> {
                    viewBinding.layoutMessageInfo.root.hide()
                    viewBinding.layoutOuterMessageInfo.root.hide()
                    viewBinding.layoutFileMessageInfo.root.hide()
                }
                ChatEmoticonView.Outer -> {
                    viewBinding.layoutMessageInfo.root.hide()
                    viewBinding.layoutLinkMessageInfo.root.hide()
                    viewBinding.layoutFileMessageInfo.root.hide()
                }
                ChatEmoticonView.GoogleDocsFile -> {
                    viewBinding.layoutMessageInfo.root.hide()
                    viewBinding.layoutLinkMessageInfo.root.hide()
                    viewBinding.layoutOuterMessageInfo.root.hide()
                    viewBinding.layoutFileMessageInfo.root.show()
                }
            }
        }

        fun bind(item: ChatMessageItem, glideRequestOptions: BaseRequestOptions<RequestOptions>, fontSize: Int, theme: ChatThemeColor) {
                try {
                    // Runs first, so the link layout is already hidden and the text block already
                    // decided before the branch below picks an info layout.
                    bindEmoticonContent(item, glideRequestOptions, fontSize)
                    viewBinding.apply {
                        // Long-click is attached to the content container, the emoticon, the text
                        // and the link views together.
                        applyLongClickOption(
                            isSend = true,
                            item = item,
                            clChattingMessageContent,
                            ivEmoticon,
                            layoutMessage.tvMessage,
                            layoutLink.root
                        )
                    }
                    applySwipeLayout(item)
                    // The file layout is hidden on each bind because the holder can be rebound.
                    // Only the Google file branch calls displayGoogleFileUi.
                    viewBinding.layoutFile.root.hide()
                    // Branch order sets priority. For example, an item with both a Google file and
                    // text takes the file branch. Text with no usable link preview falls to Outer.
                    when{
                        item.isFileNotEmptyAndGoogleDocsFile -> {
                            updateInfoVisibility(ChatEmoticonView.GoogleDocsFile)
                            displayChattingTheme(item, theme, viewBinding.layoutFileMessageInfo)
                            displayMessageInfo(viewBinding.layoutFileMessageInfo, item, true)
                            displayGoogleFileUi(item)
                        }

                        // Both checks must pass. A link with no preview link falls through to the
                        // text or plain branch.
                        isLinkAvailable(item) && isLinkPreviewLinkExist(item.chatPreviewLink) -> {
                            updateInfoVisibility(ChatEmoticonView.Link)
                            displayChattingTheme(item, theme, viewBinding.layoutLinkMessageInfo)
                            displayMessageInfo(viewBinding.layoutLinkMessageInfo, item, true)
                        }

                        item.cntn.isNotNullOrEmpty() -> {
                            updateInfoVisibility(ChatEmoticonView.Outer)
                            displayChattingTheme(item, theme, viewBinding.layoutOuterMessageInfo)
                            displayMessageInfo(viewBinding.layoutOuterMessageInfo, item, true)
                        }

                        else -> {
                            updateInfoVisibility(ChatEmoticonView.Normal)
                            displayChattingTheme(item, theme, viewBinding.layoutMessageInfo)
                            displayMessageInfo(viewBinding.layoutMessageInfo, item, true)
                        }
                    }

                    // Reactions and bomb handling run whatever branch was taken.
                    displayReactions(item)
                    displayBombMessage(item)
                } catch (e: Exception) {
                        // The exception is logged, not rethrown; views already set before the
                        // failure keep their new state.
                        PrintLog.printException(e)
                }
        }
    /**
     * Returns null, so this row provides no user info binding.
     */
    override val layoutChatUserInfo: LayoutChatUserInfoBinding?
        get() = null

    override val layoutChatFile: LayoutChatGoogleFileBinding
        get() = this.viewBinding.layoutFile

    override fun displayGoogleFileUi(item: ChatMessageItem) {

        // The interface's default implementation is named explicitly and runs before the listeners
        // below are attached.
        super<GoogleFileDisplayable>.displayGoogleFileUi(item)

        // Tapping the disabled file content only shows a toast. Tapping the enabled content goes
        // through onFileClick, which checks the send state first.
        layoutChatFile.clDisableFileContent.setOnSingleClickListener {showToastOnClick(it) }

        layoutChatFile.clMessageFileContent.setOnSingleClickListener {onFileClick(item,this,it)}

        // The file views get the same long-click options as the main content.
        applyLongClickOption(
            isSend = true,
            item = item,
            layoutChatFile.clMessageFileContent,
            layoutChatFile.clDisableFileContent,
        )
    }

    /**
     * These getters hand this row's sub-bindings to the inherited display helpers.
     */
    override val layoutChatMessage: LayoutChatMessageBinding
        get() = viewBinding.layoutMessage

    override val layoutChatLink: LayoutChatLinkBinding
        get() = viewBinding.layoutLink

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = viewBinding.layoutSecretMessage

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = viewBinding.layoutReactions

    /**
     * The swipe layout is exposed for applySwipeLayout, which bind calls.
     */
    override val layoutSwipe: SwipeLayout
        get() = viewBinding.chatMessageSwipeLayout

}
