/*
 * Routes a tapped file to one of two view events, chosen by whether its extension is non-empty,
 * and passes the file itself to onEvent.
 */
package com.dorroro.calendar.event.detail

import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent

internal class DetailEventFileClickHandler(
    private val onEvent: (DetailEventViewEvent) -> Unit
) {
    // Files with an extension are handled as cloud files
    fun onFileClick(clickedFile: EventFile) {
        if (clickedFile.extension.isNotEmpty())
            onEvent(DetailEventViewEvent.OnCloudFileClicked(clickedFile))
        else
            onEvent(DetailEventViewEvent.OnFileClicked(clickedFile))
    }

}
