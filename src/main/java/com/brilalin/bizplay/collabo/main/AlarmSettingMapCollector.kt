/*
 * Casts each upstream value to ResponseColabo2SetR101 and forwards only the first entry of its
 * respData to the wrapped collector. A response that model.isResponseError flags stops collection
 * with an IllegalStateException carrying resultMsg.
 */
package com.brilalin.bizplay.collabo.main

import core.data.model.response.ResponseColabo2SetR101
import core.model.ResponseColabo2SetR101Data
import kotlinx.coroutines.flow.FlowCollector

class AlarmSettingMapCollector(
    private val collector: FlowCollector<ResponseColabo2SetR101Data>,
    private val model: MainViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as ResponseColabo2SetR101

        if (model.isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            val resultMsg = response.resultMsg
            val errorMsg = resultMsg.toString()
            throw IllegalStateException(errorMsg)
        }

        collector.emit(response.respData.first())
    }
}
