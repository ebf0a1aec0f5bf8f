/*
 * Checks a project-detail response through the view model and forwards its first data item, or
 * null, to a downstream collector.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ResponseColabo2R103
import kotlinx.coroutines.flow.FlowCollector

internal class RequestDetailViewInfoCollector(
    private val collector: FlowCollector<ResponseColabo2R103.ResponseColabo2R103Data?>,
    private val model: DetailViewModel
) : FlowCollector<ResponseColabo2R103> {

    override suspend fun emit(value: ResponseColabo2R103) {
        if (model.isResponseError(value.resultCd, value.resultMsg)) {
            throw IllegalStateException(value.resultMsg.toString())
        }

        // An empty respData yields null here instead of throwing, so the next step must accept
        // null.
        collector.emit(value.respData.firstOrNull())
    }

}
