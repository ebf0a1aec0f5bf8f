/*
 * For each Unit it receives, this collector waits ServiceUtil.createDelay and then emits
 * CreateRemark on the view model's event flow.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CreateRemarkCollector(
    private val viewModel: PostDetailViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        delay(ServiceUtil.createDelay)
        viewModel.eventFlow.emit(PostDetailEvent.CreateRemark)
    }
}
