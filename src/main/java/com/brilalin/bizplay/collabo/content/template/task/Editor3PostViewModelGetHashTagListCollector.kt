/*
 * Turns a hashtag response into a list of Suggestion objects and emits it downstream, after
 * rejecting responses that the view model flags as errors.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.content.post.ResponseTagR001
import com.brilalin.bizplay.collabo.content.post.Suggestion
import com.brilalin.bizplay.collabo.content.post.toSuggestion
import kotlinx.coroutines.flow.FlowCollector

class Editor3PostViewModelGetHashTagListCollector(
    private val collector: FlowCollector<List<Suggestion>>,
    private val viewModel: Editor3PostViewModel
) : FlowCollector<ResponseTagR001> {
    override suspend fun emit(value: ResponseTagR001) {
        // A flagged error throws IllegalStateException here, ending collection before anything is
        // emitted.
        check(!viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug))
        // Only the first respData entry is read, and an empty respData throws
        // IndexOutOfBoundsException.
        value.respData[0].tagRec.run {
            collector.emit(map { it.toSuggestion() })
        }
    }
}
