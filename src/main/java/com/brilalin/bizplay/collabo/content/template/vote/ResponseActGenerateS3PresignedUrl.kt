/*
 * Holds the decoded reply to a request for S3 presigned URLs, mapping the server's upper-case keys
 * onto properties with kotlinx.serialization. The reply nests a list of result entries, and each
 * entry pairs file records with presigned URL records. Every property has a default, so a key
 * missing from the JSON decodes to an empty string or list instead of failing; the two voice
 * fields default to null.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// S3 presigned URL 발급 응답 (ACT_GENERATE_S3_PRESIGNED_URL)
@Serializable
data class ResponseActGenerateS3PresignedUrl(
    @SerialName("API_KEY") val apiKey: String = "",
    @SerialName("RSLT_CD") val resultCd: String = "",
    @SerialName("RSLT_MSG") val resultMsg: String = "",
    @SerialName("RESP_DATA") val respData: List<ResponseActGenerateS3PresignedUrlData> = listOf(),
) : BaseGlobalResponseK() {

    /**
     * Each entry has its own RSLT_CD, besides the envelope's resultCd, and keeps its file records
     * and URL records in separate lists.
     */
    @Serializable
    data class ResponseActGenerateS3PresignedUrlData(
        @SerialName("RSLT_CD") val rsltCd: String = "",
        @SerialName("FILE_REC") val fileRec: List<FileRec> = listOf(),
        @SerialName("PRESIGNED_URL_REC") val presignedUrlRec: List<PresignedUrlRec> = listOf(),
    ) {
        /**
         * Sizes, dimensions and times all arrive as strings, so WIDTH, HEIGHT and FILE_SIZE must
         * be parsed by the reader. VOICE_WAVEFORM and PLAYTIME are the only nullable fields, so an
         * absent value can be told apart from an empty one.
         */
        @Serializable
        data class FileRec(
            @SerialName("FILE_TYPE") val fileType: String = "",
            @SerialName("FILE_NM") val fileNm: String = "",
            @SerialName("FILE_SIZE") val fileSize: String = "",
            @SerialName("RAND_KEY") val randKey: String = "",
            @SerialName("IMG_PATH") val imgPath: String = "",
            @SerialName("THUM_IMG_PATH") val thumImgPath: String = "",
            @SerialName("FILE_DOWN_URL") val fileDownUrl: String = "",
            @SerialName("ATCH_SRNO") val atchSrno: String = "",
            @SerialName("WIDTH") val width: String = "",
            @SerialName("HEIGHT") val height: String = "",
            @SerialName("DRM_YN") val drmYn: String = "",
            @SerialName("DRM_MSG") val drmMsg: String = "",
            @SerialName("EXPIRE_DTTM") val expireDttm: String = "",
            @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
            @SerialName("RGSR_NM") val rgsrNm: String = "",
            @SerialName("STTS") val stts: String = "",
            @SerialName("VOICE_WAVEFORM") val voiceWaveform: String? = null,
            @SerialName("PLAYTIME") val playtime: String? = null,
        )

        // gubun: "F" 원본 파일, "T" 썸네일
        @Serializable
        data class PresignedUrlRec(
            @SerialName("PRESIGNED_URL") val presignedUrl: String = "",
            @SerialName("GUBUN") val gubun: String = "",
        )
    }
}
