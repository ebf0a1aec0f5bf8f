/*
 * Emits a ShowToastAndFinish event on the view model's event flow, carrying the exception's
 * message after casting it to FlowDeliveryMessageException.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import core.data.model.FlowDeliveryMessageException

class ShowFinishOnError(
    private val model: PostDetailViewModel,
    private val exception: Throwable
) {
    suspend operator fun invoke() {
        model.eventFlow.emit(
            PostDetailEvent.ShowToastAndFinish(
                (exception as FlowDeliveryMessageException)
                    .message
            )
        )
    }
}
