/*
 * Turns a notified-reply response into updated remark and pin lists and emits them downstream as a
 * pair. An error result throws and ends the flow. Otherwise the fetched replies are mapped to
 * items and may be focused on the notified reply. They are then written into the matching entry of
 * each list, starting from the lists in the current UI state.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchNotifiedReply
import kotlinx.coroutines.flow.FlowCollector

internal class NotifiedReplyListCollector(
    private val collector: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>,
    private val viewModel: PostDetailViewModel,
    private val noFocus:Boolean,
    private val colaboSrno:String, private val colaboCommtSrno:String,
    private val colaboRemarkSrno:String, private val replySrno: String,
    private val isPinList:Boolean
): FlowCollector<ResponseActFetchNotifiedReply> {
    override suspend fun emit(value: ResponseActFetchNotifiedReply) {
        // Throwing here means nothing is emitted, and the exception reaches whoever collects the
        // flow.
        if(viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.debug.toString())
        } else {
            // Only the first response item is used; first() throws if respData is empty.
            val data = value.respData.first()
            // Mutable copies let entries be replaced without changing the lists held by the UI
            // state.
            val remarkList = viewModel.remarkUiState.value.remarkList.toMutableList()
            val pinList = viewModel.remarkUiState.value.pinList.toMutableList()

            // Both lookups match on the same three serial numbers and give -1 when the remark is
            // not in that list.
            val remarkIdx = remarkList.indexOfFirst { srno ->
                srno.COLABO_SRNO == colaboSrno && srno.COLABO_COMMT_SRNO == colaboCommtSrno && srno.COLABO_REMARK_SRNO == colaboRemarkSrno
            }
            val pinListIdx = pinList.indexOfFirst { srno ->
                srno.COLABO_SRNO == colaboSrno && srno.COLABO_COMMT_SRNO == colaboCommtSrno && srno.COLABO_REMARK_SRNO == colaboRemarkSrno
            }

            val remarkReplyList = ArrayList(data.replyRec.map { replyRec ->
                replyRec.mapper()
            })

            if(!noFocus) {
                val replyRec = remarkReplyList.indexOfFirst { srno ->
                    srno.colaboSrno == colaboSrno && srno.colaboCommtSrno == colaboCommtSrno && srno.colaboRemarkSrno == colaboRemarkSrno && replySrno == srno.replySrno
                }

                // If the notified reply is not among the fetched replies, a toast is shown instead
                // of setting a focus mark.
                if (replyRec == -1) {
                    viewModel.eventFlow.emit(PostDetailEvent.ShowToast(viewModel.context.getString(R.string.POSTDETAIL_A_154)))
                } else {
                    remarkReplyList[replyRec].isFocus = true
                }
            }

            if (remarkIdx >= 0) {
                val copy = remarkList[remarkIdx].deepCopy()
                copy.focus = false

                // With isPinList true, the remark-list entry takes the new replies and counts only
                // if it already shows some replies; an entry with an empty reply list keeps it and
                // only has focus cleared. The pin-list block below applies the same rule with the
                // two cases swapped.
                if(isPinList){
                    if(copy.REMARK_REPLY_REC.isNotEmpty()) {
                        copy.REMARK_REPLY_REC = remarkReplyList
                        copy.BEFORE_CNT = data.beforeCnt
                        copy.AFTER_CNT = data.afterCnt
                    }
                }else{
                    copy.REMARK_REPLY_REC = remarkReplyList
                    copy.BEFORE_CNT = data.beforeCnt
                    copy.AFTER_CNT = data.afterCnt
                }
                remarkList[remarkIdx] = copy
            }
            if (pinListIdx >= 0) {
                val copy = pinList[pinListIdx].deepCopy()
                copy.focus = false

                if(!isPinList){
                    if(copy.REMARK_REPLY_REC.isNotEmpty()) {
                        copy.REMARK_REPLY_REC = remarkReplyList
                        copy.BEFORE_CNT = data.beforeCnt
                        copy.AFTER_CNT = data.afterCnt
                    }
                }else{
                    copy.REMARK_REPLY_REC = remarkReplyList
                    copy.BEFORE_CNT = data.beforeCnt
                    copy.AFTER_CNT = data.afterCnt
                }
                pinList[pinListIdx] = copy
            }

            // Both lists are emitted even when neither index matched; in that case they equal the
            // state's lists.
            collector.emit(remarkList to pinList)
        }
    }
}
