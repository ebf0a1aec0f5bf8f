/*
 * Defines the closed set of home-screen events. Load variants carry data such as lists, text and
 * URLs. Navigation variants carry the identifiers or item needed to open a destination. Refresh,
 * Click and other data objects carry nothing. Because the interface is sealed, a when over
 * HomeEvent can cover every variant without an else branch.
 */
package team.flow.home.model

/**
 * Adding a variant makes every exhaustive when over HomeEvent fail to compile until it handles the
 * new case.
 */
sealed interface HomeEvent {
    /**
     * As data classes, payload variants get equals, hashCode, copy and toString from their
     * constructor properties.
     */
    data class LoadLogoUrl(val logoUrl: String) : HomeEvent

    data class LoadWelcomeSection(
        val today: String,
        val userProfileUrl: String,
        val welcomeText: String
    ) : HomeEvent

    /**
     * All three identifiers are plain Strings, so the compiler cannot catch swapped arguments;
     * passing them by name avoids that.
     */
    data class NavigationToProjectSelection(
        val settingSrno: String,
        val widgetSrno: String,
        val colaboSrno: String
    ) : HomeEvent

    data class NavigationToProjectWithSrno(val colaboSrno: String) : HomeEvent

    data class RefreshProjectSelect(val settingSrno: String, val colaboSrno: String, val colaboTitle: String) :
        HomeEvent

    /**
     * Data objects are singletons, so matching on them needs no fields or equality checks.
     */
    data object NavigationToProjectList : HomeEvent

    data object RefreshProject : HomeEvent

    data class NavigationToDetailCalendarEvent(
        val eventSrno: String,
        val colaboSrno: String,
        val commtSrno: String,
    ) : HomeEvent

    data class NavigationToDetailGoogleCalendarEvent(
        val eventId: String,
        val calendarId: String
    ) : HomeEvent

    data class LoadBanner(val banner: HomeBannerData) : HomeEvent

    data class LoadHomeWidgets(
        val shortcuts: List<CountableShortcut>,
        val widgets: List<HomeSectionData>
    ) : HomeEvent

    data object RefreshShortcutsAndWidgets : HomeEvent

    data class NavigationToShortcut(val item: HomeShortcut) : HomeEvent

    data object NavigationToCreateProject : HomeEvent

    data object NavigationToIntegrationSearch : HomeEvent

    data class ClickedProjectFavorite(val srno: String, val currentFavorite: Boolean) : HomeEvent

    data class NavigationToProject(val project: HomeProject) : HomeEvent

    data object PullToRefresh : HomeEvent

    data class LoadMailDatas(
        val status: HomeMailSectionData.FlowMailStatus,
        val mails: List<HomeMail>,
        val isManager: Boolean
    ) : HomeEvent

    data class NavigationToMail(val url: String) : HomeEvent

    data object ClickMailMore : HomeEvent

    data class LoadTaskDatas(val tasks: List<HomeTask>) : HomeEvent

    /**
     * item is nullable, so a handler must cover a null HomeTaskType.
     */
    data class NavigationToTask(val item: HomeTaskType?) : HomeEvent

    data object NavigationToTaskSetting : HomeEvent

    data object RefreshTask : HomeEvent

    /**
     * Equality compares both widgetSrno and posts, so two events with the same posts but different
     * widgetSrno are not equal.
     */
    data class LoadProjectDatas(val widgetSrno: String, val posts: List<HomePost>) : HomeEvent

    data class NavigationToPost(val post: HomePost) : HomeEvent

    data object ClickToBanner : HomeEvent

    data object NavigationToMentioned : HomeEvent

    data class LoadMentionedDatas(val mentions: List<HomePost>) : HomeEvent

    data class LoadBookmarkDatas(val bookmarks: List<HomePost>) : HomeEvent

    data object NavigationToBookmarks : HomeEvent

    data class LoadMyProjectDatas(val projects: List<HomeProject>) : HomeEvent

    data object NavigationToHomeSetting : HomeEvent

    data object RefreshCalendar : HomeEvent

    data class LoadScheduleDatas(val schedules: List<HomeSchedule>) : HomeEvent

    data object NavigationToConfig : HomeEvent

    data object ClickScheduleMore : HomeEvent

    data object LoadIsTooltipShow : HomeEvent

    /**
     * Unlike LoadIsTooltipShow, this variant carries the visibility value itself.
     */
    data class ChangeTooltipVisibility(val isVisible: Boolean) : HomeEvent
}
