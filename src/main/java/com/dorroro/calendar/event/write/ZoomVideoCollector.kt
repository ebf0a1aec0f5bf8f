/*
 * Reacts to each ZoomVideo emitted. It ignores every type except CALENDAR_EVENT_CREATE. When an
 * error code is present, it shows the error message in a dialog. Otherwise it passes the meeting
 * serial and join URL to the write view model.
 */
package com.dorroro.calendar.event.write

import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.dto.video.ZoomVideo
import com.domain.entity.video.VideoCallType
import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.R
import kotlinx.coroutines.flow.FlowCollector

internal class ZoomVideoCollector(
    private val fragment: WriteFlowCalendarEventBottomSheetDialogFragment,
) : FlowCollector<ZoomVideo> {

    override suspend fun emit(value: ZoomVideo) {
        handleVideo(value)
    }

    private suspend fun handleVideo(video: ZoomVideo) {
        // Emissions of other call types are dropped without any UI.
        if (video.type != VideoCallType.CALENDAR_EVENT_CREATE) return

        // A non-blank error code takes precedence, so the view model is never told the meeting
        // completed when the server reports an error.
        if (video.errCd.isNotNullOrBlank()) {
            MaterialDialog.Builder(fragment.requireActivity())
                .content(video.errMsg)
                .positiveText(R.string.ANOT_A_001)
                .show()
        } else {
            fragment.writeViewModel.event(
                WriteEventViewEvent.OnVideoServiceCompleted(
                    video.vcSrno,
                    video.vcJoinUrl,
                )
            )
        }
    }
}
