/*
 * Loads a paged edit-history list and a single history detail through FetchModifyHistoryList, and
 * reports progress, new rows and the detail to the UI as one-shot events on a channel. UI actions
 * pass through sendViewModelAction into a shared flow that the collector started in init hands to
 * handleViewModelAction. Pagination holds the page number, the more-pages flag and the in-flight
 * flag used by the list fetch. The last list or detail request is saved in the view state, so
 * SaveModifyRequestAndFetch or FetchModifyHistoryDetail must come before FetchModifyHistoryList,
 * which otherwise does nothing.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory

import androidx.lifecycle.viewModelScope
import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import com.domain.entity.base.BaseEvent
import com.domain.entity.modifyhistory.HstrRec
import com.domain.usecase.FetchModifyHistoryList
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ModifyHistoryViewModel @Inject constructor(
    private val fetchModifyHistoryList: FetchModifyHistoryList
) : BaseViewModel() {

    private val viewStateHolder = ModifyHisyotyViewStateImpl()

    /**
     * Unbuffered channel: each send suspends until a collector of sideEffect takes the event, and
     * receiveAsFlow gives each event to one collector only.
     */
    private val sideEffectChannel = Channel<BaseEvent>()

    /**
     * With this extra buffer, emit does not suspend in practice; with no replay, actions sent
     * while nothing collects are lost, which is why init starts the collector.
     */
    private val viewModelActionFlow = MutableSharedFlow<ModifyHistoryViewModelAction>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val pagination = Pagination("30")

    init {
        pagination.initialize()
        // Forced true so the first fetchModifyHistory call passes its guard.
        pagination.morePageYN = true

        collectViewModelAction()
    }

    /**
     * Parses the page size string; a non-numeric pageCnt throws NumberFormatException here.
     */
    val pagingPrefetchDistance get() = pagination.pageCnt.toInt()

    fun collectViewModelAction() {
        viewModelScope.launch {
            viewModelActionFlow.collectLatest {
                handleViewModelAction(it)
            }
        }
    }

    private fun fetchModifyHistory(request: RequestCommtHstrR001) {

        // Skips the call once a response said no more pages, or while a list request is marked in
        // flight.
        if (pagination.morePageYN && !pagination.trSending) {

            viewModelScope.launch {

                // The first page loads initialLoadSize items, later pages pageCnt items
                val fetchPageNo = request.copy(
                    pgNo = pagination.pageNo,
                    pgPerCnt = if (pagination.pageNo == "1") {
                        pagination.initialLoadSize
                    } else pagination.pageCnt
                )

                fetchModifyHistoryList(fetchPageNo)
                .onStart {
                    pagination.trSending = true
                    setEffect {
                        ModifyEventState.ShowProgress
                    }
                }
                .map { response ->
                    if(isResponseError(response.resultCd, response.resultMsg))
                        // Throwing routes an error response to catch, which hides progress;
                        // onCompletion still runs and clears trSending.
                        throw IllegalStateException(response.resultMsg.toString())

                    // Only the first respData element is read; an empty respData throws inside map
                    // and is handled by catch. The page number only advances on "Y", e.g. page "1"
                    // with "Y" moves to the next page, anything else stops further fetches.
                    if(response.respData[0].nextYn == "Y") {
                        pagination.addPageNo()
                        pagination.morePageYN =  true
                    } else {
                        pagination.morePageYN = false
                    }

                    with(HstrRec) { response.respData[0].hstrRec.toModifyHistoryList() }
                }
                .onEach { items ->
                    if(items.isNotEmpty()) {
                        setEffect {
                            ModifyEventState.AddListForPaging(items)
                        }
                    }
                }
                .onCompletion {
                    setEffect {
                        ModifyEventState.HideProgress
                    }
                    // Runs on success, error and cancellation, so the in-flight flag is always
                    // released.
                    pagination.trSending = false
                }
                .catch {
                    setEffect {
                        ModifyEventState.HideProgress
                    }
                }.collect()
            }
        }
    }

    fun fetchModifyHistoryDetail(request: RequestCommtHstrR001) {
        viewModelScope.launch {

            // Fetches one record from page 1, and reads or changes no pagination state.
            val fetchPostDetail = request.copy(
                pgNo = "1",
                pgPerCnt = "1"
            )

            fetchModifyHistoryList(fetchPostDetail)
                .onStart {
                    setEffect {
                        ModifyEventState.ShowProgress
                    }
                }
                .map { response ->
                    if(isResponseError(response.resultCd, response.resultMsg))
                        throw IllegalStateException(response.resultMsg.toString())

                    with(HstrRec) { response.respData[0].hstrRec.map { it.toPostViewItem() } }
                }
                .onEach { items ->
                    if(items.isNotEmpty()) {
                        setEffect {
                            ModifyEventState.DisplayPostDetail(items.first())
                        }
                    }
                    // HideProgress is sent here on success; if map throws, catch sends it instead.
                    setEffect {
                        ModifyEventState.HideProgress
                    }
                }.catch {
                    setEffect {
                        ModifyEventState.HideProgress
                    }
                }.collect()
        }
    }

    private fun handleViewModelAction(viewModelAction: ModifyHistoryViewModelAction) {
        when(viewModelAction) {
            is ModifyHistoryViewModelAction.FetchModifyHistoryList -> {

                val request = viewState.savingRequest.value

                // No saved request yet means list paging is ignored.
                if(request == null) return

                // Only lastHstrSrno comes from the action; pgNo and pgPerCnt are replaced inside
                // fetchModifyHistory.
                fetchModifyHistory(request.copy(
                    lastHstrSrno = viewModelAction.lastHstrSrno))
            }
            is ModifyHistoryViewModelAction.SaveModifyRequestAndFetch -> {
                viewStateHolder.savingRequest.update {
                    viewModelAction.request
                }

                fetchModifyHistory(viewModelAction.request)

            }
            is ModifyHistoryViewModelAction.FetchModifyHistoryDetail  -> {
                fetchModifyHistoryDetail(viewModelAction.request)

                // Saved after the detail fetch is launched, so later list fetches reuse the detail
                // request with paging fields overwritten.
                viewStateHolder.savingRequest.update {
                    viewModelAction.request
                }
            }
        }
    }

    fun sendViewModelAction(event: ModifyHistoryViewModelAction) {
        viewModelScope.launch {
            viewModelActionFlow.emit(event)
        }
    }

    /**
     * The builder is evaluated inside the launched coroutine, not at the call site.
     */
    private fun setEffect(builder: () -> BaseEvent) {
        viewModelScope.launch {
            sideEffectChannel.send(builder())
        }
    }

    val sideEffect: Flow<BaseEvent>
        get() = sideEffectChannel.receiveAsFlow()

    val viewState: ModifyHistoryViewState
        get() = viewStateHolder

    /**
     * Turns false after a page whose nextYn is not "Y".
     */
    val isMorePaging: Boolean
        get() = pagination.morePageYN
}
