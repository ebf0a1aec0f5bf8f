package com.dorroro.calendar.event.write.mvi

import android.content.Context
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.SavedStateHandle
import com.dorroro.calendar.event.common.model.Attendee
import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.dorroro.calendar.event.write.model.WriteEventBottomSheetType
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.model.toCalendarUiModel
import com.dorroro.calendar.event.write.model.toDurationUiModel
import com.dorroro.calendar.event.write.model.toEventColorUiModel
import com.dorroro.calendar.event.write.model.toFileUiModel
import com.dorroro.calendar.event.write.model.toNotificationUiModel
import com.dorroro.calendar.event.write.model.toTimeZoneUiModel
import com.dorroro.calendar.event.write.model.toUiModel
import com.dorroro.calendar.event.write.model.toVideoUiModel
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.toGmtTime
import core.conf.R
import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType
import core.model.calendar.FlowCalendarEventEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import team.flow.core.designsystem.components.dialog.model.AlertDialogState
import java.util.TimeZone

@Immutable
data class WriteEventViewState(
    val isTablet: Boolean = false, // 태블릿 여부
    val eventSrno: String = "", // 기존 일정 정보
    val originContents: ImmutableList<WriteEventContent> = persistentListOf(),
    val contents: List<WriteEventContent> = listOf(),
    val currentSheetType: WriteEventBottomSheetType = WriteEventBottomSheetType.NOTHING,
    val loadingState: Boolean = false, // true일 경우 로딩 상태를 보여준다
    val alertDialogState: AlertDialogState = AlertDialogState(),
    val attendees: Map<String, Attendee> = mapOf()
) {

    /**
     * Compares the two lists element by element, so a changed field or a reordered row both count
     * as a change. The result only makes sense once getInitialState has filled originContents.
     */
    val isContentChanged: Boolean
        get() = originContents != contents

    /**
     * False when there is no Calendar row or its item is null.
     */
    val isGoogleCalendar: Boolean
        get() = contents
            .filterIsInstance(WriteEventContent.Calendar::class.java)
            .firstOrNull()
            ?.item?.listType == CalendarListType.GOOGLE

    /**
     * Files in uploadedFiles come from the caller and are mapped straight into files. Deleted
     * files instead come from the File row in contents.
     */
    fun toDomainModel(context: Context, uploadedFiles: List<EventFile>): FlowCalendarEventEntity {
        val duration =
            contents.filterIsInstance(WriteEventContent.Duration::class.java).firstOrNull()
        val timeZone =
            contents.filterIsInstance(WriteEventContent.TimeZone::class.java).firstOrNull()
        val calendar =
            contents.filterIsInstance(WriteEventContent.Calendar::class.java).firstOrNull()?.item
        val attendee =
            contents.filterIsInstance(WriteEventContent.Attendee::class.java).firstOrNull()
        // A repeat setting of NOTHING is treated as no repeat, so repeatItem becomes null.
        val repeat = contents.filterIsInstance(WriteEventContent.Repeat::class.java).firstOrNull()
            ?.takeIf { it.type != RepeatSettingType.NOTHING }
        val place = contents.filterIsInstance(WriteEventContent.Place::class.java).firstOrNull()
        val notification =
            contents.filterIsInstance(WriteEventContent.Notification::class.java).firstOrNull()

        // With no TimeZone row, both the zone id and the GMT offset fall back to the device's
        // default time zone.
        val timezone = timeZone?.timezone ?: TimeZone.getDefault().id
        val gmtTime = timeZone?.gmtTime ?: TimeZone.getDefault().toGmtTime()
        // Without a selected calendar the event is treated as not Google, which picks the
        // global-date conversion below.
        val isGoogle = calendar?.listType == CalendarListType.GOOGLE

        // The notification goes to at most one of three slots. No srno with minutes above 0 counts
        // as added, an srno with minutes above 0 as updated, and an srno with 0 minutes as
        // deleted. No srno with 0 minutes is sent nowhere. When editing a non-Google event
        // (eventSrno not empty), only insertedAttendees are sent as added, and the full list is
        // used if that is null. Deleted files with an empty atchSrno are dropped.
        return FlowCalendarEventEntity(
            isGoogle = isGoogle,
            eventSrno = eventSrno,
            "",
            "",
            title = contents.filterIsInstance(WriteEventContent.Title::class.java)
                .firstOrNull()?.title.orEmpty().ifEmpty {
                    // A missing or empty title is replaced by a localized string resource, so the
                    // title sent is never empty.
                    context.getString(R.string.TEMPORARY_POST_001)
                },
            isAllDay = duration?.isAllDay == true,
            startDateTime = duration?.startDateTime.orEmpty().run {
                // Google calendars convert to the device date and others to the global date, both
                // using the chosen zone id. The end date below makes the same choice.
                if (isGoogle) {
                    DateFormatUtil.getTimeZoneToDeviceDate(this, timezone)
                } else {
                    DateFormatUtil.getTimeZoneToGlobalDate(this, timezone)
                }
            },
            endDateTime = duration?.endDateTime.orEmpty().run {
                if (isGoogle) {
                    DateFormatUtil.getTimeZoneToDeviceDate(this, timezone)
                } else {
                    DateFormatUtil.getTimeZoneToGlobalDate(this, timezone)
                }
            },
            gmtTime = gmtTime,
            timezone = timezone,
            calendar = FlowCalendarEventEntity.Calendar(
                srno = calendar?.srno.orEmpty(),
                name = calendar?.name.orEmpty(),
                color = calendar?.color.orEmpty(),
                owner = calendar?.owner.orEmpty()
            ),
            eventColor = contents.filterIsInstance(WriteEventContent.EventColor::class.java)
                .firstOrNull()?.run {
                    // Masks off the alpha byte and formats the rest as six uppercase hex digits,
                    // so ARGB 0xFF3366CC becomes "3366CC". A null colour or a missing EventColor
                    // row uses the calendar's colour string instead.
                    color?.let {
                        "%06X".format(0xFFFFFF and it.toArgb().orZero())
                    } ?: calendar?.color.orEmpty()
                } ?: calendar?.color.orEmpty(),
            isPublic = contents.filterIsInstance(WriteEventContent.PublicEvent::class.java)
                .firstOrNull()
                ?.isPublic == true,
            isPublicName = contents.filterIsInstance(WriteEventContent.PublicEventName::class.java)
                .firstOrNull()
                ?.isPublic == true,
            memo = contents.filterIsInstance(WriteEventContent.Memo::class.java).firstOrNull()?.memo.orEmpty(),
            repeatItem = repeat?.toDomain(),
            video = contents.filterIsInstance(WriteEventContent.Video::class.java)
                .firstOrNull()
                ?.let { FlowCalendarEventEntity.Video(it.vcSrno, it.videoType?.value.orEmpty()) },
            locationItem = FlowCalendarEventEntity.Location(
                place?.placeData?.address.orEmpty(),
                place?.placeData?.latitude.orZero(),
                place?.placeData?.longitude.orZero(),
                place?.placeData?.webSiteUrl.orEmpty()
            ),
            notificationItem = notification
                ?.takeIf { it.srno.isEmpty() && it.notificationMinute > 0 }
                ?.toDomain(),
            updatedNotificationItem = notification
                ?.takeIf { it.srno.isNotEmpty() && it.notificationMinute > 0 }
                ?.toDomain(),
            deletedNotificationItem = notification
                ?.takeIf { it.srno.isNotEmpty() && it.notificationMinute == 0 }
                ?.toDomain(),
            addedAttendees = (attendee
                ?.insertedAttendees
                ?.takeIf { eventSrno.isNotEmpty() && !isGoogle }
                ?: attendee?.attendees)
                ?.map { AttendeeEntity(AttendeeType.ID, it.userId, it.name) }
                ?: emptyList(),
            deletedAttendees = attendee?.deletedAttendees
                ?.map { AttendeeEntity(AttendeeType.ID, it.userId, it.name) }
                ?: emptyList(),
            files = uploadedFiles.map { it.toDomain() },
            deletedFiles = contents.filterIsInstance(WriteEventContent.File::class.java)
                .firstOrNull()
                ?.deletedFiles
                ?.filter { it.atchSrno.isNotEmpty() }
                ?.map { it.toDomain() }
                ?: emptyList()
        )
    }

    companion object {
        /**
         * Reads the event under "FLOW_CALENDAR_EVENT". If it is present the rows are built from
         * it, otherwise the default empty rows are used.
         */
        fun getInitialState(context: Context, savedStateHandle: SavedStateHandle): WriteEventViewState {
            // After either branch, isTablet is read from "IsTablet" and is false when absent.
            // originContents is set to the starting rows so that a fresh screen reports no change.
            return savedStateHandle.get<FlowCalendarEventEntity>("FLOW_CALENDAR_EVENT").let {
                // The default rows follow the same order as toUiModel, so rows of both origins
                // line up the same way.
                it?.toUiModel(context) ?: WriteEventViewState(
                    contents = listOf(
                        WriteEventContent.Title(),
                        WriteEventContent.Duration(),
                        WriteEventContent.TimeZone(),
                        WriteEventContent.Repeat(),
                        WriteEventContent.Attendee(),
                        WriteEventContent.Video(),
                        WriteEventContent.Place(),
                        WriteEventContent.Notification(),
                        WriteEventContent.Calendar(),
                        WriteEventContent.EventColor(),
                        WriteEventContent.PublicEvent(),
                        WriteEventContent.PublicEventName(),
                        WriteEventContent.Memo(),
                        WriteEventContent.File()
                    )
                )
            }.run { copy(isTablet = savedStateHandle.get<Boolean>("IsTablet").orFalse(), originContents = contents.toImmutableList()) }
        }
    }
}

/**
 * Sets only eventSrno and contents. isTablet and originContents stay at their defaults until
 * getInitialState copies them in.
 */
fun FlowCalendarEventEntity.toUiModel(context: Context): WriteEventViewState {
    // The public event name row is enabled only when the event is public, and it keeps the stored
    // flag even when disabled.
    return WriteEventViewState(
        eventSrno = this.eventSrno,
        contents = listOf(
            WriteEventContent.Title().copy(title = this@toUiModel.title),
            this.toDurationUiModel(),
            this.toTimeZoneUiModel(),
            this.repeatItem?.toUiModel() ?: WriteEventContent.Repeat(),
            this.attendees.toUiModel(),
            this.toVideoUiModel(),
            this.locationItem?.toUiModel() ?: WriteEventContent.Place(),
            this.toNotificationUiModel(context),
            this.toCalendarUiModel(),
            this.toEventColorUiModel(),
            WriteEventContent.PublicEvent().copy(isPublic = this.isPublic),
            WriteEventContent.PublicEventName().copy(
                isPublic = this.isPublicName,
                isEnabled = this.isPublic
            ),
            WriteEventContent.Memo().copy(memo = this.memo),
            this.toFileUiModel(),
        ),
    )
}

/**
 * Returns the first row of type T, or null when there is none. Because T is reified, the type
 * check works at runtime.
 */
inline fun <reified T> WriteEventViewState.getContentOrNull(): T? =
    this.contents.filterIsInstance<T>().firstOrNull()
