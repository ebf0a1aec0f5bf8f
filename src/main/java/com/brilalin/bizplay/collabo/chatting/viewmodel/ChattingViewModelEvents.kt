/*
 * Collects viewModelEventFlow, handing each event to handleEvent in arrival order.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

internal suspend fun ChattingViewModel.observeViewModelEvents() {
    viewModelEventFlow.collect { handleEvent(it) }
}
