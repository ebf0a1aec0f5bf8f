/*
 * Passes visible = true for the edit-post view to KeypadHelper under the "KEYPAD" tag, then
 * removes focus from that same view.
 */
package com.brilalin.bizplay.collabo.content.post

import com.ui.screen.note.KeypadHelper
import kotlinx.coroutines.CoroutineScope

class DocumentCentralFileListKeypadHider(private val activity: EditPost3Activity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        KeypadHelper.setKeypadVisible(
            visible = true,
            view = activity.binding.swvEditPost, tag = "KEYPAD"
        )
        activity.binding.swvEditPost.clearFocus()

    }
}
