/*
 * One query result row: image id and path, plus its folder name and key.
 */
package com.brilalin.bizplay.collabo.imagepicker.model

data class ImageQueryModel(
    val id: Long,
    val folderName: String,
    val folderKey: Int,
    val imagePath: String
)
