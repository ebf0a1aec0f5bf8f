/*
 * Renders the screen for choosing how a repeating event ends: a top bar, one selectable row per
 * end-date type, and a modal bottom sheet for picking a repeat count. Beyond the sheet's own
 * state, the screen keeps no state. It reads the selected type, the sheet's visibility and the
 * current count from RepeatSettingViewState. Every user action is sent out through the event
 * callback as a RepeatSettingViewEvent, and whoever handles those events must update the state
 * before the screen can change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorroro.calendar.event.repeat.enddate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.repeat.enddate.component.RepeatCountBottomSheetContent
import com.dorroro.calendar.event.repeat.enddate.component.RepeatEndDateSettingItem
import com.dorroro.calendar.event.repeat.enddate.model.RepeatEndDateSettingType
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewEvent
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewState

/**
 * The back arrow in the top bar only sends OnBackPressed, and the title comes from a string
 * resource. The top bar always passes isTablet as false, whatever the view state says.
 */
@Composable
internal fun RepeatEndDateSettingScreen(
    uiState: RepeatSettingViewState,
    event: (RepeatSettingViewEvent) -> Unit,
) {
    // The remembered sheet state survives recomposition and is handed to the sheet, but whether
    // the sheet exists at all is decided by uiState.showBottomSheet.
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState()
    androidx.compose.material3.Scaffold(
        topBar = {
            team.flow.core.designsystem.components.topbar.components.FlowSimpleTopBarWrapper(
                type = team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType.Normal(
                    topBarInfo = team.flow.core.designsystem.components.topbar.model.TopBarInfo(
                        title = stringResource(core.conf.R.string.REPEAT_SETTING_013),
                        isTablet = false,
                        backgroundColor = MaterialTheme.colorScheme.background,
                        navigationIconColor = MaterialTheme.colorScheme.primary,
                        backClicked = {
                            event(RepeatSettingViewEvent.OnBackPressed)
                        }
                    )
                )
            )
        },
        content = { padding ->

            endDateTypeList(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(padding),
                state = uiState,
                event = event
            )

            if (uiState.showBottomSheet) {
                // The sheet is composed only while showBottomSheet is true. Swiping it away or
                // tapping outside sends OnDismissBottomSheet, so the view state can turn the flag
                // off. Setting dragHandle to null removes the top handle.
                androidx.compose.material3.ModalBottomSheet(
                    onDismissRequest = {
                        event(RepeatSettingViewEvent.OnDismissBottomSheet)
                    },
                    modifier = androidx.compose.ui.Modifier
                        .statusBarsPadding(),
                    sheetState = sheetState,
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp),
                    containerColor = MaterialTheme.colorScheme.background,
                    dragHandle = null,
                ) {
                    // Picking a count sends two events in order, first OnRepeatCountSelected and
                    // then OnDismissBottomSheet. This way the chosen count is recorded before the
                    // sheet is asked to close.
                    RepeatCountBottomSheetContent(
                        uiState.repeatCount,
                        onSelected = {
                            event(RepeatSettingViewEvent.OnRepeatCountSelected(it))
                            event(RepeatSettingViewEvent.OnDismissBottomSheet)
                        }
                    )
                }
            }
        }
    )
}

/**
 * The preview uses a default state with isTablet set to true and an event handler that does
 * nothing. Taps in the preview therefore change nothing.
 */
@Preview
@androidx.compose.runtime.Composable
fun RepeatEndDateSettingScreenPreview() {
    team.flow.core.designsystem.theme.FlowTheme {
        RepeatEndDateSettingScreen(
            uiState = remember {
                mutableStateOf(
                    RepeatSettingViewState(
                        isTablet = true,
                    )
                )
            }.value,
            event = {
            }
        )
    }
}

/**
 * Lays out one RepeatEndDateSettingItem for each RepeatEndDateSettingType entry, in declaration
 * order. Each tap sends OnEndDateTypeClicked carrying that row's type.
 */
@androidx.compose.runtime.Composable
private fun endDateTypeList(
    modifier: androidx.compose.ui.Modifier,
    state: RepeatSettingViewState,
    event: (RepeatSettingViewEvent) -> Unit
) {
    return androidx.compose.foundation.layout.Column(
        modifier = modifier
    ) {
        // Enum entries are distinct, so at most one row can be marked selected. For example, if
        // endDateType is the second entry, only the second row gets selected set to true.
        RepeatEndDateSettingType.entries.forEach { type ->
            RepeatEndDateSettingItem(
                selected = state.endDateType == type,
                type = type,
                onSelected = {
                    event(RepeatSettingViewEvent.OnEndDateTypeClicked(type))
                }
            )
        }
    }
}
