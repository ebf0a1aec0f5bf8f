/*
 * Turns each MsgR001 response into an image viewer event for one tapped chat message and passes it
 * to the downstream collector. ImageMsgMappedFlow creates one per collection, handing over the
 * item, the optional image item and the flag that becomes isCollectMenu.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.mapperImage

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError
import core.model.ChatMessageImageItem

import kotlinx.coroutines.flow.FlowCollector

/**
 * 이미지 메시지 처리를 위해 데이터를 매핑 및 방출하는 내부 Collector
 */
class ImageMsgMapCollector(
    private val collector: FlowCollector<RenewalChattingViewModel.ViewEvent.OpenImageViewer?>,
    private val viewModel: RenewalChattingViewModel,
    private val item: ChatMessageItem,
    private val imageItem: ChatMessageImageItem?,
    private val flag: Boolean,
) : FlowCollector<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
    override suspend fun emit(value: BaseResponse<ResponseColabo2ChatMsgR001Data>) {
        value.isResponseError()
        collector.emit(
            value.respData?.first()?.let {
                // mapperImage uses the view model's context and the tapped item to split the first
                // data block into viewer items and the chat message list.
                val (items, chatMessages) = it.mapperImage(
                    viewModel.context,
                    item,
                )
                // Missing next and previous flags become empty strings.
                RenewalChattingViewModel.ViewEvent.OpenImageViewer(
                    nextYn = it.nextYn ?: "",
                    prevYn = it.prevYn ?: "",
                    items = items,
                    imageList = chatMessages,
                    chatMessageItem = item,
                    chatImageItem = imageItem,
                    isCollectMenu = flag,
                )
            }
        )
    }
}
