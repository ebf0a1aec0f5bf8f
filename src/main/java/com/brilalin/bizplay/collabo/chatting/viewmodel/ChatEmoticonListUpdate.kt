/*
 * Replaces the icons of the pack whose packageSrno equals emotiPackSrno, then writes the list back
 * to emoticonList; an unknown pack number changes no icons.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatEmoticon

internal fun DevChattingViewModel.updateChatEmoticonList(emotiPackSrno: String, rec: List<ChatEmoticon.ChatEmoticonIcon>) {
    // The current list is cast to ArrayList, and the matching pack's emoticonRec is cleared and
    // refilled in place, not replaced.
    val chatEmoticonList = emoticonList.value as ArrayList<ChatEmoticon>
    chatEmoticonList.find { it.packageSrno == emotiPackSrno }?.let { chatEmoticon ->
        chatEmoticon.emoticonRec.clear()
        chatEmoticon.emoticonRec.addAll(rec)
    }
    emoticonList.value = chatEmoticonList

    // 선택된 패키지가 갱신된 경우 상세 목록도 갱신
    if(chatEmoticonList.find { it.isClick && it.packageSrno == emotiPackSrno }!=null)
        emoticonIcons.value = rec
}
