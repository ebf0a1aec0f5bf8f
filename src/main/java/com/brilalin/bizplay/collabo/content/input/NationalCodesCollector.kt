/*
 * Casts each value to ResponseColabo2NtnlR001, throws IllegalStateException with resultMsg when
 * isResponseError reports a failure, and sends the mapped national-code records to the wrapped
 * collector.
 */
package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2NtnlR001
import com.brilalin.bizplay.collabo.content.input.data.mapper

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect national codes
 */
class NationalCodesCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val model: InputPhoneNumberViewModel
): FlowCollector<T> {
    override suspend fun emit(value: T) = with(model) {
        (value as com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2NtnlR001).let { r ->
            if (isResponseError(r.resultCd, r.resultMsg, r.debug)) error(r.resultMsg)
            // Only the first respData entry is read, and an empty respData or a null ntnlRec sends
            // an empty list.
            collector.emit(
                r.respData.firstOrNull()?.ntnlRec?.map { com.brilalin.bizplay.collabo.content.input.data.mapper(it) } ?: emptyList<com.brilalin.bizplay.collabo.content.input.data.NationalCode>()
            )
        }
    }
}
