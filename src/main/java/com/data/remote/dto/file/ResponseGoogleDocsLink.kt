/*
 * Decodes a drive document link; every field defaults to empty, so missing keys still decode.
 */
package com.data.remote.dto.file

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * url has no SerialName, so it maps to the lowercase JSON key url.
 */
@Serializable
data class ResponseGoogleDocsLink(
    @SerialName("DRIVE_ID") val driveId: String = "",
    @SerialName("EXTENSION") val extension: String = "",
    @SerialName("FILE_NAME") val fileName: String = "",
    @SerialName("LAST_EDTR_DTTM") val lastEdtrDttm: String = "",
    val url: String = ""
)
