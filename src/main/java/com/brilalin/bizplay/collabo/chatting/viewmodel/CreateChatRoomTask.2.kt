package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.chat.ChatCreateRoom
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0003
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineScope

class CreateChatRoomTask (
    private val viewModel: RenewalChattingViewModel,
    private val roomSrno: String,
    private val room: ChatCreateRoom,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The drawer always closes, whichever branch follows.
        viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.CloseDrawer
        // A match means the room just created is the open room; any other result hands the room to
        // the view instead.
        if (roomSrno.isNotNullOrEmpty() && roomSrno == room.roomSrno) {
            // A failed socket send is only logged, and the message fetch below still runs.
            try {
                // The user-add message is sent only when the room has receivers.
                if (room.sendienceRec.isNotEmpty()) {
                    viewModel.sendSocket(SocketChat0003(
                            roomSrno = roomSrno,
                            null,
                            addUserRec = room.sendienceRec.map { receiver ->
                                SocketChat0003.AddUserRec(
                                    roomSrno = receiver.roomSrno,
                                    roomName = receiver.roomName,
                                    inRcvrUserId = receiver.inRcvrUserId,
                                    sendienceGb = receiver.sendienceGb,
                                    inRcvrUseInttId = receiver.inRcvrUseInttId,
                                    rcvrRgsnDttm = receiver.rcvrRgsnDttm,
                                    sendUserId = receiver.sendUserId,
                                    sendUseInttId = receiver.sendUseInttId,
                                    outAuth = receiver.outAuth,
                                    leaveYn = receiver.leaveYn,
                                    leaveDttm = receiver.leaveDttm,
                                    pushAlamYn = receiver.pushAlamYn,
                                    profilePhoto = receiver.profilePhoto,
                                    rcvrUserName = receiver.rcvrUserName,
                                    rcvrCorpName = receiver.rcvrCorpName,
                                    rcvrDvsnName = receiver.rcvrDvsnName,
                                )
                            },
                            null,
                        )
                    )
                }
            } catch (e: Exception) {
                ChatErrorLogger.printLog("sendienceObject send Error : ", e, "SG2")
            }

            // Messages are fetched only when the room reports a chat serial number.
            if (room.roomChatSrno.isNotNullOrEmpty())
                viewModel.getSocketMessage(room.roomSrno, room.roomChatSrno, viewModel.chattingRenewalYn)
        } else {
            viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.CreateChatRoom(room)
        }
    }
}
