/*
 * Renders the duration section of an event-writing form: an all-day switch, then start and end
 * rows that each show a formatted date-time and report taps through one event callback.
 * WriteEventDurationItem reads the Duration content and passes isAllDay both to the switch and to
 * formatDateTime, so the all-day state picks a date-only or date-with-time format. Each
 * interaction becomes a WriteEventViewEvent. DateTimeRow lays out a label and a clickable value,
 * and the boolean it receives selects the label.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorroro.calendar.event.write.LocalWriteEventItemStyle
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil

import core.conf.R

import team.flow.core.designsystem.theme.FlowTheme

@Composable
fun WriteEventDurationItem(
    content: WriteEventContent.Duration,
    event: (WriteEventViewEvent) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background),
    ) {
        // The switch only emits OnAllDayCheckedChange, while its shown state comes from
        // content.isAllDay, so the toggle changes only after the caller supplies new content.
        WriteEventSwitchItem(
            iconRes = content.iconRes,
            text = stringResource(content.titleRes),
            checked = content.isAllDay,
            onCheckedChanged = { allDayChecked ->
                event(WriteEventViewEvent.OnAllDayCheckedChange(allDayChecked))
            },
        )
        // The start row sends OnDateTimeClicked(true) and the end row below sends false, so a
        // handler can tell the two rows apart only by this flag.
        DateTimeRow(
            isStart = true,
            dateTime = formatDateTime(content.isAllDay, content.startDateTime),
            onDateTimeClicked = { event(WriteEventViewEvent.OnDateTimeClicked(true)) },
        )
        Spacer(modifier = Modifier.height(8.dp))
        DateTimeRow(
            isStart = false,
            dateTime = formatDateTime(content.isAllDay, content.endDateTime),
            onDateTimeClicked = { event(WriteEventViewEvent.OnDateTimeClicked(false)) },
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun DateTimeRow(
    isStart: Boolean,
    dateTime: String,
    onDateTimeClicked: () -> Unit,
) {
    Row(
        modifier =
            Modifier.padding(
                horizontal = LocalWriteEventItemStyle.current.horizontalPadding,
                vertical = 6.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label take all remaining width, which pushes the date-time text to
        // the end of the row; the 34.dp start inset is fixed.
        Text(
            text =
                stringResource(if (isStart) R.string.WSCHD_A_063 else R.string.WSCHD_A_064),
            modifier = Modifier.weight(1f).padding(start = 34.dp),
            style = LocalWriteEventItemStyle.current.textStyle(),
        )
        // Only this value text is clickable, not the whole row; it uses the shared item text style
        // with the font size reduced to 13.sp.
        Text(
            text = dateTime,
            modifier =
                Modifier
                    .padding(start = LocalWriteEventItemStyle.current.horizontalPadding)
                    .clickable { onDateTimeClicked() },
            style = LocalWriteEventItemStyle.current.textStyle().copy(fontSize = 13.sp),
            textAlign = TextAlign.End,
        )
    }
}

@Preview(showBackground = false)
@Composable
fun WriteEventDurationItemPreview() {
    FlowTheme { }
}

@Composable
fun formatDateTime(isAllDay: Boolean, dateTime: String) =
    DateFormatUtil
        .Builder()
        .inputDateTime(dateTime)
        .formatType(
            formatType =
                if (isAllDay) {
                    DateFormatUtil.FormatType.DateDay()
                } else {
                    DateFormatUtil.FormatType.DateDayDotTime()
                },
        ).context(LocalContext.current)
        .build()
        .formattedTime
