/*
 * A RecyclerView view holder that renders a received chat message made of several images, laid out
 * in a wrapping flex grid, together with sender profile, time, unread count, reactions and a
 * self-destruct countdown. The constructor fixes the image-card layout and listeners once, while
 * bind() refreshes every field per item and stores the item in messageItem for later clicks. For a
 * bomb message sent successfully, a coroutine on the fragment's lifecycleScope ticks once per
 * second, writes the remaining seconds back into the item, asks the callback to sync, and requests
 * deletion at zero. startTimerJob keeps at most one such countdown per holder, and clearTimerJob
 * cancels it.
 */
package com.brilalin.bizplay.collabo.chatting

import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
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
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.invisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.orBlank
import com.brilalin.sws.comm.util.orFalse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatReceiveMultiImageViewHolder(
    private val fragment: Fragment,
    private val binding: ChatReceiveMessageItemBinding,
    private val callback: ChattingCallback,
    private val multiImageListener: ChatMultiImageListener,
    private val isEnableSwipeReply: (ChatMessageItem) -> Int
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /** Callbacks whose value is not used. */
        @JvmStatic
        fun discardString(value: String?): Any = Unit

        @JvmStatic
        fun noOpUnit(): Any = Unit

        /**
         * One-second period, used both as the coroutine delay and as the divisor that turns
         * remaining milliseconds into whole seconds.
         */
        private const val shiftTimerTick = 1000L
    }
    /**
     * Set on every bind; the profile-photo click listener reads it, so the name card follows
     * whichever item is currently bound.
     */
    var messageItem: ChatMessageItem?=null

    /**
     * The running countdown coroutine, or null; replaced only through startTimerJob so an older
     * countdown is cancelled first.
     */
    private var timerJob: Job? = null

    /**
     * elapsedRealtime of the last accepted name-card click, used for a 500 ms debounce in
     * showNameCard.
     */
    private var lastClickTime = 0L

    /**
     * 220 dp converted to pixels for this device, passed to the image adapter as its view width.
     */
    private val imageSizePx = CommonUtil.dpToPx(binding.rvReceiveMultiImage.context, 220)

    /**
     * One reaction adapter per holder, reused across binds; when its last reaction disappears the
     * reaction-check icon is hidden too.
     */
    private val reactionAdapter = ChatMsgReactionAdapter(
        scope = fragment.lifecycleScope,
        onAllReactionsRemoved = {
            binding.ivReactionCheck.hide()
        },
        onReactionItemClick = ::notifyReactionItemClick
    )
    /**
     * Image clicks go to the callback with the tapped image; the second lambda opens the message
     * option dialog for the current bindingAdapterPosition.
     */
    private val imageAdapter: ChattingMultiImageAdapter by lazy {
        ChattingMultiImageAdapter(
            viewWidth = imageSizePx,
            multiImageClickListener = { chatMessageItem, item ->
                callback.onClickMultiImage(
                    chatMessageItem = chatMessageItem,
                    chatMessageImageItem = item
                )
            }
        ) { _ ->
            multiImageListener.alertDialogChatMessageOption(
                false,
                bindingAdapterPosition,
                false
            )
        }
    }

    init {
        // Images flow left to right and wrap onto new rows, stretched to equal row height, with at
        // most 7 rows.
        val lm = FlexboxLayoutManager(binding.root.context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            setMaxLine(7)
        }
        binding.rvReceiveMultiImage.apply {
            layoutManager = lm
            adapter = imageAdapter
            // Item animations are off, so rebinding a recycled holder redraws images without
            // animating them.
            itemAnimator = null
        }

        // Initial state is the multi-image card; bind switches to the text-content area only for
        // deleted messages and switches back for every other message.
        binding.rlMessageGroup.show()
        binding.clChattingContent.hide()
        binding.rlMessageImage.show()
        binding.cdMultiImage.show()
        binding.cdSingleImage.hide()

        // Position is read when the swipe happens, not when the listener is set, so it stays right
        // after items move.
        binding.chatReceiveMessageSwipeLayout.setReplyEventListener {
            multiImageListener.onClickWriteReplyMessage(
                bindingAdapterPosition,
                true
            )
        }
        binding.ivMessageUserphoto.setOnClickListener {
            onClickNameCard(it, messageItem?.rgsrId)
        }
    }
    /**
     * Theme colours and shared fields are applied first, then one of three branches (deleted,
     * bomb, normal), and the image adapter is fed last for every branch.
     */
    fun bind(
        item: ChatMessageItem,
        themeColor: ChatThemeColor,
        chattingSearchHighlightRoomChatSrno: String,
        chattingReplyHighlightRoomChatSrno: String,
    ) {
        messageItem=item
        binding.tvMessageNotread.setTextColor(
            ContextCompat.getColor(
                binding.tvMessageNotread.context,
                themeColor.readColorRes,
            ),
        )
        binding.tvMessageReceivetime.setTextColor(
            ContextCompat.getColor(
                binding.tvMessageReceivetime.context,
                themeColor.timeColorRes,
            ),
        )
        binding.tvMessageUsername.setTextColor(
            ContextCompat.getColor(
                binding.tvMessageUsername.context,
                themeColor.nameColorRes,
            ),
        )
        binding.tvBombMessage.setTextColor(
            ContextCompat.getColor(
                binding.tvBombMessage.context,
                themeColor.timeColorRes,
            ),
        )
        binding.tvBombMessageOut.setTextColor(
            ContextCompat.getColor(
                binding.tvBombMessageOut.context,
                themeColor.timeColorRes,
            ),
        )
        binding.tvBombMessageFile.setTextColor(
            ContextCompat.getColor(
                binding.tvBombMessageFile.context,
                themeColor.timeColorRes,
            ),
        )
        binding.tvMessageNotread.text = ChatConvertUtil.convertNotReadCount(item.notReadCnt)

        // Name and photo are only reloaded when the profile is visible; otherwise the visibility
        // lines below hide them.
        if (item.prflVisibility.orFalse()) {
            binding.tvMessageUsername.text = item.rgsrNm
            binding.ivMessageUserphoto.displayProfile(
                item.prflPhtg,
                isCircle = true
            )
        }
        // Korean and Japanese locales use the TimeA format; all other languages use Time.
        val timeFormatType = if (LanguageUtil.isFlowLanguageKorea(binding.tvMessageReceivetime.context)
            ||LanguageUtil.isFlowLanguageJapan(binding.tvMessageReceivetime.context))
            DateFormatUtil.FormatType.TimeA()
        else DateFormatUtil.FormatType.Time()
        DateFormatUtil.Builder()
            .inputDateTime(item.rgsnDttm ?: "")
            .formatType(timeFormatType)
            .context(binding.tvMessageReceivetime.context)
            .build().let {
                binding.tvMessageReceivetime.text = it.getTranslatedTime()
            }
        binding.tvMessageReceivetime.visibility =
            if (item.timeVisibility.orFalse()) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the avatar's space in the layout when the profile is
        // hidden.
        binding.ivMessageUserphoto.visibility =
            if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
        binding.tvMessageUsername.visibility =
            if (item.prflVisibility.orFalse()) View.VISIBLE else View.GONE
        // Reset on every bind so a recycled holder never keeps a previous message's bomb row; only
        // the bomb branch shows it again.
        binding.llMessageTextBombOut.visibility = View.GONE
        // A deleted message shows the deleted placeholder in the text-content area instead of
        // images and drops its reactions.
        if ("X" == item.msgGb) {
            binding.clChattingContent.show()
            binding.rlMessageImage.hide()
            binding.clChattingMessageContent.show()
            if (item.prflVisibility.orFalse()) {
                binding.ivChatReceiveTailBackground.show()
            } else {
                binding.ivChatReceiveTailBackground.invisible()
            }
            binding.clMessageText.hide()
            binding.rlMessageFile.hide()
            binding.rlMessageVideo.hide()
            binding.rlMessageDeleted.show()
            binding.rlMessageLink.hide()
            binding.clReplyMessageEmoticon.hide()
            clearReactions()
        } else {
            binding.clChattingContent.hide()
            binding.rlMessageImage.show()
            // The result is stored back on the item as well as used for this row's background
            // colour.
            item.searchHighlightBackground = isSearchHighlighted(
                item,
                chattingSearchHighlightRoomChatSrno,
                chattingReplyHighlightRoomChatSrno
            )
            binding.rlItem.setBackgroundColor(
                ContextCompat.getColor(
                    binding.rlItem.context,
                    if (item.searchHighlightBackground.orFalse()) themeColor.highlightColorRes else R.color.transparent
                )
            )

            binding.chatReceiveMessageSwipeLayout.setSwipeFlags(isEnableSwipeReply(item))
            if (item.bombYn == "Y") {
                binding.llMessageTextBombOut.visibility = View.VISIBLE
                clearReactions()

                // The label starts from the item's stored bombTimer; the live countdown starts
                // only for successfully sent messages, so the others keep this static value.
                val bombTimer = String.format(
                    binding.tvBombMessageOut.context.getString(R.string.CHAT_A_066),
                    item.bombTimer
                )
                //TODO 로직변경시 확인필요
                binding.tvBombMessageOut.text = bombTimer
                if (item.isSendingSuccessful()) {
                    startTimerJob(
                        makeBombMessageJob(item, tickCallback = { tickTime ->
                            binding.tvBombMessageOut.text =
                                binding.tvBombMessageOut.context.getString(R.string.CHAT_A_066, tickTime)
                        })
                    )
                }
            } else {
                displayReactions(item)
            }
        }
        imageAdapter.setChatMessageItem(item)
        imageAdapter.setImageItems(item)
    }

    private fun displayReactions(item:ChatMessageItem) {
        // Null or empty reactionRec takes the same path as a deleted message and clears the
        // reaction views.
        if (!item.reactionRec.isNullOrEmpty()) {
            binding.ivReactionCheck.apply {
                setOnClickListener { view ->
                    val roomSrno = item.roomSrno ?: ""
                    val roomChatSrno = item.roomChatSrno ?: ""
                    val reactionRec = item.reactionRec ?: emptyList()
                    callback.onClickReactionCheck(
                        roomSrno,
                        roomChatSrno,
                        reactionRec
                    )
                }
                show()
            }
            binding.rvMessageReactions.apply {
                show()
                // A null adapter marks the first display, so the 4 dp end-margin decoration is
                // added only once instead of stacking on every bind.
                if (binding.rvMessageReactions.adapter == null) {
                    binding.rvMessageReactions.itemAnimator = null
                    binding.rvMessageReactions.addItemDecoration(
                        EndMarginDecoration(
                            binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_4)
                        )
                    )
                    binding.rvMessageReactions.adapter = reactionAdapter
                }
            }
            // toList() hands the adapter a new list instance each time rather than the item's own
            // list.
            reactionAdapter.submitList((item.reactionRec ?: emptyList()).toList())
        } else {
            clearReactions()
        }
    }

    private fun startTimerJob(job: Job) {
        // Cancelling first means rebinding a holder never leaves two countdowns updating the same
        // views.
        clearTimerJob()
        timerJob = job
    }

    fun clearItems() {
        imageAdapter.clearItems()
    }

    fun clearReactions() {
        // Submitting null is skipped when nothing is shown; the views are hidden either way.
        if (reactionAdapter.currentList.isNotEmpty()) {
            reactionAdapter.submitList(null)
        }
        binding.rvMessageReactions.hide()
        binding.ivReactionCheck.hide()
    }

    fun clearTimerJob() {
        timerJob?.cancel()
        timerJob = null
    }
    /**
     * A null user id does nothing.
     */
    fun onClickNameCard(view: View, targetUserId: String?) {
        targetUserId?.let { userId ->
            showNameCard(view, userId)
        }
    }

    private fun showNameCard(v: View, targetUserId: String) {
        try {
            // A second click within 500 ms of the last accepted one is ignored; exceptions from
            // the popup are reported through ErrorUtils instead of propagating.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
            lastClickTime = SystemClock.elapsedRealtime()

            callback.showNameCardPopup(v, targetUserId)
        } catch ( e: Exception ) {
            ErrorUtils.SendException(e)
        }
    }

    private fun isSearchHighlighted(
        item: ChatMessageItem,
        chattingSearchHighlightRoomChatSrno: String,
        chattingReplyHighlightRoomChatSrno: String
    ): Boolean {
        // True when the item matches either the search or the reply target, unless msgGb is "D";
        // e.g. search "105" and roomChatSrno "105" gives true for any other msgGb.
        return (chattingSearchHighlightRoomChatSrno == item.roomChatSrno ||
                chattingReplyHighlightRoomChatSrno == item.roomChatSrno
                ) && "D" != item.msgGb
    }

    /**
     * Trace for bombTimer "3": timeLimit 3000; at 0 ms remaining is 3, at 1000 it is 2, at 2000 it
     * is 1, each sent to tickCallback, and at 3000 it is 0, so deletion is requested; the next
     * step reaches 4000 and the loop ends.
     */
    private fun makeBombMessageJob(
        item: ChatMessageItem,
        tickCallback: (String) -> Unit = {},
        finishCallback: () -> Unit = {}
    ): Job {
        return fragment.lifecycleScope.launch {
            var remainingTime = -1L
            var currentTime = 0L
            // A null or blank timer becomes "0", so the first pass already finds 0 remaining and
            // requests deletion.
            val bombTimer: String = (item.bombTimer?.takeIf { it.isNotNullOrBlank() } ?: "0")
            val timeLimit: Int =
                bombTimer.toInt() * 1000
            while (currentTime <= timeLimit) {
                // Only report when the remaining whole seconds change
                val curRemainingTime = ((timeLimit - currentTime) / shiftTimerTick)
                    .takeIf { it != remainingTime }
                curRemainingTime?.apply {
                    remainingTime = this
                    PrintLog.printSingleLog("SG2", "BOMB TICK : $remainingTime")
                    if (remainingTime <= 0L) {
                        finishCallback()
                        callback.onDeleteSecretMessage(item.roomChatSrno.orBlank())
                    } else {
                        tickCallback(remainingTime.toString())
                        //TODO 여러장 사진 폭파 처리시 확인 필요
                        item.bombTimer = remainingTime.toString()
                        callback.syncItemList(item)
                    }
                }
                // Elapsed time is counted from the number of delays, not read from a clock.
                delay(shiftTimerTick)
                currentTime += shiftTimerTick
            }
        }
    }

    private fun notifyReactionItemClick(emojiCode: String, isMyReaction: Boolean) {
        // Clicks that arrive while the holder has no adapter position are dropped.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        multiImageListener.onClickReactionItems(bindingAdapterPosition, emojiCode, isMyReaction)
    }
}
