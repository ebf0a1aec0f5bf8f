package com.brilalin.bizplay.collabo.chatting.adapter

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse
import core.conf.Conf
import kotlinx.coroutines.Job
import java.util.regex.Pattern

class ChatAdapter(
    val chattingCallback: ChattingCallback,
    val fragment: Fragment,
    val activityResultLauncher: ActivityResultLauncher<Intent>,
    val quickReplyListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    val approvalClickListener: ApprovalClickListener,
    val deployList: FUNC_DEPLOY_LIST
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {


    companion object

    lateinit var messageItems: ArrayList<ChatMessageItem>
    var fontSize = 0
    lateinit var chatMode: String
    val chatLinkRegex: String
    val linkPattern: Pattern
    var isBusy = false


    val maxMessageWidth: Int


    val noticeTitle: String
    val cancelLabel: String

    private var itemCount = 0
    private var avatarWidth = 0f

    inner class SendMessageViewHolder(
        val binding: ChatSendMessageItemBinding
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {
        val reactionAdapter = ChatMsgReactionAdapter(fragment.lifecycleScope,
            {
                binding.ivReactionCheck.hide()
            },
            {
                emojiCode, state ->
                if(bindingAdapterPosition != -1) {
                    chattingCallback.onClickReaction(
                        messageItems[bindingAdapterPosition].roomSrno ?: "",
                        messageItems[bindingAdapterPosition].roomChatSrno ?: "",
                        emojiCode,
                        state
                    )
                }
            })
        var timerJob : Job? = null

        /**
         * 버튼들에 onClickListener 등록
         */
        init {
            // Several views also get long-click handling below, so one view can open a message and
            // show its options.
            listOf(
                binding.rlMessageViewall,
                binding.rlFailmessageResend,
                binding.rlFailmessageCancel,
                binding.rlMessageImage,
                binding.rlMessageFile,
                binding.tvMessageContents,
                binding.rlMessageLink,
                binding.ivMessageDelivery,
                binding.clChattingReply,
                binding.rlDisableFile,
                binding.clGoogleMessageFileContent
            ).forEach { it.setOnSingleClickListener(this) }

            listOf(
                binding.rlMessageGroup,
                binding.clMessageText,
                binding.tvMessageContents,
                binding.rlMessageFile,
                binding.rlMessageImage,
                binding.rlMessageLink,
                binding.rlMessageDeleted,
                binding.rlMessageEmoticon,
                binding.clChattingReply,
                binding.rlDisableFile,
            ).forEach { it.setOnLongClickListener(this) }

            binding.chatSendMessageSwipeLayout.setReplyEventListener {
                onClickWriteReplyMessage(bindingAdapterPosition, true)
            }

            setMessageImageViewMaxHeight(binding.ivMessageImage, maxMessageWidth)
            setMessageConstraintLayoutViewMaxWidth(binding.clChattingMessageContent, maxMessageWidth)
            // The file name loses the file icon's width, e.g. 600 px max and a 120 px icon leave
            // 480 px; getDimension's float is truncated.
            setMessageTextViewMaxWidth(binding.tvMessageFilename, maxMessageWidth - fragment.requireContext().resources.getDimension(R.dimen.chat_circle_file_image).toInt())
            binding.tvMessageVideoID.apply {
                // The video ID is hidden when Conf.isEnableKTBizMeet() is true.
                visibility = if(Conf.isEnableKTBizMeet()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // The single image view is the default; the multi-image card starts hidden.
            binding.cdMultiImage.visibility = View.GONE
            binding.cdSingleImage.visibility = View.VISIBLE
        }



        /**
         * 보낸 메시지 아이템 뷰 바인딩
         * @param position
         */
        fun bindSendMessageView(position: Int) {
            // Each bind passes the current index to the swipe layout because the holder is reused
            // for other rows.
            binding.chatSendMessageSwipeLayout.setItemIndex(position)
            bindSendMessageItem(binding, position, this)
        }

        /**
         * 리액션 목록 및 툴팁 초기화
         */
        fun clearReactions() {
            reactionAdapter.apply {
                // Submits null only when there is something to clear, skipping a needless diff on
                // empty lists.
                if(currentList.isNotEmpty()) {
                    submitList(null)
                }
            }
            binding.rvMessageReactions.hide()
            binding.ivReactionCheck.hide()
        }


        /**
         * 사용중인 타이머 종료
         */
        fun clearTimerJob() {
            // Nulled after cancel so a later clear or start does not act on a finished job.
            timerJob?.cancel()
            timerJob = null
        }

        /**
         * 클릭처리
         * @param v
         */
        override fun onClick(v: View?) {
            // bindingAdapterPosition is -1 while the holder is detached or its update is pending;
            // indexing messageItems with it would throw.
            if (bindingAdapterPosition < 0)
                return
            if (v == null)
                return

            when (v.id) {
                R.id.rl_message_image -> {
                    if (messageItems[bindingAdapterPosition].imgRec != null && messageItems[bindingAdapterPosition].isSendingSuccessful()) {
                        chattingCallback.onClickImage(messageItems[bindingAdapterPosition])
                    }
                }

                R.id.rl_message_file -> {
                    // Files open only after a successful send; the disabled-file and Google file
                    // views further down open without this check.
                    if (!messageItems[bindingAdapterPosition].isSendingSuccessful()) {
                        return
                    }
                    chattingCallback.onClickFile(messageItems[bindingAdapterPosition])
                }

                R.id.ib_reply_emoticon_fail_message_resend,
                R.id.rl_failmessage_resend -> {
                    // Mode 1 goes with the resend buttons and mode 2 with the cancel buttons.
                    showConfirmDialog(noticeTitle, 1 , bindingAdapterPosition)
                }

                R.id.ib_reply_emoticon_fail_message_cancel,
                R.id.rl_failmessage_cancel -> {
                    showConfirmDialog(cancelLabel, 2 , bindingAdapterPosition)
                }

                R.id.rl_message_viewall -> {
                    chattingCallback.onClickViewAll(messageItems[bindingAdapterPosition])
                }

                R.id.rl_message_link -> {
                    val chatPreviewLink = messageItems[bindingAdapterPosition].chatPreviewLink.toString()
                    if (Pattern.matches(chatLinkRegex, chatPreviewLink)) {
                        // Matching links pass only the text after the last '/', e.g. ".../a/123"
                        // sends "123"; with no '/' the whole string is sent.
                        PostUrlLinkClickEventBus.instance.sendData(chatPreviewLink.substring(chatPreviewLink.lastIndexOf('/') + 1))
                    } else {
                        CommonUtil.openBrowser(v.context, chatPreviewLink)
                    }
                }

                R.id.iv_message_delivery -> {
                    fragment.requireContext().apply {
                        // Launched through activityResultLauncher so the copy result comes back to
                        // the fragment.
                        Intent(this, CopyPostSelectProjectListActivity::class.java).apply {
                            putExtra("type", "text/plain")
                            putExtra(Intent.EXTRA_TEXT, messageItems[bindingAdapterPosition].cntn)
                            putExtra("IS_DELIVERY", true)
                            putExtra(CopyPostTypeEnum::class.java.name, CopyPostTypeEnum.CHAT)
                        }.let {
                            activityResultLauncher.launch(it)
                        }
                    }
                }

                R.id.cl_chatting_reply -> {
                    // Only the first reply record is used; a null or empty list does nothing.
                    messageItems[bindingAdapterPosition].replyRec?.firstOrNull()?.let {
                        chattingCallback.onClickMoveReplyMessage(it)
                    }
                }
                R.id.rl_disable_file -> {
                    chattingCallback.onClickFile(messageItems[bindingAdapterPosition])
                }

                R.id.cl_google_message_file_content -> {
                    chattingCallback.onClickFile(messageItems[bindingAdapterPosition])
                }

                else -> {}
            }
        }

        /**
         * 롱클릭 처리
         * @param v
         * @return
         */
        override fun onLongClick(v: View?): Boolean {
            // Set before any check, so isBusy stays true even when the long click is rejected
            // below.
            isBusy = true

            if (bindingAdapterPosition < 0)
                return false
            if (v == null)
                return false

            // No option menu while an upload progress or send loading indicator shows; returning
            // false leaves the long click unconsumed.
            if(messageItems[bindingAdapterPosition].progressVisibility.orFalse()||
                messageItems[bindingAdapterPosition].sendLoadingVisibility.orFalse()) {
                return false
            }
            chattingCallback.onClickOption(true, messageItems[bindingAdapterPosition])
            return true
        }

        /**
         * 기존 타이머를 종료하고 job 등록
         * @param job
         */
        fun startTimerJob(job : Job) {
            // Cancels the job left from an earlier bind of this recycled holder, so at most one
            // timer runs per holder.
            clearTimerJob()
            timerJob = job
        }
    }

    sealed class SimpleChatMessageType {
        companion object {
            /**
             * Codes 13, 4, 3 and 2, any unlisted code and null all map to SystemMessage, so the
             * result is never null.
             */
            fun getViewTypeOfMessageType(viewType: String?): SimpleChatMessageType? = listOf(
                13,
                4,
                3,
                2
            ).map { it.toString() }.let {
                when {
                    it.contains(viewType) -> SystemMessage
                    listOf(
                        0,
                        6
                    ).map { it.toString() }.contains(viewType) -> SendMessage
                    listOf(
                        1,
                        5,
                        7
                    ).map { it.toString() }.contains(viewType) -> ReceiveMessage
                    else -> SystemMessage
                }
            }
        }

        data object SendMessage : SimpleChatMessageType()
        data object ReceiveMessage : SimpleChatMessageType()
        data object SystemMessage : SimpleChatMessageType()
    }
}
