/*
 * Logs the reminder chat bot response, then passes it to onSendSocket.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.sws.comm.debug.PrintLog

fun responseReminderChatBotSuccess(
    api: ResponseReminderChatBotResponseApi?,
    onSendSocket: (ResponseReminderChatBotResponseApi) -> Unit,
) {
    PrintLog.printSingleLog("SJH", "responseReminderChatBot :: SUCCESS // $api")
    // A null response is logged but not sent.
    api?.let { onSendSocket(it) }
}
