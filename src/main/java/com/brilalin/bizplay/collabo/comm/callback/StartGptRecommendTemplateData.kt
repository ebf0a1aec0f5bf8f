package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * @description GPT 추천 템플릿 데이터
 *
 * </pre>
 */
data class StartGptRecommendTemplateData (
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("TEMPLATE_ID") val templateId: String = "",
    @SerializedName("LANG") val lang: String = "kr"
)
