/*
 * Wraps an upstream flow of emotion upsert responses so that collecting it runs each value through
 * a ReplyEmotionCollector. That collector emits updated remark and pin lists for the reply
 * identified by the post, comment, remark and reply serial numbers. isRoot and the view model are
 * passed through unchanged.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyEmotionFlow(
    private val flow: Flow<Any>,
    private val viewModel: PostDetailViewModel,
    private val isRoot: Boolean,
    private val postSrno: String?,
    private val commtSrno: String?,
    private val remarkSrno: String?,
    private val replySrno: String?
) : Flow<Pair<MutableList<PostViewReplyItem>, MutableList<PostViewReplyItem>>> {

    override suspend fun collect(collector: FlowCollector<Pair<MutableList<PostViewReplyItem>, MutableList<PostViewReplyItem>>>) {
        flow.collect(
            ReplyEmotionCollector(
                collector = collector,
                viewModel = viewModel,
                isRoot = isRoot,
                postSrno = postSrno, commtSrno = commtSrno, remarkSrno = remarkSrno, replySrno = replySrno
            )
        )
    }
}
