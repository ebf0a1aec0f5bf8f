/*
 * Sets the clHideCcUser panel's visibility from the user list, then fills llHideCcUserList once
 * the panel reports layout ready.
 */
package com.ui.screen.note

import android.view.View
import com.ui.screen.note.model.NoteDetailReceiveUser
import com.brilalin.bizplay.collabo.whenLayoutReady

internal fun NoteDetailFragment.showHideCcUserList(
    list: List<NoteDetailReceiveUser>,
) {
    populateChargerList(binding.llHideCcUserList, list)
}

internal fun NoteDetailFragment.updateHideCcUsers(list: List<NoteDetailReceiveUser>) {
    // GONE rather than INVISIBLE, so an empty panel takes no space.
    binding.clHideCcUser.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    // The list is filled once the container has been laid out
    binding.clHideCcUser.whenLayoutReady { showHideCcUserList(list) }
}
