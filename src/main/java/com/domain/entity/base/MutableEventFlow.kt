/*
 * Writable event flow: the suspending emit comes from FlowCollector, plus a non-suspending
 * tryEmit.
 */
package com.domain.entity.base

import kotlinx.coroutines.flow.FlowCollector

interface MutableEventFlow<T> : EventFlow<T>, FlowCollector<T> {
    fun tryEmit(value: T)
}
