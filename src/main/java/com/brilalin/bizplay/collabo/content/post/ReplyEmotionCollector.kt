/*
 * Applies an emotion upsert response to the reply lists held in the view model's remark UI state.
 * Each value is read as a BaseResponseK of ResponseActUpsertEmotion. The first record's emtCnt and
 * emtSelfYn are copied onto the reply found by post, comment, remark and reply serial numbers. The
 * work is done on copies of remarkList and pinList, and each changed parent item is deep-copied so
 * that new references replace the old ones. The resulting remark and pin pair is emitted
 * downstream.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.content.post.data.ResponseActUpsertEmotion

import core.data.model.BaseResponseK
import core.data.utils.isResponseError

import kotlinx.coroutines.flow.FlowCollector

internal class ReplyEmotionCollector(
    private val collector: FlowCollector<Pair<MutableList<PostViewReplyItem>, MutableList<PostViewReplyItem>>>,
    private val viewModel: PostDetailViewModel,
    private val isRoot: Boolean,
    private val postSrno: String?,
    private val commtSrno: String?,
    private val remarkSrno: String?,
    private val replySrno: String?,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any upstream value of another type fails this cast with a ClassCastException.
        val bizPlayResponse = value as BaseResponseK<ResponseActUpsertEmotion>
        bizPlayResponse.isResponseError()

        // Only the first record is used; an empty respData throws at this index.
        val emotion = bizPlayResponse.respData[0]

        val remarkList: MutableList<PostViewReplyItem> =
            viewModel.remarkUiState.value.remarkList.toMutableList()

        val pinList: MutableList<PostViewReplyItem> =
            viewModel.remarkUiState.value.pinList.toMutableList()

        // 현재 댓글이 위치한 index
        val parentIndex = remarkList.indexOfFirst {
            it.COLABO_SRNO == postSrno &&
                    it.COLABO_COMMT_SRNO == commtSrno &&
                    it.COLABO_REMARK_SRNO == remarkSrno
        }

        // The pin list is updated only when reply pinning is enabled, whether or not the remark
        // also appears in remarkList.
        if (viewModel.isReplyPinEnabled()) {
            // 고정핀 영역
            val pinParentIndex = pinList.indexOfFirst {
                it.COLABO_SRNO == postSrno &&
                        it.COLABO_COMMT_SRNO == commtSrno &&
                        it.COLABO_REMARK_SRNO == remarkSrno
            }
            if (pinParentIndex >= 0) {
                // replyIndex is -1 when the pinned remark has no such reply; in that case the pin
                // entry changes only by the deep copy.
                val replyIndex = pinList[pinParentIndex].REMARK_REPLY_REC.indexOfFirst {
                    it.replySrno == replySrno
                }
                // 새 아이템 참조로 교체
                pinList[pinParentIndex] = pinList[pinParentIndex].deepCopy()
                with(pinList[pinParentIndex].REMARK_REPLY_REC.toMutableList()) {
                    if (replyIndex >= 0) { // 답글의 index
                        if (isRoot || isNotEmpty()) {
                            this[replyIndex] = this[replyIndex].copy(
                                emtCnt = emotion.emtCnt,
                                emtSelfYn = emotion.emtSelfYn
                            )
                            // 새 리스트 참조로 교체
                            pinList[pinParentIndex].REMARK_REPLY_REC = this as ArrayList<PostViewRemarkReplyItem>
                        }
                    }
                }
            }
        }

        // The remark is not in the loaded main list, so only the pin list carries the update.
        if (parentIndex < 0) {
            collector.emit(remarkList to pinList)
            return
        }

        // 새 아이템 참조로 교체
        remarkList[parentIndex] = remarkList[parentIndex].deepCopy()

        // 현재 댓글에 대한 답글 index
        val replyIndex = remarkList[parentIndex].REMARK_REPLY_REC.indexOfFirst {
            it.replySrno == replySrno
        }

        // REMARK_REPLY_REC is set to the new list even when no reply matched, so the parent always
        // ends up holding a fresh list reference.
        with(remarkList[parentIndex].REMARK_REPLY_REC.toMutableList()) {
            if (replyIndex >= 0) { // 답글의 index
                if (!isRoot || isNotEmpty()) {
                    this[replyIndex] = this[replyIndex].copy(
                        emtCnt = emotion.emtCnt,
                        emtSelfYn = emotion.emtSelfYn
                    )
                }
            }
            // 새 리스트 참조로 교체
            remarkList[parentIndex].REMARK_REPLY_REC = this as ArrayList<PostViewRemarkReplyItem>
        }

        collector.emit(remarkList to pinList)
    }
}
