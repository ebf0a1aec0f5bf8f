/*
 * Renders one row of the event-writing form by choosing a composable from the WriteEventContent
 * subtype and turning each user action into a WriteEventViewEvent passed to the single event
 * callback. Most branches draw an item followed by a HorizontalDivider. The TimeZone and
 * Notification rows go through WriteEventItemVisibility, so they animate in and out whenever
 * content.isVisible() changes. The caller's CoroutineScope and LazyListState are used only by the
 * Memo row, to scroll the surrounding list.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent
import com.brilalin.sws.comm.util.orZero

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import team.flow.core.designsystem.theme.color_gray_ccc
import team.flow.core.designsystem.theme.color_gray_eee

/**
 * Height expand and shrink time in milliseconds; it is also the fade-in delay, so on enter the row
 * grows over 0–200 ms and then fades in.
 */
const val EXPAND_DURATION_MS = 200
/**
 * Fade time in milliseconds; it is also the shrink delay, so on exit the row fades out over 0–100
 * ms and then collapses over 100–300 ms.
 */
const val FADE_DURATION_MS = 100

/**
 * Emits the row for one content item; every callback here only wraps its argument into a view
 * event, so state changes happen wherever event is handled.
 */
@Composable
internal fun WriteEventItemWrapper(
    scope: CoroutineScope,
    scrollState: LazyListState,
    content: WriteEventContent,
    event: (WriteEventViewEvent) -> Unit,
) {
    when (content) {
        is WriteEventContent.Title -> {
            WriteEventTitleItem(content.title, onTextChanged = { event(WriteEventViewEvent.OnTitleChanged(it)) })
            HorizontalDivider(color = color_gray_ccc)
        }

        is WriteEventContent.Duration -> {
            WriteEventDurationItem(content = content, event = event)
        }

        is WriteEventContent.TimeZone -> {
            // Only the row sits inside the animated block; the divider below stays on screen even
            // while the time zone row is hidden.
            WriteEventItemVisibility(content.isVisible()) {
                WriteEventDefaultItem(
                    icon =  content.iconRes,
                    titleRes = content.titleRes,
                    value = content.gmtTime,
                    onClick = {
                        event(WriteEventViewEvent.OnTimeZoneClicked)
                    }
                )
            }

            HorizontalDivider(color = color_gray_eee)
        }

        is WriteEventContent.Repeat -> {
            WriteEventRepeatItem(
                content = content,
                onClicked = { event(WriteEventViewEvent.OnRepeatClicked) },
            )

            HorizontalDivider(color = color_gray_eee)
        }

        is WriteEventContent.Attendee -> {
            // Shows a formatted attendee count when there are attendees, and an empty value rather
            // than a zero count when the list is empty.
            WriteEventDefaultItem(
                icon = content.iconRes,
                titleRes = content.titleRes,
                value =
                    if (content.attendees.isNotEmpty()) {
                        // The attendee count fills the format argument of this string resource,
                        // e.g. three attendees pass 3.
                        stringResource(core.conf.R.string.POSTDETAIL_A_045, content.attendees.size)
                    } else {
                        ""
                    },
                onClick = { event(WriteEventViewEvent.OnAttendeeClicked) },
            )

            HorizontalDivider(color = color_gray_eee)
        }

        is WriteEventContent.Video -> {
            WriteEventVideoItem(content = content, event = event)

            HorizontalDivider(color = color_gray_eee)
        }

        is WriteEventContent.Place -> {
            WriteEventPlaceItem(content = content, event = event)

            HorizontalDivider(color = color_gray_eee)
        }

        is WriteEventContent.Notification -> {
            WriteEventItemVisibility(content.isVisible()) {
                // The row and its divider share one Column, so unlike the time zone row the
                // divider appears and disappears together with the row.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Dropdown labels come from the first element of each menuList pair, in list
                    // order, so a selected position maps back to the same pair.
                    WriteEventDefaultItem(
                        icon = content.iconRes,
                        titleRes = content.titleRes,
                        value = content.state,
                        dropDownItems = content.menuList.map { (titleRes, _) -> stringResource(titleRes) }.toImmutableList(),
                        onItemSelected = { pos, value ->
                            event(
                                WriteEventViewEvent.OnNotificationSelected(
                                    content.menuList.getOrNull(pos)?.second.orZero(),
                                    value
                                )
                            )
                        },
                    )

                    HorizontalDivider(color = color_gray_eee)
                }
            }
        }

        is WriteEventContent.Calendar -> {
            // A null calendar item shows an empty value; no divider follows this row.
            WriteEventDefaultItem(
                icon = content.iconRes,
                titleRes = content.titleRes,
                value = content.item?.name ?: "",
                onClick = { event(WriteEventViewEvent.OnCalendarClicked) },
            )
        }

        is WriteEventContent.EventColor -> {
            WriteEventDefaultItem(
                icon = content.iconRes,
                titleRes = content.titleRes,
                trailing = {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                        // With no color set, nothing is drawn, but the weighted box still takes
                        // its space.
                        content.color?.let { color ->
                            Box(
                                Modifier
                                    .size(20.dp)
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(color),
                            )
                        }
                    }
                },
                onClick = { event(WriteEventViewEvent.OnEventColorClicked) },
            )

            HorizontalDivider(color = color_gray_eee)
        }

        is WriteEventContent.PublicEvent -> {
            // The public toggle has no divider after it; the public-name toggle below also takes
            // isEnabled, so it can be shown but not switchable.
            WriteEventSwitchItem(
                iconRes = content.iconRes,
                textRes = content.titleRes,
                checked = content.isPublic,
                onCheckedChanged = { event(WriteEventViewEvent.OnPublicCheckedChange(it)) },
            )
        }

        is WriteEventContent.PublicEventName -> {
            // Reports the new switch state as-is; the enabled flag decides whether the user can
            // change it at all.
            WriteEventSwitchItem(
                textRes = content.titleRes,
                checked = content.isPublic,
                enabled = content.isEnabled,
                onCheckedChanged = { state -> event(WriteEventViewEvent.OnPublicEventNameCheckedChange(state)) },
            )

            HorizontalDivider(color = color_gray_eee)
        }

        is WriteEventContent.Memo -> {
            WriteEventMemoItem(
                content = content,
                onTextChanged = { memo -> event(WriteEventViewEvent.OnMemoChanged(memo)) },
                requestAutoScroll = { scrollDiff ->
                    // Scroll the list by the given offset only when it can still scroll backward
                    if (scrollState.canScrollBackward) {
                        // animateScrollBy is a suspend function, so it runs in the caller's scope;
                        // e.g. a scrollDiff of 120 becomes animateScrollBy(120f), moving the
                        // content by 120 pixels toward the end of the list.
                        scope.launch {
                            scrollState.animateScrollBy(scrollDiff.toFloat())
                        }
                    }
                },
            )

            HorizontalDivider(color = color_gray_eee)
        }

        is WriteEventContent.File -> {
            // The file row has no divider; blockFile sends a BlockFile event with no data.
            WriteEventAddFileItem(
                file = content,
                onMenuClicked = {
                    event(WriteEventViewEvent.OnFileMenuSelected(it))
                },
                blockFile = {
                    event(WriteEventViewEvent.BlockFile)
                },
            )
        }
    }
}

/**
 * Wraps a row in AnimatedVisibility with timings that do not overlap, so height change and fade
 * never run at the same time.
 */
@Composable
private fun WriteEventItemVisibility(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Expanding from and shrinking toward Top keeps the top edge fixed and moves only the bottom
    // edge; enter is expand (0–200 ms) then fade-in (200–300 ms), and exit is fade-out (0–100 ms)
    // then shrink (100–300 ms).
    AnimatedVisibility(
        visible = visible,
        content = content,
        enter =
            fadeIn(
                animationSpec =
                    tween(
                        durationMillis = FADE_DURATION_MS,
                        delayMillis = EXPAND_DURATION_MS,
                    ),
            ) + expandVertically(
                animationSpec =
                    tween(
                        durationMillis = EXPAND_DURATION_MS,
                        easing = Ease,
                    ),
                expandFrom = Alignment.Top,
            ),
        exit =
            fadeOut(
                animationSpec = tween(durationMillis = FADE_DURATION_MS),
            ) + shrinkVertically(
                tween(
                    durationMillis = EXPAND_DURATION_MS,
                    easing = Ease,
                    delayMillis = FADE_DURATION_MS,
                ),
                shrinkTowards = Alignment.Top,
            ),
    )
}
