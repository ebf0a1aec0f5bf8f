/*
 * Handles Zoom video results for the chat fragment. For CHAT_CREATE it either shows the error in a
 * dialog or sends the join URL as a chat message. For CHAT_JOIN it launches the start URL as an
 * intent. Any exception is caught and logged, so emit does not throw and collection of the flow
 * goes on.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.dto.video.ZoomVideo
import com.domain.entity.video.VideoCallType
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import kotlinx.coroutines.flow.FlowCollector

/**
 * 줌 미팅.
 */
class ZoomVideoCollector(
    private val fragment: DevChattingFragment,
) : FlowCollector<ZoomVideo> {
    override suspend fun emit(value: ZoomVideo) {
        handleZoomVideo(value)
    }

    /**
     * run makes the fragment the receiver, so requireContext, sendMessage, hideProgress and
     * hostActivity are the fragment's.
     */
    private fun handleZoomVideo(video: ZoomVideo) = fragment.run {

        try {
            val type = video.type
            when (type) {
                VideoCallType.CHAT_CREATE -> {
                    // An error message takes priority. In that branch no message is sent and
                    // hideProgress is not called.
                    if (video.errMsg.isNotNullOrEmpty()) {
                        MaterialDialog.Builder(requireContext())
                            .content(video.errMsg)
                            .positiveText(R.string.ANOT_A_001)
                            .show()
                    } else {
                        sendMessage(
                            message = video.vcJoinUrl,
                            vcSrno = video.vcSrno,
                            reservationId = video.reservationId,
                            videoOrg = video.videoOrg,
                        )
                        // Progress is hidden only after sendMessage returns.
                        hideProgress()
                    }
                }
                VideoCallType.CHAT_JOIN -> {
                    // Intent.parseUri throws on a malformed URI, and startActivity can throw if no
                    // activity handles the intent. Both are caught below.
                    hostActivity.startActivity(Intent.parseUri(video.vcStartUrl, Intent.URI_INTENT_SCHEME))
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }



}
