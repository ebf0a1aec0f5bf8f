/*
 * Gson request body carrying a user, a registration timestamp and a room number under upper-case
 * wire keys.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

data class RequestActChatExportAll(
    @SerializedName("USER_ID")          val userId   : String,
    @SerializedName("RGSN_DTTM")        val rgsnDttm : String,
    @SerializedName("ROOM_SRNO")        val roomSrno : String,
)
