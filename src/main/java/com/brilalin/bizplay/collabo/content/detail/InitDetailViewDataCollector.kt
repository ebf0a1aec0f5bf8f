/*
 * Unwraps a project-info response into its first data item and forwards it to a downstream
 * collector once the view model's error check passes.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ResponseActProjectInfo
import kotlinx.coroutines.flow.FlowCollector

internal class InitDetailViewDataCollector(
    private val collector: FlowCollector<ResponseActProjectInfo.ResponseActProjectInfoData>,
    private val model: DetailViewModel
): FlowCollector<ResponseActProjectInfo> {

    override suspend fun emit(value: ResponseActProjectInfo) {
        // An error result ends the flow with an IllegalStateException carrying resultMsg, so the
        // downstream collector receives nothing.
        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg.toString())
        }

        // first() throws NoSuchElementException when respData is empty.
        collector.emit(value.respData.first())
    }

}
