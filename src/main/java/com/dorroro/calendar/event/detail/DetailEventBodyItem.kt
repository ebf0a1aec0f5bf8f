/*
 * Renders the body of an event detail as one lazy-list item, reading everything from a single
 * DetailEventViewState and sending user actions to onEvent as DetailEventViewEvent values. The
 * title row and date are always shown, and the calendar name row appears whenever it is non-empty.
 * Every other row (repeat, attendees, video, location, reminder, memo, files) appears only while
 * isDetailViewing is true and its data is present, and each row shown is followed by a 6dp spacer.
 * Click lambdas call private companion helpers that turn the state into events, so the class keeps
 * no state beyond its two constructor values.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.detail.component.DetailEventAttendeeItem
import com.dorroro.calendar.event.detail.component.DetailEventDefaultItem
import com.dorroro.calendar.event.detail.component.DetailEventRepeatItem
import com.dorroro.calendar.event.detail.component.DetailEventVideoItem
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import com.dorroro.calendar.event.detail.mvi.DetailEventViewState

import kotlinx.collections.immutable.toImmutableList

import core.conf.R

import team.flow.core.designsystem.theme.colorGray333
import team.flow.core.designsystem.theme.colorGray999

internal class DetailEventBodyItem(
    private val state: DetailEventViewState,
    private val onEvent: (DetailEventViewEvent) -> Unit
) {
    @Composable
    fun LazyItemScope.renderBodyItem() {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth()
                .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // Colour swatch for the event. The Row aligns children at Top, so the 5.5dp offset
                // moves the swatch down against the first line of the title.
                Box(
                    modifier = Modifier
                        .offset(x = 0.dp, y = 5.5.dp)
                        .size(LocalDetailEventItemStyle.current.contentIconSize)
                        .clip(RoundedCornerShape(2.dp))
                        .background(state.eventColor)
                )
                // includeFontPadding is turned off so the title's top edge is not shifted by font
                // padding, which would change how it lines up with the offset swatch.
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = state.title,
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = colorGray333,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // The 36dp start padding indents the date past the swatch column rather than aligning
            // it with the swatch.
            Text(
                modifier = Modifier.padding(start = 36.dp, top = 2.dp, bottom = 10.dp),
                text = state.dateTime,
                style = MaterialTheme.typography.titleSmall.copy(
                    color = colorGray999,
                    fontWeight = FontWeight.W400,
                    lineHeight = 1.5.em
                )
            )
            if (state.isDetailViewing && state.repeatContent.isNotEmpty()) {
                DetailEventRepeatItem(state.repeatContent, state.repeatDescription)
                Spacer(modifier = Modifier.height(6.dp))
            }
            if (state.isDetailViewing && state.attendees.isNotEmpty()) {
                // Each count is a separate pass over the list. For example, statuses ATTENDING,
                // ATTENDING, PENDING give 2 attending, 0 not attending and 1 pending. A status
                // other than these three is counted in none of them.
                val total = state.attendees.filter { it.status == AttendanceStatus.ATTENDING }.size
                val not = state.attendees.filter { it.status == AttendanceStatus.NOT_ATTENDING }.size
                val not_response = state.attendees.filter { it.status == AttendanceStatus.PENDING }.size
                val attends = state.attendees.toImmutableList()
                // The "see more" and attendee taps both send NavigateToAttendeeList with the full
                // attendee list, not only the attendees shown.
                DetailEventAttendeeItem(
                    attendCount = total,
                    notAttendCount = not,
                    undefinedAttendCount = not_response,
                    attendees = attends,
                    onSeeMoreClicked = { navigateToAttendees(onEvent, state) },
                    onAttendeesClicked = { navigateToAttendeeList(onEvent, state) }
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
            // The video handlers below run only from this row, which exists only when video is
            // non-null.
            if (state.isDetailViewing && state.video != null) {
                // state.video is used without a null check here because the enclosing if has
                // already smart-cast it to non-null.
                DetailEventVideoItem(
                    videoType = state.video.type,
                    onVideoClicked = { joinVideo(state, onEvent) },
                    onLinkClicked = { copyVideoLink(state, onEvent) },
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
            if (state.isDetailViewing && state.location != null) {
                // A null onClick is passed for Google events, while other events send
                // OnPlaceClicked with the whole location.
                DetailEventDefaultItem(
                    iconRes = core.conf.R.drawable.ic_034,
                    text = state.location.address,
                    // Google events have no clickable place
                    onClick = if (!state.isGoogle) {
                        { navigateToPlace(onEvent, state) }
                    } else null
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
            if (state.isDetailViewing && state.reminderContent.isNotEmpty()) {
                DetailEventDefaultItem(
                    iconRes = R.drawable.ic_017,
                    text = state.reminderContent
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
            // This is the only optional row not gated by isDetailViewing, so the calendar name
            // also shows outside the detail view.
            if (state.calendarName.isNotEmpty()) {
                DetailEventDefaultItem(
                    iconRes = R.drawable.ic_063,
                    text = state.calendarName
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
            if (state.isDetailViewing && state.memo.isNotEmpty()) {
                // Project events get extra content under the memo from a new
                // BodyContentProjectLinkItem built on each composition. Other events pass null
                // content.
                DetailEventDefaultItem(
                    iconRes = R.drawable.ic_112,
                    text = state.memo,
                    content = if (state.isProjectEvent) {
                        { BodyContentProjectLinkItem(onEvent, state).Content() }
                    } else null
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
            if (state.isDetailViewing && state.files.isNotEmpty()) {
                // This row shows a fixed string resource, not the file names. The files themselves
                // are not passed to it.
                DetailEventDefaultItem(
                    iconRes = R.drawable.ic_041,
                    text = stringResource(R.string.FLOW_CALENDAR_A_007)
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
    }

    /**
     * The helpers take state and onEvent as parameters, so each click reads the state captured by
     * the lambda that was composed.
     */
    companion object {
        // Copies the known link, otherwise requests it by the conference serial number
        private fun copyVideoLink(
            state: DetailEventViewState,
            onEvent: (DetailEventViewEvent) -> Unit
        ) {
            // Returns without sending an event when there is no video.
            val video = state.video ?: return
            if (video.link.isNotEmpty()) {
                onEvent(DetailEventViewEvent.CopyVideoLink(video.link))
            } else {
                onEvent(DetailEventViewEvent.OnCopyVideoLinkClicked(video.vcSrno))
            }
        }

        private fun navigateToPlace(
            onEvent: (DetailEventViewEvent) -> Unit,
            state: DetailEventViewState
        ) {
            // When location is null, nothing is sent.
            state.location?.let { onEvent(DetailEventViewEvent.OnPlaceClicked(it)) }
        }

        private fun navigateToAttendees(
            onEvent: (DetailEventViewEvent) -> Unit,
            state: DetailEventViewState
        ) = onEvent(DetailEventViewEvent.NavigateToAttendeeList(state.attendees))

        /**
         * Sends the same event as navigateToAttendees, with the full attendee list.
         */
        private fun navigateToAttendeeList(
            onEvent: (DetailEventViewEvent) -> Unit,
            state: DetailEventViewState
        ) = onEvent(DetailEventViewEvent.NavigateToAttendeeList(state.attendees))

        // Joins with the known link, otherwise requests it by the conference serial number
        private fun joinVideo(
            state: DetailEventViewState,
            onEvent: (DetailEventViewEvent) -> Unit
        ) {
            val video = state.video ?: return
            if (video.link.isNotEmpty()) {
                onEvent(DetailEventViewEvent.JoinVideo(video.type, video.link))
            } else {
                onEvent(DetailEventViewEvent.OnVideoClicked(video.vcSrno))
            }
        }
    }
}
