/*
 * Forwards only queries that meet the minimum length to the wrapped collector.
 */
package com.ui.screen.search

import com.brilalin.sws.comm.util.graphemeCount
import com.brilalin.sws.comm.util.isNotNullOrBlank
import kotlinx.coroutines.flow.FlowCollector

/**
 * 글자 수 기준은 grapheme 기준
 *  - 2글자 이상부터 동작
 *
 */

class SearchQueryFilter(private val collector: FlowCollector<CharSequence>) :
    FlowCollector<CharSequence> {
    override suspend fun emit(value: CharSequence) {
        // Counts the trimmed text but emits the value unchanged, so " a " is dropped and " ab "
        // passes as is.
        if (value.isNotNullOrBlank() && value.trim().toString().graphemeCount() >= 2) {
            collector.emit(value)
        }
    }
}
