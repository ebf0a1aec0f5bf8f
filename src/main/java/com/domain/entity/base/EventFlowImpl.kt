/*
 * Wraps each value in a one-shot slot inside a MutableSharedFlow, so the first collector to reach
 * a slot delivers it and other collectors skip it.
 */
package com.domain.entity.base

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EventFlowImpl<T>(
    replay: Int
) : MutableEventFlow<T> {
    /**
     * Replay keeps recent slots, but a late collector gets a replayed value only if no one has
     * consumed it.
     */
    val sharedFlow = MutableSharedFlow<EventFlowSlot<T>>(replay)

    override suspend fun collect(collector: FlowCollector<T>) {
        sharedFlow.collect { slot ->
            if (!slot.consume()) {
                collector.emit(slot.value)
            }
        }
    }

    override suspend fun emit(value: T) {
        sharedFlow.emit(EventFlowSlot(value))
    }

    override fun tryEmit(value: T) {
        sharedFlow.tryEmit(EventFlowSlot(value))
    }
}
