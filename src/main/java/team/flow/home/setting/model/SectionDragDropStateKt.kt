/*
 * Supplies the bottom-edge helper used by the drag logic and a Compose factory that keeps one
 * SectionDragDropState for each LazyListState across recompositions.
 */
@file:JvmName("SectionDragDropStateKt")

package team.flow.home.setting.model

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Bottom edge in list coordinates: offset 40 and size 60 give 100.
 */
internal fun itemEndOffset(item: LazyListItemInfo) = item.offset + item.size

@Composable
fun rememberSectionDragDropState(
    lazyListState: LazyListState,
    onSwap: (Int, Int, Int) -> Unit,
): SectionDragDropState {
    val scope = rememberCoroutineScope()
    // Keyed only on lazyListState, so the onSwap from first creation is kept until that state
    // changes.
    return remember(lazyListState) {
        SectionDragDropState(
            state = lazyListState,
            scope = scope,
            onSwap = onSwap
        )
    }
}
