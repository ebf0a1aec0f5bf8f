/*
 * Turns a reply-deletion response into updated copies of the two remark lists held in the view
 * model's remark UI state, the full remark list and the pin list, and passes them on as a pair.
 * For each list it finds the remark whose three serials match, deep-copies it, removes the reply
 * with the matching serial and lowers its reply count. It then puts the copy back into a mutable
 * copy of that list. The UI state itself is not written here; the wrapped collector receives the
 * pair and decides what to do with it.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemoveReply
import com.brilalin.sws.comm.util.toIntOrZero
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteReplyMappedCollector(
  private val collector: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>,
  private val model: PostDetailViewModel,
  private val isRemarkReply : Boolean,
  private val colaboSrno : String,
  private val commtSrno : String,
  private val remarkSrno : String,
  private val replySrno : String,
  ) : FlowCollector<ResponseActRemoveReply>{
  override suspend fun emit(value: ResponseActRemoveReply) {
    // check throws IllegalStateException when the model reports an error for these result fields,
    // so an error response ends collection and nothing is emitted.
    value.also { check(!model.isResponseError(it.resultCd, it.resultMsg, it.debug)) }
      .let {
        val pinnedPost = model.remarkUiState.value.remarkList.toMutableList()
        val pinnedList = model.remarkUiState.value.pinList.toMutableList()
        // indexOfFirst gives -1 when no remark matches all three serials, and the takeIf guards
        // below then leave that list unchanged.
        val pinnedTotalIndex = pinnedPost.indexOfFirst { item -> item.COLABO_SRNO.equals(colaboSrno) && item.COLABO_COMMT_SRNO.equals(commtSrno) && item.COLABO_REMARK_SRNO.equals(remarkSrno) }
        val pinnedPartIndex = pinnedList.indexOfFirst { item -> item.COLABO_SRNO.equals(colaboSrno) && item.COLABO_COMMT_SRNO.equals(commtSrno) && item.COLABO_REMARK_SRNO.equals(remarkSrno) }

        //현재 출력되는 comment 에서 해당 reply 제거
        pinnedTotalIndex.takeIf{ it >= 0 }?.let { pinnedPostIndex ->
          val adj = pinnedPost[pinnedPostIndex].deepCopy()
          // Editing a deep copy leaves the item held by the current state untouched until the new
          // list is emitted.
          val list = adj.REMARK_REPLY_REC.toMutableList()
          // If no reply has this serial, neither the reply list nor the count changes.
          list.indexOfFirst { item -> item.replySrno == replySrno }.takeIf { it >= 0 }?.let { index ->
            list.removeAt(index)
            adj.REMARK_REPLY_REC = list as ArrayList<PostViewRemarkReplyItem>
            // For example, a stored count of "3" is written back as "2".
            adj.REPLY_CNT = (adj.REPLY_CNT.toIntOrZero()-1).toString()  //reply count -1 적용
            pinnedPost[pinnedPostIndex] = adj
          }

        }

        //현재 출력되는 pinned comment 에서 해당 reply 제거
        pinnedPartIndex.takeIf{ it >= 0 }?.let { pinnedListIndex ->
          val adj = pinnedList[pinnedListIndex].deepCopy()
          val list = adj.REMARK_REPLY_REC.toMutableList()
          list.indexOfFirst { item -> item.replySrno == replySrno }.takeIf { it >= 0 }?.let { index ->
            list.removeAt(index)
            adj.REMARK_REPLY_REC = list as ArrayList<PostViewRemarkReplyItem>
            adj.REPLY_CNT = (adj.REPLY_CNT.toIntOrZero()-1).toString()
            pinnedList[pinnedListIndex] = adj
          }
        }
        // The pair is emitted even when no index matched, and in that case downstream gets
        // unchanged copies of both lists.
        collector.emit(Pair(pinnedPost,pinnedList))

      }

  }
}
