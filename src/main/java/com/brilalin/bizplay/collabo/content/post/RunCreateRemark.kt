/*
 * Creates a remark. It shows the reply dialog, uploads photos and files at the same time on the IO
 * dispatcher into two lists, then sends the text with both lists to the repository. Failures go to
 * the error handler and a toast, the dialog handler runs when the flow ends, and each result
 * reaches the remark collector.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import core.conf.Conf
import core.data.model.FlowDeliveryMessageException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

internal suspend fun PostDetailViewModel.runCreateRemark(
    files: ArrayList<AttachFileItem>,
    photos: ArrayList<PhotoFileItem>,
    colaboSrno: String,
    colaboCommtSrno: String,
    cntn: String
) = coroutineScope {
    // Attachments are refused before any event is emitted, so a text-only remark still passes.
    if (Conf.IS_MIRAE_ASSET && (files.isNotEmpty() || photos.isNotEmpty()))
        throw FlowDeliveryMessageException("모바일 환경에서는 업로드할 수 없습니다.")

    eventFlow.emit(PostDetailEvent.ShowReplyDialog(true))
    // The upload tasks fill these lists, which are read only after both awaits return.
    val uploadImageItem = arrayListOf<FileRec>()
    val uploadFileItem = arrayListOf<FileRec>()

    // Images and attachments are uploaded in parallel before the remark is created
    val imageUploading = async(Dispatchers.IO) {
        ImageUploadingTask(this@runCreateRemark, photos, uploadImageItem).run()
    }
    val fileUploading = async(Dispatchers.IO) {
        FileUploadingTask(this@runCreateRemark, files, uploadFileItem).run()
    }
    // An exception from either upload surfaces here, so createRemark is never reached.
    imageUploading.await()
    fileUploading.await()
    remarkRepository.createRemark(colaboSrno, colaboCommtSrno, cntn, uploadFileItem, uploadImageItem)
        .map { response ->
            // An error envelope ends the flow with an exception, so only a created remark is collected.
            if (isResponseError(response.resultCd, response.resultMsg, response.debug))
                throw IllegalStateException(response.debug.toString())
        }
        .catch {
            // Catching here keeps the error inside this function, and onCompletion below still
            // runs.
            CreateRemarkErrorHandler().run(it)
            ShowReplyErrorToast(this@runCreateRemark, it)()
        }
        .onCompletion { CreateRemarkDialogHandler(this@runCreateRemark).run() }
        .collect(CreateRemarkCollector(this@runCreateRemark))
}
