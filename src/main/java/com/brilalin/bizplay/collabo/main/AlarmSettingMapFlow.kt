/*
 * Turns an untyped flow into typed alarm setting data by routing each collect through
 * AlarmSettingMapCollector, which casts, checks errors and unwraps.
 */
package com.brilalin.bizplay.collabo.main

import core.model.ResponseColabo2SetR101Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlarmSettingMapFlow(
    private val flow: Flow<Any?>,
    private val model: MainViewModel
) : Flow<ResponseColabo2SetR101Data> {

    override suspend fun collect(collector: FlowCollector<ResponseColabo2SetR101Data>) {
        flow.collect(
            AlarmSettingMapCollector(collector, model)
        )
    }
}
