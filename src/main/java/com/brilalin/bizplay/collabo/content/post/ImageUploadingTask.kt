/*
 * Forwards the photos and the already uploaded image records to the view model's uploadImages,
 * suspending until that call returns.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.content.template.vote.FileRec

class ImageUploadingTask(
    private val viewModel: PostDetailViewModel,
    private val photos: ArrayList<PhotoFileItem>,
    private val uploadedImages: List<FileRec>,
) {
    suspend fun run() {
        viewModel.uploadImages(photos,uploadedImages)
    }
}
