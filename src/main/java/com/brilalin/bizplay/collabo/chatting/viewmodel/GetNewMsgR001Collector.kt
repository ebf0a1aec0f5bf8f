/*
 * Takes the first message of each response as a new-message event, rewriting its displayed text
 * for some kinds of message. It emits the message wrapped in ViewEvent.UpdateNewMessage, or null
 * when the response has no data.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.isVideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError
import kotlinx.coroutines.flow.FlowCollector

class GetNewMsgR001Collector<T>(
    private val collector: FlowCollector<ViewEvent.UpdateNewMessage?>,
    private val viewModel: RenewalChattingViewModel
): FlowCollector<BaseResponse<T>> {
    override suspend fun emit(value: BaseResponse<T>) {
        value.isResponseError()
        // A null or empty respData yields null here, so downstream receives a null event rather
        // than nothing.
        val item = (value.respData?.firstOrNull() as ResponseColabo2ChatMsgR001Data?)?.let {
            val items = it.mapper(viewModel.context)
            PrintLog.printSingleLog("sds", "GET_MSG // getNewMsgR001 // items size >> ${items.size} ")
            // Only the first mapped item is used, and first() throws NoSuchElementException on an
            // empty list. cntn is overwritten in place: a bombYn of "Y" wins over a video-meeting
            // origin, and other messages keep their text.
            items.first().apply {
                cntn = if(bombYn == "Y") "(${viewModel.context.getString(R.string.CHAT_A_126)})"
                else if(VideoMeet.of(videoOrg).isVideoMeet()) "(${viewModel.context.getString(R.string.CHAT_A_142, rgsrNm)})"
                else cntn
            }
        }
        collector.emit(item?.let { ViewEvent.UpdateNewMessage(it) })
    }
}
