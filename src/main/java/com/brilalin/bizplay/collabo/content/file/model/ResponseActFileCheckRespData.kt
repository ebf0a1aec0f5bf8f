package com.brilalin.bizplay.collabo.content.file.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActFileCheckRespData(
    @SerialName("FILE_REC")
    val fileRec: List<ResponseActFileCheckFileRec> = listOf(),
    @SerialName("ERR_MSG")
    val errMsg: String = "",
) {
    // Null when there are no records; otherwise the first record's message, falling back to errMsg.
    val errorMsg: String?
        get() = if (this.fileRec.isNotEmpty() && !this.fileRec.firstOrNull()?.errMsg.isNullOrBlank()) {
            this.fileRec.firstOrNull()?.errMsg
        } else if (this.fileRec.isNotEmpty() && this.errMsg.isNotBlank()) {
            // errMsg is used only when fileRec is non-empty, and blank messages count as absent.
            this.errMsg
        } else {
            // Also reached when records exist but both messages are blank.
            null
        }
}
