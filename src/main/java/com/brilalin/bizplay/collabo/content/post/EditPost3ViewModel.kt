/*
 * Backs the post editor screen: it turns toolbar and button taps into one-shot EditorEvent values,
 * holds the post identifiers the screen sets, and runs the editor's network work in
 * viewModelScope. Results go back through StateFlows, LiveData and event flows: upload progress,
 * mention and hashtag suggestions, product search, post content, purchase info, routine saves and
 * Google Docs link metadata. Routine-related flags and records are read once from the
 * SavedStateHandle at construction. Uploads go from uploadFiles to uploadFile, which stores the
 * launched work in uploadJob so cancelUpload can stop it. Participant and hashtag searches share
 * one searchJob, so starting either cancels the other.
 */
package com.brilalin.bizplay.collabo.content.post

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.local.entity.PostCallType
import com.data.remote.dto.file.ResponseGoogleDocsLink
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.file.GoogleDocsLinkResult
import com.domain.entity.routine.RoutineSettingRec
import com.domain.usecase.GetPostCntnUseCase
import com.domain.usecase.SaveRoutinePost
import com.domain.usecase.UpdateRoutinePost
import com.domain.usecase.ecommerce.ProductSearchUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.domain.usecase.user.GetBuyR001UseCase
import com.ui.screen.routine.WriteRoutineEventState
import com.ui.screen.routine.WriteRoutineViewModelEvent
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.util.PaginationK
import com.brilalin.bizplay.collabo.content.post.contract.EditorEvent
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.post.repository.TagRepository
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.content.template.ai.SuggestionPostTemplateAdapter
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.ResponseColabo2BuyR001
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

@HiltViewModel
class EditPost3ViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    internal val fileUploadRepository: FileUploadRepository,
    private val contentReadRepository: ContentReadRepository,
    private val tagRepository: TagRepository,
    private val getPostCntnUseCase: GetPostCntnUseCase,
    private val getBuyR001Usecase: GetBuyR001UseCase,
    private val saveRoutinePost: SaveRoutinePost,
    private val updateRoutinePost: UpdateRoutinePost,
    internal val productSearchUseCase: ProductSearchUseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
    @ApplicationContext internal val context: Context,
) : BaseViewModel() {

    // ---- One-shot events ----
    internal val mutableEditorEvents = MutableSharedFlow<EditorEvent>()
    /**
     * Built on a MutableSharedFlow with no replay or buffer, so an event emitted while no
     * collector is subscribed is dropped, not delivered later.
     */
    val eventFlow: SharedFlow<EditorEvent> = mutableEditorEvents.asSharedFlow()

    /**
     * Launches instead of suspending so click handlers can be plain functions. The returned Job
     * lets a caller wait for or cancel delivery, as onClickAiRecommend does.
     */
    private fun emitEditorEvent(event: EditorEvent) = viewModelScope.launch {
        mutableEditorEvents.emit(event)
    }

    /**
     * Starts as Nothing. uploadFiles moves it to Loading, and cancelUpload puts it back to
     * Nothing.
     */
    internal val mutableEditorPostUiState =
        MutableStateFlow<EditorPostUiState>(EditorPostUiState.Nothing)
    val editorPostUiState = mutableEditorPostUiState.asStateFlow()

    /**
     * Starts as New and changes only through setPostMode.
     */
    private val mutableEditorState = MutableStateFlow<EditorState>(EditorState.New)
    val editorState = mutableEditorState.asStateFlow()

    internal val mutablePostEvent = MutableEventFlow<PostEvent>()
    val postEventFlow = mutablePostEvent.asEventFlow()

    // 루틴 작성 보고서 활용 여부
    private val isRoutineWrite = handle.get<Boolean>("IS_ROUTINE_WRITE") ?: false

    // 루틴 기본 정보
    private val routineSettingRec = handle.get<RoutineSettingRec>("ROUTINE_SETTING_REC")

    // 루틴 정보 수정을 위한 POST_SRNO 키
    private val routinePostSrno = handle.get<String>("ROUTINE_POST_SRNO")

    // 루틴 게시물 수정
    private val isRoutinePostModify = handle.get<Boolean>("IS_ROUTINE_POST_MODIFY") ?: false

    internal val mutableRoutineEvent = MutableEventFlow<WriteRoutineEventState>()
    /**
     * Fed by setRoutineEvent and collected by collectRoutineEvent, which init starts. Because a
     * subscriber exists from construction, each emit waits until that collector takes the value.
     */
    private val routineEventFlow = MutableSharedFlow<WriteRoutineViewModelEvent>()

    val event: EventFlow<WriteRoutineEventState> get() = mutableRoutineEvent.asEventFlow()

    /**
     * Moves from Init to Sending when a Google Docs lookup starts, then to LinkMetaData or Empty.
     * onConsumeGoogleDocsLink returns it to Init.
     */
    private val mutableGoogleDocsLinkResult = MutableLiveData<GoogleDocsLinkResult>(GoogleDocsLinkResult.Init)
    val googleDocsLinkResult: LiveData<GoogleDocsLinkResult> get() = mutableGoogleDocsLinkResult

    /**
     * 루틴 게시물 수정 시, 기본 루틴 정보 DB 업데이트
     */
    fun updateRoutinePost(createJson: String, routinePostSrno: String) {
        // If isResponseError reports a failure, the map step throws through error(). The exception
        // skips finishRoutinePostUpdate and reaches catch, where it is logged. onStart shows the
        // progress before the use case's flow produces anything. The empty collect() only drives
        // the chain.
        viewModelScope.launch {
            updateRoutinePost.invoke(createJson, routinePostSrno).map { result ->
                if (isResponseError(result.resultCd, result.resultMsg, result.debug)) error(result.resultMsg)
                result.respData
            }.onStart {
                showRoutineProgress()
            }.onEach {
                finishRoutinePostUpdate(it)
            }.catch {
                logRoutinePostUpdateError(it)
            }.collect()
        }
    }

    /**
     * 루틴 새 게시물 작성 시, 최초 기본 루틴 정보 DB 업데이트
     */
    fun saveRoutine(
        colaboSrno: String,
        colaboCommtSrno: String,
        createJson: String,
        tmplType: String,
        routineSettingRec: RoutineSettingRec?,
    ) {
        viewModelScope.launch {
            // The parameter routineSettingRec shadows the property of the same name. When the
            // argument is null, return@launch ends the coroutine before the flow is built, so no
            // progress is shown and nothing is saved.
            saveRoutinePost.invoke(
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                createJson = createJson,
                tmplType = tmplType,
                routineSettingRec = routineSettingRec ?: return@launch
            ).map { result ->
                if (isResponseError(result.resultCd, result.resultMsg, result.debug)) error(result.resultMsg)
                result.respData
            }.onStart {
                showRoutineSaveProgress(this@EditPost3ViewModel)
            }.onEach {
                finishRoutineSave(this@EditPost3ViewModel, it)
            }.catch {
                logRoutineSaveError(it)
            }.collect()
        }
    }

    /**
     * Init blocks and property initializers run in declaration order. This block can run here
     * because it only touches viewModelScope and routineEventFlow, which are declared above it.
     */
    init {
        collectRoutineEvent()
    }

    private var currentLang = ""
    private var postSrno = ""
    private var colaboSrno = ""
    private var rangeType = ""
    private var colaboGb = ""

    internal var currentSearchWord = ""

    /**
     * Evaluated once when the ViewModel is created; later changes are not picked up.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()

    /**
     * keyAtomicInteger, isFinish, isFirst and isTemporary are handed out by their getters as the
     * atomic holders themselves. Callers therefore read and change this shared state directly.
     * isFirst starts true and the other two start at zero or false.
     */
    private var keyAtomicInteger = AtomicInteger(0)

    private var isFinish = AtomicBoolean(false)

    /**
     * Assigned only in uploadFile. cancelUpload checks isInitialized because reading it before the
     * first upload would throw UninitializedPropertyAccessException.
     */
    private lateinit var uploadJob: Job
    private var isFirst = AtomicBoolean(true)
    private var isTemporary = AtomicBoolean(false)

    internal val responseBuyR001 = MutableLiveData<ResponseColabo2BuyR001>()
    val pagination = PaginationK()

    internal val mentionList = MutableLiveData<List<Suggestion>>(emptyList())
    internal val hashTagList = MutableLiveData<List<Suggestion>>(emptyList())

    /**
     * Attached only to the launch in uploadFile, a direct child of viewModelScope. An uncaught
     * failure in the upload is logged here instead of reaching the thread's default handler.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { context, throwable ->
        Log.e("LMH", "Upload Job Exception $throwable")
    }

    internal val mutableProductState = MutableStateFlow<UiState<List<Suggestion>>>(UiState.Idle)
    val productState: StateFlow<UiState<List<Suggestion>>> = mutableProductState.asStateFlow()

    /**
     * Shared by getParticipantList and getHashTagList. A new mention or hashtag query cancels
     * whichever request is still running, so only the latest query delivers suggestions.
     */
    private var searchJob: Job? = null

    /**
     * Forwards to the overload that takes (isPaging, searchWord), with the arguments in that
     * swapped order. Leaving searchWord out reuses currentSearchWord, which is how a paging call
     * repeats the last term.
     */
    fun searchProductList(searchWord: String = currentSearchWord, isPaging: Boolean = false) {
        searchProductList(isPaging, searchWord)
    }

    fun cancelProductList() {
        productSearchUseCase.cancelJob()
    }

    val editorTemplateSuggestions = mutableListOf<SuggestionPostTemplateAdapter.AdapterItem>()

    /**
     * Clears the list first, so calling it again still leaves exactly one entry: an item with a
     * null id, the AI_A_027 title and the active-prompt icon.
     */
    private fun setTemplateSuggestionForEditor() {
        editorTemplateSuggestions.clear()
        editorTemplateSuggestions.add(
            SuggestionPostTemplateAdapter.AdapterItem(
                id = null,
                title = context.getString(R.string.AI_A_027),
                ivContents = R.drawable.ic_ai_active_prompt
            )
        )
    }

    val aiPromptHints = mutableListOf<String>()

    /**
     * Clears the list first, so the three hint strings are never duplicated.
     */
    private fun setAiPromptHintsForEditor() {
        aiPromptHints.clear()
        aiPromptHints.addAll(
            listOf(
                context.getString(R.string.AI_A_034),
                context.getString(R.string.AI_A_035),
                context.getString(R.string.AI_A_036),
            )
        )
    }

    /**
     * Must stay below editorTemplateSuggestions and aiPromptHints. Both lists are initialized in
     * declaration order, and calling the setters before them would hit uninitialized lists.
     */
    init {
        setTemplateSuggestionForEditor()
        setAiPromptHintsForEditor()
    }

    /**
     * The state is reset to Nothing before cancelling, so the loading UI ends even when no upload
     * has started yet.
     */
    fun cancelUpload() = viewModelScope.launch {
        mutableEditorPostUiState.emit(EditorPostUiState.Nothing)
        if (::uploadJob.isInitialized) {
            uploadJob.cancel()
        }
    }

    fun setRoutineEvent(event: WriteRoutineViewModelEvent) {
        viewModelScope.launch {
            routineEventFlow.emit(event)
        }
    }

    fun collectRoutineEvent() {
        viewModelScope.launch {
            routineEventFlow.collect {
            }
        }
    }

    /**
     * The Job returned here covers only the pruning and the launch. The upload itself runs as
     * uploadJob, a separate child of viewModelScope. Once it has started, cancelling this Job does
     * not stop the upload; cancelUpload does.
     */
    fun uploadFiles(
        keys: List<String>,
        files: ArrayList<LinkKeyFileData>,
        images: ArrayList<LinkKeyFileData>
    ): Job = viewModelScope.launch {
        // Emitted first so the UI shows loading while the lists are pruned and the upload starts.
        mutableEditorPostUiState.emit(EditorPostUiState.Loading)

        val uploadedFiles = mutableListOf<FlowFile>()
        val uploadedImages = mutableListOf<FlowFile>()

        // Attachments no longer in the editor (keys it still holds) are pruned before the
        // request is built, so only the remaining entries are sent.
        removeUnlistedUploads(files, images, keys)
        uploadFile(files, images, uploadedFiles, uploadedImages)
    }

    /**
     * Returns right after launching, even though it is a suspend function. Each call replaces
     * uploadJob, so cancelUpload reaches only the most recent upload.
     */
    suspend fun uploadFile(
        files: ArrayList<LinkKeyFileData>,
        images: ArrayList<LinkKeyFileData>,
        uploadedFiles: MutableList<FlowFile>,
        uploadedImages: MutableList<FlowFile>,
    ) {
        uploadJob = viewModelScope.launch(coroutineExceptionHandler) {
            uploadFileContent(files, images, this@EditPost3ViewModel, uploadedFiles, uploadedImages)
        }
    }

    fun onClickCamera() { emitEditorEvent(EditorEvent.ClickCamera) }
    fun onClickGallery() { emitEditorEvent(EditorEvent.ClickGallery) }
    fun onEditorEvent() { emitEditorEvent(EditorEvent.ClickNativeEditor) }
    fun onClickAttach() { emitEditorEvent(EditorEvent.ClickAttach) }
    /**
     * Save clicks are ignored while a Google Docs link lookup is in Sending, so a post is not
     * saved before the link metadata arrives.
     */
    fun onClickSave() {
        if(googleDocsLinkResult.value is GoogleDocsLinkResult.Sending){
            return
        }
        emitEditorEvent(EditorEvent.ClickSave)
    }
    fun onClickMap() { emitEditorEvent(EditorEvent.ClickMap) }
    fun onClickAiRecommend(): Job = emitEditorEvent(EditorEvent.ClickAiRecommend)

    /**
     * Wraps each serial number in its own object. For example, ["12","34"] becomes
     * [{"COLABO_SRNO":"12"},{"COLABO_SRNO":"34"}]. A missing key gives an empty array.
     */
    fun getPrjColaboRec(): JSONArray {
        val prjId = handle.get<List<String>>("PRJ_COLABO_REC").orEmpty()
        return JSONArray().also {
            prjId.forEach { srno ->
                JSONObject().apply {
                    put("COLABO_SRNO", srno)
                }.also { obj ->
                    it.put(obj)
                }
            }

        }
    }

    /**
     * True if either flag is true. A missing or false key counts as false.
     */
    fun isCopyMode(): Boolean = handle.get<Boolean>("IS_COPY") == true
            || handle.get<Boolean>("IS_SHARE") == true

    /**
     * Each value from BuyR001Flow is passed to a new BuyR001Handler. Any failure is logged, and
     * the flow ends there.
     */
    fun getBuyR001() {
        viewModelScope.launch {
            BuyR001Flow(getBuyR001Usecase.invoke(), this@EditPost3ViewModel)
                .onEach { BuyR001Handler(this@EditPost3ViewModel).handleBuyR001(it) }
                .catch { logBuyR001Error(it) }
                .collect()
        }
    }

    fun getResponseBuyR001(): LiveData<ResponseColabo2BuyR001> = responseBuyR001

    fun getCurrentLang() = currentLang

    fun setCurrentLang(lang: String) {
        currentLang = lang
    }

    fun getPostSrno() = postSrno

    fun setPostSrno(value: String) {
        postSrno = value
    }

    fun setColaboSrno(value: String) {
        colaboSrno = value
    }

    fun getColaboSrno() = colaboSrno

    fun setRangeType(value: String) {
        rangeType = value
    }

    fun setColaboGb(value: String) {
        colaboGb = value
    }

    fun getColaboGb() = colaboGb

    fun setPostMode(state: EditorState) {
        mutableEditorState.value = state
    }

    fun getMentionList(): LiveData<List<Suggestion>> = mentionList

    fun getHashTagList(): LiveData<List<Suggestion>> = hashTagList

    /**
     * Uses the stored user ID and RGSN_DTTM plus the current colaboSrno, so setColaboSrno must be
     * called first; otherwise an empty serial number is sent. The empty query default asks with no
     * filter text. flowOn moves the upstream collection, including ParticipantSuggestionCollector,
     * onto the IO dispatcher. ParticipantListCollector then receives the values on
     * viewModelScope's dispatcher.
     */
    fun getParticipantList(query: String = "") {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            contentReadRepository.getContentReadList(
                RequestColabo2SendienceR101(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    getColaboSrno(),
                    "",
                    "",
                    "",
                    "",
                    "N",
                    query,
                )
            ).let { source ->
                flow { source.collect(ParticipantSuggestionCollector(this, this@EditPost3ViewModel)) }
            }.flowOn(Dispatchers.IO)
                .catch { handleParticipantListError(it) }
                .collect(ParticipantListCollector(this@EditPost3ViewModel))
        }
    }

    /**
     * 해시태그 응답 처리
     */
    fun getHashTagList(query: String = "") {
        // Follows the same pattern as getParticipantList: it cancels the previous search, runs the
        // repository collection on IO and delivers to PostSuggestionsCollector on viewModelScope's
        // dispatcher. Errors go to HashTagErrorHandler.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val source = tagRepository.getTagList(getColaboSrno(), query)
            flow { source.collect(HashTagResponseCollector(this, this@EditPost3ViewModel)) }
                .flowOn(Dispatchers.IO)
                .catch { HashTagErrorHandler().handleError(it) }
                .collect(PostSuggestionsCollector(this@EditPost3ViewModel))
        }
    }

    /**
     * Depends on colaboSrno and postSrno having been set beforehand. Only a ResponseErrorException
     * raises the global error message; any other failure is just logged, and the collector gets
     * nothing more.
     */
    fun getHtmlCntnValue(postCallType: PostCallType) {
        viewModelScope.launch {
            getPostCntnUseCase.invoke(getColaboSrno(), getPostSrno(), postCallType = postCallType)
                .catch {
                    PrintLog.printErrorLog("EditPost3ViewModel", "Post Cntn Get Error $it")
                    if (it is ResponseErrorException) {
                        setGlobalErrorMessage(it.isResponseError)
                    }
                }
                .collect(PostCntnCollector(this@EditPost3ViewModel))
        }
    }

    fun getRangeType() = rangeType

    fun getRoutinePostSrno() = routinePostSrno
    fun isRoutineWrite() = isRoutineWrite
    fun isRoutinePostModify() = isRoutinePostModify

    fun getKeyAtomicInteger() = keyAtomicInteger

    fun isFinish() = isFinish

    fun isTemporary() = isTemporary

    fun isFirst() = isFirst

    fun getMimeType(uri: Uri): String {
        return if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            context.contentResolver.getType(uri).toString()
        } else {
            val fileExtension =
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileExtension.lowercase()).toString()
        }
    }

    /**
     * Each text color and format button only emits its matching EditorEvent; the screen collecting
     * eventFlow applies the change.
     */
    fun onClickRed() { emitEditorEvent(EditorEvent.ClickTextRed) }
    fun onClickBlue() { emitEditorEvent(EditorEvent.ClickTextBlue) }
    fun onClickBlack() { emitEditorEvent(EditorEvent.ClickTextBlack) }
    fun onClickGreen() { emitEditorEvent(EditorEvent.ClickTextGreen) }
    fun onClickPurple() { emitEditorEvent(EditorEvent.ClickTextPurple) }
    fun onClickSky() { emitEditorEvent(EditorEvent.ClickTextSky) }
    fun onClickCyan() { emitEditorEvent(EditorEvent.ClickTextCyan) }
    fun onClickGrey() { emitEditorEvent(EditorEvent.ClickTextGrey) }
    fun onClickPink() { emitEditorEvent(EditorEvent.ClickTextPink) }
    fun onClickOrange() { emitEditorEvent(EditorEvent.ClickTextOrange) }
    fun onClickYellow() { emitEditorEvent(EditorEvent.ClickTextYellow) }
    fun onClickWhite() { emitEditorEvent(EditorEvent.ClickTextWhite) }
    fun onClickBold() { emitEditorEvent(EditorEvent.ClickBold) }
    fun onClickItalic() { emitEditorEvent(EditorEvent.ClickItalic) }
    fun onClickUnderLine() { emitEditorEvent(EditorEvent.ClickUnderLine) }
    fun onClickStrikeThrough() { emitEditorEvent(EditorEvent.ClickStrikeThrough) }
    fun onClickSetRange() { emitEditorEvent(EditorEvent.ClickSetRange) }
    fun onClickTextForm() { emitEditorEvent(EditorEvent.ClickTextForm) }
    fun onClickProductMention() { emitEditorEvent(EditorEvent.ClickProductMention) }
    fun onH1Click() { emitEditorEvent(EditorEvent.ClickH1) }
    fun onH2Click() { emitEditorEvent(EditorEvent.ClickH2) }
    fun onH3Click() { emitEditorEvent(EditorEvent.ClickH3) }
    fun onTextClick() { emitEditorEvent(EditorEvent.ClickText) }
    fun onClickFinish() { emitEditorEvent(EditorEvent.ClickFinish) }

    /**
     * driveId is what the use case looks up. On success, the response is copied with its url
     * replaced by the url the editor detected. On any error the result becomes Empty, and a
     * ResponseErrorException also raises the global error message.
     */
    fun onDetectGoogleDocsLink(driveId: String, url: String) {
        getGoogleDocsLinkWithOAuth.execute(
                scope = viewModelScope,
                params = driveId,
                onStart = {
                    mutableGoogleDocsLinkResult.value = GoogleDocsLinkResult.Sending
                },
                onSuccess = { docsLinkData: ResponseGoogleDocsLink ->
                    mutableGoogleDocsLinkResult.value = GoogleDocsLinkResult.LinkMetaData(docsLinkData.copy(url = url))
                },
                onError = { throwable ->
                    PrintLog.printErrorLog("LMH", "Google Docs Link Get Error $throwable")
                    if(throwable is ResponseErrorException) {
                        setGlobalErrorMessage(throwable.isResponseError)
                    }
                    mutableGoogleDocsLinkResult.value = GoogleDocsLinkResult.Empty
                }
        )
    }

    /**
     * LiveData hands its last value to each new observer. Resetting to Init after handling keeps a
     * finished link result from being processed again.
     */
    fun onConsumeGoogleDocsLink() {
        mutableGoogleDocsLinkResult.value = GoogleDocsLinkResult.Init
    }
}
