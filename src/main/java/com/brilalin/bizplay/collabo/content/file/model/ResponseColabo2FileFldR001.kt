/*
 * Maps the reply into the envelope, a RESP_DATA list of ResponseColabo2FileFldR001Data and, in
 * each, an FLD_REC list of FldRec folder rows; unlike the attachment replies, the data level has
 * no NEXT_YN.
 */
package com.brilalin.bizplay.collabo.content.file.model

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Folders of a project file box (COLABO2_FILE_FLD_R001). Every field has a default, so keys missing from the JSON decode to empty values.
 */
@Serializable
data class ResponseColabo2FileFldR001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseColabo2FileFldR001Data> = emptyList(),
) : BaseGlobalResponseK() {
    @Serializable
    data class ResponseColabo2FileFldR001Data(
        @SerialName("FLD_REC")
        val fldRec: List<FldRec> = emptyList(),
    ) {
        /**
         * All values are Strings, DEPTH included, so ordering folders by depth needs a numeric
         * parse, or "10" sorts before "9". UP_FILE_FLD_SRNO uses the same JSON key as
         * ResponseActFileList.AtchRec.
         */
        @Serializable
        data class FldRec(
            @SerialName("RGSR_ID")
            val rgsrId: String = "",
            @SerialName("RGSR_NM")
            val rgsrNm: String = "",
            @SerialName("OTPT_SQNC")
            val otptSqnc: String = "",
            @SerialName("EDTR_DTTM")
            val edtrDttm: String = "",
            @SerialName("FILE_FLD_SRNO")
            val fileFldSrno: String = "",
            @SerialName("FILE_FLD_NM")
            val fileFldNm: String = "",
            @SerialName("UP_FILE_FLD_NM")
            val upFileFldNm: String = "",
            @SerialName("UP_FILE_FLD_SRNO")
            val upFileFldSrno: String = "",
            @SerialName("DEPTH")
            val depth: String = "",
            @SerialName("LAST_FLD_YN")
            val lastFldYn: String = "",
        )
    }
}
