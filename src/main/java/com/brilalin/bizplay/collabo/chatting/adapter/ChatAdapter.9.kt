package com.brilalin.bizplay.collabo.chatting.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.error.ErrorLogger
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.media.VoiceChatPlayerListener
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.ApprovalReminderContentBinding
import com.brilalin.bizplay.collabo.databinding.ApprovalReminderItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalList
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.model.ApprovalStatus

class ChatAdapter(
    private val chattingCallback: ChattingCallback,
    private val fragment: Fragment, // 채팅 Fragment
    private val quickReplyListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    private val approvalClickListener: ApprovalClickListener,
    private val deployList: FUNC_DEPLOY_LIST,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    /**
     * setItems or setList must run before any method that reads this list.
     */
    private lateinit var messageItems : ArrayList<ChatMessageItem>
    private lateinit var chatMode : String // 채팅방 모드
    private lateinit var msgRevYn : String //메시지 수신 회피 여부
    private var fontSize : Int = 20 // 채팅방 글씨 크기

    private lateinit var voiceChatPlayerListener: VoiceChatPlayerListener
    /**
     * This holds the roomChatSrno, player binding and adapter position of the voice message that
     * is playing.
     */
    private var currentPlayItemPair: Triple<String, LayoutPlayerBinding, Int>? = null
    private var itemCount = 0

    interface ApprovalClickListener {
        fun onApprovalButtonClick(apiName: String, roomChatSrno: String)
        fun onApprovalDetailClick(chatMsgRec: ResponseColabo2ChatMsgR001MsgRec?)
    }

    inner class ApprovalReminderViewHolder(private val binding: ApprovalReminderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatMessageItem) = binding.run {
            val context = binding.root.context
            val inflater = LayoutInflater.from(context)
            val approvalStatus = item.approvalStatus

            llTitle.setBackgroundResource(if (OsVersions.isGreaterThanOrEqualsN()) R.drawable.approval_title_background else R.drawable.approval_title_background_under_23)
            // The last flag is true only when IMAGE_PICASSO_TO_GLIDE_AOS is non-empty.
            ivProfile.displayProfile(item.prflPhtg, false, true, false, true, 0, deployList?.IMAGE_PICASSO_TO_GLIDE_AOS.isNotNullOrEmpty())
            tvUserName.text = item.rgsrNm
            tvDetail.setOnClickListener {
                approvalClickListener.onApprovalDetailClick(item.chatMsgRec)
            }

            // Recycled holders still contain rows from their previous bind, so those rows are
            // removed first.
            llContent.removeAllViews()
            // At most three entries are shown. Entries that are not ApprovalItem still count
            // toward the three.
            item.approvalList.orEmpty().take(3).forEach {
                if (it is ApprovalList.ApprovalItem) {
                    val item = ApprovalReminderContentBinding.inflate(inflater)
                    item.tvTitle.text = it.title
                    item.tvContent.text = it.cntn
                    llContent.addView(item.root)
                }
            }

            // Listeners are reset first, so a recycled holder never keeps the callbacks of an
            // earlier item.
            btnNegative.setOnClickListener(null)
            btnPositive.setOnClickListener(null)
            if (approvalStatus is ApprovalStatus) {
                PrintLog.printSingleLog("sjk", "ApprovalReminderViewHolder roomChatSrno :${item.roomChatSrno}, status :${approvalStatus}")

                when (approvalStatus.code) {
                    "0001" -> {
                        tvResultMsg.hide()
                        // At least two buttons are needed. Index 0 is the negative button, index 1
                        // the positive one, and any further buttons are ignored.
                        if (item.approvalButton.orEmpty().size > 1) {
                            val negativeButton = item.approvalButton?.get(0)
                            val positiveButton = item.approvalButton?.get(1)

                            btnNegative.text = negativeButton?.title
                            btnNegative.setOnClickListener {
                                approvalClickListener.onApprovalButtonClick(negativeButton?.apiName.orEmpty(), item.roomChatSrno.orEmpty())
                            }

                            btnPositive.text = positiveButton?.title
                            btnPositive.setOnClickListener {
                                approvalClickListener.onApprovalButtonClick(positiveButton?.apiName.orEmpty(), item.roomChatSrno.orEmpty())
                            }
                        }
                    }

                    "0000" -> {
                        tvResultMsg.show()
                        tvResultMsg.text = approvalStatus.msg
                    }
                }
            }

            tvMessageReceivetime.text = FormatUtil.getChattingDateTime(fragment.requireContext(), item.rgsnDttm, false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<ChatMessageItem>,
                 callingIndex : Int ,
                 animation: ChatAnimation
    ) {
        PrintLog.printSingleLog("SG2", "CHATTING ANIMATION callingIndex : ${callingIndex}, [animation : ${animation}]")
        // The caller's list is kept as it is, not copied, so later changes to it reach the adapter
        // without any notify.
        messageItems = items;
        if(items.isNotEmpty()) {
            try{
                if (animation is ChatAnimation.Insert) {
                    if (animation.startPosition != -1) {
                        if (animation.startPosition > 0) {
                            // The row just above the inserted one is rebound as well. This is
                            // skipped at position 0, where there is no such row.
                            notifyItemChanged(animation.startPosition - 1)
                        }
                        // Only one row is announced as inserted, whatever the size of the new
                        // list.
                        notifyItemRangeInserted(animation.startPosition, 1)
                    } else {
                        notifyDataSetChanged()
                    }
                } else if (animation is ChatAnimation.UpdateRange) {
                    if (animation.startPosition != -1 && animation.updateCount != -1) {
                        notifyItemRangeChanged(animation.startPosition, animation.updateCount)
                    } else {
                        notifyDataSetChanged()
                    }
                } else {
                    notifyDataSetChanged()
                }
            } catch(e: NullPointerException) {
                ErrorLogger.printLog("ChatAdapter setItems Error : ", e.message, "SG2")
            } catch(e : Exception) {
                ErrorLogger.printLog("ChatAdapter setItems Error : ", e.message, "SG2")
            }
        } else {
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<ChatMessageItem>) {
        self@ this@ChatAdapter.messageItems = list
        self@ this@ChatAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMsgRevYn(msgRevYn:String){
        this@ChatAdapter.msgRevYn = msgRevYn
    }

    fun setRoomKind(room_kind : String){
        this@ChatAdapter.chatMode = room_kind
    }

    fun setVoiceChatPlayerListener(voiceChatPlayerListener: VoiceChatPlayerListener) {
        this@ChatAdapter.voiceChatPlayerListener = voiceChatPlayerListener
    }

    fun stopForChange() {
        currentPlayItemPair?.let {
            val roomChatSrno = it.first
            // The item is found by roomChatSrno, but the notify uses the position stored when
            // playback started.
            val chatMessageItem: ChatMessageItem? = messageItems.firstOrNull { it.roomChatSrno == roomChatSrno }
            if(chatMessageItem != null) {
                chatMessageItem.isPlaying = false
                // The paused position of the player becomes the item's seek value.
                chatMessageItem.currentSeek = it.second.rhvRecoder.onPause().toLong()
                PrintLog.printSingleLog("LMH", "stopForChange ${chatMessageItem.currentSeek} ${chatMessageItem.isPlaying}")
                // Passing the item as payload sends the rebind through the payload overload of
                // onBindViewHolder.
                notifyItemChanged(it.third, chatMessageItem)
            }
        }
        // This is cleared even when no matching item was found.
        currentPlayItemPair = null
    }

    override fun stopUploadImage(position : Int) {
        val item = messageItems.get(position);
        chattingCallback.stopUploadImage(item,position)
    }

    fun syncItem(item: ChatMessageItem) {
        var index: Int? = findItem(item.roomChatSrno)
        // findItem gives -1 for a missing item, so it is mapped to null and nothing is replaced.
        if (index == -1) index = null

        index?.run {
            messageItems[this] = item
            notifyItemChanged(this)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateApprovalReminderStatus(roomChatSrno: String, status: ApprovalStatus) {
        messageItems.firstOrNull { it.roomChatSrno == roomChatSrno }?.let {
            val index = messageItems.indexOf(it)
            if (index > -1) {
                // The element is replaced by a copy rather than changed in place.
                messageItems[index] = it.copy(approvalStatus = status)
                notifyDataSetChanged()
            }
        }
    }

    /* *
     * 글자 크기 업데이트
     * **/
    @SuppressLint("NotifyDataSetChanged")
    fun updateFontSize(size : Int)
    {
        self@ this@ChatAdapter.fontSize = size;
        self@ this@ChatAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateReplyContent(startPosition : Int, roomChatSrno : String?){
        try {
            val itemCount = getItemCount()

            for(i in startPosition until itemCount){
                if("R" == messageItems[i].msgGb){//답글 메시지는 Refresh
                    if(messageItems[i].replyRec != null && !messageItems[i].replyRec.isNullOrEmpty()){
                        if(roomChatSrno == messageItems[i].replyRec?.get(0)?.roomChatSrno){
                            // The quoted text of a reply whose first reply record points to the
                            // given message is overwritten.
                            messageItems[i].replyRec?.get(0)?.cntn = fragment.requireContext().getString(R.string.CHAT_A_079)// 답글 메시지 삭제 처리

                            // The notify is posted so that it runs after this loop, on the looper
                            // of the calling thread.
                            Handler().post {
                                notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        } catch(e: Exception){
            PrintLog.printException(e)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Only the first payload is checked. A ChatMessageItem payload rebinds the send and
        // receive holders by position.
        if (payloads.isNotNullOrEmpty() && payloads[0] is ChatMessageItem) {
            PrintLog.printSingleLog("LMH", "payload ${messageItems[position].currentSeek} : ${messageItems[position].isPlaying}")
            if (holder is SendMessageViewHolder) {
                holder.bindSendMessageView(position)
            } else if (holder is ReceiveMessageViewHolder) {
                holder.bindReceiveMessageView(position)
            }
        }
    }

    inner class ChatBotPageTransformer(
        private val viewPager: ViewPager2,
        private val pageOffset: Float,
        private val pageMargin: Float,
    ) : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Each page is shifted by its position times (2 × pageOffset + pageMargin). With
            // pageOffset 20 and pageMargin 10, the page at position 1 moves by -50 and the page at
            // -1 by +50, which pulls the neighbours into view.
            val offset = position * -(2 * pageOffset + pageMargin)

            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // In right-to-left layouts the pages run the other way, so the horizontal shift is
                // mirrored.
                if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        }
    }
}
