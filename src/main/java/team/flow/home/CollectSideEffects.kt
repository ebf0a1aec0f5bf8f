/*
 * Connects the home view model's side-effect stream to the screen's navigation and UI callbacks.
 * It takes one callback per kind of action, wraps them all in a SideEffectCollector, and collects
 * homeViewModel.sideEffect with it. Each emitted HomeSideEffect is then routed to its matching
 * callback in the order it arrives.
 */
package team.flow.home

import core.model.calendar.FlowCalendarDetailEventParams
import team.flow.home.model.HomeShortcut

/**
 * Suspends for as long as the collection runs, so it has to be launched from a coroutine that
 * lives as long as the screen. Effects are handled one at a time inside that coroutine. The nine
 * strings of navigationToProject and the five of navigationToPost are positional, and
 * SideEffectCollector sets their order.
 */
suspend fun collectSideEffects(
    homeViewModel: HomeViewModel,
    navigationToHomeSetting: () -> Unit,
    navigationToProjectList: () -> Unit,
    navigationToProject: (
        String,
        String,
        String,
        String,
        String,
        String,
        String,
        String,
        String,
    ) -> Unit,
    navigationToTaskSetting: (String) -> Unit,
    navigationToTaskTab: () -> Unit,
    navigationToTask: () -> Unit,
    navigationToConfig: () -> Unit,
    navigationToShortcut: (HomeShortcut) -> Unit,
    navigationToWebview: (String) -> Unit,
    navigationToOpenBrowser: (String) -> Unit,
    navigationToMail: (String) -> Unit,
    navigationToIntegrationSearch: () -> Unit,
    showToast: (Int) -> Unit,
    navigationToCreateProject: () -> Unit,
    changedProjectFavorite: (String) -> Unit,
    showMaterialPopup: (String) -> Unit,
    navigationToDetailCalendarEvent: (FlowCalendarDetailEventParams) -> Unit,
    navigationToBookmarks: () -> Unit,
    navigationToMentioned: () -> Unit,
    navigationToPost: (String, String, String, String, String) -> Unit,
    navigationToProjectSelection: (String, String, String) -> Unit,
) {
    // Every parameter is passed on by name and unchanged, so adding a new effect means adding a
    // matching parameter both here and in SideEffectCollector.
    homeViewModel.sideEffect.collect(
        collector = SideEffectCollector(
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
        ),
    )
}
