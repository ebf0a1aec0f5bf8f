/*
 * Shows the task-setting screen: a top bar with back, save and expand actions above a
 * drag-and-drop list of tasks. Every user action goes to TaskSettingViewModel as a
 * TaskSettingEvent. The view model replies through its sideEffect flow, and this screen maps each
 * TaskSettingSideEffect to one of the caller's callbacks. The task list and the save-enabled flag
 * are both read from the view model's viewState.
 */
package team.flow.home.tasksetting

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.collections.immutable.toImmutableList
import team.flow.core.designsystem.components.topbar.components.FlowTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowTopBar
import team.flow.core.designsystem.exts.ScreenPreview
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.feature.home.R
import team.flow.home.setting.model.HomeSettingMovableItem
import team.flow.home.tasksetting.components.DragDropColumn
import team.flow.home.tasksetting.model.TaskSettingEvent
import team.flow.home.tasksetting.model.TaskSettingSideEffect
import team.flow.home.tasksetting.model.saveEnabled

/**
 * The caller handles navigation, saving and popups through these callbacks. showSave is passed to
 * the top bar as isExpandable, so it controls whether the expand action appears.
 */
@Composable
fun TaskSettingScreen(
    showSave: Boolean,
    onBackPressed: (Boolean) -> Unit,
    save: () -> Unit,
    expand: () -> Unit,
    showMaterialPopup: (String) -> Unit,
    model: TaskSettingViewModel = hiltViewModel(),
) {
    BackHandler(enabled = false) {
        model.event(TaskSettingEvent.OnBackPressed)
    }

    val state = model.viewState.collectAsStateWithLifecycle()
    val owner = LocalLifecycleOwner.current

    // The effect is keyed on the side-effect flow and the lifecycle owner, so collection restarts
    // if either one changes. repeatOnLifecycle collects only while the screen is at least STARTED
    // and cancels the collection when it drops below that.
    LaunchedEffect(model.sideEffect, owner) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.sideEffect.collect { effect ->
                when (effect) {
                    // The save-enabled flag is read from the state as it stands when the effect
                    // arrives, not from when the back action happened.
                    TaskSettingSideEffect.NavigationToBack -> onBackPressed(state.value.saveEnabled())
                    TaskSettingSideEffect.Save -> save()
                    TaskSettingSideEffect.ClickedExpand -> expand()
                    is TaskSettingSideEffect.ShowMaterialPopup -> {
                        showMaterialPopup(effect.contents)
                    }
                }
            }
        }
    }

    // derivedStateOf makes readers recompose only when the boolean result changes, not on every
    // new view state.
    val saveEnabled = remember { derivedStateOf { state.value.saveEnabled() } }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            FlowTopBarWrapper(
                FlowTopBar.TitleTopBarCreate(
                    title = R.string.TASK_SETTING_A_001,
                    createString = R.string.SETTING_A_126,
                    onBackClicked = { model.event(TaskSettingEvent.OnBackPressed) },
                    onCreateClicked = { model.event(TaskSettingEvent.Save) },
                    isExpandable = showSave,
                    onExpandClicked = { model.event(TaskSettingEvent.ClickedExpand) },
                    createEnabled = saveEnabled.value
                )
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding()),
            contentAlignment = Alignment.TopStart
        ) {
            // Drag indices are clamped to the list bounds before the Swap event is sent. For
            // example, with 5 tasks a target of 7 becomes 4 and a target of -1 becomes 0.
            DragDropColumn(
                state.value.tasks.toImmutableList(),
                onSwap = { from, to ->
                    model.event(
                        TaskSettingEvent.Swap(
                            from.coerceIn(0, state.value.tasks.size - 1),
                            to.coerceIn(0, state.value.tasks.size - 1)
                        )
                    )
                },
                onSwitchClick = { item: HomeSettingMovableItem ->
                    model.event(TaskSettingEvent.ClickedSwitch(item))
                }
            )
        }
    }
}

/**
 * The preview renders the screen inside FlowTheme with no-op callbacks.
 */
@ScreenPreview
@Composable
fun TaskSettingScreenPreview() {
    FlowTheme {
        TaskSettingScreen(
            showSave = true,
            onBackPressed = {},
            save = {},
            expand = {},
            showMaterialPopup = {}
        )
    }
}
