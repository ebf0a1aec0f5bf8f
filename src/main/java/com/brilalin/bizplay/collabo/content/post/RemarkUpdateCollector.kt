/*
 * Handles a successful remark-update response in three steps. It syncs the copied remark list to
 * the submitted text in ORIGINAL state. It waits a fixed delay. It then looks up the reply item
 * for the response's remark number and emits an UpdateRemark event, taking its identifiers from
 * the response rather than the constructor.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.post.TranslatedCommentData
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.RequestColabo2RemarkU101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkU101
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RemarkUpdateCollector(
    private val viewModel: PostDetailViewModel,
    private val colaboSrno: String,
    private val colaboCommtSrno: String,
    private val remarkSrno: String,
    private val cntn: String,
    private val isPinList: Boolean,
) : FlowCollector<ResponseColabo2RemarkU101.ResponseColabo2RemarkU101Data> {
    override suspend fun emit(value: ResponseColabo2RemarkU101.ResponseColabo2RemarkU101Data) {
        emitUpdateRemark(value)
    }

    /**
     * The content synced here is the cntn that was sent with the request, not anything from the
     * response, and refresh is false.
     */
    private suspend fun emitUpdateRemark(data: ResponseColabo2RemarkU101.ResponseColabo2RemarkU101Data) {
        viewModel.syncCopiedRemarkList(
            translatedCommentData = TranslatedCommentData(
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                colaboRemarkSrno = remarkSrno,
                context = cntn,
            ),
            state = GoogleTranslatePostState.ORIGINAL,
            refresh = false,
            isPinList = isPinList,
        )

        // The delay sits between the sync and the reply-item lookup, so the lookup reads state
        // only after that pause.
        delay(ServiceUtil.createDelay)

        viewModel.getOriginalReplyItem(
            remarkSrno = data.colaboRemarkSrno,
            isPinList = isPinList,
        )?.let { replyItem ->
            viewModel.eventFlow.emit(
                PostDetailEvent.UpdateRemark(
                    colaboSrno = data.colaboSrno,
                    colaboCommtSrno = data.colaboCommtSrno,
                    colaboRemarkSrno = data.colaboRemarkSrno,
                    replyItem = replyItem,
                    apiKey = RequestColabo2RemarkU101.apiKey,
                    isPinReply = isPinList,
                )
            )
        }
    }
}
