/*
 * Renders the chat room's messages through ListAdapter. getItemViewType maps each ChatMessageItem
 * to a TYPE constant. onCreateViewHolder builds the matching holder with the view lifecycle scope,
 * the deploy list, the date formatter and the callback. onBindViewHolder then passes the item
 * along with the adapter's current font size, theme colours and glide options. The font and theme
 * setters keep those values in fields and call notifyDataSetChanged, so every visible row rebinds.
 * Voice playback runs through currentPlayItem: onPlayButtonClick starts, resumes or pauses through
 * callback.onControlEvent, and stopForChange pauses the previous message before another one
 * starts.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.CalendarAlarmBotReceiveMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ChatBotReceiveMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ChatDateViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.NoticeMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveAlarmMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveDeletedMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveEmoticonMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveFileMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveImageMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveMultiImageMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveNormalMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveReplyMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveVideoConferenceMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveVoiceMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendDeletedMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendEmoticonMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendFileMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendImageMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendMultiImageMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendNormalMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendReplyMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendVideoConferenceMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendVoiceMessageViewHolder
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.PlayerStatus
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.databinding.*
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse

/**
 * Chat room list of the renewal layout. The row layout is picked from the item's view type code
 * (set by ChatConvertUtil.convertViewType: even codes are the user's own messages, odd ones
 * others') and its msgGb. Only one voice message plays at a time.
 */
class RenewalChatAdapter(
    private val fragment: Fragment,
    private var funcDeployList: FUNC_DEPLOY_LIST?,
    private val callback: ChattingRenewalCallback,
) : ListAdapter<ChatMessageItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The fragment itself must implement ChattingRenewalCallback, or the cast throws
     * ClassCastException. funcDeployList starts as null until setFuncDeployList is called.
     */
    constructor(fragment: Fragment, isTablet: Boolean) :
        this(fragment, null, fragment as ChattingRenewalCallback) {
        this.isTablet = isTablet
    }

    private var isTablet = false
    private var roomKind: String? = ""
    /**
     * Text size passed to the holders that take one; it stays 15 until updateFontSize or
     * setFontSize changes it.
     */
    private var fontSize: Int = DEFAULT_FONT_SIZE
    private var fontColor: String = "#000000"
    /**
     * Default colours until setChattingThemeColor receives a non-empty value.
     */
    private var themeColor = ChatThemeColor()
    /**
     * roomChatSrno of the row drawn with the highlight background, or "-1" for none;
     * onBindViewHolder compares every item against it.
     */
    private var replyHighlightRoomChatSrno: String = "-1"

    /** Reply target of the chat bot answer buttons: (is a thread reply, replied message). */
    var replyData: Pair<Boolean, ChatMessageItem>? = null

    /** roomChatSrno, player view and position of the voice message now playing. */
    private var currentPlayItem: Triple<String, LayoutPlayerBinding, Int>? = null

    /**
     * One options object, built with the adapter and shared by every row that takes one.
     */
    private val glideRequestOptions = defaultRequestOptions()

    /**
     * Lazy because requireContext is read on first use, which is the first holder creation, not
     * when the adapter is constructed.
     */
    private val dateFormatUtil: DateFormatUtil by lazy {
        val context = fragment.requireContext()
        DateFormatUtil.Builder()
            .formatType(
                if (LanguageUtil.isFlowLanguageKorea(context) || LanguageUtil.isFlowLanguageJapan(context)) {
                    DateFormatUtil.FormatType.TimeA()
                } else {
                    DateFormatUtil.FormatType.Time()
                }
            )
            .context(context)
            .build()
    }

    /**
     * Example: "8" is SendMessage and "27" is ReceiveMessage, while "2", an unknown code or null
     * is SystemMessage, because the else branch catches them.
     */
    sealed class SimpleChatMessageType {
        companion object {
            /** System rows (date, notice, entry/exit) and unknown codes are SystemMessage. */
            fun getViewTypeOfMessageType(viewType: String?): SimpleChatMessageType? = when (viewType) {
                in SEND_CODES -> SendMessage
                in RECEIVE_CODES -> ReceiveMessage
                else -> SystemMessage
            }
        }

        data object SendMessage : SimpleChatMessageType()
        data object ReceiveMessage : SimpleChatMessageType()
        data object SystemMessage : SimpleChatMessageType()
    }

    fun setRoomKind(roomKind: String?) {
        // Nothing is redrawn here; the new kind reaches SendNormalMessageViewHolder rows on their
        // next bind.
        this.roomKind = roomKind
    }

    fun setFuncDeployList(funcDeployList: FUNC_DEPLOY_LIST?) {
        // Only holders created afterwards get the new list; existing ones keep the list they were
        // built with.
        this.funcDeployList = funcDeployList
    }

    /** [level] indexes R.array.font_size_array; out-of-range levels are clamped. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateFontSize(context: Context, level: Int) {
        // Example: level 7 with a 5-entry array is clamped to index 4. An empty array leaves the
        // size unchanged and triggers no redraw.
        val sizes = context.resources.getIntArray(R.array.font_size_array)
        if (sizes.isEmpty()) return
        fontSize = sizes[level.coerceIn(0, sizes.size - 1)]
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFontSize(size: Float) {
        // The fraction is dropped, so 14.9 becomes 14.
        fontSize = size.toInt()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFontColor(color: String?) {
        // Null keeps the current colour, but the rows are still redrawn.
        fontColor = color ?: fontColor
        notifyDataSetChanged()
    }

    /** "0" is the light theme, any other non-empty value the dark one; empty keeps the theme. */
    @SuppressLint("NotifyDataSetChanged")
    fun setChattingThemeColor(gb: String?) {
        if (!gb.isNullOrEmpty()) {
            themeColor = if (gb == "0") {
                ChatThemeColor(
                    R.color.chat_light_theme_name,
                    R.color.chat_light_theme_read,
                    R.color.chat_light_theme_time,
                    R.color.chat_light_theme_highlight
                )
            } else {
                ChatThemeColor(
                    R.color.chat_dark_theme_name,
                    R.color.chat_dark_theme_read,
                    R.color.chat_dark_theme_time,
                    R.color.chat_dark_theme_highlight
                )
            }
        }
        // The rows are redrawn even when an empty value kept the old theme.
        notifyDataSetChanged()
    }

    /**
     * Widened to public so callers outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): ChatMessageItem = super.getItem(position)

    /** Position of the message, or -1. */
    fun findItem(roomChatSrno: String?): Int = currentList.indexOfFirst { it.roomChatSrno == roomChatSrno }

    fun removeReplyHighlight() {
        // The mark is cleared before the lookup result is used, so it is dropped even when that
        // message is no longer in the list.
        if (replyHighlightRoomChatSrno != "-1") {
            val position = findItem(replyHighlightRoomChatSrno)
            replyHighlightRoomChatSrno = "-1"
            if (position == -1) return
            notifyItemChanged(position)
        }
    }

    /**
     * Shows upload progress on the last message with [roomChatSrno]; a failed message keeps its
     * failed state.
     */
    fun findItemChangeProgress(roomChatSrno: String, progress: Int, fileCount: Int, fileIndex: Int) {
        // indexOfLast means that when two rows share the id, the later one is updated.
        val position = currentList.indexOfLast { it.roomChatSrno == roomChatSrno }
        if (position == -1) return
        val item = getItem(position)
        if (item.failVisibility.orFalse()) return
        // The item is changed in place, so the list diff sees no difference; the explicit
        // notifyItemChanged below is what redraws the row.
        item.progressVisibility = true
        item.progress = progress
        item.uploadFileCount = fileCount
        item.uploadFileIndex = fileIndex
        notifyItemChanged(position)
    }

    /** Switches the last message with [roomChatSrno] from upload progress to the sending mark. */
    fun findItemChangeSending(roomChatSrno: String) {
        val position = currentList.indexOfLast { it.roomChatSrno == roomChatSrno }
        if (position == -1) return
        val item = getItem(position)
        if (item.failVisibility.orFalse()) return
        // Turns the progress bar off and the sending mark on, and resets progress to 0.
        item.progressVisibility = false
        item.sendLoadingVisibility = true
        item.progress = 0
        notifyItemChanged(position)
    }

    /**
     * Stops the voice message that is playing, if any, and returns its roomChatSrno with the
     * position it stopped at; null when nothing was playing.
     */
    fun stopForChange(): Pair<String, Long>? {
        // The slot is cleared first, so the old row is no longer treated as the one playing.
        val playing = currentPlayItem ?: return null
        currentPlayItem = null
        // onPause returns the position the player stopped at; it is kept as currentSeek on the
        // item and returned to the caller.
        val seek = playing.second.rhvRecoder.onPause().toLong()
        val position = findItem(playing.first)
        // The row may have left the list, in which case only the returned pair carries the seek.
        if (position != -1) {
            getItem(position).let {
                it.isPlaying = false
                it.currentSeek = seek
            }
            notifyItemChanged(position)
        }
        return playing.first to seek
    }

    /** Releases the player when the deleted voice message [uuid] is the one playing. */
    fun releaseVoiceMessage(uuid: String?) {
        // On a match, the player is released before the slot is cleared.
        if (currentPlayItem?.first == uuid) {
            callback.onControlEvent(PlayerStatus.Release)
            currentPlayItem = null
        }
    }

    private fun onPlayButtonClick(position: Int, player: LayoutPlayerBinding, item: ChatMessageItem) {
        // Pausing keeps the position and stops the player, but leaves this row in currentPlayItem,
        // so the next tap takes the resume branch.
        if (item.isPlaying == true) {
            item.isPlaying = false
            item.currentSeek = player.rhvRecoder.onPause().toLong()
            callback.onControlEvent(PlayerStatus.Stop)
        } else {
            // Duration comes from the first recorded file; a missing or non-numeric value gives 0.
            val playTime = item.fileRec?.firstOrNull()?.playTime?.toIntOrNull() ?: 0
            // Same message as before: restart the visual effect and resume from the kept seek at
            // the item's speed, which defaults to 0 and 1.
            if (currentPlayItem?.first == item.roomChatSrno) {
                callback.getCurrentPlayTimeFlow().let { player.rhvRecoder.loopPlayerEffect(it.second, it.first, playTime) }
                callback.onControlEvent(PlayerStatus.Start(item.currentSeek ?: 0L, item.speed ?: 1F))
            } else {
                // A different message holds the slot, so it is paused first. This one then takes
                // over the slot, and the player is cleared and started on it.
                if (currentPlayItem != null) stopForChange()
                currentPlayItem = Triple(item.roomChatSrno ?: "", player, position)
                callback.onControlEvent(
                    PlayerStatus.ClearAndStart(
                        player.rhvRecoder,
                        item,
                        { _: Int ->
                            callback.getCurrentPlayTimeFlow().let { player.rhvRecoder.loopPlayerEffect(it.second, it.first, playTime) }
                        },
                        {
                            // On completion the item goes back to the start, the slot is freed and
                            // the row is redrawn with its own position.
                            item.isPlaying = false
                            item.currentSeek = 0
                            player.rhvRecoder.onComplete()
                            currentPlayItem = null
                            notifyItemChanged(position)
                        }
                    )
                )
            }
            // Set after either start path, so the row is drawn as playing by the redraw below.
            item.isPlaying = true
        }
        notifyItemChanged(position)
    }

    private fun onSpeedClick(position: Int, item: ChatMessageItem) {
        // The callback picks the new speed; its first value is stored on the item and used by the
        // next Start.
        item.speed = callback.onChangeSpeed(item).first
        notifyItemChanged(position)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val code = item.viewType
        // Codes outside SEND_CODES, including unknown ones, fall to the receive variants.
        val isSend = code in SEND_CODES
        // Fixed codes are checked before msgGb, so a date row is TYPE_DATE whatever its msgGb.
        // Example: code "8" with msgGb "W" is in SEND_CODES and gives TYPE_SEND_VOICE, while code
        // "9" with msgGb "G" gives TYPE_RECEIVE_IMAGE.
        return when {
            code == "2" -> TYPE_DATE
            code == "3" || code == "4" || code == "13" -> TYPE_NOTICE
            code == "5" -> TYPE_ALARM
            code == "28" -> TYPE_CALENDAR_ALARM
            code == "27" -> TYPE_CHAT_BOT
            item.msgGb == "X" -> if (isSend) TYPE_SEND_DELETED else TYPE_RECEIVE_DELETED
            item.msgGb == "W" -> if (isSend) TYPE_SEND_VOICE else TYPE_RECEIVE_VOICE
            item.msgGb == "R" -> if (isSend) TYPE_SEND_REPLY else TYPE_RECEIVE_REPLY
            item.msgGb == "F" -> if (isSend) TYPE_SEND_MULTI_IMAGE else TYPE_RECEIVE_MULTI_IMAGE
            item.msgGb == "G" || item.msgGb == "I" || item.msgGb == "S" -> if (isSend) TYPE_SEND_IMAGE else TYPE_RECEIVE_IMAGE
            item.msgGb == "E" || item.msgGb == "H" -> if (isSend) TYPE_SEND_FILE else TYPE_RECEIVE_FILE
            // Emoticon and video conference are checked only after every msgGb case. A vcSrno of
            // "0" counts as none.
            !item.emoticonPath.isNullOrEmpty() -> if (isSend) TYPE_SEND_EMOTICON else TYPE_RECEIVE_EMOTICON
            !item.vcSrno.isNullOrEmpty() && item.vcSrno != "0" -> if (isSend) TYPE_SEND_VIDEO_CONFERENCE else TYPE_RECEIVE_VIDEO_CONFERENCE
            else -> if (isSend) TYPE_SEND_NORMAL else TYPE_RECEIVE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Holders get the view lifecycle scope, so their coroutines end with the fragment's view;
        // this requires the view to exist when rows are created.
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        // The deploy list is captured when each holder is created; see setFuncDeployList.
        val deploy = funcDeployList
        return when (viewType) {
            TYPE_DATE -> ChatDateViewHolder(ChatRenewalDateMessageItemBinding.inflate(inflater, parent, false))
            TYPE_NOTICE -> NoticeMessageViewHolder(ChatNoticeMessageItemBinding.inflate(inflater, parent, false), dateFormatUtil)
            TYPE_ALARM -> ReceiveAlarmMessageViewHolder(ChatReceiveAlarmMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_CALENDAR_ALARM -> CalendarAlarmBotReceiveMessageViewHolder(ItemChatReceiveAlarmCalendarBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_CHAT_BOT -> ChatBotReceiveMessageViewHolder(ChatBotReceiveMessageItemBinding.inflate(inflater, parent, false), deploy, callback)
            TYPE_SEND_DELETED -> SendDeletedMessageViewHolder(ChatSendDeletedMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_RECEIVE_DELETED -> ReceiveDeletedMessageViewHolder(ChatReceiveDeletedMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_SEND_VOICE -> SendVoiceMessageViewHolder(ChatSendVoiceMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback, ::onPlayButtonClick, ::onSpeedClick)
            TYPE_RECEIVE_VOICE -> ReceiveVoiceMessageViewHolder(ChatReceiveVoiceMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback, ::onPlayButtonClick, ::onSpeedClick)
            TYPE_SEND_REPLY -> SendReplyMessageViewHolder(ChatSendReplyMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback, ::onPlayButtonClick, ::onSpeedClick)
            TYPE_RECEIVE_REPLY -> ReceiveReplyMessageViewHolder(ChatReceiveReplyMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback, ::onPlayButtonClick, ::onSpeedClick)
            TYPE_SEND_MULTI_IMAGE -> SendMultiImageMessageViewHolder(ChatSendMultiImageMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_RECEIVE_MULTI_IMAGE -> ReceiveMultiImageMessageViewHolder(ChatReceiveMultiImageMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_SEND_IMAGE -> SendImageMessageViewHolder(ChatSendImageMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_RECEIVE_IMAGE -> ReceiveImageMessageViewHolder(ChatReceiveImageMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_SEND_FILE -> SendFileMessageViewHolder(ChatSendFileMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_RECEIVE_FILE -> ReceiveFileMessageViewHolder(ChatReceiveFileMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_SEND_EMOTICON -> SendEmoticonMessageViewHolder(ChatSendEmoticonMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_RECEIVE_EMOTICON -> ReceiveEmoticonMessageViewHolder(ChatReceiveEmoticonMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_SEND_VIDEO_CONFERENCE -> SendVideoConferenceMessageViewHolder(ChatSendVideoConferenceMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_RECEIVE_VIDEO_CONFERENCE -> ReceiveVideoConferenceMessageViewHolder(ChatReceiveVideoConferenceMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            TYPE_SEND_NORMAL -> SendNormalMessageViewHolder(ChatSendNormalMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
            else -> ReceiveNormalMessageViewHolder(ChatReceiveNormalMessageItemBinding.inflate(inflater, parent, false), scope, deploy, dateFormatUtil, callback)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Recomputed on every bind, so once replyHighlightRoomChatSrno is cleared, redrawing a row
        // removes its highlight.
        item.searchHighlightBackground = item.roomChatSrno == replyHighlightRoomChatSrno
        when (holder) {
            is ChatDateViewHolder -> holder.bind(item)
            is NoticeMessageViewHolder -> holder.bind(item)
            is CalendarAlarmBotReceiveMessageViewHolder -> holder.bind(item)
            is ChatBotReceiveMessageViewHolder -> holder.bind(item, fontSize, position == itemCount - 1)
            is ReceiveAlarmMessageViewHolder -> holder.bind(item, themeColor)
            is SendDeletedMessageViewHolder -> holder.bind(item, themeColor)
            is ReceiveDeletedMessageViewHolder -> holder.bind(item, themeColor)
            is SendVoiceMessageViewHolder -> holder.bind(item, themeColor)
            is ReceiveVoiceMessageViewHolder -> holder.bind(item, themeColor)
            is SendReplyMessageViewHolder -> holder.bind(item, glideRequestOptions, fontSize, themeColor)
            is ReceiveReplyMessageViewHolder -> holder.bind(item, glideRequestOptions, fontSize, themeColor)
            is SendMultiImageMessageViewHolder -> holder.bind(item, themeColor)
            is ReceiveMultiImageMessageViewHolder -> holder.bind(item, themeColor)
            is SendImageMessageViewHolder -> holder.bind(item, themeColor)
            is ReceiveImageMessageViewHolder -> holder.bind(item, themeColor)
            is SendFileMessageViewHolder -> holder.bind(item, themeColor)
            is ReceiveFileMessageViewHolder -> holder.bind(item, themeColor)
            is SendEmoticonMessageViewHolder -> holder.bind(item, glideRequestOptions, fontSize, themeColor)
            is ReceiveEmoticonMessageViewHolder -> holder.bind(item, glideRequestOptions, fontSize, themeColor)
            is SendVideoConferenceMessageViewHolder -> holder.bind(item, themeColor)
            is ReceiveVideoConferenceMessageViewHolder -> holder.bind(item, themeColor)
            is SendNormalMessageViewHolder -> holder.bind(item, glideRequestOptions, fontSize, themeColor, roomKind == "A")
            is ReceiveNormalMessageViewHolder -> holder.bind(item, glideRequestOptions, fontSize, themeColor)
        }
    }

    companion object {
        /**
         * Text size used before any size update.
         */
        private const val DEFAULT_FONT_SIZE = 15

        /** View type codes of the user's own messages, and of others'. */
        private val SEND_CODES = listOf("0", "6", "8", "10", "14", "16", "18", "20", "22", "24")
        /**
         * "5", "27" and "28" are listed here too, so alarm, chat bot and calendar rows count as
         * ReceiveMessage in SimpleChatMessageType, even though getItemViewType gives them their
         * own types.
         */
        private val RECEIVE_CODES = listOf("1", "5", "7", "9", "11", "12", "15", "17", "19", "21", "23", "25", "27", "28")

        /**
         * Holder type ids only need to be distinct; from 10 up, send variants are even and receive
         * variants odd.
         */
        private const val TYPE_DATE = 0
        private const val TYPE_NOTICE = 1
        private const val TYPE_ALARM = 2
        private const val TYPE_CALENDAR_ALARM = 3
        private const val TYPE_CHAT_BOT = 4
        private const val TYPE_SEND_NORMAL = 10
        private const val TYPE_RECEIVE_NORMAL = 11
        private const val TYPE_SEND_DELETED = 12
        private const val TYPE_RECEIVE_DELETED = 13
        private const val TYPE_SEND_VOICE = 14
        private const val TYPE_RECEIVE_VOICE = 15
        private const val TYPE_SEND_REPLY = 16
        private const val TYPE_RECEIVE_REPLY = 17
        private const val TYPE_SEND_MULTI_IMAGE = 18
        private const val TYPE_RECEIVE_MULTI_IMAGE = 19
        private const val TYPE_SEND_IMAGE = 20
        private const val TYPE_RECEIVE_IMAGE = 21
        private const val TYPE_SEND_FILE = 22
        private const val TYPE_RECEIVE_FILE = 23
        private const val TYPE_SEND_EMOTICON = 24
        private const val TYPE_RECEIVE_EMOTICON = 25
        private const val TYPE_SEND_VIDEO_CONFERENCE = 26
        private const val TYPE_RECEIVE_VIDEO_CONFERENCE = 27

        /**
         * Rows are the same message when roomChatSrno matches, and their contents are compared
         * with equals.
         */
        private val DIFF = object : DiffUtil.ItemCallback<ChatMessageItem>() {
            override fun areItemsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem) =
                oldItem.roomChatSrno == newItem.roomChatSrno

            // An item changed in place compares equal to itself, which is why the progress and
            // playback methods call notifyItemChanged instead of relying on a diff.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem) =
                oldItem == newItem
        }

        /** Empty message list the chat screen starts from. */
        @JvmStatic
        fun createList(): MutableList<ChatMessageItem> = mutableListOf()

        /**
         * Returns a fresh RequestOptions on each call; glideRequestOptions holds the one instance
         * this adapter uses.
         */
        @JvmStatic
        fun defaultRequestOptions(): RequestOptions = RequestOptions()
    }
}
