/*
 * Turns each remark page response into a complete RemarkUiState and passes it to a downstream
 * collector; it does not write remarkUiStateFlow itself. An error result is thrown, ending
 * collection. The remark list either starts empty or extends the current one, pins are rebuilt
 * only on a first or search load, and a search load also marks the target remark for focus. Paging
 * counts come from the server when the MOBILE_REMARK_PAGING entry is non-blank, and are otherwise
 * derived from the total.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.contract.RemarkUiState
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkR101
import com.brilalin.bizplay.collabo.content.post.types.RemarkFilterType
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.toIntOrZero

import kotlinx.coroutines.flow.FlowCollector

internal class RemarkPageCollector(
    private val collector: FlowCollector<RemarkUiState>,
    private val model: PostDetailViewModel,
    private val replace: Boolean,
    private val remarkSrno: String,
    private val listType: String,
    private val filterType: String,
    private val colaboSrno: String,
    private val commtSrno: String,
) : FlowCollector<ResponseColabo2RemarkR101> {
    override suspend fun emit(value: ResponseColabo2RemarkR101) {
        with(model) {
            // An error result aborts the flow with the debug text as the message, so downstream
            // sees an exception instead of a state.
            if (isResponseError(value.resultCd, value.resultMsg, value.debug)) {
                throw IllegalStateException(value.debug.toString())
            }

            // Only the first respData element is used; an empty list makes first() throw
            // NoSuchElementException.
            val result = value.respData.first()

            // replace starts an empty list; otherwise a mutable copy of the current remarks is
            // extended, so the new page follows the loaded ones.
            val remarkList = if (replace) {
                mutableListOf<PostViewReplyItem>()
            } else {
                remarkUiStateFlow.value.remarkList.toMutableList()
            }

            PostViewReplyItem.mapper(remarkList, result.colaboRemarkRec, listType)

            val pinList =
                if (isReplyPinEnabled()) {
                    // Pins are rebuilt when remarkSrno is "0" or the load is a search ("S"); any
                    // other load keeps the current pinList, and pins disabled always gives an
                    // empty list.
                    if ((remarkSrno == "0" || listType == "S")) {
                        mutableListOf<PostViewReplyItem>().also {
                            // Under the ONLY_REMARK filter, pins whose systemRemarkYn is "Y" are
                            // dropped before mapping; otherwise every pin is mapped with type "P".
                            if (filterType == RemarkFilterType.ONLY_REMARK.data) {
                                PostViewReplyItem.mapper(it, result.remarkPinList.mapNotNull {
                                        pin ->
                                        pin.takeIf { it.systemRemarkYn != "Y" }
                                    }, "P")
                            } else {
                                PostViewReplyItem.mapper(it, result.remarkPinList, "P")
                            }
                        }
                    } else {
                        remarkUiStateFlow.value.pinList
                    }
                } else emptyList()

            // In a search load the remark matching all three serials gets focus set; if none
            // matches, a toast is sent through eventFlow and the state is still emitted.
            if (listType == "S") {
                val focusIndex = remarkList.indexOfFirst {
                    it.COLABO_SRNO == colaboSrno && it.COLABO_COMMT_SRNO == commtSrno && it.COLABO_REMARK_SRNO == remarkSrno
                }
                if (focusIndex == -1) {
                    eventFlow.emit(
                        PostDetailEvent.ShowToast(
                            context.getString(R.string.POSTDETAIL_A_153),
                        ),
                    )
                } else {
                    remarkList[focusIndex].focus = true
                }
            }

            // With paging on, a negative server beforeCnt keeps the previous value from
            // remarkUiState. With paging off it is the total minus loaded items, for example
            // totCnt "30" with 20 items gives 10, and an unparsable totCnt gives 0.
            val freshBeforeCnt = if (funcDeployList.MOBILE_REMARK_PAGING.isNotNullOrBlank()) {
                if (result.beforeCnt.toIntOrZero() < 0) {
                    remarkUiState.value.beforeCnt
                } else result.beforeCnt.toIntOrZero()
            } else {
                result.totCnt.toIntOrNull()?.minus(remarkList.size) ?: 0
            }

            // afterCnt follows the same negative-keeps-previous rule when paging is on, and is
            // always -1 when it is off.
            val freshAfterCnt = if (funcDeployList.MOBILE_REMARK_PAGING.isNotNullOrBlank()) {
                if (result.afterCnt.toIntOrZero() < 0) {
                    remarkUiState.value.afterCnt
                } else result.afterCnt.toIntOrZero()
            } else -1

            // Fields not passed here, such as isLoading, take RemarkUiState's constructor
            // defaults.
            collector.emit(
                RemarkUiState(
                    remarkList = remarkList,
                    beforeCnt = freshBeforeCnt,
                    afterCnt = freshAfterCnt,
                    totalCnt = result.totCnt.toIntOrZero(),
                    onlyRemarkCnt = result.onlyRemarkCnt.toIntOrZero(),
                    pinList = pinList,
                ),
            )
        }
    }
}
