/*
 * Feeds the items from a chatbot message fetch into the view model's syncData as a
 * SyncChatBotMessage. It tags them with the uuid, room serial and request type fixed at
 * construction. Before that, it logs the view state's current chat list size.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.sws.comm.debug.PrintLog

class ChatBotMessageSyncCollector(
    private val viewModel: DevChattingViewModel,
    private val uuid: String?,
    private val roomChatSrno: String,
    private val requestType: MsgR001RequestType
) {

    suspend operator fun invoke(items: List<ChatMessageItem>?) {
        PrintLog.printSingleLog(
            "sds",
            "GET_MSG // items size >> ${viewModel.viewState.chatList.size} "
        )
        // A null result syncs nothing, and a null uuid is passed as an empty string.
        if (items != null) {
            viewModel.syncData(
                RenewalChattingViewModel.SyncDataType.SyncChatBotMessage(
                    items,
                    uuid.orEmpty(),
                    roomChatSrno,
                    requestType
                )
            )
        }
    }

}
