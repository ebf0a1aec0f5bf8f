/*
 * Gson model for one attachment entry; every field is a required non-null string, so callers must
 * supply all six.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class RequestAttachItem(
    @SerializedName("ATCH_SRNO")
    val atchSrno: String,
    @SerializedName("FILE_IDNT_ID")
    val fileIdntId: String,
    @SerializedName("CODE")
    val code: String,
    @SerializedName("FILE_DOWN_URL")
    val fileDownUrl: String,
    @SerializedName("RAND_KEY")
    val randKey: String,
    @SerializedName("FILE_NM")
    val fileNm: String
)
