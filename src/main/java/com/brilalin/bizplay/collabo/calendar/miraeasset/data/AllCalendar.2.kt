package com.brilalin.bizplay.collabo.calendar.miraeasset.data

import com.data.remote.dto.calendar.RequestActPostCalendarPlus
import com.data.remote.dto.calendar.RequestActUpdateCalendarPlus
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPostEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateEwsCalendar
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toNetworkValue
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import core.conf.Conf

/**
 * Builds the calendar-plus create request. commonCalendar and calendarPlus must be non-null, and a
 * null in either throws at the first field.
 */
fun AllCalendar.CalendarItem.toRequestActPostCalendarPlus(): RequestActPostCalendarPlus {

    return RequestActPostCalendarPlus(
        userId = this.commonCalendar!!.userId,
        rgsnDttm = this.commonCalendar.rgsnDttm,
        useInttId = this.commonCalendar.useInttId,
        ttl = this.commonCalendar.subject,
        cont = this.commonCalendar.body,
        place = this.commonCalendar.location,
        startDttm = this.commonCalendar.startDttm,
        finishDttm = this.commonCalendar.endDttm,
        allDayYn = this.commonCalendar.allDayYn,
        privateYn = this.calendarPlus!!.privateYn,
        preAlarm = this.calendarPlus.preAlarm,
        calendarUserId = this.calendarPlus.calendarUserId,
        attendenceRec = ArrayList<RequestActPostCalendarPlus.AttendeeInfo>().apply {
            // Each attendee's atdUseInttId is sent as attendenceNm. map serves only as a loop; add
            // fills this list.
            this@toRequestActPostCalendarPlus.calendarPlus.attendenceRec.map {
                add(
                    RequestActPostCalendarPlus.AttendeeInfo(
                        attendenceId = it.attendenceId,
                        attendenceNm = it.atdUseInttId
                    )
                )
            }
        },
        recurrenceRec = ArrayList<RequestActPostCalendarPlus.RecurrenceData>().apply {
            // Holds at most one recurrence entry. If recurrenceData is null, the list is sent
            // empty.
            this@toRequestActPostCalendarPlus.calendarPlus.recurrenceData?.let { it ->
                add(
                    RequestActPostCalendarPlus.RecurrenceData(
                        recurrenceType = it.recurrenceType,
                        itrtvl = it.itrtvl,
                        dayOfTheWeek = it.dayOfTheWeek,
                        itrtCycl = it.itrtCycl,
                        endDttm = it.endDttm
                    )
                )
            }
        },
        commtAtchRec = ArrayList<RequestActPostCalendarPlus.CommtAtchRec>().apply {
            // Non-image files become attachment records and image files become editor records
            // below. Each file goes into exactly one of the two lists, and atchUrl is always sent
            // empty.
            this@toRequestActPostCalendarPlus.commonCalendar.fileList.filter { !it.isUploadTypeImage() }.map {
                add(
                    RequestActPostCalendarPlus.CommtAtchRec(
                        atchUrl = "",
                        atchFileNm = it.fileNm,
                        fileSize = it.fileSize,
                        imgPath = it.imgPath,
                        fileDownUrl = it.fileDownUrl,
                        atchSrno = it.atchSrno,
                        mobFileId = it.randKey
                    )
                )
            }
        },
        commtEditorRec = ArrayList<RequestActPostCalendarPlus.CommtEditorRec>().apply {
            this@toRequestActPostCalendarPlus.commonCalendar.fileList.filter { it.isUploadTypeImage() }.map {

                add(
                    RequestActPostCalendarPlus.CommtEditorRec(
                        atchUrl = "",
                        atchFileNm = it.fileNm,
                        fileSize = it.fileSize,
                        imgPath = it.imgPath,
                        atchSrno = it.atchSrno,
                        mobFileId = it.randKey
                    )
                )
            }
        },
        vcSrno = this.commonCalendar.vcSrno,
        connInfo = this.commonCalendar.meetingKey,
    )
}

/**
 * Builds the EWS create request. commonCalendar and ewsCalendar must be non-null. All files are
 * sent in a single fileList with no image split, and fileType is sent as atchFileId.
 */
fun AllCalendar.CalendarItem.toRequestActPostEwsCalendar(): RequestActPostEwsCalendar {

    return RequestActPostEwsCalendar(
        userId = this.commonCalendar!!.userId,
        ttl = this.commonCalendar.subject,
        cont = this.commonCalendar.body,
        place = this.commonCalendar.location,
        startDttm = this.commonCalendar.startDttm,
        finishDttm = this.commonCalendar.endDttm,
        allDayYn = this.commonCalendar.allDayYn,
        recurrenceSetting = this.ewsCalendar!!.recurrenceSetting.map {
            // One entry is produced per recurrenceSetting, so an empty source sends an empty list.
            RequestActPostEwsCalendar.RecurrenceSetting(
                recurrenceType = it.recurrenceType,
                dayOfTheWeek = it.dayOfTheWeek,
                dayOfMonth = it.dayOfMonth,
                month = it.month,
                itrtCycl = it.itrtCycl.takeIf { cycle -> cycle != "-1" } ?: "", /** -1 이거나 값이 없으면 빈 값으로 보낸다 **/
                itrtVl = it.itrtVl,
                startDttm = it.startDttm,
                endDttm = it.endDttm,
                neverEndYn = it.neverEndYn,
            )
        },
        attendeeEmail = this.ewsCalendar.attendeeList.map {
            RequestActPostEwsCalendar.AttendeeEmail(
                attendeeEmail = it.attendeeEmail
            )
        },
        fileList = this.commonCalendar.fileList.map {
            RequestActPostEwsCalendar.FileListItem(
                fileDown = it.fileSize,
                atchSrno = it.atchSrno,
                mobFileId = it.randKey,
                atchFileId = it.fileType,
                atchUrl = it.fileDownUrl,
                viewerUrl = it.viewerUrl,
                fileName = it.fileNm
            )
        },
        reminderYn = this.ewsCalendar.reminderYn,
        remindrSetng = this.ewsCalendar.reminderMinutes,
        shareRange = this.ewsCalendar.sensitivity
    )
}

/**
 * Builds the calendar-plus update request. Attendees are sent as separate insert and delete lists
 * rather than as a full list. The recurrence entry adds repeatId and repeatDttm, and
 * recurrenceUpdateYn is passed through.
 */
fun AllCalendar.CalendarItem.toRequestActUpdateCalendarPlus(): RequestActUpdateCalendarPlus {

    return RequestActUpdateCalendarPlus(
        userId = this.commonCalendar!!.userId,
        rgsnDttm = this.commonCalendar.rgsnDttm,
        useInttId = this.commonCalendar.useInttId,
        ttl = this.commonCalendar.subject,
        calendarId = this.calendarPlus!!.calendarId,
        calendarUserId = this.calendarPlus.calendarUserId,
        cont = this.commonCalendar.body,
        place = this.commonCalendar.location,
        allDayYn = this.commonCalendar.allDayYn,
        startDttm = this.commonCalendar.startDttm,
        finishDttm = this.commonCalendar.endDttm,
        privateYn = this.calendarPlus.privateYn,
        preAlarm = this.calendarPlus.preAlarm,
        recurrenceUpdateYn = this.calendarPlus.recurrenceUpdateYn,
        insertAtdRec = ArrayList<RequestActUpdateCalendarPlus.AttendeeInfo>().apply {
            // Added attendees only, sent with the same field mapping as on create.
            this@toRequestActUpdateCalendarPlus.calendarPlus.insertAttendenceRec.map {
                add(
                    RequestActUpdateCalendarPlus.AttendeeInfo(
                        attendenceId = it.attendenceId,
                        attendenceNm = it.atdUseInttId
                    )
                )
            }
        },
        deleteAtdRec = ArrayList<RequestActUpdateCalendarPlus.AttendeeInfo>().apply {
            // Removed attendees, sent with the same field mapping as on create.
            this@toRequestActUpdateCalendarPlus.calendarPlus.deleteAttendenceRec.map {
                add(
                    RequestActUpdateCalendarPlus.AttendeeInfo(
                        attendenceId = it.attendenceId,
                        attendenceNm = it.atdUseInttId
                    )
                )
            }
        },
        recurrenceRec = ArrayList<RequestActUpdateCalendarPlus.RecurrenceData>().apply {
            // Holds at most one entry. If recurrenceData is null, no recurrence record is sent.
            this@toRequestActUpdateCalendarPlus.calendarPlus.recurrenceData?.let {
                add(
                    RequestActUpdateCalendarPlus.RecurrenceData(
                        recurrenceType = it.recurrenceType,
                        itrtvl = it.itrtvl,
                        dayOfTheWeek = it.dayOfTheWeek,
                        itrtCycl = it.itrtCycl,
                        endDttm = it.endDttm,
                        repeatId = it.repeatId,
                        repeatDttm = it.repeatDttm
                    )
                )
            }
        },
        commtAtchRec = ArrayList<RequestActUpdateCalendarPlus.CommtAtchRec>().apply {
            // Non-image files. Same split as on create: each file appears in exactly one of
            // commtAtchRec or commtEditorRec.
            this@toRequestActUpdateCalendarPlus.commonCalendar.fileList
                .filter { !it.isUploadTypeImage() }.map {
                    add(
                        RequestActUpdateCalendarPlus.CommtAtchRec(
                            atchUrl = "",
                            atchFileNm = it.fileNm,
                            fileSize = it.fileSize,
                            imgPath = it.imgPath,
                            fileDownUrl = it.fileDownUrl,
                            atchSrno = it.atchSrno,
                            mobFileId = it.randKey
                        )
                    )
                }
        },
        commtEditorRec = ArrayList<RequestActUpdateCalendarPlus.CommtEditorRec>().apply {
            this@toRequestActUpdateCalendarPlus.commonCalendar.fileList
                .filter { it.isUploadTypeImage() }.map {
                    add(
                        RequestActUpdateCalendarPlus.CommtEditorRec(
                            atchUrl = "",
                            atchFileNm = it.fileNm,
                            fileSize = it.fileSize,
                            imgPath = it.imgPath,
                            atchSrno = it.atchSrno,
                            mobFileId = it.randKey
                        )
                    )
                }
        },
        vcSrno = this.commonCalendar.vcSrno,
        connInfo = this.commonCalendar.meetingKey,
    )
}

/**
 * Builds the EWS update request. ewsCalendar is asserted before commonCalendar, so it is checked
 * first. useInttId is filled from commonCalendar.userId, not useInttId. itrtCycl is passed through
 * as is, without the "-1" to "" mapping used on create. updateAll carries recurrenceUpdateYn.
 */
fun AllCalendar.CalendarItem.toRequestActUpdateEwsCalendar(): RequestActUpdateEwsCalendar {

    return RequestActUpdateEwsCalendar(
        calendarId = this.ewsCalendar!!.calendarId,
        userId = this.commonCalendar!!.userId,
        useInttId = this.commonCalendar.userId,
        ttl = this.commonCalendar.subject,
        cont = this.commonCalendar.body,
        place = this.commonCalendar.location,
        startDttm = this.commonCalendar.startDttm,
        finishDttm = this.commonCalendar.endDttm,
        allDayYn = this.commonCalendar.allDayYn,
        recurrenceSetting = this.ewsCalendar.recurrenceSetting.map {
            RequestActUpdateEwsCalendar.RecurrenceSetting(
                recurrenceType = it.recurrenceType,
                dayOfTheWeek = it.dayOfTheWeek,
                dayOfMonth = it.dayOfMonth,
                month = it.month,
                itrtCycl = it.itrtCycl,
                itrtVl = it.itrtVl,
                startDttm = it.startDttm,
                endDttm = it.endDttm,
                neverEndYn = it.neverEndYn,
            )
        },
        attendeeEmail = this.ewsCalendar.attendeeList.map {
            RequestActUpdateEwsCalendar.AttendeeEmail(
                attendeeEmail = it.attendeeEmail
            )
        },
        fileList = this.commonCalendar.fileList.map {
            RequestActUpdateEwsCalendar.FileListItem(
                fileDown = it.fileSize,
                atchSrno = it.atchSrno,
                mobFileId = it.randKey,
                atchFileId = it.fileType,
                atchUrl = it.fileDownUrl,
                viewerUrl = it.viewerUrl,
                fileName = it.fileNm
            )
        },
        reminderYn = this.ewsCalendar.reminderYn,
        remindrSetng = this.ewsCalendar.reminderMinutes,
        shareRange = this.ewsCalendar.sensitivity,
        updateAll = this.ewsCalendar.recurrenceUpdateYn
    )
}

/**
 * Builds the create request for a flow calendar item. commonCalendar, calendarPlus and
 * flowCalendar must all be non-null, or a NullPointerException is thrown before any request
 * exists.
 */
fun AllCalendar.CalendarItem.toRequestFlowCalendar(): RequestColabo2CommtC101 {

    // 공통 일정과 캘린더 플러스 정보는 필수
    this.commonCalendar!!
    // These bare assertions are kept for their side effect. After them the compiler smart-casts
    // both properties to non-null for the rest of the function, so later accesses need no !!.
    // Removing either line breaks compilation wherever that property is read without !!.
    this.calendarPlus!!

    return RequestColabo2CommtC101(
        userId = this.commonCalendar.userId,
        rgsnDttm = this.commonCalendar.rgsnDttm,
        rangeType = this.flowCalendar!!.rangeType.toOpenRange().toNetworkValue(),
        colaboSrno = this.flowCalendar.colaboSrno,
        schdRec = ArrayList<RequestColabo2CommtC101.SchdRec>().apply {


            // schdRec is always a list with exactly one entry, built from flowCalendar.schedRec.
            add(
                RequestColabo2CommtC101.SchdRec(
                    allDayYn = this@toRequestFlowCalendar.flowCalendar.schedRec.allDayYn,
                    finishDttm = this@toRequestFlowCalendar.flowCalendar.schedRec.finishDttm,
                    startDttm = this@toRequestFlowCalendar.flowCalendar.schedRec.startDttm,
                    preAlarm = this@toRequestFlowCalendar.flowCalendar.schedRec.preAlarm,
                    attendenceRec = ArrayList<RequestColabo2CommtC101.SchdRec.AttendenceRec>().apply {

                        // map is used only for iteration; its result is discarded, and add fills
                        // the receiver list. An empty attendenceRec yields an empty list.
                        this@toRequestFlowCalendar.flowCalendar.schedRec.attendenceRec.map {
                            add(
                                RequestColabo2CommtC101.SchdRec.AttendenceRec(
                                    attendenceId = it.attendenceId,
                                    prflPhtg = it.prflPhtg,
                                    attendenceNm = it.attendenceNm,
                                    status = it.status
                                )
                            )
                        }
                    },
                    ttl = this@toRequestFlowCalendar.flowCalendar.schedRec.ttl,
                    place = this@toRequestFlowCalendar.flowCalendar.schedRec.place,
                    memo = this@toRequestFlowCalendar.flowCalendar.schedRec.memo,
                    vcSrno = this@toRequestFlowCalendar.flowCalendar.schedRec.vcSrno,
                    recurrenceRec = ArrayList<RequestColabo2CommtC101.SchdRec.RecurrenceData>().apply {
                        this@toRequestFlowCalendar.flowCalendar.schedRec.recurrenceData?.let {
                            add(
                                RequestColabo2CommtC101.SchdRec.RecurrenceData(
                                    recurrenceType = it.recurrenceType,
                                    itrtVl = it.itrtVl,
                                    dayOfTheWeek = it.dayOfTheWeek,
                                    itrtCycl = it.itrtCycl,
                                    endDttm = it.endDttm
                                )
                            )
                        }
                    },
                )
            )
        },
        imgEditorRec = ArrayList<RequestColabo2CommtC101.ImgEditorRec>().apply {
            // Image files only. fileDownUrl repeats imgPath, and atchUrl is sent empty.
            this@toRequestFlowCalendar.commonCalendar.fileList.filter { it.isUploadTypeImage() }.map {
                add(
                    RequestColabo2CommtC101.ImgEditorRec(
                        atchUrl = "",
                        atchFileNm = it.fileNm,
                        fileSize = it.fileSize,
                        imgPath = it.imgPath,
                        fileDownUrl = it.imgPath,
                        atchSrno = it.atchSrno,
                    )
                )
            }
        },
        fileAtchRec = ArrayList<RequestColabo2CommtC101.FileAtchRec>().apply {
            // Non-image files only. Example: under Conf.IS_KSFC, a file with fileType "KDRIVE"
            // sends its fileDownUrl in both URL fields. Any other file, or any file when IS_KSFC
            // is false, sends imgPath in both.
            this@toRequestFlowCalendar.commonCalendar.fileList.filter { !it.isUploadTypeImage() }.map {
                add(
                    RequestColabo2CommtC101.FileAtchRec(
                        fileIdntId = it.fileIdntId,
                        atchFileNm = it.fileNm,
                        fileSize = it.fileSize,
                        atchSrno = it.atchSrno,
                        atchUrl = if(Conf.IS_KSFC && it.fileType == "KDRIVE") it.fileDownUrl else it.imgPath,
                        fileDownUrl = if(Conf.IS_KSFC && it.fileType == "KDRIVE") it.fileDownUrl else it.imgPath,
                    )
                )
            }
        }
    )
}

/**
 * Builds the update request for a flow calendar item. The preconditions match
 * toRequestFlowCalendar, and flowCalendar is asserted on first use. Unlike the create request,
 * this one carries colaboCommtSrno and repeatSingleYn, which identify which existing post and
 * which occurrences are changed.
 */
fun AllCalendar.CalendarItem.toRequestUpdateFlowCalendar(): RequestColabo2CommtU101 {

    // 공통 일정과 캘린더 플러스 정보는 필수
    this.commonCalendar!!
    // Only the smart cast matters here. calendarPlus is asserted but none of its fields are read
    // in this function, so a null calendarPlus still aborts the update.
    this.calendarPlus!!

    return RequestColabo2CommtU101(
        userId = this.commonCalendar.userId,
        colaboSrno = this.flowCalendar!!.colaboSrno,
        colaboCommtSrno = this.flowCalendar.colaboCommtSrno,
        rgsnDttm = this.commonCalendar.rgsnDttm,
        rangeType = this.flowCalendar.rangeType.toOpenRange().toNetworkValue(),
        repeatSingleYn = this.flowCalendar.repeatSingleYn,
        schdRec = ArrayList<RequestColabo2CommtU101.SchdRec>().apply {
            add(
                RequestColabo2CommtU101.SchdRec(
                    allDayYn = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.allDayYn,
                    finishDttm = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.finishDttm,
                    startDttm = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.startDttm,
                    preAlarm = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.preAlarm,
                    insertAtdRec = run {
                        ArrayList<RequestColabo2CommtU101.SchdRec.AttendenceRec>().apply {

                            this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.insertAtdRec.map {
                                add(
                                    RequestColabo2CommtU101.SchdRec.AttendenceRec(
                                        attendenceId = it.attendenceId,
                                        prflPhtg = it.prflPhtg,
                                        attendenceNm = it.attendenceNm,
                                        status = it.status
                                    )
                                )
                            }
                        }
                    },
                    deleteAtdRec = run {

                        ArrayList<RequestColabo2CommtU101.SchdRec.AttendenceRec>().apply {
                            this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.deleteAtdRec.map {
                                add(
                                    RequestColabo2CommtU101.SchdRec.AttendenceRec(
                                        attendenceId = it.attendenceId,
                                        prflPhtg = it.prflPhtg,
                                        attendenceNm = it.attendenceNm,
                                        status = it.status
                                    )
                                )
                            }
                        }
                    },
                    ttl = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.ttl,
                    place = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.place,
                    memo = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.memo,
                    recurrenceRec = ArrayList<RequestColabo2CommtU101.SchdRec.RecurrenceData>().apply {
                        // The update recurrence record sends only repeatId, repeatDttm, endDttm
                        // and itrtCycl. Type, interval and weekday are not sent, so this request
                        // cannot change them. With no recurrenceData the list is empty rather than
                        // null.
                        this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.recurrenceData?.let {
                            add(
                                RequestColabo2CommtU101.SchdRec.RecurrenceData(
                                    repeatId = it.repeatId,
                                    repeatDttm = it.repeatDttm,
                                    endDttm = it.endDttm,
                                    itrtCycl = it.itrtCycl,
                                )
                            )
                        }
                    },
                    vcSrno = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.vcSrno,
                    meetingKey = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.meetingKey,
                )
            )
        },
        imgEditorRec = ArrayList<RequestColabo2CommtU101.ImgEditorRec>().apply {
            // Files with isUploadTypeImage() go to the editor image list and every other file goes
            // to the attachment list below. The two filters are exact complements, so each file
            // lands in exactly one list. fileDownUrl is taken from thumImgPath here, but from
            // imgPath on create.
            this@toRequestUpdateFlowCalendar.commonCalendar.fileList.filter { it.isUploadTypeImage() }.map {
                add(
                    RequestColabo2CommtU101.ImgEditorRec(
                        atchUrl = "",
                        atchFileNm = it.fileNm,
                        fileSize = it.fileSize,
                        imgPath = it.imgPath,
                        fileDownUrl = it.thumImgPath,
                        atchSrno = it.atchSrno,
                    )
                )
            }
        },
        fileAtchRec = ArrayList<RequestColabo2CommtU101.FileAtchRec>().apply {
            // Here atchUrl falls back to it.atchUrl while fileDownUrl falls back to it.imgPath.
            // The create path uses imgPath for both. For KDRIVE files under Conf.IS_KSFC, both
            // fields take fileDownUrl in either path.
            this@toRequestUpdateFlowCalendar.commonCalendar.fileList.filter { !it.isUploadTypeImage() }.map {
                add(
                    RequestColabo2CommtU101.FileAtchRec(
                        fileIdntId = it.fileIdntId,
                        atchFileNm = it.fileNm,
                        fileSize = it.fileSize,
                        atchSrno = it.atchSrno,
                        atchUrl = if(Conf.IS_KSFC && it.fileType == "KDRIVE") it.fileDownUrl else it.atchUrl,
                        fileDownUrl = if(Conf.IS_KSFC && it.fileType == "KDRIVE") it.fileDownUrl else it.imgPath,
                    )
                )
            }
        }
    )
}
