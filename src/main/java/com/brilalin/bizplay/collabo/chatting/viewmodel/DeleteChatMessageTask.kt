/*
 * Deletes a chat message by first recording a Delete entry through syncData and then sending
 * delete packets over the socket; isAll chooses the SocketChat0007/SocketList0007 packets or the
 * SocketChat0008/SocketList0008 pair.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0007
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0008
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0007
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0008
import core.data.pref.BizPref

internal fun deleteChatMessageTask(
    viewModel: DevChattingViewModel,
    roomChatSrno: String,
    isAll: Boolean,
    roomSrno: String,
) {
    // The local delete is applied before any packet is sent.
    viewModel.syncData(RenewalChattingViewModel.SyncDataType.Delete(
        roomChatSrno = roomChatSrno,
        isAll = isAll
    ))

    // With isAll the room packet carries no user id and each list packet carries its receiver's
    // id; otherwise both packets carry the current user's id from BizPref.
    if(isAll) {
        val deleteSocket = SocketChat0007(
            roomSrno,
            roomChatSrno
        )

        viewModel.sendSocket(deleteSocket)

        // One list packet per id: with three ids in socketUserIdList, four packets go out in
        // total; an empty list sends only the room packet.
        viewModel.socketUserIdList.forEach { rcvrUserId ->

            viewModel.sendSocket(SocketList0007(
                rcvrUserId,
                roomSrno
            ))

        }
    } else {
        val deleteSocket = SocketChat0008(
            roomSrno,
            BizPref.Config.getUserId(viewModel.context),
            roomChatSrno
        )

        viewModel.sendSocket(deleteSocket)

        val deleteSocket2 = SocketList0008(
            BizPref.Config.getUserId(viewModel.context),
            roomSrno
        )

        viewModel.sendSocket(deleteSocket2)
    }
}
