/*
 * Adapts a flow of wrapped purchase-status responses into a flow of bare responses, and nothing
 * runs until collect is called.
 */
package com.brilalin.bizplay.collabo.content.post

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuyR001Flow(
    private val upstream: Flow<BaseResponseK<ResponseColabo2BuyR001>>,
    private val model: EditPost3ViewModel
) : Flow<ResponseColabo2BuyR001> {
    override suspend fun collect(collector: FlowCollector<ResponseColabo2BuyR001>) {
        // Each collection builds a fresh BuyR001Collector, so an error thrown there surfaces from
        // this collect call.
        upstream.collect(BuyR001Collector(collector, model))
    }
}
