/*
 * Holds the spacing, icon size, row height and text style for an event detail item, with defaults
 * so callers override only what differs.
 */
package com.dorroro.calendar.event.detail.model

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.theme.color_gray_333

@Immutable
data class DetailEventItemStyle(
    val horizontalPadding: Dp = 10.dp,
    val contentHorizontalPadding: Dp = 13.dp,
    val contentIconSize: Dp = 20.dp,
    val contentHeight: Dp = 36.dp,
    val contentTextStyle: @Composable () -> TextStyle = {
        MaterialTheme.typography.bodyMedium.copy(
            color = color_gray_333,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal
        )
    },
)
