/*
 * Renders the place row of the event-writing form and reports taps to the caller through the event
 * callback, leaving all place state changes to that caller. The row shows an icon and then the
 * chosen place's address, or the name in its place. When neither yields text, it shows the title
 * resource in grey as a placeholder. A delete button is added only when place text is present.
 * Height, padding, icon size and text style are read from LocalWriteEventItemStyle.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.write.LocalWriteEventItemStyle
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent

import core.conf.R

import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_999

@Composable
internal fun WriteEventPlaceItem(content: WriteEventContent.Place, event: (WriteEventViewEvent) -> Unit) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .height(LocalWriteEventItemStyle.current.height)
        .background(MaterialTheme.colorScheme.background)
        .clickable {
            // A tap anywhere on the row sends OnPlaceClicked, except on the delete button, whose
            // own clickable takes its taps.
            event(WriteEventViewEvent.OnPlaceClicked)
        },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // A blank address falls back to the place name; a missing address stays empty
    val address = content.placeData?.address?.let {
        // For example, address "" with name "Cafe" gives "Cafe". If the name is null as well, the
        // let yields null and the elvis turns it into "".
        if (it.isBlank()) content.placeData?.name else it
    } ?: ""
    Image(
        painter = painterResource(id = content.iconRes),
        contentDescription = "위치",
        modifier = Modifier
            .padding(start = LocalWriteEventItemStyle.current.horizontalPadding)
            .size(LocalWriteEventItemStyle.current.iconSize)
    )
    // The placeholder is chosen from the same blank check that later picks the grey colour and
    // hides the delete button, so the three always agree.
    val text = address.ifBlank {
        stringResource(id = content.titleRes)
    }

    // weight(1f) lets the text take the leftover width, so a long address is cut with an ellipsis
    // instead of pushing the delete button out.
    Text(
        text = text,
        modifier = Modifier
            .weight(1f)
            .padding(start = LocalWriteEventItemStyle.current.horizontalPadding),
        style = LocalWriteEventItemStyle.current.textStyle().copy(
            color = if (address.isBlank()) color_gray_999 else color_gray_333
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    if (address.isNotBlank()) {
        Box(
            modifier = Modifier
                .padding(end = 5.dp)
                .clip(CircleShape)
                .clickable {
                    event(WriteEventViewEvent.OnDeletePlaceClicked)
                },
            contentAlignment = Alignment.Center
        ) {
            // The 10dp padding sits inside the circular clip, enlarging the tappable area around
            // the small icon.
            Image(
                painter = painterResource(id = R.drawable.ic_delete_bbbbbb),
                contentDescription = "삭제",
                modifier = Modifier
                    .padding(10.dp)
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
internal fun WriteEventPlaceItemPreview() = FlowTheme {
}
