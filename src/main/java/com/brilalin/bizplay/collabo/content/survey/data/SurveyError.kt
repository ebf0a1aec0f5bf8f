/*
 * Closed set of survey error cases, each a singleton object that carries its fixed error code
 * string.
 */
package com.brilalin.bizplay.collabo.content.survey.data

sealed class SurveyError(val errCd: String) {
    object NoParticipate : SurveyError("NO_PARTICIPATE")
    object NoSurvey : SurveyError("NO_SURVEY")
    object NoSurveyAnswer : SurveyError("NO_SURVEY_ANSWER")
}
