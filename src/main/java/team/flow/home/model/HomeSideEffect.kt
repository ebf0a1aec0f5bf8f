/*
 * Defines a closed set of one-off events for the home screen: navigation targets, a
 * project-favorite change, a resource-based toast and a text popup. Objects stand for events with
 * no data, while data classes carry the ids or URL their handler needs, so two events with equal
 * payloads compare equal.
 */
package team.flow.home.model

import androidx.annotation.StringRes

/**
 * Because the interface is sealed, a when over it can be exhaustive without an else branch, and
 * adding a variant makes each exhaustive when stop compiling until it handles the new case.
 */
sealed interface HomeSideEffect {
    data object NavigationToTaskTab : HomeSideEffect
    data object NavigationToConfig : HomeSideEffect
    data object NavigationToBookmarks : HomeSideEffect
    data object NavigationToHomeSetting : HomeSideEffect
    data class NavigationToTaskSetting(val widgetSrno: String) : HomeSideEffect
    data class NavigationToPost(val post: HomePost) : HomeSideEffect
    data class NavigationToShortcut(val shortcut: HomeShortcut) : HomeSideEffect
    data class NavigationToMail(val url: String) : HomeSideEffect
    data class NavigationToWebview(val url: String) : HomeSideEffect
    data class NavigationToOpenBrowser(val url: String) : HomeSideEffect
    data object NavigationToIntegrationSearch : HomeSideEffect
    /**
     * Unlike the Google calendar variant below, this event is addressed by three separate ids.
     */
    data class NavigationToDetailCalendarEvent(
        val eventSrno: String,
        val colaboSrno: String,
        val commtSrno: String,
    ) : HomeSideEffect
    data class NavigationToDetailGoogleCalendarEvent(
        val eventId: String,
        val calendarId: String,
    ) : HomeSideEffect
    data object NavigationToProjectList : HomeSideEffect
    /**
     * Every field is passed as a String, so any parsing is left to whoever handles this event.
     */
    data class NavigationToProject(
        val srno: String,
        val title: String,
        val imptYn: String,
        val openYn: String,
        val cmnmYn: String,
        val colaboGb: String,
        val bgColorCd: String,
        val pushAlarmYn: String,
        val sendienceCnt: String,
    ) : HomeSideEffect
    data class ChangedProjectFavorite(val srno: String) : HomeSideEffect
    data object NavigationToCreateProject : HomeSideEffect
    data object NavigationToTask : HomeSideEffect
    data object NavigationToMentioned : HomeSideEffect
    data class NavigationToProjectSelection(
        val settingSrno: String,
        val widgetSrno: String,
        val colaboSrno: String,
    ) : HomeSideEffect
    data class Toast(@StringRes val messageRes: Int) : HomeSideEffect
    /**
     * Unlike Toast, carries ready-made text.
     */
    data class ShowMaterialPopup(val contents: String) : HomeSideEffect
}
