package com.domain.entity.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A post (or, from the remark search, a remark) found by the elastic post search.
 */
@Serializable
data class CommtRec(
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
) {
    /** The same record as a remark result; every field is carried over. */
    fun toRemarkRec(): RemarkRec = RemarkRec(
        colaboSrno = colaboSrno,
        colaboCommtSrno = colaboCommtSrno,
        colaboRemarkSrno = colaboRemarkSrno,
        tmplType = tmplType,
        commtTtl = commtTtl,
        cntn = cntn,
        rgsrId = rgsrId,
        rgsrNm = rgsrNm,
        rgsnDttm = rgsnDttm,
    )
}
