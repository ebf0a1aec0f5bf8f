/*
 * After a 50 ms pause, shows the text editor frame and hides the keyboard frame and clEditor.
 * Cancelling during the delay skips all three view changes.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

import kotlinx.coroutines.delay

/**
 * delay(50L) 이후 flTextEditor → show, flKeyboard/clEditor → hide.
 */
class EditPost3ActivityInitView11(private val activity: EditPost3Activity) {

    suspend fun invokeSuspend() {
        delay(50L)
        activity.binding.flTextEditor.show()
        activity.binding.flKeyboard.hide()
        activity.binding.clEditor.hide()
    }
}
