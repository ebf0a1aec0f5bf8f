/*
 * Renders the attendee section of an event detail screen: a header row with per-status counts and
 * a bordered see-more button, followed by a horizontal row of attendee avatars.
 * DetailEventAttendeeItem lays out the header and passes the attendee list to the LazyListScope
 * extension buildAttendeeItems, which emits one DetailFlowCalendarEventAttendeeProfile per visible
 * attendee. Each profile loads its picture asynchronously with Coil, can draw a dark "more"
 * overlay, and adds a status dot unless the status is NULL. Header sizes and text style are read
 * from LocalDetailEventItemStyle. Status colors come from the design-system theme.
 */
package com.dorroro.calendar.event.detail.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale

import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.common.model.Attendee
import com.dorroro.calendar.event.detail.LocalDetailEventItemStyle

import kotlinx.collections.immutable.ImmutableList

import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.getAttend
import team.flow.core.designsystem.theme.getColor_gray_555
import team.flow.core.designsystem.theme.getColor_gray_999
import team.flow.core.designsystem.theme.getNotAttend
import team.flow.core.designsystem.theme.getUndefinedAttend

/**
 * Caps how many avatars are emitted, and index MaxVisibleAttendees - 1 (5) is the one that can
 * carry the "more" overlay.
 */
const val MaxVisibleAttendees = 6
/**
 * The avatar card sits bottom-left inside a 33dp box, leaving 3dp above and to the right where the
 * status dot overhangs at TopEnd.
 */
val AvatarSize: Dp = 30.dp
/**
 * The ring around the dot is 3.5dp + 10dp = 13.5dp wide, so the background-colored border is
 * 1.75dp on each side.
 */
val StatusDotSize: Dp = 10.dp
/**
 * On a 30dp card a 12dp corner radius gives a rounded square; 15dp would make it a full circle.
 */
val CardCornerRadius: Dp = 12.dp

/**
 * The three counts are displayed exactly as passed and are not derived from attendees.
 * onSeeMoreClicked fires from the bordered button, and onAttendeesClicked fires from the avatar
 * row.
 */
@Composable
fun DetailEventAttendeeItem(
    attendCount: Int,
    notAttendCount: Int,
    undefinedAttendCount: Int,
    attendees: ImmutableList<Attendee>,
    onAttendeesClicked: () -> Unit,
    onSeeMoreClicked: () -> Unit
) {
    // The attend color is resolved once and reused for its label and count. The not-attend and
    // undefined colors are resolved inline for each Text.
    val attend = getAttend(MaterialTheme.colorScheme)
    // Every label and count copies this base style with its status color and Medium weight. The
    // counts also override the font size to 14sp.
    val style = LocalDetailEventItemStyle.current.contentTextStyle()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // requiredHeight forces the style's exact height even if the parent offers a different
        // constraint.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(LocalDetailEventItemStyle.current.contentHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(core.conf.R.drawable.ic_002),
                contentDescription = "참석자",
                modifier = Modifier.size(LocalDetailEventItemStyle.current.contentIconSize)
            )
            // weight(1f) lets the counts take all remaining width, which pushes the see-more box
            // to the end of the row.
            Row(modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Each label and count pair keeps the same status color. Labels after the first
                // are spaced 8dp from the previous count, and each count sits 2dp after its label.
                Text(text = stringResource(core.conf.R.string.WSCHD_A_046), style = style.copy(color = attend, fontWeight = FontWeight.Medium))
                Text(text = attendCount.toString(), style = style.copy(color = attend, fontWeight = FontWeight.Medium, fontSize = 14.sp), modifier = Modifier.padding(start = 2.dp))
                Text(text = stringResource(core.conf.R.string.WSCHD_A_047), style = style.copy(color = getNotAttend(MaterialTheme.colorScheme), fontWeight = FontWeight.Medium), modifier = Modifier.padding(start = 8.dp))
                Text(text = notAttendCount.toString(), style = style.copy(color = getNotAttend(MaterialTheme.colorScheme), fontWeight = FontWeight.Medium, fontSize = 14.sp), modifier = Modifier.padding(start = 2.dp))
                Text(text = stringResource(core.conf.R.string.WSCHD_A_048), style = style.copy(color = getUndefinedAttend(MaterialTheme.colorScheme), fontWeight = FontWeight.Medium), modifier = Modifier.padding(start = 8.dp))
                Text(text = undefinedAttendCount.toString(), style = style.copy(color = getUndefinedAttend(MaterialTheme.colorScheme), fontWeight = FontWeight.Medium, fontSize = 14.sp), modifier = Modifier.padding(start = 2.dp))
            }

            // Fixed 60x25dp button. It uses the standard clickable with ripple, unlike the avatar
            // row's noRippleClickable.
            Box(modifier = Modifier
                .width(60.dp)
                .height(25.dp)
                .border(1.dp, getColor_gray_999(), RoundedCornerShape(4.dp))
                .clickable ( onClick = { onSeeMoreClicked.invoke() }), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(id = core.conf.R.string.WSCHD_A_051),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = getColor_gray_555(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
        // The click handler is on the whole LazyRow, so a tap on any avatar or the gaps between
        // them calls onAttendeesClicked. Avatars have no handlers of their own.
        LazyRow(
            modifier = Modifier.padding(start = 36.dp).noRippleClickable { onAttendeesClicked() },
            horizontalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            buildAttendeeItems(attendees)
        }
    }
}

@Composable
fun DetailFlowCalendarEventAttendeeProfile(attendee: Attendee, showMoreOverlay: Boolean = false) {
    Box(
        modifier = Modifier.size(33.dp)
        , contentAlignment = Alignment.BottomStart
    ) {
        // Zero elevation with a border of 0x1A alpha black, about 10% opacity, outlines the avatar
        // on light backgrounds.
        Card(
            modifier = Modifier.size(AvatarSize),
            shape = RoundedCornerShape(CardCornerRadius),
            elevation = CardDefaults.cardElevation(0.dp),
            border = BorderStroke(1.dp, Color(0x1A000000))
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The default_profile drawable appears while loading and again if the request
                // fails, including when profileUrl cannot be loaded.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .placeholder(core.conf.R.drawable.default_profile)
                            .data(attendee.profileUrl)
                            .scale(Scale.FILL)
                            .crossfade(true)
                            .error(core.conf.R.drawable.default_profile)
                            .build()
                    ),
                    contentDescription = "참석자",
                    contentScale = ContentScale.FillHeight
                )
                // The 0x80 alpha black layer, about 50% opacity, is drawn inside the Card, so it
                // is clipped to the same rounded shape as the picture.
                if (showMoreOverlay) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0x80000000)),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            modifier = Modifier,
                            painter = painterResource(core.conf.R.drawable.ic_more_in_single_frame),
                            contentDescription = "참석자",
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                }
            }
        }

        // An attendee whose status is AttendanceStatus.NULL gets no dot. Any other status draws
        // its own color.
        if (attendee.status != AttendanceStatus.NULL) {
            // The outer circle is filled with the theme background so that a ring separates the
            // dot from the avatar beneath it.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(3.5f.dp + StatusDotSize)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(StatusDotSize)
                        .clip(CircleShape)
                        .background(attendee.status.color)
                )
            }
        }


    }

}

/**
 * take returns the whole list when it has six or fewer entries. For example, 9 attendees emit 6
 * items and only index 5 gets the overlay. Exactly 6 attendees emit 6 items with no overlay,
 * because attendees.size > 6 is false.
 */
fun LazyListScope.buildAttendeeItems(attendees: ImmutableList<Attendee>) {
    val displayList = attendees
        .take(MaxVisibleAttendees)

    // The last visible avatar gets a "more" overlay when not all attendees fit
    itemsIndexed(displayList) { index, attendee ->
        DetailFlowCalendarEventAttendeeProfile(
            attendee = attendee,
            showMoreOverlay = index == (MaxVisibleAttendees - 1) && attendees.size > 6
        )
    }
}

/**
 * The preview body is an empty FlowTheme, so it renders nothing of the attendee item.
 */
@Preview(showBackground = false)
@Composable
fun DetailEventAttendeeItemPreview() {
    FlowTheme{
    }
}
