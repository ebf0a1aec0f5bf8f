/*
 * Forwards each sync type emitted by a flow straight to the view model's syncData, which runs
 * before emit returns.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private class SyncDataCollector(private val viewModel: DevChattingViewModel) : FlowCollector<RenewalChattingViewModel.SyncDataType> {
    override suspend fun emit(value: RenewalChattingViewModel.SyncDataType) = handleSyncData(value)

    private fun handleSyncData(type: RenewalChattingViewModel.SyncDataType) {
        viewModel.syncData(type)
    }
}
