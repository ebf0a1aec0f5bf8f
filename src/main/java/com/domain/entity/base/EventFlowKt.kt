/*
 * Creates a mutable event flow with a default replay of one, and wraps one read-only.
 */
@file:JvmName("EventFlowKt")

package com.domain.entity.base

fun <T> MutableEventFlow(
    replay: Int = EventFlow.DEFAULT_REPLAY
): MutableEventFlow<T> =
    EventFlowImpl(replay)

fun <T> MutableEventFlow<T>.asEventFlow(): EventFlow<T> =
    ReadOnlyEventFlow(this)
