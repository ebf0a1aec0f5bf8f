/*
 * Passes each hideCcUsers value to a HideCcUsersCollector bound to the fragment.
 */
package com.ui.screen.note

import kotlinx.coroutines.flow.collectLatest

suspend fun collectHideCcUsers(
    state: NoteDetailFragment.NoteDetailViewState,
    fragment: NoteDetailFragment?
) {
    state.hideCcUsers.collect(HideCcUsersCollector(fragment))
}
