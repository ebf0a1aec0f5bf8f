/*
 * Request model for ACT_WHO_MESSAGE_READ, serialized by Gson under the annotated keys, with page
 * size and number sent as strings.
 */
package com.brilalin.bizplay.collabo.content.read.data

import com.google.gson.annotations.SerializedName

data class RequestActWhoMessageRead(

    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("MESSAGE_SRNO")
    val messageSrno: String,
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String,
    @SerializedName("PG_NO")
    val pgNo: String,
    @SerializedName("READ_YN")
    val readYn: String? = "",
    @SerializedName("SEARCH_TEXT")
    val searchText: String = ""


) {
    /**
     * Fixed and outside the constructor, so data-class equals, hashCode and copy ignore it.
     */
    val apiKey : String = "ACT_WHO_MESSAGE_READ"
}
