/*
 * Pushes ShowAiReviewPopup into the view model's task event flow on each call.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

class AiReviewPopupEmitter(private val viewModel: WriteTask3ViewModel) {
    suspend fun emit() {
        viewModel.writeTaskEventFlow.emit(ShowAiReviewPopup)
    }
}
