/*
 * Passes a delete response on to the wrapped collector only when the view model's isResponseError
 * check finds no error.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.project.data.ResponseColabo2SendienceD001

import kotlinx.coroutines.flow.FlowCollector

class DeleteProjectMapCollector(
    private val collector: FlowCollector<ResponseColabo2SendienceD001>,
    private val viewModel: ProjectListViewModel
) : FlowCollector<ResponseColabo2SendienceD001> {

    override suspend fun emit(d: ResponseColabo2SendienceD001) {
        if(!viewModel.isResponseError(
                d.resultCd,
                d.resultMsg,
                d.debug
            )
        ) {
            return collector.emit(d)
        }
        // An error response ends the flow with its resultMsg instead of emitting.
        throw IllegalStateException(d.resultMsg.toString())
    }
}
