/*
 * Drives the actions offered on one post's detail view: emotions, bookmarks, pins, open range,
 * subtasks, task status and workers, mail export, deletion and Google Calendar. Each public method
 * reads the user id and registration datetime from BizPref and adds the caller's serials to build
 * a request DTO. It hands the request to an injected use case through execute, or to
 * PostRangeRepository as a flow. Results go to the flows of the shared PostViewLayoutStateImpl,
 * the open-type or one-off event flows, or enableModify. Errors are logged, and a
 * ResponseErrorException also reaches setGlobalErrorMessage.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.dto.post.RequestActColaboRangeHstrR001
import com.data.dto.post.RequestActCommtRangeU001
import com.data.remote.dto.post.RequestColabo2BringC001
import com.data.remote.dto.post.RequestColabo2BringD001
import com.data.remote.dto.post.RequestColabo2PinC001
import com.data.remote.dto.post.RequestColabo2PinD001
import com.data.remote.dto.post.RequestColabo2PostEmtU001
import com.data.remote.dto.post.RequestFlowGoogleCalendarC001
import com.data.remote.dto.task.RequestActRepeatDeleteOn
import com.data.remote.dto.task.RequestColabo2CommtD101
import com.data.remote.dto.task.RequestColabo2TaskU001
import com.data.remote.dto.task.RequestEmailExportC001
import com.data.remote.dto.task.RequestFlowSubtaskC001
import com.data.remote.dto.task.RequestFlowSubtaskD001
import com.data.remote.dto.task.RequestFlowSubtaskU001
import com.data.remote.dto.task.RequestFlowTaskWorkerU002
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.post.BookmarkData
import com.domain.entity.post.PinData
import com.domain.entity.post.PostData
import com.domain.entity.post.SubtaskData
import com.domain.entity.post.TaskData
import com.domain.entity.post.mapper
import com.domain.repository.PostRangeRepository
import com.domain.usecase.BaseUseCase
import com.domain.usecase.post.ApplyGoogleCalendarUseCase
import com.domain.usecase.post.GetAddBookmarkUseCase
import com.domain.usecase.post.GetAddPinUseCase
import com.domain.usecase.post.GetDeletePostUseCase
import com.domain.usecase.post.GetDeleteRepeatCalendarUseCase
import com.domain.usecase.post.GetExportEmailUseCase
import com.domain.usecase.post.GetInsertSubtaskUseCase
import com.domain.usecase.post.GetRemoveBookmarkUseCase
import com.domain.usecase.post.GetRemovePinUseCase
import com.domain.usecase.post.GetRemoveSubtaskUseCase
import com.domain.usecase.post.GetUpdateEmotionUseCase
import com.domain.usecase.post.GetUpdateSubtaskOrderUseCase
import com.domain.usecase.post.GetUpdateTaskUseCase
import com.domain.usecase.post.GetUpdateTaskWorkerUseCase
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.comm.ui.model.PostViewLayoutState
import com.brilalin.bizplay.collabo.comm.ui.model.PostViewLayoutStateImpl
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import core.data.model.BaseResponseK
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.ErrorLogger

/**
 * Hilt supplies every dependency. The context is the application one and is used here only to read
 * the user id and registration datetime from BizPref.Config for each request. Each use case is
 * called from exactly one method, while postRangeRepository serves both open-range methods.
 */
@HiltViewModel
class PostViewLayoutViewModel @Inject constructor(
    private val updateEmotionUsecase: GetUpdateEmotionUseCase,
    private val addBookmarkUsecase: GetAddBookmarkUseCase,
    private val removeBookmarkUsecase: GetRemoveBookmarkUseCase,
    private val addPinUsecase: GetAddPinUseCase,
    private val removePinUsecase: GetRemovePinUseCase,
    private val updateTaskUsecase: GetUpdateTaskUseCase,
    private val updateTaskWorkerUsecase: GetUpdateTaskWorkerUseCase,
    private val updateSubtaskOrderUsecase: GetUpdateSubtaskOrderUseCase,
    private val removeSubtaskUsecase: GetRemoveSubtaskUseCase,
    private val insertSubtaskUsecase: GetInsertSubtaskUseCase,
    private val exportEmailUsecase: GetExportEmailUseCase,
    private val deleteRepeatCalendarUsecase: GetDeleteRepeatCalendarUseCase,
    private val deletePostUsecase: GetDeletePostUseCase,
    private val applyGoogleCalendarUseCase: ApplyGoogleCalendarUseCase,
    @ApplicationContext private val context: Context,
    private val postRangeRepository: PostRangeRepository
) : BaseViewModel() {

    /**
     * Carries one-off events for the view. In this class only applyGoogleCalendar writes to it,
     * emitting PostViewLayoutEvent.AddedGoogleCalendar.
     */
    private val mutableEvent: MutableEventFlow<PostViewLayoutEvent> = MutableEventFlow()
    /**
     * The read-only view is made once at construction, so every reader gets the same stored
     * instance.
     */
    val postViewLayoutEvent: EventFlow<PostViewLayoutEvent> = mutableEvent.asEventFlow()

    /**
     * There is one state holder per view model. The onSuccess callbacks below emit into its
     * response flows, and the same instance is exposed as state to the view and as responseHolder
     * to the module.
     */
    private val _state = PostViewLayoutStateImpl()
    val state: PostViewLayoutState
        get() = _state

    /**
     * Written by updatePostOpenType after a range update, and reachable as postItemFlow from
     * module code.
     */
    private val mutableOpenType: MutableEventFlow<PostViewItem> = MutableEventFlow()

    /**
     * Unlike postViewLayoutEvent, this getter calls asEventFlow on every read instead of storing
     * one result.
     */
    val updatePostOpenType: EventFlow<PostViewItem>
        get() = mutableOpenType.asEventFlow()


    /**
     * Holds no value until a range-history result arrives. getPostRangeHistory then sets it to
     * true for each emitted item, and nothing in this class ever sets it to false.
     */
    private val _enableModify = MutableLiveData<Boolean>()
    val enableModify: LiveData<Boolean>
        get() = _enableModify

    // The same state, flow and flag as seen by the step classes of this view model.
    internal val responseHolder: PostViewLayoutStateImpl
        get() = _state
    internal val postItemFlow: MutableEventFlow<PostViewItem>
        get() = mutableOpenType
    /**
     * No method in this class writes this flag. Being internal, it can be posted to by other code
     * in the module.
     */
    internal val rangeHistoryEmpty = MutableLiveData<Boolean>()

    /*
    * 오픈범위 조회
    * */
    fun getPostRangeHistory(colaboSrno: String, colaboCommtSrno: String) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared. Here
        // onCompletion sits before catch, so onCompletion still runs and hides the progress bar
        // when the flow fails. catch then prints the stack trace and swallows the error, so no
        // failure reaches the scope.
        viewModelScope.launch {
            // The repository result and this view model are handed to
            // PostViewLayoutViewModelRangeHistoryMapped. The flow it yields is what the operators
            // below decorate and what collect() drains.
            PostViewLayoutViewModelRangeHistoryMapped(
                postRangeRepository.getPostRangeHistory(
                    RequestActColaboRangeHstrR001(
                        userId = BizPref.Config.getUserId(context),
                        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                        colaboSrno = colaboSrno,
                        colaboCommtSrno = colaboCommtSrno
                    )
                ),
                this@PostViewLayoutViewModel
            )
                .onStart { setVisibleProgressBar(true) }
                .onEach { _enableModify.value = true }
                .onCompletion { setVisibleProgressBar(false) }
                .catch { it.printStackTrace() }
                .collect()
        }
    }


    /*
    * 감정 표현 변경
    * */
    fun updateEmotion(colaboSrno: String, colaboCommtSrno: String, emtCd: String) {
        val request = RequestColabo2PostEmtU001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno,
            emtCd = emtCd
        )
        // With RUN_EXIST_JOB_IF_LAUNCHED, a repeated tap while a request of the same kind is in
        // flight goes to the existing job. The mapped value from mapper is what onSuccess
        // receives.
        updateEmotionUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            mapper = {
                it.isResponseError()
                mapper(it.respData.first())
                    .apply {
                        // This runs after mapper converts the first respData row, so an empty
                        // respData makes first() throw NoSuchElementException before this point.
                        // The value returned by isResponseError() above is not used. These
                        // assignments force the caller's serials onto the emitted entity, whatever
                        // the response row held.
                        this.colaboSrno = colaboSrno
                        this.colaboCommtSrno = colaboCommtSrno
                    }
            },
            onSuccess = {
                _state.responseEmotion.tryEmit(it)
            },
            onError = {
                ErrorLogger.log("updateEmotion : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        // Only a ResponseErrorException reaches the global error message, passing
                        // its isResponseError value. Any other throwable is logged above and goes
                        // no further.
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    /*
    * 북마크 추가
    * */
    fun addBookmark(colaboSrno: String, colaboCommtSrno: String) {
        val request = RequestColabo2BringC001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno
        )
        // Unlike updateEmotion, this call shows the progress bar in onStart and hides it in
        // onComplete.
        addBookmarkUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            onStart = { setVisibleProgressBar(true) },
            mapper = {
                it.isResponseError()
                mapper(it.respData.first()).apply {
                    // Only colaboSrno is overwritten here. colaboCommtSrno keeps the value mapped
                    // from the first response row, unlike in updateEmotion. An empty respData
                    // again makes first() throw.
                    this.colaboSrno = colaboSrno
                }
            },
            onSuccess = {
                _state.responseAddBookmark.tryEmit(it)
            },
            onError = {
                ErrorLogger.log("addBookmark : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            },
            onComplete = { setVisibleProgressBar(false) }
        )
    }

    /*
    * 북마크 삭제
    * */
    fun removeBookmark(colaboSrno: String, colaboCommtSrno: String) {
        val request = RequestColabo2BringD001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno
        )

        // The mapper only checks the response. onSuccess ignores the mapped value and builds
        // BookmarkData from the arguments, with false as its first field. Observers therefore get
        // the removed post's serials without any response body being read.
        this.removeBookmarkUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            onStart = { setVisibleProgressBar(true) },
            mapper = {
                it.isResponseError()
            },
            onSuccess = {
                _state.responseRemoveBookmark.tryEmit(
                    BookmarkData(
                        false, colaboSrno, colaboCommtSrno
                    )
                )
            },
            onError = {
                ErrorLogger.log("removeBookmark : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            },
            onComplete = { setVisibleProgressBar(false) }
        )
    }

    /*
    * Pin 설정 추가
    * */
    fun addPin(colaboSrno: String, colaboCommtSrno: String) {
        val request = RequestColabo2PinC001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno
        )

        // This has the same shape as addBookmark, except that the success value is PinData built
        // from the arguments with true first, not mapped from the response.
        addPinUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            onStart = { setVisibleProgressBar(true) },
            mapper = { it.isResponseError() },
            onSuccess = {

                viewModelScope.launch {
                    // emit may suspend, so it gets its own coroutine in viewModelScope and
                    // onSuccess returns at once. The sibling methods use tryEmit, which does not
                    // wait.
                    _state.responseAddPin.emit(PinData(true, colaboSrno, colaboCommtSrno))
                }

            },
            onError = {
                ErrorLogger.log("addPin : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            },
            onComplete = { setVisibleProgressBar(false) }
        )
    }

    /*
    * Pin 설정 해제
    * */
    fun removePin(colaboSrno: String, colaboCommtSrno: String) {
        val request = RequestColabo2PinD001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno
        )

        // This mirrors addPin with PinData(false, ...), emitted through tryEmit instead of a
        // launched emit.
        this.removePinUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            onStart = { setVisibleProgressBar(true) },
            mapper = {
                it.isResponseError()
            },
            onSuccess = {
                _state.responseRemovePin.tryEmit(
                    PinData(
                        false, colaboSrno, colaboCommtSrno
                    )
                )
            },
            onError = {
                ErrorLogger.log("removePin : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            },
            onComplete = { setVisibleProgressBar(false) }
        )
    }

    /*
    * 오픈범위 업데이트
    * */
    fun updatePostOpenType(colaboSrno: String, colaboCommtSrno: String, rangeType: String) {
        // Here catch comes before onCompletion, the reverse of getPostRangeHistory. The error is
        // printed and swallowed first, so onCompletion sees a normal finish. Either way the
        // progress bar is hidden.
        viewModelScope.launch {
            postRangeRepository.updatePostRange(
                RequestActCommtRangeU001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    colaboSrno = colaboSrno,
                    colaboCommtSrno = colaboCommtSrno,
                    rangeType = rangeType
                )
            )
            .onStart { setVisibleProgressBar(true) }
            .onEach {
                // Runs once for each value the repository flow emits, and that value is not read.
                // The event carries only the three fields set from the arguments, with the rest of
                // PostViewItem at its defaults.
                mutableOpenType.tryEmit(
                    PostViewItem().apply {
                        COLABO_SRNO = colaboSrno
                        COLABO_COMMT_SRNO = colaboCommtSrno
                        RANGE_TYPE = rangeType
                    }
                )
            }
            .catch { e ->
                e.printStackTrace()
            }
            .onCompletion { setVisibleProgressBar(false) }
            .collect()
        }
    }

    /*
    * Subtask 정렬
    * */
    fun updateSubTaskOrder(colaboSrno: String, colaboCommtSrno: String, taskSrnos: List<String>) {
        // taskSrnos gives the new order, numbered from 1. For ["A", "B", "C"] the request carries
        // (1, A), (2, B), (3, C). An empty list sends an empty taskRec.
        val request = RequestFlowSubtaskU001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno,
            taskRec = taskSrnos.mapIndexed { index, it ->
                RequestFlowSubtaskU001.TaskRec(
                    otptSqnc = (index + 1),
                    taskSrno = it
                )
            }
        )

        // The response is only checked. The emitted TaskData holds just the two serials and
        // carries no order data from the server.
        this.updateSubtaskOrderUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            mapper = {
                it.isResponseError()
                TaskData(
                    colaboSrno = colaboSrno,
                    colaboCommtSrno = colaboCommtSrno
                )
            },
            onSuccess = {
                _state.responseUpdateSubtaskOrder.tryEmit(it)
            },
            onError = {
                ErrorLogger.log("updateSubTaskOrder : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    /*
    * Subtask 삭제
    * */
    fun removeSubTask(colaboSrno: String, colaboCommtSrno: String, taskSrno: String) {
        val request = RequestFlowSubtaskD001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno,
            taskSrno = taskSrno
        )

        // As with reordering, the success value is assembled from the arguments: SubtaskData with
        // the post serials and the removed taskSrno.
        this.removeSubtaskUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            mapper = {
                it.isResponseError()
                SubtaskData(
                    colaboSrno,
                    colaboCommtSrno,
                    taskSrno
                )
            },
            onSuccess = {
                _state.responseRemoveSubtask.tryEmit(it)
            },
            onError = {
                ErrorLogger.log("removeSubTask : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    /*
    * Subtask 추가
    * */
    fun insertSubTask(colaboSrno: String, colaboCommtSrno: String, subTaskItem: SubTaskItem) {
        // Sends exactly one SubtaskRec copied from subTaskItem's getters. Each entry of its worker
        // list becomes a WorkerRec holding only the worker id, so an item with no workers sends an
        // empty workerRec.
        val request = RequestFlowSubtaskC001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno,
            subtaskRec = listOf(
                RequestFlowSubtaskC001.SubtaskRec(
                    taskNm = subTaskItem.getTASK_NM(),
                    startDt = subTaskItem.getSTART_DT(),
                    endDt = subTaskItem.getEND_DT(),
                    stts = subTaskItem.getSTTS(),
                    progress = subTaskItem.getPROGRESS(),
                    priority = subTaskItem.getPRIORITY(),
                    workerRec = subTaskItem.getWORKER_REC().map {
                        RequestFlowSubtaskC001.SubtaskRec.WorkerRec(
                            workerId = it.getWORKER_ID()
                        )
                    }
                )
            )
        )

        // The mapper mixes sources. taskSrno and the second colaboCommtSrno come from the first
        // response row, while the name comes from the local subTaskItem. An empty respData makes
        // first() throw before onSuccess.
        this.insertSubtaskUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            mapper = {
                it.isResponseError()
                val response = it.respData.first()
                SubtaskData(
                    colaboSrno,
                    colaboCommtSrno,
                    response.taskSrno,
                    response.colaboCommtSrno,
                    subTaskItem.getTASK_NM()
                )
            },
            onSuccess = {
                _state.responseInsertSubtask.tryEmit(it)
            },
            onError = {
                ErrorLogger.log("insertSubTask : ", it.message, "SG2")
                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    /*
    * 메일 내보내기
    * */
    fun exportEmail(colaboSrno: String, colaboCommtSrno: String, gubun: String) {
        // mobileYn is always "Y" from this method, and gubun is passed through unchanged.
        val request = RequestEmailExportC001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno,
            gubun = gubun,
            mobileYn = "Y"
        )
        // No mapper and no progress callbacks are given, so responseExportEmail receives whatever
        // execute yields without a mapper.
        this.exportEmailUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            onSuccess = {
                _state.responseExportEmail.tryEmit(it)
            },
            onError = {
                ErrorLogger.log("exportEmail : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    /*
    * 반복 게시글 삭제
    * */
    fun deleteRepeatCalendar(colaboSrno: String, colaboCommtSrno: String, repeatId: String, repeatDttm: String) {
        // The request identifies the repeat only by repeatId and repeatDttm. The post serials are
        // not sent and serve only to build the emitted PostData.
        val request = RequestActRepeatDeleteOn(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            repeatId = repeatId,
            repeatDttm = repeatDttm
        )

        // The emitted PostData repeats the caller's serials in both the post and br fields and
        // sets isDetailViewRefresh to false. It is built from the arguments, not from the
        // response.
        deleteRepeatCalendarUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            mapper = {
                it.isResponseError()
                PostData(
                    colaboSrno = colaboSrno,
                    colaboCommtSrno = colaboCommtSrno,
                    repeatId = repeatId,
                    brColaboSrno = colaboSrno,
                    brColaboCommtSrno = colaboCommtSrno,
                    isDetailViewRefresh = false
                )
            },
            onSuccess = {
                _state.responseDeleteRepeatCalendar.tryEmit(it)
            },
            onError = {
                ErrorLogger.log("deleteRepeatCalendar : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    /*
    * post 삭제
    * */
    fun deletePost(postData: PostData) {
        // All three ids come from postData, including repeatId.
        val request = RequestColabo2CommtD101(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = postData.colaboSrno,
            colaboCommtSrno = postData.colaboCommtSrno,
            repeatId = postData.repeatId
        )

        // On success the same postData instance passed in is emitted, so observers receive exactly
        // what the caller supplied.
        deletePostUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            this.viewModelScope,
            request,
            onStart = { setVisibleProgressBar(true) },
            mapper = {
                it.isResponseError()
            },
            onSuccess = {
                _state.responseDeletePost.tryEmit(postData)
            },
            onError = {
                ErrorLogger.log("deletePost : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            },
            onComplete = {
                setVisibleProgressBar(false)
            }
        )
    }

    /**
     * The request is built positionally from the user id, registration datetime, taskSrno, status
     * and value. The post serials are not sent and only label the TaskData result.
     */
    fun updateTask(colaboSrno: String, colaboCommtSrno: String, taskSrno: String, status: String, value: String) {
        val request = RequestColabo2TaskU001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            taskSrno,
            status,
            value
        )

        // This is the only execute call here with LaunchPolicy.NONE; every other one uses
        // RUN_EXIST_JOB_IF_LAUNCHED.
        this.updateTaskUsecase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            this.viewModelScope,
            request,
            mapper = {
                it.isResponseError()
                TaskData(
                    colaboSrno = colaboSrno,
                    colaboCommtSrno = colaboCommtSrno
                )
            },
            onSuccess = {
                _state.responseUpdateTask.tryEmit(it)
            },
            onError = {
                ErrorLogger.log("updateTask : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    /*
    * 작업자 설정
    * */
    fun updateTaskWorker(colaboSrno: String, colaboCommtSrno: String, taskSrno: String, managerId: List<String>) {
        // Each id in managerId becomes one WorkerRec in list order, so an empty list sends an
        // empty workerRec.
        val request = RequestFlowTaskWorkerU002(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            taskSrno = taskSrno,
            workerRec = managerId.map { RequestFlowTaskWorkerU002.WorkerRec(it) }
        )

        // The error log below is tagged updateTaskManager rather than this method's name, which
        // matters when searching logs.
        this.updateTaskWorkerUsecase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            mapper = {
                it.isResponseError()
                TaskData(
                    colaboSrno = colaboSrno,
                    colaboCommtSrno = colaboCommtSrno
                )
            },
            onSuccess = {
                _state.responseUpdateTaskWorker.tryEmit(it)
            },
            onError = {
                ErrorLogger.log("updateTaskManager : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    fun applyGoogleCalendar(colaboSrno: String, colaboCommtSrno: String) {
        val request = RequestFlowGoogleCalendarC001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno
        )

        // No mapper is passed, and the success value is not read. Success is reported only as the
        // AddedGoogleCalendar event on mutableEvent, not through _state.
        this.applyGoogleCalendarUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            request,
            onStart = { this.setVisibleProgressBar(true) },
            onSuccess = {
                this.mutableEvent.tryEmit(PostViewLayoutEvent.AddedGoogleCalendar)
            },
            onError = {
                ErrorLogger.log("add to Goggle Calendar Error : ", it.message, "SG2")

                when (it) {
                    is ResponseErrorException -> {
                        this.setGlobalErrorMessage(it.isResponseError)
                    }
                }
            },
            onComplete = { setVisibleProgressBar(false) }
        )
    }

    companion object {
        // Result checks handed to flow operators: each returns the response when it succeeded and
        // throws for any error code.
        @JvmStatic
        fun <T> readBaseResponse(response: BaseResponseK<T>): BaseResponseK<T> = response.isResponseError()

        /**
         * Runs the same check as readBaseResponse and keeps the type parameter, so a
         * BaseResponseK<T> goes in and comes out with the same T.
         */
        @JvmStatic
        fun <T> mapBaseResponse(response: BaseResponseK<T>): BaseResponseK<T> = response.isResponseError()

        @JvmStatic
        fun <T> convertBaseResponse(response: BaseResponseK<T>): BaseResponseK<T> = response.isResponseError()

        /**
         * Identical to the three functions above; whichever one a caller picks, the response
         * passes through the same isResponseError() call.
         */
        @JvmStatic
        fun <T> parseBaseResponse(response: BaseResponseK<T>): BaseResponseK<T> = response.isResponseError()
    }
}
