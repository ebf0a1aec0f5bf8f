/*
 * Holds one project record as read from JSON by Gson, with each property bound to an upper-case
 * key through its SerializedName annotation. Every value, including the counts and the
 * Y/N-suffixed flags, stays a nullable String, so callers must parse or compare the text
 * themselves. A key absent from the input leaves its property null rather than failing.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the annotation value, not the Kotlin name, so a property such as anonymousYn can
 * be renamed freely, but its key "ANOYMOUS_YN" must stay exactly as the payload spells it. Being a
 * data class, equality, hashCode and copy cover every property, so two records differing only in a
 * count string are not equal.
 */
data class ProjectRecord (

        @SerializedName("ALAM_LIST")
        val alamList: String?,

        @SerializedName("BADGE_CNT")
        val badgeCnt: String?,

        @SerializedName("BG_COLOR_CD")
        val bgColorCd: String?,

        @SerializedName("CMNM_YN")
        val cmnmYn: String?,

        @SerializedName("CNTS_CATG_SRNO")
        val cntsCatgSrno: String?,

        @SerializedName("COLABO_CNTN")
        val colaboCntn: String?,

        @SerializedName("COLABO_FLD_SRNOS")
        val colaboFldSrnos: String?,

        @SerializedName("COLABO_GB")
        val colaboGb: String?,

        @SerializedName("COLABO_SRNO")
        val colaboSrno: String?,

        @SerializedName("EDTR_DTTM")
        val edtrDttm: String?,

        @SerializedName("IMPT_YN")
        val imptYn: String?,

        @SerializedName("JNNG_ATHZ_YN")
        val jnngAthzYn: String?,

        @SerializedName("MNGR_WR_YN")
        val mngrWrYn: String?,

        @SerializedName("NOTICE_TYPE")
        val noticeType: String?,

        @SerializedName("OFFICIAL_YN")
        val officialYn: String?,

        @SerializedName("OPEN_YN")
        val openYn: String?,

        @SerializedName("PUSH_ALAM_YN")
        val pushAlamYn: String?,

        @SerializedName("PUSH_COMMT_ALAM_YN")
        val pushCommtAlamYn: String?,

        @SerializedName("PUSH_REMARK_ALAM_YN")
        val pushRemarkAlamYn: String?,

        @SerializedName("RCVR_RGSN_DTTM")
        val rcvrRgsnDttm: String?,

        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String?,

        @SerializedName("RGSR_CORP_NM")
        val rgsrCorpNm: String?,

        @SerializedName("RGSR_DVSN_NM")
        val rgsrDvsnNm: String?,

        @SerializedName("RGSR_ID")
        val rgsrId: String?,

        @SerializedName("RGSR_NM")
        val rgsrNm: String?,

        @SerializedName("SENDIENCE_CNT")
        val sendienceCnt: String?,

        @SerializedName("SENDIENCE_GB")
        val sendienceGb: String?,

        @SerializedName("TTL")
        val ttl: String?,

        @SerializedName("USE_INTT_ID")
        val useInttId: String?,

        @SerializedName("W_MODE")
        val wMode: String?,

        @SerializedName("ANOYMOUS_YN")
        val anonymousYn: String?,

        @SerializedName("STATUS")
        val status: String?,

        @SerializedName("SURVEY_YN")
        val surveyYn: String?,

        @SerializedName("SURVEY_EDIT_YN")
        val surveyEditYn: String?
    )
