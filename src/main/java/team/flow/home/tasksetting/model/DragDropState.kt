/*
 * Tracks a vertical drag over a LazyList so draggable rows can be reordered. onDragStart picks the
 * touched visible row whose contentType is a DraggableItem. onDrag adds up the distance and, when
 * the row's midpoint lies over another draggable row, launches onSwap and rebases onto that row.
 * onDragInterrupted resets all three Compose-state fields. checkForOverScroll reports how far the
 * dragged row extends past the viewport.
 */
package team.flow.home.tasksetting.model

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import team.flow.home.setting.model.DraggableItem

class DragDropState internal constructor(
  val state: LazyListState,
  private val scope: CoroutineScope,
  private val onSwap: (Int, Int) -> Unit,
) {
  /**
   * Offset added to draggingItem.offset to get the row's current position; it is rebased after
   * each swap.
   */
  var draggedDistance by mutableFloatStateOf(0f)
  var draggingItemIndex by mutableStateOf<Int?>(null)
  var draggingItem by mutableStateOf<LazyListItemInfo?>(null)

  /**
   * Touch y is relative to the viewport, so viewportStartOffset is added to compare it with item
   * offsets; a touch on a non-draggable row starts no drag.
   */
  fun onDragStart(offset: Offset) {
    state.layoutInfo.visibleItemsInfo
      .firstOrNull { item ->
        offset.y.toInt() + state.layoutInfo.viewportStartOffset in item.offset..item.offsetEnd
      }
      ?.also {
        val contentType: Any? = it.contentType
        if (contentType !is DraggableItem) return@also

        draggingItemIndex = contentType.idx
        draggingItem = it
      }
  }

  fun onDragInterrupted() {
    draggingItem = null
    draggingItemIndex = null
    draggedDistance = 0f
  }

  fun onDrag(offset: Offset) {
    draggedDistance += offset.y

    // Local copy lets the null check smart-cast, which the delegated state property cannot do.
    val draggingItemIndex = draggingItemIndex
    if (draggingItemIndex != null) {
      val draggingItem = draggingItem ?: return

      val startOffset = draggingItem.offset + draggedDistance
      val endOffset = draggingItem.offset + draggingItem.size + draggedDistance
      // For example, offset 100, size 60 and distance 40 give start 140, end 200 and middle 170.
      val middleOffset = startOffset + (endOffset - startOffset) / 2

      // The target is the other draggable item under the middle of the dragged item.
      val targetItem =
        state.layoutInfo.visibleItemsInfo.find { item ->
          val draggedItem = middleOffset.toInt() in item.offset..item.offsetEnd
          draggedItem &&
            draggingItem.index != item.index &&
            (item.contentType is DraggableItem)
        }

      if (targetItem != null) {
        val targetIndex = (targetItem.contentType as DraggableItem).idx
        scope.launch { onSwap(draggingItemIndex, targetIndex) }
        // Keeps the on-screen position unchanged once the row takes the target slot: with offset
        // 100, target 160 and distance 40, the distance becomes -20, and 160 - 20 = 140 as before.
        draggedDistance += (draggingItem.offset - targetItem.offset)
        this.draggingItemIndex = targetIndex
        this.draggingItem = targetItem
      }
    }
  }

  fun checkForOverScroll(): Float {
    return draggingItem?.let {
      val startOffset = it.offset + draggedDistance
      val startDiff = startOffset - state.layoutInfo.viewportStartOffset
      val endOffset = it.offset + it.size + draggedDistance
      val endDiff = endOffset - state.layoutInfo.viewportEndOffset
      // Negative when the top is above the viewport, positive when the bottom is below it,
      // otherwise 0; it is also 0 when nothing is being dragged.
      when {
        startDiff < 0f -> startDiff.coerceAtMost(0f)
        endDiff > 0f -> endDiff.coerceAtLeast(0f)
        else -> null
      }
    } ?: 0f
  }
}
