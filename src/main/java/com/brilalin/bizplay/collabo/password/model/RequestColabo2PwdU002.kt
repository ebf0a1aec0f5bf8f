package com.brilalin.bizplay.collabo.password.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for the password change call; the SerializedName keys are the wire field names, so
 * renaming a property is safe but changing a key is not.
 */
data class RequestColabo2PwdU002(
    @SerializedName("USER_ID")
    val userId: String,                     // 사용자 아이디

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,                   // 수정 일시

    @SerializedName("PWD")
    val password: String,                  // 사용자 설정 패스워드

    @SerializedName("CURR_PWD")
    val currentPassword : String?           // 변경전 패스워드
)

/**
 * The request argument is ignored; the key is always the app-wide one of the password change.
 */
internal fun getApiKey(requestColabo2PwdU002: RequestColabo2PwdU002): String
        = AppConfig.getInstance().getApiKey()
