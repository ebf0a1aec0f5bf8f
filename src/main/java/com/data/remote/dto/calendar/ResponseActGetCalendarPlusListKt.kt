/*
 * Maps the Gson-parsed calendar list response into the app's CalendarItem model. The top-level
 * mapper parses each calendar's color code and converts every record through mapperToCalendarRec.
 * That mapper hands attendees, recurrences and both attachment kinds to the smaller mappers below.
 * mapperToCalendarRecList is a second entry point that flattens one calendar into records and
 * writes the calendar's color onto each; every mapped list keeps its input order.
 */
package com.data.remote.dto.calendar

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.extensions.parsingColor

/**
 * This path does not set bgColorCd on the individual records; the parsed color is stored only on
 * the CalendarItem, unlike mapperToCalendarRecList.
 */
fun ResponseActGetCalendarPlusList.mapperToCalendarItemList(): List<CalendarItem> {
    return this.calendarList.map { data ->
        CalendarItem(
            bgColorCd = data.bgColorCd.parsingColor(),
            colaboCommtSrno = data.colaboCommtSrno,
            userId = data.userId,
            colaboSrno = data.colaboSrno,
            calendarRec = data.calendarRec.map {
                it.mapperToCalendarRec()
            }
        )
    }
}

/**
 * Most fields are copied one to one; fileList, sensitivity and recurringYn are derived. fileList
 * puts all image attachments before plain ones, and privateYn "Y" gives "Private", while "N", ""
 * or lowercase "y" all give "Normal".
 */
fun ResponseActGetCalendarPlusList.Calendar.CalendarData.mapperToCalendarRec(): CalendarItem.CalendarRec {
    return CalendarItem.CalendarRec(
        allDayYn = this.allDayYn,
        attendeeList = this.attendeeList.map { it.mapperToAttendeeItem() },
        body = this.body,
        calendarId = this.calendarId,
        endDate = this.endDate,
        startDate = this.startDate,
        location = this.location,
        owner = this.owner,
        ownerNm = this.ownerNm,
        ownerColor = this.ownerColor,
        subject = this.subject,
        fileList = imageAttachItem.map { it.mapperToFileListItem() } + fileAttachItem.map { it.mapperToFileListItem() },
        sensitivity = this.privateYn.let { if (it == "Y") "Private" else "Normal" },
        "",
        // Without an explicit flag, an event counts as recurring when its first recurrence has a repeat id
        recurringYn = this.recurringYn.ifEmpty {
            // This runs only when recurringYn is the empty string. No recurrences, or a first
            // entry with a null or empty repeatId, gives "N"; a first repeatId such as "R1" gives
            // "Y", and later entries are never looked at.
            recurrenceData.firstOrNull()?.repeatId?.let { id ->
                if (id.isNotEmpty()) {
                    "Y"
                } else "N"
            } ?: "N"
        },
        rgsrCorpNm = this.rgsrCorpNm,
        rgsrJbclNm = this.rgsrJbclNm,
        rgsrNm = this.rgsrNm,
        rgsrDvsnCd = this.rgsrDvsnCd,
        rgsrDttm = this.rgsrDttm,
        rgsrDvsnNm = this.rgsrDvsnNm,
        rgsrId = this.rgsrId,
        rgsrPrflPhtg = this.rgsrPrflPhtg,
        recurrenceData = this.recurrenceData.map { it.mapperToRecurrenceData() },
        colaboSrno = this.colaboSrno,
        colaboCommtSrno = this.colaboCommtSrno,
        vcSrno = this.vcSrno,
        meetingId = this.meetingId
    )
}

/**
 * Each record is built and then changed inside also, so bgColorCd must stay a writable property on
 * CalendarRec, and all records of one calendar get the same parsed color.
 */
fun ResponseActGetCalendarPlusList.Calendar.mapperToCalendarRecList(): List<CalendarItem.CalendarRec> {
    return this.calendarRec.map {
        it.mapperToCalendarRec().also { rec ->
            rec.bgColorCd = this.bgColorCd.parsingColor()
        }
    }
}

/**
 * The three unnamed empty strings fill constructor slots that take no value from the response.
 */
fun ResponseActGetCalendarPlusList.Calendar.CalendarData.RecurrenceData.mapperToRecurrenceData(): CalendarItem.CalendarRec.RecurrenceData {
    return CalendarItem.CalendarRec.RecurrenceData(
        recurrenceType = this.recurrenceType,
        dayOfTheWeek = this.dayOfTheWeek,
        "",
        "",
        itrtCycl = this.itrtCycl,
        itrtVl = this.itrtVl,
        "",
        endDttm = this.endDttm,
        "",
        repeatId = this.repeatId,
        repeatDttm = this.repeatDttm
    )
}

/**
 * Image attachments are flagged as images, with the thumbnail path in thumImgPath and the
 * attachment URL reused for both image and download paths.
 */
fun ResponseActGetCalendarPlusList.Calendar.CalendarData.ImageData.mapperToFileListItem(): CalendarItem.CalendarRec.FileListItem {
    // drmYn is always blank for images, and the display name comes from orcpFileNm.
    return CalendarItem.CalendarRec.FileListItem(
        fileSize = this.fileSize,
        rgsnDttm = this.rgsnDttm,
        atchSrno = this.atchSrno,
        drmYn = "",
        isImageFile = true,
        thumImgPath = this.thumImgPath,
        width = this.width,
        height = this.height,
        imgPath = this.atchUrl,
        fileDownUrl = this.atchUrl,
        rgsrNm = this.rgsrNm,
        fileNm = this.orcpFileNm,
        atchUrl = this.atchUrl,
    )
}

/**
 * Plain attachments carry no image size or registration time, so those fields are left empty and
 * isImageFile is false.
 */
fun ResponseActGetCalendarPlusList.Calendar.CalendarData.AttachData.mapperToFileListItem(): CalendarItem.CalendarRec.FileListItem {
    // Unlike the image mapper, atchUrl is copied only into fileDownUrl and imgPath, while the
    // atchUrl field itself is left empty.
    return CalendarItem.CalendarRec.FileListItem(
        fileSize = this.fileSize,
        rgsnDttm = "",
        atchSrno = this.atchSrno,
        isImageFile = false,
        thumImgPath = "",
        width = "",
        height = "",
        drmYn = this.drmYn,
        fileDownUrl = this.atchUrl,
        imgPath = this.atchUrl,
        fileNm = this.fileName,
        rgsrNm = "",
        atchUrl = ""
    )
}

/**
 * A straight field copy; attendeeResponse is passed on exactly as received.
 */
fun ResponseActGetCalendarPlusList.Calendar.CalendarData.AttendeeData.mapperToAttendeeItem(): CalendarItem.CalendarRec.AttendeeItem {
    return CalendarItem.CalendarRec.AttendeeItem(
        attendeeEmail = this.attendeeEmail,
        attendeeId = this.attendeeId,
        attendeeName = this.attendeeName,
        attendeeResponse = this.attendeeResponse,
        prflPhtg = this.prflPhtg
    )
}
