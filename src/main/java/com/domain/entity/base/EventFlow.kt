package com.domain.entity.base

import kotlinx.coroutines.flow.Flow

/**
 * Supports data-flows with [EventFlow] instead of [kotlinx.coroutines.flow.StateFlow] or [kotlinx.coroutines.flow.SharedFlow].
 *
 * Can handle more than 1 flow collector like a [kotlinx.coroutines.flow.StateFlow] or [kotlinx.coroutines.flow.SharedFlow],
 * plus it consumes the flow so another collector wont receive the same data sample.
 */
interface EventFlow<out T> : Flow<T> {
    companion object {
        /**
         * One value is replayed, so a collector that starts late still gets the latest event if
         * nobody consumed it.
         */
        const val DEFAULT_REPLAY = 1
    }
}
