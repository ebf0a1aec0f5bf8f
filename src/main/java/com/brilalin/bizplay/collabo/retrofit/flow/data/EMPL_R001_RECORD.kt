/*
 * Holds one person's profile record (identity, contact, organization and day-off settings) as 23
 * non-null String properties with no defaults, so every value must be passed to the constructor;
 * the first 18 are var and can be changed after construction, while the last five are val and stay
 * fixed.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Keeps R8/ProGuard from renaming or removing the class and its properties, so reflection that
 * matches property names to field keys still finds them.
 */
@Keep
data class EMPL_R001_RECORD(
    /** 포털ID */
    var PTL_ID           : String,
    /** 채널ID */
    var CHNL_ID          : String,
    /** 이용인ID */
    var USE_INTT_ID      : String,
    /** 사용자ID */
    var USER_ID          : String,
    /** 등록일시 */
    var RGSN_DTTM        : String,
    /** 프로필 사진 */
    var PRFL_PHTG        : String,
    /** 성명 */
    var FLNM             : String,
    /** 슬로건 */
    var SLGN             : String,
    /** 회사명 */
    var CMNM             : String,
    /** 직종명 */
    var JBCL_NM          : String,
    /**직책명 */
    var RSPT_NM          : String,
    /** 부서명 */
    var DVSN_NM          : String,
    var CLPH_NO          : String,
    /** 휴대전화국가코드 */
    var CLPH_NTNL_CD     : String,
    /** 회사전화국가코드 */
    var CMPN_TLPH_NTNL_CD: String,
    var CMPN_TLPH_NO     : String,
    var EML              : String ,
    /** 플로우사용자여부 */
    var FLOW_USER_YN: String,
    /** 자동휴가 사용여부 */
    val DAYOFF_AUTO_YN : String,
    /** 휴가코드 */
    val DAYOFF_CD : String,
    /** 휴가명 */
    val DAYOFF_NM : String,
    /** 달력색상 */
    val DAYOFF_COLOR : String,
    /** 근무시간 */
    val WORKING_TIME : String,
)
