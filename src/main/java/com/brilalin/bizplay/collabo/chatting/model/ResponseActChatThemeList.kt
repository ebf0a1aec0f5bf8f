/*
 * Gson response for the chat theme list: each RESP_DATA entry carries two optional lists, colour
 * themes and design themes, and both use the same code-and-link record type.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * ACT_GET_CHAT_THEME_LIST response: the colour themes and the design (image) themes.
 */
data class ResponseActChatThemeList(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: List<ResponseActChatThemeListData>,
) : BaseGlobalResponse() {

    data class ResponseActChatThemeListData(
        @SerializedName("COLOR_THEME_REC") val colorThemeRecord: List<ResponseColorThemeRecord>?,
        @SerializedName("DESIGN_THEME_REC") val designThemeRecord: List<ResponseColorThemeRecord>?,
    ) {
        /**
         * Both fields are nullable because Gson fills them by reflection and leaves null for any
         * missing key.
         */
        data class ResponseColorThemeRecord(
            @SerializedName("THEME_CODE") val themeCode: String?,
            @SerializedName("THEME_LINK") val themeLink: String?,
        )
    }
}
