/*
 * Holds the state of a task-post editor screen and turns user actions into one-shot events for the
 * screen to collect. Click methods push WriteTaskEvent values through writeTaskEventFlow, while
 * setters store the task fields (chargers, status, progress, priority, section, post item) that
 * create and modify later read to build the C101 or U101 request. getAiSubtasks asks the
 * recommendation use case for subtasks and sends the result back as an event. Routine-post state
 * comes from SavedStateHandle at construction. Several lateinit fields (postItem, editorState,
 * extraDetailView) must be set by the screen before the methods that read them run.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.local.entity.PostCallType
import com.data.remote.dto.gpt.RequestGptRecommendSubtasks
import com.data.remote.dto.gpt.ResponseGptRecommendSubtasks
import com.data.remote.dto.task.RequestWorkerRecord
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.routine.RoutineSettingRec
import com.domain.usecase.BaseUseCase
import com.domain.usecase.GetPostCntnUseCase
import com.domain.usecase.SaveRoutinePost
import com.domain.usecase.UpdateRoutinePost
import com.domain.usecase.gpt.GetRecommendSubtasks
import com.google.gson.Gson
import com.ui.screen.routine.WriteRoutineViewModelEvent
import com.ui.screen.task.model.TaskPostItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toNetworkValue
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.model.TaskRecord
import com.brilalin.bizplay.collabo.content.template.model.mapperToPrjRecordList
import com.brilalin.bizplay.collabo.content.template.model.mapperToRecordList
import com.brilalin.bizplay.collabo.content.template.repository.CommtRepository
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStateType
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.task.repository.TaskRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.AiUsageExceedException
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Every dependency is injected by Hilt. Reading any lateinit field before its setter has run
 * throws UninitializedPropertyAccessException, so the screen must call setPostItem, setEditorState
 * and setExtraDetailView before create, modify or getAiSubtasks.
 */
@HiltViewModel
class WriteTask3ViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val taskRepository: TaskRepository,
    private val commtRepository: CommtRepository,
    private val getPostCntnUseCase: GetPostCntnUseCase,
    private val saveRoutinePost: SaveRoutinePost,
    private val updateRoutinePost: UpdateRoutinePost,
    private val getRecommendSubtasks: GetRecommendSubtasks,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Only the coroutine launched by modify installs this handler. It prints the stack trace of an
     * exception that escapes that coroutine rather than letting it reach the scope's default
     * handling.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * create and modify build subtaskRec from this provider's subTaskItemData, not from
     * subTaskItemList.
     */
    val subTaskDataProvider: SubTaskDataProvider = SubTaskDataProvider()

    /**
     * The use case runs once, when the view model is constructed, and the getter returns that
     * cached value for the view model's whole life.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase.invoke()
    fun getFuncDeployList(): FUNC_DEPLOY_LIST = funcDeployList

    /**
     * This is null when the saved state has no "PRJ_COLABO_REC" entry. create sends it as prjRec
     * only when the editor state is Copy.
     */
    private val prjRecordList: List<RequestColabo2CommtC101.PrjRecord>? = savedStateHandle.get<ArrayList<String>>("PRJ_COLABO_REC")?.mapperToPrjRecordList()

    /** 루틴 글 작성인가 체크 **/
    private val routineWriteLiveData = MutableLiveData<Boolean>(savedStateHandle.get<Boolean>("IS_ROUTINE_WRITE") ?: false)

    /** 루틴 설정 정보 **/
    val routineSettingRec = savedStateHandle.get<RoutineSettingRec>("ROUTINE_SETTING_REC")

    /** 루틴 글 srno **/
    private val routinePostSrno: String? = savedStateHandle.get<String>("ROUTINE_POST_SRNO")

    /** 루틴 글 생성인가, 수정인가 **/
    private val routinePostModify = savedStateHandle.get<Boolean>("IS_ROUTINE_POST_MODIFY")

    /** 루틴 글 생성, 수정 이벤트 **/
    private val routineEventFlow = MutableSharedFlow<WriteRoutineViewModelEvent>()

    /**
     * The returned object is the backing MutableLiveData itself, so a caller that sets its value
     * also changes how clickStartDate and clickFinishDate behave.
     */
    fun isRoutineWrite(): MutableLiveData<Boolean> {
        return routineWriteLiveData
    }

    /**
     * This is null when the saved state has no "IS_ROUTINE_POST_MODIFY" entry, so callers must
     * tell null apart from false.
     */
    fun isRoutinePostModify(): Boolean? {
        return routinePostModify
    }

    fun getRoutinePostSrno(): String? {
        return routinePostSrno
    }

    /**
     * Each call launches its own coroutine to emit. The collector started in init is subscribed to
     * this flow, so the emit waits for that collector rather than being dropped.
     */
    fun setRoutineEvent(event: WriteRoutineViewModelEvent) {
        viewModelScope.launch { routineEventFlow.emit(event) }
    }

    /** UseCase AI 하위업무 생성 **/
    fun getAiSubtasks(taskName: String = "", contents: String = "") {
        // The prompt is a Gson-serialised object built from the project name, the task name, the
        // contents and the names of the existing subtasks. The names are formatted as a quoted
        // list: subtasks named A and B become ['A','B'], and no subtasks give []. Reading postItem
        // and extraDetailView here requires both to be set first.
        val gson = Gson()
        getRecommendSubtasks.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            RequestGptRecommendSubtasks(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                prompt = gson.toJson(
                    RequestGptRecommendSubtasks.SubtaskPrompt(
                        extraDetailView.Param.getProjectName(),
                        taskName,
                        contents,
                        postItem.subTaskRec.map { it.getTASK_NM() }.joinToString(",", "[", "]") { "'$it'" }
                    )
                )
            ),
            onStart = {},
            mapper = { response ->
                /** 응답 에러 체크 **/
                response.isResponseError()

                // Only the first element of respData is read; an empty respData throws
                // NoSuchElementException, which ends in the error callback.
                val properties = response.respData.first()
                val jsonParse = Json.decodeFromString<ResponseGptRecommendSubtasks.PromptOutput>(properties.prompt)

                Json.decodeFromString<List<ResponseGptRecommendSubtasks.SubtaskPromptResponse>>(
                    jsonParse.output
                ).map {
                    // Each recommendation becomes a fresh, editable, unsaved SubTaskItem with id 0
                    // in the current collabo. Its priority is turned into a string and its
                    // deadline is copied across as END_DT.
                    SubTaskItem(JSONObject()).apply {
                        setCOLABO_SRNO(extraDetailView.Param.getCollaboSrNo())
                        setId(0)
                        setEDIT(true)
                        setSAVED_ITEM(false)
                        setTASK_NM(it.taskName)
                        setPRIORITY(it.taskPriority.toString())
                        setEND_DT(it.taskDeadline)
                    }
                }
            },
            onSuccess = {
                viewModelScope.launch { writeTaskEventFlow.emit(AiRecommendSubTasks(it)) }
            },
            onError = {
                when (it) {
                    is ResponseErrorException -> setGlobalErrorMessage(it.isResponseError)
                    is AiUsageExceedException -> viewModelScope.launch { writeTaskEventFlow.emit(ShowAiReviewPopup) }
                }
            },
            onComplete = {
            // This final block emits CancelAiRecommend so the screen can end its loading state
            // whether the request succeeded or failed.
            viewModelScope.launch { writeTaskEventFlow.emit(CancelAiRecommend) }
        })
    }

    /**
     * This cancels the job the recommendation use case is running. The onComplete callback passed
     * in getAiSubtasks is what emits CancelAiRecommend to the screen.
     */
    fun cancelAiSubtasks() {
        getRecommendSubtasks.cancelJob()
    }

    /**
     * This must be set through setExtraModifyReply before getExtraModifyReply is called.
     */
    private lateinit var extraModifyReply: Extra_ModifyPost

    fun getExtraModifyReply(): Extra_ModifyPost = extraModifyReply

    fun setExtraModifyReply(data: Extra_ModifyPost) {
        extraModifyReply = data
    }

    /**
     * 업무 관련 변수
     **/
    private var postSrno: String = ""

    /**
     * checkHasGroup writes this flow. It is public and mutable, so the screen can also set it
     * directly, while isGroupVisible exposes a read-only view of the same state.
     */
    val groupVisibleState = MutableStateFlow(false)
    private val groupVisible: StateFlow<Boolean> = groupVisibleState.asStateFlow()

    fun isGroupVisible(): StateFlow<Boolean> = groupVisible

    /**
     * create and modify read cntn and htmlCntn from this item, and getAiSubtasks reads its
     * subTaskRec.
     */
    private lateinit var postItem: TaskPostItem

    /**
     * This must be set before getSubTaskItemList is called. It is a separate list from
     * subTaskDataProvider's data, which is what the requests send.
     */
    private lateinit var subTaskItemList: ArrayList<SubTaskItem> // 하위업무 리스트

    /**
     * Each participant is sent as a RequestWorkerRecord built from its user id, name and profile
     * photo.
     */
    private var taskChargerList = ArrayList<Participant>() // 담당자 리스트

    /**
     * These defaults are what a request carries if the screen never calls the matching setter.
     */
    private var taskStatus = WriteTaskStateType.REQUEST.value

    private var taskProgress = ""

    private var taskPriority = WriteTaskPriorityType.NOT_SELECT.value

    private var colaboSrno = ""

    /**
     * The default "0" is sent as the section in TaskRecord when the user picks no section.
     */
    private var sectionSrno = "0"

    /**
     * The getters return the AtomicBoolean objects themselves, so callers read and flip these
     * flags in place rather than through setters.
     */
    private val finishFlag = AtomicBoolean(false)

    private val temporaryFlag = AtomicBoolean(false)

    // Getter
    fun getTaskChargerList(): ArrayList<Participant> = taskChargerList

    fun getTaskStatus(): String = taskStatus

    fun getTaskProgress(): String = taskProgress

    fun getSubTaskItemList(): ArrayList<SubTaskItem> = subTaskItemList

    fun getPostItem(): TaskPostItem = postItem

    fun getTaskPriority(): String = taskPriority

    fun getSectionSrno(): String = sectionSrno

    fun getPostSrno(): String = postSrno

    fun getColaboSrno(): String = colaboSrno

    fun isFinish(): AtomicBoolean = finishFlag

    fun isTemporary(): AtomicBoolean = temporaryFlag

    // Setter
    fun setTaskChargerList(data: ArrayList<Participant>) {
        taskChargerList = data
    }

    fun setTaskStatus(data: String) {
        taskStatus = data
    }

    fun setTaskProgress(data: String) {
        taskProgress = data
    }

    fun setSubTaskItemList(data: ArrayList<SubTaskItem>) {
        subTaskItemList = data
    }

    fun setPostItem(data: TaskPostItem) {
        postItem = data
    }

    fun setTaskPriority(data: String) {
        taskPriority = data
    }

    fun setSectionSrno(data: String) {
        sectionSrno = data
    }

    fun setPostSrno(data: String) {
        postSrno = data
    }

    fun setColaboSrno(data: String) {
        colaboSrno = data
    }

    /** 이벤트 **/
    fun getWriteTaskEvent(): SharedFlow<WriteTaskEvent> = writeTaskEventFlow.asSharedFlow()
    /**
     * The flow has no replay, so an event emitted while nothing collects it is lost. The screen
     * must be collecting getWriteTaskEvent before it triggers clicks.
     */
    val writeTaskEventFlow = MutableSharedFlow<WriteTaskEvent>()

    /**
     * Each event is emitted from its own launched coroutine, so two quick calls are not guaranteed
     * to arrive in call order. The Job is returned so a caller can wait for the emit or cancel it.
     */
    private fun setTaskEvent(event: WriteTaskEvent): Job {
        return viewModelScope.launch { writeTaskEventFlow.emit(event) }
    }

    fun clickAddItem() {
        setTaskEvent(ClickAddItem)
    }

    fun clickSetRange() {
        setTaskEvent(ClickSetRange)
    }

    fun clickProgressStatus() {
        setTaskEvent(ClickProgressStatus)
    }

    fun clickSelectSection() {
        setTaskEvent(ClickSelectSection)
    }

    fun clickSelectSectionClose() {
        setTaskEvent(ClickSelectSectionClose)
    }

    fun clickTaskStatus() {
        setTaskEvent(ClickTaskStatus)
    }

    fun clickSave() {
        setTaskEvent(ClickSave)
    }

    fun clickAiSubTask() {
        setTaskEvent(ClickAiSubTask)
    }

    fun clickAddSubTask() {
        setTaskEvent(ClickAddSubTask)
    }

    fun removeAllSubTask() {
        setTaskEvent(ClickRemoveAllSubTask)
    }

    fun clickSelectPriority() {
        setTaskEvent(ClickSelectPriority)
    }

    fun clickTaskCharger() {
        setTaskEvent(ClickTaskCharger)
    }

    fun clickBack() {
        setTaskEvent(ClickBack)
    }

    fun clickOpenWv() {
        setTaskEvent(ClickOpenWv)
    }

    /** 달력 관련 이벤트 (루틴 글 작성 중에는 무시) **/
    fun clickStartDate() {
        // The check is != true rather than == false, so a null value still lets the date picker
        // open.
        if (routineWriteLiveData.value != true) {
            setTaskEvent(ClickStartDate)
        }
    }

    fun clickFinishDate() {
        if (routineWriteLiveData.value != true) {
            setTaskEvent(ClickFinishDate)
        }
    }

    fun clickStartDateClose() {
        setTaskEvent(ClickStartDateClose)
    }

    fun clickFinishDateClose() {
        setTaskEvent(ClickFinishDateClose)
    }

    /** 업무 관련 **/
    // commtC101 업무 콜라보 글 작성
    fun create(
        title: String,
        rangeType: String,
        taskName: String,
        startDT: String,
        endDT: String,
        temporarySrno: String
    ) {
        // In Copy mode the collabo serial is sent empty and prjRec carries the saved project
        // records. In other modes the current colaboSrno is sent and prjRec is null. For example,
        // copying a post sets colaboSrno to "" and prjRec to prjRecordList.
        val request = RequestColabo2CommtC101(
            colaboSrno = if (editorState is EditorState.Copy) {
                ""
            } else {
                // Reading editorState in the branch above throws unless setEditorState has run.
                colaboSrno
            },
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            rangeType = rangeType.toOpenRange().toNetworkValue(),
            commtTtl = title,
            cntn = postItem.cntn,
            taskRec = listOf(
                TaskRecord(
                    taskName,
                    startDT,
                    endDT,
                    taskStatus,
                    taskProgress,
                    taskPriority,
                    sectionSrno,
                    taskChargerList.map { participant ->
                        RequestWorkerRecord(
                            participant.getUSER_ID(),
                            participant.getFLNM(),
                            participant.getPRFL_PHTG()
                        )
                    }
                )
            ),
            tmplType = "1",
            prjRec = if (editorState is EditorState.Copy) {
                // This is null when the saved state held no project records, so a copy can still
                // be sent without prjRec.
                prjRecordList
            } else {
                null
            },
            subtaskRec = subTaskDataProvider.subTaskItemData.mapperToRecordList(isModify = false),
            temporarySrno = temporarySrno,
            htmlCntn = postItem.htmlCntn,
            editorYn = "Y"
        )
        // The screen gets Create with the new post, or Error when the request fails or the server
        // returns an error result.
        viewModelScope.launch {
            // The response passes through CommtC101Mapper inside transform before emitCreate runs.
            // catch sits after onEach, so it also handles failures that happen while emitting.
            commtRepository.requestCommtC101(request)
                .onStart { }
                .transform { CommtC101Mapper(this, this@WriteTask3ViewModel).emit(it) }
                .onEach { emitCreate(it) }
                .catch { emitWriteError(it) }
                .onCompletion { }
                .collect()
        }
    }

    // commtU101 업무 콜라보 글 수정
    fun modify(
        title: String,
        rangeType: String,
        taskName: String,
        startDT: String,
        endDT: String
    ) {
        // Unlike create, this request names the existing comment through extraDetailView's collabo
        // comment serial. It marks subtasks with isModify = true and sends no temporary serial and
        // no project records.
        val request = RequestColabo2CommtU101(
            colaboSrno = colaboSrno,
            colaboCommtSrno = extraDetailView.Param.getCollaboCommtSrNo(),
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            cntn = postItem.cntn,
            commtTtl = title,
            taskRec = listOf(
                TaskRecord(
                    taskName,
                    startDT,
                    endDT,
                    taskStatus,
                    taskProgress,
                    taskPriority,
                    sectionSrno,
                    taskChargerList.map { item ->
                        RequestWorkerRecord(
                            item.getUSER_ID(),
                            item.getFLNM(),
                            item.getPRFL_PHTG()
                        )
                    }
                )
            ),
            tmplType = "1",
            rangeType = rangeType.toOpenRange().toNetworkValue(),
            subtaskRec = subTaskDataProvider.subTaskItemData.mapperToRecordList(isModify = true),
            htmlCntn = postItem.htmlCntn
        )
        // Exceptions that escape this coroutine go to exceptionHandler. Failures inside the flow,
        // including ones thrown while mapping or emitting, are caught first and go to
        // emitWriteError.
        viewModelScope.launch(exceptionHandler) {
            commtRepository.requestCommtU101(request)
                .onStart { }
                .transform { ResponseMappingCollector(this, this@WriteTask3ViewModel).emit(it) }
                .onEach { UpdateEventEmitter(this@WriteTask3ViewModel).emit(it) }
                .catch { emitWriteError(it) }
                .onCompletion { }
                .collect()
        }
    }

    /** 업무 그룹 존재 여부 **/
    fun checkHasGroup() {
        // The result is true only when the first element of respData has a non-empty
        // sectionRecord. An empty respData or a null record gives false. A failure is caught and
        // emits nothing, so groupVisibleState keeps its previous value.
        viewModelScope.launch {
            // flowOn(Dispatchers.IO) moves the request and the map onto the IO dispatcher. The
            // collect that writes groupVisibleState still runs on the view model scope's
            // dispatcher.
            taskRepository.getSectionList(colaboSrno)
                .map { sections -> sections.respData.firstOrNull()?.sectionRecord.orEmpty().isNotEmpty() }
                .catch { }
                .flowOn(Dispatchers.IO)
                .collect { groupVisibleState.value = it }
        }
    }

    /** 게시된 콜라보 글 내용 **/
    fun getHtmlCntnValue(postCallType: PostCallType) {
        // The lookup uses the current colaboSrno and postSrno, so both must be set before this
        // call. PostCntnCollector receives each emitted value, and any failure is caught without
        // notifying the screen.
        viewModelScope.launch {
            getPostCntnUseCase.invoke(colaboSrno, postSrno, postCallType)
                .catch {
                }
                .collect(PostCntnCollector(this@WriteTask3ViewModel))

        }
    }

    /** 게시글 작성 이벤트 **/
    var writeEventFlow = MutableEventFlow<WriteEvent>()
    /**
     * Each read wraps whatever writeEventFlow holds at that moment. Because writeEventFlow is a
     * var, replacing it after a collector has read writeEvent leaves that collector on the old
     * flow.
     */
    val writeEvent: EventFlow<WriteEvent>
        get() = writeEventFlow.asEventFlow()

    /**
     * create reads this to decide between copy and normal posting, so it must be set before create
     * runs.
     */
    private lateinit var editorState: EditorState

    fun getEditorState(): EditorState = editorState

    fun setEditorState(state: EditorState) {
        editorState = state
    }

    private lateinit var extraBuyingInformation: Extra_BuyingInformation

    fun getExtraBuyingInformation(): Extra_BuyingInformation = extraBuyingInformation

    fun setExtraBuyingInformation(data: Extra_BuyingInformation) {
        extraBuyingInformation = data
    }

    private lateinit var taskItem: TaskItem

    fun getTaskItem(): TaskItem = taskItem

    fun setTaskItem(data: TaskItem) {
        taskItem = data
    }

    private lateinit var extraDetailView: Extra_DetailView

    fun getExtraDetailView(): Extra_DetailView = extraDetailView

    fun setExtraDetailView(data: Extra_DetailView) {
        extraDetailView = data
    }

    //루틴 데이터 저장
    internal fun saveRoutine(
        colaboSrno: String,
        colaboCommtSrno : String,
        createJson : String,
        tmplType: String,
        routineSettingRec: RoutineSettingRec
    ) {
        // The colaboSrno and routineSettingRec parameters shadow the view model fields of the same
        // names, so the caller's values are what get sent. isResponseError in map turns an error
        // response into an exception. Only a ResponseErrorException reaches setGlobalErrorMessage;
        // any other failure is caught and dropped.
        viewModelScope.launch {
            saveRoutinePost.invoke(
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                createJson = createJson,
                tmplType = tmplType,
                routineSettingRec = routineSettingRec
            )
                .map { it.isResponseError() }
                .onStart { }
                .onEach {
                }
                .catch { if (it is ResponseErrorException) setGlobalErrorMessage(it.isResponseError) }
                .onCompletion { }
                .collect()
        }

    }

    //루틴 데이터 수정
    internal fun updateRoutinePost(
        createJson: String,
        routinePostSrno : String
    ) {
        // Error handling here matches saveRoutine. The routinePostSrno parameter shadows the field
        // of the same name, so the caller chooses which routine post is updated.
        viewModelScope.launch {
            updateRoutinePost.invoke(
                createJson = createJson,
                routinePostSrno = routinePostSrno
            )
                .map { it.isResponseError() }
                .onStart { }
                .onEach {
                }
                .catch { if (it is ResponseErrorException) setGlobalErrorMessage(it.isResponseError) }
                .onCompletion { }
                .collect()
        }

    }

    /**
     * The routine-event collector starts at construction, so events sent through setRoutineEvent
     * always have a subscriber for as long as viewModelScope is active.
     */
    init {
        collectRoutineEvent()
    }

    /**
     * The collector runs in viewModelScope and stops only when that scope is cancelled as the view
     * model is cleared.
     */
    private fun collectRoutineEvent() {
        viewModelScope.launch {
            routineEventFlow.collect { event ->
                when(event) {
                    is WriteRoutineViewModelEvent.ClickWriteRoutine -> {

                    }
                }
            }
        }
    }

}
