/*
 * Backs the note detail screen: it loads one note, and bookmarks, deletes, retrieves or clears a
 * read alarm for it, reporting results through state flows and one-shot events. Screen input
 * arrives through setNoteDetailEvent and setBookmarkEvent, which feed two shared flows whose
 * collectors start in init, so each flow's events are handled in order within viewModelScope.
 * Loading and retrieval chain repository flows through helper objects that are handed this view
 * model, while callers observe only viewState, eventState and noteDetailEventState. Progress and
 * navigation go out on eventFlow, and changes other screens must see go out on NoteEventBus. The
 * bookmark and read-alarm requests take the user id and registration time from BizPref.Config with
 * the application context.
 */
package com.ui.screen.note

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.note.ResponseActDetailMessageRead
import com.data.remote.dto.note.ResponseActMessageInsert
import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkDelete
import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkInsert
import com.data.remote.dto.note.readalarm.RequestActFlowMessageReadConfirmDelete
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.repository.NoteRepository
import com.domain.usecase.BaseUseCase
import com.domain.usecase.note.bookmark.DeleteNoteBookmark
import com.domain.usecase.note.bookmark.InsertNoteBookmark
import com.domain.usecase.note.readalarm.DeleteReadAlarm
import com.ui.screen.note.model.NoteDetailSimpleItem
import com.ui.screen.note.model.NoteEditorItem
import com.ui.screen.note.types.NoteType
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.manager.FuncDeployListManager
import core.data.model.BaseResponse
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Constructed by Hilt; the application context is held rather than an activity context, so it
 * outlives any screen and is used only to read BizPref values.
 */
@HiltViewModel
class NoteDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val noteRepository: NoteRepository,
    private val insertNoteBookmark: InsertNoteBookmark,
    private val deleteNoteBookmark: DeleteNoteBookmark,
    private val deleteReadAlarm: DeleteReadAlarm,
    private val funcDeployListManager: FuncDeployListManager
) : BaseViewModel() {

    /**
     * The bookmark state of the note as loaded. The screen compares it with viewState.isBookmark
     * when it closes, so only a real change sends the bookmark update event.
     */
    var isBookmarked: Boolean = false

    /*****************
    ViewState
     ****************/
    internal val uiState = NoteDetailFragment.NoteDetailViewStateImpl(
        detailItem = MutableStateFlow(NoteDetailSimpleItem.ofEmpty),
        editor = MutableStateFlow(NoteEditorItem("")),
        fileRec = MutableStateFlow(emptyList()),
        receiverUsers = MutableStateFlow(emptyList()),
        ccUsers = MutableStateFlow(emptyList()),
        hideCcUsers = MutableStateFlow(emptyList())
    )
    /**
     * Callers see only the read-only view state. Writes go through uiState.
     */
    val viewState: NoteDetailFragment.NoteDetailViewState = uiState

    /**
     * Follows whatever detail item uiState currently holds, so while a load is in flight it can
     * differ from initMessageSrno.
     */
    val messageSrno: String
        get() = uiState.detailItem.value.messageSrno

    /**
     * The message number last requested; the screen binds only a detail item carrying it.
     */
    var initMessageSrno: String = ""
        /**
         * Written only by getNoteDetail, before its request starts.
         */
        private set

    /*****************
    NoteDetailViewModelEvent
     ****************/
    private val noteDetailEvents = MutableSharedFlow<NoteDetailViewModelEvent>()
    /**
     * Neither shared flow has replay, so an event emitted before its collector starts in init
     * would be lost; init runs first, so setter calls always find a collector.
     */
    private val bookmarkEvents = MutableSharedFlow<NoteBookmarkViewModelEvent>()

    /*****************
    Event Flows
     ****************/
    internal val eventFlow = MutableEventFlow<NoteDetailEventState>()
    /**
     * Public, read-only side of eventFlow: ShowProgress, HideProgress and PopBackStack are emitted
     * from this class.
     */
    val eventState: EventFlow<NoteDetailEventState>
        get() = eventFlow.asEventFlow()

    private val _noteDetailEventState = MutableEventFlow<NoteDetailViewModelEvent>()
    val noteDetailEventState: EventFlow<NoteDetailViewModelEvent>
        get() = _noteDetailEventState.asEventFlow()

    /**
     * Read when getNoteDetail builds its request, so it must be set before that call to affect the
     * third flag.
     */
    var noteType: NoteType = NoteType.RECEIVED

    /**
     * Read once when the view model is built; later changes in the manager are not picked up.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = funcDeployListManager.getFuncDeployList()

    /** Used by the detail helpers to tell the socket a note was read. */
    internal val noteReadRepository: NoteRepository
        get() = noteRepository

    /**
     * Both collectors must be running before any event is set, which is why they start here rather
     * than on first use.
     */
    init {
        collectNoteDetailEvent()
        collectBookmarkEvent()
    }

    /**
     * Each bookmark event is handled in turn by one coroutine; handling only starts a use case, so
     * the collector is not held up by the network call.
     */
    private fun collectBookmarkEvent() {
        viewModelScope.launch {
            bookmarkEvents.collect {
                handleBookmarkEvent(it)
            }
        }
    }

    /**
     * Public; each call starts another collector on the same flow, and every running collector
     * receives every event.
     */
    fun collectNoteDetailEvent() {
        viewModelScope.launch {
            noteDetailEvents.collect(NoteDetailEventCollector(this@NoteDetailViewModel))
        }
    }

    private fun handleBookmarkEvent(event: NoteBookmarkViewModelEvent) {
        when(event) {
            is NoteBookmarkViewModelEvent.InsertBookmark -> insertBookmark(event.messageSrno, event.isReceived)
            is NoteBookmarkViewModelEvent.DeleteBookmark -> deleteBookmark(event.messageSrno)
        }
    }

    /**
     * The badge flag is inverted into the second argument: isUpdateBadgeCount true sends "N",
     * false sends "Y". The third argument is "Y" only for a sent note, so a received note loaded
     * with badge update sends ("N", "N").
     */
    fun getNoteDetail(messageSrno: String, isUpdateBadgeCount: Boolean) {
        initMessageSrno = messageSrno
        viewModelScope.launch {
            noteRepository.getNoteDetail(messageSrno, if (isUpdateBadgeCount) "N" else "Y", if (noteType == NoteType.SENT) "Y" else "N")
                .onStart {
                    // Runs before the first value is requested from the repository flow.
                    GetNoteDetailShowProgress(this@NoteDetailViewModel)()
                }.transform<ResponseActDetailMessageRead, ResponseActDetailMessageRead.ResponseActDetailMessageReadData> {
                    // Each raw response is mapped here; the transform passes its own collector so
                    // the helper decides what, if anything, goes downstream.
                    GetNoteDetailMappingCollector(this, this@NoteDetailViewModel).emit(it)
                }.onEach {
                    // Applies each mapped data item as it arrives.
                    GetNoteDetailApplyData(this@NoteDetailViewModel)(it)
                }.catch {
                    // Catches failures from the request, the mapping and the apply step, which all
                    // sit upstream of this operator, so collect() itself does not throw them.
                    GetNoteDetailErrorLogger()(this, it)
                }.onCompletion {
                    // Runs on success, failure or cancellation, and receives the original flags,
                    // so completion work sees the same messageSrno and badge choice the request
                    // used.
                    GetNoteDetailCompletion(this@NoteDetailViewModel, isUpdateBadgeCount, messageSrno)()
                }.collect()
        }
    }

    /**
     * Called only from handleBookmarkEvent, so inserts arrive through the bookmark event flow.
     */
    private fun insertBookmark(messageSrno: String, isReceived: Boolean) {
        // run on BizPref.Config supplies getUserId and getRGSN_DTTM. sendYn is "N" for a
        // received note.
        BizPref.Config.run {
            insertNoteBookmark.execute(
                launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                scope = viewModelScope,
                params = RequestActFlowMessageBookmarkInsert(
                    userId = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context),
                    messageSrno = messageSrno,
                    sendYn = if (isReceived) "N" else "Y"
                ),
                onStart = {},
                mapper = { it.isResponseError() },
                onError = { onRequestError(it) },
                onSuccess = { onInsertBookmarkSuccess() },
                onComplete = {}
            )
        }
    }

    /**
     * Success only clears isBookmark in the view state; it sends no bus event.
     */
    private fun deleteBookmark(messageSrno: String) {
        BizPref.Config.run {
            deleteNoteBookmark.execute(
                launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                scope = viewModelScope,
                params = RequestActFlowMessageBookmarkDelete(
                    userId = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context),
                    messageSrno = messageSrno
                ),
                onStart = {},
                mapper = { it.isResponseError() },
                onError = { onRequestError(it) },
                onSuccess = { onDeleteBookmarkSuccess() },
                onComplete = {}
            )
        }
    }

    /**
     * Returns the launched Job. onCompletion always emits HideProgress, pairing it with the
     * ShowProgress from onStart whether the delete succeeded or not.
     */
    fun deleteNote(messageSrno: String, transferType: String) = viewModelScope.launch {
        noteRepository.deleteNote(messageSrno, transferType).onStart {
            eventFlow.emit(NoteDetailEventState.ShowProgress)
        }.onEach {
            // Throwing here stops the chain, so the next onEach, with its navigation and bus
            // event, does not run for an error response.
            if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                throw IllegalStateException(it.resultMsg)
            }
        }.onEach {
            // Runs only after the check passed: the screen is left and the list is told.
            eventFlow.emit(NoteDetailEventState.PopBackStack)
            NoteEventBus.sendNoteDeleteEvent(messageSrno = messageSrno)
        }.catch {
        }.onCompletion {
            eventFlow.emit(NoteDetailEventState.HideProgress)
        }.collect()
    }

    /**
     * Clears the read alarm for one receiver: the request list holds a single entry pairing
     * receiverId with messageSrno.
     */
    fun deleteReadAlarm(messageSrno: String, receiverId: String) {
        BizPref.Config.run {
            deleteReadAlarm.execute(
                launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                scope = viewModelScope,
                params = RequestActFlowMessageReadConfirmDelete(
                    userId = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context),
                    messageSrnoRec = listOf(RequestActFlowMessageReadConfirmDelete.MessageSrnoRec(receiverId, messageSrno))
                ),
                onStart = { viewModelScope.launch { eventFlow.emit(NoteDetailEventState.ShowProgress) } },
                mapper = { it.isResponseError() },
                onSuccess = { onDeleteReadAlarmSuccess(messageSrno, receiverId) },
                onError = { onRequestError(it) },
                onComplete = { viewModelScope.launch { eventFlow.emit(NoteDetailEventState.HideProgress) } }
            )
        }
    }

    /**
     * Events the screen sends in through setNoteDetailEvent; being sealed, a when over them can be
     * exhaustive without an else branch.
     */
    sealed interface NoteDetailViewModelEvent: BaseEvent {
        data class GetNoteDetail(val messageSrno: String, val isUpdateBadgeCount: Boolean = false) : NoteDetailViewModelEvent
        data class Failure(val throwable: Throwable? = null) : NoteDetailViewModelEvent
        object LoadingShow : NoteDetailViewModelEvent
        object LoadingHide : NoteDetailViewModelEvent
        object NoEvent : NoteDetailViewModelEvent
        data class PopBackStack(
            val refreshNote: Boolean = false,
            val messageSrno: String = "",
            val sentMessageSrno: String = "",
            val notePraentMessageSrno: String = "",
            val removePositions: List<Int> = emptyList()
        ) : NoteDetailViewModelEvent
        data class SetDetail(val detailItem: NoteDetailSimpleItem) : NoteDetailViewModelEvent
    }

    /**
     * A plain interface rather than a sealed one, so a when over these states needs an else
     * branch.
     */
    interface NoteDetailEventState: BaseEvent {
        object ShowProgress: NoteDetailEventState
        object HideProgress: NoteDetailEventState
        object InitWebView: NoteDetailEventState
        object PopBackStack: NoteDetailEventState
    }

    /**************
    EVENT HANDLE
     ************/
    fun setBookmarkEvent(event: NoteBookmarkViewModelEvent) {
        // Launching lets callers stay non-suspending; emit suspends until every collector has
        // taken the event.
        viewModelScope.launch {
            bookmarkEvents.emit(event)
        }
    }

    fun setNoteDetailEvent(event: NoteDetailViewModelEvent) {
        viewModelScope.launch {
            noteDetailEvents.emit(event)
        }
    }

    /***
     *  BOOKMARK
     */
    private fun onInsertBookmarkSuccess() {
        // The insert success work is suspending, so it runs in its own coroutine with that
        // coroutine as its scope.
        viewModelScope.launch {
            InsertBookmarkEmitter(this@NoteDetailViewModel)(this)
        }
    }

    private fun onDeleteBookmarkSuccess() {
        uiState.isBookmark.value = false
    }

    /**
     * Only ResponseErrorException reaches the global error message; any other throwable passed
     * here is not shown.
     */
    private fun onRequestError(t: Throwable) {
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError)
        }
    }

    /***
     *  DELETE READ ALARM
     */
    private fun onDeleteReadAlarmSuccess(messageSrno: String, receiverId: String) {
        // PopBackStack is emitted before the bus notice, both from the same coroutine, so the
        // screen is told to close first.
        viewModelScope.launch {
            eventFlow.emit(NoteDetailEventState.PopBackStack)
            NoteEventBus.sendNoteDeleteReadAlarmEvent(messageSrno = messageSrno, receiverId = receiverId)
        }
    }

    /***
     *  RETRIEVE NOTE
     */
    fun retrieveNote(messageSrno: String, users: List<String>) {
        // The two notify calls run after collect finishes, and only when retrieval did not fail.
        viewModelScope.launch {
            // Set only by catch; a local flag is needed because collect returns normally after
            // catch handles the error.
            var failed = false
            noteRepository.retrieveNote(messageSrno)
                .transform<ResponseActMessageInsert, List<ResponseActMessageInsert.ResponseActMessageInsertData>> {
                    // Maps the raw response into its data list before it reaches the result
                    // collector.
                    RetrieveNoteMapCollector(this, this@NoteDetailViewModel).emit(it)
                }.catch {
                    // catch only sees exceptions from the request and mapping; an exception thrown
                    // by the result collector skips this and ends the coroutine, which also skips
                    // both notify calls.
                    failed = true
                    onRequestError(it)
                }.collect(RetrieveNoteResultCollector(messageSrno, this@NoteDetailViewModel))

            if (failed) return@launch

            // Notifications run in order: the sender's own notice first, then the listed users.
            noteRepository.notifyRetrieveToMe(messageSrno)

            // users is used only here, as the recipients of the retrieval notice.
            noteRepository.notifyRetrieve(messageSrno, users)
        }
    }

    companion object {
        // Bodies of the flow lambdas, kept for the function holders that call them.
        @JvmStatic fun checkBookmarkInsertResponse(response: BaseResponse<*>): BaseResponse<*> = response.isResponseError()
        @JvmStatic fun checkRetrieveResponse(response: BaseResponse<*>): BaseResponse<*> = response.isResponseError()
        @JvmStatic fun checkReadAlarmDeleteResponse(response: BaseResponse<*>): BaseResponse<*> = response.isResponseError()
        @JvmStatic fun noOpBookmarkStart() = Unit
        @JvmStatic fun noOpBookmarkDeleteDone() = Unit
        @JvmStatic fun noOpReadAlarmStart() = Unit
        @JvmStatic fun noOpReadAlarmDeleteDone() = Unit
    }
}
