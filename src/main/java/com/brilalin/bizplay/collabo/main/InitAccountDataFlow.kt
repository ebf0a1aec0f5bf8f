/*
 * Wraps a flow of account-data responses so that each collection routes every item through
 * InitAccountDataMapCollector, which rejects error responses and forwards only the first payload
 * entry.
 */
package com.brilalin.bizplay.collabo.main

import core.data.model.BaseResponseK

import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class InitAccountDataFlow(
    private val source : Flow<BaseResponseK<ResponseColabo2BuyR001>>,
    private val model : MainViewModel
) : Flow<ResponseColabo2BuyR001> {
    override suspend fun collect(collector: FlowCollector<ResponseColabo2BuyR001>) {
        source.collect(InitAccountDataMapCollector(collector, model))
    }
}
