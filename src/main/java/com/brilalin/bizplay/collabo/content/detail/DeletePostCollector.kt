/*
 * For each deleted post it starts up to two asynchronous cleanups and counts them on a stack.
 * Whichever callback empties the stack sends the post-changed broadcast and the task list update
 * event. Video cleanup runs apart from that count: meetings of the JWT kinds go straight to a
 * conference token request, and others first ask for the registered meeting.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.data.remote.dto.task.RequestColabo2CommtD101
import com.domain.entity.post.PostData
import com.brilalin.bizplay.collabo.comm.ui.TaskEventBus
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import java.util.Stack
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for post deletion responses. Cleans up location, reminders and video meetings
 * of the deleted post and broadcasts the change once the cleanup is done.
 */
internal class DeletePostCollector(
    private val fragment: DetailViewFragment
) : FlowCollector<PostData> {

    override suspend fun emit(value: PostData) {
        PrintLog.printSingleLog("SG2", "DetailViewFragment responseDeletePost $value")
        // One entry per pending cleanup request; the broadcast goes out once all are done.
        val deleteProcessStack = Stack<Unit>()
        // Sends only when no cleanup is pending. For example, with location and reminders both
        // queued the stack holds 2; the first callback pops it to 1 and skips, and the second pops
        // it to 0 and sends.
        val onSendBroadcast: () -> Unit = {
            if (deleteProcessStack.isEmpty()) {
                fragment.sendBroadcastPostDataChanged(
                    fragment.requireActivity(),
                    RequestColabo2CommtD101().apiKey,
                    value.brColaboSrno,
                    value.brColaboCommtSrno,
                    value.isDetailViewRefresh
                )
                TaskEventBus.sendUpdateTaskListEvent(true)
            }
        }
        if (value.hasLocation) {
            deleteProcessStack.push(Unit)
            fragment.detailViewModel.deleteLocation(value.colaboCommtSrno) {
                deleteProcessStack.pop()
                onSendBroadcast()
            }
        }
        if (fragment.detailViewModel.funcDeployList.REMINDER_ALARM.isNotNullOrBlank()) {
            deleteProcessStack.push(Unit)
            fragment.detailViewModel.deleteAllReminder(value.colaboSrno, value.colaboCommtSrno) {
                deleteProcessStack.pop()
                onSendBroadcast()
            }
        }
        // With nothing queued the stack is empty and this sends at once; while callbacks are still
        // pending it does nothing.
        onSendBroadcast()

        // A null video serial becomes empty, so the check below skips the video cleanup.
        val (meet, videoSrno) = value.videoMeet to (value.videoSrno ?: "")
        if (meet != null && videoSrno.isNotNullOrEmpty()) {
            if (meet != VideoMeet.ZOOM_JWT && meet != VideoMeet.TEAMS_JWT && meet != VideoMeet.WEBEX_JWT) {
                fragment.videoViewModel.requestRegisteredVideoMeet(meet, videoSrno)
            } else {
                fragment.videoViewModel.requestVideoConferenceTokenD001(videoSrno, meet)
            }
        }
    }
}
