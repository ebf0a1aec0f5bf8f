/*
 * Passes a value downstream only if more than windowDuration ms have passed since the last emitted
 * value; values inside the window are dropped, not delayed.
 */
package com.brilalin.sws.comm.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    var lastEmitTime = 0L
    collect { value ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastEmitTime > windowDuration) {
            lastEmitTime = currentTime
            emit(value)
        }
    }
}
