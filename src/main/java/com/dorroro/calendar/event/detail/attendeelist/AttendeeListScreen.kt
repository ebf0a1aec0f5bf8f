/*
 * Shows an event's attendees as a scrollable list under a top bar, one row per attendee with a
 * profile picture, an optional status dot, the name and, for the host, an extra label. Nothing
 * here changes state. Back, fold and row taps become DetailEventViewEvent values handed to the
 * caller's event callback. AttendeeListScreen builds the scaffold and the list, and delegates each
 * row to AttendeeItem, which reports its tap through onClicked.
 */
package com.dorroro.calendar.event.detail.attendeelist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.common.model.Attendee
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import core.conf.R
import kotlinx.collections.immutable.ImmutableList
import team.flow.core.designsystem.components.topbar.components.FlowSimpleTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo
import team.flow.core.designsystem.exts.singleClickable
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.core.designsystem.theme.color_gray_fff

/**
 * Stateless screen: what it shows comes only from attendees, and every user action is forwarded
 * through event as a DetailEventViewEvent.
 */
@Composable
fun AttendeeListScreen(
    isTablet: Boolean,
    isFold: Boolean,
    attendees: ImmutableList<Attendee>,
    event: (DetailEventViewEvent) -> Unit,
) {
    // The top bar's fold and back callbacks map directly to OnFoldClicked and OnBackPressed. The
    // isTablet and isFold flags are passed through to TopBarInfo unchanged.
    Scaffold(
        topBar = {
            FlowSimpleTopBarWrapper(
                type = FlowSimpleTopBarType.Normal(
                    topBarInfo = TopBarInfo(
                        title = stringResource(R.string.WSCHD_A_052),
                        isTablet = isTablet,
                        isFold = isFold,
                        backgroundColor = MaterialTheme.colorScheme.background,
                        navigationIconColor = MaterialTheme.colorScheme.primary,
                        foldClicked = { event(DetailEventViewEvent.OnFoldClicked) },
                        backClicked = { event(DetailEventViewEvent.OnBackPressed) },
                    ),
                ),
            )
        },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = contentPadding.calculateTopPadding()),
        ) {
            // The row callback ignores its parameter and sends the attendee captured for this
            // item. That is the same object AttendeeItem passes back, so either one identifies the
            // row. Only the top inset from contentPadding is applied to the list.
            items(attendees) { attendee ->
                AttendeeItem(
                    attendee = attendee,
                    onClicked = { event(DetailEventViewEvent.OnAttendeeClicked(attendee)) },
                )
            }
        }
    }
}

/**
 * Draws one attendee row followed by a divider. Tapping anywhere on the row calls onClicked with
 * this attendee.
 */
@Composable
fun AttendeeItem(
    attendee: Attendee,
    onClicked: (Attendee) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Modifier order matters here. Background and singleClickable come before padding, so both
        // the white fill and the tap area cover the padded space as well as the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = color_gray_fff)
                .singleClickable { onClicked(attendee) }
                .padding(horizontal = 10.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 43dp box is 3dp larger than the 40dp avatar card, which sits at BottomStart.
            // This leaves room for the status badge at TopEnd to overlap the avatar's top-right
            // corner.
            Box(
                modifier = Modifier.size(43.dp),
                contentAlignment = Alignment.BottomStart,
            ) {
                Card(
                    modifier = Modifier.size(40.dp),
                    shape = RoundedCornerShape(16.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    border = BorderStroke(1.dp, Color(0x1A000000)),
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // While profileUrl loads, the default profile drawable is shown. If the
                        // load fails, the same drawable is used as the fallback. Once loaded, the
                        // image crossfades in and fills the card's height.
                        Image(
                            painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(LocalContext.current)
                                    .placeholder(R.drawable.default_profile)
                                    .data(attendee.profileUrl)
                                    .scale(Scale.FILL)
                                    .apply {
                                        crossfade(true)
                                    }
                                    .error(R.drawable.default_profile).build(),
                            ),
                            contentDescription = "참석자",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                }
                // An attendee whose status is AttendanceStatus.NULL gets no badge. Every other
                // status draws a dot in that status's color.
                if (attendee.status != AttendanceStatus.NULL) {
                    // A 14dp circle in the theme background color sits behind a 10dp colored dot.
                    // This leaves a 2dp ring on each side that separates the dot from the avatar
                    // under it.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(14.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.background),
                        contentAlignment = Alignment.Center,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(10.dp)
                                .clip(CircleShape)
                                .background(attendee.status.color),
                        )
                    }
                }
            }

            Column {
                // Both text lines use the same 10dp start padding, so they stay left-aligned with
                // each other beside the avatar.
                Text(
                    text = attendee.name,
                    modifier = Modifier.padding(start = 10.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = color_gray_333,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // Only hosts get this second line. For other attendees the column holds just the
                // name, which is centered vertically in the row.
                if (attendee.isHost) {
                    Text(
                        text = stringResource(R.string.FLOW_CALENDAR_A_026),
                        modifier = Modifier.padding(start = 10.dp, top = 2.dp),
                        style = FlowTheme.typography.br3_400_aos13.copy(
                            color = color_gray_999,
                        ),
                    )
                }
            }
        }
        // The divider is inset 10dp on both sides, matching the row's horizontal padding, so it
        // lines up with the row content.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 10.dp),
            color = color_gray_eee,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AttendeeListScreenPreview() {
    FlowTheme {
    }
}
