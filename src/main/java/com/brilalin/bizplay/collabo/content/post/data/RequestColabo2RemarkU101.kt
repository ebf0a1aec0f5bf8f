/*
 * Holds the fields sent to write a reply, each serialized under its SerializedName key, including
 * the two FileRec lists. The defaulted client label sits before the two required lists, so a
 * caller that relies on the "mobile" default must pass those lists by name.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.content.template.vote.FileRec

/**
 * 답글 작성
 *
 * @property objCntnNm mobile
 */
data class RequestColabo2RemarkU101(
    /**
     * 사용자ID
     */
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("COLABO_SRNO") val colaboSrno: String,
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String,
    @SerializedName("COLABO_REMARK_SRNO") val colaboRemarkSrno: String,
    @SerializedName("ENCRYPT_YN") val encryptYn: String,
    @SerializedName("TOKEN") val token: String,
    @SerializedName("CNTN") val cntn: String,
    @SerializedName("OBJ_CNTN_NM") val objCntnNm: String = "mobile",
    @SerializedName("COMMT_ATCH_REC") val commtAtchRec: List<FileRec>,
    @SerializedName("COMMT_EDITOR_REC") val commtEditorRec: List<FileRec>
) {
    /**
     * Returns a fixed key from the class itself, as the other requests in this package do.
     */
    companion object {
        /**
         * Api key
         */
        val apiKey: String get() = "COLABO2_REMARK_U101"
    }
}
