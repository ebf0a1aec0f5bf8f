/*
 * Cold flow that maps a source of remark responses to RemarkUiState values: each collect
 * subscribes to source once and routes every response through a new RemarkPageCollector built from
 * the stored parameters. Nothing runs until collected, and exceptions thrown while handling a
 * response propagate to the collecting caller.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.RemarkUiState
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkR101

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemarkPageFlow(
    private val source: Flow<ResponseColabo2RemarkR101>,
    private val model: PostDetailViewModel,
    private val replace: Boolean,
    private val remarkSrno: String,
    private val listType: String,
    private val filterType: String,
    private val colaboSrno: String,
    private val commtSrno: String,
) : Flow<RemarkUiState> {
    override suspend fun collect(collector: FlowCollector<RemarkUiState>) {
        source.collect(
            RemarkPageCollector(
                collector,
                model,
                replace,
                remarkSrno,
                listType,
                filterType,
                colaboSrno,
                commtSrno,
            ),
        )
    }
}
