/*
 * Turns a stream of wrapped chat message responses into their payloads, which may be null.
 * Collecting it subscribes to the source through a SearchChatMsgR001Mapper that checks each
 * response with the view model.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchChatMsgR001Flow(
    private val searchChatMsgR001Flow: Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>,
    private val model: ProjectFileListViewModel
) : Flow<ResponseColabo2ChatMsgR001Data?> {
    override suspend fun collect(collector: FlowCollector<ResponseColabo2ChatMsgR001Data?>) {
        searchChatMsgR001Flow.collect(SearchChatMsgR001Mapper(collector, model))
    }
}
