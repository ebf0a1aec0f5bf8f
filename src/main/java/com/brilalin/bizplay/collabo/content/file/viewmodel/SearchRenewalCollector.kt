/*
 * Turns each file-list response into its first data item for a downstream collector. A response
 * that the view model's error check flags ends the flow with an IllegalStateException carrying its
 * message.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import kotlinx.coroutines.flow.FlowCollector

internal class SearchRenewalCollector(private val collector: FlowCollector<ResponseActFileList.ResponseActFileListData?>, private val model: ProjectFileListViewModel) : FlowCollector<ResponseActFileList>{
    override suspend fun emit(value: ResponseActFileList) {
        value.apply {
            if (model.isResponseError(resultCd, resultMsg, debug))
                throw IllegalStateException(resultMsg.toString())

            // A null respData sends null downstream, while an empty list makes first() throw
            // NoSuchElementException.
            val item = respData?.first()

            collector.emit(item)
        }
    }
}
