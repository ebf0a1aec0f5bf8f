package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.base.MutableEventFlow
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.WriteCalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegate
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegateImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActGetSubscribe
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.video.VideoRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import core.model.ResponseActGetSubscribeData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WriteCalendarEventViewModel @Inject constructor(
    private val calendarRepository: EwsCalendarRepository,
    private val videoRepository: VideoRepository,
    @ApplicationContext private val context: Context,
) : BaseViewModel(), ScheduleStringFormatter, AllCalendarItemDelegate {

    private val scheduleStringFormatter = ScheduleStringFormatterImpl()
    private val allItemDelegate = AllCalendarItemDelegateImpl()
    private val calendarEventDataList = MutableLiveData<List<CalendarEventData>>()
    private val isUploading = MutableLiveData<Boolean>()
    lateinit var openAttachFileFlow: MutableStateFlow<AttachEvent>
    private val uploadType = MutableLiveData<UploadType>()
    lateinit var eventFlow: MutableEventFlow<WriteCalendarEventState>

    /**
     * 첨부 파일 열기 이벤트 발행
     */
    fun updateOpenAttachFileEvent(event : AttachEvent) = viewModelScope.launch{
        // openAttachFileFlow must be assigned before this is called. Being a StateFlow, emitting a
        // value equal to the current one does not reach collectors again.
        openAttachFileFlow.emit(event)
    }

    /**
     * 프로젝트 일정 여부에 따라 공개 범위 항목 교체
     */
    fun updatePrivateOptionCalendarDataList() {
        if(isProjectCalendar()) {
            calendarEventDataList.value?.run {
                try {
                    val tmpNewList = toMutableList()
                    // The return exits the whole function when no Accessibility item exists, so
                    // calling this again in the same mode changes nothing and never adds a second
                    // option.
                    val tmpIndexItem = getCalendarEventDataList().value?.firstOrNull { next -> next is CalendarEventData.Accessibility } as? CalendarEventData.Accessibility ?: return
                    val tmpIndex = tmpNewList.indexOf(tmpIndexItem)

                    val oldItem = CalendarEventData.AccessibilityProject(
                        id = 11,
                        title = getStringById(R.string.CALENDAR_EVENT_018),
                        false,
                    )

                    // If the Accessibility item is not in the copied list, indexOf gives -1 and
                    // removeAt throws; the catch logs it and the LiveData keeps its old list.
                    tmpNewList.removeAt(tmpIndex)
                    // The project option goes to the head of the list, while the non-project
                    // branch appends its option at the end, so toggling changes the item's
                    // position.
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
                    // Same guard as the project branch: with no AccessibilityProject item present
                    // the list is left untouched.
                    val tmpIndexItem = getCalendarEventDataList().value?.firstOrNull { next -> next is CalendarEventData.AccessibilityProject } as? CalendarEventData.AccessibilityProject ?: return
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
        calendarEventDataList.value?.run {
            try {
                // A fresh list is assigned rather than editing in place, so LiveData observers
                // receive a new instance and the previous list is left unchanged.
                val tmpNewList = toMutableList()
                // indexOfFirst returns -1 when no item has newItem's id; the set then throws, the
                // exception is logged, and the list is not replaced.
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
        // The conference check runs only when SAEHA_VIDEO_CONFERENCE is non-blank, and always
        // before the calendar item is built.
        if(getFuncDeployList().SAEHA_VIDEO_CONFERENCE.isNotBlank()) {
            checkSaehaConference()
        }

        val calendarItem = buildCalendarItem().also {
            PrintLog.printSingleLog("sds", "uploadCalendarEvent // " +
                "isNullCalendarItem >> ${it.isNullCalendarItem()}")
            PrintLog.printSingleLog("sds", "uploadCalendarEvent // " +
                "calendarItem >> $it ")
        }

        // This returns before isUploading is set, so a rejected item never leaves the uploading
        // flag on.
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
                // isUploading is cleared on every outcome before uploadType is set, so observers
                // of uploadType see the flag already off.
                isUploading.value = false
                uploadType.value = UploadType.Failed(data.resultMsg)
            } else {
                isUploading.value = false

                // This local val shadows the uploadType property, which is why the final
                // assignment below qualifies it with this@WriteCalendarEventViewModel.
                val uploadType = if(data.resultPostData.isNotNull()) {
                    UploadType.UploadProject(
                        data = ManageLocationModel(
                            date = data.calendarId,
                            startDttm = formatDateTime(calendarItem.commonCalendar?.startDttm?:""),
                            endDttm = formatDateTime(calendarItem.commonCalendar?.endDttm?:""),
                            subject = calendarItem.commonCalendar?.subject?:"",
                        ),
                        colaboSrno = data.resultPostData.colaboSrno,
                        colaboCommtSrno = data.resultPostData.colaboCommtSrno
                    )
                } else {
                    UploadType.Upload(
                        data = ManageLocationModel(
                            date = data.calendarId,
                            startDttm = formatDateTime(calendarItem.commonCalendar?.startDttm?:""),
                            endDttm = formatDateTime(calendarItem.commonCalendar?.endDttm?:""),
                            subject = calendarItem.commonCalendar?.subject?:"",
                        )
                    )
                }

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
        val requestSubscribeData = RequestActGetSubscribe(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context)
        )

        calendarRepository.getSubscribeList(requestSubscribeData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                ResponseActGetSubscribeData(
                    responseHeader = it.responseHeader,
                    subscribeData = it.subscribeData?.map { data ->
                        SubscribeData(
                            userId = data.userId?:"",
                            userNm = data.userNm?:"",
                            deptCd = data.deptCd?:"",
                            deptNm = data.deptNm?:"",
                        )
                    }?.filter { it.userId != BizPref.Config.getUserId(context) } ?: listOf()
                )
            }
            .subscribe(this::onSubscribeResponse, this::onCudApiErrorWithErrorLog)
            .also { addDisposable(it) }
    }

    /**
     * this@joinToString is the Triple receiver; the call resolves to the formatter's extension
     * inside the with block.
     */
    override fun Triple<String, String, String>.joinToString(
        separator: Char
    ): String {
        return with(scheduleStringFormatter) { this@joinToString.joinToString(separator) }
    }

    /**
     * All AllCalendarItemDelegate members are forwarded unchanged to allItemDelegate.
     */
    override fun createCalendarItem(
        writeCalendarItem: WriteCalendarItem,
        subscribeData: SubscribeData?,
        calendarEventDataList: List<CalendarEventData>?
    ): AllCalendar.CalendarItem {
        return allItemDelegate.createCalendarItem(
            writeCalendarItem,
            subscribeData,
            calendarEventDataList
        )
    }

    /**
     * Keep the argument order: createCalendarPlus and createEwsCalendar take the event list before
     * subscribeData, unlike createCalendarItem.
     */
    override fun createCalendarPlus(
        writeCalendarItem: WriteCalendarItem,
        calendarEventDataList: List<CalendarEventData>?,
        subscribeData: SubscribeData?
    ): AllCalendar.CalendarPlus? {
        return allItemDelegate.createCalendarPlus(
            writeCalendarItem,
            calendarEventDataList,
            subscribeData
        )
    }

    override fun createCommonCalendar(calendarEventDataList: List<CalendarEventData>?): AllCalendar.CommonCalendar? {
        return allItemDelegate.createCommonCalendar(calendarEventDataList)
    }

    override fun createEwsCalendar(
        writeCalendarItem: WriteCalendarItem,
        calendarEventDataList: List<CalendarEventData>?,
        subscribeData: SubscribeData?
    ): AllCalendar.EwsCalendar? {
        return allItemDelegate.createEwsCalendar(
            writeCalendarItem,
            calendarEventDataList,
            subscribeData
        )
    }

    override fun createFlowCalendar(
        writeCalendarItem: WriteCalendarItem,
        calendarEventDataList: List<CalendarEventData>?
    ): AllCalendar.FlowCalendar? {
        return allItemDelegate.createFlowCalendar(
            writeCalendarItem,
            calendarEventDataList
        )
    }

    override fun getDayOfWeek(context: Context, dateTime: String?): String {
        return scheduleStringFormatter.getDayOfWeek(context, dateTime)
    }
}
