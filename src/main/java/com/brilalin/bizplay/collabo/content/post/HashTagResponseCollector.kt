/*
 * Turns each hashtag response into a suggestion list for the downstream collector, and throws when
 * the view model flags the result as an error.
 */
package com.brilalin.bizplay.collabo.content.post

import kotlinx.coroutines.flow.FlowCollector

internal class HashTagResponseCollector(
    private val collector: FlowCollector<List<Suggestion>>,
    private val model: EditPost3ViewModel
) : FlowCollector<ResponseTagR001> {
    override suspend fun emit(response: ResponseTagR001) {
        with(response) {
            if (model.isResponseError(this.resultCd, this.resultMsg)) {
                error("${this.resultMsg}") //예외처리
            }
            // Only tagRec of the first respData entry is mapped, with one Suggestion per record.
            val suggestions = respData[0].tagRec.map { it.toSuggestion() }
            collector.emit(suggestions)

        }
    }
}
