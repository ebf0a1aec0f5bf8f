/*
 * Binds HomeSettingViewModel to a Scaffold. The top bar and the drag-and-drop column turn user
 * actions into HomeSettingEvent values. The view model answers with new state, plus side effects
 * that this screen maps one to one onto the host callbacks. Both sections are keyed by
 * SHORTCUT_SECTION and WIDGET_SECTION, the same ids the view model uses to pick which list a swap
 * or toggle edits.
 */
package team.flow.home.setting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.collections.immutable.persistentMapOf
import team.flow.core.designsystem.components.topbar.components.FlowTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowTopBar
import team.flow.feature.home.R
import team.flow.home.setting.HomeSettingViewModel.Companion.SHORTCUT_SECTION
import team.flow.home.setting.HomeSettingViewModel.Companion.WIDGET_SECTION
import team.flow.home.setting.components.SectionDragDropColumn
import team.flow.home.setting.model.HomeSettingEvent
import team.flow.home.setting.model.HomeSettingSideEffect
import team.flow.home.setting.model.saveEnabled

/**
 * The home settings screen: the shortcut and widget sections, each reordered by dragging and
 * switched on or off per item, with Save in the top bar. What the host must do (leave, upgrade
 * popups, toasts) comes out through the callbacks; onNavigationClick gets whether unsaved changes
 * remain.
 */
@Composable
fun HomeSettingScreen(
    onMailUpgradeClick: () -> Unit,
    onCalendarUpgradeClick: () -> Unit,
    onEdmsUpgradeClick: () -> Unit,
    onShowMaterialRestriction: (title: String, contents: String) -> Unit,
    onNavigationClick: (isChanged: Boolean) -> Unit,
    onSaveComplete: () -> Unit,
    onMenuToggleClick: () -> Unit,
    showMaterialPopup: (String) -> Unit,
    showToast: (String) -> Unit,
    isTablet: Boolean,
    viewModel: HomeSettingViewModel = hiltViewModel(),
) {
    // Kept as a State rather than delegated, so the effect collector and derivedStateOf read
    // state.value when they run, not a value captured at composition.
    val state = viewModel.viewState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Effects are handled only while the screen is at least STARTED; the state is read when an
    // effect arrives, so leaving reports the latest edits.
    LaunchedEffect(viewModel.sideEffect, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.sideEffect.collect { effect ->
                when (effect) {
                    // The save flag of the latest state is passed as isChanged. The view model
                    // only emits NavigationToBack; the leaving itself is up to the host.
                    HomeSettingSideEffect.NavigationToBack -> onNavigationClick(state.value.saveEnabled())
                    // Emitted by the view model only when the update use case returned true.
                    HomeSettingSideEffect.Save -> onSaveComplete()
                    // The view model passes ClickedExpand straight back. The expand control is
                    // requested only on tablets, through isExpandable below.
                    HomeSettingSideEffect.ClickedExpand -> onMenuToggleClick()
                    is HomeSettingSideEffect.Toast -> showToast(effect.contents)
                    // The three upgrade popups come from clickSwitch on a disabled mail, calendar
                    // or EDMS item, which leaves that item's switch as it was.
                    HomeSettingSideEffect.ShowMailUpgradePopup -> onMailUpgradeClick()
                    HomeSettingSideEffect.ShowCalendarUpgradePopup -> onCalendarUpgradeClick()
                    HomeSettingSideEffect.ShowEdmsUpgradePopup -> onEdmsUpgradeClick()
                    is HomeSettingSideEffect.ShowUpgradePopup -> onShowMaterialRestriction(effect.title, effect.contents)
                    is HomeSettingSideEffect.ShowMaterialPopup -> showMaterialPopup(effect.contents)
                }
            }
        }
    }

    // Only a flip of the save flag reaches the top bar, not every reorder.
    val saveEnabled by remember { derivedStateOf { state.value.saveEnabled() } }

    // Only the Scaffold's top inset is applied, so the column reaches the bottom edge.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            FlowTopBarWrapper(
                FlowTopBar.TitleTopBarCreate(
                    title = R.string.HOME_A_156,
                    createString = R.string.SETTING_A_126,
                    onBackClicked = { viewModel.event(HomeSettingEvent.OnBackPressed) },
                    onCreateClicked = { viewModel.event(HomeSettingEvent.Save) },
                    isExpandable = isTablet,
                    onExpandClicked = { viewModel.event(HomeSettingEvent.ClickedExpand) },
                    createEnabled = saveEnabled,
                ),
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding()),
            contentAlignment = Alignment.TopStart,
        ) {
            // The map is rebuilt on each recomposition from the current lists. persistentMapOf
            // keeps its insertion order, shortcuts then widgets.
            SectionDragDropColumn(
                modifier = Modifier.fillMaxSize(),
                sections = persistentMapOf(
                    SHORTCUT_SECTION to state.value.shortcuts,
                    WIDGET_SECTION to state.value.widgets,
                ),
                onSwap = { section, from, to ->
                    when (section) {
                        // Any other section id is ignored, since the when has no else branch. from
                        // and to are indices into that section's list, and swapped leaves the list
                        // unchanged when either index is out of range.
                        SHORTCUT_SECTION -> viewModel.event(HomeSettingEvent.SwapShortcut(from, to))
                        WIDGET_SECTION -> viewModel.event(HomeSettingEvent.SwapWidget(from, to))
                    }
                },
                onSwitchClick = { section, item ->
                    viewModel.event(HomeSettingEvent.ClickedSwitch(section, item))
                },
            )
        }
    }
}
