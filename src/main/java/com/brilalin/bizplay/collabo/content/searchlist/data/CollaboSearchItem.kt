/*
 * Holds one search result as an immutable value; every property has a default, so an instance can
 * be built with no arguments and unset values read as empty strings or empty lists instead of
 * null.
 */
package com.brilalin.bizplay.collabo.content.searchlist.data

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including both
 * nested lists; all scalar values are strings, so callers must parse them and handle the
 * empty-string default.
 */
data class CollaboSearchItem(
    val colaboGb: String = "",
    val colaboSrno: String = "",
    val coverImgUrl: String = "",
    val newColaboYn: String = "",
    val commtNewCnt: String = "",
    val ttl: String = "",
    val rgsrId: String = "",
    val rgsrNm: String = "",
    val rsgrCorpNm: String = "",
    val rgsrDvsnNm: String = "",
    val sendienceGb: String = "",
    val imptYn: String = "",
    val rgsrDttm: String = "",
    val commtCnt: String = "",
    val atchCnt: String = "",
    val wMode: String = "",
    val sendienceSrno: String = "",
    val topCntn: String = "",
    val topRgsrDttm: String = "",
    val topImgYn: String = "",
    val topAtchYn: String = "",
    val pushAlamYn: String = "",
    val icoCodes: String = "",
    val topPrflPhtg: String = "",
    val topRgsrNm: String = "",
    val colaboFldSrnos: String = "",
    val bringYn: String = "",
    val commtRec: List<CommtRec> = listOf(),
    val voteRec: List<VoteRec> = listOf(),
    val searchType: String = ""
)
