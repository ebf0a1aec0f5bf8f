/*
 * Runs a paged search for a view model, tracks which search tab is selected and reports the result
 * to its observers. A tab change goes through `emitClickEvent`, which sends a one-shot click event
 * and then updates `gubunStateFlow`. `searchInitialize` reads the current tab's `gubun`, builds a
 * request with the paging values from `page`, and sends the outcome through `uiEventFlow` as
 * Loading, then Searchs, Empty or Error. `extraDetailView` must be assigned before the first
 * search.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.searchlist.data.RequestColabo2L105
import com.brilalin.bizplay.collabo.content.searchlist.repository.SearchListRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.brilalin.bizplay.collabo.content.searchlist.data.mapper

@HiltViewModel
class SearchListViewModel @Inject constructor(
    private val repository: SearchListRepository,
    @ApplicationContext private val context: Context,
    private val stateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and an emit
     * waits until every current collector has received it.
     */
    private val clickEventFlow = MutableSharedFlow<SearchsClickEvent>()
    val searchsClickEvent: SharedFlow<SearchsClickEvent> = clickEventFlow.asSharedFlow()

    /**
     * Starts on All, so calling `all()` before any other tab emits nothing.
     */
    private val gubunStateFlow = MutableStateFlow<SearchGubunState>(SearchGubunState.All)
    val searchGubunState: StateFlow<SearchGubunState> = gubunStateFlow.asStateFlow()

    private val uiEventFlow = MutableEventFlow<SearchsUiState>()
    val searchsUiState: EventFlow<SearchsUiState> = uiEventFlow.asEventFlow()

    // SearchListFragment Intent 값
    val intent: Intent? = stateHandle.get<Intent>("com.brilalin.bizplay.collabo.KEY_SEARCH_LIST_FRAGMENT")

    /**
     * Null when the saved state has no entry under this key, the same as for `intent` above.
     */
    val isShowBackKey: Boolean? = stateHandle.get<Boolean>("KEY_SHOW_BACK_KEY")

    /**
     * Read inside `searchInitialize`, so a search started before this is assigned fails with an
     * uninitialized-property error.
     */
    lateinit var extraDetailView: Extra_DetailView

    val page: Pagination = Pagination()


    /**
     * Kept so that a new search can cancel the one still running.
     */
    var searchJob: Job? = null


    /**
     * The tab state is only set after the click event is handed to its collectors, so listeners to
     * the click still see the old tab.
     */
    fun emitClickEvent(clickEvent: SearchsClickEvent, searchGubunState: SearchGubunState) {
        viewModelScope.launch {
            clickEventFlow.emit(clickEvent)
            gubunStateFlow.emit(value = searchGubunState)
        }
    }

    /**
     * Selecting the tab that is already current does nothing; `participant`, `post` and `project`
     * follow the same rule for their own tabs.
     */
    fun all() { if (searchGubunState.value != SearchGubunState.All) { emitClickEvent(
        clickEvent = SearchsClickEvent.ClickAll, searchGubunState = SearchGubunState.All) } }

    fun participant() { if (searchGubunState.value != SearchGubunState.Participant) { emitClickEvent(
        clickEvent = SearchsClickEvent.ClickParticipant, searchGubunState = SearchGubunState.Participant) } }

    fun post() { if (searchGubunState.value != SearchGubunState.Post) { emitClickEvent(
        clickEvent = SearchsClickEvent.ClickPost, searchGubunState = SearchGubunState.Post) } }

    fun project() { if (searchGubunState.value != SearchGubunState.Project) { emitClickEvent(
        clickEvent = SearchsClickEvent.ClickProject, searchGubunState = SearchGubunState.Project) } }

    fun searchInitialize(search: String) {

        // Cancelling first keeps a slower earlier search from emitting its results after this one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Read once, so the request and the mapping use the same `gubun` even if the tab
            // changes before the response arrives.
            val gubun = searchGubunState.value.gubun

            // API 호출
            repository.searchColabo(

                RequestColabo2L105(

                    // 공통
                    /*userId    =*/ BizPref.Config.getUserId(context),
                    /*rgsnDttm  =*/ BizPref.Config.getRGSN_DTTM(context),

                    gubun,

                    /*searchWord = */ search,

                    "",


                    "",


                    "",


                    "",

                    "",


                    "1",

                    "1",


                    // 페이징 처리
                    /*pageCnt =*/ page.getPageCnt(),

                    // 페이징 처리
                    /*pageNo =*/ page.getPageNo(),


                    // 프로젝트 상세보기에서 프로젝트 게시물 조회에 대한 조건 처리
                    /*collaboSrNo =*/
                    if (extraDetailView.Param.getProjectName()?.isNotEmpty() == true) extraDetailView.Param.getCollaboSrNo() else "",

                    "1"
                )
            )
            .onStart {
                // Marks a request in flight until `onCompletion` clears it.
                page.trSending = true
                uiEventFlow.emit(value = SearchsUiState.Loading)
            }
            .map { response ->
                if (isResponseError(response.resultCd, response.resultMsg))
                    // The result code becomes the exception message, which `catch` below turns
                    // into an Error state.
                    throw IllegalStateException(response.resultCd.toString())

                // Only the first element of `respData` is used; an empty list throws here and also
                // ends as an Error state.
                if (response.respData[0].nextYn == "Y") {
                    // Advancing `page` here means the next call to `searchInitialize` sends the
                    // following page number.
                    page.addPageNo()
                    page.morePageYN = true
                } else {
                    page.morePageYN = false
                }

                // Results are mapped with the gubun that was sent, even if the tab changed during
                // the request.
                response.respData[0].colaboRec.map { it.mapper(gubun) }
            }
            .onEach {
                // An empty `colaboRec` list is reported as Empty rather than as an empty Searchs
                // list.
                if (it.isEmpty()) {
                    uiEventFlow.emit(value = SearchsUiState.Empty)
                } else {
                    uiEventFlow.emit(value = SearchsUiState.Searchs(it))
                }
            }
            .onCompletion { page.trSending = false }
            .catch { uiEventFlow.emit(value = SearchsUiState.Error(it.message.orEmpty())) }
            .collect()
        }
    }


}
