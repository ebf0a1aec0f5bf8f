package com.brilalin.bizplay.collabo.chatting.adapter

import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ui.extension.getChattingReplyDisplayStr
import com.ui.screen.reminder.util.ReminderUtil
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.margin
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.substringWithEllipsize
import com.brilalin.sws.comm.util.toIntOrZero
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ChatMessageFileItem
import core.model.GoogleTranslateChatMessageState

@StabilityInferred(parameters = 0)
class ChatAdapter constructor(

    val fragment: Fragment,
    val dateFormatter: DateFormatUtil,
    var messageItems: ArrayList<ChatMessageItem>,
    val deployList: FUNC_DEPLOY_LIST,

    val chattingCallback: ChattingCallback,
    val chatBotQuickReplyEventListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    var themeColor: ChatThemeColor,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    /**
     * Text size in pixels, applied with COMPLEX_UNIT_PX. At 0, message text is set to size 0.
     */
    var fontSize: Int = 0
    /**
     * "T" selects timeline mode, in which not-read counts are left blank.
     */
    var chatMode: String = ""
    /**
     * Compared with each item in isHighlightedItem to decide whether the row gets the theme
     * highlight background.
     */
    var chattingSearchHighlightRoomChatSrno: String = ""
    var chattingReplyHighlightRoomChatSrno: String = ""
    var itemPosition: Int = 0

    /**
     * 보낸메세지 바인딩 처리
     */
    fun bindSendMessageRow(
        binding: ChatSendMessageItemBinding,
        position: Int,
        viewHolder: SendMessageViewHolder
    ) {
        // Any exception while binding is only logged, so the row keeps whatever state was applied
        // before the failure instead of crashing the list.
        try{

            /** 테마 적용 */
            binding.tvMessageNotread.setTextColor(
                ContextCompat.getColor(
                    binding.tvMessageNotread.context,
                    themeColor.readColorRes
                )
            )

            binding.tvReplyEmoticonMessageNotRead.setTextColor(
                ContextCompat.getColor(
                    binding.tvReplyEmoticonMessageNotRead.context,
                    themeColor.readColorRes
                )
            )

            binding.tvMessageSendtime.setTextColor(
                ContextCompat.getColor(
                    binding.tvMessageSendtime.context,
                    themeColor.timeColorRes
                )
            )

            binding.tvReplyEmoticonMessageSendTime.setTextColor(
                ContextCompat.getColor(
                    binding.tvReplyEmoticonMessageSendTime.context,
                    themeColor.timeColorRes
                )
            )

            binding.tvBombMessageOut.setTextColor(
                ContextCompat.getColor(
                    binding.tvBombMessageOut.context,
                    themeColor.timeColorRes
                )
            )

            // The loading icon is tinted with the same theme time color as the send-time labels.
            ImageViewCompat.setImageTintList(binding.ivMessageSendLoading, ColorStateList.valueOf(
                ContextCompat.getColor(binding.tvBombMessageFile.context, themeColor.timeColorRes)))


            // Computed once per bind and used to blank both not-read labels.
            val isTimeline = (chatMode == "T")

            val item = messageItems[position]
            // A reply whose emoticonPath is non-empty uses the separate emoticon-info block for
            // its time and unread count instead of rlMessageSendinfo.
            val isEmoticonReply = item.msgGb == "R" && !TextUtils.isEmpty(item.emoticonPath)


            // fontSize is applied in raw pixels. The text is cleared and shown on every bind
            // because holders are recycled and keep the previous message's state.
            binding.tvMessageContents.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            binding.tvMessageContents.text = ""
            binding.tvMessageContents.show()
            binding.tvChattingReplyContent.text = ""
            // The progress bar and the not-read count are mutually exclusive. While an upload is
            // in progress, only the bar is shown.
            binding.pbMessageSending.visibility =
                if (item.progressVisibility.orFalse()) View.VISIBLE else View.GONE
            binding.tvMessageNotread.visibility =
                if (!item.progressVisibility.orFalse()) View.VISIBLE else View.GONE

            if (item.progressVisibility.orFalse()) {
                binding.pbMessageSending.progress = item.progress.orZero()
                binding.ivMessageSendLoading.hide()
            } else {
                // Reset to zero so a recycled holder does not show a stale upload percentage.
                binding.pbMessageSending.progress = 0

                // This overrides the not-read visibility set above. The count is visible only when
                // neither upload progress nor the send-loading icon is showing.
                binding.ivMessageSendLoading.visibility =
                    if (item.sendLoadingVisibility.orFalse()) View.VISIBLE else View.GONE
                binding.tvMessageNotread.visibility =
                    if (!item.sendLoadingVisibility.orFalse()) View.VISIBLE else View.GONE
            }

            // The highlight result is written back onto the item itself, so the model in
            // messageItems changes as a side effect of binding.
            item.searchHighlightBackground = isHighlightedItem(item, chattingSearchHighlightRoomChatSrno, chattingReplyHighlightRoomChatSrno)

            binding.clItem.setBackgroundColor(ContextCompat.getColor(
                binding.root.context,
                if (item.searchHighlightBackground.orFalse()) themeColor.highlightColorRes else R.color.transparent)
            )


            // Every optional block is hidden here before the msgGb branch below turns on the ones
            // it needs. Without this, views from a recycled row would leak into this one.
            binding.tvReplyEmoticonMessageSendTime.applyVisibility(View.GONE)
            binding.tvMessageSendtime.applyVisibility( View.GONE)
            binding.clReplyMessageEmoticon.applyVisibility( View.GONE)
            binding.rlMessageSendinfo.applyVisibility(  if (isEmoticonReply) View.GONE else View.VISIBLE)
            binding.clReplyEmoticonMessageInfo.applyVisibility( if (isEmoticonReply) View.VISIBLE else View.GONE)
            binding.clChattingReply.applyVisibility(  View.GONE)
            binding.ivChattingReplyDivider.applyVisibility( View.GONE)
            binding.clMessageText.applyVisibility(  View.GONE)
            binding.rlMessageViewall.applyVisibility( View.GONE)
            binding.rlMessageImage.applyVisibility( View.GONE)
            binding.rlMessageFile.applyVisibility( View.GONE)
            binding.rlMessageVideo.applyVisibility(  View.GONE)
            binding.rlDisableFile.applyVisibility( View.GONE)

            binding.playerSendMessage.root.hide()

            binding.clChattingMessageContent.visibility =
                if (item.msgGb != "I") View.VISIBLE else View.GONE

            // dateFormatter is shared by all rows, so its input must be set right before
            // getTranslatedTime. A null rgsnDttm is passed as an empty string.
            dateFormatter.changeInputData(inputData = item.rgsnDttm ?: "")
            if(isEmoticonReply) {
                // The emoticon-reply layout uses INVISIBLE, so the time keeps its space. The
                // normal layout below uses GONE.
                binding.tvReplyEmoticonMessageSendTime.visibility =
                    if (item.timeVisibility.orFalse()) View.VISIBLE else View.INVISIBLE

                binding.tvReplyEmoticonMessageSendTime.text = dateFormatter.getTranslatedTime()
                // In timeline mode ("T") the not-read count is always blank.
                binding.tvReplyEmoticonMessageNotRead.text = if (isTimeline) "" else ChatConvertUtil.convertNotReadCount(item.notReadCnt)
                binding.llReplyEmoticonFailMessageInfo.visibility =
                    if (item.failVisibility.orFalse()) View.VISIBLE else View.GONE
            } else {
                binding.tvMessageSendtime.visibility =
                    if (item.timeVisibility.orFalse()) View.VISIBLE else View.GONE

                binding.tvMessageSendtime.text = dateFormatter.getTranslatedTime()
                // The 4dp left margin is only added when there is a time to show, so an empty time
                // takes no space.
                if (binding.tvMessageSendtime.text.isEmpty()) binding.tvMessageSendtime.margin(0,0,0,0)
                else binding.tvMessageSendtime.margin(UIUtils.dpToPx(binding.tvMessageSendtime.context, 4f),0,0,0)

                binding.tvMessageNotread.text = if (isTimeline) "" else ChatConvertUtil.convertNotReadCount(item.notReadCnt)
                binding.rlFailmessageInfo.visibility =
                    if (item.failVisibility.orFalse()) View.VISIBLE else View.GONE
            }

            // An emoticon message with no text hides the whole message group.
            val isEmptyEmoticon = (item.msgGb == "E" && TextUtils.isEmpty(item.cntn))
            binding.rlMessageGroup.visibility = if (isEmptyEmoticon) View.GONE else View.VISIBLE

            binding.rlMessageLink.hide()
            binding.rlMessageDeleted.hide()
            binding.llMessageTextBomb.hide()
            binding.llMessageTextBombFile.hide()
            binding.llMessageTextBombOut.hide()
            binding.rlMessageEmoticon.hide()

            binding.clGoogleMessageFileContent.hide()

            // Which swipe directions are allowed depends on the item, as computed by
            // getDirectReplyType.
            binding.chatSendMessageSwipeLayout.setSwipeFlags(getDirectReplyType(item))

            when (item.msgGb) {
                "S" -> {
                    bindSendMessageItem(binding, item, position)
                }
                "R" -> {
                    binding.clMessageText.applyVisibility(View.VISIBLE)
                    binding.ivMessageDelivery.applyVisibility(View.GONE)
                    binding.ivChatSendTailBackground.applyVisibility(
                        if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
                    )

                    bindMessageContents(binding.rlMessageViewall, binding.tvMessageContents, item, true)

                    binding.clChattingReply.applyVisibility(View.VISIBLE)
                    binding.ivChattingReply.applyVisibility(View.GONE)


                    // This runs after bindMessageContents, so for an empty reply text it overrides
                    // that call's visibility and also drops the divider.
                    if(TextUtils.isEmpty(item.cntn)) {
                        binding.tvMessageContents.applyVisibility(View.GONE)
                        binding.ivChattingReplyDivider.applyVisibility(View.GONE)
                    } else {
                        binding.ivChattingReplyDivider.applyVisibility(View.VISIBLE)
                    }

                    if (item.replyRec.isNotNullOrEmpty()) {
                        // Only the first entry of replyRec is shown as the quoted message.
                        item.replyRec?.firstOrNull()?.let { replyMessageItem ->

                            if (!replyMessageItem.emoticonPath.isNullOrEmpty()) {
                                Glide.with(binding.root.context)
                                    .load(UIUtils.setPrefixEmoticonPath(binding.root.context, replyMessageItem.emoticonPath))
                                    .into(binding.ivChattingReply)
                                binding.ivChattingReply.setBorderWidth(R.dimen.dp_0)
                                binding.ivChattingReply.applyVisibility(View.VISIBLE)
                            }
                            if (item.fileRec.isNotNullOrEmpty()) {
                                val extension = item.fileRec?.firstOrNull()?.extension ?: ""
                                if (FileUiUtil.FileExtensionEnum.isGoogleDocsFile(extension)) {
                                    if (item.isFileNotEmptyAndGoogleDocsFile()) {
                                        binding.clGoogleMessageFileContent.show()
                                        bindFileMessage(
                                            binding.ivGoogleMessageFiletype,
                                            binding.tvGoogleMessageFilename,
                                            binding.tvGoogleMessageFiledescription,
                                            item
                                        )
                                    }
                                } else{

                                    // A reply with a non-Google-Docs file is bound by the same
                                    // path as a "S" message.
                                    bindSendMessageItem(binding, item, position)

                                }
                            }else {
                                if (item.isFileNotEmptyAndGoogleDocsFile()) {
                                    binding.clGoogleMessageFileContent.show()
                                    bindFileMessage(
                                        binding.ivGoogleMessageFiletype,
                                        binding.tvGoogleMessageFilename,
                                        binding.tvGoogleMessageFiledescription,
                                        item
                                    )

                                }
                            }

                            binding.tvChattingReplyContent.text = binding.root.context.getChattingReplyDisplayStr(
                                msgGb = replyMessageItem.msgGb ?: "",
                                contents = if (replyMessageItem.translationStatus == GoogleTranslateChatMessageState.TRANSLATED) {
                                    replyMessageItem.translationData?.cntn.orEmpty()
                                } else {
                                    replyMessageItem.cntn ?: ""
                                },
                                atchData = replyMessageItem.atchData ?: "",
                                replyImgCount = (replyMessageItem.imgRec?.size ?: 0).takeIf { it > 1 }
                                    ?: replyMessageItem.replyImgCount.toIntOrZero(),
                                fileName = if(!replyMessageItem.atchData.isNullOrEmpty()) replyMessageItem.atchData.orEmpty() else replyMessageItem.emoticonPath.orEmpty(),
                                replyImage = binding.ivChattingReply,
                                emoticonPath = replyMessageItem.emoticonPath ?: ""
                            )

                            // These branches replace the text from getChattingReplyDisplayStr. A
                            // vcSrno that is non-empty and not "0" marks a video-conference quote,
                            // and an emoticon-only quote gets CHAT_A_101.
                            if (!TextUtils.isEmpty(replyMessageItem.vcSrno) && "0" != replyMessageItem.vcSrno) {
                                binding.tvChattingReplyContent.text = String.format(StringUtil.getTextZoomConferenceWithPersonBracket(), replyMessageItem.rgsrNm)
                            } else if (replyMessageItem.cntn.isNullOrEmpty() && !replyMessageItem.emoticonPath.isNullOrEmpty()) {
                                binding.tvChattingReplyContent.setText(R.string.CHAT_A_101)
                            }


                            // A quote of the user's own message gets CHAT_A_159. Otherwise the
                            // author's name is passed through substringWithEllipsize with bounds 0
                            // and 10 and "..." as the ellipsis.
                            if (BizPref.Config.getUserId(binding.root.context) == replyMessageItem.rgsrId) {
                                binding.tvChattingReplyTitle.text =
                                    binding.root.context.getString(R.string.CHAT_A_159)
                            } else {
                                binding.tvChattingReplyTitle.text = String.format(
                                    binding.root.context.getString(R.string.CHAT_A_158),
                                    substringWithEllipsize(replyMessageItem.rgsrNm.orEmpty(), 0, 10, "...")
                                )
                            }
                        }
                    }


                    // The reply's own emoticon goes into the separate emoticon block, which
                    // matches the emoticon-reply time and unread views set earlier.
                    if(isEmoticonReply) {
                        Glide.with(binding.root.context)
                            .load(UIUtils.setPrefixEmoticonPath(binding.root.context, item.emoticonPath))
                            .into(binding.ivReplyMessageEmoticonContents)

                        binding.clReplyMessageEmoticon.applyVisibility(View.VISIBLE)
                    }
                }

                "W" -> {
                    binding.clMessageText.applyVisibility(View.VISIBLE)
                    binding.ivMessageDelivery.applyVisibility(View.GONE)
                    binding.ivChatSendTailBackground.applyVisibility(
                        if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
                    )

                    bindMessageContents(binding.rlMessageViewall, binding.tvMessageContents, item, true)

                    if (item.isFileNotEmptyAndGoogleDocsFile()) {
                        binding.clGoogleMessageFileContent.show()
                        bindFileMessage(binding.ivGoogleMessageFiletype, binding.tvGoogleMessageFilename, binding.tvGoogleMessageFiledescription, item)
                    }
                }
                "" -> { //사람 (화상회의)
                    // An empty msgGb is a plain text row unless vcSrno is set to something other
                    // than "0", in which case a video-meeting card is shown instead.
                    if ("0" == item.vcSrno || TextUtils.isEmpty(item.vcSrno)) {
                        binding.clMessageText.applyVisibility(View.VISIBLE)
                        binding.ivMessageDelivery.applyVisibility(View.GONE)
                        binding.ivChatSendTailBackground.applyVisibility(
                            if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
                        )

                        bindMessageContents(binding.rlMessageViewall, binding.tvMessageContents, item, true)

                        bindLinkPreview(binding.rlMessageLink, binding.ivLinkImage, binding.tvLinkTitle, binding.tvLinkUrl, binding.ivMessageDelivery, item)
                    } else {
                            binding.rlMessageVideo.applyVisibility(View.VISIBLE)
                            binding.ivMessageDelivery.applyVisibility(View.GONE)
                            binding.ivChatSendTailBackground.applyVisibility(
                                if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
                            )

                            // The card title uses the local user's name from BizPref, passed
                            // through substringWithEllipsize with bounds 0 and 6.
                            binding.tvVideoTitle.text = String.format(
                                StringUtil.getTextZoomConferenceWithPerson(),
                                substringWithEllipsize(BizPref.Config.getUserNm(binding.root.context), 0, 6, "...")
                            )
                            chattingCallback.onSetVideoMeetingData(
                                item, binding.tvMessageVideoDate, binding.tvMessageVideoID, binding.tvMessageVideoHostKey, binding.tvVideoParticipate
                            )
                    }
                }
                "F" -> {
                    // fileItems stays null when fileRec is null or empty, which leads to the
                    // placeholder branch below.
                    var fileItems: ArrayList<ChatMessageFileItem>? = null
                    item.fileRec?.let {
                        if (it.isNotNullOrEmpty()) {
                            fileItems = item.fileRec
                        }
                    }
                    if (fileItems != null) {
                        // Files in state "D" or "Y" are shown as disabled
                        val isDisableFile = Conf.IS_BGF && (fileItems!![0].stts.orEmpty() == "D" || fileItems!![0].stts.orEmpty() == "Y")
                        if (isDisableFile) {
                            binding.rlDisableFile.applyVisibility(View.VISIBLE)
                            binding.ivMessageDelivery.applyVisibility(View.GONE)
                            binding.ivChatSendTailBackground.applyVisibility(View.GONE)
                            // Assigning paintFlags replaces any other flags on that TextView with
                            // strike-through alone.
                            binding.clDisableFile.findViewById<TextView>(R.id.tv_file_disable).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            binding.rlMessageFile.applyVisibility(View.VISIBLE)
                            binding.ivMessageDelivery.applyVisibility(View.GONE)
                            binding.ivChatSendTailBackground.applyVisibility(
                                if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
                            )
                            bindFileMessage(binding.ivMessageFiletype, binding.tvMessageFilename, binding.tvMessageFiledescription, item)
                        }

                    } else {
                        binding.rlMessageFile.applyVisibility(View.VISIBLE)
                        binding.ivMessageDelivery.applyVisibility(View.GONE)
                        binding.ivChatSendTailBackground.applyVisibility(
                            if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
                        )
                        // With no file records, a placeholder is shown using the CHAT_A_030 and
                        // CHAT_A_031 strings and the default attachment icon.
                        bindFileInfo(
                            binding.ivMessageFiletype,
                            binding.tvMessageFilename,
                            binding.tvMessageFiledescription,
                            fragment.requireContext().resources.getString(R.string.CHAT_A_030),
                            fragment.requireContext().resources.getString(R.string.CHAT_A_031),
                            R.drawable.img_chat_attach01
                        )
                    }

                }
                "I" -> {
                    binding.rlMessageImage.applyVisibility(View.VISIBLE)
                    binding.ivMessageDelivery.applyVisibility(View.GONE)
                    bindImageMessage(binding.ivMessageImage, item)
                }
                "H" -> {
                    binding.rlMessageVideo.applyVisibility(View.VISIBLE)
                    binding.ivMessageDelivery.applyVisibility(View.GONE)
                    binding.ivChatSendTailBackground.applyVisibility(
                        if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
                    )

                    binding.tvVideoTitle.text = String.format(fragment.getString(R.string.CHAT_A_KRX_044), BizPref.Config.getUserNm(fragment.requireContext()))

                    chattingCallback.onSetSaehaVideoMeetingData(
                        item, binding.tvMessageVideoDate, binding.tvMessageVideoID, binding.tvVideoParticipate
                    )
                }
                "X" -> {
                    binding.ivMessageDelivery.applyVisibility(View.GONE)

                    binding.rlMessageDeleted.visibility = View.VISIBLE

                    binding.ivChatSendTailBackground.applyVisibility(
                        if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
                    )
                }
                "B" -> {
                    binding.clMessageText.applyVisibility(View.VISIBLE)
                    binding.ivMessageDelivery.applyVisibility(View.GONE)
                    binding.ivChatSendTailBackground.applyVisibility(
                        if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
                    )

                    // A reminder code is turned into display text. When the lookup returns empty,
                    // the raw cntn is used.
                    val cntn = ReminderUtil.getStringFromCode(binding.tvMessageContents.context, item.cntn.orEmpty()).ifEmpty { item.cntn.orEmpty() }

                    // Binding a copy leaves the original code in messageItems unchanged.
                    bindMessageContents(binding.rlMessageViewall, binding.tvMessageContents, item.copy(cntn = cntn), true)
                }
                else -> {
                    binding.ivMessageDelivery.applyVisibility(View.GONE)

                    // This branch handles "E" and every other unlisted msgGb. Only "E" gets the
                    // emoticon image.
                    if (item.msgGb == "E") {
                        binding.clMessageText.visibility = View.GONE
                        binding.rlMessageEmoticon.visibility = View.VISIBLE

                        Glide.with(binding.root.context)
                            .load(UIUtils.setPrefixEmoticonPath(binding.root.context, item.emoticonPath))
                            .into(binding.ivMessageEmoticonContents)

                        if (item.isFileNotEmptyAndGoogleDocsFile()) {
                            binding.clGoogleMessageFileContent.show()
                            bindFileMessage(binding.ivGoogleMessageFiletype, binding.tvGoogleMessageFilename, binding.tvGoogleMessageFiledescription, item)
                        }
                    }

                    // Any remaining type that carries text shows the text bubble, even an emoticon
                    // with a caption.
                    if (!TextUtils.isEmpty(item.cntn)) {
                        binding.clMessageText.visibility = View.VISIBLE
                        // Emoticon messages carrying a Google Docs file get no link preview
                        val isGoogleDocsFile = item.msgGb == "E" && !item.fileRec.isNullOrEmpty() &&
                            FileUiUtil.FileExtensionEnum.isGoogleDocsFile(item.fileRec?.get(0)?.extension ?: "")
                        if (!isGoogleDocsFile) {
                            bindLinkPreview(binding.rlMessageLink, binding.ivLinkImage, binding.tvLinkTitle, binding.tvLinkUrl, binding.ivMessageDelivery, item)
                        }
                        binding.ivChatSendTailBackground.applyVisibility(
                            if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
                        )

                        bindMessageContents(binding.rlMessageViewall, binding.tvMessageContents, item, true)
                    }
                }
            }

            // Reactions are bound only when the CHAT_REACTION deploy flag is set and bombYn is
            // exactly "N". A null bombYn counts as "" and gets no reactions.
            deployList?.apply {
                if (isNotNullOrEmpty(CHAT_REACTION) && item.bombYn.orEmpty() == "N") {
                    bindSendReactions(binding, item, viewHolder)
                }
            }

            // This runs after the type-specific binding, so it sees the visibility set above.
            bindSendMessage(binding, item, position, viewHolder)

            bindTranslationButton(binding.tvMessageTranslation, item)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

}
