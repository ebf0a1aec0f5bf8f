package com.brilalin.bizplay.collabo.project.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One project folder of COLABO2_FLD_L102. */
@Serializable
data class ColaboFldRecData(
    @SerialName("COLABO_FLD_KIND") val colaboFldKind: String = "",
    @SerialName("COLABO_FLD_SRNO") val colaboFldSrno: String = "",
    @SerialName("COLABO_FLD_NM") val colaboFldNm: String = "",
    @SerialName("COLABO_CRPD_YN") val colaboCrpdYn: String = "",
    @SerialName("STATUS") val status: String = "",
    @SerialName("UN_CONFM_CNT") val unConfmCnt: String = ""
)
