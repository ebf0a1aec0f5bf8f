package com.brilalin.bizplay.collabo.content.template.task

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * 업무 쓰기
 */
@AndroidEntryPoint
class WriteTaskFragment :
    Hilt_WriteTaskFragment<FragmentWriteTaskBinding>(),
    BizInterface,
    QueryTokenReceiver,
    QueryTokenShowReceiver,
    LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener,
    TaskSettingCallback,
    TemporaryCallback,
    RedesignAttachFileListDialog.AttachFileCallback,
    SubTaskListAdapter.SubTaskListener,
    EditPostInterface,
    OnItemMenuClickListener {

    /**
     * 갤러리 런처
     */
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    /**
     * 첨부파일
     */
    lateinit var attachFileItems: ArrayList<AttachFileItem>

    /**
     * 앨범 사진
     */
    lateinit var photoItems: ArrayList<PhotoFileItem>

    val permissionArray: Array<String> by lazy { resources.getStringArray(R.array.LABEL_PERMISSION) }

    val subTaskAdapter: SubTaskListAdapter by lazy { SubTaskListAdapter(this@WriteTaskFragment) }

    val attachFileListDialog: RedesignAttachFileListDialog by lazy {
        // This dialog and photoFileListDialog are built from the same data set and callback, but
        // they are separate instances created lazily on first use.
        RedesignAttachFileListDialog.from(AttachListDialogDataSet.task(), this@WriteTaskFragment)
    }

    private val photoFileListDialog: RedesignAttachFileListDialog by lazy {
        RedesignAttachFileListDialog.from(AttachListDialogDataSet.task(), this@WriteTaskFragment)
    }

    /**
     *
     * 업무 담당자/구성원 리스트 화면에 보여 주기
     *
     */
    fun showTaskChargers(taskWorkerList: ArrayList<TaskWorkerItem>) {
        val binding = getBinding()
        // An empty list shows the "add charger" prompt and leaves the old taskChargerList
        // untouched. Only a non-empty list rewrites it.
        if (taskWorkerList.isEmpty()) {
            binding.tvAddTaskCharger.show()
            binding.llAddTaskChargerLayout.hide()
        } else {
            binding.tvAddTaskCharger.hide()
            binding.llAddTaskChargerLayout.show()
            binding.llAddTaskChargerItemList.removeAllViews()
            // 구성원 리스트
            getViewModel().taskChargerList =
                ArrayList(taskWorkerList.map { taskChrgr ->
                    Participant().apply {
                        this.PRFL_PHTG = taskChrgr.WORKER_PRFL_PHTG
                        this.FLNM = taskChrgr.WORKER_NM
                        this.USER_ID = taskChrgr.WORKER_ID
                        this.selected = true
                    }
                })

            // The refresh is posted to the list view's queue so it runs after removeAllViews and
            // the next layout pass, when the container's size is known.
            binding.llAddTaskChargerItemList.post {
                refreshTaskChargerList(
                    this,
                    binding
                )
            }
        }
    }

    // region 진행률 시작
    /**
     * 진행률 업데이트
     */
    private fun updateProgressView(progressBar: ProgressBar, rate: Int) {
        PrintLog.printSingleLog("jsh", " rate>>> $rate")
        // The rate is kept as a string on the view model for sending. The bar animates from its
        // current value to the rate over 500 ms.
        getViewModel().taskProgress = rate.toString()

        ObjectAnimator.ofInt(progressBar, "progress", rate).apply {
            this.duration = 500
            this.interpolator = DecelerateInterpolator()
            this.start()
        }

        // Only exactly 100 counts as complete for both the drawable and the text color. Every
        // other value, including anything above 100, uses the in-progress style.
        val progressColor = if (rate == 100) {
            R.drawable.task_progress_complete_new
        } else {
            R.drawable.task_progress_new
        }

        getBinding().taskProgressBar.progressDrawable =
            ContextCompat.getDrawable(requireContext(), progressColor)

        val textColor = if (rate == 100) {
            R.color.task_progress_text_complete_color
        } else {
            R.color.task_progress_text_color
        }

        // WTASK_A_017 is a format string that receives the rate as text.
        getBinding().tvTaskProgress.text = getString(R.string.WTASK_A_017).format(rate.toString())
        getBinding().tvTaskProgress.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                textColor
            )
        )

        getBinding().tvSelectTaskProgressStatus.hide()
        getBinding().llSelectTaskProgressStatus.show()
    }
    // endregion



    // region 갤러리 시작
    companion object {

        /**
         * 갤러리 실행
         */
        fun launchImagePicker(fragment: WriteTaskFragment) = with(fragment) {
            // The action string depends on the chat-renewal deploy flag, so the picker screen
            // differs by flag while the result still returns through galleryLauncher.
            val intent = Intent(
                if (getViewModel().funcDeployList.isChatRenewal())
                    "com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_IMAGE_PICK"
                else
                    "com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_PICK"
            )
            // Restricting the intent to this app's own package keeps the custom action from
            // resolving to another app's activity.
            intent.setPackage(requireContext().packageName)
            // 추가로 선택 가능한 사진 수
            intent.putExtra("cnt", 20 - photoItems.size)
            galleryLauncher.launch(intent)
        }
    }
    // endregion

    /**
     *
     * 첨부 파일 아이콘 visible 설정
     *
     */
    fun refreshAttachAndGalleryBadges() {
        val binding = getBinding()
        // The badge count and the icon tint are both driven by list size. A non-empty list tints
        // the icon with the accent color, and an empty one uses grey.
        getBinding().tvAttachBadge.run {
            UIUtils.setTextViewVisibleByCount(this, attachFileItems.size.toString())
        }
        binding.ivAttach.run {
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (attachFileItems.isNotEmpty()) {
                        R.color.color_6449FC
                    } else {
                        R.color.color555555
                    }
                )
            )
        }

        getBinding().tvGalleryBadge.run {
            UIUtils.setTextViewVisibleByCount(this, photoItems.size.toString())
        }
        binding.ivGallery.run {
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (photoItems.isNotEmpty()) {
                        R.color.color_6449FC
                    } else {
                        R.color.color555555
                    }
                )
            )
        }
    }

    /**
     *
     * sub-task 리스트 json 형태로 변환하여 담아두기
     *
     */
    fun buildSubTaskJsonArray(isEdit: Boolean = false): JSONArray {
        return JSONArray().apply {
            getViewModel().subTaskDataProvider.subTaskItemData.forEach {
                if (it.VIEW_TYPE == "0") {
                    // Sub-task rows whose view type is "0" are serialized only when TASK_NM is
                    // non-empty. In edit mode the extra TASK_SRNO-or-name test adds nothing,
                    // because a non-empty name already satisfies it. Rows with a blank name are
                    // always dropped.
                    if ((!isEdit ||
                                (isEdit &&
                                        (it.TASK_SRNO.isNotEmpty() || it.TASK_NM.isNotEmpty())))
                        && it.TASK_NM.isNotEmpty()
                    ) {
                        PrintLog.printSingleLog("sds", "getSubTaskJSONArray getSTTS >> ${it.STTS}")
                        // Each worker becomes an object with only id, name and profile photo. An
                        // empty WORKER_REC yields an empty array, never a missing key.
                        val subTaskWorkerArray = JSONArray().apply {
                            it.WORKER_REC.forEach { worker ->
                                put(JSONObject().apply {
                                    put("WORKER_ID", worker.WORKER_ID)
                                    put("WORKER_NM", worker.WORKER_NM)
                                    put("WORKER_PRFL_PHTG", worker.WORKER_PRFL_PHTG)
                                })
                            }
                        }
                        put(JSONObject().apply {
                            // TASK_SRNO is sent only when editing. A new sub-task has no serial
                            // number yet, so the key is omitted entirely rather than sent empty.
                            if (isEdit) put("TASK_SRNO", it.TASK_SRNO)
                            put("TASK_NM", it.TASK_NM)
                            put("START_DT", it.START_DT)
                            put("END_DT", it.END_DT)
                            put("STTS", it.STTS)
                            // SECTION_SRNO is filled from STTS, the same value as the line above,
                            // so both keys always carry an identical status string.
                            put("SECTION_SRNO", it.STTS)
                            put("PROGRESS", it.PROGRESS)
                            put("PRIORITY", it.PRIORITY)
                            put("COLABO_SRNO", it.COLABO_SRNO)
                            put("COLABO_COMMT_SRNO", it.COLABO_COMMT_SRNO)
                            put("WORKER_REC", subTaskWorkerArray)
                        })
                    }
                }
            }


        }


    }

    /**
     *
     * 종료일 화면에 보여 주기
     *
     */
    fun updateFinishDateView() {
        getBinding().tvSelectedFinishDate.run {
            getTag(R.id.dates)?.toString()?.let { finishDate ->
                val date = finishDate.takeIf { it.isNotEmpty() && it.length >= 8 } ?: return@let
                // The elapsed minutes from the finish date to now choose the color. A negative
                // value means the deadline is still ahead and uses the default color, while zero
                // or positive uses the deadline color.
                val elapsed = FormatUtil.doDiffOfMinute(date, FormatUtil.getNowTime_yyyyMMddHHmm())

                val format: DateFormatUtil.FormatType =
                    if (date.length > 8) DateFormatUtil.FormatType.DateDayDotTime() else DateFormatUtil.FormatType.DateDay()

                val dateTxt = DateFormatUtil.Builder()
                    .inputDateTime(date)
                    .formatType(format)
                    .context(requireContext())
                    .build()
                    .getTranslatedTime()

                // Korean and Japanese put the label after the date, and all other languages put it
                // before the date with a dash.
                text = if (!LanguageUtil.isFlowLanguageKorea(requireContext())
                    && !LanguageUtil.isFlowLanguageJapan(requireContext())
                ) "${getString(R.string.COMM_A_021)} - $dateTxt" else {
                    "$dateTxt ${getString(R.string.COMM_A_021)}"
                }

                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (elapsed < 0) R.color.task_default_date_color
                        else R.color.task_deadline_date_color
                    )
                )

                // A completed task overrides the deadline color and strikes the text through.
                // Other states clear only the strike-through bit, leaving the other paint flags
                // intact.
                if (getViewModel().taskStatus == WriteTaskStateType.COMPLETE.value) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_complete_date_color
                        )
                    )
                } else {
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                show()
                // The start date is refreshed only when a valid finish date is shown. If there is
                // no finish date, the start date view is not updated from here.
                updateStartDateView()
            }
        }
    }

    /**
     *
     * 시작일 화면에 보여 주기
     *
     */
    fun updateStartDateView() {
        getBinding().tvSelectedStartDate.run {
            // The same rules apply here as for the finish date: a minimum length of 8 and time
            // shown when longer. The start date always uses the default color, because it has no
            // deadline coloring.
            getTag(R.id.dates)?.toString()?.let { startDate: String ->
                val date: String = startDate.takeIf { it.isNotEmpty() && it.length >= 8 }
                    ?: return@let

                val format: DateFormatUtil.FormatType =
                    if (date.length > 8) DateFormatUtil.FormatType.DateDayDotTime() else DateFormatUtil.FormatType.DateDay()

                val dateTxt: String = DateFormatUtil.Builder()
                    .inputDateTime(date)
                    .formatType(format)
                    .context(requireContext())
                    .build()
                    .getTranslatedTime()

                text =
                    if (!LanguageUtil.isFlowLanguageKorea(requireContext())
                        && !LanguageUtil.isFlowLanguageJapan(requireContext())
                    ) "${getString(R.string.TASK_A_052)} - $dateTxt" else {
                        "$dateTxt ${getString(R.string.TASK_A_052)}"
                    }
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.task_default_date_color)
                )

                if (getViewModel().taskStatus == WriteTaskStateType.COMPLETE.value) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_complete_date_color
                        )
                    )
                } else {
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                show()
            }
        }
    }

    /**
     *
     * 선택된 업무 우선 순위 화면에 보여 주기
     *
     */
    fun updateTaskPriority(priority: String) {
        val binding: FragmentWriteTaskBinding = getBinding()

        getViewModel().taskPriority = priority

        // An empty priority clears the selection display. A non-empty value that matches none of
        // the four types shows the selected layout without changing its icon or text.
        if (priority.isEmpty()) {
            binding.tvSelectTaskPriority.show()
            binding.llSelectedTaskPriority.hide()
        } else {
            binding.tvSelectTaskPriority.hide()
            binding.llSelectedTaskPriority.show()

            when (priority) {
                WriteTaskPriorityType.LOW.value -> {
                    binding.ivTaskPriority.run {
                        setBackgroundResource(R.drawable.ic_priority_low)
                    }
                    binding.tvTaskPriority.run {
                        this.text = getString(R.string.POSTDETAIL_A_060)
                    }
                }

                WriteTaskPriorityType.NORMAL.value -> {
                    binding.ivTaskPriority.run {
                        setBackgroundResource(R.drawable.ic_priority_normal)
                    }
                    binding.tvTaskPriority.run {
                        this.text = getString(R.string.POSTDETAIL_A_061)
                    }
                }

                WriteTaskPriorityType.HIGH.value -> {
                    binding.ivTaskPriority.run {
                        setBackgroundResource(R.drawable.ic_priority_high)
                    }
                    binding.tvTaskPriority.run {
                        this.text = getString(R.string.POSTDETAIL_A_062)
                    }
                }

                WriteTaskPriorityType.VERY_HIGH.value -> {
                    binding.ivTaskPriority.run {
                        setBackgroundResource(R.drawable.ic_priority_urgent)
                    }
                    binding.tvTaskPriority.run {
                        this.text = getString(R.string.POSTDETAIL_A_063)
                    }
                }
            }
        }
    }
}
