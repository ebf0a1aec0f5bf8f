package com.brilalin.bizplay.collabo.content.searchlist.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One project of the COLABO2_L105 search, with the posts and votes that matched in it.
 */
@Serializable
data class ColaboRec(
    @SerialName("COLABO_GB")
    val colaboGb: String = "",
    @SerialName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerialName("COVER_IMG_URL")
    val coverImgUrl: String = "",
    @SerialName("NEW_COLABO_YN")
    val newColaboYn: String = "",
    @SerialName("COMMT_NEW_CNT")
    val commtNewCnt: String = "",
    @SerialName("TTL")
    val ttl: String = "",
    @SerialName("RGSR_ID")
    val rgsrId: String = "",
    @SerialName("RGSR_NM")
    val rgsrNm: String = "",
    @SerialName("RSGR_CORP_NM")
    val rsgrCorpNm: String = "",
    @SerialName("RGSR_DVSN_NM")
    val rgsrDvsnNm: String = "",
    @SerialName("SENDIENCE_GB")
    val sendienceGb: String = "",
    @SerialName("IMPT_YN")
    val imptYn: String = "",
    @SerialName("RGSR_DTTM")
    val rgsrDttm: String = "",
    @SerialName("COMMT_CNT")
    val commtCnt: String = "",
    @SerialName("ATCH_CNT")
    val atchCnt: String = "",
    @SerialName("W_MODE")
    val wMode: String = "",
    @SerialName("SENDIENCE_SRNO")
    val sendienceSrno: String = "",
    @SerialName("TOP_CNTN")
    val topCntn: String = "",
    @SerialName("TOP_RGSR_DTTM")
    val topRgsrDttm: String = "",
    @SerialName("TOP_IMG_YN")
    val topImgYn: String = "",
    @SerialName("TOP_ATCH_YN")
    val topAtchYn: String = "",
    @SerialName("PUSH_ALAM_YN")
    val pushAlamYn: String = "",
    @SerialName("ICO_CODES")
    val icoCodes: String = "",
    @SerialName("TOP_PRFL_PHTG")
    val topPrflPhtg: String = "",
    @SerialName("TOP_RGSR_NM")
    val topRgsrNm: String = "",
    @SerialName("COLABO_FLD_SRNOS")
    val colaboFldSrnos: String = "",
    @SerialName("BRING_YN")
    val bringYn: String = "",
    @SerialName("BG_COLOR_CD")
    val bgColorCd: String = "",
    @SerialName("CNTS_CATG_SRNO")
    val cntsCatgSrno: String = "",
    @SerialName("USE_INTT_ID")
    val useInttId: String = "",
    @SerialName("COLABO_CNTN")
    val colaboCntn: String = "",
    @SerialName("JNNG_ATHZ_YN")
    val jnngAthzYn: String = "",
    @SerialName("CMNM_YN")
    val cmnmYn: String = "",
    @SerialName("OFFICIAL_YN")
    val officialYn: String = "",
    @SerialName("OPEN_YN")
    val openYn: String = "",
    @SerialName("STATUS")
    val status: String = "",
    @SerialName("COMMT_REC")
    val commtRec: List<CommtRec> = listOf(),
    @SerialName("VOTE_REC")
    val voteRec: List<VoteRec> = listOf(),
)
