package com.data.remote.dto.modifyhistory

import com.domain.entity.modifyhistory.EdtrRec
import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The edit state of a post opened from a notification: who edits it now, who wrote it and the
 * edits made so far. Every field has a default, so a reply that omits a key still decodes.
 */
@Serializable
data class ResponseCommtR003(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseCommtR003Data> = listOf()
) : BaseGlobalResponseK() {

    /**
     * One edit record. The EDTR_* fields name the current editor, and the COMMT_RGSR_* fields name
     * the post's writer. EDTR_CNT arrives as text, and EDTR_REC decodes as an empty list when
     * absent.
     */
    @Serializable
    data class ResponseCommtR003Data(
        @SerialName("EDTR_ID")
        val edtrId: String = "",
        @SerialName("EDTR_DTTM")
        val edtrDttm: String = "",
        @SerialName("EDTR_STATUS")
        val edtrStatus: String = "",
        @SerialName("EDTR_NM")
        val edtrNm: String = "",
        @SerialName("COLABO_SRNO")
        val colaboSrno: String = "",
        @SerialName("COLABO_COMMT_SRNO")
        val colaboCommtSrno: String = "",
        @SerialName("COMMT_RGSR_ID")
        val commtRgsrId: String = "",
        @SerialName("COMMT_RGSR_NM")
        val commtRgsrNm: String = "",
        @SerialName("EDTR_CNT")
        val edtrCnt: String = "",
        @SerialName("EDTR_REC")
        val edtrRec: List<EdtrRec> = listOf()
    )
}
