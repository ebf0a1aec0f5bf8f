/*
 * Unwraps each BaseResponse into its first chat message for the wrapped collector, or throws when
 * the view model reports an error.
 */
package com.brilalin.bizplay.collabo.content.gallery

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.FlowCollector

// 에러 처리를 위한 custom flowcollector.
class ChatGalleryMapCollector<T>(
    private val collector: FlowCollector<ResponseColabo2ChatMsgR001Data?>,
    private val viewModel: RemotePictureViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponse<*>
        with (viewModel) {
            if (isResponseError(response.resultCd?:"", response.resultMsg?:"", response.debug)) {
                // Throwing here ends collection of the source flow with this exception.
                throw IllegalStateException(response.resultMsg ?: "")
            } else {
                // A null respData emits null, and an empty one makes first() throw.
                collector.emit(response.respData?.first() as ResponseColabo2ChatMsgR001Data?)
            }
        }
    }
}
