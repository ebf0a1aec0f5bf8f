/*
 * Holds the immutable UI state of the home schedule section, keeping the full schedule list beside
 * the list currently shown, plus the setting and widget ids that HomeSectionData requires.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeScheduleSectionData(
    val isLoading: Boolean,
    val scheduleList: List<HomeSchedule>,
    val showingList: List<HomeSchedule>,
    override val settingSrno: String,
    override val widgetSrno: String
) : HomeSectionData {
    companion object {
        /**
         * Both lists start empty and isLoading is true until loaded data replaces this copy.
         */
        fun defaultData(settingSrno: String, widgetSrno: String): HomeScheduleSectionData =
            HomeScheduleSectionData(
                isLoading = true,
                scheduleList = listOf(),
                showingList = listOf(),
                settingSrno = settingSrno,
                widgetSrno = widgetSrno
            )
    }
}
