/*
 * Reacts to Zoom token responses, handling only the SCHEDULE_CREATE type: a non-blank errCd shows
 * errMsg in a dialog, otherwise vcSrno is stored on postItem and the post is submitted.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.dto.video.ZoomVideo
import com.domain.entity.video.VideoCallType
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.util.isNotNullOrBlank
import kotlinx.coroutines.flow.FlowCollector

class ZoomTokenCollector(private val fragment: WriteSchedule3Fragment) : FlowCollector<ZoomVideo> {

	override suspend fun emit(value: ZoomVideo) {
		fragment.run{
			// Responses of any other call type are ignored by this collector.
			if (value.type == VideoCallType.SCHEDULE_CREATE) {
				if (value.errCd.isNotNullOrBlank()) {
					MaterialDialog.Builder(requireActivity()).content(value.errMsg).positiveText(R.string.ANOT_A_001).show()
				} else {
					viewModel.postItem.vcSrno = value.vcSrno
					submitPost()
				}
			}
		}
	}
}
