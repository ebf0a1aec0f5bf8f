/*
 * Shows the home-setting sections as one scrolling list, with a header for each section followed
 * by its cards, and lets the user reorder cards by long-press dragging. Gestures on the list go to
 * a SectionDragDropState, which is tied to the list's scroll state and passes each swap to onSwap
 * as (from, to, area). While a drag moves, an auto-scroll job may run when the state reports
 * overscroll, and only one such job runs at a time. Each card reads the same drag state to decide
 * whether it is the one being dragged.
 */
package team.flow.home.setting.components

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_f3f3f3
import team.flow.home.setting.model.DraggableItem
import team.flow.home.setting.model.HomeSettingMovableItem
import team.flow.home.setting.model.SectionDragDropState
import team.flow.home.setting.model.rememberSectionDragDropState

/**
 * Each key in sections is a string resource id used as the section's title, and it is also passed
 * to onSwitchClick with the tapped item.
 */
@Composable
fun SectionDragDropColumn(
    modifier: Modifier,
    sections: PersistentMap<Int, List<HomeSettingMovableItem>>,
    onSwap: (Int, Int, Int) -> Unit,
    onSwitchClick: (Int, HomeSettingMovableItem) -> Unit
) {
    // The auto-scroll job is kept in remembered state so it survives recomposition, and the drag
    // callbacks can check it or cancel it.
    val overscrollJob = remember { mutableStateOf<Job?>(null) }
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The drag state is built on the same list state the LazyColumn uses, and its swap callback
    // forwards all three values to onSwap unchanged.
    val dragDropState = rememberSectionDragDropState(lazyListState){ from, to , area -> onSwap(from, to, area)}



    // The gesture handler is keyed on dragDropState, so a new state instance restarts the
    // detector.
    LazyColumn(
        modifier = modifier
            .pointerInput(dragDropState) {
                // Dragging starts only after a long press, so a short swipe still scrolls the
                // list. Ending or cancelling a drag both reset the drag and stop any running
                // auto-scroll. onDrag consumes each change and skips the overscroll check while a
                // scroll job is still active.
                detectDragGesturesAfterLongPress(
                    onDragStart = { offset ->
                        dragDropState.onDragStart(offset)
                    },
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
                        if (overscrollJob.value?.isActive == true) return@detectDragGesturesAfterLongPress

                        dragDropState.checkForOverScroll().takeIf { it != 0f }?.let { overscroll ->
                            overscrollJob.value = coroutineScope.launch {
                                // The scroll goes 1.3 times the reported overscroll, so an
                                // overscroll of 40f scrolls 52 px, animated with the default tween
                                // duration.
                                dragDropState.state.animateScrollBy(
                                    overscroll * 1.3f,
                                    tween(easing = FastOutLinearInEasing)
                                )
                            }
                        }
                    }
                )
            },
        state = lazyListState
    ) {
        // Every section adds one header entry ahead of its cards, so header rows take up list
        // positions between the cards.
        sections.forEach { (sectionTitle, items) ->
            // Section header
            item {
                // The title is looked up from the section key, which must be a valid string
                // resource id.
                Text(
                    text = stringResource(sectionTitle),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 30.dp, bottom = 5.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        lineHeight = 19.2.sp,
                        color = color_gray_333
                    )
                )
            }

            // Section items
            items(
                items.size,
                key = { index ->
                    "${sectionTitle}_${items[index].srno}_${items[index].settingSrno}_${index}"
                },
                contentType = { index -> DraggableItem(index, sectionTitle) }
            ) { index ->
                val item = items[index]
                // The dragged card is matched by its section as well as its place in the section.
                val isDragged = dragDropState.draggingItem?.contentType == DraggableItem(index, sectionTitle)
                // A card is drawn as dragged when the dragging item's content type equals this
                // card's DraggableItem(index, sectionTitle). Because the key also includes the
                // index, a card that moves to a new position gets a new key.
                HomeSettingCard(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 5.dp)
                        .then(
                            if (!isDragged) {
                                // Cards that are not dragged animate their placement and fade-in,
                                // so they slide when a swap moves them.
                                Modifier.animateItem(
                                    fadeInSpec = tween(
                                        delayMillis = 0,
                                        easing = FastOutLinearInEasing
                                    )
                                )
                            }else{
                                // The dragged card skips placement animation and is drawn above
                                // its neighbours.
                                Modifier
                                    .zIndex(1f)
                                    .graphicsLayer {
                                        // Reading draggedDistance inside the graphicsLayer block
                                        // means each change moves the card in the draw phase, with
                                        // no new layout.
                                        translationY = dragDropState.draggedDistance
                                    }
                            }
                    ),
                    selected = isDragged,
                    item = item,
                    onSwitchClick = { onSwitchClick(sectionTitle, item) }
                )

                // Add spacer after the last item in each section
                if (index == items.size - 1) {
                    // The grey band sits inside the last card's entry, so a section with no items
                    // gets no band.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 25.dp)
                            .fillMaxWidth()
                            .height(6.dp)
                            .background(color_gray_f3f3f3)
                    )
                }
            }
        }
    }
}
