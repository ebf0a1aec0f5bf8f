/*
 * Logs the incoming new-message event and posts it, even when null, to the view model's viewEvent.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun DevChattingViewModel.postNewMessage(message : RenewalChattingViewModel.ViewEvent.UpdateNewMessage?) {
    PrintLog.printSingleLog("sds", "GET_MSG // getNewMsgR001 // item >> ${message?.item} ")
    viewEvent.postValue(message)
}
