/*
 * Backs an editor screen by turning toolbar and button clicks into one-shot EditorEvent emissions,
 * and by running attachment uploads, suggestion lookups, a purchase-info fetch and Google Docs
 * link lookups. Participant and hashtag lookups share one searchJob, so starting either cancels
 * whichever lookup is still running. Uploads keep their own uploadJob, which cancelUpload stops
 * after resetting the upload state to Nothing. colaboSrno must be set before the participant or
 * hashtag lookups, because both send it in their requests. While a Google Docs lookup is in the
 * Sending state, save clicks are ignored; onConsumeGoogleDocsLink returns the lookup state to Init
 * once the screen has handled a result.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.entity.file.GoogleDocsLinkResult
import com.domain.usecase.ecommerce.ProductSearchUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.util.PaginationK
import com.brilalin.bizplay.collabo.content.post.Suggestion
import com.brilalin.bizplay.collabo.content.post.contract.EditorEvent
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import com.brilalin.bizplay.collabo.content.post.repository.TagRepository
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2SendienceR101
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

@HiltViewModel
class Editor3PostViewModel @Inject constructor(
    val fileUploadRepository: FileUploadRepository,
    private val contentReadRepository: ContentReadRepository,
    private val tagRepository : TagRepository,
    private val getBuyR001Usecase : GetBuyR001UseCase,
    val productSearchUseCase: ProductSearchUseCase,
    getFuncDeployListUseCase : GetFuncDeployListUseCase,
    private val getGoogleDocsLinkWithOAuth : GetGoogleDocsLinkWithOAuth,
    @ApplicationContext val context: Context,
) : BaseViewModel() {

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped. With
     * collectors present, emit suspends until every collector has received the event.
     */
    internal val _eventFlow = MutableSharedFlow<EditorEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * uploadFiles sets this to Loading and cancelUpload sets it back to Nothing.
     */
    internal val _editorPostUiState = MutableStateFlow<EditorPostUiState>(EditorPostUiState.Nothing)
    val editorPostUiState = _editorPostUiState.asStateFlow()

    /**
     * Both getParticipantList and getHashTagList cancel this job and replace it, so only the
     * latest query of either kind delivers results.
     */
    private var searchJob: Job? = null

    /**
     * Holds the inner upload coroutine started by uploadFile, not the Job returned by uploadFiles,
     * so cancelling it stops the actual upload work.
     */
    private var uploadJob: Job? = null

    // 멘션리스트
    internal val _mentionList = MutableLiveData<List<Suggestion>>(listOf())
    val mentionList: LiveData<List<Suggestion>> get() = _mentionList

    // 해쉬태그 리스트
    internal val _hashTagList = MutableLiveData<List<Suggestion>>(listOf())
    val hashTagList: LiveData<List<Suggestion>> get() = _hashTagList

    private val _productState = MutableStateFlow<UiState<List<Suggestion>>>(UiState.Idle)
    val productState: StateFlow<UiState<List<Suggestion>>> = _productState.asStateFlow()
    /**
     * Exposes the same mutable flow as _productState under an internal name, so code in this
     * module can write product search states that productState observers then receive.
     */
    internal val productSearchUiState: MutableStateFlow<UiState<List<Suggestion>>> get() = _productState

    val pagination = PaginationK()
    val keyAtomicInteger = AtomicInteger(0)

    var colaboSrno = ""

    var titleDailyWorkLog = ""

    /**
     * searchProductList takes this as its default word, so a paging call with no argument reuses
     * whatever query is stored here.
     */
    internal var currentSearchWord = ""

    /**
     * Installed only on the upload coroutine. A ResponseErrorException becomes a global error
     * message; any other throwable is treated as handled here and is not rethrown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is ResponseErrorException) {
            setGlobalErrorMessage(throwable.isResponseError)
        }
    }

    val editorTemplateSuggestions = mutableListOf<SuggestionPostTemplateAdapter.AdapterItem>()
    val aiPromptHints = mutableListOf<String>()

    /**
     * Seeds the template list with one entry (null first field, a string resource and an icon) and
     * the hint list with three string resources, all read from the application context.
     */
    init {
        editorTemplateSuggestions.add(SuggestionPostTemplateAdapter.AdapterItem(null, context.getString(R.string.AI_A_027), R.drawable.ic_ai_active_prompt))
        aiPromptHints.addAll(listOf(
            context.getString(R.string.AI_A_034),
            context.getString(R.string.AI_A_035),
            context.getString(R.string.AI_A_036)
        ))
    }

    internal val _responseBuyR001 = MutableLiveData<ResponseColabo2BuyR001>()
    val responseBuyR001 : LiveData<ResponseColabo2BuyR001> get() = _responseBuyR001

    /**
     * Read once at construction, so later changes from the use case are not reflected in this
     * value.
     */
    val funcDeployList : FUNC_DEPLOY_LIST = getFuncDeployListUseCase()

    private val _googleDocsLinkResult = MutableLiveData<GoogleDocsLinkResult>(GoogleDocsLinkResult.Init)
    val googleDocsLinkResult : LiveData<GoogleDocsLinkResult> get() = _googleDocsLinkResult

    /**
     * Builds a SearchProductListAction and invokes it at once; a call with no arguments is a
     * fresh, non-paging search for currentSearchWord.
     */
    fun searchProductList(searchWord : String = currentSearchWord, isPaging : Boolean = false) {
        SearchProductListAction(isPaging, this, searchWord)()
    }

    /**
     * Cancels through the use case, since product searches do not run under a job held by this
     * view model.
     */
    fun cancelProductList() {
        productSearchUseCase.cancelJob()
    }

    /**
     * Each event gets its own coroutine, so click handlers can stay non-suspending even though
     * emit may suspend.
     */
    private fun emitEvent(event: EditorEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    fun onClickFinish() {
        emitEvent(EditorEvent.ClickFinish)
    }

    /**
     * Blocks saving while link metadata is still being fetched, so the post is not saved before
     * the link result arrives.
     */
    fun onClickSave() {
        if(googleDocsLinkResult.value is GoogleDocsLinkResult.Sending)
            return

        emitEvent(EditorEvent.ClickSave)
    }

    fun onClickGallery() {
        emitEvent(EditorEvent.ClickGallery)
    }

    fun onClickCamera() {
        emitEvent(EditorEvent.ClickCamera)
    }

    fun onClickMap() {
        emitEvent(EditorEvent.ClickMap)
    }

    fun onClickAttach() {
        emitEvent(EditorEvent.ClickAttach)
    }

    fun onClickTextForm() {
        emitEvent(EditorEvent.ClickTextForm)
    }

    fun onClickBold() {
        emitEvent(EditorEvent.ClickBold)
    }

    fun onClickItalic() {
        emitEvent(EditorEvent.ClickItalic)
    }

    fun onClickUnderLine() {
        emitEvent(EditorEvent.ClickUnderLine)
    }

    fun onClickStrikeThrough() {
        emitEvent(EditorEvent.ClickStrikeThrough)
    }

    fun onClickSetRange() {
        emitEvent(EditorEvent.ClickSetRange)
    }

    fun onEditorEvent() {
        emitEvent(EditorEvent.ClickNativeEditor)
    }

    fun onTextClick() {
        emitEvent(EditorEvent.ClickText)
    }

    fun onH1Click() {
        emitEvent(EditorEvent.ClickH1)
    }

    fun onH2Click() {
        emitEvent(EditorEvent.ClickH2)
    }

    fun onH3Click() {
        emitEvent(EditorEvent.ClickH3)
    }

    fun onClickBlack() {
        emitEvent(EditorEvent.ClickTextBlack)
    }

    fun onClickWhite() {
        emitEvent(EditorEvent.ClickTextWhite)
    }

    fun onClickGrey() {
        emitEvent(EditorEvent.ClickTextGrey)
    }

    fun onClickOrange() {
        emitEvent(EditorEvent.ClickTextOrange)
    }

    fun onClickPink() {
        emitEvent(EditorEvent.ClickTextPink)
    }

    fun onClickPurple() {
        emitEvent(EditorEvent.ClickTextPurple)
    }

    fun onClickSky() {
        emitEvent(EditorEvent.ClickTextSky)
    }

    fun onClickGreen() {
        emitEvent(EditorEvent.ClickTextGreen)
    }

    fun onClickYellow() {
        emitEvent(EditorEvent.ClickTextYellow)
    }

    fun onClickRed() {
        emitEvent(EditorEvent.ClickTextRed)
    }

    fun onClickCyan() {
        emitEvent(EditorEvent.ClickTextCyan)
    }

    fun onClickBlue() {
        emitEvent(EditorEvent.ClickTextBlue)
    }

    fun onClickAiRecommend() {
        emitEvent(EditorEvent.ClickAiRecommend)
    }

    fun onClickProductMention() {
        emitEvent(EditorEvent.ClickProductMention)
    }

    /**
     * Returns the launched Job so a caller can wait until the state reset and the cancellation
     * have both run.
     */
    fun cancelUpload() : Job {
        return viewModelScope.launch {
            _editorPostUiState.emit(EditorPostUiState.Nothing)
            uploadJob?.cancel()
        }
    }

    /**
     * 파일 업로더
     */
    fun uploadFiles(
        keys: List<String>,
        files: ArrayList<LinkKeyFileData>,
        images: ArrayList<LinkKeyFileData>,
    ) : Job {

        // The returned Job finishes once the inner upload coroutine is launched, not when the
        // upload completes. The two result lists are created fresh for each call.
        return viewModelScope.launch {
            _editorPostUiState.emit(EditorPostUiState.Loading)

            val resultList = ArrayList<FlowFile>()
            val imageFileList = ArrayList<FlowFile>()

            removeKeys(keys, files, images)
            uploadFile(files, images, resultList, imageFileList)
        }
    }

    /**
     * 전달받은 키값을 모두 업로드된 파일에서 삭제
     */
    private suspend fun removeKeys(
        keys: List<String>,
        uploadFiles: ArrayList<LinkKeyFileData>,
        uploadImages: ArrayList<LinkKeyFileData>,
    ) {
        // Edits the caller's lists in place, so entries whose linkKey is in keys are gone for the
        // caller too. For example, keys ["a"] and files keyed a and b leave only b.
        withContext(Dispatchers.IO) {
            uploadFiles.removeAll { it.linkKey in keys }
            uploadImages.removeAll { it.linkKey in keys }
        }
    }

    private suspend fun uploadFile(
        uploadFiles: ArrayList<LinkKeyFileData>,
        uploadImages: ArrayList<LinkKeyFileData>,
        resultList: MutableList<FlowFile>,
        imageFileList: MutableList<FlowFile>
    ) {
        // Not awaited. A second call overwrites uploadJob without cancelling the earlier
        // coroutine, so cancelUpload then reaches only the latest upload.
        uploadJob = viewModelScope.launch(exceptionHandler) {
            uploadFileAndEmit(
                uploadFiles,
                uploadImages,
                resultList,
                imageFileList,
            )
        }
    }

    /**
     * Each value from the flow is posted to responseBuyR001. A failure is logged and swallowed, so
     * observers receive nothing for that call.
     */
    fun getBuyR001() {
        viewModelScope.launch {
            Editor3PostViewModelGetBuyR001Flow(getBuyR001Usecase(), this@Editor3PostViewModel)
                .onEach {
                    _responseBuyR001.value = it
                }.catch { cause ->
                    PrintLog.printErrorLog("Collabo2BuyR001Service", cause.toString())
                }.collect()
        }
    }

    /**
     * The request carries the stored user id, the stored registration time, colaboSrno, four empty
     * strings, "N" and the query. ParticipantListCollector turns upstream items into Suggestion
     * lists on the IO dispatcher; errors are logged and end that lookup, and the sink receives
     * lists on the launching context.
     */
    fun getParticipantList(query: String = "") {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            contentReadRepository.getContentReadList(
                RequestColabo2SendienceR101(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    colaboSrno,
                    "",
                    "",
                    "",
                    "",
                    "N",
                    query
                )
            ).let { source ->
                flow<List<Suggestion>> { source.collect(ParticipantListCollector(this, this@Editor3PostViewModel)) }
            }.flowOn(Dispatchers.IO).catch { cause ->
                PrintLog.printErrorLog("HomeGroupingTabByDeptService", cause.toString())
                cause.printStackTrace()
            }.collect(Editor3PostViewModelGetParticipantListSink(this@Editor3PostViewModel))
        }
    }

    /**
     * Same cancel-and-replace pattern as getParticipantList, keyed by colaboSrno and the query,
     * with results going to the hashtag sink.
     */
    fun getHashTagList(query: String = "") {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            tagRepository.getTagList(
                colaboSrno,
                query
            ).let { source ->
                flow<List<Suggestion>> { source.collect(Editor3PostViewModelGetHashTagListCollector(this, this@Editor3PostViewModel)) }
            }.flowOn(Dispatchers.IO).catch { cause ->
                PrintLog.printErrorLog("tagService", cause.toString())
                cause.printStackTrace()
            }.collect(Editor3PostViewModelGetHashTagListSink(this@Editor3PostViewModel))
        }
    }

    fun getMimeType(uri : Uri) : String {
        val mimeType = if(uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            val cr = context.getContentResolver()
            cr.getType(uri).toString()

        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension!!.lowercase()).toString()
        }

        return mimeType
    }

    /**
     * The lookup is keyed by driveId, but the link shown in the editor is the url that was
     * detected, which replaces the url in the returned metadata.
     */
    fun onDetectGoogleDocsLink(driveId : String, url : String) {
        // onStart sets Sending, which also blocks onClickSave until the lookup ends in
        // LinkMetaData on success or Empty on error.
        getGoogleDocsLinkWithOAuth.execute(
            scope = viewModelScope,
            params = driveId,
            onStart = {
                _googleDocsLinkResult.value = GoogleDocsLinkResult.Sending
            },
            onSuccess = { docsLinkData ->
                _googleDocsLinkResult.value =
                    GoogleDocsLinkResult.LinkMetaData(docsLinkData.copy(url = url))
            },
            onError = { throwable ->
                PrintLog.printErrorLog("EditorLog", "Google Docs Link Get Error ${throwable}")
                if(throwable is ResponseErrorException) {
                    setGlobalErrorMessage(throwable.isResponseError)
                }
                _googleDocsLinkResult.value = GoogleDocsLinkResult.Empty

            }
        )
    }

    /**
     * LiveData re-delivers its latest value to new observers, so resetting to Init keeps a handled
     * result from being handled again.
     */
    fun onConsumeGoogleDocsLink() {
        _googleDocsLinkResult.value = GoogleDocsLinkResult.Init
    }
}
