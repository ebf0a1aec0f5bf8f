/*
 * Resets the delete state by emitting CollaboDeleteState.Nothing to the view model's
 * deleteCollector; the given collector is ignored, so nothing reaches the response flow.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.project.data.ResponseColabo2SendienceD001

import kotlinx.coroutines.flow.FlowCollector

class DeleteProjectStartBlock(private val viewModel: ProjectListViewModel) : suspend (FlowCollector<ResponseColabo2SendienceD001>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseColabo2SendienceD001>) {
        viewModel.deleteCollector.emit(CollaboDeleteState.Nothing)
    }
}
