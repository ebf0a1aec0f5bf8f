package com.brilalin.bizplay.collabo.content.template.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.custom.library.ui.CustomDatePicker
import com.data.local.entity.PostCallType
import com.ui.screen.task.model.TaskPostItem
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3Binding
import com.brilalin.bizplay.collabo.displayRangeType
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.setTitleOption
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.showKeyboard
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.isNull
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONArray
import org.json.JSONObject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class WriteTask3Fragment : Hilt_WriteTask3Fragment<FragmentWriteTask3Binding>(), TaskSettingCallback,
    SubTaskListAdapter.SubTaskListener {
    companion object {
        private const val FRAGMENT_RESULT_WRITE_TASK = "FRAGMENT_RESULT_WRITE_TASK"
    }

    /** 하위업무 - 담당자 셋팅 **/
    override fun onSubtaskWorkerSetting(maxPageCount: Int, workerList: ArrayList<TaskWorkerItem>) {
        // More than one page of workers cannot be chosen inline, so the full participant screen
        // opens with a guidance toast; otherwise the list is applied straight away.
        if (maxPageCount > 1) {
            Toast.makeText(requireActivity(), com.brilalin.bizplay.collabo.R.string.task_write_participant_alarm_guide, Toast.LENGTH_SHORT).show()
            showParticipantSetting(workerList, false)
        } else {
            onAddSubTask(workerList)
        }
    }

    /**
     * @desc    하위업무 리스트 아이템 담당자 설정
     * @param   workerList 담당자 리스트
     */
    override fun onWorkerList(workerList: ArrayList<TaskWorkerItem>, position: Int, maxPageCount: Int) {
        if (maxPageCount > 1) {
            Toast.makeText(requireActivity(), com.brilalin.bizplay.collabo.R.string.task_write_participant_alarm_guide, Toast.LENGTH_SHORT).show()
            // Stored first so the participant screen's result can be written back to this subtask;
            // its absence leaves the lateinit unset.
            selectedSubTaskItem = subtaskListAdapter.getSubTaskItem(position)
            // true marks the edit of an existing subtask; onSubtaskWorkerSetting passes false for
            // a new one.
            showParticipantSetting(workerList, true)
        } else {
            onModifySubTaskWorkerList(workerList, position)
        }
    }

    override fun onStartDate(dateTime: String) {
        // 시작일을 선택한 경우에는 실제 설정하는 데이터와 사용자에게 보여지는 데이터가 다름.
        if (dateTime != "null") {
            binding.tvSelectStartDate.setText(DateTimeFormatterUtil(ServiceUtil.FullDateTimeStyle, ServiceUtil.TaskDateTimeStyle, dateTime).typeToTypeStyle)
            setStartDate(dateTime)
        } else {
            binding.tvSelectStartDate.setText("")
        }
    }

    override fun onEndDate(dateTime: String) {
        // An empty end date means "no end date": the label shows that wording, while the raw empty
        // value is still stored in the tag and in taskRecMaxEnddate.
        binding.tvSelectEndDate.text = if (dateTime == "") {
            getString(com.brilalin.bizplay.collabo.R.string.task_write_value_no_end_date)
        } else {
            DateTimeFormatterUtil(ServiceUtil.FullDateTimeStyle, ServiceUtil.TaskDateTimeStyle, dateTime).typeToTypeStyle
        }

        // The tag keeps the raw dateTime paired with false; the view later reads the tag through
        // toString(), so it must stay set after every end-date pick.
        binding.tvSelectEndDate.setTag(R.id.dates, Tuple(dateTime, false))
        // Kept as the latest task end date so later checks compare against what the user picked.
        taskRecMaxEnddate = dateTime
        checkTaskTime()
    }

    override fun onSubTaskStartDate(dateTime: String, position: Int) {
        val taskStartDate = DateTimeFormatterUtil(ServiceUtil.FullDateTimeStyle, ServiceUtil.TaskDateTimeStyle, dateTime).typeToTypeStyle
        // Position indexes the view model list directly; an out-of-range position throws here.
        val subTaskItem = getViewModel().subTaskItemList[position]
        subTaskItem.taskStartDate = taskStartDate
        subtaskListAdapter.notifyStartDateChanged(subTaskItem, position)
        // The state check needs both dates, so it runs only once the other date is already set.
        if (subTaskItem.taskEndDate.isNotNullOrBlank()) {
            checkSubTaskState(subTaskItem, position)
        }
        val subTaskItemList: List<SubTaskItem> = getViewModel().subTaskItemList
        // The second argument marks this as a start-date change; the end-date path passes false.
        checkTaskDate(subTaskItemList, true)

        // The adapter and the multiple view both receive the new start date so they agree on the
        // same lower bound.
        subtaskListAdapter.setTaskStartDate(taskStartDate)
        binding.mviSubTask.setTaskStartDate(taskStartDate)
    }

    override fun onSubTaskEndDate(dateTime: String, position: Int) {
        val taskEndDate = DateTimeFormatterUtil(ServiceUtil.FullDateTimeStyle, ServiceUtil.TaskDateTimeStyle, dateTime).typeToTypeStyle
        val subTaskItem = getViewModel().subTaskItemList[position]
        subTaskItem.taskEndDate = taskEndDate

        subtaskListAdapter.notifyEndDateChanged(subTaskItem, position)
        if (subTaskItem.taskStartDate.isNotNullOrBlank()) {
            checkSubTaskState(subTaskItem, position)
        }

        val subTaskItemList: List<SubTaskItem> = getViewModel().subTaskItemList
        checkTaskDate(subTaskItemList, false)
    }

    override fun onProgress() {
        showLoading()
    }

    fun commentsSrno(commentsSrno: String) {
        getViewModel().commentsSrno = commentsSrno
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? Activity)?.let {
            (it as WriteTaskCallback)
        }
    }

    private fun getTemporaryPostViewModel(): TemporaryPostViewModel {
        // The delegate is created per call but resolves to the same fragment-scoped instance each
        // time.
        val viewModel: TemporaryPostViewModel by viewModels()
        return viewModel
    }

    private fun handleFlowError(it: FlowResponseError) {
        // Code "0" means no error; other codes also drop the loading indicator, including codes
        // with no branch.
        if (it.code != "0") {
            when (it.code) {
                "E0023" -> {
                    val intent =
                        Intent(requireActivity(), NopermissionActivity::class.java).apply {
                            putExtra("NO_PROMISSION_MESSAGE", it.message)
                        }
                    startActivity(intent)
                }

                "E0010" -> {
                    // E0010 closes the whole screen rather than just this fragment.
                    activity?.finish()
                }

                "TIME_OUT" -> {
                    (activity as? BaseActivity)?.showSnackBar(it.message)
                }
            }
            hideLoading()
        }
    }

    fun getViewModel(): WriteTask3ViewModel {
        return mainViewModel as WriteTask3ViewModel
    }

    private var subTaskFile = mutableListOf<File>()

    private lateinit var writeTaskCallback: WriteTaskCallback
    private lateinit var startDateClicks: Flow<View?>
    private lateinit var endDateClicks: Flow<View?>
    private val roundImageNetwork by lazy {
        RoundImageNetwork(requireContext())
    }

    private lateinit var etcItem: EtcItem
    private lateinit var subtaskListAdapter: SubTaskListAdapter
    private lateinit var selectedSubTaskItem: SubTaskItem

    private var selectedNodes = ArrayList<SelectCombinedData>()
    private val fileManager: FileManager by lazy { FileManager(this) }
    private var dateTime: String? = null

    private val getMyFolderFileLauncher =
        registerForActivityResult(object : ActivityResultContract<Int, List<SelectCombinedData>>() {
            override fun createIntent(context: Context, input: Int): Intent {
                return Intent(context, SelectFileActivity::class.java).apply {
                    putParcelableArrayListExtra(
                        Constants.SELECT_DATA_NODE,
                        selectedNodes
                    )
                    putExtra(Constants.MAX_SELECT_COUNT, input)
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): List<SelectCombinedData> {
                // A cancelled or empty result becomes an empty list, so the callback attaches
                // nothing.
                return intent?.getParcelableArrayListExtra(Constants.SELECT_DATA_NODE) ?: emptyList()
            }
        }) {
            (it as? ArrayList<SelectCombinedData>)?.let { list ->
                list.forEach { item ->
                    attachLocalFileToList(item.localFile)
                }
            }
        }

    private val takeImageResult = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // false is delivered on cancel or failure; the captured URI is used only on success.
        if (it) {
            fileManager.takeImageUri?.let { fileUri ->
                val localFileInfo = fileManager.addMyFile(fileUri)
                attachLocalFileToList(localFileInfo)
            }
        } else {
            Log.e("AttachFileToRecyclerView", "takeImageResult returned false (probably cancelled)")
        }
    }

    private val getTaskSubTaskRecFile =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { fileUriList ->
            fileUriList.forEach { uri ->
                val localFileInfo = fileManager.addMyFile(uri)
                attachLocalFileToList(localFileInfo)
            }
        }

    private var taskRecMaxEnddate = ""
    private val headerLayoutManager by lazy {
        object : LinearLayoutManager(requireActivity(), HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean = false
            /**
             * Reporting an unbounded extent and offset makes the list look scrollable upward from
             * anything but the first item, while horizontal scrolling is switched off entirely.
             */
            override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = Int.MAX_VALUE
            override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
                val view: View? = getChildAt(0)
                // The position is taken from the first child with a non-null assertion, so this
                // throws when the list has no children rather than reaching the NO_POSITION
                // branch.
                val pos = getPosition(view!!)
                // Only position 0 reports offset 0; every later first child reports Int.MAX_VALUE,
                // so the list counts as "at top" only while item 0 is first.
                return if (pos == RecyclerView.NO_POSITION || view == null) {
                    RecyclerView.NO_POSITION
                } else if (pos == 0) 0 else Int.MAX_VALUE
            }
        }
    }

    @JvmField
    @Inject
    var intent: Intent? = null

    private fun clickStartDateClose() {
        binding.tvSelectStartDate.show()
        binding.tvSelectedStartDate.hide(true)
        binding.ivSelectStartDateArrow.show()
        binding.ivSelectStartDateClose.hide(true)
        binding.tvSelectedStartDate.setTag(R.id.dates, null)
    }

    private fun clickTaskStatus() {
        val writeTaskStatusDialog = WriteTaskStatusDialog.newInstance(
            WriteTaskStateType.getStatusEnumType(
                getViewModel().taskStatus
            )
        ).also {
            it.show(childFragmentManager, it.tag)
        }
        childFragmentManager.setFragmentResultListener(
            FRAGMENT_RESULT_WRITE_TASK,
            viewLifecycleOwner,
        ) { _, resultBundle ->
            val selectedStatus = resultBundle.getString("TaskStatus").takeIf {
                it.isNotNullOrBlank()
            }
            if (selectedStatus != null) {
                updateTaskStatus(selectedStatus)
            }
            clearFragmentResultListener(FRAGMENT_RESULT_WRITE_TASK)
        }
    }

    private fun updateRangeType(rangeType: String) {
        getViewModel().postItem.rangeType = rangeType
        binding.tvTitle.displayRangeType(
            rangeType,
            getViewModel().funcDeployList.PUBLIC_LINK_MOBILE.isNotNullOrEmpty()
        )
    }

    private fun ArrayList<TaskWorkerItem>.toParticipants(): ArrayList<Participant> {
        return ArrayList<Participant>().apply {
            this@toParticipants.forEach {
                add(Participant().also { participant: Participant ->
                    participant.USER_ID = it.WORKER_ID
                    participant.FLNM = it.WORKER_NM
                    participant.PRFL_PHTG = it.WORKER_PRFL_PHTG
                })
            }
        }
    }

    private fun createDatePicker(yyyymmddhhmm: String, hasTime: Boolean, listener: CustomDatePicker.OnDatePickListener): CustomDatePicker {
        return CustomDatePicker.Builder(hasTime = hasTime, listener = listener)
            .setDate(yyyymmddhhmm)
            .create()
    }

    private fun initData() {
        with(getViewModel()) {
            // The parcel is copied so edits on this screen do not change the item held in the
            // launching intent; with no extra a blank item is used.
            postItem = IntentCompat.getParcelableExtra(
                requireActivity().intent,
                "TASK_POST_ITEM",
                TaskPostItem::class.java
            )?.copy() ?: TaskPostItem()
            // A mutable copy, because draft subtasks are appended to it below.
            subTaskItemList = postItem.subTaskRec.toCollection(ArrayList())

            taskItem = postItem.taskRec.firstOrNull() ?: TaskItem()
            colaboSrno = extraDetailView.Param.collaboSrNo
            getViewModel().postSrno = postItem.colaboCommtSrno

            when (editorState) {
                is EditorState.Copy, EditorState.Modify -> {
                    extraDetailView.Param.collaboSrNo = postItem.colaboSrno
                    extraDetailView.Param.collaboCommtSrNo = postItem.colaboCommtSrno

                    if (editorState is EditorState.Copy) {
                        val isRoutineCopy = (editorState as EditorState.Copy).isRoutine
                        // Non-routine copies drop subtasks unless the COPY_SUBTASK_CONTENTS
                        // feature is deployed.
                        if (!isRoutineCopy && postItem.subTaskRec.isNotEmpty()) {
                            if (isNull(funcDeployList.COPY_SUBTASK_CONTENTS)) { postItem.subTaskRec = emptyList() }
                        }
                    }

                    // Only a non-routine copy clears workers and section, so routine copies keep
                    // their assignees.
                    val isCopy = editorState is EditorState.Copy && !((editorState as? EditorState.Copy)?.isRoutine ?: false)
                    if (isCopy) {
                        with(taskItem) {
                            WORKER_REC = ArrayList()
                            subTaskItemList.onEach { it.WORKER_REC = ArrayList() }

                            SECTION_SRNO = ""
                            SECTION_NAME = ""
                        }
                    }

                    if (requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false)) {
                        // Only an explicit true switches to the routine post number; an absent
                        // routine number becomes empty.
                        if (isRoutinePostModify == true) {
                            postSrno = routinePostSrno ?: ""
                        }
                    }
                }
                EditorState.New -> {
                    postItem.srchAuthYn = extraDetailView.Param.SRCH_AUTH_YN
                    postItem.mngrDsnc   = extraDetailView.Param.MNGR_DSNC
                }
                else -> {}
            }

            // 임시저장 글쓰기
            if (requireActivity().intent.hasExtra("TEMPORARY_ITEM")) {
                IntentCompat.getSerializableExtra(
                    requireActivity().intent,
                    "TEMPORARY_ITEM",
                    TemporaryPost::class.java
                )?.let { temporaryPost ->
                    val json = JSONObject(temporaryPost.temporaryJson)
                    // Only the first entry of TASK_REC is used; a draft with no task entry throws
                    // here.
                    val jaTAsk = JSONArray(json.getString("TASK_REC"))
                        .getJSONObject(0)

                    // 임시저장은 rangeType 필드가 없는 경우가 있음
                    val rangeType = if (json.has("RANGE_TYPE")) json.getString("RANGE_TYPE") else "A"

                    getViewModel().postSrno = temporaryPost.temporarySrno

                    with(extraDetailView.Param) {
                        this.collaboSrNo = temporaryPost.colaboSrno
                    }

                    with(extraModifyReply.Param) {
                        this.collaboSrNo = temporaryPost.colaboSrno
                    }

                    colaboSrno = temporaryPost.colaboSrno

                    getTemporaryPostViewModel().temporarySrno = temporaryPost.temporarySrno

                    with(postItem) {
                        // A draft without RANGE_TYPE defaults to "A" before being mapped to an
                        // open range.
                        this.rangeType = toOpenRange(rangeType).type
                        srchAuthYn = temporaryPost.srchAuthYn
                        mngrDsnc = temporaryPost.mngrDsnc
                        this.htmlCntn = json.getStringOrDefault("HTML_CNTN")
                    }

                    taskItem = TaskItem(jaTAsk)
                    postItem.commtTtl = taskItem.TASK_NM
                    val subTaskArray = json.getJSONArray("SUBTASK_REC")

                    for (i in 0 until subTaskArray.length()) {
                        subTaskItemList.add(
                            SubTaskItem(subTaskArray[i] as JSONObject)
                        )
                    }
                }
            }

            // With no range set, searchable posts (srchAuthYn "Y") default to "M" and all others
            // to "A".
            if (postItem.rangeType.isNullOrEmpty()) {
                postItem.rangeType = if ("Y" == postItem.srchAuthYn) {
                    "M"
                } else {
                    "A"
                }
            }

            checkHasGroup()

            if (funcDeployList.EDITOR_LOCAL_CACHING_AOS.isNotNullOrBlank()) {
                // Drafts load as TEMP, routine edits as ROUTINE, and everything else, including
                // new routine writes, as COMMT.
                getHtmlCntnValue(callType = when {
                    requireActivity().intent.hasExtra(
                        "TEMPORARY_ITEM"
                    ) -> PostCallType.TEMP
                    requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false) -> {
                        if (isRoutinePostModify == true) {
                            PostCallType.ROUTINE
                        } else PostCallType.COMMT
                    }
                    else -> PostCallType.COMMT
                })
            }
        }
    }

    private fun initObserve() {
        observeViewModelAndLayout()
        // Collectors run only while started, so events arriving in the background wait until the
        // screen returns.
        repeatOnStarted(WriteTaskEventCollector(this))
        repeatOnStarted(WriteEventCollector(this))
        repeatOnStarted { getViewModel().isGroupVisible.collectLatest(GroupVisibleCollector(this@WriteTask3Fragment)) }
        getViewModel().observingGlobalErrorMessage(::handleFlowError)
    }

    private fun initView() {
        this.setProgress(false)
        binding.clToolbar.setThemeTitlebar()
        binding.tvTitle.setThemeTextView()
        binding.tvSave.setThemeTextView()
        with(getViewModel()) {
            // 업무 수정 시 제목 셋팅
            if (editorState == EditorState.Modify || editorState is EditorState.Copy) binding.etTaskTitle.setText(postItem.commtTtl)

            this@WriteTask3Fragment.setupSubTaskList()

            // Task details are bound for edits and copies, and also for new posts restored from a
            // draft.
            if (editorState != EditorState.New || requireActivity().intent.hasExtra("TEMPORARY_ITEM")) bindTaskDetails()

            // 제목 글자 수 제한
            if (funcDeployList.POST_TITLE_LIMIT_OFF.isNotNullOrEmpty()) {
                // The length cap applies only when the POST_TITLE_LIMIT_OFF flag holds a value.
                binding.etTaskTitle.filters = arrayOf(InputFilter.LengthFilter(ServiceUtil.maxLengthOnPostTitle))
            }

            binding.tvTitle.displayRangeType(
                postItem.rangeType,
                funcDeployList.PUBLIC_LINK_MOBILE.isNotNullOrEmpty()
            )

            //수정모드면 키보드가 올라오면 안됨
            binding.etTaskTitle.apply {
                // Only Modify keeps the keyboard down; New and Copy focus the title.
                if (editorState != EditorState.Modify) {
                    showKeyboard(this)
                } else {
                    clearFocus()
                    hideKeyboard(requireActivity())
                }
            }

            binding.etTaskTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(title: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(title: CharSequence?, start: Int, before: Int, count: Int) { }
                override fun afterTextChanged(titleList: Editable?) {
                    // An empty title greys out Save and makes it unclickable, so a post cannot be
                    // saved without a title.
                    binding.tvSave.setTextColor(if (!titleList?.toString().isNullOrEmpty()) ContextCompat.getColor(requireContext(), R.color.colorTitlebarText) else Color.parseColor("#a6a8a9"))
                    binding.tvSave.isClickable = !titleList?.toString().isNullOrEmpty()
                }
            })

            binding.etTaskTitle.setTitleOption()
            // AI 하위업무 추천 표시 (복사 시 제외)
            if (funcDeployList.isAiSubTaskEnable && getViewModel().editorState !is EditorState.Copy)
                binding.mcvAiSubtaskRecommend.show()
        }
    }

    private fun checkReceivedMessageEvent() {
        val receivedMessageArrayList = requireActivity().intent.getParcelableArrayListExtra<Parcelable>(Constants.RECEIVED_MESSAGE_MODEL)

        if (!receivedMessageArrayList.isNullOrEmpty()) {
            //하이퍼링크 링크값으로 판단 파일첨부했는지 여부판단하기 때문에 메시지에서 받아온 파일첨부시 hasLinkParam 값 넣어줌
            fileUriList.map { it.url = DocumentFileModel.hasLinkParam }
            fileUriList.addAll(receivedMessageArrayList)
        }

    }

    fun bindTaskDetails() {
        with(binding) {
            // 업무 선택 및 편집
            when {
                getViewModel().editorState == EditorState.Modify -> {
                    tvTaskSetting.text = getString(com.brilalin.bizplay.collabo.R.string.task_write_edit_task)
                    flTaskSetting.setOnClickListener { showTaskEditDialog() }
                }

                getViewModel().editorState is EditorState.Copy-> {
                    // intent(Extra_){TEMPORARY_ITEM, IS_ROUTINE_WRITE}가 둘다 없는 경우에만 에디터 데이터({getViewModel().taskItem.TASK_CD}) 설정을 해야 한다.
                    if (!requireActivity().intent.hasExtra("TEMPORARY_ITEM"))
                        if (!requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE",false)) {
                            getViewModel().taskItem = getViewModel().taskItem.copy(
                                WORKER_REC = ArrayList()
                            )
                            getViewModel().subTaskItemList.forEach {
                                it.taskWorkerList = it.WORKER_REC.toParticipants()
                            }
                        }

                    tvTaskSetting.text = getString(com.brilalin.bizplay.collabo.R.string.task_write_edit_task)
                    flTaskSetting.setOnClickListener { showTaskEditDialog() }
                }

                else -> {
                    // With individual tasks ("Y") a new post edits the task directly instead of
                    // choosing a type first.
                    if (getViewModel().funcDeployList.TaskCommt.INDI_TASK != "Y") {
                        tvTaskSetting.text = getString(com.brilalin.bizplay.collabo.R.string.task_write_select_task)
                        flTaskSetting.setOnClickListener { showTaskSettingDialog() }
                        binding.ivTaskStt.hide()
                    } else {
                        tvTaskSetting.text = getString(com.brilalin.bizplay.collabo.R.string.task_write_edit_task)
                        flTaskSetting.setOnClickListener { showTaskEditDialog() }
                    }

                }
            }

            with(getViewModel().taskItem) {
                // The status icon is shown only for a task that already has a number.
                if(TASK_SRNO.isNotNullOrBlank()) ivTaskStt.show()
            }
            // 업무 상태
            binding.ivTaskStt.setImageResource(getViewModel().taskItem.getTaskStateTypeIcon())
            binding.tvSelectedTaskState.text = getString(getViewModel().taskItem.getTaskStateTypeText())
            // 업무 목표
            binding.taskMboView.apply {
                showOrGone(getViewModel().funcDeployList.MBO_MNGT_YN.isNotNullOrEmpty())
                initData(
                    funcDeployList = getViewModel().funcDeployList,
                    taskCd = getViewModel().taskItem.TASK_CD,
                    mboPlnrSrno = getViewModel().mboRequestDto.Param.mboPlnrSrno,
                    mboPlnrDsnc = getViewModel().mboRequestDto.Param.mboPlnrDsnc,
                    mboBsnsDsnc = getViewModel().mboRequestDto.Param.mboBsnsDsnc,
                    callback = this@WriteTask3Fragment,
                )
            }

            // 하위업무 체크
            if (binding.cbSubTask.isChecked) {
                binding.persistentSubTaskView.show()
                binding.subTaskCount(getViewModel().subTaskItemList.size)
                binding.subTaskCheckedItem.setOnClickListener {
                    binding.subTaskListView.apply {
                        if (isVisible) {
                            hide()
                            // The arrow rotates -90 when collapsed and 90 when expanded.
                            binding.ivSubTaskCount.rotation = -90f
                        } else {
                            show()
                            binding.ivSubTaskCount.rotation = 90f
                        }
                    }
                }
            } else {
                binding.persistentSubTaskView.hide()
                binding.subTaskCount(getViewModel().subTaskItemList.size)
                binding.subTaskCheckedItem.setOnClickListener { }
                binding.subTaskListView.hide()
            }

            // 업무 기간
            if (getViewModel().taskItem.TSK_STRT_DT.isNotNullOrBlank() && getViewModel().taskItem.TSK_END_DT.isNotNullOrBlank()) {
                bindTaskSchedule(
                    startDate = getViewModel().taskItem.TSK_STRT_DT,
                    endDate = getViewModel().taskItem.TSK_END_DT,
                    endDateTiming = getViewModel().taskItem.taskRec.firstOrNull()?.tskEndTmngTwen.orEmpty()
                )
                checkTaskTime()
            }
        }
    }

    private fun setupSubTaskList() {
        with(binding) {
            subtaskListAdapter = SubTaskListAdapter(
                listener = this@WriteTask3Fragment,
                subTaskListExpandYn = when {
                    // Deploying TASK_CI starts the subtask list collapsed.
                    getViewModel().funcDeployList.TaskCommt.TASK_CI.isNotNullOrEmpty() -> false
                    else -> true
                },
                funcDeployList = getViewModel().funcDeployList,
                startTaskDate = getViewModel().taskItem.TSK_STRT_DT,
                endTaskDate = getViewModel().taskItem.TSK_END_DT
            )
            subtaskListAdapter.setSubTaskQueue(ServiceUtil.getSubTaskQueue(getViewModel().funcDeployList, getViewModel().postItem))

            // Workers are converted to participants before submitting, and a fresh list is
            // submitted so the adapter does not share the view model list.
            getViewModel().subTaskItemList.onEach { it.taskWorkerList = it.WORKER_REC.toParticipants() }.apply {
                subtaskListAdapter.submitList(this.toCollection(ArrayList()))
            }

            // multiple view 하위업무
            mviSubTask.setupView(
                callback = object : MultipleViewInitCallbackType {
                    override fun getViewModel(): NewBaseViewModel = this@WriteTask3Fragment.getViewModel()
                    override fun getMBinding(): FragmentWriteTask3Binding = binding
                    override fun getRequireActivity(): FragmentActivity = this@WriteTask3Fragment.requireActivity()
                    override fun getContext(): Context = this@WriteTask3Fragment.requireContext()
                    override fun clickDate(taskStartDate: String?, taskEndDate: String?) {
                        this@WriteTask3Fragment.apply {
                            // Tags are read through toString(), so an unset tag is compared as the
                            // text "null"; both dates must be set to open the timing dialog.
                            if (binding.tvSelectStartDate.tag.toString() != "null" && binding.tvSelectEndDate.tag.toString() != "null") {
                                showTaskTimingDialog(
                                    dateList = listOf(
                                        TaskTimingType.C4903,
                                        binding.tvSelectEndDate.tag.toString()
                                    ),
                                    fragment = this
                                )
                            }
                        }
                    }

                    override fun moveToTopPage() {
                        mviSubTask.setViewTokenList()
                        mviSubTask.moveToTopPage(subtaskListAdapter)
                    }

                    override fun moveTo(position: Int) {
                        mviSubTask.setViewTokenList()
                        mviSubTask.guideTooltip(subtaskListAdapter, position)
                    }

                    override fun showTooltip() {
                        mviSubTask.showTooltip()
                    }
                }
            )

            subTaskListView.run {
                setHasFixedSize(true)
                adapter = subtaskListAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        layoutManager?.let { layoutManager ->
                            if (layoutManager is LinearLayoutManager) {
                                val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                                // -1 means no item is fully visible, which hides the count arrow.
                                val item = when (firstVisible) {
                                    -1 -> false
                                    else -> true
                                }
                                binding.ivSubTaskCount.showOrGone(item)
                            }
                        }
                    }
                })
            }
        }
    }

}
