/*
 * Turns each R001 message response into a notice update: the first response entry becomes chat
 * items, is merged into the view model's chat state, and is wrapped with the notice data and
 * resulting chat list for the downstream collector.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import core.data.utils.isResponseError
import kotlinx.coroutines.flow.FlowCollector

class NoticeMsgR001MapCollector(
    private val collector: FlowCollector<ViewEvent.UpdateNoticeMessage?>,
    private val model: RenewalChattingViewModel,
    private val type: MsgR001RequestType,
    private val groupDate: String,
    private val noticeData: ResponseColabo2ChatNoticeSeeU001Data
): FlowCollector<BaseResponse<ResponseColabo2ChatMsgR001Data>>
{
    override suspend fun emit(value: BaseResponse<ResponseColabo2ChatMsgR001Data>) {
        value.isResponseError()
        // first() throws on an empty respData list, so a present list needs at least one entry.
        val noticeMessage = value.respData?.first()?.let {
            val items = it.mapper(model.context)
            // The return value is dropped; chatState.chatList is read only after this call.
            model.chatState.convertResponseChatItems(
                model.context,
                items,
                type,
                type.gb,
                groupDate,
                model.googleTranslateState.value,
                it.nextYn ?: "",
                funcDeployList = model.funcDeployList, model.roomKind
            )
            ViewEvent.UpdateNoticeMessage(
                noticeData,
                items.first(),
                model.chatState.chatList, type)
        }
        // Emits null when respData is null.
        collector.emit(noticeMessage)
    }
}
