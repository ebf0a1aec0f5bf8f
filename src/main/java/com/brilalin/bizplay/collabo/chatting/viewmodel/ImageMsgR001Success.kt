/*
 * Handles a getImageMsgR001 success by logging the item count, then posting the OpenImageViewer
 * event, which may be null, to viewEvent.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun DevChattingViewModel.onImageMsgR001Success(data: ViewEvent.OpenImageViewer?) {
    PrintLog.printSingleLog("sds", "GET_MSG // getImageMsgR001 // item >> ${data?.items?.size} ")
    viewEvent.postValue(data)
}
