/*
 * Gives the post editor's web view focus, entering touch mode if needed.
 */
package com.brilalin.bizplay.collabo.content.template

internal fun requestEditFocus(fragment: Editor3PostFragment) {
    fragment.binding.swvEditPost.requestFocusFromTouch()
}
