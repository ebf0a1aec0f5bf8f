/*
 * Wraps a Boolean flow so that each value collected passes through SpecialMapCollector, which may
 * replace it with true depending on Conf.DEBUG.
 */
package com.brilalin.bizplay.collabo.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SpecialFlow (
    private val source : Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SpecialMapCollector(collector))
    }
}
