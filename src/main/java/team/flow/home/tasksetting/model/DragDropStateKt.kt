/*
 * Supplies the end offset used in drag hit tests and a composable that keeps one DragDropState per
 * LazyListState.
 */
package team.flow.home.tasksetting.model

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/** LazyListItemInfo의 오프셋 끝값. */
val LazyListItemInfo.offsetEnd: Int
  get() = this.offset + this.size

@Composable
fun rememberDragDropState(
  lazyListState: LazyListState,
  onSwap: (Int, Int) -> Unit,
): DragDropState {
  val scope = rememberCoroutineScope()
  // Keyed on lazyListState only, so the scope and onSwap captured first are kept until the list
  // state changes.
  return remember(lazyListState) { DragDropState(state = lazyListState, scope = scope, onSwap = onSwap) }
}
