/*
 * Renders a bottom-sheet body where the user picks a repeat period from a fixed list of 1 to 100.
 * The current choice comes from RepeatSetting.period on each recomposition and is sent out only
 * through onSelected. The composable holds no state of its own, so the caller must pass an updated
 * RepeatSetting for the highlight and check mark to move. Each row's label is the string at
 * RepeatSetting.periodRes, formatted with that row's number.
 */
package com.dorroro.calendar.event.repeat.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorroro.calendar.event.repeat.model.RepeatSetting
import core.conf.R
import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333

/**
 * onSelected gets the tapped number as is, even when it equals the current period.
 */
@Composable
fun RepeatPeriodBottomSheetContent(
    repeatSetting: RepeatSetting,
    onSelected: (Int) -> Unit
) {
    // Read once so the column and every unselected row share the same theme background.
    val backgroundColor = MaterialTheme.colorScheme.background

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier =
                Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 12.dp
                ),
            text = stringResource(R.string.REPEAT_SETTING_010),
            style =
                MaterialTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Bold,
                    color = color_gray_333
                )
        )

        // LazyColumn composes only the rows on screen, so the 100-item list stays light. The
        // bottom content padding keeps the last row off the sheet's lower edge.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
            contentPadding =
                PaddingValues(
                    bottom = 30.dp
                )
        ) {
            // Selectable repeat periods from 1 to 100
            val periods = (1..100).toList()

            // At most one row matches. A period outside 1..100, such as 0 or 150, leaves every row
            // unhighlighted.
            items(periods) { item ->
                val selected = repeatSetting.period == item

                // Background comes before padding, so the highlight fills the whole padded row.
                // The click modifier comes after padding, so only the inner content area responds
                // to taps.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(
                                color = if (selected) {
                                    // The selected row uses a fixed color that does not follow the
                                    // theme.
                                    Color(0xFFEFEBFF)
                                } else {
                                    MaterialTheme.colorScheme.background
                                }
                            ).padding(
                                horizontal = 20.dp,
                                vertical = 13.dp
                            ).noRippleClickable(
                                onClick = {
                                    onSelected(item)
                                }
                            ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weight makes the label take all leftover width, which pushes the check
                    // image to the row's end.
                    Text(
                        modifier =
                            Modifier
                                .weight(1f),
                        text =
                            repeatSetting.periodRes?.let {
                                // The row's number is passed as the format argument, so item 3
                                // fills the resource's placeholder with 3. If periodRes is null,
                                // every row shows an empty label.
                                stringResource(it, item)
                            } ?: "",
                        style =
                            MaterialTheme.typography.bodyMedium.copy(
                                color = color_gray_333,
                                fontWeight = if (selected) {
                                    // The weight follows the same selected test as the background,
                                    // so bold text and highlight always appear together.
                                    FontWeight.Bold
                                } else {
                                    FontWeight.Medium
                                }
                            )
                    )

                    if (selected) {
                        // The check mark appears only on the row that matches the current period.
                        Image(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = "체크"
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
fun previewRepeatPeriodBottomSheetContent() {
    FlowTheme {
    }
}
