package com.domain.entity.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A remark found by the elastic search, kept apart from posts in the search results.
 */
@Serializable
data class RemarkRec(
    @SerialName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerialName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno: String = "",
    @SerialName("TMPL_TYPE")
    val tmplType: String = "",
    @SerialName("COMMT_TTL")
    val commtTtl: String = "",
    @SerialName("CNTN")
    val cntn: String = "",
    @SerialName("RGSR_ID")
    val rgsrId: String = "",
    @SerialName("RGSR_NM")
    val rgsrNm: String = "",
    @SerialName("RGSN_DTTM")
    val rgsnDttm: String = "",
)
