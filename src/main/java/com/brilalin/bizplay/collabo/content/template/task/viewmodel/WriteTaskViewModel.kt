/*
 * Holds the state of the screen that writes or edits a task post and turns it into a create or
 * update request. Callers fill the public fields (charger list, status, progress, priority,
 * section, link preview, open range) and then call create or modify. These copy the fields into a
 * single TaskRecord, send it through CommtRepository, and report the outcome on writeEvent.
 * editorState and extraDetailView are lateinit, so they must be assigned before create, modify or
 * checkHasGroup runs. Section visibility is kept in groupVisibleFlow, and the open range is kept
 * in rangeType.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.data.remote.dto.task.RequestWorkerRecord
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.user.GetBuyR001UseCase
import com.ui.screen.task.model.TaskPostItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile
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
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.task.repository.TaskRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.util.isNull
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class WriteTaskViewModel @Inject constructor(
    @ApplicationContext
    private val context : Context
    , private val taskRepository: TaskRepository
    , private val commtRepository: CommtRepository
    , private val fileUploadRepository: FileUploadRepository
    , private val getBuyR001UseCase: GetBuyR001UseCase
    , private val getFuncDeployListUseCase: GetFuncDeployListUseCase
    , savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    lateinit var editorState: EditorState
    /**
     * Read once from the saved state at construction; it is false when the key is absent.
     */
    val isEditor3: Boolean = savedStateHandle.get<Boolean>("IS_EDITOR3") ?: false
    /**
     * It is null when the saved state has no PRJ_COLABO_REC list, and create only sends it in Copy
     * mode.
     */
    private val prjRecords =
        savedStateHandle.get<ArrayList<String>>("PRJ_COLABO_REC")?.let { it.mapperToPrjRecordList() }

    /**
     * Builds one object per saved serial number the first time it is read, so ["12","34"] becomes
     * [{"COLABO_SRNO":"12"},{"COLABO_SRNO":"34"}]; with no saved list it is an empty array.
     */
    val prjColaboRecordJson: JSONArray by lazy {
        val json = JSONArray()
        savedStateHandle.get<ArrayList<String>>("PRJ_COLABO_REC")?.let {
            it.forEach { colaboSrno ->
                json.put(JSONObject().put("COLABO_SRNO", colaboSrno))
            }
        }
        json
    }

    /**
     * Fetched once when the ViewModel is built; checkHasGroup reads its TASK_SECTION entry to
     * decide whether to query sections at all.
     */
    val funcDeployList = getFuncDeployListUseCase()

    var taskItem: TaskItem? = null
    var postItem: TaskPostItem? = null

    /**
     * Reading any of these lateinit extras before it is assigned throws
     * UninitializedPropertyAccessException; extraDetailView supplies the serial numbers used by
     * checkHasGroup, create and modify.
     */
    lateinit var extraAttachFile: Extra_AttachFile
    lateinit var extraBuyingInformation: Extra_BuyingInformation
    lateinit var extraModifyReply: Extra_ModifyPost
    lateinit var extraDetailView: Extra_DetailView

    var linkPreviewData: LinkPreviewData? = null

    /**
     * create and modify take their own subTaskItems parameter, which shadows this field inside
     * them, so the request is built from the argument and not from this list.
     */
    var subTaskItems: ArrayList<SubTaskItem> = ArrayList()
    val subTaskDataProvider = SubTaskDataProvider()

    /**
     * Each participant becomes one RequestWorkerRecord (user id, name, profile photo) in the
     * outgoing TaskRecord.
     */
    var taskChargerList: ArrayList<Participant> = ArrayList()

    /**
     * These defaults go into the TaskRecord unchanged unless the screen overwrites them: REQUEST
     * status, empty progress, NOT_SELECT priority and section "0".
     */
    var taskStatus = WriteTaskStateType.REQUEST.value
    var taskProgress = ""
    var taskPriority = WriteTaskPriorityType.NOT_SELECT.value
    var sectionSrno = "0"

    /**
     * Starts at "A", which is also the fallback value both requests use when the LiveData holds
     * null.
     */
    private var mutableRangeType = MutableLiveData("A")
    val rangeType: LiveData<String> get() = mutableRangeType
    /**
     * Starts false and is only set by checkHasGroup.
     */
    internal val groupVisibleFlow = MutableStateFlow(false)
    /**
     * Each create or modify emits ShowProgress, then Create/Update or Error, then HideProgress.
     */
    internal var mutableWriteEvent = MutableEventFlow<WriteEvent>()
    val writeEvent: EventFlow<WriteEvent> = mutableWriteEvent.asEventFlow()

    internal var mutableCheckPolicyEvent = MutableEventFlow<CheckPolicyEvent>()
    val checkPolicyEvent: EventFlow<CheckPolicyEvent> = mutableCheckPolicyEvent.asEventFlow()

    /**
     * Both checks start as soon as the ViewModel is created, before any screen input.
     */
    init {
        checkFileSave()
        checkBuyR001()
    }

    private fun checkFileSave() {
        viewModelScope.launch {
            fileUploadRepository.requestFileSaveR001(
                RequestFlowFileSaveR001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
                )
            ).onEach {
            }.catch {
            }.collect()
        }
    }

    fun checkBuyR001() {
        viewModelScope.launch {
            getBuyR001UseCase().map {
                it
            }.onEach {
            }.catch {
            }.onCompletion {
            }.collect()
        }
    }

    /**
     * Suspends the caller until the request flow finishes; failures end in the inner catch and do
     * not propagate to the caller.
     */
    suspend fun checkFileExtension() {
        fileUploadRepository.requestFileExtensionBlockR001(
            RequestColabo2FileExtensionBlockR001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            )
        ).onEach {
        }.catch {
        }.collect()
    }

    fun checkHasGroup() {
        // Skips the request when isNull() reports no TASK_SECTION entry, so visibility keeps its
        // current value, false by default.
        if (funcDeployList.getTASK_SECTION().isNull()) return
        viewModelScope.launch {
            val collaboSrNo: String = extraDetailView.Param.getCollaboSrNo()
            // The request runs on IO because of flowOn, while collection and the state update
            // happen in viewModelScope; a failed request leaves the visibility unchanged.
            taskRepository.getSectionList(
                collaboSrNo
            ).map {
                // a group exists when the section list is not empty
                it.respData.firstOrNull()?.sectionRecord.orEmpty().isNotEmpty()
            }.catch {
            }.flowOn(Dispatchers.IO).collect { visible ->
                groupVisibleFlow.value = visible
            }
        }
    }

    fun create(
        cntn: String
        , taskName: String
        , startDT: String
        , endDT: String
        , subTaskItems: ArrayList<SubTaskItem>
        , temporarySrno: String
    ) {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        // In Copy mode the post is sent with the saved project records and a blank collabo serial;
        // in every other mode the records are null and the current collabo serial is used.
        val prjRecords = when (editorState) {
            is EditorState.Copy -> prjRecords
            else -> null
        }
        val collaboSrNo = extraDetailView.Param.getCollaboSrNo()
            .takeUnless { editorState is EditorState.Copy } ?: ""
        // The stored letter is converted through toOpenRange and toNetworkValue here, whereas
        // modify sends the raw stored value.
        val commtOpenType = rangeType.value?.toOpenRange()?.toNetworkValue() ?: "A"

        val workers = taskChargerList.map { it ->
            RequestWorkerRecord(
                workerId = it.getUSER_ID(),
                workerNm = it.getFLNM(),
                workerPrflPhtg = it.getPRFL_PHTG()
            )
        }
        // The request always carries exactly one TaskRecord built from the current field values.
        val taskRecords = listOf(
            TaskRecord(
                taskNm = taskName,
                startDt = startDT,
                endDt = endDT,
                stts = taskStatus,
                progress = taskProgress,
                priority = taskPriority,
                sectionSrno = sectionSrno,
                workerRec = workers
            )
        )

        // isModify is false here and true in modify, which is the only difference in how sub-tasks
        // are mapped.
        val replyRecords = subTaskItems.mapperToRecordList(isModify = false)
        // Every preview field falls back to an empty string when no link preview is set.
        val requestColabo2CommtC101 = RequestColabo2CommtC101(
            colaboSrno = collaboSrNo,
            userId = userId,
            rgsnDttm = rgsnDttm,
            cntn = cntn,
            rangeType = commtOpenType,
            previewGb = linkPreviewData?.previewGubun ?: "",
            previewImg = linkPreviewData?.previewImage ?: "",
            previewTtl = linkPreviewData?.previewTitle ?: "",
            previewCntn = linkPreviewData?.previewCntn ?: "",
            previewVideo = linkPreviewData?.previewVideo ?: "",
            previewLink = linkPreviewData?.previewLink ?: "",
            previewType = linkPreviewData?.previewType ?: "",
            prjRec = prjRecords,
            subtaskRec = replyRecords,
            taskRec = taskRecords,
            temporarySrno = temporarySrno
        )

        viewModelScope.launch {
            // onStart shows progress before the request is sent. Because catch turns failures into
            // Error before onCompletion runs, HideProgress is emitted after success and after
            // failure alike.
            commtRepository.requestCommtC101(requestColabo2CommtC101).onStart {
                mutableWriteEvent.emit(WriteEvent.ShowProgress)
            }.map {
                // An error result or an empty responseData fails the flow and ends in catch.
                if (isResponseError(it.resultCd, it.resultMsg, it.debug)) throw IllegalStateException(it.resultMsg)
                // first() throws NoSuchElementException on an empty responseData, and that
                // exception also ends up as WriteEvent.Error.
                it.apiKey to it.responseData.first()
            }.onEach {
                mutableWriteEvent.emit(WriteEvent.Create(it))
            }.catch {
                mutableWriteEvent.emit(WriteEvent.Error(it))
            }.onCompletion {
                mutableWriteEvent.emit(WriteEvent.HideProgress)
            }.collect()
        }
    }

    /**
     * Suspends until the size-configuration request completes; errors stay inside the catch.
     */
    suspend fun checkFileSize() {
        fileUploadRepository.requestFileSizeConfR001()
            .onEach {
            }.catch {
            }.collect()
    }

    /**
     * Each call wraps the StateFlow in a new LiveData, so observers should hold on to one instance
     * rather than calling this repeatedly.
     */
    fun isGroupVisible(): LiveData<Boolean> = groupVisibleFlow.asLiveData()

    fun modify(
        cntn: String
        , taskName: String
        , startDT: String
        , endDT: String
        , subTaskItems: ArrayList<SubTaskItem>
    ) {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        // The update targets an existing post by both its collabo serial and its comment serial,
        // taken from extraDetailView; unlike create, it has no Copy-mode branch.
        val collaboSrNo = extraDetailView.Param.getCollaboSrNo()
        val collaboIndexSrno = extraDetailView.Param.getCollaboCommtSrNo()
        val commtContents = cntn
        // Sent as stored, without the open-range conversion create applies.
        val commtOpenType: String = rangeType.value ?: "A"
        val workers = taskChargerList.map { it ->
            RequestWorkerRecord(
                workerId = it.getUSER_ID(),
                workerNm = it.getFLNM(),
                workerPrflPhtg = it.getPRFL_PHTG()
            )
        }

        val taskRecords = listOf(
            TaskRecord(
                taskNm = taskName,
                startDt = startDT,
                endDt = endDT,
                stts = taskStatus,
                progress = taskProgress,
                priority = taskPriority,
                sectionSrno = sectionSrno,
                workerRec = workers
            )
        )

        val replyRecords = subTaskItems.mapperToRecordList(isModify = true)

        val requestColabo2CommtU101 = RequestColabo2CommtU101(
            colaboSrno = collaboSrNo,
            colaboCommtSrno = collaboIndexSrno,
            userId = userId,
            rgsnDttm = rgsnDttm,
            cntn = commtContents,
            previewGb = linkPreviewData?.previewGubun ?: "",
            previewImg = linkPreviewData?.previewImage ?: "",
            previewTtl = linkPreviewData?.previewTitle ?: "",
            previewCntn = linkPreviewData?.previewCntn ?: "",
            previewVideo = linkPreviewData?.previewVideo ?: "",
            previewLink = linkPreviewData?.previewLink ?: "",
            previewType = linkPreviewData?.previewType ?: "",
            taskRec = taskRecords,
            rangeType = commtOpenType,
            subtaskRec = replyRecords
        )


        viewModelScope.launch {
            // Same progress, error and completion sequence as create, but a success is emitted as
            // WriteEvent.Update.
            commtRepository.requestCommtU101(requestColabo2CommtU101).onStart {
                mutableWriteEvent.emit(WriteEvent.ShowProgress)
            }.map {
                // An error result or an empty responseData fails the flow and ends in catch.
                if (isResponseError(it.resultCd, it.resultMsg, it.debug)) throw IllegalStateException(it.resultMsg)
                it.apiKey to it.responseData.first()
            }.onEach {
                mutableWriteEvent.emit(WriteEvent.Update(it))
            }.catch {
                mutableWriteEvent.emit(WriteEvent.Error(it))
            }.onCompletion {
                mutableWriteEvent.emit(WriteEvent.HideProgress)
            }.collect()
        }
    }

    /**
     * Keeps the post item, if there is one, in step with the LiveData. Assigning value on
     * MutableLiveData must happen on the main thread.
     */
    fun setRangeType(type: String) {
        postItem?.rangeType = type
        mutableRangeType.value = type
    }
}
