/*
 * Runs a task search screen: the user picks a search field, types a word, and the matching tasks
 * are loaded page by page into a list. Typing schedules a search one second after the last change,
 * while the keyboard search key or a tab tap starts one at once with a progress dialog. Each
 * FLOW_TASK_R001 request is built in msgTrSend from searchType, searchWord, colaboSrno, filterItem
 * and pagination, and the reply in msgTrRecv appends records to taskList before a copy goes to the
 * adapter. pagination.trSending is set before every list request and cleared on reply, error or
 * cancel, and the scroll listener relies on it to avoid duplicate page requests. An UpdateTaskList
 * event from the event bus deletes or reloads the single row named by taskSrno and updatePosition.
 */
package com.brilalin.bizplay.collabo.task

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.TaskCollectListAdapter
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.TaskEventBus
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.FragmentTaskSearchBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil

import core.data.pref.BizPref

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * Implements BizInterface so that comTran hands replies and failures back to the msgTr* overrides
 * below, and OnClickListener so that every search tab routes through onClick to onViewClick.
 */
@AndroidEntryPoint
class TaskSearchFragment : Hilt_TaskSearchFragment<FragmentTaskSearchBinding>(), BizInterface, View.OnClickListener {

    companion object {

        /**
         * Returned by fragmentTagName.
         */
        const val FRAGMENT_TAG = "TaskSearchFragment"

        /** A fresh first-page pagination (see PaginationInitializer). */
        @JvmStatic
        fun newPagination(): Pagination = Pagination()

        /**
         * Bundle key for the Intent that onCreateView reads back to get COLABO_SRNO.
         */
        const val ARG_KEY = "com.brilalin.bizplay.collabo.task.KEY_TASK_SEARCH_FRAGMENT"

        /**
         * [TaskSearchFragment] 의 팩토리 메서드
         *
         * @param intent [Intent] 해당 화면에 필요한 화면간 전달 정보
         * @param showBackKey 백 버튼 표시 여부
         * @return [TaskSearchFragment]
         */
        fun newInstance(intent: Intent?, showBackKey: Boolean = false) : TaskSearchFragment {
            // onCreateView reads "KEY_SHOW_BACK_KEY" with a non-null assertion, so the fragment
            // must be created here; without arguments that read throws.
            return TaskSearchFragment().apply {
                arguments = bundleOf(ARG_KEY to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
            }
        }

    }

    /**
     * Holds the event bus subscription made in onCreateView; onDestroyView clears it, so each view
     * creation subscribes once.
     */
    private val disposables = CompositeDisposable()

    // 타이머
    var timer : Timer? = null

    // 타이머 테스크
    var timerTask : TimerTask? = null

    /**
     * Used only by showKeyboard.
     */
    @Inject lateinit var imm : InputMethodManager

    // 협업번호
    var colaboSrno = ""

    // 검색 타입
    var searchType = ""

    // 검색어
    var searchWord = ""

    // 업무고유번호(스크롤 아이템 업데이트용)
    var taskSrno = ""

    // 업테이트 위치
    var updatePosition = -1

    /**
     * Passes this fragment as the BizInterface, so every list request sent through it replies to
     * msgTrRecv, msgTrError or msgTrCancel here.
     */
    private val comTran by lazy {
        createComTran(this)
    }

    /**
     * Shown by onViewClick and onSearchSubmit before a search, and dismissed on every reply, error
     * or cancel. The debounced search does not show it, but dismissing it is still called.
     */
    private val progressDialog by lazy {
        createProgressDialog(this)
    }

    /**
     * Shared paging state: pageNo is sent with each request, morePageYN comes from the last reply,
     * and trSending blocks new page requests while one is in flight.
     */
    val pagination by lazy {
        createPagination()
    }

    private val layoutManager by lazy {
        createLayoutManager(this)
    }

    /**
     * createListAdapter reads colaboSrno, so the first access must come after onCreateView has
     * filled colaboSrno; the RecyclerView setup there is that first access.
     */
    val adapter by lazy {
        createListAdapter(this)
    }

    /**
     * Master copy of the loaded rows. It is changed in place and then a new copy is submitted, so
     * the adapter never holds the list that is mutated later.
     */
    val taskList = arrayListOf<TaskListItem>()

    /**
     * Holds COLABO_SRNO, FILTER_GB and the filter and order strings that msgTrSend copies into
     * each request. It is filled once in onCreateView.
     */
    val filterItem = TaskItem()

    override val fragment: Fragment get() {
        return this@TaskSearchFragment
    }

    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_task_search
    }

    override val simpleToolbar: SimpleToolbarBinding get() {
        return binding.simpleToolbar
    }

    /**
     * The toolbar starts in the SearchRenewal type with an empty title.
     */
    override fun getInitialToolbarInfo(): ToolbarInfo {
        return ToolbarInfo(ToolbarType.SearchRenewal, "")
    }

    private fun createComTran(fragment: TaskSearchFragment): ComTran {
        return ComTran(fragment.requireActivity(), fragment)
    }

    private fun createProgressDialog(fragment: TaskSearchFragment): CustomProgressDialog {
        return CustomProgressDialog(fragment.requireActivity(), false)
    }

    private fun createPagination(): Pagination {
        return Pagination()
    }

    private fun createLayoutManager(fragment: TaskSearchFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.requireContext())
    }

    /**
     * The first flag is true only when a collaboration number is present. The item click listener
     * receives this fragment.
     */
    private fun createListAdapter(fragment: TaskSearchFragment): TaskCollectListAdapter {
        // 전체, 프로젝트별 업무목록을 표기할지 여부
        return TaskCollectListAdapter(!TextUtils.isEmpty(fragment.colaboSrno), true).apply {
            setOnItemClickListener(TaskItemClickListener(fragment))
        }
    }

    /**
     * 검색에 걸 필터 조건값을 업데이트한다.
     */
    private fun updateFilterItem() {
        // Reads all five values from one preference group, then writes them together below, so a
        // request never mixes project and all-task filters.
        var orderType = ""
        var status = ""
        var priority = ""
        var startDate = ""
        var endDate = ""
        // COLABO_SRNO must already be set, which onCreateView does first. The value "" selects the
        // all-task filters, and any other value selects the project filters.
        if(filterItem.COLABO_SRNO.equals("")) {
            BizPref.AllFilter.apply {
                // 전체 업무 필터 조건
                orderType = getFilterOrderType(requireContext())
                status = buildAllStatusFilter()
                priority = buildAllPriorityFilter()
                startDate = getFilterStart(requireContext())
                endDate = getFilterEnd(requireContext())
            }
        }else {
            // 프로젝트 업무 필터값
            BizPref.ProjectFilter.apply {
                orderType = getFilterOrderType(requireContext())
                status = buildProjectStatusFilter()
                priority = buildProjectPriorityFilter()
                startDate = getFilterStart(requireContext())
                endDate = getFilterEnd(requireContext())
            }
        }
        // ORDER_TYPE written here decides later in msgTrSend whether ORDER_VALUE is "0" or "1".
        filterItem.apply {
            ORDER_TYPE = orderType
            FIL_STTS = status
            FIL_PRIORITY = priority
            FIL_START_DT_GUBUN = startDate
            FIL_END_DT_GUBUN = endDate
        }

    }

    /**
     * 전체 업무의 우선순위에 대한 필터값을 구한다.
     */
    private fun buildAllPriorityFilter(): String {
        // Maps each "Y" flag to a code: low 0, normal 1, high 2, urgency 3, none 4. The values are
        // read in a different order than they are appended, but the append order keeps the codes
        // ascending. For example, low and high set gives "0,2,", which is trimmed to "0,2".
        var priority = ""
        BizPref.AllFilter.apply {
            // 0~4의 필터 설정을 구한다.
            val uregency = getFilterPriorityUregency(requireContext())
            val high = getFilterPriorityHigh(requireContext())
            val normal = getFilterPriorityNormal(requireContext())
            val low = getFilterPriorityLow(requireContext())
            val none = getFilterPriorityNone(requireContext())

            // 전달하기 위해 String값으로 변환한다.
            priority = StringBuilder().apply {
                append(if (low.equals("Y")) "0," else "")
                append(if (normal.equals("Y")) "1," else "")
                append(if (high.equals("Y")) "2," else "")
                append(if (uregency.equals("Y")) "3," else "")
                append(if (none.equals("Y")) "4," else "")
            }.toString()

            // Drops the trailing comma. When no flag is "Y", the result is "".
            priority = if(priority.isNotEmpty()) priority.substring(0, priority.length-1) else ""
        }
        return priority
    }

    /**
     * 전체 업무의 상태에 대한 필터값을 구한다.
     */
    private fun buildAllStatusFilter() : String{
        // Maps the flags to request 0, progress 1, complete 2, hold 3 and feedback 4. Feedback is
        // read third but appended last, so the output stays ascending. For example, progress and
        // feedback set give "1,4".
        var status = ""
        BizPref.AllFilter.apply {
            // 0~4의 필터 설정을 구한다.
            val request = getFilterSttsRequest(requireContext())
            val progress = getFilterSttsProgress(requireContext())
            val feedback = getFilterSttsFeedback(requireContext())
            val complete = getFilterSttsComplete(requireContext())
            val hold = getFilterSttsHold(requireContext())

            // 전달하기 위해 String값으로 변환한다.
            status = StringBuilder().apply {
                append(if (request.equals("Y")) "0," else "")
                append(if (progress.equals("Y")) "1," else "")
                append(if (complete.equals("Y")) "2," else "")
                append(if (hold.equals("Y")) "3," else "")
                append(if (feedback.equals("Y")) "4," else "")
            }.toString()

            // Strips the final comma, or leaves "" when nothing is selected.
            status = if(status.isNotEmpty()) status.substring(0, status.length-1) else ""
        }
        return status
    }

    /**
     * Same code mapping and trimming as buildAllPriorityFilter, but read from the project filter
     * preferences.
     */
    private fun buildProjectPriorityFilter(): String {
        var priority = ""
        BizPref.ProjectFilter.apply {
            // 0~4의 필터 설정을 구한다.
            val uregency = getFilterPriorityUregency(requireContext())
            val high = getFilterPriorityHigh(requireContext())
            val normal = getFilterPriorityNormal(requireContext())
            val low = getFilterPriorityLow(requireContext())
            val none = getFilterPriorityNone(requireContext())

            // 전달하기 위해 String값으로 변환한다.
            priority = StringBuilder().apply {
                append(if (low.equals("Y")) "0," else "")
                append(if (normal.equals("Y")) "1," else "")
                append(if (high.equals("Y")) "2," else "")
                append(if (uregency.equals("Y")) "3," else "")
                append(if (none.equals("Y")) "4," else "")
            }.toString()

            priority = if(priority.isNotEmpty()) priority.substring(0, priority.length-1) else ""
        }
        return priority
    }

    /**
     * 프로젝트 업무의 상태에 대한 필터값을 구한다.
     */
    private fun buildProjectStatusFilter() : String{
        // Same mapping as buildAllStatusFilter, but from the project filter preferences. For
        // example, request and hold set give "0,3".
        var status = ""
        BizPref.ProjectFilter.apply {
            // 0~4의 필터 설정을 구한다.
            val request = getFilterSttsRequest(requireContext())
            val progress = getFilterSttsProgress(requireContext())
            val feedback = getFilterSttsFeedback(requireContext())
            val complete = getFilterSttsComplete(requireContext())
            val hold = getFilterSttsHold(requireContext())

            // 전달하기 위해 String값으로 변환한다.
            status = StringBuilder().apply {
                append(if (request.equals("Y")) "0," else "")
                append(if (progress.equals("Y")) "1," else "")
                append(if (complete.equals("Y")) "2," else "")
                append(if (hold.equals("Y")) "3," else "")
                append(if (feedback.equals("Y")) "4," else "")
            }.toString()

            status = if(status.isNotEmpty()) status.substring(0, status.length-1) else ""
        }
        return status
    }


    /**
     * Every branch follows the same steps: store the server search type, redraw the tabs, and
     * search again only when a word is already entered. With an empty word, only the selected tab
     * changes. The ids ending in _p are a second set of the same tabs; project title has only one.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            // 업무명
            R.id.fl_task_name,
            R.id.fl_task_name_p ->
            {
                searchType = "TASK_NM"
                updateSearchTypeUi()
                if(!TextUtils.isEmpty(searchWord)) {
                    progressDialog.show("")
                    startSearch()
                }
            }

            // 업무번호
            R.id.fl_task_number,
            R.id.fl_task_number_p ->
            {
                searchType = "TASK_NUM"
                updateSearchTypeUi()
                if(!TextUtils.isEmpty(searchWord)) {
                    progressDialog.show("")
                    startSearch()
                }
            }

            // 프로젝트명
            R.id.fl_project_name ->
            {
                searchType = "PRJ_TTL"
                updateSearchTypeUi()
                if(!TextUtils.isEmpty(searchWord)) {
                    progressDialog.show("")
                    startSearch()
                }
            }

            // 담당자
            R.id.fl_person_in_charge,
            R.id.fl_person_in_charge_p ->
            {
                searchType = "WORKER_NM"
                updateSearchTypeUi()
                if(!TextUtils.isEmpty(searchWord)) {
                    progressDialog.show("")
                    startSearch()
                }
            }

            // 등록자
            R.id.fl_registrant,
            R.id.fl_registrant_p ->
            {
                searchType = "RGSR_NM"
                updateSearchTypeUi()
                if(!TextUtils.isEmpty(searchWord)) {
                    progressDialog.show("")
                    startSearch()
                }
            }
        }
    }


    /**
     * 이벤트 버스 ([TaskEventBus]) 로 부터 수신한 이벤트를 처리한다.
     *
     * @param fragment 이벤트를 처리할 [TaskSearchFragment]
     * @param packet [TaskEventBus.EventPacket] 이벤트 데이터를 담은 객체
     */
    private fun handleEventPacket(
        fragment: TaskSearchFragment,
        packet: TaskEventBus.EventPacket
    ): Unit {
        // Only UpdateTaskList is acted on, and its isDelete flag chooses between removing the row
        // and reloading it.
        val method: TaskEventBus.MethodName = packet.methodName
        when (method) {
            // 업무 리스트를 업데이트
            TaskEventBus.MethodName.UpdateTaskList ->
            {
                fragment.onTaskListUpdate(packet.isDelete)
            }
            // 이 외의 이벤트는 전부 무시
            else -> {
                return
            }
        }
    }



    private fun ignoreThrowable(e : Throwable) {
    }

    // 소프트키패드 보이기
    private fun showKeyboard() : Unit
    {
        // The field is focused first so that the soft input has a view to attach to.
        binding.simpleToolbar.searchView.editText.requestFocus()
        imm.showSoftInput(binding.simpleToolbar.searchView.editText, 0)
    }

    // 초기화
    private fun initView() : Unit {

        // 에디터 텍스트 변경 이벤트
        binding.simpleToolbar.searchView.editText.addTextChangedListener(object:TextWatcher{

            // 에디트 텍스트 변경 전
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // 에디트 텍스트 변경 후
            override fun afterTextChanged(str: Editable?) {}

            // 에디트 텍스트 변경 시
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                // empty
                if(str == null) return

                // Keeps searchWord equal to the field text on every change. This is what
                // onViewClick and msgTrSend read, and the cancel icon appears only while text
                // exists.
                if(str.isNotEmpty()) {
                    binding.simpleToolbar.searchView.cancelIcon.visibility  = View.VISIBLE
                    searchWord = str.toString()
                }
                else {
                    binding.simpleToolbar.searchView.cancelIcon.visibility  = View.INVISIBLE
                    searchWord = ""
                }
            }
        })

        //---업무명
        binding.flTaskName.setOnClickListener(this)
        // Both sets of tabs share this fragment as their listener.
        binding.flTaskNameP.setOnClickListener(this)
        //---업무번호
        binding.flTaskNumber.setOnClickListener(this)
        binding.flTaskNumberP.setOnClickListener(this)
        //---프로젝트명
        binding.flProjectName.setOnClickListener(this)
        //---담당자
        binding.flPersonInCharge.setOnClickListener(this)
        binding.flPersonInChargeP.setOnClickListener(this)
        //---등록자
        binding.flRegistrant.setOnClickListener(this)
        binding.flRegistrantP.setOnClickListener(this)

        // 업무명으로 검색
        searchType = "TASK_NM"
        // Every new view starts on the task name tab, so the tab UI and searchType agree before
        // any search.
        updateSearchTypeUi()
    }

    /**
     * Reloads or removes one row after an event. taskSrno and updatePosition are public and only
     * reset in this class, so this does nothing until a caller has set both.
     */
    private fun onTaskListUpdate(isDelete : Boolean) {
        try {
            // 업데이트할 업무가 준비되었는가를 검사한다.
            if(TextUtils.isEmpty(taskSrno) || updatePosition == -1)
                return

            // 업무 삭제시
            if(isDelete) {
                // Deleting removes the row at updatePosition directly. The position and taskSrno
                // are reset afterwards.
                taskList.removeAt(updatePosition)
                // The removed row disappears once the copy is submitted. Both markers are then
                // reset so that a repeated event does nothing.
                adapter.submitList(taskList.toMutableList())
                taskSrno = ""
                updatePosition = -1
                return
            }

            // 업무 상세 정보
            val tranCode = "FLOW_TASK_R001"
            // The request carries only the user, registration time and task serial, so the reply
            // holds just that task.
            TX_FLOW_TASK_R001_REQ(requireActivity(), tranCode).apply {
                // 사용자 아이디
                setUSER_ID(BizPref.Config.getUserId(requireContext()))
                // 등록일시
                setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                // 업무고유번호
                setTASK_SRNO(taskSrno)

                // A separate ComTran with its own callbacks keeps this single-task reply away from
                // msgTrRecv, which would append it to taskList. This path does not touch
                // pagination.trSending or the progress dialog.
                ComTran(requireActivity(),object: BizInterface {
                    override fun msgTrCancel(tranCd: String) {}
                    override fun msgTrSend(tranCd: String) {}
                    override fun msgTrError(tranCd: String) {}
                    override fun msgTrRecv(tranCd: String, obj: Any) {

                        try {
                            // The first converted record replaces the row at updatePosition in
                            // place, so the list keeps its order and length.
                            TX_FLOW_TASK_R001_RES(requireActivity(), obj, tranCd).run res@{

                                // 해당 업무의 등록자 이미지를 얻어오기 위해 등록자 이미지를 포함해서 업데이트 한다.
                                if(getTASK_REC().length > 0) {
                                    val recList = arrayListOf<TaskListItem>()
                                    TaskListItem.convertToTaskListItem(getTASK_REC(), recList)
                                    taskList[updatePosition] = recList[0]
                                    adapter.submitList(taskList.toMutableList())

                                    // The markers are reset only after a record arrives. An empty
                                    // reply leaves the row pending for the next event.
                                    taskSrno = ""
                                    updatePosition = -1
                                }
                            }
                        }catch (e:Exception){
                            // Parse failures in the reply are only logged.
                            PrintLog.printException(e)
                        }
                    }

                }).msgTrSend(tranCode, sendMessage, false)
            }

        } catch (e:Exception){
            // Errors while building or sending are logged, and the list is left unchanged.
            PrintLog.printException(e)
        }
    }


    /**
     * 검색창의 상태를 업데이트한다.
     */
    fun updateSearchTypeUi() {
        // Resets every tab to gray and medium weight, then paints only the tab matching searchType
        // with the theme colour and bold type. An unknown searchType leaves all tabs gray with no
        // underline.
        val fontBold = ResourcesCompat.getFont(requireContext(), R.font.custom_font_bold)
        val fontMedium = ResourcesCompat.getFont(requireContext(), R.font.custom_font_medium)
        // The non-null assertion makes this method throw if no colour is returned for the stored
        // theme.
        val enterColor = CommonUtil.getEnterColor(requireContext(), BizPref.Config.getTHEME(requireContext()))!!
        val grayColor = Color.parseColor("#999999")


        // 선택된 검색어에 밑줄을 표시한다.
        binding.vTaskName.visibility        = if(searchType.equals("TASK_NM"))      View.VISIBLE else View.GONE
        // The underline views are toggled here and coloured in the when block below. Both copies
        // of each tab are set, whichever layout is visible.
        binding.vTaskNameP.visibility       = if(searchType.equals("TASK_NM"))      View.VISIBLE else View.GONE

        binding.vTaskNumber.visibility      = if(searchType.equals("TASK_NUM"))     View.VISIBLE else View.GONE
        binding.vTaskNumberP.visibility     = if(searchType.equals("TASK_NUM"))     View.VISIBLE else View.GONE

        binding.vProjectName.visibility     = if(searchType.equals("PRJ_TTL"))      View.VISIBLE else View.GONE

        binding.vPersonInCharge.visibility  = if(searchType.equals("WORKER_NM"))    View.VISIBLE else View.GONE
        binding.vPersonInChargeP.visibility = if(searchType.equals("WORKER_NM"))    View.VISIBLE else View.GONE

        binding.vRegistrant.visibility      = if(searchType.equals("RGSR_NM"))        View.VISIBLE else View.GONE
        binding.vRegistrantP.visibility     = if(searchType.equals("RGSR_NM"))        View.VISIBLE else View.GONE


        // 검색어에 선택 표시를 나타낸다.
        binding.tvTaskName.setTextColor      (grayColor)
        binding.tvTaskNameP.setTextColor    (grayColor)
        binding.tvTaskNumber.setTextColor    (grayColor)
        binding.tvTaskNumberP.setTextColor  (grayColor)
        binding.tvProjectName.setTextColor   (grayColor)
        binding.tvPersonInCharge.setTextColor(grayColor)
        binding.tvPersonInChargeP.setTextColor(grayColor)
        binding.tvRegistrant.setTextColor       (grayColor)
        binding.tvRegistrantP.setTextColor      (grayColor)

        binding.tvTaskName.typeface      = fontMedium
        binding.tvTaskNameP.typeface     = fontMedium
        binding.tvTaskNumber.typeface    = fontMedium
        binding.tvTaskNumberP.typeface   = fontMedium
        binding.tvProjectName.typeface   = fontMedium
        binding.tvPersonInCharge.typeface    = fontMedium
        binding.tvPersonInChargeP.typeface = fontMedium
        binding.tvRegistrant.typeface       = fontMedium
        binding.tvRegistrantP.typeface      = fontMedium


        // The branch values must match the strings that onViewClick and initView assign, or no tab
        // is highlighted.
        when(searchType) {
            // 업무명
            "TASK_NM"->
            {
                binding.tvTaskName.setTextColor   (enterColor)
                binding.tvTaskNameP.setTextColor  (enterColor)
                binding.tvTaskName.typeface      = fontBold
                binding.tvTaskNameP.typeface     = fontBold

                binding.vTaskName.setBackgroundColor(enterColor)
                binding.vTaskNameP.setBackgroundColor(enterColor)
            }


            // 업무번호
            "TASK_NUM" -> {
                binding.tvTaskNumber.setTextColor    (enterColor)
                binding.tvTaskNumberP.setTextColor   (enterColor)
                binding.tvTaskNumber.typeface    = fontBold
                binding.tvTaskNumberP.typeface   = fontBold

                binding.vTaskNumber.setBackgroundColor(enterColor)
                binding.vTaskNumberP.setBackgroundColor(enterColor)
            }

            // 프로젝트명
            "PRJ_TTL" -> {
                binding.tvProjectName.setTextColor  (enterColor)
                binding.tvProjectName.typeface   = fontBold

                binding.vProjectName.setBackgroundColor(enterColor)

            }

            // 담당자
            "WORKER_NM" -> {
                binding.tvPersonInCharge.setTextColor   (enterColor)
                binding.tvPersonInChargeP.setTextColor  (enterColor)
                binding.tvPersonInCharge.typeface    = fontBold
                binding.tvPersonInChargeP.typeface  = fontBold


                binding.vPersonInCharge.setBackgroundColor(enterColor)
                binding.vPersonInChargeP.setBackgroundColor(enterColor)
            }

            // 등록자
            "RGSR_NM" -> {
                binding.tvRegistrant.setTextColor       (enterColor)
                binding.tvRegistrantP.setTextColor      (enterColor)
                binding.tvRegistrant.typeface       = fontBold
                binding.tvRegistrantP.typeface      = fontBold


                binding.vRegistrant.setBackgroundColor(enterColor)
                binding.vRegistrantP.setBackgroundColor(enterColor)
            }
        }
    }


    /**
     * ------------------------------------------------------------------------------------------------------------------
     * 여기서부터 RecyclerListener
     * ------------------------------------------------------------------------------------------------------------------
     */
    inner class TaskScrollListener: RecyclerView.OnScrollListener() {
        /**
         * Requests the next page when the user nears the end. For example, with 30 items and last
         * visible position 21, 21 > 30 - 10 holds. The page is fetched only if at least 20 tasks
         * are loaded.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // 마지막으로 보이는 위치가 목록 끝에서 10개 이내이고, 업무가 20개 이상이면
            if (layoutManager.findLastVisibleItemPosition() > layoutManager.itemCount - 10
                && taskList.size >= 20) {

                // tr 송신 중일 경우
                if(pagination.trSending)
                    // A request is already in flight, so scrolling further must not queue another
                    // page.
                    return

                // morePageYN comes from the last reply's NEXT_YN flag. The page number is advanced
                // before sending so that msgTrSend puts the next page into the request, and no
                // progress dialog is shown for paging.
                if (pagination.morePageYN) {
                    pagination.addPageNo()
                    pagination.trSending = true
                    msgTrSend("FLOW_TASK_R001")

                }
            }
        }
    }


    /**
     * Clears the rows and resets paging before a fresh request. The adapter keeps showing the old
     * copy until the reply submits a new one. trSending is set here because msgTrSend itself does
     * not set it.
     */
    fun startSearch() {
        taskList.clear()
        pagination.initialize()
        pagination.trSending = true
        msgTrSend("FLOW_TASK_R001")
    }

    /**
     * ------------------------------------------------------------------------------------------------------------------
     * 여기서부터 BizInterface
     * ------------------------------------------------------------------------------------------------------------------
     */
    // 전문 취소에 대한 처리
    override fun msgTrCancel(tranCd: String?) {
        // A cancelled request closes the progress dialog and resets trSending.
        progressDialog.dismiss("")
        // Clearing trSending lets scrolling and later searches send again.
        pagination.trSending = false
    }

    // 전문 송신 오류에 대한 처리
    override fun msgTrError(tranCd: String?) {
        // Same reset as a cancel, so a failed send never blocks later paging.
        progressDialog.dismiss("")
        pagination.trSending = false
    }

    // 전문 수신
    override fun msgTrRecv(tranCd: String, obj: Any?) {
        // Only FLOW_TASK_R001 replies are handled; any other code is ignored.
        try {
            // tr code에 대한 재정의 처리
            when(tranCd) {
                "FLOW_TASK_R001"   -> {
                    // response data
                    TX_FLOW_TASK_R001_RES(requireActivity(), obj, tranCd).run {
                        // 다음 페이지 존재 유무
                        pagination.morePageYN = (getNEXT_YN() == "Y")


                        // Converted records are appended to taskList, so later pages add to the
                        // list instead of replacing it, and the empty view is hidden.
                        if (getTASK_REC().length > 0) {
                            binding.llEmpty.visibility = View.GONE
                            TaskListItem.convertToTaskListItem(getTASK_REC(), taskList)


                        } // 테이블 데이터가 null 이면서 request page no 1 경우
                        else if(getTASK_REC().length < 1 && pagination.pageNo == "1"){
                            // The empty view is shown only for an empty first page. An empty later
                            // page leaves the rows already loaded.
                            binding.llEmpty.visibility = View.VISIBLE
                        }
                        // A copy is submitted even when nothing was added, so a cleared search
                        // with an empty first page clears the list on screen.
                        adapter.submitList(taskList.toMutableList())

                        // Runs on every successful parse, whether the reply came from a first
                        // search or a page request.
                        progressDialog.dismiss("")
                        pagination.trSending = false
                    }
                }
            }
        } catch (e: Exception) {
            // A parse failure also clears trSending, so paging is not stuck, and shows an error
            // dialog.
            progressDialog.dismiss("")
            pagination.trSending = false
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    // 전문 송신
    override fun msgTrSend(tranCd: String) {
        // Used both as the BizInterface send hook and as this fragment's own sender for list
        // pages. Only FLOW_TASK_R001 builds a request; other codes do nothing.
        try {
            when(tranCd) {
                "FLOW_TASK_R001"   -> {
                    // request data
                    TX_FLOW_TASK_R001_REQ(requireActivity(), tranCd).run {
                        // 사용자 아이디
                        setUSER_ID(BizPref.Config.getUserId(requireActivity()))
                        // 등록일시
                        setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))
                        // 페이지번호
                        setPG_NO(pagination.pageNo)
                        // 협업번호 (전체검색은 공백값을 세팅)
                        setCOLABO_SRNO(colaboSrno)
                        // 필터구분 (협업필터, 전체업무필터 등)
                        setFILTER_GB(filterItem.FILTER_GB)
                        // 검색구분 (업무명, 업무번호)
                        setSRCH_GB(searchType)
                        // 검색명
                        setSRCH_WORD(searchWord)
                        // 보기구분
                        setVIEW_GB("")
                        // 상태필터
                        setFIL_STTS(filterItem.FIL_STTS)
                        // 중요도필터
                        setFIL_PRIORITY(filterItem.FIL_PRIORITY)
                        // 시작일필터
                        setFIL_START_DT_GUBUN(filterItem.FIL_START_DT_GUBUN)
                        // 종료일필터
                        setFIL_END_DT_GUBUN(filterItem.FIL_END_DT_GUBUN)
                        // 정렬기준
                        setORDER_TYPE(filterItem.ORDER_TYPE)
                        // 정렬순서
                        setORDER_VALUE("0")
                        // ORDER_VALUE is "1" when ordering by STTS or END_DT, and "0" for every
                        // other ORDER_TYPE, including "".
                        if (filterItem.ORDER_TYPE.equals("STTS") || filterItem.ORDER_TYPE.equals("END_DT"))
                        { setORDER_VALUE("1") }


                        // The adapter receives the word at send time, before any reply arrives.
                        adapter.setSearchWord(searchWord)
                        // Sent through comTran, so the reply arrives in msgTrRecv above.
                        comTran.msgTrSend(tranCd, sendMessage, false)
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            // A build or send failure undoes the dialog and the trSending flag set by the caller,
            // then shows an error dialog.
            progressDialog.dismiss("")
            pagination.trSending = false
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * A null view is ignored. Otherwise the tab id decides the search type in onViewClick.
     */
    override fun onClick(v: View?) {
        if(v == null) return
        onViewClick(v)
    }


    /**
     * ------------------------------------------------------------------------------------------------------------------
     * 여기서부터 Life Cycle
     * ------------------------------------------------------------------------------------------------------------------
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // 이벤트 버스 구독 관계 기록
        disposables.add(RxEventBusHelper.observeToPublish(TaskEventBus.EventPacket::class.java)
            .subscribe(
                { evtPk : TaskEventBus.EventPacket -> handleEventPacket(this,evtPk) },
                { ignoreThrowable(it) }
            ))

        // activity intent
        arguments?.let { BundleCompat.getParcelable(it, ARG_KEY, Intent::class.java) }?.run {
            // A missing extra becomes "", which selects the all-task search, filters and layout
            // below.
            colaboSrno = getStringExtra("COLABO_SRNO").orEmpty()


            // 검색 타입 업무명으로 설정
            searchType = "TASK_NM"
            // 검색어 세팅
            searchWord = ""
        }

        // 협업 번호를 업데이한다.
        filterItem.COLABO_SRNO = colaboSrno

        // 필터의 동작 구분이 다르기 때문에 상황에 따라 구분하여 추가한다.
        if(colaboSrno.isBlank())
            // The filter group chosen here must match the one updateFilterItem picks, since both
            // depend on the collaboration number.
            filterItem.FILTER_GB = BizPref.AllFilter.getFilterGb(requireContext())
        else
            filterItem.FILTER_GB = BizPref.ProjectFilter.getFilterGb(requireContext())

        // Must run before updateFilterItem and the RecyclerView setup. It registers the watcher
        // that keeps searchWord current and sets the default TASK_NM tab.
        initView()

        // 필터를 업데이트한다.
        updateFilterItem()


        // recycler view 세팅
        binding.rvSearchTask.run {

            // layout manager
            layoutManager = this@TaskSearchFragment.layoutManager

            // over scroll mode
            overScrollMode = View.OVER_SCROLL_NEVER

            // scroll listener
            addOnScrollListener(TaskScrollListener())

            // apapter
            adapter = this@TaskSearchFragment.adapter
        }

        // 전체/프로젝트 여부 체크
        if(TextUtils.isEmpty(colaboSrno)) {
            // 전체업무 검색 레이아웃 show
            binding.llAllSearch.visibility     = View.VISIBLE
            // Only one tab layout is visible, so only one copy of each tab can be tapped.
            binding.llProjectSearch.visibility = View.GONE
        }else {
            // 전체업무 검색 레이아웃 hide
            binding.llAllSearch.visibility     = View.GONE
            // Project searches show the layout with the _p tabs.
            binding.llProjectSearch.visibility = View.VISIBLE
        }

        // 백 버튼 유무 설정
        binding.simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE


        // 검색어 입력 시 키보드 엔터 클릭 이벤트
        binding.simpleToolbar.searchView.editText.setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            // The search key takes the immediate path, which validates the text and shows the
            // progress dialog.
            onSearchSubmit(this)
        }


        // 검색창 글자 변경 이벤트
        binding.simpleToolbar.searchView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Debounces typing: each non-blank change cancels the pending task and schedules a
                // new one. For example, typing "abc" quickly cancels the "a" and "ab" tasks, and
                // one search runs one second after the "c". Blank text schedules nothing.
                if(!s.isNullOrBlank()) {
                    if(timerTask != null) {
                        timerTask?.cancel()
                    }

                    // This runs on the Timer thread and hands the search to the main thread; the
                    // isAdded and activity checks stop a search from starting after the fragment
                    // has been detached.
                    timerTask = object: TimerTask() {
                        override fun run() {
                            // 현재 fragment 추가 상태 검증
                            if(!isAdded || activity == null) {
                                // The task runs on the timer's own thread, so it stops if the
                                // fragment is no longer attached.
                                return
                            }

                            activity?.runOnUiThread {
                                // isAdded is checked again on the UI thread because the fragment
                                // can detach between the timer thread check and this block.
                                if(isAdded) startSearch()
                            }
                        }
                    }

                    timer = Timer().apply {
                        // One second after the latest change. searchWord is already updated by the
                        // initView watcher before this fires.
                        schedule(timerTask, 1000)
                    }
                }
            }

        })

        // The RecyclerView, listeners and filters are all set up before the view is returned.
        return binding.root
    }

    /**
     *  검색어 입력 Enter key 클릭 시
     */
    fun onSearchSubmit(fragment: TaskSearchFragment) {
        // 키보드 숨기기
        ComUtil.softkeyboardHide(
            fragment.requireContext(),
            fragment.binding.simpleToolbar.searchView.editText
        )

        // 검색어 입력이 비어있는지 확인용
        val strValidation = fragment.binding.simpleToolbar.searchView.editText.text.toString()
        // A character counts as content only if its code is above a space, so "   " or an empty
        // field gives -1 and is rejected.
        val first = strValidation.indexOfFirst { it > ' ' }
        val last = strValidation.indexOfLast { it > ' ' }
        val emptyText = first == -1 || last == -1

        if (emptyText) {
            MaterialDialog.Builder(fragment.requireContext()).apply {
                title(R.string.ANOT_A_000)
                content(R.string.TASK_A_033)
                positiveText(R.string.ANOT_A_001)
            }.show()

            // No search is started and no progress dialog is shown for empty input.
            return
        }

        // Cancels a pending debounced search so that typing followed by the search key does not
        // run the query twice.
        fragment.timerTask?.cancel()

        // 검색 진행 표시 후 검색을 시작한다.
        fragment.progressDialog.show("")
        // Runs the search immediately with the progress dialog shown. The reply or an error
        // dismisses the dialog.
        fragment. startSearch()
    }

    // view 종료
    override fun onDestroyView() {
        // 검색창 input 숨기기.
        ComUtil.softkeyboardHide(
            requireContext(),
            binding.simpleToolbar.searchView.editText
        )

        // rx 이벤트 구독 제거 (뷰 재생성 시 다시 구독할 수 있도록 clear 사용)
        disposables.clear()

        // destroy
        super.onDestroyView()
    }

    /**
     * Hides the keyboard when the screen is paused; onResume shows it again, so the two stay
     * paired.
     */
    override fun onPause() {
        super.onPause()

        // Hide Keyboard
        ComUtil.softkeyboardHide(
            requireContext(),
            binding.simpleToolbar.searchView.editText
        )
    }

    override fun onResume() {
        super.onResume()
        // The keyboard appears each time the screen resumes, with the search field focused.
        showKeyboard()
    }

    override fun onStart() {
        super.onStart()
        mainViewModel.callLockScreenActivityEvent()
    }
}
