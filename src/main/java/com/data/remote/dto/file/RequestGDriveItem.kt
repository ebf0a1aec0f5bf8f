package com.data.remote.dto.file

import com.google.gson.annotations.SerializedName

data class RequestGDriveItem(
    @SerializedName("USER_ID")
    val userId: String,   // 사용자 ID

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("FILE_IDNT_ID")
    val fileIdntId: String   // 파일 식별자 ID
) {
    val apiKey: String = "GDRIVE_ITEM"               // API KEY 값
}
