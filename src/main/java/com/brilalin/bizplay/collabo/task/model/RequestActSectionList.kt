/*
 * Holds request fields that Gson serializes under their uppercase keys, with the page size
 * defaulting to the string "30".
 */
package com.brilalin.bizplay.collabo.task.model

import com.google.gson.annotations.SerializedName

data class RequestActSectionList(
    @SerializedName("USE_INTT_ID") val useInttId: String,
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("COLABO_SRNO") val colaboSrno: String,
    @SerializedName("PG_NO") val pgNo: String,
    @SerializedName("PG_PER_CNT") val pgPerCnt: String = "30",
){
    /**
     * Declared in the body, so the data class's equals, copy and toString ignore it, while Gson
     * still writes it under its field name.
     */
    val apiKey: String = "ACT_SECTION_LIST"
}
