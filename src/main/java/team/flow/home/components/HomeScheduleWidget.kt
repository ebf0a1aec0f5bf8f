/*
 * Renders one home-screen schedule entry as a clickable white row, with a marker on the left and
 * the title and an optional time chip stacked to its right. The marker is drawn by ScheduleCircle
 * from the entry's color and attendance status. The same status also decides whether the title is
 * struck through. A preview renders one sample entry inside FlowTheme.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import core.model.home.HomeScheduleData

import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_f3f3f3
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.home.model.HomeSchedule

/**
 * The caller's modifier sets the row's outer size and padding. The white background and the click
 * handler are chained after it, so they cover the padded row. Any tap on the row calls onClicked,
 * which takes no arguments, so the caller must capture which entry was tapped.
 */
@Composable
fun HomeScheduleWidget(
    modifier: Modifier,
    homeSchedule: HomeSchedule,
    onClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .background(color = Color.White)
            .clickable { onClicked() },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 2.5dp vertical offset moves the marker down without changing its layout size, which
        // lines it up with the title's first line.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .offset(y = 2.5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ScheduleCircle(homeSchedule.color, homeSchedule.attendanceStatus)
        }
        // The 6dp spacing only takes effect when the time chip is present. The 15dp bottom padding
        // always separates this row from the next one.
        Column(
            modifier = Modifier.padding(start = 10.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is cut to one line with an ellipsis. It gets a line-through only when the
            // status is NOT_ATTENDING, and every other status shows it plain.
            Text(
                text = homeSchedule.title,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = color_gray_333,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textDecoration = if (homeSchedule.attendanceStatus == HomeScheduleData.ScheduleAttendanceStatus.NOT_ATTENDING) TextDecoration.LineThrough else TextDecoration.None
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // An empty or whitespace-only time drops the chip entirely, so the column holds just
            // the title.
            if (homeSchedule.time.isNotBlank()) {
                Box(
                    modifier = Modifier
                        .background(
                            color = color_gray_f3f3f3,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The time string is shown exactly as given, with no formatting, in a smaller
                    // gray font on a light rounded chip.
                    Text(
                        text = homeSchedule.time,
                        style = MaterialTheme.typography.labelLarge.copy(
                            color = color_gray_555,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * The sample is ATTENDING with a non-blank time, so the preview shows an unstruck title plus the
 * time chip, and its click handler does nothing.
 */
@Preview
@Composable
fun HomeSchedulePreview() {
    FlowTheme {
        HomeScheduleWidget(
            modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
            homeSchedule = HomeSchedule(
                isGoogle = false,
                eventSrno = "0",
                colaboSrno = "",
                colaboCommtSrno = "",
                title = "우리 회사에서 열리는 일정 이름",
                color = "#FF9800",
                time = "00:00 ~ 01:00",
                calendarSrno = "",
                attendanceStatus = HomeScheduleData.ScheduleAttendanceStatus.ATTENDING,
            ),
            {}
        )
    }
}
