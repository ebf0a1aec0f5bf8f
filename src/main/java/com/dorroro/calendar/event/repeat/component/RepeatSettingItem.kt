/*
 * Draws one entry of a repeat-setting list in Jetpack Compose, and, when that entry is selected,
 * its detail rows for period, weekdays, monthly option and end date. The composables only read
 * RepeatSettingViewState and report each tap upward as a RepeatSettingViewEvent through the event
 * callback, so the state holder decides what changes and feeds a new state back in. The one piece
 * of state kept here is whether the monthly-option dropdown is open. RepeatSettingItem hands the
 * weekday chips to RepeatWeekSettingItem and turns the end date string into display text through
 * formatDate.
 */
package com.dorroro.calendar.event.repeat.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorroro.calendar.event.common.model.DayOfWeekType
import com.dorroro.calendar.event.repeat.enddate.model.RepeatEndDateSettingType
import com.dorroro.calendar.event.repeat.model.RepeatMonthlyOption
import com.dorroro.calendar.event.repeat.model.RepeatSetting
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewEvent
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewState
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil

import core.conf.R

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

import team.flow.core.designsystem.components.dropdown.FlowDropDownMenu
import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.core.designsystem.theme.color_gray_faf9f9
import team.flow.core.designsystem.theme.color_gray_fff
import team.flow.core.designsystem.theme.FlowTheme

/**
 * One entry in the list of repeat types. isSelected comes from the caller, and tapping the header
 * only emits OnTypeClicked, so the highlight changes only once the state holder passes a new
 * isSelected back in.
 */
@Composable
fun RepeatSettingItem(
    isSelected: Boolean,
    type: RepeatSettingType,
    state: RepeatSettingViewState,
    event: (RepeatSettingViewEvent) -> Unit,
) {
    // This value is shared by every entry because it comes from the common state, not from type.
    // The weekly and monthly detail rows below follow it, while their visibility is gated by this
    // entry's isSelected.
    val currentRepeatSetting = state.currentRepeatSetting

    // The open flag lives in the composition, not in the view state, so the state holder never
    // sees it. It is reset in both the dismiss and item callbacks, so the menu closes whichever
    // way it ends.
    var isDropDownExpanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The header row gets a fixed tint when selected and the theme background otherwise. It is
        // clickable even when already selected, so a second tap sends OnTypeClicked again.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isSelected)
                        Color(0xFFEFEBFF)
                    else
                        MaterialTheme.colorScheme.background
                )
                .padding(
                    horizontal = 20.dp,
                    vertical = 13.dp,
                )
                .noRippleClickable {
                    event(RepeatSettingViewEvent.OnTypeClicked(type))
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(type.titleRes),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = color_gray_333,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.W400
                ),
            )
            // The check icon only appears for the selected entry, alongside the bold title weight
            // above.
            if (isSelected) {
                Image(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = "체크"
                )
            }
        }

        // Detail rows exist only for the selected entry and never for NOTHING. Choosing NOTHING
        // therefore collapses to just the header and the divider.
        if (isSelected) {

            if (type != RepeatSettingType.NOTHING) {

                // The period row shows a fixed label on the left and the current period on the
                // right, and sends OnPeriodClicked without any value, leaving the picker to the
                // handler.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color_gray_faf9f9)
                        .padding(
                            horizontal = 20.dp,
                            vertical = 13.dp,
                        )
                        .noRippleClickable {
                            event(RepeatSettingViewEvent.OnPeriodClicked)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.REPEAT_SETTING_005),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyMedium.copy(color = color_gray_333),
                    )

                    // When type.periodRes is null the value text is empty. Otherwise the resource
                    // id is converted with toInt() and formatted with currentRepeatSetting.period,
                    // so a period of 2 fills the resource's format argument with 2.
                    Text(
                        text = type.periodRes?.let {
                            stringResource(
                                it.toInt(),
                                currentRepeatSetting.period
                            )
                        } ?: "",
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 4.dp,
                        ),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = color_gray_777,
                            fontSize = 13.sp,
                        ),
                    )

                    Image(
                        painter = painterResource(R.drawable.ic_095),
                        contentDescription = "체크"
                    )
                }

                // The weekday grid is chosen from the current setting's class, not from type.
                // Every other setting class adds nothing here.
                when (currentRepeatSetting) {
                    is RepeatSetting.Weekly -> {
                        // The map is converted to an ImmutableMap before it is passed to the grid,
                        // whose parameter only accepts that type.
                        RepeatWeekSettingItem(
                            dayOfWeekMap = currentRepeatSetting.dayOfWeekMap
                                .toImmutableMap(),
                            onClicked = { dayOfWeek, isChecked ->
                                event(
                                    RepeatSettingViewEvent.OnDayOfWeekClicked(
                                        dayOfWeek,
                                        isChecked,
                                    )
                                )
                            },
                        )
                    }

                    else -> {
                        // pass
                    }
                }

                // 반복 상세 선택 (Repeat Detail Select)
                if (state.isGoogle && currentRepeatSetting is RepeatSetting.Monthly) {
                    // This row only shows when state.isGoogle is true and the current setting is
                    // Monthly. The is check smart-casts currentRepeatSetting, which is what allows
                    // the option access below. Tapping anywhere in the row only opens the dropdown
                    // and emits no event.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color_gray_faf9f9)
                            .padding(
                                horizontal = 20.dp,
                                vertical = 13.dp,
                            )
                            .noRippleClickable {
                                // 드롭다운 메뉴 열기
                                isDropDownExpanded = true
                            },
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // 드롭다운 메뉴 (Monthly Option DropDown Menu)
                        Box(
                            contentAlignment = Alignment.TopStart,
                        ) {

                            // Both the label and the menu entries are built from
                            // state.startLocalDateTime, so they change with the event's start
                            // date.
                            Text(
                                text = currentRepeatSetting.option
                                    .getLabel(state.startLocalDateTime),
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 4.dp,
                                ),
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    color = color_gray_777,
                                    fontSize = 13.sp,
                                ),
                            )

                            // 월간 반복 옵션 선택 - 드롭다운 메뉴 컴포넌트 (Monthly option select - DropDown Menu Component)
                            FlowDropDownMenu(
                                expanded = isDropDownExpanded,
                                menuList = RepeatMonthlyOption.getMenus(state.startLocalDateTime),
                                onDismissRequest = {
                                    isDropDownExpanded = false
                                },
                                onItemClicked = { index, _ ->
                                    isDropDownExpanded = false
                                    event(
                                        RepeatSettingViewEvent.OnMonthlyOptionSelected(
                                            when (index) {
                                                // The menu index is mapped by position, so the order
                                                // of getMenus must stay DAY, WEEK, LAST_WEEK for a
                                                // pick to send the option that was shown.
                                                0 -> {
                                                    RepeatMonthlyOption.DAY
                                                }

                                                1 -> {
                                                    RepeatMonthlyOption.WEEK
                                                }

                                                2 -> {
                                                    RepeatMonthlyOption.LAST_WEEK
                                                }

                                                else -> {
                                                    // Any index past 2 falls back to DAY instead of
                                                    // failing.
                                                    RepeatMonthlyOption.DAY
                                                }
                                            }
                                        )
                                    )

                                }
                            )

                        }

                        Image(
                            painter = painterResource(R.drawable.ic_095),
                            contentDescription = "체크"
                        )
                    }
                }

                // 종료일(End Date)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color_gray_faf9f9)
                        .padding(
                            horizontal = 20.dp,
                            vertical = 13.dp,
                        )
                        .noRippleClickable {
                            // Like the period row, this sends a bare OnEndDateClicked, and the
                            // current end settings are read back from the state for display only.
                            event(RepeatSettingViewEvent.OnEndDateClicked)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.REPEAT_SETTING_006),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyMedium.copy(color = color_gray_333),
                    )

                    // The when has no else branch, so it compiles only while it covers every
                    // RepeatEndDateSettingType. A new constant needs its own branch here.
                    Text(
                        text = when (state.endDateType) {
                            RepeatEndDateSettingType.NO_PERIOD -> {
                                stringResource(R.string.REPEAT_SETTING_007)
                            }

                            // The count text formats state.repeatCount into the resource, so a
                            // count of 5 becomes that resource's text with 5 substituted.
                            RepeatEndDateSettingType.REPEAT_COUNT -> {
                                stringResource(
                                    R.string.REPEAT_SETTING_020,
                                    state.repeatCount
                                )
                            }

                            RepeatEndDateSettingType.SPECIFIC_DATE -> {
                                // The end date string first goes through formatDate, then a space
                                // and a fixed suffix resource are appended.
                                formatDate(state.endDate) + " " +
                                        stringResource(R.string.REPEAT_SETTING_021)
                            }

                        },
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 4.dp,
                        ),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = color_gray_777,
                            fontSize = 13.sp,
                        ),
                    )

                    Image(
                        painter = painterResource(R.drawable.ic_095),
                        contentDescription = "체크"
                    )
                }

            }
        }

        // The divider sits outside the selection checks, so every entry ends with it whether or
        // not it is expanded.
        HorizontalDivider(color = color_gray_eee)
    }

}


/**
 * A fixed seven-column grid of weekday chips. onClicked gets the day together with the value it
 * should become, not its current value, so the receiver can store it directly.
 */
@Composable
fun RepeatWeekSettingItem(
    dayOfWeekMap: ImmutableMap<DayOfWeekType, Boolean>,
    onClicked: (DayOfWeekType, Boolean) -> Unit,
) {
    // 반복 요일 (Repeat Day Of Week)
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxWidth()
            .background(color_gray_faf9f9)
            .padding(
                start = 20.dp,
                end = 20.dp,
                bottom = 13.dp,
            ),
        columns = GridCells.Fixed(7),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        // Chips follow the declaration order of DayOfWeekType.entries. Seven columns fit them on
        // one line only if there are at most seven constants.
        items(DayOfWeekType.entries.toList()) { item ->

            val isChecked = dayOfWeekMap.getOrDefault(item, false)

            // The padding comes before the clip and the click, so the 1dp margin is neither
            // tappable nor drawn. The height stays at least 26dp even if the text is shorter.
            Box(
                modifier = Modifier
                    .padding(1.dp)
                    .requiredHeightIn(min = 26.dp)
                    .clip(CircleShape)
                    .clickable(onClick = { onClicked(item, !isChecked) })
                    .drawBehind {
                        // The corner radius is half the chip's height, which turns both ends into
                        // full semicircles. At 26dp high the radius is 13dp.
                        if (isChecked) {
                            // A checked chip gets only a solid 2dp outline, with no fill, so the
                            // grid background shows through.
                            drawRoundRect(
                                color = Color(0xFF6449FC),
                                cornerRadius = CornerRadius(
                                    x = size.height / 2f,
                                    y = size.height / 2f,
                                ),
                                style = Stroke(
                                    width = 2.dp.toPx()
                                ),
                            )
                        } else {
                            // An unchecked chip is filled first and then outlined. The fill must
                            // be drawn before the stroke, or it would cover the border.
                            drawRoundRect(
                                color = color_gray_fff,
                                cornerRadius = CornerRadius(
                                    x = size.height / 2f,
                                    y = size.height / 2f,
                                ),
                            )
                            // The border is dashed with equal 1.2dp dash and gap lengths, starting
                            // at phase 0, in the same 2dp width as the checked outline.
                            drawRoundRect(
                                color = color_gray_555,
                                cornerRadius = CornerRadius(
                                    x = size.height / 2f,
                                    y = size.height / 2f,
                                ),
                                style = Stroke(
                                    width = 2.dp.toPx(),
                                    pathEffect = PathEffect.dashPathEffect(
                                        intervals = floatArrayOf(
                                            1.2.dp.toPx(),
                                            1.2.dp.toPx(),
                                        ),
                                        phase = 0f,
                                    ),
                                ),
                            )
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {

                // Each chip shows the day's short label from simpleValueRes. Its text color is the
                // same in both states, so only the border shows the selection.
                Text(
                    text = stringResource(id = item.simpleValueRes),
                    style = MaterialTheme.typography.labelMedium.copy(color = color_gray_555),
                )

            }

        }

    }

}


@Composable
@Preview(showBackground = false)
fun RepeatSettingItemPreview() {
    FlowTheme {

    }
}


// 문자열형식 날짜를 DateDay 형식으로 변경 (Formats a date string as a DateDay date.)
@Composable
fun formatDate(dateTime: String): String {

    // This has to be called inside a composition, because it reads LocalContext.current to build
    // the formatter. It produces the date in the DateDay format from the given date string.
    return DateFormatUtil.Builder()
        .inputDateTime(dateTime)
        .formatType(DateFormatUtil.FormatType.DateDay())
        .context(LocalContext.current)
        .build()
        .formattedTime
}
