/*
 * On each Boolean emission, jumps the home grid straight to its first item without animation, and
 * the collector waits for the scroll before taking the next value.
 */
package team.flow.home

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScrollToTopCollector(
    private val scope: CoroutineScope,
    private val state: LazyGridState,
) : FlowCollector<Boolean> {
    private suspend fun scrollToTop(value: Boolean) {
        // Failures while scrolling are ignored.
        try {
            state.scrollToItem(0)
        } catch (e: Throwable) {
            // no-op
        }
    }

    override suspend fun emit(value: Boolean) {
        scrollToTop(value)
    }
}
