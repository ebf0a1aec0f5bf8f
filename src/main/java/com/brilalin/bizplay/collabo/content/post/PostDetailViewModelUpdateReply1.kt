/*
 * Edits an existing reply in stages. First it rejects attachments when the Conf flag is set and
 * shows the reply dialog. Next it uploads photos and files in parallel and fills two lists with
 * the server-side records. It then sends the update carrying those records and keeps only the
 * first reply in the response. That reply passes through an error handler and a completion handler
 * before the final collector takes it.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import core.conf.Conf
import core.data.model.FlowDeliveryMessageException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

suspend fun PostDetailViewModel.updateReply1(
    files: ArrayList<AttachFileItem>,
    photos: ArrayList<PhotoFileItem>,
    colaboSrno: String,
    colaboCommtSrno: String,
    colaboRemarkSrno: String,
    replySrno: String,
    cntn: String
) {
    // Inside coroutineScope, if either async upload fails, the other is cancelled and the failure
    // is rethrown to the caller.
    coroutineScope {
        // 첨부 업로드가 막힌 환경 확인
        if (Conf.IS_MIRAE_ASSET && (files.isNotEmpty() || photos.isNotEmpty())) {
            // This is thrown before the dialog event or any upload, so a rejected call has no side
            // effects.
            throw FlowDeliveryMessageException("모바일 환경에서는 업로드할 수 없습니다.")
        }

        // 답글 다이얼로그 표시
        eventFlow.emit(PostDetailEvent.ShowReplyDialog(true))

        // 업로드된 첨부파일 목록
        val onServerPhotos = ArrayList<FileRec>()
        // uploadImages and uploadFiles each fill only their own list, so the two parallel tasks
        // never write the same list.
        val onServerFiles = ArrayList<FileRec>()
        val photoTask = async(Dispatchers.IO) { uploadImages(photos, onServerPhotos) }
        val fileTask = async(Dispatchers.IO) { uploadFiles(files, onServerFiles) }
        // Both awaits finish before the request is built, so the update always carries every
        // uploaded record, and any upload exception surfaces here.
        photoTask.await()
        fileTask.await()

        // This is read once before the request, so both handlers see the value as it was when the
        // update started.
        val isReplyUpdating = remarkUiState.value.isReplying.isPinReply

        val flow = replyRepository.updateReply(
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno,
            colaboRemarkSrno = colaboRemarkSrno,
            replySrno = replySrno,
            cntn = cntn,
            sysCode = "",
            encryptYn = "Y",
            fileRec = onServerFiles,
            imgRec = onServerPhotos
        )

        // 응답 오류를 확인하고 첫 번째 항목만 전달
        kotlinx.coroutines.flow.flow<ReplyRec> {
            // The map collector throws on an error result, so catch runs; onCompletion, placed
            // after catch, gets null unless catch rethrows.
            flow.collect(PostDetailViewModelUpdateReplyMapCollector(this, this@updateReply1))
        }
            .catch { e -> UpdateReplyErrorHandler()(this, e) }
            .onCompletion { e ->
                UpdateReplyFailureHandler(
                    this@updateReply1,
                    colaboSrno,
                    colaboCommtSrno,
                    colaboRemarkSrno,
                    replySrno,
                    cntn,
                    isReplyUpdating
                )(this, e)
            }
            .collect(UpdateReplyCollector<Unit>(this@updateReply1, isReplyUpdating))
    }
}
