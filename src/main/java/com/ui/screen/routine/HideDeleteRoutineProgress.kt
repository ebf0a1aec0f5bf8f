package com.ui.screen.routine

/**
 * 반복 일정 삭제 progress OFF
 */
private suspend fun WriteRoutineSettingViewModel.hideDeleteRoutineProgress() {
    // Tells the screen to hide the delete progress indicator.
    eventStateFlow.emit(WriteRoutineSettingViewModel.WriteRoutineSettingEventState.HideProgress)
}
