/*
 * Holds the Gson-parsed reply of a collaboration comment request and converts it into the calendar
 * module's AllCalendar.ResponseData. Every server field is a nullable String, so nulls and missing
 * keys must be handled by whoever reads them. The mapper extension reads only the first RespData
 * entry and turns each null into an empty string.
 */
package com.brilalin.bizplay.collabo.calendar.flow.model

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse
import okhttp3.internal.toLongOrDefault

/**
 * All four top-level fields may be null, and RESP_DATA may be absent or empty.
 */
data class ResponseColabo2CommtC101(
    @SerializedName("API_KEY") val apiKey: String?,
    @SerializedName("RSLT_CD") val resultCd: String?,
    @SerializedName("RSLT_MSG") val resultMsg: String?,
    @SerializedName("RESP_DATA") val respData: List<RespData>?
): BaseGlobalResponse() {
    /**
     * The server sends a list, but only its first element reaches the mapper; later entries are
     * dropped.
     */
    data class RespData(
        @SerializedName("COLABO_SRNO") val colaboSrno: String?,
        @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String?,
        @SerializedName("AUTHORITY_YN") val authorityYn: String?,
        @SerializedName("TASK_SRNO") val taskSrno: String?,
        @SerializedName("TASK_NUM") val taskNum: String?,
        @SerializedName("ATCH_REC") val atchRec: List<AtchRec>?, //일반파일 목록
        @SerializedName("IMG_ATCH_REC") val imgAtchRec: List<ImgAtchRec>?
    ) {
        data class AtchRec(
            @SerializedName("FILE_IDNT_ID") val fileIdntId: String?,
            @SerializedName("ATCH_SRNO") val atchSrno: String?,
            @SerializedName("FILE_NAME") val fileName: String?,
            @SerializedName("FILE_SIZE") val fileSize: String?,
            @SerializedName("DRM_YN") val drmYn: String?,
            @SerializedName("DRM_MSG") val drmMsg: String?,
            @SerializedName("ATCH_URL") val atchUrl: String?,
            @SerializedName("CLOUD_YN") val weCloudYn: String?,
            @SerializedName("EXPRY_YN") val expryYn: String?, //파일 만료 여부값
            @SerializedName("IS_NOW_UPLOAD") val isNowUpload: String?, //파일 업로드중여부 Y/N
            @SerializedName("USE_INTT_ID") val useInttId: String?
        ){
            /**
             * A null or non-numeric size gives 0 instead of throwing. For example, "2048" gives
             * 2048, while "12KB" or null gives 0.
             */
            fun fileSizeLong(): Long = fileSize?.toLongOrDefault(0L) ?: 0L
        }
        /**
         * The image size stays a raw string; no numeric helper exists here as it does for AtchRec.
         */
        data class ImgAtchRec(
            @SerializedName("ATCH_SRNO") val atchSrno: String?,
            @SerializedName("ORCP_FILE_NM") val orcpFileNm: String?,
            @SerializedName("FILE_SIZE") val fileSize: String?,
            @SerializedName("ATCH_URL") val atchUrl: String?,
            @SerializedName("OTPT_SQNC") val otptSqnc: String?,
            @SerializedName("CLOUD_YN") val weCloudYn: String?,
            @SerializedName("EXPRY_YN") val expryYn: String?, //파일 만료 여부값
            @SerializedName("RGSR_ID") val rgsrId: String?
        )
    }
}

/**
 * When respData is null or empty, both serial numbers become "". colaboCommtSrno is passed twice:
 * once inside ResultPostData and once as the final argument.
 */
fun ResponseColabo2CommtC101.mapper(): AllCalendar.ResponseData = AllCalendar.ResponseData(
    apiKey ?: "",
    resultCd ?: "",
    resultMsg ?: "",
    AllCalendar.ResponseData.ResultPostData(
        respData?.firstOrNull()?.colaboSrno ?: "",
        respData?.firstOrNull()?.colaboCommtSrno ?: ""
    ),
    respData?.firstOrNull()?.colaboCommtSrno ?: ""
)
