/*
 * Shows the current user's task list either as a flat paged list or grouped into collapsible
 * sections, and lets the user change a task's status from either view. Filter fields are loaded
 * from BizPref into taskItem before each request, and loadTasks sends them with the shared
 * Pagination object to TaskViewModel. The ViewModel's LiveData observers put results into the
 * matching adapter, report counts and top-of-list state to the parent through the
 * "UPDATE_TASK_DATA" fragment result, and release the pagination lock. Status edits go through a
 * dialog, then a remote update, and come back as an event that changes or removes the row.
 */
package com.brilalin.bizplay.collabo.task

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.TaskCollectListAdapter
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_TaskFilter
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStateType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStatusDialog
import com.brilalin.bizplay.collabo.databinding.TaskAllFragmentBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MainFragment
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.task.adapter.AdapterItem
import com.brilalin.bizplay.collabo.task.adapter.SectionTaskListAdapter
import com.brilalin.bizplay.collabo.task.model.SectionItemAction
import com.brilalin.bizplay.collabo.task.model.TaskEventState
import com.brilalin.bizplay.collabo.task.viewmodel.TaskViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

/**
 * Gets its binding type and base members (binding, mainViewModel, delayOnLifecycle,
 * observingGlobalErrorMessage) from the generated Hilt base class, and receives filter, sort and
 * task-update callbacks as a TaskCallbackListener.
 */
@AndroidEntryPoint
class TaskFragment: Hilt_TaskFragment<TaskAllFragmentBinding>(), TaskCallback.TaskCallbackListener {

    val taskViewModel by viewModels<TaskViewModel>()
    private val disposables = CompositeDisposable()

    /**
     * Builds the adapter for the flat list, passing whether COLABO_SRNO is non-empty; taskItem is
     * lazy, so this first use reads the fragment arguments.
     */
    private fun createCollectListAdapter() = TaskCollectListAdapter(taskItem.COLABO_SRNO.isNotEmpty()).apply {
        setOnItemClickListener(object : TaskCollectListAdapter.OnItemCallback {
            override fun onItemClick(intent: Intent?) {
                // Opening a post goes through mainViewModel, which displays PostDetailFragment
                // with the intent supplied by the adapter.
                mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", intent, true))
            }
            override fun onTaskStatusChange(item: TaskListItem) {
                showStatusDialog(item.STTS) { stts ->
                    confirmItemStatus(item, stts)
                }
            }
            // Makes no request when the chosen status equals the current one.
            private fun confirmItemStatus(item: TaskListItem, stts: String) {
                if (item.STTS != stts) {
                    String.format(getString(R.string.POSTDETAIL_A_052), getString(R.string.POSTDETAIL_A_057)).let {

                        // showTaskUpdateDialog runs the lambda at once, so the status is applied
                        // right after it is picked.
                        showTaskUpdateDialog(it) { applyItemStatus(item, stts) }
                    }
                }
            }
            // Sets the status on the adapter's own item object before the request is sent, so a
            // later rebind shows the new value.
            private fun applyItemStatus(item: TaskListItem, stts: String) {
                item.STTS = stts

                val taskSrno = item.TASK_SRNO ?: ""
                // Decides whether the row leaves the list: with FIL_STTS "0,1" and a new status
                // "2", contains is false, so ifSuccessHide is true and the UpDateTaskUpdate event
                // later removes the row instead of redrawing it.
                val finishStatus = taskItem.FIL_STTS.contains(stts).not()
                updateTaskStatusRemote(taskSrno, stts, finishStatus)
            }
        })
    }

    /**
     * The five lambdas are, in order: the status-change tap, opening a post, loading more tasks
     * for one section, collapsing a section and expanding it.
     */
    private fun createSectionAdapter() = SectionTaskListAdapter(
        { task ->
            showStatusDialog(task.item.stts) { stts ->
                confirmTaskStatus(task, stts)
            }
        },
        { intent ->
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", intent, true))
        },
        { sectionSrno ->
            loadSectionTasks(SectionItemAction.More, sectionSrno)
        },
        { section ->
            taskViewModel.addCollapsedSectionId(section.srno)
            // A collapse is remembered in the ViewModel in every case, but it only triggers a
            // reload when no request is pending and the server reported more pages; the lock set
            // here is released in the sectionTaskList observer.
            if (!pagination.trSending && pagination.morePageYN) {
                pagination.trSending = true
                loadSectionTasks(SectionItemAction.Collapse, section.srno)
            }
        },
        { section ->
            taskViewModel.removeCollapsedSectionId(section.srno)
            // Expanding always reloads that section, without checking the pagination lock.
            loadSectionTasks(SectionItemAction.Expand, section.srno)
        }
    )

    /**
     * Only reveals the empty-state layout; the argument does not change what is shown.
     */
    fun showEmptyView(isAllProject: Boolean) {
        binding.llEmpty.show()
    }

    /**
     * Single entry point for every list request; initPage true means a full reset and reload,
     * false means the next page after the caller has already advanced Pagination.
     */
    fun loadTasks(initPage: Boolean) {
        // Pull-to-refresh stays off until a response observer or the error handler turns it back
        // on, so a second refresh cannot start while one is in flight.
        binding.srlTask.isEnabled = false

        if (initPage) {
            // A reset clears the page state, the section data and the collapsed-section set, and
            // marks a request as pending so the scroll listener cannot ask for page two meanwhile.
            pagination.initialize()
            pagination.trSending = true
            taskViewModel.clearSectionTaskList()
            taskViewModel.clearCollapsedSectionIdSet()
            binding.llEmpty.hide()
        }

        PrintLog.printSingleLog("devlog", "TaskFragment // setTask called // ${initPage}")
        // Picks one of three ViewModel calls: section mode first, then the newer API when the
        // FLOW_NEW_MOBILE_API flag is non-blank, else the legacy list call.
        if (isSectionMode()) {
            taskViewModel.getSectionTaskList(taskItem, pagination, initPage)
        }  else if (taskViewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNotBlank()) {
            taskViewModel.getNewTaskListItem(taskItem, pagination, initPage)
        } else {
            taskViewModel.getTaskListItem(taskItem, pagination, initPage)
        }
    }

    /**
     * The progress dialog, layout manager and both adapters are lazy so that they are created only
     * after the fragment is attached, since each needs the activity, the context or the arguments.
     */
    val progressDialog by lazy { CustomProgressDialog(this@TaskFragment.requireActivity()) }

    private val layoutManager by lazy { LinearLayoutManager(this@TaskFragment.requireContext()) }
    val collectListAdapter by lazy { createCollectListAdapter() }
    val sectionListAdapter by lazy { createSectionAdapter() }

    /**
     * Reads the task and project ids from the arguments and chooses FILTER_GB and PRJ_STATUS by
     * source: opened from home uses TemporaryFilter; no project id uses AllFilter with its stored
     * project-end value; a project with an empty TEMPORARYFILTER_TAG uses ProjectFilter; any other
     * project uses TemporaryFilter. initFilters repeats the same branching for the remaining
     * filter fields.
     */
    val taskItem by lazy { TaskItem().apply {
        val taskSrno = arguments?.getString("com.brilalin.bizplay.collabo.task.KEY_TASK_SRNO")
        val colaboSrno = arguments?.getString("com.brilalin.bizplay.collabo.task.KEY_COLABO_SRNO")

        TASK_SRNO = taskSrno

        COLABO_SRNO = colaboSrno

        if (isFromHome().isNotNullOrBlank()) {
            FILTER_GB = BizPref.TemporaryFilter.getFilterGb(this@TaskFragment.requireActivity())
            PRJ_STATUS = "A"
        } else {
            if (COLABO_SRNO.isEmpty()) {
                FILTER_GB = BizPref.AllFilter.getFilterGb(this@TaskFragment.requireActivity())
                PRJ_STATUS = BizPref.AllFilter.getFilterProjectEnd(this@TaskFragment.requireActivity())
            } else {
                if (getTemporaryFilterTag() == "") {
                    FILTER_GB = BizPref.ProjectFilter.getFilterGb(this@TaskFragment.requireActivity())
                    PRJ_STATUS = "A"
                } else {
                    FILTER_GB = BizPref.TemporaryFilter.getFilterGb(this@TaskFragment.requireActivity())
                    PRJ_STATUS = "A"
                }
            }
        }
    } }

    /**
     * Page number, more-pages flag and the trSending lock, shared by loadTasks, the scroll
     * listener, the section callbacks and every response observer.
     */
    private val pagination = Pagination()
    /**
     * Backing list for the flat adapter; pages are appended here and a fresh copy is submitted
     * each time, so the adapter never holds this list itself.
     */
    private val taskListItems = ArrayList<TaskListItem>()

    private fun initLiveData() {
        mainViewModel.bottomTabSelectedEvent.observe(viewLifecycleOwner) {
            // Reacts only when the event's first value is the task tab and its second value is
            // true.
            if (it.first == MainFragment.TASK && it.second) {
                scrollToTop()
            }
        }

        // Any change to post data resets paging and reloads the whole list.
        mainViewModel.changedPostData.observe(viewLifecycleOwner) {
            loadTasks(true)
        }

        taskViewModel.showLoadingBar.observe(viewLifecycleOwner) {
            if (it) {
                // Shows the dialog only if it has not been created or is not already showing, so
                // repeated true values do not stack dialogs.
                if (progressDialog.dialog == null || !progressDialog.dialog.isShowing) {
                    progressDialog.show("")
                }
            } else {
                progressDialog.dismiss("")
            }
        }

        taskViewModel.sectionTaskList.observe(viewLifecycleOwner) {section ->
            setShimmerVisible(false)

            // A null section result stops here, which skips the finally block, so refresh and the
            // pagination lock are not reset on this path.
            if (section == null) return@observe

            try {
                // Only the first page's totals are reported; a blank totalCount is sent as ""
                // rather than null.
                if(pagination.pageNo == "1") {
                    val bundle = if(TextUtils.isEmpty(section.data?.totalCount)) {
                        bundleOf(Pair("TASK_COUNT", ""))
                    } else {
                        bundleOf(Pair("TASK_COUNT", section.data?.totalCount))
                    }

                    setFragmentResult("UPDATE_TASK_DATA", bundle)
                }

                val sectionRecords = section.data?.sectionRecord?.toMutableList() ?: mutableListOf()
                val collapsedSet = section.collapsedSectionSrnoSet
                val currentSectionInfoMap = taskViewModel.sectionPageInfoMap
                val groupLabel = getString(R.string.GROUP_000)

                // The section with srno "0" is shown under the localized GROUP_000 label; copy
                // replaces it in the list rather than changing the server record.
                val defaultSection = sectionRecords.find { it.sectionSrno == "0" }
                defaultSection?.let {
                    val index = sectionRecords.indexOf(it)
                    sectionRecords[index] = it.copy(sectionName = groupLabel)
                }

                // After the records are applied, the callback checks whether the list fills the
                // screen and fetches the next page at once if it does not, because no scroll would
                // otherwise trigger paging.
                sectionListAdapter.submitSectionRecords(sectionRecords, collapsedSet, currentSectionInfoMap) {
                    layoutManager.apply {
                        val lastVisibleItemPosition = this.findLastVisibleItemPosition()
                        val lastVisibleView = binding.rvTask.getChildAt(lastVisibleItemPosition)

                        // The gap test: with a RecyclerView 1000 px high and a last child at y 300
                        // and 100 px tall, 700 > 100, so space remains below and another page is
                        // requested.
                        if (lastVisibleView != null && binding.rvTask.height - lastVisibleView.y > lastVisibleView.height) {
                            // Skips the request when one is already pending or the server reported
                            // no further pages.
                            if (pagination.trSending || !pagination.morePageYN) return@apply
                            pagination.addPageNo()
                            pagination.trSending = true
                            loadTasks(false)
                        }
                    }
                }

                if (sectionRecords.isNotEmpty()) {
                    binding.llEmpty.hide()
                } else {
                    binding.llEmpty.show()
                }
            } catch (e: Exception) {
                PrintLog.printSingleLog("devlog", "viewModel.sectionTaskListToSet.observe // $e")
            } finally {
                // Runs on success and on exception, so refresh is re-enabled and paging is
                // unlocked even if the records could not be applied.
                binding.srlTask.isRefreshing = false
                binding.srlTask.isEnabled = true
                pagination.trSending = false
            }
        }

        taskViewModel.taskList.observe(viewLifecycleOwner) { task ->
            try {
                setShimmerVisible(false)

                // The more-pages flag comes only from the server's nextYn; any value other than
                // "Y" ends paging.
                pagination.morePageYN = task.nextYn == "Y"

                // On the first page the accumulated items are dropped, the total is reported and,
                // after a 250 ms delay, the list scrolls back to the top.
                if (pagination.pageNo == "1") {
                    taskListItems.clear()
                    val bundle = if(TextUtils.isEmpty(task.totalCnt)) {
                        bundleOf(Pair("TASK_COUNT", ""))
                    } else {
                        bundleOf(Pair("TASK_COUNT", task.totalCnt))
                    }

                    setFragmentResult("UPDATE_TASK_DATA", bundle)
                    delayOnLifecycle(250) { scrollToTop() }
                }

                // An empty page shows the empty view even when earlier pages already filled the
                // list.
                if (task.taskListItems.isNotEmpty()) {
                    binding.llEmpty.visibility = View.GONE
                    taskListItems.addAll(task.taskListItems)
                } else {
                    binding.llEmpty.visibility = View.VISIBLE
                }

                // Submits a new copy so that the adapter's differ sees a different list instance
                // and compares contents.
                collectListAdapter.submitList(taskListItems.toMutableList())

            } catch (e: Exception) {
                PrintLog.printException(e)
            } finally {
                binding.srlTask.isRefreshing = false
                binding.srlTask.isEnabled = true
                pagination.trSending = false
            }
        }

        // Replaces one row after a single task is re-fetched; first is the position in
        // taskListItems, second is the response whose first item becomes the row.
        taskViewModel.updatedTaskInfo.observe(viewLifecycleOwner) { uiState ->
            try {
                val position = uiState.first
                val updatedTask = uiState.second.taskListItems

                if (updatedTask.isNotEmpty()) {
                    // The position is trusted as an index into taskListItems; if it is out of
                    // range the exception is caught below and refresh is stopped.
                    taskListItems[position] = updatedTask[0]
                    collectListAdapter.submitList(taskListItems.toMutableList())
                    // Sends an empty TASK_SRNO and position -1 through the same result key that
                    // taskUpdate uses.
                    setFragmentResult("UPDATE_TASK_DATA", bundleOf("TASK_SRNO" to "",
                        "TASK_POSITION" to -1)
                    )
                }
            } catch (e: Exception) {
                binding.srlTask.isRefreshing = false
                PrintLog.printException(e)
            }
        }

        repeatOnStarted {
            // Events are collected through the repeatOnStarted helper; the only handled case
            // applies the result of a status update to whichever adapter is active.
            taskViewModel.getEvent().collect { event ->
                when (event) {
                    is TaskEventState.UpDateTaskUpdate -> {
                        // ifSuccessHide is the flag computed when the update was sent: true
                        // removes the row, false redraws it with the new status.
                        val (taskSrno, ifSuccessHide) = event
                        if (isSectionMode()) {
                            if (ifSuccessHide) {
                                sectionListAdapter.notifyTaskItemRemoved(taskSrno)
                            } else {
                                sectionListAdapter.notifyTaskItemChanged(taskSrno)
                            }
                        } else {
                            if (ifSuccessHide) {
                                collectListAdapter.notifyTaskItemRemoved(taskSrno)
                            } else {
                                collectListAdapter.notifyTaskItemChanged(taskSrno)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the status picker preset to the current status and hands the chosen non-blank status
     * to the callback once.
     */
    fun showStatusDialog(stts: String, statusChangeCallBack: (String) -> Unit) {
        val writeTaskStatusDialog = WriteTaskStatusDialog.newInstance(WriteTaskStateType.getStatusEnumType(stts))

        writeTaskStatusDialog.show(childFragmentManager, writeTaskStatusDialog.tag)
        // The listener is registered after show(), and on the first result it removes itself, so
        // later dialogs do not run an old callback.
        childFragmentManager.setFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK", this@TaskFragment.viewLifecycleOwner) { _, bundle ->
            bundle.getString("TaskStatus")?.takeIf { it.isNotNullOrBlank() }?.let { statusChangeCallBack(it) }
            childFragmentManager.clearFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK")
        }
    }

    /**
     * The content text is not displayed; the callback runs synchronously.
     */
    private fun showTaskUpdateDialog(content: String, callback: () -> Unit) {
        callback()
    }

    /**
     * Section-mode counterpart of confirmItemStatus; it compares the status on the adapter item
     * and does nothing when nothing changed.
     */
    private fun confirmTaskStatus(item: AdapterItem.Task, stts: String) {
        if (item.item.stts != stts) {
            String.format(getString(R.string.POSTDETAIL_A_052), getString(R.string.POSTDETAIL_A_057)).let {

                showTaskUpdateDialog(it) { updateTaskStatus(item, stts) }
            }
        }
    }

    private fun updateTaskStatus(item: AdapterItem.Task, stts: String) {
        // Finds the row by equality in the adapter's current list; if the item has been replaced
        // by a new submission, index is -1 and nothing is sent.
        val index = sectionListAdapter.currentList.indexOf(item)
        if (index >= 0 && sectionListAdapter.currentList[index] is AdapterItem.Task) {
            val taskItem = sectionListAdapter.currentList[index] as AdapterItem.Task
            // Changes the status on the shared item object before the request, in the same way as
            // the flat list does.
            taskItem.item.stts = stts

            val taskSrno = taskItem.item.taskSrno
            // Qualified with this@TaskFragment because the local taskItem hides the fragment's
            // filter object; the hide decision matches applyItemStatus.
            val finishStatus = this@TaskFragment.taskItem.FIL_STTS.contains(stts).not()
            updateTaskStatusRemote(taskSrno, stts, finishStatus)
        }
    }

    /**
     * Section mode needs both the TASK_SECTION flag and the key_is_from_project argument; the
     * adapter is chosen from this once, in onViewCreated.
     */
    fun isSectionMode(): Boolean {
        return taskViewModel.funcDeployList.TASK_SECTION.isNotBlank() && isFromProject()
    }

    fun loadSectionTasks(action: SectionItemAction, sectionSrno: String) {
        // Section-scoped load (more, collapse or expand) sharing the same pagination object as
        // full loads.
        taskViewModel.getSectionTaskList(taskItem, pagination, sectionSrno, action)
    }

    fun updateTaskStatusRemote(taskSrno: String, stts: String, ifSuccessHide: Boolean) {
        // Always updates the "STTS" field; ifSuccessHide is passed through so that the resulting
        // event can decide between removal and redraw.
        taskViewModel.updateTaskStatus(taskSrno, "STTS", stts, ifSuccessHide)
    }

    /**
     * Fills order, status, priority and date-range filters from the same preference source that
     * taskItem chose, so both sets of fields always come from one filter group.
     */
    fun initFilters() {
        taskItem.apply {
            val orderType: String?
            val stts: String
            val priority: String
            val start: String?
            val end: String?
            if (isFromHome().isNotNullOrBlank()) {
                val filter = BizPref.TemporaryFilter
                orderType = filter.getFilterOrderType(activity)
                stts = getTemporaryStatusFilter()
                priority = getTemporaryPriorityFilter()
                start = filter.getFilterStart(activity)
                end = filter.getFilterEnd(activity)
            } else {
                if (COLABO_SRNO.isEmpty()) {
                    val filter = BizPref.AllFilter
                    orderType = filter.getFilterOrderType(activity)
                    stts = getAllStatusFilter()
                    priority = getAllPriorityFilter()
                    start = filter.getFilterStart(activity)
                    end = filter.getFilterEnd(activity)
                } else {
                    if (getTemporaryFilterTag() == "") {
                        val filter = BizPref.ProjectFilter
                        orderType = filter.getFilterOrderType(activity)
                        stts = getProjectStatusFilter()
                        priority = getProjectPriorityFilter()
                        start = filter.getFilterStart(activity)
                        end = filter.getFilterEnd(activity)
                    } else {
                        val filter = BizPref.TemporaryFilter
                        orderType = filter.getFilterOrderType(activity)
                        stts = getTemporaryStatusFilter()
                        priority = getTemporaryPriorityFilter()
                        start = filter.getFilterStart(activity)
                        end = filter.getFilterEnd(activity)
                    }
                }
            }

            // Assigned after the branches so that each of the four paths sets all five fields.
            ORDER_TYPE = orderType
            FIL_STTS = stts
            FIL_PRIORITY = priority
            FIL_START_DT_GUBUN = start
            FIL_END_DT_GUBUN = end
        }
    }

    /**
     * Returns "" when the argument is missing; callers test it with isNotNullOrBlank, not as a
     * boolean.
     */
    fun isFromHome(): String {
        return arguments?.getString("KEY_IS_FROM_HOME") ?: ""
    }

    fun getTemporaryFilterTag(): String {
        return arguments?.getString("TEMPORARYFILTER_TAG") ?: ""
    }

    /**
     * Missing arguments or a missing key read as false.
     */
    private fun isFromProject(): Boolean {
        return arguments?.getBoolean("key_is_from_project") ?: false
    }

    /**
     * Builds the server status code list from five Y/N preferences in a fixed code order: request
     * 0, progress 1, complete 2, hold 3, feedback 4.
     */
    private fun getTemporaryStatusFilter(): String {
        val statusRequest = BizPref.TemporaryFilter.getFilterSttsRequest(activity)
        val statusProgress = BizPref.TemporaryFilter.getFilterSttsProgress(activity)
        val statusFeedback = BizPref.TemporaryFilter.getFilterSttsFeedback(activity)
        val statusComplete = BizPref.TemporaryFilter.getFilterSttsComplete(activity)
        val statusHold = BizPref.TemporaryFilter.getFilterSttsHold(activity)

        // Each enabled flag adds "code,"; with request and complete on, this gives "0,2,", which
        // becomes "0,2" below.
        val stts = (if (statusRequest == "Y") "0," else "") +
            (if (statusProgress == "Y") "1," else "") +
            (if (statusComplete == "Y") "2," else "") +
            (if (statusHold == "Y") "3," else "") +
            (if (statusFeedback == "Y") "4," else "")

        // Drops the trailing comma; when no flag is "Y" the result is "".
        return if(stts.isNotEmpty()) { stts.substring(0, stts.length-1) } else ""
    }

    /**
     * Same mapping as getTemporaryStatusFilter, read from ProjectFilter.
     */
    private fun getProjectStatusFilter(): String {
        val statusRequest = BizPref.ProjectFilter.getFilterSttsRequest(activity)
        val statusProgress = BizPref.ProjectFilter.getFilterSttsProgress(activity)
        val statusFeedback = BizPref.ProjectFilter.getFilterSttsFeedback(activity)
        val statusComplete = BizPref.ProjectFilter.getFilterSttsComplete(activity)
        val statusHold = BizPref.ProjectFilter.getFilterSttsHold(activity)

        val stts = (if (statusRequest == "Y") "0," else "") +
            (if (statusProgress == "Y") "1," else "") +
            (if (statusComplete == "Y") "2," else "") +
            (if (statusHold == "Y") "3," else "") +
            (if (statusFeedback == "Y") "4," else "")

        return if(stts.isNotEmpty()) { stts.substring(0, stts.length-1) } else ""
    }

    /**
     * Priority codes in fixed order: low 0, normal 1, high 2, urgency 3, none 4; with high and
     * none on the result is "2,4".
     */
    private fun getTemporaryPriorityFilter(): String {
        val filterPriorityUregency = BizPref.TemporaryFilter.getFilterPriorityUregency(activity)
        val filterPriorityHigh = BizPref.TemporaryFilter.getFilterPriorityHigh(activity)
        val filterPriorityNormal = BizPref.TemporaryFilter.getFilterPriorityNormal(activity)
        val filterPriorityLow = BizPref.TemporaryFilter.getFilterPriorityLow(activity)
        val filterPriorityNone = BizPref.TemporaryFilter.getFilterPriorityNone(activity)

        val priority = (if (filterPriorityLow == "Y") "0," else "") +
            (if (filterPriorityNormal == "Y") "1," else "") +
            (if (filterPriorityHigh == "Y") "2," else "") +
            (if (filterPriorityUregency == "Y") "3," else "") +
            (if (filterPriorityNone == "Y") "4," else "")
        // Drops the trailing comma, or returns "" when no priority is selected.
        return if(priority.isNotEmpty()) { priority.substring(0, priority.length-1) } else ""
    }

    /**
     * Same mapping as getTemporaryPriorityFilter, read from ProjectFilter.
     */
    private fun getProjectPriorityFilter(): String {
        val filterPriorityUregency = BizPref.ProjectFilter.getFilterPriorityUregency(activity)
        val filterPriorityHigh = BizPref.ProjectFilter.getFilterPriorityHigh(activity)
        val filterPriorityNormal = BizPref.ProjectFilter.getFilterPriorityNormal(activity)
        val filterPriorityLow = BizPref.ProjectFilter.getFilterPriorityLow(activity)
        val filterPriorityNone = BizPref.ProjectFilter.getFilterPriorityNone(activity)

        val priority = (if (filterPriorityLow == "Y") "0," else "") +
            (if (filterPriorityNormal == "Y") "1," else "") +
            (if (filterPriorityHigh == "Y") "2," else "") +
            (if (filterPriorityUregency == "Y") "3," else "") +
            (if (filterPriorityNone == "Y") "4," else "")
        return if(priority.isNotEmpty()) { priority.substring(0, priority.length-1) } else ""
    }

    /**
     * Same priority mapping, read from AllFilter.
     */
    private fun getAllPriorityFilter(): String {
        val AllFilterPriorityUregency = BizPref.AllFilter.getFilterPriorityUregency(activity)
        val AllFilterPriorityHigh = BizPref.AllFilter.getFilterPriorityHigh(activity)
        val AllFilterPriorityNormal = BizPref.AllFilter.getFilterPriorityNormal(activity)
        val AllFilterPriorityLow = BizPref.AllFilter.getFilterPriorityLow(activity)
        val AllFilterPriorityNone = BizPref.AllFilter.getFilterPriorityNone(activity)

        val priority = (if (AllFilterPriorityLow == "Y") "0," else "") +
            (if (AllFilterPriorityNormal == "Y") "1," else "") +
            (if (AllFilterPriorityHigh == "Y") "2," else "") +
            (if (AllFilterPriorityUregency == "Y") "3," else "") +
            (if (AllFilterPriorityNone == "Y") "4," else "")
        return if(priority.isNotEmpty()) { priority.substring(0, priority.length-1) } else ""
    }

    /**
     * Same status mapping, read from AllFilter.
     */
    private fun getAllStatusFilter(): String {
        val AllFiltersStatusRequest = BizPref.AllFilter.getFilterSttsRequest(activity)
        val AllFiltersStatusProgress = BizPref.AllFilter.getFilterSttsProgress(activity)
        val AllFiltersStatusFeedback = BizPref.AllFilter.getFilterSttsFeedback(activity)
        val AllFiltersStatusComplete = BizPref.AllFilter.getFilterSttsComplete(activity)
        val AllFiltersStatusHold = BizPref.AllFilter.getFilterSttsHold(activity)

        val stts = (if (AllFiltersStatusRequest == "Y") "0," else "") +
            (if (AllFiltersStatusProgress == "Y") "1," else "") +
            (if (AllFiltersStatusComplete == "Y") "2," else "") +
            (if (AllFiltersStatusHold == "Y") "3," else "") +
            (if (AllFiltersStatusFeedback == "Y") "4," else "")

        return if(stts.isNotEmpty()) { stts.substring(0, stts.length-1) } else ""
    }

    /**
     * Shimmer background and shimmer layout are always toggled together; every response observer
     * hides them.
     */
    private fun setShimmerVisible(isShow: Boolean) {
        binding.layoutShimmer.apply {
            shimmerBackground.visibility = if (isShow) View.VISIBLE else View.GONE
            shimmerLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override val fragment: Fragment get() {
        return this
    }

    override val layoutRes: Int get() {
        return R.layout.task_all_fragment
    }

    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    /**
     * Disposes the fragment's CompositeDisposable before the base class tears down the view.
     */
    override fun onDestroyView() {
        disposables.dispose()

        super.onDestroyView()
    }

    /**
     * Setup order matters: filters must be in taskItem and observers attached before the first
     * loadTasks, or the first response would be missed or sent with unset filters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initFilters()
        initLiveData()

        // On a ViewModel error, refresh and paging are unlocked so the user can retry, and the
        // error code is shown as localized text in a dialog.
        observingGlobalErrorMessage(taskViewModel) {
            with(binding) {
                srlTask.isEnabled = true
                pagination.trSending = false
            }

            MaterialDialog.Builder(this@TaskFragment.requireContext())
                .content(LanguageUtil.getStringFromCode(requireContext(), it))
                .positiveText(getString(R.string.ANOT_A_001))
                .show()
        }


        binding.srlTask.apply {
            isEnabled = true
            setColorSchemeResources(R.color.colorPrimary)
            // Pull-to-refresh performs a full reset through loadTasks(true).
            setOnRefreshListener { loadTasks(true) }
        }

        binding.rvTask.apply {
            // Uses the fragment's shared layoutManager, which the scroll listener and the section
            // fill check also query for positions.
            layoutManager = this@TaskFragment.layoutManager
            overScrollMode = View.OVER_SCROLL_NEVER
            setHasFixedSize(true)
            addOnScrollListener(TaskScrollListener())
            // The adapter is fixed for the life of the view; section mode cannot switch until the
            // view is recreated.
            adapter = if (isSectionMode()) sectionListAdapter else collectListAdapter
        }

        loadTasks(true)
    }

    /**
     * Also hides the move-to-top button, which the scroll listener shows again on the next
     * downward scroll.
     */
    fun scrollToTop() {
        layoutManager.scrollToPosition(0)
        binding.ivMoveTop.visibility = View.GONE
    }

    /**
     * Replaces all filter fields, PRJ_STATUS included, with the values picked in the filter screen
     * and reloads from page one.
     */
    override fun taskFilterChange(taskFilter: Extra_TaskFilter) {
        with (taskItem) {
            ORDER_TYPE = taskFilter.Param.filterOrderType
            FIL_STTS = taskFilter.Param.filterStts
            FIL_PRIORITY = taskFilter.Param.filterPriority
            FIL_START_DT_GUBUN = taskFilter.Param.filterStart
            FIL_END_DT_GUBUN = taskFilter.Param.filterEnd
            PRJ_STATUS = taskFilter.Param.filterProjectEnd
        }

        loadTasks(true)
    }

    override fun taskSortChange(taskGb: String?) {
        // Skips the reload when the sort key has not changed.
        if (taskItem.FILTER_GB == taskGb) return

        taskItem.FILTER_GB = taskGb

        loadTasks(true)
    }

    /**
     * Handles a task changed elsewhere: deletion removes the row locally, anything else re-fetches
     * that single task through the API variant matching the deploy flag.
     */
    override fun taskUpdate(sTaskSrno: String?, nPosition: Int, isDelete: Boolean) {
        try {
            // Requires a task id and a real adapter position; RecyclerView.NO_POSITION stops here.
            if (TextUtils.isEmpty(sTaskSrno) || nPosition == RecyclerView.NO_POSITION) return

            if (isDelete) {
                // Removes by position, so nPosition must match taskListItems; an invalid index is
                // caught and logged below.
                taskListItems.removeAt(nPosition)
                collectListAdapter.submitList(taskListItems.toMutableList())

                // Reports the new count, or "" once the list is empty.
                setFragmentResult("UPDATE_TASK_DATA", bundleOf(
                    "TASK_COUNT" to if (taskListItems.size > 0) taskListItems.size.toString() else ""))

                // Either branch shows the same empty view once the last row is removed.
                if (TextUtils.isEmpty(taskItem.COLABO_SRNO) && taskListItems.size < 1) {
                    showEmptyView(true)
                } else if (taskListItems.size < 1) {
                    showEmptyView(false)
                }
            } else {
                // The flag test is inverted relative to loadTasks: an empty FLOW_NEW_MOBILE_API
                // selects the legacy re-fetch.
                if (taskViewModel.funcDeployList.FLOW_NEW_MOBILE_API.isEmpty()) {
                    taskViewModel.getUpdatedTaskListItem(nPosition, sTaskSrno ?: "")
                } else {
                    taskViewModel.getNewUpdatedTaskListItem(nPosition, sTaskSrno ?: "")
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Reports the top-of-list state, toggles the move-to-top button and requests the next page
     * near the end of the list.
     */
    inner class TaskScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val scrollOffset = recyclerView.computeVerticalScrollOffset()
            // IS_TOP is true only when the vertical scroll offset is exactly 0; it is sent on
            // every scroll callback.
            val bundle = bundleOf(Pair("IS_TOP", scrollOffset == 0))

            setFragmentResult("UPDATE_TASK_DATA", bundle)

            // Appears on any downward scroll, then is hidden again below while the first item is
            // still visible.
            if (dy > 0) binding.ivMoveTop.visibility = View.VISIBLE

            with(layoutManager) {
                if (findFirstVisibleItemPosition() < 1) binding.ivMoveTop.visibility = View.GONE

                val isSectionMode = isSectionMode()

                // 섹션 모드가 아니면 20개 이상 로드된 경우에만 다음 페이지 조회
                val isMoreData = isSectionMode || taskListItems.size >= 20
                // The threshold is 20 rows from the end in section mode and 10 otherwise; with 30
                // rows in flat mode, a last visible position of 21 is past 20 and counts as the
                // bottom.
                val isBottom = findLastVisibleItemPosition() > (itemCount - if (isSectionMode) 20 else 10)

                // Paging needs all of these: enough data, reaching the bottom, not scrolling up,
                // no pending request and a further page reported by the server.
                if (isMoreData.not() || isBottom.not()) return@with
                if (dy < 0) return@with
                if (pagination.trSending) return@with

                if (pagination.morePageYN) {
                    // The page is advanced and the lock set before the request; the response
                    // observers clear the lock.
                    pagination.addPageNo()
                    pagination.trSending = true
                    loadTasks(false)
                }
            }
        }
    }

    /**
     * Holds the tag used as fragmentTagName and a static wrapper that lets callers outside the
     * class run the private section status update.
     */
    companion object {
        const val FRAGMENT_TAG = "TaskFragment"

        /** Function form of [updateTaskStatus] (see TaskFragmentItemAction). */
        @JvmStatic
        fun updateTaskStatus2(fragment: TaskFragment, item: AdapterItem.Task, status: String) =
            fragment.updateTaskStatus(item, status)
    }
}
