package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope

import com.domain.usecase.BaseUseCase
import com.talrero.ksfc.SsoLogger
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatSendienceR001Data

import core.data.model.BaseResponseK
import core.data.pref.BizPref
import core.data.utils.isResponseError

/**
 * Loads one page of chat participants into participantList. isLoadMore decides whether the page is
 * appended or starts a new list.
 */
class ParticipantListLoader(
    private val viewModel: DevChattingViewModel,
    private val roomSrno: String,
    private val colaboSrno: String,
    private val roomGb: String,
    private val isLoadMore: Boolean,
) {
    fun invokeSuspend() {
        // The page number comes from the shared paging state, and convertResponse advances it, so
        // each call requests the page after the last one received.
        val params = RequestColabo2ChatSendienceR001(
            viewModel.getPagingState().pageNo,
            useInttId = BizPref.Config.getUseInttId(viewModel.context),
            userId = BizPref.Config.getUserId(viewModel.context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(viewModel.context),
            roomSrno = roomSrno,
            colaboSrno = colaboSrno,
            roomGb = roomGb,
        )
        // finishSending is passed as the finally callback, which clears the sending flag after
        // both success and error.
        viewModel.getChatSendienceListUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModel.viewModelScope,
            params,
            onSuccess = { convertResponse(viewModel, isLoadMore, it) },
            onSuspendSuccess = { setParticipants(viewModel, it) },
            onError = { onError(it) },
            finally = { finishSending(viewModel) }
        )
    }

    companion object {

        fun setParticipants(
            viewModel: DevChattingViewModel,
            participants: ArrayList<ChatParticipantItem>,
        ) {
            viewModel.participantList.value = participants
        }

        fun convertResponse(
            viewModel: DevChattingViewModel,
            isLoadMore: Boolean,
            response: BaseResponseK
        ): ArrayList<ChatParticipantItem> {
            response.isResponseError()
            // first() throws NoSuchElementException when respData is empty.
            val data = response.respData.first() as ResponseColabo2ChatSendienceR001Data

            // Only an exact "Y" means more pages. The page number advances only then, so a final
            // page is never requested twice by accident.
            if ("Y" == data.nextYn) {
                viewModel.getPagingState().setMorePageYN(true)
                viewModel.getPagingState().addPageNo()
            } else {
                viewModel.getPagingState().setMorePageYN(false)
            }

            val tempSendienceList: List<ResponseColabo2ChatSendienceR001Data.SendienceRec> =
                data.sendienceRec
            var sendienceList = ArrayList<ChatParticipantItem>(tempSendienceList.size)

            tempSendienceList.forEach {
                sendienceList.add(ChatParticipantItem(it))
            }

            // A new list is built rather than adding to the current value, so observers receive a
            // new instance. The header item is already in the current list from the first page.
            if (isLoadMore) {
                sendienceList = ArrayList<ChatParticipantItem>().apply {
                    addAll(viewModel.participantList.value as ArrayList<ChatParticipantItem>)
                    addAll(sendienceList)
                }
            } else {
                // first page: prepend a header item
                sendienceList.add(
                    0,
                    ChatParticipantItem().apply {
                        this.setITEM_TYPE("2")
                        this.setRCVR_USER_NM(
                            viewModel.context.getString(
                                R.string.CHAT_A_024
                            )
                        )
                    }
                )
            }
            return sendienceList
        }

        fun finishSending(viewModel: DevChattingViewModel) {
            viewModel.getPagingState().setTrSending(false)
        }

        /**
         * Errors are only logged. participantList keeps its previous value.
         */
        private fun onError(t: Throwable) {
            SsoLogger.printLog("${"getParticipantList"} error : ", t.message, " ", "SG2")
        }
    }
}
