/*
 * Saves the buy flag and the first plan's id and name to preferences, then publishes the response;
 * an empty planRes throws after the flag is saved.
 */
package com.brilalin.bizplay.collabo.content.post

import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001

internal suspend fun PostDetailViewModel.handleBuyR001Response(
    response: ResponseColabo2BuyR001
) {
    BizPref.Config.putUSER_BUY_YN(context, response.buyYn)
    BizPref.Config.putPLAN_ID(context, response.planRes.first().planId)
    BizPref.Config.putPLAN_NAME(context, response.planRes.first().planName)
    _buyR001Result.value = response
}
