/*
 * Drives the note composing screen: it keeps the draft's attachments, receivers, editor content
 * and note settings in view state, and sends, saves or deletes drafts through the repository and
 * use cases. Screens either call the public methods directly or post a NoteWriteViewModelEvent
 * through setNoteWriteEvent, which the collector started in init routes to the same methods one at
 * a time. Results go back as NoteWriteEventState values on writeEvent, as settings on
 * noteSettingFlow, as editor commands on the editor SharedFlow and as a loading flag on
 * loadingProgress. prevProc must be assigned before loadNoteDetail or postNote, and
 * prevMessageSrno must be set before loading a detail or deleting a draft, because those calls
 * read them.
 */
package com.ui.screen.note

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.note.RequestActFlowMessageInsert
import com.data.remote.dto.note.RequestAttachItem
import com.data.remote.dto.note.setting.RequestActFlowMessageSettingRead
import com.data.remote.dto.note.setting.ResponseActFlowMessageSettingRead
import com.data.remote.dto.note.setting.toNoteSetting
import com.data.remote.dto.note.temporary.RequestActDetailFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryInsert
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporarySttsUpdate
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryUpdate
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.note.NoteSetting
import com.domain.entity.note.NoteWriteItem
import com.domain.repository.NoteRepository
import com.domain.usecase.BaseUseCase
import com.domain.usecase.note.setting.GetNoteSetting
import com.ui.screen.note.model.NoteDetailReceiveUser
import com.ui.screen.note.model.NoteEditorItem
import com.ui.screen.note.model.PrevProc
import com.ui.screen.note.model.mapperToReceiveUser
import com.ui.screen.note.types.NoteReceiveType
import com.ui.screen.note.types.NoteType
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.content.post.contract.EditorEvent
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.conf.Conf
import core.data.manager.FuncDeployListManager
import core.data.model.BaseResponse
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt builds this with the navigation arguments in savedStateHandle; only the note type is read
 * from it, once, at construction.
 */
@HiltViewModel
class NoteWriteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val noteRepository: NoteRepository,
    internal val fileUploadRepository: FileUploadRepository,
    internal val fetchTemporaryAndSetting: com.domain.usecase.note.temporary.FetchTemporaryAndSetting,
    private val insertTemporary: com.domain.usecase.note.temporary.InsertTemporary,
    private val updateTemporary: com.domain.usecase.note.temporary.UpdateTemporary,
    private val getNoteSettingUseCase: GetNoteSetting,
    private val deleteTemporary: com.domain.usecase.note.temporary.DeleteTemporary,
    private val funcDeployListManager: FuncDeployListManager,
    @ApplicationContext internal val context: Context,
) : BaseViewModel() {

    /**
     * A missing extra falls back to RECEIVED; the value only changes the sent flag passed to
     * getNoteDetail, where SENT gives "Y" and anything else "N".
     */
    private val noteType: NoteType =
        savedStateHandle.get<NoteType>("INTENT_EXTRA_NOTE_TYPE") ?: NoteType.RECEIVED
    /**
     * Serial of the message being answered or of the draft being edited, with empty meaning none.
     * loadNoteDetail skips its request when it is empty, postNote sends it as the previous message
     * serial, and deleteTemporaryNote uses it as the serial of the draft to remove.
     */
    private var prevMessageSrno: String = ""
    /**
     * Single mutable holder for files, receivers, editor content and the previous receiver name;
     * every send and save request is built from its values at the moment of the call.
     */
    internal val viewState = NoteWriteActivity.NoteWriteViewStateImpl()
    /**
     * Spinner flag that starts false; all the show and hide helpers below change it through
     * setLoadingProgress.
     */
    internal var loadingProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Editor commands from the toolbar handlers; with no replay, a command reaches only collectors
     * already subscribed when it is emitted.
     */
    private val editorEventFlow = MutableSharedFlow<EditorEvent>()
    private val eventFlow: SharedFlow<EditorEvent> = editorEventFlow.asSharedFlow()
    /**
     * Upload status for the editor; it starts as Nothing and is set to Loading when either
     * uploadFiles overload begins.
     */
    internal val editorPostUiState: MutableStateFlow<EditorPostUiState> =
        MutableStateFlow(EditorPostUiState.Nothing)
    /**
     * Inbound requests handled by the collector started in init; with no replay, an event emitted
     * while nothing collects is not delivered.
     */
    internal val noteWriteEventFlow = MutableSharedFlow<NoteWriteViewModelEvent>()
    /**
     * One-shot results for the screen, such as the draft title or a finished send or save.
     */
    internal val writeEvent: MutableEventFlow<NoteWriteEventState> = MutableEventFlow()

    /**
     * Starts as a default NoteSetting; it is replaced by the server setting, by a draft's settings
     * in applyNoteWriteItem, or reset to the default after a setting error.
     */
    internal val noteSettingFlow = MutableStateFlow(NoteSetting())
    /**
     * Draft flag shared by reference through isTemporary(); nothing else in this class reads or
     * writes it, so callers own its value.
     */
    private val temporary = AtomicBoolean(false)

    val keyAtomicInteger = AtomicInteger()

    /**
     * Read once when the ViewModel is built; getFuncDeployList returns this same snapshot.
     */
    internal val funcDeployList = funcDeployListManager.getFuncDeployList()

    /**
     * FinishWrite follows a send, or the draft delete that follows it; FinishTemporary follows a
     * draft insert or update; SetTitle carries a loaded draft's title; InitWebView is sent when
     * the draft fetch completes; FinishUploadFiles ends the upload step.
     */
    interface NoteWriteEventState : BaseEvent {
        object InitWebView : NoteWriteEventState

        data class SetTitle(val title: String) : NoteWriteEventState

        object ErrorWrite : NoteWriteEventState

        object FinishUploadFiles : NoteWriteEventState

        object FinishWrite : NoteWriteEventState

        object FinishTemporary : NoteWriteEventState
    }

    /**
     * 뷰모델 내부 이벤트 구분
     */
    sealed interface NoteWriteViewModelEvent : BaseEvent {
        object FetchNoteDetail : NoteWriteViewModelEvent
        object GetSetting : NoteWriteViewModelEvent
        object DeleteTemporary : NoteWriteViewModelEvent

        /**
         * Loads a draft by its serial together with the note settings.
         */
        data class FetchTemporaryAndSetting(val temporaryMessageSrno: String) :
            NoteWriteViewModelEvent

        /**
         * Saves the composed note as a new draft; receivers and files are taken from viewState,
         * not from the event.
         */
        data class InsertTemporary(
            val ttl: String, val htmlCntn: String, val cntn: String, val checkCntn: String
        ) : NoteWriteViewModelEvent

        /**
         * Overwrites the draft with this serial; as with InsertTemporary, files and receivers come
         * from viewState.
         */
        data class UpdateTemporary(
            val temporaryMessageSrno: String, val ttl: String,
            val htmlCntn: String, val cntn: String, val checkCntn: String
        ) : NoteWriteViewModelEvent
    }

    init {
        // One collector handles events in arrival order; each handler it reaches is a plain
        // function that starts its own coroutine or use-case job, so one slow request does not
        // hold up the next event.
        viewModelScope.launch { noteWriteEventFlow.collect { event -> handleEvent(event) } }
    }

    /**
     * Maps each event onto the matching method, unpacking the event's fields as its arguments.
     */
    private suspend fun handleEvent(event: NoteWriteViewModelEvent) {
        when (event) {
            NoteWriteViewModelEvent.FetchNoteDetail -> loadNoteDetail()
            NoteWriteViewModelEvent.GetSetting -> fetchNoteSetting()
            NoteWriteViewModelEvent.DeleteTemporary -> deleteTemporaryNote()
            is NoteWriteViewModelEvent.FetchTemporaryAndSetting -> {
                fetchTemporaryAndSetting(event.temporaryMessageSrno)
            }

            is NoteWriteViewModelEvent.InsertTemporary -> {
                insertTemporaryNote(event.ttl, event.htmlCntn, event.cntn, event.checkCntn)
            }

            is NoteWriteViewModelEvent.UpdateTemporary -> {
                updateTemporaryNote(
                    event.temporaryMessageSrno,
                    event.ttl,
                    event.htmlCntn,
                    event.cntn,
                    event.checkCntn
                )
            }
        }
    }

    /**
     * 작성 상태: 첨부, 수신자..
     */
    fun getViewState(): NoteWriteActivity.NoteWriteViewState = viewState

    /**
     * 에디터 이벤트 플로우
     */
    fun getEventFlow(): SharedFlow<EditorEvent> = eventFlow

    /**
     * Read-only view of writeEvent for the screen to collect.
     */
    fun getWriteEvent(): EventFlow<NoteWriteEventState> = writeEvent.asEventFlow()

    /**
     * 에디터 업로드 상태
     */
    fun getEditorPostUiState(): StateFlow<EditorPostUiState> = editorPostUiState.asStateFlow()

    /**
     * 노트 설정
     */
    fun getNoteSetting(): StateFlow<NoteSetting> =
        noteSettingFlow.asStateFlow()

    /**
     * 이전 노트 관련 정보
     */
    lateinit var prevProc: PrevProc

    /**
     * Must be called before loadNoteDetail or deleteTemporaryNote for them to act on this serial;
     * postNote also sends the value as the previous message serial.
     */
    fun setPrevMessageSrno(prevMessageSrno: String) {
        this.prevMessageSrno = prevMessageSrno
    }

    fun getPrevMessageSrno(): String = prevMessageSrno

    /**
     * 임시저장 분기
     */
    fun isTemporary(): AtomicBoolean = temporary

    fun getFuncDeployList(): FUNC_DEPLOY_LIST {
        return funcDeployList
    }

    /**
     * Exposed read-only; only setLoadingProgress changes the value.
     */
    fun getLoadingProgress(): LiveData<Boolean> = loadingProgress

    // =========================================================================
    // region ───── 로딩 관리
    // =========================================================================
    private fun showLoading() = setLoadingProgress(true)
    /**
     * The insert and update variants below set the same single flag as showLoading, so any
     * hideLoading clears a spinner started by any of them.
     */
    private fun hideLoading() = setLoadingProgress(false)
    private fun showLoadingForInsert() = setLoadingProgress(true)
    private fun showLoadingForUpdate() = setLoadingProgress(true)
    // endregion

    // =========================================================================
    // region ───── 쪽지 상세 / 노트 설정 조회
    // =========================================================================

    /**
     * 쪽지 상세 조회
     */
    fun loadNoteDetail() {
        // Without a previous message serial there is nothing to load, so neither the spinner nor
        // the settings fetch in onCompletion starts.
        if (prevMessageSrno.isEmpty()) return
        viewModelScope.launch {
            // The second flag is "Y" for SENT notes; the third is "Y" when prevProc equals AR() or
            // R(), else "N". Reading prevProc before it is assigned throws, because it is
            // lateinit.
            noteRepository.getNoteDetail(
                prevMessageSrno,
                "Y",
                if (noteType == NoteType.SENT) "Y" else "N",
                if (prevProc == PrevProc.AR() || prevProc == PrevProc.R()) "Y" else "N"
            ).onStart {
                showLoading()
            }.map {
                // Only the first record is used; an empty respData throws here, and the catch
                // below prints it.
                it.respData.first()
            }.onEach {
                applyNoteDetail(it)
            }.catch {
                it.printStackTrace()
            }.onCompletion {
                // Runs after success or failure alike, so the settings fetch follows every detail
                // attempt, and its completion hides the spinner shown in onStart.
                fetchNoteSetting()
            }.collect()
        }
    }

    /**
     * 노트 설정 조회
     */
    fun fetchNoteSetting() {
        // onStart shows loading, the mapper checks the response and converts its first record (a
        // null record fails the !! and an empty payload fails first()), success publishes the
        // setting, error resets it and reports server errors, and the final block hides loading.
        getNoteSettingUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            RequestActFlowMessageSettingRead(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context)
            ),
            onStart = { showLoading() },
            mapper = { response ->
                response.isResponseError()
                val setting = response.respData?.first() as ResponseActFlowMessageSettingRead?
                setting!!.toNoteSetting()
            },
            onSuccess = { onNoteSettingLoaded(it) },
            onError = { onNoteSettingError(it) }
        ) { onNoteSettingComplete() }
    }

    /**
     * 임시함 상세와 노트 설정 조회
     */
    internal fun fetchTemporaryAndSetting(temporaryMessageSrno: String) {
        // The pair holds the draft detail request and the settings request, both built with the
        // stored user id and RGSN_DTTM. onStart is empty, so no spinner appears for this fetch.
        fetchTemporaryAndSetting.execute(
            scope = viewModelScope,
            params = RequestActDetailFlowMessageTemporaryRead(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                temporaryMessageSrno
            ) to RequestActFlowMessageSettingRead(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context)
            ),
            onStart = { },
            onSuccess = { onNoteDetailLoaded(it) },
            onError = { onNoteDetailError(it) }
        ) { onFetchTemporaryComplete() }
    }

    /** 쪽지 등 정상 응답 처리 */
    private fun onNoteDetailLoaded(data: NoteWriteItem) {
        // The title goes out as an event because it is not part of viewState; the rest of the
        // draft is copied in by applyNoteWriteItem.
        writeEvent.tryEmit(NoteWriteEventState.SetTitle(data.ttl))
        applyNoteWriteItem(data)
    }

    /** 쪽지 등 에러 처리 */
    private fun onNoteDetailError(cause: Throwable) {
        // Only server-reported errors reach the global message; other exceptions end here without
        // one.
        if (cause is ResponseErrorException) {
            setGlobalErrorMessage(cause.isResponseError)
        }
    }

    /** 노트 설정 정상 응답 처리 */
    private fun onNoteSettingLoaded(setting: NoteSetting) {
        // Published on a new coroutine; StateFlow keeps only the latest value, so when settings
        // arrive twice the last one wins.
        viewModelScope.launch { applySetting(setting) }
    }

    /** 노트 설정 에러 처리 */
    private fun onNoteSettingError(cause: Throwable) {
        // Defaults are restored as well as the error reported, so a failed load does not keep a
        // setting from an earlier load.
        viewModelScope.launch { resetNoteSetting() }
        if (cause is ResponseErrorException) {
            setGlobalErrorMessage(cause.isResponseError)
        }
    }

    /** 노트 설정 완료 처리 */
    private fun onNoteSettingComplete() {
        // Hides the spinner started by this fetch's onStart, and the one started by loadNoteDetail
        // that leads into it.
        viewModelScope.launch { finishNoteSetting() }
    }

    /** 임시함 쪽지 조회 완료 처리 */
    private fun onFetchTemporaryComplete() {
        viewModelScope.launch { finishTemporaryDetail() }
    }

    private suspend fun finishTemporaryDetail() {
        writeEvent.tryEmit(NoteWriteEventState.InitWebView)
    }

    private suspend fun applySetting(setting: NoteSetting) {
        noteSettingFlow.emit(setting)
    }

    private suspend fun resetNoteSetting() {
        noteSettingFlow.emit(NoteSetting())
    }

    private suspend fun finishNoteSetting() {
        hideLoading()
    }
    // endregion

    // =========================================================================
    // region ───── 메시지 전송 (postNote)
    // =========================================================================

    fun postNote(
        ttl: String,
        htmlCntn: String,
        cntn: String,
        checkCntn: String,
        isTemporary: Boolean = false
    ): Job = viewModelScope.launch {
        // An empty title is filled in before the request is built; see resolveDefaultTitle.
        val resolvedTitle = resolveDefaultTitle(ttl, cntn)
        // Each receiver list is numbered from "1" on its own, so two receivers and one CC give
        // orders "1", "2" and "1"; a null list becomes empty. Files pass through
        // toRequestAttachItem, and prevProc.tag needs prevProc assigned.
        val insert = RequestActFlowMessageInsert(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            resolvedTitle,
            htmlCntn,
            cntn,
            checkCntn,
            prevMessageSrno,
            prevProc.tag,
            viewState.fileRec.value.map(::toRequestAttachItem),
            viewState.receiveUsers.value?.mapIndexed { idx, user ->
                RequestActFlowMessageInsert.FlowMessageUserInfo(
                    user.userType,
                    NoteReceiveType.RECEIVE.gubun,
                    user.userId,
                    (idx + 1).toString(),
                    ""
                )
            } ?: emptyList(),
            viewState.ccUsers.value?.mapIndexed { idx, user ->
                RequestActFlowMessageInsert.FlowMessageUserInfo(
                    user.userType,
                    NoteReceiveType.CC.gubun,
                    user.userId,
                    (idx + 1).toString(),
                    ""
                )
            } ?: emptyList(),
            viewState.hideCcUsers.value?.mapIndexed { idx, user ->
                RequestActFlowMessageInsert.FlowMessageUserInfo(
                    user.userType,
                    NoteReceiveType.HIDE_CC.gubun,
                    user.userId,
                    (idx + 1).toString(),
                    ""
                )
            } ?: emptyList()
        )
        // Written in onEach and read in onCompletion of the same collect, so both run in one
        // coroutine in order.
        var deleteStarted = false
        // Responses flagged by isResponseError are filtered out, so neither the draft delete nor
        // FinishWrite happens for them, and onCompletion still hides loading.
        noteRepository.postFlowMessageInsert(insert)
            .onStart { showLoading() }
            .filter { !isResponseError(it.resultCd, it.resultMsg, it.debug) }
            .onEach {
                // 임시 저장된 쪽지를 보낸 경우 임시함에서 삭제한다
                if (isTemporary) {
                    // deleteTemporaryNote removes the draft whose serial is prevMessageSrno, so
                    // when sending from a draft that field must hold the draft's serial.
                    deleteStarted = true
                    deleteTemporaryNote()
                } else {
                    // With no draft to clear, the send is finished here; with one, FinishWrite
                    // comes from finishDelete instead.
                    writeEvent.tryEmit(NoteWriteEventState.FinishWrite)
                }
            }
            .catch { onInsertError(it) }
            .onCompletion {
                // Loading is left on once a draft delete has started because deleteTemporaryNote
                // hides it on completion; hiding it here would flicker before the delete finishes.
                if (!deleteStarted) {
                    hideLoading()
                }
            }
            .collect()
    }

    /** 쪽지 등 에러 처리 */
    private fun onInsertError(cause: Throwable) {
        // Used for send failures and as the onError of the draft insert; only
        // ResponseErrorException is reported.
        if (cause is ResponseErrorException) {
            setGlobalErrorMessage(cause.isResponseError)
        }
    }
    // endregion

    // =========================================================================
    // region ───── 임시 쪽지 등록 (insertTemporaryNote)
    // =========================================================================

    fun insertTemporaryNote(ttl: String, htmlCntn: String, cntn: String, checkCntn: String) {
        val attachRec = (viewState.fileRec.value)
        // The file-name list only feeds the log line below.
        val list = ArrayList<String>()
        list.addAll(attachRec.map { it.getFILE_NAME() })
        PrintLog.printErrorLog("NoteWriteFile", "$list")
        // Same empty-title rule as postNote.
        val resolvedTitle = resolveDefaultTitle(ttl, cntn)
        // Receivers are numbered per list from "1" as in postNote, without the trailing empty
        // field the send request carries. The mapper only runs the response check, onSuccess does
        // nothing, and the completion block hides loading and emits FinishTemporary.
        insertTemporary.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            RequestActFlowMessageTemporaryInsert(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                resolvedTitle,
                htmlCntn,
                cntn,
                checkCntn,
                viewState.fileRec.value.map(::toRequestAttachItem),
                viewState.receiveUsers.value?.mapIndexed { idx, user ->
                    RequestActFlowMessageTemporaryInsert.UserRec(
                        user.userType,
                        NoteReceiveType.RECEIVE.gubun,
                        user.userId,
                        (idx + 1).toString()
                    )
                } ?: emptyList(),
                viewState.ccUsers.value?.mapIndexed { idx, user ->
                    RequestActFlowMessageTemporaryInsert.UserRec(
                        user.userType,
                        NoteReceiveType.CC.gubun,
                        user.userId,
                        (idx + 1).toString()
                    )
                } ?: emptyList(),
                viewState.hideCcUsers.value?.mapIndexed { idx, user ->
                    RequestActFlowMessageTemporaryInsert.UserRec(
                        user.userType,
                        NoteReceiveType.HIDE_CC.gubun,
                        user.userId,
                        (idx + 1).toString()
                    )
                } ?: emptyList()
            ),
            onStart = { showLoadingForInsert() },
            mapper = { it.isResponseError() },
            onSuccess = { },
            onError = ::onInsertError
        ) {
            onInsertComplete()
        }
    }

    /** 임시 쪽지 등록 완료 처리 */
    private fun onInsertComplete() {
        // Same finish as an update: hide loading, then emit FinishTemporary.
        viewModelScope.launch { finishTemporary() }
    }

    private suspend fun finishTemporary() {
        hideLoading()
        writeEvent.tryEmit(NoteWriteEventState.FinishTemporary)
    }
    // endregion

    // =========================================================================
    // region ───── 임시 쪽지 수정 (updateTemporaryNote)
    // =========================================================================

    fun updateTemporaryNote(
        temporaryMessageSrno: String,
        ttl: String,
        htmlCntn: String,
        cntn: String,
        checkCntn: String
    ) {
        // Same request shape as insertTemporaryNote plus the draft serial, which selects the draft
        // to overwrite; the title again goes through resolveDefaultTitle.
        updateTemporary.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            RequestActFlowMessageTemporaryUpdate(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                resolveDefaultTitle(ttl, cntn),
                htmlCntn,
                cntn,
                checkCntn,
                temporaryMessageSrno,
                viewState.fileRec.value.map(::toRequestAttachItem),
                viewState.receiveUsers.value?.mapIndexed { idx, user ->
                    RequestActFlowMessageTemporaryUpdate.UserRec(
                        user.userType,
                        NoteReceiveType.RECEIVE.gubun,
                        user.userId,
                        (idx + 1).toString()
                    )
                } ?: emptyList(),
                viewState.ccUsers.value?.mapIndexed { idx, user ->
                    RequestActFlowMessageTemporaryUpdate.UserRec(
                        user.userType,
                        NoteReceiveType.CC.gubun,
                        user.userId,
                        (idx + 1).toString()
                    )
                } ?: emptyList(),
                viewState.hideCcUsers.value?.mapIndexed { idx, user ->
                    RequestActFlowMessageTemporaryUpdate.UserRec(
                        user.userType,
                        NoteReceiveType.HIDE_CC.gubun,
                        user.userId,
                        (idx + 1).toString()
                    )
                } ?: emptyList()
            ),
            onStart = { showLoadingForUpdate() },
            mapper = { it.isResponseError() },
            onSuccess = { },
            onError = { onUpdateError(it) }
        ) { onUpdateComplete() }
    }

    /**
     * Reports only ResponseErrorException; other failures pass without a message.
     */
    private fun onUpdateError(cause: Throwable) {
        if (cause is ResponseErrorException) {
            setGlobalErrorMessage(cause.isResponseError)
        }
    }

    private fun onUpdateComplete() {
        viewModelScope.launch { finishTemporary() }
    }
    // endregion

    // =========================================================================
    // region ───── 임시 쪽지/메일 삭제 (deleteTemporaryNote)
    // =========================================================================

    /**
     * 임시 쪽지/메일 삭제
     */
    fun deleteTemporaryNote() {
        // Sends a status update for a single draft, prevMessageSrno, which is sent as-is even when
        // empty. The completion block hides the loading that postNote left on once the delete
        // started.
        deleteTemporary.execute(
            scope = viewModelScope,
            params = RequestActFlowMessageTemporarySttsUpdate(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                messageSrnoRec = listOf(
                    RequestActFlowMessageTemporarySttsUpdate.MessageSrnoRec(prevMessageSrno)
                )
            ),
            onSuccess = { onDeleteTemporarySuccess() },
            onError = { deleteTemporaryOnError(it) }
        ) { hideLoading() }
    }

    private fun deleteTemporaryOnError(cause: Throwable) {
        // A failed delete still emits FinishWrite, so the already-sent message is reported
        // finished whatever happens to the draft cleanup; the error itself is not shown.
        viewModelScope.launch { finishDelete() }
    }

    private fun onDeleteTemporarySuccess() {
        viewModelScope.launch { finishDelete() }
    }

    private suspend fun finishDelete() {
        writeEvent.tryEmit(NoteWriteEventState.FinishWrite)
    }
    //endregion

    // 공통 이벤트
    private fun sendEventToEditor(event: EditorEvent) = viewModelScope.launch {
        // Each toolbar action gets its own coroutine, so the click handlers return at once even if
        // emit suspends while collectors are slow.
        editorEventFlow.emit(event)
    }

    // 공통 액션
    fun onEditorEvent() {
        // Each handler below maps one toolbar control to one EditorEvent and adds no other logic.
        sendEventToEditor(EditorEvent.ClickNativeEditor)
    }

    fun onH1Click() {
        sendEventToEditor(EditorEvent.ClickH1)
    }

    fun onH2Click() {
        sendEventToEditor(EditorEvent.ClickH2)
    }

    fun onH3Click() {
        sendEventToEditor(EditorEvent.ClickH3)
    }

    fun onTextClick() {
        sendEventToEditor(EditorEvent.ClickText)
    }

    fun onClickBold() {
        sendEventToEditor(EditorEvent.ClickBold)
    }

    fun onClickItalic() {
        sendEventToEditor(EditorEvent.ClickItalic)
    }

    fun onClickUnderLine() {
        sendEventToEditor(EditorEvent.ClickUnderLine)
    }

    fun onClickStrikeThrough() {
        sendEventToEditor(EditorEvent.ClickStrikeThrough)
    }

    fun onClickTextForm() {
        sendEventToEditor(EditorEvent.ClickTextForm)
    }

    fun onClickAttach() {
        sendEventToEditor(EditorEvent.ClickAttach)
    }

    fun onClickGallery() {
        sendEventToEditor(EditorEvent.ClickGallery)
    }

    fun onClickSave() {
        sendEventToEditor(EditorEvent.ClickSave)
    }

    fun onCloseClick() {
        sendEventToEditor(EditorEvent.ClickFinish)
    }

    /**
     * Colour handlers: one EditorEvent per text colour, acted on by whatever collects
     * getEventFlow.
     */
    fun onClickPurple() {
        sendEventToEditor(EditorEvent.ClickTextPurple)
    }

    fun onClickPink() {
        sendEventToEditor(EditorEvent.ClickTextPink)
    }

    fun onClickRed() {
        sendEventToEditor(EditorEvent.ClickTextRed)
    }

    fun onClickOrange() {
        sendEventToEditor(EditorEvent.ClickTextOrange)
    }

    fun onClickYellow() {
        sendEventToEditor(EditorEvent.ClickTextYellow)
    }

    fun onClickGreen() {
        sendEventToEditor(EditorEvent.ClickTextGreen)
    }

    fun onClickCyan() {
        sendEventToEditor(EditorEvent.ClickTextCyan)
    }

    fun onClickSky() {
        sendEventToEditor(EditorEvent.ClickTextSky)
    }

    fun onClickBlue() {
        sendEventToEditor(EditorEvent.ClickTextBlue)
    }

    fun onClickBlack() {
        sendEventToEditor(EditorEvent.ClickTextBlack)
    }

    fun onClickGrey() {
        sendEventToEditor(EditorEvent.ClickTextGrey)
    }

    fun onClickWhite() {
        sendEventToEditor(EditorEvent.ClickTextWhite)
    }

    // =========================================================================
    // region ───── 작성 상태 변경
    // =========================================================================

    fun addFile(item: AttachFileItem) {
        // update applies the append atomically, so concurrent adds keep every item; new files go
        // after the existing ones.
        viewState.fileRec.update { it + item }
    }

    fun addFiles(item: List<AttachFileItem>) {
        viewState.fileRec.update { it + item }
    }

    /**
     * Replaces the whole list instead of appending.
     */
    fun setFileRec(list: List<AttachFileItem>) {
        viewState.fileRec.update { list }
    }

    fun setPrevReceivedUserName(userName: String) {
        viewState.prevReceivedUserName.update { userName }
    }

    /**
     * Sets the default target group for setReceiveUsers.
     */
    fun setReceiveType(receiveType: NoteReceiveType) {
        viewState.receiveType.value = receiveType
    }

    /**
     * The default is read at call time, so a caller that omits receiveType writes into whichever
     * group setReceiveType last chose; NONE or any other type leaves all groups unchanged.
     */
    fun setReceiveUsers(
        list: ArrayList<NoteDetailReceiveUser>,
        receiveType: NoteReceiveType = getViewState().receiveType.value ?: NoteReceiveType.NONE
    ) {
        when (receiveType) {
            NoteReceiveType.RECEIVE -> {
                // Replaces rather than merges, so passing an empty list clears that receiver
                // group.
                viewState.receiveUsers.value = list
            }

            NoteReceiveType.CC -> {
                viewState.ccUsers.value = list
            }

            NoteReceiveType.HIDE_CC -> {
                viewState.hideCcUsers.value = list
            }

            else -> {
            }
        }
    }

    /**
     * Emits on a new coroutine so callers need not suspend; the init collector then runs the
     * matching handler.
     */
    fun setNoteWriteEvent(event: NoteWriteViewModelEvent) {
        viewModelScope.launch {
            noteWriteEventFlow.emit(event)
        }
    }

    /**
     * 제목이 비어 있으면 기본 제목(최대 18자)을 만든다.
     * KSFC 는 첨부 파일명 또는 본문의 첫 번째 비어 있지 않은 줄을 쓴다.
     *
     * @param ttl 제목
     * @param cntn 본문
     */
    private fun resolveDefaultTitle(ttl: String, cntn: String): String {
        try {
            var defaultTtl: String = ttl
            if (defaultTtl.isEmpty()) {
                // For KSFC the title is the attachment names joined by commas, else the first
                // non-blank body line, else empty. Files quarterly.pdf and photo.png give
                // "quarterly.pdf,photo.png", cut to "quarterly.pdf,phot"; with no files, a body of
                // "\n  \nHello" gives "Hello".
                if (Conf.IS_KSFC) {
                    defaultTtl = viewState.fileRec.value
                        .ifEmpty { null }
                        ?.joinToString(",") { it.getFILE_NAME() }
                        ?: cntn.split("\n").firstOrNull { it.isNotBlank() }
                        ?: ""
                } else {
                    // Other builds use a fixed string resource, which is also cut to 18 characters
                    // below.
                    defaultTtl = context.getString(core.conf.R.string.NOTE_A_PSNM_036)
                }
                // Only generated titles are cut to 18 characters; a title the user typed is
                // returned at full length.
                return defaultTtl.take(18)
            }
            return defaultTtl
        } catch (t: Throwable) {
            // Any failure is logged and the title becomes empty, so the send or save goes on
            // instead of stopping.
            PrintLog.printErrorLog("NoteWriteTitle", "getDefaultTitleIfEmpty :: ERROR ($t)")
        }
        return ""
    }

    /**
     * Always sends type "FILE". The identifier and random key fall back to each other:
     * FILE_IDNT_ID null with RAND_KEY "k1" gives "k1" for both, and both missing gives two empty
     * strings.
     */
    private fun toRequestAttachItem(item: AttachFileItem): RequestAttachItem {
        // 드라이브 파일은 첨부 일련번호를 보내지 않는다
        val atchSrno = if (item.getFileType() == "KDRIVE") "" else item.getATCH_SRNO() ?: ""
        var fileIdntId = item.getFILE_IDNT_ID() ?: ""
        if (fileIdntId.isBlank()) {
            fileIdntId = item.getRAND_KEY() ?: ""
        }
        val fileDownloadUrl = item.getFILE_DOWNLOAD_URL()
        var randKey = item.getRAND_KEY() ?: ""
        if (randKey.isBlank()) {
            randKey = item.getFILE_IDNT_ID() ?: ""
        }
        return RequestAttachItem(atchSrno, fileIdntId, "FILE", fileDownloadUrl, randKey, item.getFILE_NAME())
    }

    // endregion

    // =========================================================================
    // region ───── 파일 업로드
    // =========================================================================

    /**
     * 해제된 키의 파일을 목록에서 뺀 뒤 업로드
     */
    fun uploadFiles(
        keys: List<String>, files: ArrayList<LinkKeyFileData>, images: ArrayList<LinkKeyFileData>
    ) = viewModelScope.launch {
        // Loading is set before the lists are edited, so the editor shows the upload state at
        // once.
        editorPostUiState.value = EditorPostUiState.Loading
        // Entries whose link key is in keys are dropped before the upload step runs.
        removeKeys(keys, files, images)
        uploadFile(files, images)
    }

    /**
     * 파일 업로드
     */
    fun uploadFiles(
        files: ArrayList<LinkKeyFileData>, images: ArrayList<LinkKeyFileData>
    ) = viewModelScope.launch {
        editorPostUiState.value = EditorPostUiState.Loading
        PrintLog.printErrorLog("NoteWriteFile", "uploadFiles\nfile:$files")
        uploadFile(files, images)
    }

    private suspend fun removeKeys(
        keys: List<String>,
        files: ArrayList<LinkKeyFileData>,
        images: ArrayList<LinkKeyFileData>
    ) {
        // Edits the caller's lists in place on the Default dispatcher; with keys ["k2"] and files
        // k1 and k2, only k1 remains. ArrayList is not thread-safe, so callers must not touch
        // these lists until this returns.
        withContext(Dispatchers.Default) {
            files.removeAll { it.linkKey in keys }
            images.removeAll { it.linkKey in keys }
        }
    }

    private suspend fun uploadFile(files: ArrayList<LinkKeyFileData>, images: ArrayList<LinkKeyFileData>) =
        withContext(Dispatchers.IO) {
            // Reports the upload step as finished; the emit runs on the IO dispatcher.
            writeEvent.tryEmit(NoteWriteEventState.FinishUploadFiles)
        }
    // endregion

    // =========================================================================
    // region ───── 작성 화면 상태 반영
    // =========================================================================

    /**
     * 에디터 불러오기 스피너
     */
    fun setLoadingProgress(loading: Boolean) {
        // LiveData.setValue needs the main thread; the callers here run in viewModelScope, which
        // dispatches on the main thread.
        loadingProgress.value = loading
    }

    private fun applyNoteWriteItem(noteWriteItem: NoteWriteItem) {
        viewModelScope.launch {
            // Replaces every part of the write state with the draft's, including the note settings
            // carried by the draft item, and each receiver is converted through
            // mapperToReceiveUser.
            viewState.editor.update { NoteEditorItem(noteWriteItem.htmlCntn) }
            viewState.fileRec.update { noteWriteItem.fileRec }
            viewState.receiveUsers.value =
                noteWriteItem.receiveUser.map { user -> user.mapperToReceiveUser() }
            viewState.ccUsers.value =
                noteWriteItem.ccUser.map { user -> user.mapperToReceiveUser() }
            viewState.hideCcUsers.value =
                noteWriteItem.hideCcUser.map { user -> user.mapperToReceiveUser() }
            noteSettingFlow.update { noteWriteItem.settings }
        }
    }
    // endregion

    companion object {
        // Bodies of the flow lambdas, kept for the function holders that call them.
        @JvmStatic fun fileNameOfItem(item: AttachFileItem): CharSequence = item.getFILE_NAME()

        /** The first setting record of the response; an empty payload throws. */
        @JvmStatic
        fun toNoteSetting(response: BaseResponse<*>): NoteSetting {
            response.isResponseError()
            val setting = response.respData?.first() as ResponseActFlowMessageSettingRead?
            return setting!!.toNoteSetting()
        }

        @JvmStatic fun acceptBaseResponse(response: BaseResponse<*>): BaseResponse<*> = response.isResponseError()
        @JvmStatic fun acceptDeleteResponse(response: BaseResponse<*>): BaseResponse<*> = response.isResponseError()
        @JvmStatic fun checkUpdateResponse(response: BaseResponse<*>): BaseResponse<*> = response.isResponseError()
        @JvmStatic fun checkBaseResponse(response: BaseResponse<*>): BaseResponse<*> = response.isResponseError()
        @JvmStatic fun unitValue() = Unit
    }
}
