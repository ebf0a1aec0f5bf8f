/*
 * Looks up the room's stored translation status using the last message in the list. It then either
 * stops translation, or marks translation as in progress and requests it from the API.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun DevChattingViewModel.requestForeignLanguageStatus(
    list: List<ChatMessageItem>
) {
    // The list must be non-empty, because last() throws otherwise.
    val chatMessageItem = list.last()
    //[1] 마지막 메시지를 기반으로 번역 상태값 확인
    val roomSrno = chatMessageItem.roomSrno ?: ""
    val status = chattingRepository.selectTranslationStatus(roomSrno)
    PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 채팅방 구글번역기 상태값 조회 : $status")
    // Any status other than "N" starts translation. pgPerCnt is the list size, so a list of 20
    // items requests 20.
    if(status == "N") {
        updateGoogleTranslateState(GoogleTranslateChatState.Stop)
    } else {
        updateGoogleTranslateState(GoogleTranslateChatState.Translating)
        //[2] 번역 요청 api 호출
        requestChatTranslation(
            roomSrno = roomSrno,
            roomChatSrno = chatMessageItem.roomChatSrno ?: "",
            pgPerCnt = list.size
        )
    }
}
