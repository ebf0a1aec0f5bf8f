/*
 * Forwards every collected chattingViewModelEvents value to handleViewModelEvent, suspending while
 * collecting.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

internal suspend fun RenewalChattingViewModel.collectViewModelEvents() {
    chattingViewModelEvents.collect {
        handleViewModelEvent(it)
    }
}
