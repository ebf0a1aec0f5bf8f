/*
 * Checks each file list response and forwards only its first data entry to the wrapped collector.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import kotlinx.coroutines.flow.FlowCollector

internal class SearchL101ResponseCollector(
    private val collector: FlowCollector<ResponseColabo2AtchL101.ResponseColabo2AtchL101Data?>,
    private val model: ProjectFileListViewModel,
) : FlowCollector<ResponseColabo2AtchL101> {

    /**
     * When isResponseError flags the response, an IllegalStateException carrying resultMsg is
     * thrown and nothing is emitted; a null respData forwards null.
     */
    override suspend fun emit(value: ResponseColabo2AtchL101) {
        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg.toString())
        }
        collector.emit(value.respData?.first())
    }
}
