/*
 * Drives an AI task search screen. The fragment posts TaskAiFilterViewModelEvent values through
 * setEvent, a single collector started in init dispatches them, and results go back as
 * TaskAiFilterEventState values on event or as LiveData in viewState. A typed search first sends
 * the word as a JSON prompt to the srnos use case, reads an action from the reply, then asks the
 * task list use case for tasks by the returned prompt log serial. A recent-word search sends its
 * stored srnos and then reuses the same srnos for the task list request. canSend works as a lock
 * shared by both flows: it is set false when a search starts and set true by whichever callback
 * ends the chain.
 */
package com.ui.screen.task.ai

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.task.PromptRecentSearchRec
import com.data.remote.dto.task.RequestLLMPromptTaskFilterRecentSearchWord
import com.data.remote.dto.task.RequestLLMPromptTaskFilterSearchSrnos
import com.data.remote.dto.task.ResponseLLMPromptTaskFilterRecentSearchWord
import com.data.remote.dto.task.ResponseSrnosPrompt
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.BaseUseCase
import com.domain.usecase.task.GetTaskAiFilterRecentSearchWordUseCase
import com.domain.usecase.task.GetTaskAiFilterSrnosUseCase
import com.domain.usecase.task.SearchTaskAiFilterUseCase
import com.google.gson.Gson
import com.ui.screen.task.ai.TaskAiFilterFragment.TaskAiFilterEventState
import com.ui.screen.task.ai.TaskAiFilterFragment.TaskAiFilterViewState
import com.ui.screen.task.ai.TaskAiFilterFragment.TaskAiFilterViewStateImpl
import com.ui.screen.task.ai.model.InputPromptData
import com.ui.screen.task.ai.model.InputSrnosData
import com.ui.screen.task.ai.model.SearchWordData
import com.ui.screen.task.ai.types.AiSearchMode
import com.brilalin.bizplay.collabo.chatting.model.RequestActTaskList
import com.brilalin.bizplay.collabo.chatting.model.ResponseActTaskListData
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import app.support.ErrorLogger
import core.data.model.AiUsageExceedException
import core.data.model.BaseResponseK
import core.data.model.FlowDeliveryMessageException
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

/**
 * Hilt supplies the application context, used for BizPref reads and string resources, and the
 * three use cases. CancelJob stops the srnos and task list use cases, but not the recent search
 * word use case.
 */
@HiltViewModel
class TaskAiFilterViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val taskAiFilterUseCase: SearchTaskAiFilterUseCase,
    private val getTaskAiFilterRecentSearchWordUseCase: GetTaskAiFilterRecentSearchWordUseCase,
    private val getTaskAiFilterSrnosUseCase: GetTaskAiFilterSrnosUseCase,
) : BaseViewModel() {
    /**
     * Mutable backing state, exposed only through the read-only viewState. The screen starts in
     * Recommend mode with no recommended keywords, and isRecentListEmpty stays false until a fetch
     * reports otherwise. canSend and adapterListMap also live here but are not set in this
     * constructor.
     */
    private val viewStateImpl = TaskAiFilterViewStateImpl(
        aiSearchMode = MutableLiveData(AiSearchMode.Recommend),
        recommendKeyword = MutableLiveData(emptyList()),
        isRecentListEmpty = MutableLiveData(false),
    )
    /**
     * Serializes InputPromptData and InputSrnosData into the JSON strings sent as prompts.
     */
    private val gson: Gson = Gson()
    val viewState: TaskAiFilterViewState = viewStateImpl
    /**
     * Built with no replay and no buffer, so each emit from setEvent waits until the collector
     * started in collectEvent takes the event. Events are handled one at a time, in the order they
     * were emitted.
     */
    private val viewModelEvents: MutableSharedFlow<TaskAiFilterViewModelEvent> = MutableSharedFlow()

    /**
     * One-shot results for the fragment. Callbacks post to it with tryEmit, while the task list
     * result is sent with emit inside a coroutine.
     */
    private val eventState: MutableEventFlow<TaskAiFilterEventState> = MutableEventFlow()
    val event: EventFlow<TaskAiFilterEventState> get() = eventState.asEventFlow()

    companion object {
        // Response unwrapping of the use-case calls: an error result throws, else the first
        // record is returned.
        @JvmStatic
        fun unwrapSrnosPrompt(response: BaseResponseK<*>): ResponseSrnosPrompt {
            // The return value is ignored and the call is made only for its effect. first() throws
            // NoSuchElementException when respData is empty, and the cast throws when the first
            // record is of another type.
            response.isResponseError()
            return response.respData.first() as ResponseSrnosPrompt
        }

        // Delegates to unwrapSrnosPrompt, so both give the same result.
        @JvmStatic
        fun unwrapSrnosPromptResult(response: BaseResponseK<*>): ResponseSrnosPrompt = unwrapSrnosPrompt(response)

        @JvmStatic
        fun unwrapActTaskListData(response: BaseResponseK<*>): ResponseActTaskListData {
            response.isResponseError()
            return response.respData.first() as ResponseActTaskListData
        }

        @JvmStatic
        fun unwrapRecentSearchRecs(response: BaseResponseK<*>): List<PromptRecentSearchRec> {
            response.isResponseError()
            return (response.respData.first() as ResponseLLMPromptTaskFilterRecentSearchWord).recentSearchRec
        }

        // Keys read from the JSON text in ResponseSrnosPrompt.prompt: the action string sits in
        // the object stored under output.
        const val ACTION_KEY = "action"
        const val OUTPUT_KEY = "output"
        const val LOG_TAG = "TaskAiFilterLog"
    }

    /**
     * Starts the one event collector at construction, so events later posted through setEvent have
     * a subscriber.
     */
    init {
        collectEvent()
    }

    fun setEvent(event: TaskAiFilterViewModelEvent) {
        // Emits from a new coroutine so callers need not suspend. That coroutine waits until the
        // collector accepts the event.
        viewModelScope.launch {
            viewModelEvents.emit(event)
        }
    }

    private fun collectEvent() {
        viewModelScope.launch {
            viewModelEvents.collect { event ->
                when (event) {
                    is TaskAiFilterViewModelEvent.SearchWord -> {
                        // The mode switches to Searching before onSearchStart checks canSend, so
                        // it changes even when the request is then dropped.
                        viewStateImpl.aiSearchMode.value = AiSearchMode.Searching
                        onSearchWordEvent(index = event.index, searchWord = event.searchWord, colaboSrno = event.colaboSrno)
                    }

                    is TaskAiFilterViewModelEvent.SearchRecentWord -> {
                        // Same order for recent words: the mode changes before
                        // onSearchRecentWordEvent checks canSend and srnos.
                        viewStateImpl.aiSearchMode.value = AiSearchMode.Searching
                        onSearchRecentWordEvent(
                            index = event.index,
                            searchWord = event.searchWord,
                            srnos = event.srnos,
                            colaboSrno = event.colaboSrno
                        )
                    }

                    TaskAiFilterViewModelEvent.FetchRecentKeyword -> onFetchRecentKeywordEvent()
                    // Resets through resetSearch, the same method the fragment can call directly.
                    TaskAiFilterViewModelEvent.Initialize -> resetSearch()
                    // Stops the srnos and task list requests but not a recent keyword fetch.
                    // Setting canSend back is left to the callbacks those requests were given.
                    TaskAiFilterViewModelEvent.CancelJob -> {
                        taskAiFilterUseCase.cancelJob()
                        getTaskAiFilterSrnosUseCase.cancelJob()
                    }
                }
            }
        }
    }

    private fun onFetchRecentKeywordEvent() {
        // Loads recent search words for the user id and registration time read from BizPref.
        // extractRecentSearchRecs unwraps the reply and updateRecentKeywords takes the list;
        // failures go to onRecentSearchError.
        getTaskAiFilterRecentSearchWordUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestLLMPromptTaskFilterRecentSearchWord(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            ),
            mapper = ::extractRecentSearchRecs,
            onSuccess = ::updateRecentKeywords,
            onError = { onRecentSearchError(it) },
        )
    }

    /**
     * First step of a typed search: sends the word to get an action and a prompt log serial, then
     * hands a successful reply to onActionSearchSuccess. onError, onCancel and an empty completion
     * each restore canSend. After a success canSend stays false until onActionSearchSuccess or the
     * task list request restores it.
     */
    private fun onSearchWordEvent(index: Int, searchWord: String, colaboSrno: String) {
        onSearchStart(searchWord = searchWord) {
            // The word is wrapped in InputPromptData and serialized, so the request carries JSON
            // rather than the raw text.
            val inputPromptDataString = gson.toJson(InputPromptData(input = searchWord))
            // Set by the success, error and cancel callbacks. If onComplete runs while it is still
            // false, canSend is restored and a SearchError with AI_A_016 is posted for the row.
            var received = false
            // onStart posts AddSearching for the row at index, so the fragment can show progress
            // before any reply.
            getTaskAiFilterSrnosUseCase.execute(
                launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                scope = viewModelScope,
                params = RequestLLMPromptTaskFilterSearchSrnos(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    inputPromptString = inputPromptDataString
                ),
                onStart = {
                    eventState.tryEmit(TaskAiFilterEventState.AddSearching(index = index))
                },
                mapper = ::parseSrnosPrompt,
                onSuccess = { received = true; onActionSearchSuccess(index, searchWord, it, colaboSrno) },
                onError = { received = true;
                    handleSearchError(index = index, throwable = it)
                    viewStateImpl.canSend.value = true
                },
                onCancel = { received = true; viewStateImpl.canSend.value = true },
                onComplete = {
                    if (received) return@execute
                    viewStateImpl.canSend.value = true
                    val message = context.getString(core.conf.R.string.AI_A_016)
                    eventState.tryEmit(TaskAiFilterEventState.SearchError(index = index, message = message))
                }
            )
        }
    }

    /**
     * Search from a stored recent word. The known srnos is sent as InputSrnosData, and the reply
     * only supplies the action for AddCreating. The same srnos is then passed to searchActTaskList
     * as the prompt serial; no serial is taken from the reply.
     */
    private fun onSearchRecentWordEvent(index: Int, searchWord: String, srnos: String, colaboSrno: String) {
        // Same guard as onSearchStart, keyed on srnos instead of the word. A blank srnos is
        // dropped, as is any request while a send is in progress.
        if (viewStateImpl.canSend.value == false || srnos.isBlank()) return
        viewStateImpl.canSend.value = false
        // Exceptions thrown while building or starting the request are caught and dropped.
        runCatching {
            val inputSrnosString = gson.toJson(InputSrnosData(srnos = listOf(srnos)))
            var received = false
            getTaskAiFilterSrnosUseCase.execute(
                launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                scope = viewModelScope,
                params = RequestLLMPromptTaskFilterSearchSrnos(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    inputPromptString = inputSrnosString,
                ),
                onStart = {
                    eventState.tryEmit(TaskAiFilterEventState.AddSearching(index))
                },
                mapper = ::extractSrnosPrompt,
                onSuccess = { response -> received = true;
                    runCatching {
                        // The expected shape is an object whose output member holds the action.
                        // Malformed JSON or a missing output member throws and lands in onFailure.
                        val jsonObject = JSONObject(response.prompt)
                        val output = jsonObject.getJSONObject(OUTPUT_KEY)
                        val action = output.getStringOrDefault(ACTION_KEY)
                        eventState.tryEmit(TaskAiFilterEventState.AddCreating(index, action))
                        PrintLog.printSingleLog(LOG_TAG, "receiveAction $action")
                    }.onFailure {
                        // When parsing fails, AddCreating is posted with an empty action, so one
                        // AddCreating goes out either way. The task list search below runs in both
                        // cases.
                        eventState.tryEmit(TaskAiFilterEventState.AddCreating(index, ""))
                    }
                    searchActTaskList(index, searchWord, srnos, colaboSrno)
                },
                onError = { received = true;
                    handleSearchError(index, it)
                    viewStateImpl.canSend.value = true
                },
                onCancel = { received = true; viewStateImpl.canSend.value = true },
                onComplete = {
                    if (received) return@execute
                    viewStateImpl.canSend.value = true
                    val message = context.getString(core.conf.R.string.AI_A_016)
                    eventState.tryEmit(TaskAiFilterEventState.SearchError(index, message))
                }
            )
        }
    }

    /**
     * Handles a typed search reply. It posts AddCreating with the parsed action, or with an empty
     * action if parsing fails, then continues with the reply's promptLogSrno.
     */
    private fun onActionSearchSuccess(index: Int, prompt: String, response: ResponseSrnosPrompt, colaboSrno: String) {
        runCatching {
            val jsonObject = JSONObject(response.prompt)
            val output = jsonObject.getJSONObject(OUTPUT_KEY)
            val action = output.getStringOrDefault(ACTION_KEY)
            eventState.tryEmit(TaskAiFilterEventState.AddCreating(index, action))
            PrintLog.printSingleLog(LOG_TAG, "receiveAction $action")
        }.onFailure {
            eventState.tryEmit(TaskAiFilterEventState.AddCreating(index, ""))
        }

        // A blank serial becomes null so the elvis branch runs. For example, a promptLogSrno of
        // two spaces is blank, so no task list request is made and the user gets SearchError
        // AI_A_006.
        response.promptLogSrno.let { srno ->
            if (srno.isBlank()) {
                null
            } else {
                srno
            }
        }?.let { taskSrno -> searchActTaskList(index, prompt, promptSrno = taskSrno, colaboSrno) }
            ?: let {
                // Here let runs on the view model itself. It is reached only for a blank serial,
                // because searchActTaskList returns Unit, which is not null.
                viewStateImpl.canSend.value = true
                val message = context.getString(core.conf.R.string.AI_A_006)
                eventState.tryEmit(TaskAiFilterEventState.SearchError(index, message))
            }
    }

    private fun onSearchStart(
        searchWord: String,
        onSearch: () -> Unit,
    ) {
        // Returns when a send is in progress or the word is empty. Only a non-empty word proceeds,
        // and only while canSend is not false.
        if (viewStateImpl.canSend.value == false || searchWord.isEmpty()) return
        // canSend stays false until onError, cancel or the empty completion of the srnos request, a blank
        // prompt log serial, or the completion of the task list request, sets it back.
        viewStateImpl.canSend.value = false
        // Exceptions from onSearch, such as those thrown while building the request, are caught
        // and dropped.
        runCatching {
            onSearch()
        }
    }

    /**
     * Turns a failure into what the user sees: a SearchError with a message for the row at index
     * or, for AiUsageExceedException, ShowAiReviewPopup with no row message. It leaves canSend
     * alone, so callers restore it where needed.
     */
    private fun handleSearchError(
        index: Int,
        throwable: Throwable,
    ) {
        ErrorLogger.logError("task ai search onError ", throwable, LOG_TAG)
        when (throwable) {
            is ResponseErrorException -> {
                // LanguageUtil turns the error code carried by the exception into localized text.
                // If that text is empty, TOAST_A_018 is used instead.
                val code = throwable.isResponseError
                var message = LanguageUtil.getStringFromCode(
                    context = context,
                    response = code
                )
                if (message.isEmpty()) {
                    message = context.getString(core.conf.R.string.TOAST_A_018)
                }
                eventState.tryEmit(
                    TaskAiFilterEventState.SearchError(
                        index = index,
                        message = message
                    )
                )
            }

            is FlowDeliveryMessageException -> {
                // The exception's own message is shown unless it is empty, in which case
                // TOAST_A_018 is used.
                var message = throwable.message
                if (message.isEmpty()) {
                    message = context.getString(core.conf.R.string.TOAST_A_018)
                }
                eventState.tryEmit(TaskAiFilterEventState.SearchError(index = index, message = message))
            }

            is AiUsageExceedException -> {
                eventState.tryEmit(TaskAiFilterEventState.ShowAiReviewPopup)
            }

            else -> {
                // Every other throwable gets the generic TOAST_A_018 text.
                val message = context.getString(core.conf.R.string.TOAST_A_018)
                eventState.tryEmit(TaskAiFilterEventState.SearchError(index = index, message = message))
            }
        }
    }

    /**
     * Last step of both searches: requests the tasks tied to promptSrno within the given
     * colaboSrno, with pgPerCnt sent as 50. A blank promptSrno makes no request, but both callers
     * pass only non-blank values.
     */
    private fun searchActTaskList(
        index: Int,
        prompt: String,
        promptSrno: String = "",
        colaboSrno: String,
    ) {
        if (promptSrno.isNotBlank()) {
            runCatching {
                // The serial is wrapped as a one-element srnos list and sent as JSON in the prompt
                // field.
                val inputSrnosString = gson.toJson(InputSrnosData(srnos = listOf(promptSrno)))
                PrintLog.printSingleLog(LOG_TAG, "Request TaskAiFilter JSON $inputSrnosString")
                // onComplete restores canSend for this request, whatever its outcome.
                var received = false
                taskAiFilterUseCase.execute(
                    launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                    scope = viewModelScope,
                    params = RequestActTaskList(
                        userId = BizPref.Config.getUserId(context),
                        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                        useInttId = BizPref.Config.getUseInttId(context),
                        pgPerCnt = "50",
                        colaboSrno = colaboSrno,
                        taskSrno = "",
                        prompt = inputSrnosString
                    ),
                    mapper = ::extractActTaskListData,
                    onSuccess = { task -> received = true;
                        PrintLog.printSingleLog(
                            LOG_TAG,
                            "Get TaskAiList ${task.taskList.size}"
                        )
                        viewModelScope.launch {
                            // A reply with no taskRecord entries is reported as SearchError
                            // AI_A_006. Otherwise SetList gets the prompt and taskList; the prompt
                            // is the typed or recent word, not the JSON that was sent.
                            if (task.taskRecord.isEmpty()) {
                                val message = context.getString(core.conf.R.string.AI_A_006)
                                eventState.emit(TaskAiFilterEventState.SearchError(index = index, message = message))
                            } else {
                                eventState.emit(TaskAiFilterEventState.SetList(prompt, task.taskList))
                            }
                        }
                    },
                    onError = { received = true; handleSearchError(index, it) },
                    onCancel = { received = true },
                    onComplete = {
                        viewStateImpl.canSend.value = true
                        if (received) return@execute
                        val message = context.getString(core.conf.R.string.AI_A_016)
                        eventState.tryEmit(TaskAiFilterEventState.SearchError(index = index, message = message))
                    }
                )
            }
        }
    }

    /**
     * Cancels only the task list request, not the srnos request. It then tells the fragment to
     * clear its list, empties adapterListMap and returns to Recommend mode, leaving canSend as it
     * is.
     */
    fun resetSearch() {
        taskAiFilterUseCase.cancelJob()
        eventState.tryEmit(TaskAiFilterEventState.ListClear)
        viewStateImpl.adapterListMap.clear()
        viewStateImpl.aiSearchMode.value = AiSearchMode.Recommend
    }

    /**
     * Mapper for typed searches, with the same body as extractSrnosPrompt and unwrapSrnosPrompt,
     * but public, unlike the other mappers.
     */
    fun parseSrnosPrompt(response: BaseResponseK<*>): ResponseSrnosPrompt {
        response.isResponseError()
        return response.respData.first() as ResponseSrnosPrompt
    }

    private fun extractSrnosPrompt(response: BaseResponseK<*>): ResponseSrnosPrompt {
        response.isResponseError()
        return response.respData.first() as ResponseSrnosPrompt
    }

    private fun extractActTaskListData(response: BaseResponseK<*>): ResponseActTaskListData {
        response.isResponseError()
        return response.respData.first() as ResponseActTaskListData
    }

    private fun extractRecentSearchRecs(response: BaseResponseK<*>): List<PromptRecentSearchRec> {
        response.isResponseError()
        return (response.respData.first() as ResponseLLMPromptTaskFilterRecentSearchWord).recentSearchRec
    }

    /**
     * Keeps records with a non-blank srno, takes the first five, and sets isRecentListEmpty from
     * that filtered list. For example, seven records, two of them with a blank srno, leave five,
     * all shown, with the flag false. If none remain, the keyword list is empty and the flag is
     * true.
     */
    private fun updateRecentKeywords(responseData: List<PromptRecentSearchRec>) {
        viewStateImpl.recommendKeyword.value = responseData.filter { it.srno.isNotNullOrBlank() }
            .take(5).also {
                viewStateImpl.isRecentListEmpty.value = it.isEmpty()
            }.map {
                SearchWordData(
                    searchWord = it.cntn,
                    srnos = it.srno,
                )
            }
    }

    /**
     * A failed fetch marks the recent list empty. Only usage-limit and response errors get user
     * feedback; any other failure is just logged.
     */
    private fun onRecentSearchError(throwable: Throwable) {
        viewStateImpl.isRecentListEmpty.value = true
        if (throwable is AiUsageExceedException) {
            eventState.tryEmit(TaskAiFilterEventState.ShowAiReviewPopup)
        } else if (throwable is ResponseErrorException) {
            setGlobalErrorMessage(throwable.isResponseError)
        }
        ErrorLogger.logError("GET RecentSearchWord ERROR ", throwable, LOG_TAG)
    }

    /**
     * Inputs accepted by setEvent. colaboSrno defaults to empty and goes unchanged into the task
     * list request. SearchRecentWord carries the stored srnos, which is used in place of a typed
     * prompt.
     */
    sealed interface TaskAiFilterViewModelEvent {
        data class SearchWord(val index: Int, val searchWord: String, val colaboSrno: String = "") : TaskAiFilterViewModelEvent
        data class SearchRecentWord(val index: Int, val searchWord: String, val srnos: String, val colaboSrno: String = "") :
            TaskAiFilterViewModelEvent

        object FetchRecentKeyword : TaskAiFilterViewModelEvent
        object Initialize : TaskAiFilterViewModelEvent
        object CancelJob : TaskAiFilterViewModelEvent
    }
}
