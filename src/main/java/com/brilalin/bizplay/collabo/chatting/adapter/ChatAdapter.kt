/*
 * Renders a chat room's message list in a RecyclerView: getItemViewType classifies each
 * ChatMessageItem, onCreateViewHolder inflates the matching holder, and onBindViewHolder hands
 * send and receive rows to long binding routines that first hide every optional section and then
 * show only the parts for the item's msgGb (text, reply, image, file, emoticon, video meeting,
 * deleted, voice player). Every holder reads the shared messageItems list, which must be assigned
 * through setItems, setList or addRangeListItem before the RecyclerView asks for a count. Taps,
 * long clicks, swipes and reactions go out through chattingCallback. Voice playback state is
 * shared between currentPlayItemPair, each item's isPlaying/currentSeek/speed fields and
 * voiceChatPlayerListener, which must be set first. Bomb-message countdowns run as coroutine Jobs
 * held one per holder and cancelled in onViewRecycled.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.request.RequestOptions
import com.domain.entity.ecommerce.ProductInfoItem
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotCarouselPagerAdapter
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.media.PlayerStatus
import com.brilalin.bizplay.collabo.chatting.media.VoiceChatPlayerListener
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import java.util.regex.Pattern
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.GetLinkPreviewDataFromWebServer
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewCallback
import com.brilalin.sws.comm.debug.PrintLog
import core.model.ChatMessageImageItem
import java.util.regex.Matcher
import android.text.SpannableStringBuilder
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.substringWithEllipsize
import core.conf.Conf
import core.model.GoogleTranslateChatMessageState
import core.model.MentionType
import android.graphics.Paint
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.ui.extension.getChattingReplyDisplayStr
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.pref.BizPref
import android.content.res.ColorStateList
import androidx.core.widget.ImageViewCompat
import com.ui.screen.reminder.util.ReminderUtil
import com.brilalin.bizplay.collabo.margin
import core.model.ChatMessageFileItem
import com.brilalin.bizplay.collabo.chatting.data.parseStringToIntList
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.ChatReceiveMultiImageViewHolder
import com.brilalin.bizplay.collabo.chatting.ChatSendMultiImageViewHolder
import com.brilalin.bizplay.collabo.comm.ui.DisableScrollTextView
import com.brilalin.bizplay.collabo.databinding.ChatPrevMessageNoticeItemBinding
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.talrero.ksfc.SsoLogger
import com.brilalin.bizplay.collabo.setChatImageSize
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.ApprovalReminderItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatBotReceiveMessageItemBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.error.ErrorLogger
import com.brilalin.bizplay.collabo.databinding.ApprovalReminderContentBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalList
import core.model.ApprovalStatus
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.databinding.ChatAnnouncementItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatCirculationMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatContactItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatFileItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatMeetingCancelCallItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatMeetingItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatStorageFileItemBinding
import com.brilalin.bizplay.collabo.databinding.PrivChatItemBinding
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import core.model.ChatBotLine
import org.apache.commons.io.FilenameUtils
import android.net.Uri
import android.widget.Toast
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.RemotePictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.util.isNotNullOrBlank
import org.json.JSONException
import org.json.JSONObject


/**
 * chattingCallback receives nearly every user action from the rows (clicks, options, resend,
 * reactions, reply jumps, link preview sync). fragment supplies context, resources and
 * lifecycleScope; several fields call requireContext() while the adapter is being constructed, so
 * the fragment must already be attached at that point. activityResultLauncher starts the forward
 * screen, and deployList carries the feature flags that gate link previews, reactions, direct
 * reply and job-title display.
 */
class ChatAdapter(
    internal val chattingCallback: ChattingCallback,
    private val fragment: Fragment,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
    private val quickReplyListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    private val approvalClickListener: ApprovalClickListener,
    private val deployList: FUNC_DEPLOY_LIST,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    /**
     * Holds the SystemClock.elapsedRealtime() value of the last accepted name-card tap;
     * onNameCardClick compares against it to drop taps that come within 500 ms.
     */
    private var lastClickTime: Long = 0

    /** ============================================================================================
     * ChatAdapter에서 사용되는 변수 및 상수
     =============================================================================================*/
    lateinit var messageItems: ArrayList<ChatMessageItem>

    /**
     * Text size in pixels: binds apply it with TypedValue.COMPLEX_UNIT_PX, new send bindings and
     * chatbot carousels copy it, and updateFontSize changes it and redraws the whole list.
     */
    var fontSize: Int = 0

    /**
     * Room kind assigned by setRoomKind. "T" blanks unread counts and turns off swipe reply; "A"
     * also blanks receive-side unread counts, routes text rows through bindNoticePreview instead
     * of link previews and turns off swipe reply.
     */
    var chatMode: String = ""

    private var deployYn: String = ""

    /**
     * Being lateinit, this must be assigned through setMsgRevYn before anything reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var msgRevYn : String //메시지 수신 회피 여부

    /**
     * roomChatSrno of the current search hit. On each bind isHighlightedItem compares it with the
     * row, and a match (unless msgGb is "D") paints the row with the theme highlight colour;
     * callers must redraw the row after changing it.
     */
    var chattingSearchHighlightRoomChatSrno: String = ""

    /**
     * roomChatSrno of the message jumped to from a reply; "-1" means no highlight.
     * removeReplyHighlight resets it to "-1" and redraws the row that was highlighted.
     */
    private var chattingReplyHighlightRoomChatSrno: String = "-1"

    /**
     * A preview link that fully matches this regex (Pattern.matches, not find) is handled in-app:
     * its last path segment is sent on PostUrlLinkClickEventBus instead of opening a browser.
     * Built once from a context obtained at construction.
     */
    private val chatLinkRegex: String =
        ServiceUtil.getPostTypeRegex(fragment.requireContext())

    /**
     * Case-insensitive, multiline pattern for a web or mail link that must be followed by
     * whitespace, a newline or the end of input (group 6). isPreviewLinkAllowed uses find(), so a
     * match anywhere inside the text counts.
     */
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
     * Four colour resource ids (name, read count, time, highlight) read on every send and receive
     * bind. This initial palette stays in force until setChattingThemeColor receives a non-empty
     * code.
     */
    private var themeColor: ChatThemeColor = ChatThemeColor(
        R.color.chat_light_theme_name,
        R.color.chat_default_theme_read,
        R.color.chat_light_theme_time,
        R.color.chat_light_theme_highlight
    )

    /**
     * Set to true at the start of every long click on a send or receive row, before the position
     * checks run.
     */
    private var isBusy: Boolean = false

    // 메시지 최대 너비
    val maxMessageWidth: Int = fragment.resources.displayMetrics.widthPixels

    /**
     * 140 dp converted to pixels once with the fragment's display density.
     */
    private val maxHeightPx = CommonUtil.dpToPx(fragment.requireContext(), 140)

    /**
     * Resolved once; shown as the body of the confirm dialog opened by the resend button on a
     * failed send row.
     */
    private val noticeTitle = fragment.requireContext().resources.getString(R.string.CHAT_A_028)

    /**
     * Body text of the confirm dialog opened by the cancel button on a failed send row.
     */
    private val cancelLabel = fragment.requireContext().resources.getString(R.string.CHAT_A_029)

    private var highlightColor =
        ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)

    /**
     * dp_33 is read with getDimensionPixelOffset, which truncates to a whole pixel, and then
     * widened to Float; the height below is read the same way.
     */
    private var avatarWidth =
        fragment.requireContext().resources.getDimensionPixelOffset(R.dimen.dp_33).toFloat()

    private var avatarHeight =
        fragment.requireContext().resources.getDimensionPixelOffset(R.dimen.dp_33).toFloat()

    /**
     * Identifies the voice message loaded into the player: its roomChatSrno, the player binding it
     * was started from, and its adapter position. Null when nothing is loaded. Only one message is
     * loaded at a time: starting another calls stopForChange first, and completePlayer or
     * stopForChange set it back to null.
     */
    private var currentPlayItemPair: Triple<String, LayoutPlayerBinding, Int>? = null

    /**
     * One formatter shared by all rows. Korean and Japanese flow languages get FormatType.TimeA,
     * others FormatType.Time. Because it keeps the last input, each bind must call changeInputData
     * and then getTranslatedTime for the same item, in that order, with no other bind in between.
     */
    private val dateFormatter: DateFormatUtil = DateFormatUtil.Builder()
        .formatType(
            if (LanguageUtil.isFlowLanguageKorea(fragment.requireContext()) || LanguageUtil.isFlowLanguageJapan(
                    fragment.requireContext()
                )
            ) {
                DateFormatUtil.FormatType.TimeA()
            } else {
                DateFormatUtil.FormatType.Time()
            }
        )
        .context(fragment.requireContext())
        .build()

    /**
     * Must be assigned through setVoiceChatPlayerListener before a voice row is bound as playing
     * or any play or speed button is tapped; otherwise the lateinit access throws.
     */
    private lateinit var voiceChatPlayerListener: VoiceChatPlayerListener

    /**
     * Implemented by the host screen. ApprovalReminderViewHolder calls onApprovalDetailClick when
     * its detail text is tapped and onApprovalButtonClick with the chosen button's apiName and the
     * message's roomChatSrno.
     */
    interface ApprovalClickListener {

        /**
         * 결재 상세 클릭
         */
        fun onApprovalDetailClick(
            chatMsgRec: ResponseColabo2ChatMsgR001MsgRec?
        )

        /**
         * 결재 처리 버튼 클릭
         */
        fun onApprovalButtonClick(
            apiName: String,
            roomChatSrno: String
        )
    }

    /**
     * Created on first access through getRequestOptions and reused afterwards. RGB_565 decodes at
     * 2 bytes per pixel instead of 4 for ARGB_8888, override(600, 600) caps the decoded size,
     * RESOURCE caches the decoded result on disk, and the error and fallback drawables cover a
     * failed load and a null model.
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

    /**
     * Runs the action picked in a failed-message dialog. Code 1 resends: msgGb "G" goes to
     * reSendUploadImage with the item and position, anything else to resendFailMessage. Code 2
     * deletes through deleteFailMessage. Any other code does nothing. adapterPosition must be a
     * valid index into messageItems or the lookup throws.
     */
    private fun onFailMessageAction(
        which: Int,
        adapter: ChatAdapter,
        adapterPosition: Int,
        dialog: MaterialDialog,
        action: DialogAction
    ) = when (which) {
        1 -> {
            if (adapter.messageItems[adapterPosition].msgGb == "G") {
                adapter.chattingCallback.reSendUploadImage(
                    adapter.messageItems[adapterPosition],
                    adapterPosition
                )
            } else {
                adapter.chattingCallback.resendFailMessage(adapter.messageItems[adapterPosition])
            }
        }
        2 -> {
            adapter.chattingCallback.deleteFailMessage(
                adapter.messageItems[adapterPosition]
            )
        }

        else -> {
        }
    }

    private fun onGoogleTranslationClick(
        adapter: ChatAdapter,
        it: ChatMessageItem,
        view: View
    ) {
        adapter.chattingCallback.onClickGoogleTranslation(it)
    }

    /**
     * Called from translated-text product mentions. The item must not be null: the !! throws
     * NullPointerException before the callback is reached.
     */
    private fun onProductMentionClick(
        adapter: ChatAdapter,
        it: ProductInfoItem?
    ) {
        adapter.chattingCallback.onClickProductMention(it!!)
    }

    private fun onProductMentionSelect(
        adapter: ChatAdapter,
        it: ProductInfoItem?
    ) {
        adapter.chattingCallback.onClickProductMention(it!!)
    }

    /** 폭탄 메시지 남은 시간 표기 (바깥 라벨) */
    private fun updateBombTimerOut(holder: ChatSendMessageItemBinding, tickTime: String) {
        // CHAT_A_066 is formatted with the remaining-time text; the bomb timer job calls this
        // about once a second, so the label counts down in place.
        holder.tvBombMessageOut.text = holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }

    /**
     * Same countdown text as the other bomb updaters, but written into the file-message bomb label
     * of a receive row.
     */
    private fun updateBombTimerFile(holder: ChatReceiveMessageItemBinding, tickTime: String) {
        holder.tvBombMessageFile.text =
            holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }

    private fun updateBombTimerOutRefresh(holder: ChatReceiveMessageItemBinding, tickTime: String) {
        holder.tvBombMessageOut.text =
            holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }

    /**
     * When the expiring message is the one loaded in the player, the player is released and
     * completePlayer resets the waveform and clears currentPlayItemPair. Any other message leaves
     * playback untouched.
     */
    private fun releasePlayerIfCurrent(adapter: ChatAdapter, it: ChatMessageItem) {
        if (adapter.currentPlayItemPair != null && adapter.currentPlayItemPair?.first == it.roomChatSrno) {
            adapter.voiceChatPlayerListener.onControlEvent(PlayerStatus.Release)
            adapter.completePlayer()
        }
    }

    /**
     * Picks the label that bind made visible: the outer label when isMode or isFile is true
     * (passed as the long-message and empty-emoticon flags), otherwise the inline bubble label.
     * The choice must match the visibility set at bind time or the countdown lands in a hidden
     * view.
     */
    private fun updateBombTimer(
        isMode: Boolean,
        isFile: Boolean,
        holder: ChatReceiveMessageItemBinding,
        tickTime: String
    ) {
        if (isMode || isFile) {
            holder.tvBombMessageOut.text =
                holder.root.context.getString(R.string.CHAT_A_066, tickTime)
        } else {
            holder.tvBombMessage.text =
                holder.root.context.getString(R.string.CHAT_A_066, tickTime)
        }
    }

    /**
     * Debounce example: a tap at 10000 ms is accepted; a tap at 10300 ms gives 300 < 500 and is
     * ignored; a tap at 10600 ms is accepted and becomes the new reference. A null userId is
     * passed on as an empty string, and any exception is reported through ErrorUtils.SendException
     * instead of crashing the tap.
     */
    private fun onNameCardClick(
        v: View,
        userId: String?
    ) {
        try {
            // ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return
            } else {
                lastClickTime = SystemClock.elapsedRealtime()
                chattingCallback.showNameCardPopup(v, userId ?: "")
            }
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

    /**
     * Null room ids become empty strings and a null reaction list becomes an empty list before the
     * callback opens the reaction check view.
     */
    private fun onReactionCheckClick(
        adapter: ChatAdapter,
        it: ChatMessageItem,
        view: View
    ) {
        val roomSrno = it.roomSrno ?: ""
        val roomChatSrno = it.roomChatSrno ?: ""
        adapter.chattingCallback.onClickReactionCheck(roomSrno, roomChatSrno, it.reactionRec ?: listOf())
    }

    /**
     * Handles three cases. A playing item is paused and its position saved. The item already
     * loaded but paused is resumed from that saved seek. A different item stops the loaded one,
     * takes over currentPlayItemPair and is started from scratch. Every path ends with
     * notifyItemChanged carrying the item as payload, so the row redraws its button state.
     */
    private fun onPlayButtonClick(
        item: ChatMessageItem,
        thisWith: LayoutPlayerBinding,
        adapter: ChatAdapter,
        adapterPosition: Int,
        it: View
    ) {
        // onPause() returns the current playback position; storing it in currentSeek lets the next
        // Start resume from that point and lets a rebind draw the waveform at the same spot.
        if (item.isPlaying.orFalse()) {
            item.isPlaying = false
            item.currentSeek = thisWith.rhvRecoder.onPause().toLong()
            adapter.voiceChatPlayerListener.onControlEvent(PlayerStatus.Stop)
        } else {

            // Same message resumed: the waveform effect restarts from the player's current time,
            // then Start is sent with the saved seek and speed (1F when no speed was chosen).
            if (adapter.currentPlayItemPair?.first == item.roomChatSrno) {
                adapter.voiceChatPlayerListener.getCurrentPlayTimeFlow().let {
                    thisWith.rhvRecoder.loopPlayerEffect(
                        it.second,
                        it.first,
                        item.fileRec?.firstOrNull()?.playTime?.toIntOrNull() ?: 0
                    )
                }
                adapter.voiceChatPlayerListener.onControlEvent(
                    PlayerStatus.Start(
                        item.currentSeek.orZero(),
                        item.speed ?: 1F
                    )
                )
            } else {
                // Before the new item takes over, stopForChange pauses the previously loaded
                // message, saves its seek and redraws its row.
                if (adapter.currentPlayItemPair != null) {
                    adapter.stopForChange()
                }
                adapter.currentPlayItemPair =
                    Triple(item.roomChatSrno ?: "", thisWith, adapterPosition)

                // ClearAndStart passes the waveform view, the item, a tick lambda that moves the
                // waveform, and a completion lambda that resets the item to seek 0, clears
                // currentPlayItemPair and redraws the row.
                adapter.voiceChatPlayerListener.onControlEvent(
                    PlayerStatus.ClearAndStart(
                        thisWith.rhvRecoder,
                        item,
                        { seek: Int ->
                            adapter.voiceChatPlayerListener.getCurrentPlayTimeFlow().let {
                                thisWith.rhvRecoder.loopPlayerEffect(
                                    it.second,
                                    it.first,
                                    item.fileRec?.firstOrNull()?.playTime?.toIntOrNull() ?: 0
                                )
                            }
                        },
                        {
                            item.isPlaying = false
                            item.currentSeek = 0
                            thisWith.rhvRecoder.onComplete()
                            adapter.completePlayer()
                            adapter.notifyItemChanged(adapterPosition, item)
                        }
                    )
                )
            }
            // Set after the control event on both resume and fresh start, so the payload rebind
            // below shows the pause button.
            item.isPlaying = true
        }
        adapter.notifyItemChanged(adapterPosition, item)
    }

    /**
     * onChangeSpeed returns a pair of (speed value, label). The label is shown at once, and the
     * value is stored on the item so the next Start uses it and rebinds show the same label.
     */
    private fun onSpeedClick(
        adapter: ChatAdapter,
        it: ChatMessageItem,
        thisWith: LayoutPlayerBinding,
        adapterPosition: Int,
        view: View
    ) {
        val changedSpeedPair = adapter.voiceChatPlayerListener.onChangeSpeed(it)
        thisWith.tvSpeed.text = changedSpeedPair.second
        it.speed = changedSpeedPair.first
        adapter.notifyItemChanged(adapterPosition, it)
    }

    private fun updateSendBombTimer(holder: ChatSendMessageItemBinding, tickTime: String) {
        holder.tvBombMessageOut.text =
            holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }

    private fun updateSendBombFile(holder: ChatSendMessageItemBinding, tickTime: String) {
        holder.tvBombMessageFile.text =
            holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }

    private var messageMaxWidth = 0

    /** 폭탄 메시지 종료 시 해당 메시지를 재생 중이면 플레이어 해제 */
    private fun releasePlayerIfCurrent(item: ChatMessageItem) {
        // The shared field is copied into a local so the null check and the roomChatSrno
        // comparison both read the same value.
        val currentItem = currentPlayItemPair
        if (currentItem != null && currentItem.first == item.roomChatSrno) {
            voiceChatPlayerListener.onControlEvent(PlayerStatus.Release)
            completePlayer()
        }
    }

    /** 리액션 확인 클릭 */
    private fun onReactionCheckClick(item: ChatMessageItem, view: View) {
        // Null ids become empty strings and a null reaction list becomes an empty list before the
        // reaction check view is opened.
        chattingCallback.onClickReactionCheck(
            item.roomSrno ?: "",
            item.roomChatSrno ?: "",
            item.reactionRec ?: emptyList()
        )
    }

    /** 음성 메시지 재생/일시정지 클릭 */
    private fun onClickPlayer(item: ChatMessageItem, binding: LayoutPlayerBinding, position: Int, view: View) {
        if (item.isPlaying.orFalse()) {
            item.isPlaying = false
            item.currentSeek = binding.rhvRecoder.onPause().toLong()
            voiceChatPlayerListener.onControlEvent(PlayerStatus.Stop)
        } else {
            if (currentPlayItemPair?.first == item.roomChatSrno) {
                // 같은 메시지: 이어서 재생
                val currentPlayTimeFlow = voiceChatPlayerListener.getCurrentPlayTimeFlow()
                binding.rhvRecoder.loopPlayerEffect(
                    currentPlayTimeFlow.second,
                    currentPlayTimeFlow.first,
                    item.fileRec?.firstOrNull()?.playTime?.toIntOrNull() ?: 0
                )
                voiceChatPlayerListener.onControlEvent(PlayerStatus.Start(item.currentSeek.orZero(), item.speed ?: 1.0f))
            } else {
                // 다른 메시지: 기존 재생을 멈추고 새로 재생
                if (currentPlayItemPair != null) {
                    stopForChange()
                }
                // Recorded before the control event so the tick and completion callbacks,
                // stopForChange and releasePlayerIfCurrent all see this message as the loaded one.
                currentPlayItemPair = Triple(item.roomChatSrno ?: "", binding, position)
                // The player calls onPlayerTick with each new play time and onPlayerComplete when
                // playback reaches the end.
                voiceChatPlayerListener.onControlEvent(
                    PlayerStatus.ClearAndStart(
                        binding.rhvRecoder,
                        item,
                        { playTime: Int -> onPlayerTick(item, binding, playTime) },
                        { onPlayerComplete(item, binding, position) }
                    )
                )
            }
            item.isPlaying = true
        }
        // Passing the item as payload sends the row through the payload onBindViewHolder, which
        // rebinds the send or receive view with the new isPlaying state.
        notifyItemChanged(position, item)
    }

    /**
     * Writes the tick time into the first file record as a string, so a rebind after scrolling
     * shows the current time, and then advances the waveform. When fileRec is null or empty
     * nothing is stored, but the waveform still moves.
     */
    private fun onPlayerTick(item: ChatMessageItem, binding: LayoutPlayerBinding, playTime: Int) {
        item.fileRec?.firstOrNull()?.playTime = playTime.toString()
        val currentPlayTimeFlow = voiceChatPlayerListener.getCurrentPlayTimeFlow()
        binding.rhvRecoder.loopPlayerEffect(currentPlayTimeFlow.second, currentPlayTimeFlow.first, playTime)
    }

    /**
     * Resets currentSeek to 0 so the next play starts from the beginning. completePlayer clears
     * currentPlayItemPair, and the notify redraws the row with the play button.
     */
    private fun onPlayerComplete(item: ChatMessageItem, binding: LayoutPlayerBinding, position: Int) {
        item.isPlaying = false
        item.currentSeek = 0L
        binding.rhvRecoder.onComplete()
        completePlayer()
        notifyItemChanged(position, item)
    }

    /** 재생 속도 변경 클릭 */
    private fun onClickSpeed(item: ChatMessageItem, binding: LayoutPlayerBinding, position: Int, view: View) {
        // The pair holds (speed value, display label); see onSpeedClick for how both are used.
        val speed = voiceChatPlayerListener.onChangeSpeed(item)
        binding.tvSpeed.text = speed.second
        item.speed = speed.first
        notifyItemChanged(position, item)
    }

    /**
     * Returns getDirectReplyType's result: 1 when swipe-to-reply is allowed for this item,
     * otherwise 0.
     */
    private fun replyTypeOf(item: ChatMessageItem): Int {
        return getDirectReplyType(item)
    }

    private fun replyTypeOfItem(item: ChatMessageItem): Int {
        return getDirectReplyType(item)
    }

    /**
     * Plain notifyItemChanged with no payload: the full onBindViewHolder path runs for that row.
     */
    private fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    private fun refreshItemAt(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * The first call builds the lazy glideOptions; every later call returns that same
     * RequestOptions instance.
     */
    private fun getRequestOptions(): RequestOptions {
        return glideOptions.value
    }

    /** 파일 아이콘과 파일명, 용량 표기  */
    fun bindFileInfo(cloudFileIcImage: ImageView, cloudFileTitleTVBind: TextView, cloudFileSizeTVBind: TextView, fileOrgNm: String, fileSize: String, resourceImage: Int) {
        // resourceImage is a drawable resource id; fileSize is shown as ready-made text, so
        // callers format it first.
        cloudFileIcImage.setImageResource(resourceImage)
        cloudFileTitleTVBind.text = fileOrgNm
        cloudFileSizeTVBind.text = fileSize
    }

    /** 첨부 이미지 load  */
    fun loadThumbnail(imgContent: ImageView, item: ChatMessageImageItem) {
        // The error(fail_img) call comes after apply(), so it replaces the options' own error
        // drawable. requestLayout makes the view measure itself again in case the caller changed
        // its size.
        Glide.with(imgContent.context)
            .load(item.thumbImgPath)
            .apply(getRequestOptions())
            .error(R.drawable.fail_img)
            .into(imgContent)

        imgContent.requestLayout()
    }

    /** 링크 프리뷰 정보 표기  */
    fun bindLinkPreview(chatPreviewLayout: RelativeLayout, imgPreview: ImageView, previewTitle: TextView, previewLink: TextView, ibPreviewDelete: ImageView, item: ChatMessageItem) {
        // Any exception during preview binding is logged and leaves the preview views as they
        // were.
        try {
            // Previews appear only when the CHAT_URL_PREVIEW deploy flag is non-empty and the
            // item's linkVisibility is true.
            if (deployList == null) return
            if (deployList?.CHAT_URL_PREVIEW.isNullOrEmpty()) return
            if (!item.linkVisibility.orFalse()) return
            val chatPreviewLink = item.chatPreviewLink ?: ""
            // A preview stored on the item is reused without a network call. Here the literal text
            // "null" is treated the same as an empty value.
            if (!TextUtils.isEmpty(chatPreviewLink) && chatPreviewLink != "null") {
                // The stored preview is shown only when it has an image or content text; otherwise
                // the preview layout is hidden.
                if (!TextUtils.isEmpty(item.chatPreviewImg) && item.chatPreviewImg != "null"
                    || !TextUtils.isEmpty(item.chatPreviewCntn) && item.chatPreviewCntn != "null") {
                    if (!TextUtils.isEmpty(item.chatPreviewImg) && item.chatPreviewImg != "null") {
                        if (!fragment.isAdded) return
                        imgPreview.isVisible = true
                        val chatPreviewImg: String? = item.chatPreviewImg
                        val httpImg: String = if (!chatPreviewImg!!.startsWith("http://") && !chatPreviewImg.startsWith("https://")) {
                            "http:$chatPreviewImg"
                        } else chatPreviewImg
                        Glide.with(fragment.requireContext())
                            .load(httpImg)
                            .apply(getRequestOptions())
                            .error(R.drawable.fail_img)
                            .into(imgPreview)
                    } else {
                        imgPreview.isGone = true
                    }

                    // Title and link are filled, and the layout made visible, only when
                    // isPreviewLinkAllowed passes; otherwise the layout keeps whatever visibility
                    // it already had.
                    if (isPreviewLinkAllowed(chatPreviewLink)) {
                        previewTitle.text = item.chatPreviewTtl
                        previewLink.text = item.chatPreviewLink
                        chatPreviewLayout.visibility = View.VISIBLE
                    }

                    // The callers pass the row's delivery (forward) icon here, so it is hidden
                    // whenever a stored preview is shown.
                    ibPreviewDelete.isGone = true
                } else chatPreviewLayout.isGone = true
            } else {
                // No stored preview: a callback is built to fill the views when the preview fetch
                // finishes.
                val previewCallback: LinkPreviewCallback = object : LinkPreviewCallback {
                    override fun onPre() {}

                    override fun onPos(result: LinkPreviewData?, hasResult: Boolean) {
                        // A null result or a fragment that is no longer added stops the update,
                        // since requireContext and the views would not be usable.
                        if (result == null) return
                        if (!fragment.isAdded) return
                        // A failed fetch or a disallowed preview link hides the preview layout.
                        if (!hasResult || !isPreviewLinkAllowed(result.previewLink)) {
                            chatPreviewLayout.isGone = true
                            return
                        }

                        if (!TextUtils.isEmpty(result.previewImage) || !TextUtils.isEmpty(result.previewCntn)) {
                            if (TextUtils.isEmpty(result.previewImage)) {
                                imgPreview.isGone = true
                            } else {
                                imgPreview.isVisible = true
                                Glide.with(imgPreview.context)
                                    .load(result.previewImage)
                                    .fitCenter()
                                    .apply(getRequestOptions())
                                    .error(R.drawable.fail_img)
                                    .into(imgPreview)
                            }

                            previewTitle.text = result.previewTitle
                            previewLink.text = result.previewLink
                            chatPreviewLayout.visibility = View.VISIBLE
                            setMessageVisibility(ibPreviewDelete, View.GONE)

                            // The fetched fields are written back to the item so the next bind
                            // takes the stored-preview path; setLinkPreview and syncLinkData hand
                            // the same data to the chat screen.
                            item.chatPreviewVideo = result.previewVideo
                            item.chatPreviewType = result.previewType
                            item.chatPreviewTtl = result.previewTitle
                            item.chatPreviewLink = result.previewLink
                            item.chatPreviewImg = result.previewImage
                            item.chatPreviewGb = result.previewGubun
                            item.chatPreviewCntn = result.previewCntn

                            chattingCallback.setLinkPreview(result, item.roomChatSrno.orEmpty())
                            chattingCallback.syncLinkData(item)
                        } else chatPreviewLayout.isGone = true
                    }
                }

                // Both patterns are compiled on each call. webUrlPattern has the same text as
                // URL_MATCH_REGEX: an optional http(s) scheme, a dotted host, an optional port and
                // an optional path.
                val emailPattern = Pattern.compile("[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+")
                val webUrlPattern: Pattern = Pattern.compile("((https?://)?[\\w-]+(\\.[\\w-]+)+\\.?(:\\d+)?(/\\S*)?)")

                // 이메일 주소는 링크 검색 대상에서 제외
                var showPreviewContent = item.cntn
                // Every email match is removed from the working copy, so the host part of an
                // address is never picked up as a web link.
                val emailMatcher: Matcher = emailPattern.matcher(item.cntn)
                while (emailMatcher.find()) {
                    showPreviewContent = showPreviewContent!!.replace(emailMatcher.group(), "")
                }

                // Only the first URL that does not contain the video-conference entry path is
                // fetched; the break limits each bind to one preview request.
                val webUrlMatcher: Matcher = webUrlPattern.matcher(showPreviewContent)
                while (webUrlMatcher.find()) {
                    if (!webUrlMatcher.group().contains("/flow_enter_video_conference.act?")) {
                        GetLinkPreviewDataFromWebServer(fragment.requireContext(), previewCallback).execute(*arrayOf(webUrlMatcher.group()))
                        break
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Returns false for an empty link; otherwise returns true only when linkPattern finds no match
     * anywhere in the link text.
     */
    private fun isPreviewLinkAllowed(previewLink: String): Boolean {
        if (previewLink.isEmpty()) return false
        return !linkPattern.matcher(previewLink).find()
    }

    private fun setMessageConstraintLayoutViewMaxWidth(layout: ConstraintLayout, maxWidth: Int) {
        layout.maxWidth = maxWidth
    }

    private fun setMessageImageViewMaxHeight(view: ImageView, maxHeight: Int) {
        view.maxHeight = maxHeight
    }

    private fun setMessageTextSize(view: TextView, unit: Int, size: Float) {
        view.setTextSize(unit, size)
    }

    private fun setMessageTextViewMaxWidth(view: TextView, maxWidth: Int) {
        view.maxWidth = maxWidth
    }

    private fun setMessageVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    fun ConstraintLayout.applyMaxWidth(width: Int) {
        maxWidth = width
    }

    fun ImageView.applyMaxHeight(height: Int) {
        maxHeight = height
    }

    /**
     * The receiver string becomes the dialog body under the ANOT_A_000 title. The positive button
     * runs onFailMessageAction with contentId as the action code (1 resend, 2 delete) for the
     * given position; the negative button has no handler of its own.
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

    /**
     * ORIGINAL shows the POSTDETAIL_A_171 label, TRANSLATED shows POSTDETAIL_A_173, and every
     * other state (including TRANSLATING and null) hides the button.
     */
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

        // The click listener is attached only while the button is visible, so a hidden button is
        // given no new handler for this item.
        if (visibility == View.VISIBLE) {
            this.setOnSingleClickListener { onGoogleTranslationClick(item, it) }
        }
    }

    /**
     * The receiver is the "view all" container and is shown only when allVisibility is true. The
     * body text is built from the translation when the status is TRANSLATED, otherwise from the
     * mention elements, and otherwise from the raw cntn, then cut to the show-all limit.
     */
    fun View.bindMessageContents(contentView: TextView, item: ChatMessageItem, isMine: Boolean) {
        val chattingShowAllMaxLength = ServiceUtil.chattingShowAllMaxLength

        // 번역된 메시지는 번역 데이터, 그 외에는 원문(멘션 포함)으로 본문을 구성
        val message = if (item.translationStatus == GoogleTranslateChatMessageState.TRANSLATED) {
            // Each translated element is appended in order: TEXT is linkified, BROADCAST shows the
            // MENTION_A_000 string with the mention prefix, USER shows the user name with the
            // prefix, and PRODUCT adds a clickable product span. A null translationData falls back
            // to the original cntn.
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
                                    val mentionName = UIUtils.addPrefixMentionName(display.userNm ?: "")
                                    append(UIUtils.Mention.getSpannable(context, SpannableStringBuilder(mentionName), display, null))
                                }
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
                    // A translation with no elements uses its plain cntn, with phone numbers and
                    // URLs linkified.
                    linkifySpannable(SpannableStringBuilder(translationData.cntn ?: ""))
                }
            } ?: linkifySpannable(SpannableStringBuilder(item.cntn ?: ""))
        } else if (item.elementsRec.isNotNullOrEmpty()) {
            // Untranslated text with mention elements is built the same way as the translated
            // case, except that product taps go through onProductMentionSelect.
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

        // With a limit of 500, a 500-character message is cut with end index 497 and "..." is
        // added; a 499-character message is shown unchanged.
        val contents = if (message.length >= chattingShowAllMaxLength) {
            message.substringWithEllipsize(0, chattingShowAllMaxLength - 3, "...")
        } else {
            message
        }

        // The "view all" container follows allVisibility on each bind, because a recycled holder
        // may still show it from a previous message.
        visibility = if (item.allVisibility.orFalse()) View.VISIBLE else View.GONE
        contentView.text = contents

        // A shimmer colour marks text still being translated. Resetting to transparent in the else
        // branch clears a background left by a recycled row.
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
     * Sets the bomb countdown label for a receive row. msgGb "X" shows none. "S", "I"/"G" and "F"
     * each use a fixed label and then return; every other kind picks the outer or the inline label
     * by message length. A timer job starts only once isSendingSuccessful() is true; before that
     * the label keeps the static bombTimer text.
     */
    fun bindReceiveMessage(holder: ChatReceiveMessageItemBinding, item: ChatMessageItem, position: Int, viewHolder: ReceiveMessageViewHolder) {
        when (item.msgGb) {
            "X" -> return
            // 폭파메세지 처리
            "S" -> {
                // For "S", the finish callback also releases the player if this message is the one
                // loaded, so playback does not outlive the expired message.
                if ("Y" == item.bombYn) {
                    holder.llMessageTextBombOut.visibility = View.VISIBLE
                    holder.tvBombMessageOut.text = holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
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
                // Each kind-specific branch returns, so the generic label logic below runs only
                // for other msgGb values.
                return
            }
            "I", "G" -> {
                if (item.bombYn == "Y") {
                    holder.llMessageTextBombOut.visibility = View.VISIBLE
                    holder.tvBombMessageOut.text = holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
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
                    holder.tvBombMessageFile.text = holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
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

        // Long messages and emoticon messages with empty text use the outer label, and other
        // messages use the label inside the bubble; the same flags go to the tick callback so it
        // updates the label that was shown.
        if ("Y" == item.bombYn) {
            val isLongMesage  = item.isLongMessage()
            val voiceDownload = "E" == item.msgGb && TextUtils.isEmpty(item.cntn)
            if (isLongMesage || voiceDownload) {
                holder.llMessageTextBombOut.visibility = View.VISIBLE
                holder.tvBombMessageOut.text = holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
            } else {
                holder.llMessageTextBomb.visibility = View.VISIBLE
                holder.tvBombMessage.text = holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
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

    fun applyVisibility(view: View, visibility: Int) = view.applyVisibility(visibility)

    /**
     * Replaces the normal bubble and tail with a notice card. When NEW_ALARM_CHAT is set,
     * previewType "" shows the full formatted text, while "I", "F" and "L" show a title, a short
     * text and a read-more button with its own label. Without that flag, a card with a previewLink
     * (or any card in a Conf.IS_KSFC build) shows a read-more button except in IS_KSFC builds, and
     * every other card shows the full text.
     */
    fun bindNoticePreview(holder: ChatReceiveMessageItemBinding, item: ChatMessageItem) {
        try {
            holder.clMessageText.hide()
            holder.ivChatReceiveTailBackground.hide()

            with(holder) {
                // Devices on Android N or later get approval_title_background; older ones get the
                // _under_23 variant.
                llNoticeTitle.setBackgroundResource(
                    if (OsVersions.isGreaterThanOrEqualsN()) R.drawable.approval_title_background
                    else R.drawable.approval_title_background_under_23
                )

                // NOTIFY_CHAT
                if (!deployList?.NEW_ALARM_CHAT.isNullOrEmpty()) {
                    // previewType values other than "", "I", "F" and "L" leave the notice views as
                    // the reset above left them.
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
                            llNoticeLayout.visibility = View.VISIBLE
                            tvNoticeTitle.visibility = if (TextUtils.isEmpty(item.previewTtl)) View.GONE else View.VISIBLE

                            rlReadMoreNoticeMessage.visibility = View.VISIBLE
                            llMessageViewallNoti.visibility = View.GONE
                            tvNoticeTitle.text = item.previewTtl
                            // An empty previewCntn falls back to the message's own cntn.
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
                    // The read-more button is hidden only in IS_KSFC builds, and the content shown
                    // is previewCntn as-is, without linkifying.
                    llNoticeLayout.visibility = View.VISIBLE
                    tvNoticeTitle.visibility = if (TextUtils.isEmpty(item.previewTtl)) View.GONE else View.VISIBLE
                    rlReadMoreNoticeMessage.isVisible = !Conf.IS_KSFC

                    llMessageViewallNoti.visibility = View.GONE
                    tvNoticeTitle.text = item.previewTtl
                    tvNoticeContent.text = item.previewCntn

                } else {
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




    /**
     * Full bind for a receive row: applies theme colours, decides whether the sender's name and
     * photo show by comparing with the previous item, hides every optional section, fills time and
     * unread count, then shows the sections for the item's msgGb. Reactions, the shared common
     * bind and the translation button run last for every kind, except chatbot loading items, which
     * return early.
     */
    fun bindReceiveMessage(holder: ChatReceiveMessageItemBinding, position: Int, viewHolder: ReceiveMessageViewHolder) {
        // Theme colours are applied on every bind, so a palette changed by setChattingThemeColor
        // also reaches rows that are recycled rather than recreated.
        holder.tvMessageNotread.setTextColor(ContextCompat.getColor(holder.tvMessageNotread.context, themeColor.readColorRes))
        holder.tvReplyEmoticonMessageNotRead.setTextColor(ContextCompat.getColor(holder.tvReplyEmoticonMessageNotRead.context, themeColor.readColorRes))
        holder.tvMessageReceivetime.setTextColor(ContextCompat.getColor(holder.tvMessageReceivetime.context, themeColor.timeColorRes))
        holder.tvReplyEmoticonMessageReceiveTime.setTextColor(ContextCompat.getColor(holder.tvReplyEmoticonMessageReceiveTime.context, themeColor.timeColorRes))
        holder.tvMessageUsername.setTextColor(ContextCompat.getColor(holder.tvMessageUsername.context, themeColor.nameColorRes))
        holder.tvBombMessageOut.setTextColor(ContextCompat.getColor(holder.tvBombMessageOut.context, themeColor.timeColorRes))

        // The first item has no predecessor
        var linkDataItemBefore: ChatMessageItem? = null
        try {
            // For position 0, get(-1) throws; the exception is swallowed and the predecessor stays
            // null.
            linkDataItemBefore = messageItems.get(position - 1)
        } catch (ignored: Exception) {
        }

        val linkDataItemNext = messageItems[position]

        val isThread: Boolean = "T" == chatMode
        // True when the sender differs from the previous item's sender. At position 0 the previous
        // item is null, so this is true whenever rgsrId is non-null, and the name and photo show.
        val bNewHuman: Boolean = linkDataItemNext.rgsrId != linkDataItemBefore?.rgsrId
        // A reply ("R") that carries an emoticon uses the separate emoticon info row for its time
        // and unread count.
        val isReplyEmoticon: Boolean = "R" == linkDataItemNext.msgGb && !TextUtils.isEmpty(linkDataItemNext.emoticonPath)

        holder.tvMessageContents.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
        holder.tvChattingReplyContent.setText("")

        holder.tvMessageContents.show()
        // Unread counts are blank in "T" and "A" rooms; otherwise ChatConvertUtil formats
        // notReadCnt.
        holder.tvMessageNotread.text = if (isThread || "A" == chatMode) "" else ChatConvertUtil.convertNotReadCount(linkDataItemNext.notReadCnt)


        // The photo uses INVISIBLE rather than GONE so consecutive bubbles from one sender stay
        // aligned under the hidden avatar, while the name is removed entirely.
        applyVisibility(holder.ivMessageUserphoto, if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.INVISIBLE)
        holder.tvMessageUsername.visibility = if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.GONE

        // An "E" message with empty cntn is emoticon-only, so the text bubble group is hidden.
        val isGroup: Boolean = "E" == linkDataItemNext.msgGb && TextUtils.isEmpty(linkDataItemNext.cntn)
        holder.rlMessageGroup.visibility = if (isGroup) View.GONE else View.VISIBLE

        // With CHAT_JBCL_VIEW on, the user info line shows jbclNm and rgsrDvsnNm joined by a
        // space, and only when prflVisibility is true.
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

        // The result is stored on the item as well as used here, so other code reading
        // searchHighlightBackground sees the same state.
        linkDataItemNext.searchHighlightBackground = isHighlightedItem(linkDataItemNext, chattingSearchHighlightRoomChatSrno, chattingReplyHighlightRoomChatSrno)
        holder.rlItem.setBackgroundColor(ContextCompat.getColor(holder.root.context, if (linkDataItemNext.searchHighlightBackground == true) themeColor.highlightColorRes else R.color.transparent))
        // Every optional section is hidden first, so a recycled holder shows nothing left over
        // from its previous message; the msgGb branches below turn on only their own parts.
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
        // Image messages ("I") hide the text content area; their picture sits in rlMessageImage.
        holder.clChattingMessageContent.visibility = if ("I" == linkDataItemNext.msgGb) View.GONE else View.VISIBLE

        // The shared formatter must get this item's time before getTranslatedTime is called just
        // below.
        dateFormatter.changeInputData(inputDateTime = linkDataItemNext.rgsnDttm.orEmpty())
        if (isReplyEmoticon) {
            holder.tvReplyEmoticonMessageReceiveTime.visibility = if (linkDataItemNext.timeVisibility == true) View.VISIBLE else View.GONE
            holder.tvReplyEmoticonMessageReceiveTime.text = dateFormatter.getTranslatedTime()
            holder.tvReplyEmoticonMessageNotRead.text = if (isThread) "" else ChatConvertUtil.convertNotReadCount(linkDataItemNext.notReadCnt)
        } else {
            holder.tvMessageReceivetime.visibility = if (linkDataItemNext.timeVisibility == true) View.VISIBLE else View.GONE
            holder.tvMessageReceivetime.text = dateFormatter.getTranslatedTime()
            holder.tvMessageNotread.text = if (isThread || "A" == chatMode) "" else ChatConvertUtil.convertNotReadCount(linkDataItemNext.notReadCnt)
        }


        // 1 allows swipe-to-reply on this row and 0 turns it off; see getDirectReplyType.
        holder.chatReceiveMessageSwipeLayout.setSwipeFlags(getDirectReplyType(linkDataItemNext))

        // A chatbot placeholder still waiting for its answer keeps only the cleared layout and
        // header.
        if (linkDataItemNext.isChatBotLoading == true) {
            return
        }

        when (linkDataItemNext.msgGb) {
            // Deleted message
            "X" -> {
                // Deleted rows show the deleted text; the tail is INVISIBLE rather than GONE when
                // the sender header is hidden, which keeps the bubble position.
                holder.rlMessageDeleted.show()
                holder.ivMessageDelivery.hide()
                holder.ivChatReceiveTailBackground.visibility = if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.INVISIBLE
            }
            "W" -> {
                // "W" shows formatted text plus a Google Docs file card when the first file is a
                // Google Docs file.
                applyVisibility(holder.clMessageText, View.VISIBLE)
                applyVisibility(holder.ivMessageDelivery, View.GONE)
                holder.ivChatReceiveTailBackground.visibility = if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.GONE
                bindMessageContents(holder.rlMessageViewall, holder.tvMessageContents, linkDataItemNext, false)
                if (linkDataItemNext.isFileNotEmptyAndGoogleDocsFile) {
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

                // Set when the reply carries a non-Google-Docs file, which bindReceiveAttachment
                // draws; the Google Docs card below is then skipped.
                var isReplyShowFile = false
                if (linkDataItemNext.replyRec.isNotNullOrEmpty()) {
                    linkDataItemNext.replyRec?.firstOrNull()?.let { replyItem ->
                        if (!replyItem.emoticonPath.isNullOrEmpty()) {
                            Glide.with(holder.root.context)
                                    .load(UIUtils.setPrefixEmoticonPath(holder.root.context, replyItem.emoticonPath))
                                    .into(holder.ivChattingReply)

                            holder.ivChattingReply.setBorderWidth(R.dimen.dp_0)

                            applyVisibility(holder.ivChattingReply, View.VISIBLE)
                        }
                        if (linkDataItemNext.fileRec.isNotNullOrEmpty()) {
                            val extension = linkDataItemNext.fileRec?.get(0)?.extension ?: ""

                            if (!FileUiUtil.FileExtensionEnum.isGoogleDocsFile(extension)) {
                                isReplyShowFile = true
                                bindReceiveAttachment(holder, linkDataItemNext, position)
                            }
                        }

                        if (isReplyShowFile.not() && linkDataItemNext.isFileNotEmptyAndGoogleDocsFile) {
                            holder.clGoogleMessageFileContent.show()
                            bindFileMessage(holder.ivGoogleMessageFiletype, holder.tvGoogleMessageFilename, holder.tvGoogleMessageFiledescription, linkDataItemNext)
                        }

                        // The quote shows the translated text if the quoted message was
                        // translated. The image count is imgRec's size when above 1, else
                        // replyImgCount parsed (0 if not a number): imgRec of 3 gives 3, imgRec of
                        // 1 with replyImgCount "4" gives 4.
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
                        // Quotes of a video-meeting message (vcSrno set and not "0") show the
                        // meeting text with the sender's name; emoticon-only quotes show
                        // CHAT_A_101.
                        if (!TextUtils.isEmpty(replyItem.vcSrno) && "0" != replyItem.vcSrno) {
                            holder.tvChattingReplyContent.text = String.format(StringUtil.getTextZoomConferenceWithPersonBracket(), replyItem.rgsrNm)
                        } else if (replyItem.cntn.isNullOrEmpty() && !replyItem.emoticonPath.isNullOrEmpty()) {
                            holder.tvChattingReplyContent.setText(R.string.CHAT_A_101)
                        }
                        // A quote of the current user's own message gets CHAT_A_159; otherwise the
                        // sender's name goes into CHAT_A_158, cut at 10 characters, so a
                        // 12-character name shows its first 10 characters plus "...".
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
                // The meeting card title puts the sender's name into CHAT_A_KRX_044, and the
                // callback fills date, meeting ID and participate views.
                holder.tvVideoTitle!!.text = String.format(fragment.getString(R.string.CHAT_A_KRX_044), linkDataItemNext.rgsrNm)
                chattingCallback.onSetSaehaVideoMeetingData(linkDataItemNext, holder.tvMessageVideoDate!!, holder.tvMessageVideoID!!, holder.tvVideoParticipate!!)
            }
            // File message
            "F" -> {
                // An empty fileRec is treated like null, so the placeholder branch below runs.
                var linkFileItem = linkDataItemNext.fileRec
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
                        // Assigning STRIKE_THRU_TEXT_FLAG directly replaces any other paint flags
                        // the text view had.
                        strText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else {
                    applyVisibility(holder.rlMessageFile, View.VISIBLE)
                    applyVisibility(holder.ivMessageDelivery, View.GONE)
                    applyVisibility(holder.ivChatReceiveTailBackground, if (linkDataItemNext.prflVisibility == true || bNewHuman) View.VISIBLE else View.INVISIBLE)
                    // With no file records the row shows the CHAT_A_030 name and CHAT_A_031 size
                    // strings with the default attachment icon.
                    val fileName = fragment.requireContext().resources.getString(R.string.CHAT_A_030)
                    val fileSize = fragment.requireContext().resources.getString(R.string.CHAT_A_031)
                    bindFileInfo(holder.ivMessageFiletype, holder.tvMessageFilename, holder.tvMessageFiledescription, fileName, fileSize, R.drawable.img_chat_attach01)
                }
            }
            "" -> {
                // An empty msgGb with vcSrno set and not "0" is a video meeting card; the sender
                // name is cut at 6 characters plus "...".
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
                    // In "A" rooms the text is shown as a notice card; elsewhere the link preview
                    // logic runs.
                    if ("A" == chatMode) {
                        bindNoticePreview(holder, linkDataItemNext)
                    } else {
                        bindLinkPreview(holder.rlMessageLink, holder.ivLinkImage, holder.tvLinkTitle, holder.tvLinkUrl, holder.ivMessageDelivery, linkDataItemNext)
                    }
                }
            }
            else -> {
                // Other msgGb values: "E" draws the emoticon image and an optional Google Docs
                // card, and any kind with text also shows the bubble.
                holder.ivMessageDelivery.hide()
                // Emoticon message
                if ("E" == linkDataItemNext.msgGb) {
                    holder.clMessageText.visibility = View.GONE
                    Glide.with(holder.root.context)
                            .load(UIUtils.setPrefixEmoticonPath(holder.root.context, linkDataItemNext.emoticonPath))
                            .into(holder.ivMessageEmoticonContents)
                    holder.rlMessageEmoticon.show()

                    if (linkDataItemNext.isFileNotEmptyAndGoogleDocsFile) {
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

        // Reactions are bound only when the CHAT_REACTION flag is set and bombYn is exactly "N"; a
        // null bombYn becomes "" and skips them.
        if (deployList?.CHAT_REACTION.isNotNullOrEmpty() && "N" == linkDataItemNext.bombYn.orEmpty()) {
            bindReceiveReactions(holder, linkDataItemNext, viewHolder)
        }

        // The shared receive binding runs after the kind-specific parts, and the translation
        // button last.
        bindReceiveMessageCommon(holder, linkDataItemNext, position, viewHolder)
        val tvMessageTranslation: AppCompatTextView = holder.tvMessageTranslation

        bindTranslationButton(tvMessageTranslation,linkDataItemNext)
    }

    var itemPosition: Int = 0

    /**
     * 보낸메세지 바인딩 처리
     */
    fun bindSendMessageRow(
        binding: ChatSendMessageItemBinding,
        position: Int,
        viewHolder: SendMessageViewHolder
    ) {
        // Any exception during send binding is logged, which can leave the row partly bound.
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

            // The sending indicator is tinted with the theme time colour.
            ImageViewCompat.setImageTintList(binding.ivMessageSendLoading, ColorStateList.valueOf(
                ContextCompat.getColor(binding.tvBombMessageFile.context, themeColor.timeColorRes)))


            val isTimeline = (chatMode == "T")

            val item = messageItems[position]
            val isEmoticonReply = item.msgGb == "R" && !TextUtils.isEmpty(item.emoticonPath)


            binding.tvMessageContents.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            binding.tvMessageContents.text = ""
            binding.tvMessageContents.show()
            binding.tvChattingReplyContent.text = ""
            // Exactly one of three shows: the upload progress bar while progressVisibility is
            // true, otherwise the loading icon when sendLoadingVisibility is true, otherwise the
            // unread count.
            binding.pbMessageSending.visibility =
                if (item.progressVisibility.orFalse()) View.VISIBLE else View.GONE
            binding.tvMessageNotread.visibility =
                if (!item.progressVisibility.orFalse()) View.VISIBLE else View.GONE

            if (item.progressVisibility.orFalse()) {
                binding.pbMessageSending.progress = item.progress.orZero()
                binding.ivMessageSendLoading.hide()
            } else {
                binding.pbMessageSending.progress = 0

                binding.ivMessageSendLoading.visibility =
                    if (item.sendLoadingVisibility.orFalse()) View.VISIBLE else View.GONE
                binding.tvMessageNotread.visibility =
                    if (!item.sendLoadingVisibility.orFalse()) View.VISIBLE else View.GONE
            }

            // Stored on the item and used right away to choose the highlight or transparent row
            // background.
            item.searchHighlightBackground = isHighlightedItem(item, chattingSearchHighlightRoomChatSrno, chattingReplyHighlightRoomChatSrno)

            binding.clItem.setBackgroundColor(ContextCompat.getColor(
                binding.root.context,
                if (item.searchHighlightBackground.orFalse()) themeColor.highlightColorRes else R.color.transparent)
            )


            // Every optional section is hidden before the msgGb branch below, so a recycled send
            // row never keeps parts from its previous message.
            binding.tvReplyEmoticonMessageSendTime.applyVisibility(View.GONE)
            binding.tvMessageSendtime.applyVisibility( View.GONE)
            binding.clReplyMessageEmoticon.applyVisibility( View.GONE)
            // Emoticon replies swap the regular send info block for the emoticon-reply info block.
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

            dateFormatter.changeInputData(inputDateTime = item.rgsnDttm ?: "")
            if(isEmoticonReply) {
                // For emoticon replies a hidden time is INVISIBLE and keeps its space; in the
                // normal info row it is GONE.
                binding.tvReplyEmoticonMessageSendTime.visibility =
                    if (item.timeVisibility.orFalse()) View.VISIBLE else View.INVISIBLE

                binding.tvReplyEmoticonMessageSendTime.text = dateFormatter.getTranslatedTime()
                binding.tvReplyEmoticonMessageNotRead.text = if (isTimeline) "" else ChatConvertUtil.convertNotReadCount(item.notReadCnt)
                binding.llReplyEmoticonFailMessageInfo.visibility =
                    if (item.failVisibility.orFalse()) View.VISIBLE else View.GONE
            } else {
                binding.tvMessageSendtime.visibility =
                    if (item.timeVisibility.orFalse()) View.VISIBLE else View.GONE

                binding.tvMessageSendtime.text = dateFormatter.getTranslatedTime()
                // The 4 dp start margin is removed when no time text shows, so the unread count
                // moves up to the bubble.
                if (binding.tvMessageSendtime.text.isEmpty()) binding.tvMessageSendtime.margin(0,0,0,0)
                else binding.tvMessageSendtime.margin(UIUtils.dpToPx(binding.tvMessageSendtime.context, 4f),0,0,0)

                binding.tvMessageNotread.text = if (isTimeline) "" else ChatConvertUtil.convertNotReadCount(item.notReadCnt)
                binding.rlFailmessageInfo.visibility =
                    if (item.failVisibility.orFalse()) View.VISIBLE else View.GONE
            }

            // Emoticon-only "E" messages hide the text bubble group.
            val isEmptyEmoticon = (item.msgGb == "E" && TextUtils.isEmpty(item.cntn))
            binding.rlMessageGroup.visibility = if (isEmptyEmoticon) View.GONE else View.VISIBLE

            binding.rlMessageLink.hide()
            binding.rlMessageDeleted.hide()
            binding.llMessageTextBomb.hide()
            binding.llMessageTextBombFile.hide()
            binding.llMessageTextBombOut.hide()
            binding.rlMessageEmoticon.hide()

            binding.clGoogleMessageFileContent.hide()

            // Same swipe-to-reply rule as receive rows; see getDirectReplyType.
            binding.chatSendMessageSwipeLayout.setSwipeFlags(getDirectReplyType(item))

            when (item.msgGb) {
                "S" -> {
                    // "S" rows are drawn entirely by bindSendMessageItem.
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


                    if(TextUtils.isEmpty(item.cntn)) {
                        binding.tvMessageContents.applyVisibility(View.GONE)
                        binding.ivChattingReplyDivider.applyVisibility(View.GONE)
                    } else {
                        binding.ivChattingReplyDivider.applyVisibility(View.VISIBLE)
                    }

                    if (item.replyRec.isNotNullOrEmpty()) {
                        item.replyRec?.firstOrNull()?.let { replyMessageItem ->

                            if (!replyMessageItem.emoticonPath.isNullOrEmpty()) {
                                Glide.with(binding.root.context)
                                    .load(UIUtils.setPrefixEmoticonPath(binding.root.context, replyMessageItem.emoticonPath))
                                    .into(binding.ivChattingReply)
                                binding.ivChattingReply.setBorderWidth(R.dimen.dp_0)
                                binding.ivChattingReply.applyVisibility(View.VISIBLE)
                            }
                            // A quoted reply with files: a Google Docs file shows the docs card,
                            // any other file goes to bindSendMessageItem.
                            if (item.fileRec.isNotNullOrEmpty()) {
                                val extension = item.fileRec?.firstOrNull()?.extension ?: ""
                                if (FileUiUtil.FileExtensionEnum.isGoogleDocsFile(extension)) {
                                    if (item.isFileNotEmptyAndGoogleDocsFile) {
                                        binding.clGoogleMessageFileContent.show()
                                        bindFileMessage(
                                            binding.ivGoogleMessageFiletype,
                                            binding.tvGoogleMessageFilename,
                                            binding.tvGoogleMessageFiledescription,
                                            item
                                        )
                                    }
                                } else{

                                    bindSendMessageItem(binding, item, position)

                                }
                            }else {
                                if (item.isFileNotEmptyAndGoogleDocsFile) {
                                    binding.clGoogleMessageFileContent.show()
                                    bindFileMessage(
                                        binding.ivGoogleMessageFiletype,
                                        binding.tvGoogleMessageFilename,
                                        binding.tvGoogleMessageFiledescription,
                                        item
                                    )

                                }
                            }

                            // Built the same way as on receive rows: translated text when
                            // translated, image count from imgRec when above 1, otherwise the
                            // parsed replyImgCount.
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

                            if (!TextUtils.isEmpty(replyMessageItem.vcSrno) && "0" != replyMessageItem.vcSrno) {
                                binding.tvChattingReplyContent.text = String.format(StringUtil.getTextZoomConferenceWithPersonBracket(), replyMessageItem.rgsrNm)
                            } else if (replyMessageItem.cntn.isNullOrEmpty() && !replyMessageItem.emoticonPath.isNullOrEmpty()) {
                                binding.tvChattingReplyContent.setText(R.string.CHAT_A_101)
                            }


                            if (BizPref.Config.getUserId(binding.root.context) == replyMessageItem.rgsrId) {
                                binding.tvChattingReplyTitle.text =
                                    binding.root.context.getString(R.string.CHAT_A_159)
                            } else {
                                // Another user's name is cut at 10 characters with "..." before it
                                // goes into CHAT_A_158.
                                binding.tvChattingReplyTitle.text = String.format(
                                    binding.root.context.getString(R.string.CHAT_A_158),
                                    substringWithEllipsize(replyMessageItem.rgsrNm.orEmpty(), 0, 10, "...")
                                )
                            }
                        }
                    }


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

                    if (item.isFileNotEmptyAndGoogleDocsFile) {
                        binding.clGoogleMessageFileContent.show()
                        bindFileMessage(binding.ivGoogleMessageFiletype, binding.tvGoogleMessageFilename, binding.tvGoogleMessageFiledescription, item)
                    }
                }
                "" -> { //사람 (화상회의)
                    // No meeting serial (empty or "0") means a normal text row with a link
                    // preview; otherwise the meeting card is titled with the current user's own
                    // name, cut at 6 characters.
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
                    // fileItems stays null when fileRec is null or empty, which sends the row to
                    // the placeholder branch.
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

                    // Send rows title the meeting card with the current user's name from BizPref
                    // instead of the item's rgsrNm.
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

                    // The stored text is converted to a display string through ReminderUtil; an
                    // empty result falls back to the raw cntn. A copy carries the converted text,
                    // so the stored item keeps its code.
                    val cntn = ReminderUtil.getStringFromCode(binding.tvMessageContents.context, item.cntn.orEmpty()).ifEmpty { item.cntn.orEmpty() }

                    bindMessageContents(binding.rlMessageViewall, binding.tvMessageContents, item.copy(cntn = cntn), true)
                }
                else -> {
                    binding.ivMessageDelivery.applyVisibility(View.GONE)

                    // "E" shows the emoticon image in place of the text bubble; the Google Docs
                    // card is added when the first file is a docs file.
                    if (item.msgGb == "E") {
                        binding.clMessageText.visibility = View.GONE
                        binding.rlMessageEmoticon.visibility = View.VISIBLE

                        Glide.with(binding.root.context)
                            .load(UIUtils.setPrefixEmoticonPath(binding.root.context, item.emoticonPath))
                            .into(binding.ivMessageEmoticonContents)

                        if (item.isFileNotEmptyAndGoogleDocsFile) {
                            binding.clGoogleMessageFileContent.show()
                            bindFileMessage(binding.ivGoogleMessageFiletype, binding.tvGoogleMessageFilename, binding.tvGoogleMessageFiledescription, item)
                        }
                    }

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

            // Reactions on send rows follow the same rule as receive rows: CHAT_REACTION set and
            // bombYn exactly "N".
            deployList?.apply {
                if (isNotNullOrEmpty(CHAT_REACTION) && item.bombYn.orEmpty() == "N") {
                    bindSendReactions(binding, item, viewHolder)
                }
            }

            // bindSendMessage adds the bomb countdown label and timer after the content, and the
            // translation button is bound last.
            bindSendMessage(binding, item, position, viewHolder)

            bindTranslationButton(binding.tvMessageTranslation, item)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * Phone numbers are turned into links first and URLs second, each with the current itemCount
     * passed to UIUtils.
     */
    fun linkifySpannable(spannable: SpannableStringBuilder): SpannableStringBuilder {
        val phoneLuncableStr: SpannableStringBuilder =
            UIUtils.getPhoneLinkSpannableCustomTextColor(fragment.requireContext(), spannable, itemCount)
        return UIUtils.getUrlLinkSpannableCustomTextColor(fragment.requireContext(), phoneLuncableStr, itemCount)
    }

    /**
     * With no reactions the holder clears its list and hides the views. Otherwise the check icon
     * opens the reaction check view, and the list is shown through the holder's own
     * reactionAdapter.
     */
    fun bindReceiveReactions(
        holder: ChatReceiveMessageItemBinding,
        item: ChatMessageItem,
        viewHolder: ReceiveMessageViewHolder
    ) {
        if (item.reactionRec.isNullOrEmpty()) {
            viewHolder.clearReactions()
        } else {
            holder.ivReactionCheck.apply {
                setOnClickListener { view -> onReactionCheckClick(this@ChatAdapter, item, view) }
                show()
            }

            holder.rvMessageReactions.show()

            // The adapter is attached only once per holder, so the decoration is not added again
            // on every rebind; itemAnimator is set to null before the first list is shown.
            if (holder.rvMessageReactions.adapter == null) {
                holder.rvMessageReactions.itemAnimator = null
                holder.rvMessageReactions.addItemDecoration(
                    EndMarginDecoration(fragment.resources.getDimensionPixelSize(R.dimen.dp_4))
                )
                holder.rvMessageReactions.adapter = viewHolder.reactionAdapter
            }
            // A fresh list is submitted each time because ListAdapter ignores a submit of the same
            // list instance it already holds.
            viewHolder.reactionAdapter.submitList((item.reactionRec?: listOf()).toList())
        }
    }

    /**
     * Loads the first image record's link (its fifth destructured component) through
     * UpLoadImageFromGlideTarget. imgRec must be non-null and non-empty, or the !! or index
     * throws.
     */
    fun loadImageItem(
        view: ImageView,
        item: ChatMessageItem
    ){
        val (_, _, _, _, fileLnk) = item.imgRec!![0]

        Glide.with(view.context)
            .load(fileLnk)
            .apply(getRequestOptions())
            .error(R.drawable.fail_img)
            .into(UpLoadImageFromGlideTarget(view))

        view.requestLayout()
    }

    /**
     * Draws the voice player in a receive bubble: hides the text, primes the waveform with seek,
     * total time, the parsed waveform and play state, shows the speed label and, while playing,
     * restarts the live waveform effect. Play and speed listeners are set again on every bind so
     * they capture this item and position.
     */
    fun bindReceiveMessageContent(
        binding: ChatReceiveMessageItemBinding,
        item: ChatMessageItem,
        position: Int,
    ){
        binding.clMessageText.show()
        binding.ivMessageDelivery.hide()
        binding.ivChatReceiveTailBackground.apply {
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
                // The label comes from FlowMediaPlayer.mySpeedList for the item's speed and
                // defaults to "1.0x" when no entry matches.
                this.tvSpeed.text = FlowMediaPlayer.mySpeedList.find { it.first == item.speed }?.second ?: "1.0x"
                if (isPlaying){
                    val playData = voiceChatPlayerListener.getCurrentPlayTimeFlow()
                    this.rhvRecoder.loopPlayerEffect(
                        playData.second,
                        playData.first,
                        totalSize,
                    )
                }
            } else {
                PrintLog.printErrorLog("LMH","Receive Holder Get ERROR FILE REC Not Exist")
            }

            this.ivControlBtn.setOnSingleClickListener {
                onPlayButtonClick(item = item, binding = this, adapter = this@ChatAdapter, position = position, view = it)
            }

            this.tvSpeed.setOnSingleClickListener {
                onSpeedClick(this@ChatAdapter, item = item, binding = this, position = position, view = it)
            }
        }

    }

    /**
     * Bomb countdown for send rows. "I", "F" and "S" use fixed labels that stay hidden while the
     * upload progress bar shows; "X" gets none; other kinds choose the outer or inline label by
     * length. As on receive rows, the timer job starts only after the send succeeds.
     */
    fun bindSendMessage(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
        position: Int,
        viewHolder: SendMessageViewHolder,
    ) {
        //폭탄서비스 처리
        when (item.msgGb) {
            "I" -> {
                if ("Y" == item.bombYn) {
                    //이미지 일때
                    holder.llMessageTextBombOut.visibility =
                        if (item.progressVisibility.orFalse()) View.GONE else View.VISIBLE
                    holder.tvBombMessageOut.text =
                        holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
                    if (item.isSendingSuccessful()) {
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
                    if (item.isSendingSuccessful()) {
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
                    if (item.isSendingSuccessful()) {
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
                    // Long text and emoticon messages with empty text use the outer label, and the
                    // same two flags tell the tick callback which label to update.
                    val isLong = this.isLongMessage(item)
                    val contentsEmpty = "E" == item.msgGb && TextUtils.isEmpty(item.cntn)

                    if (isLong || contentsEmpty) {
                        holder.llMessageTextBombOut.visibility = View.VISIBLE
                        holder.tvBombMessageOut.text =
                            holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
                    } else {
                        holder.llMessageTextBomb.visibility = View.VISIBLE
                        holder.tvBombMessage.text =
                            holder.root.context.getString(R.string.CHAT_A_066, item.bombTimer)
                    }

                    if (item.isSendingSuccessful()) {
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
     * Replaces the list and announces an inserted range. With "P" the range starts at 0 with range
     * items: range 20 announces positions 0 to 19. Otherwise the start is range and the count is
     * items.size - 1. An empty list sends no notification.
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
     * Puts the loaded message's waveform view into its completed state and clears
     * currentPlayItemPair, so the next play click starts a fresh ClearAndStart.
     */
    fun completePlayer() {
        this.currentPlayItemPair?.second?.rhvRecoder?.onComplete()
        this.currentPlayItemPair = null
    }

    /**
     * Forwards the message at position to chattingCallback.onClickOption with isSend telling
     * whether it is a sent message.
     */
    override fun alertDialogChatMessageOption(isSend: Boolean, position: Int, isEmoticon: Boolean) {
        this.messageItems[position].let { item ->
            this.chattingCallback.onClickOption(isSend, item)
        }
    }

    /**
     * Opens the failed-message confirm dialog with msg as the body text.
     */
    override fun alertDialogFailMessage(msg: String, index: Int, position: Int) {
        this.showConfirmDialog(msg, index, position)
    }

    /**
     * Same as bindReceiveReactions for send rows, except that the check icon goes through
     * onReactionCheckClick2.
     */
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

    var itemCountValue : Int = 0

    private var mIsPlaying = false

    /**
     * Date separator row; the text view is looked up once at creation and filled with the item's
     * cntn on each bind.
     */
    inner class DateMessageViewHolder(v : View) : RecyclerView.ViewHolder(v)
    {
        val dateMessageText : TextView

        init
        {
            dateMessageText = v.findViewById(R.id.tv_dateMessage)
        }
    }

    /**
     * Join/leave notice row; like the date row, it shows the item's cntn.
     */
    inner class InOutMessageViewHolder(v : View) : RecyclerView.ViewHolder(v)
    {
        val inOutMessageText : TextView
        init
        {
            inOutMessageText = v.findViewById(R.id.tv_inOutMessage)
        }
    }

    /** 받은 메시지 ViewHolder
     * @param binding ChatReceiveMessageItemBinding
     */
    inner class ReceiveMessageViewHolder(
        private val binding: ChatReceiveMessageItemBinding,
        val reactionAdapter: ChatMsgReactionAdapter
    ) : RecyclerView.ViewHolder(binding.root)
        , View.OnClickListener
        , View.OnLongClickListener {

        // The bomb countdown job tied to this holder; startTimerJob keeps at most one running, and
        // onViewRecycled cancels it.
        private var replyJob: Job? = null

        // Submits null only when the list has entries, then hides the reaction list and the check
        // icon.
        fun clearReactions() {
            if (reactionAdapter.currentList.isNotEmpty()) {
                reactionAdapter.submitList(null)
            }
            binding.rvMessageReactions.hide()
            binding.ivReactionCheck.hide()
        }

        fun clearTimerJob() {
            replyJob?.cancel()
            replyJob = null
        }

        // Any previous job is cancelled first, so a rebind never leaves two countdowns writing
        // into one label.
        fun startTimerJob(job: Job) {
            clearTimerJob()
            replyJob = job
        }

        /** 각종 클릭리스너 처리 */
        fun setClickListeners() {
            // Registers single-click handling (setOnSingleClickListener) on tap targets and
            // long-click handling on bubble areas. tvMessageContents, rlMessageFile,
            // rlMessageImage, rlMessageLink, clChattingReply and rlDisableFile appear in both
            // lists. Swipe-to-reply goes through onSwipeReply.
            listOf(
                binding.rlMessageViewall,
                binding.tvMessageContents,
                binding.rlMessageImage,
                binding.llMessageViewallNoti,
                binding.ivMessageUserphoto,
                binding.tvMessageUsername,
                binding.rlReadMoreNoticeMessage, // 공지톡 - 자세히 보기
                binding.rlMessageFile,
                binding.rlMessageLink,
                binding.ivMessageDelivery,
                binding.clChattingReply,
                binding.rlDisableFile,
                binding.clGoogleMessageFileContent // 구글 드라이브 연동시 파일메시지처리
            ).forEach {
                it.setOnSingleClickListener(this)
            }
            listOf(
                binding.rlMessageGroup,
                binding.clMessageText,
                binding.tvMessageContents,
                binding.rlMessageFile,
                binding.rlMessageImage,
                binding.llNoticeLayout,
                binding.rlMessageLink,
                binding.rlMessageDeleted,
                binding.rlMessageEmoticon,
                binding.clChattingReply,
                binding.rlDisableFile
            ).forEach {
                it.setOnLongClickListener(this)
            }
            binding.chatReceiveMessageSwipeLayout.setReplyEventListener {
                this@ReceiveMessageViewHolder.onSwipeReply(it)
            }
        }

        /** 클릭리스너
         * @param v View
         */
        override fun onClick(v: View?) {
            // adapterPosition is negative (NO_POSITION) when the holder is no longer tied to a
            // list position, for example during removal; such taps are ignored.
            val position = adapterPosition
            if (position < 0 || v == null) {
                return
            }
            when (v.id) {
                /** 원본 메시지로 이동 */
                R.id.cl_chatting_reply -> {
                    // Jumps to the quoted original message when the reply has a record.
                    messageItems[position].replyRec?.firstOrNull()?.let { replyMessageItem ->
                        chattingCallback.onClickMoveReplyMessage(replyMessageItem)
                    }
                }

                /** 구글 드라이브 파일메시지 연동 */
                R.id.cl_google_message_file_content -> chattingCallback.onClickFile(messageItems[position])

                /** 공지톡 - 자세히 보기 */
                R.id.rl_ReadMoreNoticeMessage, R.id.cl_notice_read_more -> {
                    // Order of checks: one bot registrant id only shows a toast; then the IS_PSNM
                    // and IS_DGBCAP builds get their own handling; every other build opens the
                    // link based on previewType and the NEW_ALARM_CHAT flag.
                    when {
                        "itnotibot" == messageItems[position].rgsrId -> {
                            UIUtils.CollaboToast.makeText(
                                fragment.requireContext(), fragment.requireContext().getString(R.string.CHAT_A_139), Toast.LENGTH_SHORT
                            ).show()
                        }
                        Conf.IS_PSNM -> {
                            // In IS_PSNM builds two registrant ids open a link with ACTION_VIEW;
                            // any other sender gets the CHAT_A_PSNM_002 toast.
                            if ("biznotibot" == messageItems[position].rgsrId) {
                                fragment.requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(messageItems[position].previewLink)))
                            } else if ("tapbot" == messageItems[position].rgsrId) {
                                messageItems[position].previewLink?.let {
                                    fragment.requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://bot-portal.example")))
                                }
                            } else {
                                UIUtils.CollaboToast.makeText(
                                    fragment.requireContext(), fragment.requireContext().getString(R.string.CHAT_A_PSNM_002), Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        Conf.IS_DGBCAP -> {
                            UIUtils.CollaboToast.makeText(
                                fragment.requireContext(), fragment.requireContext().getString(R.string.CHAT_A_PSNM_002), Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            /** 채팅 바로가기 링크 버전 : NEW_ALARM_CHAT 이  빈값이거나 null 인 경우 */
                            if (deployList?.NEW_ALARM_CHAT.isNullOrEmpty()) {
                                // Without NEW_ALARM_CHAT, previewType "P" or "S" is handed to the
                                // callback; other types open the link in a way that depends on
                                // build flags.
                                when (messageItems[position].previewType) {
                                    "P", "S" -> {
                                        messageItems[position].previewLink?.let {
                                            chattingCallback.onClickReadMoreNoticeMessage(it)
                                        }
                                    }
                                    else -> {
                                        if (Conf.IS_FLOW) {
                                            CommonUtil.openBrowser(fragment.requireContext(), messageItems[position].previewLink)
                                        }
                                        // 이 빌드에서는 링크에 사용자 정보를 붙이지 않음
                                        else if (Conf.IS_KYOWON) {
                                            val intent = Intent(fragment.requireContext(), WebBrowser::class.java)
                                            intent.putExtra("KEY_URL", messageItems[position].previewLink)
                                            fragment.requireContext().startActivity(intent)
                                        } else if (CommonUtil.isSoil(fragment.requireContext())) {
                                            CommonUtil.openBrowser(fragment.requireContext(), messageItems[position].previewLink)
                                        } else if (Conf.isPosco()) {
                                            UIUtils.UrlClickableSpan(fragment.requireContext(), messageItems[position].previewLink).startRelatedActivity()
                                        } else if (Conf.IS_BGF) {
                                            UIUtils.UrlClickableSpan(fragment.requireContext(), messageItems[position].previewLink).startRelatedActivity()
                                        } else {
                                            // The final fallback appends the user id as a query
                                            // parameter: a link ending "?a=1" becomes
                                            // "?a=1&user_email=" followed by the id.
                                            CommonUtil.openBrowser(fragment.requireContext(),messageItems[position].previewLink + "&user_email=" + BizPref.Config.getUserId(fragment.requireContext()))
                                        }
                                    }
                                }
                            } else {
                                /** 메시지 URL이 프로젝트, 설문 인지 판단 -> 각 Activity로 이동 */
                                when (messageItems[position].previewType) {
                                    /** 프로젝트, 설문 */
                                    "P", "S" -> {
                                        messageItems[position].previewLink?.let {
                                            chattingCallback.onClickReadMoreNoticeMessage(it)
                                        }
                                    }
                                    "I" -> {
                                        try {
                                            // previewImg holds a JSON object whose IMG_PATH,
                                            // THUM_IMG_PATH, FILE_NM, ATCH_SRNO and FILE_SIZE keys
                                            // fill one ProjectFileData. It is stored in
                                            // ImageHolder and the picture viewer opens at photo 1
                                            // of 1; a missing key throws JSONException, which is
                                            // logged.
                                            val jsonObject = JSONObject(messageItems[position].previewImg)
                                            val imgUrl = jsonObject.getString("IMG_PATH")
                                            val thumbNailImgUrl = jsonObject.getString("THUM_IMG_PATH")
                                            val fileNm = jsonObject.getString("FILE_NM")
                                            val atchSrno = jsonObject.getString("ATCH_SRNO")
                                            val fileSize = jsonObject.getString("FILE_SIZE")
                                            val list: ArrayList<ProjectFileData> = ArrayList()
                                            val param = ProjectFileData()
                                            param.atchSrno = atchSrno
                                            param.orcpFileNm = fileNm
                                            param.fileStrgPath = imgUrl
                                            param.thumImgPath = thumbNailImgUrl
                                            param.fileSize = fileSize
                                            list.add(param)
                                            ImageHolder.putPictureList(list)
                                            val intent =
                                                if (deployList?.PICTURE_PAGING_AOS.isNotNullOrBlank()) {
                                                    Intent(fragment.requireContext(), RemotePictureView::class.java)
                                                } else {
                                                    Intent(fragment.requireContext(), ProjectPictureView::class.java)
                                                }
                                            val picture = Extra_ProjectPicture()
                                            picture.Param.setPHOTO_CURRENT_NUM(1)
                                            picture.Param.setPHOTO_TOTAL_NUM(1)
                                            intent.putExtras(picture.getBundle())
                                            fragment.requireContext().startActivity(intent)
                                        } catch (e: JSONException) {
                                            PrintLog.printException(e)
                                        }
                                    }
                                    /** 로그인 링크 */
                                    "L" -> {
                                        if (Conf.IS_FLOW) {
                                            CommonUtil.openBrowser(fragment.requireContext(), messageItems[position].previewLink)
                                        }
                                        // 이 빌드에서는 링크에 사용자 정보를 붙이지 않음
                                        else if (Conf.IS_KYOWON) {
                                            val intent = Intent(fragment.requireContext(), WebBrowser::class.java)
                                            intent.putExtra("KEY_URL", messageItems[position].previewLink)
                                            fragment.requireContext().startActivity(intent)
                                        } else {
                                            CommonUtil.openBrowser(fragment.requireContext(),messageItems[position].previewLink + "&user_email=" + BizPref.Config.getUserId(fragment.requireContext()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                /** 받은 메시지 전달하기 */
                R.id.iv_message_delivery -> {
                    // Forwarding opens the project picker with the message text as plain-text
                    // EXTRA_TEXT; the result comes back through activityResultLauncher.
                    val intent = Intent(fragment.requireContext(), CopyPostSelectProjectListActivity::class.java)
                    intent.putExtra("type", "text/plain")
                    intent.putExtra("IS_DELIVERY", true)
                    intent.putExtra(CopyPostTypeEnum::class.java.name, CopyPostTypeEnum.CHAT)
                    intent.putExtra(Intent.EXTRA_TEXT, messageItems[position].cntn)
                    activityResultLauncher.launch(intent)
                }

                R.id.iv_message_userphoto, R.id.tv_message_username -> onNameCardClick(v, messageItems[position].rgsrId)

                /** 받은 메시지 [전체보기] */
                R.id.rl_message_viewall, R.id.ll_message_viewall_noti -> chattingCallback.onClickViewAll(messageItems[position])

                /** 받은 메시지 비활성 파일 */
                R.id.rl_disable_file -> chattingCallback.onClickFile(messageItems[position])

                /** 받은 메시지 파일 */
                R.id.rl_message_file -> {
                    // File taps are ignored while an upload progress bar is showing.
                    if (messageItems[position].progressVisibility.orFalse()) return
                    chattingCallback.onClickFile(messageItems[position])
                }
                /** 받은 메시지 이미지 */
                R.id.rl_message_image -> {
                    // Image taps are ignored when the item has no image records.
                    if (messageItems[position].imgRec == null) return
                    chattingCallback.onClickImage(messageItems[position])
                }
                /** 받은 메시지 링크 (텍스트 클릭시, 해당 URL 웹 이동) */
                R.id.rl_message_link -> {
                    // A link that fully matches chatLinkRegex sends only its last path segment on
                    // the event bus (a link ending "/123" sends "123"); anything else opens in the
                    // browser.
                    var previewLink = messageItems[position].chatPreviewLink.toString()
                    if (Pattern.matches(chatLinkRegex, previewLink)) {
                        previewLink = previewLink.substring(previewLink.lastIndexOf("/") + 1)
                        PostUrlLinkClickEventBus.getInstance().sendData(previewLink)
                    } else {
                        CommonUtil.openBrowser(v.context, previewLink)
                    }
                }
            }
        }

        /** 롱클릭리스너
         * @param v View
         */
        override fun onLongClick(v: View?): Boolean {
            isBusy = true
            // Uses bindingAdapterPosition; returning false leaves the long press unconsumed.
            val position = bindingAdapterPosition
            if (position < 0 || v == null) {
                return false
            }
            // Messages still uploading, still sending, or with msgGb "AWAY" give no options menu.
            return if (messageItems[position].progressVisibility.orFalse()
                || messageItems[position].sendLoadingVisibility.orFalse()
                || "AWAY" == messageItems[position].msgGb
            ) {
                false
            } else {
                chattingCallback.onClickOption(false, messageItems[position])
                true
            }
        }
    }

    inner class SendMessageViewHolder(
        val binding: ChatSendMessageItemBinding
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {
        /**
         * Each send holder owns its reaction adapter. The first callback hides the reaction check
         * icon; the second forwards an emoji selection with the bound item's room ids, but only
         * while bindingAdapterPosition is not -1.
         */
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
        /**
         * The bomb countdown job for this holder; startTimerJob replaces it and clearTimerJob
         * cancels it.
         */
        var timerJob : Job? = null

        /**
         * 버튼들에 onClickListener 등록
         */
        init {
            // Listeners are set once when the holder is created, not per bind, so every handler
            // reads bindingAdapterPosition at click time to find its item.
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

            // A swipe opens the reply panel for the current position with vibration.
            binding.chatSendMessageSwipeLayout.setReplyEventListener {
                onClickWriteReplyMessage(bindingAdapterPosition, true)
            }

            // Caps come from the screen width; the file name may use the width minus
            // chat_circle_file_image, so with a width of 1080 px and a 120 px icon the name is
            // capped at 960 px.
            setMessageImageViewMaxHeight(binding.ivMessageImage, maxMessageWidth)
            setMessageConstraintLayoutViewMaxWidth(binding.clChattingMessageContent, maxMessageWidth)
            setMessageTextViewMaxWidth(binding.tvMessageFilename, maxMessageWidth - fragment.requireContext().resources.getDimension(R.dimen.chat_circle_file_image).toInt())
            binding.tvMessageVideoID.apply {
                // The meeting ID line is hidden when Conf.isEnableKTBizMeet() is true and shown
                // otherwise.
                visibility = if(Conf.isEnableKTBizMeet()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // This layout always starts with the single-image card visible and the multi-image
            // card hidden.
            binding.cdMultiImage.visibility = View.GONE
            binding.cdSingleImage.visibility = View.VISIBLE
        }



        /**
         * 보낸 메시지 아이템 뷰 바인딩
         * @param position
         */
        fun bindSendMessageView(position: Int) {
            // The swipe layout is told the row's index before the content is drawn by
            // bindSendMessageItem.
            binding.chatSendMessageSwipeLayout.setItemIndex(position)
            bindSendMessageItem(binding, position, this)
        }

        /**
         * 리액션 목록 및 툴팁 초기화
         */
        fun clearReactions() {
            // Same clearing as on receive holders: submit null only when the list has entries,
            // then hide the reaction views.
            reactionAdapter.apply {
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
            timerJob?.cancel()
            timerJob = null
        }

        /**
         * 클릭처리
         * @param v
         */
        override fun onClick(v: View?) {
            // Ignores taps when the holder has no position or the view is null.
            if (bindingAdapterPosition < 0)
                return
            if (v == null)
                return

            when (v.id) {
                R.id.rl_message_image -> {
                    // Images open only when the item has image records and the send succeeded.
                    if (messageItems[bindingAdapterPosition].imgRec != null && messageItems[bindingAdapterPosition].isSendingSuccessful()) {
                        chattingCallback.onClickImage(messageItems[bindingAdapterPosition])
                    }
                }

                R.id.rl_message_file -> {
                    if (!messageItems[bindingAdapterPosition].isSendingSuccessful()) {
                        return
                    }
                    chattingCallback.onClickFile(messageItems[bindingAdapterPosition])
                }

                R.id.ib_reply_emoticon_fail_message_resend,
                R.id.rl_failmessage_resend -> {
                    // Confirm code 1 makes the dialog's positive button resend the message.
                    showConfirmDialog(noticeTitle, 1 , bindingAdapterPosition)
                }

                R.id.ib_reply_emoticon_fail_message_cancel,
                R.id.rl_failmessage_cancel -> {
                    // Confirm code 2 makes the dialog's positive button delete the failed message.
                    showConfirmDialog(cancelLabel, 2 , bindingAdapterPosition)
                }

                R.id.rl_message_viewall -> {
                    chattingCallback.onClickViewAll(messageItems[bindingAdapterPosition])
                }

                R.id.rl_message_link -> {
                    val chatPreviewLink = messageItems[bindingAdapterPosition].chatPreviewLink.toString()
                    // Same link routing as receive rows: a full chatLinkRegex match sends the last
                    // path segment on the event bus, anything else opens the browser.
                    if (Pattern.matches(chatLinkRegex, chatPreviewLink)) {
                        PostUrlLinkClickEventBus.getInstance().sendData(chatPreviewLink.substring(chatPreviewLink.lastIndexOf('/') + 1))
                    } else {
                        CommonUtil.openBrowser(v.context, chatPreviewLink)
                    }
                }

                R.id.iv_message_delivery -> {
                    // Forwarding sends the message text to the project picker, started through
                    // activityResultLauncher.
                    fragment.requireContext().apply {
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
            isBusy = true

            if (bindingAdapterPosition < 0)
                return false
            if (v == null)
                return false

            // Messages still uploading or sending are excluded from the options menu; sent rows
            // pass true as isSend.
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
            clearTimerJob()
            timerJob = job
        }
    }

    /**
     * 전송 음성 메시지 플레이어 바인딩
     */
    private fun bindSendPlayerMessage(binding: ChatSendMessageItemBinding, item: ChatMessageItem, position: Int) {
        // Send-side voice player bind, matching bindReceiveMessageContent: text hidden, waveform
        // primed with seek, total time and play state, speed label chosen, live effect restarted
        // while playing.
        binding.clMessageText.show()
        binding.ivMessageDelivery.hide()
        binding.ivChatSendTailBackground.isVisible = item.prflVisibility.orFalse()
        binding.tvMessageContents.hide()

        with(binding.playerSendMessage) {
            val fileItem = item.fileRec?.firstOrNull()
            if (fileItem != null) {
                // A missing or non-numeric playTime becomes 0 through toIntOrZero.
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

            // Handlers are set on every bind so they capture the current item and position rather
            // than those of a previous bind.
            ivControlBtn.setOnSingleClickListener {
                onPlayClick(item, this, this@ChatAdapter, position, it)
            }
            tvSpeed.setOnSingleClickListener {
                onSpeedClick2(this@ChatAdapter, item, this, position, it)
            }
        }
    }

    /**
     * Scans from the newest item down to index 1 for a chatbot loading placeholder with the same
     * rgsnDttm; returns its index, or -1 when none is found or the scan throws.
     */
    fun findChatBotLoadingMessageItem(chatBotLoadingMessageItem : ChatMessageItem) : Int {
        try {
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

    /**
     * Newest-first scan by roomChatSrno over indexes size-1 down to 1; returns the item or null.
     */
    fun findChatMessageItem(roomChatSrno: String?): ChatMessageItem? {
        try {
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

    /**
     * Newest-first scan over indexes size-1 down to 1; returns the index or -1. refreshItemBySrno,
     * removeItem, syncItem and sendComplete all locate rows this way.
     */
    fun findItem(roomChatSrno: String?): Int {
        try {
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

    /**
     * Finds the newest item with this roomChatSrno and, unless it is marked failed, shows the
     * progress bar with the given progress and file index/count, then redraws it. Only the first
     * match is touched.
     */
    fun findItemChangeProgress(
        roomChatSrno: String,
        progress: Int,
        fileCount: Int,
        fileIndex: Int
    ) {
        try {
            for (i in messageItems.size - 1 downTo 0) {
                val item = messageItems[i]
                if (roomChatSrno == item.roomChatSrno) {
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

    /**
     * Moves the matching unfailed item from progress bar to the sending icon and redraws it; as
     * above, only the newest match is changed.
     */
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
     * Returns null, after logging, for any position outside the list.
     */
    fun getItem(position: Int): ChatMessageItem? {
        return try {
            messageItems[position]
        } catch (e: Exception) {
            PrintLog.printException(e)
            null
        }
    }

    /**
     * Reads the lateinit list, so the list must be assigned before the RecyclerView first asks for
     * a count.
     */
    override fun getItemCount(): Int = messageItems.size

    /** ============================================================================================
     * RecyclerView.Adapter Override 함수
     =============================================================================================*/
    // 어댑터의 아이템 뷰 유형을 결정하는 메서드 viewType 을 반환한다.
    // viewType 에 따라 어떤 ViewHolder 를 생성하고 바인딩할 건지가 결정
    override fun getItemViewType(position: Int): Int {
        // Predicates are tested top to bottom and the first match wins, so moving a branch can
        // change how a message is classified. Text, image and video items become send types when
        // isSendMessage is true or while SelectInviteChatMsgRecyclerViewAdapter is running.
        val chatMessageItem = messageItems[position]
        return when {
            ChatMessageType.isNoticeJ(chatMessageItem) -> {
                TYPE_ANNOUNCEMENT_MESSAGE_J // 공지 메세지(J)
            }
            ChatMessageType.isNoticeD(chatMessageItem) -> {
                TYPE_ANNOUNCEMENT_MESSAGE_D // 공지 메세지(D)
            }
            ChatMessageType.isDateMessage(chatMessageItem) -> {
                TYPE_DATE_MESSAGE // 날짜 메세지
            }
            ChatMessageType.isInOutMessage(chatMessageItem) -> {
                TYPE_IN_OUT_MESSAGE // 입장 메시지
            }
            ChatMessageType.isTextMessage(chatMessageItem, false) -> {
                if(ChatMessageType.isSendMessage(chatMessageItem) || SelectInviteChatMsgRecyclerViewAdapter.isSelectInviteChatMsgAdapterIsRunning)
                    TYPE_SEND_TEXT_MESSAGE // 보낸 문자 메세지
                else
                    TYPE_RECEIVE_TEXT_MESSAGE // 받은 문자 메세지
            }
            ChatMessageType.isImageMessage(chatMessageItem, false) -> {
                if(ChatMessageType.isSendMessage(chatMessageItem) || SelectInviteChatMsgRecyclerViewAdapter.isSelectInviteChatMsgAdapterIsRunning)
                    TYPE_SEND_IMAGE_MESSAGE // 보낸 이미지 메세지
                else
                    TYPE_RECEIVE_IMAGE_MESSAGE // 받은 이미지 메세지
            }
            ChatMessageType.isVideoMessage(chatMessageItem) -> {
                if(ChatMessageType.isSendMessage(chatMessageItem) || SelectInviteChatMsgRecyclerViewAdapter.isSelectInviteChatMsgAdapterIsRunning)
                    TYPE_SEND_VIDEO_MESSAGE // 보낸 동영상 메세지
                else
                    TYPE_RECEIVE_VIDEO_MESSAGE // 받은 동영상 메세지
            }
            ChatMessageType.isNotationMessage(chatMessageItem) -> {
                TYPE_NOTATION_MESSAGE // 쪽지 메세지
            }
            ChatMessageType.isMeetingMessage(chatMessageItem) -> {
                TYPE_MEETING_MESSAGE // 회의 메세지
            }
            ChatMessageType.isMeetingCancelOrCall(chatMessageItem) -> {
                TYPE_MEETING_CANCEL_CALL_MESSAGE // 회의 메세지
            }
            ChatMessageType.isContactMessage(chatMessageItem) -> {
                TYPE_CONTACT_MESSAGE // 임직원 연락처 메세지
            }

            ChatMessageType.isScheduleMessage(chatMessageItem) -> {
                TYPE_SCHEDULE_MESSAGE // 일정
            }
            ChatMessageType.isFileMessage(chatMessageItem, false) -> {
                TYPE_FILE_MESSAGE // 파일 메세지
            }
            ChatMessageType.isStorageFileMessage(chatMessageItem) -> {
                TYPE_STORAGE_FILE_MESSAGE // 스토리지 파일 메세지
            }
            ChatMessageType.isUpdateApkMessage(chatMessageItem) -> {
                return TYPE_UPDATE_APK_MESSAGE
            }
            ChatMessageType.isPrivateMessage(chatMessageItem) -> {
                return TYPE_PRIV_MESSAGE
            }
            ChatMessageType.isAllRmTalkMessage(chatMessageItem) -> {
                TYPE_ALLRM_MESSAGE // 알림톡 전부
            }
            ChatMessageType.isAllRmTalkList(chatMessageItem) -> {
                TYPE_ALLRM_LIST_MESSAGE // 알림톡 리스트
            }
            ChatMessageType.isAllRmTalkCoupon(chatMessageItem) -> {
                TYPE_ALLRM_COUPON_MESSAGE // 알림톡 쿠폰
            }
            ChatMessageType.isAvCallInviteMessage(chatMessageItem) -> {
                TYPE_AV_CALL_INVITE_MESSAGE // 화상회의 메세지
            }
            ChatMessageType.isPrevChatMessage(chatMessageItem) -> {
                TYPE_PREV_CHATTING_MESSAGE
            }
            else -> {
                TYPE_NOTATION_MESSAGE // 쪽지
            }
        }
    }

    /**
     * Returns the live list, not a copy; any change made through it needs a matching notify call.
     */
    fun getList(): ArrayList<ChatMessageItem> {
        return messageItems
    }

    /**
     * 아이템 추가
     */
    fun insertItem(item: ChatMessageItem) {
        // Adds the item at the end and announces an insertion.
        messageItems.add(item)
        notifyItemInserted(itemCount)
    }

    /**
     * Adds without any notification; the caller must notify the RecyclerView itself.
     */
    fun insertItemNotNotify(item: ChatMessageItem) {
        messageItems.add(item)
    }

    /**
     * Returns 1 (swipe reply allowed) only when CHAT_DIRECT_REPLY is set, the item is not sending,
     * failed or uploading, msgGb is neither "X" nor "AWAY", bombYn is not "Y", and chatMode is
     * neither "A" nor "T"; otherwise 0.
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
        // True when the item matches either the search or the reply highlight serial and its msgGb
        // is not "D".
        return ((chattingSearchHighlightRoomChatSrno == item.roomChatSrno || chattingReplyHighlightRoomChatSrno == item.roomChatSrno) && "D" != item.msgGb
                )
    }

    // 줄바꿈이 14개를 넘거나 최대 표시 길이를 넘으면 긴 메시지
    private fun isLongMessage(item: ChatMessageItem): Boolean {
        // Long means more than 14 line breaks or more characters than chattingShowAllMaxLength: 15
        // line breaks counts as long, 14 short lines does not.
        return (item.cntn?.filter { it == '\n' }?.length ?: 0) > 14 || (item.cntn?.length
            ?: 0) > ServiceUtil.chattingShowAllMaxLength
    }

    // 뷰홀더 에 데이터를 바인딩하는 역할을 하는 bindViewHolder 를 구현한 곳
    // 뷰에 대한 처리
    // 객체를 변경하는 작업은 매 호출 시마다 수행됨
    // 따라서, onBindViewHolder 메서드에 필요한 작업 내용을 포함시켜야 함
    // position 은 본 아이템의 포지션 값을 params 로 받아온다.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // Dispatches by holder class. Send and receive binds are wrapped in runCatching so one bad
        // item is logged instead of crashing the list; holder classes not listed get no binding
        // here.
        when (holder)
        {
            is AnnouncementMessageViewHolder ->
            {
                // 공지 메시지 binding
                holder.bindAnnouncementMessageView( position )
            }
            is DateMessageViewHolder ->
            {
                // 날짜 메시지 binding
                holder.dateMessageText.text = messageItems[position].cntn
            }
            is InOutMessageViewHolder ->
            {
                // 입장 메시지 binding
                holder.inOutMessageText.text = messageItems[position].cntn
            }
            is SendMessageViewHolder ->
            {
                runCatching {
                    holder.bindSendMessageView( position )
                }.onFailure {
                    PrintLog.printException(it)
                }
            }
            is ReceiveMessageViewHolder ->
            {
                runCatching {
                    holder.bindReceiveMessageView( position )
                }.onFailure {
                    PrintLog.printException(it)
                }
            }
            is ContactMessageViewHolder ->
            {
                // 임직원 연락처 메시지 binding
                holder.bindContactMessageView( position )
            }
            is MeetingMessageViewHolder ->
            {
                // 회의 메시지 binding
                holder.bindMeetingMessageView( position )
            }
            is FileMessageViewHolder ->
            {
                // 파일 메시지 binding
                holder.bindFileMessageView( position )
            }

            is StorageFileMessageViewHolder ->
            {
                // 스토리지 파일 메시지 binding
                holder.bindStorageFileMessageView( position )
            }

            is UpdateApkMessageViewHolder ->
            {
                // apk 업데이트 메시지 binding
                holder.bindUpdateApkMessageView( position )
            }
            is ScheduleMessageViewHolder -> {
                // 일정 메시지 binding
                holder.bind(position)
            }
            is PrevMessageNoticeViewHolder -> {
                holder.bind(messageItems[position])
            }
        }
    }

    /**
     * Bounds-checks the position and returns early when either room id is null, then forwards the
     * emoji selection.
     */
    override fun onClickReactionItems(adapterPosition: Int, emojiCode: String, select: Boolean) {
        if (adapterPosition >= 0 && adapterPosition < messageItems.size) {
            val roomSrno = messageItems[adapterPosition].roomSrno ?: return
            val roomChatSrno = messageItems[adapterPosition].roomChatSrno ?: return
            chattingCallback.onClickReaction(roomSrno, roomChatSrno, emojiCode, select)
        }
    }

    /**
     * Positions at or beyond the list size are ignored; otherwise the chosen message is handed to
     * the callback.
     */
    override fun onClickWriteReplyMessage(position : Int, isVibrate : Boolean)
    {
        lateinit var chatMessageItem : ChatMessageItem

        if(messageItems.size <= position)
            return

        chatMessageItem = messageItems[position]

        // The fragment builds the reply panel from the message and vibrates when asked to.
        chattingCallback.onClickWriteReplyMessage(chatMessageItem, isVibrate)
    }

    /**
     * Binds an approval reminder card: sender header, up to three ApprovalItem rows, and buttons
     * or a result message depending on the approval status.
     */
    inner class ApprovalReminderViewHolder(private val binding: ApprovalReminderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatMessageItem) = binding.run {
            val context = binding.root.context
            val inflater = LayoutInflater.from(context)
            val approvalStatus = item.approvalStatus

            llTitle.setBackgroundResource(if (OsVersions.isGreaterThanOrEqualsN()) R.drawable.approval_title_background else R.drawable.approval_title_background_under_23)
            ivProfile.displayProfile(item.prflPhtg, false, true, false, true, 0, deployList?.IMAGE_PICASSO_TO_GLIDE_AOS.isNotNullOrEmpty())
            tvUserName.text = item.rgsrNm
            tvDetail.setOnClickListener {
                approvalClickListener.onApprovalDetailClick(item.chatMsgRec)
            }

            // Content rows are removed before inflating, so rebinding never stacks rows; take(3)
            // limits the card to three entries and skips other entry types.
            llContent.removeAllViews()
            item.approvalList.orEmpty().take(3).forEach {
                if (it is ApprovalList.ApprovalItem) {
                    val item = ApprovalReminderContentBinding.inflate(inflater)
                    item.tvTitle.text = it.title
                    item.tvContent.text = it.cntn
                    llContent.addView(item.root)
                }
            }

            // Both button listeners are cleared first, so a recycled card never fires the previous
            // item's API call when the new status sets no handler.
            btnNegative.setOnClickListener(null)
            btnPositive.setOnClickListener(null)
            if (approvalStatus is ApprovalStatus) {
                PrintLog.printSingleLog("sjk", "ApprovalReminderViewHolder roomChatSrno :${item.roomChatSrno}, status :${approvalStatus}")

                // Status "0001" hides the result text and wires the buttons when at least two are
                // given, index 0 as negative and index 1 as positive; "0000" shows the status
                // message. Other codes leave both as they were.
                when (approvalStatus.code) {
                    "0001" -> {
                        tvResultMsg.hide()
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

            // The time line is formatted by FormatUtil.getChattingDateTime with false as its last
            // argument.
            tvMessageReceivetime.text = FormatUtil.getChattingDateTime(fragment.requireContext(), item.rgsnDttm, false)
        }
    }

    // 이전 메시지 안내 뷰홀더
    inner class PrevMessageNoticeViewHolder(
        private val binding:
        ChatPrevMessageNoticeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the notice text stored in the item's cntn.
         */
        fun bind(item: ChatMessageItem) {
            binding.tvPrevMessageNotice.text = item.cntn
        }
    }

    /**
     * Chatbot answer row with up to three horizontal card carousels (one per answer line), a
     * quick-reply strip, and a loading animation.
     */
    inner class ChatBotReceiveMessageViewHolder(val binding : ChatBotReceiveMessageItemBinding) :
            RecyclerView.ViewHolder(binding.root), ChatBotCarouselPagerAdapter.ChatBotCarouselRefreshListener
    {
        private val firstCarouselAdapter : ChatBotCarouselPagerAdapter
        private val secondCarouselAdapter : ChatBotCarouselPagerAdapter
        private val thirdCarouselAdapter : ChatBotCarouselPagerAdapter
        private val quickReplyAdapter : ChatBotQuickReplyAdapter
        private val quickReplyLayoutManager : LinearLayoutManager

        init
        {
            // The offset is how far each neighbouring page is pulled in: with a 1080 px container,
            // a 36 px side margin and an 800 px card, carouselPageOffset is 244 px.
            val sideMargin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_12)
            val carouselWidth = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_chat_bot_carousel_width)
            // On phones the screen width is used; otherwise the host activity must be a
            // MaterialSlideMenuActivity, whose container size is used, or the cast throws.
            val containerWidth = if( Collabo.isPhone() )
                binding.root.context.resources.displayMetrics.widthPixels
            else
                (fragment.requireActivity() as MaterialSlideMenuActivity).getContainerSize()

            // 다음 카드가 화면에 보이도록 페이지를 이동시키는 거리
            val carouselPageOffset = containerWidth - sideMargin - carouselWidth

            firstCarouselAdapter = ChatBotCarouselPagerAdapter(carouselListener, this, fragment.requireContext())
            firstCarouselAdapter.setMaxWidth(maxMessageWidth)
            binding.vpChatBotCarousel1.clipToPadding = false
            binding.vpChatBotCarousel1.clipChildren = false
            // Three offscreen pages, together with clipToPadding and clipChildren off, keep
            // neighbouring cards laid out so they show beside the current card.
            binding.vpChatBotCarousel1.offscreenPageLimit = 3
            binding.vpChatBotCarousel1.setPageTransformer(ChatBotPageTransformer(binding.vpChatBotCarousel1, pageOffset, pageMargin))
            binding.vpChatBotCarousel1.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel1.adapter = firstCarouselAdapter
            // Each page is shifted by position times -carouselPageOffset: with 244 px, the next
            // page (position 1) moves 244 px left.
            binding.vpChatBotCarousel1.setPageTransformer { page, position ->
                page.translationX = position * -carouselPageOffset
            }

            secondCarouselAdapter = ChatBotCarouselPagerAdapter(carouselListener, fragment.requireContext())
            secondCarouselAdapter.setMaxWidth(maxMessageWidth)
            binding.vpChatBotCarousel2.clipToPadding = false
            binding.vpChatBotCarousel2.clipChildren = false
            binding.vpChatBotCarousel2.offscreenPageLimit = 3
            binding.vpChatBotCarousel2.setPageTransformer(ChatBotPageTransformer(binding.vpChatBotCarousel2, pageOffset, pageMargin))
            binding.vpChatBotCarousel2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel2.adapter = secondCarouselAdapter
            binding.vpChatBotCarousel2.setPageTransformer { page, position ->
                page.translationX = position * -carouselPageOffset
            }

            thirdCarouselAdapter = ChatBotCarouselPagerAdapter(carouselListener, fragment.requireContext())
            thirdCarouselAdapter.setMaxWidth(maxMessageWidth)
            binding.vpChatBotCarousel3.clipToPadding = false
            binding.vpChatBotCarousel3.clipChildren = false
            binding.vpChatBotCarousel3.offscreenPageLimit = 3
            binding.vpChatBotCarousel3.setPageTransformer(ChatBotPageTransformer(binding.vpChatBotCarousel3, pageOffset, pageMargin))
            binding.vpChatBotCarousel3.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel3.adapter = thirdCarouselAdapter
            binding.vpChatBotCarousel3.setPageTransformer { page, position ->
                page.translationX = position * -carouselPageOffset
            }

            // Quick replies sit in a horizontal LinearLayoutManager list fed by
            // quickReplyListener.
            quickReplyAdapter = ChatBotQuickReplyAdapter(quickReplyListener)
            quickReplyLayoutManager = LinearLayoutManager(fragment.requireContext())
            quickReplyLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.rvChatBotQuickReply.layoutManager = quickReplyLayoutManager
            binding.rvChatBotQuickReply.adapter = quickReplyAdapter
        }

        // Shows the loading animation when the item is a loading placeholder, otherwise fills the
        // quick replies and up to three carousels from the answer lines, then the sender header.
        // Exceptions are logged.
        fun bind(position : Int)
        {
            try
            {
                val item = messageItems[position]
                firstCarouselAdapter.setChatBotCarouselScreenPosition(position)
                val chatBotMessageItem = item.getChatBotMessageItem()

                if( item.isChatBotLoading().orFalse() )
                {
                    Glide.with(fragment.requireContext()).load(R.drawable.chatbot_loading).into(binding.ivChatBotLoading)
                    binding.rlChatBotLoading.visibility = View.VISIBLE
                    binding.rvChatBotQuickReply.visibility = View.GONE
                    binding.vpChatBotCarousel1.visibility = View.GONE
                    binding.vpChatBotCarousel2.visibility = View.GONE
                    binding.vpChatBotCarousel3.visibility = View.GONE
                }
                else
                {
                    binding.rlChatBotLoading.visibility = View.GONE
                }

                if( chatBotMessageItem != null )
                {
                    // 빠른 답장은 마지막 메시지에만 표시
                    val quickReplies = chatBotMessageItem.quickReplies
                    // Quick replies appear only on the last row of the list, so older answers
                    // never show stale buttons.
                    if( messageItems.size - 1 == position && !quickReplies.isNullOrEmpty() )
                    {
                        binding.rvChatBotQuickReply.visibility = View.VISIBLE
                        quickReplyAdapter.setChatBotQuickReplyList(quickReplies)
                    }
                    else
                    {
                        binding.rvChatBotQuickReply.visibility = View.GONE
                    }

                    val lines = chatBotMessageItem.lines
                    if( !lines.isNullOrEmpty() )
                    {
                        val size = lines.size
                        for( index in 0 until size )
                        {
                            val line : ChatBotLine = lines[index]
                            // Only the last line's carousel receives the message item; earlier
                            // lines get null.
                            val lastLineItem = if( size - 1 == index ) item else null

                            when( index )
                            {
                                0 ->
                                {
                                    binding.vpChatBotCarousel1.visibility = View.VISIBLE
                                    binding.vpChatBotCarousel1.currentItem = 0
                                    // Only the first carousel is told whether this row is the last
                                    // in the list.
                                    firstCarouselAdapter.setIsLastPosition(position == itemCount - 1)
                                    firstCarouselAdapter.setFontSize(fontSize)
                                    firstCarouselAdapter.setChatBotCardList(line.cards, lastLineItem)
                                }
                                1 ->
                                {
                                    binding.vpChatBotCarousel2.visibility = View.VISIBLE
                                    binding.vpChatBotCarousel2.currentItem = 0
                                    secondCarouselAdapter.setFontSize(fontSize)
                                    secondCarouselAdapter.setChatBotCardList(line.cards, lastLineItem)
                                }
                                2 ->
                                {
                                    binding.vpChatBotCarousel3.visibility = View.VISIBLE
                                    binding.vpChatBotCarousel3.currentItem = 0
                                    thirdCarouselAdapter.setFontSize(fontSize)
                                    thirdCarouselAdapter.setChatBotCardList(line.cards, lastLineItem)
                                }
                            }
                        }

                        // Carousels past the number of lines are hidden: one line hides the second
                        // and third, two lines hide the third.
                        when( size )
                        {
                            1 ->
                            {
                                binding.vpChatBotCarousel2.visibility = View.GONE
                                binding.vpChatBotCarousel3.visibility = View.GONE
                            }
                            2 ->
                            {
                                binding.vpChatBotCarousel3.visibility = View.GONE
                            }
                        }
                    }
                    else
                    {
                        binding.vpChatBotCarousel1.visibility = View.GONE
                        binding.vpChatBotCarousel2.visibility = View.GONE
                        binding.vpChatBotCarousel3.visibility = View.GONE
                    }
                }

                // The photo is INVISIBLE rather than GONE when hidden, keeping bubble alignment;
                // the name is removed entirely.
                binding.ivMessageUserphoto.setMessageVisibility(if( item.prflVisibility.orFalse() ) View.VISIBLE else View.INVISIBLE)
                binding.tvMessageUsername.setMessageVisibility(if( !item.prflVisibility.orFalse() ) View.GONE else View.VISIBLE)

                if( item.prflVisibility.orFalse() )
                {
                    binding.tvMessageUsername.text = item.rgsrNm
                    binding.ivMessageUserphoto.displayProfile(
                            item.getPrflPhtg(),
                            isCircle = true,
                            isCache = true,
                            isGlide = deployList.getIMAGE_PICASSO_TO_GLIDE_AOS().isNotNullOrEmpty()
                    )
                }
            }
            catch( e : Exception )
            {
                PrintLog.printException(e)
            }
        }

        // Clears the first carousel's last-position flag and redraws all of its cards.
        override fun refreshChatBotCarousel(chatBotCarouselScreenPosition : Int)
        {
            firstCarouselAdapter.setIsLastPosition(false)
            firstCarouselAdapter.notifyDataSetChanged()
        }
    }


    var messageCount: Int = 0

    // 뷰의 역할을 하는 ViewHolder 객체 생성 onCreateViewHolder 에서 실행
    // 레이아웃에 각 View에 대한 초기 처리
    // 이 함수에서는 ViewHolder 클래스의 생성자 호출 및 새로운 View 객체를 생성하는 작업을 수행
    // 따라서, onCreateViewHolder 메서드에서 ViewHolder를 초기화하는 내용을 추가함으로써 한 번만 수행하게 만들 수 있음
    // viewType 은 getItemViewType 의 반환값을 가져온다.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Builds the holder for each view type id from getItemViewType; every id returned there
        // needs a branch here, and unknown ids fall to the notation layout.
        return when (viewType)
        {
            TYPE_ANNOUNCEMENT_MESSAGE_J ->
            {
                // 공지 메시지 Holder
                AnnouncementMessageViewHolder(ChatAnnouncementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
            }
            TYPE_ANNOUNCEMENT_MESSAGE_D ->
            {
                // 공지 메시지 Holder
                AnnouncementMessageViewHolder(ChatAnnouncementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
            }
            TYPE_DATE_MESSAGE ->
            {
                // 날짜 메시지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.date_message_item, parent, false)
                DateMessageViewHolder(view)
            }
            TYPE_IN_OUT_MESSAGE ->
            {
                // 입장 메시지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.in_out_message_item, parent, false)
                InOutMessageViewHolder(view)
            }
            TYPE_SEND_TEXT_MESSAGE, TYPE_SEND_IMAGE_MESSAGE, TYPE_SEND_VIDEO_MESSAGE ->
            {
                val binding = ChatSendMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The send binding's data-binding variables start from neutral values; row content
                // is set later in the bind methods.
                binding.msg            = 0
                binding.isIntegratedId = 0
                binding.fontSize       = fontSize
                binding.mode           = chatMode
                binding.remainTime     = ""
                binding.cntsSetSrno    = 0
                binding.readCount      = 0
                binding.showReadTime   = 0

                SendMessageViewHolder (
                    binding ,
                    this) {
                    indexMsg -> onClickWriteReplyMessage(indexMsg, true)
                }
            }
            TYPE_RECEIVE_TEXT_MESSAGE, TYPE_RECEIVE_IMAGE_MESSAGE, TYPE_RECEIVE_VIDEO_MESSAGE ->
            {
                // 받은 메시지(TEXT, IMAGE, FILE, VIDEO) Holder
                ReceiveMessageViewHolder(ChatReceiveMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_CONTACT_MESSAGE ->
            {
                // 임직원 연락처 메시지 Holder
                ContactMessageViewHolder(ChatContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_MEETING_MESSAGE ->
            {
                // 회의 메시지 Holder
                MeetingMessageViewHolder(ChatMeetingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_MEETING_CANCEL_CALL_MESSAGE ->
            {
                // 회의 메시지 Holder
                MeetingCancelCallViewHolder(ChatMeetingCancelCallItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_FILE_MESSAGE ->
            {
                // 파일 메시지 Holder
                FileMessageViewHolder(ChatFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_STORAGE_FILE_MESSAGE ->
            {
                // 스토리지 파일 메시지 Holder
                StorageFileMessageViewHolder(ChatStorageFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
            }

            TYPE_AV_CALL_INVITE_MESSAGE ->
            {                // 화상 회의 메세지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.av_call_item, parent, false)
                AvCallMessageViewHolder( view )
            }
            TYPE_ALLRM_MESSAGE ->
            {                // 알림톡 메세지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.collabo_universal_item, parent, false)
                CollaboUniversalViewHolder( view )
            }
            TYPE_ALLRM_LIST_MESSAGE ->
            {                // 알림톡 리스트 메세지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.collabo_pickup_item, parent, false)
                CollaboPickUpViewHolder( view )
            }
            TYPE_ALLRM_COUPON_MESSAGE ->
            {                // 알림톡 쿠폰 메세지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.universal_coupon_item, parent, false)
                UniversalCouponMessageViewHolder( view )
            }
            TYPE_CIRCULATION_MESSAGE->
            {
                /**
                 * 전자결재 메세지 Holder
                 */
                CirculationMessageViewHolder(ChatCirculationMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            TYPE_PREV_CHATTING_MESSAGE -> {
                PrevMessageNoticeViewHolder(
                    ChatPrevMessageNoticeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_NOTATION_MESSAGE ->
            {
                // 쪽지 메시지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.notation_message_item, parent, false)
                NotationMeesageViewHolder(view)
                CollaboPickUpViewHolder(view)
            }
            TYPE_UPDATE_APK_MESSAGE ->
            {
                UpdateApkMessageViewHolder(parent)
            }
            TYPE_PRIV_MESSAGE ->
            {
                PrivateMessageViewHolder(PrivChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_SCHEDULE_MESSAGE -> {
                ScheduleMessageViewHolder(parent)
            }
            else ->
            {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.notation_message_item, parent, false)
                NotationMeesageViewHolder(view)
                CollaboPickUpViewHolder(view)
            }
        }
    }

    /**
     * Cancels any bomb timer and clears reactions before the holder is reused, so a countdown
     * never keeps writing into a row now showing another message; multi-image holders also clear
     * their image items.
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

    /**
     * Resends the upload for the item at position through the callback.
     */
    override fun reSendUploadImage(position: Int) {
        chattingCallback.reSendUploadImage(messageItems[position], position)
    }

    /**
     * Sets icon, name and size text for the first file record. With no records the placeholder
     * strings show. Otherwise Google Docs types, then DROPBOX, GOOGLEDRIVE and ONEDRIVE markers in
     * atchSrno are checked in that order, and only a plain file shows a formatted size.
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
            // A Google Docs file shows its type description in place of a size, with the text "0"
            // when none is found.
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
        // Sizes the image view, then loads a local bitmap, a thumbnail or the full image. imgRec
        // must be non-null and non-empty; any failure shows fail_img and is logged.
        try {
            val imageFile = item.imgRec!![0]
            // In IS_BGF builds an image whose stts is "D" or "Y" gets a fixed square size of
            // CommonUtil.getDp(243f); otherwise the stored width and height are converted from dp
            // to pixels, with unparseable values counting as 0.
            if (Conf.IS_BGF &&  ((imageFile.stts == "D") || (imageFile.stts == "Y"))) {
                val size = CommonUtil.getDp(243f)
                setChatImageSize(tvMessage, size, size)
            } else {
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

            // A local bitmapUri is used only while there is no thumbnail path.
            if (!TextUtils.isEmpty(imageFile.bitmapUri) && TextUtils.isEmpty(imageFile.thumbImgPath)) {
                Glide.with(tvMessage.context)
                    .load(imageFile.bitmapUri)
                    .apply(getRequestOptions())
                    .error(R.drawable.fail_img)
                    .into(tvMessage)
            } else {
                if (imageFile.thumbImgPath == null) return
                // loadImg "N" loads the thumbnail; any other value loads the full first image.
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
     * Runs in fragment.lifecycleScope, so it is cancelled along with the fragment's lifecycle. It
     * counts down from bombTime (0 when unparseable): "3" calls back with "3", "2" and "1" a
     * second apart, then redraws the row and runs completeCallback. A count of 0 redraws and
     * completes at once.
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
            notifyItemChanged(position)
            completeCallback()
        }
        return lifecycleScope
    }

    /**
     * Redraws the row with this roomChatSrno, found newest-first; does nothing when it is not
     * found.
     */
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

    /**
     * Marks the message deleted ("X"), drops its reactions, redraws it on the next main-loop pass,
     * and then rewrites any later replies that quote it.
     */
    fun removeItem(roomChatSrno: String) {
        try {
            val position = findItem(roomChatSrno)
            if (position == -1) return


            messageItems[position].msgGb = "X"

            messageItems[position].reactionRec = emptyList()

            // The no-argument Handler binds to the calling thread's Looper, so the redraw runs
            // after the current work on that thread finishes.
            val handler = Handler()
            handler.post { notifyItemChanged(position) }

            updateReplyContent(position, roomChatSrno)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The highlight serial is reset before the lookup, so it is cleared even when the row no
     * longer exists.
     */
    fun removeReplyHighlight() {
        if (chattingReplyHighlightRoomChatSrno != "-1") {
            val position = findItem(chattingReplyHighlightRoomChatSrno)
            chattingReplyHighlightRoomChatSrno = "-1"
            if (position == -1) return
            notifyItemChanged(position)
        }
    }

    /**
     * Replaces the first item with the same non-empty roomChatSrno by a copy of the given item, so
     * later changes to the caller's object do not reach the list, and redraws it.
     */
    fun replaceItem(item: ChatMessageItem) {
        try {
            var position = -1
            for (messageItemIndex in messageItems.indices) {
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

    /**
     * Swaps the item found under the old serial for the completed one with failure and progress
     * flags cleared. Returns when the old serial is not found or the previous item has the same
     * roomChatSrno. It redraws the previous row and this one together.
     */
    fun sendComplete(item: ChatMessageItem, oldRoomSrno: String?) {
        try {
            val position = findItem(oldRoomSrno)
            if (position == -1 || messageItems[position].roomChatSrno
                == messageItems[position - 1].roomChatSrno
            ) return

            item.failVisibility = false
            item.progressVisibility = false
            messageItems[position] = item

            PrintLog.printSingleLog(
                "SG2",
                "CHATTING ANIMATION sendComplete : " + (position - 1) + "~" + position
            )
            notifyItemRangeChanged(position - 1, 2)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // 테마 관련 함수들
    fun setChattingThemeColor(gb: String) {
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

    /**
     * Replaces the list and picks the notification. Insert with a start position redraws the row
     * before it (if any) and inserts one row. UpdateRange with both values set redraws that range.
     * Anything else, or a -1 value, redraws everything. An empty list always redraws everything.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<ChatMessageItem>,
                 callingIndex : Int ,
                 animation: ChatAnimation
    ) {
        PrintLog.printSingleLog("SG2", "CHATTING ANIMATION callingIndex : ${callingIndex}, [animation : ${animation}]")
        messageItems = items;
        if(items.isNotEmpty()) {
            try{
                if (animation is ChatAnimation.Insert) {
                    if (animation.startPosition != -1) {
                        if (animation.startPosition > 0) {
                            notifyItemChanged(animation.startPosition - 1)
                        }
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

    /**
     * Pauses the loaded message, stores its seek, redraws its row with a payload and clears
     * currentPlayItemPair. When the message is no longer in the list, only the field is cleared.
     */
    fun stopForChange() {
        currentPlayItemPair?.let {
            val roomChatSrno = it.first
            val chatMessageItem: ChatMessageItem? = messageItems.firstOrNull { it.roomChatSrno == roomChatSrno }
            if(chatMessageItem != null) {
                chatMessageItem.isPlaying = false
                chatMessageItem.currentSeek = it.second.rhvRecoder.onPause().toLong()
                PrintLog.printSingleLog("LMH", "stopForChange ${chatMessageItem.currentSeek} ${chatMessageItem.isPlaying}")
                notifyItemChanged(it.third, chatMessageItem)
            }
        }
        currentPlayItemPair = null
    }

    /**
     * Passes the item at position to the callback to stop its upload; the position must be a valid
     * index.
     */
    override fun stopUploadImage(position : Int) {
        val item = messageItems.get(position);
        chattingCallback.stopUploadImage(item,position)
    }

    /**
     * Replaces and redraws the item with the same roomChatSrno; a -1 lookup turns into null, so
     * nothing runs when it is absent.
     */
    fun syncItem(item: ChatMessageItem) {
        var index: Int? = findItem(item.roomChatSrno)
        if (index == -1) index = null

        index?.run {
            messageItems[this] = item
            notifyItemChanged(this)
        }
    }

    /**
     * Stores a copy carrying the new approval status in place of the first match, then redraws the
     * whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateApprovalReminderStatus(roomChatSrno: String, status: ApprovalStatus) {
        messageItems.firstOrNull { it.roomChatSrno == roomChatSrno }?.let {
            val index = messageItems.indexOf(it)
            if (index > -1) {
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
        // The new size, in pixels, reaches rows as they rebind after the full redraw.
        self@ this@ChatAdapter.fontSize = size;
        self@ this@ChatAdapter.notifyDataSetChanged();
    }

    /**
     * Walks from startPosition to the end and, for every "R" item whose first quoted record has
     * this roomChatSrno, replaces the quoted text with CHAT_A_079 and posts a redraw of that row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateReplyContent(startPosition : Int, roomChatSrno : String?){
        try {
            val itemCount = getItemCount()

            for(i in startPosition until itemCount){
                if("R" == messageItems[i].msgGb){//답글 메시지는 Refresh
                    if(messageItems[i].replyRec != null && !messageItems[i].replyRec.isNullOrEmpty()){
                        if(roomChatSrno == messageItems[i].replyRec?.get(0)?.roomChatSrno){
                            messageItems[i].replyRec?.get(0)?.cntn = fragment.requireContext().getString(R.string.CHAT_A_079)// 답글 메시지 삭제 처리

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

    /**
     * The super call hands off to the two-argument onBindViewHolder, so the row is first bound in
     * full; a ChatMessageItem payload then binds the send or receive row a second time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotNullOrEmpty() && payloads[0] is ChatMessageItem) {
            PrintLog.printSingleLog("LMH", "payload ${messageItems[position].currentSeek} : ${messageItems[position].isPlaying}")
            if (holder is SendMessageViewHolder) {
                holder.bindSendMessageView(position)
            } else if (holder is ReceiveMessageViewHolder) {
                holder.bindReceiveMessageView(position)
            }
        }
    }

    /** ============================================================================================
     * ChatAdapter 내부 클래스
     =============================================================================================*/
    inner class ChatBotPageTransformer(
            private val viewPager2 : ViewPager2 ,
            private val viewPagerOffset : Float,
            private val viewPagerMargin : Float
    ) : ViewPager2.PageTransformer
    {
        // The shift is position times -(2 * viewPagerOffset + viewPagerMargin): with an offset of
        // 20 and a margin of 10, the page at position 1 moves -50; right-to-left layouts flip the
        // sign, and vertical pagers move on Y.
        override fun transformPage(page : View , position : Float)
        {
            val offset = position * -( (2 * viewPagerOffset) + viewPagerMargin )

            if( viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL )
                if( ViewCompat.getLayoutDirection( viewPager2 ) == ViewCompat.LAYOUT_DIRECTION_RTL )
                    page.translationX = -offset
                else
                    page.translationX = offset
            else
                page.translationY = offset
        }
    }

    var selectedPosition = 0

    // 챗봇 캐러셀 페이지 간격 및 오프셋
    var pageMargin = 0f

    /**
     * pageMargin and pageOffset are read as Float values when a chatbot holder is created, so
     * later changes do not reach holders that already exist.
     */
    var pageOffset = 0f

    /**
     * Groups view type codes, given as strings, into send, receive and system messages.
     */
    sealed class SimpleChatMessageType {
        companion object {
            /**
             * The codes are the MESSAGE_TYPE_* values: "13", "4", "3" and "2" give SystemMessage;
             * "0" and "6" give SendMessage; "1", "5" and "7" give ReceiveMessage; anything else,
             * including null, gives SystemMessage.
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

    /**
     * defaultRequestOptions returns a new empty Glide RequestOptions; ignoreText and emptyUnit
     * ignore their input and return Unit.
     */
    companion object {
        @JvmStatic
        fun defaultRequestOptions(): com.bumptech.glide.request.RequestOptions = com.bumptech.glide.request.RequestOptions()
        @JvmStatic
        fun ignoreText(text: String?): Any = Unit
        @JvmStatic
        fun emptyUnit(): Any = Unit


        /**
         * Optional http(s) scheme, a host with at least one dot, an optional port and an optional
         * path of non-space characters.
         */
        const val URL_MATCH_REGEX =
            "((https?://)?[\\w-]+(\\.[\\w-]+)+\\.?(:\\d+)?(/\\S*)?)"

        /**
         * These numbers, turned into strings, are what
         * SimpleChatMessageType.getViewTypeOfMessageType compares against.
         */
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

        /**
         * The TYPE_* ids are returned by getItemViewType and matched in onCreateViewHolder, so
         * each must stay unique.
         */
        private val TYPE_DATE_MESSAGE                   = 0 // 날짜 메세지

        private val TYPE_AV_CALL_INVITE_MESSAGE         = 1 // 화상 호출 초대 메세지

        private val TYPE_ANNOUNCEMENT_MESSAGE_J         = 2 // 공지 메세지 주고 받는 경우(J)

        private val TYPE_ANNOUNCEMENT_MESSAGE_D         = 3 // 공지 메세지 서버 데이터(D)

        private val TYPE_NOTATION_MESSAGE               = 4 // 쪽지 메세지

        private val TYPE_SEND_TEXT_MESSAGE              = 5 // 보낸 문자 메세지

        private val TYPE_RECEIVE_TEXT_MESSAGE           = 6 // 받은 문자 메세지

        private val TYPE_SEND_IMAGE_MESSAGE             = 9 // 보낸 이미지 메세지

        private val TYPE_RECEIVE_IMAGE_MESSAGE          = 10 // 받은 이미지 메세지

        private val TYPE_SEND_VIDEO_MESSAGE             = 11 // 보낸 동영상 메세지

        private val TYPE_RECEIVE_VIDEO_MESSAGE          = 12 // 받은 동영상 메세지

        private val TYPE_CONTACT_MESSAGE                = 13 // 임직원 연락처 메세지

        private val TYPE_MEETING_MESSAGE                = 14 // 회의 메세지

        private val TYPE_MEETING_CANCEL_CALL_MESSAGE    = 15 // 회의 메세지

        private val TYPE_SCHEDULE_MESSAGE               = 16 // 일정

        private val TYPE_FILE_MESSAGE                   = 17 // 파일

        private val TYPE_IN_OUT_MESSAGE                 = 18 // 입장 메시지

        private val TYPE_STORAGE_FILE_MESSAGE           = 21 // 스토리지 파일

        private val TYPE_ALLRM_MESSAGE                  = 22 // 알림톡 전부

        private val TYPE_ALLRM_LIST_MESSAGE             = 23 // 알림톡 목록

        private val TYPE_ALLRM_COUPON_MESSAGE           = 24 // 알림톡 쿠폰

        private val TYPE_PREV_CHATTING_MESSAGE          = 25 // 기존 채팅방 채팅 기록 안내 메시지

        private val TYPE_PRIV_MESSAGE                   = 26 // 개인 메시지

        private val TYPE_CIRCULATION_MESSAGE            = 27// 전자결재

        private val TYPE_UPDATE_APK_MESSAGE             = 80
    }
}
