/*
 * Splits uploaded attachments into FILES and IMAGES lists, each empty when its key is absent.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class UploadLinkData (
    @SerializedName("FILES")
    val files:List<FlowFile> = listOf(),
    @SerializedName("IMAGES")
    val images:List<FlowFile> = listOf()
)
