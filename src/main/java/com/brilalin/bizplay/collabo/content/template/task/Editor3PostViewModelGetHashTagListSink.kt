/*
 * Forwards each emitted suggestion list to the view model's hashtag holder.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.content.post.Suggestion
import kotlinx.coroutines.flow.FlowCollector

class Editor3PostViewModelGetHashTagListSink(
    private val viewModel: Editor3PostViewModel
) : FlowCollector<List<Suggestion>> {
    override suspend fun emit(value: List<Suggestion>) {
        // postValue may be called off the main thread, and if several posts arrive before
        // dispatch, only the last one is delivered.
        viewModel._hashTagList.postValue(value)
    }
}
