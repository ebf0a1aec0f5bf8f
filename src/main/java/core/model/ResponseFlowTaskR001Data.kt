/*
 * Gson fills this model from a JSON response with two top-level strings and a TASK_REC array. Each
 * array element becomes a nested TaskRec, and each TaskRec's WORKER_REC array becomes
 * ResponseWorkerRecord objects. All scalars, counts and dates included, stay Strings, so callers
 * must parse them.
 */
package core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson binds each property by its SerializedName key. Kotlin property names can change, but each
 * annotation string must match the JSON key exactly.
 */
data class ResponseFlowTaskR001Data(
    @SerializedName("NEXT_YN") val nextYn: String,
    @SerializedName("TOTAL_CNT") val totalCnt: String,
    @SerializedName("TASK_REC") val taskRec: ArrayList<TaskRec>
) {
    /**
     * Counts such as SUBTASK_CNT and TASK_CNT, and PROGRESS, arrive as text rather than numbers.
     */
    data class TaskRec(
        @SerializedName("SUBTASK_CNT") val subTaskCnt: String,
        @SerializedName("GUBUN") val gubun: String,
        @SerializedName("GUBUN_NM") val gubunNm: String,
        @SerializedName("TASK_CNT") val taskCnt: String,
        @SerializedName("TASK_SRNO") val taskSrno: String,
        @SerializedName("TASK_NUM") val taskNum: String,
        @SerializedName("TASK_NM") val taskNm: String,
        @SerializedName("PRJ_TTL") val prjTtl: String,
        @SerializedName("COLABO_SRNO") val colaboSrno: String,
        @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String,
        @SerializedName("START_DT") val startDt: String,
        @SerializedName("END_DT") val endDt: String,
        @SerializedName("RGSN_DTTM") val rgsnDttm: String,
        @SerializedName("EDTR_DTTM") val edtrDttm: String,
        @SerializedName("STTS") val stts: String,
        @SerializedName("PROGRESS") val progress: String,
        @SerializedName("PRIORITY") val priority: String,
        @SerializedName("RGSR_ID") val rgsrId: String,
        @SerializedName("RGSR_PRFL_PHTG") val rgsrPrflPhtg: String,
        @SerializedName("RGSR_NM") val rgsrNm: String,
        @SerializedName("WORKER_REC") val workerRec: ArrayList<ResponseWorkerRecord>,
        @SerializedName("EXPRY_YN") val expryYn: String
    )
}
