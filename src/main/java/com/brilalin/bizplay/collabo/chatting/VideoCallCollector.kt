/*
 * Handles video call results from a flow: a create result either shows its error in a dialog or
 * posts the join URL as a chat message, and a join result launches the start URL as an intent. Any
 * exception in either path is caught and printed, so it does not propagate out of emit.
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

internal class VideoCallCollector(
    private val fragment: ChattingFragment
) : FlowCollector<ZoomVideo> {
    override suspend fun emit(value: ZoomVideo) {
        try {
            when (value.type) {
                VideoCallType.CHAT_CREATE -> {
                    // A non-empty errMsg is shown in a dialog with a single positive button;
                    // otherwise the join URL is posted and the progress dialog dismissed.
                    if (value.errMsg.isNotNullOrEmpty()) {
                        MaterialDialog.Builder(fragment.requireContext())
                            .content(value.errMsg)
                            .positiveText(R.string.ANOT_A_001)
                            .show()
                    } else {
                        fragment.sendMessageDefaults(
                            message = value.vcJoinUrl,
                            extraText = "",
                            videoSrno = value.vcSrno,
                            reservationId = value.reservationId,
                            videoOrg = value.videoOrg
                        )
                        fragment.dismissProgressDialog()
                    }
                }

                VideoCallType.CHAT_JOIN -> {
                    // The start URL is parsed with URI_INTENT_SCHEME; a malformed URI or no
                    // matching activity throws into the catch below.
                    fragment.hostActivity.startActivity(
                        Intent.parseUri(
                            value.vcStartUrl,
                            Intent.URI_INTENT_SCHEME
                        )
                    )
                }

                else -> Unit
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

}
