/*
 * Fills one list row for a received message that replies to an earlier message. bind drives the
 * whole flow: the quoted-message preview, then the body (text, audio player or Google Docs file
 * card), then long-click and swipe handling and sender info. It then chooses one of three info
 * layouts by a fixed priority and ends with reactions and bomb display. Shared helpers from
 * BaseChatViewHolder and GoogleFileDisplayable act on the layouts exposed by the overridden
 * properties below. Play and speed taps go to the constructor lambdas.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.ui.extension.getChattingReplyDisplayStr
import com.ui.screen.ecommerce.DiskCacheOptions
import com.ui.util.FileUiUtil
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.data.parseStringToIntList
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatReceiveReplyMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.pref.BizPref
import core.model.GoogleTranslateChatMessageState

class ReceiveReplyMessageViewHolder(
    private val binding: ChatReceiveReplyMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback,
    private val playButtonClick: (Int, LayoutPlayerBinding, ChatMessageItem) -> Unit,
    private val speedClick: (Int, ChatMessageItem) -> Unit
) : BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil),
    GoogleFileDisplayable<ReceiveReplyMessageViewHolder> {

    /**
     * Decides the body of the row. A first file that is not a Google Docs file becomes an audio
     * player. Otherwise text is shown only when cntn is non-empty, and an emoticon is handled on
     * its own in both cases.
     */
    private fun bindMessageContent(chatMessageItem: ChatMessageItem, glideRequestOptions: BaseRequestOptions<RequestOptions>
    , fontSize: Int) {
        // Hide every body view first, because a reused row may still show views from its previous
        // item.
        layoutChatMessage?.root?.hide()
        layoutChatLink?.root?.hide()
        binding.player.root.hide()
        // Attached files that are not Google Docs are shown as an audio player
        if (chatMessageItem.fileRec.isNotNullOrEmpty() && !FileUiUtil.FileExtensionEnum.isGoogleDocsFile(chatMessageItem.fileRec?.firstOrNull()?.extension ?: "")){
            bindPlayer(chatMessageItem)
        } else {
            // With empty cntn the message layout is gone and the full-size reply background is
            // used instead.
            layoutChatMessage?.root?.visibility =
                if (chatMessageItem.cntn.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            if (chatMessageItem.cntn.isNotNullOrEmpty()) {
                binding.bgLayoutReply.setBackgroundResource(R.drawable.bg_chat_receive_reply)
                displayMessage(chatMessageItem, fontSize, glideRequestOptions)
                displayGoogleTranslation(chatMessageItem)
            } else
                binding.bgLayoutReply.setBackgroundResource(R.drawable.bg_chat_receive_reply_full)
        }
        // The outer emoticon is independent of the text/player choice, so an item can show both.
        if (chatMessageItem.emoticonPath.isNotNullOrEmpty()) {
            binding.layoutOuterEmoticon.show()
            binding.ivOuterEmoticon.loadEmoticon(chatMessageItem.emoticonPath ?: "")
        } else {
            binding.layoutOuterEmoticon.hide()
        }

    }

    /**
     * Fills the quoted-message preview from the first entry of replyRec. With no entry, the
     * thumbnail, text and user label are cleared so nothing from a reused row remains. Any
     * exception is logged and the preview is left partly filled.
     */
    private fun bindReply(item: ChatMessageItem) {
        try {
            val context = binding.root.context
            val replyItem = item.replyRec?.firstOrNull()
            if (replyItem == null) {
                binding.cvReplyThumb.hide()
                binding.tvReplyContent.text = ""
                binding.tvReplyUser.text = ""
                return
            }
            // The emoticon thumbnail has no border, while the lambda passed below gives other
            // thumbnails a 1dp stroke.
            if (replyItem.emoticonPath.isNotNullOrEmpty()) {
                binding.cvReplyThumb.show()
                binding.cvReplyThumb.setStrokeWidth(0)
                binding.ivReplyThumb.loadEmoticon(replyItem.emoticonPath ?: "")
            } else {
                binding.cvReplyThumb.hide()
            }

            // The preview text uses the translated cntn only when the status is TRANSLATED. The
            // image count is the imgRec size when it exceeds 1, for example 3 images gives 3, and
            // otherwise replyImgCount parsed with zero as fallback. The path is atchData when
            // non-empty, then emoticonPath, then an empty string. The last flag is true only for a
            // first file that is not Google Docs, the same test bindMessageContent uses for the
            // player.
            binding.tvReplyContent.text = context.getChattingReplyDisplayStr(
                replyItem.msgGb ?: "",
                if (replyItem.translationStatus == GoogleTranslateChatMessageState.TRANSLATED)
                    replyItem.translationData?.cntn ?: ""
                else
                    replyItem.cntn ?: "",
                replyItem.atchData ?: "",
                (replyItem.imgRec?.size ?: 0).takeIf { it > 1 } ?: replyItem.replyImgCount.toIntOrZero(),
                replyItem.atchData.takeIf { it.isNullOrEmpty().not() }
                    ?: replyItem.emoticonPath ?: "",
                binding.ivReplyThumb,
                {binding.cvReplyThumb.show()
                    binding.cvReplyThumb.setStrokeWidth(UIUtils.dpToPx(context, 1f))},
                replyItem.emoticonPath ?: "",
                replyItem.fileRec.isNotNullOrEmpty().let {
                    if (it) {
                        !FileUiUtil.FileExtensionEnum.isGoogleDocsFile(replyItem.fileRec?.firstOrNull()?.extension ?: "")
                    }
                    else
                        return@let false
                }
            )
            // When msgGb is "F" the text is cut in the middle, otherwise at the end.
            binding.tvReplyContent.ellipsize =
                if (replyItem.msgGb == "F") TextUtils.TruncateAt.MIDDLE
                else TextUtils.TruncateAt.END

            // These branches run after the helper call and overwrite its text. A vcSrno that is
            // non-empty and not "0" gives the formatted string with rgsrNm. An emoticon with empty
            // cntn gives a fixed string.
            if (replyItem.vcSrno.isNotNullOrEmpty() && "0" != replyItem.vcSrno) {
                binding.tvReplyContent.text = String.format(
                    StringUtil.textZoomConferenceWithPersonBracket,
                    replyItem.rgsrNm
                )
            } else if (replyItem.cntn.isNullOrEmpty() && replyItem.emoticonPath.isNotNullOrEmpty()) {
                binding.tvReplyContent.setText(R.string.CHAT_A_101)
            }
            // The label depends on whether the quoted message's rgsrId equals the stored user id.
            if (BizPref.Config.getUserId(context) == replyItem.rgsrId)
                binding.tvReplyUser.text = context.getString(R.string.CHAT_A_159)
            else
                binding.tvReplyUser.text = String.format(
                    context.getString(R.string.CHAT_A_158),
                    replyItem.rgsrNm ?: ""
                )
            // Tapping the preview passes the quoted item to the callback, not the current message.
            binding.bgLayoutReply.setOnSingleClickListener {
                callback.onClickMoveReplyMessage(replyItem)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sets up the audio player from the first file. Without a file it returns at once, and the
     * player stays hidden from bindMessageContent.
     */
    private fun bindPlayer(chatMessageItem: ChatMessageItem) {
        val player = binding.player
        val fileItem = chatMessageItem.fileRec?.firstOrNull() ?: return

        player.root.show()
        // playTime and currentSeek fall back to zero when missing or unparsable, and a missing
        // waveform becomes an empty list.
        val duration = fileItem.playTime.toIntOrZero()
        val isPlaying = chatMessageItem.isPlaying.orFalse()
        player.rhvRecoder.beforePlay(
            chatMessageItem.currentSeek.orZero().toInt(),
            duration,
            fileItem.voiceWaveForm?.parseStringToIntList() ?: emptyList(),
            isPlaying,
            player.ivControlBtn,
            player.tvPlayTime
        )

        player.rhvRecoder.setIsPlaying(isPlaying)
        // Shows the label paired with the item's speed in mySpeedList, or "1.0x" when no pair
        // matches.
        player.tvSpeed.text = FlowMediaPlayer.mySpeedList.find { it.first == chatMessageItem.speed }?.second
            ?: "1.0x"

        // Only a row that is playing attaches to the shared play-time flow, so the effect resumes
        // after the row is rebound.
        if (isPlaying)
            callback.getCurrentPlayTimeFlow().let {
                player.rhvRecoder.loopPlayerEffect(
                    it.second,
                    it.first,
                    duration
                )
            }

        // bindingAdapterPosition is read when the tap happens, so the lambdas get the row's
        // position at that moment, not at bind time.
        player.ivControlBtn.setOnSingleClickListener {
            playButtonClick(bindingAdapterPosition, player, chatMessageItem)
        }
        player.tvSpeed.setOnSingleClickListener {
            speedClick(bindingAdapterPosition, chatMessageItem)
        }
    }

    /**
     * Hides the info layouts that do not belong to the chosen view type. Only GoogleDocsFile also
     * shows its own layout here; the other cases leave their layout's visibility unchanged.
     */
    private fun applyReplyViewType(replyView: ChatReplyView) {
        when (replyView) {
            ChatReplyView.Normal -> {
                binding.layoutOuterMessageInfo.root.hide()
                binding.layoutLinkMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.hide()
            }

            ChatReplyView.Outer -> {
                binding.layoutMessageInfo.root.hide()
                binding.layoutLinkMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.hide()
            }

            ChatReplyView.Link -> {
                binding.layoutMessageInfo.root.hide()
                binding.layoutOuterMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.hide()
            }

            ChatReplyView.GoogleDocsFile -> {
                binding.layoutMessageInfo.root.hide()
                binding.layoutLinkMessageInfo.root.hide()
                binding.layoutOuterMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.show()
            }
        }
    }

    /**
     * Loads an emoticon through Glide from the path returned by UIUtils.setPrefixEmoticonPath. The
     * DATA disk cache strategy is applied through DiskCacheOptions before the request targets this
     * view.
     */
    private fun ImageView.loadEmoticon(emoticonPath: String) {
        val builder: RequestBuilder<Drawable> = Glide.with(context)
            .load(UIUtils.setPrefixEmoticonPath(context, emoticonPath))
        val strategy = DiskCacheStrategy.DATA
        (DiskCacheOptions.applyDiskCacheStrategy(strategy, "DATA", ImageLibraryUtil.GlideLib, strategy, builder) as RequestBuilder<*>)
            .into(this)
    }

    /**
     * Entry point for the adapter. The order matters: the file layout is hidden before the branch
     * below, so only the Google Docs branch makes it visible again. Any exception is logged and
     * bind still returns normally.
     */
    fun bind(
        item: ChatMessageItem,
        glideRequestOptions: BaseRequestOptions<RequestOptions>,
        fontSize: Int,
        theme: ChatThemeColor
    ) = try {
        bindReply(item)
        bindMessageContent(item, glideRequestOptions, fontSize)
        applyLongClickOption(
            false,
            item,
            binding.clChattingMessageContent,
            binding.bgLayoutReply,
            binding.layoutMessage.tvMessage,
            binding.layoutOuterEmoticon,
            binding.player.root,
            binding.layoutLink.root
        )
        applySwipeLayout(item)
        displayUserInfo(
            binding.cvMessageUserphoto,
            binding.ivMessageUserphoto,
            item
        )
        binding.layoutFile.root.hide()

        // Priority is Google Docs file, then emoticon, then normal. An item with both a Docs file
        // and an emoticon takes the first branch. Each run ends in a non-null Unit, so the elvis
        // operator never falls through once a branch has run.
        item.takeIf { it.isFileNotEmptyAndGoogleDocsFile }
            ?.run {
                applyReplyViewType(ChatReplyView.GoogleDocsFile)
                displayChattingTheme(item, theme, binding.layoutFileMessageInfo)
                displayMessageInfo(binding.layoutFileMessageInfo, item, false)
                displayGoogleFileUi(item)
            }
            ?: item.takeIf { it.emoticonPath.isNotNullOrEmpty() }
                ?.run {
                    applyReplyViewType(ChatReplyView.Outer)
                    displayChattingTheme(item, theme, binding.layoutOuterMessageInfo)
                    displayMessageInfo(binding.layoutOuterMessageInfo, item, false)
                }
            ?: run {
                applyReplyViewType(ChatReplyView.Normal)
                displayChattingTheme(item, theme, binding.layoutMessageInfo)
                displayMessageInfo(binding.layoutMessageInfo, item, false)
            }

        // Reactions and bomb display run after every branch, whichever info layout was chosen.
        displayReactions(item)
        displayBombMessage(item)
    } catch (e: Exception) {
        PrintLog.printException(e)
    }

    /**
     * Adds click handling on top of the shared Google file UI. The disabled card shows a toast.
     * The enabled card opens the file only after sending succeeded, so a tap on an unsent message
     * does nothing.
     */
    override fun displayGoogleFileUi(item: ChatMessageItem) {
        super<GoogleFileDisplayable>.displayGoogleFileUi(item)
        layoutChatFile.clDisableFileContent.setOnSingleClickListener {
            UIUtils.CollaboToast.makeText(it.context, it.context.getString(R.string.POSTDETAIL_A_BGF_001), 0).show()
        }
        layoutChatFile.clMessageFileContent.setOnSingleClickListener {
            if (!item.isSendingSuccessful())
                return@setOnSingleClickListener
            callback.onClickFile(item)
        }
        // Both the enabled and the disabled file card get the same long-click options as the rest
        // of the row.
        applyLongClickOption(false,item,layoutChatFile.clMessageFileContent, layoutChatFile.clDisableFileContent)
    }

    /**
     * These overrides point the base-class layout slots at this row's binding.
     */
    override val layoutChatFile: LayoutChatGoogleFileBinding
        get() = binding.layoutFile

    override val layoutChatMessage: LayoutChatMessageBinding
        get() = binding.layoutMessage

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions


    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = binding.layoutUserInfo

    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

    /**
     * This row has no link layout, so the safe calls on layoutChatLink in bindMessageContent do
     * nothing here.
     */
    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    companion object {
        @JvmStatic
        fun showToastOnClick(view: android.view.View) {
            com.brilalin.bizplay.collabo.comm.util.UIUtils.CollaboToast.makeText(
                view.context,
                view.context.getString(com.brilalin.bizplay.collabo.R.string.POSTDETAIL_A_BGF_001),
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }
}
