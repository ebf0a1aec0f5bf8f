/*
 * Builds the home screen's schedule section inside a lazy grid, choosing its items from the
 * loading flag and the list of schedules to show. While loading it adds one full-width item.
 * Otherwise it adds one HomeScheduleWidget per shown schedule plus a more-button item, or a single
 * empty-message item when nothing is shown. A spacer item follows in every state. Clicks become
 * HomeEvent values passed to the caller's event callback.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.feature.home.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeScheduleSectionData
import team.flow.home.model.Section

/**
 * Every item added here is given GridItemSpan(span), so each one is span columns wide. This
 * function emits grid items rather than drawing anything, so it must be called from a
 * LazyGridScope such as a LazyVerticalGrid content block.
 */
fun LazyGridScope.ScheduleStatusView(
    scheduleData: HomeScheduleSectionData,
    span: Int,
    event: (HomeEvent) -> Unit
) {
    if (scheduleData.isLoading) {
        // The loading check comes first, so no schedule rows or empty message are added while
        // isLoading is true, whatever the lists hold.
        item(
            key = null,
            span = { GridItemSpan(span) }
        ) {
            ComposableSingletonsScheduleStatusView1.lambda_1(this)
        }
    } else {
        // Rows come from showingList rather than scheduleList, so only the currently shown subset
        // is drawn.
        if (scheduleData.showingList.isNotEmpty()) {
            itemsIndexed(
                items = scheduleData.showingList,
                span = { _, _ -> GridItemSpan(span) },
                contentType = { _, _ -> Section.Companion.ContentType.SCHEDULE_ITEM }
            ) { _, schedule ->
                HomeScheduleWidget(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
                    homeSchedule = schedule,
                    onClicked = {
                        if (schedule.isGoogle) {
                            // Google schedules carry eventSrno and calendarSrno, which the Google
                            // detail event is built from.
                            event(
                                HomeEvent.NavigationToDetailGoogleCalendarEvent(
                                    schedule.eventSrno,
                                    schedule.calendarSrno
                                )
                            )
                        } else {
                            // Other schedules navigate with eventSrno, colaboSrno and
                            // colaboCommtSrno instead.
                            event(
                                HomeEvent.NavigationToDetailCalendarEvent(
                                    schedule.eventSrno,
                                    schedule.colaboSrno,
                                    schedule.colaboCommtSrno
                                )
                            )
                        }
                    }
                )
            }
            // This item is added whenever rows exist. For example, with 3 shown of 5 schedules, 3
            // < 5 makes the button visible; with 5 of 5 the item is still added but with visible
            // set to false.
            item(
                key = null,
                span = { GridItemSpan(span) },
                contentType = { Section.Companion.ContentType.MORE_BTN }
            ) {
                // The more button is shown only while part of the schedule list is hidden
                HomeWidgetMoreButton(
                    visible = scheduleData.showingList.size < scheduleData.scheduleList.size,
                    event = { event(HomeEvent.ClickScheduleMore) }
                )
            }
        } else {
            // An empty showingList takes this branch, even if scheduleList still has entries.
            item(
                key = null,
                span = { GridItemSpan(span) },
                contentType = { Section.Companion.ContentType.WIDGET_EMPTY }
            ) {
                updateHomeScheduleEmptyWidget()
            }
        }
    }
    // This item has no content and sits outside the if/else, so the section ends with it while
    // loading, with rows and when empty.
    item(
        key = null,
        span = { GridItemSpan(span) },
        contentType = { Section.Companion.ContentType.SPACER }
    ) {
    }
}

/**
 * The schedule section's message when there is no schedule today: centred gray text on white,
 * laid out like the other sections' empty messages.
 */
@Composable
private fun updateHomeScheduleEmptyWidget() {
    // It uses the same white background and horizontal padding as the schedule rows, so the
    // section keeps the same width and side insets when it has no rows.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.home_schedule_empty),
            style = MaterialTheme.typography.displayMedium.copy(
                color = color_gray_777,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            ),
        )
    }
}
