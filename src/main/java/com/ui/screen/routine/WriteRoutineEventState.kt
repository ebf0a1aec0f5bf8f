/*
 * Events sent by the routine writing screen: show progress, and saving or updating a routine post
 * has finished.
 */
package com.ui.screen.routine

import com.domain.entity.base.BaseEvent

sealed interface WriteRoutineEventState : BaseEvent {
    object ShowProgress : WriteRoutineEventState
    object FinishSaveRoutinePost : WriteRoutineEventState
    object FinishUpdateRoutinePost : WriteRoutineEventState
}
