package com.brilalin.bizplay.collabo.chatting.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.media.VoiceChatPlayerListener
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.substringWithEllipsize
import core.conf.Conf
import core.model.GoogleTranslateChatMessageState
import core.model.MentionType
import java.util.regex.Pattern

/**
 * Also implements ChatMultiImageListener, so this adapter receives multi-image events for its
 * rows.
 */
class ChatAdapter(
    val fragment: Fragment,
    val quickReplyListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    val deployList: FUNC_DEPLOY_LIST,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    companion object

    var chatMode      = "" // 대화방 형식
    var fontSize      = 0
    var themeColor = ChatThemeColor.dark
    var currentPlayItemPair: Triple<String, LayoutPlayerBinding, Int>? = null

    lateinit var voiceChatPlayerListener: VoiceChatPlayerListener

    val dateFormatter = DateFormatUtil

    val linkPattern = Pattern.compile(
        "((http(s)?://)|(www\\.)|(mailto:.+))" +  // 1. 프로토콜
                "[a-zA-Z0-9_\\-\\.]+" +                    // 2. 도메인
                "(?:[/:#\\?=.+%\\w\\-@&]*)" +              // 3. 경로/쿼리/해시
                "(?:[\\-\\_!]?[/:#\\?=.+%\\w\\-@&\$&'()*+,;=]*)" +    // 4. 특수문자 포함 쿼리
                "(?:[\\-\\_.!]?[a-zA-Z0-9%&=#?\\/]*)*" +   // 5. 남은 부분 무조건 허용 (쿼리에 .!- 등 허용)
                "([\\s\\n]+|$)"                            // 6. 공백/엔터/문장끝
        , Pattern.CASE_INSENSITIVE or Pattern.MULTILINE
    )
    /**
     * Options are built once, on first use. RGB_565 drops alpha and halves bitmap memory compared
     * with ARGB_8888. Decodes are capped at 600x600, and only the decoded resource is cached on
     * disk. error covers failed loads; fallback covers a null model.
     */
    val glideOptions = lazy {
        RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .priority(Priority.NORMAL)
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .override(600, 600)
            .error(R.drawable.ic_pic_error)
            .fallback(R.drawable.bitmapimage_none)
    }

    fun ConstraintLayout.applyMaxWidth(width: Int) {
        maxWidth = width
    }

    fun ImageView.applyMaxHeight(height: Int) {
        maxHeight = height
    }

    /**
     * The receiver string becomes the dialog body. The positive button passes contentId and
     * position to onFailMessageAction. The negative button only dismisses the dialog.
     */
    fun String.showConfirmDialog(contentId: Int, position: Int) {
        MaterialDialog.Builder(fragment.requireContext())
            .title(R.string.ANOT_A_000)
            .content(this)
            .positiveText(R.string.ANOT_A_001)
            .onPositive { dialog, which -> this@ChatAdapter.onFailMessageAction(contentId, this@ChatAdapter, position, dialog, which) }
            .negativeText(R.string.ANOT_A_002)
            .show()
    }

    fun TextView.applyTextSize(type: Int, size: Float) {
        setTextSize(type, size)
    }

    fun TextView.applyTextMaxWidth(width: Int) {
        maxWidth = width
    }

    fun TextView.bindTranslationButton(item: ChatMessageItem) {
        when (item.translationStatus) {
            GoogleTranslateChatMessageState.ORIGINAL -> {
                text = context.getString(R.string.POSTDETAIL_A_171)
                show()
            }
            GoogleTranslateChatMessageState.TRANSLATED -> {
                text = context.getString(R.string.POSTDETAIL_A_173)
                show()
            }
            else -> hide()
        }

        // The click listener is attached only when a status made the button visible.
        if (visibility == View.VISIBLE) {
            this.setOnSingleClickListener { onGoogleTranslationClick(item, it) }
        }
    }

    fun View.bindMessageContents(contentView: TextView, item: ChatMessageItem, isMine: Boolean) {
        val chattingShowAllMaxLength = ServiceUtil.chattingShowAllMaxLength

        // 번역된 메시지는 번역 데이터, 그 외에는 원문(멘션 포함)으로 본문을 구성
        val message = if (item.translationStatus == GoogleTranslateChatMessageState.TRANSLATED) {
            // A TRANSLATED item with null translationData falls back to the original cntn.
            // Translated elements are used only when the list is non-empty; otherwise the
            // translated cntn is used as plain text.
            item.translationData?.let { translationData ->
                if (translationData.elementsRec.isNotNullOrEmpty()) {
                    val context = contentView.context
                    SpannableStringBuilder().apply {
                        (translationData.elementsRec ?: emptyList()).forEach { display ->
                            when (display.elementType) {
                                MentionType.TEXT -> append(linkifySpannable(SpannableStringBuilder(display.text)))
                                MentionType.BROADCAST -> {
                                    val mentionName = UIUtils.addPrefixMentionName(context.getString(R.string.MENTION_A_000))
                                    append(UIUtils.Mention.getSpannable(context, SpannableStringBuilder(mentionName), display, null))
                                }
                                MentionType.USER -> {
                                    // A null userNm still produces a mention, made of the prefix
                                    // alone.
                                    val mentionName = UIUtils.addPrefixMentionName(display.userNm ?: "")
                                    append(UIUtils.Mention.getSpannable(context, SpannableStringBuilder(mentionName), display, null))
                                }
                                // Product mentions in translated text call onProductMentionClick.
                                // The untranslated branch below calls onProductMentionSelect
                                // instead.
                                MentionType.PRODUCT -> {
                                    val productName = UIUtils.addPrefixProductName(display.name ?: "")
                                    append(UIUtils.Mention.getSpannable(context, SpannableStringBuilder(productName), display) { productItem ->
                                        onProductMentionClick(productItem)
                                    })
                                }
                            }
                        }
                    }
                } else {
                    linkifySpannable(SpannableStringBuilder(translationData.cntn ?: ""))
                }
            } ?: linkifySpannable(SpannableStringBuilder(item.cntn ?: ""))
        } else if (item.elementsRec.isNotNullOrEmpty()) {
            val context = contentView.context
            SpannableStringBuilder().apply {
                (item.elementsRec ?: emptyList()).forEach { display ->
                    when (display.elementType) {
                        MentionType.TEXT -> append(linkifySpannable(SpannableStringBuilder(display.text)))
                        MentionType.BROADCAST -> {
                            val mentionName = UIUtils.addPrefixMentionName(context.getString(R.string.MENTION_A_000))
                            append(UIUtils.Mention.getSpannable(context, SpannableStringBuilder(mentionName), display, null))
                        }
                        MentionType.USER -> {
                            val mentionName = UIUtils.addPrefixMentionName(display.userNm ?: "")
                            append(UIUtils.Mention.getSpannable(context, SpannableStringBuilder(mentionName), display, null))
                        }
                        MentionType.PRODUCT -> {
                            val productName = UIUtils.addPrefixProductName(display.name ?: "")
                            append(UIUtils.Mention.getSpannable(context, SpannableStringBuilder(productName), display) { productItem ->
                                onProductMentionSelect(productItem)
                            })
                        }
                    }
                }
            }
        } else {
            linkifySpannable(SpannableStringBuilder(item.cntn ?: ""))
        }

        // Uses >=, so a message of exactly chattingShowAllMaxLength is cut as well. The cut point
        // leaves room for the three-character "...". With a limit of 1000, the cut is at 997.
        val contents = if (message.length >= chattingShowAllMaxLength) {
            message.substringWithEllipsize(0, chattingShowAllMaxLength - 3, "...")
        } else {
            message
        }

        // A null allVisibility counts as false and hides this view.
        visibility = if (item.allVisibility.orFalse()) View.VISIBLE else View.GONE
        contentView.text = contents

        // Both branches set a background. A recycled view that showed the shimmer while
        // TRANSLATING must be reset to transparent.
        if (item.translationStatus == GoogleTranslateChatMessageState.TRANSLATING) {
            contentView.setBackgroundColor(ContextCompat.getColor(contentView.context, R.color.color_shimmer_textview))
        } else {
            contentView.setBackgroundColor(ContextCompat.getColor(contentView.context, R.color.transparent))
        }

        /* 자세히보기, 줄임 */
        if (item.allVisibility.orFalse()) {
            contentView.movementMethod = CustomLinkMovementMethod.getInstance()
        } else {
            contentView.movementMethod = CustomLinkMovementMethod.getInstance()
        }
    }

    /**
     * Binds only the bomb timer indicators of a received message. Each started timer job is handed
     * to viewHolder.
     */
    fun bindReceiveMessage(holder: ChatReceiveMessageItemBinding, item: ChatMessageItem, position: Int, viewHolder: ReceiveMessageViewHolder) {
        // "S", "I", "G" and "F" each return after their own bomb handling, and "X" returns at
        // once. The general bomb block after this when runs only for other msgGb values.
        when (item.msgGb) {
            "X" -> return
            // 폭파메세지 처리
            "S" -> {
                if ("Y" == item.bombYn) {
                    holder.llMessageTextBombOut.visibility = View.VISIBLE
                    holder.tvBombMessageOut.text = holder.root.context.getString(R.string.CHAT_A_066, item.getBombTimer())
                    // The countdown starts only after a successful send. Until then the label
                    // shows the static timer text from getBombTimer.
                    if (item.isSendingSuccessful()) {
                        viewHolder.startTimerJob(
                            createBombTimerJob(position, item, { bombTimer ->
                                holder.updateBombTimerOut(
                                    tickTime = bombTimer
                                )
                            }, { releasePlayerIfCurrent(item) })
                        )
                    }
                }
                return
            }
            "I", "G" -> {
                if (item.bombYn == "Y") {
                    holder.llMessageTextBombOut.visibility = View.VISIBLE
                    holder.tvBombMessageOut.text = holder.root.context.getString(R.string.CHAT_A_066, item.getBombTimer())
                    if (item.isSendingSuccessful()) {
                        viewHolder.startTimerJob(
                            createBombTimerJob(position, item, { bombTimer ->
                                holder.updateBombTimerOut(
                                    tickTime = bombTimer
                                )
                            })
                        )
                    }
                }
                return
            }
            // 폭파메세지 파일 처리
            "F" -> {
                if (item.bombYn == "Y") {
                    holder.llMessageTextBombFile.visibility = View.VISIBLE
                    holder.tvBombMessageFile.text = holder.root.context.getString(R.string.CHAT_A_066, item.getBombTimer())
                    if (item.isSendingSuccessful()) {
                        viewHolder.startTimerJob(
                            createBombTimerJob(position, item, { bombTimer ->
                                holder.updateBombTimerFile(
                                    tickTime = bombTimer
                                )
                            })
                        )
                    }
                }
                return
            }
        }

        if ("Y" == item.bombYn) {
            // Long messages, and "E" messages with empty cntn, use the bomb row outside the
            // bubble. All others use the row inside it.
            val isLongMesage  = item.isLongMessage()
            val voiceDownload = "E" == item.msgGb && TextUtils.isEmpty(item.cntn)
            if (isLongMesage || voiceDownload) {
                holder.llMessageTextBombOut.visibility = View.VISIBLE
                holder.tvBombMessageOut.text = holder.root.context.getString(R.string.CHAT_A_066, item.getBombTimer())
            } else {
                holder.llMessageTextBomb.visibility = View.VISIBLE
                holder.tvBombMessage.text = holder.root.context.getString(R.string.CHAT_A_066, item.getBombTimer())
            }
            if (item.isSendingSuccessful()) {
                viewHolder.startTimerJob(
                    createBombTimerJob(position, item, { bombTimer ->
                        holder.updateBombTimer(
                            isLongMesage = isLongMesage,
                            voiceDownload = voiceDownload,
                            tickTime = bombTimer
                        )
                    })
                )
            }
        }
    }

    fun View.applyVisibility(visibility: Int) {
        this.visibility = visibility
    }

    fun bindNoticePreview(holder: ChatReceiveMessageItemBinding, item: ChatMessageItem) {
        // Any exception while binding is logged, not thrown. The row is then left as far as it
        // got.
        try {
            // The message bubble and its tail are hidden because the notice layout takes their
            // place.
            holder.clMessageText.hide()
            holder.ivChatReceiveTailBackground.hide()

            with(holder) {
                // The title background depends on whether the OS is at least Android N.
                llNoticeTitle.setBackgroundResource(
                    if (OsVersions.isGreaterThanOrEqualsN()) R.drawable.approval_title_background
                    else R.drawable.approval_title_background_under_23
                )

                // NOTIFY_CHAT
                if (!deployList?.NEW_ALARM_CHAT.isNullOrEmpty()) {
                    // This branch applies when NEW_ALARM_CHAT is non-empty. An empty previewType
                    // gets the full message body. "I", "F" and "L" get a preview with a read-more
                    // label. Any other value changes no view.
                    when (item.previewType) {
                        "" -> {
                            llNoticeLayout.visibility = View.VISIBLE
                            if (TextUtils.isEmpty(item.previewTtl)) {
                                tvNoticeTitle.visibility = View.GONE
                            } else {
                                tvNoticeTitle.visibility = View.VISIBLE
                                tvNoticeTitle.text = item.previewTtl
                            }

                            rlReadMoreNoticeMessage.visibility = View.GONE
                            llMessageViewallNoti.bindMessageContents(contentView = tvNoticeContent, item = item, isMine = false)
                        }
                        "I" -> {
                            // Uses previewCntn, or cntn when previewCntn is empty. The inline
                            // full-message view is hidden in favour of the read-more row.
                            llNoticeLayout.visibility = View.VISIBLE
                            tvNoticeTitle.visibility = if (TextUtils.isEmpty(item.previewTtl)) View.GONE else View.VISIBLE

                            rlReadMoreNoticeMessage.visibility = View.VISIBLE
                            llMessageViewallNoti.visibility = View.GONE
                            tvNoticeTitle.text = item.previewTtl
                            tvNoticeContent.text = if (TextUtils.isEmpty(item.previewCntn)) item.cntn else item.previewCntn
                            tvReadMoreNoticeMessage.setText(R.string.CHAT_A_154)
                        }
                        "F" -> {
                            llNoticeLayout.visibility = View.VISIBLE
                            tvNoticeTitle.visibility = if (TextUtils.isEmpty(item.previewTtl)) View.GONE else View.VISIBLE

                            rlReadMoreNoticeMessage.visibility = View.VISIBLE
                            llMessageViewallNoti.visibility = View.GONE
                            tvNoticeTitle.text = item.previewTtl
                            tvNoticeContent.text = if (TextUtils.isEmpty(item.previewCntn)) item.cntn else item.previewCntn
                            tvReadMoreNoticeMessage.setText(R.string.CHAT_A_155)
                        }
                        "L" -> {
                            llNoticeLayout.visibility = View.VISIBLE
                            tvNoticeTitle.visibility = if (TextUtils.isEmpty(item.previewTtl)) View.GONE else View.VISIBLE

                            rlReadMoreNoticeMessage.visibility = View.VISIBLE
                            llMessageViewallNoti.visibility = View.GONE
                            tvNoticeTitle.text = item.previewTtl
                            tvNoticeContent.text = if (TextUtils.isEmpty(item.previewCntn)) item.cntn else item.previewCntn
                            tvReadMoreNoticeMessage.setText(R.string.CHAT_A_045)
                        }
                    }

                // NOTIFY_CHAT_LINK
                } else if (!item.previewLink.isNullOrEmpty() || Conf.IS_KSFC) {
                    // Taken when previewLink is set, or whenever Conf.IS_KSFC is true. The
                    // read-more row is hidden under IS_KSFC.
                    llNoticeLayout.visibility = View.VISIBLE
                    tvNoticeTitle.visibility = if (TextUtils.isEmpty(item.previewTtl)) View.GONE else View.VISIBLE
                    rlReadMoreNoticeMessage.isVisible = !Conf.IS_KSFC

                    llMessageViewallNoti.visibility = View.GONE
                    tvNoticeTitle.text = item.previewTtl
                    tvNoticeContent.text = item.previewCntn

                } else {
                    // With no preview link, the notice shows the full message body, including
                    // mentions and links.
                    llNoticeLayout.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(item.previewTtl)) {
                        tvNoticeTitle.visibility = View.GONE
                    } else {
                        tvNoticeTitle.visibility = View.VISIBLE
                        tvNoticeTitle.text = item.previewTtl
                    }

                    rlReadMoreNoticeMessage.visibility = View.GONE
                    llMessageViewallNoti.bindMessageContents(contentView = tvNoticeContent, item = item, isMine = false)

                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

}
