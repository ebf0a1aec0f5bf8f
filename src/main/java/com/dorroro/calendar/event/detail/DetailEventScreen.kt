/*
 * Lays out the event detail screen as a Scaffold with a top bar and a lazy body, and draws a
 * loading overlay and two dialogs on top of it. Everything shown is read from uiState. Every user
 * action leaves only as a DetailEventViewEvent passed to the event callback, so the caller must
 * supply a new state for anything to change. The item style is provided once here and read by the
 * body rows.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import com.dorroro.calendar.event.detail.model.DetailEventItemStyle
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import com.dorroro.calendar.event.detail.mvi.DetailEventViewState
import core.conf.R
import team.flow.core.designsystem.components.dialog.components.FlowAlertDialog
import team.flow.core.designsystem.components.dialog.components.FlowMenuDialog
import team.flow.core.designsystem.components.progress.FlowProgressIndicator
import team.flow.core.designsystem.theme.FlowTheme

/**
 * Falls back to a fresh DetailEventItemStyle when read outside a provider; the screen below
 * supplies its own instance.
 */
val LocalDetailEventItemStyle = compositionLocalOf { DetailEventItemStyle() }

/**
 * The state the screen shows before the event is loaded.
 */
fun initialState(): DetailEventViewState = DetailEventViewState.InitialState

@Composable
internal fun DetailEventScreen(
    uiState: DetailEventViewState,
    event: (DetailEventViewEvent) -> Unit,
) {
    // Held across recompositions and only passed to the top bar; the menu dialog below is driven
    // by uiState instead.
    val menuExpanded = remember { mutableStateOf(false) }

    CompositionLocalProvider(LocalDetailEventItemStyle provides DetailEventItemStyle()) {
        Scaffold(
            topBar = {
                DetailEventTopBarLambda(uiState, event, menuExpanded).TopBar()
            },
        ) { padding ->
            BodyContent(
                modifier = Modifier.padding(padding),
                state = uiState,
                event = event,
            )
        }

        // Drawn after the Scaffold so it sits above it and receives pointer input first.
        if (uiState.loadingState) {
            // Full-screen overlay that swallows touches while loading
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Every pointer change is consumed in an endless loop, so no tap reaches
                        // the content underneath. The loop ends only when its coroutine is
                        // cancelled, which happens once loadingState turns false and the Box
                        // leaves composition.
                        awaitPointerEventScope {
                            while (true) {
                                awaitPointerEvent().changes.forEach { it.consume() }
                            }
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                FlowProgressIndicator()
            }
        }

        // On a menu pick the dialog is dismissed first, and then the picked menu's string resource
        // is forwarded.
        FlowMenuDialog(
            state = uiState.menuDialogState,
            onDismissRequest = { event.invoke(DetailEventViewEvent.OnMenuDialogDismiss) },
            onMenuClicked = { clickedMenuRes ->
                event.invoke(DetailEventViewEvent.OnMenuDialogDismiss)
                event.invoke(DetailEventViewEvent.OnMenuClicked(clickedMenuRes))
            },
        )

        // Confirm always sends a dismiss first, then branches on the textRes held by this
        // composition's uiState; a textRes matching none of the three cases only dismisses.
        FlowAlertDialog(
            state = uiState.alertDialogState,
            onDismiss = { event.invoke(DetailEventViewEvent.OnAlertDialogDismiss) },
            onConfirm = {
                event.invoke(DetailEventViewEvent.OnAlertDialogDismiss)
                when (uiState.alertDialogState.textRes) {
                    R.string.CALENDAR_EVENT_013 -> {
                        // Only this branch shows progress before the delete request; the
                        // FLOW_CALENDAR_A_029 branch deletes without it.
                        event.invoke(DetailEventViewEvent.ShowProgress)
                        event.invoke(DetailEventViewEvent.RequestDelete)
                    }

                    R.string.FLOW_CALENDAR_A_028 -> {
                        // Re-enters the menu flow as if the CALENDAR_EVENT_008 entry had been
                        // picked.
                        event.invoke(DetailEventViewEvent.OnMenuClicked(R.string.CALENDAR_EVENT_008))
                    }

                    R.string.FLOW_CALENDAR_A_029 -> {
                        event.invoke(DetailEventViewEvent.RequestDelete)
                    }
                }
            },
        )
    }
}

@Composable
internal fun BodyContent(
    modifier: Modifier,
    state: DetailEventViewState,
    event: (DetailEventViewEvent) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        item {
            with(DetailEventBodyItem(state, event)) { renderBodyItem() }
        }
        // Attachment rows appear only while detail viewing with at least one file; the body item
        // stays first and the attendance buttons last in either case.
        if (state.isDetailViewing && state.files.isNotEmpty()) {
            items(state.files) { file ->
                BodyContentEventAttachmentItem(
                    eventFile = file,
                    event = event,
                ).Content()
            }
        }
        item { with(AttendanceButtonsItem(state, event)) { AttendanceButtons() } }
    }
}

@Composable
@Preview(showBackground = true)
private fun DetailEventScreenPreview() {
    FlowTheme {
        // Previews the initial state with a no-op callback, so nothing shown reacts to input.
        DetailEventScreen(
            uiState = DetailEventViewState.InitialState,
            event = {

            }
        )
    }
}
