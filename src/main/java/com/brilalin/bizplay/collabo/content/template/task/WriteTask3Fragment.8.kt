package com.brilalin.bizplay.collabo.content.template.task

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.custom.library.ui.CustomDatePicker
import com.ui.screen.popup.ai.AiReviewPopupActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemMoveListener
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemStateChangedListener
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3Binding
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class WriteTask3Fragment : Hilt_WriteTask3Fragment<FragmentWriteTask3Binding>(), TaskSettingCallback,
    SubTaskListAdapter.SubTaskListener {
    @Inject
    lateinit var imm: InputMethodManager

    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory

    private var adapterWrite3File: AttachFileListAdapter? = null

    lateinit var subTaskListAdapter : SubTaskListAdapter

    fun launchAiReviewPopup() {
        startActivity(Intent(requireActivity(), AiReviewPopupActivity::class.java))
    }

    fun showWithSlideDownAnimation(view: View) {
        view.show()
        val slideDown = AnimationUtils.loadAnimation(requireContext(), R.anim.task_slide_down_show)
        view.startAnimation(slideDown)
    }

    fun updateFinishDateView() {
        if (binding.tvSelectedFinishDate.getTag(R.id.dates) == null) {
            return
        }

        // The date tag holds a compact yyyyMMdd string, optionally followed by a time; anything
        // shorter than 8 characters is left as is and the view keeps its previous text.
        val date = binding.tvSelectedFinishDate.getTag(R.id.dates).toString()
        if (TextUtils.isEmpty(date) || date.length < 8) {
            return
        }

        if (TextUtils.isEmpty(date)) {
            binding.tvSelectedFinishDate.hide(true)
        } else {
            // A negative difference picks the default colour and zero or above picks the deadline
            // colour, so the sign convention of doDiffOfDate decides which dates are flagged.
            val sn = FormatUtil.doDiffOfDate(date, FormatUtil.getNowTime_yyyyMMdd())

            val strTime = DateFormatUtil.Builder()
                .inputDateTime(date)
                .formatType(
                    if (date.length > 8) {
                        DateFormatUtil.FormatType.DateDayDotTime()
                    } else {
                        DateFormatUtil.FormatType.DateDay()
                    }
                )
                .context(requireContext())
                .build().getFormattedTime()

            binding.tvSelectedFinishDate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (sn < 0L) {
                        R.color.task_default_date_color
                    } else {
                        R.color.task_deadline_date_color
                    }
                )
            )

            // Korean and Japanese put the label after the date; other languages put it first with
            // " - " between, e.g. label + " - " + formatted date.
            binding.tvSelectedFinishDate.text =
                if (LanguageUtil.isFlowLanguageKorea(requireContext()) || LanguageUtil.isFlowLanguageJapan(requireContext())) {
                    strTime + getString(R.string.COMM_A_021)
                } else {
                    getString(R.string.COMM_A_021) + " - " + strTime
                }

            // The completed status overrides the deadline colour chosen above and strikes the text
            // through; other statuses clear only the strike-through bit and keep the other paint
            // flags.
            if (viewModel.taskStatus == WriteTaskStateType.COMPLETE.value) {
                binding.tvSelectedFinishDate.paintFlags =
                    binding.tvSelectedFinishDate.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvSelectedFinishDate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.task_complete_date_color))
            } else {
                binding.tvSelectedFinishDate.paintFlags =
                    binding.tvSelectedFinishDate.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }

            binding.tvSelectedFinishDate.show()
        }
        // The start date is refreshed after the finish date, so a status change through
        // updateTaskStatus restyles both dates; the early returns above skip this refresh.
        updateStartDateView()
    }

    fun ProgressBar.updateTaskProgress(rate : Int) {
        PrintLog.printSingleLog("dev", " rate>>> $rate")
        viewModel.taskProgress = rate.toString()

        // Animates from the bar's current progress to the new rate over 500 ms, slowing towards
        // the end.
        val anim = ObjectAnimator.ofInt(this, "progress", rate)
        anim.duration = 500
        anim.interpolator = DecelerateInterpolator()
        anim.start()

        binding.taskProgressBar.progressDrawable =
            ContextCompat.getDrawable(requireContext(), if(rate == 100 ){
                R.drawable.task_progress_complete_new
            } else {
                R.drawable.task_progress_new
            })
        binding.tvTaskProgress.text = String.format(getString(R.string.WTASK_A_017), rate.toString())
        binding.tvTaskProgress.setTextColor(ContextCompat.getColor(requireContext(), if(rate == 100 ){
            R.color.task_progress_text_complete_color
        } else {
            R.color.task_progress_text_color
        })
        )

        // Once a rate is set, the placeholder prompt is hidden and the progress row is shown.
        binding.tvSelectTaskProgressStatus.hide()
        binding.llSelectTaskProgressStatus.show()

    }

    override fun getFragmentTagName(): String {
        return "WriteTask3Fragment"
    }

    fun updateStartDateView() {
        if (binding.tvSelectedStartDate.getTag(R.id.dates) == null) {
            return
        }
        val date = binding.tvSelectedStartDate.getTag(R.id.dates).toString()
        if (TextUtils.isEmpty(date) || date.length < 8) {
            return
        }
        if (TextUtils.isEmpty(date)) {
            binding.tvSelectedStartDate.hide(true)
        } else {
            val strTime = DateFormatUtil.Builder()
                .inputDateTime(date)
                .formatType(
                    if (date.length > 8) {
                        DateFormatUtil.FormatType.DateDayDotTime()
                    } else {
                        DateFormatUtil.FormatType.DateDay()
                    }
                )
                .context(requireContext())
                .build().getFormattedTime()
            binding.tvSelectedStartDate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.task_default_date_color
                )
            )
            binding.tvSelectedStartDate.text =
                if (LanguageUtil.isFlowLanguageKorea(requireContext()) || LanguageUtil.isFlowLanguageJapan(requireContext())) {
                    strTime + getString(R.string.TASK_A_052)
                } else {
                    getString(R.string.TASK_A_052) + " - " + strTime
                }

                // The strike-through flag is derived from the finish date view's paint flags, so
                // the start date takes on whatever other flags that view has.
                if (viewModel.taskStatus == WriteTaskStateType.COMPLETE.value) {
                    binding.tvSelectedStartDate.paintFlags =
                    binding.tvSelectedFinishDate.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvSelectedStartDate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.task_complete_date_color
                    )
                )
            } else {
                binding.tvSelectedStartDate.paintFlags =
                    binding.tvSelectedFinishDate.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }

            binding.tvSelectedStartDate.show()
        }
    }

    fun showSubTaskFinishDatePicker(subTaskDate: String?, itemPosition: Int) {
        // A missing or shorter than 8 character date opens the picker on today, taking the first 8
        // characters of the current date time.
        val tempDate = if (subTaskDate.isNullOrEmpty() || subTaskDate.length < 8) {
            Convert.ComDate.currDateTime().substring(0, 8)
        } else {
            subTaskDate
        }
        // Whether the picker offers a time is decided from the raw date before conversion to local
        // time.
        val hasTime = tempDate.length > 8
        // Falls back to an empty date when the conversion to local time fails
        val localDate = runCatching {
            DateFormatUtil.getGlobalToLocalDate(tempDate)
                .substring(0, if (tempDate.length > 8) 12 else 8)
        }.getOrDefault("")
        val onDatePickListener = object : CustomDatePicker.OnDatePickListener {
            override fun onDatePick(date: String) {
                setSubTaskFinishDate(date, itemPosition)
            }
        }
        val newPicker = createDatePicker(
            yyyymmddhhmm = localDate,
            hasTime = hasTime,
            listener = onDatePickListener
        )
        newPicker.show(requireActivity().supportFragmentManager)
    }

    override fun hideProgress() {
        binding.progress.hide()
    }



    fun setSubTaskFinishDate(dateTime: String, itemPosition: Int) {
        // An unknown position leaves the data unchanged but the list is still redrawn.
        viewModel.subTaskDataProvider.getItem(itemPosition)?.END_DT = dateTime
        subTaskListAdapter.notifyDataSetChanged()
    }

    fun showTaskDatePicker(isStartDate: Boolean) {

        val selectedStartDate = if (isStartDate) {
            if (binding.tvSelectedStartDate.getTag(R.id.dates)  != null) {
                binding.tvSelectedStartDate.getTag(R.id.dates).toString()
            } else {
                ""
            }
        } else {
            if (binding.tvSelectedFinishDate.getTag(R.id.dates) != null) {
                binding.tvSelectedFinishDate.getTag(R.id.dates).toString()
            } else {
                ""
            }
        }

        // -1 marks the task's own dates rather than a sub task's.
        showTaskDatePickerDialog(isStartDate, selectedStartDate, -1)
    }


    fun setSubTaskStartDate(dateTime: String, itemPosition: Int) {
        viewModel.subTaskDataProvider.getItem(itemPosition)?.START_DT = dateTime
        subTaskListAdapter.notifyDataSetChanged()
    }

    fun showTaskDatePickerDialog(isStartDate:Boolean, selectedDate: String?, itemPosition: Int) {
        // Unlike the sub task picker, an empty-but-non-null date of 8 or more characters is taken
        // as is, and no conversion to local time is made.
        var tempDate = if (selectedDate == null || selectedDate.length < 8) {
            Convert.ComDate.currDateTime().substring(0, 8)
        } else {
            selectedDate
        }
        // A negative item position means the dates of the task itself, otherwise a sub task's
        val onDatePickListener = object : CustomDatePicker.OnDatePickListener {
            override fun onDatePick(date: String) {
                if (itemPosition < 0) {
                    if (isStartDate) {
                        binding.tvSelectedStartDate.setTag(R.id.dates, date)
                        updateStartDateView()
                    } else {
                        binding.tvSelectedFinishDate.setTag(R.id.dates, date)
                        updateFinishDateView()
                    }
                } else if (isStartDate) {
                    setSubTaskStartDate(date, itemPosition)
                } else {
                    setSubTaskFinishDate(date, itemPosition)
                }
            }
        }
        val newPicker = createDatePicker(
            yyyymmddhhmm = tempDate,
            hasTime = tempDate.length > 8,
            listener = onDatePickListener
        )
        newPicker.show(requireActivity().supportFragmentManager)
    }

    fun updateTaskStatus(userChoiceStatus: String) {
        // An empty choice keeps the current status and only redraws it, which updateFinishDateView
        // needs after dates change.
        if (userChoiceStatus.isNotEmpty()) {
            viewModel.taskStatus = userChoiceStatus
        }

        // A status matching none of the known values leaves the icon and label untouched.
        when (viewModel.taskStatus) {
            WriteTaskStateType.REQUEST.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_request)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_008)
            }

            WriteTaskStateType.PROGRESS.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_progress)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_009)
            }

            WriteTaskStateType.COMPLETE.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_complete)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_011)
            }

            WriteTaskStateType.HOLD.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_hold)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_012)
            }
            WriteTaskStateType.FEEDBACK.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_feedback)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_010)
            }
        }
        // The dates depend on the status for their colour and strike-through, so they are redrawn
        // after every status change.
        updateFinishDateView()
    }


    fun getItemMoveListener() = object : OnItemMoveListener {
        override fun onItemMove(
            holder: WriteTask3AttachFileAdapter.ViewHolder,
            dragFrom: Int,
            dragTo: Int
        ) {

            // Works on a copy so the swap does not touch the list backing the adapter until
            // initData replaces it.
            val prevItemList = presentFileList.mDataset.toMutableList()

            // 스왑 로직
            Collections.swap(prevItemList, dragFrom, dragTo)
            this@WriteTask3Fragment.presentFileList.initData(prevItemList.toMutableList())
            this@WriteTask3Fragment.adapterWrite3File?.updateAllData(presentFileList)
            // notifyItemMoved is used instead of a full refresh so the drag animation keeps
            // running.
            this@WriteTask3Fragment.adapterWrite3File?.notifyItemMoved(dragFrom, dragTo)
        }
    }

    fun getItemStateChangedListener() = OnItemStateChangedListener {
            holder, customState ->
        setItemBackground(this, holder, customState)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        showBackConfirmDialog() //화살표 백버튼


    }

    override fun onChangedSubTaskItem() {
        // Zero items clears the count text and hides the remove all action instead of showing "0".
        val size = viewModel.subTaskDataProvider.subTaskItemData.size.takeIf { it > 0 }

        if(size != null) {
            binding.tvSubTaskCount.text = size.toString()
            binding.tvSubTaskRemoveAll.show()
        } else {
            binding.tvSubTaskCount.text = ""
            binding.tvSubTaskRemoveAll.hide()
        }

    }
}
