/*
 * Holds the immutable UI state of one home section that lists posts, tied to a collaboration id
 * and to the widget and setting ids that HomeSectionData requires.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeProjectSectionData(
    val isLoading: Boolean,
    val title: String?,
    val posts: List<HomePost>,
    val colaboSrno: String,
    override val widgetSrno: String,
    override val settingSrno: String
) : HomeSectionData {
    companion object {
        /**
         * Starts the section as loading with no posts, so a placeholder shows until a copy with
         * real posts replaces it.
         */
        fun defaultData(widgetSrno: String, settingSrno: String, title: String?, colaboSrno: String): HomeProjectSectionData =
            HomeProjectSectionData(
                isLoading = true,
                title = title,
                posts = listOf(),
                colaboSrno = colaboSrno,
                widgetSrno = widgetSrno,
                settingSrno = settingSrno
            )
    }
}
