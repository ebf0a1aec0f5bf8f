/*
 * Shows AttendeeScreen with fixed sample data and no view model. One selected attendee is wrapped
 * in a single PagingData emitted by flowOf and collected into lazy paging items. The same attendee
 * is also put in the view state's originAttendees, and events are ignored.
 */
package team.flow.feature.attendee

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.flowOf
import team.flow.feature.attendee.model.Attendee
import team.flow.feature.attendee.mvi.AttendeeViewState

@Composable
fun AttendeeScreenPreviewContent() {
    // PagingData.from builds static data with no paging source, so the list holds exactly this one
    // item and never loads more.
    val pagingFlow = flowOf(
        PagingData.from(
            listOf(
                Attendee(
                    userId = "1",
                    name = "홍길동",
                    profileUrl = "",
                    company = "예시회사",
                    department = "모바일개발부",
                    position = "책임",
                    isSelected = true,
                ),
            ),
        ),
    ).collectAsLazyPagingItems()

    // Only originAttendees is given, so all other AttendeeViewState fields keep their constructor
    // defaults. The no-op event lambda means taps in the preview change nothing.
    AttendeeScreen(
        pagingItems = pagingFlow,
        uiState = AttendeeViewState(
            originAttendees = persistentListOf(
                Attendee(
                    userId = "1",
                    name = "홍길동",
                    profileUrl = "",
                    company = "예시회사",
                    department = "모바일개발부",
                    position = "책임",
                    isSelected = true,
                ),
            ),
        ),
        event = {},
    )
}
