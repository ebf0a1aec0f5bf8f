/*
 * Passes collect straight to the wrapped flow, so code that holds only the wrapper gets no emit or
 * tryEmit.
 */
package com.domain.entity.base

import kotlinx.coroutines.flow.FlowCollector

internal class ReadOnlyEventFlow<T>(
    flow: EventFlow<T>
) : EventFlow<T> {
    val source: EventFlow<T> = flow

    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(collector)
    }
}
