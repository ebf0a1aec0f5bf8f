/*
 * Loads, refreshes and updates task lists, and publishes the results to observers through
 * LiveData; one-shot results are sent through an event flow. Plain list loads and single-row
 * refreshes call the repository, through Rx chains or coroutine flows. They check the response
 * code, take the first element of respData, and wrap it in a TaskResult. A single-row refresh
 * publishes a position-result pair instead. In section mode, the raw section response and a set of
 * collapsed section ids are kept apart, and a MediatorLiveData joins them whenever either one
 * changes. Per-section paging lives in the delegate's sectionPageInfoMap, which an initial load
 * rebuilds and the collapse/expand/more overload reads.
 */
package com.brilalin.bizplay.collabo.task.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.task.RequestColabo2TaskU001
import com.data.repository.chat.ChatLogger
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.chatting.model.RequestActTaskList
import com.brilalin.bizplay.collabo.chatting.model.TaskResult
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.task.TaskItem
import com.brilalin.bizplay.collabo.task.deletage.SectionUtilDelegate
import com.brilalin.bizplay.collabo.task.deletage.SectionUtilDelegateImpl
import com.brilalin.bizplay.collabo.task.model.RequestActSectionTaskList
import com.brilalin.bizplay.collabo.task.model.RequestFlowTaskR001
import com.brilalin.bizplay.collabo.task.model.SectionItemAction
import com.brilalin.bizplay.collabo.task.model.SectionPageInfo
import com.brilalin.bizplay.collabo.task.model.SectionTaskList
import com.brilalin.bizplay.collabo.task.model.TaskEventState
import com.brilalin.bizplay.collabo.task.repository.TaskRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.conf.Conf
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.ResponseActSectionTaskListData
import core.model.ResponseFlowTaskR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.support.ErrorLogger
import javax.inject.Inject

/**
 * Holds the task screen state; the section helpers (sectionPageInfoMap, combineSectionTaskList,
 * createRequestActSectionTaskList, getOffsetWhenCollapsed) come from the SectionUtilDelegateImpl
 * instance it delegates to.
 */
@HiltViewModel
class TaskViewModel @Inject constructor(
    private val repository: TaskRepository,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel(), SectionUtilDelegate by SectionUtilDelegateImpl() {
    companion object {
        /**
         * Written into Pagination.pageCnt before every section request, so section pages are
         * always 100 rows; More parses it back to the Int 100 for its reset check.
         */
        const val SECTION_PAGE_CNT = "100"
    }

    /**
     * Evaluated once, when the ViewModel is constructed.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()

    private val taskResultLiveData = MutableLiveData<TaskResult>()
    private val loadingBarLiveData = MutableLiveData<Boolean>()

    /**
     * Success of updateTaskStatus is reported here as an event rather than as LiveData state.
     */
    private val eventFlow = MutableEventFlow<TaskEventState>()

    //섹션
    private val sectionTaskListData = MutableLiveData<ResponseActSectionTaskListData?>()
    /**
     * The same mutable set instance is changed in place and then reassigned, so each reassignment
     * triggers the mediator.
     */
    private val collapsedSectionIds = MutableLiveData<MutableSet<String?>>()
    /**
     * Only updated by the two sources added in init; callers read it through sectionTaskList.
     */
    private val sectionTaskListLiveData = MediatorLiveData<SectionTaskList?>()

    /** 개별 할 일 변동 사항 */
    private val updatedTaskInfoLiveData = MutableLiveData<Pair<Int, TaskResult>>()

    init {
        // Nothing is emitted while the response is null, so collapsing sections before the first
        // load produces no SectionTaskList.
        sectionTaskListLiveData.addSource(sectionTaskListData) { sectionTaskListData ->
            //섹션 response가 바뀌면 접힌 섹션 id map과 함께 value설정
            val data = sectionTaskListData ?: return@addSource
            val collapsedSet = collapsedSectionIds.value ?: emptySet()
            // responseDataChanged is true only on this path, so observers can tell a new or merged
            // response apart from a change that only toggles collapse state.
            sectionTaskListLiveData.value = SectionTaskList(data, collapsedSet.filterNotNull().toSet(), responseDataChanged = true)
        }
        // The collapsed ids are copied with filterNotNull().toSet(), so later in-place edits of
        // the mutable set do not alter a SectionTaskList that was already emitted.
        sectionTaskListLiveData.addSource(collapsedSectionIds) { collapsedIds ->
            val data = sectionTaskListData.value ?: return@addSource
            //접힌 섹션 id map이 바뀌면 response와 함께 value도 설정
            sectionTaskListLiveData.value = SectionTaskList(data, collapsedIds.filterNotNull().toSet(), responseDataChanged = false)
        }
    }

    /** 섹션 접힘/펼침 변동사항 청취
     * @see SectionTaskList*/
    val sectionTaskList get() = sectionTaskListLiveData

    val taskList: LiveData<TaskResult> get() = taskResultLiveData
    /**
     * Exposes the private MutableLiveData as read-only LiveData; each value pairs an adapter
     * position with the refreshed result.
     */
    val updatedTaskInfo get() = updatedTaskInfoLiveData as LiveData<Pair<Int,TaskResult>>
    val showLoadingBar: LiveData<Boolean> get() = loadingBarLiveData

    /**
     * Returns the read-only view of eventFlow, which carries TaskEventState events such as the one
     * sent after a successful task update.
     */
    fun getEvent() = eventFlow.asEventFlow()

    /**
     * Callers show the bar before starting a load; it is hidden by the success and error callbacks
     * of getTaskListItem and the initial-page getSectionTaskList, and by onCompletion in
     * getNewTaskListItem.
     */
    fun showLoadingBar() {
        loadingBarLiveData.value = true
    }

    private fun hideLoadingBar() {
        loadingBarLiveData.value = false
    }

    /** 응답 데이터를 할 일 목록 어댑터 항목으로 변환 */
    private fun ResponseFlowTaskR001Data.buildTaskListItems(): List<TaskListItem> {
        // Copies each taskRec record field by field into a TaskListItem and keeps the server's
        // order; each workerRec entry becomes a TaskWorkerItem inside a new ArrayList. An empty
        // taskRec yields an empty list.
        val list = ArrayList<TaskListItem>()
        for (rec in taskRec) {
            val item = TaskListItem()
            item.setGUBUN(rec.gubun)
            item.setGUBUN_NM(rec.gubunNm)
            item.setTASK_CNT(rec.taskCnt)
            item.setTASK_SRNO(rec.taskSrno)
            item.setTASK_NM(rec.taskNm)
            item.setPRJ_TTL(rec.prjTtl)
            item.setCOLABO_SRNO(rec.colaboSrno)
            item.setCOLABO_COMMT_SRNO(rec.colaboCommtSrno)
            item.setSTART_DT(rec.startDt)
            item.setEND_DT(rec.endDt)
            item.setSTTS(rec.stts)
            item.setPROGRESS(rec.progress)
            item.setPRIORITY(rec.priority)
            item.setRGSR_ID(rec.rgsrId)
            item.setRGSR_PRFL_PHTG(rec.rgsrPrflPhtg)
            item.setRGSR_NM(rec.rgsrNm)
            item.setSUBTASK_CNT(rec.subTaskCnt)
            item.setWORKER_REC(ArrayList(rec.workerRec.map { record ->
                val workerItem = TaskWorkerItem()
                workerItem.setWORKER_ID(record.workerId)
                workerItem.setWORKER_NM(record.workerNm)
                workerItem.setWORKER_PRFL_PHTG(record.workerPrflPhtg)
                workerItem
            }))
            list.add(item)
        }
        return list
    }

    /** 상세보기 - 할 일 업데이트 */
    fun updateTaskStatus(taskSrno:String,`object`:String,value:String, ifSuccessHide:Boolean = false) {
        // The flow from updateTaskSetting runs in viewModelScope, so it is cancelled together with
        // the ViewModel.
        viewModelScope.launch {
            BizPref.Config.run {
                RequestColabo2TaskU001(
                    getUserId(context),
                    getRGSN_DTTM(context),
                    taskSrno,
                    `object`,
                    value
                )
            }.let { request ->
                repository.updateTaskSetting(request)
            }.map {
                // An error response makes check throw with resultMsg; the catch below only logs
                // it, so no event is emitted on failure.
                check(!isResponseError(it.resultCd, it.resultMsg, it.debug)) { it.resultMsg }
                it.respData
            }.onEach {
                ChatLogger.logList("updateTaskSetting Success : ", it, "LMH")
                // The event carries the task id and the caller's ifSuccessHide flag, so the
                // receiver decides whether to hide anything.
                eventFlow.emit(TaskEventState.UpDateTaskUpdate(taskSrno,ifSuccessHide))
            }.catch { e ->
                ErrorLogger.logError("updateTaskSetting Error : ", e, "LMH")
            }.collect()
        }
    }

    /** 일반 할일 목록 가져오기 */
    fun getTaskListItem(
        taskItem: TaskItem,
        page: Pagination,
        initPage: Boolean
    ) {
        // orderValue starts as "0" and is only changed by the ORDER_TYPE rule below.
        val request = BizPref.Config.run {
            RequestFlowTaskR001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                pgNo = page.pageNo, //pageNo
                collaboSrno = taskItem.COLABO_SRNO,
                filterGb = taskItem.FILTER_GB,
                srchGb = taskItem.SRCH_GB,
                srchWord = taskItem.SRCH_WORD,
                viewGb = taskItem.VIEW_GB,
                filStts = taskItem.FIL_STTS,
                filPriority = taskItem.FIL_PRIORITY,
                filStartDtGubun = taskItem.FIL_START_DT_GUBUN,
                filEndDtGubun = taskItem.FIL_END_DT_GUBUN,
                orderType = taskItem.ORDER_TYPE,
                orderValue = "0"
            )
        }
        // For example, ORDER_TYPE "END_DT" or "STTS" sends orderValue "1", while any other
        // ORDER_TYPE keeps "0".
        if (taskItem.ORDER_TYPE == "STTS" || taskItem.ORDER_TYPE == "END_DT") {
            request.orderValue = "1"
        }
        // The try only covers exceptions thrown while building the chain; errors inside the stream
        // go to the error lambda of subscribe.
        try {
            repository.getTaskItemList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // An error response is turned into a Throwable carrying resultCd, which skips
                    // the success lambda and reaches the error handler.
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        throw Throwable(it.resultCd)
                    } else {
                        it.respData[0]
                    }
                }
                .subscribe({
                    PrintLog.printSingleLog("sjk", "ResponseFlowTaskR001Data :$it")
                    hideLoadingBar()
                    // initPage is passed through so the observer can tell whether to replace the
                    // list or append this page to it.
                    taskResultLiveData.value = TaskResult(
                        nextYn = it.nextYn,
                        taskListItems = it.buildTaskListItems(),
                        totalCnt = it.totalCnt,
                        initPage = initPage
                    )

                }) {
                    hideLoadingBar()
                    PrintLog.printException(Exception(it))
                }.let {
                    addDisposable(it)
                }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /** 할 일 목록 개별 갱신 */
    fun getNewUpdatedTaskListItem(position: Int, taskSrno: String) {
        // Unlike the list loads, this refresh never touches the loading bar. The request carries
        // only the user fields and taskSrno.
        try {
            val request = BizPref.Config.run {
                RequestFlowTaskR001(
                    userId = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context),
                    taskSrno = taskSrno
                )
            }
            repository.getTaskItemList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        throw Throwable(it.resultCd)
                    } else {
                        it.respData[0]
                    }
                }
                .subscribe({
                    // The position is passed through unchanged, so the observer knows which row to
                    // replace. initPage is always false for a single-row refresh.
                    updatedTaskInfoLiveData.value = position to TaskResult(
                        nextYn = it.nextYn,
                        taskListItems = it.buildTaskListItems(),
                        totalCnt = it.totalCnt,
                        initPage = false

                    )

                }) {
                    // On failure the error is only logged, and updatedTaskInfo keeps its previous
                    // value.
                    ChattingErrorLogger.logException(it)
                }.let {
                    addDisposable(it)
                }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /** 섹션별 할 일 목록 가져오기 */
    fun getSectionTaskList(
        taskItem: TaskItem,
        page: Pagination,
        initPage: Boolean
    ) {
        // This changes the caller's Pagination object itself, not a copy.
        page.pageCnt = SECTION_PAGE_CNT
        val request = createRequestActSectionTaskList(
            context = context,
            page = page,
            taskItem = taskItem
        )
        try {
            repository.getSectionTaskList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        throw Throwable(it.resultCd)
                    }
                    it.respData[0]
                }
                .subscribe({ loaded: ResponseActSectionTaskListData ->
                    hideLoadingBar()
                    val existing = sectionTaskListData.value //기존 데이터
                    // Only a non-initial page with data already present merges into the existing
                    // response. An initial load, or any load when clearSectionTaskList has nulled
                    // the data, replaces everything.
                    if (!initPage && existing != null) {//non-initial page load
                        // combine sections data into 'existing' section data
                        combineSectionTaskList(existing = existing, loaded = loaded)
                        // The merged object is assigned back to the LiveData so the mediator runs
                        // again with responseDataChanged true.
                        sectionTaskListData.value = existing
                    } else { //initial page load
                        /** update section lookup */
                        sectionPageInfoMap.clear()
                        // The page lookup is rebuilt from scratch with the same key transform used
                        // by the action overload, so later Expand and More lookups find these
                        // entries.
                        loaded.sectionRecord.forEach { section ->
                            val sectionKey = SectionPageInfo.transformIfNoSectionSrno(section.sectionSrno)
                            sectionPageInfoMap[sectionKey] = SectionPageInfo.from(section)
                        }

                        sectionTaskListData.value = loaded
                    }
                    // Only an exact "Y" enables further pages; any other value, including null,
                    // sets morePageYN false.
                    page.morePageYN = loaded.nextYn == "Y"
                    PrintLog.printSingleLog("sjk", "getSectionTaskList // after data loaded // page :$page")
                }) {
                    hideLoadingBar()
                    PrintLog.printException(Exception(it))
                }.let {
                    addDisposable(it)
                }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /** 섹션 간이/더보기 */
    fun getSectionTaskList(
        taskItem: TaskItem,
        globalPage: Pagination,
        sectionSrno: String,
        action: SectionItemAction
    ) {
        // Transformed in the same way as the keys stored in sectionPageInfoMap, so the lookup
        // matches what the initial load saved.
        val key = SectionPageInfo.transformIfNoSectionSrno(sectionSrno)
        val lookup = sectionPageInfoMap[key]
        // Collapse works on the global page, while Expand and More use the section's own
        // Pagination. If the section has no entry, a new Pagination() is used.
        val page = when (action) {
            SectionItemAction.Collapse -> globalPage
            SectionItemAction.Expand -> lookup?.page
            SectionItemAction.More -> lookup?.page
        } ?: Pagination()

        page.pageCnt = SECTION_PAGE_CNT
        var request: RequestActSectionTaskList? = null
        when (action) {
            SectionItemAction.Expand -> {
                // The section's SectionPageInfo is cleared before the reload; the request asks for
                // offset 0 of this section only.
                lookup?.clear() //cache clear
                request = createRequestActSectionTaskList(
                    context = context,
                    page = page,
                    taskItem = taskItem,
                    pgOffset = 0,
                    sectionSrno = key
                )
            }

            SectionItemAction.More -> {
                // A section with no entry in the lookup counts as 0 items, which always leads to
                // the page-1 reset below.
                val currentItemCount = lookup?.currentItemCount ?: 0
                val moreData = page.morePageYN //morePageYn
                if (moreData) { //request more items - increment page number
                    page.addPageNo() //request next page
                }
                // With SECTION_PAGE_CNT the size is 100. For example, 30 items loaded gives 30 <
                // 100, so the request restarts at page 1 even if addPageNo just advanced it; 250
                // items keeps the advanced page. An unparsable pageCnt gives 0, and then no reset
                // happens.
                val reqSize = page.pageCnt.toIntOrNull() ?: 0
                // 현재 항목 수가 페이지 크기보다 적으면 첫 페이지부터 다시 요청
                if (currentItemCount < reqSize){
                    page.setPageNo(1)
                }
                request = createRequestActSectionTaskList(
                    context = context,
                    page = page,
                    taskItem = taskItem,
                    pgOffset = 0,
                    sectionSrno = key
                )
            }

            SectionItemAction.Collapse -> {

                // A key of "0" makes Collapse return at once, with no request and no state change.
                if (key == "0") return

                val sectionRecords = sectionTaskListData.value?.sectionRecord
                val sectionLastRow = sectionRecords?.last()
                // The global page only advances when the collapsed section is the last section of
                // the loaded data and the server reported more pages.
                val equalSection =
                    (sectionLastRow?.sectionSrno ?: null) == key
                val moreData =
                    page.morePageYN

                if (moreData && equalSection) { //request more items
                    page.addPageNo()
                }
                // No sectionSrno is sent here; the request uses the global page and the offset
                // that getOffsetWhenCollapsed computes for this key.
                request = createRequestActSectionTaskList(
                    context = context,
                    page = page,
                    taskItem = taskItem,
                    pgOffset = getOffsetWhenCollapsed(key)
                )
            }
        }
        if (request == null) return
        try {
            repository.getSectionTaskList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        throw Throwable(it.resultCd)
                    }
                    it.respData[0]
                }
                .subscribe({ loaded: ResponseActSectionTaskListData ->
                    val existing = sectionTaskListData.value //기존 작업항목 데이터
                    // The more-pages flag is written to whichever Pagination was chosen above: the
                    // section's own page for Expand and More, or the global page for Collapse.
                    page.morePageYN = loaded.nextYn == "Y"

                    // Unlike the initial-page overload, any existing data is merged regardless of
                    // action, and the loading bar is not touched here.
                    if (existing != null) { // 기존 항목에 추가
                        combineSectionTaskList(existing, loaded)
                        sectionTaskListData.value = existing //set value to trigger section adapter
                    } else {//replace section data with newly loaded data
                        // Without existing data, this path behaves like an initial load: it
                        // rebuilds the page lookup and replaces the response.
                        sectionPageInfoMap.clear()
                        loaded.sectionRecord.forEach { section ->
                            val sectionKey = SectionPageInfo.transformIfNoSectionSrno(section.sectionSrno)
                            sectionPageInfoMap[sectionKey] = SectionPageInfo.from(section)
                        }
                        sectionTaskListData.value = loaded
                    }
                }) {
                    ChattingErrorLogger.logException(it)
                }.let {
                    addDisposable(it)
                }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /** 업데이트 된 할 일 목록 갱신 */
    fun getUpdatedTaskListItem(position: Int, taskSrno: String) {
        // A coroutine-flow version of the single-row refresh. It uses RequestActTaskList, which
        // also sends useInttId.
        try {
            val request = BizPref.Config.run {
                RequestActTaskList(
                    userId = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context),
                    useInttId = getUseInttId(context),
                    taskSrno = taskSrno
                )
            }
            viewModelScope.launch {
                repository.getNewTaskItemList(request)
                    .map {
                        // An error response throws with the message "resultCd:resultMsg", which
                        // the catch operator below logs.
                        check(!isResponseError(it.resultCd, it.resultMsg, it.debug)) { "${it.resultCd}:${it.resultMsg}" }
                        it.respData[0]
                    }
                    .onEach {
                        // A missing nextYn becomes "N" and a missing totalCount becomes "0";
                        // taskList is used as the server returns it.
                        updatedTaskInfoLiveData.value = position to TaskResult(
                            nextYn = it.nextYn ?: "N",
                            taskListItems = it.taskList,
                            totalCnt = it.totalCount ?: "0",
                            initPage = false
                        )
                    }
                    .catch {
                        ChattingErrorLogger.logException(it)
                    }
                    .collect()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /** 할 일 목록 가져오기 - RequestActTaskList 사용 */
    fun getNewTaskListItem(
        taskItem: TaskItem,
        page: Pagination,
        initPage: Boolean
    ) {
        val request = BizPref.Config.run {
            RequestActTaskList(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                useInttId = getUseInttId(context),
                pgNo = page.pageNo,
                pgPerCnt = page.pageCnt,
                colaboSrno = taskItem.COLABO_SRNO,
                viewGb = taskItem.VIEW_GB,
                orderType = taskItem.ORDER_TYPE,
                orderValue = "0",
                filterGb = taskItem.FILTER_GB,
                filStts = taskItem.FIL_STTS,
                filPriority = taskItem.FIL_PRIORITY,
                filStartDtGubun = taskItem.FIL_START_DT_GUBUN,
                filEndDtGubun = taskItem.FIL_END_DT_GUBUN,
                taskSrno = taskItem.TASK_SRNO,
            )
        }
        // prjStatus is only sent when Conf.IS_KRX is set; otherwise the request leaves it unset.
        if (Conf.IS_KRX) {
            request.prjStatus = taskItem.PRJ_STATUS
        }
        // This is the same ORDER_TYPE rule as in getTaskListItem: STTS or END_DT sends "1", and
        // other types send "0".
        if (taskItem.ORDER_TYPE == "STTS" || taskItem.ORDER_TYPE == "END_DT") {
            request.orderValue = "1"
        }
        // onCompletion runs after both success and a caught error, so the loading bar is hidden
        // either way.
        viewModelScope.launch {
            repository.getNewTaskItemList(request)
                .map {
                    check(!isResponseError(it.resultCd, it.resultMsg, it.debug)) { "${it.resultCd}:${it.resultMsg}" }
                    it.respData[0]
                }
                .onEach {
                    taskResultLiveData.value = TaskResult(
                        nextYn = it.nextYn ?: "N",
                        taskListItems = it.taskList,
                        totalCnt = it.totalCount ?: "0",
                        initPage = initPage
                    )
                }
                .catch { ChattingErrorLogger.logException(it) }
                .onCompletion { hideLoadingBar() }
                .collect()
        }
    }

    /** 접혀진 섹션 id map에 추가*/
    fun addCollapsedSectionId(srno: String) {
        // Adding an id that is already present leaves the set unchanged, but the reassignment
        // still makes the mediator emit.
        val set: MutableSet<String?> = collapsedSectionIds.value ?: mutableSetOf()
        set.add(srno)
        collapsedSectionIds.value = set
    }

    /** 접혀진 섹션 id with given key 제거*/
    fun removeCollapsedSectionId(srno: String) {
        // Removing an id that is not present still reassigns the set, so observers receive an
        // unchanged collapse state.
        val set: MutableSet<String?> = collapsedSectionIds.value ?: mutableSetOf()
        set.remove(srno)
        collapsedSectionIds.value = set
    }

    /** 접혀진 섹션 id map clear - set empty state*/
    fun clearCollapsedSectionIdSet() {
        // A fresh empty set replaces the old one. If a response is loaded, the mediator emits it
        // with nothing collapsed.
        collapsedSectionIds.value = mutableSetOf()
    }

    /** 복수 섹션 데이터 초기화*/
    fun clearSectionTaskList() {
        // The mediator ignores a null response, so sectionTaskList keeps its last value. The next
        // section load of either overload then takes the replace path and rebuilds the page
        // lookup.
        sectionTaskListData.value = null
    }
}
