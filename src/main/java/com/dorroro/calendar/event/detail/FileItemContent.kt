/*
 * Renders one attached file of an event as a lazy list item, looked up by index, with a 6 dp gap
 * below it. File clicks go to a DetailEventFileClickHandler that wraps onEvent.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.common.component.EventFileItem
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent

class FileItemContent(
    private val items: List<EventFile>,
    private val onEvent: (DetailEventViewEvent) -> Unit
) {
    @Composable
    fun LazyItemScope.FileItem(index: Int) {
        // The index must be within the bounds of items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        // The handler is remembered with onEvent as its key, so it is rebuilt only when the
        // callback changes.
        EventFileItem(
            modifier = Modifier.padding(horizontal = 24.dp),
            file = item,
            onFileClick = remember(onEvent) { DetailEventFileClickHandler(onEvent)::onFileClick },
        )
        Spacer(Modifier.height(6.dp))
    }
}
