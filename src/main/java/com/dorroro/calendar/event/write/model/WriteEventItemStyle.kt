/*
 * Holds the height, padding, icon size and text style shared by event editor rows.
 */
package com.dorroro.calendar.event.write.model

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import team.flow.core.designsystem.theme.Color_gray_333

/**
 * textStyle is a composable lambda because MaterialTheme.typography can only be read during
 * composition.
 */
@Immutable
data class WriteEventItemStyle(
    val height: Dp = 47.dp,
    val horizontalPadding: Dp = 16.dp,
    val iconSize: Dp = 18.dp,
    val textStyle: @Composable () -> TextStyle = {
        MaterialTheme.typography.bodyMedium.copy(
            fontWeight = FontWeight.W400,
            color = Color_gray_333
        )
    }
)
