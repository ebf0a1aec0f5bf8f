/*
 * Deletes a chat message by first applying a local Delete sync and then announcing it over the
 * socket. When isAll is true, a room-wide chat notice is sent, followed by a list notice for each
 * user in socketUserIdList. Otherwise the chat notice and the list notice both carry the current
 * user's id, read from BizPref.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0007
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0008
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0007
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0008

import core.data.pref.BizPref

internal suspend fun RenewalChattingViewModel.deleteChatMessageAndSync(
    roomChatSrno: String,
    isAll: Boolean,
    roomSrno: String
) {
    syncData(RenewalChattingViewModel.SyncDataType.Delete(roomChatSrno, isAll))

    // If socketUserIdList is empty, an all-delete sends only the chat notice.
    if (isAll) {
        sendSocket(SocketChat0007(roomSrno, roomChatSrno))
        // One list notification per connected socket user
        for (userId in socketUserIdList) {
            sendSocket(SocketList0007(userId, roomSrno))
        }
    } else {
        sendSocket(
            SocketChat0008(
                roomSrno,
                BizPref.Config.getUserId(context),
                roomChatSrno
            )
        )
        sendSocket(
            SocketList0008(
                BizPref.Config.getUserId(context),
                roomSrno
            )
        )
    }
}
