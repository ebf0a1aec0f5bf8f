package com.brilalin.bizplay.collabo.content.post

import android.content.Context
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

    val funcDeployList: FUNC_DEPLOY_LIST get() = funcDeployListManager.getFuncDeployList()

    val viewState = PostDetailViewStateImpl()

    val remarkUiStateFlow = MutableStateFlow(RemarkUiState())
    val remarkUiState: StateFlow<RemarkUiState> = remarkUiStateFlow.asStateFlow()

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
        mutableLoadingVisible.postValue(isVisible)
    }

    // Remark pins are shown only where the deploy list enables pin authority.
    fun isReplyPinEnabled(): Boolean = funcDeployList.REMARK_PIN_AUTH.isNotNullOrBlank()

    fun setEditReply(item: PostViewRemarkReplyItem) {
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
        viewModelScope.launch {
            val copiedList = ArrayList<PostViewReplyItem>()
            CopyRemarkListTask(items, this@PostDetailViewModel, copiedList, isPinList).run()
            onCopied?.invoke(copiedList)
        }
    }

    // Post view layout events of the shared bus, collected by the screen while it is started.
    val postViewEvent: Flow<PostViewLayoutRxEventBus.EventPacket> = callbackFlow {
        val disposable = RxEventBusHelper
            .observeToPublish(PostViewLayoutRxEventBus.EventPacket::class.java)
            .subscribe { trySend(it) }
        awaitClose { disposable.dispose() }
    }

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

    // Removes the location registered for the post (connection key = post number).
    fun deleteLocation(srno: String, onDeleted: () -> Unit) {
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

    fun applyTranslatedReplies(copiedList: ArrayList<PostViewReplyItem>, isPinList: Boolean) {
        if (isPinList) copiedPinRemark = copiedList else copiedRemark = copiedList
    }

    // The remark as it is in the state (pin list or remark list), or null when it is not loaded.
    fun getOriginalReplyItem(remarkSrno: String, isPinList: Boolean): PostViewReplyItem? {
        val list = if (isPinList) remarkUiState.value.pinList else remarkUiState.value.remarkList
        return list.firstOrNull { it.COLABO_REMARK_SRNO == remarkSrno }
    }

    // Drops a deleted remark from both lists and takes the server's new counts.
    fun removeRemark(remarkSrno: String, totalCnt: Int, onlyRemarkCnt: Int) {
        remarkUiStateFlow.update { state ->
            state.copy(
                remarkList = state.remarkList.filterNot { it.COLABO_REMARK_SRNO == remarkSrno },
                pinList = state.pinList.filterNot { it.COLABO_REMARK_SRNO == remarkSrno },
                totalCnt = totalCnt,
                onlyRemarkCnt = onlyRemarkCnt,
            )
        }
    }

    companion object {
        // No-op callbacks handed to dialogs and listeners.
        @JvmStatic fun unitOnClear() = Unit
        @JvmStatic fun unitOnDismiss() = Unit
        @JvmStatic fun unitOnEvent() = Unit
        @JvmStatic fun unitOnRefresh() = Unit
    }
}
