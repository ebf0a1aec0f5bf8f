package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.video.VideoViewModel

internal suspend inline fun observeZoomToken(viewModel: VideoViewModel, contentFragment: WriteSchedule3Fragment) {
	// Suspends for as long as the flow runs, so it needs its own coroutine.
	viewModel.responseZoomTokenR001.collect(ZoomTokenCollector(contentFragment))
}
