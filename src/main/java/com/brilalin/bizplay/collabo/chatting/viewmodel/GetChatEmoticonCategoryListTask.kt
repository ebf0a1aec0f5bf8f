/*
 * Publishes the emoticon categories with the first marked clicked, then requests each category's
 * emoticons by packageSrno; an empty list does neither.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatEmoticon

internal fun getChatEmoticonCategoryListTask(
    viewModel: DevChattingViewModel,
    emoticons: List<ChatEmoticon>
) {
    emoticons.firstOrNull()?.isClick = true
    viewModel.emoticonList.value = emoticons

    // 이모티콘 패키지 정보 조회
    emoticons.forEach { chatEmoticon ->
        viewModel.getChatEmoticonList(chatEmoticon.packageSrno)
    }
}
