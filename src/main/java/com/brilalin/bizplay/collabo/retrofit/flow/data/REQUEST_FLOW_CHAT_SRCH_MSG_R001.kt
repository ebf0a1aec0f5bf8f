package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

import core.data.model.BASE_REQUEST_DATA

/**
 *
 * @param USER_ID	사용자ID
 * @param RGSN_DTTM	등록일시
 * @param ROOM_SRNO	대화방일련번호
 * @param CHAT_SRCH_GB	대화검색구분
 * @param ROOM_CHAT_SRNO	대화일련번호
 * @param PG_PER_CNT	페이지당콘텐츠수
 * @param SRCH_WORD	검색어
 */
@Keep
data class REQUEST_FLOW_CHAT_SRCH_MSG_R001 (

    var USER_ID: String = "", // 사용자ID

    var RGSN_DTTM: String = "", // 등록일시

    var ROOM_SRNO: String = "", // 대화방일련번호

    var CHAT_SRCH_GB: String = "", // 대화검색구분

    var ROOM_CHAT_SRNO: String = "", // 대화일련번호

    var PG_PER_CNT: String = "", // 페이지당콘텐츠수

    var SRCH_WORD: String = "", // 검색어

) : BASE_REQUEST_DATA() {
    /**
     * Overrides the key declared by BASE_REQUEST_DATA for this request; it matches the class name,
     * so renaming one without the other leaves them out of step.
     */
    override val API_KEY: String = "FLOW_CHAT_SRCH_MSG_R001"
}
