/*
 * Adapts the raw BuyR001 response flow into a flow of unwrapped records. Each collect call wraps
 * the downstream collector in Editor3PostViewModelGetBuyR001Collector, so error checks and
 * unwrapping happen lazily as upstream values arrive, and an error stops the whole flow.
 */
package com.brilalin.bizplay.collabo.content.template.task

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Editor3PostViewModelGetBuyR001Flow(
    private val flow: Flow<BaseResponseK<ResponseColabo2BuyR001>>,
    private val viewModel: Editor3PostViewModel
) : Flow<ResponseColabo2BuyR001> {
    override suspend fun collect(collector: FlowCollector<ResponseColabo2BuyR001>) {
        flow.collect(
            Editor3PostViewModelGetBuyR001Collector(
                collector,
                viewModel
            )
        )
    }
}
