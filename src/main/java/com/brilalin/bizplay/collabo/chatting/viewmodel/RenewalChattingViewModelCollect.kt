package com.brilalin.bizplay.collabo.chatting.viewmodel

/**
 * Suspends for as long as viewModelEvents keeps emitting, handling each event in order before
 * taking the next.
 */
internal suspend fun RenewalChattingViewModel.collectViewModelEvents() {
    val viewModel = this
    viewModelEvents.collect {
        handleViewModelEvent(viewModel, it)
    }
}

private suspend fun handleViewModelEvent(
    viewModel: RenewalChattingViewModel,
    event: ChattingViewModel.ChattingViewModelEvent
) {
    // Passes each collected event to the view model's own event handler.
    viewModel.handleChattingViewModelEvent(event)
}
