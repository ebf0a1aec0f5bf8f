/*
 * Receives video conference items from a flow and copies each item's vcSrno onto the fragment's
 * post item. It then saves the schedule, modifying it when the editor is in Modify state and
 * otherwise creating it.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.domain.entity.video.VideoConferenceItem
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import kotlinx.coroutines.flow.FlowCollector

class VideoConferenceCollector(
    private val fragment: WriteScheduleFragment
) : FlowCollector<VideoConferenceItem> {
    override suspend fun emit(videoConferenceItem: VideoConferenceItem) {
        handleVideoConferenceItem(videoConferenceItem)
    }

    private fun handleVideoConferenceItem(videoConferenceItem: VideoConferenceItem) {
        fragment.postItem.vcSrno = videoConferenceItem.vcSrno

        if (fragment.viewModel.writeState == EditorState.Modify) {
            fragment.modifySchedule()
        } else {
            fragment.createSchedule()
        }
    }
}
