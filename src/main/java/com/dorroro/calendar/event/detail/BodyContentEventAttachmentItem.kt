/*
 * Draws one attached file of an event on the detail screen: the file row inset 24.dp on the left
 * and right, then a 6.dp gap beneath it.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.common.component.EventFileItem
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent

/**
 * One attached file of the event; a tap goes through DetailEventFileClickHandler.
 */
internal class BodyContentEventAttachmentItem(
    private val eventFile: EventFile,
    private val event: (DetailEventViewEvent) -> Unit,
) {
    @Composable
    fun Content() {
        // The click handler is remembered per event callback, so a new handler and method
        // reference are built only when event changes, not on every recomposition.
        EventFileItem(
            modifier = Modifier.padding(horizontal = 24.dp),
            file = eventFile,
            onFileClick = remember(event) { DetailEventFileClickHandler(event)::onFileClick },
        )
        // Each item ends with this gap, so stacked items sit 6.dp apart and the last one also
        // leaves 6.dp below.
        Spacer(Modifier.height(6.dp))
    }
}
