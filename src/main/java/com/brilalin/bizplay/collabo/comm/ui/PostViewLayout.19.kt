package com.brilalin.bizplay.collabo.comm.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import com.dorroro.calendar.event.detail.ToastUtil
import com.ui.screen.schedule.model.toSchedulePostItem
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuSubtask
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity
import com.brilalin.bizplay.collabo.content.template.task.SubTaskItemTypeEnum
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.SubTaskViewTypeEnum
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutSubtaskListBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class PostViewLayout : Hilt_PostViewLayout, SubTaskListAdapter.SubTaskListener {

    val postViewBindingLazy: Lazy<CommPostViewLayoutBinding>

    var postDetailExtra: Extra_PostDetailView? = null

    private var subTaskFocusChangeListener: SubTaskListAdapter.SubTaskFocusChangeListener? = null

    var subTaskAdapter = null as SubTaskListAdapter?

    var postViewItem = null as PostViewItem?
    private var postItem = null as PostViewItem?
    private var callback = null as PostViewLayoutCallback?
    private var lastActionTime: Long = 0
    private var fontScale = 0f
    val viewContext: Context
    private var routineInvisible: Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    fun displaySubTaskView(
        item: PostViewItem?,
        dataProvider: SubTaskDataProvider,
        isModifyHistory: Boolean,
    ) {
        if (isModifyHistory)
            return
        try {
            // A null funcDeployList throws here and ends up in the catch below. A post with
            // SUBTASK_YN "Y" gets no subtask list of its own.
            if (TextUtils.isEmpty(funcDeployList!!.SUB_TASK) || item == null || "Y" == item.SUBTASK_YN) {
                return
            }
            val layoutSubtaskList = CommPostViewLayoutSubtaskListBinding
                .inflate(LayoutInflater.from(viewContext), this@PostViewLayout, false)
            // Every call inflates and appends another list view. The adapter, however, is created
            // only once and then reused.
            postViewBinding.layoutSubtaskList.addView(layoutSubtaskList.root)
            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            // The 40dp top gap is applied only when reply text or attachments sit above the list.
            // Otherwise the list sits flush and the empty reply view is hidden.
            if (postViewBinding.tvReply.text.isEmpty() && postViewItem!!.IMG_ATTACH_REC.isEmpty() && postViewItem!!.ATTACH_REC.isEmpty()) {
                layoutParams.setMargins(0, 0, 0, 0)
                postViewBinding.tvReply.hide()
            } else
                layoutParams.setMargins(0, UIUtils.dpToPx(viewContext, 40f), 0, 0)
            postViewBinding.layoutSubtaskList.layoutParams = layoutParams

            val detailView = Extra_DetailView(viewContext)
            detailView.Param.setCollaboSrNo(item.COLABO_SRNO)
            detailView.Param.setCollaboCommtSrNo(item.COLABO_COMMT_SRNO)

            PrintLog.printSingleLog("sds", "displaySubTaskView // subTaskAdapter == null >> " + (subTaskAdapter == null))
            // The cap is fixed when the adapter is created: 150 for ELand, 1000 for Posco, 50
            // otherwise. The focus listener is attached only at creation, so it must be set before
            // the first display.
            if (subTaskAdapter == null) {
                subTaskAdapter = SubTaskListAdapter(item.SUBTASK_REC, dataProvider, SubTaskViewTypeEnum.POST_DETAIL_VIEW, funcDeployList)
                subTaskAdapter!!.setSubTaskListener(this)
                subTaskAdapter!!.setSubTaskMaxCount(if (CommonUtil.isELand(viewContext)) 150
                else if (Conf.isPosco()) 1000
                else 50)

                subTaskFocusChangeListener?.let { listener -> subTaskAdapter!!.setSubTaskFocusChangeListener(listener) }
            } else {
                subTaskAdapter?.setSubTaskData(item.SUBTASK_REC, dataProvider)
            }
            layoutSubtaskList.rvSubTaskList.layoutManager = LinearLayoutManager(viewContext)
            layoutSubtaskList.rvSubTaskList.setSwipeMenuCreator(SwipeMenuSubtask(viewContext, dataProvider))
            layoutSubtaskList.rvSubTaskList.setOnSwipeItemListener(getSwipeItemOpenListener(layoutSubtaskList))
            // Capturing the adapter in a non-null local keeps the menu lambda from reading the
            // nullable property later.
            val swipeAdapter = subTaskAdapter!!
            layoutSubtaskList.rvSubTaskList.setOnItemMenuClickListener { menuBridge, adapterPosition ->
                onSubTaskSwipeMenu(item, this, dataProvider, swipeAdapter, detailView, menuBridge, adapterPosition)
            }
            layoutSubtaskList.rvSubTaskList.setOnItemMoveListener(getItemMoveListener(layoutSubtaskList.rvSubTaskList,
                subTaskAdapter!!, item, dataProvider))
            layoutSubtaskList.rvSubTaskList.setOnItemStateChangedListener(itemStateChangeListener)
            // Drag reordering is turned off once the project has ended.
            layoutSubtaskList.rvSubTaskList.isLongPressDragEnabled = !ProjectConst.isProjectEnd(item.STATUS)
            layoutSubtaskList.rvSubTaskList.isItemViewSwipeEnabled = false
            layoutSubtaskList.rvSubTaskList.adapter = subTaskAdapter
            layoutSubtaskList.llSubTaskTooltipClose.setOnClickListener { view ->
                onSubTaskTooltipClosed(layoutSubtaskList, this, view)
            }
            layoutSubtaskList.rvSubTaskList.setOnTouchListener { view, motionEvent ->
                onPostTouch(this, view, motionEvent)
            }
            layoutSubtaskList.clSubtaskTitle.visibility = View.VISIBLE
            layoutSubtaskList.btnAddSubtask.setOnClickListener { view ->
                onAddSubTaskClicked(
                    item,
                    this,
                    layoutSubtaskList,
                    dataProvider,
                    view
                )
            }

            // Only real subtask rows that are not being edited are counted. For example, three
            // subtask rows with one in edit mode gives "2". A count of "0" hides both the badge
            // and the list card.
            val subTaskCount = dataProvider.subTaskItemData.filter { item -> (item is SubTaskItem && item.VIEW_TYPE == SubTaskItemTypeEnum.SUB_TASK_ITEM.type && !item.isEDIT()) }.toList().size.toString()
            if (subTaskCount != "0") {
                layoutSubtaskList.tvSubTaskCount.text = subTaskCount
            }
            layoutSubtaskList.tvSubTaskCount.visibility = if (subTaskCount != "0") View.VISIBLE else View.GONE
            layoutSubtaskList.cdSubTaskList.visibility = if (subTaskCount != "0") View.VISIBLE else View.GONE

            // The tooltip needs the preference enabled, at least one subtask, and no routine mode.
            layoutSubtaskList.llSubTaskTooltip.visibility =
                (if (BizPref.Config.getSHOW_SUB_TASK_TOOLTIP(viewContext) && item.SUBTASK_REC != null && item.SUBTASK_REC.size > 0 && !routineInvisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                })

            // In routine mode the list is read-only. The simple list and add button are hidden,
            // and taps on the block open the routine dialog. Without subtasks, the whole title row
            // is hidden instead of the block.
            if(routineInvisible) {
                layoutSubtaskList.cdSimpleSubTaskList.hide()
                layoutSubtaskList.btnAddSubtask.hide(true)
                layoutSubtaskList.vSubtaskBlock.setOnClickListener{ view ->
                    showRoutineDialog(this, view)
                }

                if(item.SUBTASK_REC != null && item.SUBTASK_REC!!.size > 0)
                    layoutSubtaskList.vSubtaskBlock.show()
                else
                    layoutSubtaskList.clSubtaskTitle.hide()

            }
            else {
                layoutSubtaskList.vSubtaskBlock.hide()
            }

        } catch (e: Exception) {
            PrintLog.printException(e)
            ErrorUtils.SendException(e)
        }
    }

    /**
     * Does nothing when postItem is null. The request carries the current user and the post's
     * identifiers, with the last three fields left empty, and goes out through the event bus.
     */
    fun requestModifyHistory(){
        postItem?.also { item ->
            val requestCommtHstrR001 = RequestCommtHstrR001(
                BizPref.Config.getUserId(viewContext),
                item.RGSR_DTTM,
                item.PTL_ID,
                item.CHNL_ID,
                item.COLABO_SRNO,
                item.COLABO_COMMT_SRNO,
                "",
                "",
                ""
            )

            val data = Intent().also {
                it.putExtra("RequestCommtHstrR001", requestCommtHstrR001)
            }
            MainRxEventBus.sendModifyHistoryListEvent(data)
        }
    }

    /**
     * content is ignored, and callback runs synchronously on the calling thread.
     */
    fun runWithContent(content: String, callback: () -> Unit) {
        callback()
    }

    /**
     * A missing repeat id or repeat time is passed as an empty string. Nothing happens when
     * postItem or callback is null.
     */
    fun deleteRepeatSchedule(){
        try {
            postItem?.also { item ->
                callback?.also { listener ->
                    listener.deleteRepeatCalendar(item.COLABO_SRNO, item.COLABO_COMMT_SRNO, postDetailExtra?.Param?.REPEAT_ID ?: "", postDetailExtra?.Param?.REPEAT_DTTM ?: "")
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun openScheduleWriter(isCopySchedule: Boolean, isDelivery: Boolean) {
        postItem?.let { item ->
            if (item.isEditor3) {
                val editor3MobileWriting =
                    funcDeployList!!.EDITOR3_MOBILE_WRITING

                when {
                    editor3MobileWriting.isNullOrBlank() -> {
                        when (isCopySchedule) {
                            true -> ToastUtil.showToast(viewContext, R.string.WPOST3_A_012, viewContext, Toast.LENGTH_SHORT)
                            false -> ToastUtil.showToast(
                                viewContext,
                                R.string.WPOST3_A_011,
                                viewContext,
                                Toast.LENGTH_LONG
                            )
                        }
                        return
                    }

                    item.FILE_ACCESS_PERMISSION_YN == "N" ||
                            item.FILE_DOWN_ACCESS_PERMISSION_YN == "N" -> {
                        when (isCopySchedule) {
                            true -> ToastUtil.showToast(viewContext, R.string.WPOST3_A_015, viewContext, Toast.LENGTH_SHORT)
                            false -> ToastUtil.showToast(viewContext, R.string.WPOST3_A_014, viewContext, Toast.LENGTH_SHORT)
                        }
                        return
                    }
                }
            }
            // Content and attachments are read here, before requestPostCall and the launch, so
            // they can be written back at the end.
            val extras = modifyExtraParam
            val html =
                item.HTML_CNTN
            val cntn =
                item.CNTN
            val fileList = item.ATTACH_REC
            val imgFileList =
                item.IMG_ATTACH_REC

            // A plain edit opens the schedule writer. Copy and delivery both go through project
            // selection tagged SCHEDULE, and delivery additionally sets "type" and "IS_DELIVERY".
            val intent = if (!isCopySchedule && !isDelivery) {
                Intent(
                    viewContext,
                    WriteScheduleActivity::class.java
                )
            } else {
                Intent(
                    viewContext,
                    CopyPostSelectProjectListActivity::class.java
                ).apply {
                    putExtra(CopyPostTypeEnum::class.java.name, CopyPostTypeEnum.SCHEDULE)
                    if (isDelivery) {
                        putExtra("type", true)
                        putExtra("IS_DELIVERY", true)
                    }
                }
            }

            // Here editor3 is decided by TMPL_TYPE, separately from item.isEditor3 checked above.
            val isEditor3 = item.TMPL_TYPE == "93"

            if (isEditor3) {
                requestPostCall()
            }

            intent.putExtras(extras.bundle)
            intent.putExtra(
                "SCHEDULE_POST_ITEM",
                item.toSchedulePostItem()
            )
            if (item.TMPL_TYPE == "93") {
                intent.putExtra(
                    "IS_EDITOR3",
                    true
                )
            }

            // For KRX or KSFC builds a plain edit opens the calendar event, and the built intent
            // is not started.
            if ((Conf.IS_KRX || Conf.IS_KSFC) && !isCopySchedule && !isDelivery) {
                openCalendarEvent()
            } else {
                viewContext.startActivity(intent)
            }

            // Restore the post content captured before the writer was launched
            if (isEditor3 && funcDeployList?.EDITOR_LOCAL_CACHING_AOS.isNotNullOrEmpty()) {
                item.apply {
                    HTML_CNTN = html ?: ""
                    CNTN = cntn ?: ""
                    ATTACH_REC = fileList ?: arrayListOf()
                    IMG_ATTACH_REC =
                        imgFileList ?: arrayListOf()
                }
            }
        }
    }
}
