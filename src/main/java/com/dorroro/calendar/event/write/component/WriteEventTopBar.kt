/*
 * Draws a fixed-height header row with a tappable label at each end and the caller's title between
 * them. The left label calls onCancel and the right label calls onSave. The bar keeps no state and
 * only passes taps on to the caller.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import core.conf.R

import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_main_primary

/**
 * Exact height of the bar, applied with requiredHeight so the row stays 50dp even when the parent
 * offers a different height constraint.
 */
val HEIGHT_CALENDAR_EDIT_SCHEDULE_TOP_BAR = 50.dp

@Composable
fun WriteEventTopBar(
    title: String,
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    // SpaceBetween places the two labels at the edges and splits the leftover width into two equal
    // gaps around the title. The title therefore sits at the true center only when both labels are
    // equally wide. If the left label is wider, the title shifts right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(HEIGHT_CALENDAR_EDIT_SCHEDULE_TOP_BAR)
            .background(MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cancel
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clickable { onCancel() },
            contentAlignment = Alignment.Center,
        ) {
            // The 10dp padding sits inside the clickable Box, so the tappable area extends 10dp
            // past the text on every side.
            Text(
                text = stringResource(R.string.ANOT_A_002),
                modifier = Modifier.padding(10.dp),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = color_gray_333,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        // Title
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(
                color = color_gray_333,
                fontWeight = FontWeight.Bold
            )
        )

        // Save
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clickable { onSave() },
            contentAlignment = Alignment.Center,
        ) {
            // Sized and padded like the cancel label so the two edges match, but drawn in the
            // primary colour with medium weight.
            Text(
                text = stringResource(R.string.PRJCREATE_A_042),
                modifier = Modifier.padding(10.dp),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = color_main_primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
