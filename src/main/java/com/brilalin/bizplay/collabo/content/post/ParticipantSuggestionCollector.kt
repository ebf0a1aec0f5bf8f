/*
 * Turns a participant server response into suggestions and passes them, headed by a fixed ALL
 * entry, to the downstream collector.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.data.toSuggestion

import kotlinx.coroutines.flow.FlowCollector

internal class ParticipantSuggestionCollector(
    private val collector: FlowCollector<List<Suggestion>>,
    private val viewModel: EditPost3ViewModel,
) : FlowCollector<ResponseColabo2SendienceR101> {
    override suspend fun emit(value: ResponseColabo2SendienceR101) {
        // An error result throws IllegalStateException with the server message, so nothing reaches
        // the downstream collector.
        if (viewModel.isResponseError(value.resultCd, value.resultMsg)) {
            error(value.resultMsg)
        }

        val list = mutableListOf<Suggestion>()
        // Only the first respData element is read; an empty respData throws
        // IndexOutOfBoundsException.
        value.respData[0].apply {
            SENDIENCE_REC.forEach {
                list.add(it.toSuggestion())
            }
        }

        // An "ALL" entry always comes first, followed by the participants
        collector.emit(
            listOf(
                Suggestion("ALL", "", "ALL", "", "", "", "", "", "", 2)
            ) + list
        )
    }
}
