package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.video.VideoViewModel

class ZoomTokenObserver(
    private val videoViewModel: VideoViewModel,
    private val fragment: WriteScheduleFragment
) {
    suspend operator fun invoke() {
        // Suspends for as long as the flow is collected, so it should run in a scope tied to the
        // fragment's lifetime.
        videoViewModel.responseZoomTokenR001.collect(ZoomVideoCollector(fragment))
    }
}
