package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.strikeEnabled
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil.FormatType
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostViewLayout(
    @JvmField val context: Context
) : Hilt_PostViewLayout(), SubTaskListAdapter.SubTaskListener
{
    @JvmField
    var subTaskEventListener: SubTaskEventListener? = null

    @JvmField
    var postViewItem: PostViewItem? = null

    @JvmField
    var subTaskDataProvider: SubTaskDataProvider? = null

    @JvmField
    var offset: Float = 0f

    @JvmField
    var endDate: String = ""

    override fun onGuestLimitPopup() {
        UIUtils.showRestrictionView(context, context.getString(R.string.UPGRADE_A_082), context.getString(R.string.UPGRADE_A_083))
    }

    override fun onInsertSubTaskItem(subTaskItem: SubTaskItem) {
        // subTaskDataProvider must be assigned before this callback fires.
        insertSubTaskItem(subTaskItem, subTaskDataProvider!!)

        UIUtils.CollaboToast.makeText(context, R.string.WTASK_A_039, Toast.LENGTH_SHORT).let {
            it.show()
        }
    }

    override fun onMessageSubTaskItem(message: String) {
        UIUtils.CollaboToast.makeText(context, message, Toast.LENGTH_SHORT).let {
            it.show()
        }
    }

    override fun onTouchSubTaskItem(position: Int, editText: EditText) {
        PrintLog.printSingleLog("sds", "onTouchSubTaskItem // position >> $position")
        
        // Handler() binds to the calling thread's Looper. The keyboard opens 100 ms later, while
        // the scroll request below runs at once.
        val handler = Handler()
        val runnable = Runnable {
            showSoftKeyboard(this, editText)
        }
        handler.postDelayed(runnable, 100)
        subTaskEventListener?.onScreenScroll(getPostViewBinding().layoutSubtaskList)
    }

    override fun onScrollToPosition() {
        subTaskEventListener?.onScreenScroll(getPostViewBinding().layoutSubtaskList)
    }
    /*
     * 할일 종료일 노출
     */
    fun bindFinishDate(binding: CommPostViewLayoutTaskDetailBinding?) {
        if(binding == null) {
            return
        }
        // An empty or missing end date returns here, so neither the date row nor bindTaskDates is
        // updated.
        if (endDate == null || endDate!!.isEmpty())
        {
            return
        }

        val finishDate = endDate
        
        // Values shorter than 8 characters are rejected before formatting. Returning here also
        // skips bindTaskDates.
        if (TextUtils.isEmpty(finishDate) || finishDate!!.length < 8) {
            return
        }

        if (TextUtils.isEmpty(finishDate)) {
            binding.llSelectedFinishDate.visibility = View.INVISIBLE
        } else {
            // This is a difference in minutes against the current time. A negative value keeps the
            // default color, and zero or above uses the deadline color.
            val itime = FormatUtil.doDiffOfMinute(finishDate, FormatUtil.getNowTime_yyyyMMddHHmm())

            // 마감일자 색상 변경
            // 기본
            if (itime < 0) {
                binding.tvSelectedFinishDate.setTextColor(ContextCompat.getColor(context, R.color.task_default_date_color))
            }
            // 오늘날짜
            else if (itime == 0L) {
                binding.tvSelectedFinishDate.setTextColor(ContextCompat.getColor(context, R.color.task_deadline_date_color))
            }
            // 마감일자 초과
            else {
                binding.tvSelectedFinishDate.setTextColor(ContextCompat.getColor(context, R.color.task_deadline_date_color))
            }

            // 할일 상태 완료
            if (postViewItem!!.TASK_REC[0].STTS == "2") {
                binding.tvSelectedFinishDate.strikeEnabled(true)
                binding.tvSelectedFinishDate.setTextColor(ContextCompat.getColor(context, R.color.task_complete_date_color))
            }
            // 할일 상태 취소
            else if (postViewItem!!.TASK_REC[0].STTS == "3") {
                // This clears any strike left on the view, so only a completed task shows
                // struck-through text.
                binding.tvSelectedFinishDate.strikeEnabled(false)
                binding.tvSelectedFinishDate.setTextColor(ContextCompat.getColor(context, R.color.task_complete_date_color))
            }
            // 할일 상태(진행,대기)
            else {
                binding.tvSelectedFinishDate.strikeEnabled(false)
            }

            val type: FormatType
            // Exactly 8 characters means a date with no time, so it gets a day-only format. Longer
            // values include the time.
            if (finishDate.length == 8) {
                type = FormatType.DateDay()
            }
            else {
                type = FormatType.DateDayDotTime()
            }

            val builder =
                DateFormatUtil.Builder()
                    .inputDateTime(finishDate)
                    .formatType(type)
                    .context(getContext())
            val dateFormatUtil = builder.build()
            val time = dateFormatUtil.formattedTime
            // Korean and Japanese put the label after the date. Other languages put it first,
            // separated by a dash.
            binding.tvSelectedFinishDate.text =
            if (LanguageUtil.isFlowLanguageKorea(getContext()) || LanguageUtil.isFlowLanguageJapan(getContext())) {
                String.format("%s %s", time, getContext().getString(R.string.COMM_A_021))
            }
            else {
                String.format("%s - %s", getContext().getString(R.string.COMM_A_021), time)
            }
            binding.llSelectedFinishDate.visibility = View.VISIBLE

        }

        bindTaskDates(binding)
    }

}
