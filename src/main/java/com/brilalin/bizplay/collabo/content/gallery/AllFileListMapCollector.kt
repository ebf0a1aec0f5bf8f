/*
 * Turns each upstream value into one downstream item by casting it to ResponseColabo2AtchR001,
 * throwing when the model reports a response error, and otherwise emitting only the first respData
 * entry.
 */
package com.brilalin.bizplay.collabo.content.gallery

import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import kotlinx.coroutines.flow.FlowCollector

class AllFileListMapCollector(
    private val collector: FlowCollector<Any?>,
    private val model : RemotePictureViewModel
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val data = value as ResponseColabo2AtchR001
        // 응답 실패
        if(model.isResponseError(data.resultCd, data.resultMsg, data.debug)){
            throw IllegalStateException(data.resultMsg.toString())
        }

        // An empty respData makes first() throw NoSuchElementException; any entries after the
        // first are dropped.
        val item = data.respData.first()
        collector.emit(item)
    }
}
