/*
 * Stores each emitted conference item's vcSrno on the fragment's postItem, then calls submitPost,
 * so the number is set before submission.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.domain.entity.video.VideoConferenceItem
import kotlinx.coroutines.flow.FlowCollector

class JitsiRoomCollector(private val fragment: WriteSchedule3Fragment) : FlowCollector<VideoConferenceItem> {

	override suspend fun emit(value: VideoConferenceItem) {
		fragment.run{
			viewModel.postItem.vcSrno = value.vcSrno
			submitPost()
		}
	}
}
