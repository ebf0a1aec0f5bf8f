/*
 * Turns each image-message query response into an event that opens the image viewer, or into null
 * when the response has no data. ImageMsgR001Flow uses it as its collector. The first data entry
 * is mapped through mapperImage with the view model's context and the tapped message. The result
 * is then emitted downstream with the paging flags, the tapped image and the caller's flag.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.mapperImage

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError
import core.model.ChatMessageImageItem

import kotlinx.coroutines.flow.FlowCollector

/*이미지 메시지 조회*/
internal class ImageMsgR001Collector(
    private val collector: FlowCollector<RenewalChattingViewModel.ViewEvent.OpenImageViewer?>,
    private val model: DevChattingViewModel,
    private val item: ChatMessageItem,
    private val imageItem: ChatMessageImageItem,
    private val flag: Boolean
) : FlowCollector<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
    override suspend fun emit(value: BaseResponse<ResponseColabo2ChatMsgR001Data>) {
        value.isResponseError()
        val data = value.respData?.first()
        collector.emit(
            if (value.respData != null && data != null) {
                val (imageMessageList, allImageMessageSet) = data.mapperImage(
                    model.context,
                    item
                )
                // A missing nextYn or prevYn is passed on as an empty string, not null.
                RenewalChattingViewModel.ViewEvent.OpenImageViewer(
                    data.nextYn ?: "",
                    data.prevYn ?: "",
                    imageMessageList,
                    allImageMessageSet,
                    item,
                    imageItem,
                    flag
                )
            }
            else null
        )
    }
}
