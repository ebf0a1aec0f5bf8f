/*
 * Collects responseZoomTokenR001: the inline function feeds ZoomTokenCollector for
 * WriteSchedule3Fragment, and the class feeds ZoomVideoCollector for WriteScheduleFragment.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.video.VideoViewModel

internal suspend inline fun observeZoomToken(viewModel: VideoViewModel, contentFragment: WriteSchedule3Fragment) {
	viewModel.responseZoomTokenR001.collect(ZoomTokenCollector(contentFragment))
}


class ZoomTokenObserver(
    private val videoViewModel: VideoViewModel,
    private val fragment: WriteScheduleFragment
) {
    /**
     * Declared as operator invoke, so an instance is started by calling it like a function.
     */
    suspend operator fun invoke() {
        videoViewModel.responseZoomTokenR001.collect(ZoomVideoCollector(fragment))
    }
}
