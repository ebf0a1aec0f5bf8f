/*
 * Gson request body for user id, registration time, invite key and collabo serial number.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2InvtR001(
    @SerializedName("USER_ID") var userId: String,
    @SerializedName("RGSN_DTTM") var rgsnDttm: String,
    @SerializedName("INVT_KEY") var invtKey: String = "",
    @SerializedName("COLABO_SRNO") var colaboSrno: String = "",
) {
    /**
     * Because it sits outside the constructor, equals, hashCode and copy skip it, but Gson still
     * serializes it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_INVT_R001"
}
