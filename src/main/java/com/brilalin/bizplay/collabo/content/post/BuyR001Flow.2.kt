package com.brilalin.bizplay.collabo.content.post

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold wrapper: nothing is requested until collect, and each collect re-collects the source.
 */
class BuyR001Flow(
    private val source: Flow<BaseResponseK<ResponseColabo2BuyR001>>,
    private val viewModel: PostDetailViewModel,
) : Flow<ResponseColabo2BuyR001> {
    override suspend fun collect(
        collector: FlowCollector<ResponseColabo2BuyR001>
    ) {
        source.collect(
            BuyR001Mapper(collector, viewModel)
        )
    }
}
