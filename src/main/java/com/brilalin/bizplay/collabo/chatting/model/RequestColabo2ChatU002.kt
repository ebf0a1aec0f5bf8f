/*
 * Request body, serialized by Gson under upper-case keys, for the COLABO2_CHAT_U002 call.
 */
package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestColabo2ChatU002(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("ROOM_SRNO")
    val roomSrno : String,

    @SerializedName("PREVCHAT_YN")
    val prevchatYn : String
) {
    val apiKey: String = "COLABO2_CHAT_U002"
}
