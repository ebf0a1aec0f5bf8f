/*
 * Turns suggestion UI states into the mention list: only Success changes anything, and every other
 * state is ignored. emit just delegates to showSuggestions, so an instance can be handed straight
 * to a flow's collect.
 */
package com.brilalin.bizplay.collabo.content.template

import androidx.core.view.isVisible
import com.brilalin.bizplay.collabo.content.post.Suggestion
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionsCollector(
    private val fragment: Editor3PostFragment,
) : FlowCollector<UiState<List<Suggestion>>> {
    override suspend fun emit(value: UiState<List<Suggestion>>) {
        showSuggestions(value)
    }

    suspend fun showSuggestions(state: UiState<List<Suggestion>>) {
        when (state) {
            is UiState.Loading -> Unit
            is UiState.Loaded -> Unit
            is UiState.Success<List<Suggestion>> -> {
                val rvMention = fragment.binding.rvMention
                // && binds first: shown if the adapter already holds items, or is empty and this
                // result has some.
                rvMention.isVisible = fragment.mentionAdapter.currentList.isEmpty() && state.data.isNotNullOrEmpty() || fragment.mentionAdapter.currentList.isNotEmpty()

                // Drops only the decoration at index 0, such as the divider the submit functions
                // add.
                if (rvMention.itemDecorationCount > 0) {
                    rvMention.removeItemDecorationAt(0)
                }

                fragment.mentionAdapter.addList(state.data.orEmpty())
            }
            else -> Unit
        }
    }
}
