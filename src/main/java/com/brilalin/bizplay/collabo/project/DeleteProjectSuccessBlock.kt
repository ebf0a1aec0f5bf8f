/*
 * Reports a finished delete by emitting CollaboDeleteState.Success with the colaboSrno given at
 * construction; the response itself is not read.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.project.data.ResponseColabo2SendienceD001

class DeleteProjectSuccessBlock(
    private val viewModel: ProjectListViewModel,
    private val colaboSrno: String
) : suspend (ResponseColabo2SendienceD001) -> Unit {

    override suspend fun invoke(d: ResponseColabo2SendienceD001) {
        viewModel.deleteCollector.emit(CollaboDeleteState.Success(colaboSrno))
    }
}
