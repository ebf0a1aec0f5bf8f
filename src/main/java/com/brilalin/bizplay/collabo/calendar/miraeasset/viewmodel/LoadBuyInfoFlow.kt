/*
 * Turns a flow of wrapped buy-info responses into a flow of plain ResponseColabo2BuyR001 values.
 * Nothing runs until collect is called.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadBuyInfoFlow(
    private val flow: Flow<BaseResponseK<ResponseColabo2BuyR001>>,
    private val viewModel: WriteCalendarEventViewModel
) : Flow<ResponseColabo2BuyR001> {

    override suspend fun collect(collector: FlowCollector<ResponseColabo2BuyR001>) {
        // Each source item is unwrapped by LoadBuyInfoMapCollector, and anything it throws ends
        // this collection.
        flow.collect(LoadBuyInfoMapCollector(collector, viewModel))
    }
}
