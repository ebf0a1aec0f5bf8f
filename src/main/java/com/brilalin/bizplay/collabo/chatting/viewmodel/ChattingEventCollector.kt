/*
 * Suspends while collecting the view model's event flow and hands each event back to the view
 * model's own handler in arrival order.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

private class ChattingEventCollector(private val viewModel: DevChattingViewModel) {
    suspend fun collectEvents() {
        viewModel.chattingViewModelEvents.collect { event -> handleViewModelEvent(event) }
    }
    private fun handleViewModelEvent(event: ChattingViewModel.ChattingViewModelEvent) = viewModel.handleViewModelEvent(event)
}
