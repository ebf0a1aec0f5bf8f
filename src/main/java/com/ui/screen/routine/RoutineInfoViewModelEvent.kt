/*
 * Closed set of two singleton events for the routine info view model.
 */
package com.ui.screen.routine

import com.domain.entity.base.BaseEvent

sealed interface RoutineInfoViewModelEvent : BaseEvent {
    object FetchRoutineInfo : RoutineInfoViewModelEvent
    object GetRoutineDeleteCallBack : RoutineInfoViewModelEvent
}
