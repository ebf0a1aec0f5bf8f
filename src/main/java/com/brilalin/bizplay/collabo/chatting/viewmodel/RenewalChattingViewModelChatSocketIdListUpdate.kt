/*
 * Replaces the view model's selected IDs with the given socket ID list, after logging the list.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.chat.ChatLogger

suspend fun updateChatSocketIdList(list: List<String>, viewModel: RenewalChattingViewModel) {
    ChatLogger.log("getChatSocketIdList : ", list, "SG2")
    viewModel.selectedIds.clear()
    viewModel.selectedIds.addAll(list)
}
