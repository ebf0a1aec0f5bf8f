package com.brilalin.bizplay.collabo.chatting.adapter

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.request.RequestOptions
import com.domain.entity.ecommerce.ProductInfoItem
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotCarouselPagerAdapter
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.media.PlayerStatus
import com.brilalin.bizplay.collabo.chatting.media.VoiceChatPlayerListener
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import java.util.regex.Pattern

/**
 * Every property below that calls requireContext() runs during construction, so the adapter must
 * be built while the fragment is attached, or requireContext() throws IllegalStateException.
 */
class ChatAdapter(
    private val callback: ChattingCallback,
    private val mFragment: Fragment,
    private val chatDeliveryLauncher: ActivityResultLauncher<Intent>,
    private val chatBotCarouselEventListener: ChatBotCarouselPagerAdapter.ChatBotCarouselEventListener,
    private val chatBotQuickReplyEventListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    private val approvalClickListener: ApprovalClickListener,
    private val funcDeployList: FUNC_DEPLOY_LIST,
    items: ArrayList<ChatMessageItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {
    private var lastClickTime: Long = 0
    /**
     * Holds the caller's list by reference, not a copy, so the caller's later changes to that list
     * are seen here.
     */
    private var messageItems: ArrayList<ChatMessageItem> = items

    private var fontSize = 20
    private var chatMode = ""
    private var deployYn = ""
    var msgRevYn = "N"
    private var chattingSearchHighlightRoomChatSrno: String = "-1"
    private var chattingReplyHighlightRoomChatSrno: String = "-1"
    private val chatLinkRegex: String =
        ServiceUtil.getPostTypeRegex(mFragment.requireContext())
    private val linkPattern = Pattern.compile(chatLinkRegex)

    private var themeColor: ChatThemeColor = ChatThemeColor(
        R.color.chat_light_theme_name,
        R.color.chat_default_theme_read,
        R.color.chat_light_theme_time,
        R.color.chat_light_theme_highlight
    )
    private var isBusy: Boolean = false
    private val maxMessageWidth = CommonUtil.dpToPx(mFragment.requireContext(), 250)
    private val maxHeightPx = CommonUtil.dpToPx(mFragment.requireContext(), 140)
    private val noticeTitle = mFragment.requireContext().resources.getString(R.string.CHAT_A_028)
    private val cancelLabel = mFragment.requireContext().resources.getString(R.string.CHAT_A_029)
    private var highlightColor =
        ContextCompat.getColor(mFragment.requireContext(), R.color.colorPrimary)
    private var avatarWidth =
        mFragment.requireContext().resources.getDimensionPixelOffset(R.dimen.dp_33).toFloat()
    private var avatarHeight =
        mFragment.requireContext().resources.getDimensionPixelOffset(R.dimen.dp_33).toFloat()

    /**
     * The three values are the playing message's roomChatSrno, its player binding and its adapter
     * position. Null means no voice message is active.
     */
    private var currentPlayItemPair: Triple<String, LayoutPlayerBinding, Int>? = null

    private val dateFormatter: DateFormatUtil = DateFormatUtil.Builder()
        .formatType(
            if (LanguageUtil.isFlowLanguageKorea(mFragment.requireContext()) || LanguageUtil.isFlowLanguageJapan(
                    mFragment.requireContext()
                )
            ) {
                DateFormatUtil.FormatType.TimeA()
            } else {
                DateFormatUtil.FormatType.Time()
            }
        )
        .context(mFragment.requireContext())
        .build()

    /**
     * Must be assigned before any play, speed or release action runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var voiceChatPlayerListener: VoiceChatPlayerListener

    companion object {
        /**
         * The scheme is optional, at least one dot-separated segment is required after the first
         * label, and the port and path are optional.
         */
        const val URL_MATCH_REGEX =
            "((https?://)?[\\w-]+(\\.[\\w-]+)+\\.?(:\\d+)?(/\\S*)?)"
    }


    interface ApprovalClickListener {

        /**
         * 결재 상세 클릭
         */
        fun onApprovalDetailClick(
            chatMsgRec: ResponseColabo2ChatMsgR001MsgRec?
        )

        /**
         * 결재 처리 버튼 클릭
         */
        fun onApprovalButtonClick(
            apiName: String,
            roomChatSrno: String
        )
    }

    /**
     * Built on first access rather than when the adapter is created.
     */
    private val glideOptions: Lazy<RequestOptions> = lazy {
        createGlideOptions()
    }


    private fun emptyUnit() = Unit


    private fun onFailMessageAction(
        which: Int,
        adapter: ChatAdapter,
        adapterPosition: Int,
        dialog: MaterialDialog,
        action: DialogAction
    ) = when (which) {
        // 1 resends and 2 deletes. Any other value does nothing.
        1 -> {
            // msgGb "G" goes through the image re-upload path, which also needs the position;
            // every other type uses the plain resend.
            if (adapter.messageItems[adapterPosition].msgGb == "G") {
                adapter.callback.reSendUploadImage(
                    adapter.messageItems[adapterPosition],
                    adapterPosition
                )
            } else {
                adapter.callback.resendFailMessage(adapter.messageItems[adapterPosition])
            }
        }
        2 -> {
            adapter.callback.deleteFailMessage(
                adapter.messageItems[adapterPosition]
            )
        }

        else -> {
        }
    }

    private fun onGoogleTranslationClick(
        adapter: ChatAdapter,
        it: ChatMessageItem,
        view: View
    ) {
        adapter.callback.onClickGoogleTranslation(it)
    }

    private fun onProductMentionClick(
        adapter: ChatAdapter,
        it: ProductInfoItem?
    ) {
        // A null product throws NullPointerException here, so callers must pass a non-null item.
        adapter.callback.onClickProductMention(it!!)
    }

    private fun onProductMentionSelect(
        adapter: ChatAdapter,
        it: ProductInfoItem?
    ) {
        adapter.callback.onClickProductMention(it!!)
    }

    private fun updateBombTimerOut(holder: ChatReceiveMessageItemBinding, tickTime: String) {
        holder.tvBombMessageOut.text =
            holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }

    private fun updateBombTimerFile(holder: ChatReceiveMessageItemBinding, tickTime: String) {
        holder.tvBombMessageFile.text =
            holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }

    private fun updateBombTimerOutRefresh(holder: ChatReceiveMessageItemBinding, tickTime: String) {
        holder.tvBombMessageOut.text =
            holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }

    private fun releasePlayerIfCurrent(adapter: ChatAdapter, it: ChatMessageItem) {
        // Acts only when the message is the one currently playing; otherwise the active player is
        // left alone.
        if (adapter.currentPlayItemPair != null && adapter.currentPlayItemPair?.first == it.roomChatSrno) {
            adapter.voiceChatPlayerListener.onControlEvent(PlayerStatus.Release)
            adapter.completePlayer()
        }
    }

    private fun updateBombTimer(
        isMode: Boolean,
        isFile: Boolean,
        holder: ChatReceiveMessageItemBinding,
        tickTime: String
    ) {
        // If either flag is set, the countdown is written to tvBombMessageOut; tvBombMessage is
        // used only when both are false.
        if (isMode || isFile) {
            holder.tvBombMessageOut.text =
                holder.root.context.getString(R.string.CHAT_A_066, tickTime)
        } else {
            holder.tvBombMessage.text =
                holder.root.context.getString(R.string.CHAT_A_066, tickTime)
        }
    }

    private fun onNameCardClick(
        v: View,
        userId: String?
    ) {
        try {
            // ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return
            } else {
                // Time is recorded only for accepted taps, so a burst of taps cannot keep
                // extending the block.
                lastClickTime = SystemClock.elapsedRealtime()
                callback.showNameCardPopup(v, userId ?: "")
            }
        } catch (e: Exception) {
            // Failures are reported and swallowed, not rethrown to the click handler.
            ErrorUtils.SendException(e)
        }
    }

    private fun onReactionCheckClick(
        adapter: ChatAdapter,
        it: ChatMessageItem,
        view: View
    ) {
        // Null ids become empty strings and a null reaction list becomes empty, so the callback
        // never receives null.
        val roomSrno = it.roomSrno ?: ""
        val roomChatSrno = it.roomChatSrno ?: ""
        adapter.callback.onClickReactionCheck(roomSrno, roomChatSrno, it.reactionRec ?: listOf())
    }

    private fun onPlayButtonClick(
        item: ChatMessageItem,
        thisWith: LayoutPlayerBinding,
        adapter: ChatAdapter,
        adapterPosition: Int,
        it: View
    ) {
        if (item.isPlaying.orFalse()) {
            item.isPlaying = false
            // Saves the paused position so that a later resume of this same item starts from it.
            item.currentSeek = thisWith.rhvRecoder.onPause().toLong()
            adapter.voiceChatPlayerListener.onControlEvent(PlayerStatus.Stop)
        } else {

            // The tapped item is already the active one, so playback resumes from the saved seek
            // at the saved speed, or 1x if no speed is set.
            if (adapter.currentPlayItemPair?.first == item.roomChatSrno) {
                adapter.voiceChatPlayerListener.currentPlayTimeFlow.let {
                    thisWith.rhvRecoder.loopPlayerEffect(
                        it.second,
                        it.first,
                        item.fileRec?.firstOrNull()?.playTime?.toIntOrNull() ?: 0
                    )
                }
                adapter.voiceChatPlayerListener.onControlEvent(
                    PlayerStatus.Start(
                        item.currentSeek.orZero(),
                        item.speed ?: 1F
                    )
                )
            } else {
                // Only one voice message plays at a time, so any other active item is stopped
                // before this one takes over.
                if (adapter.currentPlayItemPair != null) {
                    adapter.stopForChange()
                }
                adapter.currentPlayItemPair =
                    Triple(item.roomChatSrno ?: "", thisWith, adapterPosition)

                adapter.voiceChatPlayerListener.onControlEvent(
                    PlayerStatus.ClearAndStart(
                        thisWith.rhvRecoder,
                        item,
                        { seek: Int ->
                            adapter.voiceChatPlayerListener.currentPlayTimeFlow.let {
                                thisWith.rhvRecoder.loopPlayerEffect(
                                    it.second,
                                    it.first,
                                    item.fileRec?.firstOrNull()?.playTime?.toIntOrNull() ?: 0
                                )
                            }
                        },
                        {
                            // On completion the seek resets to 0, so the next play starts from the
                            // beginning.
                            item.isPlaying = false
                            item.currentSeek = 0
                            thisWith.rhvRecoder.onComplete()
                            adapter.completePlayer()
                            adapter.notifyItemChanged(adapterPosition, item)
                        }
                    )
                )
            }
            // Reached after both the resume path and the new-item path.
            item.isPlaying = true
        }
        adapter.notifyItemChanged(adapterPosition, item)
    }

    private fun onSpeedClick(
        adapter: ChatAdapter,
        it: ChatMessageItem,
        thisWith: LayoutPlayerBinding,
        adapterPosition: Int,
        view: View
    ) {
        // The result's first value is stored as the item's speed, and its second value is shown as
        // the speed label.
        val changedSpeedPair = adapter.voiceChatPlayerListener.onChangeSpeed(it)
        thisWith.tvSpeed.text = changedSpeedPair.second
        it.speed = changedSpeedPair.first
        adapter.notifyItemChanged(adapterPosition, it)
    }

    private fun updateSendBombTimer(holder: ChatSendMessageItemBinding, tickTime: String) {
        holder.tvBombMessageOut.text =
            holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }

    private fun updateSendBombFile(holder: ChatSendMessageItemBinding, tickTime: String) {
        holder.tvBombMessageFile.text =
            holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }
}
