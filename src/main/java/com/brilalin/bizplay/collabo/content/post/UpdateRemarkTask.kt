/*
 * Edits an existing remark with attachments. run checks a configuration flag against the
 * attachments, shows the reply dialog, uploads photos and files concurrently into FileRec lists,
 * and then sends the update through the remark repository. The response flow is unwrapped by
 * UpdateRemarkMapCollector. Errors go to two handlers, the dialog is hidden on normal completion,
 * and surviving records reach RemarkUpdateCollector with the same identifiers, content and pin
 * flag.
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
import kotlinx.coroutines.flow.flow
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkU101
import kotlinx.coroutines.flow.onCompletion

internal class UpdateRemarkTask(
    private val files: ArrayList<AttachFileItem>,
    private val photos: ArrayList<PhotoFileItem>,
    private val viewModel: PostDetailViewModel,
    private val colaboSrno: String,
    private val colaboCommtSrno: String,
    private val colaboRemarkSrno: String,
    private val cntn: String,
    private val isPinReply: Boolean
) {

    suspend fun run() {
        // With the Conf flag set, any photo or file aborts the edit before the dialog is shown or
        // anything is uploaded.
        if (Conf.IS_MIRAE_ASSET && (files.isNotEmpty() || photos.isNotEmpty())) {
            throw FlowDeliveryMessageException("\ubaa8\ubc14\uc77c \ud658\uacbd\uc5d0\uc11c\ub294 \uc5c5\ub85c\ub4dc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")
        }
        viewModel.eventFlow.emit(PostDetailEvent.ShowReplyDialog(true))

        // The upload calls fill these lists, and updateRemark reads them only after both uploads
        // have finished.
        val imageResults = ArrayList<FileRec>()
        val fileResults = ArrayList<FileRec>()
        // Images and files are uploaded in parallel; images are awaited first
        coroutineScope {
            val imageUploading = async(Dispatchers.IO) {
                viewModel.uploadImages(photos, imageResults)
            }
            val fileUploading = async(Dispatchers.IO) {
                viewModel.uploadFiles(files, fileResults)
            }
            // If either upload throws, coroutineScope cancels the other and rethrows out of run
            // before any update request is made.
            imageUploading.await()
            fileUploading.await()
        }

        val upstream = viewModel.remarkRepository.updateRemark(
            this.colaboSrno,
            this.colaboCommtSrno,
            this.colaboRemarkSrno,
            this.cntn,
            fileResults,
            imageResults
        )
        // An error envelope ends the flow with an exception; the dialog is closed either way.
        flow<ResponseColabo2RemarkU101.ResponseColabo2RemarkU101Data> {
            // Each response passes through the map collector, so this flow emits data records or
            // fails.
            upstream.collect(UpdateRemarkMapCollector(this, viewModel))
        }
            .catch { e ->
                UpdateRemarkErrorHandler().handle(e)
                // catch sees only upstream failures, such as the map collector's
                // IllegalStateException; an exception thrown inside RemarkUpdateCollector does not
                // reach these handlers.
                UpdateRemarkShowReplyDialog(viewModel).handle(e)
            }
            .onCompletion { if (it == null) viewModel.hideReplyDialog() }
            .collect(
                RemarkUpdateCollector(
                    viewModel,
                    this.colaboSrno,
                    this.colaboCommtSrno,
                    this.colaboRemarkSrno,
                    this.cntn,
                    this.isPinReply
                )
            )
    }

}
