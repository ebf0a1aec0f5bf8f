/*
 * Turns each DetailViewModelEvent into a change of a shimmer flag on the view model's
 * detailViewState. emit hands the event to handleEvent, whose when sets showShimmer or
 * showPrefixShimmer to true or false. The last event collected for a flag decides what that flag
 * shows.
 */
package com.brilalin.bizplay.collabo.content.detail

import kotlinx.coroutines.flow.FlowCollector

class CollectEventCollector(
    private val viewModel: DetailViewModel
) : FlowCollector<DetailViewModelEvent> {
    override suspend fun emit(value: DetailViewModelEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(
        event: DetailViewModelEvent
    ) {
        when (event) {
            is DetailViewModelEvent.HideShimmer -> {
                viewModel.detailViewState.showShimmer.value = false
            }

            is DetailViewModelEvent.ShowShimmer -> {
                viewModel.detailViewState.showShimmer.value = true
            }

            is DetailViewModelEvent.HidePrefixShimmer ->
                viewModel.detailViewState.showPrefixShimmer.value = false

            is DetailViewModelEvent.ShowPrefixShimmer ->
                viewModel.detailViewState.showPrefixShimmer.value = true
        }
    }
}
