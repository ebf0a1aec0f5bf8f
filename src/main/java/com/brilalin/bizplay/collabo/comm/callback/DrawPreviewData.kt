/*
 * Carries five JSON string fields, TITLE through IMAGE_SIZE, each defaulting to an empty string.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class DrawPreviewData(
    @SerializedName("TITLE")
    val title: String = "",
    @SerializedName("DESCRIPTION")
    val description: String = "",
    @SerializedName("HYPERLINK")
    val hyperlink: String = "",
    @SerializedName("IMAGE_LINK")
    val imageLink: String = "",
    @SerializedName("IMAGE_SIZE")
    val imageSize: String = "",
)
