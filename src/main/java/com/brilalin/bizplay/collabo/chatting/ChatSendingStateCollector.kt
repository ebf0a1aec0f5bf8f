/*
 * Receives a map of sending states keyed by room number and acts only on the entry for the
 * fragment's current room. Progress and failure are passed to the view model through syncData, and
 * completion goes through sendComplete. Entries for other rooms and unlisted state types are
 * ignored.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel
import com.domain.entity.chat.ChatSendingState
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 채팅 전송 상태 Flow.
 */
class ChatSendingStateCollector(
    private val fragment: DevChattingFragment,
) : FlowCollector<Map<String, ChatSendingState>> {
    override suspend fun emit(value: Map<String, ChatSendingState>): Unit = with(fragment) {
        PrintLog.printSingleLog("SG2", "UUU chatSendingState")

        val chatSendingState = value

        // If the current room has no entry, nothing happens.
        chatSendingState[extraChat.Param.roomSrno]?.let { sendingState ->
            PrintLog.printSingleLog("SG2", "UUU chatSendingState $sendingState")
            when (sendingState) {
                is ChatSendingState.SendProgress -> {
                    // Only the uuid is passed on, which identifies the message being sent.
                    chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.SendProgress(uuid = sendingState.uuid))
                }
                is ChatSendingState.SendComplete -> {
                    // Completion hands over both the item and the message, not just a uuid.
                    chattingViewModel.sendComplete(sendingState.item, sendingState.message)
                }
                is ChatSendingState.SendFail -> {
                    // On failure the view model is also asked to scroll to the bottom.
                    chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.SendFail(uuid = sendingState.uuid, scrollToBottom = true))
                }
                else -> Unit
            }
        }
    }

}
