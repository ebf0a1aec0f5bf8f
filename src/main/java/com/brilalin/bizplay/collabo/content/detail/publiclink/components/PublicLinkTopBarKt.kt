/*
 * Draws a 50dp top bar with a light gray background and a 1dp bottom border, holding a clickable
 * close icon followed by a title. The isActive flag only picks which drawable the icon shows. The
 * gray tint and content description stay the same in both states. The caller's closeEvent runs on
 * each tap of the icon.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brilalin.bizplay.collabo.R

import team.flow.core.designsystem.exts.bottomBorder
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.core.designsystem.theme.color_gray_faf9f9

@Composable
internal fun RenewalInviteTopBar(title: String, isActive: Boolean, closeEvent: () -> Unit) {
    // Alignment.Center only matters vertically here, because the Row inside already fills the full
    // width of the fixed 50dp height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(color_gray_faf9f9)
            .bottomBorder(
                strokeWidth = 1.dp,
                color = color_gray_eee
            ),
        contentAlignment = Alignment.Center
    )
    {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The click target is the 18dp icon itself, not the whole bar, so taps on the title or
            // padding never reach closeEvent.
            Icon(
                painter = painterResource(id = if (isActive) R.drawable.ic_096 else R.drawable.ic_078),
                contentDescription = "close button",
                modifier = Modifier
                    .size(18.dp)
                    .clickable {
                        closeEvent()
                    },
                tint = color_gray_999
            )

            // Inside the Row, fillMaxWidth takes the width left after the icon, and the text
            // starts 20dp after it; the theme's h2 style is reused with its size overridden to
            // 16sp.
            Text(
                text = title,
                style = FlowTheme.typography.h2_700_aos18.copy(fontSize = 16.sp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp)
            )
        }
    }
}

/**
 * Renders the bar in its active state inside FlowTheme with a fixed sample title and a no-op close
 * callback.
 */
@Composable
@Preview(showBackground = true)
private fun topBarPreview() {
    FlowTheme {
        Column {
            RenewalInviteTopBar("대화명", true) {

            }
        }
    }
}
