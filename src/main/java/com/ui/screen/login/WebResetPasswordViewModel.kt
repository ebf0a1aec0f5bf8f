/*
 * Turns page-load events from the UI into progress states: setEvent pushes an event into a private
 * shared flow, and a collector started in init maps StartWebPage to ShowProgress and FinishWebPage
 * to HideProgress. Observers read those states through eventState.
 */
package com.ui.screen.login

import androidx.lifecycle.viewModelScope
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebResetPasswordViewModel @Inject constructor() : BaseViewModel() {

    sealed interface WebResetEventState: BaseEvent {
        data object ShowProgress: WebResetEventState
        data object HideProgress: WebResetEventState
    }

    sealed interface WebResetViewModelEvent: BaseEvent {
        data object StartWebPage: WebResetViewModelEvent
        data object FinishWebPage: WebResetViewModelEvent
    }

    /**
     * With no replay or buffer, an event emitted while no collector is active is dropped, so the
     * collector started in init must be running for events to arrive.
     */
    private val events = MutableSharedFlow<WebResetViewModelEvent>()
    private val state = MutableEventFlow<WebResetEventState>()

    val eventState: EventFlow<WebResetEventState>
        get() = state.asEventFlow()

    init {
        collectEvent()
    }

    private fun collectEvent() {
        viewModelScope.launch {
            events.collect {
                // A new WebResetViewModelEvent subtype needs a branch here, since a when over a
                // sealed type must be exhaustive.
                when (it) {
                    WebResetViewModelEvent.StartWebPage -> {
                        state.emit(WebResetEventState.ShowProgress)
                    }
                    WebResetViewModelEvent.FinishWebPage -> {
                        state.emit(WebResetEventState.HideProgress)
                    }
                }
            }
        }
    }

    /**
     * Emitting inside viewModelScope lets non-suspending UI code call this, and stops delivery
     * once the ViewModel is cleared.
     */
    fun setEvent(event: WebResetViewModelEvent) {
        viewModelScope.launch {
            events.emit(event)
        }
    }
}
