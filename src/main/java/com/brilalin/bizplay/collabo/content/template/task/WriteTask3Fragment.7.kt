package com.brilalin.bizplay.collabo.content.template.task

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.screen.routine.DialogUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3Binding
import com.brilalin.bizplay.collabo.databinding.TaskChargerAddItemBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.substringWithEllipsize
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WriteTask3Fragment: Hilt_WriteTask3Fragment<FragmentWriteTask3Binding>(), TaskSettingCallback , SubTaskListAdapter.SubTaskListener{

    companion object {
        const val FRAGMENT_VERSION = 2

        /**
         * 담당자 지정 Mode
         */
        const val TASK_CHARGER_SELECT_MODE_ONE = 1
    }

    lateinit var subTaskListAdapter: SubTaskListAdapter

    val firstResultLauncher: ActivityResultLauncher<Intent>

    /**
     * 작성 내용에 변경 사항이 있는지를 체크
     */
    fun hasChanges(): Boolean {
        // Existing tasks (anything but New) are compared with the loaded taskItem. New tasks are
        // compared with empty defaults.
        return if (getViewModel().editorState  != EditorState.New) {
            if (getBinding().etTaskTitle.text.toString() != getViewModel().taskItem.TASK_NM) {
                return true
            } else if (getViewModel().taskStatus != getViewModel().taskItem.STTS) {
                return true
            } else if (!isChargerListUnchanged()) {
                return true
            } else if (getBinding().tvSelectedStartDate.getTag(R.id.dates) == null && getViewModel().taskItem.START_DT.isEmpty() && (getBinding().tvSelectedStartDate.getTag(R.id.dates) == null || getViewModel().taskItem.START_DT == getBinding().tvSelectedStartDate.getTag(R.id.dates)) && getBinding().tvSelectedFinishDate.getTag(R.id.dates) == null && TextUtils.isEmpty(getViewModel().taskItem.END_DT) && (getBinding().tvSelectedFinishDate.getTag(R.id.dates) == null || getViewModel().taskItem.START_DT == getBinding().tvSelectedFinishDate.getTag(R.id.dates))) {
                if (getViewModel().taskProgress != getViewModel().taskItem.PROGRESS) {
                    return true
                } else if (getViewModel().taskPriority != getViewModel().taskItem.PRIORITY) {
                    return true
                } else if (getViewModel().postItem.htmlCntn.isNotEmpty() || getViewModel().postItem.cntn.isNotEmpty()) {
                    return true
                }
                false
            } else {
                true
            }
        } else if (getBinding().etTaskTitle.text.toString().isNotEmpty()) {
            true
        } else if (getViewModel().taskStatus != "0") {
            true
        } else if (getViewModel().taskChargerList.size > 0) {
            true
        } else if (getBinding().tvSelectedStartDate.getTag(R.id.dates) != null) {
            true
        } else if (getBinding().tvSelectedFinishDate.getTag(R.id.dates) != null) {
            true
        } else if (getViewModel().taskProgress.isNotEmpty()) {
            true
        } else if (getViewModel().taskPriority.isNotEmpty()) {
            true
        } else if (getViewModel().subTaskDataProvider.count > 1) {
            true
        } else if (getViewModel().subTaskDataProvider.count > 0 && getViewModel().subTaskDataProvider.getItem(0)?.TASK_NM.isNotNullOrEmpty()) {
            true
        } else {
            getViewModel().postItem.htmlCntn.isNotEmpty() || getViewModel().postItem.cntn.isNotEmpty()
        }
    }

    /**
     * 담당자 목록이 변경되지 않았는지 여부
     */
    fun isChargerListUnchanged(): Boolean {
        // Returns true when both lists have the same size and each entry in taskChargerList found
        // a WORKER_ID match. Two empty lists give true. The inner loop moves to the next charger
        // on each match and resets its scan to the start.
        var isChanged = false
        val copyChargerCount = getViewModel().taskChargerList.count()
        if(copyChargerCount == getViewModel().taskItem.WORKER_REC.count()) {
            var difChargerCount = copyChargerCount
            var index = 0
            while (index < copyChargerCount) {
                var workerIndex = 0
                while (workerIndex < getViewModel().taskItem.WORKER_REC.count()) {
                    if(getViewModel().taskChargerList[index].USER_ID == getViewModel().taskItem.WORKER_REC[workerIndex].WORKER_ID){
                        difChargerCount -= 1
                        if(index + 1 >= copyChargerCount) break
                        index += 1
                        workerIndex = 0
                    }
                    workerIndex++
                }
                index++
            }
            // difChargerCount starts at the list size and drops once per match, so zero means
            // every charger was matched.
            if(difChargerCount == 0) isChanged = true
        }
        return isChanged
    }
    /**
     * AI를 통한 서브할일 생성
     */
    fun addAiRecommendedSubTasks(subTasks: List<SubTaskItem>) {

        // The list card is shown first so the added AI sub-tasks are visible.
        if(getBinding().cvSubTaskList.isNotVisible()) getBinding().cvSubTaskList.show()
        // All items are added before a single notifyDataSetChanged. The AI progress indicator is
        // hidden only after that.
        lifecycleScope.launch {

            subTasks.forEach { subtask ->
                val subTaskItem = TaskItem().apply {
                    this.TASK_NM = subtask.contentSummary
                    this.PSTN = ""
                    this.STTS = "0"
                    this.START_DT = ""
                    this.END_DT = ""
                    this.EDT_DT = ""
                    this.CMNT_CNT = 0
                    this.ATFL_CNT = 0
                    this.PRTSN_WRKER_CNT = 0
                    this.PRIORITY = "0"
                    this.PROGRESS = "0"
                    this.WORK_TYPE = ""
                    this.SCH_CNTN = ""
                    this.GRPW_SEQNC = "0"
                    this.RELATION_LEVEL = "0"
                    this.RELATION_SQNO = 0
                    this.DLB_CLSF = "201"
                }

                this.getViewModel().subTaskDataProvider.addItem(subTaskItem)
            }

            subTaskListAdapter.notifyDataSetChanged()
            setAiSubtaskCreatingVisible(false)
        }

    }

    //SubTaskList Adapter 클릭 이벤트
    override fun onSelectRecommendTaskWorker(selectedWorkers: ArrayList<Participant>, position : Int) {
        setSubTaskWorkers(selectedWorkers,position)
    }

    /**
     * 시작일 설정 콜백
     */
    override fun taskSettingCallbackDateSet(taskCode: String?, year: Int, month: Int, day: Int, position: Int) {
        // The month arrives zero-based, so 1 is added. Month 0, day 5 gives "-01-05", zero-padded.
        getViewModel().subTaskDataProvider.getItem(position)?.START_DT =
            "${year}-${"%02d".format(month + 1)}-${"%02d".format(day)}"
    }
    /**
     * 작업자 설정 콜백
     */
    override fun taskSettingCallbackWorkerSet(
        taskWorkers: java.util.ArrayList<Participant>?,
        position: Int
    ) {
        // A null or empty result leaves the sub-task's workers unchanged.
        if (!taskWorkers.isNullOrEmpty()) {
            setSubTaskWorkers(taskWorkers, position)
        }
    }

    /**
     * 작업자 아이템 세팅
     */
    fun setSubTaskWorkers(items: ArrayList<Participant>, position: Int) {
        val workers = items.map { chargerItem ->
            TaskWorkerItem().apply {
                this.WORKER_ID = chargerItem.getUSER_ID()
                this.WORKER_NM = chargerItem.getFLNM()
                this.WORKER_PRFL_PHTG = chargerItem.getPRFL_PHTG()
            }
        }
        // Sub-task workers are replaced with the new selection, not merged with the old one.
        getViewModel().subTaskDataProvider.getItem(position)?.WORKER_REC = ArrayList(workers)
        subTaskListAdapter.notifyDataSetChanged()
    }
    /**
     * 키보드 닫는 함수
     */
    fun hideSoftKeyboard() {
        try {
            val focusedView = requireActivity().currentFocus
            // Only an EditText holding focus triggers the keyboard hide.
            if (focusedView != null && focusedView is EditText) {
                ComUtil.softkeyboardHide(requireContext(), focusedView)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
    /**
     * 남은 담당자 개수 텍스트 아이템 추가
     */
    fun addChargerCountText(currentIndex: Int, size: Int, isReCheck: Boolean = false) {
        val textView = TaskChargerAddItemBinding.inflate(LayoutInflater.from(requireContext()))
        // This assumes view positions match list positions. That holds because
        // updateTaskChargerView clears the container before adding chips.
        binding.llAddTaskChargerItemList.removeViewAt(currentIndex) // 이미지 아이템 제거
        if (isReCheck) binding.llAddTaskChargerItemList.removeViewAt(currentIndex - 1) // 이전 아이템에 개수 표시 제거
        textView.llTaskChargerItem.hide()
        textView.llTaskChargerTextItem.show()
        textView.tvTaskChargerText.text = String.format(requireContext().getString(R.string.POSTDETAIL_A_045), (size - currentIndex).toString())
        binding.llAddTaskChargerItemList.addView(textView.root)
        // measure(0, 0) uses UNSPECIFIED specs, so measuredWidth is the natural content width that
        // the caller compares with maxWidth.
        binding.llAddTaskChargerItemList.measure(0, 0)
    }
    /**
     * 주어진 너비를 넘기 전까지 담당자 아이템 추가
     */
    fun addChargerItemsFittingWidth(addList: ArrayList<Participant>, maxWidth: Int) {
        // Adds chips one at a time until the container is wider than maxWidth. The chip that
        // overflowed is then replaced by a "remaining" count label.
        addList.forEachIndexed { index, item ->
            addChargerItem(item)
            if (maxWidth >= binding.llAddTaskChargerItemList.measuredWidth) return@forEachIndexed
            // The remaining count is size minus index. With 5 chargers overflowing at index 3, the
            // label shows 2.
            addChargerCountText(index, addList.count())
            // If the label itself still overflows, the previous chip is also removed to make room.
            if (maxWidth < binding.llAddTaskChargerItemList.measuredWidth) addChargerCountText(index, addList.count(), true)
            return
        }
    }
    /**
     * 담당자 아이템 추가
     */
    fun addChargerItem(item: Participant) {
        // 담당자 아이템 추가
        val chargerItem = TaskChargerAddItemBinding.inflate(LayoutInflater.from(requireContext()))
        chargerItem.llTaskChargerItem.show()
        chargerItem.llTaskChargerTextItem.hide()
        chargerItem.ivTaskChargerPhoto.displayProfile(item.PRFL_PHTG, false, false, false, false, 0, true)
        // Names longer than 10 characters are cut to 10 and end with "...".
        chargerItem.tvTaskChargerName.text = if (item.FLNM.length > 10) item.FLNM.substringWithEllipsize(0, 10, "...")
        else item.FLNM

        binding.llAddTaskChargerItemList.addView(chargerItem.root)
        binding.llAddTaskChargerItemList.measure(0, 0)
    }

    /**
     * AI 서브할일 생성 표시 숨김
     */
    fun hideWriteContent() {
        setAiSubtaskCreatingVisible(false)
    }
    /**
     * 담당자 선택 화면 오픈
     */
    fun openTaskChargerSelect() {
        val editorState = getViewModel().editorState
        // Charger selection is blocked for a non-routine copy; a message is shown and the picker
        // is not opened.
        if(editorState is EditorState.Copy && editorState.isRoutine== false){
            DialogUtil.showMessageDialog(
                MaterialDialog.Builder(requireContext()),
                R.string.WTASK_A_006, R.string.ANOT_A_001)
            return
        }
        val intent = Intent(activity, TaskChargerSelectActivity::class.java)
        intent.putExtra("TYPE", "TASK_WRITE")
        intent.putExtras(getViewModel().extraDetailView.bundle)
        // The current chargers are passed so the picker can show them as preselected.
        intent.putParcelableArrayListExtra("WriteTaskActivity", getViewModel().taskChargerList)
        firstResultLauncher.launch(intent)
    }

    /**
     * 우선순위 선택 된 데이터를 저장하고 화면에 표시
     */
    fun updatePriorityView(priority: String) = with(getBinding()) {
        getViewModel().taskPriority = priority
        // An empty priority shows the placeholder text instead of the chosen-priority row.
        if (priority.isEmpty()) {
            tvSelectTaskPriority.show()
            llSelectedTaskPriority.hide()
        }
        else {
            tvSelectTaskPriority.hide()
            llSelectedTaskPriority.show()

            when (priority) {
                WriteTaskPriorityType.LOW.value -> {
                    ivTaskPriority.setBackgroundResource(R.drawable.ic_priority_low)
                    tvTaskPriority.text = getString(R.string.POSTDETAIL_A_060)
                }
                WriteTaskPriorityType.NORMAL.value -> {
                    ivTaskPriority.setBackgroundResource(R.drawable.ic_priority_normal)
                    tvTaskPriority.text = getString(R.string.POSTDETAIL_A_061)
                }
                WriteTaskPriorityType.HIGH.value -> {
                    ivTaskPriority.setBackgroundResource(R.drawable.ic_priority_high)
                    tvTaskPriority.text = getString(R.string.POSTDETAIL_A_062)
                }
                WriteTaskPriorityType.VERY_HIGH.value -> {
                    ivTaskPriority.setBackgroundResource(R.drawable.ic_priority_urgent)
                    tvTaskPriority.text = getString(R.string.POSTDETAIL_A_063)
                }
                else -> Unit
            }
        }
    }
    /**
     * 담당자 선택 된 데이터 설정 및 화면에 표시
     */
    fun updateTaskChargerView(workList : ArrayList<TaskWorkerItem>) = with(getBinding()){
        if (workList.isEmpty()){
            tvAddTaskCharger.show()
            llAddTaskChargerLayout.hide()
        }else {
            tvAddTaskCharger.hide()
            llAddTaskChargerLayout.show()
            llAddTaskChargerItemList.removeAllViews()

            // 담당자 정보로 Participant 객체를 생성하는 로직
            getViewModel().taskChargerList = ArrayList(
                workList.map { taskCharger ->
                    Participant().apply {
                        PRFL_PHTG = taskCharger.WORKER_PRFL_PHTG
                        FLNM = taskCharger.WORKER_NM
                        USER_ID = taskCharger.WORKER_ID
                        isSelected = true
                    }
                }
            )

            // 담당자 추가 include layout
            // llAddTaskChargerLayout의 layout이 완료되었는지 확인하여 완료되었을 경우 즉시 실행하고 아니면 layout change 시점에 실행


            if (binding.llAddTaskChargerLayout.isLaidOut && !binding.llAddTaskChargerLayout.isLayoutRequested) {
                addChargerItemsFittingWidth(getViewModel().taskChargerList, binding.llAddTaskChargerLayout.width)
            } else
                binding.llAddTaskChargerLayout.addOnLayoutChangeListener( object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int, ) {
                        // Removing the listener first makes the fill run only once, not on every
                        // later layout change.
                        v.removeOnLayoutChangeListener(this)
                        addChargerItemsFittingWidth(getViewModel().taskChargerList, binding.llAddTaskChargerLayout.width)
                    } } )
        }
    }

}
