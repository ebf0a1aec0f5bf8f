package com.brilalin.bizplay.collabo.content.template.task

import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001

class Editor3PostViewModelGetBuyR001Handler(
    private val viewModel: Editor3PostViewModel
) {
    /**
     * Stores purchase status and the first plan's id and name for this user, then publishes the
     * response; an empty planRes throws before buyResult is set.
     */
    suspend fun handle(r: ResponseColabo2BuyR001) {
        BizPref.Config.putUSER_BUY_YN(viewModel.userId,r.buyYn)
        BizPref.Config.putPLAN_ID(viewModel.userId,r.planRes.first().planId)
        BizPref.Config.putPLAN_NAME(viewModel.userId,r.planRes.first().planName)

        viewModel.buyResult.value = r
    }
}
