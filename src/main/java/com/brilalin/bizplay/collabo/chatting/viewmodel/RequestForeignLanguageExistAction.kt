/*
 * Decides from the room's stored translation status whether chat translation runs for a loaded
 * message list. It reads the status for the last item's room and sets the translate state to Stop
 * for "N" or Translating for any other value. Only in the Translating case does it request
 * translation, passing that item's room and chat serial numbers.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.sws.comm.debug.PrintLog

class RequestForeignLanguageExistAction(private val list: List<ChatMessageItem>,
                                        private val model: RenewalChattingViewModel) {

    suspend fun execute() {
        // The list must not be empty, since last() throws on an empty list.
        list.last().let { item ->
            // 채팅방 구글번역기 상태값을 조회한다.
            val status = model.chattingRepository.selectTranslationStatus(roomSrno = item.roomSrno.orEmpty())
            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 채팅방 구글번역기 상태값 조회 : $status")
            if (status == "N") {
                model.updateGoogleTranslateState(GoogleTranslateChatState.Stop)
            } else { // 구글번역기 실행
                model.updateGoogleTranslateState(GoogleTranslateChatState.Translating)
                // pgPerCnt is the list size, so the request covers the whole list.
                model.requestChatTranslation(roomSrno = item.roomSrno.orEmpty(), roomChatSrno = item.roomChatSrno.orEmpty(), pgPerCnt = list.size)
            }
        }
    }
}
