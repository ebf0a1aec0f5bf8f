/*
 * Handles routine-writing events for WriteSchedule3ViewModel. Only CompletePostWrite is acted on.
 * The view model's state decides whether the written post updates an existing routine post or is
 * saved with the routine setting record.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.ui.screen.routine.WriteRoutineViewModelEvent
import kotlinx.coroutines.flow.FlowCollector

class RoutineEventCollector(
    private val viewModel: WriteSchedule3ViewModel
) : FlowCollector<WriteRoutineViewModelEvent> {
    override suspend fun emit(value: WriteRoutineViewModelEvent) {
        handleRoutineEvent(value)
    }
    private suspend fun handleRoutineEvent(event: WriteRoutineViewModelEvent) {
        // The when is a statement, so any other event subtype passes through with no effect.
        when(event) {
            is WriteRoutineViewModelEvent.CompletePostWrite -> {
                // isRoutinePostModify is nullable: only an explicit true takes the update path,
                // and null or false fall through to the routine setting check.
                if (viewModel.isRoutinePostModify == true) {
                    // A missing routinePostSrno is sent as an empty string.
                    viewModel.updateRoutinePost(
                        event.createJson,
                        viewModel.routinePostSrno ?: ""
                    )
                } else if (viewModel.routineSettingRec == null) {
                    //루틴설정을 하지 않고 게시 ==> 이곳으로 오면 안됨
                } else {
                    //루틴설정을 하고 게시
                    viewModel.saveRoutine(
                        event.colaboSrno,
                        event.colaboCommtSrno,
                        event.createJson,
                        event.tmplType,
                        viewModel.routineSettingRec
                    )
                }
            }

        }
    }
}
