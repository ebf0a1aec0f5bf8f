/*
 * Describes a schedule payload that Gson maps from upper-case JSON keys into string fields and
 * nested lists. The lists hold sales entries and attendee records. Companion helpers turn
 * Participant objects into attendee records, one per participant.
 */
package com.brilalin.bizplay.collabo.content.template.model

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.participant.Participant

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys absent
 * from the JSON keep these defaults. The three attendee lists share one element type but are read
 * from separate keys.
 */
data class ScheduleRecord(
    @SerializedName("TTL")
    val ttl: String = "",
    @SerializedName("ALL_DAY_YN")
    val allDayYn: String = "",
    @SerializedName("STTG_DTTM")
    val sttgDttm: String = "",
    @SerializedName("FNSH_DTTM")
    val fnshDttm: String = "",
    @SerializedName("PLACE")
    val place: String = "",
    @SerializedName("LOCATION")
    val location: String = "",
    @SerializedName("MEMO")
    val memo: String = "",
    @SerializedName("PRE_ALAM")
    val preAlam: String = "",
    @SerializedName("VC_SRNO")
    val vcSrno: String = "",
    @SerializedName("PB_SALES_REC")
    val pbSalesRec: List<PbSalesRecord> = emptyList(),
    @SerializedName("ATTENDENCE_REC")
    val attendenceRec: List<AttendenceRecord> = emptyList(),
    @SerializedName("INSERT_ATD_REC")
    val insertAtdRec: List<AttendenceRecord> = emptyList(),
    @SerializedName("DELETE_ATD_REC")
    val deleteAtdRec: List<AttendenceRecord> = emptyList(),
) {
    data class PbSalesRecord(
        @SerializedName("SCHEDULE_GB")
        val scheduleGb: String = "",
        @SerializedName("CUSTOMER_ID")
        val customerId: String = "",
        @SerializedName("CUSTOMER_INFO")
        val customerInfo: String = "",
        @SerializedName("CUSTOMER_TYPE")
        val customerType: String = "",
        @SerializedName("COMPLETE_YN")
        val completeYn: String = "",
        @SerializedName("ACTIVITY_CONTENT")
        val activityContent: String = ""
    )

    data class AttendenceRecord(
        @SerializedName("ATTENDENCE_ID")
        val attendenceId: String = "",
        @SerializedName("PRFL_PHTG")
        val prflPhtg: String = "",
        @SerializedName("ATTENDENCE_NM")
        val attendenceNm: String = "",
        @SerializedName("STATUS")
        val status: String = ""
    )

    companion object {
        /**
         * Copies four Participant getters into one AttendenceRecord, field for field, and adds
         * nothing else.
         */
        fun fromParticipant(participant: Participant) =
            participant.run {
                AttendenceRecord(
                    attendenceId = getUSER_ID(),
                    prflPhtg = getPRFL_PHTG(),
                    attendenceNm = getFLNM(),
                    status = getSTATUS()
                )
            }

        /**
         * Being an extension declared in the companion, this is callable only where companion
         * members are in scope. It preserves order, so an empty list yields an empty list and
         * three participants yield three records.
         */
        fun ArrayList<Participant>.mapperToAttendanceRecordList( ): List<AttendenceRecord>
            = this.map { fromParticipant(it) }
    }
}
