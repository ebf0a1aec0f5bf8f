/*
 * Maps each HomeSideEffect from the home view model onto one of the callbacks given at
 * construction. Effects without data call their callback directly, while effects carrying data
 * unpack their fields into the callback's positional arguments. The calendar and Google Calendar
 * effects both end in navigationToDetailCalendarEvent, each building a
 * FlowCalendarDetailEventParams. Emissions are handled one by one, and each callback finishes
 * before the next effect is taken.
 */
package team.flow.home

import core.model.calendar.FlowCalendarDetailEventParams
import kotlinx.coroutines.flow.FlowCollector
import team.flow.home.model.HomeShortcut
import team.flow.home.model.HomeSideEffect

/**
 * Holds only callbacks and keeps no state of its own. All the multi-string callbacks take their
 * arguments by position, so the order used here must match what the caller expects.
 */
class SideEffectCollector(
    private val navigationToHomeSetting: () -> Unit,
    private val navigationToProjectList: () -> Unit,
    private val navigationToProject: (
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
    private val navigationToTaskSetting: (String) -> Unit,
    private val navigationToTaskTab: () -> Unit,
    private val navigationToTask: () -> Unit,
    private val navigationToConfig: () -> Unit,
    private val navigationToShortcut: (HomeShortcut) -> Unit,
    private val navigationToWebview: (String) -> Unit,
    private val navigationToOpenBrowser: (String) -> Unit,
    private val navigationToMail: (String) -> Unit,
    private val navigationToIntegrationSearch: () -> Unit,
    private val showToast: (Int) -> Unit,
    private val navigationToCreateProject: () -> Unit,
    private val changedProjectFavorite: (String) -> Unit,
    private val showMaterialPopup: (String) -> Unit,
    private val navigationToDetailCalendarEvent: (FlowCalendarDetailEventParams) -> Unit,
    private val navigationToBookmarks: () -> Unit,
    private val navigationToMentioned: () -> Unit,
    private val navigationToPost: (String, String, String, String, String) -> Unit,
    private val navigationToProjectSelection: (String, String, String) -> Unit,
) : FlowCollector<HomeSideEffect> {
    private suspend fun handleSideEffect(effect: HomeSideEffect) {
        // Effects without data are matched by equality with their object and the rest with is,
        // which smart-casts effect so its fields can be read inside the branch.
        when (effect) {
            HomeSideEffect.NavigationToHomeSetting -> navigationToHomeSetting()
            HomeSideEffect.NavigationToProjectList -> navigationToProjectList()
            is HomeSideEffect.NavigationToProject -> navigationToProject(
                effect.srno,
                effect.title,
                effect.colaboGb,
                effect.bgColorCd,
                effect.cmnmYn,
                effect.openYn,
                effect.imptYn,
                effect.pushAlarmYn,
                effect.sendienceCnt,
            )

            is HomeSideEffect.NavigationToTaskSetting -> navigationToTaskSetting(effect.widgetSrno)
            HomeSideEffect.NavigationToTaskTab -> navigationToTaskTab()
            HomeSideEffect.NavigationToTask -> navigationToTask()
            HomeSideEffect.NavigationToConfig -> navigationToConfig()
            is HomeSideEffect.NavigationToShortcut -> navigationToShortcut(effect.shortcut)
            is HomeSideEffect.NavigationToWebview -> navigationToWebview(effect.url)
            is HomeSideEffect.NavigationToOpenBrowser -> navigationToOpenBrowser(effect.url)
            is HomeSideEffect.NavigationToMail -> navigationToMail(effect.url)
            is HomeSideEffect.NavigationToIntegrationSearch -> navigationToIntegrationSearch()
            is HomeSideEffect.Toast -> showToast(effect.messageRes)
            HomeSideEffect.NavigationToCreateProject -> navigationToCreateProject()
            is HomeSideEffect.ChangedProjectFavorite -> changedProjectFavorite(effect.srno)
            is HomeSideEffect.ShowMaterialPopup -> showMaterialPopup(effect.contents)
            is HomeSideEffect.NavigationToDetailCalendarEvent ->
                navigationToDetailCalendarEvent(
                    FlowCalendarDetailEventParams(
                        eventSrno = if (effect.eventSrno == "-1") {
                            ""
                        } else {
                            // A "-1" serial is sent on as an empty string, so "-1" becomes ""
                            // while "1024" passes through unchanged.
                            effect.eventSrno
                        },
                        colaboSrno = if (effect.colaboSrno == "-1") {
                            ""
                        } else {
                            // Same rule as eventSrno: "-1" becomes an empty string.
                            effect.colaboSrno
                        },
                        colaboCommtSrno = if (effect.commtSrno == "-1") {
                            ""
                        } else {
                            // The effect's commtSrno fills the colaboCommtSrno parameter under the
                            // same "-1" to empty rule; any parameter not named in this call keeps
                            // its constructor default.
                            effect.commtSrno
                        },
                    ),
                )

            is HomeSideEffect.NavigationToDetailGoogleCalendarEvent ->
                navigationToDetailCalendarEvent(
                    FlowCalendarDetailEventParams(
                        isGoogle = true,
                        calendarId = effect.calendarId,
                        eventSrno = effect.eventId,
                    ),
                )

            // The Google Calendar branch above reuses the same callback, telling it apart by
            // isGoogle = true with calendarId and the event id passed as they are, with no
            // "-1" mapping.
            HomeSideEffect.NavigationToBookmarks -> navigationToBookmarks()
            // All five post fields are strings, so swapping two of them would still compile; the
            // receiving callback must expect colaboSrno, postSrno, tmplType, remarkSrno, replySrno
            // in that order.
            HomeSideEffect.NavigationToMentioned -> navigationToMentioned()
            is HomeSideEffect.NavigationToPost -> navigationToPost(
                effect.post.colaboSrno,
                effect.post.postSrno,
                effect.post.tmplType,
                effect.post.remarkSrno,
                effect.post.replySrno,
            )

            is HomeSideEffect.NavigationToProjectSelection ->
                navigationToProjectSelection(
                    effect.settingSrno,
                    effect.widgetSrno,
                    effect.colaboSrno,
                )
        }
    }

    /**
     * Flow.collect calls this for each value. Because the handler runs before emit returns, a slow
     * callback holds back the next side effect.
     */
    override suspend fun emit(value: HomeSideEffect) {
        handleSideEffect(value)
    }
}
