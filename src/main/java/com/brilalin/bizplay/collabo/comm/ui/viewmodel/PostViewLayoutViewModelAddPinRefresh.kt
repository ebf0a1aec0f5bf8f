/*
 * Emits a pin result built from the two serial numbers into the view model's add-pin response,
 * waits the service's create delay, then sends a refresh-remark event on the event bus; run is a
 * suspend function and needs a coroutine.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import com.domain.entity.post.PinData
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import kotlinx.coroutines.delay

internal class PostViewLayoutViewModelAddPinRefresh constructor(
    private val viewModel: PostViewLayoutViewModel,
    private val colaboSrno: String,
    private val colaboCommtSrno: String,
) {

    suspend fun run() {
        viewModel.responseHolder.responseAddPin.emit(
            PinData(
                true,
                colaboSrno,
                colaboCommtSrno,
            )
        )

        // The refresh event always follows the pin emit by at least this delay, and is skipped if
        // the coroutine is cancelled while waiting.
        delay(ServiceUtil.getCreateDelay())

        PostViewLayoutRxEventBus.sendRefreshRemarkEvent()
    }
}
