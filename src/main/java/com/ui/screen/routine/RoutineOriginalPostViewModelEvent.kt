package com.ui.screen.routine

import com.domain.entity.base.BaseEvent

/**
 * Sealed, so every handler must cover fetch, delete and save.
 */
sealed interface RoutineOriginalPostViewModelEvent : BaseEvent {
    object FetchRoutine : RoutineOriginalPostViewModelEvent

    object DeleteRoutine : RoutineOriginalPostViewModelEvent

    /**
     * The post content is sent both as HTML and as plain text.
     */
    data class SavePostCntn(
        val colaboSrno: String,
        val htmlCntn: String,
        val cntn: String
    ) : RoutineOriginalPostViewModelEvent

    /** The loaded post, sent to the screen. */
    data class OnSuccess<T>(val param: T) : RoutineOriginalPostViewModelEvent

    /** The routine was deleted, sent to the screen. */
    object DeleteRoutineDone : RoutineOriginalPostViewModelEvent
}
