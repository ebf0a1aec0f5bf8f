package com.brilalin.bizplay.collabo.chatting.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.media.PlayerStatus
import com.brilalin.bizplay.collabo.chatting.media.VoiceChatPlayerListener
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.GetLinkPreviewDataFromWebServer
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewCallback
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import core.model.ChatMessageImageItem
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 대화방 메시지 어댑터
 */
class ChatAdapter(
    /** 대화방 콜백 */
    val chattingCallback: ChattingCallback,
    /** Context 및 attach 상태 확인용 Fragment */
    val fragment: Fragment,
    /** 챗봇 빠른 답장 이벤트 리스너 */
    val quickReplyListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    /** 배포 설정 (링크 프리뷰 사용 여부 등) */
    private val deployList: FUNC_DEPLOY_LIST
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ChatMultiImageListener
{
    private lateinit var voiceChatPlayerListener: VoiceChatPlayerListener

    /** <재생 중인 메시지의 roomChatSrno, 플레이어를 가진 아이템의 layout, 위치/> */
    private var currentPlayItemPair: Triple<String, LayoutPlayerBinding, Int>? = null

    private var fontSize = 0

    private var messageMaxWidth = 0

    /** 이 패턴과 일치하는 링크는 프리뷰를 표시하지 않음 (생성 시 설정) */
    private val linkPattern: Pattern

    // The options are built on first use and shared by every later Glide load.
    private val glideOptions = lazy {
        RequestOptions().diskCacheStrategy(ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
    }

    /** 폭탄 메시지 남은 시간 표기 (바깥 라벨) */
    private fun updateBombTimerOut(holder: ChatSendMessageItemBinding, tickTime: String) {
        holder.tvBombMessageOut.text = holder.root.context.getString(R.string.CHAT_A_066, tickTime)
    }

    /** 폭탄 메시지 종료 시 해당 메시지를 재생 중이면 플레이어 해제 */
    private fun releasePlayerIfCurrent(item: ChatMessageItem) {
        val currentItem = currentPlayItemPair
        // Only the message that is currently playing releases the player. Other bomb messages
        // ending do not affect playback.
        if (currentItem != null && currentItem.first == item.roomChatSrno) {
            voiceChatPlayerListener.onControlEvent(PlayerStatus.Release)
            completePlayer()
        }
    }

    /** 폭탄 메시지 남은 시간 표기 (두 조건이 모두 false 일 때만 안쪽 라벨) */
    private fun updateBombTimer(showOut: Boolean, forceOut: Boolean, holder: ChatSendMessageItemBinding, tickTime: String) {
        // The inner label is used only when both flags are false. Otherwise the outer label is
        // used.
        if (!showOut && !forceOut) {
            holder.tvBombMessage.text = holder.root.context.getString(R.string.CHAT_A_066, tickTime)
        } else {
            holder.tvBombMessageOut.text = holder.root.context.getString(R.string.CHAT_A_066, tickTime)
        }
    }

    /** 리액션 확인 클릭 */
    private fun onReactionCheckClick(item: ChatMessageItem, view: View) {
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
            // The paused position is saved, so a later resume of the same message continues from
            // it.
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
                // Playback resumes from the saved seek, or from 0 if none was saved, at the item's
                // speed, or 1.0 if none was set.
                voiceChatPlayerListener.onControlEvent(PlayerStatus.Start(item.currentSeek.orZero(), item.speed ?: 1.0f))
            } else {
                // 다른 메시지: 기존 재생을 멈추고 새로 재생
                if (currentPlayItemPair != null) {
                    // This runs while currentPlayItemPair still refers to the previously playing
                    // message.
                    stopForChange()
                }
                // The triple is replaced before ClearAndStart, so the tick, complete and
                // bomb-release paths all see the new message. A null roomChatSrno is stored as "".
                currentPlayItemPair = Triple(item.roomChatSrno ?: "", binding, position)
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
        // Passing the item as a payload requests a partial rebind of this row.
        notifyItemChanged(position, item)
    }

    private fun onPlayerTick(item: ChatMessageItem, binding: LayoutPlayerBinding, playTime: Int) {
        // The file's playTime is overwritten with the latest tick value as a string.
        item.fileRec?.firstOrNull()?.playTime = playTime.toString()
        val currentPlayTimeFlow = voiceChatPlayerListener.getCurrentPlayTimeFlow()
        binding.rhvRecoder.loopPlayerEffect(currentPlayTimeFlow.second, currentPlayTimeFlow.first, playTime)
    }

    private fun onPlayerComplete(item: ChatMessageItem, binding: LayoutPlayerBinding, position: Int) {
        item.isPlaying = false
        // The seek is reset to 0 so the next play starts from the beginning.
        item.currentSeek = 0L
        binding.rhvRecoder.onComplete()
        completePlayer()
        notifyItemChanged(position, item)
    }

    /** 재생 속도 변경 클릭 */
    private fun onClickSpeed(item: ChatMessageItem, binding: LayoutPlayerBinding, position: Int, view: View) {
        // onChangeSpeed returns the new speed value first and its display label second.
        val speed = voiceChatPlayerListener.onChangeSpeed(item)
        binding.tvSpeed.text = speed.second
        item.speed = speed.first
        notifyItemChanged(position, item)
    }

    private fun replyTypeOf(item: ChatMessageItem): Int {
        return getDirectReplyType(item)
    }

    private fun replyTypeOfItem(item: ChatMessageItem): Int {
        return getDirectReplyType(item)
    }

    private fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    private fun refreshItemAt(position: Int) {
        notifyItemChanged(position)
    }

    private fun getRequestOptions(): RequestOptions {
        return glideOptions.value
    }

    /** 파일 아이콘과 파일명, 용량 표기  */
    fun bindFileInfo(cloudFileIcImage: ImageView, cloudFileTitleTVBind: TextView, cloudFileSizeTVBind: TextView, fileOrgNm: String, fileSize: String, resourceImage: Int) {
        cloudFileIcImage.setImageResource(resourceImage)
        cloudFileTitleTVBind.text = fileOrgNm
        cloudFileSizeTVBind.text = fileSize
    }

    /** 첨부 이미지 load  */
    fun loadThumbnail(imgContent: ImageView, item: ChatMessageImageItem) {
        Glide.with(imgContent.context)
            .load(item.thumbImgPath)
            .apply(getRequestOptions())
            .error(R.drawable.fail_img)
            .into(imgContent)

        imgContent.requestLayout()
    }

    /** 링크 프리뷰 정보 표기  */
    fun bindLinkPreview(chatPreviewLayout: RelativeLayout, imgPreview: ImageView, previewTitle: TextView, previewLink: TextView, ibPreviewDelete: ImageView, item: ChatMessageItem) {
        try {
            if (deployList == null) return
            if (deployList?.CHAT_URL_PREVIEW.isNullOrEmpty()) return
            if (!item.linkVisibility.orFalse()) return
            val chatPreviewLink = item.chatPreviewLink ?: ""
            // The literal string "null" is treated the same as an empty link.
            if (!TextUtils.isEmpty(chatPreviewLink) && chatPreviewLink != "null") {
                if (!TextUtils.isEmpty(item.chatPreviewImg) && item.chatPreviewImg != "null"
                    || !TextUtils.isEmpty(item.chatPreviewCntn) && item.chatPreviewCntn != "null") {
                    if (!TextUtils.isEmpty(item.chatPreviewImg) && item.chatPreviewImg != "null") {
                        // requireContext throws when the fragment is not attached, so the check
                        // comes before the Glide call.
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

                    // A disallowed link leaves the layout's current visibility unchanged.
                    if (isPreviewLinkAllowed(chatPreviewLink)) {
                        previewTitle.text = item.chatPreviewTtl
                        previewLink.text = item.chatPreviewLink
                        chatPreviewLayout.visibility = View.VISIBLE
                    }

                    ibPreviewDelete.isGone = true
                } else chatPreviewLayout.isGone = true
            } else {
                val previewCallback: LinkPreviewCallback = object : LinkPreviewCallback {
                    override fun onPre() {}

                    override fun onPos(result: LinkPreviewData?, hasResult: Boolean) {
                        // The callback can arrive after the fragment is no longer added. In that
                        // case it returns without touching the views.
                        if (result == null) return
                        if (!fragment.isAdded) return
                        // The layout is hidden when the server found nothing, or when the link is
                        // empty or matches linkPattern.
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

                            // The fetched fields are copied onto the item so that the next bind
                            // takes the cached branch at the top instead of requesting the preview
                            // again.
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

                val emailPattern = Pattern.compile("[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+")
                val webUrlPattern: Pattern = Pattern.compile("((https?://)?[\\w-]+(\\.[\\w-]+)+\\.?(:\\d+)?(/\\S*)?)")

                // 이메일 주소는 링크 검색 대상에서 제외
                var showPreviewContent = item.cntn
                val emailMatcher: Matcher = emailPattern.matcher(item.cntn)
                while (emailMatcher.find()) {
                    showPreviewContent = showPreviewContent!!.replace(emailMatcher.group(), "")
                }

                val webUrlMatcher: Matcher = webUrlPattern.matcher(showPreviewContent)
                // Only the first URL that is not a video-conference entry link is fetched. The
                // break limits each bind to a single preview request.
                while (webUrlMatcher.find()) {
                    if (!webUrlMatcher.group().contains("/flow_enter_video_conference.act?")) {
                        GetLinkPreviewDataFromWebServer(fragment.requireContext(), previewCallback).execute(*arrayOf(webUrlMatcher.group()))
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while binding the preview is only logged. The views keep whatever state
            // they had reached.
            PrintLog.printException(e)
        }
    }

    private fun isPreviewLinkAllowed(previewLink: String): Boolean {
        // An empty link is never shown as a preview.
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
}
