/*
 * Payload sent under REQ_DATA of the file-check envelope: a user ID, a timestamp, the list of
 * attachment records and a mode string.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

/**
 * Only OBJ_CNTS_NM has a default (an empty string); every other field must be supplied.
 */
data class RequestActFileCheckReqData(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("OBJ_CNTS_NM")
    var objCntsNm: String? = "",
    @SerializedName("ATCH_REC")
    var atchRec: ArrayList<RequestActFileCheckAtchRec>,
    @SerializedName("MODE")
    var mode: String,
)
