/*
 * Draws the video-meeting row of the event write screen in one of two states, chosen by whether
 * content.videoType is set. Sizes, padding and text style come from LocalWriteEventItemStyle, so
 * this row matches the other write items. The row keeps no state of its own: what it shows depends
 * only on content, and taps are sent as WriteEventViewEvent values through the event callback.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.write.LocalWriteEventItemStyle
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent
import core.conf.R
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_eee

@Composable
internal fun WriteEventVideoItem(
    content: WriteEventContent.Video,
    event: (WriteEventViewEvent) -> Unit
) {
    val style = LocalWriteEventItemStyle.current
    val videoType: VideoType? = content.videoType

    // The whole-row click is enabled only while no type is chosen, so it sends OnVideoClicked only
    // in the empty state. Once a type is set, taps go to the chip or the delete button instead.
    // The end padding is only 5dp because the delete button adds its own 10dp padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(style.height)
            .background(color = MaterialTheme.colorScheme.background)
            .clickable(enabled = videoType == null) { event(WriteEventViewEvent.OnVideoClicked) }
            .padding(start = style.horizontalPadding, end = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A chosen type's icon takes priority. Without one, content.iconRes is used and must be
        // non-null, or the !! throws.
        Image(
            painter = painterResource(id = videoType?.iconRes ?: content.iconRes!!),
            contentDescription = "화상회의",
            modifier = Modifier.size(style.iconSize)
        )
        Spacer(Modifier.width(15.dp))
        // weight(1f) gives this box all the width left after the icon and spacer, which pushes the
        // delete button to the row's end.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            if (videoType == null) {
                // The empty state shows a grey prompt from content.titleRes, which must be
                // non-null whenever videoType is null, or the !! throws.
                Text(
                    text = stringResource(id = content.titleRes!!),
                    style = style.textStyle().copy(color = color_gray_999),
                )
            } else {
                // clip comes before clickable and background, so both the ripple and the grey fill
                // are bounded by the rounded corners.
                Row(
                    modifier = Modifier
                        .height(33.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { event(WriteEventViewEvent.OnSelectedVideoClicked) }
                        .background(color_gray_eee)
                        .padding(start = 11.dp, end = 7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(id = videoType.joinTextRes),
                        modifier = Modifier.padding(end = 2.dp),
                        style = style.textStyle().copy(color = Color(0xFF6449FC))
                    )
                    // The dropdown arrow appears only when availableVideoCount is 2 or more. For
                    // example, a count of 2 shows the arrow, while 1 or 0 leaves just the join
                    // text.
                    if (content.availableVideoCount > 1) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_video_meet_dropdown),
                            contentDescription = "화상회의",
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .size(style.iconSize),
                            colorFilter = ColorFilter.tint(color = color_gray_555)
                        )
                    }
                }
            }
        }
        // The delete button exists only in the selected state. It sends OnDeleteVideoClicked, and
        // its circular clip keeps the ripple round around the 10dp padded icon.
        if (videoType != null) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { event(WriteEventViewEvent.OnDeleteVideoClicked) }
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_delete_bbbbbb),
                    contentDescription = "삭제"
                )
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
internal fun WriteEventVideoItemPreview() {
    FlowTheme {
    }
}
