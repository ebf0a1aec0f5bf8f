package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.location.LocationInfo
import com.domain.usecase.location.CUDManageLocation
import com.domain.usecase.location.GetAvailableLocation
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.WriteCalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegate
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegateImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.clearMinuteSecond
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.cloneAsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.roundUpTimeToNearestTenMinutes
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.video.VideoRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Screen state for writing or editing a calendar event. A passed CalendarRec means edit mode and
 * pre-fills every item from it. Without one, a new event starts from defaults and an optional
 * selected date.
 */
@HiltViewModel
class WriteCalendarEventViewModel @Inject constructor(
    repository: EwsCalendarRepository,
    fileUploadRepository: FileUploadRepository,
    videoRepository: VideoRepository,
    getBuyR001Usecase : GetBuyR001UseCase,
    getAvailableLocation : GetAvailableLocation,
    cudManageLocation: CUDManageLocation,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext override val context: Context,
) : BaseViewModel(),
    ScheduleStringFormatter by ScheduleStringFormatterImpl(),
    AllCalendarItemDelegate by AllCalendarItemDelegateImpl(context)
{

    val calendarRepository : EwsCalendarRepository
    val fileRepository : FileUploadRepository
    val videoRepository : VideoRepository
    private val buyR001UseCase : GetBuyR001UseCase

     private val availableLocationUseCase : GetAvailableLocation
     private val cudManageLocation: CUDManageLocation

    val calendarRec : CalendarItem.CalendarRec? //update 대상
    val postViewItem : PostViewItem
    val calendarEventDataList = MutableLiveData<List<CalendarEventData>>()

    //target subscribe calendar
    val selectedSubscribeCalendar = MutableLiveData<SubscribeData>()
    // subscribe 공유 달력, 일정 목록
    val subscribeCalendarList = MutableLiveData<List<SubscribeData>>(listOf())
    val funcDeployList : FUNC_DEPLOY_LIST
    val isUploading = MutableLiveData<Boolean>()
    val colaboSrno : String
    val editMode : Boolean

    var hasDvsnTree = true
    var checkExtension = ""
    var checkFileSize = -1L

    val errMsg = MutableLiveData<String>()

    val locationText = MutableLiveData<String>()
    val viewState: WriteCalendarEventActivity.WriteCalendarEventViewStateImpl
    var openAttachFileFlow: MutableStateFlow<AttachEvent> = MutableStateFlow(AttachEvent.Nothing)
    val uploadType = MutableLiveData<UploadType> ()

    var eventFlow: MutableSharedFlow<WriteCalendarEventViewModelEvent> = MutableSharedFlow()

    var eventFlow2: MutableEventFlow<WriteCalendarEventState> = MutableEventFlow()

    //반복 일정의 수정 모드
    val recurrenceUpdateYn: String

    // 캘린더 플러스 순환일정 수정 모드
    val calendarPlusRecurrenceUpdateYn: String

    //update request param
    val writeCalendarItem = WriteCalendarItem()

    var attendees  = CalendarEventData.Attendees()
    val calendarEvents : MutableList<CalendarEventData> = mutableListOf()

    val accessibilityProject = MutableLiveData<CalendarEventData.AccessibilityProject>()

    /**
     * True only when a CalendarRec was passed in, which puts the screen in edit mode.
     */
    private var hasCalendarRec = false

    init {
        this.calendarRepository = repository
        this.fileRepository = fileUploadRepository
        this.videoRepository = videoRepository
        this.buyR001UseCase = getBuyR001Usecase
        this.availableLocationUseCase = getAvailableLocation
        this.cudManageLocation = cudManageLocation

        //update 정보로 사용될 데이터
        this.calendarRec = savedStateHandle.get<CalendarItem.CalendarRec>("Extra.Calendar.Rec")

        this.postViewItem = (savedStateHandle.get<PostViewItem>("PostViewItem") ?: PostViewItem())
        this.funcDeployList = getFuncDeployListUseCase()
        // Empty string when the extra is absent. A new event copies this into writeCalendarItem.
        this.colaboSrno = savedStateHandle.get<String>("Extra.ColaboSrno") ?: ""
        // Read from the IS_PROJECT_CALENDAR extra and false when absent. This is separate from
        // writeCalendarItem.editMode, which only tracks whether a record was passed.
        this.editMode = savedStateHandle.get<Boolean?>("IS_PROJECT_CALENDAR") ?: false


        // Both start with one empty LocationInfo, so the saved list always offers an empty first
        // choice.
        val currentLocation = MutableLiveData(LocationInfo.ofEmpty())
        val savedLocationList = MutableLiveData(listOf(LocationInfo.ofEmpty()))

        viewState = WriteCalendarEventActivity.WriteCalendarEventViewStateImpl(currentLocation, savedLocationList)
        collectEvents()

        // Both recurrence flags default to "N" when the extra is missing.
        this.recurrenceUpdateYn =
            savedStateHandle.get<String>("EXTRA_RECURRENCE_UPDATE_YN") ?: "N"
        this.calendarPlusRecurrenceUpdateYn =
            savedStateHandle.get<String>("CALENDAR_PLUS_RECURRENCE_UPDATE_YN") ?: "N"
        loadInitialData()

        loadSubscribeList()

        if(calendarRec != null){

            hasCalendarRec = true
            writeCalendarItem.apply {
                calendarId = calendarRec.calendarId
                colaboSrno = calendarRec.colaboSrno
                colaboCommtSrno = calendarRec.colaboCommtSrno
                // KRX, cloud and KSFC builds send the calendar-plus flag; every other build sends
                // the plain recurrence flag.
                recurrenceUpdateYn =
                    if (Conf.IS_KRX || Conf.isCloud() || Conf.IS_KSFC) {
                        this@WriteCalendarEventViewModel.calendarPlusRecurrenceUpdateYn
                    } else {
                        this@WriteCalendarEventViewModel.recurrenceUpdateYn
                    }
                editMode = true
            }

            PrintLog.printSingleLog("SG2","WriteCalendarEventViewModel calendarRec :$calendarRec")
            PrintLog.printSingleLog("SG2","WriteCalendarEventViewModel recurrenceData :${calendarRec.recurrenceData}")

            PrintLog.printSingleLog("SG2","WriteCalendarEventViewModel writeCalendarItem :${writeCalendarItem}")


            val eventDataList = ArrayList<CalendarEventData>()

            val title = CalendarEventData.Title(1, text = calendarRec!!.subject)

            //yyyy MM dd HH mm
            val date = this.getYearMonthDate(calendarRec!!.startDate)
            val time = this.getHourMinutes(calendarRec!!.startDate)

            // A date or time part that does not parse becomes 0.
            val year = date.first.toIntOrNull() ?: 0
            val month = date.second.toIntOrNull() ?: 0
            val day = date.third.toIntOrNull() ?: 0
            val hour = time.first.toIntOrNull() ?: 0
            val minute = time.second.toIntOrNull() ?: 0

            val endDate = this.getYearMonthDate(calendarRec!!.endDate)
            val endTime = this.getHourMinutes(calendarRec!!.endDate)

            val endYear = endDate.first.toIntOrNull() ?: 0
            val endMonth = endDate.second.toIntOrNull() ?: 0
            val endDay = endDate.third.toIntOrNull() ?: 0
            val endHour = endTime.first.toIntOrNull() ?: 0
            val endMinute = endTime.second.toIntOrNull() ?: 0


            // Calendar months are zero-based, so a parsed month of 3 is set as index 2 (March).
            // set() leaves seconds and milliseconds at the values from the current time.
            val duration = CalendarEventData.Duration(
                2,
                title = getStringById(R.string.CALENDAR_EVENT_001),
                isAllDay = calendarRec!!.allDayYn == "Y",
                startDate = Calendar.getInstance().apply { set(year, month - 1, day, hour, minute) },
                endDate = Calendar.getInstance().apply {
                    set(endYear, endMonth - 1, endDay, endHour, endMinute)
                }
            )


            // Only the first recurrence entry is used. A null or empty list gives a Repeat that
            // carries only its title.
            val repeat : CalendarEventData.Repeat =
                calendarRec!!.recurrenceData?.takeIf { it.isNotEmpty() }?.let { recurrenceDataList ->
                    val recurrenceData = recurrenceDataList.first()

                    // Repeat type codes are 1 daily, 2 weekly, 3 monthly and 4 yearly. Any other
                    // value maps to 0.
                    val repeatType = when (recurrenceData.recurrenceType) {
                        "YEARLY" -> 4
                        "MONTHLY" -> 3
                        "WEEKLY" -> 2
                        "DAILY" -> 1
                        else -> 0
                    }
                    // Non-numeric interval or cycle values fall back to 1.
                    val interval = recurrenceData.itrtVl.toIntOrNull() ?: 1
                    val weekToCount = recurrenceData.itrtCycl.toIntOrNull() ?: 1

                    // An end value of "-1" or blank means the repeat has no end, so endDate stays
                    // null.
                    val endDate = recurrenceData.endDttm
                        .takeIf { value -> value != "-1" && value.isNotNullOrBlank() }
                        ?.let { value -> stringToMillis(value) }


                    val yearMonthType = getRecurrenceType(recurrenceData)
                    // Day names or digit codes mapped to Calendar day-of-week constants
                    val weekStartDay =
                        recurrenceData.dayOfTheWeek.replace(" ", "").split(",").map { week ->
                            if (Conf.IS_KRX) {
                                // KRX, cloud and KSFC send digit codes starting at "0" for Sunday;
                                // other builds send English day names. Unknown tokens map to -1.
                                // An empty dayOfTheWeek still splits into one "" token, giving
                                // listOf(-1).
                                when (week) {
                                    "0" -> Calendar.SUNDAY
                                    "1" -> Calendar.MONDAY
                                    "2" -> Calendar.TUESDAY
                                    "3" -> Calendar.WEDNESDAY
                                    "4" -> Calendar.THURSDAY
                                    "5" -> Calendar.FRIDAY
                                    "6" -> Calendar.SATURDAY
                                    else -> -1
                                }
                            } else if (Conf.isCloud()) {
                                when (week) {
                                    "0" -> Calendar.SUNDAY
                                    "1" -> Calendar.MONDAY
                                    "2" -> Calendar.TUESDAY
                                    "3" -> Calendar.WEDNESDAY
                                    "4" -> Calendar.THURSDAY
                                    "5" -> Calendar.FRIDAY
                                    "6" -> Calendar.SATURDAY
                                    else -> -1
                                }
                            } else if (Conf.IS_KSFC) {
                                when (week) {
                                    "0" -> Calendar.SUNDAY
                                    "1" -> Calendar.MONDAY
                                    "2" -> Calendar.TUESDAY
                                    "3" -> Calendar.WEDNESDAY
                                    "4" -> Calendar.THURSDAY
                                    "5" -> Calendar.FRIDAY
                                    "6" -> Calendar.SATURDAY
                                    else -> -1
                                }
                            } else {
                                when (week) {
                                    "Sunday" -> Calendar.SUNDAY
                                    "Monday" -> Calendar.MONDAY
                                    "Tuesday" -> Calendar.TUESDAY
                                    "Wednesday" -> Calendar.WEDNESDAY
                                    "Thursday" -> Calendar.THURSDAY
                                    "Friday" -> Calendar.FRIDAY
                                    "Saturday" -> Calendar.SATURDAY
                                    else -> -1
                                }
                            }
                        }


                    CalendarEventData.Repeat(
                        3,
                        title = getStringById(R.string.REPEAT_SETTING_014),
                        type = repeatType,
                        interval = interval,
                        weekStartDay = weekStartDay,
                        endDate = endDate,
                        yearMonthType = yearMonthType,
                        weekToCount = weekToCount,
                        repeatId = recurrenceData.repeatId,
                        repeatDttm = recurrenceData.repeatDttm
                    )
                } ?: CalendarEventData.Repeat(3, title = getStringById(R.string.REPEAT_SETTING_014))


            val attendeeList = calendarRec!!.attendeeList
            val attendeesData = CalendarEventData.Attendees(4, attendeesList = attendeeList.map{ attendeeData -> attendeeData.toParticipant() },
                title = getStringById(R.string.WSCHD_A_043)
            )
            // attendees holds its own copy rather than the instance placed in the list.
            attendees = attendeesData.copy()

            val place = CalendarEventData.Place(
                5,
                location = calendarRec!!.location,
                locationId = calendarRec!!.locationId
            )
            // KSFC only. A recorded location id becomes the current location and is listed after
            // the empty entry. It is marked useYn "N".
            if(Conf.IS_KSFC){
                if(calendarRec!!.locationId.isNotNullOrEmpty()){
                    val item = LocationInfo(locationId = calendarRec!!.locationId, locationNm = calendarRec!!.location, useYn = "N")
                    setCurrentLocation(item)
                    setLocationList(listOf(LocationInfo.ofEmpty(), item))
                }
            }

            val attachedFiles = CalendarEventData.AttachedFiles(
                7,
                fileList = calendarRec!!.fileList.map { savFile ->
                    AttachFileItem().apply {
                        ATCH_SRNO = savFile.atchSrno
                        RAND_KEY = savFile.randKey
                        fileMimeType = savFile.fileType
                        // A file size that is not numeric becomes 0.
                        fileSize = savFile.fileSize.toLongOrNull() ?: 0L
                        FILE_NAME = savFile.fileNm
                        FILE_DOWNLOAD_URL = savFile.fileDownUrl
                        VIEWER_URL = savFile.viewerUrl
                        ATCH_URL = savFile.atchUrl
                        // The image path fills both the local URI and the URL.
                        fileUri = savFile.imgPath
                        fileUrl = savFile.imgPath
                        setUploadTypeImage(savFile.isImageFile)
                    }
                },
                title = getStringById(R.string.WSCHD_A_059)
            )

            val memo = CalendarEventData.Memo(
                8,
                text = calendarRec!!.body
            )

            val reminder = CalendarEventData.Reminder(
                9,
                title = getStringById(R.string.WSCHD_A_061),
                text = calendarRec!!.reminderMinutes.ifEmpty { "0" },
                reminderText = getReminderText(context ,calendarRec!!.reminderMinutes)
            )

            val accessibility = CalendarEventData.Accessibility(
                10,
                title = getStringById(R.string.WSCHD_A_010),
                isChecked = calendarRec!!.sensitivity == "Private"
            )

            // The title switches with the privacy flag, so a private record shows
            // CALENDAR_EVENT_019 and any other shows CALENDAR_EVENT_018.
            val accessibilityProject = CalendarEventData.AccessibilityProject(
                11,
                title = getStringById(if(calendarRec!!.sensitivity == "Private") R.string.CALENDAR_EVENT_019 else R.string.CALENDAR_EVENT_018),
                isChecked = calendarRec!!.sensitivity == "Private"
            )

            // Display order. The reminder comes last here, after accessibility, files and memo.
            eventDataList.add(title)
            eventDataList.add(duration)
            eventDataList.add(repeat)
            eventDataList.add(attendeesData)
            eventDataList.add(place)
            eventDataList.add(accessibility)
            eventDataList.add(attachedFiles)
            eventDataList.add(memo)
            eventDataList.add(reminder)

            // 순서 정렬용
            val eventSortList = ArrayList<CalendarEventData>()
            // calendarEvents order differs from the display order: the reminder comes right after
            // place.
            eventSortList.add(title)
            eventSortList.add(duration)
            eventSortList.add(repeat)
            eventSortList.add(attendeesData)
            eventSortList.add(place)
            eventSortList.add(reminder)
            eventSortList.add(accessibility)
            eventSortList.add(attachedFiles)
            eventSortList.add(memo)

            // The project privacy item goes to index 0 in both lists. Calling remove() first keeps
            // it from appearing twice.
            if(isProjectCalendar()){
                eventDataList.remove(accessibilityProject)
                eventDataList.add(0, accessibilityProject)

                eventSortList.remove(accessibilityProject)
                eventSortList.add(0, accessibilityProject)
            }
            // The reminder is hidden only outside project calendars, and only when the hide flag
            // is non-blank.
            if(!isProjectCalendar() && funcDeployList.getHIDE_CALENDAR_PLUS_ALARM().isNotNullOrBlank()){
                eventDataList.remove(reminder)
                eventSortList.remove(reminder)
            }

            // Video conference item, taken from the record, the chat schedule or left empty
            if(funcDeployList.getSAEHA_VIDEO_CONFERENCE().isNotEmpty()) {
                // Index 4 comes right after attendees when no project item was prepended. With the
                // project item at 0, index 4 falls between repeat and attendees. A vcSrno of "0"
                // counts as no conference. The item goes only into the displayed list, never into
                // calendarEvents.
                if(getCalendarType() == 2
                    && !calendarRec!!.vcSrno.isNullOrEmpty() && calendarRec!!.vcSrno != "0") {
                    eventDataList.add(4, CalendarEventData.VideoConference(
                        6,
                        vcType = "KrxSaeha",
                        vcSrno = calendarRec!!.vcSrno,
                        codeJwt = calendarRec!!.meetingId,
                    ))
                } else if(postViewItem.getSCHD_REC().isNotEmpty() && postViewItem.getSCHD_REC()?.firstOrNull()?.getVC_SRNO().isNotNullOrEmpty() &&  (postViewItem.getSCHD_REC()?.firstOrNull()?.getVC_SRNO() ?: "") != "0") {
                    eventDataList.add(4, CalendarEventData.VideoConference(
                        6,
                        vcType = "KrxSaeha",
                        vcSrno = postViewItem.getSCHD_REC()?.firstOrNull()?.getVC_SRNO() ?: "",
                        codeJwt = postViewItem.getSCHD_REC()?.firstOrNull()?.getHOST_KEY() ?: "",
                    ))
                } else {
                    // new
                    eventDataList.add(4, CalendarEventData.VideoConference(6))
                }
            }

            // LiveData.setValue must run on the main thread, so this constructor has to run there
            // too.
            calendarEventDataList.value= eventDataList
            calendarEvents.addAll(eventSortList.toList())

        } else { // new schedule
            // New event: writeCalendarItem carries only the collaboration id and editMode false.
            hasCalendarRec = false
            writeCalendarItem.apply {
                colaboSrno = this@WriteCalendarEventViewModel.colaboSrno
                editMode = false
            }
            // Named arguments are evaluated in order. The apply on startDate changes selectedDate
            // in place before it is cloned for endDate, so the end is always the adjusted start
            // plus one hour; a start of 14:00 gives an end of 15:00. Without SELECT_DATE, Duration
            // keeps its own defaults.
            val duration = savedStateHandle.get<Calendar>("SELECT_DATE")?.let { selectedDate ->
                CalendarEventData.Duration(
                    2,
                    title = getStringById(R.string.CALENDAR_EVENT_001),
                    startDate = selectedDate.apply {
                        when(Conf.IS_MIRAE_ASSET){
                            true ->  roundUpTimeToNearestTenMinutes(this)
                            false ->  clearMinuteSecond(this)
                        }
                    },
                    endDate = selectedDate.cloneAsCalendar().apply {
                        when(Conf.IS_MIRAE_ASSET){
                            false ->  clearMinuteSecond(this)
                            else -> Unit
                        }
                        add(Calendar.HOUR_OF_DAY, 1)
                    }
                )
            } ?: CalendarEventData.Duration(
                2,
                title = getStringById(R.string.CALENDAR_EVENT_001)
            )

            val reminder = CalendarEventData.Reminder(
                9,
                title = getStringById(R.string.WSCHD_A_061)
            )
            val accessibility = CalendarEventData.Accessibility(
                10,
                title = getStringById(R.string.WSCHD_A_010)
            )
            val accessibilityProject = CalendarEventData.AccessibilityProject(
                11,
                title = getStringById(R.string.CALENDAR_EVENT_018)
            )

            var tempCalendarEventList = mutableListOf<CalendarEventData>(
                CalendarEventData.Title(1),
                duration,
                CalendarEventData.Repeat(3, title = getStringById(R.string.REPEAT_SETTING_014)),
                when (Conf.IS_MIRAE_ASSET) {
                    true -> CalendarEventData.Attendees(
                        4,
                        title = getStringById(R.string.WSCHD_A_043)
                    )

                    // Outside Mirae Asset builds, the signed-in user is pre-filled as the only
                    // attendee.
                    false -> CalendarEventData.Attendees(
                        4,
                        title = getStringById(R.string.WSCHD_A_043),
                        attendeesList = listOf(
                            Participant().apply {
                                USER_ID = BizPref.Config.getUserId(context)
                                USE_INTT_ID = BizPref.Config.getUseInttId(context)
                                FLNM = BizPref.Config.getUserNm(context)
                            }
                        )
                    )
                },
                CalendarEventData.Place(5),
                reminder,
                accessibility,
                CalendarEventData.AttachedFiles(
                    7,
                    title = getStringById(R.string.WSCHD_A_059)
                ),
                CalendarEventData.Memo(8)
            )

            // The project privacy item and the video conference slot are added for new events only
            // on KRX, cloud and KSFC builds. On those builds, a project calendar replaces the
            // plain privacy item instead of keeping both.
            if (Conf.IS_KRX || Conf.isCloud() || Conf.IS_KSFC){
                if(isProjectCalendar()){
                    tempCalendarEventList.remove(accessibility)
                    tempCalendarEventList.add(0, accessibilityProject)
                }

                if (funcDeployList.getSAEHA_VIDEO_CONFERENCE().isNotEmpty()) {
                    tempCalendarEventList.add(4, CalendarEventData.VideoConference(6))
                }
            }

            // Unlike the edit path, this checks isNotEmpty, so a hide flag made only of whitespace
            // still hides the reminder here.
            if(!isProjectCalendar() && funcDeployList.getHIDE_CALENDAR_PLUS_ALARM().isNotEmpty()){
                tempCalendarEventList.remove(reminder)
            }
            calendarEventDataList.value= tempCalendarEventList
            // calendarEvents gets a second, freshly built base list with no project item, no video
            // item and no reminder removal. Title, repeat, attendees, place, files and memo are
            // new instances. Duration, reminder and accessibility are the same objects as in the
            // displayed list.
            tempCalendarEventList = mutableListOf(
                CalendarEventData.Title(1),
                duration,
                CalendarEventData.Repeat(3, title = getStringById(R.string.REPEAT_SETTING_014)),
                when (Conf.IS_MIRAE_ASSET) {
                    true -> CalendarEventData.Attendees(
                        4,
                        title = getStringById(R.string.WSCHD_A_043)
                    )

                    false -> CalendarEventData.Attendees(
                        4,
                        title = getStringById(R.string.WSCHD_A_043),
                        attendeesList = listOf(
                            Participant().apply {
                                USER_ID = BizPref.Config.getUserId(context)
                                USE_INTT_ID = BizPref.Config.getUseInttId(context)
                                FLNM = BizPref.Config.getUserNm(context)
                            }
                        )
                    )
                },
                CalendarEventData.Place(5),
                reminder,
                accessibility,
                CalendarEventData.AttachedFiles(
                    7,
                    title = getStringById(R.string.WSCHD_A_059)
                ),
                CalendarEventData.Memo(8)

            )

            calendarEvents.addAll(tempCalendarEventList.toList())


        }


    }
}
