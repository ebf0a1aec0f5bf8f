/*
 * Gson request body naming the user, timestamp, room and one chat serial, all under upper-case
 * JSON keys.
 */
package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestColabo2ChatNoticeSeeU001 (
    @SerializedName("USER_ID") val userId : String
    ,@SerializedName("RGSN_DTTM") val rgsnDttm : String
    ,@SerializedName("ROOM_SRNO") val roomSrno : String
    ,@SerializedName("ROOM_CHAT_SRNO") val roomChatSrno : String
)
