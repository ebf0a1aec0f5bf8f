/*
 * Turns each chat-message response from an upstream flow into one ChatMessageData for the
 * downstream collector, and GetMsgR001Flow creates one of these per collection. The first response
 * entry is mapped to items, which NotifyPreview passes straight through. Other request types
 * clear, paginate and rebuild the view model's shared chatState in that order, then emit its
 * chatList as read afterwards.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.chatting.model.ChatMessageData
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError
import kotlinx.coroutines.flow.FlowCollector

class GetMsgR001Collector<T>(
    private val collector: FlowCollector<ChatMessageData>,
    private val requestType: MsgR001RequestType,
    private val chatSrchGb: String,
    private val viewModel: RenewalChattingViewModel,
    private val roomGb: String
) : FlowCollector<BaseResponse<T>> {

    /**
     * Exactly one value goes out per response: if respData is null or empty, the block is skipped
     * and a default ChatMessageData() is emitted.
     */
    override suspend fun emit(value: BaseResponse<T>) {
        value.isResponseError()
        var chatMessageData = ChatMessageData()

        PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 // map // requestType >> $requestType // chatSrchGb >> $chatSrchGb")
        (value.respData?.firstOrNull() as ResponseColabo2ChatMsgR001Data?)?.also { responseData->
            val items = responseData.mapper(viewModel.context)
            // NotifyPreview leaves chatState untouched and returns the mapped page, while every
            // other type changes chatState and returns its chatList.
            val chatItem =
                if (requestType is MsgR001RequestType.NotifyPreview) {
                    PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 // item >> ${"NOTIFY_PREVIEW"} ")
                    items
                } else {

                    // Init and FirstOverLoad start over, so chatCompleteList is cleared before the
                    // new page is paginated and converted.
                    if (requestType is MsgR001RequestType.Init || requestType is MsgR001RequestType.FirstOverLoad) {
                        PrintLog.printSingleLog("SG2", "GET_MSG // CHAT_LOCAL ]] ${"서버 데이터 초기화"}")
                        viewModel.chatState.clearChatMessageList(viewModel.chatState.chatCompleteList)
                    }

                    // Null prevYn or nextYn become empty strings, here and in the emitted data
                    // below.
                    viewModel.chatState.updateChatPagination(
                        itemSize = items.size,
                        requestType = requestType,
                        prevYn = responseData.prevYn ?: "",
                        nextYn = responseData.nextYn ?: ""
                    )

                    // roomGb is passed as roomChatSrno, and translation state, deployed functions
                    // and room kind are read from the view model at call time.
                    viewModel.chatState.convertResponseChatItems(
                        context = viewModel.context,
                        items = items,
                        requestType = requestType,
                        chatSrchGb = chatSrchGb,
                        roomChatSrno = roomGb,
                        googleTranslateChatState = viewModel.googleTranslateState.value,
                        nextYn = responseData.nextYn ?: "",
                        funcDeployList = viewModel.funcDeployList,
                        roomKind = viewModel.roomKind
                    )
                    PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 // item >> ${"no NOTIFY_PREVIEW"} ")
                    viewModel.chatState.chatList.forEachIndexed { index, chatMessageItem ->
                        PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 // item[$index] >> $chatMessageItem ")
                    }
                    viewModel.chatState.chatList
                }
            // serverItems always carries the raw mapped page, whatever chatItem holds.
            chatMessageData = ChatMessageData(
                nextYn = responseData.nextYn ?: "",
                prevYn = responseData.prevYn ?: "",
                roomSrno = responseData.roomSrno ?: "",
                prevChatYn = responseData.prevchatYn ?: "",
                searchGb = chatSrchGb,
                items = chatItem,
                serverItems = items
            )
        }
        collector.emit(chatMessageData)
    }
}
