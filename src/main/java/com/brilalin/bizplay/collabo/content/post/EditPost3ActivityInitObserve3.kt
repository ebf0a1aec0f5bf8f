/*
 * Collects the view model's event flow and passes each EditorEvent to the activity's
 * handleEditorEvent, one at a time in emission order.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.EditorEvent

/**
 * viewModel.eventFlow 를 수집해 각 EditorEvent 처리를 액티비티에 위임한다.
 */
class EditPost3ActivityInitObserve3(private val activity: EditPost3Activity) {

    suspend fun invokeSuspend() {
        // collect suspends here until the flow completes or the calling coroutine is cancelled.
        activity.viewModel.eventFlow.collect { event ->
            handleEvent(activity, event)
        }
    }

    companion object {
        suspend fun handleEvent(activity: EditPost3Activity, rspEvent: EditorEvent) {
            activity.handleEditorEvent(rspEvent)
        }
    }
}
