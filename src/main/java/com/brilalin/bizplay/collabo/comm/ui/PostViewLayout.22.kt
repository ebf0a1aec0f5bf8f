package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostOpenType
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.adapter.item.UpLinkTaskItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStateType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStatusDialog
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseVoteRec
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutEditorBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.destroyResource
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.strikeEnabled
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

@AndroidEntryPoint
class PostViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), SubTaskListAdapter.SubTaskListener {
    private val context: Context = context
    private var fragment: Fragment? = null
    private var fragmentManager: FragmentManager? = null
    private var postViewItem: PostViewItem? = null

    @Deprecated("사용 x")
    private var postItem: PostViewItem? = null
    private var subTaskDataProvider: SubTaskDataProvider? = null
    private var subTaskAdapter: SubTaskListAdapter? = null
    private var subTaskEventListener: SubTaskEventListener? = null
    private var postLocationListener: PostLocationListener? = null
    private lateinit var requestOptions: RequestOptions
    private var callback: PostViewLayoutCallback? = null
    private var fontScale: Float = context.resources.configuration.fontScale
    private var colaboTitle: String = ""
    private var taskPriority: String = ""

    fun showContentBody() {
        try {
            val parseHtml = postViewItem!!.PARSE_CNTN
            val hashTagLocationMap = ArrayList<HashMap<String, Boolean>>()
            // Fills hashTagLocationMap as a side effect; the mention step reads that list next, so
            // these two calls must keep their order.
            val contentSpan = UIUtils.getHtmlTagWithHtmlTagLocationArray(
                parseHtml,
                hashTagLocationMap
            )
            // Resolves the hosting Activity through any context wrappers, since the span builders
            // below need an Activity and not just a Context.
            val activity = FragmentComponentManager.findActivity(context) as Activity
            val mentionSpan = UIUtils.Mention.getSpannableMentionWithHashTag(
                activity,
                contentSpan,
                hashTagLocationMap,
                postViewItem!!.COLABO_SRNO
            )
            val urlSpan = UIUtils.getUrlLinkSpannable(activity, mentionSpan)
            val phoneSpan = UIUtils.getPhoneLinkSpannable(activity, urlSpan)
            getPostViewBinding().apply {
                // A null or empty result hides the whole body section rather than showing an empty
                // text view.
                if (phoneSpan != null && phoneSpan.isNotEmpty()) {
                    llContentBody.visibility = VISIBLE
                    tvReply.text = phoneSpan
                    // The stored text size is already in pixels, so COMPLEX_UNIT_PX keeps it from
                    // being scaled a second time.
                    tvReply.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        BizPref.Config.getTextSize(getContext())
                    )
                    tvReply.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.default_text_color_333333
                        )
                    )
                } else {
                    llContentBody.visibility = GONE
                }
            }
        } catch (e: Exception) {
            // Any failure, including a null postViewItem, is only logged and the body is left as
            // it was.
            PrintLog.printException(e)
        }
    }

    fun setTaskStatus(binding: CommPostViewLayoutTaskDetailBinding?, status: String) {
        if (binding == null) return

        (postViewItem!!.TASK_REC[0] as TaskItem).STTS = status
        // The status is written into the first TASK_REC entry before redrawing, so
        // updateTaskTitleStyle reads the new value. A status outside "0".."4" keeps the previous
        // badge background and text.
        binding.apply {
            // The badge is never struck through; only the title gets a strike, for status "2".
            tvTaskStatus.strikeEnabled(false)
            when (status) {
                "0" -> {
                    tvTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_request)
                    tvTaskStatus.text = context.getString(R.string.PRJDETAIL_A_008)
                }

                "1" -> {
                    tvTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_progress)
                    tvTaskStatus.text = context.getString(R.string.PRJDETAIL_A_009)
                }

                "2" -> {
                    tvTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_complete)
                    tvTaskStatus.text = context.getString(R.string.PRJDETAIL_A_011)
                }

                "3" -> {
                    tvTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_hold)
                    tvTaskStatus.text = context.getString(R.string.PRJDETAIL_A_012)
                }

                "4" -> {
                    tvTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_feedback)
                    tvTaskStatus.setText(R.string.PRJDETAIL_A_010)
                }
            }
            bindFinishDate(binding)
            updateTaskTitleStyle(binding)
            // colaboTitle is parsed as an integer progress value; a non-numeric value throws
            // NumberFormatException out of this method.
            if (colaboTitle.isNotEmpty()) {
                updateProgressBar(
                    binding.taskProgressBar,
                    binding.taskProgressText,
                    Integer.parseInt(colaboTitle)
                )
            }
            if (taskPriority.isNotEmpty()) {
                updatePriorityView(binding = binding, taskPriority)
            }
        }
    }

    fun updateTaskWorkers(taskSrno: String, items: ArrayList<Participant>) {
        try {
            postViewItem?.run {
                var colaboSrno = COLABO_SRNO
                var colaboCommentSrno = COLABO_COMMT_SRNO
                // For a subtask, the worker update targets the parent task's post from the first
                // UP_LINK_TASK_REC entry, not this post's own numbers.
                if (SUBTASK_YN == "Y" && UP_LINK_TASK_REC.isNotNullOrEmpty()) {
                    val uplinkItem = UP_LINK_TASK_REC.first() as UpLinkTaskItem
                    colaboSrno = uplinkItem.COLABO_SRNO
                    colaboCommentSrno = uplinkItem.COLABO_COMMT_SRNO
                }
                callback?.updateTaskWorker(
                    colaboSrno,
                    colaboCommentSrno,
                    taskSrno,
                    items.map { it.USER_ID }
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun loadThumbnail(parentView: View, imageView: ImageView, thumbnailUrl: String) {
        // Any failure, such as unset requestOptions or missing layout params, is dropped and no
        // thumbnail is loaded.
        kotlin.runCatching {
            parentView.layoutParams = (parentView.layoutParams).apply {
                // The parent is forced to a 130dp square before loading, so the cropped image
                // fills a fixed frame.
                height = CommonUtil.dpToPx(imageView.context, 130)
                width = CommonUtil.dpToPx(imageView.context, 130)
            }
            Glide.with(this)
                .asBitmap()
                .load(thumbnailUrl)
                .transform(
                    CenterCrop(),
                    RoundedCorners(6)
                )
                .centerCrop()
                .apply(requestOptions)
                .error(R.drawable.fail_img)
                .into(imageView)
        }
    }

    fun updateTaskTitleStyle(binding: CommPostViewLayoutTaskDetailBinding) {
        if (postViewItem != null) {
            // "2" gets a strike and the muted color, "3" only the muted color, and any other
            // status the default color with no strike.
            if ("2" == (postViewItem!!.TASK_REC[0] as TaskItem).STTS) {//완료됨
                binding.tvTaskTitle.strikeEnabled(true)
                binding.tvTaskTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.task_complete_date_color
                    )
                )
            } else if ("3" == (postViewItem!!.TASK_REC[0] as TaskItem).STTS) {//보류됨
                binding.tvTaskTitle.strikeEnabled(false)
                binding.tvTaskTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.task_complete_date_color
                    )
                )
            } else {
                binding.tvTaskTitle.strikeEnabled(false)
                binding.tvTaskTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.task_default_date_color
                    )
                )
            }
        }
    }

    fun openVoteWriter(isCopyVote: Boolean, isDelivery: Boolean) {
        postItem?.run {
            // Copy and delivery both go through the project picker; delivery adds two more flags
            // on top of the vote type.
            val intent = if (isCopyVote || isDelivery) {
                Intent(context, CopyPostSelectProjectListActivity::class.java).also {
                    it.putExtra(
                        CopyPostTypeEnum::class.java.name,
                        CopyPostTypeEnum.VOTE
                    )
                    if (isDelivery) {
                        it.putExtra("type", true)
                        it.putExtra("IS_DELIVERY", true)
                    }
                }
            } else Intent(context, WriteVoteActivity::class.java)

            intent.putExtra(
                "PostOpenType",
                PostOpenType(
                    (PUBLIC_LINK_PERMISSION ?: "").ifEmpty { RANGE_TYPE },
                    SRCH_AUTH_YN,
                    MNGR_DSNC
                )
            )
            intent.putExtra(
                "PostVoteItem", PostVoteItem.of(
                    VOTE_REC[0] as ResponseVoteRec,
                    participantCount,
                    CONNECT_URL ?: ""
                )
            )
            context.startActivity(intent)
        }
    }

    override fun onClickSubTaskItem(position: Int) {
        subTaskDataProvider!!.getItem(position)?.let {
            // Items with no post number can't be opened.
            if (TextUtils.isEmpty(it.COLABO_COMMT_SRNO)) {
                return
            }
            val extra = Extra_PostDetailView()
            extra.Param.setShowProjectName("N")
            extra.Param.setCollaboSrNo(it.COLABO_SRNO)
            extra.Param.setCollaboPostSrno(it.COLABO_COMMT_SRNO)
            extra.Param.setShowSoftkeyboardYN("N")
            extra.Param.stackFromBottom = false
            extra.Param.setOFFICIAL_YN(postViewItem!!.OFFICIAL_YN)
            extra.Param.setSubTaskOfTaskYn("Y")
            val intent = Intent()
            intent.putExtras(extra.bundle)
            intent.putExtra("IS_SUB_TASK", true)
            intent.putExtra("PostViewItem", postViewItem)
            MainRxEventBus.sendMovePostDetailViewEvent(intent)
        }
    }

    override fun onClickSubTaskStatus(position: Int) {
        // An ended project shows a toast and stops before the keyboard is hidden.
        if (ProjectConst.isProjectEnd(postViewItem?.STATUS)) {
            showToast()
            return
        }

        subTaskEventListener?.onKeyboardHide()

        // A null postViewItem passes this check; only a loaded, non-editable post is blocked.
        if (postViewItem != null && !postViewItem!!.isEditable) {
            UIUtils.CollaboToast.makeText(
                context,
                context.getString(R.string.PRJDETAIL_A_122),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // If any of these is missing, the tap does nothing and shows no message.
        val dataProvider = subTaskDataProvider ?: return
        val subTaskAdapter = subTaskAdapter ?: return
        val fragmentManager = fragmentManager ?: return

        // A missing item or status passes "" to the status lookup.
        val type = dataProvider.getItem(position)?.STTS ?: ""
        val dialog = WriteTaskStatusDialog.newInstance(WriteTaskStateType.getStatusEnumType(type))
        dialog.show(fragmentManager, dialog.tag)

        // The listener is registered after the dialog is shown. Reusing one key replaces the
        // previous listener, so only the latest tapped position gets the result. With no fragment
        // set, the dialog still opens but its result is not handled here.
        fragment?.let {
            it.setFragmentResultListener(FRAGMENT_RESULT_WRITE_TASK) { requestKey, result ->
                onTaskStatusResult(this, dataProvider, subTaskAdapter, position, requestKey, result)
            }
        }
    }

    /**
     * Clears the shared static references so they don't hold the adapter and data past this view.
     * Any instance detaching clears them for all instances.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pendingSubTaskAdapter = null
        pendingSubTaskDataProvider = null
        subTaskAdapter = null
        // On horizontally folded devices the web views are kept and not destroyed.
        if (!BizPref.DeviceOption.getIsFoldHorizontal(getContext())) {
            getPostViewBinding().apply {
                wvWebview.destroyResource()
                // The editor web view is reached through the binding of the first child of
                // layoutEditor. If there is no child or binding, it is skipped.
                layoutEditor.children.firstOrNull()?.let {
                    DataBindingUtil.getBinding<CommPostViewLayoutEditorBinding>(it)
                }?.wvEditor?.destroyResource()
            }
        }
    }

    companion object {
        private const val FRAGMENT_RESULT_WRITE_TASK = "FRAGMENT_RESULT_WRITE_TASK"

        /**
         * Static and shared by every PostViewLayout; they are cleared in onDetachedFromWindow.
         */
        @JvmField
        var pendingSubTaskDataProvider: SubTaskDataProvider? = null

        @JvmField
        var pendingSubTaskAdapter: SubTaskListAdapter? = null
    }
}
