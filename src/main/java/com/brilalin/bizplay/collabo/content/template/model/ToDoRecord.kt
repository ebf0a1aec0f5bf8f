/*
 * Holds one to-do item as a flat set of string properties, each read from and written to JSON
 * under the upper-case key given in its Gson annotation.
 */
package com.brilalin.bizplay.collabo.content.template.model

import com.google.gson.annotations.SerializedName

/**
 * All ten properties default to an empty string, so the class can be built with no arguments.
 */
data class ToDoRecord(
    @SerializedName("COLABO_TODO_SRNO") val colaboTodoSrno: String = "",
    @SerializedName("COLABO_TODO_LIST_SRNO") val colaboTodoListSrno: String = "",
    @SerializedName("TODO_CNTN") val todoCntn: String = "",
    @SerializedName("RQST_DTTM") val rqstDttm: String = "",
    @SerializedName("STTS") val stts: String = "",
    @SerializedName("RQST_USER_ID") val rqstUserId: String = "",
    @SerializedName("RQST_USE_INTT_ID") val rqstUseInttId: String = "",
    @SerializedName("OUT_RCVR_EMAIL") val outRcvrEmail: String = "",
    @SerializedName("CLPH_NTL_CD") val clphNtlCd: String = "",
    @SerializedName("OUT_RCVR_PHONE") val outRcvrPhone: String = "",
)
