/*
 * Draws one fixed-size attendance chip for the event detail screen, coloured by the
 * AttendanceStatus it represents, along with a preview of it. The caller owns the selection state:
 * it passes isSelected in and receives the chosen status through onSelected, so the chip keeps no
 * state of its own.
 */
package com.dorroro.calendar.event.detail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.common.model.AttendanceStatus

import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_fff

@Composable
fun DetailEventAttendButton(
    modifier: Modifier = Modifier,
    status: AttendanceStatus,
    isSelected: Boolean,
    onSelected: (AttendanceStatus) -> Unit
) {
    // The same shape is used for clip and border, so the 1dp outline follows the rounded corners
    // of the filled background.
    val shape = RoundedCornerShape(4.dp)

    Box(
        modifier = modifier
            .width(80.dp)
            .height(34.dp)
            .clip(shape)
            .border(
                width = 1.dp,
                color = status.color,
                shape = shape
            )
            .background(color = if (isSelected) status.color else color_gray_fff)
            .clickable { if (!isSelected) onSelected.invoke(status) },
        contentAlignment = Alignment.Center
    ) {
        // The text colour is the inverse of the background: a selected chip shows white text on
        // the status colour, and an unselected chip shows status-coloured text on white.
        Text(
            text = stringResource(status.titleRes),
            style = MaterialTheme.typography.bodySmall.copy(
                color = if (isSelected) color_gray_fff else status.color,
                fontWeight = FontWeight.Medium,
            )
        )
    }
}

/**
 * Previews the unselected ATTENDING chip, which has a white fill with text and border in the
 * status colour.
 */
@Preview
@Composable
fun previewDetailEventAttendButton() = FlowTheme {
    DetailEventAttendButton(
        modifier = Modifier,
        status = AttendanceStatus.ATTENDING,
        isSelected = false,
        onSelected = {}
    )
}
