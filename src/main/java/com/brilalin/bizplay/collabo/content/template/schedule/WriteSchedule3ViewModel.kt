/*
 * The view model behind a schedule-writing screen. UI clicks become WriteScheduleEvent values on a
 * shared flow that the screen collects. Network work runs in viewModelScope: loading post content,
 * creating or modifying a schedule post, and saving or updating a routine post. Each request flow
 * passes through a mapping step, an onEach result handler, a catch error handler and an
 * onCompletion handler, and each of these is given this view model. Routine-mode values are read
 * from SavedStateHandle once, at construction, and routine events are collected from init for as
 * long as the scope lives.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.local.entity.PostCallType
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.routine.RoutineSettingRec
import com.domain.usecase.GetPostCntnUseCase
import com.domain.usecase.SaveRoutinePost
import com.domain.usecase.UpdateRoutinePost
import com.ui.screen.routine.WriteRoutineViewModelEvent
import com.ui.screen.schedule.model.SchedulePostItem
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toNetworkValue
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.model.ScheduleRecord
import com.brilalin.bizplay.collabo.content.template.model.mapperToPrjRecordList
import com.brilalin.bizplay.collabo.content.template.repository.CommtRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@HiltViewModel
class WriteSchedule3ViewModel @Inject constructor(
    private val repository: CommtRepository,
    private val postCntnUseCase: GetPostCntnUseCase,
    private val saveRoutinePost: SaveRoutinePost,
    private val updateRoutinePost: UpdateRoutinePost,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    savedStateHandle: SavedStateHandle,
): BaseViewModel() {

    /**
     * Reading editorState or postItem before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editorState: EditorState
    lateinit var postItem: SchedulePostItem
    /**
     * Starts empty and is sent, with postSrno, by getHtmlCntnValue, so set both before loading
     * content.
     */
    var colaboSrno : String = ""

    /**
     * Wraps each string in its own object under the key COLABO_SRNO and keeps the list order; for
     * example, ["7","9"] gives [{"COLABO_SRNO":"7"},{"COLABO_SRNO":"9"}], and an empty list gives
     * an empty array.
     */
    fun getPrjColaboRec(colaboRec: List<String>): JSONArray{
        val prjRecArray = JSONArray()
        colaboRec.forEach { colaboSearchModel ->
            prjRecArray.put(
                JSONObject().apply {
                    put("COLABO_SRNO", colaboSearchModel)
                }
            )
        }
        return prjRecArray
    }

    /**
     * This shared flow has no replay and no buffer, so an event emitted while nothing is
     * collecting is dropped and never delivered later.
     */
    internal val writeScheduleEvent = MutableSharedFlow<WriteScheduleEvent>()
    /**
     * Each call launches a separate coroutine, so the caller never waits for a collector to take
     * the event.
     */
    fun setScheduleEvent(event: WriteScheduleEvent) = viewModelScope.launch { writeScheduleEvent.emit(event)}

    /**
     * Emitted to by other code; screens read it only through getWriteEvent.
     */
    internal val writeEvent = MutableEventFlow<WriteEvent>()

    val isFinish = AtomicBoolean(false)
    val isTemporary = AtomicBoolean(false)
    /**
     * The use case is called once, when the view model is constructed, and the result is kept for
     * its lifetime.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()
    /**
     * When the PRJ_COLABO_REC key is missing, orEmpty gives an empty list instead of null.
     */
    val projectRecord = savedStateHandle.get<ArrayList<String>>("PRJ_COLABO_REC")?.mapperToPrjRecordList().orEmpty()

    /**
     * A missing or null IS_ROUTINE_WRITE key gives false; this value gates clickFlowScheduleVideo,
     * clickStartDate and clickStartTime.
     */
    val isRoutineWrite = MutableLiveData(savedStateHandle.get<Boolean?>("IS_ROUTINE_WRITE") ?: false)
    /**
     * Null when the key is absent.
     */
    val routineSettingRec = savedStateHandle.get<RoutineSettingRec?>("ROUTINE_SETTING_REC") // 저장된 설정
    val routinePostSrno = savedStateHandle.get<String?>("ROUTINE_POST_SRNO") // 루틴 post Srno
    /**
     * Null, not false, when the key is absent.
     */
    val isRoutinePostModify = savedStateHandle.get<Boolean?>("IS_ROUTINE_POST_MODIFY") // 루틴 post 수정

    private val routineEvent = MutableSharedFlow<WriteRoutineViewModelEvent>()
    fun setRoutineEvent(event: WriteRoutineViewModelEvent) = viewModelScope.launch { routineEvent.emit(event) }

    // 루틴 이벤트를 수집해 처리
    private fun collectRoutineEvent() {
        // Collects until viewModelScope is cancelled, handing each event to a
        // RoutineEventCollector built around this view model.
        viewModelScope.launch { routineEvent.collect(RoutineEventCollector(this@WriteSchedule3ViewModel)) }
    }

    fun getWriteEvent(): EventFlow<WriteEvent> {
        // Exposes the flow read-only, so callers cannot emit into it.
        return writeEvent.asEventFlow()
    }

    fun getWriteScheduleEvent(): SharedFlow<WriteScheduleEvent> {
        // The read-only view keeps emission inside this class, through setScheduleEvent.
        return writeScheduleEvent.asSharedFlow()
    }

    var postSrno: String = ""

    /**
     * The init block runs after the property initializers above it, so routineEvent already
     * exists; moving this block above routineEvent would make collection start on an uninitialized
     * field.
     */
    init {
        collectRoutineEvent()
    }

    fun addAttend() = setScheduleEvent(AddAttend)
    fun clickAllDay() = setScheduleEvent(ClickAllDay)
    fun clickBack() = setScheduleEvent(ClickBack)
    fun clickCancel() = setScheduleEvent(ClickCancel)
    fun clickComplete() = setScheduleEvent(ClickComplete)
    fun clickEndDate() = setScheduleEvent(ClickEndDate)
    fun clickEndTime() = setScheduleEvent(ClickEndTime)
    fun clickFlowScheduleVideo(){
        // In routine mode the click is ignored without emitting anything.
        if (isRoutineWrite.value == false)
            setScheduleEvent(ClickFlowScheduleVideo)
    }
    fun clickIncomplete() = setScheduleEvent(ClickIncomplete)
    fun clickModify() = setScheduleEvent(ClickModify)
    fun clickOpenWv() = setScheduleEvent(ClickOpenWv)
    fun clickPlaceName() = setScheduleEvent(ClickPlaceName)
    fun clickPlaceRemove() = setScheduleEvent(ClickPlaceRemove)
    fun clickSave() = setScheduleEvent(ClickSave)
    fun clickScheduleVideo() = setScheduleEvent(ClickScheduleVideo)
    fun clickSetRange() = setScheduleEvent(ClickSetRange)
    /**
     * In routine mode the date cannot be changed. For example, with isRoutineWrite true a tap
     * emits CanNotSetDateToast, and with false it emits ClickStartDate.
     */
    fun clickStartDate() = setScheduleEvent(
        if (isRoutineWrite.value == true){
            CanNotSetDateToast
        } else{
            ClickStartDate
        }
    )
    /**
     * Applies the same routine-mode rule to the start time.
     */
    fun clickStartTime() = setScheduleEvent(
        if (isRoutineWrite.value == true){
            CanNotSetDateToast
        } else{
            ClickStartTime
        }
        )
    fun clickTitleClean() = setScheduleEvent(ClickTitleClean)
    fun clickVideoRemove() = setScheduleEvent(ClickVideoRemove)
    fun clickVideoTitle() = setScheduleEvent(ClickVideoTitle)
    fun flowVideoRemove() = setScheduleEvent(FlowVideoRemove)


    fun setSales() = setScheduleEvent(SetSales)



    /**
     * Errors from the use case go to PostCntnErrorHandler through catch and do not reach
     * viewModelScope; each emitted value goes to PostCntnCollector.
     */
    fun getHtmlCntnValue(postCallType: PostCallType){
        // The catch operator covers only failures from the use case flow; an exception thrown
        // inside PostCntnCollector is downstream of catch and is not handled there.
        viewModelScope.launch {
            postCntnUseCase.invoke(colaboSrno = colaboSrno, postSrno = postSrno, postCallType = postCallType)
                .catch {
                    // A new handler is created for each failure and invoked with the throwable.
                    PostCntnErrorHandler()(it)
                }
                .collect(PostCntnCollector(this@WriteSchedule3ViewModel))
        }
    }

    /**
     * The colaboSrno parameter shadows the property of the same name, so the request uses the
     * argument and not the stored value.
     */
    fun modify(userId: String,
               rgsnDttm: String,
               rangeType: String,
               scheduleRecord: ScheduleRecord,
               colaboSrno: String,
               colaboCommtSrno: String,
               cntn: String  = "",
               htmlCntn: String  = "",
               scrnNo: String = "1"){
        val requestColaboCommtU101 = RequestColabo2CommtU101(
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno,
            userId = userId,
            rgsnDttm = rgsnDttm,
            cntn = cntn,
            schdRec = listOf(scheduleRecord),
            scrnNo = scrnNo,
            rangeType = rangeType.toOpenRange().toNetworkValue(),
            htmlCntn = htmlCntn
        )

        // Because onEach comes before catch, an exception from onModifyResult also reaches
        // onModifyError. After catch handles an error, onCompletion sees a null cause. The empty
        // collect() only drives the flow.
        viewModelScope.launch {
            repository.requestCommtU101(requestColaboCommtU101)
                .mapModifyResult(this@WriteSchedule3ViewModel)
                .onEach {
                    onModifyResult(it, this@WriteSchedule3ViewModel)
                }
                .catch { cause: Throwable ->
                    onModifyError(cause)
                }
                .onCompletion { cause: Throwable? ->
                    onModifyCompletion(this@WriteSchedule3ViewModel , cause)
                }.collect()
        }
    }

    /**
     * The projectRecord and colaboSrno parameters shadow the properties of the same names, and
     * projectRecord may be null; the argument values are what go into the request.
     */
    fun create(userId: String,
               rgsnDttm: String,
               rangeType: String,
               scheduleRecord: ScheduleRecord,
               projectRecord: List<RequestColabo2CommtC101.PrjRecord>?,
               colaboSrno: String,
               temprarySrno: String,
               cntn: String  = "",
               htmlCntn: String  = "",
               editorYn: String  = "",
               scrnNo: String = "1"){
        // The single scheduleRecord is wrapped in a one-element list for schdRec.
        val requestColaboCommtC101 = RequestColabo2CommtC101(
            colaboSrno = colaboSrno,
            userId = userId,
            rgsnDttm = rgsnDttm,
            cntn = cntn,
            htmlCntn = htmlCntn,
            schdRec = listOf(scheduleRecord),
            scrnNo = scrnNo,
            rangeType = rangeType.toOpenRange().toNetworkValue(),
            prjRec = projectRecord,
            temporarySrno = temprarySrno,
            editorYn = editorYn
        )
        // The operator order here is the same as in modify, so errors from onCreateResult also go
        // to onCreateError.
        viewModelScope.launch {
            repository.requestCommtC101(requestColaboCommtC101)
                .mapCreateResult(this@WriteSchedule3ViewModel)
                .onEach {
                    onCreateResult(it, this@WriteSchedule3ViewModel)
                }
                .catch { cause: Throwable ->
                    onCreateError(cause)
                }
                .onCompletion { cause: Throwable? ->
                    onCreateCompletion(this@WriteSchedule3ViewModel, cause)
                }.collect()
        }
    }

    // 루틴 포스트 저장
    fun saveRoutine(colaboSrno: String, colaboCommtSrno: String, createJson: String, tmplType: String, routineSettingRec: RoutineSettingRec) {
        // routineSettingRec is passed on unchanged; the result, error and
        // completion steps use the same order as create.
        viewModelScope.launch {
            // Arguments are passed positionally, so their order must match the use case's
            // parameter order.
            saveRoutinePost.invoke(colaboSrno, colaboCommtSrno, createJson, tmplType, routineSettingRec)
                .mapSaveRoutineResult(this@WriteSchedule3ViewModel)
                .onEach {
                    onSaveRoutineResult(it, this@WriteSchedule3ViewModel)
                }
                .catch { cause: Throwable ->
                    onSaveRoutineError(cause)
                }
                .onCompletion { cause: Throwable? ->
                    onSaveRoutineCompletion(this@WriteSchedule3ViewModel, cause)
                }.collect()
        }
    }

    // 루틴 포스트 수정
    fun updateRoutinePost(createJson: String, routinePostSrno: String) {
        // The routinePostSrno parameter shadows the property of the same name, which the caller
        // may pass in.
        viewModelScope.launch {
            // routinePostSrno is handed to the use case as it is.
            updateRoutinePost.invoke(createJson, routinePostSrno)
                .mapUpdateRoutinePostResult(this@WriteSchedule3ViewModel)
                .onEach {
                    // An exception here reaches onUpdateRoutinePostError, because catch is placed
                    // after onEach.
                    onUpdateRoutinePostResult(it, this@WriteSchedule3ViewModel)
                }
                .catch { cause: Throwable ->
                    onUpdateRoutinePostError(cause)
                }
                .onCompletion { cause: Throwable? ->
                    onUpdateRoutinePostCompletion(this@WriteSchedule3ViewModel, cause)
                }.collect()
        }
    }


}
