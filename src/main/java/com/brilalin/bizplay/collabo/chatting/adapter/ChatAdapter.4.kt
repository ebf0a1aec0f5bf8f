package com.brilalin.bizplay.collabo.chatting.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ui.extension.getChattingReplyDisplayStr
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.media.VoiceChatPlayerListener
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.substringWithEllipsize
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.pref.BizPref
import core.model.GoogleTranslateChatMessageState

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    companion object

    private lateinit var fragment: Fragment
    private lateinit var chattingCallback: ChattingCallback
    private lateinit var dateFormatter: DateFormatUtil
    private var deployList: FUNC_DEPLOY_LIST? = null
    private var messageItems: ArrayList<ChatMessageItem> = ArrayList()
    private var chatMode: String = "T"
    private var chattingReplyHighlightRoomChatSrno: String = ""
    private var chattingSearchHighlightRoomChatSrno: String = ""
    private var themeColor: ChatThemeColor = ChatThemeColor.LIGHT
    private var voiceChatPlayerListener: VoiceChatPlayerListener? = null
    private var fontSize: Int = -1

    /**
     * Binds one received-message row. Rows are recycled, so every optional container is reset
     * first and only the one for this msgGb is shown again.
     */
    fun bindReceiveMessage(holder: ChatReceiveMessageItemBinding, position: Int, viewHolder: ReceiveMessageViewHolder) {
        holder.tvMessageNotread.setTextColor(ContextCompat.getColor(holder.tvMessageNotread.context, themeColor.readColorRes))
        holder.tvReplyEmoticonMessageNotRead.setTextColor(ContextCompat.getColor(holder.tvReplyEmoticonMessageNotRead.context, themeColor.readColorRes))
        holder.tvMessageReceivetime.setTextColor(ContextCompat.getColor(holder.tvMessageReceivetime.context, themeColor.timeColorRes))
        holder.tvReplyEmoticonMessageReceiveTime.setTextColor(ContextCompat.getColor(holder.tvReplyEmoticonMessageReceiveTime.context, themeColor.timeColorRes))
        holder.tvMessageUsername.setTextColor(ContextCompat.getColor(holder.tvMessageUsername.context, themeColor.nameColorRes))
        holder.tvBombMessageOut.setTextColor(ContextCompat.getColor(holder.tvBombMessageOut.context, themeColor.timeColorRes))

        // The first item has no predecessor
        var linkDataItemBefore: ChatMessageItem? = null
        try {
            // At position 0, index -1 throws and the previous item stays null. bNewHuman is then
            // true, unless this item's rgsrId is also null.
            linkDataItemBefore = messageItems.get(position - 1)
        } catch (ignored: Exception) {
        }

        // Not guarded: a position outside messageItems throws here.
        val linkDataItemNext = messageItems[position]

        val isThread: Boolean = "T" == chatMode
        // True when the sender differs from the row above. It decides whether the photo, name and
        // bubble tail are shown.
        val bNewHuman: Boolean = linkDataItemNext.rgsrId != linkDataItemBefore?.rgsrId
        val isReplyEmoticon: Boolean = "R" == linkDataItemNext.msgGb && !TextUtils.isEmpty(linkDataItemNext.emoticonPath)

        // fontSize is applied in raw pixels, not sp, so it must already be scaled.
        holder.tvMessageContents.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
        // Clears quoted text left over from a recycled reply row.
        holder.tvChattingReplyContent.setText("")

        holder.tvMessageContents.show()
        holder.tvMessageNotread.text = if (isThread || "A" == chatMode) "" else ChatConvertUtil.convertNotReadCount(linkDataItemNext.notReadCnt)


        // The photo becomes INVISIBLE rather than GONE, so follow-up bubbles from the same sender
        // keep the avatar's indent. The name collapses instead.
        applyVisibility(holder.ivMessageUserphoto, if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.INVISIBLE)
        holder.tvMessageUsername.visibility = if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.GONE

        // An "E" message with no text is emoticon-only, and its group container is removed.
        val isGroup: Boolean = "E" == linkDataItemNext.msgGb && TextUtils.isEmpty(linkDataItemNext.cntn)
        holder.rlMessageGroup.visibility = if (isGroup) View.GONE else View.VISIBLE

        // A null deployList or an empty CHAT_JBCL_VIEW skips this block, so the info view keeps
        // whatever state the recycled row had.
        if (!deployList?.CHAT_JBCL_VIEW.isNullOrEmpty()) {
            applyVisibility(holder.tvMessageUserinfo, if (linkDataItemNext.prflVisibility == true) View.VISIBLE else View.GONE)
            holder.tvMessageUserinfo.text = linkDataItemNext.jbclNm + " " + linkDataItemNext.rgsrDvsnNm
        }

        if (linkDataItemNext.prflVisibility == true || bNewHuman) {
            holder.tvMessageUsername.text = linkDataItemNext.rgsrNm
            holder.ivMessageUserphoto.displayProfile(linkDataItemNext.prflPhtg,
                    bRound = true, isPreserveIcon = true,
                    glide = deployList?.IMAGE_PICASSO_TO_GLIDE_AOS.isNotNullOrEmpty())
        }

        // The highlight result is written back onto the item itself, not just used for this
        // binding.
        linkDataItemNext.searchHighlightBackground = isHighlightedItem(linkDataItemNext, chattingSearchHighlightRoomChatSrno, chattingReplyHighlightRoomChatSrno)
        holder.rlItem.setBackgroundColor(ContextCompat.getColor(holder.root.context, if (linkDataItemNext.searchHighlightBackground == true) themeColor.highlightColorRes else R.color.transparent))
        // Hides every type-specific container before the branch below re-shows the one this
        // message needs.
        holder.rlMessageLink.hide()
        holder.rlMessageDeleted.hide()
        holder.llMessageTextBomb.hide()
        holder.llMessageTextBombFile.hide()
        holder.llMessageTextBombOut.hide()
        holder.rlMessageEmoticon.hide()
        holder.tvReplyEmoticonMessageReceiveTime.hide()
        holder.tvMessageReceivetime.hide()
        holder.playerReceiveMessage.root.hide()
        holder.rlDisableFile.hide()
        holder.clReplyMessageEmoticon.hide()
        // Reply-emoticon rows show time and unread count in their own views, so the regular
        // receive-info block is removed.
        holder.rlMessageReceiveinfo.visibility =  if (isReplyEmoticon) View.GONE else View.VISIBLE
        holder.clChattingReply.hide()
        holder.ivChattingReplyDivider.hide()
        holder.clMessageText.hide()
        holder.rlMessageViewall.hide()
        holder.rlMessageImage.hide()
        holder.rlMessageFile.hide()
        holder.rlMessageVideo.hide()
        holder.tvMessageContents.show()
        holder.clGoogleMessageFileContent.hide()
        // Image messages render through rlMessageImage, so the text/content container is dropped.
        holder.clChattingMessageContent.visibility = if ("I" == linkDataItemNext.msgGb) View.GONE else View.VISIBLE

        // dateFormatter is shared across rows. Its input must be set before getTranslatedTime() is
        // read. A null timestamp is passed as an empty string.
        dateFormatter.changeInputData(inputData = linkDataItemNext.rgsnDttm.orEmpty())
        if (isReplyEmoticon) {
            holder.tvReplyEmoticonMessageReceiveTime.visibility = if (linkDataItemNext.timeVisibility == true) View.VISIBLE else View.GONE
            holder.tvReplyEmoticonMessageReceiveTime.text = dateFormatter.getTranslatedTime()
            // Here only thread mode blanks the unread count; notice mode "A" still shows it.
            holder.tvReplyEmoticonMessageNotRead.text = if (isThread) "" else ChatConvertUtil.convertNotReadCount(linkDataItemNext.notReadCnt)
        } else {
            holder.tvMessageReceivetime.visibility = if (linkDataItemNext.timeVisibility == true) View.VISIBLE else View.GONE
            holder.tvMessageReceivetime.text = dateFormatter.getTranslatedTime()
            holder.tvMessageNotread.text = if (isThread || "A" == chatMode) "" else ChatConvertUtil.convertNotReadCount(linkDataItemNext.notReadCnt)
        }


        // Swipe flags are set before the loading check below, so placeholder rows also get them.
        holder.chatReceiveMessageSwipeLayout.setSwipeFlags(getDirectReplyType(linkDataItemNext))

        // A chatbot-loading row stops after the reset. Reactions, the common binding and the
        // translation button are skipped.
        if (linkDataItemNext.isChatBotLoading == true) {
            return
        }

        when (linkDataItemNext.msgGb) {
            // Deleted message
            "X" -> {
                holder.rlMessageDeleted.show()
                holder.ivMessageDelivery.hide()
                holder.ivChatReceiveTailBackground.visibility = if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.INVISIBLE
            }
            "W" -> {
                applyVisibility(holder.clMessageText, View.VISIBLE)
                applyVisibility(holder.ivMessageDelivery, View.GONE)
                holder.ivChatReceiveTailBackground.visibility = if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.GONE
                bindMessageContents(holder.rlMessageViewall, holder.tvMessageContents, linkDataItemNext, false)
                if (linkDataItemNext.isFileNotEmptyAndGoogleDocsFile()) {
                    holder.clGoogleMessageFileContent.show()
                    bindFileMessage(holder.ivGoogleMessageFiletype, holder.tvGoogleMessageFilename, holder.tvGoogleMessageFiledescription, linkDataItemNext)
                }
            }
            "S" -> {
                bindReceiveAttachment(holder, linkDataItemNext, position)
            }
            // Reply message
            "R" -> {
                applyVisibility(holder.clMessageText, View.VISIBLE)
                applyVisibility(holder.ivMessageDelivery, View.GONE)
                applyVisibility(holder.ivChatReceiveTailBackground, if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.INVISIBLE)

                bindMessageContents(holder.rlMessageViewall, holder.tvMessageContents, linkDataItemNext, true)
                applyVisibility(holder.clChattingReply, View.VISIBLE)
                applyVisibility(holder.ivChattingReply, View.GONE)
                if (TextUtils.isEmpty(linkDataItemNext.cntn)) {
                    applyVisibility(holder.tvMessageContents, View.GONE)
                    applyVisibility(holder.ivChattingReplyDivider, View.GONE)
                } else {
                    applyVisibility(holder.ivChattingReplyDivider, View.VISIBLE)
                }

                var isReplyShowFile = false
                // Only the first reply record is shown as the quoted message.
                if (linkDataItemNext.replyRec.isNotNullOrEmpty()) {
                    linkDataItemNext.replyRec?.firstOrNull()?.let { replyItem ->
                        if (!replyItem.emoticonPath.isNullOrEmpty()) {
                            Glide.with(holder.root.context)
                                    .load(UIUtils.setPrefixEmoticonPath(holder.root.context, replyItem.emoticonPath))
                                    .into(holder.ivChattingReply)

                            holder.ivChattingReply.setBorderWidth(R.dimen.dp_0)

                            applyVisibility(holder.ivChattingReply, View.VISIBLE)
                        }
                        // A non-Google-Docs file on a reply is bound as a full attachment, the
                        // same as an "S" message. Google Docs files fall through to the preview
                        // card below.
                        if (linkDataItemNext.fileRec.isNotNullOrEmpty()) {
                            val extension = linkDataItemNext.fileRec?.get(0)?.extension ?: ""

                            if (!FileUiUtil.FileExtensionEnum.isGoogleDocsFile(extension)) {
                                isReplyShowFile = true
                                bindReceiveAttachment(holder, linkDataItemNext, position)
                            }
                        }

                        if (isReplyShowFile.not() && linkDataItemNext.isFileNotEmptyAndGoogleDocsFile()) {
                            holder.clGoogleMessageFileContent.show()
                            bindFileMessage(holder.ivGoogleMessageFiletype, holder.tvGoogleMessageFilename, holder.tvGoogleMessageFiledescription, linkDataItemNext)
                        }

                        // Uses the translated text once translation has finished. The image count
                        // comes from imgRec only when it holds more than one entry. For example, 3
                        // images give 3, while 0 or 1 falls back to replyImgCount.
                        holder.tvChattingReplyContent.setText(
                                holder.root.context.getChattingReplyDisplayStr(
                                        replyItem.msgGb.orEmpty(),
                                        if (replyItem.translationStatus == GoogleTranslateChatMessageState.TRANSLATED) replyItem.translationData?.cntn.orEmpty() else replyItem.cntn.orEmpty(),
                                        replyItem.atchData.orEmpty(),
                                        (replyItem.imgRec?.size ?: 0).takeIf { it > 1 } ?: replyItem.replyImgCount.toIntOrZero(),
                                        if (!replyItem.atchData.isNullOrEmpty()) replyItem.atchData.orEmpty() else replyItem.emoticonPath.orEmpty(),
                                        holder.ivChattingReply,
                                        emoticonPath = replyItem.emoticonPath.orEmpty()
                                )
                        )
                        // These overrides replace the text set just above. A reply to a video
                        // conference (vcSrno set and not "0") shows the conference label. An
                        // emoticon-only reply shows a fixed string.
                        if (!TextUtils.isEmpty(replyItem.vcSrno) && "0" != replyItem.vcSrno) {
                            holder.tvChattingReplyContent.text = String.format(StringUtil.getTextZoomConferenceWithPersonBracket(), replyItem.rgsrNm)
                        } else if (replyItem.cntn.isNullOrEmpty() && !replyItem.emoticonPath.isNullOrEmpty()) {
                            holder.tvChattingReplyContent.setText(R.string.CHAT_A_101)
                        }
                        // Own messages get a fixed title. Other senders' names over 10 characters
                        // are cut to 10 plus "...", so a 12-character name shows 10 characters and
                        // "...".
                        holder.tvChattingReplyTitle.setText(
                                if (BizPref.Config.getUserId(holder.root.context) == replyItem.rgsrId) holder.root.context.getString(R.string.CHAT_A_159)
                                else String.format(holder.root.context.getString(R.string.CHAT_A_158), if (replyItem.rgsrNm.orEmpty().length > 10) replyItem.rgsrNm.orEmpty().substring(0, 10) + "..." else replyItem.rgsrNm))
                    }
                }

                if (isReplyEmoticon) {
                    Glide.with(holder.root.context)
                            .load(UIUtils.setPrefixEmoticonPath(holder.root.context, linkDataItemNext.emoticonPath))
                            .into(holder.ivReplyMessageEmoticonContents)

                    holder.clReplyMessageEmoticon.show()
                }
            }
            // Image message
            "I" -> {
                holder.rlMessageImage.show()
                holder.ivMessageDelivery.hide()
                bindImageMessage(holder.ivMessageImage, linkDataItemNext)
            }
            // Video meeting message
            "H" -> {
                applyVisibility(holder.rlMessageVideo, View.VISIBLE)
                applyVisibility(holder.ivMessageDelivery, View.GONE)
                applyVisibility(holder.ivChatReceiveTailBackground, if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.INVISIBLE)
                holder.tvVideoTitle!!.text = String.format(fragment.getString(R.string.CHAT_A_KRX_044), linkDataItemNext.rgsrNm)
                chattingCallback.onSetSaehaVideoMeetingData(linkDataItemNext, holder.tvMessageVideoDate!!, holder.tvMessageVideoID!!, holder.tvVideoParticipate!!)
            }
            // File message
            "F" -> {
                var linkFileItem = linkDataItemNext.fileRec
                // An empty file list is treated like null, so a single check covers both.
                if (!linkFileItem.isNotNullOrEmpty()) {
                    linkFileItem = null
                }
                if (linkFileItem != null) {
                    // Files in state "D" or "Y" are shown as unavailable
                    if (linkFileItem[0].stts.orEmpty() != "D" && linkFileItem[0].stts.orEmpty() != "Y") {
                        applyVisibility(holder.rlMessageFile, View.VISIBLE)
                        applyVisibility(holder.ivMessageDelivery, View.GONE)
                        applyVisibility(holder.ivChatReceiveTailBackground, if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.INVISIBLE)
                        bindFileMessage(holder.ivMessageFiletype, holder.tvMessageFilename, holder.tvMessageFiledescription, linkDataItemNext)
                    } else {
                        applyVisibility(holder.rlDisableFile, View.VISIBLE)
                        applyVisibility(holder.ivMessageDelivery, View.GONE)
                        applyVisibility(holder.ivChatReceiveTailBackground, View.GONE)

                        val strText = holder.clDisableFile.findViewById<TextView>(R.id.tv_file_disable)
                        // Assigning replaces all other paint flags on this view rather than adding
                        // strike-through to them.
                        strText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else {
                    // With no file record, placeholder name and size strings and a default icon
                    // are shown.
                    applyVisibility(holder.rlMessageFile, View.VISIBLE)
                    applyVisibility(holder.ivMessageDelivery, View.GONE)
                    applyVisibility(holder.ivChatReceiveTailBackground, if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.INVISIBLE)
                    val fileName = fragment.requireContext().resources.getString(R.string.CHAT_A_030)
                    val fileSize = fragment.requireContext().resources.getString(R.string.CHAT_A_031)
                    bindFileInfo(holder.ivMessageFiletype, holder.tvMessageFilename, holder.tvMessageFiledescription, fileName, fileSize, R.drawable.img_chat_attach01)
                }
            }
            "" -> {
                // An empty msgGb with a non-zero vcSrno is a video-conference notice. The sender
                // name is cut to 6 characters plus "...".
                if ("0" != linkDataItemNext.vcSrno && !TextUtils.isEmpty(linkDataItemNext.vcSrno)) {
                    applyVisibility(holder.rlMessageVideo, View.VISIBLE)
                    applyVisibility(holder.ivMessageDelivery, View.GONE)
                    applyVisibility(holder.ivChatReceiveTailBackground, if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.INVISIBLE)
                    holder.tvVideoTitle.text = String.format(StringUtil.getTextZoomConferenceWithPerson(), linkDataItemNext.rgsrNm?.substringWithEllipsize(0, 6, "..."))
                    chattingCallback.onSetVideoMeetingData(linkDataItemNext, holder.tvMessageVideoDate, holder.tvMessageVideoID, holder.tvMessageVideoHostKey, holder.tvVideoParticipate)
                } else {
                    applyVisibility(holder.clMessageText, View.VISIBLE)
                    applyVisibility(holder.ivMessageDelivery, View.GONE)
                    holder.ivChatReceiveTailBackground.visibility = if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.GONE
                    bindMessageContents(holder.rlMessageViewall, holder.tvMessageContents, linkDataItemNext, false)
                    // In notice mode "A" the notice preview replaces the link preview.
                    if ("A" == chatMode) {
                        bindNoticePreview(holder, linkDataItemNext)
                    } else {
                        bindLinkPreview(holder.rlMessageLink, holder.ivLinkImage, holder.tvLinkTitle, holder.tvLinkUrl, holder.ivMessageDelivery, linkDataItemNext)
                    }
                }
            }
            else -> {
                // Covers every other msgGb, including "E". An "E" message that also has text
                // re-shows the text container hidden just below.
                holder.ivMessageDelivery.hide()
                // Emoticon message
                if ("E" == linkDataItemNext.msgGb) {
                    holder.clMessageText.visibility = View.GONE
                    Glide.with(holder.root.context)
                            .load(UIUtils.setPrefixEmoticonPath(holder.root.context, linkDataItemNext.emoticonPath))
                            .into(holder.ivMessageEmoticonContents)
                    holder.rlMessageEmoticon.show()

                    if (linkDataItemNext.isFileNotEmptyAndGoogleDocsFile()) {
                        holder.clGoogleMessageFileContent.show()
                        bindFileMessage(holder.ivGoogleMessageFiletype, holder.tvGoogleMessageFilename, holder.tvGoogleMessageFiledescription, linkDataItemNext)
                    }
                }
                if (!TextUtils.isEmpty(linkDataItemNext.cntn)) {
                    holder.clMessageText.show()
                    if ("A" == chatMode) {
                        bindNoticePreview(holder, linkDataItemNext)
                    } else if (!("E" == linkDataItemNext.msgGb && !linkDataItemNext.fileRec.isNullOrEmpty()
                                    && FileUiUtil.FileExtensionEnum.isGoogleDocsFile(linkDataItemNext.fileRec?.get(0)?.extension ?: ""))) {
                        // Emoticon messages with a Google Docs file get no link preview
                        bindLinkPreview(holder.rlMessageLink, holder.ivLinkImage, holder.tvLinkTitle, holder.tvLinkUrl, holder.ivMessageDelivery, linkDataItemNext)
                    }
                    holder.ivChatReceiveTailBackground.visibility = if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.GONE
                    bindMessageContents(holder.rlMessageViewall, holder.tvMessageContents, linkDataItemNext, false)
                }
            }
        }

        // Reactions need the CHAT_REACTION deploy flag and a bombYn of exactly "N". A null bombYn
        // becomes "" and gets no reactions.
        if (deployList?.CHAT_REACTION.isNotNullOrEmpty() && "N" == linkDataItemNext.bombYn.orEmpty()) {
            bindReceiveReactions(holder, linkDataItemNext, viewHolder)
        }

        // Runs for every message type. Only the chatbot-loading return above skips it.
        bindReceiveMessageCommon(holder, linkDataItemNext, position, viewHolder)
        val tvMessageTranslation: AppCompatTextView = holder.tvMessageTranslation

        bindTranslationButton(tvMessageTranslation,linkDataItemNext)
    }
}
