/*
 * Manages draft ("temporary") posts: it loads a paged list into LiveData, deletes and saves drafts
 * through Rx repository calls, and handles UI actions through a shared flow. Actions sent with
 * sendViewModelAction go to viewModelActions, and the collector started in init handles them one
 * at a time. That collector drives the edit-status calls, the ten-minute timer and the socket
 * connect/disconnect. The pagination object is shared by list loading and saving, so its trSending
 * flag stops a save and a list request from running at the same time.
 */
package com.brilalin.bizplay.collabo.content.post

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.domain.entity.modifyhistory.EdtrRec
import com.domain.repository.ModifySocketRepository
import com.domain.usecase.FetchModifyHistoryStatus
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.template.vote.base.BaseViewModel2
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.socket.emitter.Emitter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TemporaryPostViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: TemporaryPostRepository,
    private val modifySocketRepository: ModifySocketRepository,
    private val fetchModifyHistoryStatus: FetchModifyHistoryStatus
) : BaseViewModel2<TemporaryPostState, TemporaryPostEvent>() {
    /**
     * Request reused by CallCurrentModifyStatus; while it is null that action returns without
     * calling the server.
     */
    private var intervalRequestCommtR003: RequestCommtR003? = null

    /**
     * Holds the coroutine from the latest timerStart call, so endToModify can stop the ten-minute
     * events.
     */
    private var job : Job? = null

    /**
     * Page cursor, more-pages flag and in-flight flag shared by refreshTemporaryPostList,
     * getTemporaryPostList and saveTemporaryPost.
     */
    private val pagination = Pagination()

    /**
     * Delete and paged load change this same list instance in place and then set it again, which
     * is what notifies observers.
     */
    private val _temporaryPostList = MutableLiveData<MutableList<TemporaryPost>>()

    /**
     * The unchecked cast works at runtime because generic types are erased; callers get a
     * read-only List type over the mutable backing list.
     */
    @Suppress("UNCHECKED_CAST")
    val temporaryPostList: LiveData<List<TemporaryPost>>
        get() = _temporaryPostList as LiveData<List<TemporaryPost>>

    /**
     * Sent as temporarySrno in every save request, so callers must set it before saving.
     */
    var temporarySrno: String = ""

    /**
     * Because extraBufferCapacity is Int.MAX_VALUE, emit never has to wait. DROP_OLDEST would only
     * apply if that buffer ever filled.
     */
    private val viewModelActions = MutableSharedFlow<TemporaryPostViewModelAction>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Starting the collector here means actions are handled for the whole life of the
        // ViewModel.
        handleViewModelAction()
    }

    private fun disconnectSocket(){
        modifySocketRepository.disconnect()
    }
    private fun connectSocket() {
        modifySocketRepository.connect()
    }

    /**
     * Sends edtrStatus "N" for the given post. Server or network failures become an Error state,
     * and completion stops the timer.
     */
    private fun endToModify(colaboSrno: String, colaboCommtSrno: String) {
        viewModelScope.launch {
            val request = RequestCommtR003(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                edtrStatus = "N",
                edtCheckYn = "N"
            )
            fetchModifyHistoryStatus(request)
                .onEach {response->
                    if(isResponseError(response.resultCd, response.resultMsg)){
                        // Throwing turns a server-reported error into a flow failure, so the catch
                        // below handles it the same way as a network error.
                        throw IllegalStateException(response.resultMsg.toString())
                    }
                }
                .catch { e ->
                    TemporaryPostState.Error(e.message).call()
                }
                .onCompletion {
                    // onCompletion runs after both success and a caught error, so the timer is
                    // cancelled either way.
                    job?.cancel()
                }
                .collect()
        }
    }

    private fun handleViewModelAction() {
        viewModelScope.launch {
            // collectLatest cancels the handling of the previous action when a new one arrives.
            // For example, a CallCurrentModifyStatus fetch still running is stopped by the next
            // action. endToModify and timerStart launch their own coroutines, so they are not
            // cancelled this way.
            viewModelActions.collectLatest { viewModelAction ->
                when (viewModelAction) {
                    TemporaryPostViewModelAction.CallCurrentModifyStatus -> {
                        // This return only leaves the current action's lambda; the collector keeps
                        // running for later actions.
                        val request = intervalRequestCommtR003 ?: return@collectLatest
                        fetchModifyHistoryStatus(request)
                            .onEach {response->
                                if(isResponseError(response.resultCd, response.resultMsg)){
                                    // The thrown error is caught by the empty catch below, so a
                                    // failed status check produces no state or event.
                                    throw IllegalStateException(response.resultMsg.toString())
                                }
                            }
                            .catch { _ ->
                            }
                            .collect()
                    }
                    // The timer coroutine lives in viewModelScope, not in this collector, so later
                    // actions do not stop it.
                    TemporaryPostViewModelAction.StartIntervalForApiSend -> {
                        timerStart()
                    }
                    is TemporaryPostViewModelAction.SocketLifecycle -> {
                        //Socket 활성화 비활성화
                        if (Conf.isCloud()) {
                            // This only applies when Conf.isCloud() is true; otherwise the action
                            // is ignored.
                            if (viewModelAction.isForeground) {
                                connectSocket()
                            } else {
                                disconnectSocket()
                            }
                        }
                    }
                    is TemporaryPostViewModelAction.EndToPostModify -> {
                        PrintLog.printErrorLog("PJY","ENDTO POST")
                        endToModify(viewModelAction.colaboSrno,viewModelAction.colaboCommtSrno)
                    }

                    is TemporaryPostViewModelAction.StartToPostModify -> {
                        startPostModify(
                            eventMap = viewModelAction.eventMap,
                            edtrRec = viewModelAction.edtrRec.orEmpty(),
                            colaboSrno = viewModelAction.colaboSrno,
                            colaboCommtSrno = viewModelAction.colaboCommtSrno,
                            rgsrNm = viewModelAction.rgsrNm
                        )
                    }
                }
            }
        }
    }

    private fun startPostModify(
        eventMap: Map<String, Emitter.Listener>,
        edtrRec: List<EdtrRec>,
        colaboSrno: String,
        colaboCommtSrno: String,
        rgsrNm: String
    ) {
    }


    /**
     * Waits 1000 * 60 * 10 = 600000 ms (ten minutes), then posts OnTimeOutTenMinute every ten
     * minutes until the job or viewModelScope is cancelled. Each call starts a new loop and
     * replaces the job reference.
     */
    fun timerStart(){
        try {
            job = viewModelScope.launch(Dispatchers.IO) {
                delay(1000 * 60 * 10)
                while (true) {
                    // The loop runs on IO, so the event is switched to Main before it is posted.
                    withContext(Dispatchers.Main) {
                        TemporaryPostEvent.OnTimeOutTenMinute.call()
                    }
                    delay(1000 * 60 * 10)
                }
            }
        }catch (e:Exception){

        }
    }

    /**
     * Deletes on the server, then removes the item from the shown list by equality.
     */
    fun deleteTemporaryPost(item: TemporaryPost) {
        val request = RequestActDeleteTemporaryPost(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            temporarySrno = item.temporarySrno
        )
        val disposable = repository.deleteTemporaryPost(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // If the list was never loaded, this starts from an empty list, and setting it
                    // leaves the list empty.
                    val currentList = _temporaryPostList.value ?: mutableListOf()
                    PrintLog.printSingleLog("dwk","currentList1 >>> "+currentList.size)
                    currentList.remove(item)
                    PrintLog.printSingleLog("dwk","currentList2 >>> "+currentList.size)
                    // The same list instance is set again after the in-place remove so observers
                    // are notified.
                    _temporaryPostList.value = currentList
                },
                { error ->
                    TemporaryPostState.Error(error.message).call()
                }
            )
        addDisposable(disposable)
    }

    /**
     * Resets paging, requests the first page and replaces the whole list. It does not check
     * trSending, so it can run while another request is in flight.
     */
    fun refreshTemporaryPostList() {
        pagination.initialize()
        val request = RequestActFindTemporaryPost(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgNo = pagination.pageNo,
            pgPerCnt = pagination.pageCnt
        )
        addDisposable(
            repository.getTemporaryPostList(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { pagination.trSending = false }
                .doOnSubscribe { pagination.trSending = true }
                .subscribe(
                    { response ->
                        if (response.nextYn == "Y") {
                            pagination.addPageNo()
                            pagination.nextMorePage = true
                        } else {
                            pagination.nextMorePage = false
                        }

                        // A new list instance drops the pages that were loaded before the refresh.
                        val currentList = mutableListOf<TemporaryPost>()
                        currentList.addAll(TemporaryPost.of(response.temporaryRecord))
                        _temporaryPostList.value = currentList
                    },
                    { error ->
                        TemporaryPostState.Error(error.message).call()
                    }
                )
        )
    }

    fun saveTemporaryPost(colaboSrno: String, json: String, tmplType: String) {
        // Returns at once if a list request or another save is in flight.
        if (pagination.trSending) {
            return
        }
        // The flag is set before the request is built, so a second tap returns immediately;
        // doAfterTerminate clears it.
        pagination.trSending = true

        val request = RequestActSaveTemporaryPost(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            temporaryJson = json,
            tmplType = tmplType,
            temporarySrno = temporarySrno
        )
        addDisposable(
            repository.saveTemporaryPost(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { TemporaryPostState.Loading(true).call() }
                .doAfterTerminate {
                    TemporaryPostState.Loading(false).call()
                    pagination.trSending = false
                }
                .subscribe(
                    { response ->
                        if (response.resultCd == "0000") {
                            TemporaryPostEvent.ShowToast(context.getString(R.string.TEMPORARY_POST_005)).call()
                            TemporaryPostEvent.FinishWritePost.call()
                        } else {
                            TemporaryPostState.Error(response.resultMsg).call()
                        }
                    },
                    { error ->
                        TemporaryPostState.Error(error.message).call()
                    }
                )
        )
    }

    /**
     * Launching a coroutine lets non-suspending callers emit; with the unbounded buffer, emit
     * returns straight away.
     */
    fun sendViewModelAction(sideEffect: TemporaryPostViewModelAction) {
        viewModelScope.launch {
            viewModelActions.emit(sideEffect)
        }
    }

    fun getTemporaryPostList() {
        // Stops when the last response said there are no more pages.
        if (!pagination.nextMorePage) {
            return
        }

        // Skips the call while a refresh, page load or save is running, so scroll events don't
        // request the same page twice.
        if (pagination.trSending) {
            return
        }

        val request = RequestActFindTemporaryPost(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgNo = pagination.pageNo,
            pgPerCnt = pagination.pageCnt
        )

        addDisposable(
            repository.getTemporaryPostList(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { pagination.trSending = false }
                .doOnSubscribe { pagination.trSending = true }
                .subscribe(
                    { response ->
                        if (response.nextYn == "Y") {
                            pagination.addPageNo()
                            pagination.nextMorePage = true
                        } else {
                            pagination.nextMorePage = false
                        }

                        // Appends to the shown list: with 20 items and a page of 20, observers
                        // then see 40 items.
                        val currentList = _temporaryPostList.value ?: mutableListOf()
                        currentList.addAll(TemporaryPost.of(response.temporaryRecord))
                        _temporaryPostList.value = currentList
                    },
                    { error ->
                        TemporaryPostState.Error(error.message).call()
                    }
                )
        )
    }
}
