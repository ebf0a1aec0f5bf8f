/*
 * Moves input focus to the post editor web view as a touch would.
 */
package com.ui.screen.note

internal fun NoteWriteActivity.requestEditorFocus() {
    binding.swvEditPost.requestFocusFromTouch()
}
