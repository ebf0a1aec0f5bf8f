/*
 * Collects Zoom video results and acts only on those of type SCHEDULE_CREATE, ignoring every other
 * type. A non-blank error code shows the error message in a dialog with one positive button.
 * Otherwise the returned vcSrno is copied onto the post item, and the schedule is modified or
 * created depending on the editor state.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.dto.video.ZoomVideo
import com.domain.entity.video.VideoCallType
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.sws.comm.util.isNotNullOrBlank
import kotlinx.coroutines.flow.FlowCollector

class ZoomVideoCollector(
    private val fragment: WriteScheduleFragment
) : FlowCollector<ZoomVideo> {
    override suspend fun emit(zoomVideo: ZoomVideo) {
        handleZoomVideo(zoomVideo)
    }

    private fun handleZoomVideo(zoomVideo: ZoomVideo) {
        if (zoomVideo.type == VideoCallType.SCHEDULE_CREATE) {
            // A null or blank error code counts as success.
            if (zoomVideo.errCd.isNotNullOrBlank()) {
                val errMsg = zoomVideo.errMsg
                MaterialDialog.Builder(fragment.requireActivity())
                    .content(errMsg)
                    .positiveText(R.string.ANOT_A_001)
                    .show()
            } else {
                fragment.postItem.vcSrno = zoomVideo.vcSrno

                if (fragment.viewModel.writeState == EditorState.Modify) {
                    fragment.modifySchedule()
                } else {
                    fragment.createSchedule()
                }
            }
        }
    }
}
