/*
 * Handles the result of deleting a post. It removes the post's location and its reminders when
 * they apply, then broadcasts the post change and asks the task list to update once those removals
 * are done. A Stack of Unit serves only as a counter of pending removals: each removal pushes
 * before it starts and pops in its callback, and the broadcast goes out only when the stack is
 * empty. Afterwards, a video meeting linked to the post gets a follow-up request on the video
 * conference view model.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.task.RequestColabo2CommtD101
import com.domain.entity.post.PostData
import com.brilalin.bizplay.collabo.comm.ui.TaskEventBus
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import kotlinx.coroutines.flow.FlowCollector
import java.util.Stack

class DeletePostCollector(
    private val fragment: PostDetailFragment
) : FlowCollector<PostData> {
    override suspend fun emit(postData: PostData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseDeletePost ${postData}")
        // Each entry is one removal still in flight; only the stack's emptiness is ever checked.
        val stack = Stack<Unit>()

        val onSendBroadcastFinished = {
            onDeletePostFinished(
                stack = stack,
                fragment = fragment,
                postData = postData
            )
        }

        if(postData.hasLocation) {
            stack.push(Unit)

            fragment.postDetailViewModel.deleteLocation(
                srno = postData.colaboCommtSrno
            ) { onLocationDeleted(stack) { onSendBroadcastFinished() } }
        }

        // Reminders are removed only when the REMINDER_ALARM value of funcDeployList is neither
        // null nor blank.
        if(fragment.postDetailViewModel.funcDeployList.REMINDER_ALARM.isNotNullOrBlank()) {
            stack.push(Unit)

            fragment.postDetailViewModel.deleteAllReminder(
                colaboSrno = postData.colaboSrno,
                colaboCommtSrno = postData.colaboCommtSrno
            ) { onReminderDeleted(stack) { onSendBroadcastFinished() } }
        }

        // This call makes a post with neither a location nor reminders broadcast at once. With
        // removals pending, the stack is not empty, so the last callback to pop sends the
        // broadcast instead.
        onSendBroadcastFinished()

        // A missing videoSrno becomes an empty string, which the when below treats the same as
        // having no meeting.
        val (videoMeet, vcSrno) = postData.videoMeet to (postData.videoSrno ?: "")

        when {
            // Handle the video meeting linked to the deleted post
            videoMeet != null && vcSrno.isNotNullOrEmpty() -> {
                if(videoMeet == VideoMeet.ZOOM_JWT || videoMeet == VideoMeet.TEAMS_JWT || videoMeet == VideoMeet.WEBEX_JWT) {
                    fragment.videoConferenceViewModel.requestVideoConferenceTokenD001(
                        vcSrno = vcSrno,
                        type = videoMeet
                    )
                } else {
                    fragment.videoConferenceViewModel.requestRegisteredVideoMeet(
                        videoMeet = videoMeet,
                        videoSrno = vcSrno
                    )
                }
            }

            else -> {
                // DO NOTHING
            }
        }
    }

    companion object {
        private fun onDeletePostFinished(stack: Stack<Unit>, fragment: PostDetailFragment, postData: PostData) {
            if (stack.isEmpty()) {
                with(fragment) {
                    requireActivity()
                        .sendBroadcastPostDataChanged(
                            action = RequestColabo2CommtD101().apiKey,
                            groupId = postData.brColaboSrno,
                            postId = postData.brColaboCommtSrno,
                            forceRefresh = postData.isDetailViewRefresh
                        )
                }
                TaskEventBus.sendUpdateTaskListEvent(true)
            }
        }

        private fun onLocationDeleted(
            stack: Stack<Unit>,
            onSendBroadcast: () -> Unit)
        {
            stack.pop()
            onSendBroadcast()
        }

        private fun onReminderDeleted(
            stack: Stack<Unit>,
            onSendBroadcast: () -> Unit)
        {
            stack.pop()
            onSendBroadcast()
        }
    }
}
