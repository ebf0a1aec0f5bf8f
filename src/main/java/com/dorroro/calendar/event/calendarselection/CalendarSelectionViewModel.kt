/*
 * Drives a calendar picker as an MVI view model: state starts from the saved-state handle, a
 * calendar list is fetched at construction, and every change is an event reduced in reduceState.
 * Use-case callbacks become progress and FetchCalendarList events, with the domain list flattened
 * into header and content rows filtered by edit mode. Picking a row updates the selection and
 * emits an OnResult side effect carrying it.
 */
package com.dorroro.calendar.event.calendarselection

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorroro.calendar.event.calendarselection.mvi.CalendarSelectionSideEffect
import com.dorroro.calendar.event.calendarselection.mvi.CalendarSelectionViewEvent
import com.dorroro.calendar.event.calendarselection.mvi.CalendarSelectionViewState
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.event.common.model.toUiModel
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.R
import core.data.model.ResponseErrorException
import core.domain.usecase.base.BaseUseCase
import core.domain.usecase.calendar.GetCalendarListUseCase
import core.model.calendar.FlowCalendarListEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import team.flow.core.designsystem.base.MviViewModel
import team.flow.core.designsystem.components.dialog.model.AlertDialogState

@HiltViewModel
class CalendarSelectionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    stateHandle: SavedStateHandle,
    private val getCalendarListUseCase: GetCalendarListUseCase,
) : MviViewModel<CalendarSelectionViewState, CalendarSelectionViewEvent, CalendarSelectionSideEffect>(
    CalendarSelectionViewState.ofInit(stateHandle),
) {

    /**
     * Loading starts during construction, so the initial state from the handle must already hold
     * currentItem and isEdit, which mapCalendarList reads.
     */
    init {
        loadCalendars()
    }

    override suspend fun reduceState(
        currentState: CalendarSelectionViewState,
        event: CalendarSelectionViewEvent,
    ): CalendarSelectionViewState =
        when (event) {
            is CalendarSelectionViewEvent.FetchCalendarList -> currentState.copy(
                items = currentState.items + event.items.map {
                    // Fetched rows are appended after any rows already held; a content row whose
                    // srno equals the current item's is forced to selected, while others keep the
                    // flag mapCalendarList gave them.
                    return@map if (it !is Calendar.Content || it.srno != currentState.currentItem?.srno) it else it.copy(isSelected = true)
                }
            )

            is CalendarSelectionViewEvent.OnItemSelected -> {
                sideEffect(CalendarSelectionSideEffect.OnResult(event.item))
                currentState.copy(
                    items = currentState.items.map {
                        // Exactly the content rows with the chosen srno become selected and all
                        // others are cleared; headers pass through, and the default
                        // alertDialogState closes any open dialog, as DismissAlertDialog does.
                        return@map if (it is Calendar.Content) it.copy(isSelected = it.srno == event.item.srno) else it
                    },
                    currentItem = event.item,
                    alertDialogState = AlertDialogState()
                )
            }

            is CalendarSelectionViewEvent.ShowAlertDialog -> {
                currentState.copy(alertDialogState = event.alertDialogState)
            }

            CalendarSelectionViewEvent.DismissAlertDialog -> {
                currentState.copy(alertDialogState = AlertDialogState())
            }

            // Back only emits GoBack; the state is returned unchanged.
            CalendarSelectionViewEvent.OnBackPressed -> {
                sideEffect(CalendarSelectionSideEffect.GoBack)
                currentState
            }

            CalendarSelectionViewEvent.ShowProgress -> currentState.copy(loadingState = true)
            CalendarSelectionViewEvent.HideProgress -> currentState.copy(loadingState = false)
        }

    fun loadCalendars() {
        // Each stage of the use case maps to one step here: onStart shows progress, onMap turns
        // the entity into rows, onEach posts them, onError raises an alert, and onCompleted hides
        // progress.
        getCalendarListUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            launchScope = viewModelScope,
            params = Unit,
            onStart = { showProgress() },
            onMap = { mapCalendarList(it) },
            onEach = { onCalendarsFetched(it) },
            onError = { onFetchError(it) },
            onCompleted = { hideProgress() },
        )
    }

    private fun showProgress() {
        event(CalendarSelectionViewEvent.ShowProgress)
    }

    private fun hideProgress() {
        event(CalendarSelectionViewEvent.HideProgress)
    }

    /**
     * The state is read when the data arrives, so the selection flags and section filter follow
     * the currentItem and isEdit held at that moment.
     */
    private fun mapCalendarList(domainModel: FlowCalendarListEntity): List<Calendar> {
        val items = mutableListOf<Calendar>()
        val srno = viewState.value.currentItem?.srno
        val isGoogle = viewState.value.currentItem?.listType == CalendarListType.GOOGLE
        val isNotEdit = !viewState.value.isEdit
        // Outside edit mode both sections are built; in edit mode only the section matching the
        // current item's list type is kept. Example: isEdit true with a PERSONAL current item
        // gives isGoogle false, so this block is skipped and only the personal block runs; a null
        // currentItem behaves the same.
        if (isNotEdit || isGoogle) {
            domainModel.googleList.let {
                if (it.isNotNullOrEmpty()) {
                    items.add(
                        Calendar.Header(
                            listType = CalendarListType.GOOGLE,
                            titleRes = R.string.FLOW_CALENDAR_A_019
                        )
                    )

                    // Only Google calendars with edit permission become rows; the header is still
                    // added when none has permission, leaving a header with no rows.
                    items.addAll(
                        it!!.mapNotNull { item ->
                            if (item.hasEditPermission) {
                                item.toUiModel()
                                    .copy(isSelected = item.srno == srno)
                            } else null
                        }
                    )
                }
            }
        }

        // Unlike the Google list, the personal list is used without a null check and without a
        // permission filter.
        if (isNotEdit || !isGoogle) {
            domainModel.personalList.let {
                if (it.isNotEmpty()) {
                    items.add(
                        Calendar.Header(
                            listType = CalendarListType.PERSONAL,
                            titleRes = R.string.FLOW_CALENDAR_A_020
                        )
                    )
                    items.addAll(
                        it.map { item ->
                            item.toUiModel().copy(isSelected = item.srno == srno)
                        }
                    )
                }
            }
        }

        return items.toList()
    }

    private fun onCalendarsFetched(calendarList: List<Calendar>) {
        // 캘린더 목록 업데이트
        event(CalendarSelectionViewEvent.FetchCalendarList(calendarList))
    }

    /**
     * Only ResponseErrorException raises an alert, with text looked up from its isResponseError
     * code; any other throwable emits nothing.
     */
    private fun onFetchError(cause: Throwable) {
        when (cause) {
            is ResponseErrorException -> LanguageUtil.getStringFromCode(
                context,
                cause.isResponseError
            ).let {
                sideEffect(CalendarSelectionSideEffect.ShowErrorAlert(it))
            }
        }
    }
}
