/*
 * Stores each buy response in buyR001LiveData so observers of that holder receive it.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.model.ResponseColabo2BuyR001

/**
 * Publishes the response.
 */
suspend fun ChattingViewModel.handleColabo2BuyResponse(r: ResponseColabo2BuyR001) {
    buyR001LiveData.value = r
}
