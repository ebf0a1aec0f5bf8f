/*
 * On a failed modify, emits HideProgress on the view model's writeEvent flow; the throwable itself
 * is not used.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent

class ModifyHideProgressHandler(
    private val viewModel: WriteSchedule3ViewModel
) {
    suspend operator fun invoke(e: Throwable) {
        viewModel.writeEvent.emit(WriteEvent.HideProgress)
    }
}
