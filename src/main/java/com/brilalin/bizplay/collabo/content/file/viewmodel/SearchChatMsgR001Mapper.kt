/*
 * Checks each chat message response and passes its first payload to the downstream collector.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data

import kotlinx.coroutines.flow.FlowCollector

class SearchChatMsgR001Mapper(
    private val collector: FlowCollector<ResponseColabo2ChatMsgR001Data?>,
    private val model: ProjectFileListViewModel
) : FlowCollector<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
    override suspend fun emit(value: BaseResponse<ResponseColabo2ChatMsgR001Data>) {
        // A missing result code or message becomes an empty string before the view model's error
        // check.
        val resultCd = value.resultCd ?: ""
        val resultMsg = value.resultMsg ?: ""
        val debug = value.debug

        if (model.isResponseError(resultCd, resultMsg, debug)) {
            // An error response ends collection with an exception that holds the message.
            throw IllegalStateException(resultMsg)
        }

        // A null respData passes null on, but an empty non-null list makes first() throw.
        collector.emit(value.respData?.first())
    }
}
