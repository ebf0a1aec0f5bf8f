/*
 * Moves focus to the editor web view as if from a touch.
 */
package com.brilalin.bizplay.collabo.content.post

suspend fun EditPost3Activity.requestEditorFocus() {
    binding.swvEditPost.requestFocusFromTouch()
}
