package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * 설명 : 텍스트 형식 응답 데이터
 */
data class TextFormatResData(
    @SerializedName("H1") val h1: Boolean = false,
    @SerializedName("H2") val h2: Boolean = false,
    @SerializedName("H3") val h3: Boolean = false,
    @SerializedName("TEXT") val text: Boolean = false
)
