/*
 * Sets isLoading to true by replacing the remark UI state with a copy; the collector argument is
 * unused, so nothing is emitted.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchMoreReplyList
import kotlinx.coroutines.flow.FlowCollector

internal class FetchMoreReplyOnStart (private val model: PostDetailViewModel){
  suspend fun invoke(collector: FlowCollector<ResponseActFetchMoreReplyList>) {
    model.remarkUiStateFlow.value = model.remarkUiStateFlow.value.copy(isLoading = true)
  }
}
