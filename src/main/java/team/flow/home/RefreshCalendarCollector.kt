/*
 * Turns each Boolean emission into a calendar refresh request to the view model, but only while
 * the current home state contains a schedule section.
 */
package team.flow.home

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeScheduleSectionData
import team.flow.home.model.HomeScreenViewState

class RefreshCalendarCollector(
    private val state: State<HomeScreenViewState>,
    private val viewModel: HomeViewModel,
) : FlowCollector<Boolean> {
    private suspend fun refreshCalendar(value: Boolean) {
        // This is read again on each emission, so the check follows the sections shown at that
        // moment rather than when the collector was built.
        val exists =
            state.value.sections
                .any { it is HomeScheduleSectionData }
        if (exists) {
            viewModel.event(HomeEvent.RefreshCalendar)
        }
    }

    override suspend fun emit(value: Boolean) {
        refreshCalendar(value)
    }
}
