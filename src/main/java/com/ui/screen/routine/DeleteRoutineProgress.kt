package com.ui.screen.routine

/**
 * 반복 일정 삭제 progress ON
 */
private suspend fun WriteRoutineSettingViewModel.showDeleteRoutineProgress() {
    // Tells the screen to show progress while the routine is deleted.
    eventStateFlow.emit(WriteRoutineSettingViewModel.WriteRoutineSettingEventState.ShowProgress)
}
