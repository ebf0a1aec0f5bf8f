package com.brilalin.bizplay.collabo.imagepicker.model

/**
 * One folder's images.
 */
data class ImageFolderItem(
    val folderName: String,
    val folderId: Int,
    val images : List<ImageItem>
)
