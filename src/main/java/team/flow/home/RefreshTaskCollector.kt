/*
 * Requests a task refresh from the view model on each Boolean emission, but only when the home
 * state currently lists a task section; otherwise the emission has no effect.
 */
package team.flow.home

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeScreenViewState
import team.flow.home.model.HomeTaskSectionData

class RefreshTaskCollector(
    private val state: State<HomeScreenViewState>,
    private val viewModel: HomeViewModel,
) : FlowCollector<Boolean> {
    private suspend fun refreshTask(value: Boolean) {
        val exists =
            state.value.sections
                .any { it is HomeTaskSectionData }
        // The emitted value plays no part here; only the presence of a HomeTaskSectionData
        // decides.
        if (exists) {
            viewModel.event(HomeEvent.RefreshTask)
        }
    }

    override suspend fun emit(value: Boolean) {
        refreshTask(value)
    }
}
