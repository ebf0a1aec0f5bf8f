/*
 * A home section of task counters. It implements HomeSectionData so it can sit in
 * HomeScreenViewState.sections, and defaultData builds a loading placeholder with no tasks for the
 * given ids.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeTaskSectionData(
    val isLoading: Boolean,
    val tasks: List<HomeTask>,
    override val settingSrno: String,
    override val widgetSrno: String
) : HomeSectionData {
    companion object {
        fun defaultData(settingSrno: String, widgetSrno: String) =
            HomeTaskSectionData(
                isLoading = true,
                tasks = emptyList(),
                settingSrno = settingSrno,
                widgetSrno = widgetSrno
            )
    }
}
