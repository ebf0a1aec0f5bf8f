/*
 * Renders the repeat-setting screen as a stateless composable: a top bar with back and save
 * actions, a list of repeat types, and a modal bottom sheet for picking a period that appears only
 * when the state asks for it. Every user action becomes a RepeatSettingViewEvent passed to the
 * single event callback, and no state is changed here. Because uiState.showBottomSheet decides
 * whether the sheet exists, the caller must clear that flag on OnDismissBottomSheet for the sheet
 * to leave the screen.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorroro.calendar.event.repeat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.repeat.component.RepeatPeriodBottomSheetContent
import com.dorroro.calendar.event.repeat.component.RepeatSettingItem
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewEvent
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewState

import core.conf.R

import kotlinx.coroutines.launch

import team.flow.core.designsystem.components.topbar.components.FlowSimpleTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo
import team.flow.core.designsystem.theme.FlowTheme

@Composable
fun RepeatSettingScreen(
    uiState: RepeatSettingViewState,
    event: (RepeatSettingViewEvent) -> Unit,
) {

    // Scope tied to this composition, needed because the click callback cannot suspend but
    // sheetState.hide() is a suspending animation.
    val scope = rememberCoroutineScope()
    // Remembered at screen level, outside the showBottomSheet branch, so the same sheet state
    // object is reused each time the sheet is shown again.
    val sheetState = rememberModalBottomSheetState()

    // Scaffold hands the top bar's space to content as contentPadding, and the list applies it so
    // its first rows are not drawn under the bar.
    Scaffold(
        topBar = {
            FlowSimpleTopBarWrapper(
                type = FlowSimpleTopBarType.Save(
                    topBarInfo = TopBarInfo(
                        title = stringResource(R.string.REPEAT_SETTING_012),
                        isTablet = uiState.isTablet,
                        backgroundColor = MaterialTheme.colorScheme.background,
                        navigationIconColor = MaterialTheme.colorScheme.primary,
                        backClicked = { event(RepeatSettingViewEvent.OnBackPressed) }
                    ),
                    saveColor = MaterialTheme.colorScheme.primary,
                    saveClicked = { event(RepeatSettingViewEvent.OnSaveClicked) }
                )
            )
        },
        content = { contentPadding ->

            RepeatSettingList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(contentPadding),
                state = uiState,
                onEvent = event
            )

            if(uiState.showBottomSheet){
                // A swipe or outside tap only reports OnDismissBottomSheet; the sheet stays on
                // screen until the state's showBottomSheet turns false.
                ModalBottomSheet(
                    onDismissRequest = { event(RepeatSettingViewEvent.OnDismissBottomSheet) },
                    modifier = Modifier.statusBarsPadding(),
                    sheetState = sheetState,
                    shape = RoundedCornerShape(10.dp),
                    containerColor = MaterialTheme.colorScheme.background,
                    dragHandle = null
                ) {
                    // Sheet content
                    RepeatPeriodBottomSheetContent(
                        repeatSetting = uiState.currentRepeatSetting,
                       onSelected = { period ->

                           event(RepeatSettingViewEvent.OnPeriodSelected(period))

                           // sheet dismiss
                           scope.launch { sheetState.hide() }
                               .invokeOnCompletion {
                                   // invokeOnCompletion also runs if the hide coroutine is
                                   // cancelled, so this check sends the dismiss event only when
                                   // the sheet really ended up hidden.
                                   if (!sheetState.isVisible) {
                                       // Sent after the hide animation completes rather than with
                                       // the selection, so flipping the state flag does not remove
                                       // the sheet mid-animation.
                                       event(RepeatSettingViewEvent.OnDismissBottomSheet)
                                   }
                               }
                       }
                    )
                }
            }

        }
    )
}

/**
 * Each item gets the full state and the event callback, not just its own type, so rows can read
 * other settings and report their own events.
 */
@Composable
fun RepeatSettingList(
    modifier: Modifier,
    state: RepeatSettingViewState,
    onEvent: (RepeatSettingViewEvent) -> Unit
){

    // Stacks rows from the top-start corner using the caller's modifier, which here carries the
    // Scaffold content padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // One row per RepeatSettingType entry, in declaration order. isSelected is true only for the
        // row matching the state's current type; the index is unused.
        RepeatSettingType.entries.mapIndexed { index, type ->
            RepeatSettingItem(
                isSelected = (state.type == type),
                type = type,
                state = state,
                event = onEvent
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun RepeatSettingScreenPreview() {
    FlowTheme {
    }
}
