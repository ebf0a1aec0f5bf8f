/*
 * Puts a fetched icon set into the matching emoticon package in place and republishes the package
 * list.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatEmoticon

// getChatEmoticonList 결과로 ChattingViewModel의 이모티콘 목록 상태를 갱신한다.
class GetChatEmoticonListUpdate(
    private val viewModel: ChattingViewModel,
    private val emotiPackSrno: String,
    private val rec: List<ChatEmoticon.ChatEmoticonIcon>,
) {
    suspend fun run() {
        // The current value must be a non-null ArrayList, or this cast throws.
        val list = viewModel.emoticonList.value as ArrayList<ChatEmoticon>
        val update = list.find { it.packageSrno == emotiPackSrno }
        update?.apply {
            emoticonRec.clear()
            emoticonRec.addAll(rec)
        }
        viewModel.emoticonList.value = list

        // The shown icon list is replaced only when the matching package is the clicked one.
        list.find { it.isClick && (it.packageSrno == emotiPackSrno) }?.let {
            viewModel.emoticonIconList.value = rec
        }
    }
}
