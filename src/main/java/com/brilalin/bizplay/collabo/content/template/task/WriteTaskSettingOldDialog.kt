/*
 * A bottom sheet that lets the user pick one value for a task (its state, its priority or its
 * progress percentage), reports the pick through a callback, and then dismisses itself. The
 * constructor used decides which section is shown and which callback receives results. The
 * matching setter for the current value must be called before the view is created, because
 * onViewCreated reads that lateinit field to highlight the current row. onCreateDialog expands and
 * widens the sheet; onViewCreated picks a refresh method that shows one section, highlights the
 * current value and wires the row clicks; each click stores the new value, notifies the callback
 * and closes the sheet.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.WriteTaskSettingOldDialogBinding
import com.brilalin.bizplay.collabo.task.listener.SubTaskSettingCallback
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

class WriteTaskSettingOldDialog() : BottomSheetDialogFragment() {

    /**
     * Inflated in onCreateView; every refresh and bind method reads it, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: WriteTaskSettingOldDialogBinding
    /**
     * Kept so that updateSubProgressVisibility can change the sheet's behavior after creation; it
     * is assigned only in onCreateDialog.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    //업무 생성 설정 캘백
    private var taskCallback: TaskSettingCallback? = null

    //대기업무 생성 설정 콜백
    private var subTaskCallback: SubTaskSettingCallback? = null

    // board position
    private var position = -1
    // edit type
    private var settingType: WriteTaskSettingType? = null

    // 대기업무에서 호출
    private var fromSubTask = false

    /**
     * The three current selections are lateinit: only the one matching settingType has to be set,
     * and reading an unset one throws when its refresh method runs.
     */
    private lateinit var statusType: WriteTaskStateType
    private lateinit var priorityType: WriteTaskPriorityType
    private lateinit var progressType: WriteTaskProgressType
    /**
     * When this is null, or its TASK_PROGRESS is empty, the progress list is reduced to the coarse
     * steps.
     */
    private var funcDeployList: FUNC_DEPLOY_LIST? = null

    /**
     * Fixes which section onViewCreated shows. With the no-argument constructor settingType stays
     * null, and no section is refreshed or wired.
     */
    constructor(type: WriteTaskSettingType): this() {
        this.settingType = type
    }

    /**
     * For a normal task: status, priority and progress picks are all reported to this callback.
     */
    constructor(type: WriteTaskSettingType, callback: TaskSettingCallback): this(type) {
        this.taskCallback = callback
    }

    /**
     * For a sub-task: only status picks are reported, together with position, so the receiver
     * knows which row changed; priority and progress picks reach no callback.
     */
    constructor(type: WriteTaskSettingType, callback: SubTaskSettingCallback, position: Int): this(type){
        this.fromSubTask = true
        this.subTaskCallback = callback
        this.position = position
    }


    /**
     * Requests the expanded state before the dialog is shown, so the sheet opens at full height.
     * Widening is deferred to the show listener because the sheet container is looked up only
     * then.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener(::onSheetShown)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    private fun onSheetShown(di: DialogInterface) {
        setupFullWidth(di as BottomSheetDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.write_task_setting_old_dialog,
            container, false
        )
        return binding.root
    }

    /**
     * Dispatches on settingType; each refresh method sets the title, shows one of the three
     * sections and binds its click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (settingType) {
            WriteTaskSettingType.STATE -> refreshStatusView()
            WriteTaskSettingType.PRIORITY -> refreshPriorityView()
            WriteTaskSettingType.PROGRESS -> refreshProgressView()
            else -> Unit
        }
    }

    /**
     * Forces the Material sheet container to match the parent's width. If the container is
     * missing, this only logs and the default width stays.
     */
    private fun setupFullWidth(dialog: BottomSheetDialog) {
        val sheet = dialog.findViewById<View>(com.brilalin.bizplay.collabo.R.id.design_bottom_sheet) as? FrameLayout ?: run {
            PrintLog.printSingleLog("sjk", "setupFullWidth // design_bottom_sheet not found.")
            return
        }

        // Assigning the params back is what makes the view pick up the new width; if the params
        // are null, null is assigned.
        sheet.layoutParams = sheet.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * These setters only store values and do not redraw, so they must be called before the sheet
     * is shown; a later call takes effect only if the matching refresh method is run again.
     */
    fun setTaskPriority(taskPriority: WriteTaskPriorityType) {
        priorityType = taskPriority
    }

    /**
     * The deploy list decides whether the 90/70/50/30/10 rows appear in the progress list.
     */
    fun setTaskProgress(taskProgress: WriteTaskProgressType, taskFuncDeployList: FUNC_DEPLOY_LIST?) {
        progressType = taskProgress
        this.funcDeployList = taskFuncDeployList
    }

    fun setTaskStatus(taskStatus: WriteTaskStateType) {
        statusType = taskStatus
    }

    /**
     * Marks the current priority with the shared background and a check icon, then makes each row
     * clickable. Earlier highlights are not cleared, so it relies on every row starting unmarked.
     */
    fun refreshPriorityView() {
        binding.apply {
            tvTitle.text = getString(R.string.WTASK_A_030)
            llStateSetting.visibility = View.GONE
            llPrioritySetting.visibility = View.VISIBLE
            llProgressSetting.visibility = View.GONE

            // TODO 좀 더 이쁘게 처리 필요
            when (priorityType) {
                WriteTaskPriorityType.LOW -> {
                    clTaskOrderLow?.let { applySelectedBackground(it) }
                    ivLowCheck?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.NORMAL -> {
                    clTaskOrderNormal?.let { applySelectedBackground(it) }
                    ivNormalCheck?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.HIGH -> {
                    clTaskOrderHigh?.let { applySelectedBackground(it) }
                    ivHighCheck?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.VERY_HIGH -> {
                    clTaskOrderVeryHigh?.let { applySelectedBackground(it) }
                    ivVeryHighCheck?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.NOT_SELECT -> {
                    clNotSelect?.let { applySelectedBackground(it) }
                    ivNotSelectCheck?.visibility = View.VISIBLE
                }
            }

            bindPriorityClicks()
        }
    }

    /**
     * Sizes the scroll view to exactly six rows. For example, if the 100% row measures 48 px, the
     * view becomes 288 px tall, so the full eleven-row list scrolls inside it. This has to run
     * after layout, since height is 0 before measuring.
     */
    private fun adjustProgressScrollHeight(binding: WriteTaskSettingOldDialogBinding) {
        val itemHeight = binding.clHundred.height
        val layoutParams = binding.progressSettingScrollView.layoutParams
        layoutParams.height = itemHeight * 6
        binding.progressSettingScrollView.layoutParams = layoutParams
    }

    /**
     * Same pattern as the priority panel, but the row visibility is adjusted before the click
     * listeners are bound.
     */
    fun refreshProgressView() {
        binding.apply {
            tvTitle.text = getString(R.string.POSTDETAIL_A_051)
            llStateSetting.visibility = View.GONE
            llPrioritySetting.visibility = View.GONE
            llProgressSetting.visibility = View.VISIBLE

            // TODO 좀 더 이쁘게 처리 필요
            when (progressType) {
                WriteTaskProgressType.HUNDRED -> {
                    clHundred?.let { applySelectedBackground(it) }
                    ivHundredCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.NINETY -> {
                    clNinety?.let { applySelectedBackground(it) }
                    ivNinetyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.EIGHTY -> {
                    clEighty?.let { applySelectedBackground(it) }
                    ivEightyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.SEVENTY -> {
                    clSeventy?.let { applySelectedBackground(it) }
                    ivSeventyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.SIXTY -> {
                    clSixty?.let { applySelectedBackground(it) }
                    ivSixtyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.FIFTY -> {
                    clFifty?.let { applySelectedBackground(it) }
                    ivFiftyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.FORTY -> {
                    clForty?.let { applySelectedBackground(it) }
                    ivFortyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.THIRTY -> {
                    clThirty?.let { applySelectedBackground(it) }
                    ivThirtyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.TWENTY -> {
                    clTwenty?.let { applySelectedBackground(it) }
                    ivTwentyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.TEN -> {
                    clTen?.let { applySelectedBackground(it) }
                    ivTenCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.ZERO -> {
                    clZero?.let { applySelectedBackground(it) }
                    ivZeroCheck?.visibility = View.VISIBLE
                }
            }

            updateSubProgressVisibility()

            bindProgressClicks()
        }
    }

    /**
     * Shows or hides the odd-ten progress steps as one group.
     */
    fun updateSubProgressVisibility() {
        binding.apply {
            // A null deploy list and an empty TASK_PROGRESS both take this branch. That leaves six
            // rows (100, 80, 60, 40, 20, 0), so the scroll view keeps its layout height.
            if (funcDeployList?.TASK_PROGRESS.isNullOrEmpty()) {
                clNinety.visibility = View.GONE
                clSeventy.visibility = View.GONE
                clFifty.visibility = View.GONE
                clThirty.visibility = View.GONE
                clTen.visibility = View.GONE
            } else {
                clNinety.visibility = View.VISIBLE
                clSeventy.visibility = View.VISIBLE
                clFifty.visibility = View.VISIBLE
                clThirty.visibility = View.VISIBLE
                clTen.visibility = View.VISIBLE

                // post delays the measurement until clHundred has been laid out, so its height is
                // real rather than 0.
                binding.clHundred.post { adjustProgressScrollHeight(binding) }
                // With all eleven rows showing, the sheet can no longer be dragged into the hidden
                // state.
                this@WriteTaskSettingOldDialog.bottomSheetDialog.behavior.isHideable = false
            }
        }


    }

    /**
     * Shows the state section and marks the current state; the order of the cases is not the order
     * of the rows on screen.
     */
    fun refreshStatusView() {
        binding.apply {
            tvTitle.text = getString(R.string.WTASK_A_019)
            llStateSetting.visibility = View.VISIBLE
            llPrioritySetting.visibility = View.GONE
            llProgressSetting.visibility = View.GONE

            when (statusType) {
                WriteTaskStateType.REQUEST -> {
                    clTaskStatusRequest?.let { applySelectedBackground(it) }
                    ivRequestCheck?.visibility = View.VISIBLE
                }
                WriteTaskStateType.PROGRESS -> {
                    clTaskStatusProgress?.let { applySelectedBackground(it) }
                    ivProgressCheck?.visibility = View.VISIBLE
                }
                WriteTaskStateType.COMPLETE -> {
                    clTaskStatusComplete?.let { applySelectedBackground(it) }
                    ivCompleteCheck?.visibility = View.VISIBLE
                }
                WriteTaskStateType.FEEDBACK -> {
                    clTaskStatusFeedback?.let { applySelectedBackground(it) }
                    ivFeedbackCheck?.visibility = View.VISIBLE
                }
                WriteTaskStateType.HOLD -> {
                    clTaskStatusHold?.let { applySelectedBackground(it) }
                    ivHoldCheck?.visibility = View.VISIBLE
                }
            }

            bindStatusClicks()
        }
    }

    /**
     * Shared by all eleven progress handlers. Only taskCallback is notified, and the sheet closes
     * whether or not a callback exists.
     */
    fun selectProgress(taskProgress: WriteTaskProgressType) {
        progressType = taskProgress
        taskCallback?.onSetTaskProgress(taskProgress.value)
        dismiss()
    }

    /**
     * Status is the only setting that reaches the sub-task callback; it is tried only when there
     * is no task callback.
     */
    fun notifyStatusChanged(status: String) {
        // The run block executes when the safe call yields null. That happens when taskCallback is
        // null, as it is after the sub-task constructor, and only then is position forwarded.
        taskCallback?.onSetTaskStatus(status) ?: run {
            subTaskCallback?.onSetSubTaskStatus(status, position)
        }
    }

    /**
     * Every selected row gets this same fixed light color; nothing resets it on other rows.
     */
    fun applySelectedBackground(view : View) {
        view.setBackgroundColor(Color.parseColor("#f4f6f9"))
    }

    // 여기에 콜백 연결
    fun bindPriorityClicks() {
        // Each listener replaces any earlier one, so calling this again does not stack handlers.
        binding.apply {
            clTaskOrderLow.setOnClickListener { onPriorityLowClicked() }
            clTaskOrderNormal.setOnClickListener { onPriorityNormalClicked() }
            clTaskOrderHigh.setOnClickListener { onPriorityHighClicked() }
            clTaskOrderVeryHigh.setOnClickListener { onPriorityVeryHighClicked() }
            clNotSelect.setOnClickListener { onPriorityNotSelectClicked() }
        }
    }

    // 여기에 콜백 연결
    fun bindProgressClicks() {
        // The 90/70/50/30/10 rows are wired even while hidden; being gone, they simply receive no
        // taps.
        binding.apply {
            clHundred.setOnClickListener { onProgressHundredClicked() }
            clNinety.setOnClickListener { onProgressNinetyClicked() }
            clEighty.setOnClickListener { onProgressEightyClicked() }
            clSeventy.setOnClickListener { onProgressSeventyClicked() }
            clSixty.setOnClickListener { onProgressSixtyClicked() }
            clFifty.setOnClickListener { onProgressFiftyClicked() }
            clForty.setOnClickListener { onProgressFortyClicked() }
            clThirty.setOnClickListener { onProgressThirtyClicked() }
            clTwenty.setOnClickListener { onProgressTwentyClicked() }
            clTen.setOnClickListener { onProgressTenClicked() }
            clZero.setOnClickListener { onProgressZeroClicked() }
        }
    }

    // 여기에 콜백 연결
    fun bindStatusClicks() {
        // The order of the listeners does not matter; each row maps to exactly one handler.
        binding.apply {
            clTaskStatusRequest.setOnClickListener { onStatusRequestClicked() }
            clTaskStatusProgress.setOnClickListener { onStatusProgressClicked() }
            clTaskStatusFeedback.setOnClickListener { onStatusFeedbackClicked() }
            clTaskStatusComplete.setOnClickListener { onStatusCompleteClicked() }
            clTaskStatusHold.setOnClickListener { onStatusHoldClicked() }
        }
    }

    /**
     * Each priority handler stores the choice, sends its value only to the task callback, and
     * dismisses. A sub-task caller receives nothing.
     */
    private fun onPriorityLowClicked() {
        priorityType = WriteTaskPriorityType.LOW
        taskCallback?.onSetTaskPriority(priorityType.value)
        dismiss()
    }

    private fun onPriorityNormalClicked() {
        priorityType = WriteTaskPriorityType.NORMAL
        taskCallback?.onSetTaskPriority(priorityType.value)
        dismiss()
    }

    private fun onPriorityHighClicked() {
        priorityType = WriteTaskPriorityType.HIGH
        taskCallback?.onSetTaskPriority(priorityType.value)
        dismiss()
    }

    private fun onPriorityVeryHighClicked() {
        priorityType = WriteTaskPriorityType.VERY_HIGH
        taskCallback?.onSetTaskPriority(priorityType.value)
        dismiss()
    }

    private fun onPriorityNotSelectClicked() {
        priorityType = WriteTaskPriorityType.NOT_SELECT
        taskCallback?.onSetTaskPriority(priorityType.value)
        dismiss()
    }

    /**
     * Thin wrappers, so that every progress row shares the store, notify and dismiss sequence in
     * selectProgress.
     */
    private fun onProgressHundredClicked() = selectProgress(WriteTaskProgressType.HUNDRED)
    private fun onProgressNinetyClicked() = selectProgress(WriteTaskProgressType.NINETY)
    private fun onProgressEightyClicked() = selectProgress(WriteTaskProgressType.EIGHTY)
    private fun onProgressSeventyClicked() = selectProgress(WriteTaskProgressType.SEVENTY)
    private fun onProgressSixtyClicked() = selectProgress(WriteTaskProgressType.SIXTY)
    private fun onProgressFiftyClicked() = selectProgress(WriteTaskProgressType.FIFTY)
    private fun onProgressFortyClicked() = selectProgress(WriteTaskProgressType.FORTY)
    private fun onProgressThirtyClicked() = selectProgress(WriteTaskProgressType.THIRTY)
    private fun onProgressTwentyClicked() = selectProgress(WriteTaskProgressType.TWENTY)
    private fun onProgressTenClicked() = selectProgress(WriteTaskProgressType.TEN)
    private fun onProgressZeroClicked() = selectProgress(WriteTaskProgressType.ZERO)

    /**
     * Each status handler stores the new state before notifying, so statusType matches what the
     * receiver was told; dismiss comes last, after the callback has run.
     */
    private fun onStatusFeedbackClicked() {
        statusType = WriteTaskStateType.FEEDBACK
        notifyStatusChanged(statusType.value)
        dismiss()
    }

    private fun onStatusCompleteClicked() {
        statusType = WriteTaskStateType.COMPLETE
        notifyStatusChanged(statusType.value)
        dismiss()
    }

    private fun onStatusHoldClicked() {
        statusType = WriteTaskStateType.HOLD
        notifyStatusChanged(statusType.value)
        dismiss()
    }

    private fun onStatusRequestClicked() {
        statusType = WriteTaskStateType.REQUEST
        notifyStatusChanged(statusType.value)
        dismiss()
    }

    private fun onStatusProgressClicked() {
        statusType = WriteTaskStateType.PROGRESS
        notifyStatusChanged(statusType.value)
        dismiss()
    }
}
