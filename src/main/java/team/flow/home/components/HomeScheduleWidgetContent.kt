package team.flow.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import core.model.home.HomeScheduleData

import team.flow.home.model.HomeSchedule

@DevicePreview
@Composable
private fun Content() {
    // Fixed sample schedule, so the preview renders without loading any data.
    HomeScheduleWidget(
        modifier = Modifier
            .fillMaxWidth(),
        scheduleProjectInfo = HomeSchedule(
            isNextSchedule = false,
            eventId = "1",
            startDay = "1",
            endDay = "1",
            scheduleTitle = "테스트 스케쥴 제목임니다아람쥐 제목이 길지만서도 짧아요 그치만 직므은 좀 길어요",
            tagColor = "RED",
            scheduleTimeText = "오전 08:21 ~ 오후 01:10",
            hostUserId = "1",
            attendanceStatus = HomeScheduleData.ScheduleAttendanceStatus.NOT_ATTENDING,
        ),
        onClick = ::onScheduleClick,
    )

}

/**
 * when (true) with only an else branch always yields Unit, so clicks do nothing.
 */
private fun onScheduleClick(): Unit = when (true) {
    else -> {}
}
