/*
 * Holds the mention widget's state: a loading flag and the HomePost list, plus the settingSrno and
 * widgetSrno that HomeSectionData requires.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeMentionSectionData(
    val isLoading: Boolean,
    val posts: List<HomePost>,
    override val settingSrno: String,
    override val widgetSrno: String,
) : HomeSectionData {

    companion object {
        /**
         * This is the initial state: loading, with no posts until data arrives.
         */
        fun defaultState(settingSrno: String, widgetSrno: String) = HomeMentionSectionData(
            isLoading = true,
            posts = emptyList(),
            settingSrno = settingSrno,
            widgetSrno = widgetSrno
        )
    }
}
