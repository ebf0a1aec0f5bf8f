/*
 * Request body for the COLABO2_REMARK_C101 call, written by Gson under the @SerializedName keys.
 * Only OBJ_CNTN_NM has a default, which is "mobile", so callers must supply every other field,
 * including both FileRec lists.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.content.template.vote.FileRec

/**
 * @description : 게시물 댓글 입력
 */
data class RequestColabo2RemarkC101(
    @SerializedName("USER_ID")
    val userId : String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String,

    @SerializedName("COLABO_SRNO")
    val colaboSrno : String,

    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno : String,

    @SerializedName("CNTN")
    val cntn : String,

    @SerializedName("OBJ_CNTN_NM")
    val objCntnNm : String = "mobile",

    @SerializedName("COMMT_ATCH_REC")
    val commtAtchRec : List<FileRec>,

    @SerializedName("COMMT_EDITOR_REC")
    val commtEditorRec : List<FileRec>,
) {
    /**
     * The key is shared by all instances and, as a companion value, stays out of the serialized
     * body.
     */
    companion object {
        val apiKey = "COLABO2_REMARK_C101"
    }
}
