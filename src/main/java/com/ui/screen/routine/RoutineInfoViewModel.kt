/*
 * Loads routine post info page by page for a collaboration whose serial number, edit flag and
 * title come from an Intent kept in saved state, and reports progress and new list items as
 * one-shot events. Callers send requests through setEvent. A collector started in init turns each
 * request into either a next-page fetch or a reload from the first page. A Pagination object holds
 * the shared paging state: the page number, whether more pages exist, and whether a request is in
 * flight.
 */
package com.ui.screen.routine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.repository.RoutineRepository
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.util.toIntOrZero
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.ErrorLogger

@HiltViewModel
class RoutineInfoViewModel @Inject constructor(
    @ApplicationContext @Suppress("UnusedPrivateProperty") private val context: Context,
    private val routineRepository: RoutineRepository,
    stateHandle: SavedStateHandle
) : BaseViewModel() {

    private val pagination: Pagination = Pagination()

    /**
     * Read once, on first access, from saved state under the key "RoutineInfoFragment". If nothing
     * is stored it stays null, and every extra below falls back to its default.
     */
    private val intentLazy: Lazy<Intent?> = lazy {
        stateHandle["RoutineInfoFragment"]
    }

    fun getIntent(): Intent? = intentLazy.value

    private val colaboSrnoLazy: Lazy<String> = lazy {
        // Empty when there is no Intent or no such extra. That empty value is still passed to the
        // repository.
        getIntent()?.getStringExtra("COLABO_SRNO") ?: ""
    }

    private fun getColaboSrno(): String = colaboSrnoLazy.value

    private val isEditableLazy: Lazy<Boolean> = lazy {
        getIntent()?.getBooleanExtra("IS_EDITABLE", false) ?: false
    }

    val isEditableKey: Boolean get() = isEditableLazy.value

    private val projectTitleLazy: Lazy<String> = lazy {
        getIntent()?.getStringExtra("PROJECT_TITLE") ?: ""
    }

    val projectTitle: String get() = projectTitleLazy.value

    val isMorePaging get() = pagination.getMorePageYN()

    /**
     * True only when no Intent was found in saved state.
     */
    val isExtraParamEmpty: Boolean get() = this.getIntent() == null

    private val sharedEventFlow = MutableSharedFlow<BaseEvent>()
    private val eventState = MutableEventFlow<BaseEvent>()

    val pagingPrefetchDistance : Int get() = pagination.getPageCnt().toIntOrZero()

    val event: EventFlow<BaseEvent> get() = eventState.asEventFlow()

    /**
     * Pagination is reset and the more-pages flag set before collection starts, so the first
     * FetchRoutineInfo passes the guard in fetchRoutinePostInfo.
     */
    init {
        pagination.initialize()
        pagination.setMorePageYN(true)
        collectEvents()
    }


    private fun collectEvents() {
        viewModelScope.launch {
            sharedEventFlow.collect {
                when (it) {
                    is RoutineInfoViewModelEvent.FetchRoutineInfo -> {
                        fetchRoutinePostInfo()
                    }
                    // A delete result restarts paging from the beginning instead of fetching the
                    // next page.
                    RoutineInfoViewModelEvent.GetRoutineDeleteCallBack -> {
                        reloadRoutineInfo()
                    }
                }
            }
        }
    }

    fun setEvent(event: RoutineInfoViewModelEvent) {
        // The shared flow has no replay or buffer, so an event emitted while nothing collects it
        // is lost.
        viewModelScope.launch { sharedEventFlow.emit(event) }
    }

    fun fetchRoutinePostInfo() {
        // Does nothing when a request is already in flight or the last page has been reached.
        if (pagination.getMorePageYN() && !pagination.getTrSending()) {
            viewModelScope.launch {
                // The first repository parameter is left at its default value
                routineRepository.getRoutinePostInfo(
                    pgNo = pagination.getPageNo(),
                    pgPerCnt = pagination.getPageCnt(),
                    colaboSrno = getColaboSrno()
                )
                    .onStart {
                        pagination.setTrSending(true)
                        eventState.emit(RoutineInfoEventState.ShowProgress)
                    }
                    .map { response ->
                        if (isResponseError(
                                response.resultCd,
                                response.resultMsg,
                                response.debug
                            )
                        ) throw IllegalStateException(response.resultMsg.toString())
                        // Only the first respData element decides paging. With nextYn "Y" the page
                        // number advances and the next call asks for the following page. Any other
                        // value, or an empty list, ends paging.
                        if (response.respData.firstOrNull()?.nextYn == "Y") {
                            pagination.addPageNo()
                            pagination.setMorePageYN(true)
                        } else pagination.setMorePageYN(false)
                        response.respData.firstOrNull()?.routineRec?.map {
                            it.toRoutineInfoAdapterItem()
                        }
                    }
                    .onEach {
                        eventState.emit(RoutineInfoEventState.AddListForPaging(it ?: emptyList()))
                    }
                    .catch {
                        // An error response, thrown above, ends up here as well. It is logged and
                        // no items are emitted, so the list stays unchanged.
                        ErrorLogger.logE("getRoutinePostInfo Error ", it, "DEV")
                    }
                    .onCompletion {
                        // Runs after success or failure, so the progress indicator always hides
                        // and the in-flight flag clears, allowing the next fetch.
                        eventState.emit(RoutineInfoEventState.HideProgress)
                        pagination.setTrSending(false)
                    }
                    .collect()
            }
        }
    }

    /**
     * Resets to the first page and re-enables paging, then fetches again through the same guard.
     */
    fun reloadRoutineInfo() {
        pagination.initialize()
        pagination.setMorePageYN(true)
        fetchRoutinePostInfo()
    }

}
