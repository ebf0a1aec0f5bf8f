/*
 * On any upstream error of the chat message flow, clears the pagination sending flag and emits
 * nothing, without rethrowing, so the error is consumed.
 */
package com.brilalin.bizplay.collabo.content.gallery

import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.FlowCollector

class ChatGallerySendingReset(
    private val viewModel: RemotePictureViewModel,
) : suspend (FlowCollector<ResponseColabo2ChatMsgR001Data?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseColabo2ChatMsgR001Data?>, cause: Throwable) {
        viewModel.pagination.setTrSending(false)
    }
}
