/*
 * Gson request body to delete a temporary post, identified by userId, rgsnDttm and temporarySrno.
 */
package com.brilalin.bizplay.collabo.content.post

import com.google.gson.annotations.SerializedName

data class RequestActDeleteTemporaryPost(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("TEMPORARY_SRNO")
    val temporarySrno: String,
) {
    /**
     * Without SerializedName, Gson writes this field under its own name.
     */
    val apiKey = "ACT_DELETE_TEMPORARY_POST"
}
