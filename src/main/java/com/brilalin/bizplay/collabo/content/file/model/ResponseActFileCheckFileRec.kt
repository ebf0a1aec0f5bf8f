/*
 * Decodes one reply whose six upper-case JSON keys map to mutable String properties with defaults,
 * so missing keys still decode; unlike the list replies it neither extends BaseGlobalResponseK nor
 * carries RSLT_CD.
 */
package com.brilalin.bizplay.collabo.content.file.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActFileCheckFileRec(
    @SerialName("ERR_MSG")
    var errMsg: String = "",
    @SerialName("RAND_KEY")
    var randKey: String = "",
    @SerialName("VIEWER_URL")
    var viewerUrl: String = "",
    @SerialName("FILE_PATH")
    var filePath: String = "",
    @SerialName("DOWNLOAD_FILE")
    var downloadFile: String = "",
    @SerialName("EXTERNAL_FILE_URL")
    var externalFileUrl: String = "",
)
