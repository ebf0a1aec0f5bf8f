package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.main.data.RequestPlanBasicBuyC001
import core.data.pref.BizPref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Requests the downgrade with the stored user id, registration time and institution id, then keeps
 * the producer open.
 */
internal suspend fun ProducerScope<String?>.downgradeCallbackProdCd(model: MainViewModel) {
    model.decodeInterceptor.requestBusinessDowngrade(
        RequestPlanBasicBuyC001(
            BizPref.Config.getUserId(model.context),
            BizPref.Config.getRGSN_DTTM(model.context),
            BizPref.Config.getUseInttId(model.context)
        )
    ).downgradeMapFlow(model)
        .onEach(downgradeOnEachAction())
        .catch(downgradeCatchAction())
        .collect()

    // Suspends until the channel is closed, so the producer does not finish on its own after
    // collection.
    awaitClose()
}
