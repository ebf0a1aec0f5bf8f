package com.brilalin.bizplay.collabo.content.post

import com.ui.screen.routine.WriteRoutineEventState

/**
 * 루틴 API 호출 전 로딩 화면을 표시합니다.
 */
internal suspend fun EditPost3ViewModel.showRoutineProgress() {
    // Emitted before the routine API call so the progress view shows first.
    mutableRoutineEvent.emit(WriteRoutineEventState.ShowProgress)
}
