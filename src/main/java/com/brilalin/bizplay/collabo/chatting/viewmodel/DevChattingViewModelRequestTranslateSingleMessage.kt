package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

/**
 * 원본 메시지(item)의 roomChatSrno, emoticonPath, msgGb를 번역 결과(target)에 반영 후
 * UpdateTranslationSingle 이벤트 전송
 */
internal fun DevChattingViewModel.applyTranslatedItem(target: ChatMessageItem, item: ChatMessageItem) {
    // Only these three fields are copied. target is changed in place before it is posted.
    target.roomChatSrno = item.roomChatSrno
    target.emoticonPath = item.emoticonPath
    target.msgGb = item.msgGb
    viewEvent.value = RenewalChattingViewModel.ViewEvent.UpdateTranslationSingle(target)
}
