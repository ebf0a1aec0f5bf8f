package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.model.ResponseColabo2BuyR001

/**
 * Publishes the response, then replaces the deploy list wholesale with the response's list.
 */
suspend fun ChattingViewModel.handleColabo2BuyResponse(r: ResponseColabo2BuyR001) {
    _colaboBuyResponse.value = r
    funcDeployManager.funcDeployList = r.funcDeployList
}
