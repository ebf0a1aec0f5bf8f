/*
 * Logs the image count and posts the viewer event, which may be null, to viewEvent; postValue
 * allows calls off the main thread.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.sws.comm.debug.PrintLog

suspend fun handleOpenImageViewer(
    viewer: RenewalChattingViewModel.ViewEvent.OpenImageViewer?,
    viewModel: RenewalChattingViewModel
) {
    PrintLog.printSingleLog("sds", "GET_MSG // getImageMsgR001 // item >> ${viewer?.items?.size} ")
    viewModel.viewEvent.postValue(viewer)
}
