/*
 * Draws a sent voice message row in the chat list. bind shows the player from the item's first
 * file record and then applies the base class's long-click, swipe, theme, message-info, reaction
 * and bomb-message steps. Player state such as play/pause, seek position and speed label is
 * rebuilt each time from fields stored on the ChatMessageItem, not from the view. Play and speed
 * taps are passed back to the owner through the two constructor lambdas. The section getters tell
 * the base class which shared layouts this row has.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import androidx.lifecycle.LifecycleCoroutineScope
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.data.parseStringToIntList
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatSendVoiceMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.toIntOrZero

class SendVoiceMessageViewHolder(
    binding: ChatSendVoiceMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback,
    private val playButtonClick: (Int, LayoutPlayerBinding, ChatMessageItem) -> Unit,
    private val speedClick: (Int, ChatMessageItem) -> Unit
) : BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil) {

    private val binding = binding
    /**
     * Reads only the first file record. playTime becomes 0 when it is not numeric, and a missing
     * waveform string becomes an empty list. If there is no file record, only an error is logged,
     * but the click listeners below are still attached.
     */
    private fun displayVoiceLayout(item: ChatMessageItem) = with(binding) {
        binding.player.run {
            val fileItem = item.fileRec?.firstOrNull()
            if (fileItem != null) {
                val playeTime = fileItem.playTime.toIntOrZero()
                player.root.show() // 재생/중지, 재생바 등
                // A null isPlaying counts as not playing, so a row never bound to playback shows
                // the idle control.
                val replayBtn: Boolean = item.isPlaying.orFalse()
                player.rhvRecoder.beforePlay(
                    item.currentSeek.orZero().toInt(),
                    playeTime,
                    fileItem.voiceWaveForm?.parseStringToIntList() ?: listOf(),
                    replayBtn,
                    player.ivControlBtn,
                    player.tvPlayTime,
                )
                player.rhvRecoder.setIsPlaying(replayBtn)
                // Finds the speed entry whose first value, as a Float, equals item.speed. A null
                // or unlisted speed matches nothing and shows "1.0x".
                player.tvSpeed.text =
                    FlowMediaPlayer.mySpeedList.find {
                        (it.first.toFloat() == item.speed)
                    }?.second ?: "1.0x"
                // Only a playing row starts the looping effect. It passes the callback pair's
                // second value first, then its first value, then the parsed play time.
                if (replayBtn) {
                    callback.getCurrentPlayTimeFlow().run {
                        player.rhvRecoder.loopPlayerEffect(
                            second,
                            first,
                            playeTime
                        )
                    }
                }
            } else {
                PrintLog.printErrorLog("LMH", "displayVoiceLayout Holder Get ERROR FILE REC Not Exist")
            }
            // bindingAdapterPosition is read when the tap happens, not at bind time, so the lambda
            // gets the row's current position even after the list has shifted.
            player.ivControlBtn.setOnSingleClickListener {
                playButtonClick.invoke(
                    bindingAdapterPosition,
                    player,
                    item
                )
            }
            player.tvSpeed.setOnSingleClickListener {
                speedClick.invoke(bindingAdapterPosition, item)
            }
        }
    }

    /**
     * 메세지 내용 그리기.
     */
    fun bind(item: ChatMessageItem, theme: ChatThemeColor) {
        // Any exception is logged and swallowed so one bad item cannot crash the list. Steps after
        // the failing one are skipped for that bind.
        try {
            displayVoiceLayout(item)
            // The long-click menu is attached to the player area, because this row has no text
            // bubble.
            applyLongClickOption(true, item, binding.player.root)
            applySwipeLayout(item)
            displayChattingTheme(item, theme, binding.layoutMessageInfo)
            displayMessageInfo(binding.layoutMessageInfo, item, true)
            displayReactions(item)
            displayBombMessage(item)
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    /**
     * Null tells the base class this row has no text, link or user-info section, so that drawing
     * is skipped.
     */
    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    override val layoutChatUserInfo: LayoutChatUserInfoBinding?
        get() = null

    /**
     * Secret, reaction and swipe layouts map directly onto views in this row's binding.
     */
    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions

    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

}
