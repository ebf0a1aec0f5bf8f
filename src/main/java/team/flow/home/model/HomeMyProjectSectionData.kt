/*
 * Holds the my-project widget's state: a loading flag and the HomeProject list, plus the
 * settingSrno and widgetSrno that HomeSectionData requires.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeMyProjectSectionData(
    val isLoading: Boolean,
    val projectList: List<HomeProject>,
    override val settingSrno: String,
    override val widgetSrno: String,
) : HomeSectionData {

    companion object {
        /**
         * This is the initial value: loading, with an empty project list.
         */
        fun defaultData(
            settingSrno: String,
            widgetSrno: String
        ) = HomeMyProjectSectionData(
            isLoading = true,
            projectList = emptyList(),
            settingSrno = settingSrno,
            widgetSrno = widgetSrno
        )
    }

}
