/*
 * Holds a Google Docs file record for Gson, mapping uppercase JSON keys onto properties; the
 * ATCH_URL key lands in url.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys keep these values; IS_INTEGRATED stays a string,
 * not a Boolean.
 */
data class GoogleDocsFileReqData(
    @SerializedName("DRIVE_ID")
    val driveId: String = "",

    @SerializedName("EXTENSION")
    val extension: String = "N/A",

    @SerializedName("FILE_NAME")
    val fileName: String = "",

    @SerializedName("LAST_EDTR_DTTM")
    val lastEdtrDttm: String = "",

    @SerializedName("IS_INTEGRATED")
    val isIntegrated: String = "true",

    @SerializedName("ATCH_URL")
    val url: String = ""
)
