package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.domain.usecase.BaseUseCase
import com.talrero.ksfc.LogPrinter
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatSendienceR001Data
import core.data.model.BaseResponseK
import core.data.pref.BizPref
import core.data.utils.isResponseError

internal class ParticipantListLoader(
    private val model: RenewalChattingViewModel,
    private val roomSrno: String,
    private val colaboSrno: String,
    private val roomGb: String,
    private val isLoadMore: Boolean
) {
    fun load() {
        val sessionId = BizPref.Config.getUserId(model.context)
        val sessionDate = BizPref.Config.getRGSN_DTTM(model.context)
        val useInttId = BizPref.Config.getUseInttId(model.context)
        // The page number is read here, before buildParticipantList advances it, so this request
        // asks for the current page.
        val r = RequestColabo2ChatSendienceR001(
            model.primaryPagination.pageNo, useInttId = useInttId, userId = sessionId, rgsnDttm = sessionDate,
            roomSrno = roomSrno, colaboSrno = colaboSrno, roomGb = roomGb
        )
        model.getChatSendienceListUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            coroutineScope = model.viewModelScope,
            param = r,
            f = { buildParticipantList(model, isLoadMore, it) },
            s = { publishParticipantList(model, it) },
            eh = { logParticipantListError(it) },
            onFinished = { clearTrSending(model) }
        )
    }
    companion object {
        internal fun buildParticipantList(
            model: RenewalChattingViewModel,
            moreFlag: Boolean,
            response: BaseResponseK
        ): ArrayList<ChatParticipantItem> {
            response.isResponseError()
            val data = response.respData.first() as ResponseColabo2ChatSendienceR001Data
            // A "Y" in nextYn marks more pages and advances the page number for the next load. Any
            // other value, including null, ends paging.
            if ("Y" == data.nextYn) {
                model.primaryPagination.morePageYN = true
                model.primaryPagination.addPageNo()
            } else {
                model.primaryPagination.morePageYN = false
            }
            var newItems =
                data.sendienceRec.map { ChatParticipantItem(it) } as ArrayList<ChatParticipantItem>
            // When loading more, the new page is appended after the current items. A first load
            // instead puts a header row of type "2", labelled with CHAT_A_024, at index 0.
            if (moreFlag) {
                newItems = ArrayList(model.participantItems.value as ArrayList<ChatParticipantItem> + newItems)
            } else {
                val item = ChatParticipantItem().apply {
                    ITEM_TYPE = "2"
                    RCVR_USER_NM =
                        model.context.getString(com.brilalin.bizplay.collabo.R.string.CHAT_A_024)
                }
                newItems.add(0, item)
            }
            return newItems
        }

        internal fun publishParticipantList(
            model: RenewalChattingViewModel,
            items: ArrayList<ChatParticipantItem>
        ) {
            model.participantItems.value = items
        }

        internal fun logParticipantListError(error: Throwable) {
            LogPrinter.printLog("getParticipantList error : ", error.message, " ", "SG2")
        }

        internal fun clearTrSending(model: RenewalChattingViewModel) {
            model.primaryPagination.trSending = false
        }
    }
}
