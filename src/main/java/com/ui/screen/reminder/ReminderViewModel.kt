/*
 * Loads one reminder for a collaboration post identified by navigation arguments, lets the screen
 * edit it in memory, and saves it back. Construction triggers findReminder, which publishes
 * Loading, then Success with the mapped first record or Error, through reminderUiState. The two
 * setters rewrite the Success model in place, and the getters read it with defaults. save() turns
 * that model into request records and checks the first remind time. It then deletes the stored
 * reminder in edit mode and saves the new records. Results reach the screen as one-shot
 * ReminderEvent values, and delete or save failures end in a toast through exceptionHandler.
 */
package com.ui.screen.reminder

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.reminder.RequestActDeleteColaboReminder
import com.data.remote.dto.reminder.RequestActFindColaboReminder
import com.data.remote.dto.reminder.RequestActSaveColaboReminder
import com.data.remote.dto.reminder.mapper
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.reminder.DeleteReminderUseCase
import com.domain.usecase.reminder.GetReminderUseCase
import com.domain.usecase.reminder.SaveReminderUseCase
import com.ui.screen.reminder.model.ReminderRecordModel
import com.ui.screen.reminder.model.mapper
import com.ui.screen.reminder.util.ReminderUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.content.template.successOrNull
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.R
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReminderViewModel @Inject constructor(
    @ApplicationContext private val context : Context,
    private val getReminderUseCase: GetReminderUseCase,
    private val saveReminderUseCase: SaveReminderUseCase,
    private val deleteReminderUseCase: DeleteReminderUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Missing arguments fall back to an empty string or false, so the view model still builds and
     * the requests then carry empty serials.
     */
    val colaboSrno = savedStateHandle.get<String>("COLABO_SRNO") ?: ""
    val colaboCommtSrno = savedStateHandle.get<String>("COLABO_COMMT_SRNO") ?: ""
    /**
     * When true, save() deletes the stored reminder before saving the new records.
     */
    private val isEditMode = savedStateHandle.get<Boolean>("REMINDER_IS_EDIT_MODE") ?: false

    /**
     * isTask and deadline shape how the response is mapped, and deadline also feeds the
     * deadline-based remind time and the save mapping.
     */
    val isTask = savedStateHandle.get<Boolean>("REMINDER_IS_TASK") ?: false
    val deadline = savedStateHandle.get<String>("REMINDER_DEADLINE") ?: ""
    val taskSrno = savedStateHandle.get<String>("REMINDER_TASK_SRNO") ?: ""
    /**
     * Sent only with the delete request.
     */
    private val endDttmYn = savedStateHandle.get<String>("REMINDER_END_DTTM_YN") ?: ""

    /**
     * Starts as Loading, and the setters and getters below act only on a Success value, so edits
     * made before the load finishes are dropped.
     */
    private val uiStateFlow = MutableStateFlow<UiState<ReminderRecordModel?>>(UiState.Loading)
    val reminderUiState: StateFlow<UiState<ReminderRecordModel?>> = uiStateFlow.asStateFlow()

    private val mutableEventFlow = MutableEventFlow<ReminderEvent>()
    val reminderEvent: EventFlow<ReminderEvent> = mutableEventFlow.asEventFlow()

    /**
     * Initializers run in declaration order, so exceptionHandler below is not yet set when this
     * runs; findReminder does not use it.
     */
    init {
        findReminder()
    }

    /**
     * Installed only on save()'s coroutine, and it starts a new coroutine because emitting
     * suspends. It hides loading first, then toasts the text ReminderUtil derives from the
     * message, or the generic TOAST_A_018 string when that text is empty.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch {
            var msg = ReminderUtil.getStringFromCode(context, exception.message)
            mutableEventFlow.emit(ReminderEvent.Loading(false))
            if (msg.isEmpty()) msg = context.getString(R.string.TOAST_A_018)
            mutableEventFlow.emit(ReminderEvent.Toast(msg))
        }
    }

    /**
     * 리마인더 삭제
     */
    private suspend fun deleteReminder() {
        // The stored user id is sent both as userId and as rgsrId.
        val reminderRequest = RequestActDeleteColaboReminder(
            userId =  BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno,
            rgsrId =  BizPref.Config.getUserId(context),
            endDttmYn = endDttmYn
        )

        // A response error is thrown before Delete is emitted. catch rethrows it as IOException,
        // so save() stops before saveReminder and exceptionHandler reports it.
        deleteReminderUseCase(request = reminderRequest)
            .onEach { baseResponseK ->
                if (isResponseError(baseResponseK.resultCd, baseResponseK.resultMsg, baseResponseK.debug))
                    throw IllegalStateException(baseResponseK.resultMsg.toString())
                mutableEventFlow.emit(ReminderEvent.Delete)
            }
            .catch { throw IOException(it.message) }
            .collect()
    }

    /**
     * 리마인더 정보 조회
     */
    private fun findReminder() {
        val reminderRequest = RequestActFindColaboReminder(
            userId =  BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno
        )

        // onStart resets the state to Loading. A response error thrown in map skips onEach and
        // ends in UiState.Error through catch, with no PassedToday or PassedWeekend events.
        viewModelScope.launch {
            getReminderUseCase(reminderRequest)
                .onStart { uiStateFlow.emit(UiState.Loading) }
                .map { baseResponseK ->
                    if (isResponseError(baseResponseK.resultCd, baseResponseK.resultMsg, baseResponseK.debug))
                        throw IllegalStateException(baseResponseK.resultMsg.toString())

                    PrintLog.printSingleLog("jdoe" ,"findReminder :: respData >> ${baseResponseK.respData.firstOrNull()}")

                    // An empty respData or a missing record yields null, which is still published
                    // as Success(null).
                    baseResponseK.respData.firstOrNull()?.colaboReminderRec?.mapper(isTask, deadline)
                }.onEach { model ->
                    uiStateFlow.emit(UiState.Success(model))

                    // 오늘/주말이 지난 상태면 메세지 출력
                    if (ReminderUtil.hasPassedToday())
                        // Both checks depend only on the current time, not on the loaded model,
                        // and each can emit its own event.
                        mutableEventFlow.emit(ReminderEvent.PassedToday)

                    if (ReminderUtil.hasPassedWeekend())
                        mutableEventFlow.emit(ReminderEvent.PassedWeekend)
                }.catch {
                    uiStateFlow.emit(UiState.Error(it))
                }.collect()
        }
    }

    /**
     * 리마인더 수정/추가
     */
    private suspend fun saveReminder(reminderRecords: List<RequestActSaveColaboReminder.ReminderRecord>) {
        // Each record keeps its fields except remindDttm, which is converted from local to global
        // time before sending.
        val reminderRequest = RequestActSaveColaboReminder(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            reminderRec = reminderRecords.map {
                it.copy(remindDttm = DateFormatUtil.getLocalToGlobalDate(it.remindDttm, false))
            }
        )
        PrintLog.printSingleLog("jdoe" ,"saveReminder :: request >> $reminderRequest")
        // A record-level errorMessage fails the save even when resultCd passes. onCompletion hides
        // loading on success and on failure, and catch then rethrows as IOException for
        // exceptionHandler.
        saveReminderUseCase(request = reminderRequest)
            .map { baseResponseK ->
                if (isResponseError(baseResponseK.resultCd, baseResponseK.resultMsg, baseResponseK.debug))
                    throw IllegalStateException(baseResponseK.resultMsg.toString())

                baseResponseK.respData.firstOrNull()?.also {
                    if (it.errorMessage.isNotNullOrEmpty())
                        throw Exception(it.errorMessage)
                }
            }
            .onEach {
                PrintLog.printSingleLog("jdoe" ,"saveReminder :: success")
                // Save is emitted only after waiting ServiceUtil.createDelay.
                delay(ServiceUtil.createDelay)
                mutableEventFlow.emit(ReminderEvent.Save)
            }
            .onCompletion { mutableEventFlow.emit(ReminderEvent.Loading(false)) }
            .catch { throw IOException(it.message) }
            .collect()
    }

    /**
     * 데드라인 시간 반환
     */
    fun getDeadlineTime() =
        reminderUiState.value.successOrNull()?.deadlineTime ?: DEFAULT_TIME

    /**
     * 직접 입력 시간 반환
     */
    fun getDirectDttm() =
        reminderUiState.value.successOrNull()?.directDttm?.takeIf { it.isNotNullOrBlank() }
            ?: run { FormatUtil.getNowTime_yyyyMMddHHmmss() }

    /**
     * 리마인더 저장
     */
    fun save() {
        // Runs under exceptionHandler, so every throw in this block, including failures from
        // deleteReminder and saveReminder, ends as a toast rather than a crash.
        viewModelScope.launch(exceptionHandler) {
            // A missing Success model or an empty record list throws, and the message goes to
            // exceptionHandler.
            val checkedRecord = reminderUiState.value.successOrNull()?.mapper(
                useInttId = BizPref.Config.getUseInttId(context),
                eno = BizPref.Config.getUserId(context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                deadline = deadline,
                taskSrno = taskSrno
            )
            .takeIf { it.isNotNullOrEmpty() }
            ?: run { throw NullPointerException("Reminder Record is NULL") }

            // Only the first record's time is checked. The same-time check runs before the
            // passed-time check, so a time matching both shows REMINDER_A_020.
            val remindDttm = checkedRecord.first().remindDttm

            if (ReminderUtil.hasSameTime(remindDttm)) {
                mutableEventFlow.emit(ReminderEvent.Toast(context.getString(R.string.REMINDER_A_020)))
                return@launch
            }

            if (ReminderUtil.hasPassedTime(remindDttm)) {
                mutableEventFlow.emit(ReminderEvent.Toast(context.getString(R.string.REMINDER_A_019)))
                return@launch
            }

            // Loading is shown only after validation, so the early returns above never leave a
            // spinner showing.
            mutableEventFlow.emit(ReminderEvent.Loading(true))

            // deleteReminder throws on failure, so saveReminder never runs after a failed delete.
            if (isEditMode) deleteReminder()
            saveReminder(checkedRecord)
        }
    }

    /**
     * 현재 시간 기준으로 리마인드 날짜/시간 설정
     */
    fun setReminderFromCurrentTime(type: String = "", directDttm: String = "") {
        // update is inline, so return leaves this function without changing the state when it is
        // not Success. The type falls back from the argument to the stored type, then to "T" if
        // hasPassedToday, otherwise "N". directDttm is replaced only for type "M".
        uiStateFlow.update {
            val recordModel = it.successOrNull() ?: return

            recordModel.copy(
                isCurrentTime = true,
                type = type.ifEmpty { recordModel.type.ifEmpty { if (ReminderUtil.hasPassedToday()) "T" else "N" } },
                directDttm = if(type == "M") directDttm else recordModel.directDttm
            ).run { UiState.Success(this) }
        }
    }

    /**
     * 데드라인 기준으로 리마인드 날짜/시간 설정
     */
    fun setReminderFromDeadline(dayIndex: Int = -1, time: String = "") {
        // Launched because the toast events suspend. return@launch leaves the state unchanged when
        // it is not Success.
        viewModelScope.launch {
            uiStateFlow.update {
                val recordModel = it.successOrNull() ?: return@launch

                // The time falls back from the argument to the stored deadlineTime, then to
                // DEFAULT_TIME.
                val timeStr = time.ifBlank { recordModel.deadlineTime.ifBlank { DEFAULT_TIME } }
                val dowList = recordModel.deadlineDayList.toMutableList()

                // An out-of-range index, such as the default -1, leaves the list as is, but the
                // copy below still clears isCurrentTime and writes timeStr.
                dowList.getOrNull(dayIndex)?.let {
                    // The day offset is one more than the index, so index 2 asks for offset 3.
                    val targetDttm = ReminderUtil.getRemindDttmFromDeadline(dayIndex + 1, timeStr, deadline)

                    // Index 0 toggles without the time checks, which are left to save().
                    if(dayIndex==0) {
                        PrintLog.printErrorLog("JDOE", "1일전의 경우, 다시알림을 저장할 때 확인")
                        dowList[dayIndex] = !dowList[dayIndex]
                    } else if (ReminderUtil.hasPassedTime(targetDttm)) {
                        mutableEventFlow.emit(
                            ReminderEvent.Toast(context.getString(R.string.REMINDER_A_019)))
                        dowList[dayIndex] = false
                    } else if (ReminderUtil.hasSameTime(targetDttm)) {
                        mutableEventFlow.emit(
                            ReminderEvent.Toast(context.getString(R.string.REMINDER_A_020)))
                        dowList[dayIndex] = false
                    } else {
                        dowList[dayIndex] = !dowList[dayIndex]
                    }
                }

                // isCurrentTime false marks the deadline-based mode, the opposite of
                // setReminderFromCurrentTime.
                recordModel.copy(isCurrentTime = false, deadlineDayList = dowList, deadlineTime = timeStr).run { UiState.Success(this) }
            }
        }
    }

    companion object {
        /**
         * Fallback time used by getDeadlineTime and setReminderFromDeadline.
         */
        const val DEFAULT_TIME = "1000"
    }
}
