/*
 * Turns a stream of wrapped buy responses into a stream of their payloads. Each collect subscribes
 * to the source through a RequestBuyR001Mapper, which checks every response using the view model.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestBuyR001Flow(
    private val requestBuyR001Flow: Flow<BaseResponseK<ResponseColabo2BuyR001>>,
    private val model: ProjectFileListViewModel
): Flow<ResponseColabo2BuyR001> {
    override suspend fun collect(collector: FlowCollector<ResponseColabo2BuyR001>) {
        requestBuyR001Flow.collect(RequestBuyR001Mapper(collector, model))
    }
}
