/*
 * Adapts the raw response flow into a flow of plain policy data: each collect subscribes to the
 * source and wraps the downstream collector in CheckBuyR001Collector, which turns error results
 * into exceptions and unwraps data.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [WriteTaskViewModel.checkBuyR001]
 * 파일 확장자 제한, 적재량 제한 관련 요금제 정책 정보 요청
 */
class CheckBuyR001Flow(
    private val source: Flow<BaseResponseK<ResponseColabo2BuyR001>>,
    private val model: WriteTaskViewModel,
) : Flow<ResponseColabo2BuyR001> {

    override suspend fun collect(collector: FlowCollector<ResponseColabo2BuyR001>) {
        source.collect(
            CheckBuyR001Collector(
                collector = collector,
                model = model,
            )
        )
    }
}
