/*
 * Presents a flow of detail-read responses as a flow of their first data entries, checking each
 * response against the view model on the way.
 */
package com.ui.screen.note

import com.data.remote.dto.note.ResponseActDetailMessageRead
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoteDetailMapFlow(val flow: Flow<ResponseActDetailMessageRead>, val viewModel: NoteWriteViewModel) : Flow<ResponseActDetailMessageRead.ResponseActDetailMessageReadData> {
    /**
     * Each collect wraps the caller's collector in a new NoteDetailMapCollector, so error
     * responses surface as exceptions thrown from this collect.
     */
    override suspend fun collect(collector: FlowCollector<ResponseActDetailMessageRead.ResponseActDetailMessageReadData>) {
        flow.collect(
            NoteDetailMapCollector(collector, viewModel)
        )
    }
}
