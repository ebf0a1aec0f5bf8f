/*
 * Cold flow wrapper that maps each time/key response to its first data entry. Every collect starts
 * a new collection of the source flow.
 */
package com.brilalin.bizplay.collabo.main

import core.data.model.response.ResponseFlowCurTimeR001
import core.model.ResponseFlowCurTimeR001Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RsaKeyFlow(
    private val flow: Flow<ResponseFlowCurTimeR001>,
    private val viewModel: MainViewModel
) : Flow<ResponseFlowCurTimeR001Data> {

    /**
     * Validation and unwrapping happen in RsaKeyMapCollector, so an error response throws out of
     * collect.
     */
    override suspend fun collect(collector: FlowCollector<ResponseFlowCurTimeR001Data>) {
        flow.collect(RsaKeyMapCollector(collector, viewModel))
    }
}
