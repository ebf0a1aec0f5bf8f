/*
 * Stores a previous chat list response as the current previousChatList value.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList

internal fun ChattingViewModel.applyPreviousChatList(data: ResponseActPreviousChatList) {
    previousChatList.value = data
}
