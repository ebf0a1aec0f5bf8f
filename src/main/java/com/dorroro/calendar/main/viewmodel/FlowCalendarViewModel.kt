/*
 * Holds the state of the calendar screen and turns UI events into state changes, stored settings
 * and one-off side effects. On creation it starts four jobs in viewModelScope: checking Google
 * integration, loading the global setting, loading the calendar list, and collecting events.
 * Events sent through setViewModelEvent pass through a shared flow to a single collector. That
 * collector updates the LiveData holders in viewStateImpl, queues visibility changes in two maps,
 * and emits side effects the UI reads from sideEffect. Queued visibility maps are sent to the use
 * cases and cleared by updateCalendarVisibility, which then asks for a WebView reload.
 */
package com.dorroro.calendar.main.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.event.common.model.toUiModel
import com.dorroro.calendar.main.model.CalendarViewType
import com.dorroro.calendar.main.mvi.FlowCalendarSideEffect
import com.dorroro.calendar.main.mvi.FlowCalendarViewModelEvent
import com.dorroro.calendar.main.mvi.FlowCalendarViewState
import com.dorroro.calendar.main.mvi.FlowCalendarViewStateImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.YearMonthDate
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.ResponseErrorException
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.base.BaseUseCase
import core.domain.usecase.calendar.GetCalendarGlobalSettingUseCase
import core.domain.usecase.calendar.GetCalendarListUseCase
import core.domain.usecase.calendar.UpdateCalendarGlobalSettingUseCase
import core.domain.usecase.calendar.UpdateCalendarVisibilityUseCase
import core.domain.usecase.calendar.google.GetGoogleCalendarEmailUseCase
import core.domain.usecase.calendar.google.GetGoogleCalendarVisibilityUseCase
import core.domain.usecase.calendar.google.UpdateGoogleCalendarVisibilityUseCase
import core.model.calendar.FlowCalendarGlobalSettingEntity
import core.model.calendar.FlowCalendarListEntity
import core.model.calendar.FlowCalendarVisibilityEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FlowCalendarViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val googleCalendarEmailUseCase: GetGoogleCalendarEmailUseCase,
    private val calendarGlobalSettingUseCase: GetCalendarGlobalSettingUseCase,
    private val updateCalendarGlobalSettingUseCase: UpdateCalendarGlobalSettingUseCase,
    private val calendarListUseCase: GetCalendarListUseCase,
    private val updateCalendarVisibilityUseCase: UpdateCalendarVisibilityUseCase,
    private val googleCalendarVisibilityUseCase: GetGoogleCalendarVisibilityUseCase,
    private val updateGoogleCalendarVisibilityUseCase: UpdateGoogleCalendarVisibilityUseCase
) : BaseViewModel() {

    /**
     * Read once at construction, so the Google check in checkGoogleCalendarIntegration sees only
     * this snapshot.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase.invoke()

    /**
     * The month in calendarDate is zero-based: for a date in March, now.month.value is 3, so month
     * is 2. The day is kept as is. Each other holder starts empty or unset until its loader fills
     * it.
     */
    private val viewStateImpl = FlowCalendarViewStateImpl(
        calendarSetting = MutableLiveData<FlowCalendarGlobalSettingEntity?>(),

        calendarDate = MutableLiveData(
            LocalDateTime.now().let { now ->
                YearMonthDate(year = now.year, month = now.month.value - 1, date = now.dayOfMonth)
            }
        ),

        calendarViewType = MutableLiveData<CalendarViewType>(),
        homeCalendarViewType = MutableLiveData<CalendarViewType>(),

        calendars = MutableLiveData(emptyList()),
        flowCalendarVisibility = MutableLiveData(emptyMap()),
        googleCalendarVisibility = MutableLiveData(emptyMap()),
        isGoogleIntegration = MutableLiveData<Boolean>()
    )

    /**
     * No replay or buffer: an event emitted while no collector is subscribed is dropped, and emit
     * suspends until the collector from collectViewModelEvents takes it.
     */
    private val viewModelEventFlow =
        MutableSharedFlow<FlowCalendarViewModelEvent>()

    /**
     * Same settings as the event flow, so a side effect emitted while the UI is not collecting is
     * lost.
     */
    private val sideEffectFlow =
        MutableSharedFlow<FlowCalendarSideEffect>()

    val sideEffect: SharedFlow<FlowCalendarSideEffect>
        get() = sideEffectFlow

    val viewState: FlowCalendarViewState
        get() = viewStateImpl

    /**
     * None of these calls waits for another, so the integration flag, global setting and calendar
     * list can arrive in any order.
     */
    init {
        checkGoogleCalendarIntegration()
        fetchCalendarGlobalSetting()
        fetchCalendarList()
        collectViewModelEvents()
    }

    /**
     * Sets isGoogleIntegration to false when the GOOGLE_CALENDAR deploy value is empty, without
     * asking for an email. Otherwise the flag is true only for a non-null, non-empty email. Until
     * this finishes the flag is null, and WebView.LoadComplete treats null as not integrated.
     */
    private fun checkGoogleCalendarIntegration() {
        viewModelScope.launch {
            with(viewStateImpl.isGoogleIntegration) {
                if (funcDeployList.GOOGLE_CALENDAR.isEmpty()) {
                    this.value = false
                } else {
                    googleCalendarEmailUseCase.invoke().let { email ->
                        this.value = !email.isNullOrEmpty()
                    }
                }
            }
        }
    }

    /**
     * A single collector handles events one at a time, so a handler that suspends, such as one
     * emitting a side effect, delays every later event.
     */
    private fun collectViewModelEvents() =
        viewModelScope.launch {
            viewModelEventFlow.collect { viewModelEvent ->
                when (viewModelEvent) {
                    is FlowCalendarViewModelEvent.UpdateCalendarDate -> {
                        viewStateImpl.calendarDate.value = YearMonthDate(
                            year = viewModelEvent.year,
                            month = viewModelEvent.month,
                            date = viewModelEvent.day
                        )
                    }

                    is FlowCalendarViewModelEvent.UpdateCalendarViewType -> {
                        viewStateImpl.calendarViewType.value = viewModelEvent.viewType

                        if (viewModelEvent.updateDB) {
                            updateCalendarViewType(viewModelEvent.viewType)
                        }
                    }

                    is FlowCalendarViewModelEvent.UpdateHomeCalendarViewType -> {
                        viewStateImpl.homeCalendarViewType.value = viewModelEvent.viewType
                    }

                    is FlowCalendarViewModelEvent.UpdateMenuExpand -> {
                        // Flips isExpanded on every header and content item whose listType
                        // matches, so one event collapses or expands a whole section.
                        viewStateImpl.calendars.value = viewStateImpl.calendars.value?.map { item ->
                            if (item.listType == viewModelEvent.listType) {
                                when (item) {
                                    is Calendar.Header -> item.copy(isExpanded = item.isExpanded.not())
                                    is Calendar.Content -> item.copy(isExpanded = item.isExpanded.not())
                                }
                            } else item
                        }
                    }

                    is FlowCalendarViewModelEvent.UpdateMenuSelect -> {
                        // Works on copies of both maps and writes them back after the list is
                        // mapped, so pending selections from earlier events are kept.
                        val updatedFlowCalendarVisibility = (viewStateImpl.flowCalendarVisibility.value
                            ?: emptyMap()).toMutableMap()
                        val updatedGoogleCalendarVisibility = (viewStateImpl.googleCalendarVisibility.value
                            ?: emptyMap()).toMutableMap()
                        viewStateImpl.calendars.value =
                            viewStateImpl.calendars.value?.map { item ->
                                if (item is Calendar.Content && item.srno == viewModelEvent.calendarSrno) {
                                    // Flow calendars and Google calendars go to separate maps
                                    // because updateCalendarVisibility sends each map to a
                                    // different use case.
                                    when (item.listType) {
                                        CalendarListType.PERSONAL,
                                        CalendarListType.OTHER,
                                        CalendarListType.PROJECT ->
                                            updatedFlowCalendarVisibility.put(
                                                viewModelEvent.calendarSrno,
                                                viewModelEvent.isSelected
                                            )

                                        CalendarListType.GOOGLE ->
                                            updatedGoogleCalendarVisibility.put(
                                                viewModelEvent.calendarSrno,
                                                viewModelEvent.isSelected
                                            )
                                    }

                                    // A map entry is added only when a content item with the given
                                    // srno exists. An unknown srno leaves both maps unchanged.
                                    item.copy(isSelected = viewModelEvent.isSelected)
                                } else {
                                    item
                                }
                            }

                        viewStateImpl.flowCalendarVisibility.value =
                            updatedFlowCalendarVisibility
                        viewStateImpl.googleCalendarVisibility.value =
                            updatedGoogleCalendarVisibility

                        // When isFetchCalendar is false the change stays queued in the maps until
                        // a later select with the flag set, or until an UpdateCalendarVisibility
                        // event.
                        if (viewModelEvent.isFetchCalendar) {
                            updateCalendarVisibility()
                        }
                    }

                    FlowCalendarViewModelEvent.UpdateCalendarVisibility -> {
                        updateCalendarVisibility()
                    }

                    // A WebView error only hides the progress indicator; it changes no state.
                    FlowCalendarViewModelEvent.WebView.Error -> {
                        sideEffectFlow.emit(FlowCalendarSideEffect.HideProgress)
                    }

                    FlowCalendarViewModelEvent.WebView.LoadComplete -> {
                        // The device time zone ID from the JVM default is sent to the WebView
                        // after each load.
                        val timezoneId = TimeZone.getDefault().id

                        sideEffectFlow.emit(FlowCalendarSideEffect.SetDeviceTime(timezoneId))

                        // Reads the flag set by checkGoogleCalendarIntegration, so a load that
                        // finishes before that check skips the Google visibility step.
                        if (viewState.isGoogleIntegration.value == true) {
                            val items = googleCalendarVisibilityUseCase.invoke()
                            sideEffectFlow.emit(FlowCalendarSideEffect.InitGoogleCalendarVisibility(items))
                        }
                    }
                }
            }
        }

    /**
     * Each mapped list is appended to the current calendars by appendCalendars rather than
     * replacing them.
     */
    private fun fetchCalendarList() {
        calendarListUseCase.execute(
            params = Unit,
            launchScope = viewModelScope,
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            onMap = { domainModel ->
                buildCalendarList(domainModel)
            },
            onEach = { calendars ->
                appendCalendars(calendars)
            },
            onError = { throwable ->
                showCalendarListError(throwable)
            }
        )
    }

    /**
     * When googleList is non-null, the result holds only the Google header and its items.
     * Otherwise it holds the personal, other and project sections in that order.
     */
    private fun buildCalendarList(domainModel: FlowCalendarListEntity): List<Calendar> =
        mutableListOf<Calendar>().apply {
            domainModel.googleList?.let { googleList ->
                add(CalendarListType.GOOGLE.toHeader())

                if (googleList.isNotEmpty()) {
                    addAll(elements = googleList.map { item -> item.toUiModel() })

                    // Runs as a separate coroutine from inside the mapping step, so the Google
                    // visibility side effect can be emitted before or after the list reaches the
                    // view state.
                    viewModelScope.launch {
                        sideEffectFlow.emit(
                            FlowCalendarSideEffect.InitGoogleCalendarVisibility(
                                calendarIds = googleCalendarVisibilityUseCase.invoke()
                            )
                        )
                    }
                }
            } ?: run {
                // Each header is added even when its list is empty, so the UI always shows all
                // three flow sections.
                add(CalendarListType.PERSONAL.toHeader())

                if (domainModel.personalList.isNotEmpty()) {
                    addAll(elements = domainModel.personalList.map { item -> item.toUiModel() })
                }

                add(CalendarListType.OTHER.toHeader())

                if (domainModel.otherList.isNotEmpty()) {
                    addAll(elements = domainModel.otherList.map { item -> item.toUiModel() })
                }

                add(CalendarListType.PROJECT.toHeader())

                if (domainModel.projectList.isNotEmpty()) {
                    addAll(elements = domainModel.projectList.map { item -> item.toUiModel() })
                }
            }
        }.toList()

    /**
     * Concatenates onto the existing value, with null treated as empty.
     */
    private fun appendCalendars(calendars: List<Calendar>) {
        viewStateImpl.calendars.value =
            (viewState.calendars.value ?: emptyList()).plus(calendars)
    }

    /**
     * Only a ResponseErrorException is handled: its code is passed to
     * LanguageUtil.getStringFromCode. Any other throwable is ignored.
     */
    private fun showCalendarListError(throwable: Throwable) {
        if (throwable is ResponseErrorException) {
            throwable.isResponseError.also { code ->
                LanguageUtil.getStringFromCode(context, code)
            }
        }
    }

    private fun fetchCalendarGlobalSetting() {
        calendarGlobalSettingUseCase.execute(
            params = Unit,
            launchScope = viewModelScope,
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            onEach = { globalSetting ->
                applyGlobalSetting(globalSetting)
            },
            onError = { throwable ->
                showGlobalSettingError(throwable)
            }
        )
    }

    /**
     * Sets both the screen and home view types to the stored view, then stores the full setting.
     */
    private fun applyGlobalSetting(globalSetting: FlowCalendarGlobalSettingEntity) {
        // A null currentCalendarView becomes "", enumValueOf throws IllegalArgumentException, the
        // catch yields null, and the elvis picks MONTH. An unknown name follows the same path.
        val enum = try {
            enumValueOf<CalendarViewType>(
                name = globalSetting.currentCalendarView ?: ""
            )
        } catch (_: IllegalArgumentException) {
            null
        } ?: CalendarViewType.MONTH

        viewStateImpl.run {
            homeCalendarViewType.value = enum
            calendarViewType.value = enum
            calendarSetting.value = globalSetting
        }
    }

    private fun showGlobalSettingError(throwable: Throwable) {
        if (throwable is ResponseErrorException) {
            throwable.isResponseError.also { code ->
                LanguageUtil.getStringFromCode(context, code)
            }
        }
    }

    /**
     * Two updates run side by side. The Google map is sent in its own coroutine and cleared only
     * after that call returns. The flow map is sent through the use case with its own callbacks.
     */
    private fun updateCalendarVisibility() {
        viewModelScope.launch {
            updateGoogleCalendarVisibilityUseCase.invoke(
                visibleMap = viewState.googleCalendarVisibility.value ?: emptyMap()
            )

            // Clearing here means a selection made while the call is suspended is lost when this
            // line runs.
            viewStateImpl.googleCalendarVisibility.value = emptyMap()
        }

        // Each (srno, isSelected) entry becomes one entity. A null or empty map yields an empty
        // list, which takeIf turns into null, so no request is made.
        viewStateImpl.flowCalendarVisibility.value?.map { (srno, isSelected) ->
            FlowCalendarVisibilityEntity(
                srno = srno,
                isVisible = isSelected
            )
        }.orEmpty().takeIf { visibility -> visibility.isNotEmpty() }
            ?.also {
                // On success the pending flow map is cleared with postValue and a WebView reload
                // is requested. Failures are only logged and the map is kept.
                updateCalendarVisibilityUseCase.execute(
                    params = it,
                    launchScope = viewModelScope,
                    launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                    onEach = { visibility ->
                        viewStateImpl.flowCalendarVisibility.postValue(emptyMap())

                        viewModelScope.launch {
                            sideEffectFlow.emit(FlowCalendarSideEffect.ReloadWebView)
                        }
                    },
                    onError = { throwable ->
                        PrintLog.printException(throwable)
                    }
                )
            }
    }

    /**
     * Same handling as the other error handlers; it is the onError callback of
     * updateCalendarViewType.
     */
    private fun showVisibilityError(throwable: Throwable) {
        if (throwable is ResponseErrorException) {
            throwable.isResponseError.also { code ->
                LanguageUtil.getStringFromCode(context, code)
            }
        }
    }

    /**
     * Stores the enum name under current_calendar_view. applyGlobalSetting reads it back with
     * enumValueOf, so the round trip works only while the enum names stay the same.
     */
    private fun updateCalendarViewType(calendarViewType: CalendarViewType) {
        updateCalendarGlobalSettingUseCase.execute(
            params = "current_calendar_view" to calendarViewType.name,
            launchScope = viewModelScope,
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            onEach = {},
            onError = { throwable ->
                showVisibilityError(throwable)
            }
        )
    }

    /**
     * Emits in a new coroutine, so the caller never suspends, but events sent in quick succession
     * may reach the collector in any order.
     */
    fun setViewModelEvent(event: FlowCalendarViewModelEvent) {
        viewModelScope.launch {
            viewModelEventFlow.emit(event)
        }
    }

    /**
     * Callbacks of the use cases, kept as static calls for the callback classes of this package.
     */
    companion object {
        /**
         * Logs the throwable and returns a non-null Unit for callers that expect a Unit? result.
         */
        @JvmStatic
        fun logError(throwable: Throwable): Unit? {
            PrintLog.printException(throwable)
            return Unit
        }

        /**
         * Ignores its argument and always returns Unit.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun consumeUnit(unit: Unit): Unit? = Unit
    }
}
