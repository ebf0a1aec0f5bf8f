/*
 * Describes the JSON shape of a calendar-list response and converts it into the app's domain
 * calendar model. Gson fills the nested classes in this order: the response holds RespData
 * entries, each entry holds CalendarItem groups, and each group holds CalendarRec events with
 * attendees, attachments and recurrence rules. The mapper extensions walk that tree from the top
 * down, and each level calls the mapper of its children. Nullable strings become empty strings
 * through orEmpty, and missing lists become empty lists. RespData.mapper returns grouped items,
 * while CalendarItem.mapperToCalendarRec returns a flat list of records that each carry the group
 * colour.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.extensions.parsingColor

/**
 * The top-level Gson body. Every field is nullable, so a key that is missing from the JSON arrives
 * as null and parsing does not fail. The result code and message are only carried here, and no
 * mapper in this file reads them.
 */
data class ResponseActGetCalendarPlus(
    @SerializedName("API_KEY") val apiKey: String?,
    @SerializedName("RSLT_CD") val resultCd: String?,
    @SerializedName("RSLT_MSG") val resultMsg: String?,
    @SerializedName("RESP_DATA") val respData: List<RespData>?
) : BaseGlobalResponse() {

    /**
     * One entry of RESP_DATA. RespData.mapper converts the groups in CALENDAR_LIST, and a null
     * list maps to an empty one.
     */
    data class RespData(
        @SerializedName("CALENDAR_LIST") val calendarList: List<CalendarItem>?
    ) {
        /**
         * A group of event records that share one user, one collabo serial and one background
         * colour code. Inside this response class, the name CalendarItem means this nested class.
         * The top-level mappers below sit outside the class, so there the name resolves to the
         * imported domain CalendarItem.
         */
        data class CalendarItem(
            @SerializedName("USER_ID") val userId: String?,
            @SerializedName("COLABO_SRNO") val colaboSrno: String?,
            @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String?,
            @SerializedName("BG_COLOR_CD") val bgColorCd: String?,
            @SerializedName("CALENDAR_REC") val calendarRec: List<CalendarRec>?
        ) {
            /**
             * One calendar event. Its Y/N flags are strings, not booleans. The mapper passes
             * ALL_DAY_YN through unchanged, derives RECURRING_YN only when it is null, and
             * replaces PRIVATE_YN with a sensitivity label.
             */
            data class CalendarRec(
                @SerializedName("LOCATION") val location: String?,
                @SerializedName("LOCATION_ID") val locationId: String?,
                @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String?,
                @SerializedName("END_DATE") val endDate: String?,
                @SerializedName("START_DATE") val startDate: String?,
                @SerializedName("RECURRING_YN") val recurringYn: String?,
                @SerializedName("CALENDAR_ID") val calendarId: String?,
                @SerializedName("RGSR_CORP_NM") val rgsrCorpNm: String?,
                @SerializedName("ALL_DAY_YN") val allDayYn: String?,
                @SerializedName("OWNER") val owner: String?,
                @SerializedName("OWNER_COLOR") val ownerColor: String?,
                @SerializedName("OWNER_NM") val ownerNm: String?,
                @SerializedName("RGSR_JBCL_NM") val rgsrJbclNm: String?,
                @SerializedName("RGSR_PRFL_PHTG") val rgsrPrflPhtg: String?,
                @SerializedName("RGSR_NM") val rgsrNm: String?,
                @SerializedName("RGSR_DVSN_CD") val rgsrDvsnCd: String?,
                @SerializedName("RGSR_DTTM") val rgsrDttm: String?,
                @SerializedName("RGSR_DVSN_NM") val rgsrDvsnNm: String?,
                @SerializedName("SUBJECT") val subject: String?,
                @SerializedName("RGSR_ID") val rgsrId: String?,
                @SerializedName("ATTENDEE_LIST") val attendeeList: List<AttendeeItem>?,
                @SerializedName("ATCH_REC") val fileAttachItem: List<FileAttachItem>?,
                @SerializedName("IMG_ATCH_REC") val imageAttachItem: List<ImageAttachItem>?,
                @SerializedName("RECURRENCE_DATA") val recurrenceData: List<RecurrenceItem>?,
                @SerializedName("COLABO_SRNO") val colaboSrno: String?,
                @SerializedName("BODY") val body: String?,
                @SerializedName("PRIVATE_YN") val privateYn: String?,
                @SerializedName("VC_SRNO") val vcSrno: String?,
                @SerializedName("MEETING_ID") val meetingId: String?
            ) {
                // One attendee entry. It is mapped field by field, and null fields become empty
                // strings.
                data class AttendeeItem(
                    @SerializedName("ATTENDEE_ID") val attendeeId: String?,
                    @SerializedName("ATTENDEE_NAME") val attendeeName: String?,
                    @SerializedName("ATTENDEE_EMAIL") val attendeeEmail: String?,
                    @SerializedName("ATTENDEE_RESPONSE") val attendeeResponse: String?,
                    @SerializedName("PRFL_PHTG") val prflPhtg: String?
                )

                // Unlike ImageAttachItem, this class carries DRM_YN and FILE_NAME but has no
                // width, height or thumbnail path. Both attachment kinds end up as the same domain
                // FileListItem.
                data class FileAttachItem(
                    @SerializedName("ATCH_SRNO") val atchSrno: String?,
                    @SerializedName("ATCH_URL") val atchUrl: String?,
                    @SerializedName("DRM_YN") val drmYn: String?,
                    @SerializedName("EXPRY_YN") val expryYn: String?,
                    @SerializedName("FILE_NAME") val fileName: String?,
                    @SerializedName("FILE_SIZE") val fileSize: String?,
                    @SerializedName("RAND_KEY") val randKey: String?,
                    @SerializedName("USE_INTT_ID") val useInttId: String?
                )

                // One image attachment. Its file name comes from ORCP_FILE_NM rather than
                // FILE_NAME, and its width, height and size stay strings through mapping.
                data class ImageAttachItem(
                    @SerializedName("ATCH_SRNO") val atchSrno: String?,
                    @SerializedName("ATCH_URL") val atchUrl: String?,
                    @SerializedName("EXPRY_YN") val expryYn: String?,
                    @SerializedName("FILE_SIZE") val fileSize: String?,
                    @SerializedName("HEIGHT") val height: String?,
                    @SerializedName("ORCP_FILE_NM") val orcpFileNm: String?,
                    @SerializedName("OTPT_SQNC") val otptSqnc: String?,
                    @SerializedName("RGSR_NM") val rgsrNm: String?,
                    @SerializedName("RGSN_DTTM") val rgsnDttm: String?,
                    @SerializedName("THUM_IMG_PATH") val thumImgPath: String?,
                    @SerializedName("USE_INTT_ID") val useInttId: String?,
                    @SerializedName("WIDTH") val width: String?
                )

                // One recurrence rule. When RECURRING_YN is missing, only the REPEAT_ID of the
                // first rule is checked, but every rule is still mapped into recurrenceData.
                data class RecurrenceItem(
                    @SerializedName("RECURRENCE_TYPE") val recurrenceType: String?,
                    @SerializedName("DAY_OF_THE_WEEK") val dayOfTheWeek: String?,
                    @SerializedName("ITRT_CYCL") val itrtCycl: String?,
                    @SerializedName("ITRT_VL") val itrtVl: String?,
                    @SerializedName("END_DTTM") val endDttm: String?,
                    @SerializedName("REPEAT_ID") val repeatId: String?,
                    @SerializedName("REPEAT_DTTM") val repeatDttm: String?
                )
            }
        }
    }
}

/**
 * Maps every group in CALENDAR_LIST to a domain CalendarItem, filling the same fields that
 * CalendarItem.mapper below fills. A null CALENDAR_LIST gives an empty list, and a group whose
 * CALENDAR_REC is null gets no records.
 */
internal fun ResponseActGetCalendarPlus.RespData.mapper(): List<CalendarItem> {
    return this.calendarList?.map {
        // In the nested map for calendarRec, it is rebound to each record rather than the group,
        // so CalendarRec.mapper runs once per record.
        CalendarItem(
            userId = it.userId.orEmpty(),
            colaboSrno = it.colaboSrno.orEmpty(),
            calendarRec = it.calendarRec?.map { (it.mapper()) } ?: emptyList(),
            bgColorCd = it.bgColorCd.parsingColor(),
            colaboCommtSrno = it.colaboCommtSrno.orEmpty()
        )
    } ?: emptyList()
}

/**
 * Flattens one group into its records instead of returning the group itself. CalendarRec.mapper
 * passes no colour, so each mapped record gets its bgColorCd set afterwards to the group's parsed
 * colour. For example, a group with colour code X and three records yields three records, each
 * holding parsingColor(X).
 */
internal fun ResponseActGetCalendarPlus.RespData.CalendarItem.mapperToCalendarRec():
        List<CalendarItem.CalendarRec> {
    return this.calendarRec?.map {
        it.mapper().apply {
            // The labelled this is required here. Inside apply, a bare this is the domain record,
            // so without the label the right-hand side would read the record's own property
            // instead of the group's colour code.
            bgColorCd = this@mapperToCalendarRec.bgColorCd.parsingColor()
        }
    } ?: emptyList()
}

/**
 * Converts a single group. The colour code is parsed once for the group, and the records are
 * mapped without receiving that colour, unlike in mapperToCalendarRec.
 */
internal fun ResponseActGetCalendarPlus.RespData.CalendarItem.mapper(): CalendarItem {
    return CalendarItem(
        userId = userId.orEmpty(),
        colaboSrno = colaboSrno.orEmpty(),
        calendarRec = calendarRec?.map {
            it.mapper()
        } ?: emptyList(),
        bgColorCd = bgColorCd.parsingColor(),
        colaboCommtSrno = colaboCommtSrno.orEmpty()
    )
}

/**
 * Builds a domain record in which every string field is made non-null with orEmpty. Two fields are
 * derived. sensitivity is "Private" only when PRIVATE_YN is exactly "Y", so null, "" or "y" all
 * give "Normal". recurringYn keeps RECURRING_YN whenever it is non-null, even if it is empty.
 * Otherwise it is "Y" when the first recurrence rule has a non-empty REPEAT_ID: RECURRENCE_DATA
 * [{REPEAT_ID "7"}] gives "Y", while an empty or null list gives "N".
 */
internal fun ResponseActGetCalendarPlus.RespData.CalendarItem.CalendarRec.mapper():
        CalendarItem.CalendarRec {
    return CalendarItem.CalendarRec(
        allDayYn = this.allDayYn.orEmpty(),
        attendeeList = this.attendeeList?.map {
            // Attendees keep the server's order, and a null ATTENDEE_LIST becomes an empty list.
            it.mapper()
        } ?: emptyList(),
        body = this.body.orEmpty(),
        calendarId = this.calendarId.orEmpty(),
        colaboCommtSrno = this.colaboCommtSrno.orEmpty(),
        colaboSrno = this.colaboSrno.orEmpty(),
        endDate = this.endDate.orEmpty(),
        location = this.location.orEmpty(),
        locationId = this.locationId.orEmpty(),
        owner = this.owner.orEmpty(),
        ownerNm = this.ownerNm.orEmpty(),
        sensitivity = if (this.privateYn == "Y") "Private" else "Normal",
        rgsrCorpNm = this.rgsrCorpNm.orEmpty(),
        rgsrNm = this.rgsrNm.orEmpty(),
        rgsrDvsnCd = this.rgsrDvsnCd.orEmpty(),
        rgsrDttm = this.rgsrDttm.orEmpty(),
        rgsrDvsnNm = this.rgsrDvsnNm.orEmpty(),
        rgsrId = this.rgsrId.orEmpty(),
        rgsrPrflPhtg = this.rgsrPrflPhtg.orEmpty(),
        recurringYn = this.recurringYn
            ?: (if (recurrenceData?.firstOrNull()?.repeatId?.isNotEmpty() == true) "Y" else "N"),
        recurrenceData = recurrenceData?.map { it.mapper() } ?: emptyList(),
        // File attachments are appended after any image attachments
        fileList = (this.imageAttachItem?.map {
            // Both attachment kinds become FileListItem, so they meet only in this merged list.
            // Code that reads fileList tells them apart by isImageFile.
            it.mapper()
        } ?: emptyList()).plus(this.fileAttachItem?.map {
            // A null list on either side adds nothing, so an event that has only file attachments
            // still gets a non-empty fileList.
            it.mapper()
        } ?: emptyList()),
        startDate = this.startDate.orEmpty(),
        subject = this.subject.orEmpty(),
        vcSrno = this.vcSrno.orEmpty(),
        meetingId = this.meetingId.orEmpty(),
        ownerColor = this.ownerColor.orEmpty(),
    )
}

/**
 * Unlike the internal mappers above, this one is public. It copies every attendee field, with null
 * becoming an empty string, and keeps the attendee response as the raw string from the server.
 */
fun ResponseActGetCalendarPlus.RespData.CalendarItem.CalendarRec.AttendeeItem.mapper() =
    CalendarItem.CalendarRec.AttendeeItem(
        attendeeEmail = this.attendeeEmail.orEmpty(),
        attendeeId = this.attendeeId.orEmpty(),
        attendeeName = this.attendeeName.orEmpty(),
        attendeeResponse = this.attendeeResponse.orEmpty(),
        prflPhtg = this.prflPhtg.orEmpty()
    )

/**
 * An end time of "-1" is treated like a missing end time, and both map to "". The day-of-month,
 * month and start time are always empty here.
 */
fun ResponseActGetCalendarPlus.RespData.CalendarItem.CalendarRec.RecurrenceItem.mapper() =
    CalendarItem.CalendarRec.RecurrenceData(
        dayOfTheWeek = this.dayOfTheWeek.orEmpty(),
        dayOfMonth = "",
        month = "",
        startDttm = "",
        endDttm = if (this.endDttm != "-1") this.endDttm.orEmpty() else "",
        itrtVl = this.itrtVl.orEmpty(),
        itrtCycl = this.itrtCycl.orEmpty(),
        recurrenceType = this.recurrenceType.orEmpty(),
        repeatId = this.repeatId.orEmpty(),
        repeatDttm = this.repeatDttm.orEmpty(),
    )

/**
 * Every item mapped here is marked as a non-image; this item has no separate thumbnail field.
 */
fun ResponseActGetCalendarPlus.RespData.CalendarItem.CalendarRec.FileAttachItem.mapper() =
    CalendarItem.CalendarRec.FileListItem(
        fileSize = this.fileSize.orEmpty(),
        atchSrno = this.atchSrno.orEmpty(),
        drmYn = this.drmYn.orEmpty(),
        thumImgPath = "",
        width = "",
        height = "",
        atchUrl = this.atchUrl.orEmpty(),
        rgsrNm = "",
        fileNm = this.fileName.orEmpty(),
        rgsnDttm = "",
        imgPath = "",
        isImageFile =  false,
        // An empty key is taken from the RAND_KEY query parameter of the attachment URL
        randKey= randKey?.ifEmpty { atchUrl?.substringAfter("RAND_KEY=")?.substringBefore("&").orEmpty() }.orEmpty()
    )

/**
 * Every item mapped here is marked as an image. The image path reuses the attachment URL. The
 * random key is always empty, unlike file attachments, which can fall back
 * to the URL's RAND_KEY value.
 */
fun ResponseActGetCalendarPlus.RespData.CalendarItem.CalendarRec.ImageAttachItem.mapper() =
    CalendarItem.CalendarRec.FileListItem(
        fileSize = this.fileSize.orEmpty(),
        atchSrno = this.atchSrno.orEmpty(),
        drmYn = "",
        thumImgPath = this.thumImgPath.orEmpty(),
        width = this.width.orEmpty(),
        height = this.height.orEmpty(),
        atchUrl = this.atchUrl.orEmpty(),
        rgsrNm = this.rgsrNm.orEmpty(),
        fileNm = this.orcpFileNm.orEmpty(),
        rgsnDttm = this.rgsnDttm.orEmpty(),
        imgPath = this.atchUrl.orEmpty(),
        randKey = "",
        isImageFile =  true
    )
