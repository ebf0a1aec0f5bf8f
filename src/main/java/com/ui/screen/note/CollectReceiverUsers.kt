/*
 * Renders every list emitted by the view state's receiverUsers flow into llReceiveUserList.
 */
package com.ui.screen.note

import kotlinx.coroutines.flow.collectLatest

internal suspend fun NoteDetailFragment.collectReceiverUsers(s: NoteDetailFragment.NoteDetailViewState, self: NoteDetailFragment) {
    s.receiverUsers.collectLatest { list -> self.populateChargerList(self.binding.llReceiveUserList, list) }
}
