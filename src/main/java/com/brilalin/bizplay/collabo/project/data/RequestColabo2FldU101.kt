/*
 * Gson request body that pairs a COLABO_FLD_SRNO with COLABO_FLD_NM and ICO_CODE values.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2FldU101(

    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("COLABO_FLD_SRNO")
    var colaboFldSrno: String,
    @SerializedName("COLABO_FLD_NM")
    var colaboFldNm: String,
    @SerializedName("ICO_CODE")
    var icoCode: String = ""
) {
    /**
     * This sits outside the constructor, so equals, hashCode and toString skip it, while Gson
     * still writes it as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_FLD_U101"
}
