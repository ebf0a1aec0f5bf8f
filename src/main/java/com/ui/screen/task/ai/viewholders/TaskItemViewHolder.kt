/*
 * Binds one row of an AI task list, which shows either a task card or a "more results" row
 * depending on the item's subtype. For a task it turns the raw string fields (priority, end date,
 * subtask count, status code) into visibility, text, icons and colours. The `Stts` enum maps a
 * numeric status string to a badge background and title. Colours are reset on each bind before the
 * status tint is applied, so the order of steps in `onBind` matters. Clicks go through the
 * companion helpers to the two constructor callbacks.
 */
package com.ui.screen.task.ai.viewholders

import android.graphics.Color
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.ui.base.BaseVDBViewHolder
import com.ui.screen.task.ai.model.TaskListData
import com.brilalin.bizplay.collabo.applyVarargSetTextColor
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType
import com.brilalin.bizplay.collabo.databinding.ItemAiTaskItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show

import core.conf.R

/**
 * One holder serves both row kinds, so `onBind` must show one view group and hide the other each
 * time a view is recycled.
 */
class TaskItemViewHolder(
    val binding: ItemAiTaskItemBinding,
    val itemClickListener: (item: TaskListData.TaskList) -> Unit,
    val morePagingListener: () -> Unit
) : BaseVDBViewHolder<ItemAiTaskItemBinding, TaskListData>(binding) {

    // Text colour of the task name as inflated, restored on every bind.
    private val defaultTaskNameColors = binding.tvTaskName.textColors

    /**
     * The click handlers take the holder as an argument and keep no state of their own; they only
     * forward to the holder's callbacks.
     */
    companion object {
        private fun onRootViewClicked(holder: TaskItemViewHolder, item: TaskListData, view: View) {
            // The cast holds because this handler is only wired up in the `TaskList` branch of
            // `onBind`.
            holder.notifyItemClick(item as TaskListData.TaskList)
        }

        private fun onTaskBoxClicked(holder: TaskItemViewHolder, item: TaskListData, view: View) {
            holder.notifyItemClick(item as TaskListData.TaskList)
        }

        private fun onMoreResultClicked(holder: TaskItemViewHolder, view: View) {
            holder.morePagingListener.invoke()
        }
    }

    /**
     * The order of the entries is significant: `getSttsOfEnum` indexes `values()` by the numeric
     * code, so "0" is Request, "2" is Done and "4" is Feedback. `Error` carries -1 resources and
     * is filtered out before those resources are used.
     */
    enum class Stts(@DrawableRes val backResId: Int, @StringRes val title: Int) {
        Request(R.drawable.shape_request_task_round_box, R.string.PRJDETAIL_A_008),
        Progress(R.drawable.shape_progress_task_round_box, R.string.PRJDETAIL_A_009),
        Done(R.drawable.shape_done_task_round_box, R.string.PRJDETAIL_A_011),
        Hold(R.drawable.shape_hold_task_round_box, R.string.PRJDETAIL_A_012),
        Feedback(R.drawable.shape_feedback_task_round_box, R.string.PRJDETAIL_A_010),
        Error(-1, -1);

        companion object {
            // Maps a numeric status code to its entry; anything else yields Error.
            fun getSttsOfEnum(sttsStr: String): Stts {
                // The range 0..4 covers the five real entries, so "3" gives Hold, while "5", "-1"
                // or "abc" give null and then Error.
                val index = sttsStr.toIntOrNull()?.takeIf { it in 0..4 }

                return if (index != null) {
                    runCatching {
                        Stts.values()[index]
                    }.getOrElse {
                        Error
                    }
                } else Error
            }
        }
    }

    fun notifyItemClick(item: TaskListData.TaskList) {
        itemClickListener(item)
    }

    /**
     * Each view property touched in one branch is set again on every bind, because the holder may
     * have shown the other branch or a different task before.
     */
    override fun onBind(item: TaskListData) {
        binding.apply {
            val context = root.context

            if(item is TaskListData.TaskList) {
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                tvMoreResult.hide()

                gTask.show()

                val taskItem = item.taskListItem

                // An empty string means the field is absent; the date/priority block is shown if
                // either one is present.
                val hasTaskDateOrPriority = (taskItem.PRIORITY != "" || taskItem.END_DT != "")
                val hasPriority = (taskItem.PRIORITY != "")
                val hasDate = (taskItem.END_DT != "")
                // For example "0" hides the count and "3" shows it.
                val hasSubTaskCount = (taskItem.SUBTASK_CNT.isNotEmpty() && taskItem.SUBTASK_CNT.toInt() > 0)

                if (hasTaskDateOrPriority) {
                    rlTaskPriorityDate.show()
                    tvTaskDate.visibility = if(hasDate) View.VISIBLE else View.GONE
                    // The vertical divider only separates the date from the priority, so it
                    // follows the date's visibility.
                    viewPriorityVertical.visibility = if(hasDate) View.VISIBLE else View.GONE
                    rlTaskPriority.visibility = if (hasPriority) View.VISIBLE else View.GONE

                    if (hasDate) {
                        val diffMinutes =
                            FormatUtil.doDiffOfMinute(
                                taskItem.END_DT,
                                FormatUtil.getNowTime_yyyyMMddHHmm()
                            )
                        // A negative minute difference from `doDiffOfMinute` gives #999999, and
                        // anything else gives #FF3434. The HIGH branch and the Done/Hold tint
                        // below can overwrite this colour.
                        tvTaskDate.setTextColor(if (diffMinutes < 0) Color.parseColor("#999999") else Color.parseColor("#FF3434"))
                    }
                } else {
                    rlTaskPriorityDate.hide()
                }

                if (hasSubTaskCount) {
                    llSubTaskCount.show()
                    tvSubTaskCount.text = taskItem.SUBTASK_CNT
                } else {
                    llSubTaskCount.hide()
                }

                tvTaskName.text = taskItem.TASK_NM
                // The date text is set even when `tvTaskDate` is hidden.
                tvTaskDate.text = FormatUtil.getFinishDate(context, taskItem.END_DT)

                // The labelled `run` lets `return@content` leave after the first matching
                // priority; a priority that matches none of the four values sets no text or icon
                // here.
                run content@{
                    if (taskItem.PRIORITY == WriteTaskPriorityType.LOW.value) {
                        tvTaskPriority.text = context.getString(R.string.POSTDETAIL_A_060)
                        ivPriority.setImageResource(R.drawable.ic_priority_low)

                        // Status "2" is Done in `Stts`, so completed tasks skip the #555555 colour
                        // and are tinted later in the status block.
                        if (taskItem.STTS != "2") {
                            tvTaskPriority.setTextColor(Color.parseColor("#555555"))
                        }

                        return@content
                    }

                    if (taskItem.PRIORITY == WriteTaskPriorityType.NORMAL.value) {
                        tvTaskPriority.text = context.getString(R.string.POSTDETAIL_A_061)

                        if (taskItem.STTS == "2") {
                            ivPriority.setImageResource(R.drawable.ic_priority_normal_complete)
                        } else {
                            ivPriority.setImageResource(R.drawable.ic_priority_normal)
                            tvTaskPriority.setTextColor(Color.parseColor("#555555"))
                        }

                        return@content
                    }

                    if (taskItem.PRIORITY == WriteTaskPriorityType.HIGH.value) {
                        tvTaskPriority.text = context.getString(R.string.POSTDETAIL_A_062)

                        if (taskItem.STTS == "2") {
                            ivPriority.setImageResource(R.drawable.ic_arrow_completed)
                        } else {
                            ivPriority.setImageResource(R.drawable.ic_priority_high)
                            tvTaskPriority.setTextColor(Color.parseColor("#555555"))
                            // An unfinished HIGH task forces the date to #FF3434 even if the check
                            // above chose #999999.
                            tvTaskDate.setTextColor(Color.parseColor("#FF3434"))
                        }

                        return@content
                    }

                    if (taskItem.PRIORITY == WriteTaskPriorityType.VERY_HIGH.value) {
                        tvTaskPriority.text = context.getString(R.string.POSTDETAIL_A_063)

                        if (taskItem.STTS == "2") {
                            ivPriority.setImageResource(R.drawable.ic_priority_urgent_complete)
                        } else {
                            ivPriority.setImageResource(R.drawable.icon_priority_urgent)
                            tvTaskPriority.setTextColor(Color.parseColor("#555555"))
                        }

                        return@content
                    }
                }

                // Reset to the normal colours on every bind so a recycled view doesn't keep the
                // lighter Done/Hold tint.
                ivSubTaskCount.setColorFilter(Color.parseColor("#555555"))
                tvSubTaskCount.setTextColor(Color.parseColor("#555555"))
                tvTaskName.setTextColor(defaultTaskNameColors)
                ivPriority.clearColorFilter()

                run stts@{
                    // A null or empty status becomes Error and is dropped, so the badge background
                    // and title keep whatever they had before.
                    Stts.getSttsOfEnum(taskItem.STTS ?: "")
                        .takeIf { it != Stts.Error }?.let { stts ->
                            rlTaskBox.setBackgroundResource(stts.backResId)
                            tvTaskStts.text = context.getString(stts.title)

                            // This runs after the resets above, so Done and Hold rows end up with
                            // #aaaaaa text for the name, date, subtask count and priority, and
                            // #aaaaaa tints on both icons.
                            if (stts == Stts.Done || stts == Stts.Hold) {
                                val parsedColor = Color.parseColor("#aaaaaa")

                                applyVarargSetTextColor(
                                    parsedColor,
                                    tvTaskName,
                                    tvTaskDate,
                                    tvSubTaskCount,
                                    tvTaskPriority
                                )

                                ivSubTaskCount.setColorFilter(Color.parseColor("#aaaaaa"))
                                // ivPriority gets a color filter only here; it is cleared on
                                // every bind above, so a later, unfinished task is not tinted.
                                ivPriority.setColorFilter(Color.parseColor("#aaaaaa"))
                            }
                        }
                }

                // The listeners are replaced on each bind so they capture the item that is
                // currently bound, not one from an earlier recycle.
                rlRootView.setOnSingleClickListener {
                    onRootViewClicked(this@TaskItemViewHolder, item, it)
                }

                rlTaskBox.setOnSingleClickListener {
                    onTaskBoxClicked(this@TaskItemViewHolder, item, it)
                }
            }
            else {
                // Any item that is not a `TaskList` is drawn as the paging row, and tapping it
                // only calls `morePagingListener`.
                tvMoreResult.show()
                gTask.hide()

                tvMoreResult.setOnSingleClickListener {
                    onMoreResultClicked(this@TaskItemViewHolder, it)
                }
            }
        }
    }
}
