/*
 * Selects the first category, publishes the list, then requests emoticons for each packageSrno; an
 * empty list selects nothing.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatEmoticon

internal inline fun ChattingViewModel.loadEmoticonCategories(emoticonCategories: List<ChatEmoticon>) {
    emoticonCategories.run {
        firstOrNull()?.isClick = true
        emoticonList.value = this
        forEach {
            getChatEmoticonList(it.packageSrno)
        }
    }
}
