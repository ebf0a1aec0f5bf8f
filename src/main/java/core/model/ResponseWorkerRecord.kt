package core.model

import com.google.gson.annotations.SerializedName

/** 직원 정보 응답 Record 입니다. */
data class ResponseWorkerRecord(
    @SerializedName("WORKER_ID")
    val workerId : String, // 직원번호
    @SerializedName("WORKER_NM")
    val workerNm : String, // 직원명
    @SerializedName("WORKER_PRFL_PHTG")
    val workerPrflPhtg : String // 프로필 사진
)
