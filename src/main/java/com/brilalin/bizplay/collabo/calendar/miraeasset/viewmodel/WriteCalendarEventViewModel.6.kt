package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.location.LocationInfo
import com.google.android.libraries.places.compat.Place
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegate
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.video.VideoRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// This file shows part 6 of 9 of the WriteCalendarEventViewModel class. It holds the
// handlers that update calendar event items in the list, the calendar event upload
// flow, and the reminder handling. Members used here but declared in other parts:
//   suspend fun checkSaehaConference()
//   fun buildCalendarItem(): AllCalendar.CalendarItem
//   suspend fun uploadCalendarFile(calendarItem: AllCalendar.CalendarItem): AllCalendar.CalendarItem
//   fun formatDateTime(dttm: String): String
//   fun getStringById(resId: Int): String
//   fun clearLocation()
//   fun isProjectCalendar(): Boolean
//   val calendarRec: CalendarItem.CalendarRec?
//   val calendarEventDataList: LiveData<List<CalendarEventData>>
//   sealed class UploadType
//   interface WriteCalendarEventState : BaseEvent
@HiltViewModel
class WriteCalendarEventViewModel @Inject constructor(
    private val calendarRepository: EwsCalendarRepository,
    private val videoRepository: VideoRepository
) : BaseViewModel(), ScheduleStringFormatter by ScheduleStringFormatterImpl(), AllCalendarItemDelegate {
    private val _calendarEventDataList = MutableLiveData<List<CalendarEventData>>()

    val funcDeployList: FUNC_DEPLOY_LIST

    val isUploading = MutableLiveData<Boolean>()

    val uploadType = MutableLiveData<UploadType>()

    var eventFlow: MutableEventFlow<WriteCalendarEventState> = MutableEventFlow()

    val accessibilityProject: MutableLiveData<CalendarEventData.AccessibilityProject> = MutableLiveData()

    /**
     * The LiveData is set before the list is touched, so it keeps the new item even when the list
     * update below fails or returns early.
     */
    fun updateAccessibilityProjectItem(newItem: CalendarEventData.AccessibilityProject) {
        this.accessibilityProject.value = newItem

        // If no item has a matching id, indexOfFirst gives -1 and the assignment throws. The
        // exception is logged and the list stays as it was.
        try {
            // 최신 리스트로 변환 생성
            val newList = _calendarEventDataList.value?.toMutableList() ?: return

            val itemPosition =
                newList.indexOfFirst { it.id == newItem.id }

            // 아이템 교체
            newList[itemPosition] = newItem

            // 새 리스트 제출
            _calendarEventDataList.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }

    /**
     * Same pattern as updateAccessibilityProjectItem. A copy is edited and then submitted, so
     * observers always receive a new list instance.
     */
    fun updateAttendees(newItem: CalendarEventData.Attendees) {
        try {
            // 최신 리스트로 변환 생성
            val newList = _calendarEventDataList.value?.toMutableList() ?: return

            val itemPosition =
                newList.indexOfFirst { it.id == newItem.id }

            // 아이템 교체
            newList[itemPosition] = newItem

            // 새 리스트 제출
            _calendarEventDataList.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }

    /**
     * An item reported as null ends the coroutine before isUploading is set, so no upload state is
     * posted at all.
     */
    fun updateCalendarEvent(): Job = viewModelScope.launch {
        // 새하 화상회의 설정값이 있을 경우 체크
        if (!funcDeployList.SAEHA_VIDEO_CONFERENCE.isBlank()) {
            // Runs before buildCalendarItem, and only when SAEHA_VIDEO_CONFERENCE is non-blank.
            checkSaehaConference()
        }

        val calendarItem = buildCalendarItem()
        PrintLog.printSingleLog(
            "sds",
            "updateCalendarEvent // isNullCalendarItem >> ${calendarItem.isNullCalendarItem()}"
        )
        PrintLog.printSingleLog("sds", "updateCalendarEvent // calendarItem >> $calendarItem ")
        if (calendarItem.isNullCalendarItem()) return@launch
        isUploading.value = true

        uploadCalendarFile(calendarItem)

        // Every exit from here sets isUploading to false before posting uploadType, so the
        // uploading flag is cleared first.
        runCatching {
            calendarRepository.updateCalendar(calendarItem)
        }.onSuccess { result ->
            PrintLog.printSingleLog("sds", "uploadCalendarEvent // onSuccess // result >> $result ")
            // A server-reported error carries its message in Failed. A thrown failure posts
            // Failed(null) instead.
            if (isResponseError(result.resultCd, result.resultMsg)) {
                isUploading.value = false
                uploadType.value = UploadType.Failed(result.resultMsg)
            } else {
                // 일정 업데이트 응답의 게시물 데이터가 널이 아닌 경우
                val type = if (result.resultPostData.isNotNull()) {
                    // 일정 종류별 반복일정 관련 아이디와 시작일 parameter 분기 처리
                    val (repeatId, repeatDttm) = when (calendarItem.calendarType) {
                        // Type 2 reads recurrence from calendarPlus and type 3 from
                        // flowCalendar.schedRec. Any other type passes null for both values.
                        2 -> Pair(
                            calendarItem.calendarPlus?.recurrenceData?.repeatId,
                            calendarItem.calendarPlus?.recurrenceData?.repeatDttm
                        )
                        3 -> Pair(
                            calendarItem.flowCalendar?.schedRec?.recurrenceData?.repeatId,
                            calendarItem.flowCalendar?.schedRec?.recurrenceData?.repeatDttm
                        )
                        else -> Pair(null, null)
                    }

                    val model = ManageLocationModel(
                        scheduleSrno = result.resultPostData.colaboCommtSrno,
                        scheduleStartDate = formatDateTime(calendarItem.commonCalendar?.startDttm ?: ""),
                        scheduleEndDate = formatDateTime(calendarItem.commonCalendar?.endDttm ?: ""),
                        scheduleTitle = calendarItem.commonCalendar?.subject ?: ""
                    )

                    UploadType.UpdateProject(model, result.resultPostData.colaboSrno, result.resultPostData.colaboCommtSrno, repeatId, repeatDttm)
                } else {
                    // scheduleSrno falls back to "" when calendarRec is null.
                    UploadType.Update(
                        ManageLocationModel(
                            scheduleSrno = calendarRec?.calendarId ?: "",
                            scheduleStartDate = formatDateTime(calendarItem.commonCalendar?.startDttm ?: ""),
                            scheduleEndDate = formatDateTime(calendarItem.commonCalendar?.endDttm ?: ""),
                            scheduleTitle = calendarItem.commonCalendar?.subject ?: ""
                        )
                    )
                }

                isUploading.value = false
                uploadType.value = type
            }
        }.onFailure {
            isUploading.value = false
            uploadType.value = UploadType.Failed(null)
        }
    }

    fun updateCalendarReminderItem() {
        // True only for a non-project calendar with HIDE_CALENDAR_PLUS_ALARM set. In that case the
        // reminder row is removed instead of being ensured.
        val isProjectPlusCalendar: Boolean = isProjectCalendar().not() && funcDeployList.HIDE_CALENDAR_PLUS_ALARM.isNotNullOrBlank()

        // If no Reminder is present, this returns without resubmitting the list.
        if (isProjectPlusCalendar) {
            /**
             * 프로젝트 일정이 아니고 기업공통코드 HIDE_CALENDAR_PLUS_ALARM 에 값을
             * 가지면 < 미리 알림 > 제거
             */
            try {
                // 최신 리스트로 변환 생성
                val newList = _calendarEventDataList.value?.toMutableList() ?: return

                // 현재 Reminder 객체 데이터 탐색
                val reminderData: CalendarEventData.Reminder = calendarEventDataList.value
                    ?.firstOrNull { it is CalendarEventData.Reminder } as? CalendarEventData.Reminder
                    ?: return

                // 제거할 아이템 인덱스
                val itemPosition =
                    newList.indexOf(reminderData)

                // 아이템 제거
                newList.removeAt(itemPosition)

                // 새 리스트 제출
                _calendarEventDataList.value = newList
            } catch (e: Exception) {
                ChatErrorLogger.logException("exception :", e, "sjk")
            }
        } else {
            val reminderData = CalendarEventData.Reminder(
                9,
                getStringById(R.string.WSCHD_A_061)
            )

            // The reminder is inserted at index 5 only when none exists. A list with fewer than 5
            // items makes add throw, which is logged.
            try {
                // 최신 리스트로 변환 생성
                val newList = _calendarEventDataList.value?.toMutableList() ?: return

                // 현재 Reminder 객체 데이터 탐색
                val isContainReminderData: Boolean = calendarEventDataList.value
                    ?.firstOrNull { it is CalendarEventData.Reminder }
                    ?.let { true }
                    ?: false

                // 삽입 요소
                if (!isContainReminderData) {
                    // Index 5 fixes where the reminder row appears, e.g. after items 0..4,
                    // shifting later items down by one.
                    newList.add(5, reminderData)
                }

                // 새 리스트 제출
                _calendarEventDataList.value = newList
            } catch (e: Exception) {
                ChatErrorLogger.logException("exception :", e, "sjk")
            }
        }
    }

    /**
     * clearLocation runs only after the new list is submitted. When the id lookup fails it is
     * skipped, together with the update.
     */
    fun updateDurationItem(newItem: CalendarEventData.Duration) {
        try {
            // 최신 리스트로 변환 생성
            val newList = _calendarEventDataList.value?.toMutableList() ?: return

            val itemPosition =
                newList.indexOfFirst { it.id == newItem.id }

            // 아이템 교체
            newList[itemPosition] = newItem

            // 새 리스트 제출
            _calendarEventDataList.value = newList

            // KSFC 인 경우 위치 설정값 초기화
            if (Conf.IS_KSFC) clearLocation()
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }

    fun updateGoogleMap(place: Place?, placeName: String) {
        try {
            // copy keeps every other Place field. A null place is stored as given.
            val newList = _calendarEventDataList.value?.toMutableList() ?: return

            // 현재 Place 객체 데이터 탐색
            val placeData: CalendarEventData.Place = calendarEventDataList.value
                ?.firstOrNull { it is CalendarEventData.Place } as? CalendarEventData.Place
                ?: return

            // indexOf matches by equality on the first Place found, so the position is always
            // valid here.
            val itemPosition = newList.indexOf(placeData)

            // 아이템 교체
            newList[itemPosition] = placeData.copy(
                place = place,
                placeName = placeName
            )

            // 새 리스트 제출
            _calendarEventDataList.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }

    /** 새로운 위치정보를 업데이트한다 */
    fun updateLocation(
        location: LocationInfo,
        useLocation: Boolean
    ) {
        try {
            // Returns silently when the list or its Place item is absent.
            val newList = _calendarEventDataList.value?.toMutableList() ?: return

            // 현재 Place 객체 데이터 탐색
            val placeData: CalendarEventData.Place = calendarEventDataList.value
                ?.firstOrNull { it is CalendarEventData.Place } as? CalendarEventData.Place
                ?: return

            val itemPosition = newList.indexOf(placeData)

            // 아이템 교체
            newList[itemPosition] = placeData.copy(
                // 위치 아이디가 없으면 장소명을 비운다
                placeName = if (location.id.isBlank()) "" else location.name,
                locationList = location.id,
                useLocation = useLocation
            )

            // 새 리스트 제출
            _calendarEventDataList.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }

    /**
     * Only the first Memo item is replaced, and all its other fields are kept by copy.
     */
    fun updateMemoText(text: String) {
        try {
            // 최신 리스트로 변환 생성
            val newList = _calendarEventDataList.value?.toMutableList() ?: return

            // 현재 Memo 객체 데이터 탐색
            val memoData: CalendarEventData.Memo = calendarEventDataList.value
                ?.firstOrNull { it is CalendarEventData.Memo } as? CalendarEventData.Memo
                ?: return

            val itemPosition = newList.indexOf(memoData)

            // 아이템 교체
            newList[itemPosition] = memoData.copy(text = text)

            // 새 리스트 제출
            _calendarEventDataList.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }
}
