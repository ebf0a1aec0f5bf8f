/*
 * Adapts an upstream flow of generic responses into a flow of ResponseColabo2BuyR001. Every
 * collect routes each upstream value through Colabo2BuyR001MappingCollector, which checks it
 * against the view model first.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Colabo2BuyR001MappedFlow constructor(
    private val flow: Flow<BaseResponseK<*>>,
    private val viewModel: ChattingViewModel
) : Flow<ResponseColabo2BuyR001> {

    override suspend fun collect(collector: FlowCollector<ResponseColabo2BuyR001>) {
        flow.collect(Colabo2BuyR001MappingCollector<BaseResponseK<*>>(collector, viewModel))
    }
}
