/*
 * Gson maps a JSON response onto these nested data classes. The top level carries a next-page
 * flag, a total count and a list of sections. Each section holds its own counts and an optional
 * list of tasks, and each task holds optional worker records and optional UPTASK_RECORD entries.
 * Every scalar, counts and dates included, arrives as a String, so callers parse numbers and dates
 * themselves. Gson matches fields by the SerializedName keys rather than by the property names:
 * renaming a property keeps the mapping, but editing a key string breaks it. Gson can also build
 * these objects without running the Kotlin constructor's null checks, so a missing key can leave a
 * non-null property holding null.
 */
package core.model

import com.google.gson.annotations.SerializedName

/**
 * nextYn holds the next-data flag as a String, so callers compare text rather than read a Boolean.
 * The top-level totalCount and each section's totalCount share the key TOTAL_COUNT, but they sit
 * on different JSON objects, so Gson fills each one on its own.
 */
data class ResponseActSectionTaskListData(
    @SerializedName("NEXT_YN")        val  nextYn    : String,       // 다음 데이터 있음 여부
    @SerializedName("TOTAL_COUNT")    val  totalCount: String,
    @SerializedName("SECTION_RECORD") val sectionRecord: ArrayList<SectionRecord>
)
{
    /**
     * filterCount is the only count here that is both mutable and nullable, so it may be missing
     * from the response and can be reassigned later on the decoded object. taskRecord is nullable,
     * so a section without TASK_RECORD yields null rather than an empty list, and readers must
     * handle both cases.
     */
    data class SectionRecord(
        @SerializedName("SECTION_SRNO") val     sectionSrno:  String,    // 업무 Section SRNO
        @SerializedName("SECTION_NAME") val     sectionName:  String,    // 업무 Section Name
        @SerializedName("TOTAL_COUNT")  val     totalCount:   String,    // 전체 카운트
        @SerializedName("FILTER_COUNT") var     filterCount:  String?,   // 필터 카운트
        @SerializedName("COLABO_SRNO")  val     colaboSrno:   String,
        @SerializedName("TASK_RECORD")  val     taskRecord:   ArrayList<TaskRecord>?
    )
    {
        /**
         * stts is a var, so a task's status can be changed in place on the decoded object. Because
         * this is a data class, that change also alters the task's equals and hashCode results.
         * Both workerRecord and uptaskRecord are nullable lists, so readers must handle a task
         * that has none.
         */
        data class TaskRecord(
            @SerializedName("SUBTASK_CNT")       val  subTaskCnt:     String,    // 하위 작업 수
            @SerializedName("GUBUN")             val  gubun:          String,
            @SerializedName("GUBUN_NM")          val  gubunNm:        String,
            @SerializedName("TASK_CNT")          val  taskCnt:        String,
            @SerializedName("TASK_SRNO")         val  taskSrno:       String,
            @SerializedName("TASK_NM")           val  taskNm:         String,
            @SerializedName("TASK_CNTN")         val  taskCntn:       String,
            @SerializedName("PRJ_TTL")           val  prjTtl:         String,
            @SerializedName("COLABO_SRNO")       val  colaboSrno:     String,
            @SerializedName("COLABO_COMMT_SRNO") val  colaboCommtSrno:     String,     // 댓글(작업)
            @SerializedName("START_DT")          val  startDt:        String,
            @SerializedName("END_DT")            val  endDt:          String,
            @SerializedName("RGSN_DTTM")        val   rgsnDttm:   String,
            @SerializedName("EDTR_DTTM")         val  edtrDttm:       String,
            @SerializedName("STTS")              var  stts:           String,   // 상태
            @SerializedName("PROGRESS")          val  progress:       String,
            @SerializedName("PRIORITY")          val  priority:       String,
            @SerializedName("RGSR_ID")           val  rgsrId:         String,
            @SerializedName("RGSR_NM")           val  rgsrNm:         String,
            @SerializedName("RGSR_PRFL_PHTG")    val  rgsrPrflPhtg:   String,

            @SerializedName("WORKER")            val  worker:       String,   // 실행자
            @SerializedName("TASK_NUM")          val  taskNum:      String,
            @SerializedName("EXPRY_YN")          val  expryYn:      String,     // 만료 체크
            @SerializedName("WORKER_RECORD")     val  workerRecord: ArrayList<ResponseWorkerRecord>?,
            @SerializedName("UPTASK_RECORD")     val  uptaskRecord: ArrayList<UptaskRecord>?
        )
        {
            // Unlike TaskRecord, every field here is read-only, stts included. workerRecord is
            // declared non-null here, although the same key is nullable on TaskRecord. This class
            // declares no further nested record list, so the nesting ends at this level.
            data class UptaskRecord(
                @SerializedName("SUBTASK_CNT")       val subtaskCnt:  String,    // 하위 작업 수
                @SerializedName("GUBUN")             val gubun:      String,
                @SerializedName("GUBUN_NM")          val gubunNm:    String,
                @SerializedName("TASK_CNT")          val taskCnt:    String,
                @SerializedName("TASK_SRNO")         val taskSrno:   String,
                @SerializedName("TASK_NM")           val taskNm:     String,
                @SerializedName("TASK_CNTN")         val taskCntn:   String,
                @SerializedName("PRJ_TTL")           val prjTtl:     String,
                @SerializedName("COLABO_SRNO")       val colaboSrno: String,
                @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String,     // 댓글(작업)

                @SerializedName("START_DT")          val startDt:    String,
                @SerializedName("END_DT")            val endDt:      String,
                @SerializedName("RGSN_DTTM")         val rgsnDttm:    String,
                @SerializedName("EDTR_DTTM")         val edtrDttm:   String,
                @SerializedName("STTS")              val stts:       String,
                @SerializedName("PROGRESS")          val progress:   String,
                @SerializedName("PRIORITY")          val priority:   String,
                @SerializedName("RGSR_ID")           val rgsrId:     String,
                @SerializedName("RGSR_NM")           val rgsrNm:     String,

                @SerializedName("RGSR_PRFL_PHTG")    val  rgsrPrflPhtg: String,

                @SerializedName("WORKER")            val  worker:       String,   // 실행자
                @SerializedName("TASK_NUM")          val  taskNum:      String,
                @SerializedName("EXPRY_YN")          val  expryYn:      String,       // 만료 체크
                @SerializedName("WORKER_RECORD")     val  workerRecord: ArrayList<ResponseWorkerRecord>

            )
        }
    }
}
