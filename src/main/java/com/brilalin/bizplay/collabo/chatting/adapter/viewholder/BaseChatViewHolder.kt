/*
 * Base class for chat-row view holders in a RecyclerView that renders one ChatMessageItem into
 * optional sub-layouts: message text, link preview, bomb notice, swipe-to-reply, sender info and
 * reactions. Subclasses supply those sub-layouts through the nullable abstract properties, and
 * every display method skips a part whose layout is null. The binding code calls the display
 * methods for each row; they share the holder's reaction adapter, the post-type regex and the
 * injected DateFormatUtil. Because holders are recycled, most methods set both the shown and the
 * hidden state of a view. User actions are forwarded to ChattingRenewalCallback rather than
 * handled here.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.setTextColorCompat
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.adapter.ChatMsgReactionAdapter
import com.brilalin.bizplay.collabo.chatting.adapter.EndMarginDecoration
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orBlank
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.substringWithEllipsize
import com.brilalin.sws.comm.util.toLongOrZero
import core.model.GoogleTranslateChatMessageState
import core.model.MentionType
import java.util.regex.Pattern

abstract class BaseChatViewHolder(
    private val binding: ViewBinding,
    private val lifecycleScope: LifecycleCoroutineScope,
    val funcDeployList: FUNC_DEPLOY_LIST?,
    val callback: ChattingRenewalCallback,
    private val dateFormatUtil: DateFormatUtil,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once per holder and used two ways: isExternalLink uses find(), so a link counts as
     * internal if any part of it matches, while the link click handler uses Pattern.matches(),
     * which needs the whole link to match.
     */
    private val postTypeRegex = ServiceUtil.getPostTypeRegex(binding.root.context)
    /**
     * One adapter per holder, reused across binds. The lambda only reads layoutChatReactions when
     * the adapter calls it, not while the constructor runs, so the subclass's override of that
     * abstract property is set up by then.
     */
    private val reactionAdapter = ChatMsgReactionAdapter(lifecycleScope, {
        layoutChatReactions?.root?.hide()
    })

    /**
     * Each of these may be null for a row type that lacks the part; all uses below go through ?.
     * or let/run, so a null part is simply not bound.
     */
    abstract val layoutChatMessage: LayoutChatMessageBinding?
    abstract val layoutChatLink: LayoutChatLinkBinding?
    abstract val layoutChatSecret: LayoutChatSecretMessageBinding?
    abstract val layoutSwipe: SwipeLayout?
    abstract val layoutChatUserInfo: LayoutChatUserInfoBinding?
    abstract val layoutChatReactions: LayoutChatReactionsBinding?
    protected fun loadLinkImage(url: String?, glideRequestOptions: BaseRequestOptions<RequestOptions>?) {
        // With no link layout nothing is loaded; otherwise the image view is made visible before
        // the request starts.
        layoutChatLink?.run {
            ivLink.show()
            val requestManager = Glide.with(this.ivLink.context)
                .load(url)
                .fitCenter()
                .error(R.drawable.fail_img)

            // Caller options are added only when given; otherwise the fitCenter and fail_img error
            // settings above are all the request has.
            if (null != glideRequestOptions) {
                requestManager.apply(glideRequestOptions)
            }

            requestManager.into(ivLink)
        }
    }

    private fun isExternalLink(previewLink: String): Boolean {
        // Empty links never count as external. A non-empty link is external only when the
        // post-type regex finds no match anywhere in it.
        return previewLink.isNotEmpty() && !Pattern.compile(postTypeRegex).matcher(previewLink).find()
    }

    /**
     * All conditions must hold: the CHAT_DIRECT_REPLY deploy entry is present, the row is not a
     * chatbot row, the message is neither failed nor sending, msgGb is not "X", and bombYn is not
     * "Y".
     */
    private fun canReply(item: ChatMessageItem, isChatBot: Boolean): Boolean {
        return isNotNullOrEmpty(funcDeployList?.CHAT_DIRECT_REPLY) &&
                !isChatBot &&
                !item.failVisibility.orFalse() &&
                !item.progressVisibility.orFalse() &&
                item.msgGb != "X" &&
                item.bombYn != "Y"
    }

    /**
     * The same listener goes on every passed view. It captures this bind's item, so holders must
     * call this again on each bind to avoid acting on an earlier message.
     */
    fun applyLongClickOption(isSend: Boolean, item: ChatMessageItem, vararg views: View) {
        views.forEach { view ->
            view.setOnLongClickListener { clickedView ->
                val index = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION (-1) while the holder is detached or its
                // item removed. Returning false leaves the long press unconsumed.
                if (index < 0) return@setOnLongClickListener false

                if (null == clickedView) return@setOnLongClickListener false

                // A message still being sent opens no option menu, and the press is not consumed.
                if (item.progressVisibility.orFalse()) {
                    return@setOnLongClickListener false
                }

                callback.onClickOption(isSend, item)
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * isChatBot defaults to false, so a caller that omits it gets the same reply rules as a normal
     * row.
     */
    fun applySwipeLayout(item: ChatMessageItem, isChatBot: Boolean = false) {
        layoutSwipe?.let { swipeLayout ->
            if (canReply(item, isChatBot)) {
                // The check runs again when the swipe fires, against the item captured at bind
                // time. A reply opens only if the item is still not failed or sending and not
                // deleted or a bomb message at that moment.
                swipeLayout.setReplyEventListener {
                    if (!item.failVisibility.orFalse() &&
                        !item.progressVisibility.orFalse() &&
                        item.msgGb != "X" &&   //삭제 된 메시지 답장 불가
                        item.bombYn != "Y"       //폭발 메시지 답장 불가
                    ) {
                        callback.onClickWriteReplyMessage(item, true)
                    }
                }
                // The position is stored at bind time and is not refreshed if the row later moves
                // without a rebind.
                swipeLayout.setItemIndex(bindingAdapterPosition)
                swipeLayout.setSwipeFlags(1)
            } else {
                // The flag is reset explicitly because a recycled SwipeLayout may still hold 1
                // from a row that allowed replies.
                swipeLayout.setSwipeFlags(0)
            }
        }
    }

    fun clearReactions() {
        // submitList(null) clears a ListAdapter; skipping it when the list is already empty avoids
        // a needless diff.
        if (reactionAdapter.currentList.isNotEmpty()) {
            reactionAdapter.submitList(null)
        }
        layoutChatReactions?.run { this.root.hide() }
    }

    /**
     * A message counts as a bomb only when bombYn is exactly "Y"; any other value, including null,
     * hides the notice.
     */
    fun displayBombMessage(item: ChatMessageItem) {
        if ("Y" == item.bombYn) {
            layoutChatSecret?.run {
                // Visible only when progressVisibility is explicitly false: false → true → shown;
                // true → false → hidden; null stays null and orFalse makes it hidden.
                root.isVisible = item.progressVisibility?.not().orFalse()
                tvSecretMessage.text = tvSecretMessage.context.getString(
                    R.string.CHAT_A_066,
                    item.bombTimer
                )

                // The timer is synced with the callback only after the send succeeded. An unsent
                // or failed bomb message shows the text but starts no sync.
                if (item.isSendingSuccessful()) {
                    callback.syncBombTimer(
                        roomChatSrno = item.roomChatSrno.orBlank(),
                        tickTime = item.bombTimer.toLongOrZero()
                    )
                }
            }
        } else {
            layoutChatSecret?.root?.hide()
        }
    }

    /**
     * Colors come from ChatThemeColor resource ids. The info row is passed in because it is not
     * one of the abstract layouts.
     */
    fun displayChattingTheme(
        item: ChatMessageItem,
        themeColor: ChatThemeColor,
        layoutChatInfo: LayoutChatInfoBinding
    ) {
        layoutChatInfo.let { layoutInfo ->
            layoutInfo.tvMessageNotread.setTextColorCompat(themeColor.readColorRes)
            layoutInfo.tvMessageTime.setTextColorCompat(themeColor.timeColorRes)
            // The sending-loading icon is tinted with the time color so it matches the time text.
            ImageViewCompat.setImageTintList(
                layoutInfo.ivMessageSendLoading,
                ColorStateList.valueOf(
                    ContextCompat.getColor(layoutInfo.ivMessageSendLoading.context, themeColor.timeColorRes)
                )
            )
        }

        layoutChatSecret?.let { layoutSecret ->
            layoutSecret.tvSecretMessage.setTextColorCompat(themeColor.timeColorRes)
            ImageViewCompat.setImageTintList(
                layoutSecret.ivSecretMessage,
                ColorStateList.valueOf(
                    ContextCompat.getColor(layoutSecret.ivSecretMessage.context, themeColor.timeColorRes)
                )
            )
        }

        layoutChatUserInfo?.let { layoutUserInfo ->
            layoutUserInfo.tvMessageUsername.setTextColorCompat(themeColor.nameColorRes)
            layoutUserInfo.tvMessageUserinfo.setTextColorCompat(themeColor.nameColorRes)
        }

        // Both branches set a color, so a recycled row that was highlighted in search goes back to
        // transparent when the new item has no highlight flag.
        binding.root.setBackgroundColor(
            (binding.root.context.run {
                ContextCompat.getColor(
                    this,
                    if (item.searchHighlightBackground.orFalse()) themeColor.highlightColorRes else R.color.transparent
                )
            })
        )
    }

    /**
     * The label offers switching between original and translated text. Its string depends on the
     * current state.
     */
    fun displayGoogleTranslation(item: ChatMessageItem) {
        layoutChatMessage?.run {
            item.translationStatus?.let { state ->
                tvMessageTranslation.run {
                    // Any state other than ORIGINAL or TRANSLATED, such as TRANSLATING, hides the
                    // label, and a null status hides it through the elvis branch below.
                    when (state) {
                        GoogleTranslateChatMessageState.ORIGINAL -> {
                            setText(context.getString(R.string.POSTDETAIL_A_171))
                            show()
                        }

                        GoogleTranslateChatMessageState.TRANSLATED -> {
                            setText(context.getString(R.string.POSTDETAIL_A_173))
                            show()
                        }

                        else -> {
                            hide()
                        }
                    }
                }
            } ?: run {
                tvMessageTranslation.hide()
            }

            // The click listener is attached only while the label shows. A hidden label may keep a
            // listener from an earlier bind, but it cannot be tapped.
            if (tvMessageTranslation.isVisible) {
                tvMessageTranslation.setOnSingleClickListener {
                    callback.onClickGoogleTranslation(item)
                }
            }
        }
    }

    /**
     * fontSize is taken as pixels, not sp. The message text is built first, then the link preview,
     * and any exception from either is logged so the bind goes on.
     */
    fun displayMessage(item: ChatMessageItem, fontSize: Int, glideRequestOptions: BaseRequestOptions<RequestOptions>? = null) {
        try {
            layoutChatMessage?.let { binding ->
                binding.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
                setMessageViewAllVisibility(binding.tvMessage, binding.layoutViewAll.root, item)
            }
            bindLinkPreview(item, glideRequestOptions)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * The resend and cancel handlers, the progress bar, the loading icon and the fail info are
     * only set for sent messages. Received rows get only the time, the unread count and the
     * optional count hiding.
     */
    fun displayMessageInfo(layoutChatInfo: LayoutChatInfoBinding, item: ChatMessageItem, isSendMessage: Boolean, isHideReadCount: Boolean? = false) {
        layoutChatInfo.root.show()

        if (isSendMessage) {
            // 재전송
            layoutChatInfo.rlFailmessageResend.setOnSingleClickListener {
                // The codes 1 and 2 tell the dialog which action was tapped. The position is read
                // at tap time, so it reflects where the row is then.
                callback.alertFailMessageDialog(1, bindingAdapterPosition, item)
            }
            // 전송 취소
            layoutChatInfo.rlFailmessageCancel.setOnSingleClickListener {
                callback.alertFailMessageDialog(2, bindingAdapterPosition, item)
            }
            // The bar shows while the item reports progress, except for messages with msgGb "G".
            layoutChatInfo.pbMessageSending.isVisible = item.progressVisibility.orFalse() && item.msgGb != "G"
            // The unread count shows only when the message is neither failed, in progress nor in
            // send-loading state; isHideReadCount may still hide it below.
            layoutChatInfo.tvMessageNotread.isVisible = item.failVisibility.orFalse().not() && item.progressVisibility.orFalse().not() && item.sendLoadingVisibility.orFalse().not()


            // Example: progressVisibility true and progress 40 sets the bar to 40 and hides the
            // loading icon. Otherwise the bar is reset to 0 and the icon follows
            // sendLoadingVisibility.
            if (item.progressVisibility.orFalse()) {
                layoutChatInfo.pbMessageSending.setProgress(item.progress.orZero())
                layoutChatInfo.ivMessageSendLoading.hide()
            } else {
                layoutChatInfo.pbMessageSending.setProgress(0)
                layoutChatInfo.ivMessageSendLoading.isVisible = item.sendLoadingVisibility.orFalse()
            }
            layoutChatInfo.rlFailmessageInfo.isVisible = item.failVisibility.orFalse()
        }

        // This runs after the sent-message visibility rules so it can override them; null or false
        // leaves them as they are.
        if (isHideReadCount == true) {
            layoutChatInfo.tvMessageNotread.hide()
        }

        val rgsnDttm = item.rgsnDttm.orEmpty()
        // DateFormatUtil is injected and keeps state: changeInputData must run before
        // translatedTime is read, or the time of the last formatted message would be shown.
        dateFormatUtil.changeInputData(inputDateTime = rgsnDttm)
        val messageTime = dateFormatUtil.translatedTime
        layoutChatInfo.tvMessageTime.text = messageTime
        // The time text is always set, but shown only when the item's timeVisibility is true; null
        // counts as false.
        layoutChatInfo.tvMessageTime.isVisible = item.timeVisibility.orFalse()
        val notReadCntString = ChatConvertUtil.convertNotReadCount(item.notReadCnt)
        layoutChatInfo.tvMessageNotread.text = notReadCntString
    }


    /**
     * Reactions need the CHAT_REACTION deploy entry and bombYn exactly "N". A null bombYn becomes
     * "" and so clears reactions, as does "Y".
     */
    fun displayReactions(item: ChatMessageItem) {
        if (!isNotNullOrEmpty(funcDeployList?.CHAT_REACTION) ||
            (item.bombYn ?: "") != "N"
        ) {
            clearReactions()
            return
        }

        // The callback is set before the empty check, so the shared adapter never holds the
        // callback of an earlier item. Taps on a holder with no position are dropped.
        reactionAdapter.setReactionCallback { emoji, checked ->
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setReactionCallback
            callback.onClickReaction(
                item.roomSrno.orEmpty(),
                item.roomChatSrno.orEmpty(),
                emoji,
                checked
            )
        }

        // A null or empty reaction list clears the adapter and hides the row, so the rest only
        // runs when at least one reaction exists.
        if (item.reactionRec.isNullOrEmpty()) {
            clearReactions()
            return
        }

        layoutChatReactions?.run {
            root.show()
            // The check button passes the full reaction list, or an empty list if the field has
            // become null since the check above.
            this.ivReactionCheck.setOnClickListener {
                callback.onClickReactionCheck(
                    item.roomSrno.orEmpty(),
                    item.roomChatSrno.orEmpty(),
                    item.reactionRec ?: emptyList(),
                )
            }
            with(this.rvMessageReactions) {
                // The adapter, the animator removal and the end-margin decoration are set only on
                // the first bind. Adding the decoration on every bind would stack margins.
                if (adapter == null) {
                    itemAnimator = null
                    addItemDecoration(
                        EndMarginDecoration(rootView.context.resources.getDimensionPixelSize(R.dimen.dp_4))
                    )
                    adapter = reactionAdapter
                }
            }
        }
        // toList() builds a new list instance. ListAdapter ignores a submit of the same instance,
        // so this lets updated reactions be diffed.
        reactionAdapter.submitList(item.reactionRec?.toList() ?: emptyList())
    }

    /**
     * The card uses isInvisible, not isVisible, so a hidden avatar still takes its space. The
     * name-card listeners are attached only when isShowNameCardPopup is true.
     */
    fun displayUserInfo(cvUser: CardView, ivUser: ImageView, item: ChatMessageItem, isShowNameCardPopup: Boolean = true) {
        with(cvUser) {
            isInvisible = item.prflVisibility.orFalse().not()

            if (isShowNameCardPopup) {
                setOnSingleClickListener { v: View ->
                    callback.showNameCardPopup(v, item.rgsrId.orEmpty())
                }
            }
        }
        // The avatar image, name and optional job info are filled only when the profile is
        // visible. Otherwise the whole user info layout is hidden.
        if (item.prflVisibility.orFalse()) {
            ivUser.displayProfile(
                item.prflPhtg
            )
            layoutChatUserInfo?.run {
                root.show()
                if (isShowNameCardPopup) {
                    tvMessageUsername.setOnSingleClickListener { v: View ->
                        callback.showNameCardPopup(v, item.rgsrId.orEmpty())
                    }
                }
                tvMessageUsername.text = item.rgsrNm
                // The job line needs the CHAT_JBCL_VIEW deploy entry; it joins jbclNm and
                // rgsrDvsnNm with one space.
                if (isNotNullOrEmpty(funcDeployList?.CHAT_JBCL_VIEW) && item.prflVisibility.orFalse()) {
                    with(tvMessageUserinfo) {
                        show()
                        text = "${item.jbclNm} ${item.rgsrDvsnNm}"
                    }
                } else {
                    tvMessageUserinfo.hide()
                }
            }
        } else {
            layoutChatUserInfo?.run { root?.hide() }
        }
    }

    /**
     * Both must hold: the CHAT_URL_PREVIEW deploy entry is present and the item's linkVisibility
     * is true; null counts as false.
     */
    fun isLinkAvailable(item: ChatMessageItem) = isNotNullOrEmpty(funcDeployList?.CHAT_URL_PREVIEW) && item.linkVisibility.orFalse()

    /**
     * The literal text "null" is treated as missing, so "null" → false, as are null and "".
     */
    fun isLinkPreviewLinkExist(previewLink: String?) = isNotNullOrEmpty(previewLink) && "null" != previewLink

    /**
     * The card and image are hidden first, so a recycled row shows no stale preview when an early
     * return leaves them untouched.
     */
    protected fun bindLinkPreview(item: ChatMessageItem, glideRequestOptions: BaseRequestOptions<RequestOptions>?) {
        try {
            layoutChatLink?.run {
                root.hide()
                ivLink.hide()

                // Rows whose file is a Google Docs file never show a URL preview, even when links
                // are enabled.
                if (!isLinkAvailable(item) || item.isFileNotEmptyAndGoogleDocsFile) {
                    return@run
                }

                root.setOnSingleClickListener { v ->
                    val link = "${item.chatPreviewLink}"
                    // The whole link must match the post-type regex to open in the app. For a link
                    // ending in "/12345" the post id is "12345", the text after the last '/'. Any
                    // other link opens in the browser.
                    if (Pattern.matches(postTypeRegex, link)) {
                        val postId = link.substring(link.lastIndexOf('/') + 1)
                        PostUrlLinkClickEventBus.getInstance().sendData(postId)
                    } else {
                        CommonUtil.openBrowser(v.context, link)
                    }
                }

                val previewLink = item.chatPreviewLink.orEmpty()
                if (isLinkPreviewLinkExist(previewLink)) {
                    val previewImg = item.chatPreviewImg
                    val previewCntn = item.chatPreviewCntn

                    val isImgNone = previewImg.isNullOrEmpty() || "null" == previewImg
                    val isCntnNone = previewCntn.isNullOrEmpty() || "null" == previewCntn

                    // 이미지와 내용이 모두 없으면 미리보기를 표시하지 않음
                    if (isExternalLink(previewLink) && !(isImgNone && isCntnNone)) {
                        root.show()
                    } else {
                        return@run
                    }

                    if (isImgNone) {
                        ivLink.hide()
                    } else {
                        loadLinkImage(
                            if (previewImg?.startsWith("http://") == true || previewImg?.startsWith("https://") == true) previewImg else "http://$previewImg",
                            glideRequestOptions
                        )
                    }

                    tvTitle.text = item.chatPreviewTtl

                    // An empty or null content falls back to the link itself, so the description
                    // line is not left blank.
                    tvDescription.text = item.chatPreviewCntn?.takeIf { it.isNotEmpty() } ?: item.chatPreviewLink
                } else {
                    // With no preview data yet, the callback is asked for one using the room chat
                    // id and the raw message text. Nothing is shown in this bind.
                    callback.getLinkPreview(item.roomChatSrno.orEmpty(), item.cntn.orEmpty())
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Phone numbers are linked first and URLs second. Both get colorPrimary, and the URL step
     * works on the result of the phone step.
     */
    private fun applyActionContentElements(targetView: TextView, builder: SpannableStringBuilder): SpannableStringBuilder {
        //링크 색상 설정
        val textColor = ContextCompat.getColor(targetView.context, R.color.colorPrimary)
        val phoneLinkBuilder = UIUtils.getPhoneLinkSpannableCustomTextColor(targetView.context, builder, textColor)

        return UIUtils.getUrlLinkSpannableCustomTextColor(targetView.context, phoneLinkBuilder, textColor)
    }

    /**
     * Text source, in order: translated elements, translated cntn, or the original cntn when
     * translationData is null, if the status is TRANSLATED; otherwise the original elements or
     * cntn. The result may be shortened to the show-all maximum.
     */
    fun setMessageViewAllVisibility(textView: TextView, viewAll: View, item: ChatMessageItem) {
        val builder = textView.context.let { context ->
            (
                    //번역 메시지 가능 여부
                    if (item.translationStatus == GoogleTranslateChatMessageState.TRANSLATED) {
                        //번역 완료 시
                        item.translationData?.let { translationData ->
                            if (!translationData.elementsRec.isNullOrEmpty()) {
                                //원하는 포멧대로 변경
                                SpannableStringBuilder().apply {
                                    // Each element is turned into its own spannable and appended
                                    // in order. TEXT gets phone/URL links, BROADCAST uses the
                                    // MENTION_A_000 string as the name, USER uses userNm, and
                                    // PRODUCT uses name with a click callback. Any other element
                                    // type adds nothing.
                                    translationData.elementsRec?.forEach { element ->
                                        when (element.elementType) {
                                            MentionType.TEXT -> {
                                                applyActionContentElements(
                                                    textView,
                                                    SpannableStringBuilder(element.text)
                                                ).let(::append)
                                            }

                                            MentionType.BROADCAST -> {
                                                val richMessageItem = UIUtils.addPrefixMentionName(context.getString(R.string.MENTION_A_000))
                                                UIUtils.Mention.getSpannable(
                                                    context,
                                                    SpannableStringBuilder(richMessageItem),
                                                    element,
                                                    null
                                                ).let(::append)
                                            }

                                            MentionType.USER -> {
                                                val richMessageItem = UIUtils.addPrefixMentionName(element.userNm.orEmpty())
                                                UIUtils.Mention.getSpannable(
                                                    context,
                                                    SpannableStringBuilder(richMessageItem),
                                                    element,
                                                    null
                                                ).let(::append)
                                            }

                                            MentionType.PRODUCT -> {
                                                val richMessageItem = UIUtils.addPrefixProductName(element.name.orEmpty())
                                                UIUtils.Mention.getSpannable(
                                                    context,
                                                    SpannableStringBuilder(richMessageItem),
                                                    element
                                                ) { callback.onClickProductMention(it!!) }.let(::append)
                                            }
                                        }
                                    }
                                }
                            } else {
                                applyActionContentElements(textView, SpannableStringBuilder(translationData.cntn.orEmpty()))
                            }
                        } ?: applyActionContentElements(textView, SpannableStringBuilder(item.cntn.orEmpty()))
                    } else {
                        // Same element mapping as the translated branch, but reading the item's
                        // own elementsRec.
                        if (!item.elementsRec.isNullOrEmpty()) {
                            //원하는 포멧대로 변경
                            SpannableStringBuilder().apply {
                                item.elementsRec?.forEach { element ->
                                    when (element.elementType) {
                                        MentionType.TEXT -> {
                                            applyActionContentElements(textView, SpannableStringBuilder(element.text)).let(::append)
                                        }

                                        MentionType.BROADCAST -> {
                                            val richMessageItem = UIUtils.addPrefixMentionName(context.getString(R.string.MENTION_A_000))
                                            UIUtils.Mention.getSpannable(
                                                context,
                                                SpannableStringBuilder(richMessageItem),
                                                element,
                                                null
                                            ).let(::append)
                                        }

                                        MentionType.USER -> {
                                            val richMessageItem = UIUtils.addPrefixMentionName(element.userNm.orEmpty())
                                            UIUtils.Mention.getSpannable(
                                                context,
                                                SpannableStringBuilder(richMessageItem),
                                                element,
                                                null
                                            ).let(::append)
                                        }

                                        MentionType.PRODUCT -> {
                                            val richMessageItem = UIUtils.addPrefixProductName(element.name.orEmpty())
                                            UIUtils.Mention.getSpannable(
                                                context,
                                                SpannableStringBuilder(richMessageItem),
                                                element
                                            ) { callback.onClickProductMention(it!!) }.let(::append)
                                        }
                                    }
                                }
                            }
                        } else {
                            applyActionContentElements(textView, SpannableStringBuilder(item.cntn.orEmpty()))
                        }
                    }
                    ).let { spannable ->
                    if (spannable.length >= ServiceUtil.getChattingShowAllMaxLength()) {
                        spannable.substringWithEllipsize(
                            startIndex = 0,
                            endIndex = ServiceUtil.getChattingShowAllMaxLength() - 3,
                            ellipsize = "..."
                        )
                    } else {
                        spannable
                    }
                }
        }

        viewAll.apply {
            // Visibility follows allVisibility (null hides it), but the click listener is set on
            // every bind.
            isVisible = item.allVisibility.orFalse()
            setOnSingleClickListener {
                callback.onClickViewAll(item)
            }
        }

        textView.run {
            text = builder
            //번역 중이면 shimmer 배경 적용
            if (item.translationStatus == GoogleTranslateChatMessageState.TRANSLATING) {
                // The shimmer color marks text whose translation is in progress. Other states
                // reset to transparent so a recycled row loses it.
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_shimmer_textview))
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }
            //링크 클릭 처리
            movementMethod = CustomLinkMovementMethod.instance
        }
    }
}
