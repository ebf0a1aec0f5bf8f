/*
 * Gson request body reporting a finished pre-signed S3 upload, identified by user, registration
 * time and attachment serial number.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import com.google.gson.annotations.SerializedName

// S3 파일 업로드 성공 알림 요청
data class RequestActS3PresignedUrlUploadSuccess(
    @SerializedName("USER_ID"          ) val userId       : String = "",
    @SerializedName("RGSN_DTTM"        ) val rgsnDttm     : String = "",
    @SerializedName("ATCH_SRNO"        ) val atchSrno     : String = ""
) {
    /**
     * Kept outside the constructor, so equals and copy ignore it.
     */
    val apiKey : String = "ACT_S3_PRESIGNED_URL_UPLOAD_SUCCESS"
}
