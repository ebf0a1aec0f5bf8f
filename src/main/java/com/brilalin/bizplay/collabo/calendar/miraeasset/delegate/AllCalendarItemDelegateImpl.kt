/*
 * Builds the request object for saving a calendar event from the pieces of an edited event, given
 * as a list of CalendarEventData subtypes, for one of three calendar backends chosen by
 * calendarType. createCalendarItem always builds the shared CommonCalendar part. It builds only
 * the backend part that matches the type and fills the other two slots with default-constructed
 * objects. Each builder takes the first element of every CalendarEventData subtype it needs, reads
 * ids from BizPref.Config, formats times as yyyyMMddHHmmss strings and passes repeat, attendee and
 * file data to AllCalendar companion helpers. All four create…Calendar builders catch any
 * exception, print it and return null, so a missing required piece yields a null part instead of a
 * crash.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.delegate

import android.content.Context

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.CalendarPlus.Companion.getCalendarPlusAttendeeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.CalendarPlus.Companion.getCalendarPlusDeleteAttendeeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.CalendarPlus.Companion.getCalendarPlusInsertAttendeeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.CalendarPlus.Companion.getCalendarPlusRecurrenceData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.Companion.getCommonAttachRec
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.Companion.getCommonEditorRec
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.Companion.getCommonFileList
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.EwsCalendar.Companion.getEwsAttendeeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.EwsCalendar.Companion.getEwsRecurrenceSetting
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.FlowCalendar.Companion.getFlowCalendarAttendeeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.FlowCalendar.Companion.getFlowCalendarDeleteAttendeeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.FlowCalendar.Companion.getFlowCalendarInsertAttendeeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar.FlowCalendar.Companion.getFlowCalendarRecurrenceData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.WriteCalendarItem

import core.data.pref.BizPref
import core.model.ResponseActGetEwsCalendarData

import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton holding the application context, which every method here uses only to read stored
 * config values through BizPref.Config.
 */
@Singleton
class AllCalendarItemDelegateImpl @Inject constructor(
    @ApplicationContext val appContext: Context
) : AllCalendarItemDelegate {
    /**
     * Puts the common part and exactly one backend part into a CalendarItem. For example,
     * calendarType 3 gives default EwsCalendar and CalendarPlus objects plus whatever
     * createFlowCalendar returns, which may be null. A type outside 1 to 3 gets defaults in all
     * three slots.
     */
    override fun createCalendarItem(
        writeCalendarItem: WriteCalendarItem,
        subscribeData: SubscribeData?,
        calendarEventDataList: List<CalendarEventData>?
    ): AllCalendar.CalendarItem {

        // calendar types: 1 = EWS, 2 = Calendar Plus, 3 = Flow calendar
        val calendarItem = AllCalendar.CalendarItem(
            writeCalendarItem.calendarType,
            createCommonCalendar(calendarEventDataList),
            if (writeCalendarItem.calendarType == 1) {
                // Only the EWS and Calendar Plus builders receive subscribeData; the Flow builder
                // takes no subscription input.
                createEwsCalendar(writeCalendarItem, calendarEventDataList, subscribeData)
            } else {
                // Non-selected backends get empty default objects rather than null.
                AllCalendar.EwsCalendar()
            },
            if (writeCalendarItem.calendarType == 2) {
                createCalendarPlus(writeCalendarItem, calendarEventDataList, subscribeData)
            } else {
                AllCalendar.CalendarPlus()
            },
            if (writeCalendarItem.calendarType == 3) {
                createFlowCalendar(writeCalendarItem, calendarEventDataList)
            } else {
                AllCalendar.FlowCalendar()
            }
        )

        return calendarItem
    }

    /**
     * Title, Memo, Place and Duration are required: casting a missing one, or a null list, to a
     * non-null type throws, and the catch turns that into null. The whole result is built inside
     * ?.run on AttachedFiles, so an event without an AttachedFiles element also returns null even
     * when everything else is present.
     */
    override fun createCommonCalendar(calendarEventDataList: List<CalendarEventData>?): AllCalendar.CommonCalendar? {
        return try {
            // These three stored values fill the owner fields of the common part and do not depend
            // on the event data.
            val userId = BizPref.Config.getUserId(appContext)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(appContext)
            val useInttId = BizPref.Config.getUseInttId(appContext)

            // firstOrNull means only the first Duration counts if the list holds duplicates.
            val durationData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Duration } as CalendarEventData.Duration

            // The backend expects the all-day flag as the string Y or N, not a boolean.
            val allDay =
                if (durationData.isAllDay) {
                    "Y"
                } else {
                    "N"
                }

            val title =
                (calendarEventDataList?.firstOrNull { it is CalendarEventData.Title }
                        as CalendarEventData.Title).text
            val memo =
                (calendarEventDataList?.firstOrNull { it is CalendarEventData.Memo }
                        as CalendarEventData.Memo).text

            val placeData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Place } as CalendarEventData.Place

            // A non-blank typed place name wins. A blank one such as "  " falls back to the
            // selected place's name, and an empty string is used when there is no place object
            // either.
            var placeName = if (placeData.placeName.isNotBlank()) {
                placeData.placeName
            } else {
                placeData.place?.name?.toString() ?: ""
            }

            // SimpleDateFormat uses the device's default locale and time zone here, giving a
            // 14-digit string from year down to seconds. The same pattern is used for the end time
            // and in createFlowCalendar, so all three stay consistent.
            val startDate = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(
                durationData.startDateTime.timeInMillis
            )

            val endDate = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(
                durationData.endDateTime.timeInMillis
            )

            (calendarEventDataList?.firstOrNull { it is CalendarEventData.AttachedFiles }
                    as CalendarEventData.AttachedFiles?)?.run {
                // All three file lists are derived from the same AttachedFiles element, so an
                // empty attachment still yields a CommonCalendar with whatever these helpers
                // return for it.
                val fileList = getCommonFileList(this)
                val attachFileList = getCommonAttachRec(this)
                val editorFileList = getCommonEditorRec(this)

                // Video conference data is optional. Without it, vcSrno and meetingKey are sent as
                // empty strings rather than failing the build.
                val videoConferenceData =
                    calendarEventDataList?.firstOrNull { it is CalendarEventData.VideoConference } as CalendarEventData.VideoConference?

                val vcSrno = videoConferenceData?.vcSrno ?: ""
                val meetingKey = videoConferenceData?.meetingKey ?: ""

                // The user id is sent as userId, and the use-institution id as useInttId.
                AllCalendar.CommonCalendar(
                    userId = userId,
                    rgsnDttm = rgsnDttm,
                    useInttId = useInttId,
                    allDayYn = allDay,
                    subject = title,
                    body = memo,
                    location = placeName,
                    startDttm = startDate!!,
                    endDttm = endDate!!,
                    fileList = fileList,
                    commtAtchRec = attachFileList,
                    commtEditorRec = editorFileList,
                    vcSrno = vcSrno,
                    meetingKey = meetingKey
                )
            }
        } catch (e: Exception) {
            // Any exception inside the builder, including the failed non-null casts above, ends
            // here and leaves the common part null.
            e.printStackTrace()
            null
        }
    }

    /**
     * Repeat, Attendees, Reminder and Accessibility are required through return null, which leaves
     * the function without throwing. Duration is looked up as nullable, but the !! on it below
     * throws when it is absent, so that case reaches the catch and also ends in null.
     */
    override fun createEwsCalendar(
        writeCalendarItem: WriteCalendarItem,
        calendarEventDataList: List<CalendarEventData>?,
        subscribeData: SubscribeData?
    ): AllCalendar.EwsCalendar? {

        return try {
            // A return inside the try expression exits the whole function with null, skipping the
            // remaining lookups.
            val repeatData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Repeat } as CalendarEventData.Repeat?
                    ?: return null

            val attendeeData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Attendees } as CalendarEventData.Attendees?
                    ?: return null

            // beforeMinute is a string. Exactly "0" means no reminder (reminderYn N). Any other
            // value, including an empty string, gives Y, so "15" is sent as Y with reminderMinutes
            // 15.
            val reminderData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Reminder } as CalendarEventData.Reminder?
                    ?: return null

            val accessibilityData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Accessibility } as CalendarEventData.Accessibility?
                    ?: return null

            val durationData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Duration } as CalendarEventData.Duration?

            val reminderSetting = if (reminderData.beforeMinute == "0") {
                "N"
            } else {
                "Y"
            }

            // calendarUserId is always the stored user id here, unlike createCalendarPlus, which
            // can substitute a subscribed user.
            AllCalendar.EwsCalendar(
                calendarId = writeCalendarItem.calendarId,
                sensitivity = if (accessibilityData.isPrivate) {
                    // The privacy flag is turned into the Sensitivity value from the EWS response
                    // model, so the request uses the same encoding as the fetched data.
                    ResponseActGetEwsCalendarData.Sensitivity.Private.value
                } else {
                    ResponseActGetEwsCalendarData.Sensitivity.Normal.value
                },
                reminderYn = reminderSetting,
                reminderMinutes = reminderData.beforeMinute,
                recurrenceUpdateYn = writeCalendarItem.recurrenceUpdateYn,
                calendarUserId = BizPref.Config.getUserId(appContext),
                recurrenceSetting = getEwsRecurrenceSetting(
                    repeatData,
                    durationData!!.startDateTime
                ),
                attendeeList = getEwsAttendeeList(attendeeData)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Accessibility, Repeat and Attendees are required through return null, Duration through a
     * non-null cast that throws into the catch, and Reminder is optional. When Reminder is
     * missing, preAlarm is sent empty instead of the build failing.
     */
    override fun createCalendarPlus(
        writeCalendarItem: WriteCalendarItem,
        calendarEventDataList: List<CalendarEventData>?,
        subscribeData: SubscribeData?
    ): AllCalendar.CalendarPlus? {
        return try {
            // Accessibility is checked first, so a list without it returns null before any other
            // lookup runs.
            val accessibility =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Accessibility } as CalendarEventData.Accessibility?
                    ?: return null

            val isPrivate = if (accessibility.isPrivate) "Y" else "N"

            val reminderSetting =
                (calendarEventDataList?.firstOrNull { it is CalendarEventData.Reminder } as CalendarEventData.Reminder?)?.let {
                    if (it.beforeMinute == "0") {
                        false
                    } else {
                        true
                    }
                } ?: false

            // Reuses the same first Reminder element. Its beforeMinute string goes straight into
            // preAlarm, and a missing reminder gives "".
            val minBeforeStart =
                (calendarEventDataList?.firstOrNull { it is CalendarEventData.Reminder } as CalendarEventData.Reminder?)

            val repeatData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Repeat } as CalendarEventData.Repeat?
                    ?: return null

            val attendeeData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Attendees } as CalendarEventData.Attendees?
                    ?: return null

            val durationData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Duration } as CalendarEventData.Duration

            val userId = BizPref.Config.getUserId(appContext)
            // The event is written under the subscribed user only when subscribeData is a
            // SubscribeItem with authorize exactly "Y". A SubscribeItem with "N", another
            // SubscribeData subtype or null all fall back to the stored user id.
            val subsUserId = if (subscribeData is SubscribeData.SubscribeItem) {
                if (subscribeData.authorize == "Y") {
                    subscribeData.subscribeUser
                } else {
                    userId
                }
            } else {
                userId
            }

            // The full, inserted and deleted attendee lists all come from the one Attendees
            // element. The recurrence is built from Repeat anchored at the event's start time.
            AllCalendar.CalendarPlus(
                calendarId = writeCalendarItem.calendarId,
                privateYn = isPrivate,
                preAlarm = minBeforeStart?.beforeMinute ?: "",
                calendarUserId = subsUserId,
                recurrenceUpdateYn = writeCalendarItem.recurrenceUpdateYn,
                attendenceRec = getCalendarPlusAttendeeList(attendeeData),
                insertAttendenceRec = getCalendarPlusInsertAttendeeList(
                    attendeeData
                ),
                deleteAttendenceRec = getCalendarPlusDeleteAttendeeList(
                    attendeeData
                ),
                recurrenceData = getCalendarPlusRecurrenceData(
                    repeatData,
                    durationData.startDateTime
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Needs Duration, Title, Memo and Place through non-null casts, which throw into the catch. It
     * also needs AccessibilityProject, Reminder, Repeat and Attendees through return null. Video
     * conference data is optional.
     */
    override fun createFlowCalendar(
        writeCalendarItem: WriteCalendarItem,
        calendarEventDataList: List<CalendarEventData>?
    ): AllCalendar.FlowCalendar? {
        // The try is used as a statement, so every path returns explicitly, including the early
        // return null lookups below.
        try {
            val durationData =
                (calendarEventDataList?.firstOrNull { it is CalendarEventData.Duration })
                        as CalendarEventData.Duration

            val allDay =
                if (durationData.isAllDay) {
                    "Y"
                } else {
                    "N"
                }

            val title =
                (calendarEventDataList?.firstOrNull { it is CalendarEventData.Title }
                        as CalendarEventData.Title).text

            val memo =
                (calendarEventDataList?.firstOrNull { it is CalendarEventData.Memo }
                        as CalendarEventData.Memo).text

            val placeData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Place } as CalendarEventData.Place

            // Same place-name fallback as createCommonCalendar: the typed name if not blank,
            // otherwise the place object's name, otherwise "".
            val placeName = if (placeData.placeName.isNotBlank()) {
                placeData.placeName
            } else {
                placeData.place?.name?.toString() ?: ""
            }

            val startDate = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(
                durationData.startDateTime.timeInMillis
            )

            val endDate = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(
                durationData.endDateTime.timeInMillis
            )

            // This builder reads AccessibilityProject, a different subtype from the Accessibility
            // used by the EWS and Calendar Plus builders. A list holding only Accessibility
            // therefore returns null here.
            val accessibilityData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.AccessibilityProject } as CalendarEventData.AccessibilityProject?
                    ?: return null


            val isPrivate = if (accessibilityData.isPrivate) {
                "Y"
            } else {
                "N"
            }


            // Unlike createCalendarPlus, a missing Reminder makes the whole Flow part null,
            // because its beforeMinute is passed directly as preAlarm.
            val reminderData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Reminder } as CalendarEventData.Reminder?
                    ?: return null

            val sendYn = if (reminderData.beforeMinute == "0") {
                "N"
            } else {
                "Y"
            }

            // The sharing range follows privacy. A private event is sent as rangeType M and any
            // other as A, so toggling privacy changes this value too.
            val googleSync = if (isPrivate == "Y") {
                "M"
            } else {
                "A"
            }

            val repeatData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Repeat } as CalendarEventData.Repeat?
                    ?: return null

            // Recurrence is anchored at the formatted event's start time, the same startDateTime
            // used for startDttm.
            val flowCalendarRepeatData = getFlowCalendarRecurrenceData(
                repeatData,
                durationData.startDateTime
            )

            val attendeeData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.Attendees } as CalendarEventData.Attendees?
                    ?: return null

            // The three attendee lists are computed together from the same Attendees element, so
            // they describe one consistent edit.
            val flowCalendarAttendeeList = getFlowCalendarAttendeeList(attendeeData)
            val flowCalendarInsertAttendeeList = getFlowCalendarInsertAttendeeList(attendeeData)
            val flowCalendarDeleteAttendeeList = getFlowCalendarDeleteAttendeeList(attendeeData)

            val videoConferenceData =
                calendarEventDataList?.firstOrNull { it is CalendarEventData.VideoConference } as CalendarEventData.VideoConference?

            val vcSrno = videoConferenceData?.vcSrno ?: ""
            val meetingKey = videoConferenceData?.meetingKey ?: ""

            // The place name goes to place; the location field is sent empty.
            val scheduleItem = AllCalendar.FlowCalendar.ScheduleItem(
                ttl = title,
                allDayYn = allDay,
                startDttm = startDate!!,
                finishDttm = endDate!!,
                place = placeName,
                location = "",
                memo = memo,
                preAlarm = reminderData.beforeMinute,
                vcSrno = vcSrno,
                meetingKey = meetingKey,
                recurrenceData = flowCalendarRepeatData,
                attendenceRec = flowCalendarAttendeeList,
                insertAtdRec = flowCalendarInsertAttendeeList,
                deleteAtdRec = flowCalendarDeleteAttendeeList
            )

            // The schedule is wrapped with the collaboration serial numbers from
            // writeCalendarItem. recurrenceUpdateYn is passed on as repeatSingleYn.
            return AllCalendar.FlowCalendar(
                colaboSrno = writeCalendarItem.colaboSrno,
                colaboCommtSrno = writeCalendarItem.colaboCommtSrno,
                rangeType = googleSync,
                repeatSingleYn = writeCalendarItem.recurrenceUpdateYn,
                schedRec = scheduleItem
            )
        } catch (e: Exception) {
            // As in the other builders, any exception is printed and the Flow part becomes null.
            e.printStackTrace()
            return null
        }
    }
}
