/*
 * Two ways to collect responseCreateJitsiRoom: an inline function feeding JitsiRoomCollector for
 * WriteSchedule3Fragment, and a class feeding VideoConferenceCollector for WriteScheduleFragment.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.video.VideoViewModel

internal suspend inline fun observeJitsiRoom(viewModel: VideoViewModel, contentFragment: WriteSchedule3Fragment) {
	viewModel.responseCreateJitsiRoom.collect(JitsiRoomCollector(contentFragment))
}


class JitsiRoomObserver(
    private val videoViewModel: VideoViewModel,
    private val fragment: WriteScheduleFragment
) {
    /**
     * Declared as operator invoke, so an instance is started by calling it like a function.
     */
    suspend operator fun invoke() {
        videoViewModel.responseCreateJitsiRoom.collect(VideoConferenceCollector(fragment))
    }
}
