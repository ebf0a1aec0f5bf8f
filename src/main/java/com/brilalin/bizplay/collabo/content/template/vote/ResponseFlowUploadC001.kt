/*
 * Gson maps a vote upload response onto these classes. The top level holds the result code, an
 * item sequence number and the file records. An optional common head carries a code, an error flag
 * and a message.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import com.google.gson.annotations.SerializedName

data class ResponseFlowUploadC001(
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("ITEM_SEQ_NO") val itemSeqNo: String,
    @SerializedName("FILE_REC") val fileRec: ArrayList<FileRec>,
    @SerializedName("COMMON_HEAD") val commonHead: CommonHead? = null,
) {
    data class CommonHead(
        @SerializedName("CODE") val code: String? = "",
        @SerializedName("ERROR") val error: Boolean? = true,
        @SerializedName("MESSAGE") val message: String? = "",
        @SerializedName("DATA") val data: Data? = null,
    ) {
        /**
         * Error detail nested in the common head, holding a message and an international error
         * code, both empty by default.
         */
        data class Data(
            @SerializedName("ERROR_MSG") val errorMsg: String? = "",
            @SerializedName("ERROR_INTERNATIONAL_CODE") val errorInternationalCode: String? = "",
        )
    }
}
