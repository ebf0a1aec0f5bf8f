/*
 * Stores an emitted pair of remark and pin lists in the remark UI state.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import kotlinx.coroutines.flow.update

private class PinListUpdateAction(
    private val viewModel: PostDetailViewModel,
    private val isPinList:Boolean
) {
    suspend operator fun invoke(pair: Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>) {
        val (remarkList, pinList) = pair

        // update applies the copy against the latest state, so every field except the two lists
        // keeps its current value.
        viewModel.remarkUiStateFlow.update { prevState ->
            if(isPinList) {
                prevState.copy(
                    remarkList = remarkList,
                    pinList = pinList
                )
            } else {
                prevState.copy(
                    remarkList = remarkList,
                    pinList = pinList
                )
            }
        }
    }
}
