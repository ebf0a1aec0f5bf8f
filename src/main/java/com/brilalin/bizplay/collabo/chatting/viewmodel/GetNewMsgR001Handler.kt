/*
 * Terminal action for the new-message flow: it logs each event and posts it, null included, to the
 * view model's viewEvent.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import com.brilalin.sws.comm.debug.PrintLog

class GetNewMsgR001Handler(
    private val viewModel: RenewalChattingViewModel
) : suspend (ViewEvent.UpdateNewMessage?) -> Unit {
    override suspend fun invoke(item: ViewEvent.UpdateNewMessage?) {
        PrintLog.printSingleLog("sds", "GET_MSG // getNewMsgR001 // item >> ${item?.item} ")
        viewModel.viewEvent.postValue(item)
    }
}
