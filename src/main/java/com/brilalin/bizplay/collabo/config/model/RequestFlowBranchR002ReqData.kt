/*
 * Holds the Gson-mapped request data. USER_ID and RGSN_DTTM are required, while SUB_DOM, CODE and
 * GUBUN default to empty strings when omitted.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestFlowBranchR002ReqData(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("SUB_DOM")
    var subDom: String = "",
    @SerializedName("CODE")
    var code: String = "",
    @SerializedName("GUBUN")
    var gubun: String = ""
) {
}
