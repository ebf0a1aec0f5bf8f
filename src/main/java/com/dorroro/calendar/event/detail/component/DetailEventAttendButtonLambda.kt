/*
 * Renders the attend button as a sample in the attending state, with a default Modifier and the
 * flag set to true, sending status changes to a handler that does nothing.
 */
package com.dorroro.calendar.event.detail.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorroro.calendar.event.common.model.AttendanceStatus

internal object DetailEventAttendButtonLambda {
    private val ignoreStatus: (AttendanceStatus) -> Unit

    // No-op status handler for the sample button
    @Suppress("UNUSED_PARAMETER")
    private fun ignoreStatus(status: AttendanceStatus) {}

    @Composable
     fun DetailEventAttendButtonLambda.Content() {
        DetailEventAttendButton(Modifier,AttendanceStatus.ATTENDING,true,ignoreStatus)
    }

    init {
        ignoreStatus = ::ignoreStatus
    }
}
