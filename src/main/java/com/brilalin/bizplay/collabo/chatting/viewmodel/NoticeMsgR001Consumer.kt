/*
 * Turns one mapped notice-message result into a chat-notice sync request for the view model. It
 * combines the fetched items and the paging flag with the notice text, author and registration
 * time that this instance holds.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType

import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data

class NoticeMsgR001Consumer(
    private val viewModel: DevChattingViewModel,
    private val requestType: MsgR001RequestType,
    private val roomChatSrno: String,
    private val notice: ResponseColabo2ChatNoticeSeeU001Data
) {
    suspend operator fun invoke(result: Pair<List<ChatMessageItem>?, ResponseColabo2ChatMsgR001Data?>) {
        // Nothing is synced when the raw response data is null. If the response is present, a null
        // item list becomes an empty list and a missing nextYn becomes an empty string.
        result.second?.let {
            val data = RenewalChattingViewModel.SyncDataType.SyncChatNoticeMessage(
                items = result.first ?: listOf(),
                requestType = requestType,
                roomChatSrno = roomChatSrno,
                nextYn = it.nextYn ?: "",
                cntn = notice.cntn,
                rgsrNm = notice.rgsrNm,
                rgsnDttm = notice.rgsnDttm
            )
            viewModel.syncData(data)
        }
    }
}
