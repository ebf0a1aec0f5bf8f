package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming because the uppercase property names must match the response
 * JSON keys exactly; renaming any field breaks deserialization. Every field is a non-null String,
 * yet a JSON library filling it reflectively can still leave a key missing from the response as
 * null, so callers should not rely on non-null here. The last five fields are val and cannot be
 * reassigned.
 */
@Keep
data class RESPONSE_COLABO2_USER_PRFL_R002
(
        /** 사용자 아이디 */
        var USER_ID: String,

        /** 등록 일시 */
        var RGSN_DTTM: String, /** 프로필 사진 */
        var PRFL_PHTG: String, /** 성명 */
        var FLNM: String, /** 슬로건 */
        var SLGN: String, /** 직종 명 */
        var JBCL_NM: String, /** 직위 명 */
        var RSPT_NM: String, /** 회사 명 */
        var CMNM: String, /** 부서 명 */
        var DVSN_NM: String, /** 휴대전화 번호 */
        var CLPH_NO: String, /** 휴대전화 국가 코드 */
        var CLPH_NTNL_CD: String, /** 회사 전화 국가 코드 */
        var CMPN_TLPH_NTNL_CD: String, /** 회사 전화 번호 */
        var CMPN_TLPH_NO: String, /** 이메일 */
        var EML: String, /** 플로우 사용자 여부 */
        var FLOW_USER_YN: String, /** 수정 상태 */
        var EDIT_STTS: String, /** 토스트 상태 */
        var TOAST_STATE: String, /** 연락처 동기화 여부 */
        var CLPH_NO_SYNC_YN: String, /** 성공 여부 */
        var SECSS_YN: String, /** 도메인 URL */
        var DOMAIN_URL: String,

        /** 사원 사진 */
        var EMPL_PHTG: String,

        /** 사원 코드 */
        var EMPL_CD: String,

        /** 회사 명 코드 */
        var CMNM_CD: String,

        /** 그룹웨어 가입 여부 */
        var JOINS_TALK_YN: String, /*사용 인테이스 아이디*/
        var USE_INTT_ID:String,
        var DVSN_CD:String,
        /* 자동 휴가 여부 */
        val DAYOFF_AUTO_YN: String,
        /* 휴가 테마 */
        val DAYOFF_CD: String,
        /* 휴가 이름 */
        val DAYOFF_NM: String,
        /* 휴가 테마 칼라*/
        val DAYOFF_COLOR: String,
        /** 근무 시간 */
        val WORKING_TIME: String
        )
