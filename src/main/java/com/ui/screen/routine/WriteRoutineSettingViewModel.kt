/*
 * Holds the state and one-shot events for the routine setting screen and runs its load, update and
 * delete requests. Screen actions arrive through setEvent into a shared flow. A coroutine started
 * in init dispatches them to the request methods, and each request reports back by emitting
 * WriteRoutineSettingEventState values on eventStateFlow, which the screen reads through event.
 * The view state is built lazily from string resources and the values saved in the
 * SavedStateHandle, and every repository call uses the routinePostSrno held there. Plan info is
 * requested at construction; routine settings load on FetchRoutineSettingInfo or a direct call to
 * loadRoutineSettingInfo.
 */
package com.ui.screen.routine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.routine.RoutineSettingRec
import com.domain.repository.RoutineRepository
import com.domain.usecase.user.GetBuyR001UseCase
import com.ui.screen.routine.model.SpinnerDataList
import com.ui.screen.routine.model.WriteRoutineExtraParam
import com.ui.screen.routine.model.WriteRoutineViewState
import com.ui.screen.routine.model.WriteRoutineViewStateImpl
import com.ui.screen.routine.types.CloudPlanType
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * 루틴 설정의 화면 상태와 이벤트를 관리하는 ViewModel
 */
@HiltViewModel
class WriteRoutineSettingViewModel @Inject constructor(
    private val getBuyR001Usecase: GetBuyR001UseCase,
    private val routineRepository: RoutineRepository,
    @ApplicationContext private val context: Context,
    stateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Requests the screen sends through setEvent; collectEvents maps each one to the matching
     * request method.
     */
    sealed interface WriteRoutineSettingViewModelEvent : BaseEvent {
        /**
         * The routinePostSrno in this record is replaced before sending with the one from the
         * saved routine parameters, or with an empty string when those are missing.
         */
        data class UpdateRoutineSetting(val routineSettingRec: RoutineSettingRec) :
            WriteRoutineSettingViewModelEvent

        object DeleteRoutine : WriteRoutineSettingViewModelEvent

        /**
         * Not sent by this class itself, so the settings stay unloaded until the screen sends it.
         */
        object FetchRoutineSettingInfo : WriteRoutineSettingViewModelEvent

    }

    /**
     * Built on first access through getStateImpl or state, so the resource lists are read once and
     * then reused for the ViewModel's lifetime.
     */
    private val viewState by lazy {
        buildViewState(this@WriteRoutineSettingViewModel, stateHandle)
    }

    /**
     * Has no replay or buffer, so an emit with no active collector drops the event; the collector
     * started in init keeps a subscriber for the lifetime of viewModelScope.
     */
    private val viewModelEvents: MutableSharedFlow<WriteRoutineSettingViewModelEvent> = MutableSharedFlow()

    /**
     * Carries results and progress signals to the screen and is exposed read-only through event.
     */
    internal val eventStateFlow: MutableEventFlow<WriteRoutineSettingEventState> = MutableEventFlow()

    /**
     * Runs after the fields above are initialized, which collectEvents needs because
     * viewModelScope may start its coroutine at once on the main thread.
     */
    init {
        collectEvents()
        loadPlanInfo()
    }

    private fun buildViewState(
        viewModel: WriteRoutineSettingViewModel,
        stateHandle: SavedStateHandle
    ): WriteRoutineViewStateImpl {
        val everyWeekList = viewModel.context.resources.getStringArray(
            core.conf.R.array.routine_cycle_every_week
        ).toList()

        // Two fixed labels come first, followed by one formatted label for each number from 2 to
        // 52, giving 53 entries. From index 2 on, the index equals the number, so index 5 is
        // ROUTINE_A_083 formatted with "5".
        val specificEveryWeekList = listOf(
            viewModel.context.getString(core.conf.R.string.ROUTINE_A_081),
            viewModel.context.getString(core.conf.R.string.ROUTINE_A_082),
            *(2..52).map { viewModel.context.getString(core.conf.R.string.ROUTINE_A_083, it.toString()) }.toTypedArray()
        )

        val everyMonthDateList = viewModel.context.resources.getStringArray(
            core.conf.R.array.routine_cycle_every_month_day
        ).toList()

        // Same layout: two fixed labels, then 2 to 30, giving 31 entries where index n (n of 2 or
        // more) is ROUTINE_A_079 formatted with n.
        val specificMonthDateList = listOf(
            viewModel.context.getString(core.conf.R.string.ROUTINE_A_077),
            viewModel.context.getString(core.conf.R.string.ROUTINE_A_078),
            *(2..30).map { viewModel.context.getString(core.conf.R.string.ROUTINE_A_079, it.toString()) }.toTypedArray()
        )

        val everyMonthWeekList = viewModel.context.resources.getStringArray(
            core.conf.R.array.routine_cycle_every_month_week_select
        ).toList()

        // Two fixed labels, then 2 to 12, giving 13 entries in the same index-equals-number
        // layout.
        val specificMonthWeekList = listOf(
            viewModel.context.getString(core.conf.R.string.ROUTINE_A_085),
            viewModel.context.getString(core.conf.R.string.ROUTINE_A_086),
            *(2..12).map { viewModel.context.getString(core.conf.R.string.ROUTINE_A_087, it.toString()) }.toTypedArray()
        )

        val autoUploadTimeList = viewModel.context.resources.getStringArray(
            core.conf.R.array.routine_upload_time_array
        ).toList()

        val spinnerDataList = SpinnerDataList(
            weekList = everyWeekList,
            afterWeekList = specificEveryWeekList,
            dayList = everyMonthDateList,
            afterDayList = specificMonthDateList,
            weekOrderList = everyMonthWeekList,
            afterMonthList = specificMonthWeekList,
            uploadTimeZoneList = autoUploadTimeList
        )
        // Both values are null when their key is absent from the SavedStateHandle; every later
        // routinePostSrno lookup then falls back to an empty string.
        val essentialData = MutableLiveData<WriteRoutineExtraParam>(stateHandle.get<WriteRoutineExtraParam>("NEED_TO_ESSENTIAL_DATA"))
        val postViewItem = MutableLiveData<PostViewItem>(stateHandle.get<PostViewItem>("POST_VIEW_ITEM"))

        return WriteRoutineViewStateImpl(
            spinnerDataList = spinnerDataList,
            writeRoutineExtraParam = essentialData,
            postViewItem = postViewItem,
            grcDt = 0
        )
    }

    /**
     * Handles events one at a time in arrival order, but each handler launches its own coroutine
     * and returns, so a slow request does not hold back the next event.
     */
    private fun collectEvents() {
        viewModelScope.launch {
            viewModelEvents.collect { event ->
                when (event) {
                    is WriteRoutineSettingViewModelEvent.UpdateRoutineSetting -> updateRoutineSetting(
                        event.routineSettingRec.copy(
                            routinePostSrno = state.writeRoutineExtraParam.value?.routinePostSrno.orEmpty()
                        )
                    )
                    WriteRoutineSettingViewModelEvent.DeleteRoutine -> deleteRoutine()
                    WriteRoutineSettingViewModelEvent.FetchRoutineSettingInfo -> loadRoutineSettingInfo()
                }
            }
        }
    }

    /**
     * Deletes the routine for the saved routinePostSrno and emits FinishDeleteRoutine on success.
     * error() turns an error response into an exception, so FinishDeleteRoutine is skipped and the
     * failure is only printed. onCompletion sits after catch, so HideProgress is emitted in both
     * cases.
     */
    fun deleteRoutine() {
        viewModelScope.launch {
            routineRepository.deleteRoutineInfo(state.writeRoutineExtraParam.value?.routinePostSrno.orEmpty())
                .onStart { eventStateFlow.emit(WriteRoutineSettingEventState.ShowProgress) }
                .map { response ->
                    if (isResponseError(response.resultCd, response.resultMsg, response.debug)) error(response.resultMsg)
                    WriteRoutineSettingEventState.FinishDeleteRoutine
                }
                .onEach { eventStateFlow.emit(it) }
                .catch { it.printStackTrace() }
                .onCompletion { eventStateFlow.emit(WriteRoutineSettingEventState.HideProgress) }
                .collect()
        }
    }

    fun loadPlanInfo() {
        viewModelScope.launch {
            // Each item from the use case goes to PlanInfoCollector together with this transform's
            // collector, and each CloudPlanType it emits becomes a GetPlanType event. This chain
            // emits no progress events, and a failure is only printed.
            getBuyR001Usecase().transform { PlanInfoCollector(this, this@WriteRoutineSettingViewModel).emit(it) }
                .map { WriteRoutineSettingEventState.GetPlanType(it) }
                .onEmpty { }.onEach { eventStateFlow.emit(it) }.catch { it.printStackTrace() }.collect()
        }
    }

    fun loadRoutineSettingInfo() {
        viewModelScope.launch {
            // A null record from the repository is dropped by mapNotNull, so the flow completes
            // empty and the screen is initialized with the default GMT+09:00 setting instead.
            routineRepository.getRoutineSettingInfo(state.writeRoutineExtraParam.value?.routinePostSrno.orEmpty())
                .mapNotNull { response ->
                    if (isResponseError(response.resultCd, response.resultMsg, response.debug)) error(response.resultMsg)
                    // Only the first record of the first response entry is used; an empty respData
                    // or record list yields null and takes the default path below.
                    response.respData.firstOrNull()?.routineSettingRec?.firstOrNull()
                        ?.let { WriteRoutineSettingEventState.InitializeRoutineSetting(it) }
                }
                .onEmpty { emit(WriteRoutineSettingEventState.InitializeRoutineSetting(RoutineSettingRec(commtRegisterTimeZone = "GMT+09:00"))) }
                .onEach { eventStateFlow.emit(it) }.catch { it.printStackTrace() }.collect()
        }
    }

    fun getStateImpl(): WriteRoutineViewStateImpl {
        return viewState
    }

    val event: EventFlow<WriteRoutineSettingEventState>
        get() = eventStateFlow.asEventFlow()

    /**
     * Exposes the lazily built view state under its interface type; the first read builds the
     * spinner lists.
     */
    val state: WriteRoutineViewState
        get() = getStateImpl()

    /**
     * Sends the record as given, so a caller going through setEvent gets the saved routinePostSrno
     * filled in while a direct call does not. onStart runs before the request even though it is
     * written after map, and HideProgress follows success and caught failure alike.
     */
    fun updateRoutineSetting(routineSettingRec: RoutineSettingRec) {
        viewModelScope.launch {
            routineRepository.updateRoutineSettingInfo(routineSettingRec)
                .map { response ->
                    if (isResponseError(response.resultCd, response.resultMsg, response.debug)) error(response.resultMsg)
                    WriteRoutineSettingEventState.FinishUpdateRoutineSetting
                }
                .onStart { eventStateFlow.emit(WriteRoutineSettingEventState.ShowProgress) }
                .onEach { eventStateFlow.emit(it) }
                .catch { it.printStackTrace() }
                .onCompletion { eventStateFlow.emit(WriteRoutineSettingEventState.HideProgress) }
                .collect()
        }
    }

    /**
     * emit can suspend on the shared flow, so it runs in its own coroutine and this call returns
     * at once.
     */
    fun setEvent(event: WriteRoutineSettingViewModelEvent) {
        viewModelScope.launch {
            viewModelEvents.emit(event)
        }
    }

    /**
     * Results the screen observes through event. ShowProgress and HideProgress come in pairs from
     * the update and delete requests only.
     */
    sealed interface WriteRoutineSettingEventState : BaseEvent {
        data class GetPlanType(val planType: CloudPlanType) : WriteRoutineSettingEventState

        data class InitializeRoutineSetting(val routineSettingRec: RoutineSettingRec) :
            WriteRoutineSettingEventState

        object ShowProgress : WriteRoutineSettingEventState

        object HideProgress : WriteRoutineSettingEventState

        object FinishUpdateRoutineSetting : WriteRoutineSettingEventState

        object FinishDeleteRoutine : WriteRoutineSettingEventState
    }
}
