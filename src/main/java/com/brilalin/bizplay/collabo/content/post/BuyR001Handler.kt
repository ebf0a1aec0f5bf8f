/*
 * Saves the buy flag and the first plan's id and name to preferences, then publishes the whole
 * response to the view model.
 */
package com.brilalin.bizplay.collabo.content.post

import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001

internal class BuyR001Handler(
    private val model: EditPost3ViewModel
) {
    suspend fun handleBuyR001(r: ResponseColabo2BuyR001){
        BizPref.Config.putUSER_BUY_YN(model.context, r.buyYn)
        // Only the first plan entry is used, and an empty planRes throws before responseBuyR001 is
        // updated.
        BizPref.Config.putPLAN_ID(model.context, r.planRes.first().planId)
        BizPref.Config.putPLAN_NAME(model.context, r.planRes.first().planName)
        model.responseBuyR001.value = r
    }
}
