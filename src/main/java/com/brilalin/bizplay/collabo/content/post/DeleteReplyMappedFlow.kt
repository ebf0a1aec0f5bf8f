/*
 * Wraps a flow of reply-deletion responses so that collecting it collects the source through a
 * DeleteReplyMappedCollector, which yields the updated full and pinned remark lists. Nothing runs
 * until collect is called, and each call to collect starts a new collection of the source flow.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemoveReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteReplyMappedFlow(
  private val flow: Flow<ResponseActRemoveReply>,
  private val model: PostDetailViewModel,
  private val isRemarkReply : Boolean,
  private val colaboSrno : String,
  private val commtSrno : String,
  private val remarkSrno : String,
  private val replySrno : String
) : Flow<Pair<List<PostViewReplyItem>,List<PostViewReplyItem>>> {
  override suspend fun collect(collector: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>) {

    flow.collect(
      DeleteReplyMappedCollector(
        collector,
        model,
        isRemarkReply,
        colaboSrno,
        commtSrno,
        remarkSrno,
        replySrno
      )
    )

  }
}
