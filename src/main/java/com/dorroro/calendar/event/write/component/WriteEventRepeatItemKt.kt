/*
 * Renders the repeat row of the event-writing screen as a clickable column. The top is a default
 * item showing an icon, a title and the period text. Below it, up to three right-aligned detail
 * lines can follow: the selected weekdays, the monthly day or weekday label, and the end
 * condition. Every detail line shares the same start and end padding, computed from
 * LocalWriteEventItemStyle so they stay aligned with each other. A 6 dp spacer separates the
 * default item from the details.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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

import com.dorroro.calendar.event.calendarselection.VerticalSpacer
import com.dorroro.calendar.event.common.model.DayOfWeekType
import com.dorroro.calendar.event.common.util.RepeatUtil
import com.dorroro.calendar.event.repeat.enddate.model.RepeatEndDateSettingType
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.dorroro.calendar.event.write.LocalWriteEventItemStyle
import com.dorroro.calendar.event.write.model.WriteEventContent

import core.conf.R

import team.flow.core.designsystem.theme.FlowTheme

/**
 * All displayed values come from content, and taps are only forwarded through onClicked, so any
 * change to the repeat settings happens outside this composable.
 */
@Composable
fun WriteEventRepeatItem(
    content: WriteEventContent.Repeat,
    onClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background)
            .clickable { onClicked() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner item is built with clickable = false, so the enclosing Column alone handles
        // taps. When the type has no periodRes the value is empty; otherwise content.period fills
        // the resource's format argument.
        WriteEventDefaultItem(
            icon = content.iconRes,
            title = stringResource(content.titleRes),
            value = content.type.periodRes?.let { stringResource(it, content.period) } ?: "",
            clickable = false
        )

        //선택 요일
        val selectDayOfWeekList =
            buildList {
                // Labels follow the enum's declaration order, not the map's order, and days that
                // are missing from the map or mapped to false are skipped.
                DayOfWeekType.entries.forEach {
                    if (content.dayOfWeekMap[it] == true) {
                        add(stringResource(it.simpleValueRes))
                    }
                }
            }

        //선택 날이나 요일
        val monthlyDayOfWeekString = when (content.type) {
            // Weekday-based monthly repeats win over day-based ones, and a monthlyDay of zero or
            // less gives an empty label.
            RepeatSettingType.MONTHLY -> {
                when {
                    content.monthlyDayOfWeek.isNotEmpty() -> {
                        RepeatUtil.getMonthlyDayOfWeekLabel(LocalContext.current, content.monthlyDayOfWeek)
                    }

                    content.monthlyDay > 0 -> {
                        RepeatUtil.getMonthlyDayLabel(LocalContext.current, content.monthlyDay)
                    }

                    else -> ""
                }
            }

            else -> ""
        }

        val endDataType = content.endDateType

        // The spacer is skipped only when there are no weekdays, the monthly label is blank and
        // the end type is NO_PERIOD. For example, with no weekdays, no monthly label and
        // REPEAT_COUNT, the spacer is still drawn because an end line follows.
        if (
            !(selectDayOfWeekList.isEmpty() &&
                    monthlyDayOfWeekString.isBlank() &&
                    endDataType == RepeatEndDateSettingType.NO_PERIOD)
        ) {
            VerticalSpacer(6, Modifier)
        }

        if (selectDayOfWeekList.isNotEmpty()) {
            // Labels are joined by a comma with no space. For example, two selected days give
            // "X,Y" followed by a space and the REPEAT_SETTING_022 text.
            val dayOfWeek = selectDayOfWeekList.joinToString(",")
            val endChoice = stringResource(R.string.REPEAT_SETTING_022)
            Text(
                text = "$dayOfWeek $endChoice",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = repeatDetailItemStartPadding(),
                        top = 0.dp,
                        end = repeatDetailItemEndPadding(),
                        bottom = 14.dp
                    ),
                style = LocalWriteEventItemStyle.current.textStyle()
                    .copy(
                        fontSize = 13.sp
                    ),
                textAlign = TextAlign.End
            )
        }

        if (content.type == RepeatSettingType.MONTHLY) {
            // This recomputes the monthly label with the same precedence as above, and this value
            // is the one shown. The earlier value only decides whether the spacer appears.
            val monthlyDayOfWeekString =
                when {
                    content.monthlyDayOfWeek.isNotEmpty() -> {
                        RepeatUtil.getMonthlyDayOfWeekLabel(LocalContext.current, content.monthlyDayOfWeek)
                    }

                    content.monthlyDay > 0 -> {
                        RepeatUtil.getMonthlyDayLabel(LocalContext.current, content.monthlyDay)
                    }

                    else -> ""
                }

            if (monthlyDayOfWeekString.isNotEmpty()) {
                Text(
                    text = monthlyDayOfWeekString,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = repeatDetailItemStartPadding(),
                            top = 0.dp,
                            end = repeatDetailItemEndPadding(),
                            bottom = 14.dp
                        ),
                    style = LocalWriteEventItemStyle.current.textStyle()
                        .copy(
                            fontSize = 13.sp
                        ),
                    textAlign = TextAlign.End
                )
            }
        }

        // A REPEAT_COUNT or SPECIFIC_DATE end type produces a detail line, and NO_PERIOD produces
        // none.
        if (content.endDateType != RepeatEndDateSettingType.NO_PERIOD) {
            val endText =
                when (endDataType) {
                    RepeatEndDateSettingType.REPEAT_COUNT -> {
                        // content.count is passed as the format argument of REPEAT_SETTING_020.
                        stringResource(R.string.REPEAT_SETTING_020, content.count)
                    }

                    RepeatEndDateSettingType.SPECIFIC_DATE -> {
                        // The stored end date string is formatted for display, and the
                        // REPEAT_SETTING_021 text is appended after a space.
                        val specificDateTime = formatEndDateTime(content.endDateTime)
                        val endChoice = stringResource(R.string.REPEAT_SETTING_021)
                        "$specificDateTime $endChoice"
                    }

                    else -> ""
                }

            Text(
                text = endText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = repeatDetailItemStartPadding(),
                        top = 0.dp,
                        end = repeatDetailItemEndPadding(),
                        bottom = 14.dp
                    ),
                style = LocalWriteEventItemStyle.current.textStyle()
                    .copy(
                        fontSize = 13.sp
                    ),
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Previews the row with the default Repeat values, so it shows whatever detail lines those
 * defaults produce.
 */
@Preview(showBackground = false)
@Composable
private fun WriteEventRepeatItemPreview() {
    FlowTheme {
        WriteEventRepeatItem(
            content = WriteEventContent.Repeat(),
            onClicked = {}
        )
    }
}

/**
 * Parses the given string with DateFormatUtil using the DateDay format type and the current
 * Compose context, then returns its formattedTime.
 */
@Composable
private fun formatEndDateTime(dateTime: String): String {
    return com.brilalin.bizplay.collabo.comm.util.DateFormatUtil.Builder()
        .inputDateTime(dateTime)
        .formatType(com.brilalin.bizplay.collabo.comm.util.DateFormatUtil.FormatType.DateDay())
        .context(LocalContext.current)
        .build()
        .formattedTime
}

/**
 * Shifts detail lines past the icon column. For example, 16 dp of horizontal padding plus a 24 dp
 * icon gives 40 dp.
 */
@Composable
private fun repeatDetailItemStartPadding() =
    LocalWriteEventItemStyle.current.horizontalPadding + LocalWriteEventItemStyle.current.iconSize

/**
 * Uses the start offset plus 10 dp more on the trailing side. With the same example values, that
 * is 16 + 24 + 10 = 50 dp.
 */
@Composable
private fun repeatDetailItemEndPadding() =
    LocalWriteEventItemStyle.current.horizontalPadding + LocalWriteEventItemStyle.current.iconSize + 10.dp
