/*
 * Draws the home grid offset below the top inset, passing it the current view state, the view
 * model's event handler and a caller-owned grid scroll state.
 */
package team.flow.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import team.flow.home.model.HomeScreenViewState

class HomeScreenContent(
  private val values: PaddingValues,
  private val viewModel: HomeViewModel,
  private val gridState: LazyGridState,
  private val state: State<HomeScreenViewState>
) {
  @Composable
  fun content() {
    // Reading state.value during composition makes a new view state redraw the grid; only top
    // padding is applied.
    homeGrid(
        Modifier.padding(
            top = values.calculateTopPadding()),
        state.value,
        viewModel::event,
        gridState)
  }
}
