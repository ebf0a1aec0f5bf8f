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

        // States keyed by other room numbers are ignored.
        chatSendingState[extraChat.Param.roomSrno]?.let { it1 ->
            PrintLog.printSingleLog("SG2", "UUU chatSendingState $it1")
            when (it1) {
                is ChatSendingState.SendProgress -> {
                    chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.SendProgress(uuid = it1.uuid))
                }
                is ChatSendingState.SendComplete -> {
                    // On completion the local item and the server message go to the view model
                    // together, so the pending entry can be replaced.
                    chattingViewModel.sendComplete(it1.item, it1.message)
                }
                is ChatSendingState.SendFail -> {
                    // The second argument is passed as true for every send failure.
                    chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.SendFail(uuid = it1.uuid, scrollToBottom = true))
                }
                else -> Unit
            }
        }
    }

}
