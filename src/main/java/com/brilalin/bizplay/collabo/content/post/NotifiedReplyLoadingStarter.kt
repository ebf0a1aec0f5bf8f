/*
 * Marks remarks as loading by setting isLoading in a copy of the current remark UI state, and the
 * collector receives nothing.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchNotifiedReply
import kotlinx.coroutines.flow.FlowCollector

class NotifiedReplyLoadingStarter(private val model: PostDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseActFetchNotifiedReply> ) {
        model.remarkUiStateFlow.value= model.remarkUiStateFlow.value.copy(isLoading = true)
    }
}
