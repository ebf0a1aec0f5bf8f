/*
 * Gson request body for one comment lookup, sending both editor flags as "N" unless the caller
 * overrides them.
 */
package com.data.remote.dto.modifyhistory

import com.google.gson.annotations.SerializedName

data class RequestCommtR003(
    @SerializedName("USER_ID")
    val userId : String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno : String,
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno : String, //댓글번호
    @SerializedName("EDTR_STATUS")
    val edtrStatus : String = "N",
    @SerializedName("EDTR_CHECK_YN")
    val edtCheckYn : String = "N"

    ){
        /**
         * Fixed per instance and outside equals and copy, but Gson still serializes it.
         */
        @SerializedName("API_KEY")
        val apiKey = "COLABO_COMMT_R003"
}
