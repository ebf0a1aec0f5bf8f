/*
 * Renders PlaceSearchScreen with a fixed PlaceSearchViewState(true), dropping every event and
 * giving a third callback that does nothing.
 */
package team.flow.feature.place.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import team.flow.feature.place.search.mvi.PlaceSearchViewEvent
import team.flow.feature.place.search.mvi.PlaceSearchViewState

internal class PlaceSearchScreenLambda {
    private fun ignoreEvent(it: PlaceSearchViewEvent) {
    }

    @Composable
    fun content() {
        // remember keeps one state object across recompositions, and nothing here ever changes it.
        val state = remember { mutableStateOf(PlaceSearchViewState(true)) }
        PlaceSearchScreen(state.value,
            { ignoreEvent(it) },
            {})
    }
}
