/*
 * Carries six required values, none with a default, that Gson writes to JSON under each
 * SerializedName key, together with the fixed apiKey field.
 */
package com.brilalin.bizplay.collabo.content.post

import com.google.gson.annotations.SerializedName

data class RequestActSaveTemporaryPost constructor(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,

    @SerializedName("TEMPORARY_JSON")
    val temporaryJson: String,

    @SerializedName("TMPL_TYPE")
    val tmplType: String,

    @SerializedName("TEMPORARY_SRNO")
    val temporarySrno: String
) {
    /**
     * Not a constructor parameter, so copy and equals ignore it.
     */
    val apiKey: String = "ACT_SAVE_TEMPORARY_POST"
}
