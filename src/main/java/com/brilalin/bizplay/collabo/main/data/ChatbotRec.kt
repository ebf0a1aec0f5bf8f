/*
 * Carries one chatbot record that Gson fills from the upper-case JSON keys.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

/**
 * FLNM, PRFL_PHTG and ROOM_SRNO are typed Any, so callers must check their runtime type before
 * use.
 */
data class ChatbotRec(
    @SerializedName("APPR_VIEW_YN") val apprViewYn: String,
    @SerializedName("CHATBOT_NM") val chatbotNm: String,
    @SerializedName("ENGINE_URL") val engineUrl: String,
    @SerializedName("FLNM") val flnm: Any,
    @SerializedName("PRFL_PHTG") val prflPhtg: Any,
    @SerializedName("ROOM_SRNO") val roomSrno: Any,
    @SerializedName("THEME_COLOR") val themeColor: String,
    @SerializedName("USER_ID") val userId: String
)
