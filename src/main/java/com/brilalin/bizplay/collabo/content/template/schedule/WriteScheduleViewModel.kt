/*
 * Backs a schedule-writing screen: it keeps the selectable location list and the current location
 * in LiveData, calls location use cases, and sends schedule create or modify requests through the
 * repository. Location work starts as WriteScheduleViewModelEvent values passed to setEvent, which
 * go through a shared flow to one collector started in init; the collector then dispatches each
 * one to manageLocation or requestAvailableLocation. Results come back on two event flows:
 * writeScheduleEvent carries progress, spinner and location-finish signals, and writeEvent carries
 * create, update or error results. manageLocation sends the current location's id as rKey, so a
 * location should be chosen (by setCurrentLocation or by an available-location response) before a
 * location insert or update.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.location.RequestCUDManageLocation
import com.data.remote.dto.location.RequestSelectAvailableLocation
import com.data.remote.dto.location.ResponseCUDManageLocation
import com.data.remote.dto.location.ResponseSelectAvailableLocation
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.location.LocationInfo
import com.domain.usecase.BaseUseCase
import com.domain.usecase.location.CUDManageLocation
import com.domain.usecase.location.GetAvailableLocation
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.model.ScheduleRecord
import com.brilalin.bizplay.collabo.content.template.model.mapperToPrjRecordList
import com.brilalin.bizplay.collabo.content.template.repository.CommtRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.BaseResponse
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Shares the user id, the dttm value and the current location between the location calls and the
 * schedule calls; the user id and that value are read from BizPref using the application context.
 */
@HiltViewModel
class WriteScheduleViewModel @Inject constructor(
    private val commtRepository: CommtRepository,
    private val getAvailableLocation: GetAvailableLocation,
    private val cudManageLocation: CUDManageLocation,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context
) : BaseViewModel() {
    var isFlowVideoMeet = false
    /**
     * The initial state uses an empty location as the current one and a one-item list holding an
     * empty location, the same state that clearLocation restores.
     */
    private val viewState = WriteScheduleFragment.WriteScheduleViewStateImpl(
        MutableLiveData(LocationInfo.ofEmpty()),
        MutableLiveData(listOf(LocationInfo.ofEmpty()))
    )

    /**
     * The project record list comes from the saved-state key and is mapped; it is an empty list
     * when the key is absent.
     */
    val projectRecord = savedStateHandle.get<ArrayList<String>>("PRJ_COLABO_REC")?.mapperToPrjRecordList() ?: listOf()

    /**
     * This flow has no replay or buffer, so each emit in setEvent suspends until the collector
     * launched in init has received the event.
     */
    private val viewModelEvents = MutableSharedFlow<WriteScheduleViewModelEvent>()
    internal val _templateWriteEvent = MutableEventFlow<WriteEvent>()
    val writeEvent: EventFlow<WriteEvent> = _templateWriteEvent.asEventFlow()

    init {
        collectEvents()
    }

    private fun collectEvents() {
        viewModelScope.launch {
            viewModelEvents.collect(
                collectEventCollector()
            )
        }
    }

    /**
     * InsertLocation and UpdateLocation pass their dates and subject through unchanged.
     * DeleteLocation leaves startDttm, endDttm and subject at their null defaults and sends only
     * the type, connKey and write event.
     */
    private fun collectEventCollector() = FlowCollector<WriteScheduleViewModelEvent?> {
        when (it) {
            is WriteScheduleViewModelEvent.InsertLocation -> manageLocation(it.type, it.connKey, it.startDttm, it.endDttm, it.subject, it.writeEvent)
            is WriteScheduleViewModelEvent.UpdateLocation -> manageLocation(it.type, it.connKey, it.startDttm, it.endDttm, it.subject, it.writeEvent)
            is WriteScheduleViewModelEvent.DeleteLocation -> manageLocation(it.type, it.connKey, writeEvent = it.writeEvent)
            is WriteScheduleViewModelEvent.GetAvailableLocation -> requestAvailableLocation(it.startDttm ,it.endDttm, it.rKey)

        }
    }

    fun setEvent(event: WriteScheduleViewModelEvent) {
        viewModelScope.launch {
            viewModelEvents.emit(event)
        }
    }

    /**
     * This flow carries screen-control signals and is separate from _templateWriteEvent, which
     * carries only create, update and error results.
     */
    internal val _writeScheduleEvent = MutableEventFlow<WriteScheduleEventState>()
    val writeScheduleEvent: EventFlow<WriteScheduleEventState>
        get() = _writeScheduleEvent.asEventFlow()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var writeState: EditorState


    /**
     * crudType comes from the event's type field ("I", "U" or "D" by default). No ShowProgress is
     * emitted here, and onError and onCancel emit no HideProgress, so only a successful call
     * clears progress from this method.
     */
    internal fun manageLocation(crudType: String, connKey:String, startDttm: String? = null, endDttm: String? = null, subject: String? = null, writeEvent: WriteEvent) {
        cudManageLocation.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestCUDManageLocation(
                userId = BizPref.Config.getUserId(context = context),
                crudType = crudType,
                startDttm = startDttm,
                endDttm = endDttm,
                rKey = viewState.currentLocationInfo.value?.id,
                connKey = connKey,
                subject = subject
            ),
            mapper = { extractCudLocation(it) },
            onSuccess = {
                PrintLog.printSingleLog("SJH", "$crudType Location Response = $it")
                viewModelScope.launch {
                    // HideProgress is emitted before FinishCUDLocation in the same coroutine. The
                    // screen therefore stops the progress indicator before it resumes the write
                    // event that the location call was made for.
                    _writeScheduleEvent.emit(WriteScheduleEventState.HideProgress)
                    _writeScheduleEvent.emit(WriteScheduleEventState.FinishCUDLocation(writeEvent))
                }
            },
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
            },
            onCancel = {}
        )
    }

    /**
     * rKey is passed through as given and may be null, which is the default in the
     * GetAvailableLocation event. ShowProgress is emitted in onStart, and every exit path below
     * emits HideProgress.
     */
    fun requestAvailableLocation(startDttm: String, endDttm: String, rKey: String?) {
        getAvailableLocation.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestSelectAvailableLocation(
                userId = BizPref.Config.getUserId(context = context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context = context),
                startDttm = startDttm,
                endDttm = endDttm,
                rKey
            ),
            onStart = {
                viewModelScope.launch {
                    // This ShowProgress is paired with the HideProgress emitted in onSuccess,
                    // onError and onCancel.
                    _writeScheduleEvent.emit(WriteScheduleEventState.ShowProgress)
                }
            },
            mapper = { extractSelectLocation(it) },
            onSuccess = {
                viewModelScope.launch {
                    // The whole list is replaced, including the empty placeholder. For example,
                    // two records A and B give a two-item list [A, B].
                    viewState.locationInfoList.value = it.locationRec.map { rec -> LocationInfo(rec.locationId, rec.locationNm, rec.locationStatus) }
                    // For an empty response the list becomes empty, the current location keeps its
                    // old value, and the spinner is not shown.
                    if (!viewState.locationInfoList.value.isNullOrEmpty()) {
                        // The first entry becomes the current location; for the list [A, B], A is
                        // selected and the spinner is shown. The empty fallback is not reached
                        // here because the list was just checked to be non-empty.
                        viewState.currentLocationInfo.value = viewState.locationInfoList.value?.get(0) ?: LocationInfo.ofEmpty()
                        _writeScheduleEvent.emit(WriteScheduleEventState.ShowLocationSpinner)
                    }
                    _writeScheduleEvent.emit(WriteScheduleEventState.HideProgress)
                }
            },
            onError = {
                PrintLog.printErrorLog("SJH", "Get Available Location ERROR = $it")
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
                viewModelScope.launch {
                    _writeScheduleEvent.emit(WriteScheduleEventState.HideProgress)
                }
            },
            onCancel = {
                viewModelScope.launch {
                    _writeScheduleEvent.emit(WriteScheduleEventState.HideProgress)
                }
            }
        )
    }

    companion object {
        // Checks the response for an error before taking the first payload item.
        private fun extractCudLocation(response: BaseResponse<ResponseCUDManageLocation>): ResponseCUDManageLocation {
            response.isResponseError()
            // The `!!` throws NullPointerException when respData is null, and first() throws
            // NoSuchElementException when it is empty.
            return response.respData!!.first() as ResponseCUDManageLocation
        }

        private fun extractSelectLocation(response: BaseResponse<ResponseSelectAvailableLocation>): ResponseSelectAvailableLocation {
            response.isResponseError()
            return response.respData!!.first() as ResponseSelectAvailableLocation
        }

    }

    /**
     * Only the list is replaced, so the current location can end up pointing at an entry that is
     * no longer in it.
     */
    fun setLocationList(locationList: List<LocationInfo>) {
        viewState.locationInfoList.value = locationList
    }

    /**
     * The match is by id: with list [A, B] and current B the result is 1. The result is -1 when no
     * entry matches and null when the list value is null.
     */
    fun getCurrentLocationIndex() : Int? {
        return viewState.locationInfoList.value?.indexOfFirst { it.id == viewState.currentLocationInfo.value?.id }
    }

    fun setCurrentLocation(locationInfo: LocationInfo) {
        viewState.currentLocationInfo.value = locationInfo
    }

    /**
     * Resets both values to the same empty state that the view state starts with.
     */
    fun clearLocation() {
        viewState.currentLocationInfo.value = LocationInfo.ofEmpty()
        viewState.locationInfoList.value = listOf(LocationInfo.ofEmpty())
    }

    fun getViewState(): WriteScheduleFragment.WriteScheduleViewState = viewState

    /**
     * Returns false when the current location or its id is null or empty.
     */
    fun hasCurrentLocation() = viewState.currentLocationInfo.value?.id.isNotNullOrEmpty()

    fun create(
        userId: String,
        rgsnDttm: String,
        rangeType: String,
        scheduleRecord: ScheduleRecord,
        projectRecord: List<RequestColabo2CommtC101.PrjRecord>?,
        colaboSrno: String,
        temprarySrno: String
    ) {
        // Each request wraps exactly one schedule record and fixes formatCollsYn to "0".
        val request = RequestColabo2CommtC101(
            colaboSrno = colaboSrno,
            userId = userId,
            rgsnDttm = rgsnDttm,
            rangeType = rangeType,
            schdRec = listOf(scheduleRecord),
            formatCollsYn = "0",
            prjRec = projectRecord,
            temporarySrno = temprarySrno
        )
        viewModelScope.launch {
            // onCompletion runs after normal completion and after catch, so HideProgress is
            // emitted either way. Errors other than ResponseErrorException reach the screen as a
            // write error.
            commtRepository.requestCommtC101(request).mapToModel()
                .onEach { _templateWriteEvent.emit(it) }
                .catch {
                    if (it is ResponseErrorException) {
                        setGlobalErrorMessage(it.isResponseError)
                    } else {
                        _templateWriteEvent.emit(WriteEvent.Error(it))
                    }
                }
                .onCompletion { _writeScheduleEvent.emit(WriteScheduleEventState.HideProgress) }
                .collect()
        }
    }

    /**
     * cntn, htmlCntn and scrnNo default to empty strings, so a schedule-only modify sends those
     * fields empty.
     */
    fun modify(
        userId: String,
        rgsnDttm: String,
        rangeType: String,
        scheduleRecord: ScheduleRecord,
        colaboSrno: String,
        colaboCommtSrno: String,
        cntn: String = "", htmlCntn: String = "", scrnNo: String = ""
    ) {
        val request = RequestColabo2CommtU101(
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno,
            userId = userId,
            rgsnDttm = rgsnDttm,
            cntn = cntn,
            schdRec = listOf(scheduleRecord),
            scrnNo = scrnNo,
            rangeType = rangeType,
            htmlCntn = htmlCntn
        )
        viewModelScope.launch {
            // Same error and progress handling as create: HideProgress is always emitted, only
            // ResponseErrorException sets a message, and other errors reach the screen as a write
            // error.
            commtRepository.requestCommtU101(request).mapToModel()
                .onEach { _templateWriteEvent.emit(it) }
                .catch {
                    if (it is ResponseErrorException) {
                        setGlobalErrorMessage(it.isResponseError)
                    } else {
                        emitModifyError(it)
                    }
                }
                .onCompletion { _writeScheduleEvent.emit(WriteScheduleEventState.HideProgress) }
                .collect()
        }
    }

    /** A create response as a Create write event; an error result fails the flow. */
    private fun Flow<ResponseColabo2CommtC101>.mapToModel(): Flow<WriteEvent> = map {
        // The IllegalStateException thrown here is not a ResponseErrorException. In create it
        // therefore reaches the else branch of catch and is emitted as WriteEvent.Error carrying
        // resultMsg. first() also throws when responseData is empty.
        if (isResponseError(it.resultCd, it.resultMsg, it.debug)) throw IllegalStateException(it.resultMsg)
        WriteEvent.Create(it.apiKey to it.responseData.first())
    }

    /** A modify response as an Update write event; an error result fails the flow. */
    @JvmName("mapModifyToModel")
    private fun Flow<ResponseColabo2CommtU101>.mapToModel(): Flow<WriteEvent> = map {
        // An error result takes the same path as in the create mapper, but in modify the catch
        // sends the non-ResponseErrorException to emitModifyError.
        if (isResponseError(it.resultCd, it.resultMsg, it.debug)) throw IllegalStateException(it.resultMsg)
        WriteEvent.Update(it.apiKey to it.responseData.first())
    }

    /**
     * Each location event's type field defaults to the crudType sent to the server ("I", "U" or
     * "D"). The carried write event is returned unchanged in FinishCUDLocation.
     */
    interface WriteScheduleViewModelEvent : BaseEvent {
        data class InsertLocation(
            val type: String = "I",
            val connKey: String,
            val startDttm: String,
            val endDttm: String,
            val subject: String,
            val writeEvent: WriteEvent
        ) : WriteScheduleViewModelEvent

        data class UpdateLocation(
            val type: String = "U",
            val connKey: String,
            val startDttm: String,
            val endDttm: String,
            val subject: String,
            val writeEvent: WriteEvent

        ) : WriteScheduleViewModelEvent

        data class DeleteLocation(
            val type: String = "D",
            val connKey: String,
            val writeEvent: WriteEvent
        ) : WriteScheduleViewModelEvent

        data class GetAvailableLocation(
            val startDttm: String,
            val endDttm: String,
            val rKey: String? = null
        ) : WriteScheduleViewModelEvent
    }

    /**
     * ShowProgress and HideProgress are expected to come in pairs around a request.
     * ShowLocationSpinner follows only a non-empty available-location list, and FinishCUDLocation
     * follows only a successful location call.
     */
    interface WriteScheduleEventState: BaseEvent {
        object ShowProgress: WriteScheduleEventState
        object HideProgress: WriteScheduleEventState
        object ShowLocationSpinner : WriteScheduleEventState
        data class FinishCUDLocation(val writeEvent: WriteEvent): WriteScheduleEventState
    }

}
