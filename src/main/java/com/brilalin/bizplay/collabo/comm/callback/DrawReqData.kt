/*
 * Holds a drawing request's fields and maps each one to an upper-case JSON key through Gson.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, so keys missing from the JSON keep their defaults, such as FILE_ACCESS_PERMISSION_YN staying
 * "N".
 */
data class DrawReqData(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("USE_INTT_ID")
    val useInttId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerializedName("HTML_CNTN")
    val htmlCntn: String = "",
    @SerializedName("FONT_SIZE")
    val fontSize: String = "",
    @SerializedName("LANG_CODE")
    val langCode: String = "",
    @SerializedName("FILE_ACCESS_PERMISSION_YN")
    val fileAccessPermissionYn: String = "N",
    @SerializedName("isFirstLineIndented")
    val isFirstLineIndented: Boolean = false
)
