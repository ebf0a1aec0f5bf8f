package com.ui.screen.note

import android.content.Context
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NoteDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val noteRepository: NoteRepository,
    private val insertNoteBookmark: InsertNoteBookmark,
    private val deleteNoteBookmark: DeleteNoteBookmark,
    private val deleteReadAlarm: DeleteReadAlarm,
    private val funcDeployListManager: FuncDeployListManager
) : BaseViewModel() {

    var isBookmarked: Boolean = false

    /*****************
    ViewState
     ****************/
    private val viewStateImpl = NoteDetailFragment.NoteDetailViewStateImpl(
        detailItem = MutableStateFlow(NoteDetailSimpleItem.ofEmpty),
        source = MutableStateFlow(NoteEditorItem("")),
        attachFiles = MutableStateFlow(emptyList()),
        sendReceiver = MutableStateFlow(emptyList()),
        refReceiver = MutableStateFlow(emptyList()),
        unreadCount = MutableStateFlow(emptyList()),
        readCount = MutableStateFlow(emptyList())
    )
    /**
     * Callers see only the read-only view state. Writes go through viewStateImpl.
     */
    val viewState: NoteDetailFragment.NoteDetailViewState = viewStateImpl

    /**
     * Until the first detail arrives this reads the messageSrno of NoteDetailSimpleItem.ofEmpty,
     * so comparisons against it match no loaded note.
     */
    val messageSrno: String
        get() = (viewStateImpl.detailItem.value as NoteDetailSimpleItem).messageSrno

    /*****************
    NoteDetailViewModelEvent
     ****************/
    private val noteDetailEvents = MutableSharedFlow<NoteDetailViewModelEvent>()
    private val bookmarkEvents = MutableSharedFlow<NoteBookmarkViewModelEvent>()

    /*****************
    Event Flows
     ****************/
    private val _noteDetailEventState = MutableEventFlow<NoteDetailEventState>()
    val noteDetailEventState: EventFlow<NoteDetailEventState>
        get() = _noteDetailEventState.asEventFlow()

    /**
     * Defaults to RECEIVED, so a load made before this is set is requested as a received note.
     */
    var noteType: NoteType = NoteType.RECEIVED

    /**
     * Read once when the view model is built. Later changes held by the manager are not seen here.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = funcDeployListManager.getFuncDeployList()

    /**
     * Both shared flows have no replay, so an event emitted while no collector is active is
     * dropped. The collectors are started here for that reason.
     */
    init {
        collectNoteDetailEvent()
        collectBookmarkEvent()
    }

    private fun collectBookmarkEvent() {
        viewModelScope.launch {
            bookmarkEvents.collect {
                handleBookmarkEvent(it)
            }
        }
    }

    /**
     * Each call adds another collector, and then every GetNoteDetail is handled once per
     * collector.
     */
    fun collectNoteDetailEvent() {
        viewModelScope.launch {
            noteDetailEvents.collect {
                handleNoteDetailEvent(it)
            }
        }
    }

    private fun handleBookmarkEvent(event: NoteBookmarkViewModelEvent) {
        when(event) {
            is NoteBookmarkViewModelEvent.InsertBookmark -> insertBookmark(event.messageSrno, event.isReceived)
            is NoteBookmarkViewModelEvent.DeleteBookmark -> deleteBookmark(event.messageSrno)
        }
    }

    /**
     * Only GetNoteDetail is acted on. The interface is not sealed, so the else branch is needed to
     * make the when exhaustive.
     */
    private fun handleNoteDetailEvent(event: NoteDetailViewModelEvent) {
        when(event) {
            is NoteDetailViewModelEvent.GetNoteDetail -> {
                getNoteDetail(event.messageSrno, event.isUpdateBadgeCount)
            }
            else -> {}
        }
    }

    fun getNoteDetail(messageSrno: String, isUpdateBadgeCount: Boolean) {
        viewModelScope.launch {
            // The badge flag is sent inverted: true sends "N" and false sends "Y". The third
            // argument is "Y" only for SENT notes, so noteType must be set before a load is
            // requested.
            noteRepository.getNoteDetail(messageSrno, if (isUpdateBadgeCount) "N" else "Y", if (noteType == NoteType.SENT) "Y" else "N")
                .onStart {
                    onGetNoteDetailStart()
                }.map {
                    onGetNoteDetailSuccess(it)
                }.onEach {
                    updateNoteDetail(it)
                }.catch {
                }.onCompletion {
                    onGetNoteDetailDone(it)
                }.collect()
        }
    }

    private fun insertBookmark(messageSrno: String, isReceived: Boolean) {
        // run on BizPref.Config supplies getUserId and getRGSN_DTTM. linkFlag uses the same
        // convention as isReceived in updateNoteDetail, where "N" means received.
        BizPref.Config.run {
            insertNoteBookmark.execute(
                launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                scope = viewModelScope,
                params = RequestActFlowMessageBookmarkInsert(
                    empNo = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context),
                    messageSrno = messageSrno,
                    linkFlag = if (isReceived) "N" else "Y"
                ),
                onStart = {},
                mapper = { it.isResponseError() },
                onError = { onInsertBookmarkError(it) },
                onSuccess = { onInsertBookmarkSuccess() },
                onComplete = {}
            )
        }
    }

    private fun deleteBookmark(messageSrno: String) {
        BizPref.Config.run {
            deleteNoteBookmark.execute(
                launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                scope = viewModelScope,
                params = RequestActFlowMessageBookmarkDelete(
                    empNo = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context),
                    messageSrno = messageSrno
                ),
                onStart = {},
                mapper = { it.isResponseError() },
                onError = { onDeleteBookmarkError(it) },
                onSuccess = { onDeleteBookmarkSuccess() },
                onComplete = {}
            )
        }
    }

    /**
     * Returns the Job, so the caller can wait for or cancel the delete.
     */
    fun deleteNote(messageSrno: String, transferType: String) = viewModelScope.launch {
        noteRepository.deleteNote(messageSrno, transferType).onStart {
            onDeleteNoteStart()
        }.map {
            onDeleteNoteSuccess(it)
        }.onEach {
            // Runs only after map returns normally. The screen is left only when the deleted note
            // is the one on display.
            onNoteDeleted(messageSrno)
        }.catch {
        }.onCompletion {
            onDeleteNoteDone()
        }.collect()
    }

    fun deleteReadAlarm(messageSrno: String, receiverId: String) {
        BizPref.Config.run {
            // The single record pairs receiverId with this messageSrno.
            deleteReadAlarm.execute(
                launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                scope = viewModelScope,
                params = RequestActFlowMessageReadConfirmDelete(
                    empNo = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context),
                    deleteFlag = "all",
                    messageSrnoList = listOf(RequestActFlowMessageReadConfirmDelete.MessageSrnoRec(receiverId, messageSrno))
                ),
                onStart = { onDeleteReadAlarmStart() },
                mapper = { it.isResponseError() },
                onSuccess = { onDeleteReadAlarmSuccess(messageSrno) },
                onError = { onDeleteReadAlarmError(it) },
                onComplete = { onDeleteReadAlarmDone() }
            )
        }
    }

    interface NoteDetailViewModelEvent: BaseEvent {

        data class GetNoteDetail(val messageSrno: String, val isUpdateBadgeCount: Boolean = false) : NoteDetailViewModelEvent
    }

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
        viewModelScope.launch {
            bookmarkEvents.emit(event)
        }
    }

    fun setNoteDetailEvent(event: NoteDetailViewModelEvent) {
        viewModelScope.launch {
            noteDetailEvents.emit(event)
        }
    }

    private fun onGetNoteDetailStart() {
        viewModelScope.launch {
            _noteDetailEventState.postEvent(NoteDetailEventState.ShowProgress)
        }
    }

    private fun onGetNoteDetailSuccess(response: BaseResponse<ResponseActMessageInsert>): ResponseActMessageInsert? {
        return response.isResponseError().data
    }

    private fun updateNoteDetail(response: ResponseActMessageInsert?) {
        response?.let { data ->
            viewStateImpl.source.tryEmit(NoteEditorItem(data))
            viewStateImpl.attachFiles.tryEmit(data.fileList.map { data ->
                AttachFileItem(data)
            })
            viewStateImpl.unreadCount.tryEmit(data.unreadCount)
            viewStateImpl.sendReceiver.tryEmit(data.receiveList)
            viewStateImpl.refReceiver.tryEmit(data.receiveRefList)
            viewStateImpl.readCount.tryEmit(data.readCount)
            // Only "Y" counts as bookmarked. Any other value, including null, clears the flag.
            isBookmarked = data.bookmark == "Y"
            // detailItem is emitted last, after isBookmarked is set, so an observer of detailItem
            // finds the other flows already updated.
            viewStateImpl.detailItem.tryEmit(
                NoteDetailSimpleItem(
                    messageSrno = data.messageSrno,
                    empNo = data.empNo,
                    readFlag = data.readFlag,
                    readKind = data.noteKind,
                    isNoticeNote = data.noticeFlag == "Y",
                    isEnableReceive = data.retrieveFlag == "Y",
                    isReceived = data.linkFlag == "N",
                    isRead = data.readFlag == "Y",
                    isBookmark = isBookmarked,
                    isHaveAttachFile = data.fileList.isNotEmpty(),
                    isRetrieved = ((data.retrieveStatus ?: "") == "R")
                )
            )
        }
    }

    private fun onGetNoteDetailDone(cause: Throwable?) {
        viewModelScope.launch {
            // a failed load leaves the detail screen
            if (cause != null) {
                _noteDetailEventState.postEvent(NoteDetailEventState.PopBackStack)
            }
            //hide progress
            _noteDetailEventState.postEvent(NoteDetailEventState.HideProgress)
            // InitWebView is posted on every completion, after HideProgress.
            _noteDetailEventState.postEvent(NoteDetailEventState.InitWebView)
        }
    }

    /***
     *  INSERT BOOKMARK
     */
    private fun onInsertBookmarkSuccess() {
        viewModelScope.launch {
            isBookmarked = true
            // isBookmarked and detailItem.isBookmark are kept equal. The cast holds because
            // detailItem only ever holds NoteDetailSimpleItem.
            viewStateImpl.detailItem.value = (viewStateImpl.detailItem.value as NoteDetailSimpleItem).copy(isBookmark = true)
        }
    }

    private fun onInsertBookmarkError(t: Throwable) {
        // Only ResponseErrorException produces a visible message. Any other failure is dropped
        // without feedback.
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError())
        }
    }
    /***
     *  DELETE BOOKMARK
     */
    private fun onDeleteBookmarkSuccess() {
        viewModelScope.launch {
            isBookmarked = false
            // Mirrors onInsertBookmarkSuccess and keeps isBookmarked equal to
            // detailItem.isBookmark.
            viewStateImpl.detailItem.value = (viewStateImpl.detailItem.value as NoteDetailSimpleItem).copy(isBookmark = false)
        }
    }

    private fun onDeleteBookmarkError(t: Throwable) {
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError())
        }
    }

    /***
     *  DELETE NOTE
     */
    private fun onDeleteNoteStart() {
        viewModelScope.launch {
            _noteDetailEventState.postEvent(NoteDetailEventState.ShowProgress)
        }
    }

    private fun onDeleteNoteSuccess(response: BaseResponse<Nothing>): BaseResponse<Nothing> {
        return response.isResponseError()
    }

    private suspend fun onNoteDeleted(messageSrno: String) {
        // Deleting a different note keeps this screen open.
        if (messageSrno == this.messageSrno) {
            _noteDetailEventState.postEvent(NoteDetailEventState.PopBackStack)
        }
    }

    private fun onDeleteNoteDone() {
        viewModelScope.launch {
            _noteDetailEventState.postEvent(NoteDetailEventState.HideProgress)
        }
    }

    /***
     *  DELETE READ ALARM
     */
    private fun onDeleteReadAlarmStart() {
        viewModelScope.launch {
            _noteDetailEventState.postEvent(NoteDetailEventState.ShowProgress)
        }
    }

    private fun onDeleteReadAlarmSuccess(messageSrno: String) {
        viewModelScope.launch {
            // The qualified this is needed because this block belongs to the launched coroutine,
            // not to the view model.
            if (messageSrno == this@NoteDetailViewModel.messageSrno) {
                _noteDetailEventState.postEvent(NoteDetailEventState.PopBackStack)
            }
        }
    }

    private fun onDeleteReadAlarmError(t: Throwable) {
        if (t is ResponseErrorException) {
            setGlobalErrorMessage(t.isResponseError())
        }
    }

    private fun onDeleteReadAlarmDone() {
        viewModelScope.launch {
            _noteDetailEventState.postEvent(NoteDetailEventState.HideProgress)
        }
    }

    /***
     *  RETRIEVE NOTE
     */
    fun retrieveNote(messageSrno: String, users: List<String>) {
        // The two notify calls run after collect finishes, and because catch swallows errors they
        // run even when retrieval failed.
        viewModelScope.launch {
            noteRepository.retrieveNote(messageSrno).map {
                onRetrieveNoteSuccess(it)
            }.catch {
            }.onCompletion {
            }.collect {
                // Runs once for each response that passed through map without throwing.
                onRetrieveNoteCollectSuccess(messageSrno)
            }

            noteRepository.notifyRetrieveToMe(messageSrno)

            noteRepository.notifyRetrieve(messageSrno, users)
        }
    }

    private fun onRetrieveNoteSuccess(response: ResponseActMessageInsert): ResponseActMessageInsert {
        // The result of isResponseError is discarded, and the response is passed on unchanged.
        response.isResponseError()
        return response
    }

    private suspend fun onRetrieveNoteCollectSuccess(messageSrno: String) {
        if (messageSrno == this.messageSrno) {
            _noteDetailEventState.postEvent(NoteDetailEventState.PopBackStack)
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
