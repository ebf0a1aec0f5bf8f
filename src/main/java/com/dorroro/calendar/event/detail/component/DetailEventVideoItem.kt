/*
 * Draws one row of an event's detail screen for a video meeting: the meeting-type icon, a button
 * to join, and a tappable "copy link" label. The icon and the button text come from the given
 * VideoType. The icon size and the base text style come from LocalDetailEventItemStyle, so the
 * value that composition local holds where this is called shapes the row. Both taps go straight to
 * callbacks the caller passes in, and the row keeps no state of its own.
 */
package com.dorroro.calendar.event.detail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.detail.LocalDetailEventItemStyle

import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_eee

/**
 * onLinkClicked defaults to a no-op, so the copy-link label still appears and is tappable but does
 * nothing unless a handler is passed.
 */
@Composable
fun DetailEventVideoItem(
    videoType: VideoType,
    onVideoClicked: () -> Unit,
    onLinkClicked: () -> Unit = {}
) {

    // The outer row spans the full width with 8dp above and below, and centres the icon, button
    // and link vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background)
            .padding(horizontal = 0.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the join label both come from videoType, so every VideoType entry must
        // supply a drawable and a string resource.
        Image(
            painter = painterResource(id = videoType.iconRes),
            contentDescription = "화상회의",
            modifier = Modifier.size(LocalDetailEventItemStyle.current.contentIconSize)
        )

        // The start padding comes before the button's own shape and background, so it shows as a
        // 16dp gap after the icon. The button stays 32dp tall. The button is always enabled here,
        // so the disabled colors never show.
        Button(
            onClick = onVideoClicked,
            modifier = Modifier
                .height(32.dp)
                .padding(start = 16.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonColors(
                containerColor = color_gray_eee,
                contentColor = color_gray_555,
                disabledContainerColor = color_gray_999,
                disabledContentColor = color_gray_555
            ),
            contentPadding = PaddingValues(horizontal = 15.dp)
        ) {
            // This copies the shared content style and only overrides the color to gray and the
            // weight to bold.
            Text(
                text = stringResource(id = videoType.joinTextRes),
                style = LocalDetailEventItemStyle.current.contentTextStyle().copy(color = color_gray_555, fontWeight = FontWeight.Bold)
            )
        }

        // The whole nested row, both the icon and the label, is the tap target that calls
        // onLinkClicked.
        Row(
            modifier = Modifier
                .padding(start = 10.dp)
                .noRippleClickable { onLinkClicked() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The copy-link icon and text come from core.conf.R rather than from videoType, so
            // they look the same for every video type.
            Image(painter = painterResource(id = core.conf.R.drawable.ic_copy_link_14), contentDescription = "링크 복사")
            Text(
                text = stringResource(id = core.conf.R.string.POSTDETAIL_A_140),
                modifier = Modifier
                    .padding(start = 4.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = color_gray_555,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}


@Preview(showBackground = false)
@Composable
fun DetailEventVideoItemPreview() {
    FlowTheme {

    }
}
