/*
 * Requests a project's removal by emitting a RemovePost event with the stored serial number on the
 * view model's post event flow.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.post.PostEvent

internal class RemoveProjectPoster(
    private val model: DetailViewModel,
    private val colaboSrno: String
) {
    /**
     * Suspends while the shared flow's emit waits to deliver the event.
     */
    suspend fun post() {
        model.postEventFlow.emit(
            PostEvent.RemovePost(
                colaboSrno
            )
        )
    }
}
