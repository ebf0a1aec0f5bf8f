/*
 * Converts the core calendar response types into the local CalendarItem model through extension
 * functions that call one another down the tree: item to records, then records to attendees, files
 * and recurrence rules. Most nullable strings become empty strings and null lists become empty
 * lists, so callers see fewer nulls. Item colours pass through parsingColor, and only
 * mapperToCalendarRec copies that colour onto each record.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.extensions.parsingColor
import core.model.ResponseActGetEwsCalendarData

/**
 * Builds one CalendarItem from the parsed colour, userId and every mapped record, and always
 * passes empty strings as the second and fourth constructor arguments. Records mapped here keep
 * whatever bgColorCd the CalendarRec constructor gives them.
 */
fun ResponseActGetEwsCalendarData.CalendarItem.mapper(): CalendarItem {
    return CalendarItem(
        bgColorCd.parsingColor(),
        "",
        userId,
        "",
        calendarRec.map { item -> item.mapper() })
}

/**
 * Returns the records without a wrapping item. After each record is built, its bgColorCd is set to
 * this item's parsed colour, so every record carries its own item's colour. parsingColor runs once
 * per record, and an item with no records yields an empty list.
 */
fun ResponseActGetEwsCalendarData.CalendarItem.mapperToCalendarRec(): List<CalendarItem.CalendarRec> {
    return calendarRec.map { item ->
        item.mapper().also { calendarRec: CalendarItem.CalendarRec ->
            calendarRec.bgColorCd = bgColorCd.parsingColor()
        }
    }
}

/**
 * Every field falls back to an empty string or an empty list when null. For example, a record with
 * a null attendeeList maps to one with an empty attendee list. bgColorCd is not set here.
 */
fun ResponseActGetEwsCalendarData.CalendarRec.mapper(): CalendarItem.CalendarRec {
    return CalendarItem.CalendarRec(
        allDayYn = allDayYn                                          ?: "",
        attendeeList = attendeeList?.map { it.mapper() }            ?: listOf(),
        body = body                                                 ?: "",
        calendarId = calendarId                                     ?: "",
        endDate = endDate                                           ?: "",
        startDate = startDate                                        ?: "",
        location = location                                        ?: "",
        owner = owner                                               ?: "",
        subject = subject                                           ?: "",
        fileList = fileList?.map { it.mapper() } ?: listOf(),
        sensitivity = sensitivity                                  ?: "",
        reminderMinutes = reminderMinutes                           ?: "",
        recurringYn = recurringYn                                   ?: "",
        rgsrCorpNm = rgsrCorpNm                                    ?: "",
        rgsrJbclNm = rgsrJbclNm                                    ?: "",
        rgsrNm = rgsrNm                                            ?: "",
        rgsrDvsnCd = rgsrDvsnCd                                    ?: "",
        reminderYn = reminderYn                                    ?: "",
        rgsrDttm = rgsrDttm                                        ?: "",
        rgsrDvsnNm = rgsrDvsnNm                                    ?: "",
        rgsrId = rgsrId                                            ?: "",
        rgsrPrflPhtg = rgsrPrflPhtg                               ?: "",
        recurrenceData = recurrenceData?.map { it.mapper() } ?: listOf()
    )
}

/**
 * Only the profile photo gets an empty-string default; email, id, name and response are copied as
 * they are.
 */
fun ResponseActGetEwsCalendarData.AttendeeItem.mapper(): CalendarItem.CalendarRec.AttendeeItem {
    return CalendarItem.CalendarRec.AttendeeItem(
        attendeeEmail = attendeeEmail,
        attendeeId = attendeeId,
        attendeeName = attendeeName,
        attendeeResponse = attendeeResponse,
        prflPhtg = prflPhtg ?: ""
    )
}

/**
 * All seventeen fields default to empty strings, so a null file size becomes an empty string
 * rather than zero.
 */
fun ResponseActGetEwsCalendarData.FileListItem.mapper(): CalendarItem.CalendarRec.FileListItem {
    return CalendarItem.CalendarRec.FileListItem(
        fileSize = fileSize ?: "",
        rgsnDttm = rgsnDttm ?: "",
        atchSrno = atchSrno ?: "",
        drmYn = drmYn ?: "",
        stts = stts ?: "",
        thumImgPath = thumImgPath ?: "",
        width = width ?: "",
        height = height ?: "",
        fileDownUrl = fileDownUrl ?: "",
        viewerUrl = viewerUrl ?: "",
        rgsrNm = rgsrNm ?: "",
        fileNm = fileNm ?: "",
        expireDttm = expireDttm ?: "",
        fileType = fileType ?: "",
        imgPath = imgPath ?: "",
        randKey = randKey ?: "",
        drmMsg = drmMsg ?: "",
    )
}

/**
 * Only itrtCycl, itrtVl and endDttm default to empty strings; type, weekday, day, month, startDttm
 * and neverEndYn are copied unchanged.
 */
fun ResponseActGetEwsCalendarData.RecurrenceData.mapper(): CalendarItem.CalendarRec.RecurrenceData {
    return CalendarItem.CalendarRec.RecurrenceData(
        recurrenceType   = recurrenceType,
        dayOfTheWeek     = dayOfTheWeek,
        dayOfMonth       = dayOfMonth,
        month            = month,
        itrtCycl         = itrtCycl   ?: "",
        itrtVl           = itrtVl     ?: "",
        startDttm        = startDttm,
        endDttm          = endDttm    ?: "",
        neverEndYn       = neverEndYn
    )
}
