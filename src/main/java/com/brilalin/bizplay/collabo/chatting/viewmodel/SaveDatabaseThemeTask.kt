/*
 * Stores a chat room's theme code, link and text colour in the local database through the view
 * model's repository, and logs whether it worked.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem
import com.brilalin.sws.comm.debug.PrintLog
import app.error.ErrorLogger

internal class SaveDatabaseThemeTask(
    private val roomSrno: String,
    private val themeCode: String,
    private val themeLink: String,
    private val themeTextColor: String,
    private val viewModel: RenewalChattingViewModel,
) {
    suspend fun execute() {
        try {
            val chatTheme = ChatThemeDTOItem(roomSrno, themeCode, themeLink, themeTextColor)
            viewModel.chattingRepository.insertChatTheme(chatTheme)
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 서버채팅테마 저장 성공")
        } catch (e: Exception) {
            ErrorLogger.printLog("CHAT_LOCAL ]] 서버채팅테마 저장 에러 : ", e.message ,"SG2")
        }
    }
}
