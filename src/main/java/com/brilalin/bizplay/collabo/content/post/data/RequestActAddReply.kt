/*
 * Reply request body whose fields Gson writes under the upper-case JSON keys given by
 * SerializedName; the companion exposes the ACT_ADD_REPLY action name.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.content.template.vote.FileRec

data class RequestActAddReply(
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno: String = "",
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSR_NM")
    val rgsrNm: String = "",
    @SerializedName("CNTN")
    val cntn: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("ENCRYPT_YN")
    val encryptYn: String = "Y",
    @SerializedName("RGSR_USE_INTT_ID")
    val rgsrUseInttId: String = "",
    @SerializedName("COMMT_ATCH_REC")
    val commtAtchRec: List<FileRec> = emptyList(),
    @SerializedName("COMMT_EDITOR_REC")
    val commtEditorRec: List<FileRec> = emptyList(),
) {
    companion object {
        private val API_ACTION = "ACT_ADD_REPLY"

        /**
         * Getter over the private constant, so callers can read the action name but not replace
         * it.
         */
        val apiKey: String
            get() = API_ACTION
    }
}
