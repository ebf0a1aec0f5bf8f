/*
 * Describes the JSON reply with the result code, message and API key, plus a RESP_DATA list that
 * defaults to empty when the key is absent, so callers can iterate it without a null check.
 */
package com.data.remote.dto.file

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 플로우 작성 - 업로드 파일 용량 확인
 * */
@Serializable
data class ResponseFlowFileSaveR001(
    @SerialName("API_KEY") val apiKey: String,
    @SerialName("RSLT_CD") val resultCd: String,
    @SerialName("RSLT_MSG") val resultMsg: String,
    @SerialName("RESP_DATA")val respData: List<ResponseFlowFileSaveR001Data> = emptyList(),
) : BaseGlobalResponseK() {

    /**
     * Every field defaults to an empty string, so missing keys still deserialize; the sizes stay
     * strings, and callers must parse them before comparing.
     */
    @Serializable
    data class ResponseFlowFileSaveR001Data(
        @SerialName("FILE_SAVE_LMT_YN") val fileSaveLmtYn : String = "" ,
        @SerialName("FILE_TOTAL_SIZE")val fileTotalSize : String = "" ,
        @SerialName("FILE_USE_SIZE")val fileUseSize : String = "" ,
        @SerialName("FILE_RNG_EXCD_YN")val fileRngExcdYn : String = "" ,
    )
}
