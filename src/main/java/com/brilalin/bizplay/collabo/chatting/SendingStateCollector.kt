/*
 * Receives maps of sending states keyed by room and forwards the entry for the fragment's current
 * room to the view model. Each emission looks up the room's roomSrno, and entries for other rooms
 * are ignored. Progress and fail states go to syncData with the message uuid. A completed send
 * goes to sendComplete with its item and message.
 */
package com.brilalin.bizplay.collabo.chatting

import com.domain.entity.chat.ChatSendingState
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class SendingStateCollector(private val fragment: RenewalChattingFragment): FlowCollector<HashMap<String, ChatSendingState>> {
    override suspend fun emit(value: HashMap<String, ChatSendingState>) {
        PrintLog.printSingleLog("SG2", "UUU chatSendingState")
        // When the map has no entry for this room, the emission ends without any view-model call
        // or second log.
        val sendData = value[fragment.roomParams().Param.roomSrno] ?: return
        PrintLog.printSingleLog("SG2", "UUU chatSendingState $sendData")
        when (sendData) {
            is ChatSendingState.SendProgress -> {
                fragment.viewModel().syncData(
                    RenewalChattingViewModel.SyncDataType.SendProgress(
                        sendData.uuid
                    )
                )
            }

            is ChatSendingState.SendComplete -> {
                fragment.viewModel().sendComplete(sendData.item, sendData.message)
            }

            is ChatSendingState.SendFail -> {
                fragment.viewModel().syncData(RenewalChattingViewModel.SyncDataType.SendFail(
                    sendData.uuid,
                    true
                ))
            }

            else -> {

            }
        }
    }
}
