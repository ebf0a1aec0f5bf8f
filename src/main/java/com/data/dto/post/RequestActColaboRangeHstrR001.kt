/*
 * Gson serializes each field under its @SerializedName key: four caller-supplied strings plus a
 * fixed API_KEY.
 */
package com.data.dto.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RequestActColaboRangeHstrR001(

    @SerializedName("USER_ID")
    val userId: String, // userId
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String, // rgsnDttm
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String, // colaboSrno
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String, // colaboCommtSrno

    ) : Serializable {

    /**
     * A body property, so equals, hashCode, copy and toString ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_COLABO_RANGE_HSTR_R001"

}
