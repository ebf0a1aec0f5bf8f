/*
 * Models each section of a calendar event form as a data item that carries a caller-supplied id, a
 * fixed display order and an icon drawable resource. The Id constants and the ViewType values use
 * the same numbers from 0 to 11, so one integer names both a section and its view type. Duration
 * builds its default start and end times from the current time, and the Conf build flags choose
 * the rounding rule. Repeat and Attendees can be written to a Parcel, and Place derives a
 * geolocation string from its Places result.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.domain.entity.location.LocationInfo
import com.google.android.gms.maps.model.LatLng
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.cloneAsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.clearMinuteSecond
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.roundUpTimeToNearestTenMinutes
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.setDefaultStartDateTime
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.participant.Participant
import core.conf.Conf
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * Subclasses fix order and iconResId, except Repeat and Attendees, where both are constructor
 * parameters with defaults. The id is always passed in by the caller or given a default.
 */
abstract class CalendarEventData {
    abstract val id: Int
    abstract val order: Int
    @get:DrawableRes abstract val iconResId: Int

    /**
     * These ids match the ViewType numbers one to one. For example, Place is 5 here and
     * ViewType.Place(5) there.
     */
    object Id {
        const val SubscribeCalendar = 0
        const val Title = 1
        const val Duration = 2
        const val Repeat = 3
        const val Attendees = 4
        const val Place = 5
        const val VideoConference = 6
        const val AttachedFiles = 7
        const val Memo = 8
        const val Reminder = 9

        // 열람권한
        const val Accessibility = 10
        // 프로젝트 열람권한
        const val AccessibilityProject = 11
    }

    data class SubscribeCalendar(
        override val id: Int,
        val subscribeData: SubscribeData? = null
    ) : CalendarEventData() {
        /**
         * An order of -1 is the lowest of all the items, so this item comes before Title (0) in
         * any ascending sort by order. An icon value of 0 is not a valid Android resource id, so
         * this item and Title have no drawable.
         */
        override val order: Int = -1
        override val iconResId: Int = 0
    }

    data class Title(
        override val id: Int,
        var text: String = ""
    ) : CalendarEventData() {
        override val order: Int = 0
        override val iconResId: Int = 0
    }

    /**
     * The defaults are evaluated once per construction. A Duration built without times takes the
     * moment it is created.
     */
    data class Duration(
        override val id: Int,
        val title: String,
        val isAllDay: Boolean = false,
        val startDateTime: Calendar = Calendar.getInstance().apply { // 시작 날짜,시간
            /**
             * Exactly one rule applies to the default start. The Mirae Asset build is checked
             * first, then KRX or KSFC, and every other build clears minutes and seconds.
             */
            if (Conf.IS_MIRAE_ASSET) {
                // 현재 시각을 10분 단위 올림하여 startDateTime 계산
                roundUpTimeToNearestTenMinutes(this)
            } else if (Conf.IS_KRX || Conf.IS_KSFC) {
                // 기본 시작 시간 세팅
                setDefaultStartDateTime(this)
            } else {
                // 분과 초를 초기화
                clearMinuteSecond(this)
            }
        },
        val endDateTime: Calendar = startDateTime.cloneAsCalendar().apply {
            // In builds with none of the three flags, minutes and seconds are cleared again on the
            // end time. So a start of 14:00 gives an end of 15:00.
            if (!Conf.IS_MIRAE_ASSET && !Conf.IS_KRX && !Conf.IS_KSFC) {
                clearMinuteSecond(this)
            }
            // The end default reads startDateTime. A caller who passes only a start therefore gets
            // an end one hour after that start.
            add(Calendar.HOUR_OF_DAY, 1)
        } // 종료 날짜,시간
    ) : CalendarEventData() {
        override val order: Int = 1
        override val iconResId: Int = R.drawable.ic_clock_20_21
    }

    /**
     * 반복 옵션 파라미터 설명서
     *  repeatType:  없음(0), 매일(1), 매주(2), 매월(3), 매년(4)
     *  itrtVl:      반복간격 1-n 중 n을 의미
     *  dayOfWeeks:  매주에서만 사용하며 반복할 요일
     *  endDate:     반복주기의 종료일
     *  endDateType: 반복주기 종료 설정, 안함(0), 횟수지정(1), 날짜지정(2)
     *  itrtCycl:    횟수 지정 일때만 사용 반복 주기 횟수
     */
    @Parcelize
    data class Repeat(
        override val id: Int,
        override val order: Int = 2,
        override val iconResId: Int = R.drawable.ic_repeat_20_21,
        val title: String = "", // 설명글
        val repeatType: Int = RepeatType.NO_REPEAT_SETTING,
        val itrtVl: Int = 1,
        val dayOfWeeks: List<Int> = emptyList(),
        val endDate: Long? = null,
        val endDateType: Int = if (Conf.IS_KSFC) EndDateType.REPEAT_TIMES else EndDateType.NO_DURATION,
        val itrtCycl: Int = if (!Conf.IS_KSFC) -1 else 1,
        val repeatId: String = "",
        val repeatDttm: String = ""
    ) : CalendarEventData(), Parcelable {

        /**
         * These values are the allowed values of repeatType. Any other Int is not one of these
         * cases.
         */
        object RepeatType {
            /**
             * 반복 안함
             */
            const val NO_REPEAT_SETTING = 0
            /**
             * 매일
             */
            const val EVERY_DAY = 1
            /**
             * 매주
             */
            const val EVERY_WEEK = 2
            /**
             * 매월
             */
            const val EVERY_MONTH = 3
            /**
             * 매년
             */
            const val EVERY_YEAR = 4
        }

        /**
         * By default, KSFC builds use REPEAT_TIMES with itrtCycl 1. All other builds use
         * NO_DURATION with itrtCycl -1.
         */
        object EndDateType {
            /**
             * 기간 안함
             */
            const val NO_DURATION = 0
            /**
             * 반복횟수
             */
            const val REPEAT_TIMES = 1
            /**
             * 지정일자
             */
            const val SPECIFIC_DATE = 2
        }
    }

    /**
     * Parcelize writes only primary-constructor properties. Here that includes order and
     * iconResId, so they are parceled and take part in equals and copy.
     */
    @Parcelize
    data class Attendees(
        override val id: Int = Id.Attendees,
        override val order: Int = 3,
        override val iconResId: Int = R.drawable.ic_attendees_20_21,
        val title: String = "", // 설명글
        val attendees: List<Participant> = emptyList(),

        val insertAttendees: List<Participant> = emptyList(),
        val deleteAttendees: List<Participant> = emptyList()
    ) : CalendarEventData(), Parcelable

    /**
     * Several fields are var. Changing them after construction changes this data class's equals
     * and hashCode results.
     */
    data class Place(
        override val id: Int,
        var placeName: String = "",
        val place: com.google.android.libraries.places.compat.Place? = null,
        var locationId: String = "",
        var locationList: List<LocationInfo> = listOf(LocationInfo.ofEmpty()),
        var useLocationSpinner: Boolean = true // 위치 리스트 사용여부
    ) : CalendarEventData() {
        /**
         * By default locationList holds one empty LocationInfo entry, so the list is not empty
         * unless a caller replaces it.
         */
        override val order: Int = 4
        override val iconResId: Int = R.drawable.ic_map_20_21

        /**
         * The string is recomputed on each access. If place is null or has no latLng, FormatUtil
         * receives LatLng(0.0, 0.0).
         */
        val geoLocation: String
            get() = FormatUtil.parsePlaceToGeoLocation(place?.latLng ?: LatLng(0.0, 0.0))
    }

    data class VideoConference(
        override val id: Int,
        val videoConference: String? = null,
        val vcSrno: String = "",
        val meetingKey: String? = null
    ) : CalendarEventData() {
        override val order: Int = 5
        override val iconResId: Int = R.drawable.ic_video_conference_20_21

        object Type {
            const val ZOOM = "Zoom"
            const val KT_BIZ_MEET = "KtBizMeet"
            const val KRX_SAEHA = "KrxSaeha"
        }

        /**
         * Any non-null value counts as having a video conference, including an empty string.
         */
        val hasVideoConference: Boolean
            get() = videoConference != null
    }

    data class AttachedFiles(
        override val id: Int = Id.AttachedFiles,
        val title: String = "", // 설명글
        val attachedFiles: List<AttachFileItem> = emptyList(),
    ) : CalendarEventData() {
        override val order: Int = 6
        override val iconResId: Int = R.drawable.ic_attached_files_20_21
    }

    data class Memo(
        override val id: Int,
        var text: String = ""
    ) : CalendarEventData() {
        override val order: Int = 7
        override val iconResId: Int = R.drawable.ic_memo_20_21
    }

    data class Reminder(
        override val id: Int,
        val title: String,
        val displaySubtext: String = "",
        val beforeMinute: String = "0"
    ) : CalendarEventData() {
        /**
         * beforeMinute is kept as a String, and its default is "0".
         */
        override val order: Int = 8
        override val iconResId: Int = R.drawable.ic_reminder_20_21
    }

    /**
     * 열람권한 데이터
     */
    data class Accessibility(
        override val id: Int,
        val title: String,
        val isPrivate: Boolean = false
    ) : CalendarEventData() {
        override val order: Int = 9
        override val iconResId: Int = R.drawable.ic_lock_20_21
    }

    /**
     * 프로젝트 열람권한 데이터
     */
    data class AccessibilityProject(
        override val id: Int,
        val title: String,
        val isPrivate: Boolean = false
    ) : CalendarEventData() {
        /**
         * This item shares order 9 and the lock icon with Accessibility. Order alone does not tell
         * the two apart, so the id is needed for that.
         */
        override val order: Int = 9
        override val iconResId: Int = R.drawable.ic_lock_20_21
    }

    /**
     * Each viewType number equals the declaration's ordinal and the matching Id constant. For
     * example, Memo is ordinal 8, viewType 8 and Id.Memo 8.
     */
    enum class ViewType(val viewType: Int) {
        SubscribeCalendar(0),
        Title(1),
        Duration(2),
        Repeat(3),
        Attendees(4),
        Place(5),
        VideoConference(6),
        AttachedFiles(7),
        Memo(8),
        Reminder(9),
        /**
         * 열람권한
         */
        Accessibility(10),
        /**
         * 프로젝트 열람권한
         */
        AccessibilityProject(11)
    }
}
