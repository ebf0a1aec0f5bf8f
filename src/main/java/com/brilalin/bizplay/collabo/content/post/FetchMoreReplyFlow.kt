/*
 * Turns each fetched page of extra replies into an updated remark list. The response is checked
 * for errors, the remark matching the three serial numbers is found in the pinned or regular list
 * of remarkUiState, and its replies are extended before or after the ones already loaded. The
 * whole list is then emitted, and it is unchanged if no remark matches.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchMoreReplyList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchMoreReplyFlow(
    private val flow: Flow<ResponseActFetchMoreReplyList>,
    private val model: PostDetailViewModel,
    private val pinned: Boolean,
    private val srno: String,
    private val commtSrno: String,
    private val remarkSrno: String,
    private val direction: String,
) : Flow<List<PostViewReplyItem>> {
    override suspend fun collect(collector: FlowCollector<List<PostViewReplyItem>>) {
        flow.collect(object : FlowCollector<ResponseActFetchMoreReplyList> {
            override suspend fun emit(value: ResponseActFetchMoreReplyList) {
                // check throws IllegalStateException when isResponseError reports a failure, which
                // ends collection before any UI state is read.
                check(!model.isResponseError(value.resultCd, value.resultMsg, value.debug))

                // Only the first respData entry is used, and an empty respData makes first() throw
                // NoSuchElementException.
                value.respData.first().let { data ->

                    val remarkList =
                        if (pinned) model.remarkUiState.value.pinList else model.remarkUiState.value.remarkList
                    // Editing a copy leaves the list held in remarkUiState as it was.
                    val mutable = remarkList.toMutableList()
                    // All three serial numbers must match; indexOfFirst gives -1 when none does,
                    // so the list passes through unchanged.
                    val index =
                        mutable.indexOfFirst { remarkItem ->
                            remarkItem.COLABO_SRNO == srno
                                    && remarkItem.COLABO_COMMT_SRNO == commtSrno
                                    && remarkItem.COLABO_REMARK_SRNO == remarkSrno
                        }

                    val replyList = data.replyRec.map { rec -> rec.mapper() }

                    if (index >= 0) {
                        mutable[index].let {
                            // The copy, not the item still held in remarkUiState, gets the new
                            // replies and counts, and then it takes its slot.
                            it.deepCopy().let { remark ->
                                val remarks = remark.REMARK_REPLY_REC

                                // Older replies go in front for "before" and newer ones at the end
                                // for "after"; any other direction also appends. For example,
                                // existing [r3, r4] with fetched [r1, r2] and "before" gives [r1,
                                // r2, r3, r4].
                                remark.REMARK_REPLY_REC = (when (direction) {
                                    "before" -> {
                                        replyList + remarks
                                    }
                                    "after" -> {
                                        remarks + replyList
                                    }
                                    else -> {
                                        remarks + replyList
                                    }
                                } as ArrayList<PostViewRemarkReplyItem>).apply {
                                    // Only the count for the fetched direction is replaced from
                                    // the response, and the other count keeps its old value;
                                    // "before" sets BEFORE_CNT to data.beforeCnt and leaves
                                    // AFTER_CNT alone.
                                    remark.setBEFORE_CNT(if (direction == "before") data.beforeCnt else remark.getBEFORE_CNT())
                                    remark.setAFTER_CNT(if (direction == "after") data.afterCnt else remark.getAFTER_CNT())
                                }

                                mutable[index] = remark
                            }
                        }
                    }

                    collector.emit(mutable)
                }
            }
        })
    }
}
