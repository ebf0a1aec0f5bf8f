/*
 * Drives one paged note list whose tab is chosen by type. getNoteContents turns the tab into an
 * event and emits it on contentEvents; the collector started in init consumes it. The
 * requestHttpGet* methods build a request from the shared Pagination, mark it in flight through
 * loading, pass each page to onPageLoaded and end in a finish callback. Bookmark insert/delete and
 * read-all are one-shot requests that report back through events. The private mappers at the
 * bottom turn each response record type into a NoteListItem. JvmName gives Java callers the
 * file-level class NoteContentViewModelMappers.
 */
@file:JvmName("NoteContentViewModelMappers")

package com.ui.screen.note

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.note.RequestActReceivedMessageRead
import com.data.remote.dto.note.RequestActSentMessageRead
import com.data.remote.dto.note.ResponseActReceivedMessageRead
import com.data.remote.dto.note.ResponseActSentMessageRead
import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkDelete
import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkInsert
import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkRead
import com.data.remote.dto.note.bookmark.ResponseActFlowMessageBookmarkRead
import com.data.remote.dto.note.readalarm.RequestActFlowMessageReadConfirmRead
import com.data.remote.dto.note.readalarm.ResponseActFlowMessageReadConfrimRead
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.ResponseActFlowMessageTemporaryRead
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.MutableEventFlow
import com.domain.repository.NoteRepository
import com.ui.screen.note.model.NoteListItem
import com.ui.screen.note.types.NoteType
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.model.BaseResponse
import core.data.pref.BizPref
import core.data.utils.isResponseError
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * One tab of the note list (received, sent, temporary, bookmark or read alarm). Each page request
 * appends to viewState.listItem; FinishGetNoteList tells the screen whether the list is empty.
 */
@HiltViewModel
class NoteContentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val noteRepository: NoteRepository,
) : BaseViewModel() {

    /**
     * Read-only view of the list for the screen. viewStateImpl is the writable object behind it.
     */
    interface NoteContentViewState {
        val listItem: LiveData<List<NoteListItem>>
    }

    class NoteContentViewStateImpl(
        override val listItem: MutableLiveData<List<NoteListItem>> = MutableLiveData(emptyList()),
    ) : NoteContentViewState

    /**
     * Requests for one page of a tab. isRefresh makes the page replace the list and skips the
     * loading spinner.
     */
    sealed interface NoteContentViewModelEvent : BaseEvent {
        data class GetReceived(val isRefresh: Boolean) : NoteContentViewModelEvent
        data class GetSent(val isRefresh: Boolean) : NoteContentViewModelEvent
        data class GetTemporary(val isRefresh: Boolean) : NoteContentViewModelEvent
        data class GetBookmark(val isRefresh: Boolean) : NoteContentViewModelEvent
        data class GetReadAlarm(val isRefresh: Boolean) : NoteContentViewModelEvent
    }

    sealed interface NoteContentEventState : BaseEvent {
        data class UpdateNotReadCnt(val notReadCnt: String) : NoteContentEventState

        class FinishGetNoteList(private val empty: Boolean) : NoteContentEventState {
            fun isEmpty(): Boolean = empty
        }
    }

    val viewStateImpl = NoteContentViewStateImpl()
    /**
     * The same object as viewStateImpl, exposed through the read-only interface.
     */
    val viewState: NoteContentViewState = viewStateImpl

    /**
     * One Pagination serves every tab. Its page number and more-pages flag carry over when type or
     * searchText changes, unless initPaging runs first.
     */
    val pagination = Pagination()

    /**
     * Chooses which event getNoteContents emits.
     */
    var type: NoteType = NoteType.RECEIVED
    var searchText: String = ""
    /**
     * Read only by the received list, where it sends messageReadOption "N"; the other tabs ignore
     * it.
     */
    var isCheckUnread: Boolean = false

    /**
     * Written with postValue through setLoadingProgress, so it may be set from any thread.
     */
    private val mutableLoadingProgress = MutableLiveData(false)
    val loadingProgress: LiveData<Boolean> = mutableLoadingProgress

    val noteContentEvent = MutableEventFlow<NoteContentEventState>()
    val bookmarkEvent = MutableEventFlow<NoteBookmarkEventState>()

    /**
     * A SharedFlow with no replay, so an event emitted while no collector is subscribed is lost.
     */
    private val contentEvents = MutableSharedFlow<NoteContentViewModelEvent>()
    private val bookmarkEvents = MutableSharedFlow<NoteBookmarkViewModelEvent>()

    /**
     * The page size parsed as Int. A value that is not a number gives 0.
     */
    val pagingPrefetchDistance: Int get() = pagination.getPageCnt().toIntOrZero()

    init {
        initPaging()
        // Both collectors live as long as viewModelScope, so events are handled until the view
        // model is cleared.
        viewModelScope.launch { contentEvents.collect(NoteContentEventCollector(this@NoteContentViewModel)) }
        viewModelScope.launch { bookmarkEvents.collect(BookmarkEventCollector(this@NoteContentViewModel)) }
    }

    fun setLoadingProgress(loading: Boolean) {
        mutableLoadingProgress.postValue(loading)
    }

    fun socketConnect() = noteRepository.connect()

    fun socketDisconnect() = noteRepository.disconnect()

    /**
     * Also runs from init. Afterwards canRequest is true until a page reports no next page.
     */
    fun initPaging() {
        pagination.initialize()
        pagination.setMorePageYN(true)
        pagination.setTrSending(false)
    }

    fun existNextPage(): Boolean = pagination.getMorePageYN()

    fun clearNoteList() {
        // Uses setValue, so it must be called on the main thread.
        viewStateImpl.listItem.value = emptyList()
    }

    /** Loads the next page of the current tab. */
    fun getNoteContents(isRefresh: Boolean = false) {
        // The when covers every NoteType, so adding a type without an event here fails to compile.
        setEvent(
            when (type) {
                NoteType.RECEIVED -> NoteContentViewModelEvent.GetReceived(isRefresh)
                NoteType.SENT -> NoteContentViewModelEvent.GetSent(isRefresh)
                NoteType.TEMPORARY -> NoteContentViewModelEvent.GetTemporary(isRefresh)
                NoteType.BOOKMARK -> NoteContentViewModelEvent.GetBookmark(isRefresh)
                NoteType.READ_ARAM -> NoteContentViewModelEvent.GetReadAlarm(isRefresh)
            }
        )
    }

    fun setEvent(event: NoteContentViewModelEvent) {
        // Emission happens in a new coroutine, so setEvent returns before the event is handled.
        viewModelScope.launch { contentEvents.emit(event) }
    }

    fun setBookmarkEvent(event: NoteBookmarkViewModelEvent) {
        // Same as setEvent, but for the bookmark collector.
        viewModelScope.launch { bookmarkEvents.emit(event) }
    }

    /** A page is requested only while more pages exist and no request is in flight. */
    private fun canRequest(): Boolean = pagination.getMorePageYN() && !pagination.getTrSending()

    /**
     * Only nextYn "Y" advances the page; null or any other value stops paging. Example: page 1
     * with "Y" sets pageNo to 2 with more pages; the next page with "N" turns canRequest false
     * until initPaging.
     */
    private fun onPageLoaded(nextYn: String?, items: List<NoteListItem>, isRefresh: Boolean) {
        if (nextYn == "Y") {
            pagination.addPageNo()
            pagination.setMorePageYN(true)
        } else {
            pagination.setMorePageYN(false)
        }
        // A refresh drops what was loaded, but the page number is not reset here.
        val current = if (isRefresh) emptyList() else viewStateImpl.listItem.value.orEmpty()
        viewStateImpl.listItem.value = current + items
    }

    /**
     * Marks the request in flight before it starts; the flag is not cleared in this pipeline.
     * isResponseError throws on an error result, and an empty or null respData maps to null, which
     * the callers skip.
     */
    private fun <T> Flow<BaseResponse<T>>.loading(isRefresh: Boolean): Flow<T?> = onStart {
        pagination.setTrSending(true)
        if (!isRefresh) setLoadingProgress(true)
    }.map { it.isResponseError().respData?.firstOrNull() }

    fun requestHttpGetReceivedNoteList(isRefresh: Boolean) {
        // Silently ignored while another request is in flight or after the last page.
        if (!canRequest()) return
        // messageReadOption is "N" with the unread filter on and an empty string otherwise.
        val request = RequestActReceivedMessageRead(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgPerCnt = pagination.getPageCnt(),
            pgNo = pagination.getPageNo(),
            startDttm = getDefaultStartDttm(),
            endDttm = getDefaultEndDttm(),
            searchText = searchText,
            messageReadOption = if (isCheckUnread) "N" else "",
        )
        viewModelScope.launch {
            // catch sits after onEach, so mapping and list-update errors are logged and swallowed.
            // onCompletion runs after success, error or cancellation, so the finish callback
            // always runs.
            noteRepository.getNoteReceivedList(request).loading(isRefresh)
                .onEach { res ->
                    res ?: return@onEach
                    // The unread count is only forwarded when the response carries one.
                    if (res.notReadCnt != null) emitUpdateNotReadCnt(res)
                    // A null record list still updates paging and adds no items.
                    onPageLoaded(res.nextYn, res.receivedMessageRec.orEmpty().map { it.toNoteListItem() }, isRefresh)
                }
                .catch { PrintLog.printErrorLog("DEV", "requestHttpGetReceivedNoteList >> ERROR($it)") }
                .onCompletion { finishReceivedNoteRequest() }
                .collect()
        }
    }

    /**
     * Same flow as the received list, with no unread filter and no unread count.
     */
    fun requestHttpGetSentNoteList(isRefresh: Boolean) {
        if (!canRequest()) return
        val request = RequestActSentMessageRead(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgPerCnt = pagination.getPageCnt(),
            pgNo = pagination.getPageNo(),
            startDttm = getDefaultStartDttm(),
            endDttm = getDefaultEndDttm(),
            searchText = searchText,
        )
        viewModelScope.launch {
            noteRepository.getNoteSentList(request).loading(isRefresh)
                .onEach { res ->
                    res ?: return@onEach
                    // The sent mapper marks every item read with transferType "S".
                    onPageLoaded(res.nextYn, res.sentMessageRec.orEmpty().map { it.toNoteListItem() }, isRefresh)
                }
                .catch { PrintLog.printErrorLog("DEV", "requestHttpGetSentNoteList >> ERROR($it)") }
                .onCompletion { finishSentNoteRequest() }
                .collect()
        }
    }

    /**
     * Drafts follow the same paging flow; the item serial comes from temporaryMessageSrno.
     */
    fun requestHttpGetTemporaryList(isRefresh: Boolean) {
        if (!canRequest()) return
        val request = RequestActFlowMessageTemporaryRead(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgPerCnt = pagination.getPageCnt(),
            pgNo = pagination.getPageNo(),
            startDttm = getDefaultStartDttm(),
            endDttm = getDefaultEndDttm(),
            searchText = searchText,
        )
        viewModelScope.launch {
            noteRepository.getTemporaryList(request).loading(isRefresh)
                .onEach { res ->
                    res ?: return@onEach
                    onPageLoaded(res.nextYn, res.temporaryRec.orEmpty().map { it.toNoteListItem() }, isRefresh)
                }
                .catch { PrintLog.printErrorLog("DEV", "requestHttpGetTemporaryList >> ERROR($it)") }
                .onCompletion { finishTemporaryListLoad() }
                .collect()
        }
    }

    /**
     * Bookmarked notes follow the same paging flow, and every mapped item has isBookmark true.
     */
    fun requestHttpGetBookmarkList(isRefresh: Boolean) {
        if (!canRequest()) return
        val request = RequestActFlowMessageBookmarkRead(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgPerCnt = pagination.getPageCnt(),
            pgNo = pagination.getPageNo(),
            startDttm = getDefaultStartDttm(),
            endDttm = getDefaultEndDttm(),
            searchText = searchText,
        )
        viewModelScope.launch {
            noteRepository.getBookmarkList(request).loading(isRefresh)
                .onEach { res ->
                    res ?: return@onEach
                    onPageLoaded(res.nextYn, res.bookmarkMessageRec.orEmpty().map { it.toNoteListItem() }, isRefresh)
                }
                .catch { PrintLog.printErrorLog("DEV", "requestHttpGetBookmarkList >> ERROR($it)") }
                .onCompletion { finishBookmarkListLoad() }
                .collect()
        }
    }

    /**
     * Read-confirmation notes follow the same paging flow, and every item is marked read.
     */
    fun requestHttpGetReadAlarmList(isRefresh: Boolean) {
        if (!canRequest()) return
        val request = RequestActFlowMessageReadConfirmRead(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgPerCnt = pagination.getPageCnt(),
            pgNo = pagination.getPageNo(),
            startDttm = getDefaultStartDttm(),
            endDttm = getDefaultEndDttm(),
            searchText = searchText,
        )
        viewModelScope.launch {
            noteRepository.getReadAlarmList(request).loading(isRefresh)
                .onEach { res ->
                    res ?: return@onEach
                    onPageLoaded(res.nextYn, res.readConfirmRec.orEmpty().map { it.toNoteListItem() }, isRefresh)
                }
                .catch { PrintLog.printErrorLog("DEV", "requestHttpGetReadAlarmList >> ERROR($it)") }
                .onCompletion { finishReadAlarmListLoad() }
                .collect()
        }
    }

    /** Marks every received note as read; with the unread filter on, the list empties. */
    fun requestReadAll() {
        // Read-all does not check canRequest or touch pagination; loading starts in onStart and is
        // cleared in onEach or by the failure handler.
        viewModelScope.launch {
            noteRepository.getNoteReadAll()
                .map { response ->
                    // The body is untyped (a JSON map), so its result fields are checked here.
                    (response as? Map<*, *>)?.let {
                        // A missing key or a non-String value becomes null. A response that is not
                        // a Map passes through unchecked.
                        BaseResponse<Unit>(resultCd = it["RSLT_CD"] as? String, resultMsg = it["RSLT_MSG"] as? String, debug = it["DEBUG"] as? String)
                            .isResponseError()
                    } ?: response
                }
                .onStart { startReadAllLoading() }
                .onEach {
                    updateReadAllState()
                    // The spinner is cleared only after the read state is updated.
                    setLoadingProgress(false)
                }
                .catch {
                    logReadAllError(it)
                    // An error result thrown by isResponseError lands here, as does any network
                    // error.
                    handleReadAllFailure()
                }
                .collect()
        }
    }

    /** sendYn is "N" for a received note and "Y" for a sent one. */
    fun insertBookmark(messageSrno: String, isReceived: Boolean) {
        // sendYn is set from isReceived.
        val request = RequestActFlowMessageBookmarkInsert(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            messageSrno = messageSrno,
            sendYn = if (isReceived) "N" else "Y",
        )
        viewModelScope.launch {
            // isResponseError throws on an error result, so the finish event and the bus event are
            // sent only after a successful insert.
            noteRepository.insertBookmark(request)
                .map { it.isResponseError() }
                .onEach {
                    emitInsertBookmarkFinished(messageSrno)
                    // Posts the serial number on NoteEventBus after the local event.
                    NoteEventBus.sendNoteBookmarkUpdateEvent(messageSrno)
                }
                .catch { PrintLog.printErrorLog("DEV", "insertBookmark >> ERROR($it)") }
                .collect()
        }
    }

    fun deleteBookmark(messageSrno: String) {
        val request = RequestActFlowMessageBookmarkDelete(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            messageSrno = messageSrno,
        )
        viewModelScope.launch {
            // Same success-only reporting as insertBookmark.
            noteRepository.deleteBookmark(request)
                .map { it.isResponseError() }
                .onEach {
                    emitDeleteBookmarkFinished(messageSrno)
                    NoteEventBus.sendNoteBookmarkUpdateEvent(messageSrno)
                }
                .catch { PrintLog.printErrorLog("DEV", "deleteBookmark >> ERROR($it)") }
                .collect()
        }
    }

    companion object {
        // Flow callbacks that do nothing, kept for the function holders that call them.
        @JvmStatic fun ignoreStart() = Unit
        @JvmStatic fun ignoreFinish() = Unit
        @JvmStatic fun ignoreCancel() = Unit
        @JvmStatic fun ignoreCompletion() = Unit

        /** Returns the response, or throws when its result code is an error. */
        @JvmStatic
        fun validateResponse(response: BaseResponse<*>): BaseResponse<*> = response.isResponseError()

        /**
         * Same check as validateResponse: returns the response or throws on an error result.
         */
        @JvmStatic
        fun validateNetworkResponse(response: BaseResponse<*>): BaseResponse<*> = response.isResponseError()
    }
}

/**
 * userId and userNm come from the registrant; a note counts as read once readDttm is non-blank,
 * and as bookmarked only for bookmarkYn "Y".
 */
private fun ResponseActReceivedMessageRead.ReceivedMessageRec.toNoteListItem() = NoteListItem(
    messageSrno = messageSrno,
    userId = rgsrId,
    userNm = rgsrNm,
    prflPhtg = prflPhtg,
    rgsrNm = rgsrNm,
    ttl = ttl,
    cmnm = rgsrCorpNm,
    dvsnNm = rgsrDvsnNm,
    rgsnDttm = rgsnDttm,
    fileYn = fileYn == "Y",
    isRead = !readDttm.isNullOrBlank(),
    isBookmark = bookmarkYn == "Y",
    type = NoteType.RECEIVED,
    transferType = gubun,
)

/**
 * userId is the receiver's id, while the names come from the registrant. Sent items are always
 * read and carry no company name.
 */
private fun ResponseActSentMessageRead.SentMessageRec.toNoteListItem() = NoteListItem(
    messageSrno = messageSrno,
    userId = rcvrUserId,
    userNm = rgsrNm,
    prflPhtg = prflPhtg,
    rgsrNm = rgsrNm,
    ttl = ttl,
    dvsnNm = dvsnNm,
    rgsnDttm = rgsnDttm,
    fileYn = fileYn == "Y",
    isRead = true,
    isBookmark = bookmarkYn == "Y",
    type = NoteType.SENT,
    transferType = "S",
)

/**
 * The draft serial fills messageSrno. isBookmark and transferType keep the NoteListItem defaults.
 */
private fun ResponseActFlowMessageTemporaryRead.TemporaryRec.toNoteListItem() = NoteListItem(
    messageSrno = temporaryMessageSrno,
    userId = rgsrId,
    userNm = rgsrNm,
    prflPhtg = prflPhtg,
    rgsrNm = rgsrNm,
    ttl = ttl,
    rgsnDttm = rgsnDttm,
    fileYn = fileYn == "Y",
    isRead = true,
    type = NoteType.TEMPORARY,
)

/**
 * Every row is bookmarked by definition; read state again follows readDttm.
 */
private fun ResponseActFlowMessageBookmarkRead.BookmarkMessageRec.toNoteListItem() = NoteListItem(
    messageSrno = messageSrno,
    userId = rgsrId,
    userNm = rgsrNm,
    prflPhtg = prflPhtg,
    rgsrNm = rgsrNm,
    ttl = ttl,
    rgsnDttm = rgsnDttm,
    fileYn = fileYn == "Y",
    isRead = !readDttm.isNullOrBlank(),
    isBookmark = true,
    type = NoteType.BOOKMARK,
    transferType = gubun,
)

/**
 * userId is the receiver's id, and each item is always shown as read.
 */
private fun ResponseActFlowMessageReadConfrimRead.ReadConfirmRec.toNoteListItem() = NoteListItem(
    messageSrno = messageSrno,
    userId = rcvrUserId,
    userNm = rgsrNm,
    prflPhtg = prflPhtg,
    rgsrNm = rgsrNm,
    ttl = ttl,
    rgsnDttm = rgsnDttm,
    fileYn = fileYn == "Y",
    isRead = true,
    type = NoteType.READ_ARAM,
)
