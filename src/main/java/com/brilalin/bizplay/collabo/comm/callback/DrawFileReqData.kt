/*
 * Maps four upper-case JSON keys to String fields, each defaulting to empty; FILE_SIZE stays text,
 * not a number.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class DrawFileReqData(
    @SerializedName("LINK_KEY")
    val linkKey: String = "",
    @SerializedName("FILE_NM")
    val fileNm: String = "",
    @SerializedName("FILE_SIZE")
    val fileSize: String = "",
    @SerializedName("EXTENSION")
    val extension: String = ""
)
