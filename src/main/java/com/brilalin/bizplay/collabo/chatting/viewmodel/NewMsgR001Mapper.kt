/*
 * Turns each server response into at most one new-message view event. The first record is mapped
 * to chat items, and the first item's display text is adjusted before it is wrapped and sent
 * downstream.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.isVideoMeet
import com.brilalin.sws.comm.debug.PrintLog

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError

import kotlinx.coroutines.flow.FlowCollector

class NewMsgR001Mapper<T>(
    private val collector: FlowCollector<RenewalChattingViewModel.ViewEvent.UpdateNewMessage?>,
    private val viewModel: DevChattingViewModel,
): FlowCollector<BaseResponse<ResponseColabo2ChatMsgR001Data>> {

    override suspend fun emit(value: BaseResponse<ResponseColabo2ChatMsgR001Data>) {
        value.isResponseError()
        // Only the first record is used, and below only its first mapped item. A null respData
        // makes result null, and the null is still emitted.
        val result = value.respData?.first()?.let { respData ->
            val items = respData.mapper(viewModel.context)

            PrintLog.printSingleLog(
                "sds",
                "GET_MSG // getNewMsgR001 // items size >> ${items.size} "
            )

            items.first().let {
                // The item is changed in place. A bombYn of "Y" replaces the text with a bracketed
                // placeholder string. A video meeting shows a bracketed message built with rgsrNm.
                // Anything else keeps its cntn.
                it.cntn = if(it.bombYn == "Y"){
                    "(${viewModel.context.getString(R.string.CHAT_A_126)})"
                }else if(VideoMeet.of(it.videoOrg).isVideoMeet()) {
                    "(${viewModel.context.getString(R.string.CHAT_A_142, it.rgsrNm)})"
                }else {
                    it.cntn
                }

                RenewalChattingViewModel.ViewEvent.UpdateNewMessage(item = it)
            }
        }
        // Exactly one value, possibly null, goes downstream for each response received.
        collector.emit(result)
    }

}
