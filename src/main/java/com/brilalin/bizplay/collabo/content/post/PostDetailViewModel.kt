package com.brilalin.bizplay.collabo.content.post

import android.content.Context
import core.model.ResponseColabo2BuyR001
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamL104
import logging.ErrorLogger
import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import com.domain.entity.post.TranslatedCommentData
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import core.data.model.FlowDeliveryMessageException
import java.io.IOException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.repository.EmtRepository
import com.domain.repository.ReplyRepository
import com.domain.usecase.FetchModifyHistoryStatus
import com.domain.usecase.ecommerce.ProductCheckInfoUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.domain.usecase.location.CUDManageLocation
import com.domain.usecase.project.GetPublicLinkUseCase
import com.domain.usecase.reminder.DeleteAllReminderUseCase
import com.domain.usecase.reminder.DeleteReminderUseCase
import com.domain.usecase.reply.CheckReplyExistUseCase
import com.domain.usecase.translate.GetTranslatedCommentUseCase
import com.domain.usecase.translate.GetTranslatedPostUseCase
import com.domain.usecase.translate.GetTranslatedReplyUseCase
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.contract.RemarkUiState
import com.brilalin.bizplay.collabo.content.post.data.PostDetailViewStateImpl
import com.brilalin.bizplay.collabo.content.post.repository.RemarkRepository
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoteU002
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoterC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoterU001
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem
import com.brilalin.bizplay.collabo.content.template.vote.repository.VoteRepository
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.manager.FuncDeployListManager
import core.domain.usecase.GetEditorLogEnableUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.brilalin.bizplay.collabo.content.post.types.RemarkFilterType
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.sws.comm.debug.PrintLog
import com.data.remote.dto.location.RequestCUDManageLocation
import com.data.remote.dto.reminder.RequestActDeleteAllColaboReminder
import core.data.pref.BizPref
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Post detail screen: remarks (comments), their replies and pins, with the events the screen acts
 * on. The request work is done by the small collector/task classes of this package, which read and
 * update the state held here.
 */
@HiltViewModel
class PostDetailViewModel @Inject constructor(
    val fetchModifyHistoryStatus: FetchModifyHistoryStatus,
    val voteRepository: VoteRepository,
    val remarkRepository: RemarkRepository,
    val fileUploadRepository: FileUploadRepository,
    val replyRepository: ReplyRepository,
    val emtRepository: EmtRepository,
    val deleteReminderUseCase: DeleteReminderUseCase,
    val deleteAllReminderUseCase: DeleteAllReminderUseCase,
    val notificationRepository: NotificationListRepository,
    val getBuyR001Usecase: GetBuyR001UseCase,
    val cudManageLocation: CUDManageLocation,
    val checkReplyExistUseCase: CheckReplyExistUseCase,
    val translatePostUsecase: GetTranslatedPostUseCase,
    val translateCommentUsecase: GetTranslatedCommentUseCase,
    val translateReplyUsecase: GetTranslatedReplyUseCase,
    val getEditorLogEnableUseCase: GetEditorLogEnableUseCase,
    val productCheckInfoUseCase: ProductCheckInfoUseCase,
    private val funcDeployListManager: FuncDeployListManager,
    val googleDocsLinkUseCase: GetGoogleDocsLinkWithOAuth,
    val getPublicLinkUseCase: GetPublicLinkUseCase,
    @ApplicationContext val context: Context,
) : BaseViewModel() {

    /**
     * A getter, so each access reads the manager again; the value is never cached.
     */
    val funcDeployList: FUNC_DEPLOY_LIST get() = funcDeployListManager.getFuncDeployList()

    val viewState = PostDetailViewStateImpl()

    /**
     * Written only through update or value here and by the helper classes; the screen sees the
     * read-only remarkUiState.
     */
    val remarkUiStateFlow = MutableStateFlow(RemarkUiState())
    val remarkUiState: StateFlow<RemarkUiState> = remarkUiStateFlow.asStateFlow()

    /**
     * No replay and no buffer: an event emitted while no collector is active (screen stopped) is
     * lost.
     */
    val eventFlow = MutableSharedFlow<PostDetailEvent>()

    // Asks the screen to reload the post.
    val refreshEvent = SingleLiveEvent<Unit>()

    private val mutableLoadingVisible = MutableLiveData(false)
    val loadingVisible: LiveData<Boolean> get() = mutableLoadingVisible

    // Copies of the remark / pinned remark lists kept for translation: the originals stay in the
    // state, the copies receive the translated texts.
    var copiedRemark: ArrayList<PostViewReplyItem>? = null
    var copiedPinRemark: ArrayList<PostViewReplyItem>? = null

    // Posted, since the collectors that call it may run off the main thread.
    fun setLoadingVisible(isVisible: Boolean) {
        // postValue keeps only the latest value when several are posted before the main thread
        // runs.
        mutableLoadingVisible.postValue(isVisible)
    }

    // Remark pins are shown only where the deploy list enables pin authority.
    fun isReplyPinEnabled(): Boolean = funcDeployList.REMARK_PIN_AUTH.isNotNullOrBlank()

    fun setEditReply(item: PostViewRemarkReplyItem) {
        // update retries on conflict, so writers from other coroutines do not overwrite each
        // other's changes.
        remarkUiStateFlow.update { it.copy(editReplyItem = item) }
    }

    suspend fun clearIsReplying(isPinList: Boolean) {
        ClearIsReplyingAction(isPinList, this).run()
    }

    fun copyRemarkList(
        items: List<PostViewReplyItem>,
        isPinList: Boolean,
        onCopied: ((List<PostViewReplyItem>) -> Unit)? = null
    ) {
        // onCopied receives the same list CopyRemarkListTask filled, and only after the task has
        // finished.
        viewModelScope.launch {
            val copiedList = ArrayList<PostViewReplyItem>()
            CopyRemarkListTask(items, this@PostDetailViewModel, copiedList, isPinList).run()
            onCopied?.invoke(copiedList)
        }
    }

    // Post view layout events of the shared bus, collected by the screen while it is started.
    val postViewEvent: Flow<PostViewLayoutRxEventBus.EventPacket> = callbackFlow {
        // Cold: each collector gets its own bus subscription, which is disposed when that
        // collector is cancelled.
        val disposable = RxEventBusHelper
            .observeToPublish(PostViewLayoutRxEventBus.EventPacket::class.java)
            .subscribe { trySend(it) }
        awaitClose { disposable.dispose() }
    }

    /**
     * With 16 extra slots, tryEmit succeeds without suspending while collectors lag. When the
     * buffer is full, or no collector is subscribed, the event is dropped.
     */
    private val mutableDebugEvent = MutableSharedFlow<PostDetailDebugEvent>(extraBufferCapacity = 16)
    val debugEvent: SharedFlow<PostDetailDebugEvent> = mutableDebugEvent.asSharedFlow()

    // Timeline marks of the editor drawing, shown in the debug view when editor logs are enabled.
    fun setDebugEvent(event: PostDetailDebugEvent) {
        mutableDebugEvent.tryEmit(event)
    }

    // Loads the replies of one remark around the notified reply and puts them into both lists.
    fun fetchNotifiedReplyList(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
        isShowBorderColor: Boolean = true,
        isPinList: Boolean = false,
    ) {
        viewModelScope.launch {
            // The loading starter runs before the repository flow emits anything.
            val upstream = replyRepository
                .fetchNotifiedReply(colaboSrno, colaboCommtSrno, colaboRemarkSrno, replySrno)
                .onStart { NotifiedReplyLoadingStarter(this@PostDetailViewModel)(this) }
            NotifiedReplyListFlow(
                upstream, this@PostDetailViewModel, !isShowBorderColor,
                colaboSrno, colaboCommtSrno, colaboRemarkSrno, replySrno, isPinList
            ).onEach { (remarkList, pinList) ->
                remarkUiStateFlow.update { it.copy(isLoading = false, remarkList = remarkList, pinList = pinList) }
            }.catch { e ->
                NotifiedReplyLoadingStopper(this@PostDetailViewModel)(this, e)
                NotifiedReplyErrorLogger()(this, e)
            }.collect()
        }
    }

    // Loads one page of remarks; remark serial "0" is the first page, a non-replacing call appends.
    fun fetchRemarkList(
        colaboSrno: String,
        colaboCommtSrno: String,
        remarkSrno: String = "0",
        listType: String = "",
        filterType: String? = RemarkFilterType.ALL.data,
        replace: Boolean = true,
    ) {
        viewModelScope.launch {
            // Each emitted state replaces the whole remark state. A null filterType goes to the
            // repository as null but to RemarkPageFlow as "".
            RemarkPageFlow(
                remarkRepository.getRemarkList(colaboSrno, colaboCommtSrno, remarkSrno, listType, filterType),
                this@PostDetailViewModel, replace, remarkSrno, listType, filterType ?: "", colaboSrno, colaboCommtSrno
            ).onStart {
                remarkUiStateFlow.update { it.copy(isLoading = true) }
            }.catch { e ->
                remarkUiStateFlow.update { it.copy(isLoading = false) }
                PrintLog.printSingleLog("SG2", "fetchRemarkList error : ${e.message}")
            }.collect { state -> remarkUiStateFlow.value = state }
        }
    }

    // Sends a new remark with its attachments (COLABO2_REMARK_C101); failures go to PostDetailExceptionHandler.
    fun createRemark(files: ArrayList<AttachFileItem>, photos: ArrayList<PhotoFileItem>, colaboSrno: String, colaboCommtSrno: String, cntn: String) {
        // viewModelScope uses a supervisor job, so this handler receives failures of
        // runCreateRemark, such as the IOException from an upload, instead of the scope failing.
        viewModelScope.launch(PostDetailExceptionHandler(CoroutineExceptionHandler, this)) {
            runCreateRemark(files, photos, colaboSrno, colaboCommtSrno, cntn)
        }
    }

    // Removes the location registered for the post (connection key = post number).
    fun deleteLocation(srno: String, onDeleted: () -> Unit) {
        // crudType "D" removes the entry; the post number is the connection key.
        cudManageLocation.execute(
            scope = viewModelScope,
            params = RequestCUDManageLocation(
                userId = BizPref.Config.getUserId(context),
                crudType = "D",
                connKey = srno
            ),
            onSuccess = { onDeleteLocation(onDeleted) },
            onError = { PrintLog.printSingleLog("SG2", "deleteLocation error : ${it.message}") },
        )
    }

    // Removes every reminder of the post.
    fun deleteAllReminder(colaboSrno: String, colaboCommtSrno: String, onDeleted: () -> Unit) {
        viewModelScope.launch {
            // catch sits after onEach, so a failure inside the success handler is also handled by
            // onDeleteAllReminderError.
            deleteAllReminderUseCase(
                RequestActDeleteAllColaboReminder(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    colaboSrno = colaboSrno,
                    colaboCommtSrno = colaboCommtSrno
                )
            ).onEach { onDeleteAllReminderSuccess(it, onDeleted) }
                .catch { onDeleteAllReminderError(it) }
                .collect()
        }
    }

    // ── 투표 (the vote of the post; each answer reads the post again through refreshEvent) ──

    // FLOW_VOTER_C001: the items checked in the vote.
    fun vote(item: PostVoteItem) = viewModelScope.launch {
        // Only items with checkYn "Y" are sent; with none checked, the list goes out empty.
        voteRepository.vote(
            RequestFlowVoterC001(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context), item.voteSrno,
                item.voteListRec.filter { it.checkYn == "Y" }.map { RequestFlowVoterC001.VoteListRec(it.voteListSrno) })
        ).onStart { onVoteStart() }
            .onCompletion { onVoteEnd() }
            .catch { onVoteError() }
            .collect(PostDetailViewModelVoteCollector(this@PostDetailViewModel))
    }

    // FLOW_VOTER_U001: the user's vote is taken back.
    fun cancelVote(item: PostVoteItem) = viewModelScope.launch {
        voteRepository.cancelVote(
            RequestFlowVoterU001(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context), item.voteSrno,
                item.voteListRec.filter { it.checkYn == "Y" }.map { RequestFlowVoterU001.VoteListRec(it.voteListSrno) })
        ).onStart { VoteCancelStart(this@PostDetailViewModel)(this) }
            .onCompletion { VoteCancelCompletion(this@PostDetailViewModel)(this, it) }
            .catch { VoteCancelCatch()(this, it) }
            .collect(VoteCancelCollector(this@PostDetailViewModel))
    }

    // FLOW_VOTE_U002: the vote is ended.
    fun finishVote(voteSrno: String) = viewModelScope.launch {
        voteRepository.finishVote(RequestFlowVoteU002(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context), voteSrno))
            .onStart { FinishVoteOnStart(this@PostDetailViewModel)(this) }
            .onCompletion { FinishVoteOnComplete(this@PostDetailViewModel)(this, it) }
            .catch { FinishVoteNoop()(this, it) }
            .collect(FinishVoteCollector(this@PostDetailViewModel))
    }

    // FLOW_VOTE_LIST_C001: an item added to the vote.
    fun addVoteItem(voteItem: VoteItem) = viewModelScope.launch { AddVoteItemTask(voteItem, this@PostDetailViewModel).run() }

    fun applyTranslatedReplies(copiedList: ArrayList<PostViewReplyItem>, isPinList: Boolean) {
        // Stores the given list itself, without copying.
        if (isPinList) copiedPinRemark = copiedList else copiedRemark = copiedList
    }

    // The remark as it is in the state (pin list or remark list), or null when it is not loaded.
    fun getOriginalReplyItem(remarkSrno: String, isPinList: Boolean): PostViewReplyItem? {
        val list = if (isPinList) remarkUiState.value.pinList else remarkUiState.value.remarkList
        // The first remark with this serial, or null.
        return list.firstOrNull { it.COLABO_REMARK_SRNO == remarkSrno }
    }

    // Drops a deleted remark from both lists and takes the server's new counts.
    fun removeRemark(remarkSrno: String, totalCnt: Int, onlyRemarkCnt: Int) {
        // Both lists are filtered, since a pinned remark can be in the pin list and in the remark
        // list.
        remarkUiStateFlow.update { state ->
            state.copy(
                remarkList = state.remarkList.filterNot { it.COLABO_REMARK_SRNO == remarkSrno },
                pinList = state.pinList.filterNot { it.COLABO_REMARK_SRNO == remarkSrno },
                totalCnt = totalCnt,
                onlyRemarkCnt = onlyRemarkCnt,
            )
        }
    }

    // Loading flag of the reminder and file-save checks.
    val isLoading = MutableStateFlow(false)

    // Result of the file-save check: true when saving is allowed.
    val booleanEvents = MutableSharedFlow<Boolean>()

    // Debug timeline text, timed against the moment the screen started drawing.
    val debugStr = MutableStateFlow("")
    /**
     * Taken when the ViewModel is created; it lives through configuration changes, unlike the
     * fragment's openedAtMillis.
     */
    var startTime: Long = System.currentTimeMillis()

    // Uploads the picked images one by one and adds each saved record to uploadedImages; an image
    // already on the server is carried over as a record of its own fields.
    suspend fun uploadImages(photos: ArrayList<PhotoFileItem>, uploadedImages: List<FileRec>) {
        // The caller must pass a list that is mutable at runtime. Results are appended to that
        // list in photo order.
        val results = uploadedImages as MutableList<FileRec>
        photos.forEachIndexed { i, photo ->
            if (photo.imageUri.isNullOrBlank() && photo.attachSrno.isNotNullOrBlank()) {
                results.add(
                    FileRec(
                        atchSrno = photo.attachSrno, fileNm = photo.orgFieName, fileSize = photo.fileSize,
                        randKey = photo.randKey, imgPath = photo.imageUrl, thumImgPath = photo.thumbnailImageUrl
                    )
                )
                return@forEachIndexed
            }
            val multiPart = FileMultiPartUtil(photo.imageUri.removePrefix("file://"), context)
                .getImageRequestBody(i, funcDeployList.MAKE_THUMBNAIL_RENEWAL_AOS.isNotNullOrBlank())
            val result = multiPart?.let { fileUploadRepository.uploadFile(it.first, it.second) }
            // No request body, or a failed upload, throws IOException and stops the loop. Records
            // added before it stay in the list.
            results.add(result?.getOrNull() ?: throw IOException(result?.exceptionOrNull()?.message ?: ""))
        }
    }

    // Uploads the attached files one by one and adds each saved record to uploadedFiles; a file
    // already on the server is carried over as a record of its own fields.
    suspend fun uploadFiles(files: ArrayList<AttachFileItem>, uploadedFiles: List<FileRec>) {
        val results = uploadedFiles as MutableList<FileRec>
        files.forEachIndexed { i, file ->
            if (file.fileUri.isNullOrBlank() && file.ATCH_SRNO.isNotNullOrBlank()) {
                results.add(
                    FileRec(
                        atchSrno = file.ATCH_SRNO, fileNm = file.FILE_NAME, fileSize = file.FILE_SIZE,
                        randKey = file.RAND_KEY, fileDownUrl = file.FILE_DOWNLOAD_URL
                    )
                )
                return@forEachIndexed
            }
            val multiPart = FileMultiPartUtil(file.fileUri, context)
                .getFileRequestBody(i, file.fileMimeType, file.FILE_NAME)
            val result = multiPart?.let { fileUploadRepository.uploadFile(it.first, it.second) }
            results.add(result?.getOrNull() ?: throw IOException(result?.exceptionOrNull()?.message ?: ""))
        }
    }

    // Adds one to the reply count of the remark, in the remark list or in the pin list.
    fun incrementReplyCount(colaboSrno: String, colaboCommtSrno: String, colaboRemarkSrno: String, isRemarkList: Boolean) {
        remarkUiStateFlow.update { state ->
            val list = if (isRemarkList) state.remarkList else state.pinList
            val updated = list.map { item ->
                if (item.COLABO_SRNO == colaboSrno && item.COLABO_COMMT_SRNO == colaboCommtSrno && item.COLABO_REMARK_SRNO == colaboRemarkSrno) {
                    // deepCopy leaves the old item unchanged, so the new state compares as
                    // changed. A non-number count counts as 0: "" gives "1", "4" gives "5".
                    item.deepCopy().apply { REPLY_CNT = ((REPLY_CNT.toIntOrNull() ?: 0) + 1).toString() }
                } else item
            }
            // Only the chosen list is replaced; the other keeps its instance.
            if (isRemarkList) state.copy(remarkList = updated) else state.copy(pinList = updated)
        }
    }

    // Puts a remark / reply text into the translation copy of its list.
    suspend fun syncCopiedRemarkList(
        translatedCommentData: TranslatedCommentData,
        state: GoogleTranslatePostState,
        refresh: Boolean = true,
        isPinList: Boolean,
    ) {
        // Fully qualified so it calls the package-level function, not this member again.
        com.brilalin.bizplay.collabo.content.post.syncCopiedRemarkList(refresh, this, isPinList, translatedCommentData, state)
    }

    // Failures caught by PostDetailExceptionHandler: the reply dialog is closed and a toast shown.
    suspend fun handleFlowDeliveryMessageError(e: FlowDeliveryMessageException) {
        // The dialog is closed before the toast event goes out.
        eventFlow.emit(PostDetailEvent.ShowReplyDialog(false))
        eventFlow.emit(PostDetailEvent.ShowToast(e.message))
    }

    suspend fun handleIoError(e: IOException) {
        ShowReplyErrorToast(this, e)()
    }

    suspend fun handleUnexpectedError() {
        eventFlow.emit(PostDetailEvent.ShowReplyDialog(false))
        eventFlow.emit(PostDetailEvent.ShowToast(context.getString(R.string.error_unknown)))
    }

    // Purchase / plan state of the user (BUY_R001), published after the preferences are written.
    val _buyR001Result = MutableStateFlow<ResponseColabo2BuyR001?>(null)

    // Refreshes the project's unread notifications after a post changed (renewal alarm API).
    suspend fun getAlarmRenewal(colaboSrno: String, postSrno: String) {
        // The first three unread notifications of the project, page 1.
        notificationRepository.getNotReadNotificationList(
            RequestAlarm(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                useInttId = BizPref.Config.getUseInttId(context),
                pgPerCnt = "3",
                pgNo = "1",
                mode = "UNREAD",
                colaboSrno = colaboSrno
            )
        ).catch { handleAlarmRenewalError(it) }
            .collect { sendAlarmRenewalEvents(it, colaboSrno, postSrno) }
    }

    // The same refresh through COLABO2_ALAM_L104.
    suspend fun getAlarmL104(colaboSrno: String, postSrno: String) {
        val upstream = notificationRepository.getNotReadNotificationList(
            RequestColabo2AlamL104(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                pgPerCnt = "3",
                pgNo = "1",
                colaboSrno = colaboSrno
            )
        )
        // The flow builder lets the collector map each response and emit into it, so the catch
        // covers repository and mapping failures but not GetAlarmL104Handler.
        kotlinx.coroutines.flow.flow<AlarmInfo?> { upstream.collect(GetAlarmL104MapCollector(this, this@PostDetailViewModel)) }
            .catch { ErrorLogger.log("getAlarmL104 Error : ", it.message, "SG2") }
            .collect { GetAlarmL104Handler(colaboSrno, postSrno)(it) }
    }

    companion object {
        // No-op callbacks handed to dialogs and listeners.
        @JvmStatic fun unitOnClear() = Unit
        @JvmStatic fun unitOnDismiss() = Unit
        @JvmStatic fun unitOnEvent() = Unit
        @JvmStatic fun unitOnRefresh() = Unit
    }
}
