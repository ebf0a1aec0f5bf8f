/*
 * Holds one request's fields for Gson to serialize under the keys in each @SerializedName, plus a
 * constant apiKey.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatR001(
        @SerializedName("USER_ID") val userId: String,
        @SerializedName("RGSN_DTTM") val rgsnDttm: String,
        @SerializedName("ROOM_SRNO") val roomSrno: String,
        @SerializedName("PG_PER_CNT") val pgPerCnt: String,
        @SerializedName("ROOM_KIND") val roomKind: String
) {
    val apiKey = "COLABO2_CHAT_R001"
}
