/*
 * Emits ShowProgress as the view model's next routine event; nothing else changes.
 */
package com.brilalin.bizplay.collabo.content.post

import com.ui.screen.routine.WriteRoutineEventState

internal suspend fun showRoutineSaveProgress(
    viewModel: EditPost3ViewModel,
) {
    viewModel.mutableRoutineEvent.emit(WriteRoutineEventState.ShowProgress)
}
