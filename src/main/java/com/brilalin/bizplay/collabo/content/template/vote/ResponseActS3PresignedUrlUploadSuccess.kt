package com.brilalin.bizplay.collabo.content.template.vote

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// S3 파일 업로드 성공 알림 응답
@Serializable
data class ResponseActS3PresignedUrlUploadSuccess(
    @SerialName("API_KEY"                   ) val apiKey      : String = "",
    @SerialName("RSLT_CD"                   ) val resultCd    : String = "",
    @SerialName("RSLT_MSG"                  ) val resultMsg   : String = ""
) : BaseGlobalResponseK()
