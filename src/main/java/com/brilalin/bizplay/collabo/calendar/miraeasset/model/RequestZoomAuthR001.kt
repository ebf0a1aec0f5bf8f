/*
 * Gson request body carrying USER_ID and RGSN_DTTM with a constant API_KEY.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestZoomAuthR001(
        @SerializedName("USER_ID")
        val userId : String,

        // CURR_TIMESTAMP 값
        @SerializedName("RGSN_DTTM")
        val rgsnDttm : String,
) {
        /**
         * As a body property it is left out of equals, copy and toString but still serialized as
         * API_KEY.
         */
        @SerializedName("API_KEY")
        val apiKey: String = "COLABO_ZOOM_AUTH_R001"
}
