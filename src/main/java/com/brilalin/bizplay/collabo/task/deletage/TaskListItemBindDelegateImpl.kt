/*
 * Binds one task row from a TaskListItem into its view binding, and turns row clicks into a
 * task-detail Intent or a status-change callback. bindTaskListItem resets the status labels and
 * colors, then styles the row from the item's PRIORITY, END_DT and STTS codes. It finishes by
 * setting the task name with searchWord highlighted. The styling runs inside one try block, while
 * the click listeners are attached after it. Opening the detail always sends an update event
 * through TaskEventBus before the Intent goes to the caller.
 */
package com.brilalin.bizplay.collabo.task.deletage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.TaskEventBus
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType
import com.brilalin.bizplay.collabo.databinding.TaskListItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.setStrike
import com.brilalin.bizplay.collabo.visibilityVarargView
import com.brilalin.bizplay.collabo.applyVarargSetTextColor
import com.brilalin.sws.comm.debug.PrintLog

/**
 * isProject controls whether the detail screen is asked to show the project name, and isSearchMode
 * changes what a tap on the task box does; both are fixed for the life of the delegate.
 */
class TaskListItemBindDelegateImpl(
    private val isProject: Boolean,
    private val isSearchMode: Boolean
): TaskListItemBindDelegate {

    /**
     * Set from outside before binding; an empty value turns highlighting off, and matching is
     * case-sensitive because indexOf is called without ignoreCase.
     */
    override var searchWord: String = ""


    /**
     * Returns a plain SpannableString when either the text or searchWord is empty; otherwise each
     * match found by the loop gets a dark foreground, bold style and yellow background over
     * exactly searchWord.length characters.
     */
    private fun highlightSearchWord(text: String): Spannable {
        if (text.isEmpty() || searchWord.isEmpty() ) return SpannableString(text)

        val spannable = SpannableString(text)
        var index = -1
        // index starts at -1, so the first search begins at 0; for text "plan a plan" and word
        // "plan", spans land on 0..4 and 7..11, and the loop stops when indexOf returns -1.
        while (text.indexOf(searchWord, index + 1).also { index = it } != -1) {

            // Fresh span objects are made for every match because setting the same span instance
            // again on a Spannable moves it instead of adding a second copy.
            val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
            val yellowSpan: BackgroundColorSpan = BackgroundColorSpan(Color.parseColor("#FFF171"))
            val blacktextSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#333333"))

            spannable.setSpan(
                blacktextSpan,
                index,
                index + searchWord.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                boldSpan,
                index,
                index + searchWord.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                yellowSpan,
                index,
                index + searchWord.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            index++
        }
        return spannable
    }

    override fun bindTaskListItem(
        binding: TaskListItemBinding,
        item: TaskListItem,
        adapterPosition: Int,
        onTaskStatusChange: (TaskListItem) -> Unit,
        onItemClick: (Intent) -> Unit
    ) {
        val context = binding.root.context
        try {

            // The plain name is set first so the row shows the right text even if later styling
            // throws; the highlighted version replaces it at the end of the try block.
            binding.tvTaskName.setText(item.TASK_NM)
            binding.tvTaskName.setTextColor(Color.parseColor("#333333"))

            // 서브테스크 업무의 수량.
            if (!TextUtils.isEmpty(item.SUBTASK_CNT) && item.SUBTASK_CNT.toInt() > 0) {
                binding.tvSubTaskCount.setText(item.SUBTASK_CNT)
                binding.llSubTaskCount.show()
            } else {
                binding.llSubTaskCount.hide()
            }
            // An empty END_DT hides both the date and its vertical divider, so the overdue
            // coloring below is skipped for undated tasks.
            binding.tvTaskDate.visibility = if( item.END_DT == "" ) View.GONE else View.VISIBLE
            binding.viewPriorityVertical.visibility = if( item.END_DT == "" ) View.GONE else View.VISIBLE

            binding.tvTaskDate.setText(FormatUtil.getFinishDate(context, item.END_DT))
            //delayed 일정 계산.
            if (binding.tvTaskDate.visibility == View.VISIBLE) {

                // A negative minute difference between END_DT and the current yyyyMMddHHmm time
                // paints the date gray; zero or positive paints it red.
                val diff = FormatUtil.doDiffOfMinute(item.END_DT, FormatUtil.getNowTime_yyyyMMddHHmm())
                if (diff < 0) {
                    binding.tvTaskDate.setTextColor(Color.parseColor("#999999"));
                } else {
                    binding.tvTaskDate.setTextColor(Color.parseColor("#FF3434"));
                }
            }

            // An empty PRIORITY hides the priority block; a value matching none of the four types
            // leaves its text and icon unchanged.
            binding.rlTaskPriority.visibility = if( item.PRIORITY == "" ) View.GONE else View.VISIBLE

            //중요도.
            if (item.PRIORITY == WriteTaskPriorityType.LOW.value) {
                // LOW uses the same icon whether or not the task is complete, unlike the other
                // three levels, which switch to a completed icon when STTS is "2".
                binding.tvTaskPriority.setText(context.getString(R.string.POSTDETAIL_A_060))
                binding.ivPriority.setImageResource(R.drawable.ic_priority_low)
                if (item.STTS != "2") binding.tvTaskPriority.setTextColor(Color.parseColor("#555555"))

            } else if (item.PRIORITY == WriteTaskPriorityType.NORMAL.value) {

                binding.tvTaskPriority.setText(context.getString(R.string.POSTDETAIL_A_061))
                if (item.STTS == "2") {
                    binding.ivPriority.setImageResource(R.drawable.ic_priority_normal_complete)
                } else {
                    binding.ivPriority.setImageResource(R.drawable.ic_priority_normal)
                    binding.tvTaskPriority.setTextColor(Color.parseColor("#555555"))
                }

            } else if (item.PRIORITY == WriteTaskPriorityType.HIGH.value) {

                binding.tvTaskPriority.setText(context.getString(R.string.POSTDETAIL_A_062))
                if (item.STTS == "2") {
                    binding.ivPriority.setImageResource(R.drawable.ic_arrow_completed)
                } else {
                    // For an open HIGH task the date turns red here, overriding the gray chosen
                    // from the minute difference above.
                    binding.ivPriority.setImageResource(R.drawable.ic_priority_high)

                    binding.tvTaskPriority.setTextColor(Color.parseColor("#555555"))
                    //하이에 한해 date color red
                    binding.tvTaskDate.setTextColor(Color.parseColor("#FF3434"))
                }
            } else if (item.PRIORITY == WriteTaskPriorityType.VERY_HIGH.value) {

                binding.tvTaskPriority.setText(context.getString(R.string.POSTDETAIL_A_063))
                if (item.STTS == "2") {
                    binding.ivPriority.setImageResource(R.drawable.ic_priority_urgent_complete)
                } else {
                    binding.ivPriority.setImageResource(R.drawable.icon_priority_urgent)
                    binding.tvTaskPriority.setTextColor(Color.parseColor("#555555"))
                }
            }

            // Completed tasks always end with gray priority text, whatever color the branches
            // above picked.
            if (item.STTS == "2") {
                binding.tvTaskPriority.setTextColor(Color.parseColor("#AAAAAA"))
            }

            //------------------------------------------------------------------------------
            // 상태 5개.
            //------------------------------------------------------------------------------

            View.GONE.visibilityVarargView(
                binding.tvTaskSttsRequest,
                binding.tvTaskSttsProgress,
                binding.tvTaskSttsFeedback,
                binding.tvTaskSttsComplete,
                binding.tvTaskSttsHold
            )

            // All five labels, the strike and the icon tints are reset before the status switch so
            // styles from an earlier bind of this binding do not carry over; an STTS outside
            // "0"–"4" leaves every label hidden and the background unchanged.
            setStrike(binding.tvTaskName, false)
            binding.ivSubTaskCount.setColorFilter(Color.parseColor("#555555"))
            binding.tvSubTaskCount.setTextColor(Color.parseColor("#555555"))
            binding.ivPriority.setColorFilter(null)
            //진행 상태.
            when (item.STTS) {
                "0" -> {
                    binding.rlTaskBox.setBackgroundResource(R.drawable.shape_request_task_round_box)
                    binding.tvTaskSttsRequest.show()
                }
                "1" -> {
                    binding.rlTaskBox.setBackgroundResource(R.drawable.shape_progress_task_round_box)
                    binding.tvTaskSttsProgress.show()
                }
                "2" -> {
                    binding.rlTaskBox.setBackgroundResource(R.drawable.shape_done_task_round_box)
                    binding.tvTaskSttsComplete.show()
                    //완료일 경우 style 변경
                    setStrike(binding.tvTaskName, true)
                    applyVarargSetTextColor(
                        Color.parseColor("#aaaaaa"),
                        binding.tvTaskName,
                        binding.tvTaskDate,
                        binding.tvSubTaskCount,
                        binding.tvTaskPriority
                    )
                    binding.ivSubTaskCount.setColorFilter(Color.parseColor("#aaaaaa"))
                    binding.ivPriority.setColorFilter(Color.parseColor("#aaaaaa"))

                }
                "3" -> {
                    // Hold greys the same texts and icons as complete but leaves the name without
                    // a strike.
                    binding.rlTaskBox.setBackgroundResource(R.drawable.shape_hold_task_round_box)
                    binding.tvTaskSttsHold.show()
                    applyVarargSetTextColor(
                        Color.parseColor("#aaaaaa"),
                        binding.tvTaskName,
                        binding.tvTaskDate,
                        binding.tvSubTaskCount,
                        binding.tvTaskPriority
                    )
                    binding.ivSubTaskCount.setColorFilter(Color.parseColor("#aaaaaa"))
                    binding.ivPriority.setColorFilter(Color.parseColor("#aaaaaa"))
                }

                "4" -> { //feedback
                    binding.rlTaskBox.setBackgroundResource(R.drawable.shape_feedback_task_round_box)
                    binding.tvTaskSttsFeedback.show()
                }
            }

            //중요도, 마감일 모두 없을 시 visibility GONE
            if( item.PRIORITY == "" && item.END_DT == "" ) {
                binding.rlTaskPriorityDate.hide()
            } else {
                binding.rlTaskPriorityDate.show()
            }

            // The highlight is applied after the status colors, so its dark foreground span shows
            // over the gray name of a completed or held task.
            binding.tvTaskName.text = highlightSearchWord(item.TASK_NM)

        } catch (e: Exception) {
            // Any exception in the styling is only logged, leaving the row partly styled; the
            // click listeners below are still attached because they sit outside the try.
            PrintLog.printException(e)
        }

        // A negative adapterPosition makes the tap do nothing. In search mode a tap on the box
        // opens the detail; otherwise it hands the item to onTaskStatusChange.
        binding.rlTaskBox.setOnClickListener {
            //position check
            if (adapterPosition >= 0) {

                if (isSearchMode) openTaskDetail(context!!, item, adapterPosition, onItemClick)
                else onTaskStatusChange(item)

            }
        }

        // A tap on the root view opens the detail in both modes.
        binding.rlRootView.setOnClickListener {
            if (adapterPosition >= 0) {
                openTaskDetail(context!!, item, adapterPosition, onItemClick)
            }
        }
    }

    /**
     * Builds the detail Intent without a target component, leaving the launch to onItemClick. The
     * event is sent first, and a null TASK_SRNO throws at the non-null assertion before any Intent
     * is built.
     */
    fun openTaskDetail(
        context: Context,
        item: TaskListItem,
        adapterPosition: Int,
        onItemClick: (Intent) -> Unit
    ) {
        val taskSrno = item.TASK_SRNO
        // The event carries the task number and the row position, so listeners can update that
        // row.
        TaskEventBus.sendUpdateTaskDataEvent(taskSrno!!, adapterPosition)


        val extra = Extra_PostDetailView(context)
        // Inside a project the name is hidden ("N"); elsewhere it is shown ("Y").
        extra.Param.setShowProjectName((if (isProject) "N" else "Y"))
        extra.Param.setCollaboSrNo(item.COLABO_SRNO)
        extra.Param.setCollaboPostSrno(item.COLABO_COMMT_SRNO)
        extra.Param.setShowSoftkeyboardYN("N")
        extra.Param.setStackFromBottom(false)

        // Only the extras bundle from Extra_PostDetailView is copied onto the otherwise empty
        // Intent.
        val intent = Intent()
        intent.putExtras(extra.bundle)

        onItemClick(intent)
    }
}
