package com.data.remote.dto.calendar

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.extensions.parsingColor

/**
 * A null calendar list yields an empty list rather than null, so callers never need a null check.
 * Each entry is built the same way as CalendarItem.mapper below.
 */
internal fun ResponseActGetCalendarPlus.RespData.mapper(): List<CalendarItem> {
    return this.calendarList?.map {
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
 * Each record takes its parent item's background colour, which replaces whatever colour the record
 * mapper set. Each record is changed in place through apply before it is returned.
 */
internal fun ResponseActGetCalendarPlus.RespData.CalendarItem.mapperToCalendarRec():
        List<CalendarItem.CalendarRec> {
    return this.calendarRec?.map {
        it.mapper().apply {
            bgColorCd = this@mapperToCalendarRec.bgColorCd.parsingColor()
        }
    } ?: emptyList()
}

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
 * Missing strings become empty strings, so the resulting record holds no nulls for these text
 * fields. Fields with no source value are always set to "".
 */
internal fun ResponseActGetCalendarPlus.RespData.CalendarItem.CalendarRec.mapper():
        CalendarItem.CalendarRec {
    return CalendarItem.CalendarRec(
        allDayYn = this.allDayYn.orEmpty(),
        attendeeList = this.attendeeList?.map {
            it.mapper()
        } ?: emptyList(),
        body = this.body.orEmpty(),
        calendarId = this.calendarId.orEmpty(),
        colaboCommtSrno = this.colaboCommtSrno.orEmpty(),
        colaboSrno = this.colaboSrno.orEmpty(),
        endDate = this.endDate.orEmpty(),
        id = "",
        location = this.location.orEmpty(),
        locationId = this.locationId.orEmpty(),
        owner = this.owner.orEmpty(),
        ownerNm = this.ownerNm.orEmpty(),
        privateYn = if (this.privateYn == "Y") "Private" else "Normal",
        rgsrCorpNm = this.rgsrCorpNm.orEmpty(),
        rgsrCorpSrno = "",
        rgsrDeptNm = this.rgsrNm.orEmpty(),
        rgsrDeptSrno = this.rgsrDvsnCd.orEmpty(),
        rgsrDeptTlnu = "",
        rgsrDttm = this.rgsrDttm.orEmpty(),
        rgsrDvsnNm = this.rgsrDvsnNm.orEmpty(),
        rgsrId = this.rgsrId.orEmpty(),
        rgsrPrflPhtg = this.rgsrPrflPhtg.orEmpty(),
        recurringYn = this.recurringYn
            ?: (if (recurrenceData?.firstOrNull()?.repeatId?.isNotEmpty() == true) "Y" else "N"),
        recurrenceData = recurrenceData?.map { it.mapper() } ?: emptyList(),
        // File attachments are only appended when an image attachment list is present
        fileAttachItem = this.imageAttachItem?.map {
            // Image attachments come first in the combined list, followed by file attachments, so
            // the order is images then files.
            it.mapper()
        }?.plus(this.fileAttachItem?.map {
            it.mapper()
        } ?: emptyList()) ?: emptyList(),
        startDate = this.startDate.orEmpty(),
        subject = this.subject.orEmpty(),
        vcSrno = this.vcSrno.orEmpty(),
        meetingId = this.meetingId.orEmpty(),
        ownerColor = this.ownerColor.orEmpty(),
    )
}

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
 * month-of-year, start time and appointment number are always empty here.
 */
fun ResponseActGetCalendarPlus.RespData.CalendarItem.CalendarRec.RecurrenceItem.mapper() =
    CalendarItem.CalendarRec.RecurrenceData(
        dayOfWeek = this.dayOfTheWeek.orEmpty(),
        dayOfMonth = "",
        monthOfYear = "",
        startDttm = "",
        endDttm = if (this.endDttm != "-1") this.endDttm.orEmpty() else "",
        itrtVl = this.itrtVl.orEmpty(),
        itrtCycl = this.itrtCycl.orEmpty(),
        recurrenceType = this.recurrenceType.orEmpty(),
        appntSrno = "",
        repeatId = this.repeatId.orEmpty(),
        repeatDttm = this.repeatDttm.orEmpty(),
    )

/**
 * Every item mapped here is marked as a non-image. The small-image path reuses the attachment URL
 * because this item has no separate thumbnail field.
 */
fun ResponseActGetCalendarPlus.RespData.CalendarItem.CalendarRec.FileAttachItem.mapper() =
    CalendarItem.CalendarRec.FileListItem(
        atchTypeCd = "",
        fileSize = this.fileSize.orEmpty(),
        fileFullPath = "",
        atchSrno = this.atchSrno.orEmpty(),
        drmYn = this.drmYn.orEmpty(),
        thumImgPath = "",
        width = "",
        height = "",
        atchUrl = this.atchUrl.orEmpty(),
        smlImgPath = this.atchUrl.orEmpty(),
        rgsrNacnNm = "",
        orcpFileNm = this.fileName.orEmpty(),
        rgsrPrflPhtg = "",
        rgsnDttm = "",
        imgPath = "",
        rgsrId = "",
        imageYn =  false,
        // An empty key is taken from the RAND_KEY query parameter of the attachment URL
        randKey= randKey?.ifEmpty { atchUrl?.substringAfter("RAND_KEY=")?.substringBefore("&").orEmpty() }.orEmpty()
    )

/**
 * Every item mapped here is marked as an image. Both the image path and the small-image path reuse
 * the attachment URL. The random key is always empty, unlike file attachments, which can fall back
 * to the URL's RAND_KEY value.
 */
fun ResponseActGetCalendarPlus.RespData.CalendarItem.CalendarRec.ImageAttachItem.mapper() =
    CalendarItem.CalendarRec.FileListItem(
        atchTypeCd = "",
        fileSize = this.fileSize.orEmpty(),
        fileFullPath = "",
        atchSrno = this.atchSrno.orEmpty(),
        drmYn = "",
        thumImgPath = this.thumImgPath.orEmpty(),
        width = this.width.orEmpty(),
        height = this.height.orEmpty(),
        atchUrl = this.atchUrl.orEmpty(),
        smlImgPath = this.atchUrl.orEmpty(),
        rgsrNacnNm = this.rgsrNm.orEmpty(),
        orcpFileNm = this.orcpFileNm.orEmpty(),
        rgsrPrflPhtg = "",
        rgsnDttm = this.rgsnDttm.orEmpty(),
        imgPath = this.atchUrl.orEmpty(),
        randKey = "",
        rgsrId = "",
        imageYn =  true
    )
