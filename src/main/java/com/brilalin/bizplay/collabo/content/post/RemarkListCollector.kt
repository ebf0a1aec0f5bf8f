/*
 * Writes each emitted pair of remark and pinned lists into the model's remark UI state, leaving
 * other fields such as the loading flag untouched.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RemarkListCollector(
    private val model: PostDetailViewModel,
) : FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>> {
    override suspend fun emit(value: Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>) {
        // First is the remark list, second the pin list.
        val (remarkData, pinData) = value
        model.remarkUiStateFlow.update { it.copy(remarkList = remarkData, pinList = pinData) }
    }
}
