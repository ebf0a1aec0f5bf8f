/*
 * Shows a list of calendar entries of kinds G, H and T in a RecyclerView, with a date header shown
 * only on the first row of each run of equal dates. The adapter keeps its own copy of the entries.
 * That copy is filled at construction, replaced by setItemData and shrunk by removeItemData.
 * onBindViewHolder reads it, including the previous row, to lay out each row. Tapping a G or T row
 * builds detail extras and passes them as an Intent to the onClickItem callback, so the caller
 * chooses how to open them. An optional empty view is toggled by a data observer that setEmptyView
 * registers on the adapter.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.setStrike
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.Conf

import java.util.ArrayList

/**
 * activity supplies strings, the date-formatting context and the detail extras' context.
 * isShowProjectName is passed on to the detail screen as "Y" or "N".
 */
class CalendarScheduleListAdapter(
    private var activity: Activity,
    scheduleList: ArrayList<ScheduleData>?,
    private var isShowProjectName: Boolean,
    private val onClickItem: (Intent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor's list and setItemData's list are copied into this one, so later changes to
     * a caller's list do not reach the adapter until setItemData is called again.
     */
    private val scheduleList = ArrayList<ScheduleData>()

    /**
     * Null until setEmptyView receives a non-null view; while it is null, checkEmptyData does
     * nothing.
     */
    private var emptyView: View? = null
    /**
     * This observer refreshes the empty view on onChanged, as sent by notifyDataSetChanged, and on
     * removal through notifyItemRemoved.
     */
    private val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            checkEmptyData()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            checkEmptyData()
        }
    }

    /**
     * The constructor list must not be null: the !! throws before any row exists.
     */
    init {
        // 데이터 세팅
        this.scheduleList.addAll(scheduleList!!)
    }

    /**
     * Returns the same observer instance that setAdapterDataObserver registers, so a caller can
     * unregister it or pass it elsewhere.
     */
    fun getObserver(): RecyclerView.AdapterDataObserver {
        return adapterDataObserver
    }

    override fun getItemCount(): Int {
        return scheduleList.size
    }

    /**
     * Any exception thrown while binding, for example from a non-numeric WORKER_CNT in
     * bindTaskInfo, is logged here, and the row keeps whatever views were set before the throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val data = scheduleList[position]
            val calendarHolder = holder as CalendarViewHolder
            // All-day entries show a single label in place of a time range, and the end-time view
            // is hidden.
            if ("Y" == data.ALL_DAY_YN) {
                calendarHolder.tv_ScheduleStartTime.text = activity!!.getString(R.string.SCHD_A_003)
                calendarHolder.tv_ScheduleStartTime.visibility = View.VISIBLE
                calendarHolder.tv_ScheduleEndTime.visibility = View.GONE
            } else {
                val scheduleDateTime = ScheduleDateTime(data.STTG_DTTM)
                val scheduleEndTimeDateTime = ScheduleDateTime(data.FNSH_DTTM)

                var displayStartTime = ""
                var displayEndTime = ""

                // Each time is cut from the locally converted value at indexes 8 through 11, and
                // only when the raw value has at least 12 characters; otherwise the display string
                // stays empty.
                if (data.STTG_DTTM.length >= 12) displayStartTime = DateFormatUtil.getGlobalToLocalDate(data.STTG_DTTM).substring(8, 12)
                if (data.FNSH_DTTM.length >= 12) displayEndTime = DateFormatUtil.getGlobalToLocalDate(data.FNSH_DTTM).substring(8, 12)

                // The range is built from whichever ends carry a time. Both ends give "start ~"
                // above "end". Only the start gives "start ~" alone. Only the end gives "~ end",
                // with the start view hidden.
                if (scheduleDateTime.isTime && scheduleEndTimeDateTime.isTime) {
                    calendarHolder.tv_ScheduleStartTime.text = FormatUtil.getTime(activity!!, displayStartTime) + " ~"
                    calendarHolder.tv_ScheduleEndTime.text = FormatUtil.getTime(activity!!, displayEndTime)
                    calendarHolder.tv_ScheduleStartTime.visibility = View.VISIBLE
                    calendarHolder.tv_ScheduleEndTime.visibility = View.VISIBLE
                } else if (scheduleDateTime.isTime && !scheduleEndTimeDateTime.isTime) {
                    calendarHolder.tv_ScheduleStartTime.text = FormatUtil.getTime(activity!!, displayStartTime) + " ~"
                    calendarHolder.tv_ScheduleStartTime.visibility = View.VISIBLE
                    calendarHolder.tv_ScheduleEndTime.visibility = View.GONE
                } else if (!scheduleDateTime.isTime && scheduleEndTimeDateTime.isTime) {
                    calendarHolder.tv_ScheduleEndTime.text = "~ " + FormatUtil.getTime(activity!!, displayEndTime)
                    calendarHolder.tv_ScheduleStartTime.visibility = View.GONE
                    calendarHolder.tv_ScheduleEndTime.visibility = View.VISIBLE
                }

            }
            // The default color is reset first because a recycled holder may still carry the red
            // set for an earlier GB "H" row.
            calendarHolder.tv_ScheduleTitle.setTextColor(Color.parseColor("#505050"))
            if (data.GB == "H") {
                calendarHolder.tv_ScheduleTitle.setTextColor(Color.parseColor("#D64648"))
            }
            calendarHolder.tv_ScheduleTitle.setText(data.TTL.replace("<br>",", "))       // 줄바꿈을 쉼표로 바꾼다.
            // Only GB "G" rows show the place/registrant line and the video and sales icons; every
            // other kind hides all three in the else branch below.
            if (data.GB == "G") { // 일반 일정
                // With a place, the line reads place label, place, " | ", registrant label,
                // registrant. Without a place, it shows only the registrant label and name. When
                // both are empty, the line is hidden.
                if (TextUtils.isEmpty(data.PLACE) && TextUtils.isEmpty(data.RGSR_NM)) {
                    calendarHolder.tv_SchedulePlace.visibility = View.GONE
                } else if (!TextUtils.isEmpty(data.PLACE)) {
                    val building = activity!!.getString(R.string.SCHD_A_008)
                    val building_str = "${data.PLACE}"
                    val register = activity!!.getString(R.string.SCHD_A_007)
                    val register_str = "${data.RGSR_NM}"
                    val result = building + building_str + " | " + register + register_str
                    calendarHolder.tv_SchedulePlace.text = result

                    calendarHolder.tv_SchedulePlace.visibility = View.VISIBLE
                } else {
                    val register = activity!!.getString(R.string.SCHD_A_007)
                    val register_str = "${data.RGSR_NM}"
                    calendarHolder.tv_SchedulePlace.text = register + register_str

                    calendarHolder.tv_SchedulePlace.visibility = View.VISIBLE
                }

                // 화상 회의 일정 표시
                if (TextUtils.isEmpty(data.VC_SRNO) || "0" == data.VC_SRNO) {
                    calendarHolder.iv_videoIcon.visibility = View.GONE
                } else {
                    calendarHolder.iv_videoIcon.visibility = View.VISIBLE
                }

                // 영업 아이콘 표시
                if ("Y" == data.OFFICIAL_YN && "-1" != data.PB_SALES_SRNO) {
                    calendarHolder.ivCompleteYn.setBackgroundResource(if ("Y" == data.COMPLETE_YN) R.drawable.run_2 else R.drawable.run)
                    calendarHolder.ivCompleteYn.visibility = View.VISIBLE
                } else {
                    calendarHolder.ivCompleteYn.visibility = View.GONE
                }
            } else {
                calendarHolder.tv_SchedulePlace.visibility = View.GONE
                calendarHolder.iv_videoIcon.visibility = View.GONE       // 화상 아이콘 표시
                calendarHolder.ivCompleteYn.visibility = View.GONE      // 영업 아이콘 표시
            }
            // Task rows swap the general layout for the task layout and put MEMO into the
            // start-time view. Strike-through and dark text are reset first, and only STTS "2"
            // applies strike-through and grey again. STTS values outside "0" to "4" set no box
            // background or status text.
            if (data.GB == "T") {
                calendarHolder.tv_ScheduleStartTime.text = data.MEMO
                calendarHolder.ll_GeneralSchedule.visibility = View.GONE
                calendarHolder.ll_TaskSchedule.visibility = View.VISIBLE
                // 업무 상태
                calendarHolder.tv_TaskName.setTextColor(Color.parseColor("#111111"))
                setStrike(calendarHolder.tv_TaskName, false)
                if (data.STTS != null) {
                    when(data.STTS) {
                        "0" -> {    // 요청
                            calendarHolder.rl_TaskBox.setBackgroundResource(R.drawable.shape_request_task_round_box)
                            calendarHolder.tv_TaskStts.text = activity.getString(R.string.PRJDETAIL_A_008)
                        }
                        "1" -> {    // 진행
                            calendarHolder.rl_TaskBox.setBackgroundResource(R.drawable.shape_progress_task_round_box)
                            calendarHolder.tv_TaskStts.text = activity.getString(R.string.PRJDETAIL_A_009)
                        }
                        "2" -> {    // 완료
                            setStrike(calendarHolder.tv_TaskName, true)
                            calendarHolder.rl_TaskBox.setBackgroundResource(R.drawable.shape_done_task_round_box)
                            calendarHolder.tv_TaskStts.text = activity.getString(R.string.PRJDETAIL_A_011)
                            calendarHolder.tv_TaskName.setTextColor(Color.parseColor("#BDBDBD"))
                        }
                        "3" -> {    // 보류
                            calendarHolder.rl_TaskBox.setBackgroundResource(R.drawable.shape_hold_task_round_box)
                            calendarHolder.tv_TaskStts.text = activity.getString(R.string.PRJDETAIL_A_012)
                        }
                        "4" -> {    // 피드백
                            calendarHolder.rl_TaskBox.setBackgroundResource(R.drawable.shape_feedback_task_round_box)
                            calendarHolder.tv_TaskStts.text = activity.getString(R.string.PRJDETAIL_A_010)
                        }
                    }
                }
                calendarHolder.tv_TaskName.text = data.TTL
                bindTaskInfo(calendarHolder.tv_TaskInfo, data)
            } else {
                calendarHolder.ll_GeneralSchedule.visibility = View.VISIBLE
                calendarHolder.ll_TaskSchedule.visibility = View.GONE
            }
            // The listener captures this row's data, so a tap opens the entry bound here rather
            // than looking it up by the holder's later position.
            calendarHolder.scheduleView.setOnClickListener {
                openScheduleDetail(data, this, it)
            }

            // The header shows unless the previous row has the same SOLAR_DATE. For rows dated A,
            // A, B, the header appears on rows 0 and 2 only, so entries sharing a date get a
            // single header only when they are adjacent.
            setDateText(calendarHolder.tvDate, data.SOLAR_DATE)
            calendarHolder.rlDate.visibility = RelativeLayout.VISIBLE
            if (position > 0) {
                //현재 일자와 이전 일자가 같은경우
                if (data.SOLAR_DATE == scheduleList[position - 1].SOLAR_DATE) {
                    calendarHolder.rlDate.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The line shows when there is at least one worker (WORKER_CNT non-empty and not "0") or a
     * registrant name, and is hidden otherwise. With no workers, it shows the registrant only. A
     * count above 1 fills SCHD_A_005 with WORKER_NM and the count; for example, "3" is passed as
     * the second argument. Any other count, such as "1", uses SCHD_A_006 followed by WORKER_NM.
     * Both worker forms append " | " and the registrant.
     */
    private fun bindTaskInfo(tvTaskInfo: TextView, data: ScheduleData) {
        // 업무 instance data
        if (!TextUtils.isEmpty(data.WORKER_CNT) && "0" != data.WORKER_CNT
            || !TextUtils.isEmpty(data.RGSR_NM)) {
            tvTaskInfo.visibility = View.VISIBLE
            if ((TextUtils.isEmpty(data.WORKER_CNT) || "0" == data.WORKER_CNT)
                && !TextUtils.isEmpty(data.RGSR_NM)) {
                val register = activity.getString(R.string.SCHD_A_007)
                val register_str = "${data.RGSR_NM}"
                tvTaskInfo.text = register + register_str
            } else if (!TextUtils.isEmpty(data.WORKER_CNT) && data.WORKER_CNT.toInt() > 1) {
                val worker = activity.getString(R.string.SCHD_A_005)
                val worker_str = String.format(worker, data.WORKER_NM, data.WORKER_CNT)

                val register = activity.getString(R.string.SCHD_A_007)
                val register_str = "${data.RGSR_NM}"

                tvTaskInfo.text = "$worker_str | $register$register_str"
            } else {
                val worker = activity.getString(R.string.SCHD_A_006)
                val worker_str = "${data.WORKER_NM}"
                val register = activity.getString(R.string.SCHD_A_007)
                val register_str = "${data.RGSR_NM}"
                val result = worker + worker_str + " | " + register + register_str
                tvTaskInfo.text = result
            }
        } else {
            tvTaskInfo.visibility = View.GONE
        }
    }

    /**
     * Every row inflates the same layout; viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.calendar_schedule_list_fragment_item, parent, false)
        return CalendarViewHolder(view)
    }

    /**
     * Each child view is looked up once per holder. The casts throw ClassCastException if a view
     * in the layout has a different type.
     */
    inner class CalendarViewHolder(var scheduleView: View) : RecyclerView.ViewHolder(scheduleView) {
        var ll_GeneralSchedule: LinearLayout = itemView.findViewById<View>(R.id.ll_general_schedule) as LinearLayout
        var ll_TaskSchedule: LinearLayout = itemView.findViewById<View>(R.id.ll_task_schedule) as LinearLayout
        var rl_TaskBox: RelativeLayout = itemView.findViewById<View>(R.id.rl_task_box) as RelativeLayout
        var tv_TaskStts: TextView = itemView.findViewById<View>(R.id.tv_task_stts) as TextView
        var tv_TaskName: TextView = itemView.findViewById<View>(R.id.tv_task_name) as TextView
        var tv_TaskInfo: TextView = itemView.findViewById<View>(R.id.tv_task_info) as TextView
        var tv_ScheduleStartTime: TextView = itemView.findViewById<View>(R.id.tv_ScheduleStartTime) as TextView
        var tv_ScheduleEndTime: TextView = itemView.findViewById<View>(R.id.tv_ScheduleEndTime) as TextView
        var tv_ScheduleTitle: TextView = itemView.findViewById<View>(R.id.tv_ScheduleTitle) as TextView
        var tv_SchedulePlace: TextView = itemView.findViewById<View>(R.id.tv_SchedulePlace) as TextView
        var rlDate: RelativeLayout = itemView.findViewById<View>(R.id.rl_date) as RelativeLayout
        var tvDate: TextView = itemView.findViewById<View>(R.id.tv_date) as TextView
        var tvHolidayTitle: TextView = itemView.findViewById<View>(R.id.tv_holiday_title) as TextView
        var iv_videoIcon: ImageView = itemView.findViewById<View>(R.id.iv_videoIcon) as ImageView
        var ivCompleteYn: ImageView = itemView.findViewById<View>(R.id.iv_complete_yn) as ImageView

        init {
            // When Conf.IS_BGF is set, the title text is made non-selectable.
            if (Conf.IS_BGF) {
                tv_ScheduleTitle.setTextIsSelectable(false)
            }
        }
    }

    // 내용 삭제
    fun removeItemData(id: String) {
        // Only the first entry whose SCHEDULE_ITEM_ID matches is removed. The break right after
        // removeAt also keeps the loop from indexing past the now-shorter list. When nothing
        // matches, nothing changes. notifyItemRemoved reaches the observer's onItemRangeRemoved,
        // which updates the empty view.
        for (i in 0 until scheduleList.size) {
            if (scheduleList[i].SCHEDULE_ITEM_ID == id) {
                scheduleList.removeAt(i)
                notifyItemRemoved(i)
                // The row that moves up may now be its date's first row and needs the date header.
                if (i < scheduleList.size) notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * The list must not be null. notifyDataSetChanged rebinds every row, which recomputes the date
     * headers, and fires the registered observer's onChanged so the empty view is refreshed.
     */
    fun setItemData(scheduleList: ArrayList<ScheduleData>?) {
        this.scheduleList.clear()
        this.scheduleList.addAll(scheduleList!!)
        notifyDataSetChanged()
    }

    /**
     * Only GB "G" and "T" entries open details; other kinds, such as "H", ignore taps. The Intent
     * carries only extras and no target, so the onClickItem callback decides what to start. When
     * Conf.IS_KRX is set, the repeat id and repeat time are also added.
     */
    private fun openScheduleDetail(scheduleData: ScheduleData, adapter: CalendarScheduleListAdapter, view: View) {
        if (scheduleData.GB == "G" || scheduleData.GB == "T") { // 일정, 업무 상세보기
            val dataPostDetailView = Extra_PostDetailView(adapter.activity)
            dataPostDetailView.Param.showProjectName = if (adapter.isShowProjectName) "Y" else "N"
            dataPostDetailView.Param.collaboSrNo = scheduleData.COLABO_SRNO
            dataPostDetailView.Param.collaboPostSrno = scheduleData.COLABO_COMMT_SRNO
            dataPostDetailView.Param.showSoftkeyboardYN = "N"
            dataPostDetailView.Param.stackFromBottom = false
            if (Conf.IS_KRX) {
                dataPostDetailView.Param.setREPEAT_ID(scheduleData.REPEAT_ID)
                dataPostDetailView.Param.setREPEAT_DTTM(scheduleData.REPEAT_DTTM)
                dataPostDetailView.Param.setREPEAT_FROM_PROJECT_CALENDAR_YN("Y")
            }

            val viewIntent = Intent()
            viewIntent.putExtras(dataPostDetailView.bundle)
            adapter.onClickItem.invoke(viewIntent)
        }
    }

    /**
     * 날자 TextView 설정
     * @param tvDate 설정할 TextView
     * @param date 날자
     */
    private fun setDateText(tvDate: TextView, date: String) {
        tvDate.text = formatMonthWeekDay(date)
    }


    /**
     * Delegates to DateFormatUtil's builder with the MonthWeekDay format, using activity as
     * context, and returns its translatedTime, which the signature allows to be null.
     */
    private fun formatMonthWeekDay(requestDate: String): String? {
        return DateFormatUtil.Builder(requestDate)
            .context(activity)
            .formatType(DateFormatUtil.FormatType.MonthWeekDay())
            .build().translatedTime
    }

    /**
     * A null view is ignored and keeps any earlier one. Each non-null call registers the observer
     * again, and RecyclerView's observable throws IllegalStateException for an observer that is
     * already registered, so call this once. The empty view is not updated here. It changes on the
     * next dataset change or removal, or when checkEmptyData is called.
     */
    fun setEmptyView(emptyView: View?) {
        if (emptyView != null) {
            this.emptyView = emptyView
            setAdapterDataObserver()
        }
    }

    fun setAdapterDataObserver() {
        registerAdapterDataObserver(adapterDataObserver)
    }

    /**
     * Shows the empty view at zero items and hides it otherwise. Before setEmptyView has stored a
     * view, it does nothing.
     */
    fun checkEmptyData() {
        if (emptyView != null) {
            emptyView!!.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
        }
    }
}
