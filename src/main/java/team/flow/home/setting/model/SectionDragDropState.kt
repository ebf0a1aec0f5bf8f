/*
 * Tracks a vertical drag over a LazyList that is split into sections, and reorders rows by calling
 * onSwap whenever the middle of the dragged row passes over another draggable row of the same
 * section. onDragStart picks the row under the touch, onDrag accumulates movement and moves the
 * drag over to the target row after each swap, and onDragInterrupted clears everything.
 * checkForOverScroll reports how far the dragged row reaches past the viewport. The three public
 * fields are Compose state, so UI that reads them recomposes as the drag moves.
 */
package team.flow.home.setting.model

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class SectionDragDropState(
    val state: LazyListState,
    private val scope: CoroutineScope,
    private val onSwap: (Int, Int, Int) -> Unit
) {
    /**
     * Pixels moved relative to draggingItem's laid-out offset; onDrag shifts it after a swap so
     * the row stays under the finger.
     */
    var draggedDistance by mutableFloatStateOf(0f)
    var draggingItemIndex by mutableStateOf<Int?>(null)
    var draggingItem by mutableStateOf<LazyListItemInfo?>(null)

    // How far the dragged item reaches past the viewport, or 0 if no scrolling is needed.
    fun checkForOverScroll(): Float {
        val draggingItem = draggingItem ?: return 0f
        // Negative startOffset means the row pokes above the viewport: offset 10 dragged by -30
        // with viewportStart 0 gives -20.
        val startOffset = draggingItem.offset + draggedDistance - state.layoutInfo.viewportStartOffset
        val endOffset = draggingItem.offset + draggingItem.size + draggedDistance - state.layoutInfo.viewportEndOffset

        // Upward overhang is dropped while index 0 is being dragged, so the result is 0 there.
        return when {
            startOffset < 0f -> startOffset.coerceAtMost(0f)
            endOffset > 0f -> endOffset.coerceAtLeast(0f)
            else -> 0f
        }.takeIf { overScroll ->
            overScroll != 0f && (draggingItemIndex != 0 && startOffset < 0f || endOffset > 0f)
        } ?: 0f
    }

    fun onDrag(offset: Offset) {
        draggedDistance += offset.y

        val currentDraggingItemIndex = draggingItemIndex ?: return
        val draggingItem = draggingItem ?: return
        // Here the dragged row's top and bottom each get draggedDistance added.
        val draggingOffsetStart = abs(draggingItem.offset) + draggedDistance
        val draggingOffsetEnd = abs(itemEndOffset(draggingItem)) + draggedDistance
        // The row's midpoint: offset 100, size 50, distance 30 gives 130 and 180, midpoint 155.
        val interactingOffset = draggingOffsetStart + (draggingOffsetEnd - draggingOffsetStart) / 2

        // Swap only with a draggable item under the middle of the dragged one, within the same section.
        val targetItem = state.layoutInfo.visibleItemsInfo.find { item ->
            (interactingOffset).toInt() in item.offset..item.offset + item.size &&
                    draggingItem.index != item.index &&
                    item.contentType is DraggableItem
        }
        targetItem ?: return

        // Safe to cast because onDragStart only sets draggingItem for rows whose contentType is a
        // DraggableItem.
        val draggingContent = draggingItem.contentType as DraggableItem
        val targetContent = targetItem.contentType as DraggableItem
        if (draggingContent.section != targetContent.section) return

        (targetItem.contentType as DraggableItem).let { swap ->
            scope.launch {
                // Passes the section, the old index and the target's index; it runs in a
                // coroutine, so it executes after onDrag returns.
                onSwap(swap.section, currentDraggingItemIndex, swap.idx)
            }
        }

        // Rebases the distance onto the target slot: offset 100 to 150 with distance 55 leaves 5.
        draggedDistance += abs(draggingItem.offset) - abs(targetItem.offset)
        // From here the drag follows the target row, since it now holds the dragged content.
        draggingItemIndex = (targetItem.contentType as DraggableItem).idx
        this.draggingItem = targetItem
    }

    /**
     * Resets all drag state, including distance that onDrag may have added when no row was being
     * dragged.
     */
    fun onDragInterrupted() {
        draggingItem = null
        draggingItemIndex = null
        draggedDistance = 0f
    }

    fun onDragStart(offset: Offset) {
        state.layoutInfo.visibleItemsInfo.firstOrNull { item ->
            offset.y.toInt() in item.offset..item.offset + item.size
        }?.also {
            // The return leaves onDragStart itself, so tapping a row that is not draggable sets
            // nothing.
            draggingItemIndex = (it.contentType as? DraggableItem)?.idx ?: return
            draggingItem = it
        }
    }
}
