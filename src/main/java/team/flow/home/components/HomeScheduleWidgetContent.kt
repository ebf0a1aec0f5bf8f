/*
 * Previews HomeScheduleWidget at full width with one fixed HomeSchedule sample and a click
 * callback that does nothing.
 */
package team.flow.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import core.model.home.HomeScheduleData

import team.flow.home.model.HomeSchedule

@DevicePreview
@Composable
private fun Content() {
    // The sample is a non-Google entry with a hex color string, a long title, a time range string
    // and the NOT_ATTENDING status.
    HomeScheduleWidget(
        modifier = Modifier
            .fillMaxWidth(),
        homeSchedule = HomeSchedule(
            isGoogle = false,
            eventSrno = "1",
            colaboSrno = "1",
            colaboCommtSrno = "1",
            title = "테스트 스케쥴 제목임니다아람쥐 제목이 길지만서도 짧아요 그치만 직므은 좀 길어요",
            color = "#FF0000",
            time = "오전 08:21 ~ 오후 01:10",
            calendarSrno = "1",
            attendanceStatus = HomeScheduleData.ScheduleAttendanceStatus.NOT_ATTENDING,
        ),
        onClicked = ::onScheduleClick,
    )

}

/**
 * when (true) with only an else branch runs no code, so a click has no effect.
 */
private fun onScheduleClick(): Unit = when (true) {
    else -> {}
}
