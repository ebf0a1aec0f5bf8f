package com.brilalin.bizplay.collabo.content.template.task

import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001

class Editor3PostViewModelGetBuyR001Handler(
    private val viewModel: Editor3PostViewModel
) {
    /**
     * Stores purchase status and the first plan's id and name, then publishes the
     * response; an empty planRes throws before the response is published.
     */
    suspend fun handle(r: ResponseColabo2BuyR001) {
        BizPref.Config.putUSER_BUY_YN(viewModel.context,r.buyYn)
        BizPref.Config.putPLAN_ID(viewModel.context,r.planRes.first().planId)
        BizPref.Config.putPLAN_NAME(viewModel.context,r.planRes.first().planName)

        viewModel._responseBuyR001.value = r
    }
}
