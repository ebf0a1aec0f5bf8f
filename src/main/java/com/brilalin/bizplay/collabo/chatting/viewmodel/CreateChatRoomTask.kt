/*
 * Handles the result of creating a chat room, always closing the drawer first. When the given room
 * serial is non-empty and equals the created room's roomSrno, its sendience records, if any, are
 * copied into SocketChat0003.AddUserRec entries and sent as one SocketChat0003 packet. The room's
 * messages are then fetched when roomChatSrno is set. In every other case the room goes to the
 * view in a CreateChatRoom event. The class does the same for RenewalChattingViewModel and, being
 * a suspend (CoroutineScope) -> Unit, can be passed wherever such a function is expected.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0003
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.chat.ChatCreateRoom
import kotlinx.coroutines.CoroutineScope

internal suspend fun createChatRoomTask(
    viewModel: DevChattingViewModel,
    roomSrno: String?,
    chatCreateRoom: ChatCreateRoom,
) {
    // CloseDrawer is posted before either branch, so the drawer closes whatever the outcome.
    viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.CloseDrawer
    // Example: roomSrno "12" with a created room "12" takes this branch; null, empty or a
    // different value such as "13" posts CreateChatRoom instead.
    if(roomSrno.isNotNullOrEmpty() && roomSrno == chatCreateRoom.roomSrno) {
        try {
            chatCreateRoom.sendienceRec.let{
                if (it.isNotEmpty()) {
                    // Each record is copied field by field into the socket type, keeping list
                    // order and count.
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

                    // The room serial and the converted list go in the first and third positions;
                    // the second and fourth arguments are left null.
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

        if(chatCreateRoom.roomChatSrno.isNotNullOrEmpty()) {
            // 해당방의 메시지가 있다면 메시지 조회
            viewModel.getSocketMessage(
                chatCreateRoom.roomSrno,
                chatCreateRoom.roomChatSrno,
                viewModel.chattingRenewalYn,
            )
        }

    } else {
        viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.CreateChatRoom(chatCreateRoom)

    }
}

class CreateChatRoomTask (
    private val viewModel: RenewalChattingViewModel,
    private val roomSrno: String,
    private val room: ChatCreateRoom,
) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is unused; roomSrno is a non-null String here, so the first check only rules out an
     * empty serial.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.CloseDrawer
        if (roomSrno.isNotNullOrEmpty() && roomSrno == room.roomSrno) {
            try {
                // An empty record list sends no packet at all.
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

            // The fetch runs after the send attempt, whether or not that attempt threw.
            if (room.roomChatSrno.isNotNullOrEmpty())
                viewModel.getSocketMessage(room.roomSrno, room.roomChatSrno, viewModel.chattingRenewalYn)
        } else {
            viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.CreateChatRoom(room)
        }
    }
}
