/*
 * Sends the view model a project refresh event on every Boolean emission, true or false, without
 * checking screen state.
 */
package team.flow.home

import kotlinx.coroutines.flow.FlowCollector
import team.flow.home.model.HomeEvent

class RefreshProjectCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Boolean> {
    private suspend fun refreshProject(value: Boolean) {
        viewModel.event(HomeEvent.RefreshProject)
    }

    override suspend fun emit(value: Boolean) {
        refreshProject(value)
    }
}
