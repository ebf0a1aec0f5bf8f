/*
 * Shows a screen for searching and picking attendees, with a search field, a scrolling list and a
 * confirm bar pinned over the list's bottom. Rows come from uiState.googleAttendees when isGoogle
 * is set, otherwise from the paged pagingItems. Every user action is sent out through the event
 * callback as an AttendeeViewEvent, and the screen keeps no selection of its own. Selection lives
 * in uiState.selectedAttendees and is matched to rows by userId. The confirm bar is shown only
 * when shouldShowSelectionBar finds both a selection and at least one row.
 */
package team.flow.feature.attendee

import team.flow.feature.home.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlinx.collections.immutable.toImmutableSet
import team.flow.core.designsystem.components.button.FlowButton
import team.flow.core.designsystem.components.textfield.components.FlowTextFieldWrapper
import team.flow.core.designsystem.components.textfield.model.FlowTextField
import team.flow.core.designsystem.components.topbar.components.FlowSimpleTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_fff
import team.flow.feature.attendee.component.CheckableAttendeeItem
import team.flow.feature.attendee.component.CheckableGoogleAttendeeItem
import team.flow.feature.attendee.model.Attendee
import team.flow.feature.attendee.mvi.AttendeeViewEvent
import team.flow.feature.attendee.mvi.AttendeeViewState

@Composable
fun AttendeeScreen(
    pagingItems: LazyPagingItems<Attendee>,
    uiState: AttendeeViewState,
    event: (AttendeeViewEvent) -> Unit
) {
    // The derived state is rebuilt whenever the uiState or pagingItems instance changes. Inside
    // it, the check also reruns when any snapshot state it reads changes, such as the paged item
    // count.
    val hasAttendees = remember(uiState, pagingItems) {
        derivedStateOf { shouldShowSelectionBar(uiState, pagingItems) }
    }

    // Delete-all is always enabled in the top bar. Back and delete-all only emit events, so what
    // they do depends on the event handler.
    Scaffold(
        topBar = {
            FlowSimpleTopBarWrapper(
                type = FlowSimpleTopBarType.Attendee(
                    topBarInfo = TopBarInfo(
                        title = stringResource(id = R.string.FLOW_CALENDAR_A_010),
                        isTablet = uiState.isTablet,
                        backgroundColor = MaterialTheme.colorScheme.background,
                        navigationIconColor = MaterialTheme.colorScheme.primary,
                        backClicked = { event(AttendeeViewEvent.GoBack) }
                    ),
                    enableDeleteAll = true,
                    deleteAll = { event(AttendeeViewEvent.DeleteAllAttendees) }
                )
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The query is forwarded as OnQueryChanged only after typing pauses for the
                    // 500 debounce time. A burst of keystrokes therefore yields one event instead
                    // of one per character.
                    FlowTextFieldWrapper(
                        item = FlowTextField.Search(
                            titleRes = R.string.WRITE_CALENDAR_EVENT_003,
                            debounceTime = 500,
                            onDebouncedTextChanged = { query -> event(AttendeeViewEvent.OnQueryChanged(query)) }
                        )
                    )
                }

                // weight(1f) gives this box all height left under the search field. The selection
                // Surface is aligned to this box's bottom, so it overlays the list rather than
                // pushing it up.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The ids are collected into a set once per recomposition, so each row's
                    // checked test is a set lookup rather than a scan of the selection. Duplicate
                    // userIds collapse into one entry.
                    val selectedAttendeeIds = uiState.selectedAttendees.map { it.userId }.toImmutableSet()

                    // Only one source is shown at a time. In the Google branch pagingItems is not
                    // read for rows, although shouldShowSelectionBar still counts them.
                    if (uiState.isGoogle) {
                        // The 100.dp bottom padding lets the last rows scroll up clear of the
                        // overlaid selection bar.
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(1.dp),
                            contentPadding = PaddingValues(bottom = 100.dp)
                        ) {
                            val list = uiState.googleAttendees
                            items(list) { attendee ->
                                CheckableGoogleAttendeeItem(
                                    attendee = attendee,
                                    checked = selectedAttendeeIds.contains(attendee.userId),
                                    onChecked = { selected ->
                                        event(AttendeeViewEvent.SelectAttendee(selected, attendee))
                                    }
                                )
                            }
                        }
                    } else {
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(1.dp),
                            contentPadding = PaddingValues(bottom = 100.dp)
                        ) {
                            // Reading pagingItems[index] is what asks the pager to load further
                            // pages. A null placeholder, meaning a row not yet loaded, renders
                            // nothing for that slot.
                            items(pagingItems.itemCount) { index ->
                                val attendee = pagingItems[index] ?: return@items
                                // The row does not toggle itself. It reports the requested checked
                                // value with the attendee, and it appears checked only once the
                                // handler puts that userId into uiState.selectedAttendees.
                                CheckableAttendeeItem(
                                    attendee = attendee,
                                    checked = selectedAttendeeIds.contains(attendee.userId),
                                    onChecked = { selected ->
                                        event(AttendeeViewEvent.SelectAttendee(selected, attendee))
                                    }
                                )
                            }
                        }
                    }
                    // Reading the derived State's value here makes this block recompose when the
                    // bar's visibility flips.
                    if (isSelectionBarVisible(hasAttendees)) {
                        val firstAttendee = uiState.selectedAttendees.firstOrNull()
                        // The label falls back to userId when the name is empty. It becomes an
                        // empty string if there is no first selected attendee.
                        val firstAttendeeName = firstAttendee?.let {
                            it.name.ifEmpty { it.userId }
                        }.orEmpty()
                        val totalSelectedAttendees = uiState.selectedAttendees.size

                        Surface(
                            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                            color = MaterialTheme.colorScheme.background,
                            shadowElevation = 10.dp
                        ) {
                            // Clicking sends Select, which confirms the current selection through
                            // the event handler.
                            FlowButton(
                                modifier = Modifier.padding(10.dp),
                                text = {
                                    Text(
                                        text = if (totalSelectedAttendees > 1) {
                                            // Multi-select text shows the first attendee plus how
                                            // many others there are. For example, 3 selected gives
                                            // the first name and 2.
                                            stringResource(
                                                id = R.string.WTASK_A_029,
                                                "'$firstAttendeeName'",
                                                totalSelectedAttendees - 1
                                            )
                                        } else {
                                            // Exactly one attendee is selected here, so only that
                                            // attendee's quoted name is shown.
                                            stringResource(
                                                id = R.string.WTASK_A_028,
                                                "'$firstAttendeeName'"
                                            )
                                        },
                                        style = FlowTheme.typography.btn1_700_aos14.copy(color = color_gray_fff)
                                    )
                                },
                                onClick = { event(AttendeeViewEvent.Select) }
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Both sources are counted whatever isGoogle says. For example, with isGoogle set and
 * googleAttendees empty, paged items already loaded still make this true while a selection exists.
 */
private fun shouldShowSelectionBar(
    state: AttendeeViewState,
    items: LazyPagingItems<Attendee>
): Boolean {
    return state.selectedAttendees.isNotEmpty() && (items.itemCount > 0 || state.googleAttendees.isNotEmpty())
}

/**
 * Unwraps the State so the caller's read happens in its own composition scope.
 */
private fun isSelectionBarVisible(state: State<Boolean>): Boolean {
    return state.value
}

@Preview
@Composable
fun AttendeeScreenPreview() {
    FlowTheme {}
}
