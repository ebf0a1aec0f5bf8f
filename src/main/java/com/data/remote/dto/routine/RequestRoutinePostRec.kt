/*
 * Request body for a routine post: a required CREATE_JSON string, with optional collaboration
 * serials and template type.
 */
package com.data.remote.dto.routine

import com.google.gson.annotations.SerializedName

data class RequestRoutinePostRec(
    @SerializedName("COLABO_SRNO") val colaboSrno: String?=null,
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String?=null,
    @SerializedName("CREATE_JSON") val createJson: String,
    @SerializedName("TMPL_TYPE") val tmplType: String?=null
)
