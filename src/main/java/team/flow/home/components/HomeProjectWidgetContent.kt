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
    // Fixed sample data exists only for this preview; no value here is loaded or checked.
    val homeProjectInfo = HomeProject(
        projectId = "",
        index = 3,
        projectColor = "",
        title = "테스트 프로젝트 제목asdfasfdasdf",
        isConnectMode = true,
        isMailEnable = true,
        isEditor = true,
        isLeader = true,
        readable = false,
        writable = true,
        taskCount = "11",
        isLatestProject = true,
        categoryName = "",
    )

    HomeProjectWidget(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        projectInfo = homeProjectInfo,
        onEvent = ::onHomeEvent,
    )
}

/**
 * Every HomeEvent falls into the single else branch, so the preview ignores all events.
 */
private fun onHomeEvent(event: HomeEvent): Unit = when (event) {
    else -> {}
}
