/*
 * Passes true to KeypadHelper.sendKeypad for the post editor view, then clears that view's focus.
 */
package com.brilalin.bizplay.collabo.content.template

import com.ui.screen.note.KeypadHelper

fun Editor3PostFragment.hideKeypadForDocumentList() {
    KeypadHelper.sendKeypad(true, binding.swvEditPost, "KEYPAD")
    binding.swvEditPost.clearFocus()
}
