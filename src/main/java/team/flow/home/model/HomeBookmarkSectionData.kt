/*
 * Holds the home bookmark section's state: a loading flag, its posts, and the setting and widget
 * srno values that HomeSectionData requires.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

import kotlin.collections.emptyList

@Immutable
data class HomeBookmarkSectionData(
    val isLoading: Boolean,
    val posts: List<HomePost>,
    override val settingSrno: String,
    override val widgetSrno: String,
) : HomeSectionData {

    companion object {
        /**
         * Starts in the loading state with no posts, so only the two srno values come from the
         * caller.
         */
        fun defaultState(
            settingSrno: String,
            widgetSrno: String,
        ): HomeBookmarkSectionData {
            return HomeBookmarkSectionData(
                isLoading = true,
                posts = emptyList(),
                settingSrno = settingSrno,
                widgetSrno = widgetSrno,
            )
        }
    }
}
