package com.ui.screen.note

/** The receiver reply list of a note, shown by the main screen under its tag. */
object NoteReceiverReplyFragment {
    /**
     * The fragment is found by this exact string, so changing it breaks lookups that use the old
     * value.
     */
    const val KEY = "NoteReceiverReplyFragment"
}
