/*
 * Builds to-do post requests from a title, a list of to-do items, the stored user id and
 * timestamp, and the current open-range setting. It then sends them through the repository's flows
 * and reports the outcome once through writeEvent: Create after copy or create, Update after
 * modify, and Error on any failure. The range lives in a LiveData that starts at "A" and changes
 * through setRangeType, which also writes it into postViewItem. extraDetailView must be assigned
 * before create or modify is called, and the title length limit is decided once at construction.
 */
package com.brilalin.bizplay.collabo.content.template.todo.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.isPublicLink
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toNetworkValue
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.model.mapperToFileRecordList
import com.brilalin.bizplay.collabo.content.template.model.mapperToImageFileRecordList
import com.brilalin.bizplay.collabo.content.template.model.mapperToPrjRecordList
import com.brilalin.bizplay.collabo.content.template.model.mapperToRecordList
import com.brilalin.bizplay.collabo.content.template.repository.CommtRepository
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class WriteTodoViewModel @Inject constructor(
    @ApplicationContext context: Context,
    commtRepository: CommtRepository,
    getFuncDeployListUseCase: GetFuncDeployListUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val appContext: Context = context
    private val repository: CommtRepository = commtRepository
    private val funcDeployListUseCase: GetFuncDeployListUseCase = getFuncDeployListUseCase

    /**
     * Must be assigned by the caller before create or modify runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var extraDetailView: Extra_DetailView
    lateinit var editorState: EditorState
    /**
     * Supplies the existing content, link preview and attachments that modify resends. When it is
     * null those fields go out as empty strings or null lists.
     */
    var postViewItem: PostViewItem? = null

    /**
     * This is null when the saved state has no "PRJ_COLABO_REC" entry. Only copy sends it.
     */
    private val prjRecords =
        savedStateHandle.get<ArrayList<String>>("PRJ_COLABO_REC")
            ?.mapperToPrjRecordList()

    /**
     * Falls back to false when the saved state does not hold the flag.
     */
    val isRoutineWrite = savedStateHandle.get<Boolean>("IS_ROUTINE_WRITE") ?: false

    /**
     * Starts at "A", the same value every request falls back to when the range cannot be
     * converted.
     */
    private val _rangeType = MutableLiveData<String>("A")
    val rangeType: LiveData<String>
        get() = _rangeType

    /**
     * Only this class emits. Observers get the read-only view below, so each result reaches them
     * as an event rather than as retained state.
     */
    private val writeEventFlow = MutableEventFlow<WriteEvent>()
    val writeEvent: EventFlow<WriteEvent> = writeEventFlow.asEventFlow()

    /**
     * Stays at 60 unless the feature flag checked in init replaces it.
     */
    var titleMaxLength = 60
    val funcDeployList : FUNC_DEPLOY_LIST

    init {
        funcDeployList = funcDeployListUseCase()
        // Any non-empty value of POST_TITLE_LIMIT_OFF switches to the limit from ServiceUtil; the
        // content of the flag is not inspected.
        if ( (TextUtils.isEmpty(funcDeployList.POST_TITLE_LIMIT_OFF)==false)) { //글자수 제한 해제
            titleMaxLength = ServiceUtil.getMaxLengthOnPostTitle()
        }
    }

    /**
     * Sends a C101 request without colaboSrno or temporarySrno but with the project records from
     * saved state. Success is reported as WriteEvent.Create.
     */
    fun copy(title: String, todoItems: List<ToDoItemData>) {
        val userId = BizPref.Config.getUserId(appContext)
        val reqDttm = BizPref.Config.getRGSN_DTTM(appContext)
        val api = RequestColabo2CommtC101(
            rgsnDttm = reqDttm,
            userId = userId,
            rangeType = rangeType.value?.toOpenRange()?.toNetworkValue()
                ?: "A",
            prjRec = prjRecords,
            todoYn = "Y",
            todoTtl = title,
            todoRec = todoItems.mapperToRecordList()
        )
        viewModelScope.launch {
            repository.requestCommtC101(api)
                .map {
                    // error() throws IllegalStateException carrying resultMsg. This skips onEach,
                    // and catch turns the exception into WriteEvent.Error.
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) error(it.resultMsg.toString())
                    // first() throws NoSuchElementException when responseData is empty. That also
                    // ends up as WriteEvent.Error instead of crashing the coroutine.
                    it.apiKey to it.responseData.first()
                }
                .onEach { writeEventFlow.emit(WriteEvent.Create(it)) }
                .catch { writeEventFlow.emit(WriteEvent.Error(it)) }
                .collect()
        }
    }

    /**
     * Posts into the collaboration taken from extraDetailView and passes temporarySrno along with
     * the request. Its error handling matches copy.
     */
    fun create(title: String, todoItems: List<ToDoItemData>, temporarySrno: String) {
        val userId = BizPref.Config.getUserId(appContext)
        val reqDttm = BizPref.Config.getRGSN_DTTM(appContext)
        val api = RequestColabo2CommtC101(
            colaboSrno = extraDetailView.Param.collaboSrNo,
            rgsnDttm = reqDttm,
            userId = userId,
            rangeType = rangeType.value?.toOpenRange()?.toNetworkValue()
                ?: "A",
            todoYn = "Y",
            todoTtl = title,
            todoRec = todoItems.mapperToRecordList(),
            temporarySrno = temporarySrno
        )
        viewModelScope.launch {
            repository.requestCommtC101(api)
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) error(it.resultMsg.toString())
                    it.apiKey to it.responseData.first()
                }
                .onEach { writeEventFlow.emit(WriteEvent.Create(it)) }
                .catch { writeEventFlow.emit(WriteEvent.Error(it)) }
                .collect()
        }
    }

    /**
     * Builds one JSON object per to-do entry. Any item with another view type is dropped before
     * indexes are assigned.
     */
    @Throws(JSONException::class)
    fun mapperToTodoJsonArray(items: List<ToDoItemData>): JSONArray {
        // only items of view type 0 are to-do entries
        return items.filter { it.viewType == 0 }
            .let { list ->
                JSONArray(list.mapIndexed { index, it ->
                    JSONObject().apply {
                        put("TODO_CNTN", list[index].toDoText)
                        put("RQST_DTTM", list[index].deadlineDate)
                        put("COLABO_TODO_LIST_SRNO", list[index].COLABO_TODO_LIST_SRNO)
                        put("COLABO_TODO_SRNO", list[index].COLABO_TODO_SRNO)
                        put("STTS", list[index].STTS)
                        // The index is counted after filtering, so it gives the position among
                        // to-do entries only. For example, items with view types [0, 1, 0] produce
                        // OTPT_SQNC values 0 and 1.
                        put("OTPT_SQNC", index)
                        // When an entry has no assistant, all six assignee fields are written as
                        // empty strings rather than left out.
                        put("RQST_USER_ID", list[index].assistant?.RQST_USER_ID ?: "")
                        put("RQST_USE_INTT_ID", list[index].assistant?.RQST_USE_INTT_ID ?: "")
                        put("OUT_RCVR_EMAIL", list[index].assistant?.OUT_RCVR_EMAIL ?: "")
                        put("CLPH_NTL_CD", list[index].assistant?.CLPH_NTL_CD ?: "")
                        put("OUT_RCVR_PHONE", list[index].assistant?.OUT_RCVR_PHONE ?: "")
                        put("PRFL_PHTG", list[index].assistant?.userPhotoUrl ?: "")
                    }
                })
            }
    }

    /**
     * Sends a U101 update for the post identified by extraDetailView. The title, to-do list and
     * range are replaced, while content, link preview and attachments come back unchanged from
     * postViewItem. Success is reported as WriteEvent.Update.
     */
    fun modify(title: String, todoItems: List<ToDoItemData>) {
        val userId = BizPref.Config.getUserId(appContext)
        val reqDttm = BizPref.Config.getRGSN_DTTM(appContext)
        val api = RequestColabo2CommtU101(
            colaboSrno = extraDetailView.Param.collaboSrNo,
            colaboCommtSrno = extraDetailView.Param.collaboCommtSrNo,
            rgsnDttm = reqDttm,
            userId = userId,
            cntn = postViewItem?.CNTN ?: "",

            // LinkPreview
            previewType = postViewItem?.LINK_PREVIEW?.previewType ?: "",
            previewGb = postViewItem?.LINK_PREVIEW?.previewGubun ?: "",
            previewLink = postViewItem?.LINK_PREVIEW?.previewLink ?: "",
            previewTtl = postViewItem?.LINK_PREVIEW?.previewTitle ?: "",
            previewImg = postViewItem?.LINK_PREVIEW?.previewImage ?: "",
            previewCntn =  postViewItem?.LINK_PREVIEW?.previewCntn ?: "",
            previewVideo =  postViewItem?.LINK_PREVIEW?.previewVideo ?: "",

            todoYn = "Y",
            todoTtl = title,
            todoRec = todoItems.mapperToRecordList(),
            rangeType = rangeType.value?.toOpenRange()?.toNetworkValue() ?: "A",

            //file
            imgFileRec = postViewItem?.IMG_ATTACH_REC?.let { it.mapperToImageFileRecordList() },
            fileRec =  postViewItem?.ATTACH_REC?.let { it.mapperToFileRecordList() }
        )

        viewModelScope.launch {
            repository.requestCommtU101(api)
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) error(it.resultMsg.toString())
                    it.apiKey to it.responseData.first()
                }
                .onEach { writeEventFlow.emit(WriteEvent.Update(it)) }
                .catch { writeEventFlow.emit(WriteEvent.Error(it)) }
                .collect()
        }

    }

    /**
     * Writes the range into postViewItem before updating the LiveData, so observers reacting to
     * rangeType already see the item changed.
     */
    fun setRangeType(type: String) {
        postViewItem?.RANGE_TYPE = type
        val openRange = type.toOpenRange()
        // PUBLIC_LINK_PERMISSION changes only for public-link ranges; any other range leaves its
        // previous value in place.
        if (openRange.isPublicLink()) {
            postViewItem?.PUBLIC_LINK_PERMISSION = type
        }
        // LiveData.setValue must run on the main thread, so callers on other threads would need
        // postValue instead.
        _rangeType.value = type
    }

}
