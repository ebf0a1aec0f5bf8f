/*
 * Gson request body for changing a location: the constructor fields carry per-call data under
 * upper-case JSON keys, and the fixed operation name is sent as API_KEY.
 */
package com.data.remote.dto.location

import com.google.gson.annotations.SerializedName

/**
 * Only USER_ID, CRUD_TYPE and CONNKEY must be given; every other field defaults to null.
 */
data class RequestCUDManageLocation(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("CRUD_TYPE")
    val crudType: String,    // 작업 구분
    @SerializedName("START_DTTM")
    val startDttm: String? = null,        // 시작일자
    @SerializedName("END_DTTM")
    val endDttm: String? = null,    // 종료일자
    @SerializedName("RKEY")
    val rKey: String? = null,
    @SerializedName("CONNKEY")
    val connKey: String,        // 연결키
    @SerializedName("SUBJECT")
    val subject: String? = null,            // 제목
    @SerializedName("CONTENTS")
    val contents: String? = null,
) {
    // 고정 API 키, equals/hashCode/copy 대상 아님
    @SerializedName("API_KEY")
    val apiKey: String = "CUD_MANAGE_LOCATION"
}
