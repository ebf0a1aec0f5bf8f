/*
 * Publishes each emitted suggestion list to the view model's hashTagList through postValue.
 */
package com.brilalin.bizplay.collabo.content.post

import kotlinx.coroutines.flow.FlowCollector

internal class PostSuggestionsCollector(
    private val model: EditPost3ViewModel
) : FlowCollector<List<Suggestion>> {
    override suspend fun emit(value: List<Suggestion>) {
        // Delegates to postSuggestions, which callers can also invoke directly with a list.
        postSuggestions(value)
    }

    suspend fun postSuggestions(list: List<Suggestion>) {
        model.hashTagList.postValue(list)
    }
}
