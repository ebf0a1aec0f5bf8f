/*
 * Holds the state of a search screen as flows: the selected tab, the search word and one
 * `UiState<SearchListItem>` for the results. Tab methods change the tab state and then emit a
 * one-shot click event. `search` cancels any running search and starts one coroutine that calls
 * the category searches in turn. On the All tab it calls all three, otherwise only the selected
 * one. Each category search builds its request from stored user settings and paging values, then
 * collects the repository flow through a collector that also gets the current success item.
 * `extraDetailView` must be assigned before any post-and-comment search runs.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.searchlist.data.RequestColabo2L105
import com.brilalin.bizplay.collabo.content.searchlist.data.RequestFullSearchR001
import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import com.brilalin.bizplay.collabo.content.searchlist.repository.SearchListRepository
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.content.template.successOrNull
import com.brilalin.bizplay.collabo.project.data.RequestActProjectList
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flow
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList
import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseFullSearchR001
import kotlinx.coroutines.launch

/**
 * `stateHandle` is only read while the object is built, to fill `intent` and `isShowBackKey`.
 */
@HiltViewModel
class RenewalSearchListViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val searchRepository: SearchListRepository,
    private val collaboRepository: CollaboListRepository,
    stateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        @JvmStatic
        fun noOp() = Unit

        const val DEFAULT_PAGE_SIZE = 5
        /**
         * Page sizes are passed as strings into the request objects. The All tab asks for 5 rows
         * per category, while each single tab uses its own size.
         */
        const val PROJECT_PAGE_SIZE = "20"
        const val POST_PAGE_SIZE = "12"
        const val PARTICIPANT_PAGE_SIZE = "15"
        const val ALL_TAB_PAGE_SIZE = "5"
    }

    /**
     * This is the running search, if any. `search` cancels it before starting a new one, and
     * `cancel` uses it to reset the UI state.
     */
    var searchJob: Job? = null

    /**
     * This must be set before `searchPostAndComment` runs, since it reads `Param` without a check
     * and an unset value throws `UninitializedPropertyAccessException`.
     */
    lateinit var extraDetailView: Extra_DetailView

    /**
     * This carries one-shot tab click events, kept apart from the tab state below, which holds the
     * current value.
     */
    internal val mutableSearchTabClickEvent = MutableEventFlow<SearchTabClickEvent>()
    val searchTabClickEvent: EventFlow<SearchTabClickEvent> = mutableSearchTabClickEvent.asEventFlow()

    /**
     * The All tab is selected at start, so `isAll` is true until another tab is chosen.
     */
    internal val mutableSearchTabGubunState = MutableStateFlow<SearchTabGubunState>(SearchTabGubunState.All)
    val searchTabGubunState: StateFlow<SearchTabGubunState> = mutableSearchTabGubunState.asStateFlow()

    /**
     * This starts as `Idle`, and `setSearchWord` and `cancel` set it back to `Idle`.
     */
    internal val mutableSearchUiState = MutableStateFlow<UiState<SearchListItem>>(UiState.Idle)
    val searchUiState: StateFlow<UiState<SearchListItem>> = mutableSearchUiState.asStateFlow()

    internal val mutableSearchWord = MutableStateFlow("")
    val searchWord: StateFlow<String> = mutableSearchWord.asStateFlow()

    /**
     * Both values are read once from saved state by key and are null when the key is absent.
     */
    val intent: Intent? = stateHandle.get<Intent>("com.brilalin.bizplay.collabo.KEY_SEARCH_LIST_FRAGMENT")
    val isShowBackKey: Boolean? = stateHandle["KEY_SHOW_BACK_KEY"]

    val page = Pagination()

    /**
     * This is true only when the state holds no success item and is not `Loading`, for example
     * `Idle` after the word changed.
     */
    fun canSearchUiState(): Boolean =
        searchUiState.value.successOrNull() == null && searchUiState.value != UiState.Loading

    fun getSearchTitle(gubun: SearchItemGubunState): String = when (gubun) {
        is SearchItemGubunState.Project -> appContext.getString(R.string.HOME_A_039)
        is SearchItemGubunState.Participant -> appContext.getString(R.string.HOME_A_041)
        is SearchItemGubunState.PostAndComment -> appContext.getString(R.string.HOME_A_134)
    }

    val isAll: Boolean
        get() = searchTabGubunState.value == SearchTabGubunState.All

    /**
     * The tab state is set before the event is emitted, so anyone handling the event already sees
     * the new tab through `isAll`.
     */
    private fun emitTabClick(clickEvent: SearchTabClickEvent, searchGubunState: SearchTabGubunState) =
        viewModelScope.launch {
            setSearchTabGubunState(searchGubunState)
            mutableSearchTabClickEvent.emit(clickEvent)
        }

    /**
     * Each tab method ignores a click on the tab that is already selected, so no duplicate event
     * is emitted.
     */
    fun all() {
        if (searchTabGubunState.value != SearchTabGubunState.All) {
            emitTabClick(SearchTabClickEvent.ClickAll, SearchTabGubunState.All)
        }
    }

    fun project() {
        if (searchTabGubunState.value != SearchTabGubunState.Project) {
            emitTabClick(SearchTabClickEvent.ClickProject, SearchTabGubunState.Project)
        }
    }

    fun participant() {
        if (searchTabGubunState.value != SearchTabGubunState.Participant) {
            emitTabClick(SearchTabClickEvent.ClickParticipant, SearchTabGubunState.Participant)
        }
    }

    fun postAndComment() {
        if (searchTabGubunState.value != SearchTabGubunState.PostAndComment) {
            emitTabClick(SearchTabClickEvent.ClickPostAndComment, SearchTabGubunState.PostAndComment)
        }
    }

    /**
     * The completion handler is registered before cancelling, so the state is reset and
     * `afterCancel` runs once the job has really finished. The handler runs at once if the job is
     * already complete. With no job, neither happens.
     */
    fun cancel(afterCancel: () -> Unit = {}) {
        searchJob?.apply {
            invokeOnCompletion {
                mutableSearchUiState.value = UiState.Idle
                afterCancel.invoke()
            }
            cancel()
        }
    }

    fun search(word: String = searchWord.value) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The All tab searches every category; other tabs only their own.
            if (isAll) {
                // These run one after another in the same coroutine. Each suspends until its flow
                // completes, so a later search reads the success item left by an earlier one.
                searchProject(word)
                searchPostAndComment(word)
                searchParticipant(word)
            } else {
                when (searchTabGubunState.value) {
                    SearchTabGubunState.Project -> searchProject(word)
                    SearchTabGubunState.PostAndComment -> searchPostAndComment(word)
                    SearchTabGubunState.Participant -> searchParticipant(word)
                    else -> Unit
                }
            }
        }
    }

    internal suspend fun searchParticipant(searchWord: String) {
        val item = searchUiState.value.successOrNull()
        // The All tab always asks for page "1". Otherwise a null `page.pageNo` throws at `!!`.
        val pageNo = (if (isAll) "1" else page.pageNo)!!
        val pageSize = if (isAll) ALL_TAB_PAGE_SIZE else PARTICIPANT_PAGE_SIZE
        val request = RequestColabo2L105(
            BizPref.Config.getUserId(appContext),
            BizPref.Config.getRGSN_DTTM(appContext),
            SearchItemGubunState.Participant.gubun,
            srchWord = searchWord,
            pgPerCnt = pageSize,
            pgNo = pageNo,
        )
        val source = searchRepository.searchColabo(request)
        // The collector gets the downstream emitter, this ViewModel and the success item read
        // before the request. Because `catch` sits after `onEach`, it also handles errors thrown
        // while emitting success.
        flow { source.collect(ParticipantResponseCollector(this, this@RenewalSearchListViewModel, item)) }
            .onStart { onSearchParticipantStart() }
            .onEach { emitParticipantSuccess(it) }
            .catch { emitParticipantError(it) }
            .onCompletion { onSearchParticipantCompletion() }
            .collect()
    }

    internal suspend fun searchPostAndComment(searchWord: String) {
        val item = searchUiState.value.successOrNull()
        val pageSize = if (isAll) ALL_TAB_PAGE_SIZE else POST_PAGE_SIZE
        // Paging keys are only sent when loading a further page.
        val isFirstPage = isAll || page.pageNo == "1"
        val checkDttm = if (isFirstPage) "" else item?.checkDttm ?: ""
        val colaboCommtSrno = if (isFirstPage) "" else item?.colaboCommtSrno ?: ""
        val colaboRemarkSrno = if (isFirstPage) "" else item?.colaboRemarkSrno ?: ""
        // The search is limited to one project only when a project name is present. A null
        // `collaboSrNo` there throws at the `!!` below.
        val collaboSrNo = if (!extraDetailView.Param.projectName.isNullOrEmpty()) {
            extraDetailView.Param.collaboSrNo
        } else {
            ""
        }
        val request = RequestFullSearchR001(
            BizPref.Config.getUserId(appContext),
            BizPref.Config.getRGSN_DTTM(appContext),
            pageSize,
            checkDttm,
            colaboCommtSrno,
            colaboRemarkSrno,
            collaboSrNo!!,
            listOf(RequestFullSearchR001.RequestFullSearchR001Data(searchWord))
        )
        val source = searchRepository.searchPostAndComment(request)
            .onStart { SearchPostAndCommentLoadingLambda(this@RenewalSearchListViewModel)(this) }
        flow { source.collect(SearchPostAndCommentMapCollector<ResponseFullSearchR001>(this, this@RenewalSearchListViewModel, item)) }
            .onEach { SearchPostAndCommentSuccessLambda(this@RenewalSearchListViewModel)(it) }
            .catch { SearchPostAndCommentErrorLambda(this@RenewalSearchListViewModel)(this, it) }
            .onCompletion { SearchPostAndCommentFinallyLambda(this@RenewalSearchListViewModel)(this, it) }
            .collect()
    }

    internal suspend fun searchProject(searchWord: String) {
        val item = searchUiState.value.successOrNull()
        // This applies the same paging rule as the participant search: page "1" on All, otherwise
        // `page.pageNo`.
        val pageNo = (if (isAll) "1" else page.pageNo)!!
        val pageSize = if (isAll) ALL_TAB_PAGE_SIZE else PROJECT_PAGE_SIZE
        val searchRecords = arrayListOf(RequestActProjectList.SearchRecord(searchWord))
        val request = RequestActProjectList(
            BizPref.Config.getUserId(appContext),
            BizPref.Config.getRGSN_DTTM(appContext),
            pgNo = pageNo,
            pgPerCnt = pageSize,
            searchRecord = searchRecords
        )
        val source = collaboRepository.getProjectListWithFlow(request)
            .onStart { searchProjectStart(this) }
        // The success, error and completion handlers get the flow collector where they need it, in
        // the same way as the post-and-comment chain.
        flow { source.collect(SearchProjectMapCollector<ResponseActProjectList>(this, this@RenewalSearchListViewModel, item)) }
            .onEach { searchProjectSuccess(it) }
            .catch { searchProjectError(this, it) }
            .onCompletion { searchProjectCompletion(this, it) }
            .collect()
    }

    fun setSearchTabGubunState(gubun: SearchTabGubunState) {
        mutableSearchTabGubunState.value = gubun
    }

    fun setSearchWord(word: String) {
        // Only a changed word clears the results to `Idle`, which lets `canSearchUiState` return
        // true. Setting the same word keeps the current results.
        if (searchWord.value != word) mutableSearchUiState.value = UiState.Idle
        mutableSearchWord.value = word
    }
}
