package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.calendar.flow.model.mapperPostViewItemToCalendarRec
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.PostDetailDebugEvent
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutPhotoListBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutScheduleBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.showAnimation
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class PostViewLayout: FrameLayout, SubTaskListAdapter.SubTaskListener {

    lateinit var mContext: Context
    var participants: ArrayList<Participant> = ArrayList()
    var fontScale: Float = 1f
    var callback: PostViewLayoutCallback? = null
    var subTaskEventListener: SubTaskEventListener? = null
    private var locationListener: PostLocationListener? = null
    private var writeTaskSettingListener: WriteTaskSettingListener? = null
    var postDetailExtra: Extra_PostDetailView? = null
    var debugEventListener: ((PostDetailDebugEvent) -> Unit)? = null
    var attachFileClickListener: OnClickListener? = null
    var krxSaehaClickListener: OnClickListener? = null
    val clickListener: OnClickListener = OnClickListener { }
    private var sttsClickable = true
    private var postViewBinding: CommPostViewLayoutBinding? = null
    private var routineInvisible = false
    private var dragSettingItem: EditText? = null
    private var dragPosition = -1
    /**
     * This is lazy because mContext is only set in initViews. The detector is built on first use,
     * after construction has finished.
     */
    private val yScrollDetector by lazy { GestureDetector(mContext, YScrollDetector()) }
    /**
     * The handler is bound to the main looper, so posted work runs on the UI thread whichever
     * thread posts it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var takenPhotoUri: Uri? = null
    var addAttendListLauncher: ActivityResultLauncher<Intent>? = null
    private var procTaskUpdateLauncher: ActivityResultLauncher<Intent>? = null
    private var ssiLauncher: ActivityResultLauncher<Intent>? = null
    private var fileSelectLauncher: ActivityResultLauncher<Intent>? = null
    private var contentFolderCreateLauncher: ActivityResultLauncher<Intent>? = null
    private var callProcessLauncher: ActivityResultLauncher<Intent>? = null
    private var addFinderFileLauncher: ActivityResultLauncher<Intent>? = null
    var postViewItem: PostViewItem? = null
    var isEdit: Boolean = false
    var isRegist: Boolean = false

    /**
     * Every constructor calls initViews, so mContext and postViewBinding are set once any instance
     * exists.
     */
    constructor(cxt: Context): super(cxt) {
        initViews(cxt)
    }

    constructor(cxt: Context, attrs: AttributeSet?): super(cxt, attrs) {
        initViews(cxt)
    }

    constructor(cxt: Context, attrs:AttributeSet?, defStyleAttr:Int): super(cxt, attrs, defStyleAttr) {
        initViews(cxt)
    }

    private fun initViews(cxt: Context) {
        mContext = cxt
        // The layout is inflated directly into this view, so its root is a child of this
        // FrameLayout, and the binding is taken from that root.
        val view = inflate(mContext, R.layout.comm_post_view_layout, this)
        postViewBinding = DataBindingUtil.bind(view)
        postViewBinding?.let { binding ->
            binding.llScheduleHeader.tvScheduleTextScale.setOnClickListener(clickListener.takeUnless {
                (it as? View)?.id == null
            } ?: OnClickListener { })
        }
    }

    fun release() {

    }

    private fun setScheduleView(isRefresh: Boolean) {
        postViewItem?.let {
            // A refresh reuses the schedule view added by an earlier non-refresh call. If
            // layoutSchedule has no child yet, first() throws. If the child has no data binding,
            // the whole update is skipped.
            val binding: CommPostViewLayoutScheduleBinding = if(isRefresh) {
                val layout = postViewBinding!!.layoutSchedule.children.first()
                DataBindingUtil.findBinding(layout) ?: return
            } else {
                // A non-refresh call always appends a new schedule view, so calling it twice
                // without a refresh leaves two stacked schedules.
                val scheduleBinding = viewAttachAndGetBinding(mContext)
                postViewBinding!!.layoutSchedule.addView(scheduleBinding.root)
                scheduleBinding
            }
            binding.scheduleLayout.setOnEventListener(debugEventListener)
            binding.scheduleLayout.setAddAttendListLauncher(addAttendListLauncher)
            binding.scheduleLayout.setSimpleView(it.isSimplyView)
            binding.scheduleLayout.setKrxSaehaClickListener(krxSaehaClickListener)
            binding.scheduleLayout.setFileClickListener(attachFileClickListener)
            binding.scheduleLayout.setPostViewLayoutCallback(callback)
            binding.scheduleLayout.setScheduleData(it.SCHD_REC,
                it.COLABO_SRNO,
                it.COLABO_COMMT_SRNO,
                it,
                postDetailExtra, isRefresh, funcDeployList
            )

            // This runs after setScheduleData so that hiding the routine layout is not undone by
            // the data binding.
            if(routineInvisible)
                binding.scheduleLayout.setRoutineInvisibleLayout()
        }
    }

    private fun viewAttachAndGetBinding(cxt: Context): CommPostViewLayoutScheduleBinding {
        val inflater = LayoutInflater.from(cxt)
        // The view is inflated against this FrameLayout for its layout params but not attached
        // here. The caller adds it to layoutSchedule itself.
        return CommPostViewLayoutScheduleBinding.inflate(inflater, this, false)
    }

    // Reveals the task detail rows that have no value yet
    private fun onTaskAddItemClick(item: PostViewItem, viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding, taskItem: TaskItem, v: View) {
        // The editability check comes before the add button is hidden, so a non-editable post
        // keeps the button and only shows the toast.
        if (!item.isEditable) {
            UIUtils.CollaboToast.makeText(mContext, mContext.getString(R.string.PRJDETAIL_A_122), 0).show()
            return
        }
        v.visibility = View.GONE
        viewLayoutTaskDetail.vAddItemLine.visibility = View.VISIBLE
        if (TextUtils.isEmpty(taskItem.getSTART_DT())) {
            viewLayoutTaskDetail.llSelectStartDateItem.showAnimation(AlphaAnimation(0.0f, 1.0f))
        }
        if (TextUtils.isEmpty(taskItem.getEND_DT())) {
            viewLayoutTaskDetail.llSelectFinishDateItem.showAnimation(AlphaAnimation(0.0f, 1.0f))
        }
        // A progress of "0" counts as unset, so the progress row is offered again.
        if (TextUtils.isEmpty(taskItem.getPROGRESS()) || taskItem.getPROGRESS() == "0") {
            viewLayoutTaskDetail.llSelectTaskProgressStatusItem.showAnimation(AlphaAnimation(0.0f, 1.0f))
        }
        if (TextUtils.isEmpty(taskItem.getPRIORITY())) {
            viewLayoutTaskDetail.llSelectTaskPriorityItem.showAnimation(AlphaAnimation(0.0f, 1.0f))
        }
        // A section number of "0" counts as unset, like an empty one. The row is offered only when
        // TASK_SECTION is non-blank in funcDeployList.
        if (TextUtils.isEmpty(taskItem.getSECTION_SRNO()) || taskItem.getSECTION_SRNO() == "0") {
            if (!funcDeployList?.getTASK_SECTION().isNullOrBlank()) {
                viewLayoutTaskDetail.clSection.showAnimation(AlphaAnimation(0.0f, 1.0f))
            }
        }
        // This runs after the section reveal above, so for IS_BGF with SECTION_CNT "0" the section
        // stays hidden even when the reveal just ran.
        if (Conf.IS_BGF && item.SECTION_CNT == "0") {
            if (!funcDeployList?.getTASK_SECTION().isNullOrBlank()) {
                viewLayoutTaskDetail.clSection.visibility = View.GONE
            }
        }
    }

    private fun onTaskStatusClick(isDisabled: Boolean, item: PostViewItem, taskItem: TaskItem) {
        // The disabled check wins over the editability check. A disabled setting never shows the
        // not-editable toast.
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        if (!item.isEditable) {
            UIUtils.CollaboToast.makeText(mContext, mContext.getString(R.string.PRJDETAIL_A_122), 0).show()
            return
        }
        // The keyboard is hidden before the status picker opens, so the two do not overlap.
        subTaskEventListener?.onKeyboardHide()
        writeTaskSettingListener?.onTaskStatus(taskItem.getSTTS())
    }

    private fun onTaskChargerClick(isDisabled: Boolean, item: PostViewItem) {
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        if (!item.isEditable) {
            UIUtils.CollaboToast.makeText(mContext, mContext.getString(R.string.PRJDETAIL_A_122), 0).show()
            return
        }
        writeTaskSettingListener?.onTaskCharger(participants)
    }

    // The first list entry selects the calendar-plus recurrence update instead of the regular one
    private fun onRecurrenceUpdateSelected(intent: Intent, which: Int) {
        var recurrenceUpdateYn = "Y"
        var calendarPlusRecurrenceUpdateYn = "N"
        if (which == 0) {
            calendarPlusRecurrenceUpdateYn = "Y"
            recurrenceUpdateYn = "N"
        }
        // Both flags are always sent, and exactly one of them is "Y". For example, which = 0 gives
        // regular "N" and calendar-plus "Y". Any other index gives the reverse.
        intent.putExtra("EXTRA_RECURRENCE_UPDATE_YN", recurrenceUpdateYn)
        intent.putExtra("CALENDAR_PLUS_RECURRENCE_UPDATE_YN", calendarPlusRecurrenceUpdateYn)
        intent.putExtra("Extra.Calendar.Rec", mapperPostViewItemToCalendarRec(postViewItem, postDetailExtra))
        mContext.startActivity(intent)
    }

    private fun loadSinglePhoto(photoFileItem: PhotoFileItem, binding: CommPostViewLayoutPhotoListBinding, view: ImageView) {
        // Photos with stts "D" or "Y" are drawn as unavailable only when IS_BGF or IS_PSNM is set.
        // Otherwise every photo loads normally.
        if ((!Conf.IS_BGF && !Conf.IS_PSNM) || (photoFileItem.stts != "D" && photoFileItem.stts != "Y")) {
            loadImage(view, photoFileItem.thumbnailImageUrl, photoFileItem.imageUrl, 6)
        } else {
            loadUnavailableImage(binding.flSinglePhoto, view, photoFileItem.thumbnailImageUrl)
        }
    }

    private fun onTaskStartDateClick(isDisabled: Boolean, item: PostViewItem, viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding) {
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        if (!item.isEditable) {
            UIUtils.CollaboToast.makeText(mContext, mContext.getString(R.string.PRJDETAIL_A_122), 0).show()
            return
        }
        subTaskEventListener?.onKeyboardHide()
        selectTaskDate(viewLayoutTaskDetail, true, true)
    }

    // Adds one image view per photo; only the first one gets the trailing margin
    private fun addPhotoListItems(imageList: ArrayList<PhotoFileItem>, photoItemList: ArrayList<*>, binding: CommPostViewLayoutPhotoListBinding, margin: Int) {
        for (index in 0 until imageList.size) {
            val item = imageList[index]
            // The item is inflated with no parent, so it gets no layout params from XML. They are
            // set explicitly below.
            val view = LayoutInflater.from(mContext).inflate(R.layout.custom_image_item, null)
            val imageView = view.findViewById<ImageView>(R.id.iv_image)
            // All image views share one listener, so these tags are the only per-photo state it
            // receives: the whole list, this photo's index, the total count and its stts.
            imageView.setTag(R.id.photo_item_list, photoItemList)
            imageView.setTag(R.id.photo_current_num, index)
            imageView.setTag(R.id.photo_total_num, imageList.size)
            imageView.setTag(R.id.photo_stts, item.stts)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Images route to attachFileClickListener when PROJECT_FILE_PERMISSION_SEPARATION is
            // non-blank, and to clickListener otherwise.
            imageView.setOnClickListener(
                if (funcDeployList?.getPROJECT_FILE_PERMISSION_SEPARATION().isNotNullOrBlank()) attachFileClickListener else clickListener
            )
            // A width of 0 with weight 1 splits ll2photoList evenly. For example, two photos each
            // take half of the width left after the single margin, leaving a gap of `margin`
            // between them.
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
            if (index == 0) {
                params.setMargins(0, 0, margin, 0)
            }
            view.layoutParams = params
            binding.ll2photoList.addView(view)
            loadImage(imageView, item.thumbnailImageUrl, item.imageUrl, 6)
        }
    }

    private fun onTaskDetailItemClick(isDisabled: Boolean, viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding, taskItem: TaskItem) {
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        mContext.getString(R.string.POSTDETAIL_A_047, mContext.getString(R.string.POSTDETAIL_A_048))
        TaskDetailItemAction(this, viewLayoutTaskDetail, taskItem).invoke()
    }

    private fun onSubTaskStatusResult(provider: SubTaskDataProvider, adapter: SubTaskListAdapter, position: Int, result: Bundle) {
        val string = result.getString("TaskStatus")
        // A blank or missing "TaskStatus" is treated as no result, and nothing is updated.
        val status = if (!string.isNotNullOrBlank()) null else string
        if (status != null) {
            val item: SubTaskItem? = provider.getItem(position)
            // The last argument is true when the item at this position is missing or not in edit
            // mode.
            updateSubTaskStatus(provider, adapter, status, position, !(item != null && item.isEDIT))
        }
    }

    fun setProcTaskUpdateLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.procTaskUpdateLauncher = launcher
    }

    fun setSsiLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.ssiLauncher = launcher
    }

    fun setContentFolderCreateLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.contentFolderCreateLauncher = launcher
    }

    fun setFileSelectLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.fileSelectLauncher = launcher
    }

    fun setCallProcessLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.callProcessLauncher = launcher
    }

    fun setAddFinderFileLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.addFinderFileLauncher = launcher
    }

    override fun onKeyboardShow(content: String, start: Int, subTaskCount: Int) {}

    override fun onTaskStatus(summary: String, status: String, updateDate: String, modificationDate: String, taskInfo: String, position: Int, adapter: SubTaskListAdapter?) {}

    override fun onTaskStatus(summary: String, status: String, position: Int, updateDate: String, modificationDate: String, label: String, taskInfo: String) {}

    override fun onTaskStatus(status: String, position: Int, adapter: SubTaskListAdapter?) {

    }

    override fun onTaskCharger(isDoing: Boolean, position: Int) {
    }

    override fun onTaskMemoImportance(position: Int) {
    }

    override fun onSubTaskOptionItemClick(position: Int) {}

    override fun onKeyboardHide() {}

    override fun onSubTaskDisplay(subTaskDatas: java.util.ArrayList<SubTaskData>?, subTaskList: RecyclerView, adapter: SubTaskListAdapter?) {}

    override fun showStartDatePicker(position: Int) {
    }

    override fun showEndDatePicker(position: Int) {
    }

    override fun showReminderDatePicker(position: Int) {
    }

    override fun onSubTaskDeleteClick(position: Int, adapter: SubTaskListAdapter?, summary: String) {
    }

    fun addSubTaskFromKeyboardView(subTaskData: SubTaskData?, dataProvider: SubTaskDataProvider, adapter: SubTaskListAdapter, position: Int): SubTaskData? = null

    fun updateSubTaskOrderNumber(orderNumber: Int) {
    }

    fun setSubTaskListener(subTaskListener: SubTaskEventListener?) {
        subTaskEventListener = subTaskListener
    }

    fun setLocationListener(locationListener: PostLocationListener) {
        this.locationListener = locationListener
    }

    fun setWriteTaskSettingListener(writeTaskSettingListener: WriteTaskSettingListener) {
        this.writeTaskSettingListener = writeTaskSettingListener
    }

    override fun onSizeClick(adapter: SubTaskListAdapter, viewHolder: RecyclerView.ViewHolder, position: Int, view: View) {
    }

    override fun onColorClick(adapter: SubTaskListAdapter, viewHolder: RecyclerView.ViewHolder, position: Int, view: View) {

    }

    override fun onSubTaskLongClick(view: View, pos: Int) {
    }

    override fun onSubTaskDragStart(pos: Int) {
    }

    /**
     * This reports a scroll as vertical only when the Y distance strictly exceeds the X distance.
     * For example, dx = 3 and dy = 4 gives true, while dx = 4 and dy = 4 gives false.
     */
    class YScrollDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            return Math.abs(distanceY) > Math.abs(distanceX)
        }
    }

    interface WriteTaskSettingListener {
        fun onTaskStatus(sttsCd: String)
        fun onTaskCharger(chargerList: ArrayList<Participant>)
        fun onTaskStartDate(selectDate: String?)
        fun onTaskFinishDate(selectDate: String?)
    }

    interface SubTaskEventListener {
        fun onKeyboardHide()
        fun onAddSubTask(subTaskDatas: ArrayList<SubTaskData?>?): String?
        fun deleteSubTask(view: View?, subTaskList: RecyclerView?, adapter: SubTaskListAdapter?, position: Int)
        fun moveFocused(editText: EditText)
        fun updateSubTaskOrderNumber(colabo_board_srno: String?, colabo_board_cmmt_srno: String?)
    }

    private fun setSubtaskViewData() {
    }

    private var takenImageFiles: ArrayList<LocalFile> = arrayListOf()

}

interface PostViewLayoutCallback {
    // PhotoList
    fun onPhotoListClick(isStts: Boolean, imageList: ArrayList<PhotoFileItem>, adapter: PhotoListAdapter?, position: Int)

    // Schedule
    fun onRecurrenceUpdate(recurrenceUpdateYn: String?, calendarRecData: ScheduleCalendarRec?)
    fun onScheduleAttendance(calendarRecData: ScheduleCalendarRec?)
    fun onEmailShow()
    fun onMailTransfer(tos: ArrayList<AddressInfo?>?)
    fun onCalendarPlusRequest(eventName: String?, startDt: String?, endDt: String?)
    fun onCalendarPlusService(location: String?, startDt: String?, endDt: String?, rcvEventListData: RevEventListData?)
    fun onDeleteAttachFile(fileCusrno: String?, fileSize: String?, attachFileCategory: String?, position: Int, companyCode: String?, attachFileList: ArrayList<Any?>?, adapter: BaseAdapter?)
    fun getWriteTime(): String?
    fun onWriteProjectCalendarSchedule(commTxId: String?, caldCd: String?, startDate: String?, endDate: String?, recurrenceUpdateYn: String?)
}
