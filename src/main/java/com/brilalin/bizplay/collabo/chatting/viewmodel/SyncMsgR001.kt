/*
 * Unpacks a message list and response data pair from MsgR001Flow and passes it to syncData as a
 * SyncChatMessage, together with the request type, search code and room identifiers.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType

import core.data.model.response.ResponseColabo2ChatMsgR001Data

internal suspend fun DevChattingViewModel.syncMsgR001(
    pair: Pair<List<ChatMessageItem>?, ResponseColabo2ChatMsgR001Data?>,
    requestType: MsgR001RequestType,
    chatSrchGb : String,
    roomChatSrno : String?,
    roomSrno : String
) {
    val list = pair.first
    val data = pair.second
    syncData(
        RenewalChattingViewModel.SyncDataType.SyncChatMessage(
            list,
            requestType,
            chatSrchGb,
            roomChatSrno,
            roomSrno,
            data?.nextYn ?: "",
            data?.prevYn ?: "",
            data?.prevchatYn ?: "",
        )
    )
}
