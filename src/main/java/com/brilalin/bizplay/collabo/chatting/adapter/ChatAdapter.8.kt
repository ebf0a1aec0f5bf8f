package com.brilalin.bizplay.collabo.chatting.adapter

import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrero.ksfc.SsoLogger
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.setChatImageSize
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.ChatReceiveMultiImageViewHolder
import com.brilalin.bizplay.collabo.chatting.ChatSendMultiImageViewHolder
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ApprovalReminderItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatBotReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatPrevMessageNoticeItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.toIntOrZero
import core.conf.Conf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adapter for chat rows. The lateinit fields (items, callback, fragment, theme) must be assigned
 * before any view holder is created or bound, or access throws
 * UninitializedPropertyAccessException.
 */
class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    companion object {
        const val MESSAGE_TYPE_SEND = 0
        const val MESSAGE_TYPE_RECEIVE = 1
        const val MESSAGE_TYPE_DATE = 2
        const val MESSAGE_TYPE_IN_OUT = 3
        const val MESSAGE_TYPE_OUT = 4
        const val MESSAGE_TYPE_BOT_RECEIVE = 5
        const val MESSAGE_TYPE_SEND_MULTI_IMAGE = 6
        const val MESSAGE_TYPE_RECEIVE_MULTI_IMAGE = 7
        const val MESSAGE_TYPE_APPROVAL_REMINDER = 12
        const val MESSAGE_TYPE_PREV_MESSAGE_NOTICE = 13
    }

    private lateinit var messageItems: ArrayList<ChatMessageItem>
    private lateinit var chattingCallback: ChattingCallback
    private lateinit var fragment: Fragment

    private var deployYn: String = ""
    private var fontSize = 14
    /**
     * "-1" means no row is highlighted; any other value is the roomChatSrno to highlight.
     */
    var chattingSearchHighlightRoomChatSrno = "-1"
    var chattingReplyHighlightRoomChatSrno = "-1"

    private lateinit var themeColor: ChatThemeColor

    private lateinit var quickReplyListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener

    var currentPlayItemPair: Triple<String, LayoutPlayerBinding, Int>? = null
    var messageCount: Int = 0

    inner class DateMessageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val dateMessageText: TextView = v.findViewById(R.id.tv_dateMessage)
    }

    inner class InOutMessageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val inOutMessageText: TextView = v.findViewById(R.id.tv_inOutMessage)
    }

    // 이전 메시지 안내 뷰홀더
    inner class PrevMessageNoticeViewHolder(
        private val binding:
        ChatPrevMessageNoticeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatMessageItem) {
            binding.tvPrevMessageNotice.text = item.cntn
        }
    }

    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MESSAGE_TYPE_RECEIVE -> {
                val binding: ChatReceiveMessageItemBinding = ChatReceiveMessageItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ReceiveMessageViewHolder(binding)
            }

            MESSAGE_TYPE_SEND -> {
                val binding: ChatSendMessageItemBinding = ChatSendMessageItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                SendMessageViewHolder(binding)
            }

            MESSAGE_TYPE_DATE -> {
                val dateMessageView: View = inflater
                    .inflate(R.layout.chat_date_message_item, parent, false)
                DateMessageViewHolder(dateMessageView)
            }


            MESSAGE_TYPE_BOT_RECEIVE -> {
                val binding: ChatBotReceiveMessageItemBinding =
                    ChatBotReceiveMessageItemBinding.inflate(inflater, parent, false)
                ChatBotReceiveMessageViewHolder(binding)
            }


            MESSAGE_TYPE_SEND_MULTI_IMAGE -> {
                val myMultiImageBinding:  ChatSendMessageItemBinding = ChatSendMessageItemBinding.inflate(inflater, parent, false)
                // The lambda resolves an item to its current index at call time, so the holder
                // follows list shifts; indexOf compares with equals and gives -1 once the item is
                // gone.
                ChatSendMultiImageViewHolder( fragment, myMultiImageBinding, chattingCallback, this, { messageItems.indexOf(it) })
            }

            MESSAGE_TYPE_RECEIVE_MULTI_IMAGE -> {
                val multiImageBinding: ChatReceiveMessageItemBinding = ChatReceiveMessageItemBinding.inflate(inflater, parent, false)
                ChatReceiveMultiImageViewHolder(fragment, multiImageBinding, chattingCallback, this, { messageItems.indexOf(it) })
            }

            // Leave messages reuse the join/leave layout and holder.
            MESSAGE_TYPE_IN_OUT, MESSAGE_TYPE_OUT -> {
                val inOutMessageView: View = inflater
                    .inflate(R.layout.chat_in_out_message_item, parent, false)
                InOutMessageViewHolder(inOutMessageView)
            }

            MESSAGE_TYPE_APPROVAL_REMINDER -> {
                val binding: ApprovalReminderItemBinding = ApprovalReminderItemBinding.inflate(inflater, parent, false)
                ApprovalReminderViewHolder(binding)
            }

            MESSAGE_TYPE_PREV_MESSAGE_NOTICE -> {
                val binding: ChatPrevMessageNoticeItemBinding = ChatPrevMessageNoticeItemBinding.inflate(inflater, parent, false)
                PrevMessageNoticeViewHolder(binding)
            }

            else -> {
                val inOutMessageView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_in_out_message_item, parent, false)
                InOutMessageViewHolder(inOutMessageView)
            }

        }
    }


    /**
     * Holders are reused for other messages, so a bomb countdown or reactions left from the old
     * message must not carry over.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        try {
            when (holder) {
                is SendMessageViewHolder -> {
                    holder.clearTimerJob()
                    holder.clearReactions()
                }
                is ReceiveMessageViewHolder -> {
                    holder.clearTimerJob()
                    holder.clearReactions()
                }
                is ChatReceiveMultiImageViewHolder -> {
                    holder.clearTimerJob()
                    holder.clearReactions()
                    holder.clearItems()
                }
                is ChatSendMultiImageViewHolder -> {
                    holder.clearTimerJob()
                    holder.clearReactions()
                    holder.clearItems()
                }
            }
        } catch (e: NullPointerException) {
            SsoLogger.printLog("onViewRecycled error : ", e.message,"}", "SG2" )
        } catch (e: Exception) {
            SsoLogger.printLog("onViewRecycled error : ", e.message,"}", "SG2" )
        }
    }

    override fun reSendUploadImage(position: Int) {
        chattingCallback.reSendUploadImage(messageItems[position], position)
    }



    /**
     * Only the first attachment is shown. Checks run in this order: Google Docs by extension, then
     * Dropbox, Google Drive and OneDrive by atchSrno marker, then a plain file.
     */
    private fun bindFileMessage(fileType: ImageView, fileName: TextView, fileSize: TextView, item: ChatMessageItem) {
        val fileRecList = item.fileRec

        // 1. 파일 리스트가 없는 경우
        if (fileRecList.isNullOrEmpty()) {
            bindFileInfo(
                fileType, fileName, fileSize,
                fragment.requireContext().resources.getString(R.string.CHAT_A_030),
                fragment.requireContext().resources.getString(R.string.CHAT_A_031),
                R.drawable.img_chat_attach01
            )
            return
        }

        // 2. 첫 번째 파일 처리
        val firstFile = fileRecList[0]
        val fileEnum = FileUiUtil.FileExtensionEnum.googleDocsIconOf(firstFile.extension ?: "")

        // 2-1. 구글 독스(문서/시트) 처리
        if (fileEnum != null) {
            // "0" is shown when no Google Docs description is available.
            val description = fileEnum.getGoogleDocsDescriptionResIdIfGoogleDocs(fragment.requireContext()) ?: "0"
            bindFileInfo(fileType, fileName, fileSize, firstFile.fileName, description, fileEnum.iconDrawableResId)
            return
        }

        // 2-2. 드롭박스 처리
        if (!TextUtils.isEmpty(firstFile.atchSrno) && firstFile.atchSrno!!.contains("DROPBOX")) {
            bindFileInfo(
                fileType, fileName, fileSize,
                firstFile.fileName,
                fragment.requireContext().getString(R.string.CHAT_A_032),
                R.drawable.img_chat_attach02
            )
            return
        }

        // 2-3. 구글 드라이브 처리
        if (!TextUtils.isEmpty(firstFile.atchSrno) && firstFile.atchSrno!!.contains("GOOGLEDRIVE")) {
            bindFileInfo(
                fileType, fileName, fileSize,
                firstFile.fileName,
                fragment.requireContext().getString(R.string.CHAT_A_033),
                R.drawable.img_chat_attach03
            )
            return
        }

        // 2-4. 원드라이브 처리
        if (!TextUtils.isEmpty(firstFile.atchSrno) && firstFile.atchSrno!!.contains("ONEDRIVE")) {
            bindFileInfo(
                fileType, fileName, fileSize,
                firstFile.fileName,
                fragment.requireContext().getString(R.string.CHAT_A_188),
                R.drawable.img_chat_attach04
            )
            return
        }

        // 2-5. 일반 파일 처리 (용량 포맷팅 포함)
        var formattedSize = FormatUtil.fileSize(firstFile.fileSize)

        // KB 단위에서 소수점 정리 로직
        if (formattedSize.contains("KB")) {
            // Truncates the decimals rather than rounding, e.g. "12.9KB" becomes "12KB"; sizes in
            // other units keep their decimals.
            if (formattedSize.contains(".")) {
                formattedSize = formattedSize.substring(0, formattedSize.indexOf('.')) + "KB"
            }
        }

        bindFileInfo(
            fileType,
            fileName,
            fileSize,
            firstFile.fileName,
            formattedSize,
            R.drawable.img_chat_attach01
        )
    }


    // 이미지 메시지의 크기를 정하고 이미지를 불러옴
    private fun bindImageMessage(tvMessage: ImageView, item: ChatMessageItem) {
        try {
            // A null or empty imgRec throws here and lands in the catch, which shows the failure
            // image.
            val imageFile = item.imgRec!![0]
            // In this configuration, images with stts "D" or "Y" get a fixed 243dp square instead
            // of the sent dimensions.
            if (Conf.IS_BGF &&  ((imageFile.stts == "D") || (imageFile.stts == "Y"))) {
                val size = CommonUtil.getDp(243f)
                setChatImageSize(tvMessage, size, size)
            } else {
                // Width and height are treated as dp; a missing or non-numeric value gives 0.
                setChatImageSize(
                    tvMessage,
                    UIUtils.dpToPx(
                        tvMessage.context,
                        toIntOrZero(imageFile.imgWidth)
                    ),
                    UIUtils.dpToPx(
                        tvMessage.context,
                        toIntOrZero(imageFile.imgHeight)
                    )
                )
            }

            // A local bitmap URI is used only while no thumbnail path exists yet.
            if (!TextUtils.isEmpty(imageFile.bitmapUri) && TextUtils.isEmpty(imageFile.thumbImgPath)) {
                Glide.with(tvMessage.context)
                    .load(imageFile.bitmapUri)
                    .apply(getRequestOptions())
                    .error(R.drawable.fail_img)
                    .into(tvMessage)
            } else {
                if (imageFile.thumbImgPath == null) return
                // "N" means only the thumbnail is loaded, not the full image.
                if ("N" == item.loadImg) {
                    loadThumbnail(tvMessage, imageFile)
                } else {
                    loadImageItem(tvMessage, item)
                }
            }
        } catch (e: Exception) {
            tvMessage.setImageResource(R.drawable.fail_img)
            PrintLog.printException(e)
        }
    }

    /**
     * Counts down from bombTime, e.g. "3" reports "3", "2", "1" one second apart, then refreshes
     * the row after about 3s. A value of 0 or a non-numeric value skips straight to the refresh.
     * The job lives in the fragment's lifecycleScope, so it is cancelled when that lifecycle is
     * destroyed.
     */
    private fun makeBombMessageJob(position: Int, item: ChatMessageItem, callback: (String) -> Unit, completeCallback: () -> Unit): Job {
        val lifecycleScope = fragment.lifecycleScope.launch {
            // 1초마다 남은 시간을 알리고, 시간이 다 되면 완료 콜백을 호출
            var remainSeconds = toIntOrZero(item.bombTime)
            while (remainSeconds > 0) {
                callback(remainSeconds.toString())
                delay(1000L)
                remainSeconds--
            }
            // Uses the position captured when the job was created, not a fresh lookup.
            notifyItemChanged(position)
            completeCallback()
        }
        return lifecycleScope
    }

    fun refreshItemBySrno(roomChatSrno: String?) {
        try {
            val position = findItem(roomChatSrno)
            if (position == -1) return

            // 해당 위치의 아이템만 업데이트
            notifyItemChanged(position)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun removeItem(roomChatSrno: String) {
        try {
            val position = findItem(roomChatSrno)
            if (position == -1) return


            // The row is marked deleted ("X") instead of being removed, so positions of the other
            // rows do not shift.
            messageItems[position].msgGb = "X"

            messageItems[position].reactionRec = emptyList()

            val handler = Handler()
            // The refresh is posted to this thread's looper so it runs on a later pass, not in the
            // middle of the current call.
            handler.post { notifyItemChanged(position) }

            updateReplyContent(position, roomChatSrno)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun removeReplyHighlight() {
        if (chattingReplyHighlightRoomChatSrno != "-1") {
            val position = findItem(chattingReplyHighlightRoomChatSrno)
            // The highlight is reset even if the message is no longer in the list, so a stale srno
            // never stays highlighted.
            chattingReplyHighlightRoomChatSrno = "-1"
            if (position == -1) return
            notifyItemChanged(position)
        }
    }

    fun replaceItem(item: ChatMessageItem) {
        try {
            var position = -1
            for (messageItemIndex in messageItems.indices) {
                // An empty or null roomChatSrno never matches, so such items are never replaced.
                if (isNotNullOrEmpty( item.roomChatSrno) && item.roomChatSrno
                    == messageItems[messageItemIndex].roomChatSrno
                ) {
                    position = messageItemIndex
                    break
                }
            }
            if (position != -1) {
                messageItems[position] = item.copy()
                notifyItemChanged(position)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun sendComplete(item: ChatMessageItem, oldRoomSrno: String?) {
        try {
            val position = findItem(oldRoomSrno)
            // Skips the update when the previous row already has the same roomChatSrno. Reading
            // position - 1 at position 0 throws, and the catch below absorbs it.
            if (position == -1 || messageItems[position].roomChatSrno
                == messageItems[position - 1].roomChatSrno
            ) return

            item.failVisibility = false
            item.progressVisibility = false
            // Progress and failure markers are cleared on the item before it replaces the pending
            // row.
            messageItems[position] = item

            PrintLog.printSingleLog(
                "SG2",
                "CHATTING ANIMATION sendComplete : " + (position - 1) + "~" + position
            )
            // Refreshes the previous row together with this one, e.g. position 5 refreshes rows 4
            // and 5.
            notifyItemRangeChanged(position - 1, 2)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    // 테마 관련 함수들
    fun setChattingThemeColor(gb: String) {
        // An empty gb keeps the previous theme, but every row is still rebound. "0" selects light;
        // any other value selects dark.
        if (!gb.isEmpty()) {
            themeColor = if (gb == "0") { // light theme
                ChatThemeColor(
                    R.color.chat_light_theme_name,
                    R.color.chat_light_theme_read,
                    R.color.chat_light_theme_time,
                    R.color.chat_light_theme_highlight
                )
            } else { // dark theme
                ChatThemeColor(
                    R.color.chat_dark_theme_name,
                    R.color.chat_dark_theme_read,
                    R.color.chat_dark_theme_time,
                    R.color.chat_dark_theme_highlight
                )
            }
        }
        notifyDataSetChanged()
    }

    fun setDeployYn(deployYn: String) {
        this.deployYn = deployYn
    }

}
