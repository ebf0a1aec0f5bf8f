/*
 * Stores a room's theme code, link and text color as one local theme row on the view model's
 * scope, logging success or the error message.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem
import com.brilalin.sws.comm.debug.PrintLog
import debuglog.ErrorLogger
import kotlinx.coroutines.launch

fun ChattingViewModel.saveDatabaseTheme(
    roomSrno: String,
    themeCode: String,
    themeLink: String,
    themeTextColor: String
) {
    viewModelScope.launch {
        try {
            repository.insertChatTheme(
                ChatThemeDTOItem(
                    roomSrno,
                    themeCode, themeLink, themeTextColor
                )
            )
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 서버채팅테마 저장 성공")
        } catch (e : Exception) {
            // A failed insert is only logged, so callers never learn of it.
            ErrorLogger.log("CHAT_LOCAL ]] 서버채팅테마 저장 에러 : ",e.message, "SG2")
        }
    }
}
