package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.chat.ChatLogger

internal suspend fun DevChattingViewModel.updateChatSocketIdList(list: List<String>){
    ChatLogger.log("getChatSocketIdList : ",list, "SG2")
    // The list is replaced as a whole, so an empty input clears every stored socket id.
    mutableSocketIdList.clear()
    mutableSocketIdList.addAll(list)
}
