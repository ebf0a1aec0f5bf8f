/*
 * Converts a ResponseTagR001 tag record into a Suggestion.
 */
package com.brilalin.bizplay.collabo.content.post

/**
 * Only tagNm and refCnt are copied and recipient fields stay blank; type is fixed at 1, unlike the
 * default 0.
 */
fun ResponseTagR001.ResponseTagR001Data.TagRec.toSuggestion() = Suggestion(
    rcvrUserId = "",
    rcvrUseInttId = "",
    rcvrUserNm = "",
    prflPhtg = "",
    rcvrCorpNm = "",
    rcvrDvsnNm = "",
    jbclNm = "",
    tagNm = this.tagNm,
    refCnt = this.refCnt,
    type = 1,
)
