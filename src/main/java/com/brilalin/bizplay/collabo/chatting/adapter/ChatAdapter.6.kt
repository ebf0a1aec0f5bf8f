package com.brilalin.bizplay.collabo.chatting.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.data.parseStringToIntList
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.media.VoiceChatPlayerListener
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import java.util.regex.Pattern

/**
 * Adapter for the chat message list. It also receives the multi-image option and failure
 * callbacks. messageItems is replaced as a whole by addRangeListItem rather than edited in place.
 */
class ChatAdapter(
    private val chattingCallback: ChattingCallback,
    private val fragment: Fragment,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ChatMultiImageListener {

    companion object

    private var messageItems: ArrayList<ChatMessageItem> = ArrayList()

    private var itemCount: Int = 0
    private var fontSize: Int = 0

    private val linkPattern: Pattern = Pattern.compile(BIZPLAY_URL)

    lateinit var voiceChatPlayerListener: VoiceChatPlayerListener

    /**
     * Holds the voice item now playing: a string, its player binding and an int. completePlayer
     * uses only the binding, then resets this to null.
     */
    private var currentPlayItemPair : Triple<String,LayoutPlayerBinding,Int>? = null


    fun linkifySpannable(spannable: SpannableStringBuilder): SpannableStringBuilder {
        val phoneLuncableStr: SpannableStringBuilder =
            UIUtils.getPhoneLinkSpannableCustomTextColor(fragment.requireContext(), spannable, itemCount)
        return UIUtils.getUrlLinkSpannableCustomTextColor(fragment.requireContext(), phoneLuncableStr, itemCount)
    }

    fun bindReceiveReactions(
        holder: ChatReceiveMessageItemBinding,
        item: ChatMessageItem,
        viewHolder: ReceiveMessageViewHolder
    ) {
        // Null or empty reactions clear the row, so a recycled view does not keep an earlier
        // item's reactions.
        if (item.reactionRec.isNullOrEmpty()) {
            viewHolder.clearReactions()
        } else {
            holder.ivReactionCheck.apply {
                setOnClickListener { view -> onReactionCheckClick(this@ChatAdapter, item, view) }
                show()
            }

            holder.rvMessageReactions.show()

            // Setup runs only while the inner list has no adapter, so a rebound row does not stack
            // another margin decoration on each bind.
            if (holder.rvMessageReactions.adapter == null) {
                holder.rvMessageReactions.itemAnimator = null
                holder.rvMessageReactions.addItemDecoration(
                    EndMarginDecoration(fragment.resources.getDimensionPixelSize(R.dimen.dp_4))
                )
                holder.rvMessageReactions.adapter = viewHolder.reactionAdapter
            }
            // A fresh copy is submitted, so a list-diffing adapter does not treat it as the same
            // instance it already holds.
            viewHolder.reactionAdapter.submitList((item.reactionRec?: listOf()).toList())
        }
    }

    fun loadImageItem(
        view: ImageView,
        item: ChatMessageItem
    ){
        // imgRec must be non-null and non-empty here, or this throws. Only the first image's file
        // link (its fifth component) is loaded.
        val (_, _, _, _, fileLnk) = item.imgRec!![0]

        Glide.with(view.context)
            .load(fileLnk)
            .apply(getRequestOptions())
            .error(R.drawable.fail_img)
            .into(UpLoadImageFromGlideTarget(view))

        view.requestLayout()
    }

    fun bindReceiveMessageContent(
        binding: ChatReceiveMessageItemBinding,
        item: ChatMessageItem,
        position: Int,
    ){
        binding.clMessageText.show()
        binding.ivMessageDelivery.hide()
        binding.ivChatReceiveTailBackground.apply {
            // A null profile flag counts as false and hides the tail.
            visibility = if (item.prflVisibility.orFalse()) View.VISIBLE else View.GONE
        }
        binding.tvMessageContents.hide()

        binding.playerReceiveMessage.apply {
            val fileItem = item.fileRec?.firstOrNull()
            if (fileItem != null) {
                // A missing or non-numeric playTime gives a total of 0.
                val totalSize = fileItem.playTime?.toIntOrNull()?:0
                this.root.show()
                val isPlaying = item.isPlaying.orFalse()
                this.rhvRecoder.beforePlay(
                    item.currentSeek.orZero().toInt(),
                    totalSize,
                    fileItem.voiceWaveForm?.parseStringToIntList() ?: emptyList(),
                    isPlaying,
                    this.ivControlBtn,
                    this.tvPlayTime
                )
                this.rhvRecoder.setIsPlaying(isPlaying)
                // Picks the label whose first value equals item.speed. With no match, such as a
                // null speed, it shows "1.0x".
                this.tvSpeed.text = FlowMediaPlayer.mySpeedList.find { it.first == item.speed }?.second ?: "1.0x"
                // Only the item marked as playing resumes the waveform from the listener's current
                // play time. The pair is passed as second, then first.
                if (isPlaying){
                    val playData = voiceChatPlayerListener.currentPlayTimeFlow
                    this.rhvRecoder.loopPlayerEffect(
                        playData.second,
                        playData.first,
                        totalSize,
                    )
                }
            } else {
                // Without a file record the player state is not set up, but the click listeners
                // below are still attached.
                PrintLog.printErrorLog("LMH","Receive Holder Get ERROR FILE REC Not Exist")
            }

            // Listeners are set on every bind so they capture this bind's item and position, not
            // those of a recycled row.
            this.ivControlBtn.setOnSingleClickListener {
                onPlayButtonClick(item = item, binding = this, adapter = this@ChatAdapter, position = position, view = it)
            }

            this.tvSpeed.setOnSingleClickListener {
                onSpeedClick(this@ChatAdapter, item = item, binding = this, position = position, view = it)
            }
        }

    }

    fun bindSendMessage(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
        position: Int,
        viewHolder: SendMessageViewHolder,
    ) {
        //폭탄서비스 처리
        when (item.msgGb) {
            "I" -> {
                // Bomb handling applies only when bombYn is exactly "Y". While progress is visible
                // the label is hidden.
                if ("Y" == item.bombYn) {
                    //이미지 일때
                    holder.llMessageTextBombOut.visibility =
                        if (item.progressVisibility.orFalse()) View.GONE else View.VISIBLE
                    holder.tvBombMessageOut.text =
                        holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
                    // The countdown job starts only after the message was sent successfully. Until
                    // then, only the static timer text is shown.
                    if (isSendingSuccessful(item)) {
                        viewHolder.startTimerJob(
                            startBombMessageJob(
                                position = position,
                                item = item,
                                tickCallback = { updateSendBombTimer(holder, it) },
                            )
                        )
                    }
                }
            }

            "F" -> {
                if ("Y" == item.bombYn) {
                    //파일일때
                    //전송중 처리
                    holder.llMessageTextBombFile.visibility =
                        if (item.progressVisibility.orFalse()) View.GONE else View.VISIBLE
                    holder.tvBombMessageFile.text =
                        holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
                    if (isSendingSuccessful(item)) {
                        viewHolder.startTimerJob(
                            startBombMessageJob(
                                position = position,
                                item = item,
                                tickCallback = { updateSendBombFile(holder, it) },
                            )
                        )
                    }
                }
            }

            "S" -> {
                if ("Y" == item.bombYn) {
                    holder.llMessageTextBombOut.visibility =
                        if (item.progressVisibility.orFalse()) View.GONE else View.VISIBLE
                    holder.tvBombMessageOut.text =
                        holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
                    if (isSendingSuccessful(item)) {
                        viewHolder.startTimerJob(
                            startBombMessageJob(
                                position = position,
                                item = item,
                                tickCallback = { setBombOutTickText(holder, it) },
                                finishCallback = { stopPlayerIfSameItem(this@ChatAdapter, item) }
                            )
                        )
                    }
                }
            }

            //폭탄서비스 적용 대상아님
            "X" -> return

            else -> {
                if ("Y" == item.bombYn) {
                    val isLong = this.isLongMessage(item)
                    // Only type "E" with null or empty contents counts as empty. TextUtils.isEmpty
                    // treats null as empty.
                    val contentsEmpty = "E" == item.msgGb && TextUtils.isEmpty(item.cntn)

                    // Long or empty messages use the outer label, others the inline one. The same
                    // two flags go to the tick callback so updates reach the label shown here.
                    if (isLong || contentsEmpty) {
                        holder.llMessageTextBombOut.visibility = View.VISIBLE
                        holder.tvBombMessageOut.text =
                            holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
                    } else {
                        holder.llMessageTextBomb.visibility = View.VISIBLE
                        holder.tvBombMessage.text =
                            holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
                    }

                    if (isSendingSuccessful(item)) {
                        viewHolder.startTimerJob(
                            startBombMessageJob(
                                position = position,
                                item = item,
                                tickCallback = {
                                    setBombTickText(
                                        isLong,
                                        contentsEmpty,
                                        holder,
                                        it
                                    )
                                },
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The new list replaces the old one even when empty, but an empty list sends no insert notice.
     * With "P" the inserted rows start at the top. Otherwise they start at position range.
     */
    fun addRangeListItem(items: ArrayList<ChatMessageItem>, srchGb: String, range: Int) {
        this.messageItems = items
        if(items.size > 0){
            if("P" == srchGb){
                notifyItemRangeInserted(0,range)
            }else{
                notifyItemRangeInserted(range,items.size-1)
            }
        }
    }

    /**
     * Does nothing when no item is playing. The binding's onComplete runs before the reference is
     * cleared.
     */
    fun completePlayer() {
        this.currentPlayItemPair?.second?.rhvRecoder?.onComplete()
        this.currentPlayItemPair = null
    }


    override fun alertDialogChatMessageOption(isSend: Boolean, position: Int, isEmoticon: Boolean) {
        // position indexes messageItems directly, so it must lie within the current list.
        this.messageItems[position].let { item ->
            this.chattingCallback.onClickOption(isSend, item)
        }
    }

    override fun alertDialogFailMessage(msg: String, index: Int, position: Int) {
        this.showConfirmDialog(msg, index, position)
    }

    fun bindSendReactions(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
        viewHolder: SendMessageViewHolder
    ) {
        if (item.reactionRec.isNullOrEmpty()) {
            viewHolder.clearReactions()
        } else {
            holder.ivReactionCheck.apply {
                setOnClickListener { view -> onReactionCheckClick2(this@ChatAdapter, item, view) }
                show()
            }

            holder.rvMessageReactions.show()

            if (holder.rvMessageReactions.adapter == null) {
                holder.rvMessageReactions.itemAnimator = null
                holder.rvMessageReactions.addItemDecoration(
                    EndMarginDecoration(fragment.resources.getDimensionPixelSize(R.dimen.dp_4))
                )
                holder.rvMessageReactions.adapter = viewHolder.reactionAdapter
            }
            viewHolder.reactionAdapter.submitList((item.reactionRec?: listOf()).toList())
        }
    }


}
