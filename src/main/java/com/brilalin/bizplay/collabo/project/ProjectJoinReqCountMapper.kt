/*
 * Unwraps each raw join-request response and forwards its first data entry to the downstream
 * collector.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.project.data.ResponseFlowJoinReqR001
import com.brilalin.bizplay.collabo.project.data.ResponseFlowJoinReqR001Data

import kotlinx.coroutines.flow.FlowCollector

class ProjectJoinReqCountMapper<T>(
    val collector: FlowCollector<ResponseFlowJoinReqR001Data>,
    val viewModel: ProjectListViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ResponseFlowJoinReqR001).let { response ->
            if (viewModel.isResponseError(response.resultCd, response.resultMsg, debug = response.debug)){
                // A server-reported error throws with the result message, so nothing is emitted.
                throw IllegalStateException(response.resultMsg.toString())
            }
            // first() throws NoSuchElementException when respData is empty.
            collector.emit(response.respData.first())
        }
    }
}
