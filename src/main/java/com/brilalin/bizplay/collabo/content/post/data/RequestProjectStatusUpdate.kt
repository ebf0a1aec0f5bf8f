/*
 * Holds a status change together with the identifiers it applies to; all four strings are required
 * and none has a default.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName

/**
 * 상태 변경
 */
data class RequestProjectStatusUpdate(
    @SerializedName("STATUS") val status: String,
    @SerializedName("COLABO_SRNO") val colaboSrno: String,
    @SerializedName( "PTL_ID") val ptlID: String,
    @SerializedName( "CHNL_ID") val chnlId: String

) {
    /**
     * A fixed key that callers read from the class without an instance.
     */
    companion object {
        /**
         * Api key
         */
        val apiKey: String get() = "PROJECT_STATUS_UPDATE"
    }
}
