/*
 * Renders a bottom-sheet body where the user picks a repeat count from 1 to 99 and confirms it
 * through a callback. A local draft, seeded from initialCount, changes when a list row is tapped
 * and restyles the rows. The draft is reported through onSelected only when the header action is
 * tapped, so row taps alone never reach the caller. A preview shows the sheet inside the app theme
 * with a sample count.
 */
package com.dorroro.calendar.event.repeat.enddate.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import core.conf.R

import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_main_primary

@Composable
fun RepeatCountBottomSheetContent(
    initialCount: Int,
    onSelected: (Int) -> Unit
) {
    // remember has no keys, so initialCount is read only on the first composition; a new
    // initialCount passed while the sheet stays composed does not reset the draft. A value outside
    // 1..99 highlights no row, but it is still reported as is if confirmed without tapping a row.
    var localRepeatCount by remember { mutableStateOf(initialCount) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 헤더
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) lets the title take the leftover width, which pushes the action box to
            // the end of the row.
            Text(
                text = stringResource(R.string.REPEAT_SETTING_008),
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = color_gray_333,
                    fontWeight = FontWeight.Bold
                )
            )

            // The clip comes before clickable so the press ripple keeps the rounded corners, and
            // the padding comes after it so the padded area is part of the touch target.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { onSelected(localRepeatCount) }
                    .padding(10.dp),
                contentAlignment = Alignment.TopStart

            ) {

                Text(
                    text = stringResource(R.string.REPEAT_SETTING_011),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = color_main_primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                )

            }
        }

        // 리스트
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 4.dp, end = 10.dp),
            contentPadding = PaddingValues(bottom = 30.dp)
        ) {
            // Builds the 99 fixed choices; there are no upper or lower limits beyond this range.
            val items = (1..99).toList()

            // Selection is decided by comparing each value with the draft; with initialCount 10,
            // only the row showing "10" gets the grey fill and bold text until another row is
            // tapped.
            items(items) { n ->
                val selected = localRepeatCount == n

                // The clip comes before background so the selected fill has rounded corners;
                // tapping the row sets the draft, and recomposition moves the highlight to that
                // row.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(
                            if (selected) Color(0xFFF5F5F5)
                            else MaterialTheme.colorScheme.background
                        )
                        .clickable { localRepeatCount = n }
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = n.toString(),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = color_gray_333,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
                        )
                    )
                }
            }
        }
    }
}


@Preview(showBackground = false)
@Composable
fun RepeatCountBottomSheetContentPreview() {
    // FlowTheme supplies the colour scheme and typography that the MaterialTheme lookups above
    // read.
    FlowTheme {
        RepeatCountBottomSheetContent(
            initialCount = 10,
            onSelected = {}
        )
    }
}
