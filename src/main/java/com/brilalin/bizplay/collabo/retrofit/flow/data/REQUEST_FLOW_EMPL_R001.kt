package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

import core.data.model.BASE_REQUEST_DATA

/**
 *
 * @param USER_ID 사용자ID
 * @param RGSN_DTTM 등록일시
 * @param SRCH_WD 검색어
 * @param DVSN_CD 조직구분코드
 * @param PG_NO 페이지번호
 * @param PG_PER_CNT 페이지당콘텐츠수
 */
@Keep
data class REQUEST_FLOW_EMPL_R001 (
    var USER_ID : String,             // 사용자ID
    var RGSN_DTTM : String,           // 등록일시
    var SRCH_WD : String,             // 검색어
    var DVSN_CD : String,             // 조직구분코드
    var PG_NO : String,               // 페이지번호
    var PG_PER_CNT : String,          // 페이지당콘텐츠수


): BASE_REQUEST_DATA() {
    /**
     * Unlike the chat search request, every field here lacks a default, so callers must pass all
     * six values, paging included, as strings.
     */
    override val API_KEY: String = "FLOW_EMPL_R001"
}
