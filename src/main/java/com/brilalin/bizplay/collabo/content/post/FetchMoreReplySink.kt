/*
 * Stores each emitted reply list in the remark UI state, replacing the pin list when isPinned is
 * set and the remark list otherwise.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FetchMoreReplySink(
  private val isPinned: Boolean,
  private val model: PostDetailViewModel

) : FlowCollector<List<PostViewReplyItem>> {
  override suspend fun emit(value: List<PostViewReplyItem>) {
    if (isPinned) {
      // update retries its copy when the state changes concurrently, so edits to other fields are
      // not lost.
      model.remarkUiStateFlow.update { it.copy(pinList = value) }
    } else {
      model.remarkUiStateFlow.update { it.copy(remarkList = value) }
    }
  }
}
