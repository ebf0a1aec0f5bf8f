/*
 * Validates each user-setting update response with the view model's isResponseError test, throwing
 * IllegalStateException with the result message on error, and otherwise forwards the first payload
 * entry.
 */
package com.brilalin.bizplay.collabo.main

import core.data.model.response.ResponseColabo2SetU101

import kotlinx.coroutines.flow.FlowCollector

private class NotificationSettingMapCollector(
    private val collector: FlowCollector<Any?>,
    private val model : MainViewModel
) : FlowCollector<ResponseColabo2SetU101> {
    override suspend fun emit(value: ResponseColabo2SetU101) {
        with(model) {
            with(value) {
                if(isResponseError(resultCd, resultMsg, debug)) {
                    throw IllegalStateException(resultMsg.toString())
                }
            }
        }
        // A null respData forwards null, while an empty one makes first() throw.
        collector.emit(value.respData?.first())
    }
}
