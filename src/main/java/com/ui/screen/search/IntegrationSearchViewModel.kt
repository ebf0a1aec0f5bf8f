/*
 * Runs the integrated search screen's state: UI events come in through a shared flow, a single
 * coroutine collector turns each one into a filter update, a search request or a file check, and
 * the results are posted into the view-state LiveData that the screen observes. A new search
 * cancels every running search job, stores the keyword both in the recent-search cache and in the
 * common filter, resets the lists, and then calls only the search method(s) for the current
 * category. Each paged search guards itself with its pagination object's trySend flag and sets it
 * before the request. Its mapper writes the next-page cursor back into that same pagination
 * object, its success callback appends to the existing list, and its complete callback clears the
 * flag and hides progress. The total search always asks for a first page and replaces its result.
 * File taps go through the file-check use case, whose result is posted for the screen to open or
 * save.
 */
package com.ui.screen.search

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.search.ResponseElasticChatSearchApi
import com.data.remote.dto.search.ResponseElasticChattingFileSearchApi
import com.data.remote.dto.search.ResponseElasticFileSearchApi
import com.data.remote.dto.search.ResponseElasticPostSearchApi
import com.data.remote.dto.search.ResponseElasticProjectSearchApi
import com.data.remote.dto.search.ResponseTotalSearchApi
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.search.BaseElasticFilterItem
import com.domain.entity.search.ChattingFileRec
import com.domain.entity.search.ChattingRec
import com.domain.entity.search.ColaboRec
import com.domain.entity.search.CommonElasticFilterItem
import com.domain.entity.search.CommtRec
import com.domain.entity.search.ElasticSearchItem
import com.domain.entity.search.FileRec
import com.domain.entity.search.RecentSearchItem
import com.domain.entity.search.RemarkRec
import com.domain.usecase.BaseUseCase
import com.domain.usecase.file.ActFileCheckUseCase
import com.domain.usecase.search.ElasticChattingFileSearchUseCase
import com.domain.usecase.search.ElasticChattingSearchUseCase
import com.domain.usecase.search.ElasticFileSearchUseCase
import com.domain.usecase.search.ElasticPostSearchUseCase
import com.domain.usecase.search.ElasticProjectSearchUseCase
import com.domain.usecase.search.ElasticRemarkSearchUseCase
import com.domain.usecase.search.ElasticTotalSearchUseCase
import com.ui.screen.search.model.IntegrationViewEvent
import com.ui.screen.search.model.IntegrationViewModelEvent
import com.ui.screen.search.model.IntegrationViewState
import com.ui.screen.search.model.IntegrationViewStateImpl
import com.ui.screen.search.model.SearchTotalItem
import com.ui.screen.search.types.ListViewHolderType
import com.ui.screen.search.types.SearchCategoryType
import com.ui.util.ElasticPagination
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckAtchRec
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.manager.FuncDeployListManager
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.domain.repository.CacheRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import logging.ErrorLogger

/**
 * Search view model: the injected use cases each serve one search category (project, post, remark,
 * project file, chatting file, chatting, total) plus the file check, and the cache repository
 * holds recent keywords; all are driven from the single event collector started in init.
 */
@HiltViewModel
class IntegrationSearchViewModel @Inject constructor(
    private val projectSearchUseCase: ElasticProjectSearchUseCase,
    private val remarkSearchUseCase: ElasticRemarkSearchUseCase,
    private val totalSearchUseCase: ElasticTotalSearchUseCase,
    private val postSearchUseCase: ElasticPostSearchUseCase,
    private val fileSearchUseCase: ElasticFileSearchUseCase,
    private val chattingFileSearchUseCase: ElasticChattingFileSearchUseCase,
    private val chattingSearchUseCase: ElasticChattingSearchUseCase,
    private val actFileCheckUseCase: ActFileCheckUseCase,
    private val cacheRepository: CacheRepository,
    private val funcDeployListManager: FuncDeployListManager,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Every search reads its filters and pagination from this state object. One common filter is
     * shared by all categories. Each category has its own filter flow, its own result LiveData and
     * the recent-keyword list. There are three pagination objects: the first is the
     * sharedPagination used by post, remark, project and chatting, and the other two are for
     * project files and chatting files.
     */
    private val viewState = IntegrationViewStateImpl(
        MutableLiveData(SearchCategoryType.ALL),
        MutableStateFlow(
            CommonElasticFilterItem(
                projectIdAndNameList = savedStateHandle.get<Intent>("INTENT")
                    ?.let { IntentCompat.getSerializableExtra(it, "CURRENT_PROJECT_LIST_ID_AND_NAME", Pair::class.java) }
                    ?.let { @Suppress("UNCHECKED_CAST") listOf(it as Pair<String, String>) }
                    ?: emptyList()
            )
        ),
        MutableStateFlow(BaseElasticFilterItem.TotalSearchFilterItem),
        MutableStateFlow(BaseElasticFilterItem.ProjectSearchFilterItem()),
        MutableStateFlow(BaseElasticFilterItem.PostSearchFilterItem()),
        MutableStateFlow(BaseElasticFilterItem.RemarkSearchFilterItem()),
        MutableStateFlow(BaseElasticFilterItem.FileSearchFilterItem()),
        MutableStateFlow(BaseElasticFilterItem.ChattingSearchFilterItem),
        MutableLiveData<SearchTotalItem>(),
        MutableLiveData<List<ColaboRec>>(),
        MutableLiveData<List<CommtRec>>(),
        MutableLiveData<List<RemarkRec>>(),
        MutableLiveData<List<FileRec>>(),
        MutableLiveData<List<ChattingFileRec>>(),
        MutableLiveData<List<ChattingRec>>(),
        MutableLiveData<ActFileCheckData>(),
        cacheRepository.flowRecentSearchTaskKeyword().map { item ->
            item.map {
                // A cached pair that cannot be turned into a RecentSearchItem becomes null and is
                // dropped by filterNotNull, so one bad entry does not empty the whole list.
                runCatching {
                    RecentSearchItem(it.first, it.second, ListViewHolderType.RecentSearch)
                }.getOrNull()
            }.filterNotNull()
        }.onEmpty { emit(listOf()) }.catch {
            // A failing cache flow is logged and replaced by an empty list, so the recent-search
            // section shows nothing instead of the flow ending with an error; onEmpty above does
            // the same when the source completes with no items.
            PrintLog.printException(it)
            emit(listOf())
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf()),
        ElasticPagination(),
        ElasticPagination(),
        ElasticPagination()
    )

    /**
     * Inbound UI events. With no replay or buffer, emit suspends until the collector started in
     * init takes the event, which is why setEvent emits from a launched coroutine.
     */
    private val viewModelEvents = MutableSharedFlow<IntegrationViewModelEvent>()
    /**
     * Outbound one-shot events to the screen, mainly ShowProgress and HideProgress around each
     * request.
     */
    private val eventFlow = MutableEventFlow<IntegrationViewEvent>()

    /**
     * Feature flags read once at construction; only USE_STREAMING_MODE is used here, to choose the
     * file-check mode.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = funcDeployListManager.getFuncDeployList()

    /**
     * Exposes the state through its read-only interface so the screen cannot write the mutable
     * LiveData and flows.
     */
    val state: IntegrationViewState
        get() = viewState

    /**
     * Read-only view of the outbound events for the screen to collect.
     */
    val event: EventFlow<IntegrationViewEvent>
        get() = eventFlow.asEventFlow()

    init {
        // The collector must be running before any setEvent call can complete its emit, so it is
        // started as soon as the view model is built.
        startEventCollection()
    }

    private fun startEventCollection() {
        viewModelScope.launch {
            // Events are handled one at a time in the order the collector receives them; a handler
            // that only starts a use case returns at once, so the next event does not wait for the
            // network.
            viewModelEvents.collect { event ->
                PrintLog.printErrorLog("LMH", "EVENT : $event")
                when (event) {
                    is IntegrationViewModelEvent.Search,
                    IntegrationViewModelEvent.MoreSearch,
                        -> {
                        // A new search resets the keyword and lists; a "more" request only loads the next page
                        if (event is IntegrationViewModelEvent.Search) {
                            // A blank keyword ends handling of this event before anything is
                            // cancelled or reset, so the lists from the previous search stay on
                            // screen.
                            if (event.searchStr.isBlank()) return@collect
                            // Every category's job is cancelled, not only the current one, so a
                            // late response from an older keyword in another category cannot
                            // append to the lists that initializeList is about to reset.
                            projectSearchUseCase.cancelJob()
                            remarkSearchUseCase.cancelJob()
                            postSearchUseCase.cancelJob()
                            chattingSearchUseCase.cancelJob()
                            totalSearchUseCase.cancelJob()
                            fileSearchUseCase.cancelJob()
                            chattingFileSearchUseCase.cancelJob()

                            if (event.searchStr.isNotNullOrBlank()) {
                                cacheRepository.putSearchRecent(event.searchStr)
                            }
                            // The keyword is stored in the common filter, so every later
                            // MoreSearch, and every search after a category change, sends this
                            // same word until the next Search event.
                            viewState.commonFilterItem.update {
                                it.copy(searchWord = event.searchStr)
                            }
                            // This runs only for a new Search, after the keyword update, so the
                            // next request starts from an empty list; MoreSearch skips it and
                            // appends to what is already shown.
                            viewState.initializeList()
                        }

                        // The category is read at handling time. FILE starts two independent
                        // requests, project files and chatting files, each with its own pagination
                        // guard; the else branch ignores any other category.
                        when (viewState.currentCategoryMode.value) {
                            SearchCategoryType.FILE -> {
                                searchFile()
                                searchChattingFile()
                            }

                            // In ALL mode a MoreSearch repeats the same first-page total search,
                            // because searchTotal always sends a fresh pagination object.
                            SearchCategoryType.ALL -> {
                                searchTotal()
                            }

                            SearchCategoryType.POST -> {
                                searchPost()
                            }

                            SearchCategoryType.REMARK -> {
                                searchRemark()
                            }

                            SearchCategoryType.PROJECT -> {
                                searchProject()
                            }

                            SearchCategoryType.CHATTING -> {
                                searchChatting()
                            }

                            else -> Unit
                        }
                    }

                    is IntegrationViewModelEvent.SetProjectList -> Unit.also {
                        // Filter setters only change the stored filter; no search runs until the
                        // next Search or MoreSearch event reads it.
                        viewState.commonFilterItem.update {
                            it.copy(projectIdAndNameList = event.projectList)
                        }
                    }

                    is IntegrationViewModelEvent.SetUserList -> Unit.also {
                        viewState.commonFilterItem.update {
                            it.copy(userIdAndNameList = event.userList)
                        }
                    }

                    is IntegrationViewModelEvent.SetProjectParticipantList -> Unit.also {
                        viewState.projectSearchFilterItem.update {
                            it.copy(projectParticipantIdAndNameList = event.projectParticipantList)
                        }
                    }

                    is IntegrationViewModelEvent.SetParticipantList -> Unit.also {
                        viewState.postSearchFilterItem.update {
                            it.copy(
                                participantIdAndNameList = event.participantList
                            )
                        }
                    }

                    is IntegrationViewModelEvent.SetChargerList -> Unit.also {
                        viewState.postSearchFilterItem.update {
                            it.copy(
                                workerIdAndNameList = event.chargerList
                            )
                        }
                    }

                    is IntegrationViewModelEvent.ChangeCategory -> Unit.also {
                        // postValue hands the new category to the main thread, so
                        // currentCategoryMode.value changes only after that dispatch rather than
                        // during this handler.
                        viewState.currentCategoryMode.postValue(event.searchCategoryType)
                    }

                    is IntegrationViewModelEvent.SetTemplateType -> Unit.also {
                        viewState.postSearchFilterItem.update {
                            it.copy(
                                templateType = event.templateType
                            )
                        }
                    }

                    is IntegrationViewModelEvent.SetPeriodType -> Unit.also {
                        viewState.commonFilterItem.update {
                            it.copy(
                                periodType = event.periodType
                            )
                        }
                    }

                    is IntegrationViewModelEvent.SetFileType -> Unit.also {
                        viewState.fileSearchFilterItem.update {
                            it.copy(
                                fileType = event.fileType
                            )
                        }
                    }

                    is IntegrationViewModelEvent.SetOrderType -> Unit.also {
                        viewState.commonFilterItem.update {
                            it.copy(
                                orderType = event.orderType
                            )
                        }
                    }

                    // Filter reset is delegated to the view state; which filters it clears is
                    // decided there.
                    IntegrationViewModelEvent.SetFilterRefresh -> {
                        viewState.onFilterRefresh()
                    }

                    is IntegrationViewModelEvent.CheckActProjectFile -> {
                        // The intent from the event is carried through to the ActFileCheckData
                        // result, so the screen gets it back with the file-check response.
                        downloadProjectFile(event.fileRec, event.intent, event.isDownloadOnly)
                    }

                    is IntegrationViewModelEvent.CheckActChattingFile -> {
                        downloadChattingFile(event.fileRec, event.intent, event.isDownloadOnly)
                    }

                    is IntegrationViewModelEvent.DeleteRecentSearch -> {
                        // Only the cache is changed here; the recent-search list updates itself
                        // because it is derived from the cache flow.
                        cacheRepository.removeSearchRecent(event.searchWord)
                    }

                    IntegrationViewModelEvent.AllDeleteRecentSearch -> {
                        cacheRepository.clearSearchHistory()
                    }

                    // These load the next page of just one file list, for the per-section "more"
                    // actions inside FILE mode, without touching the other file list.
                    IntegrationViewModelEvent.MoreProjectFileSearch -> searchFile()
                    IntegrationViewModelEvent.MoreChattingFileSearch -> searchChattingFile()
                }
            }
        }
    }


    /**
     * Public entry point for all UI actions. The launch keeps callers from suspending while the
     * shared flow waits for the collector.
     */
    fun setEvent(event: IntegrationViewModelEvent) {
        viewModelScope.launch {
            viewModelEvents.emit(event)
        }
    }

    /**
     * Total search has no trySend guard; instead it relies on the CANCEL_AND_RELAUNCH policy
     * passed to the use case, and a new pagination object is built for every call.
     */
    private fun searchTotal() {
        eventFlow.tryEmit(IntegrationViewEvent.ShowProgress)
        // No mapper is passed, so onTotalSearchSuccess receives the raw ResponseTotalSearchApi.
        totalSearchUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = ElasticSearchItem(
                searchFilterItem = BaseElasticFilterItem.TotalSearchFilterItem,
                commonFilterItem = viewState.commonFilterItem.value,
                pagination = ElasticPagination()
            ),
            onSuccess = ::onTotalSearchSuccess,
            onError = ::onTotalSearchError,
            onCancel = ::logTotalSearchCancel,
            onComplete = ::onTotalSearchComplete
        )
    }

    /**
     * The total result replaces the previous one. Each section's "more" flag is true only when its
     * next-page field is exactly "Y"; for example, "N", null or "y" all give false.
     */
    private fun onTotalSearchSuccess(response: ResponseTotalSearchApi) {
        viewState.totalItemRec.postValue(
            SearchTotalItem(
                moreProjectYn = response.projectNextPageYn == "Y",
                projectRec = response.colaboRec,
                morePostYn = response.postNextPageYn == "Y",
                postRec = response.commtRec,
                moreRemarkYn = response.remarkNextPageYn == "Y",
                remarkRec = response.remarkRec,
                moreChattingYn = response.chatNextPageYn == "Y",
                chattingRec = response.chattingRec,
                moreChattingFileYn = response.chatFileNextPageYn == "Y",
                chattingFileRec = response.chattingFileRec,
                moreProjectFileYn = response.projectFileNextPageYn == "Y",
                projectFileRec = response.projectFileRec
            )
        )
    }

    /**
     * Only a ResponseErrorException becomes a user-visible global error; every failure, of any
     * type, is logged.
     */
    private fun onTotalSearchError(t: Throwable) {
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError)
        }
        ErrorLogger.e("Response Error ", t, "LMH")
    }

    /**
     * Hides the progress shown by searchTotal; this is the only place the total search clears it.
     */
    private fun onTotalSearchComplete() {
        eventFlow.tryEmit(IntegrationViewEvent.HideProgress)
    }


    /**
     * Paged post search. If a request on sharedPagination is already running (trySend true), the
     * call is dropped, so quick repeated MoreSearch events send one request.
     */
    private fun searchPost() {
        // sharedPagination is shared with remark, project and chatting searches, so while any of
        // them is running, a request from another of these categories is also dropped.
        if (viewState.sharedPagination.trySend) return
        viewState.sharedPagination.trySend = true
        eventFlow.tryEmit(IntegrationViewEvent.ShowProgress)
        // The same sharedPagination object is passed as the request's pagination, so the cursor
        // written by the mapper is what the next MoreSearch sends.
        postSearchUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = ElasticSearchItem(
                viewState.postSearchFilterItem.value,
                viewState.commonFilterItem.value,
                viewState.sharedPagination
            ),
            mapper = ::mapPostSearchResponse,
            onSuccess = ::onPostSearchSuccess,
            onError = ::onPostSearchError,
            onCancel = ::logPostSearchCancel,
            onComplete = ::onPostSearchComplete
        )
    }

    /**
     * Runs on each response before onSuccess and saves the next-page flag, score and pageTargetId
     * into sharedPagination for the following page request. The flag is true only for an exact
     * "Y".
     */
    private fun mapPostSearchResponse(response: ResponseElasticPostSearchApi): List<CommtRec> {
        with(viewState.sharedPagination) {
            elasticNextPageYn = response.elasticNextPageYn == "Y"
            score = response.score
            pageTargetId = response.pageTargetId
        }
        return response.commtRec
    }

    private fun onPostSearchSuccess(it: List<CommtRec>) {
        PrintLog.printErrorLog("LMH", "get List Size ${it.size}")
        // Appends instead of replacing: 20 posts already shown plus a page of 20 gives a list of
        // 40; a null current value counts as empty, so the first page is simply the response.
        viewState.postRec.postValue(viewState.postRec.value.orEmpty() + it)
    }

    private fun onPostSearchError(t: Throwable) {
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError)
        }
        ErrorLogger.e("Response Error ", t, "LMH")
    }

    /**
     * Clearing trySend here allows the next page request; until complete runs, the guard in the
     * search methods drops new requests.
     */
    private fun onPostSearchComplete() {
        eventFlow.tryEmit(IntegrationViewEvent.HideProgress)
        viewState.sharedPagination.trySend = false
    }

    /**
     * Same guard-and-append flow as searchPost, on sharedPagination, but its results go to
     * remarkRec.
     */
    private fun searchRemark() {
        if (viewState.sharedPagination.trySend) return
        viewState.sharedPagination.trySend = true
        eventFlow.tryEmit(IntegrationViewEvent.ShowProgress)
        remarkSearchUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = ElasticSearchItem(
                viewState.remarkSearchFilterItem.value,
                viewState.commonFilterItem.value,
                viewState.sharedPagination
            ),
            mapper = ::mapRemarkSearchResponse,
            onSuccess = ::onRemarkSearchSuccess,
            onError = ::onRemarkSearchError,
            onCancel = ::logRemarkSearchCancel,
            onComplete = ::onRemarkSearchComplete
        )
    }

    /**
     * The remark response is read as a post-search response and its commtRec list is returned; the
     * conversion to remark records happens in onRemarkSearchSuccess.
     */
    private fun mapRemarkSearchResponse(it: ResponseElasticPostSearchApi): List<CommtRec> {
        with(viewState.sharedPagination) {
            elasticNextPageYn = it.elasticNextPageYn == "Y"
            score = it.score
            pageTargetId = it.pageTargetId
        }
        return it.commtRec
    }

    private fun onRemarkSearchSuccess(it: List<CommtRec>) {
        PrintLog.printErrorLog("LMH", "get List Size ${it.size}")
        // Each CommtRec in the page is converted with toRemarkRec before being appended to the
        // existing remark list.
        viewState.remarkRec.postValue(viewState.remarkRec.value.orEmpty() + it.map { it.toRemarkRec() })
    }

    private fun onRemarkSearchError(t: Throwable) {
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError)
        }
        ErrorLogger.e("Response Error ", t, "LMH")
    }

    private fun onRemarkSearchComplete() {
        // Unlike the other complete callbacks, HideProgress is sent with a suspending emit inside
        // a launched coroutine, while trySend is still cleared at once.
        viewModelScope.launch {
            eventFlow.emit(IntegrationViewEvent.HideProgress)
        }
        viewState.sharedPagination.trySend = false
    }

    /**
     * Project-file search uses its own projectFilePagination, so it can run at the same time as
     * the chatting-file search that FILE mode starts alongside it.
     */
    private fun searchFile() {
        if (viewState.projectFilePagination.trySend) return
        viewState.projectFilePagination.trySend = true
        eventFlow.tryEmit(IntegrationViewEvent.ShowProgress)
        fileSearchUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = ElasticSearchItem(
                viewState.fileSearchFilterItem.value,
                viewState.commonFilterItem.value,
                viewState.projectFilePagination
            ),
            mapper = ::mapFileSearchResponse,
            onSuccess = ::onFileSearchSuccess,
            onError = ::onFileSearchError,
            onCancel = ::logFileSearchCancel2,
            onComplete = ::onFileSearchComplete,
        )
    }

    /**
     * Stores the project-file next-page cursor in projectFilePagination for the next
     * MoreProjectFileSearch or MoreSearch.
     */
    private fun mapFileSearchResponse(it: ResponseElasticFileSearchApi): List<FileRec> {
        with(viewState.projectFilePagination) {
            elasticNextPageYn = it.elasticNextPageYn == "Y"
            score = it.score
            pageTargetId = it.pageTargetId
        }
        return it.fileRec
    }

    /**
     * Appends the new page of project files to the existing list, starting from empty when the
     * LiveData has no value.
     */
    private fun onFileSearchSuccess(it: List<FileRec>) {
        PrintLog.printErrorLog("LMH", "get List Size ${it.size}")
        viewState.projectFileRec.postValue(viewState.projectFileRec.value.orEmpty() + it)
    }

    private fun onFileSearchError(t: Throwable) {
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError)
        }
        ErrorLogger.e("Response Error ", t, "LMH")
    }

    /**
     * Clears only the project-file guard; the chatting-file request keeps its own flag.
     */
    private fun onFileSearchComplete() {
        eventFlow.tryEmit(IntegrationViewEvent.HideProgress)
        viewState.projectFilePagination.trySend = false
    }

    /**
     * Chatting-file search is guarded by chattingFilePagination, separate from the project-file
     * guard, so the two FILE requests do not block each other.
     */
    private fun searchChattingFile() {
        if (viewState.chattingFilePagination.trySend) return
        viewState.chattingFilePagination.trySend = true
        eventFlow.tryEmit(IntegrationViewEvent.ShowProgress)
        // Sends the same fileSearchFilterItem as the project-file search, so one file-type filter
        // applies to both file lists.
        chattingFileSearchUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = ElasticSearchItem(
                viewState.fileSearchFilterItem.value,
                viewState.commonFilterItem.value,
                viewState.chattingFilePagination
            ),
            mapper = ::mapChattingFileSearchResponse,
            onSuccess = ::onChattingFileSearchSuccess,
            onError = ::onChattingFileSearchError,
            onCancel = ::logChattingFileSearchCancel,
            onComplete = ::onChattingFileSearchComplete,
        )
    }

    /**
     * Stores the chatting-file next-page cursor in chattingFilePagination; the response's fileRec
     * list is returned as chatting-file records.
     */
    private fun mapChattingFileSearchResponse(it: ResponseElasticChattingFileSearchApi): List<ChattingFileRec> {
        with(viewState.chattingFilePagination) {
            elasticNextPageYn = it.elasticNextPageYn == "Y"
            score = it.score
            pageTargetId = it.pageTargetId
        }
        return it.fileRec
    }

    /**
     * Appends the new page of chatting files to the existing list.
     */
    private fun onChattingFileSearchSuccess(it: List<ChattingFileRec>) {
        PrintLog.printErrorLog("LMH", "get List Size ${it.size}")
        viewState.chattingFileRec.postValue(viewState.chattingFileRec.value.orEmpty() + it)
    }

    private fun onChattingFileSearchError(t: Throwable) {
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError)
        }
        ErrorLogger.e("Response Error ", t, "LMH")
    }

    /**
     * Clears the chatting-file guard so the next chatting-file page can be requested.
     */
    private fun onChattingFileSearchComplete() {
        eventFlow.tryEmit(IntegrationViewEvent.HideProgress)
        viewState.chattingFilePagination.trySend = false
    }

    /**
     * Paged project search on sharedPagination, with the same guard, cursor update and append flow
     * as the post search.
     */
    private fun searchProject() {
        if (viewState.sharedPagination.trySend) return
        viewState.sharedPagination.trySend = true
        eventFlow.tryEmit(IntegrationViewEvent.ShowProgress)
        projectSearchUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = ElasticSearchItem(
                viewState.projectSearchFilterItem.value,
                viewState.commonFilterItem.value,
                viewState.sharedPagination
            ),
            mapper = ::mapProjectSearchResponse,
            onSuccess = ::onProjectSearchSuccess,
            onError = ::onProjectSearchError,
            onCancel = ::logProjectSearchCancel2,
            onComplete = ::onProjectSearchComplete,
        )
    }

    /**
     * Stores the project next-page cursor in sharedPagination and returns the colaboRec list.
     */
    private fun mapProjectSearchResponse(response: ResponseElasticProjectSearchApi): List<ColaboRec> {
        with(viewState.sharedPagination) {
            elasticNextPageYn = response.elasticNextPageYn == "Y"
            score = response.score
            pageTargetId = response.pageTargetId
        }
        return response.colaboRec
    }

    /**
     * Appends the new project page to the existing project list.
     */
    private fun onProjectSearchSuccess(it: List<ColaboRec>) {
        PrintLog.printErrorLog("LMH", "get List Size ${it.size}")
        viewState.projectRec.postValue(viewState.projectRec.value.orEmpty() + it)
    }

    private fun onProjectSearchError(t: Throwable) {
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError)
        }
        ErrorLogger.e("Response Error ", t, "LMH")
    }

    /**
     * Hides progress and clears the shared guard, allowing the next sharedPagination request from
     * any of the four categories that use it.
     */
    private fun onProjectSearchComplete() {
        eventFlow.tryEmit(IntegrationViewEvent.HideProgress)
        viewState.sharedPagination.trySend = false
    }

    /**
     * Paged chatting search on sharedPagination, following the same guard, cursor and append
     * pattern.
     */
    private fun searchChatting() {
        if (viewState.sharedPagination.trySend) return
        viewState.sharedPagination.trySend = true
        eventFlow.tryEmit(IntegrationViewEvent.ShowProgress)
        chattingSearchUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = ElasticSearchItem(
                viewState.fileSearchFilterItem.value,
                viewState.commonFilterItem.value,
                viewState.sharedPagination
            ),
            mapper = ::mapChattingSearchResponse,
            onSuccess = ::onChattingSearchSuccess,
            onError = ::onChattingSearchError,
            onCancel = ::logChattingSearchCancel2,
            onComplete = ::onChattingSearchComplete,
        )
    }

    /**
     * Stores the chatting next-page cursor in sharedPagination and returns the chattingRec list.
     */
    private fun mapChattingSearchResponse(it: ResponseElasticChatSearchApi): List<ChattingRec> {
        with(viewState.sharedPagination) {
            elasticNextPageYn = it.elasticNextPageYn == "Y"
            score = it.score
            pageTargetId = it.pageTargetId
        }
        return it.chattingRec
    }

    /**
     * Appends the new chatting page to the existing chatting list.
     */
    private fun onChattingSearchSuccess(it: List<ChattingRec>) {
        PrintLog.printErrorLog("LMH", "get List Size ${it.size}")
        viewState.chattingRec.postValue(viewState.chattingRec.value.orEmpty() + it)
    }

    private fun onChattingSearchError(t: Throwable) {
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError)
        }
        ErrorLogger.e("Response Error ", t, "LMH")
    }

    private fun onChattingSearchComplete() {
        eventFlow.tryEmit(IntegrationViewEvent.HideProgress)
        viewState.sharedPagination.trySend = false
    }

    /**
     * Asks the file-check use case how to handle a project attachment; the result is posted to
     * responseActFileCheck for the screen to act on.
     */
    private fun downloadProjectFile(
        fileRec: FileRec,
        intent: Intent,
        isDownloadOnly: Boolean
    ) {
        // Uses RUN_EXIST_JOB_IF_LAUNCHED instead of the searches' CANCEL_AND_RELAUNCH, and no
        // progress event is sent around this request.
        actFileCheckUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestActFileCheckReqData(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                null,
                atchRec = arrayListOf(
                    RequestActFileCheckAtchRec(
                        atchSrno = fileRec.atchSrno,
                        randKey = fileRec.randKey,
                        useInttId = fileRec.useInttId,
                        orcpFileNm = fileRec.orcpFileNm,
                        colaboSrno = fileRec.colaboSrno,
                        "",
                        colaboCommtSrno = fileRec.colaboCommtSrno,
                        roomSrno = "",
                        roomChatSrno = "",
                        rgsnDttm = fileRec.rgsnDttm.orEmpty(),
                        fileType = CommonUtil.isFileTypeFromFileViewer(fileRec.orcpFileNm),
                        messageSrno = ""
                    )
                ),
                mode =
                if (isDownloadOnly) "SAVE" else FileSecurityUtil.getActFileCheckMode(
                    context, fileRec.orcpFileNm, fileRec.atchSrno, funcDeployList.USE_STREAMING_MODE.isNotNullOrBlank()
                )
            ),
            mapper = { (data, nativeCallFileExt) ->
                ActFileCheckData(
                    data.errMsg,
                    data.randKey,
                    data.viewerUrl,
                    data.filePath,
                    data.downloadFile,
                    intent,
                    nativeCallFileExt,
                    data.externalFileUrl
                )
            },
            onSuccess = {
                viewState.responseActFileCheck.postValue(it)
            },
            onError = {
                if (it is ResponseErrorException) {
                    // Only a ResponseErrorException is shown to the user; any other failure of the
                    // file check ends without a message or a log entry.
                    setGlobalErrorMessage(it.isResponseError)
                }
            },
            onComplete = {}
        )
    }

    /**
     * Chatting-attachment version of downloadProjectFile: the room and room-chat serial numbers
     * are filled in, while the project serials are sent as empty strings.
     */
    private fun downloadChattingFile(
        chattingFileRec: ChattingFileRec,
        intent: Intent,
        isDownloadOnly: Boolean
    ) {
        // The mode is "SAVE" for download-only; otherwise it comes from FileSecurityUtil, using
        // the file name, the attachment serial and whether the USE_STREAMING_MODE flag is
        // non-blank.
        actFileCheckUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestActFileCheckReqData(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                null,
                atchRec = arrayListOf(
                    RequestActFileCheckAtchRec(
                        atchSrno = chattingFileRec.atchSrno,
                        randKey = chattingFileRec.randKey,
                        useInttId = chattingFileRec.useInttId,
                        orcpFileNm = chattingFileRec.orcpFileNm,
                        colaboSrno = "",
                        "",
                        colaboCommtSrno = "",
                        roomSrno = chattingFileRec.roomSrno,
                        roomChatSrno = chattingFileRec.roomChatSrno,
                        rgsnDttm = chattingFileRec.rgsnDttm.orEmpty(),
                        fileType = CommonUtil.isFileTypeFromFileViewer(chattingFileRec.orcpFileNm),
                        messageSrno = ""
                    )
                ),
                mode =
                if (isDownloadOnly) "SAVE" else FileSecurityUtil.getActFileCheckMode(
                    context, chattingFileRec.orcpFileNm , chattingFileRec.atchSrno, funcDeployList.USE_STREAMING_MODE.isNotNullOrBlank()
                )
            ),
            mapper = { (data, nativeCallFileExt) ->
                ActFileCheckData(
                    data.errMsg,
                    data.randKey,
                    data.viewerUrl,
                    data.filePath,
                    data.downloadFile,
                    intent,
                    nativeCallFileExt,
                    data.externalFileUrl
                )
            },
            onSuccess = {
                viewState.responseActFileCheck.postValue(it)
            },
            onError = {
                if (it is ResponseErrorException) {
                    // As in the project-file check, only response errors reach the user; other
                    // errors are dropped.
                    setGlobalErrorMessage(it.isResponseError)
                }
            },
            onComplete = {  }
        )
    }

    /**
     * Static helpers referenced as onCancel callbacks by the search methods.
     */
    companion object {
        // Cancel callbacks of the searches: each only logs.
        @JvmStatic fun logTotalSearchCancel() = PrintLog.printErrorLog("LMH", "cancel")
        @JvmStatic fun logPostSearchCancel() = PrintLog.printErrorLog("LMH", "cancel")
        @JvmStatic fun logRemarkSearchCancel() = PrintLog.printErrorLog("LMH", "cancel")
        @JvmStatic fun logFileSearchCancel2() = PrintLog.printErrorLog("LMH", "cancel")
        @JvmStatic fun logChattingFileSearchCancel() = PrintLog.printErrorLog("LMH", "cancel")
        @JvmStatic fun logProjectSearchCancel2() = PrintLog.printErrorLog("LMH", "cancel")
        @JvmStatic fun logChattingSearchCancel2() = PrintLog.printErrorLog("LMH", "cancel")
        @JvmStatic fun logChattingFileSearchCancel2() = PrintLog.printErrorLog("LMH", "cancel")
        @JvmStatic fun logFileSearchCancel() = PrintLog.printErrorLog("LMH", "cancel")
        @JvmStatic fun logProjectSearchCancel() = PrintLog.printErrorLog("LMH", "cancel")
        @JvmStatic fun logRemarkSearchCancel2() = PrintLog.printErrorLog("LMH", "cancel")

        /** The completion callback that does nothing. */
        @JvmStatic fun onNoOp() = Unit
    }
}
