/*
 * Requests a business plan downgrade using the stored user id, registration time and usage id,
 * then sends the product code from the first response row into the producer channel. Failures from
 * the request, the response check or the send are logged rather than thrown, and afterwards the
 * producer waits for its channel to close.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.main.data.RequestPlanBasicBuyC001
import com.brilalin.bizplay.collabo.main.data.ResponsePlanBasicBuyC001
import com.brilalin.bizplay.collabo.main.data.ResponsePlanBasicBuyC001.ResponsePlanBasicBuyC001Data
import core.data.pref.BizPref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal suspend fun ProducerScope<String?>.downgradeCallbackProdCd(model: MainViewModel) {
    model.repository.requestBusinessDowngrade(
        RequestPlanBasicBuyC001(
            BizPref.Config.getUserId(model.context),
            BizPref.Config.getRGSN_DTTM(model.context),
            BizPref.Config.getUseInttId(model.context)
        )
    ).downgradeMapFlow(model)
        .onEach(downgradeOnEachAction())
        .catch(downgradeCatchAction())
        .collect()

    // Suspends until the channel closes or the scope is cancelled, which keeps the producer alive
    // after collection ends.
    awaitClose()
}

/** Checks each response and passes on its first data row (see DowngradeMapCollector). */
private fun Flow<ResponsePlanBasicBuyC001>.downgradeMapFlow(model: MainViewModel): Flow<Any?> =
    flow { this@downgradeMapFlow.collect(DowngradeMapCollector<Any?>(this, model)) }

/**
 * The cast throws if a row is not ResponsePlanBasicBuyC001Data, and the later catch step then logs
 * that exception.
 */
private fun ProducerScope<String?>.downgradeOnEachAction(): suspend (Any?) -> Unit =
    { data -> sendProdCd(data as ResponsePlanBasicBuyC001Data) }

private fun ProducerScope<String?>.downgradeCatchAction(): suspend FlowCollector<Any?>.(Throwable) -> Unit =
    { throwable -> logProdCdError(throwable) }
