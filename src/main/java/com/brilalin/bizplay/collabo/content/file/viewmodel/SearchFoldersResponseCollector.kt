/*
 * Checks each folder search response and forwards only its first data entry to the wrapped
 * collector.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2FileFldR001
import kotlinx.coroutines.flow.FlowCollector

internal class SearchFoldersResponseCollector(
    private val collector: FlowCollector<ResponseColabo2FileFldR001.ResponseColabo2FileFldR001Data?>,
    private val model: ProjectFileListViewModel,
) : FlowCollector<ResponseColabo2FileFldR001> {

    /**
     * When isResponseError flags the response, an IllegalStateException carrying resultMsg is
     * thrown and nothing is emitted; a null respData forwards null.
     */
    override suspend fun emit(value: ResponseColabo2FileFldR001) {
        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg.toString())
        }
        collector.emit(value.respData?.first())
    }
}
