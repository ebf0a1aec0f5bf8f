/*
 * Loads one page of chat participants for a room through a use case and writes the result to
 * chatParticipantsLiveData. run builds the request from stored user settings and the current page
 * number. The use case then calls the companion helpers: the mapper parses the response and
 * updates pagination, onSuccess publishes the list, and onComplete clears trSending.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.google.gson.Gson
import androidx.lifecycle.viewModelScope

import com.domain.usecase.BaseUseCase
import com.talrero.ksfc.LogHelper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatSendienceR001Data

import core.data.model.BaseResponseK
import core.data.pref.BizPref
import core.data.utils.isResponseError

// getParticipantList 요청을 보내고 결과로 ChattingViewModel의 참가자 목록을 갱신한다.
class ParticipantListLoader(
    private val viewModel: ChattingViewModel,
    private val roomSrno: String,
    private val colaboSrno: String,
    private val roomGb: String,
    private val isLoadMore: Boolean
) {
    suspend fun run() {
        val userId = BizPref.Config.getUserId(viewModel.context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(viewModel.context)
        val useInttId = BizPref.Config.getUseInttId(viewModel.context)
        // The page number is read before the request is sent; the mapper advances it afterwards,
        // and only when more pages exist.
        val pgNo = viewModel.getChatPagination().pageNo
        val request = RequestColabo2ChatSendienceR001(
            pgNo,
            useInttId = useInttId,
            userId = userId,
            rgsnDttm = rgsnDttm,
            roomSrno = roomSrno,
            colaboSrno = colaboSrno,
            roomGb = roomGb
        )
        viewModel.getChatSendienceListUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModel.viewModelScope,
            request,
            mapper = { response -> buildParticipantList(viewModel, isLoadMore, response) },
            onSuccess = { response -> setParticipantList(viewModel, response) },
            onError = { e -> logParticipantListError(e) },
            onComplete = { finishTrSending(viewModel) }
        )
    }

    companion object {
        private fun buildParticipantList(
            viewModel: ChattingViewModel,
            isLoadMore: Boolean,
            response: BaseResponseK<*>
        ): ArrayList<ChatParticipantItem> {
            response.isResponseError()
            // respData must hold at least one entry, because first() throws on an empty list.
            val data = response.respData.first() as ResponseColabo2ChatSendienceR001Data
            // Only an exact "Y" sets morePageYN and advances the page. Any other value, including
            // null, clears morePageYN and keeps the page number.
            if ("Y" == data.nextYn) {
                viewModel.getChatPagination().morePageYN = true
                viewModel.getChatPagination().addPageNo()
            } else {
                viewModel.getChatPagination().morePageYN = false
            }
            // Each record is converted to a ChatParticipantItem by a Gson round trip, so fields
            // are matched by their JSON names.
            val list = data.sendienceRec.map { Gson().fromJson(Gson().toJson(it), ChatParticipantItem::class.java) }.let { ArrayList(it) }
            // On load more, the rows already shown go in front of the new page. For example, 21
            // shown rows plus 20 new ones give 41 rows, with the old rows first.
            if (isLoadMore) {
                val uiList = viewModel.chatParticipantsLiveData.value as ArrayList<ChatParticipantItem>
                list.addAll(0, uiList)
            } else {
                // A fresh load starts with one header row of ITEM_TYPE "2". Later pages keep it
                // because they prepend the shown list.
                val chatParticipantItem = ChatParticipantItem()
                chatParticipantItem.ITEM_TYPE = "2"
                chatParticipantItem.RCVR_USER_NM = viewModel.context.getString(R.string.CHAT_A_024)
                list.add(0, chatParticipantItem)
            }
            return list
        }

        private fun setParticipantList(
            viewModel: ChattingViewModel,
            list: ArrayList<ChatParticipantItem>
        ) {
            viewModel.chatParticipantsLiveData.value = list
        }

        private fun logParticipantListError(e: Throwable) {
            LogHelper.printLog("getParticipantList error : ", e.message, " ", "DEV_B")
        }

        private fun finishTrSending(viewModel: ChattingViewModel) {
            viewModel.getChatPagination().trSending = false
        }
    }
}
