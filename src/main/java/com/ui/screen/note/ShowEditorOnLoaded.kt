/*
 * Reveals the editor after it loads, and if a previous message serial number is set, also focuses
 * it and opens the keyboard.
 */
package com.ui.screen.note

import android.view.View
import com.brilalin.bizplay.collabo.show
import kotlinx.coroutines.delay

class ShowEditorOnLoaded(private val activity: NoteWriteActivity) {

    suspend fun run() {
        // A visible editor means this already ran, so repeated calls do nothing.
        if (activity.binding.swvEditPost.visibility == View.VISIBLE) return

        activity.binding.swvEditPost.show()
        if (activity.viewModel.getPrevMessageSrno().isEmpty()) return
        delay(500)
        activity.binding.swvEditPost.requestFocusFromTouch()
        activity.imm.showSoftInput(activity.binding.swvEditPost, 0)
    }
}
