/*
 * Adapts a flow of modify responses: each value is cast to ResponseColabo2CommtU101 and checked
 * with the view model's isResponseError. A failed check throws, which ends collection. Otherwise
 * the downstream collector receives the apiKey paired with the first responseData entry.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101.ResponseColabo2CommtU101Data

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for modify()
 */
class ModifyResponseCollector<T>(
    private val collector: FlowCollector<Pair<String, ResponseColabo2CommtU101Data>>,
    private val viewModel: WriteScheduleViewModel
) : FlowCollector<T> {
    /**
     * Any value that is not a ResponseColabo2CommtU101 fails the cast with ClassCastException.
     */
    override suspend fun emit(value: T) {
        (value as ResponseColabo2CommtU101).let {
            if (viewModel.isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                throw IllegalStateException(it.resultMsg.toString())
            } else {
                // first() throws NoSuchElementException when responseData is empty, and any later
                // entries are dropped.
                collector.emit(
                    Pair(
                        it.apiKey,
                        it.responseData.first()
                    )
                )
            }
        }
    }
}
