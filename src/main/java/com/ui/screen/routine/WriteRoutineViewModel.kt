/*
 * Turns a routine post written on screen into a save or an update request and reports progress
 * back to the screen. The navigation arguments are read once from SavedStateHandle. The screen
 * sends events through setEvent, and a collector started in init picks the save or the update
 * path. Each path runs a use case flow that emits ShowProgress first and a finish state only when
 * the server reports no error.
 */
package com.ui.screen.routine

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.repository.chat.ChatLogger
import com.data.repository.file.FileLogger
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.routine.RoutineSettingRec
import com.domain.usecase.SaveRoutinePost
import com.domain.usecase.UpdateRoutinePost
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class WriteRoutineViewModel @Inject constructor(
    private val saveRoutinePost: SaveRoutinePost,
    private val updateRoutinePost: UpdateRoutinePost,
    stateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Null when the argument is absent, and the save path then does nothing for CompletePostWrite.
     */
    private val routineSettingRec = stateHandle.get<RoutineSettingRec>("ROUTINE_SETTING_REC")
    val routinePostSrno = stateHandle.get<String>("ROUTINE_POST_SRNO")

    /**
     * Nullable, so only an explicit true chooses the update path; false or an absent value falls
     * through to save.
     */
    private val isRoutinePostModify = stateHandle.get<Boolean>("IS_ROUTINE_POST_MODIFY")

    /**
     * Has no replay, so each event reaches only the collector that init starts.
     */
    private val viewModelEvents = MutableSharedFlow<WriteRoutineViewModelEvent>()
    private val eventStates = MutableEventFlow<WriteRoutineEventState>()

    /**
     * The screen observes this read-only view of eventStates.
     */
    val event: EventFlow<WriteRoutineEventState>
        get() = eventStates.asEventFlow()

    /**
     * Emitting inside a launched coroutine means the caller never suspends, even while the
     * collector is still handling an earlier event.
     */
    fun setEvent(event: WriteRoutineViewModelEvent) {
        viewModelScope.launch {
            viewModelEvents.emit(event)
        }
    }

    /**
     * Must stay below the property initializers, because Kotlin runs them in declaration order. If
     * this block moved above viewModelEvents, collecting would start on a field that is not yet
     * set.
     */
    init {
        collectEvents()
    }

    private fun collectEvents() {
        viewModelScope.launch {
            viewModelEvents.collect {
                when (it) {
                    is WriteRoutineViewModelEvent.CompletePostWrite -> {
                        if (isRoutinePostModify == true) { // 수정
                            // A missing serial number is sent as an empty string rather than
                            // stopping the update.
                            updateRoutinePost(it.createJson, routinePostSrno?:"")
                        } else {
                            // Returns only from this event's handling, and the collector keeps
                            // running for later events.
                            if (routineSettingRec == null) return@collect
                            saveRoutine(it.colaboSrno, it.colaboCommtSrno, it.createJson, it.tmplType, routineSettingRec)
                        }
                    }
                }
            }
        }
    }

    fun saveRoutine(
        colaboSrno: String,
        colaboCommtSrno: String,
        createJson: String,
        tmplType: String,
        routineSettingRec: RoutineSettingRec,
    ) {
        viewModelScope.launch {
            // onStart emits ShowProgress before the request runs. map then checks the result code
            // through isResponseError and passes on only respData.
            saveRoutinePost(colaboSrno, colaboCommtSrno, createJson, tmplType, routineSettingRec)
                .map { response ->
                    if (isResponseError(
                            response.resultCd,
                            response.resultMsg,
                            response.debug
                        )
                    ) {
                        // isResponseError has posted the server's error for the screen to show.
                        // This turns it into a flow exception; catch then logs it and onEach is
                        // skipped, so no finish event is sent.
                        throw IllegalStateException("${response.resultMsg}")
                    }
                    response.respData
                }
                .onStart { eventStates.emit(WriteRoutineEventState.ShowProgress) }
                .onEach {
                    ChatLogger.logList("updateRoutineSetting Success : ", it, "XYZ")
                    eventStates.emit(WriteRoutineEventState.FinishSaveRoutinePost)
                }
                .catch {
                    // The exception is absorbed here and not rethrown, so the launched coroutine
                    // completes normally. collect() with no action is what starts the whole
                    // pipeline.
                    FileLogger.logError("updateRoutineSetting Error : ", it, "XYZ")
                }.collect()
        }
    }

    fun updateRoutinePost(
        createJson: String,
        routinePostSrno: String
    ) {
        viewModelScope.launch {
            // Calls the use case, not this method
            updateRoutinePost.invoke(createJson, routinePostSrno)
                .map { response ->
                    if (isResponseError(
                            response.resultCd,
                            response.resultMsg,
                            response.debug
                        )
                    ) {
                        // As in saveRoutine, an error response ends the flow here, so
                        // FinishUpdateRoutinePost is never emitted.
                        throw IllegalStateException("${response.resultMsg}")
                    }
                    response.respData
                }
                .onStart { eventStates.emit(WriteRoutineEventState.ShowProgress) }
                .onEach {
                    ChatLogger.logList("updateRoutineSetting Success : ", it, "XYZ")
                    eventStates.emit(WriteRoutineEventState.FinishUpdateRoutinePost)
                }
                .catch {
                    FileLogger.logError("updateRoutineSetting Error : ", it, "XYZ")
                }.collect()
        }
    }

}
