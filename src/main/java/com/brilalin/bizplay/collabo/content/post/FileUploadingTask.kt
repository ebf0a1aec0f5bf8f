/*
 * Forwards the attachments and the already uploaded file records to the view model's uploadFiles,
 * suspending until that call returns.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.content.template.vote.FileRec

class FileUploadingTask(
    private val viewModel: PostDetailViewModel,
    private val files: ArrayList<AttachFileItem>,
    private val uploadedFiles: List<FileRec>,
) {
    suspend fun run() {
        viewModel.uploadFiles(files,uploadedFiles)
    }
}
