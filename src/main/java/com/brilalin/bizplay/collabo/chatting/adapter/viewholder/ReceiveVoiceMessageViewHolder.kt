/*
 * Renders a received voice chat message in a list row. bind runs the base holder's display steps
 * in order, and displayVoiceLayout builds the waveform player from the first attached file. Play
 * and speed taps go to lambdas supplied by the owner of this holder, together with the row
 * position and item, so the owner controls playback. The holder only reflects the item's
 * isPlaying, currentSeek and speed fields. While the item is playing, it follows the callback's
 * current play-time flow so the waveform keeps moving.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import androidx.lifecycle.LifecycleCoroutineScope

import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.data.parseStringToIntList
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatReceiveVoiceMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.toIntOrZero

/**
 * Unlike the base constructor parameters, the two click lambdas are kept privately by this holder
 * and are only called from listeners set in displayVoiceLayout.
 */
class ReceiveVoiceMessageViewHolder(
    val binding : ChatReceiveVoiceMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback,
    private val playButtonClick: (
        position : Int,
        player: LayoutPlayerBinding,
        item: ChatMessageItem
    ) -> Unit,
    private val speedClick: (position : Int, item: ChatMessageItem) -> Unit
) : BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil) {

    private fun displayVoiceLayout(
        item: ChatMessageItem
    ) {
        val player = binding.player
        // 파일의 Data 가 존재 하여야 진행 가능
        val fileItem = item.fileRec?.getOrNull(0)
        // Only the first file entry is used. When it is absent, the player is not shown and an
        // error is logged, but the click listeners below are still attached.
        if (fileItem != null) {
            // File Data 로 부터 PlayTime 을 get 한다.
            val playTime = fileItem.playTime.toIntOrZero()

            // Player Layout 을 Visible 처리한다.
            player.root.show()

            // 음성이 실행중일떈 재생 loop 를 실행 한다.
            val isPlaying = item.isPlaying.orFalse()
            // currentSeek is truncated to Int, and a missing waveform string becomes an empty
            // amplitude list, so beforePlay always gets non-null values.
            player.rhvRecoder.beforePlay(
                currentPlayTime = item.currentSeek.orZero().toInt(),
                maxPlayTime = playTime,
                amplitude = fileItem.voiceWaveForm?.parseStringToIntList().orEmpty(),
                isPlaying = isPlaying,
                controllerView = player.ivControlBtn,
                timedText = player.tvPlayTime
            )
            // 재생 상태 세팅
            player.rhvRecoder.setIsPlaying(isPlaying)

            // speed 값 text 세팅
            player.tvSpeed.text = FlowMediaPlayer.mySpeedList.firstOrNull {
                // mySpeedList holds pairs matched by their first element; the second element is
                // the label shown. If no pair matches item.speed, the label falls back to "1.0x".
                it.first == item.speed
            }?.second ?: "1.0x"

            if (isPlaying) {
                // 재생중인 상태일 경우에는 현재 재생시간에 대한 flow 정보 필용
                callback.getCurrentPlayTimeFlow().run {
                    // 실시간 seekbar effect 적용
                    player.rhvRecoder.loopPlayerEffect(
                        second,
                        first,
                        playTime
                    )
                }
            }
        } else PrintLog.printErrorLog("ChatDebug", "displayVoiceLayout Holder Get ERROR FILE REC Not Exist")

        // bindingAdapterPosition is read when the click happens, not during bind, so the reported
        // position follows later moves of the row.
        player.ivControlBtn.setOnSingleClickListener {
            playButtonClick(
                bindingAdapterPosition,
                player,
                item
            )
        }

        player.tvSpeed.setOnSingleClickListener {

            speedClick(bindingAdapterPosition, item)

        }


    }

    /**
     * Steps run in a fixed order inside one try block, so an exception in any step skips all the
     * steps after it for this bind.
     */
    fun bind(item : ChatMessageItem, theme: ChatThemeColor) {
        try {
            displayVoiceLayout(item)
            // The long-click option is attached to the player's root view, with false as the first
            // argument.
            applyLongClickOption(false, item, binding.player.root)
            applySwipeLayout(item)
            displayChattingTheme(item, theme, binding.layoutMessageInfo)
            displayUserInfo(binding.cvMessageUserphoto, binding.ivMessageUserphoto, item)
            displayMessageInfo(binding.layoutMessageInfo, item, false)
            displayReactions(item)
			displayBombMessage(item)
        }
        catch (e : Exception) {
			PrintLog.printException(e)
        }
    }

    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = binding.layoutUserInfo

    /**
     * No text-message layout exists in this row; the voice player takes its place.
     */
    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null


    // 대화 영역
    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null
}
