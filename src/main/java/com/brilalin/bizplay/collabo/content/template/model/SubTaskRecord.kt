/*
 * Gson model for one sub-task: upper-case JSON keys such as TASK_NM map onto Kotlin properties,
 * and assigned workers nest as RequestWorkerRecord entries.
 */
package com.brilalin.bizplay.collabo.content.template.model

import com.data.remote.dto.task.RequestWorkerRecord
import com.google.gson.annotations.SerializedName

/**
 * Dates, status, progress and priority all stay raw strings. Every parameter has a default, so
 * Kotlin emits a no-argument constructor and absent keys decode as empty rather than null.
 */
data class SubTaskRecord(
    @SerializedName("TASK_NM")
    val taskNm: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerializedName("START_DT")
    val startDt: String = "",
    @SerializedName("END_DT")
    val endDt: String = "",
    @SerializedName("STTS")
    val stts: String = "",
    @SerializedName("SECTION_SRNO")
    val sectionSrno: String = "",
    @SerializedName("PROGRESS")
    val progress: String = "",
    @SerializedName("PRIORITY")
    val priority: String = "",
    @SerializedName("WORKER_REC")
    val workerRec: List<RequestWorkerRecord> = listOf(),
    @SerializedName("GUBUN")
    val gubun: String = "",
    @SerializedName("TASK_SRNO")
    val taskSrno: String = ""
)
