/*
 * Holds a worker's ID, name and profile photo field, mapped from uppercase JSON keys.
 */
package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string.
 */
data class RequestWorkerRecord(@SerializedName("WORKER_ID") val workerId: String="", @SerializedName("WORKER_NM")
val workerNm: String="", @SerializedName("WORKER_PRFL_PHTG") val workerPrflPhtg: String="")
