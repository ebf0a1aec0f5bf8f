package com.brilalin.bizplay.collabo.calendar.flow.model

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView

/**
 * The edit form of a schedule post: its first schedule record as the CalendarRec that the write
 * screen pre-fills. A post without a schedule gives a record with only the post's serials. The
 * post's own serials win over those of [extra], which only fill in when the post has none.
 */
fun PostViewItem.mapperPostViewItemToCalendarRec(extra: Extra_PostDetailView?): CalendarItem.CalendarRec {
    // Only the first schedule record is used. A null or empty SCHD_REC leaves schedule null, so
    // every schedule field below falls back to an empty value.
    val schedule = getSCHD_REC()?.firstOrNull()
    // The post's COLABO_SRNO wins. The serial from extra is used only when the post's is null or
    // empty, and is empty when extra is null too.
    val colaboSrno = getCOLABO_SRNO().orEmpty().ifEmpty { extra?.Param?.getCollaboSrNo().orEmpty() }
    // Every field is non-null: missing strings become empty and missing lists become empty lists.
    return CalendarItem.CalendarRec(
        allDayYn = schedule?.getALL_DAY_YN().orEmpty(),
        attendeeList = schedule?.getATTENDENCE_REC()?.map {
            CalendarItem.CalendarRec.AttendeeItem(
                attendeeId = it.getATTENDENCE_ID().orEmpty(),
                attendeeName = it.getATTENDENCE_NM().orEmpty(),
                attendeeResponse = it.getSTATUS().orEmpty(),
                prflPhtg = it.getPRFL_PHTG().orEmpty()
            )
        } ?: emptyList(),
        body = schedule?.getMEMO().orEmpty(),
        startDate = schedule?.getSTTG_DTTM().orEmpty(),
        endDate = schedule?.getFNSH_DTTM().orEmpty(),
        location = schedule?.getPLACE().orEmpty(),
        locationId = schedule?.getLOCATION_ID().orEmpty(),
        subject = schedule?.getTTL().orEmpty(),
        recurrenceData = schedule?.getRECURRENCE_DATA()?.map {
            CalendarItem.CalendarRec.RecurrenceData(
                recurrenceType = it.getRECURRENCE_TYPE().orEmpty(),
                dayOfTheWeek = it.getDAY_OF_THE_WEEK().orEmpty(),
                itrtCycl = it.getITRT_CYCL().orEmpty(),
                itrtVl = it.getITRT_VL().orEmpty(),
                endDttm = it.getREPEAT_END_DTTM().orEmpty(),
                repeatId = it.getREPEAT_ID().orEmpty()
            )
        } ?: emptyList(),
        rgsrId = getRGSR_ID().orEmpty(),
        colaboSrno = colaboSrno,
        colaboCommtSrno = getCOLABO_COMMT_SRNO().orEmpty(),
        vcSrno = schedule?.getVC_SRNO().orEmpty(),
        meetingId = schedule?.getHOST_KEY().orEmpty()
    )
}

/**
 * The extension and this function would both compile to a static method taking (PostViewItem,
 * Extra_PostDetailView?), so the JVM name must differ.
 */
@JvmName("mapperPostViewItemToCalendarRecOf")
fun mapperPostViewItemToCalendarRec(postViewItem: PostViewItem, extra: Extra_PostDetailView?): CalendarItem.CalendarRec =
    postViewItem.mapperPostViewItemToCalendarRec(extra)
