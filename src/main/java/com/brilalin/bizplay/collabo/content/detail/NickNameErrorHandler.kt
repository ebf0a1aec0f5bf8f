/*
 * Error step for a ResponseActEmployeeOpinionProjectR001Data flow. The cause is ignored and no
 * fallback value is emitted to the collector.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ResponseActEmployeeOpinionProjectR001

import kotlinx.coroutines.flow.FlowCollector

class NickNameErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseActEmployeeOpinionProjectR001.ResponseActEmployeeOpinionProjectR001Data>,
        cause: Throwable,
    ) {
        // Errors are swallowed; the flow simply completes.
    }
}
