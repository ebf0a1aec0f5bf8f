/*
 * Stores a room's chat theme locally by building a ChatThemeDTOItem and inserting it through the
 * view model's chatting repository, then logs success. An Exception from building or inserting the
 * item is logged, not rethrown.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem
import com.brilalin.sws.comm.debug.PrintLog
import logging.ErrorLogger

internal suspend fun DevChattingViewModel.saveDatabaseThemeLocal(
    roomSrno: String,
    themeCode: String,
    themeLink: String,
    themeTextColor: String
) {
    try {
        val data = ChatThemeDTOItem(roomSrno, themeCode, themeLink, themeTextColor)
        chattingRepository.insertChatTheme(data)
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 서버채팅테마 저장 성공")
    } catch (e: Exception) {
        ErrorLogger.log("CHAT_LOCAL ]] 서버채팅테마 저장 에러 : ", e.message, "SG2")
    }
}
