/*
 * Selection screen state: the origin srno, the current search text, and the selected project,
 * which is null when none is chosen.
 */
package team.flow.home.projectselection.model

import androidx.compose.runtime.Immutable

@Immutable
data class ProjectSelectionViewState(
    val originSrno: String,
    val searchText: String,
    val currentProject: ProjectSelection?,
) {
    companion object {
        /**
         * Starts with an empty search and no selection, so the caller supplies only originSrno.
         */
        fun defaultState(originSrno: String): ProjectSelectionViewState = ProjectSelectionViewState(
            originSrno = originSrno,
            searchText = "",
            currentProject = null,
        )
    }
}
