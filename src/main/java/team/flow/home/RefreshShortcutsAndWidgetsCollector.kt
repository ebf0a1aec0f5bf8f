/*
 * Sends the view model a shortcuts-and-widgets refresh event on every Boolean emission, whatever
 * its value, with no check of which sections are shown.
 */
package team.flow.home

import kotlinx.coroutines.flow.FlowCollector
import team.flow.home.model.HomeEvent

class RefreshShortcutsAndWidgetsCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Boolean> {
    private suspend fun refreshShortcutsAndWidgets(value: Boolean) {
        viewModel.event(HomeEvent.RefreshShortcutsAndWidgets)
    }

    override suspend fun emit(value: Boolean) {
        refreshShortcutsAndWidgets(value)
    }
}
