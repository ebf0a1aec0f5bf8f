/*
 * Suspends to collect the Zoom token flow into a ZoomVideoCollector until the calling coroutine is
 * cancelled.
 */
package com.dorroro.calendar.event.write

import com.brilalin.bizplay.collabo.video.VideoViewModel

internal class ZoomTokenObserver(
    private val viewModel: VideoViewModel,
    private val fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
) {
    suspend fun observe() {
        viewModel.responseZoomTokenR001.collect(ZoomVideoCollector(fragment))
    }
}
