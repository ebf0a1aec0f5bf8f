package team.flow.feature.timezone

import androidx.compose.runtime.Composable

import team.flow.feature.timezone.model.TimeZone
import team.flow.feature.timezone.mvi.TimeZoneViewState

// Screen content with one sample time zone and no-op callbacks
internal val timeZoneScreenPreview: @Composable () -> Unit = {
    TimeZoneScreen(
        uiState = TimeZoneViewState(
            displayTimeZones = listOf(TimeZone("GMT+08:00", "대한민국 표준시", "Asia/Seoul", "대한민국")),
        ),
        goBack = {},
        searchTimeZone = {},
        selectTimeZone = {},
    )
}
