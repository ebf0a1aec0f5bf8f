package com.brilalin.bizplay.collabo.chatting.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.ChatReceiveMultiImageViewHolder
import com.brilalin.bizplay.collabo.chatting.ChatSendMultiImageViewHolder
import com.brilalin.bizplay.collabo.chatting.data.parseStringToIntList
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.media.VoiceChatPlayerListener
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.comm.ui.DisableScrollTextView
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.databinding.ChatPrevMessageNoticeItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.toIntOrZero

class ChatAdapter(
    val chattingCallback: ChattingCallback,
    val quickReplyListener : ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    val deployList : FUNC_DEPLOY_LIST
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {
    /**
     * Must be set before a playing voice message is bound, since the bind reads it only when
     * playback is on.
     */
    lateinit var voiceChatPlayerListener: VoiceChatPlayerListener

    var currentPlayItemPair: Triple<String, LayoutPlayerBinding, Int>? = null

    companion object

    // 리스트 목록
    var messageItems: ArrayList<ChatMessageItem> = ArrayList()
    var fontSize : Int = 0
    var chatMode : String = ""

    var chattingSearchHighlightRoomChatSrno : String = ""
    var chattingReplyHighlightRoomChatSrno : String = ""

    /**
     * Must be set before any multi-image holder is bound.
     */
    lateinit var themeColor : ChatThemeColor
    var itemCountValue : Int = 0

    private var mIsPlaying = false

    inner class DateMessageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val dateMessageText: TextView = v.findViewById<View>(R.id.tv_dateMessage) as TextView
    }

    inner class InOutMessageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val inOutMessageText: TextView = v.findViewById<View>(R.id.tv_inOutMessage) as TextView
    }

    /**
    수신 메시지 ViewHolder
     */
    inner class ReceiveMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clMessageText = view.findViewById<ConstraintLayout>(R.id.clMessageText)
        val tvMessageContents = view.findViewById<DisableScrollTextView>(R.id.tvMessageContents)
        val playerReceiveMessage = LayoutPlayerBinding.bind(view.findViewById(R.id.player_receive_message))

        fun bindReceiveMessageView(position: Int) {
            playerReceiveMessage.root.hide()

            val item1 = messageItems[position].fileRec?.firstOrNull()
            if (item1 != null){
                playerReceiveMessage.root.show()

                val item = item1

                val toIntOrZero = item.playTime.toIntOrZero()
                // Writes the parsed value back so later reads of playTime see the integer form.
                item.playTime = toIntOrZero.toString()

                playerReceiveMessage.run {
                    root.show()

                    /*******************
                     * 돌아가는 waveform 셋팅 시점
                     */
                    val setPlayTime = toIntOrZero
                    // True when any message in the list is playing, not only the one being bound.
                    val setPlayer = messageItems.any {
                        it.isPlaying.orFalse()
                    }
                    rhvRecoder.beforePlay(
                        messageItems[position].currentSeek!!.toInt(),
                        setPlayTime,
                        item.voiceWaveForm?.parseStringToIntList()
                            ?: mutableListOf(),
                        setPlayer,
                        ivControlBtn,
                        tvPlayTime
                    )

                    rhvRecoder.setIsPlaying(mIsPlaying)

                    // Falls back to the "1.0x" label when the item's speed is not in mySpeedList.
                    tvSpeed.text =
                        FlowMediaPlayer.mySpeedList.find {
                            it.first == messageItems[position].speed
                        }?.second ?: "1.0x"

                    if (mIsPlaying)
                        voiceChatPlayerListener.getCurrentPlayTimeFlow().let {
                            rhvRecoder.loopPlayerEffect(it.second, it.first, setPlayTime)
                        }

                }
            }else{
                PrintLog.printErrorLog("LMH","Send Holder Get ERROR FILE REC Not Exist")
            }

            // These listeners look up messageItems[position] when clicked, so they act on whatever
            // item sits at the bound position at that time.
            playerReceiveMessage.apply {
                ivControlBtn.setOnSingleClickListener{
                    onPlayClick(messageItems[position],this,this@ChatAdapter,position,it)
                }
                tvSpeed.setOnSingleClickListener {
                    onSpeedClick2(this@ChatAdapter,messageItems[position],this,position,it)
                }
            }
        }
    }

    inner class SendMessageViewHolder(private val binding: ChatSendMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root){
        val playerSendMessage = binding.playerSendMessage

        fun bindSendMessageView(position: Int) {
            bindSendPlayerMessage(binding, messageItems[position], position)
        }
    }

    /**
     * 전송 음성 메시지 플레이어 바인딩
     */
    private fun bindSendPlayerMessage(binding: ChatSendMessageItemBinding, item: ChatMessageItem, position: Int) {
        binding.clMessageText.show()
        binding.ivMessageDelivery.hide()
        // The tail background shows only when prflVisibility is true; null hides it.
        binding.ivChatSendTailBackground.isVisible = item.prflVisibility.orFalse()
        binding.tvMessageContents.hide()

        with(binding.playerSendMessage) {
            val fileItem = item.fileRec?.firstOrNull()
            if (fileItem != null) {
                val playTime = fileItem.playTime.toIntOrZero()
                root.show()

                val isPlaying = item.isPlaying.orFalse()
                rhvRecoder.beforePlay(
                    item.currentSeek.orZero().toInt(),
                    playTime,
                    fileItem.voiceWaveForm?.parseStringToIntList() ?: emptyList(),
                    isPlaying,
                    ivControlBtn,
                    tvPlayTime
                )
                rhvRecoder.setIsPlaying(isPlaying)

                tvSpeed.text =
                    FlowMediaPlayer.mySpeedList.find {
                        it.first == item.speed
                    }?.second ?: "1.0x"

                if (isPlaying) {
                    voiceChatPlayerListener.getCurrentPlayTimeFlow().let {
                        rhvRecoder.loopPlayerEffect(it.second, it.first, playTime)
                    }
                }
            } else {
                PrintLog.printErrorLog("LMH","Send Holder Get ERROR FILE REC Not Exist")
            }

            // Unlike the receive holder, the item is captured at bind time.
            ivControlBtn.setOnSingleClickListener {
                onPlayClick(item, this, this@ChatAdapter, position, it)
            }
            tvSpeed.setOnSingleClickListener {
                onSpeedClick2(this@ChatAdapter, item, this, position, it)
            }
        }
    }

    fun findChatBotLoadingMessageItem(chatBotLoadingMessageItem : ChatMessageItem) : Int {
        try {
            // Scans from the newest item back to index 1 and returns the first hit, so the latest
            // loading item with the same rgsnDttm wins; returns -1 on no match or an empty list.
            for (i in messageItems.size - 1 downTo 1) {
                if(messageItems[i].isChatBotLoading.orFalse() && (messageItems[i].rgsnDttm == chatBotLoadingMessageItem.rgsnDttm)){
                    return i
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return -1
    }

    fun findChatMessageItem(roomChatSrno: String?): ChatMessageItem? {
        try {
            // Same backward scan down to index 1 as the loading search; the most recent item with
            // this roomChatSrno is returned, or null.
            for (i in messageItems.size - 1 downTo 1) {
                if (roomChatSrno == messageItems[i].roomChatSrno) {
                    return messageItems[i]
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return null
    }

    fun findItem(roomChatSrno: String?): Int {
        try {
            // Backward scan down to index 1; returns the index of the most recent match, or -1.
            for (i in messageItems.size - 1 downTo 1) {
                if (roomChatSrno == messageItems[i].roomChatSrno) {
                    return i
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return -1
    }

    fun findItemChangeProgress(
        roomChatSrno: String,
        progress: Int,
        fileCount: Int,
        fileIndex: Int
    ) {
        try {
            // This scan reaches index 0 and stops at the first match from the end, even when that
            // match is skipped as failed.
            for (i in messageItems.size - 1 downTo 0) {
                val item = messageItems[i]
                if (roomChatSrno == item.roomChatSrno) {
                    // A failed message keeps its failed state; progress updates for it are
                    // dropped.
                    if (item.failVisibility.orFalse().not()) {
                        item.progressVisibility = true
                        item.progress = progress
                        item.uploadFileCount = fileCount
                        item.uploadFileIndex = fileIndex
                        notifyItemChanged( i)
                    }
                    break
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun findItemChangeSending(
        roomChatSrno: String
    ) {
        try {
            for (i in messageItems.size - 1 downTo 0) {
                val item = messageItems[i]
                PrintLog.printSingleLog("SG2", "비행기 표시 변경 체크 " + roomChatSrno + " == " + item.roomChatSrno + "")
                if (roomChatSrno == item.roomChatSrno) {
                    if (item.failVisibility.orFalse().not()) {
                        PrintLog.printSingleLog("SG2", "비행기 표시 변경!")
                        // Switches the message from upload progress to the sending indicator and
                        // resets progress to 0.
                        item.progressVisibility = false
                        item.sendLoadingVisibility = true
                        item.progress = 0
                        notifyItemChanged( i)
                    }
                    break
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Returns null instead of throwing for an out-of-range position.
     */
    fun getItem(position: Int): ChatMessageItem? {
        return try {
            messageItems[position]
        } catch (e: Exception) {
            PrintLog.printException(e)
            null
        }
    }

    override fun getItemCount(): Int {
        return messageItems.size
    }

    /**
     * viewType is held as a string and converted here; every holder type is chosen from this
     * number.
     */
    override fun getItemViewType(position: Int): Int {
        return messageItems[position].viewType.toIntOrZero()
    }

    /**
     * Returns the backing list itself, so edits made through it are not notified to the view.
     */
    fun getList(): ArrayList<ChatMessageItem> {
        return messageItems
    }

    /**
     * 아이템 추가
     */
    fun insertItem(item: ChatMessageItem) {
        messageItems.add(item)
        notifyItemInserted(itemCount)
    }

    /**
     * The caller must notify the adapter after adding through this method.
     */
    fun insertItemNotNotify(item: ChatMessageItem) {
        messageItems.add(item)
    }

    /**
     * Returns 1 only when CHAT_DIRECT_REPLY is non-empty, the message is neither sending, failed
     * nor uploading, msgGb is not X or AWAY, bombYn is not Y and chatMode is neither A nor T;
     * otherwise 0.
     */
    private fun getDirectReplyType(item: ChatMessageItem): Int {

            if ((deployList != null && !deployList.getCHAT_DIRECT_REPLY()
                    .isNullOrEmpty() && !item.sendLoadingVisibility.orFalse() &&
                        !item.failVisibility.orFalse() &&
                        !item.progressVisibility.orFalse() &&
                        item.msgGb != "X" &&
                        item.msgGb != "AWAY" &&
                        item.bombYn != "Y" && !chatMode.equals("A") && !chatMode.equals("T"))
            ) {
                return 1
            }
        return 0
    }

    /**
     * 하이라이트 적용 여부
     */
    private fun isHighlightedItem(
        item: ChatMessageItem,
        chattingSearchHighlightRoomChatSrno: String,
        chattingReplyHighlightRoomChatSrno: String
    ): Boolean {
        // A match on either the search or the reply highlight counts, but never for msgGb "D".
        return ((chattingSearchHighlightRoomChatSrno == item.roomChatSrno || chattingReplyHighlightRoomChatSrno == item.roomChatSrno) && "D" != item.msgGb
                )
    }

    // 줄바꿈이 14개를 넘거나 최대 표시 길이를 넘으면 긴 메시지
    private fun isLongMessage(item: ChatMessageItem): Boolean {
        // For example, 15 line breaks, or more characters than chattingShowAllMaxLength, make a
        // message long; a null cntn counts as 0 for both.
        return (item.cntn?.filter { it == '\n' }?.length ?: 0) > 14 || (item.cntn?.length
            ?: 0) > ServiceUtil.chattingShowAllMaxLength
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty list binds nothing.
        if(messageItems.size <= 0){
        }else{
            var item = messageItems[position]
            if (holder is SendMessageViewHolder) {
                holder.bindSendMessageView(position)
            } else if (holder is ReceiveMessageViewHolder) {
                holder.bindReceiveMessageView(position)
            } else if (holder is DateMessageViewHolder) {
                holder.dateMessageText.text = messageItems[position].cntn
            } else if (holder is InOutMessageViewHolder) {
                holder.inOutMessageText.text = messageItems[position].cntn
            } else if (holder is ChatBotReceiveMessageViewHolder) {
                holder.bind(position)
            } else if (holder is ChatSendMultiImageViewHolder) {
                holder.bind(item, themeColor, chattingSearchHighlightRoomChatSrno, chattingReplyHighlightRoomChatSrno)
            } else if (holder is ChatReceiveMultiImageViewHolder) {
                holder.bind(item, themeColor, chattingSearchHighlightRoomChatSrno, chattingReplyHighlightRoomChatSrno)
            } else if (holder is ApprovalReminderViewHolder) {
                holder.bind(item)
            } else if (holder is PrevMessageNoticeViewHolder) {
                holder.bind(item)
            }
        }
    }

    /**
     * Ignores out-of-range positions and does nothing when either serial number is null.
     */
    override fun onClickReactionItems(adapterPosition: Int, emojiCode: String, select: Boolean) {
        if (adapterPosition >= 0 && adapterPosition < messageItems.size) {
            val roomSrno = messageItems[adapterPosition].roomSrno ?: return
            val roomChatSrno = messageItems[adapterPosition].roomChatSrno ?: return
            chattingCallback.onClickReaction(roomSrno, roomChatSrno, emojiCode, select)
        }
    }

    override fun onClickWriteReplyMessage(position: Int, isVibrate: Boolean) {
        if (position >= 0 && position < messageItems.size) {
            val item = messageItems[position]
            // Only messages that are not failed, not uploading, not msgGb X and not bombYn Y can
            // be replied to.
            if (!item.failVisibility.orFalse() &&
                !item.progressVisibility.orFalse() &&
                item.msgGb != "X" &&
                item.bombYn != "Y"
            ) {
                chattingCallback.onClickWriteReplyMessage(item, true)
            }
        }
    }

    inner class ApprovalReminderViewHolder(private val view : ConstraintLayout) : RecyclerView.ViewHolder(view){
        private val approvalReminderText : TextView
        /**
         * This layout is bound with the previous-message notice binding and reuses its text view.
         */
        private var binding : ChatPrevMessageNoticeItemBinding

        init {
            binding = ChatPrevMessageNoticeItemBinding.bind(view)
            approvalReminderText  = binding.tvPrevMessageNotice
        }

        fun bind(item : ChatMessageItem){
            approvalReminderText.text = item.cntn
        }
    }

    inner class PrevMessageNoticeViewHolder(private val binding : ChatPrevMessageNoticeItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item : ChatMessageItem){
            binding.tvPrevMessageNotice.text = item.cntn
        }
    }

    inner class ChatBotReceiveMessageViewHolder(private val view : ConstraintLayout) : RecyclerView.ViewHolder(view)


}
