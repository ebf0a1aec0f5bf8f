/*
 * Wraps a flow of image-message query responses so that collecting it yields viewer-open events
 * instead. Nothing runs until collect is called. Then each upstream response goes to a new
 * ImageMsgR001Collector built from the same view model, message, image and flag, which emits one
 * event or null per response.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.model.ChatMessageImageItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*이미지 메시지 조회*/
internal class ImageMsgR001Flow(
    private val flow: Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>,
    private val model: DevChattingViewModel,
    private val item: ChatMessageItem,
    private val imageItem: ChatMessageImageItem,
    private val flag: Boolean
) : Flow<RenewalChattingViewModel.ViewEvent.OpenImageViewer?>  {
    override suspend fun collect(collector: FlowCollector<RenewalChattingViewModel.ViewEvent.OpenImageViewer?>) {
        flow
            .collect(ImageMsgR001Collector(collector, model, item, imageItem, flag))
    }
}
