package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.WriteCalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegate
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.model.response.ResponseColabo2FileExtensionBlockR001
import core.data.pref.BizPref
import core.model.ResponseColabo2FileExtensionBlockR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class WriteCalendarEventViewModel @Inject constructor(
    private val calendarRepository: EwsCalendarRepository,
    private val buyR001UseCase: GetBuyR001UseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel(), ScheduleStringFormatter by ScheduleStringFormatterImpl(),
    AllCalendarItemDelegate {

    var calendarRec: CalendarItem.CalendarRec? = null
        private set

    lateinit var postViewItem: PostViewItem
        private set

    // 일정 데이터 리스트 (실제 데이터가 설정되는 MutableLiveData)
    private val _calendarEventDataList = MutableLiveData<List<CalendarEventData>>()

    val calendarEventDataList: LiveData<List<CalendarEventData>>
        get() = _calendarEventDataList

    /**
     * With no subscription selected it falls back to colaboSrno, which throws if that lateinit was
     * never assigned. Non-project subscriptions yield "".
     */
    fun getSelectedProjectSrno(): String =
        when(selectedSubscribeCalendar.value) {
            null -> colaboSrno
            is SubscribeData.SubscribeProjectItem ->  (selectedSubscribeCalendar.value as SubscribeData.SubscribeProjectItem).colaboSrno
            else -> ""
        }

    /**
     * Maps the recurrence data to 0 (no repeat), 1 (repeat by cycle) or 2 (repeat until end date).
     * The two builds read the fields differently, so check both branches when changing either.
     */
    fun getRecurrenceType(recurrenceData: CalendarItem.CalendarRec.RecurrenceData): Int {
        return if (Conf.IS_MIRAE_ASSET) {
            // An empty neverEndYn is treated like "Y", so it returns 0 even when itrtCycl or
            // endDttm is set.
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
            // "-1" counts as unset for both itrtCycl and endDttm. For example, itrtCycl "-1" with
            // endDttm "-1" gives 0, and itrtCycl "-1" with a real endDttm gives 2.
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
     * Any parse or format failure yields "" instead of propagating.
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
     * Returns an empty list when the event list is unset or has no AttachedFiles entry.
     */
    fun getAttachedFileList(): List<AttachFileItem> =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.AttachedFiles }?.let {
            (it as CalendarEventData.AttachedFiles).attachedFiles
        } ?: listOf()

    /**
     * Coming from a project calendar always gives type 3, whatever subscription is selected.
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

    /**
     * Editing an existing event keeps its own colaboSrno and ignores the current subscription
     * selection.
     */
    fun getColaboSrno(): String =
        if(isEditMode()) writeCalendarItem.colaboSrno else getSelectedProjectSrno()

    // 등록된 위치 중 현재 설정된 위치가 차지하고 있는 index 반환.
    // 목록 없다면 null리턴
    fun getCurrentLocationIndex(): Int? {
        val locationInfoList = viewState.locationInfoList.value ?: return null
        val currentLocationInfo = viewState.currentLocationInfo.value

        // Returns -1 when no registered entry matches the current location. Null is returned only
        // when the list itself is unset.
        return locationInfoList.indexOfFirst { it.id == currentLocationInfo?.id }
    }

    // 기간
    fun getDurationItem(): CalendarEventData.Duration =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.Duration }?.let {
            (it as CalendarEventData.Duration)
        } ?: CalendarEventData.Duration(-1, "")

    // 화상회의 설정 여부
    fun getHasVideoConference(): Boolean =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.VideoConference }?.let {
            (it as CalendarEventData.VideoConference).hasVideoConference
        } ?: false

    // 일정 내용 Text
    fun getMemoText(): String =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.Memo }?.let {
            (it as CalendarEventData.Memo).text
        } ?: ""

    /**
     * The !! throws NullPointerException when the list is unset or has no AccessibilityProject
     * entry. The copy means edits by the caller do not change the item held in the list.
     */
    fun getProjectCalendarPrivateOption(): CalendarEventData.AccessibilityProject =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.AccessibilityProject }?.let {
            (it as CalendarEventData.AccessibilityProject).copy()
        }!!

    // 선택된 참석자 수
    fun getSelectedAttendeesCount(): Int =
        (calendarEventDataList.value)?.firstOrNull { it.id == 4 }?.let { // 4: 참석자 항목
            (it as? CalendarEventData.Attendees)?.attendees?.size
        } ?: 0

    // 일정 제목 String
    fun getTitleText(): String =
        (calendarEventDataList.value)?.firstOrNull { it is CalendarEventData.Title }?.let {
            (it as CalendarEventData.Title).text
        } ?: ""

    // 구독 캘린더 목록
    private val _subscribeCalendarList: MutableLiveData<List<SubscribeData>> = MutableLiveData(listOf())

    val subscribeCalendarList: LiveData<List<SubscribeData>>
        get() = _subscribeCalendarList

    // 선택된 구독 캘린더
    private val _selectedSubscribeCalendar: MutableLiveData<SubscribeData> = MutableLiveData()

    val selectedSubscribeCalendar: LiveData<SubscribeData>
        get() = _selectedSubscribeCalendar

    lateinit var funcDeployList: FUNC_DEPLOY_LIST
        private set

    private val _isUploading = MutableLiveData<Boolean>()

    val isUploading: LiveData<Boolean>
        get() = _isUploading

    private lateinit var colaboSrno: String
    // 프로젝트 캘린더에서 진입했는지 여부
    private var editMode : Boolean = false

    // 분류체계 데이터를 갖고 있는지 여부
    var hasDvsnTree : Boolean = false

    lateinit var checkExtension: String

    var checkFileSize: Long = 0

    // 일정 작성 시 발생한 에러 메시지
    private val _errMsg = MutableLiveData<String>()

    val errMsg: LiveData<String>
        get() = _errMsg

    // 토스트 메시지
    private val _toastMessage = MutableLiveData<String>()

    val toastMessage: LiveData<String>
        get() = _toastMessage

    fun loadBuyInfo() {
        viewModelScope.launch {

            // Only an exact "Y" enables the classification tree. On error hasDvsnTree keeps its
            // previous value, false by default.
            buyR001UseCase()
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
     * Starts as null. As a StateFlow it hands the latest event to every new collector, so a
     * consumed event is seen again until it is replaced.
     */
    private var openAttachFileFlow = MutableStateFlow<AttachEvent?>(null)

    val openAttachFileEvent: StateFlow<AttachEvent?>
        get() = openAttachFileFlow.asStateFlow()


    fun hasCurrentLocation() = viewState.currentLocationInfo.value?.id.isNotNullOrEmpty()

    // 업무용 파일 차단
    fun loadFileExtensionBlock() {
        val request = RequestColabo2FileExtensionBlockR001 (
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        )

        // The request runs on the IO scheduler and the result is handled on the main thread, so
        // checkExtension is written on the main thread.
        val disposable = calendarRepository.getFileExtensionBlockInfo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A response without data throws here, which routes to the error callback. In that
                // case checkExtension is not assigned by this call.
                parseFileExtensionBlock(it)
            }
            .subscribe({
                handleFileExtensionBlock(it)
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * 캘린더 - 일정 작성 플로우
     */
    private val uploadType = MutableLiveData<UploadType>()

    val uploadResult: LiveData<UploadType>
        get() = uploadType

    sealed interface WriteCalendarEventState : BaseEvent {
        // 로딩 시작
        object Loading : WriteCalendarEventState

        // 로딩 끝
        object Loaded : WriteCalendarEventState

        // 등록 성공
        object Submitted : WriteCalendarEventState

        /**
         * message may be null. ExceedStorageLimitError never carries one, so observers must supply
         * their own text.
         */
        sealed class Error(val message: String?) : WriteCalendarEventState {
            // 에러
            class UnknownError(errorMessage: String? = null) : Error(errorMessage)

            // 에러
            class ErrorDetail(errorMessage: String? = null) : Error(errorMessage)

            class ExceedStorageLimitError : Error(null)
        }
    }

    private var eventFlow2 = MutableEventFlow<WriteCalendarEventState>()

    val writeCalendarEvent: EventFlow<WriteCalendarEventState>
        get() = eventFlow2.asEventFlow()

    // layout view 상태 관리
    private lateinit var _viewState: WriteCalendarEventActivity.WriteCalendarEventViewStateImpl

    val viewState: WriteCalendarEventActivity.WriteCalendarEventViewState
        get() = _viewState

    private lateinit var recurrenceUpdateYn: String
    private lateinit var calendarPlusRecurrenceUpdateYn: String
    // 편집 모드 데이터
    private lateinit var writeCalendarItem: WriteCalendarItem
    lateinit var originAttendees: CalendarEventData.Attendees

    private lateinit var calendarEvents: List<CalendarEventData>
    private var editModeFlag = false

    private val _accessibilityProject = MutableLiveData<CalendarEventData.AccessibilityProject>()

    val accessibilityProject: LiveData<CalendarEventData.AccessibilityProject>
        get() = _accessibilityProject

    /**
     * editModeFlag marks editing an existing event. It is separate from editMode, which marks
     * entry from a project calendar.
     */
    fun isEditMode(): Boolean = editModeFlag

    fun isFromProjectCalendar(): Boolean = editMode

    fun isProjectCalendar(): Boolean = editMode || isSelectedSubscribeProject()

    fun isSelectedSubscribeProject(): Boolean = selectedSubscribeCalendar.value is SubscribeData.SubscribeProjectItem

    /**
     * The flag meaning is reversed between builds. The general build treats anything but "Y" as
     * single. KRX, cloud and KSFC treat anything but "N" as single. Both lateinit fields must be
     * set before this is called.
     */
    fun isSingleRepeatUpdate() : Boolean {
        return if(!Conf.IS_KRX && !Conf.isCloud() && !Conf.IS_KSFC)
            recurrenceUpdateYn != "Y"
        else
            calendarPlusRecurrenceUpdateYn != "N"
    }

    /**
     * zip stops at the shorter list, so extra items on either side are never compared. A null
     * current list compares as empty and returns true. calendarEvents must be assigned first, or
     * the lateinit read throws.
     */
    fun isDataNotChanged(): Boolean =
        calendarEvents.zip(calendarEventDataList.value ?: listOf()).all {
            it.first == it.second
        }

    // 업무용 파일 차단
    private fun parseFileExtensionBlock(it:ResponseColabo2FileExtensionBlockR001) = with(it) {
        data ?: throw RuntimeException()
    }

    private fun handleFileExtensionBlock(it: ResponseColabo2FileExtensionBlockR001Data) = with(it) {
        // A null or empty extension list stores "", meaning nothing is blocked.
        if (fileExtension?.isNotNullOrEmpty() == true) { // 차단할 파일 확장자를 발견한것임
            checkExtension = fileExtension ?: ""
        } else {
            checkExtension = ""
        }
    }
    //업무용 파일 차단 구문 끝

    sealed class UploadType {
        object DEFAULT : UploadType()
        object FILE : UploadType()
        object IMAGE : UploadType()
    }
}
