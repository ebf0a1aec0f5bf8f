/*
 * Sealed set of BaseEvent cases: show or hide progress, or deliver one more page of
 * RoutineInfoAdapterItem entries.
 */
package com.ui.screen.routine

import com.domain.entity.base.BaseEvent
import com.ui.screen.routine.model.RoutineInfoAdapterItem

/**
 * Being sealed, a when over these three cases needs no else branch.
 */
sealed interface RoutineInfoEventState : BaseEvent {
    object HideProgress : RoutineInfoEventState
    object ShowProgress : RoutineInfoEventState
    data class AddListForPaging(val routineInfoListRec: List<RoutineInfoAdapterItem>) :
        RoutineInfoEventState
}
