package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * Answers an approval message's button (approve / reject) in a chat room.
 */
data class RequestActPostApprovalButton(
    @SerializedName("RGSN_USER_ID") val rgsnUserId: String,
    @SerializedName("UPDT_DTTM") val uPdtDttm: String,
    @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String,
    @SerializedName("APPROVAL_YN") val approvalYn: String,
)
