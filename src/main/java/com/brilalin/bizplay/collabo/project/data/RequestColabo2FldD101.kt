/*
 * Gson request body that names one COLABO_FLD_SRNO record for the given user and timestamp.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2FldD101(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("COLABO_FLD_SRNO")
    var colaboFldSrno: String
) {
    /**
     * This is a fixed constant per class and is not a constructor parameter.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_FLD_D101"
}
