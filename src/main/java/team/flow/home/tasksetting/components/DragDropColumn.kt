/*
 * Shows a scrolling list of setting cards that the user can reorder by dragging after a long
 * press. Gestures on the whole list go to the drag-drop state: a long press starts the drag, each
 * drag delta moves the held card, and ending or cancelling the drag resets it. The caller's onSwap
 * is handed to that state. While a card is held, an overscroll check can start a scroll animation
 * in the composition's coroutine scope. The job is kept in a remembered holder so it can be
 * cancelled. The held card is drawn on top and shifted by its dragged distance, while the other
 * cards animate into their new places.
 */
package team.flow.home.tasksetting.components

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import team.flow.home.setting.components.HomeSettingCard
import team.flow.home.setting.model.DraggableItem
import team.flow.home.setting.model.HomeSettingMovableItem
import team.flow.home.tasksetting.model.rememberDragDropState

@Composable
fun DragDropColumn(
    list: ImmutableList<HomeSettingMovableItem>,
    onSwap: (Int, Int) -> Unit,
    onSwitchClick: (HomeSettingMovableItem) -> Unit,
) {
    // Holds the running auto-scroll job across recompositions; a new scroll starts only when this
    // job is missing or no longer active, so this code runs one scroll animation at a time.
    val overscrollJob = remember { mutableStateOf<Job?>(null) }
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // The same lazyListState goes to the drag state and to the LazyColumn below, so both act on
    // one list.
    val dragDropState =
        rememberDragDropState(
            lazyListState = lazyListState,
            onSwap = { from, to -> onSwap(from, to) },
        )

    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .pointerInput(dragDropState) {
                    detectDragGesturesAfterLongPress(
                        onDragStart = { offset -> dragDropState.onDragStart(offset) },
                        onDragEnd = {
                            dragDropState.onDragInterrupted()
                            overscrollJob.value?.cancel()
                        },
                        onDragCancel = {
                            dragDropState.onDragInterrupted()
                            overscrollJob.value?.cancel()
                        },
                        onDrag = { change, offset ->
                            change.consume()
                            dragDropState.onDrag(offset)

                            // Auto-scroll the list while the dragged item is past its edge
                            if (overscrollJob.value?.isActive != true) {
                                val scrollAmount = dragDropState.checkForOverScroll()
                                if (scrollAmount != 0f) {
                                    overscrollJob.value =
                                        scope.launch {
                                            // Scrolls 1.5 times the reported amount: a reported
                                            // 40f scrolls 60 pixels, with the sign giving the
                                            // direction.
                                            dragDropState.state.animateScrollBy(
                                                value = scrollAmount * 1.5f,
                                                animationSpec = tween(easing = FastOutLinearInEasing),
                                            )
                                        }
                                } else {
                                    overscrollJob.value?.cancel()
                                }
                            }
                        },
                    )
                },
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(
            count = list.size,
            key = { buildItemKey(it, list[it]) },
            contentType = { DraggableItem(it, 0) },
        ) { index ->
            val item = list[index]

            HomeSettingCard(
                modifier =
                    Modifier
                        .then(
                            if (dragDropState.draggingItemIndex == index) {
                                // The held card gets zIndex 1 so it draws over its neighbours, and
                                // translationY moves it by the dragged distance without a new
                                // layout pass.
                                Modifier
                                    .zIndex(1f)
                                    .graphicsLayer {
                                        translationY = dragDropState.draggedDistance
                                    }
                            } else {
                                // Cards that are not held animate when their position in the list
                                // changes, and fade in when they appear.
                                Modifier.animateItem(
                                    fadeInSpec = tween(easing = FastOutLinearInEasing),
                                )
                            },
                        ),
                selected = dragDropState.draggingItemIndex == index,
                item = item,
                onSwitchClick = { onSwitchClick(item) },
            )
        }
    }
}

/** A row's key: the item's title, subtitle and serial numbers with its position, unique per row. */
internal fun buildItemKey(index: Int, item: HomeSettingMovableItem): String =
    "${item.title}_${item.subTitle}_${item.srno}_${item.settingSrno}_$index"
