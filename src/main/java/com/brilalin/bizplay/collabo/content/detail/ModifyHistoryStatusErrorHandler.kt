/*
 * Error step for a ResponseCommtR003Data flow. Its (collector, cause) parameters fit a Flow catch
 * action, and it emits nothing.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.data.remote.dto.modifyhistory.ResponseCommtR003

import kotlinx.coroutines.flow.FlowCollector

class ModifyHistoryStatusErrorHandler{
    suspend operator fun invoke(
        collector: FlowCollector<ResponseCommtR003.ResponseCommtR003Data>,
        cause: Throwable,
    ) {
        // Errors are swallowed; the flow simply completes.
    }
}
