/*
 * Carries a calendar collaboration request as a Gson-mapped data class. The outer record names the
 * user, post, range and repeat choice, and nests three kinds of records: schedule entries, editor
 * images and file attachments. Each schedule entry holds attendee lists to add and to remove, plus
 * recurrence rows.
 */
package com.brilalin.bizplay.collabo.calendar.flow.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * Every field maps to an upper-case JSON key. The image and file lists default to empty and
 * OBJ_CNTN_NM defaults to "AOS", but only when the object is built through this constructor.
 */
data class RequestColabo2CommtU101(
    @SerializedName("USER_ID") var userId: String,
    @SerializedName("COLABO_SRNO") var colabosrno: String,
    @SerializedName("COLABO_COMMT_SRNO") var colaboCommtSrno: String,
    @SerializedName("RGSN_DTTM") var rgsnDttm: String,
    @SerializedName("RANGE_TYPE") var rangeType: String,
    @SerializedName("SCHD_REC") var schdRec: List<SchdRec>,
    @SerializedName("COMMT_EDITOR_REC") val imgAtchRec: List<ImgEditorRec> = emptyList(), // 이미지
    @SerializedName("COMMT_ATCH_REC") val fileAtchRec: List<FileAtchRec> = emptyList(),    // 파일
    @SerializedName("REPEAT_SINGLE_YN") val repeatSingleYn: String,
    @SerializedName("OBJ_CNTN_NM") val objCntnNm: String = "AOS"
) : BaseGlobalResponse() {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the componentN
     * functions. Gson still writes it, under the key apiKey, because it has no SerializedName.
     */
    val apiKey: String = "COLABO2_COMMT_U101"

    /**
     * Sent under COMMT_EDITOR_REC, and every field is required, unlike FileAtchRec.
     */
    data class ImgEditorRec(
        @SerializedName("FILE_IDNT_ID") val fileIdntId: String,
        @SerializedName("FILE_NM") val fileNm: String,
        @SerializedName("FILE_SIZE") val fileSize: String,
        @SerializedName("IMG_PATH") val imgPath: String,
        @SerializedName("THUM_IMG_PATH") val thumbImgPath: String,
        @SerializedName("ATCH_SRNO") val atchSrno: String,
    )

    /**
     * Sent under COMMT_ATCH_REC. Kotlin callers may leave out only FILE_IDNT_ID and ATCH_SRNO,
     * which then default to empty strings.
     */
    data class FileAtchRec(
        @SerializedName("FILE_IDNT_ID") val fileIdntId: String = "",
        @SerializedName("FILE_NM") val fileNm: String,
        @SerializedName("FILE_SIZE") val fileSize: String,
        @SerializedName("ATCH_SRNO") val atchSrno: String = "",
        @SerializedName("FILE_DOWN_URL") val fileUrl: String,
        @SerializedName("IMG_PATH") val imgPath: String
    )

    /**
     * Times, the all-day flag and the alarm are plain strings, so they are sent in whatever format
     * the caller supplies. Attendee changes go in two separate lists.
     */
    data class SchdRec(
        @SerializedName("ALL_DAY_YN") var allDayYn: String,
        @SerializedName("FNSH_DTTM") var fnshDttm: String,
        @SerializedName("STTG_DTTM") var sttgDttm: String,
        @SerializedName("PRE_ALAM") var preAlam: String,
        @SerializedName("INSERT_ATD_REC") var insertAtdRec: List<AttendenceRec>,
        @SerializedName("DELETE_ATD_REC") var deleteAtdRec: List<AttendenceRec>,
        @SerializedName("TTL") var ttl: String,
        @SerializedName("PLACE") var place: String,
        @SerializedName("MEMO") var memo: String,
        @SerializedName("RECURRENCE_DATA") var recurrenceData: List<RecurrenceData> ,
        @SerializedName("VC_SRNO") var vcSrno: String,
        @SerializedName("MEETING_KEY") var meetingKey: String
    ) {
        // Used for both INSERT_ATD_REC and DELETE_ATD_REC, so one shape describes attendees being
        // added and removed.
        data class AttendenceRec(
            @SerializedName("ATTENDENCE_ID") var attendenceId: String,
            @SerializedName("PRFL_PHTG") var prflPhtg: String,
            @SerializedName("ATTENDENCE_NM") var attendenceNm: String,
            @SerializedName("STATUS") var status: String
        )
        // Each row pairs a repeat id and times with an ITRT_CYCL value, all kept as strings.
        data class RecurrenceData(
            @SerializedName("REPEAT_ID") var repeatId: String,
            @SerializedName("REPEAT_DTTM") var repeatDttm: String,
            @SerializedName("END_DTTM") var endDttm: String,
            @SerializedName("ITRT_CYCL") var itrtCycl: String
        )
    }
}
