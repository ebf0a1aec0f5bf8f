/*
 * Maps a flow of range-history responses to a flow of history counts. Collecting it collects the
 * source once, wrapped in the map collector, so the error check and first-count step run for every
 * upstream value and any exception ends the collection.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import com.data.dto.post.ResponseActColaboRangeHstrR001
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostViewLayoutViewModelRangeHistoryMapped(
    private val source: Flow<ResponseActColaboRangeHstrR001>,
    private val viewModel: PostViewLayoutViewModel,
) : Flow<ResponseActColaboRangeHstrR001.HistoryCount> {

    override suspend fun collect(collector: FlowCollector<ResponseActColaboRangeHstrR001.HistoryCount>) {
        source.collect(
            PostViewLayoutViewModelRangeHistoryMapCollector(
                collector,
                viewModel,
            )
        )
    }
}
