/*
 * Same payload as the range history request plus RANGE_TYPE; Gson writes every field, API_KEY
 * included, under its annotated key.
 */
package com.data.dto.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RequestActCommtRangeU001(

    @SerializedName("USER_ID")
    val userId: String, // userId
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String, // rgsnDttm
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String, // colaboSrno
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String, // colaboCommtSrno
    @SerializedName("RANGE_TYPE")
    val rangeType: String,

    ) : Serializable {

    /**
     * Fixed for the class and, being outside the constructor, ignored by equals and copy.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_COMMT_RANGE_U001"

}
