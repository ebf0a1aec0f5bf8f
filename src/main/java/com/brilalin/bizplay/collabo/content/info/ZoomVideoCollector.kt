/*
 * Collects ZoomVideo results from a flow and turns each into a dialog on the project info
 * fragment's activity. Only items whose type is PROJECT_INFO are acted on, and all others are
 * dropped silently. A non-empty error message yields a plain notice with one button, while a clean
 * result asks the user to confirm. Confirming calls the fragment's joinVideoMeetingChat with the
 * video's vcJoinUrl and vcSrno, and declining just dismisses. Exceptions while building dialogs or
 * joining are logged rather than rethrown, so emit does not fail.
 */
package com.brilalin.bizplay.collabo.content.info

import android.text.TextUtils
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.dto.video.ZoomVideo
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.video.VideoCallType
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class ZoomVideoCollector(private val fragment: ProjectInfoFragment) : FlowCollector<ZoomVideo> {
    override suspend fun emit(value: ZoomVideo) {
        handleZoomVideo(value)
    }

    private fun handleZoomVideo(video: ZoomVideo) {
        try {
            if (video.type == VideoCallType.PROJECT_INFO) {
                // TextUtils.isEmpty treats null and an empty string alike, so either leads to the
                // join prompt instead of the error notice.
                if (!TextUtils.isEmpty(video.errMsg)) {
                    // requireActivity throws when the fragment is detached, and the surrounding
                    // catch logs that instead of letting emit crash.
                    MaterialDialog.Builder(fragment.requireActivity())
                        .content(video.errMsg)
                        .positiveText(R.string.ANOT_A_001)
                        .show()
                } else {
                    MaterialDialog.Builder(fragment.requireActivity())
                        .content(String.format(fragment.getString(R.string.CHAT_A_149), fragment.getString(R.string.VIDEO_MEET_A_001)))
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.ANOT_A_002)
                        .onPositive { dialog, action -> joinZoomMeeting(fragment, video, dialog, action) }
                        .onNegative { dialog, action -> dismissDialog(dialog, action) }
                        .show()
                }
            }
        } catch (e: Exception) {
            ChatErrorLogger.logError("responseZoomTokenR001 Error : ", e, "SG2")
        }
    }

    companion object {
        private fun dismissDialog(dialog: MaterialDialog, action: DialogAction) {
            dialog.dismiss()
        }

        private fun joinZoomMeeting(fragment: ProjectInfoFragment, video: ZoomVideo, dialog: MaterialDialog, action: DialogAction) {
            try {
                fragment.joinVideoMeetingChat(video.vcJoinUrl, video.vcSrno)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }
}
