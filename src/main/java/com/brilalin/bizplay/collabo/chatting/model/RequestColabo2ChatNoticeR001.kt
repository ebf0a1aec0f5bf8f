/*
 * Gson request body sending the user ID, timestamp and room serial under upper-case JSON keys.
 */
package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestColabo2ChatNoticeR001(
    @SerializedName("USER_ID") val userId : String
    ,@SerializedName("RGSN_DTTM") val rgsnDttm : String
    ,@SerializedName("ROOM_SRNO") val roomSrno : String
)
