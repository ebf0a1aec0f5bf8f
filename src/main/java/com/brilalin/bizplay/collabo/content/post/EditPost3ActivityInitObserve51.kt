/*
 * Collects mention-suggestion UI states. On each Success it sets rvMention's visibility, removes
 * the list's first item decoration and appends the suggestions to the mention adapter. Loading,
 * Loaded and other states change nothing.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.core.view.isVisible

import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import kotlinx.coroutines.flow.FlowCollector

/**
 * 멘션 후보 UiState 가 방출될 때마다 mention RecyclerView 의 표시 여부와 목록을 갱신한다.
 */
class EditPost3ActivityInitObserve51(private val activity: EditPost3Activity) :
    FlowCollector<UiState<List<Suggestion>>> {

    private suspend fun updateMentionList(state: UiState<List<Suggestion>>) {
        when (state) {
            is UiState.Loading -> {}
            is UiState.Loaded -> {}
            is UiState.Success -> {
                activity.binding.run {
                    // The check reads the adapter's list before addList runs below. The list is
                    // visible if it already has items, or if it is empty and the new data is
                    // non-empty. For example, an empty list with null data stays hidden.
                    rvMention.isVisible =
                        (
                            activity.mentionAdapter.currentList.isEmpty() &&
                                state.data.isNotNullOrEmpty()
                            ) ||
                        activity.mentionAdapter.currentList.isNotEmpty()
                    if (rvMention.itemDecorationCount > 0) rvMention.removeItemDecorationAt(0)
                    // Null data appends an empty list.
                    activity.mentionAdapter.addList(state.data ?: emptyList())
                }
            }

            else -> {}
        }
    }

    override suspend fun emit(value: UiState<List<Suggestion>>) {
        updateMentionList(value)
    }
}
