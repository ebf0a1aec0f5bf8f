package com.ui.screen.note

import com.ui.screen.note.model.NoteDetailReceiveUser
import kotlinx.coroutines.flow.FlowCollector

/** Shows each hidden-cc list on the detail screen; nothing happens once the screen is gone. */
class HideCcUsersCollector(
    private val fragment: NoteDetailFragment?
) : FlowCollector<List<NoteDetailReceiveUser>> {
    override suspend fun emit(value: List<NoteDetailReceiveUser>) {
        // With a null fragment each list is ignored and the collection keeps running.
        fragment?.updateHideCcUsers(value)
    }
}
