/*
 * Backs the screen that creates or edits a calendar event. The event is held as an ordered list of
 * typed CalendarEventData items in calendarEventDataList, which the screen changes through the
 * update and set methods and which buildCalendarItem turns into a request. The constructor reads
 * navigation arguments from SavedStateHandle and starts server loads for buy info, blocked
 * extensions, file size settings and subscribed calendars. It then fills the list from an existing
 * record when editing, or with defaults for a new event, and keeps a second baseline list in
 * calendarEvents for change checks. Most update methods copy the current list, replace one item
 * found by type or id and post the copy, so observers see a new list each time. Saving runs the
 * video conference check when its flag is set, uploads attachments, calls the repository and
 * reports through isUploading and uploadType.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.WriteCalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegate
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegateImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActGetSubscribe
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestFlowExtServiceR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestZoomAuthR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.mapperToAllSubscribeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.mapperToSubscribeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.clearMinuteSecond
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.cloneAsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.roundUpTimeToNearestTenMinutes
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.video.VideoRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.location.RequestCUDManageLocation
import com.data.remote.dto.location.RequestSelectAvailableLocation
import com.data.remote.dto.location.ResponseCUDManageLocation
import com.data.remote.dto.location.ResponseSelectAvailableLocation
import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.location.LocationInfo
import com.domain.usecase.BaseUseCase
import com.domain.usecase.location.CUDManageLocation
import com.domain.usecase.location.GetAvailableLocation
import com.domain.usecase.user.GetBuyR001UseCase
import com.google.android.libraries.places.compat.Place
import core.conf.Conf
import core.data.model.BaseResponse
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseActGetSubscribe
import core.data.model.response.ResponseColabo2FileExtensionBlockR001
import core.data.model.response.ResponseColabo2VideoConferenceC002
import core.data.model.response.ResponseFlowExtServiceR001
import core.data.model.response.ResponseZoomAuthR001
import core.data.pref.BizPref
import core.data.utils.isResponseError
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.ResponseActGetSubscribeData
import core.model.ResponseColabo2FileExtensionBlockR001Data
import core.model.ResponseColabo2VideoConferenceC002Data
import core.model.ResponseFlowExtServiceR001Data
import core.model.ResponseZoomAuthR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/**
 * Built by Hilt. All navigation input arrives through savedStateHandle under fixed keys read in
 * init. The application context is kept for string lookups and BizPref reads. Members of
 * ScheduleStringFormatter and AllCalendarItemDelegate are exposed by delegation to implementation
 * objects created once per view model; the second one takes the same context.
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
    @ApplicationContext val context: Context,
) : BaseViewModel(),
    ScheduleStringFormatter by ScheduleStringFormatterImpl(),
    AllCalendarItemDelegate by AllCalendarItemDelegateImpl(context)
{

    /**
     * Constructor arguments are copied into these fields in init rather than declared as
     * constructor properties.
     */
    val calendarRepository : EwsCalendarRepository
    val fileRepository : FileUploadRepository
    val videoRepository : VideoRepository
    private val buyR001UseCase : GetBuyR001UseCase

     private val availableLocationUseCase : GetAvailableLocation
     private val cudManageLocation: CUDManageLocation

    /**
     * The record being edited, read from the "Extra.Calendar.Rec" key. Null means a new event, and
     * whether it is null decides which branch of init fills the item list.
     */
    val calendarRec : CalendarItem.CalendarRec? //update 대상
    val postViewItem : PostViewItem
    /**
     * The items the form shows, in display order. Each item carries a fixed id that the update
     * methods search for: 1 title, 2 duration, 3 repeat, 4 attendees, 5 place, 6 video conference,
     * 7 attachments, 8 memo, 9 reminder, 10 privacy and 11 project privacy.
     */
    val calendarEventDataList = MutableLiveData<List<CalendarEventData>>()

    //target subscribe calendar
    val selectedSubscribeCalendar = MutableLiveData<SubscribeData>()
    // subscribe 공유 달력, 일정 목록
    val subscribeCalendarList = MutableLiveData<List<SubscribeData>>(listOf())
    /**
     * Feature flags read once in init. A non-empty value in fields such as SAEHA_VIDEO_CONFERENCE,
     * HIDE_CALENDAR_PLUS_ALARM, FILE_EXTENSION_BLOCK or ZOOM_JWT turns on the matching branch
     * below.
     */
    val funcDeployList : FUNC_DEPLOY_LIST
    /**
     * Set to true just before a save request. Every outcome of uploadCalendarEvent and
     * updateCalendarEvent after that point sets it back to false.
     */
    val isUploading = MutableLiveData<Boolean>()
    /**
     * Project number from "Extra.ColaboSrno", or empty when the key is absent. It is the fallback
     * in getSelectedProjectSrno and is written into new events.
     */
    val colaboSrno : String
    /**
     * Read from "IS_PROJECT_CALENDAR" and means the screen was opened from a project calendar. It
     * is not the same as isEditMode(), which tells whether a record is being edited.
     */
    val editMode : Boolean

    /**
     * Stays true until the buy info arrives. It is then true only when dvsnTreeYn is "Y", and a
     * failed load leaves it true.
     */
    var hasDvsnTree = true
    /**
     * Blocked extensions, each followed by one space, for example "exe bat " after entries exe and
     * bat. It stays empty until the block list response is handled.
     */
    var checkExtension = ""
    /**
     * Holds -1 until the file size settings load stores a value.
     */
    var checkFileSize = -1L

    /**
     * Server error text from the Zoom auth response, set only when its errYn is "Y".
     */
    val errMsg = MutableLiveData<String>()

    val locationText = MutableLiveData<String>()
    /**
     * Holds currentLocationInfo and locationInfoList. It is created in init from two LiveData that
     * both start at LocationInfo.ofEmpty(), so the list begins with just that entry.
     */
    val viewState: WriteCalendarEventActivity.WriteCalendarEventViewStateImpl
    /**
     * Attach-file requests for the screen, starting at AttachEvent.Nothing. A StateFlow drops a
     * value equal to the current one, so sending an equal event again does not reach collectors.
     */
    var openAttachFileFlow: MutableStateFlow<AttachEvent> = MutableStateFlow(AttachEvent.Nothing)
    /**
     * Result of the last save or location action, exposed read-only as uploadResult.
     */
    val uploadType = MutableLiveData<UploadType> ()

    /**
     * Events coming in from the screen, collected from init onward by collectEvents. With no
     * replay, an emit reaches only collectors that are active at that moment.
     */
    var eventFlow: MutableSharedFlow<WriteCalendarEventViewModelEvent> = MutableSharedFlow()

    /**
     * One-shot states going out to the screen, exposed read-only as writeCalendarEvent.
     */
    var eventFlow2: MutableEventFlow<WriteCalendarEventState> = MutableEventFlow()

    //반복 일정의 수정 모드
    val recurrenceUpdateYn: String

    // 캘린더 플러스 순환일정 수정 모드
    val calendarPlusRecurrenceUpdateYn: String

    //update request param
    val writeCalendarItem = WriteCalendarItem()

    /**
     * Set from the record's attendees in edit mode. It stays an empty holder for a new event.
     */
    var attendees  = CalendarEventData.Attendees()
    /**
     * Baseline item list filled once in init, which isDataNotChanged compares against
     * calendarEventDataList.
     */
    val calendarEvents : MutableList<CalendarEventData> = mutableListOf()

    /**
     * Last project privacy item passed to updateAccessibilityProjectItem.
     */
    val accessibilityProject = MutableLiveData<CalendarEventData.AccessibilityProject>()

    /**
     * Set in init from whether calendarRec is present, and returned by isEditMode().
     */
    private var hasCalendarRec = false

    var originAttendees: CalendarEventData.Attendees = CalendarEventData.Attendees(attendees = arrayListOf())

    /**
     * Toast text, set when Zoom is not among the enabled external services.
     */
    val toastMessage = MutableLiveData<String>()

    /**
     * Read-only views of the mutable flow and LiveData above, so the screen cannot push values
     * into them.
     */
    val openAttachFileEvent: StateFlow<AttachEvent>
        get() = openAttachFileFlow.asStateFlow()

    val uploadResult: LiveData<UploadType>
        get() = uploadType

    val writeCalendarEvent: EventFlow<WriteCalendarEventState>
        get() = eventFlow2.asEventFlow()

    /**
     * Order matters here. funcDeployList must be read before loadInitialData checks its flags.
     * viewState must exist before the edit branch calls setCurrentLocation and setLocationList.
     * collectEvents starts before any setEvent call can arrive.
     */
    init {
        this.calendarRepository = repository
        this.fileRepository = fileUploadRepository
        this.videoRepository = videoRepository
        this.buyR001UseCase = getBuyR001Usecase
        this.availableLocationUseCase = getAvailableLocation
        this.cudManageLocation = cudManageLocation

        //update 정보로 사용될 데이터
        this.calendarRec = savedStateHandle.get<CalendarItem.CalendarRec>("Extra.Calendar.Rec")

        // Falls back to an empty PostViewItem. Its first SCHD_REC entry supplies the conference
        // number and host key when the record has none.
        this.postViewItem = (savedStateHandle.get<PostViewItem>("PostViewItem") ?: PostViewItem())
        this.funcDeployList = getFuncDeployListUseCase()
        this.colaboSrno = savedStateHandle.get<String>("Extra.ColaboSrno") ?: ""
        this.editMode = savedStateHandle.get<Boolean?>("IS_PROJECT_CALENDAR") ?: false


        val currentLocation = MutableLiveData(LocationInfo.ofEmpty())
        val savedLocationList = MutableLiveData(listOf(LocationInfo.ofEmpty()))

        viewState = WriteCalendarEventActivity.WriteCalendarEventViewStateImpl(currentLocation, savedLocationList)
        // Starts collecting eventFlow before anything can emit to it.
        collectEvents()

        // Both repeat update flags default to "N" when their key is missing.
        this.recurrenceUpdateYn =
            savedStateHandle.get<String>("EXTRA_RECURRENCE_UPDATE_YN") ?: "N"
        this.calendarPlusRecurrenceUpdateYn =
            savedStateHandle.get<String>("CALENDAR_PLUS_RECURRENCE_UPDATE_YN") ?: "N"
        // These loads run on their own and finish later on the main thread. Their results land in
        // hasDvsnTree, checkExtension, checkFileSize and the subscribe LiveData.
        loadInitialData()

        loadSubscribeList()

        // Edit branch: turns the record into the same kind of item list a new event would get,
        // filled from the record's values.
        if(calendarRec != null){

            hasCalendarRec = true
            writeCalendarItem.apply {
                calendarId = calendarRec.calendarId
                colaboSrno = calendarRec.colaboSrno
                colaboCommtSrno = calendarRec.colaboCommtSrno
                // When Conf.IS_KRX, Conf.isCloud() or Conf.IS_KSFC holds, the request takes
                // calendarPlusRecurrenceUpdateYn. Otherwise it takes recurrenceUpdateYn.
                recurrenceUpdateYn =
                    if (Conf.IS_KRX || Conf.isCloud() || Conf.IS_KSFC) {
                        this@WriteCalendarEventViewModel.calendarPlusRecurrenceUpdateYn
                    } else {
                        this@WriteCalendarEventViewModel.recurrenceUpdateYn
                    }
                isEditMode = true
            }

            PrintLog.printSingleLog("SG2","WriteCalendarEventViewModel calendarRec :$calendarRec")
            PrintLog.printSingleLog("SG2","WriteCalendarEventViewModel recurrenceData :${calendarRec.recurrenceData}")

            PrintLog.printSingleLog("SG2","WriteCalendarEventViewModel writeCalendarItem :${writeCalendarItem}")


            val eventDataList = ArrayList<CalendarEventData>()

            val title = CalendarEventData.Title(1, text = calendarRec!!.subject)

            //yyyy MM dd HH mm
            val date = this.getYearMonthDate(calendarRec!!.startDate)
            val time = this.getHourMinutes(calendarRec!!.startDate)

            // Each part is parsed to Int and falls back to 0 when it is not numeric. An unreadable
            // date therefore yields zero fields rather than an exception.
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


            // Calendar months are zero-based, hence month - 1: a parsed month of 3 becomes index
            // 2. Calendar.getInstance() starts from the current moment, and the five-field set
            // leaves seconds and milliseconds at that moment's values.
            val duration = CalendarEventData.Duration(
                2,
                title = getStringById(R.string.CALENDAR_EVENT_001),
                isAllDay = calendarRec!!.allDayYn == "Y",
                startDateTime = Calendar.getInstance().apply { set(year, month - 1, day, hour, minute) },
                endDateTime = Calendar.getInstance().apply {
                    set(endYear, endMonth - 1, endDay, endHour, endMinute)
                }
            )


            // Only the first recurrence entry is read. A null or empty list gives a plain Repeat
            // item with its defaults.
            val repeat : CalendarEventData.Repeat =
                calendarRec!!.recurrenceData?.takeIf { it.isNotEmpty() }?.let { recurrenceDataList ->
                    val recurrenceData = recurrenceDataList.first()

                    // Maps the recurrence type text to the repeat code: DAILY 1, WEEKLY 2, MONTHLY
                    // 3, YEARLY 4, anything else 0.
                    val repeatType = when (recurrenceData.recurrenceType) {
                        "YEARLY" -> 4
                        "MONTHLY" -> 3
                        "WEEKLY" -> 2
                        "DAILY" -> 1
                        else -> 0
                    }
                    // Interval and cycle fall back to 1 when they are not numeric.
                    val interval = recurrenceData.itrtVl.toIntOrNull() ?: 1
                    val weekToCount = recurrenceData.itrtCycl.toIntOrNull() ?: 1

                    // An end value of "-1" or blank means no end and leaves endDate null. Any
                    // other value goes through stringToMillis.
                    val endDate = recurrenceData.endDttm
                        .takeIf { value -> value != "-1" && value.isNotNullOrBlank() }
                        ?.let { value -> stringToMillis(value) }


                    // getRecurrenceType picks the end rule code: 0 none, 1 by repeat count, 2 by
                    // end date.
                    val yearMonthType = getRecurrenceType(recurrenceData)
                    // Day names or digit codes mapped to Calendar day-of-week constants
                    val weekStartDay =
                        recurrenceData.dayOfTheWeek.replace(" ", "").split(",").map { week ->
                            if (Conf.IS_KRX) {
                                // With IS_KRX, isCloud() or IS_KSFC, days arrive as digits 0 to 6
                                // starting at Sunday; otherwise they arrive as English day names.
                                // Spaces are removed before splitting on commas, so "1, 3" gives
                                // [Calendar.MONDAY, Calendar.WEDNESDAY], which is [2, 4]. An
                                // unknown token becomes -1, and an empty string yields a single
                                // -1.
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


                    // The repeat item keeps the record's repeatId and repeatDttm next to the
                    // parsed values.
                    CalendarEventData.Repeat(
                        3,
                        title = getStringById(R.string.REPEAT_SETTING_014),
                        repeatType = repeatType,
                        itrtVl = interval,
                        dayOfWeeks = weekStartDay,
                        endDate = endDate,
                        endDateType = yearMonthType,
                        itrtCycl = weekToCount,
                        repeatId = recurrenceData.repeatId,
                        repeatDttm = recurrenceData.repeatDttm
                    )
                } ?: CalendarEventData.Repeat(3, title = getStringById(R.string.REPEAT_SETTING_014))


            // Attendees item id 4. Each attendee entry of the record is turned into a Participant.
            val attendeeList = calendarRec!!.attendeeList
            val attendeesData = CalendarEventData.Attendees(4, attendees = attendeeList.map{ attendeeData -> attendeeData.toParticipant() },
                title = getStringById(R.string.WSCHD_A_043)
            )
            attendees = attendeesData.copy()

            // Place item id 5 keeps both the free-text location and the booked location id.
            val place = CalendarEventData.Place(
                5,
                placeName = calendarRec!!.location,
                locationId = calendarRec!!.locationId
            )
            // KSFC only. A recorded location id becomes the current location and is listed after
            // the empty entry. It is marked statusYn "N".
            if(Conf.IS_KSFC){
                if(calendarRec!!.locationId.isNotNullOrEmpty()){
                    val item = LocationInfo(id = calendarRec!!.locationId, name = calendarRec!!.location, statusYn = "N")
                    setCurrentLocation(item)
                    setLocationList(listOf(LocationInfo.ofEmpty(), item))
                }
            }

            // Each saved file becomes an AttachFileItem. A non-numeric size becomes 0, and imgPath
            // fills both fileUri and fileUrl.
            val attachedFiles = CalendarEventData.AttachedFiles(
                7,
                attachedFiles = calendarRec!!.fileList.map { savFile ->
                    AttachFileItem().apply {
                        ATCH_SRNO = savFile.atchSrno
                        RAND_KEY = savFile.randKey
                        fileMimeType = savFile.fileType
                        fileSize = savFile.fileSize.toLongOrNull() ?: 0L
                        FILE_NAME = savFile.fileNm
                        FILE_DOWNLOAD_URL = savFile.fileDownUrl
                        VIEWER_URL = savFile.viewerUrl
                        ATCH_URL = savFile.atchUrl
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

            // An empty reminder value is stored as "0", while the display text is built from the
            // original, possibly empty, value.
            val reminder = CalendarEventData.Reminder(
                9,
                title = getStringById(R.string.WSCHD_A_061),
                beforeMinute = calendarRec!!.reminderMinutes.ifEmpty { "0" },
                displaySubtext = getReminderText(context ,calendarRec!!.reminderMinutes)
            )

            // Only the exact text "Private" makes the item private. Any other sensitivity,
            // including empty, means public.
            val accessibility = CalendarEventData.Accessibility(
                10,
                title = getStringById(R.string.WSCHD_A_010),
                isPrivate = calendarRec!!.sensitivity == "Private"
            )

            // The project variant also picks its title, private or public string, by the same
            // test.
            val accessibilityProject = CalendarEventData.AccessibilityProject(
                11,
                title = getStringById(if(calendarRec!!.sensitivity == "Private") R.string.CALENDAR_EVENT_019 else R.string.CALENDAR_EVENT_018),
                isPrivate = calendarRec!!.sensitivity == "Private"
            )

            // Display order: title, duration, repeat, attendees, place, privacy, attachments,
            // memo, with the reminder last.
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
            // The baseline holds the same item objects in a different order, with the reminder
            // placed before privacy.
            eventSortList.add(title)
            eventSortList.add(duration)
            eventSortList.add(repeat)
            eventSortList.add(attendeesData)
            eventSortList.add(place)
            eventSortList.add(reminder)
            eventSortList.add(accessibility)
            eventSortList.add(attachedFiles)
            eventSortList.add(memo)

            // The project privacy item goes to index 0 in both lists. The plain privacy item is
            // removed first so the two do not both appear.
            if(isProjectCalendar()){
                eventDataList.remove(accessibility)
                eventDataList.add(0, accessibilityProject)

                eventSortList.remove(accessibility)
                eventSortList.add(0, accessibilityProject)
            }
            // Outside a project calendar, a non-blank HIDE_CALENDAR_PLUS_ALARM removes the
            // reminder from both lists.
            if(!isProjectCalendar() && funcDeployList.getHIDE_CALENDAR_PLUS_ALARM().isNotNullOrBlank()){
                eventDataList.remove(reminder)
                eventSortList.remove(reminder)
            }

            // Video conference item, taken from the record, the chat schedule or left empty
            if(funcDeployList.getSAEHA_VIDEO_CONFERENCE().isNotEmpty()) {
                // The stored conference is taken from the record only for calendar type 2 when its
                // number is neither empty nor "0". Otherwise it comes from the first SCHD_REC
                // entry under the same rule, and failing both an empty conference item is
                // inserted. Index 4 is counted on the list as it stands after the privacy swap and
                // the reminder removal.
                if(getCalendarType() == 2
                    && !calendarRec!!.vcSrno.isNullOrEmpty() && calendarRec!!.vcSrno != "0") {
                    eventDataList.add(4, CalendarEventData.VideoConference(
                        6,
                        videoConference = "KrxSaeha",
                        vcSrno = calendarRec!!.vcSrno,
                        meetingKey = calendarRec!!.meetingId,
                    ))
                } else if(postViewItem.getSCHD_REC().isNotEmpty() && postViewItem.getSCHD_REC()?.firstOrNull()?.getVC_SRNO().isNotNullOrEmpty() &&  (postViewItem.getSCHD_REC()?.firstOrNull()?.getVC_SRNO() ?: "") != "0") {
                    eventDataList.add(4, CalendarEventData.VideoConference(
                        6,
                        videoConference = "KrxSaeha",
                        vcSrno = postViewItem.getSCHD_REC()?.firstOrNull()?.getVC_SRNO() ?: "",
                        meetingKey = postViewItem.getSCHD_REC()?.firstOrNull()?.getHOST_KEY() ?: "",
                    ))
                } else {
                    // new
                    eventDataList.add(4, CalendarEventData.VideoConference(6))
                }
            }

            // Only the displayed list receives the conference item; the baseline list does not.
            calendarEventDataList.value= eventDataList
            calendarEvents.addAll(eventSortList.toList())

        } else { // new schedule
            // New-event branch: builds default items and takes the project number from the
            // arguments.
            hasCalendarRec = false
            writeCalendarItem.apply {
                colaboSrno = this@WriteCalendarEventViewModel.colaboSrno
                isEditMode = false
            }
            // With a "SELECT_DATE" argument the duration is built from it. Without one, the
            // Duration defaults apply.
            val duration = savedStateHandle.get<Calendar>("SELECT_DATE")?.let { selectedDate ->
                CalendarEventData.Duration(
                    2,
                    title = getStringById(R.string.CALENDAR_EVENT_001),
                    startDateTime = selectedDate.apply {
                        // Named arguments are evaluated in order, so the end below is derived from
                        // selectedDate after this start block has run on it. With IS_MIRAE_ASSET
                        // the start goes through roundUpTimeToNearestTenMinutes; otherwise
                        // clearMinuteSecond is applied to it.
                        when(Conf.IS_MIRAE_ASSET){
                            true ->  roundUpTimeToNearestTenMinutes(this)
                            false ->  clearMinuteSecond(this)
                        }
                    },
                    endDateTime = selectedDate.cloneAsCalendar().apply {
                        when(Conf.IS_MIRAE_ASSET){
                            false ->  clearMinuteSecond(this)
                            else -> Unit
                        }
                        // The end adds one hour of day to the value derived above.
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

            // Default display list. With IS_MIRAE_ASSET the attendees start empty; otherwise they
            // start with the current user, read from BizPref.
            var tempCalendarEventList = mutableListOf<CalendarEventData>(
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
                        attendees = listOf(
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

            // The project privacy swap and the empty conference item apply only with IS_KRX,
            // isCloud() or IS_KSFC. With none of them, the list keeps the plain privacy item and
            // gets no conference item.
            if (Conf.IS_KRX || Conf.isCloud() || Conf.IS_KSFC){
                if(isProjectCalendar()){
                    tempCalendarEventList.remove(accessibility)
                    tempCalendarEventList.add(0, accessibilityProject)
                }

                if (funcDeployList.getSAEHA_VIDEO_CONFERENCE().isNotEmpty()) {
                    tempCalendarEventList.add(4, CalendarEventData.VideoConference(6))
                }
            }

            // Outside a project calendar, a non-empty HIDE_CALENDAR_PLUS_ALARM removes the
            // reminder from the displayed list only. The baseline built next still has it.
            if(!isProjectCalendar() && funcDeployList.getHIDE_CALENDAR_PLUS_ALARM().isNotEmpty()){
                tempCalendarEventList.remove(reminder)
            }
            calendarEventDataList.value= tempCalendarEventList
            // Baseline for change checks: the default layout without the flag-driven changes.
            // Title, repeat, attendees, place, attachment and memo items are built fresh, while
            // the duration, reminder and privacy objects are reused.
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
                        attendees = listOf(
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


    /**
     * Loads what writing needs from the server: the buy info (classification tree), the blocked
     * file extensions when FILE_EXTENSION_BLOCK is set, and the file size settings.
     */
    private fun loadInitialData() {
        // Each load reports back on its own. None of them waits for another, so their results can
        // arrive in any order.
        loadBuyInfo()
        if (funcDeployList.FILE_EXTENSION_BLOCK.isNotNullOrBlank()) loadFileExtensionBlock()
        loadFileSizeConf()
    }

    /**
     * Updates the spinner list in viewState and, in place, the locationList of the first Place
     * item. The item list itself is not posted again.
     */
    fun setLocationList(locationList: List<LocationInfo>) {
        viewState.locationInfoList.value = locationList
        calendarEventDataList.value?.filterIsInstance<CalendarEventData.Place>()?.firstOrNull()?.locationList = locationList
    }

    /**
     * Runs for the life of viewModelScope. Each event sent through setEvent is handed to
     * EventCollector.
     */
    private fun collectEvents() {
        viewModelScope.launch {
            eventFlow.collect(EventCollector(this@WriteCalendarEventViewModel))
        }
    }

    /**
     * Logs the response, then runs CudLocationFinisher with the given upload type in a new
     * coroutine on the passed view model's scope.
     */
    private fun handleCudLocation(crudType: String, viewModel: WriteCalendarEventViewModel, onResultFromActPostLocation: UploadType, it: ResponseCUDManageLocation) {
        PrintLog.printSingleLog("SJH","$crudType Location Response = ${it}")
        viewModel.viewModelScope.launch {
            CudLocationFinisher(viewModel, onResultFromActPostLocation)()
        }
    }

    /**
     * Only a ResponseErrorException sets the global error message. Other throwables end here with
     * no effect.
     */
    private fun handleCudError(viewModel: WriteCalendarEventViewModel, throwable: Throwable) {
        if (throwable is ResponseErrorException) {
            viewModel.setGlobalErrorMessage(throwable.isResponseError)
        }
    }

    private fun launchAvailableLocation(viewModel: WriteCalendarEventViewModel) {
        viewModel.viewModelScope.launch {
            ShowProgressEmitter(viewModel)()
        }
    }

    /**
     * Passes the response and the click action to showAvailableLocations inside a coroutine.
     */
    private fun handleAvailableLocation(viewModel: WriteCalendarEventViewModel, onShowCalendarDialogSuccess: () -> Unit, it: ResponseSelectAvailableLocation) {
        viewModel.viewModelScope.launch {
            viewModel.showAvailableLocations(it, onShowCalendarDialogSuccess)
        }
    }

    /**
     * Logs every failure. Only a ResponseErrorException also sets the global error message.
     */
    private fun handleAvailableLocationError(viewModel: WriteCalendarEventViewModel, throwable: Throwable) {
        PrintLog.printErrorLog("SJH","Get Available Location ERROR = $throwable")
        if (throwable is ResponseErrorException) {
            viewModel.setGlobalErrorMessage(throwable.isResponseError)
        }
    }

    private fun launchAvailableLocationRefresh(viewModel: WriteCalendarEventViewModel) {
        viewModel.viewModelScope.launch {
            viewModel.hideProgress()
        }
    }


    private fun getStringById(@StringRes resId: Int): String = context.getString(resId)


    /**
     * Throws a Throwable carrying resultCd when isResponseError reports an error; null result
     * fields are checked as empty strings. Otherwise it returns the first respData entry. It
     * throws NullPointerException when that entry, its errYn or its errMsg is null, so
     * handleZoomAuth always gets both fields. An empty respData makes first() throw.
     */
    private fun parseZoomAuth(viewModel: WriteCalendarEventViewModel, response: ResponseZoomAuthR001): ResponseZoomAuthR001Data {
        return response.let { data ->
            viewModel.isResponseError(data.resultCd ?: "", data.resultMsg ?: "")
        }.let { hasError ->
            if (hasError) {
                throw Throwable(response.resultCd)
            }

            val responseData = response.respData?.first()
            if (responseData == null || responseData.errYn == null) {
                throw NullPointerException("errYn :null")
            }
            if (responseData.errMsg == null) {
                throw NullPointerException("errMsg :null")
            }
            responseData
        }
    }

    /**
     * When errYn is "Y", the server message is shown through errMsg. Any other value sets a Zoom
     * conference with an empty number.
     */
    private fun handleZoomAuth(viewModel: WriteCalendarEventViewModel, responseData: ResponseZoomAuthR001Data?) {
        if ("Y" == (responseData?.errYn ?: "")) {
            viewModel.errMsg.value = responseData?.errMsg ?: ""
        } else {
            viewModel.setVideoConference("", "Zoom")
        }
    }


    /**
     * Uses the same error rule as parseZoomAuth. It returns the first respData entry, and an empty
     * list makes first() throw.
     */
    private fun parseExtService(viewModel: WriteCalendarEventViewModel, response: ResponseFlowExtServiceR001): ResponseFlowExtServiceR001Data {
        return response.let { data ->
            viewModel.isResponseError(data.resultCd, data.resultMsg)
        }.let { hasError ->
            if (hasError) {
                throw Throwable(response.resultCd)
            }

            response.respData.first()
        }
    }

    /**
     * Gathers every external service name, nulls included, and looks for the exact text "Zoom".
     */
    private fun handleExtService(viewModel: WriteCalendarEventViewModel, responseData: ResponseFlowExtServiceR001Data?) {
        val serviceNames = mutableListOf<String?>()
        responseData?.extServiceRec?.forEach { rec ->
            serviceNames.add(rec.extServiceNm)
        }
        // Zoom can only be chosen when it is among the enabled external services.
        if (serviceNames.contains("Zoom")) {
            viewModel.setVideoConference("", "Zoom")
        } else {
            viewModel.toastMessage.value = viewModel.getStringById(R.string.TOAST_A_007)
        }
    }


    /**
     * Returns null when respData is null, and loadFileExtensionBlock turns that null into an
     * error.
     */
    private fun parseFileExtensionBlock(viewModel: WriteCalendarEventViewModel, response: ResponseColabo2FileExtensionBlockR001): ResponseColabo2FileExtensionBlockR001Data? {
        return response.let { data ->
            viewModel.isResponseError(data.resultCd, data.resultMsg)
        }.let { hasError ->
            if (hasError) {
                throw Throwable(response.resultCd)
            }

            response.respData?.first()
        }
    }

    /**
     * Appends to checkExtension rather than replacing it, so each handled response adds to
     * whatever text is already there.
     */
    private fun handleFileExtensionBlock(viewModel: WriteCalendarEventViewModel, responseData: ResponseColabo2FileExtensionBlockR001Data?) {
        // Blocked extensions are collected as one space-separated string.
        responseData?.fileExtensionList?.forEach { extension ->
            viewModel.checkExtension = "${viewModel.checkExtension}${extension.extension} "
        }
    }


    /**
     * Requires a non-null vcSrno in the first entry. The error and empty-list rules match the
     * other parsers.
     */
    private fun parseVideoConference(viewModel: WriteCalendarEventViewModel, response: ResponseColabo2VideoConferenceC002): ResponseColabo2VideoConferenceC002Data {
        return response.let { data ->
            viewModel.isResponseError(data.resultCd ?: "", data.resultMsg ?: "")
        }.let { hasError ->
            if (hasError) {
                throw Throwable(response.resultCd)
            }

            val responseData = response.respData?.first()
            if (responseData == null || responseData.vcSrno == null) {
                throw NullPointerException("vcSrno is null")
            }
            responseData
        }
    }

    /**
     * Stores the new conference number with a fixed provider string, while setVideoConference
     * keeps the existing meeting key.
     */
    private fun handleVideoConference(
        viewModel: WriteCalendarEventViewModel,
        responseData: ResponseColabo2VideoConferenceC002Data?
    ) {
        viewModel.setVideoConference(responseData?.vcSrno ?: "", "KtBizMeet")
    }


    /**
     * Reads resultCd once and uses it both for the error check and as the message of the thrown
     * Throwable.
     */
    private fun parseSubscribe(viewModel: WriteCalendarEventViewModel, response: ResponseActGetSubscribe): ResponseActGetSubscribeData? {
        val resultCd = response.resultCd
        return response.let { data ->
            viewModel.isResponseError(resultCd, data.resultMsg)
        }.let { hasError ->
            if (hasError) {
                throw Throwable(resultCd)
            }

            response.respData?.first()
        }
    }



    // 구독 캘린더 응답으로 캘린더 목록과 선택된 캘린더를 갱신
    private fun applySubscribeData(data: ResponseActGetSubscribeData?) {
        // mapperToAllSubscribeList(true) builds the full list. A null response gives an empty
        // list.
        val list = data?.mapperToAllSubscribeList(true) ?: emptyList()
        // In edit mode, only the project calendar whose colaboSrno matches this screen's is
        // offered. If none matches, the list is left as it was, and its first entry, if any, is
        // selected.
        if (isEditMode()) {
            // 현재 프로젝트의 캘린더만 표출
            list.find { it is SubscribeData.SubscribeProjectItem && it.colaboSrno == colaboSrno }?.let {
                subscribeCalendarList.value = listOf(it)
            }
            subscribeCalendarList.value?.firstOrNull()?.let {
                selectedSubscribeCalendar.value = it
            }
        } else {
            subscribeCalendarList.value = list
            // The owned-calendar lookup calls mapperToSubscribeList() again. The selection is the
            // first item the current user owns, and it becomes null when none matches.
            if (data != null && !data.mapperToSubscribeList().isNullOrEmpty()) {
                // 본인이 소유한 캘린더를 선택
                selectedSubscribeCalendar.value = data.mapperToSubscribeList().find {
                    it.ownerYn == "Y" && it.userId == BizPref.Config.getUserId(context)
                }
            }
        }
    }

    /**
     * Switches to the main dispatcher because it reads and posts calendarEventDataList. Without a
     * VideoConference item it returns at once.
     */
    suspend fun checkSaehaConference(): Unit = withContext(Dispatchers.Main) {
        val videoConference =
            calendarEventDataList.value?.find { it is CalendarEventData.VideoConference }
                    as? CalendarEventData.VideoConference
        if (videoConference == null) {
            return@withContext
        }
        val vcSrno: String
        val hostKey: String
        // Calendar type 2 takes the stored number and meeting key from the record. Other types
        // take them from postViewItem's first SCHD_REC entry, or use empty strings when there is
        // none.
        if (getCalendarType() == 2) {
            vcSrno = calendarRec?.vcSrno ?: ""
            hostKey = calendarRec?.meetingId ?: ""
        } else {
            if (postViewItem.SCHD_REC.isNotEmpty()) {
                vcSrno = postViewItem.SCHD_REC?.firstOrNull()?.VC_SRNO ?: ""
                hostKey = postViewItem.SCHD_REC?.firstOrNull()?.HOST_KEY ?: ""
            } else {
                vcSrno = ""
                hostKey = ""
            }
        }
        when {
            // 화상회의 사용 시 신규 등록이거나 등록된 화상회의가 없으면 생성
            videoConference.hasVideoConference && (!isEditMode() || vcSrno.isEmpty() || vcSrno == "0") -> {
                // Create path: the conference is on and either the event is new or no number is
                // stored ("" or "0"). The response goes through SaehaC001Mapper and then
                // SaehaConferenceKrxHandler, and errors go to SaehaC001ErrorLogger. collect()
                // suspends until the flow ends, so the calling save continues only afterwards.
                videoRepository.requestSaehaC001(null)
                    .transform { SaehaC001Mapper<Any?>(this, this@WriteCalendarEventViewModel).emit(it) }
                    .onEach { SaehaConferenceKrxHandler(this@WriteCalendarEventViewModel)(it) }
                    .catch { SaehaC001ErrorLogger()(this, it) }
                    .collect()
            }
            // 화상회의 미사용으로 수정 시 등록된 화상회의 변경
            !videoConference.hasVideoConference && isEditMode() && vcSrno.isNotEmpty()
                    && vcSrno != "0" -> {
                // Update path: the conference was turned off while editing an event that has a
                // stored number. requestSaehaU001 gets the host key and that number.
                videoRepository.requestSaehaU001(hostKey, vcSrno)
                    .transform { SaehaU001Mapper<Any?>(this, this@WriteCalendarEventViewModel).emit(it) }
                    .onEach { SaehaUpdateKrxHandler(this@WriteCalendarEventViewModel)(it) }
                    .catch { SaehaU001ErrorLogger()(this, it) }
                    .collect()
            }
            // In any other case with the conference off, the item's fields are cleared. With the
            // conference on while editing an event that has a stored number, no branch matches and
            // the item stays as is.
            !videoConference.hasVideoConference -> {
                clearVideoConference(videoConference)
            }
        }
    }

    /**
     * Sets calendarType from the current selection on every call. For a new event it also
     * refreshes colaboSrno, before createCalendarItem combines the request fields, the selected
     * subscribe calendar and the current items.
     */
    fun buildCalendarItem(): AllCalendar.CalendarItem {
        writeCalendarItem.calendarType = getCalendarType()
        if (writeCalendarItem.isEditMode.not()) {
            writeCalendarItem.colaboSrno = colaboSrno
        }

        return createCalendarItem(
            writeCalendarItem = writeCalendarItem,
            subscribeData = selectedSubscribeCalendar.value,
            calendarEventDataList = calendarEventDataList.value
        )
    }

    /**
     * Calls the two-argument uploadCalendarFile with this view model on the IO dispatcher. The two
     * overloads differ only in the number of arguments.
     */
    suspend fun uploadCalendarFile(calendarItem: AllCalendar.CalendarItem): AllCalendar.CalendarItem = withContext(Dispatchers.IO) {
        uploadCalendarFile(calendarItem, this@WriteCalendarEventViewModel)
    }

    /**
     * 일정의 좌석 예약 등록/삭제 요청
     *
     * @param crudType 좌석 예약 요청 종류
     * @param connKey 좌석 예약 일정 식별 값
     * @param startDttm 좌석 예약 시작일시
     * @param endDttm 좌석 예약 종료일시
     * @param subject 일정 제목
     * @param uploadType 요청 성공 후 처리에 전달할 업로드 종류
     */
    fun manageLocation(
        crudType: String,
        connKey: String,
        startDttm: String = "",
        endDttm: String = "",
        subject: String = "",
        uploadType: UploadType
    ) {

        // rKey is the id of the location currently chosen in viewState, or null when none is set.
        val requestCUDManageLocation = RequestCUDManageLocation(
            userId = BizPref.Config.getUserId(context),
            crudType = crudType,
            startDttm = startDttm,
            endDttm = endDttm,
            rKey = viewState.currentLocationInfo.value?.id,
            connKey = connKey,
            subject = subject
        )

        // extractCudLocation unwraps the response. On success, handleCudLocation gets the crudType
        // and the caller's upload type; errors go to handleCudError.
        cudManageLocation.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = requestCUDManageLocation,
            mapper = { extractCudLocation(it) },
            onCancel = {},
            onSuccess = { res ->
                handleCudLocation(crudType, this, uploadType, res)
            },
            onError = { cause ->
                handleCudError(this, cause)
            },
            onComplete = {}

        )

    }


    /**
     * [calendarEventDataList] 리스트 내 타입 별 특정 타입 값 반환
     */
    inline fun <reified T : CalendarEventData> findEventOfType(): T? {
        // reified lets the is-check run at runtime. Returns the first matching item, or null when
        // none matches or the list itself is null.
        return calendarEventDataList.value?.find { it is T } as? T
    }

    /**
     * 좌석 예약 가능 여부 조회
     *
     * @param startDttm 좌석 예약 시작일시
     * @param endDttm 좌석 예약 종료일시
     * @param rKey 좌석 예약 일정 식별 값
     * @param performClick 조회 성공 시 처리에 전달할 동작
     */
    fun checkAvailableLocation(
        startDttm: String,
        endDttm: String,
        rKey: String,
        performClick: () -> Unit,
    ) {
        // The loading flag is set in onStart and cleared in onComplete, whatever the outcome.
        availableLocationUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestSelectAvailableLocation(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                startDttm = startDttm,
                endDttm = endDttm,
                rKey = rKey
            ),
            mapper = { parseSelectLocation(it) },
            onStart = {
                viewState.isLoadingCheckAvailableLocation.value = true
            },
            onComplete = {
                viewState.isLoadingCheckAvailableLocation.value = false
            },
            onSuccess = { res ->
                handleAvailableLocation(this, performClick, res)
            },
            onError = { cause ->
                handleAvailableLocationError(this, cause)
            },
            onCancel = {

            }

        )

    }

    /**
     * Appends the given files to the AttachedFiles item and posts a new list holding a replaced
     * copy of that item. With no list or no AttachedFiles item, nothing changes.
     */
    fun addAllAttachedFile(list : List<AttachFileItem>) {
        try {
            val mutableList = calendarEventDataList.value?.toMutableList() ?: return
            var item = calendarEventDataList.value?.find {
                return@find it is CalendarEventData.AttachedFiles
            } ?: return
            item = item as CalendarEventData.AttachedFiles
            val index = mutableList.indexOf(item)

            val files = item.attachedFiles.toMutableList()
            files.addAll(list)

            mutableList[index] = item.copy(attachedFiles = files)
            calendarEventDataList.value = mutableList
        } catch (exception: Exception) {
            ChatErrorLogger.printStackTrace("exception :", exception, "abc")
        }
    }

    /**
     * Resets the attendees item (id 4) to the record's attendees, or to the current user alone for
     * a new event, dropping edits made since. If no item has id 4, indexOfFirst gives -1, the
     * assignment throws and the catch only logs.
     */
    fun clearAttendees() {
        val myString = getStringById(com.brilalin.bizplay.collabo.R.string.WSCHD_A_043)
        val orgOfParticipantList = calendarRec?.attendeeList?.map { it.toParticipant() }
            ?: listOf(
                Participant().apply {
                    setUSER_ID(BizPref.Config.getUserId(context))
                    setUSE_INTT_ID(BizPref.Config.getUseInttId(context))
                    setFLNM(BizPref.Config.getUserNm(context))
                }
            )
        val noData = CalendarEventData.Attendees(
            4,
            title = myString,
            attendees = orgOfParticipantList
        )
        try {
            val mutableList = calendarEventDataList.value?.toMutableList() ?: return
            val index = mutableList.indexOfFirst { it.id == 4 }
            mutableList[index] = noData
            calendarEventDataList.value = mutableList
        } catch (exception: Exception) {
            ChatErrorLogger.printStackTrace("exception :", exception, "abc")
        }
    }

    /**
     * Resets both location values to the empty entry. The Place item in the list keeps its values.
     */
    fun clearLocation() {
        viewState.currentLocationInfo.value = LocationInfo.ofEmpty()
        viewState.locationInfoList.value = listOf(LocationInfo.ofEmpty())
    }

    /**
     * Finds the item by id and keeps that id, setting the next two constructor fields to null and
     * empty. A missing id makes indexOfFirst return -1, and the catch logs the failure.
     */
    fun clearVideoConference(item: CalendarEventData.VideoConference) {
        try {
            val mutableList = calendarEventDataList.value?.toMutableList() ?: return
            val index = mutableList.indexOfFirst { it.id == item.id }
            mutableList[index] = item.copy(item.id, null, "")
            calendarEventDataList.value = mutableList
        } catch (exception: Exception) {
            ChatErrorLogger.printStackTrace("exception :", exception, "abc")
        }
    }



    /**
     * No selection gives this screen's colaboSrno. A project calendar gives its own number, and
     * any other calendar gives an empty string.
     */
    fun getSelectedProjectSrno(): String =
        when(selectedSubscribeCalendar.value) {
            null -> colaboSrno
            is SubscribeData.SubscribeProjectItem ->  (selectedSubscribeCalendar.value as SubscribeData.SubscribeProjectItem).colaboSrno
            else -> ""
        }

    /**
     * With IS_MIRAE_ASSET: an empty or "Y" neverEndYn gives 0; else a non-blank itrtCycl gives 1;
     * else a non-blank endDttm gives 2; else 0. Without it: a blank or "-1" itrtCycl gives 2 when
     * endDttm is non-blank and not "-1", and 0 otherwise; any other itrtCycl gives 1. For example,
     * itrtCycl "-1" with an endDttm present gives 2.
     */
    fun getRecurrenceType(recurrenceData: CalendarItem.CalendarRec.RecurrenceData): Int {
        return if (Conf.IS_MIRAE_ASSET) {
            if(recurrenceData.neverEndYn.isEmpty() || recurrenceData.neverEndYn == "Y") {
                0   // 반복안함
            } else {
                if(recurrenceData.itrtCycl.isNotNullOrBlank()) {
                    1   // 반복일
                } else {
                    if(recurrenceData.endDttm.isNotNullOrBlank()) {
                        2 // 종료일
                    } else {
                        0 // 반복안함
                    }
                }
            }
        } else {
            if (!recurrenceData.itrtCycl.isNotNullOrBlank() || recurrenceData.itrtCycl == "-1") { // 반복 일이 없으면 종료일 때문에 반복을 한다면 종료일 사용
                if (recurrenceData.endDttm.isNotNullOrBlank() && recurrenceData.endDttm != "-1") // 종료일이 없으면 반복안함
                    2 // 종료일
                else
                    0 // 반복안함
            } else {
                1
            }
        }
    }

    /**
     * Returns an empty string when DateFormatUtil throws, so callers always get a string.
     */
    fun formatDateTime(dttm: String) : String {
        return try {
            DateFormatUtil.Builder()
                .inputDateTime(dttm)
                .formatType(DateFormatUtil.FormatType.DateTimeSecond())
                .context(context)
                .build()
                .getTranslatedTime()
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Attachments of the first AttachedFiles item, or an empty list when there is no list or no
     * such item.
     */
    val attachedFileList: List<AttachFileItem> get() =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.AttachedFiles }?.let {
            (it as CalendarEventData.AttachedFiles).attachedFiles
        } ?: listOf()

    /**
     * Entry from a project calendar always gives 3. Otherwise the selected subscribe calendar
     * decides: a personal one gives 2 (1 with IS_MIRAE_ASSET), a group one 1 and a project one 3.
     * No selection falls back to AllCalendar.toCalendarType(editMode).
     */
    fun getCalendarType(): Int =
        if (editMode) 3
        else {
            when(selectedSubscribeCalendar.value) {
                is SubscribeData.SubscribeItem -> if(!Conf.IS_MIRAE_ASSET) 2 else 1
                is SubscribeData.SubscribeGroupItem -> 1
                is SubscribeData.SubscribeProjectItem -> 3
                else -> AllCalendar.toCalendarType(editMode)
            }
        }

    @JvmName("getWriteColaboSrno")
    fun getColaboSrno(): String =
        if(isEditMode()) writeCalendarItem.colaboSrno else getSelectedProjectSrno()

    // 등록된 위치 중 현재 설정된 위치가 차지하고 있는 index 반환.
    // 목록 없다면 null리턴
    val currentLocationIndex: Int? get() {
        // Returns null only when the list LiveData has no value. When no entry's id matches the
        // current location, it returns -1.
        val locationInfoList = viewState.locationInfoList.value ?: return null
        val currentLocationInfo = viewState.currentLocationInfo.value

        return locationInfoList.indexOfFirst { it.id == currentLocationInfo?.id }
    }

    // 기간
    val durationItem: CalendarEventData.Duration get() =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.Duration }?.let {
            (it as CalendarEventData.Duration)
        } ?: CalendarEventData.Duration(-1, "")

    // 화상회의 설정 여부
    val hasVideoConference: Boolean get() =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.VideoConference }?.let {
            (it as CalendarEventData.VideoConference).hasVideoConference
        } ?: false

    // 일정 내용 Text
    val memoText: String get() =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.Memo }?.let {
            (it as CalendarEventData.Memo).text
        } ?: ""

    /**
     * Returns a copy of the project privacy item. It throws NullPointerException when the list is
     * null or holds no AccessibilityProject, so it is only usable once such an item is in the
     * list.
     */
    val projectCalendarPrivateOption: CalendarEventData.AccessibilityProject get() =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.AccessibilityProject }?.let {
            (it as CalendarEventData.AccessibilityProject).copy()
        }!!

    // 선택된 참석자 수
    fun getSelectedAttendeesCount(): Int =
        (calendarEventDataList.value)?.firstOrNull { it.id == 4 }?.let { // 4: 참석자 항목
            (it as? CalendarEventData.Attendees)?.attendees?.size
        } ?: 0

    // 일정 제목 String
    val titleText: String get() =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.Title }?.let {
            (it as CalendarEventData.Title).text
        } ?: ""


    /**
     * When the buy info arrives, hasDvsnTree is set from whether dvsnTreeYn is "Y". Failures are
     * only printed.
     */
    fun loadBuyInfo() {
        viewModelScope.launch {

            LoadBuyInfoFlow(buyR001UseCase(), this@WriteCalendarEventViewModel)
                .map { buyInfo ->
                    buyInfo.dvsnTreeYn == "Y"
                }
                .onEach {
                    hasDvsnTree = it
                }
                .catch {
                    it.printStackTrace()
                }
                .collect()

        }
    }


    /**
     * True only when the current location has a non-null, non-empty id.
     */
    fun hasCurrentLocation() = viewState.currentLocationInfo.value?.id.isNotNullOrEmpty()

    // 업무용 파일 차단
    fun loadFileExtensionBlock() {
        // Sends the user id and registration time. The call runs on the IO scheduler, and the
        // mapping and callbacks run on the main thread.
        val request = RequestColabo2FileExtensionBlockR001 (
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        )

        val disposable = calendarRepository.getFileExtensionBlockInfo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A null parsed entry is turned into a RuntimeException, so it reaches the error
                // callback instead of the success one.
                parseFileExtensionBlock(this, it) ?: throw RuntimeException()
            }
            .subscribe({
                handleFileExtensionBlock(this, it)
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * hasCalendarRec marks editing an existing event. It is separate from editMode, which marks
     * entry from a project calendar.
     */
    fun isEditMode(): Boolean = hasCalendarRec

    /**
     * Returns editMode: true when the screen was opened from a project calendar.
     */
    fun isFromProjectCalendar(): Boolean = editMode

    /**
     * True when the screen was opened from a project calendar or when the selected subscribe
     * calendar is a project one.
     */
    fun isProjectCalendar(): Boolean = editMode || isSelectedSubscribeProject()

    fun isSelectedSubscribeProject(): Boolean = selectedSubscribeCalendar.value is SubscribeData.SubscribeProjectItem

    /**
     * Without IS_KRX, isCloud() or IS_KSFC, it is true unless recurrenceUpdateYn is "Y". With any
     * of them, it is true unless calendarPlusRecurrenceUpdateYn is "N". With both flags at their
     * default "N", the first case gives true and the second false.
     */
    fun isSingleRepeatUpdate() : Boolean {
        return if(!Conf.IS_KRX && !Conf.isCloud() && !Conf.IS_KSFC)
            recurrenceUpdateYn != "Y"
        else
            calendarPlusRecurrenceUpdateYn != "N"
    }

    /**
     * Compares the baseline and current items by position with ==. zip stops at the shorter list,
     * so items past that length are not compared, and an empty current list counts as unchanged.
     */
    fun isDataNotChanged(): Boolean =
        calendarEvents.zip(calendarEventDataList.value ?: listOf()).all {
            it.first == it.second
        }

    //업무용 파일 차단 구문 끝

    //region 화상회의 정보 로드
    fun loadKtVideoConference() {
        // Only the first eight characters of the CommonUtil.getSHA256 result are sent as the user
        // id, or the whole result when it is shorter. The reservation id is built from that same
        // value.
        val userId = BizPref.Config.getUserId(context)
        val sha256UserId = CommonUtil.getSHA256(userId).let { if (it.length > 8) it.substring(0, 8) else it }
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        val requestModel = RequestColabo2VideoConferenceC002(
            userId = sha256UserId,
            reservationId = VideoMeetUtil.getReservationId(sha256UserId),
            rgsnDttm = rgsnDttm)
        // Parse failures and request errors both end in the error callback, which only logs.
        // Success sets the conference on the main thread.
        addDisposable(
            calendarRepository.getVideoConferenceInfo(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response: ResponseColabo2VideoConferenceC002 -> parseVideoConference(this, response) }
                .subscribe(
                    { data: ResponseColabo2VideoConferenceC002Data ->
                        PrintLog.printSingleLog("dbg", "from server : result -> $data")
                        handleVideoConference(this, data)
                    },
                    { throwable: Throwable ->
                        throwable.printStackTrace()
                        PrintLog.printSingleLog("dbg", "exception : ${throwable.message}")
                    }
                )
        )
    }
    //endregion


    //region 화상회의 로드
    fun loadVideoConference() {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        // A non-empty ZOOM_JWT selects the Zoom auth request. Otherwise the external service list
        // decides whether Zoom may be set.
        if (!TextUtils.isEmpty(funcDeployList.ZOOM_JWT)) {
            // Zoom JWT 설정이 있으면 Zoom 인증 요청
            val requestZoomAuthR001 = RequestZoomAuthR001(
                userId = userId,
                rgsnDttm = rgsnDttm
            )

            addDisposable(
                calendarRepository.getZoomAuth(requestZoomAuthR001)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response: ResponseZoomAuthR001 -> parseZoomAuth(this, response) }
                    .subscribe(
                        { data: ResponseZoomAuthR001Data ->
                            PrintLog.printSingleLog("dbg", "from server : result -> $data")
                            handleZoomAuth(this, data)
                        },
                        { throwable: Throwable ->
                            throwable.printStackTrace()
                            PrintLog.printSingleLog("dbg", "exception : ${throwable.message}")
                        }
                    )
            )
        } else {
            val requestFlowExtServiceR001 = RequestFlowExtServiceR001(
                userId = userId,
                rgsnDttm = rgsnDttm
            )

            addDisposable(
                calendarRepository.getFlowExtService(requestFlowExtServiceR001)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response: ResponseFlowExtServiceR001 -> parseExtService(this, response) }
                    .subscribe(
                        { data: ResponseFlowExtServiceR001Data ->
                            PrintLog.printSingleLog("dbg", "from server : result -> $data")
                            handleExtService(this, data)
                        },
                        { throwable: Throwable ->
                            throwable.printStackTrace()
                            PrintLog.printSingleLog("dbg", "exception : ${throwable.message}")
                        }
                    )
            )
        }
    }
    //endregion


    //region 파일 업로드 사이즈 설정 정보 로드
    fun loadFileSizeConf() {
        // The loaded limit is stored in checkFileSize; a failure is caught here and ends the
        // collection without rethrowing.
        viewModelScope.launch {
            fileRepository.requestFileSizeConfR001()
                .onEach { data ->
                    PrintLog.printSingleLog("dbg", "onSuccess :$data")
                    onFileSizeConfLoaded(data)
                }
                .catch {
                    PrintLog.printSingleLog("dbg", "it :${it.message}")
                    onFileSizeConfError(it)
                }
                .collect()
        }
    }
    //endregion


    //region 첨부파일 삭제
    fun removeAttachedFile(attachedFile: AttachFileItem) {
        // Removes the first entry equal to attachedFile from the AttachedFiles item and posts a
        // new list holding the replaced copy.
        val data = calendarEventDataList
        val list = data.value

        if(list == null) return
        try {
            val newList = list.toMutableList()
            val existItem = calendarEventDataList.value?.firstOrNull { it is CalendarEventData.AttachedFiles } as? CalendarEventData.AttachedFiles
            // The index is taken before the null check. A missing item returns on the next line,
            // before the index is used.
            val index = newList.indexOf<CalendarEventData?>(existItem)

            if (existItem == null) return

            val newAttachedFiles = existItem.attachedFiles.toMutableList().apply { remove(attachedFile) }
            val newItem: CalendarEventData = existItem.copy(
                attachedFiles = newAttachedFiles
            )

            newList[index] = newItem
            data.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "dbg")
        }
    }
    //endregion


    //region 구독캘린더 선택
    fun selectSubscribeCalendar(position: Int) {
        // Sets both the selection LiveData and the SubscribeCalendar item. An out-of-range
        // position is logged and leaves both unchanged, since list[position] throws before either
        // assignment.
        val list = subscribeCalendarList.value

        if (list == null) return
        try {
            selectedSubscribeCalendar.value = list[position]
            setSubscribeCalendar(list[position])
        } catch (e: IndexOutOfBoundsException) {
            PrintLog.printSingleLog("dbg",
                "error occurred selectSubscribeCalendar :$e, position :$position")
        }
    }
    //endregion


    //region 구독 캘린더 설정
    fun setSubscribeCalendar(data: SubscribeData) {
        // Replaces the SubscribeCalendar item with a copy carrying data. When the list has no such
        // item, nothing is posted.
        val calendarEvent = calendarEventDataList
        val list = calendarEvent.value

        if(list == null) return
        try {
            val newList = list.toMutableList()
            val existItem = calendarEventDataList.value?.firstOrNull { it is CalendarEventData.SubscribeCalendar } as? CalendarEventData.SubscribeCalendar
            val index = newList.indexOf<CalendarEventData?>(existItem)

            if (existItem == null) return
            val newItem: CalendarEventData = existItem.copy(
                subscribeData = data
            )

            newList[index] = newItem
            calendarEvent.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "dbg")
        }
    }
    //endregion


    //region 제목 텍스트 세팅
    fun setTitleText(text: String) {
        // Changes the Title item object in place. calendarEventDataList gets no new value, so its
        // observers are not notified.
        val titleItem = calendarEventDataList.value?.firstOrNull { it is CalendarEventData.Title } as? CalendarEventData.Title
        if (titleItem == null) return

        titleItem.text = text
    }
    //endregion


    //region 장소 텍스트 세팅
    fun setPlaceText(text: String) {
        // Uses the same in-place pattern as setTitleText, for the place name.
        val placeItem = calendarEventDataList.value?.firstOrNull { it is CalendarEventData.Place } as? CalendarEventData.Place
        if (placeItem == null) return

        placeItem.placeName = text
    }
    //endregion


    //region 화상회의 세팅
    fun setVideoConference(vcSrno: String, videoConference: String) {
        // Replaces the VideoConference item with a copy that takes the new number and provider and
        // keeps meetingKey. With no such item, nothing changes.
        val calendarEvent = calendarEventDataList
        val list = calendarEvent.value

        if(list == null) return
        try {
            val newList = list.toMutableList()
            val existItem = calendarEventDataList.value?.firstOrNull { it is CalendarEventData.VideoConference } as? CalendarEventData.VideoConference
            val index = newList.indexOf<CalendarEventData?>(existItem)

            if (existItem == null) return
            val newItem: CalendarEventData = existItem.copy(
                vcSrno = vcSrno,
                videoConference = videoConference,
                meetingKey = existItem.meetingKey
            )

            newList[index] = newItem
            calendarEvent.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "dbg")
        }
    }
    //endregion


    //region 메모 텍스트 세팅
    fun setMemoText(text: String) {
        // Changes the Memo item in place like setTitleText. updateMemoText posts a new list
        // instead.
        val memoItem = calendarEventDataList.value?.firstOrNull { it is CalendarEventData.Memo } as? CalendarEventData.Memo
        if (memoItem == null) return

        memoItem.text = text
    }
    //endregion


    //region 현재 위치 업데이트
    fun setCurrentLocation(locationInfo: LocationInfo) {
        // Only viewState changes. The Place item keeps its locationId until updateLocation is
        // called.
        viewState.currentLocationInfo
            .value = locationInfo
    }
    //endregion


    //region 이벤트 전달
    fun setEvent(event: WriteCalendarEventViewModelEvent) {
        // Emits on viewModelScope. With no replay, the event reaches the collector that
        // collectEvents started in init.
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }
    //endregion


    //region 접근범위 아이템 업데이트
    fun updateAccessibilityItem(newItem: CalendarEventData.Accessibility) {
        // Replaces the item that has newItem's id and posts the new list. A missing id gives -1,
        // the assignment throws and the catch logs it.
        val calendarEvent = calendarEventDataList
        val data = calendarEvent.value

        if (data == null) return

        try {
            val currentList: MutableList<CalendarEventData> = data.toMutableList()

            val index = currentList.indexOfFirst { it.id == newItem.id }

            currentList[index] = newItem
            calendarEvent.value = currentList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "dbg")
        }
    }
    //endregion


    fun updateAccessibilityProjectItem(newItem: CalendarEventData.AccessibilityProject) {
        // The LiveData is set before the list step, so it changes even when the list has no
        // matching item.
        this.accessibilityProject.value = newItem

        try {
            // 최신 리스트로 변환 생성
            val newList = calendarEventDataList.value?.toMutableList() ?: return

            val itemPosition =
                newList.indexOfFirst { it.id == newItem.id }

            // 아이템 교체
            newList[itemPosition] = newItem

            // 새 리스트 제출
            calendarEventDataList.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }

    /**
     * Replaces the item whose id matches newItem's, normally 4, and posts the new list.
     */
    fun updateAttendees(newItem: CalendarEventData.Attendees) {
        try {
            // 최신 리스트로 변환 생성
            val newList = calendarEventDataList.value?.toMutableList() ?: return

            val itemPosition =
                newList.indexOfFirst { it.id == newItem.id }

            // 아이템 교체
            newList[itemPosition] = newItem

            // 새 리스트 제출
            calendarEventDataList.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }

    /**
     * Save path for an existing event. checkSaehaConference runs first and may change the
     * conference item that buildCalendarItem then reads. A null calendar item stops the save
     * before any upload, with no state change.
     */
    fun updateCalendarEvent(): Job = viewModelScope.launch {
        // 새하 화상회의 설정값이 있을 경우 체크
        if (!funcDeployList.SAEHA_VIDEO_CONFERENCE.isBlank()) {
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

        // Attachments are uploaded before the calendar request is sent.
        uploadCalendarFile(calendarItem)

        runCatching {
            calendarRepository.updateCalendar(calendarItem)
        }.onSuccess { result ->
            PrintLog.printSingleLog("sds", "uploadCalendarEvent // onSuccess // result >> $result ")
            // A response error becomes Failed with the server message. A thrown exception becomes
            // Failed(null) in onFailure.
            if (isResponseError(result.resultCd, result.resultMsg)) {
                isUploading.value = false
                uploadType.value = UploadType.Failed(result.resultMsg)
            } else {
                // 일정 업데이트 응답의 게시물 데이터가 널이 아닌 경우
                val type = if (result.resultPostData.isNotNull()) {
                    // 일정 종류별 반복일정 관련 아이디와 시작일 parameter 분기 처리
                    val (repeatId, repeatDttm) = when (calendarItem.calendarType) {
                        // Calendar type 2 reads the repeat id and start from calendarPlus, and
                        // type 3 from flowCalendar's schedRec. Other types send neither.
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

                    // A response with post data becomes UpdateProject, using the post's numbers.
                    // Otherwise Update uses the record's calendarId. Both format start and end
                    // through formatDateTime, so an unreadable value becomes an empty string.
                    val model = ManageLocationModel(
                        calendarId = result.resultPostData.colaboCommtSrno,
                        startDttm = formatDateTime(calendarItem.commonCalendar?.startDttm ?: ""),
                        endDttm = formatDateTime(calendarItem.commonCalendar?.endDttm ?: ""),
                        subject = calendarItem.commonCalendar?.subject ?: ""
                    )

                    UploadType.UpdateProject(model, result.resultPostData.colaboSrno, result.resultPostData.colaboCommtSrno, repeatId, repeatDttm)
                } else {
                    UploadType.Update(
                        ManageLocationModel(
                            calendarId = calendarRec?.calendarId ?: "",
                            startDttm = formatDateTime(calendarItem.commonCalendar?.startDttm ?: ""),
                            endDttm = formatDateTime(calendarItem.commonCalendar?.endDttm ?: ""),
                            subject = calendarItem.commonCalendar?.subject ?: ""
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

    /**
     * Outside a project calendar with a non-blank HIDE_CALENDAR_PLUS_ALARM, the reminder is
     * removed, and when there is none the method returns without posting. In every other case a
     * new reminder is inserted if none is present, and the list is posted either way.
     */
    fun updateCalendarReminderItem() {
        val isProjectPlusCalendar: Boolean = isProjectCalendar().not() && funcDeployList.HIDE_CALENDAR_PLUS_ALARM.isNotNullOrBlank()

        if (isProjectPlusCalendar) {
            /**
             * 프로젝트 일정이 아니고 기업공통코드 HIDE_CALENDAR_PLUS_ALARM 에 값을
             * 가지면 < 미리 알림 > 제거
             */
            try {
                // 최신 리스트로 변환 생성
                val newList = calendarEventDataList.value?.toMutableList() ?: return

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
                calendarEventDataList.value = newList
            } catch (e: Exception) {
                ChatErrorLogger.logException("exception :", e, "sjk")
            }
        } else {
            val reminderData = CalendarEventData.Reminder(
                9,
                getStringById(R.string.WSCHD_A_061)
            )

            try {
                // 최신 리스트로 변환 생성
                val newList = calendarEventDataList.value?.toMutableList() ?: return

                // 현재 Reminder 객체 데이터 탐색
                val isContainReminderData: Boolean = calendarEventDataList.value
                    ?.firstOrNull { it is CalendarEventData.Reminder }
                    ?.let { true }
                    ?: false

                // 삽입 요소
                if (!isContainReminderData) {
                    // Index 5 is counted on the current list. A list shorter than five items makes
                    // add throw, and the catch logs it.
                    newList.add(5, reminderData)
                }

                // 새 리스트 제출
                calendarEventDataList.value = newList
            } catch (e: Exception) {
                ChatErrorLogger.logException("exception :", e, "sjk")
            }
        }
    }

    /**
     * Replaces the item by id and posts the new list. With Conf.IS_KSFC set, the chosen location
     * is also cleared after any duration change.
     */
    fun updateDurationItem(newItem: CalendarEventData.Duration) {
        try {
            // 최신 리스트로 변환 생성
            val newList = calendarEventDataList.value?.toMutableList() ?: return

            val itemPosition =
                newList.indexOfFirst { it.id == newItem.id }

            // 아이템 교체
            newList[itemPosition] = newItem

            // 새 리스트 제출
            calendarEventDataList.value = newList

            // KSFC 인 경우 위치 설정값 초기화
            if (Conf.IS_KSFC) clearLocation()
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }

    /**
     * Replaces the Place item with a copy holding the picked place and name. A null place is
     * stored as given.
     */
    fun updateGoogleMap(place: Place?, placeName: String) {
        try {
            val newList = calendarEventDataList.value?.toMutableList() ?: return

            // 현재 Place 객체 데이터 탐색
            val placeData: CalendarEventData.Place = calendarEventDataList.value
                ?.firstOrNull { it is CalendarEventData.Place } as? CalendarEventData.Place
                ?: return

            val itemPosition = newList.indexOf(placeData)

            // 아이템 교체
            newList[itemPosition] = placeData.copy(
                place = place,
                placeName = placeName
            )

            // 새 리스트 제출
            calendarEventDataList.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }

    /** 새로운 위치정보를 업데이트한다 */
    fun updateLocation(
        location: LocationInfo,
        useLocation: Boolean
    ) {
        // Copies the Place item with the new location id and spinner flag. A blank id also clears
        // the place name; otherwise the location's name is used.
        try {
            val newList = calendarEventDataList.value?.toMutableList() ?: return

            // 현재 Place 객체 데이터 탐색
            val placeData: CalendarEventData.Place = calendarEventDataList.value
                ?.firstOrNull { it is CalendarEventData.Place } as? CalendarEventData.Place
                ?: return

            val itemPosition = newList.indexOf(placeData)

            // 아이템 교체
            newList[itemPosition] = placeData.copy(
                // 위치 아이디가 없으면 장소명을 비운다
                placeName = if (location.id.isBlank()) "" else location.name,
                locationId = location.id,
                useLocationSpinner = useLocation
            )

            // 새 리스트 제출
            calendarEventDataList.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }

    /**
     * Unlike setMemoText, this replaces the Memo item with a copy and posts a new list, so
     * observers are notified.
     */
    fun updateMemoText(text: String) {
        try {
            // 최신 리스트로 변환 생성
            val newList = calendarEventDataList.value?.toMutableList() ?: return

            // 현재 Memo 객체 데이터 탐색
            val memoData: CalendarEventData.Memo = calendarEventDataList.value
                ?.firstOrNull { it is CalendarEventData.Memo } as? CalendarEventData.Memo
                ?: return

            val itemPosition = newList.indexOf(memoData)

            // 아이템 교체
            newList[itemPosition] = memoData.copy(text = text)

            // 새 리스트 제출
            calendarEventDataList.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }



    /**
     * 첨부 파일 열기 이벤트 발행
     */
    fun updateOpenAttachFileEvent(event : AttachEvent) = viewModelScope.launch{
        // Emits on viewModelScope. The returned Job lets a caller wait for the emit or cancel it.
        openAttachFileFlow.emit(event)
    }

    /**
     * 프로젝트 일정 여부에 따라 공개 범위 항목 교체
     */
    fun updatePrivateOptionCalendarDataList() {
        // For a project calendar, removes the plain privacy item and inserts a new public project
        // item at index 0. Otherwise it removes the project item and appends a new public plain
        // item at the end. When the item to remove is absent, it returns without posting. A
        // private setting on the removed item is not carried over.
        if(isProjectCalendar()) {
            calendarEventDataList.value?.run {
                try {
                    val tmpNewList = toMutableList()
                    val tmpIndexItem = calendarEventDataList.value?.firstOrNull { next -> next is CalendarEventData.Accessibility } as? CalendarEventData.Accessibility ?: return
                    val tmpIndex = tmpNewList.indexOf(tmpIndexItem)

                    val oldItem = CalendarEventData.AccessibilityProject(
                        id = 11,
                        title = getStringById(R.string.CALENDAR_EVENT_018),
                        false,
                    )

                    tmpNewList.removeAt(tmpIndex)
                    tmpNewList.add(0, oldItem)
                    calendarEventDataList.value = tmpNewList
                } catch (e : Exception) {
                    ChatErrorLogger.logException("exception :", e, "sjk")
                }
            }
        } else {
            calendarEventDataList.value?.run {
                try {
                    val tmpNewList = toMutableList()
                    val tmpIndexItem = calendarEventDataList.value?.firstOrNull { next -> next is CalendarEventData.AccessibilityProject } as? CalendarEventData.AccessibilityProject ?: return
                    val tmpIndex = tmpNewList.indexOf(tmpIndexItem)
                    val oldItem = CalendarEventData.Accessibility(
                        id = 10,
                        title = getStringById(R.string.WSCHD_A_010),
                        false,
                    )
                    tmpNewList.removeAt(tmpIndex)
                    tmpNewList.add(oldItem)
                    calendarEventDataList.value = tmpNewList
                } catch (e : Exception) {
                    ChatErrorLogger.logException("exception :", e, "sjk")
                }
            }
        }
    }

    /**
     * 알림 아이템 업데이트
     */
    fun updateReminderItem(newItem : CalendarEventData.Reminder) {
        // Replaces the item with newItem's id and posts the new list. A missing id throws inside
        // the try and is logged.
        calendarEventDataList.value?.run {
            try {
                val tmpNewList = toMutableList()
                val index = tmpNewList.indexOfFirst { it.id == newItem.id }
                tmpNewList[index] = newItem
                calendarEventDataList.value = tmpNewList
            } catch (e : Exception) {
                ChatErrorLogger.logException("exception :", e, "sjk")
            }
        }
    }

    /**
     * 반복 아이템 업데이트
     */
    fun updateRepeatItem(newItem : CalendarEventData.Repeat) {
        // Applies the same replace-by-id step as updateReminderItem, to the repeat item.
        calendarEventDataList.value?.run {
            try {
                val tmpNewList = toMutableList()
                val index = tmpNewList.indexOfFirst { it.id == newItem.id }
                tmpNewList[index] = newItem
                calendarEventDataList.value = tmpNewList
            } catch (e : Exception) {
                ChatErrorLogger.logException("exception :", e, "sjk")
            }
        }
    }

    /**
     * 일정 추가 / 수정 API 호출
     */
    fun uploadCalendarEvent() = viewModelScope.launch  {
        // Save path for a new event, in the same order as updateCalendarEvent: conference check,
        // build, stop on a null item, attachment upload, then the calendar request.
        if(funcDeployList.SAEHA_VIDEO_CONFERENCE.isNotBlank()) {
            checkSaehaConference()
        }

        val calendarItem = buildCalendarItem().also {
            PrintLog.printSingleLog("sds", "uploadCalendarEvent // " +
                "isNullCalendarItem >> ${it.isNullCalendarItem()}")
            PrintLog.printSingleLog("sds", "uploadCalendarEvent // " +
                "calendarItem >> $it ")
        }

        if (calendarItem.isNullCalendarItem()) return@launch

        isUploading.value = true
        // 일정 등록 전에 첨부 파일 업로드
        uploadCalendarFile(calendarItem)

        runCatching {
            calendarRepository.uploadCalendar(calendarItem)
        }.onSuccess { data ->
            PrintLog.printSingleLog("sds", "uploadCalendarEvent // onSuccess // " +
                "result >> $data ")
            if (isResponseError(data.resultCd, data.resultMsg)) {
                isUploading.value = false
                uploadType.value = UploadType.Failed(data.resultMsg)
            } else {
                isUploading.value = false

                // Post data in the response selects UploadProject with the post's numbers;
                // otherwise the result is Upload. Both take the calendarId from the response.
                val uploadType = if(data.resultPostData.isNotNull()) {
                    UploadType.UploadProject(
                        locationModel = ManageLocationModel(
                            calendarId = data.calendarId,
                            startDttm = formatDateTime(calendarItem.commonCalendar?.startDttm?:""),
                            endDttm = formatDateTime(calendarItem.commonCalendar?.endDttm?:""),
                            subject = calendarItem.commonCalendar?.subject?:"",
                        ),
                        colaboSrno = data.resultPostData.colaboSrno,
                        colaboCommtSrno = data.resultPostData.colaboCommtSrno
                    )
                } else {
                    UploadType.Upload(
                        locationModel = ManageLocationModel(
                            calendarId = data.calendarId,
                            startDttm = formatDateTime(calendarItem.commonCalendar?.startDttm?:""),
                            endDttm = formatDateTime(calendarItem.commonCalendar?.endDttm?:""),
                            subject = calendarItem.commonCalendar?.subject?:"",
                        )
                    )
                }

                // Qualified with this@ because the local val above shadows the uploadType
                // property.
                this@WriteCalendarEventViewModel.uploadType.value = uploadType
            }
        }.onFailure {
            isUploading.value = false
            uploadType.value = UploadType.Failed(null)
        }
    }

    /**
     * 구독 목록 조회 API 호출
     */
    fun loadSubscribeList() {
        // The success callback runs on the main thread, so applySubscribeData reads isEditMode()
        // when the response is handled, not when the request is made.
        val requestSubscribeData = RequestActGetSubscribe(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context)
        )

        calendarRepository.getSubscribeList(requestSubscribeData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applySubscribeData(parseSubscribe(this, it)) }, { it.printStackTrace() })
            .also { addDisposable(it) }
    }

    // 일정 작성 이벤트 관리
    sealed interface WriteCalendarEventState: BaseEvent {

        /**
         * Asks the screen to show the location spinner, with performClick passed along.
         */
        data class ShowLocationSpinner(val performClick: () -> Unit): WriteCalendarEventState

        object ShowProgress: WriteCalendarEventState

        object HideProgress: WriteCalendarEventState
        data class FinishCUDLocation(val uploadType: UploadType): WriteCalendarEventState

        // 로딩 시작
        object Loading : WriteCalendarEventState

        // 로딩 끝
        object Loaded : WriteCalendarEventState

        // 등록 성공
        object Submitted : WriteCalendarEventState

        /**
         * Error states carry an optional message; ExceedStorageLimitError always has none.
         */
        sealed class Error(val message: String?) : WriteCalendarEventState {
            // 에러
            class UnknownError(errorMessage: String? = null) : Error(errorMessage)

            // 에러
            class ErrorDetail(errorMessage: String? = null) : Error(errorMessage)

            class ExceedStorageLimitError : Error(null)
        }
    }

    /**
     * Outcome of a save or location action. Every case exposes locationModel, and only Failed lets
     * it be null, which is also its default there.
     */
    sealed class UploadType {
        abstract val locationModel: ManageLocationModel?

        data class Upload(override val locationModel: ManageLocationModel): UploadType()

        /**
         * 업로드 중 에러 발생시
         */
        data class Failed(val msg: String?, override val locationModel: ManageLocationModel? = null): UploadType()

        /**
         * The project variants also carry the post's colaboSrno and colaboCommtSrno. UpdateProject
         * adds the repeat id and start, which are null when the calendar type has none.
         */
        data class UploadProject(
            override val locationModel: ManageLocationModel,
            val colaboSrno: String,
            val colaboCommtSrno: String
        ): UploadType()

        data class Update(override val locationModel: ManageLocationModel): UploadType()
        data class UpdateProject(
            override val locationModel: ManageLocationModel,
            val colaboSrno: String,
            val colaboCommtSrno: String,
            val repeatId: String?,
            val repeatDttm: String?,
        ): UploadType()
    }


    // Events that look up, insert, update and delete calendar locations.
    sealed interface WriteCalendarEventViewModelEvent : BaseEvent {
        /**
         * Requests an availability check for a time range. rKey is optional, and performClick
         * defaults to a no-op.
         */
        data class GetAvailableLocation(
            val startDttm : String,
            val endDttm : String,
            val rKey : String? = null,
            val performClick: () -> Unit = {}
        ) : WriteCalendarEventViewModelEvent {
            companion object {
                /** The no-op click used when the caller passes none. */
                @JvmStatic
                fun defaultPerformClick(): Any = Unit
            }
        }
        /**
         * The insert, update and delete events default their type to "I", "U" and "D"
         * respectively, and carry the upload type to pass on after the request.
         */
        data class InsertLocation(
            val type : String = "I",
            val connKey : String,
            val startDttm: String,
            val endDttm : String,
            val subject : String,
            val uploadType : UploadType
        ) : WriteCalendarEventViewModelEvent

        data class UpdateLocation(
            val type : String = "U",
            val connKey : String,
            val startDttm: String,
            val endDttm : String,
            val subject : String,
            val uploadType : UploadType
        ) : WriteCalendarEventViewModelEvent

        data class DeleteLocation(
            val type : String = "D",
            val connKey : String,
            val uploadType : UploadType
        ) : WriteCalendarEventViewModelEvent

    }

    companion object {
        @JvmStatic
        fun extractCudLocation(response: BaseResponse<ResponseCUDManageLocation>): ResponseCUDManageLocation {
            // Throws when the response carries an error result.
            response.isResponseError()
            // Each !! throws NullPointerException when respData or its first entry is null, and
            // first() throws on an empty list.
            return response.respData!!.first()!!
        }

        @JvmStatic
        fun parseSelectLocation(response: BaseResponse<ResponseSelectAvailableLocation>): ResponseSelectAvailableLocation {
            // Throws when the response carries an error result.
            response.isResponseError()
            // Same unwrapping rule as extractCudLocation, applied to the availability response.
            return response.respData!!.first()!!
        }

        /** Logs a failed request; the flow ends without rethrowing. */
        @JvmStatic
        fun handleError(throwable: Throwable): Any {
            throwable.printStackTrace()
            return Unit
        }

        /** Failures of the conference and location follow-ups are dropped on purpose. */
        @JvmStatic
        fun ignoreCancellation(throwable: Throwable): Any = Unit

        /**
         * Like ignoreCancellation, each of these returns Unit and ignores its argument.
         */
        @JvmStatic
        fun ignoreNetworkError(throwable: Throwable): Any = Unit

        @JvmStatic
        fun swallowFailure(throwable: Throwable): Any = Unit

        @JvmStatic
        fun swallowThrowable(throwable: Throwable): Any = Unit

        @JvmStatic
        fun unitSupplier(): Any = Unit
    }
}
