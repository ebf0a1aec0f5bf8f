/*
 * Bundles a list of FileResData images, an INDEX number and an ERROR object from JSON.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class ImageResData(
    @SerializedName("IMAGES")
    val images: List<FileResData> = emptyList(),

    @SerializedName("INDEX")
    val index: Int = 0,

    @SerializedName("ERROR")
    val error: Error = Error()
)
