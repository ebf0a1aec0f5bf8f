/*
 * Keeps the bookmark icon in step with the view state's isBookmark flow, switching ivBookmark
 * between the selected and unselected drawables only while Conf.IS_KSFC is on and the
 * MESSAGE_BOOKMARK entry passes isNotNullOrBlank.
 */
package com.ui.screen.note

import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.conf.R
import kotlinx.coroutines.flow.collectLatest

suspend fun collectBookmark(
    state: NoteDetailFragment.NoteDetailViewState,
    fragment: NoteDetailFragment?
) {
    // Suspends for as long as the flow emits; when the condition fails, the icon is left as it
    // was.
    state.isBookmark.collectLatest { isBookmark ->
        if (Conf.IS_KSFC && isNotNullOrBlank(
                fragment!!.
                noteDetailViewModel.
                funcDeployList.MESSAGE_BOOKMARK
            )
        ) {
            fragment!!.binding.ivBookmark.setImageResource(
                if (isBookmark) {
                    R.drawable.ic_note_bookmark_selected
                } else {
                    R.drawable.ic_note_bookmark_unseleceted
                }
            )
        }
    }
}
