package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

// 수정
data class RequestColabo2TaskU001(
    @SerializedName("USER_ID") val userId: String = "",        // 유저 아이디
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",      // 요청일자
    @SerializedName("TASK_SRNO") val taskSrno: String = "",     // 과제관리 고유번호
    @SerializedName("OBJECT") val `object`: String = "",      // 수정항목
    @SerializedName("VALUE") val value: String = "",       // 수정내용
    @SerializedName("COLABO_SRNO") val colaboSrno: String? = null, // 콜라보 과제 등록 고유번호
    @SerializedName("RGSR_ID") val rgsrId: String? = null,     // 최초 등록자 아이디
    @SerializedName("WORKER_REC") val workerRec: List<RequestWorkerRecord>? = null    // 담당자 리스트
) {
    /**
     * Kept out of the constructor so the key stays fixed. Because it is a body property, it is
     * left out of equals, hashCode, toString and copy, but Gson still serializes the field as
     * API_KEY.
     */
    @SerializedName("API_KEY") val apiKey: String = "COLABO2_TASK_U001"     // API KEY
}
