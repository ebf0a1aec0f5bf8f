/*
 * Publishes a mapped notice result, then its item list, as view events from a coroutine in the
 * view model's scope; a null result is only logged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.launch

class NoticeMsgR001ItemHandler(
    private val model: RenewalChattingViewModel
){
    operator fun invoke(item: ViewEvent.UpdateNoticeMessage?) {
        PrintLog.printSingleLog("sds","GET_MSG // getNoticeMsgR001 // items size >> ${item?.items?.size} ")
        item?.let {
            model.viewModelScope.launch {
                // The list event is set last, after the notice event.
                model.viewEvent.value = it
                model.viewEvent.value = ViewEvent.SubmitList(it.items)
            }
        }
    }
}
