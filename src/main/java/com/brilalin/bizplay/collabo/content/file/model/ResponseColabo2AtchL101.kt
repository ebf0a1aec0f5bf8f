/*
 * Maps the reply into the envelope, a RESP_DATA list of ResponseColabo2AtchL101Data and, inside
 * each, a MY_REC list of MyRec rows. The nesting follows ResponseColabo2AtchR001, but the rows sit
 * under MY_REC instead of ATCH_REC, so the two classes are not interchangeable for decoding. All
 * leaf values are Strings and all properties are val, so numbers and sizes need parsing and edits
 * need copy().
 */
package com.brilalin.bizplay.collabo.content.file.model

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Attachment list of a project (COLABO2_ATCH_L101). Every field has a default, so keys missing from the JSON decode to empty values.
 */
@Serializable
data class ResponseColabo2AtchL101(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseColabo2AtchL101Data> = emptyList(),
) : BaseGlobalResponseK() {
    /**
     * An entry without MY_REC decodes with an empty myRec list, not null.
     */
    @Serializable
    data class ResponseColabo2AtchL101Data(
        @SerialName("NEXT_YN")
        val nextYn: String = "",
        @SerialName("MY_REC")
        val myRec: List<MyRec> = emptyList(),
    ) {
        /**
         * Compared with ResponseColabo2AtchR001.AtchRec, rows add TYPE, IGE_SEQ, LNKD_KEY3,
         * RAND_KEY2 and DRM_MSG, and the remaining keys match. The property imgSeq reads the JSON
         * key IGE_SEQ, so renaming the property is harmless but the SerialName must keep the
         * server's spelling. Example: {"IGE_SEQ":"3"} gives imgSeq "3", with every other property
         * at its default.
         */
        @Serializable
        data class MyRec(
            @SerialName("TYPE")
            val type: String = "",
            @SerialName("IGE_SEQ")
            val imgSeq: String = "",
            @SerialName("PTL_ID")
            val ptlId: String = "",
            @SerialName("CHNL_ID")
            val chnlId: String = "",
            @SerialName("USE_INTT_ID")
            val useInttId: String = "",
            @SerialName("ATCH_SRNO")
            val atchSrno: String = "",
            @SerialName("ORCP_FILE_NM")
            val orcpFileNm: String = "",
            @SerialName("STRG_FILE_NM")
            val strgFileNm: String = "",
            @SerialName("FILE_STRG_PATH")
            val fileStrgPath: String = "",
            @SerialName("FILE_SIZE")
            val fileSize: String = "",
            @SerialName("RGSR_ID")
            val rgsrId: String = "",
            @SerialName("RGSR_NM")
            val rgsrNm: String = "",
            @SerialName("RGSN_DTTM")
            val rgsnDttm: String = "",
            @SerialName("DEL_DT")
            val delDt: String = "",
            @SerialName("RAND_KEY")
            val randKey: String = "",
            @SerialName("THUM_IMG_PATH")
            val thumImgPath: String = "",
            @SerialName("EDITOR_SRNO")
            val editorSrno: String = "",
            @SerialName("TBL_NM")
            val tblNm: String = "",
            @SerialName("COLABO_SRNO")
            val colaboSrno: String = "",
            @SerialName("COLABO_COMMT_SRNO")
            val colaboCommtSrno: String = "",
            @SerialName("OTPT_SQNC")
            val otptSqnc: String = "",
            @SerialName("LNKD_KEY3")
            val lnkdKey3: String = "",
            @SerialName("RAND_KEY2")
            val randKey2: String = "",
            @SerialName("CLOUD_YN")
            val cloudYn: String = "",
            @SerialName("ATCH_URL")
            val atchUrl: String = "",
            @SerialName("CMNM")
            val cmnm: String = "",
            @SerialName("DVSN_NM")
            val dvsnNm: String = "",
            @SerialName("TTL")
            val ttl: String = "",
            @SerialName("EXPRY_YN")
            val expryYn: String = "",
            @SerialName("PRJ_AUTH")
            val prjAuth: String = "",
            @SerialName("MNGR_DSNC")
            val mngrDsnc: String = "",
            @SerialName("DRM_YN")
            val drmYn: String = "",
            @SerialName("DRM_MSG")
            val drmMsg: String = "",
            @SerialName("WIDTH")
            val width: String = "",
            @SerialName("HEIGHT")
            val height: String = "",
            @SerialName("STTS")
            val stts: String = "",
            @SerialName("EXTENSION")
            val extension: String = "",
        )
    }
}
