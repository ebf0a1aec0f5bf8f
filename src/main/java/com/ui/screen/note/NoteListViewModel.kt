/*
 * Relays note-list events through a SharedFlow into the view state that the note list fragment
 * reads. Callers pass events to setNoteListEvent, which emits them in viewModelScope, and a
 * collector started in init applies each one. UpdateNoteBadgeCount is the only event, and it
 * writes the badge count string into viewState.noteBadgeCount.
 */
package com.ui.screen.note

import androidx.lifecycle.viewModelScope
import com.domain.entity.base.BaseEvent
import com.brilalin.bizplay.collabo.note.NoteListFragment
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NoteListViewModel @Inject constructor(

) : BaseViewModel() {

    /**
     * The flow has no replay or buffer, so each emit waits for the collector started in init to
     * take the event.
     */
    private val events = MutableSharedFlow<NoteListViewModelEvent>()
    interface NoteListViewModelEvent : BaseEvent {
        data class UpdateNoteBadgeCount(val badgeCount: String) : NoteListViewModelEvent
    }

    private val viewState = NoteListFragment.NoteListViewStateImpl()
    /**
     * The mutable state is exposed only through the read-only interface type.
     */
    val noteListViewState: NoteListFragment.NoteListViewState
        get() = viewState

    init {
        collectNoteListEvent()
    }

    private fun collectNoteListEvent() {
        viewModelScope.launch {
            events.collect { event ->
                when (event) {
                    is NoteListViewModelEvent.UpdateNoteBadgeCount -> {
                        PrintLog.printErrorLog("SJH", "collectNoteListEvent :: NoteListViewModel >> UpdateNoteBadgeCount(${event.badgeCount})")
                        viewState.noteBadgeCount.value = event.badgeCount
                    }
                }
            }
        }
    }

    fun setNoteListEvent(event: NoteListViewModelEvent) {
        viewModelScope.launch {
            events.emit(event)
        }
    }
}
