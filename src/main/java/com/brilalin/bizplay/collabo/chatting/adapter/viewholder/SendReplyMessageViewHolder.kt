/*
 * Binds one sent chat message that quotes an earlier message: a quoted-reply header on top, then a
 * body that is a voice player, text, or an outer emoticon. `bind` is the entry point and runs the
 * steps in a fixed order: reply header, body, long-click and swipe setup, then one metadata layout
 * chosen by content type (Google Docs file, emoticon, or plain), then reactions and bomb state.
 * Because the holder is recycled, each step hides or clears views before showing the ones it
 * needs. Taps go to the shared `ChattingRenewalCallback`, while play and speed taps go to the two
 * constructor lambdas together with the holder's current adapter position.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.ui.extension.getChattingReplyDisplayStr
import com.ui.util.FileUiUtil
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.setOnSingleClickListener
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
import com.brilalin.bizplay.collabo.databinding.ChatSendReplyMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.pref.BizPref
import core.model.ChatMessageReplyItem
import core.model.GoogleTranslateChatMessageState

/**
 * The `playButtonClick` and `speedClick` lambdas get the adapter position read at tap time plus
 * the item, and `playButtonClick` also gets the player binding, so the owner can drive playback
 * for the right row.
 */
internal class SendReplyMessageViewHolder(
    private val binding: ChatSendReplyMessageItemBinding,
    lifecycleScope : LifecycleCoroutineScope,
    funcDeployList : FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback,
    private val playButtonClick: (Int,LayoutPlayerBinding,ChatMessageItem)-> Unit,
    private val speedClick: (Int,ChatMessageItem) -> Unit,
) : BaseChatViewHolder(binding, lifecycleScope, funcDeployList , callback, dateFormatUtil ),
    GoogleFileDisplayable<SendReplyMessageViewHolder> {
    /**
     * Shows a short toast with a fixed string resource; it is used as the tap handler on the
     * disabled file area.
     */
    private fun showToast(view : android.view.View){
        UIUtils.CollaboToast.makeText(view.context,view.context.getString(R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
    }
    /**
     * Hides the text, link and voice player first so a recycled row never keeps the previous
     * message's body, then shows only what this item needs. A row with text gets the normal reply
     * background; a row without text gets the full background.
     */
    private fun bindContent(item: ChatMessageItem,glideRequestOptions: BaseRequestOptions<RequestOptions>,fontSize : Int){
        layoutChatMessage.root?.hide()
        layoutChatLink?.root?.hide()
        binding.player.root.hide()
        // The voice branch is taken only when `fileRec` has entries and the first file's extension
        // is not a Google Docs type. A message whose first file is a Google Docs document falls
        // through to the text branch, and its file card is drawn later in `bind`.
        if (item.fileRec.isNotNullOrEmpty() && !FileUiUtil.FileExtensionEnum.isGoogleDocsFile(item.fileRec?.firstOrNull()?.extension.orEmpty())) {
            //Voice
            bindVoicePlayer(item)
        } else {
            //Voice 아닐때
            val contentGone = !item.cntn.isNotNullOrEmpty()
            layoutChatMessage.root?.apply {
                isVisible = !contentGone
            }
            if (item.cntn.isNotNullOrEmpty()){
                binding.bgLayoutReply.setBackgroundResource(R.drawable.bg_chat_send_reply)
                displayMessage(item,fontSize,glideRequestOptions)
                displayGoogleTranslation(item)
            } else {
                binding.bgLayoutReply.setBackgroundResource(R.drawable.bg_chat_send_reply_full)
            }
        }

        // The outer emoticon does not depend on the voice/text choice above, so it is shown or
        // hidden on every bind.
        if (item.emoticonPath.isNotNullOrEmpty()){
            binding.layoutOuterEmoticon.show()
            loadEmoticon(binding.ivOuterEmoticon, item.emoticonPath.orEmpty())
        } else {
            binding.layoutOuterEmoticon.hide()
        }
    }
    /**
     * Fills the quoted-message header from the first `replyRec` entry only. Any exception is
     * logged and swallowed, so a failure partway can leave the header partly filled.
     */
    private fun bindReplyMessage(item:ChatMessageItem){
        try {
            val ctx = binding.root.context
            val replyItem = item.replyRec?.firstOrNull()
            if (replyItem != null){
                if (replyItem.emoticonPath.isNotNullOrEmpty()){
                    binding.cvReplyThumb.show()
                    binding.cvReplyThumb.strokeWidth = 0
                    loadEmoticon(binding.ivReplyThumb, replyItem.emoticonPath.orEmpty())
                } else {
                    binding.cvReplyThumb.hide()
                }
                // The preview text uses the translated content when the quoted message's status is
                // `TRANSLATED`, and its original content otherwise. `imageSize` uses the `imgRec`
                // count only when it is above 1; for example, 3 records give 3, while 1 or 0
                // records fall back to `replyImgCount`, which becomes 0 if it is not a number.
                // `imageUrl` falls back to the emoticon path when `atchData` is empty.
                binding.tvReplyContent.text = ctx.getChattingReplyDisplayStr(
                    msgGb = replyItem.msgGb.orEmpty(),
                    defaultCntn = if (replyItem.translationStatus == GoogleTranslateChatMessageState.TRANSLATED) {
                        replyItem.translationData?.cntn.orEmpty()
                    } else {
                        replyItem.cntn.orEmpty()
                    },
                    fileName = replyItem.atchData.orEmpty(),
                    imageSize = (replyItem.imgRec?.size ?: 0).takeIf { it > 1 } ?: replyItem.replyImgCount.toIntOrZero(),
                    imageUrl = replyItem.atchData.orEmpty().ifEmpty { replyItem.emoticonPath.orEmpty() },
                    imageView = binding.ivReplyThumb,
                    imageViewCallback = { showReplyThumb(ctx) },
                    emoticonPath =  replyItem.emoticonPath.orEmpty(),
                    isVoiceFile = replyItem.fileRec.isNotNullOrEmpty() && !FileUiUtil.FileExtensionEnum.isGoogleDocsFile(replyItem.fileRec?.firstOrNull()?.extension.orEmpty())
                )
                // When `msgGb` is "F", the text is truncated in the middle so both its start and
                // its end stay visible; every other type is cut at the end.
                if (replyItem.msgGb == "F"){
                    binding.tvReplyContent.ellipsize = TextUtils.TruncateAt.MIDDLE
                } else {
                    binding.tvReplyContent.ellipsize = TextUtils.TruncateAt.END
                }


                // These cases overwrite the text set above. A `vcSrno` that is non-empty and not
                // "0" replaces the preview with a formatted string that carries the registrant
                // name. A quoted message with no content but an emoticon gets a fixed string
                // resource instead.
                if (replyItem.vcSrno.isNotNullOrEmpty() && "0" != replyItem.vcSrno){
                    binding.tvReplyContent.text = String.format(StringUtil.textZoomConferenceWithPersonBracket, replyItem.rgsrNm)
                } else {
                    if (replyItem.cntn.isNullOrEmpty() && replyItem.emoticonPath.isNotNullOrEmpty()){
                        binding.tvReplyContent.setText(R.string.CHAT_A_101)
                    }
                }

                // When the stored user id matches the quoted message's registrant id, a fixed
                // label is shown; otherwise a label formatted with the registrant name is shown.
                if (BizPref.Config.getUserId(ctx) == replyItem.rgsrId){
                    binding.tvReplyUser.setText(ctx.getString(R.string.CHAT_A_159))
                } else {
                    binding.tvReplyUser.text = String.format(ctx.getString(R.string.CHAT_A_158), replyItem.rgsrNm.orEmpty())
                }

                binding.bgLayoutReply.setOnSingleClickListener {
                    onReplyClick(replyItem, it)
                }
            } else {
                // With no quoted item, the thumbnail and texts are cleared so a recycled row does
                // not show the previous reply.
                binding.cvReplyThumb.hide()
                binding.tvReplyContent.text = ""
                binding.tvReplyUser.text = ""
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

    }

    /**
     * Taps on the file are ignored until the message has been sent successfully.
     */
    fun onFileClick(item: ChatMessageItem,view: android.view.View) {
        if (!item.isSendingSuccessful()) {
            return
        }
        callback.onClickFile(item)
    }

    /**
     * Called back by `getChattingReplyDisplayStr` when it puts an image in the thumbnail. It adds
     * a 1dp stroke, whereas the emoticon path above sets the stroke to 0.
     */
    private fun showReplyThumb(ctx: Context) {
        binding.apply {
            cvReplyThumb.show()
            cvReplyThumb.strokeWidth = UIUtils.dpToPx(ctx, 1f)
        }
    }

    fun onReplyClick(replyItem: ChatMessageReplyItem, view: android.view.View) {
        callback.onClickMoveReplyMessage(replyItem)
    }

    /**
     * Returns before showing anything if there is no file, so the player stays hidden from
     * `bindContent`. An invalid `playTime` becomes 0, and a missing waveform becomes an empty
     * list.
     */
    private fun bindVoicePlayer(item: ChatMessageItem) {
        binding.player.apply {
            val fileItem = item.fileRec?.firstOrNull() ?: return
            root.show()
            val playTime = fileItem.playTime.toIntOrZero()
            val isPlaying = item.isPlaying.orFalse()
            rhvRecoder.beforePlay(
                item.currentSeek.orZero().toInt(),
                playTime,
                fileItem.voiceWaveForm?.parseStringToIntList() ?: listOf(),
                isPlaying,
                ivControlBtn,
                tvPlayTime
            )
            rhvRecoder.setIsPlaying(isPlaying)
            // The label is the second value of the `mySpeedList` pair whose first value equals the
            // item's speed; any speed that is not in the list shows "1.0x".
            tvSpeed.text = FlowMediaPlayer.mySpeedList.find {
                it.first == item.speed
            }?.second ?: "1.0x"
            // Only a row that is marked as playing reads the callback's current play index and
            // seek position to restart its progress animation.
            if (isPlaying) callback.getCurrentPlayTimeFlow().let { (currentPlayIndex,seekSec) ->
                rhvRecoder.loopPlayerEffect(seekSec,currentPlayIndex,playTime)
            }
            ivControlBtn.setOnSingleClickListener {
                onPlayButtonClick(this, item, it)
            }
            tvSpeed.setOnSingleClickListener {
                onSpeedClick(item, it)
            }
        }
    }
    /**
     * Forwards the tap with the position read at click time, so the position is current even after
     * items have moved.
     */
    fun onSpeedClick(item: ChatMessageItem,view: android.view.View? = null){
        speedClick(bindingAdapterPosition, item)
    }
    fun onPlayButtonClick(binding: LayoutPlayerBinding,item: ChatMessageItem,view: android.view.View? = null){
        playButtonClick(bindingAdapterPosition,binding ,item)
    }

    /**
     * Each type hides the metadata layouts it does not use. Only `GoogleDocsFile` also calls
     * `show` on its own layout.
     */
    private fun applyReplyViewType(viewType: ChatReplyView) {
        when (viewType) {
            ChatReplyView.Normal -> {
                binding.layoutOuterMessageInfo.root.hide()
                binding.layoutLinkMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.hide()
            }

            ChatReplyView.Link -> {
                binding.layoutMessageInfo.root.hide()
                binding.layoutOuterMessageInfo.root.hide()
                binding.layoutFileMessageInfo.root.hide()
            }

            ChatReplyView.Outer -> {
                binding.layoutMessageInfo.root.hide()
                binding.layoutLinkMessageInfo.root.hide()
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
     * Prefixes the path with `UIUtils` and takes the disk cache strategy from the GlideLib helper,
     * based on `DATA`.
     */
    private fun loadEmoticon(imageView: ImageView, emoticonPath: String) {
        with(ImageLibraryUtil.GlideLib) {
            Glide.with(imageView.context)
                .load(UIUtils.setPrefixEmoticonPath(imageView.context, emoticonPath))
                .diskCacheStrategy(getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
                .into(imageView)
        }

    }

    /**
     * Maps the layouts expected by the base class and `GoogleFileDisplayable` onto this binding.
     * This holder supplies no user-info or link layout.
     */
    override val layoutChatFile: LayoutChatGoogleFileBinding get() = binding.layoutFile
    override val layoutChatMessage: LayoutChatMessageBinding get() = binding.layoutMessage
    override val layoutChatReactions: LayoutChatReactionsBinding get() = binding.layoutReactions
    override val layoutChatSecret: LayoutChatSecretMessageBinding get() = binding.layoutSecretMessage
    override val layoutSwipe: SwipeLayout get() = binding.chatMessageSwipeLayout
    override val layoutChatUserInfo: LayoutChatUserInfoBinding?
        get() = null
    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    /**
     * Runs the interface's default file display, then wires the taps: the disabled area shows a
     * toast and the enabled area opens the file. Both areas also get the sent-message long-click
     * options.
     */
    override fun displayGoogleFileUi(item: ChatMessageItem) {
        super<GoogleFileDisplayable>.displayGoogleFileUi(item)
        layoutChatFile.clDisableFileContent.setOnSingleClickListener { showToast(it) }
        layoutChatFile.clMessageFileContent.setOnSingleClickListener { onFileClick(item,it) }
        applyLongClickOption(
            isSend = true,
            item=item,
            layoutChatFile.clMessageFileContent, layoutChatFile.clDisableFileContent)
    }

    /**
     * The order matters. The body must be bound before the long-click options are attached to its
     * views, and the file layout is hidden before the type branch so that only the Google Docs
     * branch goes on to call `displayGoogleFileUi`. Any exception is logged, and the row stays as
     * far as binding got.
     */
    fun bind(item: ChatMessageItem,glideRequestOptions: BaseRequestOptions<RequestOptions>, fontSize : Int, theme : ChatThemeColor) {
        try {
            bindReplyMessage(item)
            bindContent(item,glideRequestOptions,fontSize)
            binding.run {
                applyLongClickOption(
                    isSend = true,
                    item = item,
                    binding.clChattingMessageContent,
                    binding.bgLayoutReply,
                    binding.layoutMessage.tvMessage,
                    binding.layoutOuterEmoticon,
                    binding.player.root,
                    binding.layoutLink.root
                )
            }
            applySwipeLayout(item)

            binding.layoutFile.root.hide()

            // The first matching case wins, so a message with both a Google Docs file and an
            // emoticon uses the Google Docs metadata layout. The `true` passed to
            // `displayMessageInfo` matches the `isSend = true` used for the long-click options.
            when{
                item.isFileNotEmptyAndGoogleDocsFile -> {
                    applyReplyViewType(ChatReplyView.GoogleDocsFile)
                    displayChattingTheme(item,theme,binding.layoutFileMessageInfo)
                    displayMessageInfo(binding.layoutFileMessageInfo,item,true)
                    displayGoogleFileUi(item)
                }
                item.emoticonPath.isNotNullOrEmpty() -> {
                    applyReplyViewType(ChatReplyView.Outer)
                    displayChattingTheme(item,theme,binding.layoutOuterMessageInfo)
                    displayMessageInfo(binding.layoutOuterMessageInfo,item,true)
                }
                else -> {
                    applyReplyViewType(ChatReplyView.Normal)
                    displayChattingTheme(item,theme,binding.layoutMessageInfo)
                    displayMessageInfo(binding.layoutMessageInfo,item,true)
                }
            }
            displayReactions(item)
            displayBombMessage(item)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    companion object {
        @JvmStatic
        fun onToastClick(view: android.view.View) {
            com.brilalin.bizplay.collabo.comm.util.UIUtils.CollaboToast.makeText(
                view.context,
                view.context.getString(com.brilalin.bizplay.collabo.R.string.POSTDETAIL_A_BGF_001),
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }
}
