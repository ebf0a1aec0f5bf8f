/*
 * Casts each value to ResponsePlanBasicBuyC001 and forwards the first row of its respData
 * downstream. An error response ends collection with an IllegalStateException whose message is the
 * result code, not resultMsg, and an empty respData throws from first().
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.main.data.ResponsePlanBasicBuyC001
import kotlinx.coroutines.flow.FlowCollector

class DowngradeMapCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val model: MainViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as ResponsePlanBasicBuyC001

        if (model.isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            val resultCd = response.resultCd
            val errorMsg = resultCd.toString()
            throw IllegalStateException(errorMsg)
        }

        collector.emit(response.respData.first())
    }
}
