package com.brilalin.bizplay.collabo.content.searchlist.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A post of a searched project; a blank or "-1" colaboCommtSrno means the project itself.
 */
@Serializable
data class CommtRec(
    @SerialName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerialName("PRFL_PHTG")
    val prflPhtg: String = "",
    @SerialName("COMMT_RGSR_ID")
    val commtRgsrId: String = "",
    @SerialName("COMMT_RGSR_NM")
    val commtRgsrNm: String = "",
    @SerialName("COMMT_CNTN")
    val commtCntn: String = "",
    @SerialName("COMMT_RGSR_DTTM")
    val commtRgsrDttm: String = "",
    @SerialName("EXPRY_YN")
    val expryYn: String = "",
)
