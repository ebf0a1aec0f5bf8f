/*
 * Gson model for a task, with upper-case JSON keys mapped onto properties and workers nested as
 * RequestWorkerRecord entries.
 */
package com.brilalin.bizplay.collabo.content.template.model

import com.data.remote.dto.task.RequestWorkerRecord
import com.google.gson.annotations.SerializedName

/**
 * It lacks SubTaskRecord's COLABO_SRNO, COLABO_COMMT_SRNO, TASK_SRNO and GUBUN keys. All
 * parameters have defaults, so missing keys decode as empty values.
 */
data class TaskRecord(
    @SerializedName("TASK_NM")
    val taskNm: String = "",
    @SerializedName("START_DT")
    val startDt: String = "",
    @SerializedName("END_DT")
    val endDt: String = "",
    @SerializedName("STTS")
    val stts: String = "",
    @SerializedName("PROGRESS")
    val progress: String = "",
    @SerializedName("PRIORITY")
    val priority: String = "",
    @SerializedName("SECTION_SRNO")
    val sectionSrno: String = "",
    @SerializedName("WORKER_REC")
    val workerRec: List<RequestWorkerRecord> = listOf(),
)
