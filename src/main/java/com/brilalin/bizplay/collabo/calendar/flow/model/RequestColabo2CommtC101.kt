/*
 * Describes the JSON body of a request that carries a list of schedule entries, each with
 * attendees and recurrence rules, plus editor images and file attachments for a collaboration
 * item. Gson maps each Kotlin property to the upper-case key in its SerializedName annotation, so
 * the nested classes are written as objects inside JSON arrays. The class also inherits whatever
 * BaseGlobalResponse declares.
 */
package com.brilalin.bizplay.collabo.calendar.flow.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * The two attachment lists default to empty, so a caller that passes none still gets empty JSON
 * arrays instead of missing keys. objCntnNm is fixed at "AOS" unless overridden.
 */
data class RequestColabo2CommtC101(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("RANGE_TYPE")
    var rangeType: String,
    @SerializedName("COLABO_SRNO")
    var colabosrno: String,
    @SerializedName("SCHD_REC")
    var schdRec: List<SchdRec>,
    @SerializedName("COMMT_EDITOR_REC")
    val imgAtchRec: List<ImgEditorRec> = emptyList(),
    @SerializedName("COMMT_ATCH_REC")
    val fileAtchRec: List<FileAtchRec> = emptyList(),
    @SerializedName("OBJ_CNTN_NM")
    val objCntnNm: String = "AOS"
): BaseGlobalResponse() {

    /**
     * Has no SerializedName, so Gson writes it under the key "apiKey". Because it is a val with an
     * initializer, every instance carries this same value.
     */
    val apiKey: String = "COLABO2_COMMT_C101"

    /**
     * Each entry becomes one object in the SCHD_REC array. Dates, flags and the alarm setting are
     * plain strings, so their format is whatever the caller supplies.
     */
    data class SchdRec(
        @SerializedName("ALL_DAY_YN")
        var allDayYn: String,
        @SerializedName("FNSH_DTTM")
        var fnshDttm: String,
        @SerializedName("STTG_DTTM")
        var sttgDttm: String,
        @SerializedName("PRE_ALAM")
        var preAlam: String,
        @SerializedName("ATTENDENCE_REC")
        var attendenceRec: List<AttendenceRec>,
        @SerializedName("TTL")
        var ttl: String,
        @SerializedName("PLACE")
        var place: String,
        @SerializedName("MEMO")
        var memo: String,
        @SerializedName("VC_SRNO")
        var vcSrno: String,
        @SerializedName("RECURRENCE_DATA")
        var recurrenceData: List<RecurrenceData>
    ) {

        /**
         * One attendee, written as an object inside ATTENDENCE_REC.
         */
        data class AttendenceRec(

            @SerializedName("ATTENDENCE_ID")
            var attendenceId: String,
            @SerializedName("PRFL_PHTG")
            var prflPhtg: String,
            @SerializedName("ATTENDENCE_NM")
            var attendenceNm: String,
            @SerializedName("STATUS")
            var status: String

        )

        data class PbSalesRec(

            @SerializedName("SCHEDULE_GB")
            var scheduleGb: String,
            @SerializedName("CUSTOMER_TYPE")
            var customerType: String,
            @SerializedName("CUSTOMER_ID")
            var customerId: String,
            @SerializedName("CUSTOMER_INFO")
            var customerInfo: String,
            @SerializedName("ACTIVITY_CONTENT")
            var activityContent: String,
            @SerializedName("COMPLETE_YN")
            var completeYn: String

        )

        /**
         * Recurrence rules sit in a list, so an entry with no recurrence sends an empty
         * RECURRENCE_DATA array.
         */
        data class RecurrenceData(

            @SerializedName("RECURRENCE_TYPE")
            var recurrenceType: String,
            @SerializedName("ITRT_VL")
            var itrtVl: String,
            @SerializedName("DAY_OF_THE_WEEK")
            var dayOfTheWeek: String,
            @SerializedName("ITRT_CYCL")
            var itrtCycl: String,
            @SerializedName("END_DTTM")
            var endDttm: String

        )

    }

    /**
     * Entry for the COMMT_EDITOR_REC array. FILE_SIZE is sent as a string, not a number.
     */
    data class ImgEditorRec(
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String,
        @SerializedName("FILE_NM")
        val fileNm: String,
        @SerializedName("FILE_SIZE")
        val fileSize: String,
        @SerializedName("IMG_PATH")
        val imgPath: String,
        @SerializedName("THUM_IMG_PATH")
        val thumbImgPath: String,
        @SerializedName("ATCH_SRNO")
        val atchSrno: String,
    )

    /**
     * fileIdntId and atchSrno have defaults, so an entry can be built from just name, size, URL
     * and image path.
     */
    data class FileAtchRec(
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String = "",
        @SerializedName("FILE_NM")
        val fileNm: String,
        @SerializedName("FILE_SIZE")
        val fileSize: String,
        @SerializedName("ATCH_SRNO")
        val atchSrno: String = "",
        @SerializedName("FILE_DOWN_URL")
        val fileUrl: String,
        @SerializedName("IMG_PATH")
        val imgPath: String,
    )
}
