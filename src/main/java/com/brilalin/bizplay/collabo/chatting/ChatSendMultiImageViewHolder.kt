/*
 * Binds an outgoing chat message that carries several images into one list row, laying the images
 * out in a wrapping flexbox grid and showing send time, unread count, upload progress, failure
 * controls and emoji reactions. The constructor wires layouts and click handlers once; bind is
 * then called for each message and switches views by message type and state. Deleted messages
 * (msgGb "X") show a placeholder, while others show the images, upload controls, highlight and
 * either reactions or a self-destruct countdown. The countdown runs as a coroutine on the
 * fragment's lifecycleScope, at most one per holder, and writes the remaining seconds back into
 * the item.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.adapter.ChatMsgReactionAdapter
import com.brilalin.bizplay.collabo.chatting.adapter.EndMarginDecoration
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.invisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.orBlank
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Row holder for a sent multi-image message; it handles its own button clicks and forwards user
 * actions to the chat callback and the multi-image listener by adapter position.
 */
class ChatSendMultiImageViewHolder(
    private val fragment: Fragment,
    private val binding: ChatSendMessageItemBinding,
    private val callback: ChattingCallback,
    private val multiImageListener: ChatMultiImageListener,
    private val isEnableSwipeReply: (ChatMessageItem) -> Int
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * The running self-destruct countdown, kept so that rebinding or clearTimerJob can cancel it
     * before another starts.
     */
    private var timerJob: Job? = null

    /**
     * Width handed to the image adapter, 220dp converted to pixels for the grid's context.
     */
    private val imageSizePx: Int = CommonUtil.dpToPx(binding.rvSendMultiImage.context, 220)

    /**
     * Created on first use; the long-click lambda reads bindingAdapterPosition when it fires, not
     * when the adapter is built, so it reports the row's current position.
     */
    private val multiImageAdapter: ChattingMultiImageAdapter by lazy {
        ChattingMultiImageAdapter(
            viewWidth = imageSizePx,
            multiImageClickListener = { item, imageItem -> callback.onClickMultiImage(item, imageItem) },
            multiImageLongClickListener = { _ -> multiImageListener.alertDialogChatMessageOption(isSend = true, bindingAdapterPosition, isEmoticon = false) }
        )
    }

    /**
     * The click handler drops events while the holder has no adapter position, such as during
     * removal, so no stale index reaches the listener.
     */
    private val reactionAdapter: ChatMsgReactionAdapter =
        ChatMsgReactionAdapter(
            scope = fragment.lifecycleScope,
            onAllReactionsRemoved = { binding.ivReactionCheck.hide() },
            onReactionItemClick = { emojiCode, isRegister ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    multiImageListener.onClickReactionItems(
                        bindingAdapterPosition,
                        emojiCode,
                        isRegister
                    )
                }
            }
        )

    /**
     * Layout setup runs once per holder, because the same views are reused for every message bound
     * here.
     */
    init {
        val flexboxLayoutManager = FlexboxLayoutManager(binding.root.context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            // Caps the flexbox at 7 flex lines; images that wrap past that are not laid out.
            maxLine = 7
        }
        binding.rvSendMultiImage.apply {
            layoutManager = flexboxLayoutManager
            adapter = multiImageAdapter
            // Without an item animator, updating progress or images does not play change
            // animations.
            itemAnimator = null
        }

        // Starting visibility for the image layout; bind later flips clChattingContent and
        // rlMessageImage for deleted messages.
        binding.rlMessageGroup.show()
        binding.clChattingContent.hide()
        binding.rlMessageImage.show()
        binding.cdMultiImage.show()
        binding.cdSingleImage.hide()

        binding.rlFailmessageResend.setOnClickListener(this)
        binding.rlFailmessageCancel.setOnClickListener(this)
        binding.ivResendImage.setOnClickListener(this)
        binding.ivStopSendImage.setOnClickListener(this)
        // A swipe gesture requests a reply to this row, with vibration.
        binding.chatSendMessageSwipeLayout.setReplyEventListener {
            multiImageListener.onClickWriteReplyMessage(
                adapterPosition = bindingAdapterPosition,
                isVibrate = true,
            )
        }
    }

    /**
     * Safe to call when no countdown is running; clearing the field keeps a cancelled job from
     * being cancelled again.
     */
    fun clearTimerJob() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Cancels any earlier countdown first, so two jobs never tick for the same holder.
     */
    private fun startTimerJob(job: Job) {
        clearTimerJob()
        timerJob = job
    }

    /**
     * The returned job counts down once per second. Example: bombTimer "3" gives 3000 ms; at
     * elapsed 0, 1000 and 2000 the remaining seconds 3, 2, 1 go to tickCallback and the item; at
     * 3000 the value is 0, so finishCallback runs and the message is deleted, and at 4000 the loop
     * ends.
     */
    private fun makeBombMessageJob(
        item: ChatMessageItem,
        tickCallback: (String) -> Unit = {},
        finishCallback: () -> Unit = {}
    ): Job {
        return fragment.lifecycleScope.launch {
            val interval = 1000L
            var lastSecond = -1L
            // A null or blank timer counts as 0 seconds, so the first pass reaches the delete
            // branch at once.
            val bombTimeMs = (item.bombTimer?.takeIf { it.isNotNullOrBlank() } ?: "0").toInt() * 1000
            var elapsed = 0L
            while (elapsed <= bombTimeMs) {
                val remainSecond = (bombTimeMs - elapsed) / 1000
                // Acts only when the whole remaining second changes, so each value is reported
                // once.
                if (lastSecond != remainSecond) {
                    lastSecond = remainSecond
                    PrintLog.printSingleLog("SG2", "BOMB TICK : $lastSecond")

                    if(lastSecond <= 0) {
                        finishCallback()
                        callback.onDeleteSecretMessage(item.roomChatSrno.orBlank())
                    } else {
                        tickCallback(lastSecond.toString())
                        // Storing the remaining time in the item lets a later bind restart the
                        // countdown from where it stopped instead of from the full time.
                        item.bombTimer = lastSecond.toString()
                        callback.syncItemList(item)
                    }
                }
                kotlinx.coroutines.delay(interval)
                elapsed += interval
            }
        }
    }

    /**
     * Shows the reaction strip and check icon only when the message has reactions; otherwise it
     * clears and hides both.
     */
    private fun displayReactions(item: ChatMessageItem) {
        if(item.reactionRec.isNullOrEmpty()) {
            clearReactions()
            return
        }

        binding.ivReactionCheck.apply {
            setOnClickListener {
                callback.onClickReactionCheck(
                    item.roomSrno.orBlank(),
                    item.roomChatSrno.orBlank(),
                    item.reactionRec.orEmpty()
                )
            }
            show()
        }
        binding.rvMessageReactions.show()

        // The adapter and decoration are attached only the first time, so repeated binds do not
        // stack extra end margins.
        if (binding.rvMessageReactions.adapter == null) {
            binding.rvMessageReactions.apply {
                itemAnimator = null
                addItemDecoration(EndMarginDecoration(resources.getDimensionPixelSize(R.dimen.dp_4)))
                adapter = reactionAdapter
            }
        }

        // Hands the adapter a new list copy rather than the item's own collection.
        reactionAdapter.submitList(item.reactionRec.orEmpty().toList())
    }

    /**
     * Applies theme colours, time, unread count and status views, then the message-type branch,
     * and finally passes the item to the image adapter.
     */
    fun bind(
        item: ChatMessageItem,
        themeColor: ChatThemeColor,
        chattingSearchHighlightRoomChatSrno: String,
        chattingReplyHighlightRoomChatSrno: String
    ) {
        with(binding) {
            tvMessageNotread.setTextColor(ContextCompat.getColor(tvMessageNotread.context, themeColor.readColorRes))
            tvMessageSendtime.setTextColor(ContextCompat.getColor(tvMessageSendtime.context, themeColor.timeColorRes))
            tvBombMessage.setTextColor(ContextCompat.getColor(tvBombMessage.context, themeColor.timeColorRes))
            tvBombMessageOut.setTextColor(ContextCompat.getColor(tvBombMessageOut.context, themeColor.timeColorRes))
            tvBombMessageFile.setTextColor(ContextCompat.getColor(tvBombMessageFile.context, themeColor.timeColorRes))

            // Tints the send-loading icon with the same time colour as the timestamp.
            ImageViewCompat.setImageTintList(
                ivMessageSendLoading, ColorStateList.valueOf(
                    ContextCompat.getColor(tvBombMessageFile.context, themeColor.timeColorRes)
                )
            )

            tvMessageNotread.text = ChatConvertUtil.convertNotReadCount(item.notReadCnt)

            tvMessageSendtime.text = DateFormatUtil.Builder()
                .inputDateTime(item.rgsnDttm.orBlank())
                .formatType(
                    if (LanguageUtil.isFlowLanguageKorea(tvMessageSendtime.context) || LanguageUtil.isFlowLanguageJapan(tvMessageSendtime.context))
                        DateFormatUtil.FormatType.TimeA()
                    else
                        DateFormatUtil.FormatType.Time()
                )
                .context(tvMessageSendtime.context)
                .build()
                .translatedTime

            rlFailmessageInfo.visibility =
                if (item.failVisibility.orFalse()) View.VISIBLE else View.GONE
            tvMessageSendtime.visibility =
                if (item.timeVisibility.orFalse()) View.VISIBLE else View.GONE

            llMessageTextBombOut.hide()

            when (item.msgGb) {
                "X" -> { // 삭제 메시지
                    clChattingContent.show()
                    rlMessageImage.hide()
                    clChattingMessageContent.show()

                    if (item.prflVisibility.orFalse()) {
                        ivChatSendTailBackground.show()
                    } else {
                        ivChatSendTailBackground.invisible()
                    }

                    clMessageText.hide()
                    rlMessageFile.hide()
                    rlMessageVideo.hide()
                    rlMessageDeleted.show()
                    rlMessageLink.hide()
                    clReplyEmoticonMessageInfo.hide()
                    clReplyMessageEmoticon.hide()
                    clearReactions()
                }

                else -> { // 전송 메시지
                    clChattingContent.hide()
                    rlMessageImage.show()
                    // While uploading, the status shows a 1-based index over the image count, e.g.
                    // uploadFileIndex 0 of 4 images gives "1/4", and the unread count is hidden.
                    if (item.progressVisibility.orFalse()) {
                        pbSendMultiImage.progress = item.progress.orZero()
                        tvSendMultiImageStatus.text = "${(item.uploadFileIndex.orZero() + 1)}/${item.imgRec?.size}"
                        clSendMultiImage.visibility = View.VISIBLE
                        tvSendMultiImageStatus.visibility = View.VISIBLE
                        pbSendMultiImage.visibility = View.VISIBLE
                        tvMessageNotread.visibility = View.GONE
                        // This call hides the resend icon and shows the stop icon.
                        showResendButton()
                    } else {
                        pbSendMultiImage.progress = 0
                        clSendMultiImage.visibility = View.GONE
                        tvSendMultiImageStatus.visibility = View.GONE
                        pbSendMultiImage.visibility = View.GONE
                        tvMessageNotread.visibility = View.VISIBLE
                        ivMessageSendLoading.visibility = if (item.sendLoadingVisibility.orFalse()) View.VISIBLE else View.GONE
                        // Overrides the line above, so the unread count ends up hidden whenever
                        // the send-loading icon is visible.
                        tvMessageNotread.visibility =
                            if (item.sendLoadingVisibility.orFalse()) View.GONE else View.VISIBLE
                        // This call hides the stop icon and shows the resend icon; a failed send
                        // does the same below.
                        showStopButton()
                    }
                    if (item.failVisibility.orFalse()) {
                        showStopButton()
                    }

                    // The result is stored in the item as well as used for the background colour.
                    item.searchHighlightBackground = isHighlighted(item, chattingSearchHighlightRoomChatSrno, chattingReplyHighlightRoomChatSrno)
                    clItem.setBackgroundColor(ContextCompat.getColor(
                        clItem.context,
                        if (item.searchHighlightBackground.orFalse()) themeColor.highlightColorRes else R.color.transparent
                    ))

                    // The swipe flags come from the caller for each message, so replies can be
                    // allowed or blocked per item.
                    binding.chatSendMessageSwipeLayout.setSwipeFlags(
                        isEnableSwipeReply(item),
                    )

                    // 폭탄 메시지 여부 체크
                    if (item.bombYn == "Y") {
                        // Self-destruct messages show the countdown instead of reactions.
                        binding.llMessageTextBombOut.visibility = View.VISIBLE
                        clearReactions()
                        tvBombMessageOut.text = tvBombMessageOut.context.getString(R.string.CHAT_A_066).format(item.bombTimer)
                        // The countdown starts only for messages that were sent successfully;
                        // otherwise only the initial text is shown.
                        if(item.isSendingSuccessful()) {
                            startTimerJob(makeBombMessageJob(
                                item = item,
                                tickCallback = { tick ->
                                    tvBombMessageOut.text = tvBombMessageOut.context.getString(R.string.CHAT_A_066, tick)
                                },
                                finishCallback = {}
                            ))
                        }
                    } else {
                        displayReactions(item)
                    }
                }
            }

            // The message is passed on every bind, but images load only into an empty adapter, so
            // a holder reused for another message keeps its old images unless clearItems runs
            // first.
            multiImageAdapter.setChatMessageItem(item)
            if(multiImageAdapter.itemCount == 0)
                multiImageAdapter.setImageItems(item)
        }
    }

    /**
     * Despite its name, this shows the stop icon and hides the resend icon, the state used while
     * an upload is active.
     */
    fun showResendButton() {
        binding.ivResendImage.hide()
        binding.ivStopSendImage.show()
    }

    fun showStopButton() {
        binding.ivStopSendImage.hide()
        binding.ivResendImage.show()
    }

    fun clearItems() {
        multiImageAdapter.clearItems()
    }

    /**
     * Submits null only when the adapter holds reactions, then hides the strip and check icon
     * either way.
     */
    fun clearReactions() {
        if(reactionAdapter.currentList.isNotEmpty())
            reactionAdapter.submitList(null)
        binding.rvMessageReactions.hide()
        binding.ivReactionCheck.hide()
    }

    /**
     * Fail-message taps open a dialog with index 1 for resend or 2 for cancel; the image icons
     * swap state before asking the listener to resend or stop.
     */
    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.rl_failmessage_resend -> {
                multiImageListener.alertDialogFailMessage(
                    msg = v.context.resources.getString(R.string.CHAT_A_028),
                    index = 1,
                    position = bindingAdapterPosition
                )
            }
            R.id.rl_failmessage_cancel -> {
                multiImageListener.alertDialogFailMessage(
                    msg = v.context.resources.getString(R.string.CHAT_A_029),
                    index = 2,
                    position = bindingAdapterPosition
                )
            }
            R.id.ivResendImage -> {
                showResendButton()
                multiImageListener.reSendUploadImage(bindingAdapterPosition)
            }
            R.id.ivStopSendImage -> {
                showStopButton()
                multiImageListener.stopUploadImage(bindingAdapterPosition)
            }
        }
    }

    /**
     * True when the message matches either the search or the reply target, unless msgGb is "D".
     */
    private fun isHighlighted(item: ChatMessageItem, chattingSearchHighlightRoomChatSrno: String, chattingReplyHighlightRoomChatSrno: String) =
        (chattingSearchHighlightRoomChatSrno == item.roomChatSrno || chattingReplyHighlightRoomChatSrno == item.roomChatSrno) && "D" != item.msgGb

    companion object {
        @JvmStatic
        fun unitResult(): Any = Unit
    }
}
