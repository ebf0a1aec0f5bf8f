/*
 * Shows the home screen: it connects a HomeViewModel's view state and side effects to navigation
 * callbacks, and lets outside code trigger scrolling and refreshes through channels. HomeScreen
 * collects the state in a lifecycle-aware way and starts one coroutine per channel, each handing
 * received values to its own collector object. It then lays out a Scaffold whose top-bar actions
 * send events to the model. homeGrid draws a pull-to-refresh, four-column grid of sections and
 * places a tooltip using sizes reported back by the welcome section and by the tooltip itself.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package team.flow.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.model.calendar.FlowCalendarDetailEventParams
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import team.flow.core.designsystem.components.tooltip.FlowTooltip
import team.flow.core.designsystem.components.tooltip.FlowTooltipArrowPosition
import team.flow.core.designsystem.components.topbar.model.TopBarAction
import team.flow.core.designsystem.theme.color_gray_f3f3f3
import team.flow.feature.home.R
import team.flow.home.components.FlowCircularIndicator
import team.flow.home.components.HomeTopBar
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeScreenViewState
import team.flow.home.model.HomeShortcut
import team.flow.home.model.Section
import kotlin.math.roundToInt

/**
 * Every navigation and popup callback is passed unchanged to collectSideEffects, so the model
 * drives navigation by emitting side effects rather than calling these lambdas directly. The model
 * defaults to the instance returned by hiltViewModel().
 */
@Composable
fun HomeScreen(
    scrollToTopChannel: Channel<Boolean>,
    refreshTaskChannel: Channel<Boolean>,
    refreshProjectChannel: Channel<Boolean>,
    refreshCalendarChannel: Channel<Boolean>,
    refreshAllChannel: Channel<Boolean>,
    refreshProjectSelectChannel: Channel<Triple<String, String, String>>,
    showToast: (message: Int) -> Unit,
    showMaterialPopup: (message: String) -> Unit,
    navigationToWebview: (redirectUrl: String) -> Unit,
    navigationToOpenBrowser: (redirectUrl: String) -> Unit,
    navigationToMail: (redirectUrl: String) -> Unit,
    navigationToShortcut: (shortcut: HomeShortcut) -> Unit,
    navigationToHomeSetting: () -> Unit,
    navigationToProjectList: () -> Unit,
    navigationToProject: (
        projectCode: String,
        issueStatusName: String,
        category: String,
        parent: String,
        display: String,
        sort: String,
        priority: String,
        assign: String,
        text: String,
    ) -> Unit,
    navigationToTaskSetting: (pageCode: String) -> Unit,
    navigationToTaskTab: () -> Unit,
    navigationToTask: () -> Unit,
    navigationToConfig: () -> Unit,
    navigationToIntegrationSearch: () -> Unit,
    navigationToCreateProject: () -> Unit,
    navigationToDetailCalendarEvent: (params: FlowCalendarDetailEventParams) -> Unit,
    navigationToBookmarks: () -> Unit,
    navigationToMentioned: () -> Unit,
    navigationToPost: (
        postCategory: String,
        objectId: String?,
        monthPlanCode: String?,
        source: String?,
        currentCategory: String?,
    ) -> Unit,
    navigationToProjectSelection: (
        selectedPosition: String,
        parentTaskCode: String,
        createdCategory: String,
    ) -> Unit,
    changedProjectFavorite: (String) -> Unit,
    model: HomeViewModel = hiltViewModel(),
) {
    // This one grid state is shared by the grid and by the scroll-to-top collector, so a value
    // sent on scrollToTopChannel acts on the list the user sees.
    val lazyState = rememberLazyGridState()
    // The State holder is kept alongside the delegated screenState because the task and calendar
    // collectors take the holder itself, not a value captured when their effect started.
    val viewState = model.viewState.collectAsStateWithLifecycle()
    val screenState by viewState
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the side-effect source and the lifecycle owner, so collection restarts if either
    // changes. repeatOnLifecycle runs the block only while the owner is at least STARTED, cancels
    // it on stop and relaunches it on the next start.
    LaunchedEffect(model.sideEffect, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectSideEffects(
                homeViewModel = model,
                navigationToHomeSetting = navigationToHomeSetting,
                navigationToProjectList = navigationToProjectList,
                navigationToProject = navigationToProject,
                navigationToTaskSetting = navigationToTaskSetting,
                navigationToTaskTab = navigationToTaskTab,
                navigationToTask = navigationToTask,
                navigationToConfig = navigationToConfig,
                navigationToShortcut = navigationToShortcut,
                navigationToWebview = navigationToWebview,
                navigationToOpenBrowser = navigationToOpenBrowser,
                navigationToMail = navigationToMail,
                navigationToIntegrationSearch = navigationToIntegrationSearch,
                showToast = showToast,
                navigationToCreateProject = navigationToCreateProject,
                changedProjectFavorite = changedProjectFavorite,
                showMaterialPopup = showMaterialPopup,
                navigationToDetailCalendarEvent = navigationToDetailCalendarEvent,
                navigationToBookmarks = navigationToBookmarks,
                navigationToMentioned = navigationToMentioned,
                navigationToPost = navigationToPost,
                navigationToProjectSelection = navigationToProjectSelection,
            )
        }
    }

    // A Unit key launches this once when HomeScreen enters composition and cancels it when
    // HomeScreen leaves. receiveAsFlow gives each sent value to only one receiver. The collector
    // gets this effect's coroutine scope together with the grid state.
    LaunchedEffect(Unit) {
        scrollToTopChannel.receiveAsFlow().collect(
            ScrollToTopCollector(
                this,
                lazyState,
            ),
        )
    }

    // Like the other Unit-keyed collectors, this captures the model from the first composition and
    // does not restart if a different model is passed later.
    LaunchedEffect(Unit) {
        refreshProjectChannel.receiveAsFlow().collect(RefreshProjectCollector(viewModel = model))
    }

    // Gets the live State holder, so any read it makes sees the current screen state when a value
    // arrives.
    LaunchedEffect(Unit) {
        refreshTaskChannel.receiveAsFlow().collect(
            RefreshTaskCollector(
                state = viewState,
                viewModel = model,
            ),
        )
    }

    // Built the same way as the task collector, with the State holder and the model.
    LaunchedEffect(Unit) {
        refreshCalendarChannel.receiveAsFlow().collect(
            RefreshCalendarCollector(
                state = viewState,
                viewModel = model,
            ),
        )
    }

    // A single signal on refreshAllChannel is passed to the collector that refreshes shortcuts and
    // widgets.
    LaunchedEffect(Unit) {
        refreshAllChannel.receiveAsFlow()
            .collect(RefreshShortcutsAndWidgetsCollector(viewModel = model))
    }

    // Each value is a Triple of three strings, passed as is to the project-select collector.
    LaunchedEffect(Unit) {
        refreshProjectSelectChannel.receiveAsFlow()
            .collect(HomeScreenProjectSelectCollector(viewModel = model))
    }

    // The top-bar icons send events to the model instead of navigating themselves, so search and
    // config navigation come back through the side-effect collector.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color_gray_f3f3f3),
        topBar = {
            HomeTopBar(
                homeTopBar = screenState.topBar,
                list = persistentListOf(
                    TopBarAction(
                        src = R.drawable.ic_007,
                        action = {
                            model.event(HomeEvent.NavigationToIntegrationSearch)
                        },
                        isEnabled = true,
                    ),
                    TopBarAction(
                        src = R.drawable.ic_089,
                        action = {
                            model.event(HomeEvent.NavigationToConfig)
                        },
                        isEnabled = true,
                    ),
                ),
            )
        },
        content = { innerPadding ->
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                // The grid sits inside a provider that sets the ripple configuration to null, so
                // clickable items inside it draw no ripple. Events go straight to model.event
                // through the method reference.
                homeGrid(
                    modifier = Modifier.padding(innerPadding),
                    state = screenState,
                    event = model::event,
                    lazyGridState = lazyState,
                )
            }
        },
    )
}

/**
 * Builds the refreshable grid and a floating tooltip. The tooltip's position is derived from
 * layout values written by callbacks during layout, so it can change after the first frame once
 * those callbacks have run.
 */
@Composable
internal fun homeGrid(
    modifier: Modifier,
    state: HomeScreenViewState,
    event: (event: HomeEvent) -> Unit,
    lazyGridState: LazyGridState,
) {
    // One state object is shared by the box and the custom indicator, so the indicator follows the
    // pull distance.
    val pullToRefreshState = rememberPullToRefreshState()
    val density = LocalDensity.current

    // Track anchor layout info
    var anchorBottom by remember { mutableStateOf(0) }
    // All anchor values are pixel ints that start at 0. They are written only by the welcome
    // section's onAnchorPositionResolved callback below.
    var anchorRight by remember { mutableStateOf(0) }
    var anchorWidth by remember { mutableStateOf(0) }
    // Stays IntSize.Zero until FlowTooltip reports its measured size.
    var tooltipSize by remember { mutableStateOf(IntSize.Zero) }
    // Root-relative y in pixels of the pull-to-refresh box's top edge, written on each global
    // positioning pass.
    var contentStartY by remember { mutableStateOf(0f) }

    val tooltipOffset by remember(
        anchorRight,
        anchorWidth,
        tooltipSize,
        anchorBottom,
    ) {
        derivedStateOf {
            // The x position right-aligns the tooltip near the anchor. For example, with
            // anchorWidth 90, tooltip width 200 and anchorRight 300: 90/2.25 = 40, then 40 - 200 =
            // -160, then -160 + 300 = 140. The y position is anchorBottom plus 1 dp; at density 3
            // with anchorBottom 500, that gives 503.
            val x = (anchorWidth / 2.25f - tooltipSize.width).roundToInt() + anchorRight
            val y =
                anchorBottom + with(density) { 1.dp.toPx() }.roundToInt()
            IntOffset(x, y)
        }
    }

    // Check if tooltip offset is non-negative (valid)
    val isTooltipOffsetValid by remember(tooltipOffset) {
        derivedStateOf {
            // If x is negative, as with an anchorRight of 100 in the example above (giving -60),
            // the tooltip is hidden instead of drawn partly off screen.
            tooltipOffset.x >= 0 && tooltipOffset.y >= 0
        }
    }

    // Check if tooltip starts at or below the top of the content
    val isTooltipBelowContentStart by remember(tooltipOffset, contentStartY) {
        derivedStateOf {
            // Both values are root pixel positions, so a tooltip whose top would sit above the
            // grid, for example under the top bar, is suppressed.
            tooltipOffset.y >= contentStartY
        }
    }

    // Check if Welcome Section is visible
    val isAnchorVisible by remember(state.banner.bannerText) {
        derivedStateOf {
            // The code treats the welcome item as grid index 1 when a banner is shown and 0
            // otherwise. Reading layoutInfo inside derivedStateOf makes this update as the grid
            // scrolls. The remember key on bannerText rebuilds it when the banner appears or
            // disappears.
            val index = if (state.banner.bannerText.isNotNullOrBlank()) 1 else 0
            lazyGridState.layoutInfo.visibleItemsInfo.map { it.index }.contains(index)
        }
    }

    // Tooltip only shows when: state says to show AND offset is valid AND below content start AND anchor is visible
    val shouldShowTooltip by remember(
        state.isTooltipShow,
        isTooltipOffsetValid,
        isTooltipBelowContentStart,
        isAnchorVisible,
    ) {
        // Any single false condition hides the tooltip. For example, scrolling the welcome item
        // off screen fades the tooltip out while the model's isTooltipShow stays true, and
        // scrolling back shows it again.
        derivedStateOf {
            state.isTooltipShow && isTooltipOffsetValid && isTooltipBelowContentStart && isAnchorVisible
        }
    }
    // The spinner follows state.isRefreshing from the model, so after onRefresh sends
    // PullToRefresh the indicator keeps spinning until the model clears that flag.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = {
            event(HomeEvent.PullToRefresh)
        },
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                runCatching {
                    // runCatching swallows any exception from reading the position, which leaves
                    // the previous contentStartY in place.
                    contentStartY = coordinates.positionInRoot().y
                }
            }
            .fillMaxSize()
            .background(color_gray_f3f3f3),
        state = pullToRefreshState,
        indicator = {
            FlowCircularIndicator(
                state = pullToRefreshState,
                isRefreshing = state.isRefreshing,
            )
        },
        content = {
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.background(Color.White),
                state = lazyGridState,
                content = {
                    if (state.banner.bannerText.isNotNullOrBlank()) {
                        // The banner is added only for non-blank text, which is what moves the
                        // welcome item to the index checked in isAnchorVisible.
                        Section.Banner(
                            data = state.banner,
                            event = event,
                        ).view(this)
                    }

                    Section.Welcome(
                        shimmer = state.isAllShimmer,
                        data = state.welcomeSection,
                        isTooltipShow = state.isTooltipShow,
                        onAnchorPositionResolved = { height, width, x ->
                            anchorBottom = height
                            anchorRight = width
                            anchorWidth = x
                        },
                        event = event,
                    ).view(this)

                    Section.Others(
                        shimmer = state.isSectionShimmer,
                        sectionList = state.sections,
                        event = event,
                    ).view(this)
                },
            )
        },
    )
    // Because this reads the tooltip states during composition, each change to them recomposes
    // homeGrid and writes another log line.
    PrintLog.printSingleLog("LMH", "tooltipOffset: $tooltipOffset, anchorBottom: $anchorBottom shouldShowTooltip ${shouldShowTooltip} " + "isAnchorVisible $isAnchorVisible")

    // Fades the tooltip in and out as shouldShowTooltip changes, instead of switching it abruptly.
    AnimatedVisibility(
        visible = shouldShowTooltip,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The measured size fed back through onTooltipSizeCalculated changes tooltipSize, which
        // recomputes tooltipOffset's x. As a result, the first placement can shift once the real
        // width is known. Closing sends ChangeTooltipVisibility(false) to the model.
        FlowTooltip(
            text = stringResource(id = R.string.HOME_A_181),
            anchorPosition = FlowTooltipArrowPosition.TopEnd,
            onClose = { event(HomeEvent.ChangeTooltipVisibility(false)) },
            offset = tooltipOffset,
            onTooltipSizeCalculated = { tooltipSize = it },
        )
    }
}
