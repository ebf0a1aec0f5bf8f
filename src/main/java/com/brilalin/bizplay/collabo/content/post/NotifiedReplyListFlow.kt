/*
 * Wraps a flow of notified-reply responses so that each collection passes them through a
 * NotifiedReplyListCollector, which turns every response into a pair of remark and pin lists. The
 * constructor arguments are passed through unchanged.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchNotifiedReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotifiedReplyListFlow(
    private val flow: Flow<ResponseActFetchNotifiedReply>,
    private val viewModel: PostDetailViewModel,
    private val noFocus:Boolean,
    private val colaboSrno:String, private val colaboCommtSrno:String,
    private val colaboRemarkSrno:String, private val replySrno: String,
    private val isPinList:Boolean
) : Flow<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>> {
    /**
     * A new collector is built for each collect call, and any exception it throws propagates out
     * of this collect.
     */
    override suspend fun collect(collector: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>) {
        flow.collect(
            NotifiedReplyListCollector(
                collector = collector,
                viewModel = viewModel,
                noFocus = noFocus,
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                colaboRemarkSrno = colaboRemarkSrno,
                replySrno = replySrno,
                isPinList = isPinList
            )
        )
    }
}
