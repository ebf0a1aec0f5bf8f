/*
 * Sets the keypad visible for swvEditPost through KeypadHelper with the "KEYPAD" tag, and
 * afterwards takes focus away from that view.
 */
package com.brilalin.bizplay.collabo.content.post

import com.ui.screen.note.KeypadHelper
import kotlinx.coroutines.CoroutineScope

class CameraLauncherKeypadHider(private val activity: EditPost3Activity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        KeypadHelper.setKeypadVisible(
            visible = true,
            view = activity.binding.swvEditPost,
            tag = "KEYPAD"
        )
        activity.binding.swvEditPost.clearFocus()
    }
}
