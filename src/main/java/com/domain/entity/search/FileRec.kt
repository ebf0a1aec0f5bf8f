package com.domain.entity.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A file attached to a post, as the elastic file search returns it. fileType names a FileType constant.
 */
@Serializable
data class FileRec(
    @SerialName("ATCH_SRNO")
    val atchSrno: String = "",
    @SerialName("RAND_KEY")
    val randKey: String = "",
    @SerialName("USE_INTT_ID")
    val useInttId: String = "",
    @SerialName("ORCP_FILE_NM")
    val orcpFileNm: String = "",
    @SerialName("FILE_SIZE")
    val fileSize: String = "",
    @SerialName("FILE_STRG_PATH")
    val fileStrgPath: String = "",
    @SerialName("FILE_TYPE")
    val fileType: String? = null,
    @SerialName("RGSR_ID")
    val rgsrId: String = "",
    @SerialName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerialName("RGSR_NM")
    val rgsrNm: String = "",
    @SerialName("RGSN_DTTM")
    val rgsnDttm: String? = null,
)
