package com.brilalin.bizplay.collabo.comm.ui

import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.error.ErrorLogger
import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.domain.entity.modifyhistory.PostModifyStatusItem
import com.domain.entity.post.TaskUpdateStatus
import com.dorroro.calendar.event.detail.ToastUtil
import com.ui.screen.reminder.PostReminderListener
import com.ui.screen.reminder.util.ReminderUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyStatusListener
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskSimpleBinding
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostViewLayout(val mContext: Context) : Hilt_PostViewLayout(mContext),
    SubTaskListAdapter.SubTaskListener
{
    var reminderListener: PostReminderListener? = null

    var locationListener: PostLocationListener? = null

    var subTaskAdapter: SubTaskListAdapter? = null

    lateinit var modifyStatusListener: ModifyStatusListener

    var postViewItem: PostViewItem? = null
    var callback: PostViewLayoutCallback? = null

    var fontScale: Float = 0f

    var addedChargerIds: MutableList<String> = ArrayList()

    lateinit var colaboTitle: String

    lateinit var taskPriority: String


    // Read once, on first use, for the life of this layout. Later changes to
    // FuncDeployManager.deployList are not seen here.
    private val deployListLazy: Lazy<FUNC_DEPLOY_LIST?> = lazy {
        FuncDeployManager.deployList
    }

    private fun getFuncDeployList(): FUNC_DEPLOY_LIST? {
        return deployListLazy.value
    }

    // Inflated with mainLayout only for layout params. The binding is not attached to it here.
    val postViewBindingLazy: Lazy<CommPostViewLayoutBinding?> = lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.comm_post_view_layout, mainLayout, false)
    }


    private fun showCopyMenu(copyText: String) {
        val itemList = mutableListOf<CharSequence>()
        val funcDeployList = getFuncDeployList()

        // A missing deploy list counts as blank, so copying is allowed unless MOBILE_COPY_PREVENT
        // holds a non-blank value.
        if ((funcDeployList?.MOBILE_COPY_PREVENT ?: "").isBlank()) { // 복사하기
            itemList.add(mContext.getString(R.string.POSTDETAIL_A_024))
        }

        val items = itemList.toTypedArray()

        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("")
        // If MOBILE_COPY_PREVENT is set, the list is empty and no dialog appears at all, not even
        // an empty one.
        if (items.isEmpty()) {
            return
        }
        builder.setItems(items) { dialog: DialogInterface, which: Int ->
            val selectedString = items[which]
            // The choice is matched by its displayed label, so this must use the same string
            // resource as the item added above.
            if (mContext.getString(R.string.POSTDETAIL_A_024) == selectedString) { // 복사
                val clipboard = getClipboardManager()
                val clip = ClipData.newPlainText("flow clip label", copyText)
                clipboard.setPrimaryClip(clip)
                dialog.dismiss()

                ToastUtil.showToast(mContext, R.string.POSTDETAIL_A_075, mContext, Toast.LENGTH_SHORT)
            }
        }
        builder.show().setCanceledOnTouchOutside(true)
    }

    private fun getDialogTitleIfTask(): SpannableString {
        var dialogTitle = SpannableString("")
        try {
            // A title appears only when the first task has a TASK_NUM. Otherwise, or on any
            // exception, which is logged, an empty title is returned.
            if (postViewItem!!.TASK_REC != null && postViewItem!!.TASK_REC.isNotEmpty() && !postViewItem!!.TASK_REC[0]!!.TASK_NUM.isNullOrEmpty()) {
                dialogTitle =
                    SpannableString(mContext.getString(R.string.POSTDETAIL_A_046) + " " + postViewItem!!.TASK_REC[0]!!.TASK_NUM)
                val color = ContextCompat.getColor(mContext, R.color.color777777)
                dialogTitle.setSpan(ForegroundColorSpan(color), 0, dialogTitle.length, 0)
                // Sized to 13 dp over the whole title. The true flag means the size is in dip.
                dialogTitle.setSpan(AbsoluteSizeSpan(13, true), 0, dialogTitle.length, 0)
            }
        } catch (e: java.lang.Exception) {
            ErrorLogger.printLog("getDialogTitleIfTask Error : ", e.message, "SG2")
        }
        return dialogTitle
    }

    // 다른 사람이 수정 중이면 안내하고, 아니면 수정 상태를 등록한 뒤 게시물 수정으로 이동
    private fun handleModifyStatusForPost(request: RequestCommtR003, response: PostModifyStatusItem) {
        // isDigitsOnly is true for an empty string, so the isNotEmpty check keeps toInt from
        // failing on "". Any count above zero blocks editing.
        if (response.edtrCnt.isNotEmpty() && TextUtils.isDigitsOnly(response.edtrCnt) && response.edtrCnt.toInt() > 0) {
            MaterialDialog.Builder(mContext)
                .content(mContext.getString(R.string.MODIFY_HISTORY_A_POSCO_006, response.edtr.edtrNm))
                .positiveText(R.string.HOME_A_089)
                .show()
        } else {
            // Keeps the first four request fields and sets the last two to "Y" and "N". The post
            // modify screen opens only after this call returns.
            modifyStatusListener.fetchModifyStatus(
                request.copy(request.component1(), request.component2(), request.component3(), request.component4(), "Y", "N")
            ) { _ ->
                openPostModify()
            }
        }
    }

    // Same rule as handleModifyStatusForPost, but it continues to openPostModifyOrCopy.
    private fun handleModifyStatusForCopy(request: RequestCommtR003, response: PostModifyStatusItem) {
        if (response.edtrCnt.isNotEmpty() && TextUtils.isDigitsOnly(response.edtrCnt) && response.edtrCnt.toInt() > 0) {
            MaterialDialog.Builder(mContext)
                .content(mContext.getString(R.string.MODIFY_HISTORY_A_POSCO_006, response.edtr.edtrNm))
                .positiveText(R.string.HOME_A_089)
                .show()
        } else {
            modifyStatusListener.fetchModifyStatus(
                request.copy(request.component1(), request.component2(), request.component3(), request.component4(), "Y", "N")
            ) { _ ->
                openPostModifyOrCopy()
            }
        }
    }

    // 확인 없이 바로 업데이트를 수행
    private fun showTaskUpdateDialog(message: String, onConfirm: () -> Unit) {
        // message is ignored, and onConfirm runs at once.
        onConfirm()
    }

    private fun refreshChargerViews(
        thisWith: CommPostViewLayoutTaskSimpleBinding,
        layoutTaskSimple: CommPostViewLayoutTaskSimpleBinding,
        workList: ArrayList<Participant>
    ) {
        // Views and tracked ids are cleared before re-adding, so addChargerViews starts empty.
        // Duplicates are dropped first.
        thisWith.llSAddTaskChargerItemList.removeAllViews()
        addedChargerIds.clear()
        val removeDuplicates = removeDuplicateParticipants(workList)
        addChargerViews(layoutTaskSimple, removeDuplicates)
    }

    private fun setTaskPriorityAndApply(priority: String) {
        // Stored before applying, so taskPriority already holds the new value when
        // setAllTaskPriority runs.
        taskPriority = priority
        setAllTaskPriority(priority)
    }

    private fun deleteSubTaskOnConfirm(subTaskAdapter: SubTaskListAdapter, position: Int, isDialog: Boolean, item: PostViewItem?) {
        // A null result means nothing was removed, so nothing is deleted. The server delete runs
        // only when isDialog is true.
        val subTaskItem = subTaskAdapter.removeItem(position)
        if (subTaskItem == null) {
            return
        }
        if (isDialog) {
            deleteSubTask(subTaskItem, item)
        }
    }

    private fun onSubTaskStatus(subTaskItem: SubTaskItem, status: String, subTaskAdapter: SubTaskListAdapter, isSmart: Boolean) {
        // The local item and list update first. The status is sent on only when isSmart is true.
        subTaskItem.setSTTS(status)
        subTaskAdapter.notifyDataSetChanged()
        if (isSmart) {
            updateTaskStatus(subTaskItem, TaskUpdateStatus.STATUS, status)
        }
    }

    fun applyTaskStatus(status: String) {
        getLayoutTaskDetailBinding()?.let { binding ->
            setAllTaskStatus(binding, status)
            // Status "2" forces the progress bar to 100 and pushes a progress update for every
            // task. postViewItem must be non-null here.
            if (status == "2") {
                binding.tvSelectTaskProgressStatus.visibility = View.GONE
                binding.llSelectTaskProgressStatus.visibility = View.VISIBLE
                updateProgressBar(binding.taskProgressBar, binding.taskProgressText, 100)
                postViewItem!!.TASK_REC.forEach { task ->
                    task.PROGRESS = colaboTitle
                    updateTaskStatus(task, TaskUpdateStatus.PROGRESS, colaboTitle)
                }
            }
        }
    }


    fun applyTaskProgress(progress: String) {
        getLayoutTaskDetailBinding()?.let { binding ->
            binding.tvSelectTaskProgressStatus.visibility = View.GONE
            binding.llSelectTaskProgressStatus.visibility = View.VISIBLE
            // An empty progress shows as 0. Any other value must parse as an integer.
            updateProgressBar(binding.taskProgressBar, binding.taskProgressText, if (TextUtils.isEmpty(progress)) 0 else progress.toInt())
            postViewItem!!.TASK_REC.forEach { task ->
                task.PROGRESS = colaboTitle
                updateTaskStatus(task, TaskUpdateStatus.PROGRESS, colaboTitle)
            }
        }
    }

    fun applyReminderSettings(constraintLayout: ConstraintLayout, item: PostViewItem, view: View) {
        ReminderUtil.showReminderSettingsDialog(
            constraintLayout.context,
            {
                changeEditMode(true)
            },
            {
                reminderListener?.deleteReminder(
                    item.COLABO_SRNO, item.COLABO_COMMT_SRNO, item.REMINDER_REC.firstOrNull()?.endDttmYn ?: ""
                ) {
                    (mContext as? BaseActivity)?.sendBroadcastPostDataChanged(
                        mContext,
                        "ACT_DELETE_COLABO_REMINDER",
                        item.COLABO_SRNO,
                        item.COLABO_COMMT_SRNO,
                        true
                    )
                    PostViewLayoutRxEventBus.sendRefreshRemarkEvent()
                }
            }
        )
    }

    private fun onTextLongClick(v: View): Boolean {
        // BGF 환경에서는 복사 메뉴를 띄우지 않음
        if (!Conf.IS_BGF) {
            val strCopyText = (v as TextView).text.toString()
            showCopyMenu(strCopyText)
        }
        // Returning false leaves the long click unconsumed, so other handlers still receive it.
        return false
    }

}
