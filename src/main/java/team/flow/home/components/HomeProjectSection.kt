/*
 * Adds the home project section to a lazy grid: a title row followed by a status view, both given
 * the same span. A project counts as chosen when colaboSrno passes isNotNullOrBlank. In that case
 * the title row shows the project title and an icon, and tapping it opens that project. Otherwise
 * tapping it opens project selection. The optional action opens selection in both cases. Clicks
 * become HomeEvent values sent through the caller's callback.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.brilalin.sws.comm.util.isNotNullOrBlank

import team.flow.feature.home.R
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeProjectSectionData
import team.flow.home.model.Section

/**
 * As a LazyGridScope extension it adds grid items, and span sets how many columns each item
 * covers.
 */
fun LazyGridScope.HomeProjectSection(
    span: Int,
    projectData: HomeProjectSectionData,
    event: (HomeEvent) -> Unit,
) {
    HomeSectionTitle(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(Section.Others.HORIZONTAL_PADDING, Section.Others.VERTICAL_PADDING),
        span = span,
        titleRes = R.string.HOME_A_177,
        title = if (projectData.colaboSrno.isNotNullOrBlank()) projectData.title else null,
        subtitleRes = R.string.HOME_A_012,
        iconRes = if (projectData.colaboSrno.isNotNullOrBlank()) R.drawable.ic_112 else null,
        event = { onProjectClick(projectData = projectData, event = event) },
        optionalAction = { onProjectSelectionClick(event = event, projectData = projectData) }
    )
    // The status view gets the same data and callback, so its events go to the same place.
    ProjectStatusView(span = span, projectData = projectData, event = event)
}

/**
 * Picks where a title tap goes from one check. A usable colaboSrno opens the project directly, and
 * anything else opens selection.
 */
private fun onProjectClick(projectData: HomeProjectSectionData,  event: (HomeEvent) -> Unit){
    if(projectData.colaboSrno.isNotNullOrBlank()) {
        event(HomeEvent.NavigationToProjectWithSrno(projectData.colaboSrno))
    }else{
        // colaboSrno has failed the check in this branch, yet it is still passed on unchanged.
        event(HomeEvent.NavigationToProjectSelection(projectData.settingSrno,projectData.widgetSrno,projectData.colaboSrno))
    }
}

/**
 * Opens selection with the current setting, widget and project serials, whether or not a project
 * is already chosen.
 */
private fun onProjectSelectionClick( event: (HomeEvent) -> Unit, projectData: HomeProjectSectionData){
    event(HomeEvent.NavigationToProjectSelection(projectData.settingSrno,projectData.widgetSrno,projectData.colaboSrno))
}
