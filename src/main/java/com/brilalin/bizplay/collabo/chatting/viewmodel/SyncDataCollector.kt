package com.brilalin.bizplay.collabo.chatting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private class SyncDataCollector(private val viewModel: DevChattingViewModel) : FlowCollector<DevChattingViewModel.SyncDataType> {
    /**
     * Each sync type is passed on to the view model's suspending handler, so the upstream waits
     * until it returns.
     */
    override suspend fun emit(value: DevChattingViewModel.SyncDataType) = handleSyncData(value)

    private suspend fun handleSyncData(type: DevChattingViewModel.SyncDataType) = viewModel.handleSyncData(type)
}
