package com.brilalin.bizplay.collabo.content.post

import com.ui.screen.routine.WriteRoutineViewModelEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a completed routine write into either an update of the existing routine post or a new
 * save.
 */
internal class RoutineEventCollector(
    private val model: EditPost3ViewModel
) : FlowCollector<WriteRoutineViewModelEvent> {
    override suspend fun emit(value: WriteRoutineViewModelEvent) {
        val event = when (value) {
            is WriteRoutineViewModelEvent.CompletePostWrite -> value
        }
        if (model.isRoutinePostModify()) {
            // With no routine post serial number, an empty string is passed rather than skipping
            // the update.
            model.updateRoutinePost(event.createJson, model.routinePostSrno ?: "")
        } else {
            // When not modifying and no routine setting record exists, nothing is saved and the
            // event is dropped.
            model.routineSettingRec?.let {
                model.saveRoutine(
                    event.colaboSrno,
                    event.colaboCommtSrno,
                    event.createJson,
                    event.tmplType,
                    it
                )
            }
        }
    }
}
