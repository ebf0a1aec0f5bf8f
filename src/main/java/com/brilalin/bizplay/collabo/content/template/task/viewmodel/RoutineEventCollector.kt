/*
 * Handles routine write events. When a post write completes, it either updates the existing
 * routine post or saves a new routine from the event's serial numbers, JSON and template type.
 * Every other event type is ignored.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.ui.screen.routine.WriteRoutineViewModelEvent
import kotlinx.coroutines.flow.FlowCollector

// 루틴 작성 요청 정보 취합
internal class RoutineEventCollector(private val model: WriteTask3ViewModel) :
    FlowCollector<WriteRoutineViewModelEvent> {
    private suspend fun handleRoutineEvent(event: WriteRoutineViewModelEvent) =
        when (event) {
            is WriteRoutineViewModelEvent.CompletePostWrite -> {
                // A null result counts as not modifying, so it falls through to saving a new
                // routine.
                if (model.isRoutinePostModify() == true) {
                    model.updateRoutinePost(event.createJson, model.getRoutinePostSrno().orEmpty())
                } else {
                    // When no routine settings record is set, nothing is saved.
                    model.routineSettingRec?.let { routineSettingRec ->
                        model.saveRoutine(
                            event.colaboSrno,
                            event.colaboCommtSrno,
                            event.createJson,
                            event.tmplType,
                            routineSettingRec
                        )
                    }
                }
            }
            else -> Unit
        }

    override suspend fun emit(value: WriteRoutineViewModelEvent) {
        handleRoutineEvent(value)
    }
}
