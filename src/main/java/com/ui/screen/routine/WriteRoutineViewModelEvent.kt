/*
 * Declares the BaseEvent types that the write-routine view model raises.
 */
package com.ui.screen.routine

import com.domain.entity.base.BaseEvent

interface WriteRoutineViewModelEvent : BaseEvent {
    /**
     * Carries the identifiers, JSON and template type of a finished post write.
     */
    data class CompletePostWrite(
        val colaboSrno: String,
        val colaboCommtSrno: String,
        val createJson: String,
        val tmplType: String
    ) : WriteRoutineViewModelEvent

    /** The write-routine button was clicked. */
    object ClickWriteRoutine : WriteRoutineViewModelEvent
}
