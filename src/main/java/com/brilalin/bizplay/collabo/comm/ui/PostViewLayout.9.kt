package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.domain.entity.post.TaskUpdateStatus
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.strikeEnabled
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostViewLayout : Hilt_PostViewLayout, SubTaskListAdapter.SubTaskListener {
    
    val postViewBindingLazy: Lazy<CommPostViewLayoutBinding>

    val mContext: Context

    var postViewItem: PostViewItem? = null
    var postLocationListener: PostLocationListener? = null
    var addedChargerIds: MutableList<String> = ArrayList()
    lateinit var participants: ArrayList<Participant>
    lateinit var taskPriority: String
    var callback: PostViewLayoutCallback? = null

    fun deleteSubTask(subTaskItem: SubTaskItem?, item: PostViewItem?) {
        item ?: return
        try {
            var colaboSrNo: String?
            var colaboCommtSrNo: String?
            // A sub-task is removed from its parent (up-link) task when there is one
            if ("Y" == item.getSUBTASK_YN() && item.getUP_LINK_TASK_REC().isNotNullOrEmpty()) {
                // Only the first up-link record is used, even if the list holds more.
                val upLinkTask = item.getUP_LINK_TASK_REC().first()
                colaboSrNo = upLinkTask.getCOLABO_SRNO()
                colaboCommtSrNo = upLinkTask.getCOLABO_COMMT_SRNO()
            } else {
                colaboSrNo = item.getCOLABO_SRNO()
                colaboCommtSrNo = item.getCOLABO_COMMT_SRNO()
            }
            // When callback is set, a null subTaskItem throws here, and the catch below only logs
            // it, so no removal is requested.
            callback?.removeSubTask(colaboSrNo, colaboCommtSrNo, subTaskItem!!.getTASK_SRNO())
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun setAllTaskPriority(priority: String) {
        // The view is refreshed before the records change. The gray and strike state comes from
        // the first task's status, not from its priority, so the new priority shows at once.
        updatePriorityView(layoutTaskDetailBinding, priority)
        // This throws if postViewItem is null. Unlike setAllTaskStatus, nothing here catches it.
        val f = postViewItem!!
        for(item in f.getTASK_REC()) {
            item.setPRIORITY(priority)
            updateTaskStatus(item, TaskUpdateStatus.PRIORITY, priority)
        }
    }

    fun setAllTaskStatus(binding: CommPostViewLayoutTaskDetailBinding?, status: String) {
        try {
            setTaskStatus(binding, status)
            val f = postViewItem!!
            for (item in f.getTASK_REC()) {
                item.setSTTS(status)
                updateTaskStatus(item, TaskUpdateStatus.STATUS, status)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * When binding is null this returns before taskPriority is stored. A non-empty priority other
     * than "0" to "3" hides the prompt but leaves the previous icon, text and color in place.
     */
    fun updatePriorityView(binding: CommPostViewLayoutTaskDetailBinding?, priority: String) {
        if (binding == null) {
            return
        }
        taskPriority = priority
        if (TextUtils.isEmpty(priority)) {
            binding.tvSelectTaskPriority.visibility = View.VISIBLE
            binding.llSelectedTaskPriority.visibility = View.GONE
        } else {
            binding.tvSelectTaskPriority.visibility = View.GONE
            binding.llSelectedTaskPriority.visibility = View.VISIBLE
            // Reset first because the view is reused and only status "2" turns the strikethrough
            // back on.
            binding.tvTaskPriority.strikeEnabled(false)
            if ("0" == priority) {
                binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_09)
                binding.tvTaskPriority.setText(R.string.POSTDETAIL_A_060)
                // Status "2" shows the gray icon and strikes the text, "3" shows the gray icon
                // only, and any other status keeps the normal icon. This requires postViewItem to
                // be set and to have at least one task record.
                if (postViewItem!!.getTASK_REC().get(0).getSTTS() == "2") {
                    binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_09_gray)
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.task_complete_date_color))
                    binding.tvTaskPriority.strikeEnabled(true)
                } else if (postViewItem!!.getTASK_REC().get(0).getSTTS() == "3") {
                    binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_09_gray)
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.task_complete_date_color))
                } else {
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.priority_color))
                }
            } else if ("1" == priority) {
                binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_10)
                binding.tvTaskPriority.setText(R.string.POSTDETAIL_A_061)
                if (postViewItem!!.getTASK_REC().get(0).getSTTS() == "2") {
                    binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_10_gray)
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.task_complete_date_color))
                    binding.tvTaskPriority.strikeEnabled(true)
                } else if (postViewItem!!.getTASK_REC().get(0).getSTTS() == "3") {
                    binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_10_gray)
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.task_complete_date_color))
                } else {
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.priority_color))
                }
            } else if ("2" == priority) {
                binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_08)
                binding.tvTaskPriority.setText(R.string.POSTDETAIL_A_062)
                if (postViewItem!!.getTASK_REC().get(0).getSTTS() == "2") {
                    binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_08_gray)
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.task_complete_date_color))
                    binding.tvTaskPriority.strikeEnabled(true)
                } else if (postViewItem!!.getTASK_REC().get(0).getSTTS() == "3") {
                    binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_08_gray)
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.task_complete_date_color))
                } else {
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.priority_color))
                }
            } else if ("3" == priority) {
                binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_07)
                binding.tvTaskPriority.setText(R.string.POSTDETAIL_A_063)
                if (postViewItem!!.getTASK_REC().get(0).getSTTS() == "2") {
                    binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_07_gray)
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.task_complete_date_color))
                    binding.tvTaskPriority.strikeEnabled(true)
                } else if (postViewItem!!.getTASK_REC().get(0).getSTTS() == "3") {
                    binding.ivTaskPriority.setBackgroundResource(R.drawable.icon_task_07_gray)
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.task_complete_date_color))
                } else {
                    binding.tvTaskPriority.setTextColor(ContextCompat.getColor(mContext, R.color.priority_urgency_color))
                }
            }
        }
    }

    fun setAddTaskChargerList(binding: CommPostViewLayoutTaskDetailBinding, workList: ArrayList<TaskWorkerItem>) {
        if (workList.size == 0) {
            binding.tvAddTaskChargerText.visibility = android.view.View.VISIBLE
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            binding.llAddTaskChargerLayout.visibility = android.view.View.INVISIBLE
            // The empty case touches participants, so it must be initialized by then.
            participants.clear()
        } else {
            binding.tvAddTaskChargerText.visibility = android.view.View.INVISIBLE
            binding.llAddTaskChargerLayout.visibility = android.view.View.VISIBLE

            // Old views and ids are cleared before the rebuild so repeated calls don't add
            // chargers twice.
            binding.llAddTaskChargerItemList.removeAllViews()
            addedChargerIds.clear()

            // The charger items are laid out by the container width, so wait until it is measured
            binding.llAddTaskChargerLayout.doOnLayout {
                // A zero width means nothing is added, and this block does not try again.
                if (binding.llAddTaskChargerLayout.width > 0) {
                    PrintLog.printSingleLog("jsh", " test 3")
                    addTaskChargerItems(binding, toParticipants(workList, true),
                        binding.llAddTaskChargerLayout.width
                    )
                }
            }
        }
    }

    fun addHtmlItem(item: ModifyPostEditItem) {
        try {
            // With a null root, the layout params on the item's root element are dropped.
            val view = LayoutInflater.from(mContext).inflate(R.layout.post_detail_webview_item, null)
            val webView = view.findViewById<WebView>(R.id.wv_webview)

            PrintLog.printSingleLog("jsh", "item.getHtml() >>> " + item.html)
            // The MIME type carries the charset, so non-ASCII HTML is decoded as UTF-8.
            webView.loadData(item.html, "text/html; charset=utf-8", "UTF-8")
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The WebView height is only known once the page is loaded, so the content
                    // container is measured again here.
                    postViewBinding.llPostContent.requestLayout()
                }
            }
            // The item is flagged as holding web content before the view is added. If inflating or
            // loading throws, the flag stays unset.
            postViewItem?.setWEBVIEW_YN("Y")
            postViewBinding.llPostDetailContent.addView(view)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
