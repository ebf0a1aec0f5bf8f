/*
 * Replaces a view model's id list wholesale with a fetched list. The class version logs the list,
 * refills socketUserIds and passes that same list object to an optional callback. The extension
 * version refills selectedIds and has no callback.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.chat.ChatLogHelper
import com.data.repository.chat.ChatLogger

// getChatSocketIdList 결과로 ChattingViewModel의 소켓 ID 목록을 갱신하고 콜백을 호출한다.
class ChatSocketIdListUpdate(
    private val list: List<String>,
    private val viewModel: ChattingViewModel,
    private val callback: ((List<String>) -> Unit)?,
) {
    suspend fun run() {
        ChatLogHelper.printLog("getChatSocketIdList : ", list, "DEV_B")
        viewModel.socketUserIds.clear()
        viewModel.socketUserIds.addAll(list)
        callback?.invoke(viewModel.socketUserIds)
    }
}

internal suspend fun DevChattingViewModel.updateChatSocketIdList(list: List<String>){
    ChatLogger.log("getChatSocketIdList : ",list, "SG2")
    selectedIds.clear()
    selectedIds.addAll(list)
}
