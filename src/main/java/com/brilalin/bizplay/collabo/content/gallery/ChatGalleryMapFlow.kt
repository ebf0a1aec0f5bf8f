/*
 * Adapts an untyped flow into a flow of chat messages: each collect runs the source through a new
 * ChatGalleryMapCollector, so error responses become exceptions.
 */
package com.brilalin.bizplay.collabo.content.gallery

import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatGalleryMapFlow(
    private val flow: Flow<Any?>,
    private val viewModel: RemotePictureViewModel
) : Flow<ResponseColabo2ChatMsgR001Data?> {
    override suspend fun collect(collector: FlowCollector<ResponseColabo2ChatMsgR001Data?>) {
        flow.collect(ChatGalleryMapCollector(collector, viewModel))
    }
}
