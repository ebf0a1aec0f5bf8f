/*
 * Moves touch-mode focus onto the note editor web view when run.
 */
package com.ui.screen.note

class FocusEditPostTask(private val activity: NoteWriteActivity) {
    fun run() {
        activity.binding.swvEditPost.requestFocusFromTouch()
    }
}
