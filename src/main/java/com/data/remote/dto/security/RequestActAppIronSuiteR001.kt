package com.data.remote.dto.security

import com.google.gson.annotations.SerializedName

/**
 * [名称]
 * RequestActAppIronSuiteR001 : API(ACT_APPIRON_SUITE)のリクエスト
 * [概要]
 * API(ACT_APPIRON_SUITE)のリクエスト
 */
data class RequestActAppIronSuiteR001(
    // TODO 各項目の説明を追加
    // トークン
    @SerializedName("TOKEN")
    val token: String
) {
    /** API_KEY */
    @SerializedName("API_KEY")val apiKey = "ACT_APPIRON_SUITE_R001"
}
