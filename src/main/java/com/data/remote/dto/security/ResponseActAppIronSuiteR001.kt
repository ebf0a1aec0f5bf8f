package com.data.remote.dto.security

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [ 名称 ]
 * ResponseActAppIronSuiteR001 : API(ACT_APPIRON_SUITE)のレスポンス
 * [ 概要 ]
 * API(ACT_APPIRON_SUITE)のレスポンス
 */
@Serializable
data class ResponseActAppIronSuiteR001 (
    // TODO 各項目の説明を追加
    // 確認結果
    @SerialName("SUCCESS")
    val success : String = ""
)
