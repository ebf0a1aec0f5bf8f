package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatSendImageMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.setChatImageSize
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.toIntOrZero

/**
 * 발신 이미지 메시지 뷰 홀더입니다.
 *
 * [ChatSendImageMessageItemBinding]을 사용하여 이미지 메시지를 렌더링합니다.
 * 이미지 크기 설정, 비활성 이미지 처리, 클릭 시 이미지 뷰어 연동 등을 담당합니다.
 *
 * @param binding 이미지 메시지 아이템 레이아웃 바인딩
 * @param lifecycleScope 코루틴 실행을 위한 라이프사이클 스코프
 * @param funcDeployList 기능 배포 정책 정보 (기능 제어)
 * @param dateFormatUtil 시간/날짜 표시 포맷을 수행하는 유틸리티
 * @param callback 이미지 클릭 등 이벤트를 전달하는 콜백
 */
class SendImageMessageViewHolder(
    private val binding: ChatSendImageMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback,
) : BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil) {

    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions

    override val layoutChatUserInfo: LayoutChatUserInfoBinding?
        get() = null

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    /**
     * 이미지 클릭 시 로딩 중이 아닌 이미지 메시지만 콜백으로 전달합니다.
     */
    private fun onImageClick(item: ChatMessageItem, view: View) {
        // Without image records there is nothing to open.
        item.imgRec ?: return
        // Taps are ignored while the image is loading or the message is still being sent.
        if (item.progressVisibility == true) return
        if (item.sendLoadingVisibility == true) return
        callback.onClickImage(item)
    }

    /**
     * 채팅 메시지 이미지를 바인딩합니다.
     *
     * 비활성 이미지(stts가 "D" 또는 "Y")이면 고정 크기로 표시하고,
     * 정상 이미지이면 이미지 정보의 크기(dp)로 설정합니다.
     * 이미지 로딩 실패 시 대체 이미지를 표시합니다.
     *
     * @param item 메시지 아이템
     */
    private fun bindImage(item: ChatMessageItem) {
        try {
            // Only the first image record is sized and loaded.
            val image = item.imgRec?.firstOrNull() ?: return

            // 비활성 이미지 처리
            if (image.stts == "D" || image.stts == "Y") {
                // 기본 크기(243dp) 설정
                val defaultSizePx = CommonUtil.getDp(243f)
                // Disabled images ("D" or "Y") get a fixed square size, whatever size was stored.
                binding.ivMessageImage.setChatImageSize(defaultSizePx, defaultSizePx)
            } else {
                // 정상 이미지 처리
                val widthPx = UIUtils.dpToPx(binding.root.context, image.imgWidth.toIntOrZero())
                // Width and height are stored in dp and turned into pixels here; a missing or
                // unparsable value becomes 0, and a 0 dp side gives 0 px.
                val heightPx = UIUtils.dpToPx(binding.root.context, image.imgHeight.toIntOrZero())
                binding.ivMessageImage.setChatImageSize(widthPx, heightPx)
            }

            // 이미지를 로드합니다
            BindingAdapters.bindChattingImage(binding.ivMessageImage, image)
        } catch (e: Exception) {
            // 예외 발생 시 기본 대체 이미지 표시
            binding.ivMessageImage.setImageResource(R.drawable.fail_img)
            // On failure the fallback image stays and the error is logged, so the rest of bind
            // still runs.
            PrintLog.printException(e)
        }
    }

    /**
     * 이미지 아이템을 바인딩합니다.
     */
    fun bind(item: ChatMessageItem, theme: ChatThemeColor) {
        try {
            with(binding) {
                // The click listener is set on every bind so it captures the current item and not
                // one from a recycled row.
                ivMessageImage.setOnSingleClickListener { view ->
                    onImageClick(item, view)
                }
                // The image is sized before the theme and info views are applied.
                bindImage(item)
                applyLongClickOption(true, item, binding.ivMessageImage)
                applySwipeLayout(item)

                displayChattingTheme(item, theme, binding.layoutMessageInfo)
                displayMessageInfo(binding.layoutMessageInfo, item, true)
                displayReactions(item)
                displayBombMessage(item)
            }
        } catch (e: Exception) {
            // Errors from theme, info or reaction binding are logged and not rethrown.
            PrintLog.printException(e)
        }
    }

}
