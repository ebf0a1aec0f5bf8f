/*
 * Adapts an untyped flow into a flow of (remark list, pin list) pairs by wrapping each collector
 * in a FetchReplyListMapCollector built from the stored key and isPin.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchReplyListMappedFlow(
    private val flow : Flow<Any?>,
    private val model : PostDetailViewModel,
    private val isPin : Boolean,
    private val colaboSrno : String,
    private val commtSrno : String,
    private val remarkSrno : String,
) : Flow<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>) {
        // Each collect call collects the source flow again through a new mapping collector.
        flow.collect(FetchReplyListMapCollector(collector, model, isPin, colaboSrno, commtSrno, remarkSrno))
    }
}
