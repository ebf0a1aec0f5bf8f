/*
 * Removes the chatbot waiting-loading item identified by uuid after a delay, by posting a
 * RemoveChatbotLoading sync request.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.delay

/**
 *
 * [seconds] 초 후에 챗봇 대기로딩 아이템 제거해주는 함수
 *
 */
internal suspend fun DevChattingViewModel.removeChatBotLoadingMessage(
    seconds: Int,
    uuid: String
) {
    // Zero or negative seconds removes the item at once, without waiting or logging.
    if (seconds > 0) {
        delay(seconds * 1000L)
        PrintLog.printSingleLog("sds","sendSocketChatBotMessage // removeChatBotLoadingItemInSendingList call after $seconds sec")
    }
    syncData(RenewalChattingViewModel.SyncDataType.RemoveChatbotLoading(uuid))
}
