/*
 * Wraps a query flow so each collector sees only values passing SearchQueryFilter.
 */
package com.ui.screen.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryFlow(private val source: Flow<CharSequence>) : Flow<CharSequence> {

    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        source.collect(SearchQueryFilter(collector))
    }
}
