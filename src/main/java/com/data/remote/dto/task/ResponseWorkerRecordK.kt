/*
 * Decodes one worker record from uppercase JSON keys via kotlinx.serialization.
 */
package com.data.remote.dto.task

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so any missing key fails decoding.
 */
@Serializable
data class ResponseWorkerRecordK(
    @SerialName("WORKER_ID")
    val workerId: String,
    @SerialName("WORKER_NM")
    val workerNm: String,
    @SerialName("WORKER_PRFL_PHTG")
    val workerPrflPhtg: String
)
