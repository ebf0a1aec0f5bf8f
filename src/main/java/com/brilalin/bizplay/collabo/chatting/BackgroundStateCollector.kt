/*
 * Reacts to each integer emitted on a background-state flow by moving the chatting fragment into
 * or out of its room. The value is matched against the fragment's own hash code: a match
 * reconnects, -1 only logs, and anything else exits.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 백그라운드 감지상태
 * */
class BackgroundStateCollector(
    private val fragment: RenewalChattingFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        handleBackgroundState(value)
    }

    private fun handleBackgroundState(state: Int) {
        when (state) {
            -1 -> {
                PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER -1 로 판단?")
            }

            // Only a value equal to this fragment's hashCode counts as foreground, so a hash from
            // any other fragment falls to the else branch.
            fragment.hashCode() -> {
                PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 포그라운드 판단(${fragment.chattingExtra.Param.getRoomNm()})")

                // Records this room as entered, in the shared holder and the main view model,
                // before socketConnect runs.
                TemporaryDataHolder.enteredChattingRoomSrno = fragment.chattingExtra.Param.getRoomSrno()
                fragment.mainViewModel.setSelectedChatRoom(fragment.chattingExtra.Param.getRoomSrno())

                fragment.viewModel.socketConnect()
            }

            else -> {
                PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 백그라운드 판단(${fragment.chattingExtra.Param.getRoomNm()})")

                // Exits the room, then clears the shared entered-room id and the selected room
                // with empty strings.
                fragment.exitChattingRoom()
                TemporaryDataHolder.enteredChattingRoomSrno = ""
                fragment.mainViewModel.setSelectedChatRoom("")
            }
        }
    }
}
