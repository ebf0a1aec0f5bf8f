/*
 * Holds one value with an atomic flag so only one collector can claim it.
 */
package com.domain.entity.base

import java.util.concurrent.atomic.AtomicBoolean

internal class EventFlowSlot<T>(val value: T) {

    private val consumed = AtomicBoolean(false)

    fun consume(): Boolean {
        // An atomic getAndSet makes sure concurrent collectors can't both see false.
        return consumed.getAndSet(true)
    }
}
