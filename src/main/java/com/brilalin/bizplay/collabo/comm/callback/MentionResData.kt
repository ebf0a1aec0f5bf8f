package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * 멘션 정보
 */
data class MentionResData(
    @SerializedName("RCVR_USER_ID")
    val rcvrUserId: String = "",
    @SerializedName("MENTION")
    val mention: String = ""
)
