/*
 * Holds one request's user, room and chat serial fields plus seven preview fields, each written by
 * Gson under the JSON key in its @SerializedName.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatMsgU001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("ROOM_SRNO") val roomSrno: String,
    @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String,
    @SerializedName("CHAT_PREVIEW_VIDEO") val chatPreviewVideo: String,
    @SerializedName("CHAT_PREVIEW_TYPE") val chatPreviewType: String,
    @SerializedName("CHAT_PREVIEW_GB") val chatPreviewGb: String,
    @SerializedName("CHAT_PREVIEW_LINK") val chatPreviewLink: String,
    @SerializedName("CHAT_PREVIEW_TTL") val chatPreviewTtl: String,
    @SerializedName("CHAT_PREVIEW_IMG") val chatPreviewImg: String,
    @SerializedName("CHAT_PREVIEW_CNTN") val chatPreviewCntn: String
) {
    /**
     * Declared in the body rather than the constructor, so data-class equals, hashCode and copy
     * ignore it.
     */
    val apiKey = "COLABO2_CHAT_MSG_U001"
}
