package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.chat.ChatCreateRoom
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0003
import com.brilalin.sws.comm.util.isNotNullOrEmpty

/**
 * A non-empty roomSrno equal to the created room's number means that room is already shown here:
 * its recipients go out over the socket and its messages are loaded. Otherwise CreateChatRoom is
 * emitted for the observer to handle.
 */
internal suspend fun createChatRoomTask(
    viewModel: DevChattingViewModel,
    roomSrno: String?,
    chatCreateRoom: ChatCreateRoom,
) {
    // The drawer is closed in both branches.
    viewModel._viewEvent.value = DevChattingViewModel.ViewEvent.CloseDrawer
    if(roomSrno.isNotNullOrEmpty() && roomSrno == chatCreateRoom.roomSrno) {
        try {
            // An empty recipient list sends nothing. A failure while mapping or sending is logged
            // and does not stop the message lookup below.
            chatCreateRoom.sendienceRec.let{
                if (it.isNotEmpty()) {
                    val sendienceRecList = it.map { addUserRec ->
                        SocketChat0003.AddUserRec(
                            roomSrno = addUserRec.roomSrno,
                            roomName = addUserRec.roomName,
                            inRcvrUserId = addUserRec.inRcvrUserId,
                            sendienceGb = addUserRec.sendienceGb,
                            inRcvrUseInttId = addUserRec.inRcvrUseInttId,
                            rcvrRgsnDttm = addUserRec.rcvrRgsnDttm,
                            sendUserId = addUserRec.sendUserId,
                            sendUseInttId = addUserRec.sendUseInttId,
                            outAuth = addUserRec.outAuth,
                            leaveYn = addUserRec.leaveYn,
                            leaveDttm = addUserRec.leaveDttm,
                            pushAlamYn = addUserRec.pushAlamYn,
                            profilePhoto = addUserRec.profilePhoto,
                            rcvrUserName = addUserRec.rcvrUserName,
                            rcvrCorpName = addUserRec.rcvrCorpName,
                            rcvrDvsnName = addUserRec.rcvrDvsnName,
                        )
                    }

                    // Only the room number and recipient list are set; the other two arguments
                    // stay null.
                    val sendienceObject = SocketChat0003(
                        roomSrno,
                        null,
                        sendienceRecList,
                        null
                    )

                    viewModel.sendSocket(sendienceObject)
                }
            }

        } catch (e: Exception) {
            ChatErrorLogger.logException(
                "sendienceObject send Error : ",
                e,
                "SG2"
            )
        }

        // No lookup when roomChatSrno is null or empty.
        if(chatCreateRoom.roomChatSrno.isNotNullOrEmpty()) {
            // 해당방의 메시지가 있다면 메시지 조회
            viewModel.getSocketMessage(
                chatCreateRoom.roomSrno,
                chatCreateRoom.roomChatSrno,
                viewModel.chattingRenewalYn,
            )
        }

    } else {
        viewModel._viewEvent.value = DevChattingViewModel.ViewEvent.CreateChatRoom(chatCreateRoom)

    }
}
