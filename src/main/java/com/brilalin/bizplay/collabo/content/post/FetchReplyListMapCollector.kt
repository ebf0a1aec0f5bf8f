/*
 * Builds updated copies of the view model's remark list and pin list from a fetched reply-list
 * response and emits them downstream as a pair. The remark matching all three serial numbers is
 * looked up in each list separately, and each match is replaced only under its own isPin and
 * existing-replies condition.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import kotlinx.coroutines.flow.FlowCollector

internal class FetchReplyListMapCollector(
    private val collector: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>,
    private val model: PostDetailViewModel,
    private val isPin: Boolean,
    private val colaboSrno: String,
    private val commtSrno: String,
    private val remarkSrno: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as ResponseActFetchReplyList
        // A failed result throws IllegalStateException, so no pair is built from an error
        // response. A value of another type fails one line earlier with ClassCastException.
        check(!model.isResponseError(response.resultCd, response.resultMsg, response.debug))
        // Only the first respData entry is used, and an empty list throws NoSuchElementException.
        val data = response.respData.first()
        // Both lists are new mutable copies, so the replacements below leave the UI state
        // untouched until a collector applies the pair.
        val remarkList = model.remarkUiState.value.remarkList.toMutableList()
        val pinList = model.remarkUiState.value.pinList.toMutableList()

        val remarkIndex = remarkList.indexOfFirst {
            it.getCOLABO_SRNO() == colaboSrno && it.getCOLABO_COMMT_SRNO() == commtSrno && it.getCOLABO_REMARK_SRNO() == remarkSrno
        }
        val pinIndex = pinList.indexOfFirst {
            it.getCOLABO_SRNO() == colaboSrno && it.getCOLABO_COMMT_SRNO() == commtSrno && it.getCOLABO_REMARK_SRNO() == remarkSrno
        }

        if (pinIndex >= 0) {
            val item = pinList[pinIndex].deepCopy()
            // A copy without replies is only updated when isPin is set
            if (isPin || !item.getREMARK_REPLY_REC().isEmpty()) {
                item.setREMARK_REPLY_REC(data.replyRec.mapTo(ArrayList<PostViewRemarkReplyItem>()) { it.mapper() })
                item.setBEFORE_CNT(data.beforeCnt)
                item.setAFTER_CNT(data.afterCnt)
                pinList[pinIndex] = item
            }
        }
        // For example, with isPin true, a match in both lists, and a remark copy with no replies,
        // only the pin entry changes.
        if (remarkIndex >= 0) {
            val item = remarkList[remarkIndex].deepCopy()
            // A copy without replies is only updated when isPin is not set
            if (!isPin || !item.getREMARK_REPLY_REC().isEmpty()) {
                item.setBEFORE_CNT(data.beforeCnt)
                item.setAFTER_CNT(data.afterCnt)
                item.setREMARK_REPLY_REC(data.replyRec.mapTo(ArrayList<PostViewRemarkReplyItem>()) { it.mapper() })
                remarkList[remarkIndex] = item
            }
        }
        // The pair is emitted even when neither index matched, and then it equals the current
        // lists.
        collector.emit(remarkList to pinList)
    }
}
