/*
 * Adapts upstream R001 responses for the downstream collector: each value is cast, checked with
 * isResponseError, and thrown as IllegalStateException on error; otherwise its first respData item
 * is forwarded.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import kotlinx.coroutines.flow.FlowCollector

/**
 * 매핑 콜렉터
 */
class SearchR001MapCollector<T>(
    private val collector: FlowCollector<ResponseColabo2AtchR001.ResponseColabo2AtchR001Data?>,
    private val model: ProjectFileListViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ResponseColabo2AtchR001

        // error check
        if(model.isResponseError(response.resultCd, response.resultMsg, response.debug)){
            throw IllegalStateException(response.resultMsg.toString())
        }

        // A null respData forwards null, while an empty list makes first() throw.
        val responseItem = response.respData?.first()
        collector.emit(responseItem)
    }
}
