package com.brilalin.bizplay.collabo.content.template.vote.model

/**
 * Holds one page's title and contents plus mutable nextPageSrno and prevPageSrno links.
 */
data class SurveyPage(
    var pageTitle: String,
    var pageContents: String,
    var nextPageSrno: String,
    var prevPageSrno: String,
    var surveySrno: String,
    var surveyAnswerResultLink: String,
)
