/*
 * Forwards each Boolean to the wrapped collector, but while Conf.DEBUG is true even an upstream
 * false is emitted as true.
 */
package com.brilalin.bizplay.collabo.main

import core.conf.Conf

import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(if(Conf.DEBUG) true else value)
    }
}
