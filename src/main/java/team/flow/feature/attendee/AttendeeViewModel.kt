/*
 * Backs an attendee picker screen. It keeps the chosen attendees in state, tracks which choices
 * add to or remove from an original list, and returns all three lists to the caller in an Intent.
 * Each event goes through reduceState, which returns the next AttendeeViewState and may send a
 * side effect. Outside Google mode, pagingFlow turns each distinct query into a paged stream; in
 * Google mode, fetchGoogleCalendarAttendees loads calendar people and feeds them back as an event.
 * Errors from either path reach handleException, which only logs them.
 */
package team.flow.feature.attendee

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.data.remote.datasource.socket.SocketLogger
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.model.ResponseErrorException
import core.domain.usecase.attendee.GetAttendeesUseCase
import core.domain.usecase.calendar.google.GetGoogleCalendarPeopleUseCase
import core.model.attendee.AttendeeEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import team.flow.core.designsystem.base.MviViewModel
import team.flow.feature.attendee.model.Attendee
import team.flow.feature.attendee.model.toUiModel
import team.flow.feature.attendee.mvi.AttendeeSideEffect
import team.flow.feature.attendee.mvi.AttendeeViewEvent
import team.flow.feature.attendee.mvi.AttendeeViewState

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class AttendeeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val savedStateHandle: SavedStateHandle,
    private val getAttendeesUseCase: GetAttendeesUseCase,
    private val getGoogleCalendarAttendeesUseCase: GetGoogleCalendarPeopleUseCase,
) : MviViewModel<AttendeeViewState, AttendeeViewEvent, AttendeeSideEffect>(
    defaultState = AttendeeViewState.initialState(savedStateHandle),
) {
    /**
     * Paging runs only while isGoogle is false. distinctUntilChanged stops selection edits, which
     * copy the state but keep the same query, from restarting the load. transformLatest cancels
     * the stream for the old query when a new one arrives, so typing "a" then "ab" ends the "a"
     * collection before "ab" starts.
     */
    val pagingFlow: Flow<PagingData<Attendee>> = viewState
        .filter { !it.isGoogle }
        .map { it.query }
        .distinctUntilChanged()
        .transformLatest { query ->
            val resultFlow = getAttendeesUseCase(query)
                .cachedIn(viewModelScope)
                .catch { handleException(it) }
                .map { pagingData ->
                    pagingData.map { data -> data.toUiModel() }
                }

            // cachedIn is applied before the UI mapping, so the cached pages hold domain data and
            // the mapping to Attendee is redone for each collector.
            emitAll(resultFlow)
        }

    /**
     * Only the Google fetch coroutines use this handler, so a failing calendar call is logged
     * instead of crashing the scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleException(throwable)
    }

    /**
     * Keeps the running Google fetch so the next query can cancel it; otherwise a slow older
     * response could overwrite newer results.
     */
    private var googleFetchJob: Job? = null

    init {
        // ✅✅✅ 참가자: 구글캘린더 명단은 초기상태에서 1회 호출합니다.
        if (viewState.value.isGoogle) {
            // An empty query loads the initial calendar list once when the screen opens in Google
            // mode.
            fetchGoogleCalendarAttendees("")
        }
    }

    override suspend fun reduceState(
        currentState: AttendeeViewState,
        event: AttendeeViewEvent,
    ): AttendeeViewState {
        return when (event) {
            is AttendeeViewEvent.OnQueryChanged -> {
                // ✅✅✅ 참가자: 구글캘린더의 검색시에는, api 재호출합니다.
                if (viewState.value.isGoogle) {
                    // The fetch only launches here and finishes later, with its result arriving as
                    // a separate FetchGoogleCalendarAttendees event; the query stored below is
                    // updated at once.
                    fetchGoogleCalendarAttendees(event.query)
                }
                currentState.copy(
                    query = event.query,
                )
            }

            is AttendeeViewEvent.SelectAttendee -> {
                // Matching is by userId, so entries count as the same person even if their other
                // fields differ.
                val existsInOriginAttendees = currentState.originAttendees
                    .any { it.userId == event.attendee.userId }

                // distinct drops only entries that are fully equal, while removal below matches by
                // userId; two entries with the same userId but different fields can both stay
                // until deselected.
                val selectAttendees = if (event.isSelected) {
                    currentState.selectedAttendees.plus(event.attendee)
                        .distinct()
                        .toPersistentList()
                } else {
                    currentState.selectedAttendees.removeAll { it.userId == event.attendee.userId }
                }
                // Worked case: an original attendee that is deselected goes into deleted, and
                // reselecting it removes it from deleted without adding it to inserted, so the net
                // change is nothing. A new attendee goes into inserted when selected and simply
                // leaves inserted when deselected, never entering deleted.
                val insertAttendees = if (event.isSelected) {
                    // 원래 참가자 명단에 없는 경우에만 추가합니다.
                    if (!existsInOriginAttendees) {
                        currentState.insertedAttendees.plus(event.attendee)
                            .distinct()
                            .toPersistentList()
                    } else {
                        currentState.insertedAttendees
                    }
                } else {
                    currentState.insertedAttendees.removeAll { it.userId == event.attendee.userId }
                }
                val deleteAttendees = if (event.isSelected) {
                    currentState.deletedAttendees.removeAll {
                        it.userId == event.attendee.userId
                    }
                } else {
                    if (existsInOriginAttendees) {
                        currentState.deletedAttendees.plus(event.attendee)
                            .distinct()
                            .toPersistentList()
                    } else {
                        currentState.deletedAttendees
                    }
                }
                val middleState = currentState.copy(
                    selectedAttendees = selectAttendees,
                    insertedAttendees = insertAttendees,
                    deletedAttendees = deleteAttendees,
                )
                // The log shows the full state after each toggle, which helps trace the three
                // lists.
                PrintLog.printSingleLog(
                    "DEV",
                    "SelectAttendee: currentState=$middleState",
                )
                middleState
            }

            // Sends empty selected and inserted arrays and marks every original attendee as
            // deleted, then finishes; the state itself is left unchanged.
            AttendeeViewEvent.DeleteAllAttendees -> {
                sideEffect(
                    AttendeeSideEffect.SetResult(
                        intent = Intent().apply {
                            // These key strings must match the ones the receiving screen reads
                            // from the result Intent.
                            putExtra("SELECT_ATTENDEES", arrayOf<AttendeeEntity>())
                            putExtra("INSERT_ATTENDEES", arrayOf<AttendeeEntity>())
                            putExtra(
                                "DELETE_ATTENDEES",
                                viewState.value.originAttendees.map { it.toDomain() }
                                    .toTypedArray(),
                            )
                        },
                        withFinish = true,
                    ),
                )
                currentState
            }

            AttendeeViewEvent.GoBack -> {
                sideEffect(AttendeeSideEffect.Finish)
                currentState
            }

            is AttendeeViewEvent.FetchGoogleCalendarAttendees -> {
                PrintLog.printSingleLog("DEV", "FetchGoogleCalendarAttendees // ${event.attendees}")
                // Replaces the whole Google list rather than merging, so each search shows only
                // its own results.
                currentState.copy(googleAttendees = event.attendees.toPersistentList())
            }

            // The lists are read from viewState.value, not currentState, so they reflect the state
            // already published when this event is handled.
            AttendeeViewEvent.Select -> {
                sideEffect(
                    AttendeeSideEffect.SetResult(
                        intent = Intent().apply {
                            putExtra(
                                "SELECT_ATTENDEES",
                                viewState.value.selectedAttendees.map { it.toDomain() }
                                    .toTypedArray(),
                            )
                            putExtra(
                                "INSERT_ATTENDEES",
                                viewState.value.insertedAttendees.map { it.toDomain() }
                                    .toTypedArray(),
                            )
                            putExtra(
                                "DELETE_ATTENDEES",
                                viewState.value.deletedAttendees.map { it.toDomain() }.toTypedArray(),
                            )
                        },
                        withFinish = true,
                    ),
                )
                currentState
            }
        }
    }

    // region Event Fetching
    private fun fetchGoogleCalendarAttendees(query: String) {
        // Cancelling first means only the latest query's result can reach state.
        googleFetchJob?.cancel()
        googleFetchJob = viewModelScope.launch(exceptionHandler) {
            // Re-checks the mode inside the coroutine because it runs after launch.
            if (!viewState.value.isGoogle) return@launch
            val people = getGoogleCalendarAttendeesUseCase(query)
                .map { it.toUiModel() }
            // The result goes back through an event so every state change still passes through
            // reduceState.
            event(AttendeeViewEvent.FetchGoogleCalendarAttendees(people))
        }
    }
    // endregion

    fun getResourceString(
        context: Context,
        stringResId: String,
    ): String? {
        // Looks up a string resource by its name. getIdentifier returns 0 when no name matches,
        // and getString(0) then throws; the catch turns that into null.
        try {
            val resourceId =
                context.resources.getIdentifier(stringResId, "string", context.packageName)
            return context.resources.getString(resourceId)
        } catch (e: Exception) {
            PrintLog.printException(e)
            return null
        }
    }

    /**
     * For a ResponseErrorException with a globalCd, the text logged is the resource named by that
     * code, falling back to globalMsg and then resultMsg. With no code, globalMsg is used if
     * present, otherwise resultMsg. Any other exception type is ignored.
     */
    fun handleException(throwable: Throwable) {
        when (throwable) {
            is ResponseErrorException -> {
                val responseError = throwable.isResponseError
                if (responseError.globalCd.isNotNullOrBlank()) {
                    val genericErrorMessage =
                        responseError.globalCd?.let { getResourceString(context, it) }
                    val errorMsg = responseError.globalMsg
                    val resultMsg = responseError.resultMsg
                    SocketLogger.log(
                        "handelException: ",
                        genericErrorMessage ?: errorMsg ?: resultMsg,
                        "DEV",
                    )
                } else if (responseError.globalMsg.isNotNullOrBlank()) {
                    val errorMsg = responseError.globalMsg
                    SocketLogger.log("handelException: ", errorMsg ?: "", "DEV")
                } else {
                    val resultMsg = responseError.resultMsg
                    SocketLogger.log("handelException: ", resultMsg, "DEV")
                }
            }

            else -> {}
        }
    }
}
