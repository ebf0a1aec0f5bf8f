/*
 * Adapts a flow of confirmation responses. Each response is checked with the view model's
 * isResponseError, and an error is thrown as an IllegalStateException carrying resultMsg;
 * otherwise only the first respData entry goes downstream.
 */
package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR002
import kotlinx.coroutines.flow.FlowCollector

/** 응답 오류면 예외를 던지고, 아니면 응답 데이터의 첫 항목을 내보낸다 */
class ConfirmSmsMapCollector (
    private val collector : FlowCollector<ResponseColabo2CrtcR002.ResponseColabo2CrtcR002Data>,
    private val model : InputPhoneNumberViewModel
        ) : FlowCollector<ResponseColabo2CrtcR002> {
    override suspend fun emit(value: ResponseColabo2CrtcR002) {
        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug))
            throw IllegalStateException(value.resultMsg)
        // An empty respData makes first() throw NoSuchElementException.
        collector.emit(value.respData.first())
    }

}
