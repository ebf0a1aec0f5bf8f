/*
 * Compares each emitted integer with the fragment's hashCode to decide whether this chat fragment
 * should hold the socket. On a match, the room serial is stored in TemporaryDataHolder and the
 * main view model, and the socket connects. Any other value except -1 disconnects the socket and
 * clears the selected room to an empty string.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Socket state를 담당 업데이트를 담당하는 클래스.
 */
class RoomSocketStateCollector(
    private val fragment: DevChattingFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        updateRoomSocketState(value)
    }

    private fun updateRoomSocketState(value: Int) {
        // -1 only logs; there is no disconnect, connect or room update.
        if (value != -1) {
            // Any other value, even the hashCode of another live chat fragment, counts as
            // background here.
            if (value != fragment.hashCode()) {
                PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 백그라운드 판단(${fragment.extraChat.Param.roomNm})")
                fragment.disconnectChatSocket()
                TemporaryDataHolder.enteredChattingRoomSrno = ""
                fragment.mainViewModel.setSelectedChatRoom("")
            } else {
                PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 포그라운드 판단(${fragment.extraChat.Param.roomNm})")
                TemporaryDataHolder.enteredChattingRoomSrno = fragment.extraChat.Param.roomSrno
                fragment.mainViewModel.setSelectedChatRoom(fragment.extraChat.Param.roomSrno)
                fragment.chattingViewModel.socketConnect()
            }
        } else {
            PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER -1 로 판단?")
        }
    }
}
