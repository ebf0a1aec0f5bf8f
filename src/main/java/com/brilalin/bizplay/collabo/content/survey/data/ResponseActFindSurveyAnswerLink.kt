/*
 * Response model that Gson fills from upper-case JSON keys: an API key, a result code and message,
 * and a list of link entries.
 */
package com.brilalin.bizplay.collabo.content.survey.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseActFindSurveyAnswerLink(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseActFindSurveyAnswerLinkData>
) : BaseGlobalResponse() {

    /**
     * Every field here is a nullable String, so a key missing from an entry stays null after Gson
     * parsing.
     */
    data class ResponseActFindSurveyAnswerLinkData(
        @SerializedName("ERR_CD")
        val errCd: String?,
        @SerializedName("MOVE_YN")
        val moveYn: String?,
        @SerializedName("SURVEY_ANSWER_RESULT_LINK")
        val surveyAnswerResultLink: String?
    )
}
