/*
 * Models a server reply whose JSON keys are bound to Kotlin fields by Gson SerializedName
 * annotations, with every field nullable so a missing key deserializes to null. The reply nests a
 * list of comment records, and each record carries lists of file and image attachments. An
 * extension function flattens the reply into the calendar layer's response type and reads only the
 * first record.
 */
package com.brilalin.bizplay.collabo.calendar.flow.model

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

import okhttp3.internal.toLongOrDefault

/**
 * Top-level reply where RESP_DATA may be null or empty; the mapper below handles both cases.
 */
data class ResponseColabo2CommtU101(
    @SerializedName("API_KEY")
    val apiKey: String?,
    @SerializedName("RSLT_CD")
    val resultCd: String?,
    @SerializedName("RSLT_MSG")
    val resultMsg: String?,
    @SerializedName("RESP_DATA")
    val respData: List<RespData>?
) : BaseGlobalResponse(){
    /**
     * One comment record; its authority flag and attachment lists are not read by the mapper in
     * this file.
     */
    data class RespData(
        @SerializedName("COLABO_SRNO")
        val colaboSrno: String?,
        @SerializedName("COLABO_COMMT_SRNO")
        val colaboCommtSrno: String?,
        @SerializedName("AUTHORITY_YN")
        val authorityYn: String?,
        @SerializedName("TASK_SRNO")
        val taskSrno: String?,
        @SerializedName("TASK_NUM")
        val taskNum: String?,
        @SerializedName("ATCH_REC")
        val atchRec: List<AtchRec>?,
        @SerializedName("IMG_ATCH_REC")
        val imgAtchRec: List<ImgAtchRec>?
    ) : BaseGlobalResponse(){
        data class AtchRec(
            @SerializedName("FILE_IDNT_ID")
            val fileIdntId: String?,
            @SerializedName("ATCH_SRNO")
            val atchSrno: String?,
            @SerializedName("FILE_NAME")
            val fileName: String?,
            @SerializedName("FILE_SIZE")
            val fileSize: String?,
            @SerializedName("DRM_YN")
            val drmYn: String?,
            @SerializedName("DRM_MSG")
            val drmMsg: String?,
            @SerializedName("ATCH_URL")
            val atchUrl: String?,
            @SerializedName("CLOUD_YN")
            val weCloudYn: String?,
            @SerializedName("EXPRY_YN")
            val expryYn: String?,
            @SerializedName("IS_NOW_UPLOAD")
            val isNowUpload: String?,
            @SerializedName("USE_INTT_ID")
            val useInttId: String?,
        ) {
            /**
             * Falls back to 0 when the size is null or not a valid long: "2048" gives 2048, while
             * "2 KB" gives 0, so a zero-byte file and an unreadable size look the same.
             */
            fun fileSizeLong(): Long =
                if (fileSize != null) fileSize.toLongOrDefault(0L) else 0L
        }

        /**
         * Has no numeric size helper like the one above, so FILE_SIZE stays a raw string.
         */
        data class ImgAtchRec(
            @SerializedName("ATCH_SRNO")
            val atchSrno: String?,
            @SerializedName("ORCP_FILE_NM")
            val orcpFileNm: String?,
            @SerializedName("FILE_SIZE")
            val fileSize: String?,
            @SerializedName("ATCH_URL")
            val atchUrl: String?,
            @SerializedName("OTPT_SQNC")
            val otptSqnc: String?,
            @SerializedName("CLOUD_YN")
            val weCloudYn: String?,
            @SerializedName("EXPRY_YN")
            val expryYn: String?,
            @SerializedName("RGSR_ID")
            val rgsrId: String?,
        )
    }
}

/**
 * Only the first RESP_DATA element is used and later ones are dropped. Null fields and a null or
 * empty list become empty strings, so the result holds no nulls. The comment serial number fills
 * both ResultPostData and calendarId.
 */
fun ResponseColabo2CommtU101.mapper(): AllCalendar.ResponseData {
    return AllCalendar.ResponseData(
        apiKey = apiKey ?: "",
        resultCd = resultCd ?: "",
        resultMsg = resultMsg ?: "",
        resultPostData = AllCalendar.ResponseData.ResultPostData(
            colaboSrno = this@mapper.respData?.firstOrNull()?.colaboSrno ?: "",
            colaboCommtSrno = this@mapper.respData?.firstOrNull()?.colaboCommtSrno ?: ""
        ),
        calendarId = this@mapper.respData?.firstOrNull()?.colaboCommtSrno ?: ""
    )
}
