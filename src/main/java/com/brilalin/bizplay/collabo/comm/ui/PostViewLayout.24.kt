package com.brilalin.bizplay.collabo.comm.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.visibilityVarargView
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostViewLayout(
    private val context : Context
    ) : BaseFrameLayout<ColaboMainActivity, MainViewModel>(context, R.layout.project_post_view_layout),
    SubTaskListAdapter.SubTaskListener {

    private var fontScale = context.resources.configuration.fontScale
    private var postLocationListener: PostLocationListener? = null

    private var routineInvisible = false
    private var colaboCommtSrNo = ""
    private var startDate = ""
    private var endDate = ""

    companion object

    @SuppressLint("StringFormatInvalid")
    fun bindTaskDetail(postViewItem: PostViewItem?, isRefresh: Boolean, isModifyHistory: Boolean) {

        // Modify-history views never get the task detail block. Nothing is inflated or bound.
        if(isModifyHistory) return

        val viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding
        // A refresh reuses the binding of the first child of layoutTaskDetail, so it relies on an
        // earlier non-refresh call having added that view. If no binding is found, the bind stops.
        if (isRefresh) {
            viewLayoutTaskDetail =
                DataBindingUtil.findBinding<CommPostViewLayoutTaskDetailBinding>(postViewBinding.layoutTaskDetail.children.first()) ?: return
        } else {
            // Inflated with attachToRoot false because the root is added to layoutTaskDetail
            // below, not to this layout.
            viewLayoutTaskDetail =
                CommPostViewLayoutTaskDetailBinding.inflate(
                    LayoutInflater.from(context),
                    this, false
                )
            postViewBinding.layoutTaskDetail.addView(viewLayoutTaskDetail.root)
        }
        // Only the first task record is used. postViewItem must be non-null and TASK_REC must have
        // at least one entry.
        val taskPost = postViewItem!!.TASK_REC[0]

        viewLayoutTaskDetail.tvTaskTitle.text = taskPost.TASK_NM

        // Long click prevention
        if (ServiceUtil.isDisableTitleTextLongClick(getContext()) || ServiceUtil.isDisableTextLongClick(getContext())) {
            viewLayoutTaskDetail.tvTaskTitle.setTextIsSelectable(false)

            postViewBinding.tvTitle.setTextIsSelectable(false)
            postViewBinding.tvReply.setTextIsSelectable(false)
        }

        //task
        setTaskStatus(viewLayoutTaskDetail, taskPost.STTS)

        //taskChargerList
        setAddTaskChargerList(viewLayoutTaskDetail, taskPost.WORKER_REC)

        // The section serial number of the shown task is kept for later section actions.
        colaboCommtSrNo = taskPost.SECTION_SRNO

        // The project-end flag is computed once and captured by every click handler bound below.
        val endTask = ProjectConst.isProjectEnd(postViewItem.STATUS)
        // Counts the filled fields: start, end, non-zero progress on first bind, section and
        // priority. At 4 or more, the add-item list is hidden.
        var validButtonCount = 0
        // start date case
        if (routineInvisible) {
            viewLayoutTaskDetail.ivSelectStartDate.show()
            viewLayoutTaskDetail.ivSelectStartDate.setOnClickListener(PostViewMoreClickListener())  //START DATE기본(달력)

            viewLayoutTaskDetail.ivSelectFinishDate.show()
            viewLayoutTaskDetail.ivSelectFinishDate.setOnClickListener(PostViewDetailClickListener())  //END_DATE

            viewLayoutTaskDetail.llSelectedStartDateClose.hide()
            viewLayoutTaskDetail.llSelectedFinishDateClose.hide()  //삭제icon

            viewLayoutTaskDetail.vTaskBlock.show()
        } else {
            if (taskPost.START_DT.isNotNullOrEmpty()) {
                // Longer values keep date and time (12 chars, yyyyMMddHHmm). Others keep the date
                // only (8 chars, yyyyMMdd). The converted string must be at least that long, or
                // substring throws.
                startDate = if (taskPost.START_DT.length > 8) {  // YYYYMMDDHHmm
                    DateFormatUtil.getGlobalToLocalDate(taskPost.START_DT).substring(0, 12)
                } else {
                    DateFormatUtil.getGlobalToLocalDate(taskPost.START_DT).substring(0, 8)
                }
                bindTaskDates(viewLayoutTaskDetail)

                viewLayoutTaskDetail.tvSelectStartDate.hide()
                viewLayoutTaskDetail.llSelectedStartDate.show()    //날짜
                viewLayoutTaskDetail.ivSelectStartDate.hide()    //달력icon
                viewLayoutTaskDetail.llSelectedStartDateClose.show()  //삭제icon
                validButtonCount++
            } else {
                viewLayoutTaskDetail.tvSelectStartDate.show()   //START_DATE
                viewLayoutTaskDetail.llSelectedStartDate.hide()    //날짜
                viewLayoutTaskDetail.ivSelectStartDate.show()    //달력icon
                viewLayoutTaskDetail.llSelectedStartDateClose.hide()  //삭제icon
            }

            // On refresh the row is only ever shown, never hidden, so a row already visible stays
            // visible even when its value is empty.
            if (isRefresh) {
                viewLayoutTaskDetail.llSelectStartDateItem.run { if (taskPost.START_DT.isNotNullOrEmpty()) show() else null }
                } else {
                viewLayoutTaskDetail.llSelectStartDateItem.visibility =
                    if (taskPost.START_DT.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            }
            // END case
            if (taskPost.END_DT.isNotNullOrEmpty()) {
                // Same length rule as the start date: 12 chars with time, 8 without.
                endDate = if (taskPost.END_DT.length > 8) {  // YYYYMMDDHHmm
                    DateFormatUtil.getGlobalToLocalDate(taskPost.END_DT).substring(0, 12)
                } else {
                    DateFormatUtil.getGlobalToLocalDate(taskPost.END_DT).substring(0, 8)
                }
                bindFinishDate(viewLayoutTaskDetail)
                viewLayoutTaskDetail.tvSelectFinishDate.hide()
                viewLayoutTaskDetail.llSelectedFinishDate.show()    //날짜
                viewLayoutTaskDetail.ivSelectFinishDate.hide()    //달력icon
                viewLayoutTaskDetail.llSelectedFinishDateClose.show()  //삭제icon
                validButtonCount++
            } else {
                viewLayoutTaskDetail.tvSelectFinishDate.show()   //END_DATE (마감 날짜)
                viewLayoutTaskDetail.llSelectedFinishDate.hide(true)    //날짜
                viewLayoutTaskDetail.ivSelectFinishDate.show()    //달력icon
                viewLayoutTaskDetail.llSelectedFinishDateClose.hide()  //삭제icon
            }
            if (isRefresh) {
                viewLayoutTaskDetail.llSelectFinishDateItem.run { if (taskPost.END_DT.isNotNullOrEmpty()) show() else null }
            } else {
                viewLayoutTaskDetail.llSelectFinishDateItem.visibility =
                    if (taskPost.END_DT.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }

        // PROGRESS case
        if (taskPost.PROGRESS.isNotNullOrEmpty()) {
            // PROGRESS must be an integer string, or toInt throws.
            viewLayoutTaskDetail.run { updateProgressBar(taskProgressBar, taskProgressText, taskPost.PROGRESS.toInt()) }
            viewLayoutTaskDetail.llSelectTaskProgressStatus.show()
            viewLayoutTaskDetail.tvSelectTaskProgressStatus.hide()
            // A progress of "0" is not counted as filled. Refreshes never add to the count.
            if(!isRefresh && taskPost.PROGRESS != "0") validButtonCount++
        } else {
            viewLayoutTaskDetail.llSelectTaskProgressStatus.hide(true)
        }

        if (isRefresh) {
            // The progress row needs a non-zero value, unlike the other rows, which only need a
            // non-empty value.
            viewLayoutTaskDetail.llSelectTaskProgressStatusItem.run { if (taskPost.PROGRESS.isNotNullOrEmpty() && taskPost.PROGRESS != "0")  show() else null }
        } else {
            viewLayoutTaskDetail.llSelectTaskProgressStatusItem.visibility =
                if (taskPost.PROGRESS.isNotNullOrEmpty() && taskPost.PROGRESS != "0") View.VISIBLE else View.GONE
        }

        // SECTION case
        if ((taskPost.SECTION_SRNO.isNotNullOrBlank()) &&
            (taskPost.SECTION_SRNO != "0") &&
            !funcDeployList?.TASK_SECTION.isNullOrBlank()
        ) {
            viewLayoutTaskDetail.tvSectionName.text = taskPost.SECTION_NAME
            viewLayoutTaskDetail.tvSectionName.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_color_555555))
            viewLayoutTaskDetail.ivSelectSectionArrow.hide()
            viewLayoutTaskDetail.llSelectedSectionClose.show()

            validButtonCount++
        }

        if (isRefresh) {
            viewLayoutTaskDetail.clSection.run {
                if ((taskPost.SECTION_SRNO.isNotNullOrBlank()) &&
                    (taskPost.SECTION_SRNO != "0") &&
                    !funcDeployList?.TASK_SECTION.isNullOrBlank()) show() else null
            }
        } else {
            viewLayoutTaskDetail.clSection.visibility =
                if ((taskPost.SECTION_SRNO.isNotNullOrBlank()) &&
                    (taskPost.SECTION_SRNO != "0") &&
                    !funcDeployList?.TASK_SECTION.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        // PRIORITY case
        if (taskPost.PRIORITY.isNotNullOrEmpty()) {
            updatePriorityView(viewLayoutTaskDetail, taskPost.PRIORITY)
            validButtonCount++
        } else {
            viewLayoutTaskDetail.tvSelectTaskPriority.show()
            viewLayoutTaskDetail.llSelectedTaskPriority.hide(true)
        }
        if (isRefresh) {
            // Refresh only shows the priority row, the same as the other rows.
            viewLayoutTaskDetail.llSelectTaskPriorityItem.run { if (taskPost.PRIORITY.isNotNullOrEmpty()) show() }
        } else {
            viewLayoutTaskDetail.llSelectTaskPriorityItem.visibility =
                if (taskPost.PRIORITY.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        }


        if (routineInvisible) {
            viewLayoutTaskDetail.vAddItemLine.show()
            viewLayoutTaskDetail.llSelectFinishDateItem.hide()
            viewLayoutTaskDetail.llSelectStartDateItem.hide()

            viewLayoutTaskDetail.llShowAddItemList.hide()
            // Hides the charger row when the task has no workers.
            val taskInfo =  postViewItem.TASK_REC?.firstOrNull()
            val workerList = taskInfo?.WORKER_REC
            if (
                postViewItem.TASK_REC.isNullOrEmpty() ||
                taskInfo == null ||
                workerList == null ||
                workerList.size <= 0
                ) viewLayoutTaskDetail.llAddTaskChargerItem.hide()

            // A task with a blank section name never shows the section row in this mode.
            if (taskPost.SECTION_NAME.isBlank()) viewLayoutTaskDetail.clSection.hide()
        } else {

            //다 추가한것과 따로 구별 - 하나라도 추가하려면 점선 라인 안보여야 함
            if (!isRefresh) {
                // Only evaluated on first bind. When most fields are filled, or the add list is
                // already hidden, every row and the line are shown. The section row also needs
                // TASK_SECTION to be set.
                if (validButtonCount >= 4 || viewLayoutTaskDetail.llShowAddItemList.isNotVisible()) {
                    viewLayoutTaskDetail.llShowAddItemList.visibility = View.GONE

                    visibilityVarargView(
                        View.VISIBLE,
                        viewLayoutTaskDetail.vAddItemLine,
                        viewLayoutTaskDetail.llSelectStartDateItem,
                        viewLayoutTaskDetail.llSelectFinishDateItem,
                        viewLayoutTaskDetail.llSelectTaskProgressStatusItem,
                        viewLayoutTaskDetail.llSelectTaskPriorityItem
                    )
                    if (!funcDeployList?.TASK_SECTION.isNullOrBlank()) {
                        viewLayoutTaskDetail.clSection.show()
                    }
                } else {
                    viewLayoutTaskDetail.llShowAddItemList.show()
                    viewLayoutTaskDetail.vAddItemLine.hide()
                    // Size the dashed line to the add-item list once it is laid out
                    viewLayoutTaskDetail.llShowAddItemList.post {
                        val height =
                            viewLayoutTaskDetail.llShowAddItemList.height - 20
                        viewLayoutTaskDetail.vAddItemLine.layoutParams.run {
                            // For example, a 120 px list gives a 100 px line. A negative result,
                            // such as from an unmeasured height of 0, falls back to 93.
                            this.height = if (height < 0) 93 else height
                            // Reassigning layoutParams requests a new layout. Changing the height
                            // field alone does not re-measure the view.
                            viewLayoutTaskDetail.vAddItemLine.layoutParams = this
                        }
                        viewLayoutTaskDetail.vAddItemLine.show()
                    }
                }
            }
        }

        viewLayoutTaskDetail.llShowAddItemList.run {
            setOnClickListener {
                // The array order is the order in which hidden rows are revealed, one per click.
                val addChildTaskTypeList = arrayOf(
                    viewLayoutTaskDetail.llSelectStartDateItem,
                    viewLayoutTaskDetail.llSelectFinishDateItem,
                    viewLayoutTaskDetail.clSection,
                    viewLayoutTaskDetail.llSelectTaskProgressStatusItem,
                    viewLayoutTaskDetail.llSelectTaskPriorityItem
                )
                // Reveal only the first hidden item per click
                for (view in addChildTaskTypeList) {

                    if (view.isNotVisible()) {
                        view.show()
                        // The section row is shown and hidden again at once, so a click that
                        // reaches it reveals nothing.
                        if (view.id == R.id.cl_section) view.hide()
                        break
                    }
                }
                // Once every row is visible, the add button and the dashed line are hidden.
                // Otherwise the line stays visible.
                isAllVisible(viewLayoutTaskDetail.llShowAddItemList, addChildTaskTypeList,
                    onResult = {
                        if (it) {
                            (this as? LinearLayout)?.run { hide() }
                            viewLayoutTaskDetail.vAddItemLine.hide()
                        } else {
                            viewLayoutTaskDetail.vAddItemLine.visibility = View.VISIBLE
                        }
                    })
            }
        }
        // Listeners are set again on every bind. Each replaces the previous one and captures the
        // current taskPost and endTask.
        viewLayoutTaskDetail.clTaskStatusItem.run {
            setOnClickListener { customView ->
                onTaskStatusClick(endTask, this@PostViewLayout, postViewItem, taskPost, customView)
            }
        }

        viewLayoutTaskDetail.llAddTaskChargerItem.run {
            setOnClickListener { customView ->
                onTaskChargerClick(endTask, this@PostViewLayout, postViewItem, customView)
            }
        }

        viewLayoutTaskDetail.llSelectStartDateItem.run {
            setOnClickListener { customView ->
                onStartDateClick(endTask, this@PostViewLayout, postViewItem, viewLayoutTaskDetail, customView)
            }
        }

        viewLayoutTaskDetail.llSelectedStartDateClose.run {
            setOnClickListener { customView ->
                onConfirmDeleteClick(endTask, this@PostViewLayout, viewLayoutTaskDetail, taskPost, customView)
            }
        }

        viewLayoutTaskDetail.llSelectFinishDateItem.run {
            setOnClickListener { customView ->
                onTaskDetailClick(endTask, this@PostViewLayout, postViewItem, viewLayoutTaskDetail, customView)
            }
        }

        viewLayoutTaskDetail.llSelectedFinishDateClose.run {
            setOnClickListener { customView ->
                onConfirmAction(endTask, this@PostViewLayout, viewLayoutTaskDetail, taskPost, customView)
            }
        }

        viewLayoutTaskDetail.llSelectTaskProgressStatusItem.run {
            setOnClickListener { customView ->
                onProgressClick(endTask, this@PostViewLayout, postViewItem, customView)
            }
        }

        viewLayoutTaskDetail.llSelectTaskPriorityItem.run {
            setOnClickListener { customView ->
                onPriorityClick(endTask, this@PostViewLayout, postViewItem, customView)
            }
        }

        viewLayoutTaskDetail.clSection.run {
            setOnClickListener { customView ->
                onSectionClick(endTask, this@PostViewLayout, postViewItem, customView)
            }
        }

        viewLayoutTaskDetail.llSelectedSectionClose.run {
            setOnClickListener { customView ->
                onSubTaskClick(endTask, this@PostViewLayout, postViewItem, viewLayoutTaskDetail, taskPost, customView)
            }
        }
    }



}
