/*
 * Renders HomeProjectWidget in a preview with one fixed HomeProject sample, at full width with
 * 20.dp horizontal padding, and passes its events to a local handler.
 */
package team.flow.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeProject

@DevicePreview
@Composable
private fun Content() {
    // The sample has an alarm count of 3 and a long title string.
    val homeProjectInfo = HomeProject(
        projectSrno = "",
        alarmCount = 3,
        projectColor = "",
        title = "테스트 프로젝트 제목asdfasfdasdf",
        isCompanyProject = true,
        isManagerAuthJoin = true,
        isFavorite = true,
        isPublic = true,
        isPushAlarm = false,
        isAnonymous = false,
        colaboGb = "",
        isOfficial = true,
        sendienceCnt = "11",
    )

    HomeProjectWidget(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        homeProject = homeProjectInfo,
        event = ::onHomeEvent,
    )
}

/**
 * The when has only an else branch, so every HomeEvent the widget sends is ignored and the handler
 * returns Unit.
 */
private fun onHomeEvent(event: HomeEvent): Unit = when (event) {
    else -> {}
}
