/*
 * Request body for looking up a survey answer result link, with fields Gson writes under
 * upper-case JSON keys.
 */
package com.brilalin.bizplay.collabo.content.survey.data

import com.google.gson.annotations.SerializedName

data class RequestActFindSurveyAnswerLink(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it, and Gson writes it under the
     * key apiKey.
     */
    val apiKey = "ACT_FIND_SURVEY_ANSWER_RESULT_LINK"
}
