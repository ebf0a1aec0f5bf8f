/*
 * Validates each verification response and sends its first respData entry to the wrapped
 * collector.
 */
package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR001

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect verification SMS response
 */
class SendSmsCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val model: InputPhoneNumberViewModel
): FlowCollector<T> {
    override suspend fun emit(value: T) = with(model) {
        (value as ResponseColabo2CrtcR001).let { r ->
            if (isResponseError(r.resultCd, r.resultMsg, r.debug)) error(r.resultMsg)
            // first() throws NoSuchElementException when respData is empty, so a success response
            // with no data also fails the flow.
            collector.emit(r.respData.first())
        }
    }
}
