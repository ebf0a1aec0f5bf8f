/*
 * Wraps a flow of MsgR001 responses so that collecting it yields OpenImageViewer events, one per
 * upstream response.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.model.ChatMessageImageItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageMsgMappedFlow(
    private val flow: Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>,
    private val viewModel: RenewalChattingViewModel,
    private val item: ChatMessageItem,
    private val imageItem: ChatMessageImageItem?,
    private val flag: Boolean,
) : Flow<RenewalChattingViewModel.ViewEvent.OpenImageViewer?> {
    /**
     * Nothing runs until collect is called; each collection collects the upstream flow again with
     * a new ImageMsgMapCollector bound to the given downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<RenewalChattingViewModel.ViewEvent.OpenImageViewer?>) {
        flow.collect(
            ImageMsgMapCollector(
                collector = collector,
                viewModel = viewModel,
                item = item,
                imageItem = imageItem,
                flag = flag,
            )
        )
    }
}
