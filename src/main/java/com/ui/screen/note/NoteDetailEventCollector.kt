/*
 * Turns incoming view-model events into view-model calls. Only GetNoteDetail is acted on, passing
 * messageSrno and isUpdateBadgeCount to getNoteDetail; every other event is ignored.
 */
package com.ui.screen.note

import com.ui.screen.note.NoteDetailViewModel.NoteDetailViewModelEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 메모 상세 이벤트 처리 Flow Collector
 * 메모 상세 이벤트를 처리합니다.
 */
class NoteDetailEventCollector(
    private val model: NoteDetailViewModel
) : FlowCollector<NoteDetailViewModelEvent> {

    /**
     * Handling runs inline in emit, so the next event is not taken until this handler returns.
     */
    override suspend fun emit(value: NoteDetailViewModelEvent) {
        handleNoteDetailEvent(value)
    }

    private suspend fun handleNoteDetailEvent(event: NoteDetailViewModelEvent) {
        when (event) {
            is NoteDetailViewModelEvent.GetNoteDetail -> {
                model.getNoteDetail(
                    messageSrno = event.messageSrno,
                    isUpdateBadgeCount = event.isUpdateBadgeCount
                )
            }
            else -> {}
        }
    }
}
