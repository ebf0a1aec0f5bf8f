/*
 * Turns each collected participant response into a suggestion list: the value is cast to
 * ResponseColabo2SendienceR101 and checked with the view model's error test. The SENDIENCE_REC
 * entries of its first data record are converted to suggestions. The wrapped collector then
 * receives them, with a fixed ALL entry placed in front.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.content.post.Suggestion
import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.data.toSuggestion

import kotlinx.coroutines.flow.FlowCollector

class ParticipantListCollector<T>(
    private val collector: FlowCollector<List<Suggestion>>,
    private val model: Editor3PostViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val values = value as ResponseColabo2SendienceR101
        // A reported response error ends collection with IllegalStateException, so nothing is
        // emitted for that value.
        if (model.isResponseError(values.resultCd, values.resultMsg, values.debug))
            throw IllegalStateException("Check failed.")

        val list = values.respData[0].SENDIENCE_REC.map {
            it.toSuggestion()
        }

        // The "ALL" entry always comes first, before the individual participants
        val newList = listOf(
            Suggestion(
                "ALL",
                rcvrUserNm = "ALL",
                jbclNm = "",
                rcvrCorpNm = "",
                rcvrDvsnNm = "",
                type = 2,
            )
        ) + list

        collector.emit(newList)
    }
}
