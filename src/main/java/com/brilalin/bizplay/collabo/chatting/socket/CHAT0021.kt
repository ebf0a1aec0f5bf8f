/*
 * Models a chat payload holding a code, a room number and one nested user record, with each
 * property mapped by Gson to its upper-case key.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import com.google.gson.annotations.SerializedName

data class CHAT0021(
    @SerializedName("CHAT_CODE"   ) var chatCode   : String,
    @SerializedName("ROOM_SRNO"   ) var roomSrno   : String,
    @SerializedName("UPDATE_USER" ) var updateUser : CHAT0021_REQ_DATA
) {
    /**
     * This is the nested user record, and IS_RELEASE is the only Boolean key in the payload.
     */
    data class CHAT0021_REQ_DATA(
        @SerializedName("IN_RCVR_USER_ID") var inRcvrUserId: String,
        @SerializedName("RCVR_USER_NM") var rcvrUserNm: String,
        @SerializedName("RCVR_USE_INTT_ID") var rcvrUseInttId: String,
        @SerializedName("IS_RELEASE") var isRelease: Boolean,
        )
}
