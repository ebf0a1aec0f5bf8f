/*
 * Gson request body that asks the server for one user's message settings.
 */
package com.data.remote.dto.note.setting

import com.google.gson.annotations.SerializedName

// 설정 조회 요청
data class RequestActFlowMessageSettingRead(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String
) {
    /**
     * Declared in the class body, so callers cannot set it, and equals, hashCode, toString and
     * copy ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_FLOW_MESSAGE_SETTING_READ"
}
