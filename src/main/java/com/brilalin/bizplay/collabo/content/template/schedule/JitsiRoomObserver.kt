package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.video.VideoViewModel

internal suspend inline fun observeJitsiRoom(viewModel: VideoViewModel, contentFragment: WriteSchedule3Fragment) {
	// Suspends while collecting, so it should be launched separately.
	viewModel.responseCreateJitsiRoom.collect(JitsiRoomCollector(contentFragment))
}
