/*
 * Marks the first category as selected, publishes the list, and then requests the icons of every
 * package; an empty list does nothing.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatEmoticon

internal suspend fun RenewalChattingViewModel.loadEmoticonCategories(list: List<ChatEmoticon>) {
    list.firstOrNull()?.apply {
        isClick = true
    }

    emoticonList.value = list
    list.forEach {
        getChatEmoticonList(it.packageSrno)
    }
}
