/*
 * Renders every list emitted by the view state's ccUsers flow into the llCcUserList container.
 */
package com.ui.screen.note

import kotlinx.coroutines.flow.collectLatest

internal suspend fun NoteDetailFragment.collectCcUsers(s: NoteDetailFragment.NoteDetailViewState, self: NoteDetailFragment) {
    s.ccUsers.collectLatest { list -> self.populateChargerList(self.binding.llCcUserList, list) }
}
