/*
 * Casts each value to a profile-update response and throws IllegalStateException with resultMsg
 * when isResponseError reports a failure. Otherwise it forwards the first respData entry, and an
 * empty respData throws NoSuchElementException.
 */
package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2UserPrflU008

import kotlinx.coroutines.flow.FlowCollector

class UpdateProfileCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val model: InputPhoneNumberViewModel
): FlowCollector<T> {
    override suspend fun emit(value: T) = with(model){
        (value as ResponseColabo2UserPrflU008).let { r ->
            if (isResponseError(r.resultCd, r.resultMsg, r.debug)) error(r.resultMsg)
            collector.emit(r.respData.first())
        }
    }
}
