/*
 * Posts the join URL of each collected video conference as a chat message carrying the conference
 * number, reservation and org, then closes the progress dialog.
 */
package com.brilalin.bizplay.collabo.chatting

import com.domain.entity.video.VideoConferenceItem
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

internal class JoinConferenceCollector(
    private val fragment: ChattingFragment
) : FlowCollector<VideoConferenceItem> {

    override suspend fun emit(value: VideoConferenceItem) {
        try {
            fragment.sendMessageDefaults(
                message = value.joinUrl,
                extraText = "",
                videoSrno = value.vcSrno,
                reservationId = value.reservationId,
                videoOrg = value.videoOrg
            )

        } catch (e: Exception) {
            PrintLog.printException(e)
        }

        // Sits outside the try so the dialog closes even when sending throws.
        fragment.dismissProgressDialog()

    }
}
