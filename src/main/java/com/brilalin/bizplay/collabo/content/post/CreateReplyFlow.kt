/*
 * Posts a reply as one suspending sequence: attachments are uploaded into two local lists, which
 * the reply request then carries. The response flow is unwrapped and errors are reported by
 * handler and toast, with the dialog hidden at completion.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import core.conf.Conf
import core.data.model.FlowDeliveryMessageException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**
 * Builds the create-reply flow: shows the reply dialog, uploads any attached
 * images/files in parallel, calls `replyRepository.createReply`, validates the
 * envelope and forwards its first `respData` item, and finally routes the result
 * through [replyResultCollector].
 */
internal suspend fun PostDetailViewModel.createReplyFlow(
    scope: CoroutineScope,
    files: ArrayList<AttachFileItem>,
    photos: ArrayList<PhotoFileItem>,
    colaboSrno: String,
    colaboCommtSrno: String,
    colaboRemarkSrno: String,
    cntn: String,
) {
    // Under this Conf flag, attachments are refused before the dialog opens or any upload starts.
    if (Conf.IS_MIRAE_ASSET && (photos.isNotEmpty() || files.isNotEmpty()))
        throw FlowDeliveryMessageException("모바일 환경에서는 업로드할 수 없습니다.")

    eventFlow.emit(PostDetailEvent.ShowReplyDialog(true))
    // Read before uploading, so the collector gets the pin state from when posting began.
    val isPinReply = remarkUiState.value.isReplying.isPinReply

    val uploadResultImgs = ArrayList<FileRec>()
    val uploadFiles = ArrayList<FileRec>()
    // Both uploads run concurrently on IO, and both are awaited so the lists are filled before
    // createReply.
    scope.async(Dispatchers.IO) {
        uploadImages(photos, uploadResultImgs)
    }.let { deferredImages ->
        scope.async(Dispatchers.IO) {
            uploadFiles(files, uploadFiles)
        }.let { deferredFiles ->
            deferredImages.await()
            deferredFiles.await()
        }
    }

    replyRepository.createReply(colaboSrno, colaboCommtSrno, colaboRemarkSrno, cntn, "Y", uploadFiles, uploadResultImgs)
        .map { response ->
            if (isResponseError(response.resultCd, response.resultMsg, response.debug))
                // An error envelope becomes an exception, so the catch below handles it like a
                // transport failure.
                throw IllegalStateException("code : ${response.resultCd}, resultMeg : ${response.resultMsg}, debug : ${response.debug}")
            else
                response.respData.first()
        }.catch { e ->
            handleCreateReplyError(e)
            ShowReplyErrorToast(this@createReplyFlow, e)()
        }.onCompletion {
            // Since catch absorbs upstream errors, the cause is also null after a handled failure,
            // unless that block rethrows.
            if (it == null) hideReplyDialog()
        }.collect(CreateReplyCollector(this@createReplyFlow, isPinReply))
}
