package com.brilalin.bizplay.collabo.content.template.task

import android.graphics.Color
import android.text.InputFilter
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.chatting.swipe.OnSwipeItemListener
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuWriteTask
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemMoveListener
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewCallback
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.URLTextWatcher
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.bizplay.collabo.setTitleOption
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger

// This file is an excerpt of the WriteTaskFragment class. It covers setting up the task
// screen, handling received files and photos, and checking whether the user has unsaved
// changes. Members used here but declared in other parts of the class:
//   private fun populateTaskViews()
//   val binding: FragmentWriteTaskBinding
//   val viewModel: WriteTaskViewModel
//   val subTaskAdapter: SubTaskListAdapter
//   fun refreshAttachAndGalleryBadges()
//   fun isAttachFileUnchanged(): Boolean
//   fun isPhotoFileUnchanged(): Boolean
//   fun showPhotoListDialog()
//   private fun addLinkPreview()
@AndroidEntryPoint
class WriteTaskFragment() :
    Hilt_WriteTaskFragment<FragmentWriteTaskBinding>(),
    BizInterface,
    QueryTokenReceiver,
    QueryTokenShowReceiver,
    LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener,
    TaskSettingCallback,
    TemporaryCallback,
    RedesignAttachFileListDialog.AttachFileCallback,
    SubTaskListAdapter.SubTaskListener,
    EditPostInterface,
    OnItemMenuClickListener {
    var sendienceRecord: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    val photoItems: ArrayList<PhotoFileItem> = ArrayList()
    val attachFileItems: ArrayList<AttachFileItem> = ArrayList()
    /**
     * Counter for the local ids of photos added through content insertion.
     */
    val idCounter = AtomicInteger(0)

    private fun setUpViews() = with(binding) {
        setThemeTitlebar(clToolbar)
        setThemeTextView(tvTitle)
        setThemeTextView(tvSave)
        // Saved values are loaded into the views when editing an existing task or when the
        // activity was opened with a temporary item.
        if (viewModel.editorState != EditorState.New || requireActivity().intent.hasExtra(
                "TEMPORARY_ITEM"
            )
        ) {
            populateTaskViews()
        }
        // The title length limit is applied only when POST_TITLE_LIMIT_OFF holds a non-empty
        // value.
        if (viewModel.funcDeployList.POST_TITLE_LIMIT_OFF.isNotNullOrEmpty()) {
            etTaskTitle.filters = arrayOf(InputFilter.LengthFilter(ServiceUtil.maxLengthOnPostTitle))
        }
        etTaskTitle.setTitleOption()
        // An empty string is shown instead of "0" when there are no sub-tasks.
        tvSubTaskCount.text = viewModel.subTaskItems.size.takeIf { it > 0 }?.toString() ?: ""
        rvSubTaskList.apply {
            // Sub-tasks are hidden when the SUB_TASK feature flag is empty, or when an existing
            // post is edited and it is marked as a sub-task ("Y"). The return skips all listener
            // and adapter setup below.
            if(!viewModel.funcDeployList.SUB_TASK.isNotNullOrEmpty() || (viewModel.editorState != EditorState.New && viewModel.postItem?.subTaskYn == "Y")) {
                cvSubTaskList.hide()
                return@apply
            }
            setOnItemMenuClickListener(this@WriteTaskFragment)
            setOnItemMoveListener(object : OnItemMoveListener {
                override fun onItemMove(
                    srcHolder: RecyclerView.ViewHolder?,
                    targetHolder: RecyclerView.ViewHolder?,
                    isItemDragging: Boolean
                ): Boolean {
                    if (srcHolder == null || targetHolder == null) return false
                    // Moves are only allowed between rows of the same view type, so headers and
                    // sub-task rows never swap.
                    if (srcHolder.itemViewType != targetHolder.itemViewType) return false

                    // Adapter positions include header rows, so the header count is subtracted to
                    // get the index into the sub-task list. With one header, holder position 3
                    // maps to sub-task index 2.
                    val srcPos = srcHolder.bindingAdapterPosition - binding.rvSubTaskList.headerCount
                    val targetPos = targetHolder.bindingAdapterPosition - binding.rvSubTaskList.headerCount
                    // Returning true without moving the item still accepts the gesture; the list
                    // is reordered only while dragging.
                    if (isItemDragging) {
                        subTaskAdapter.onMoveItem(srcPos, targetPos)
                    }
                    return true
                }

                override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {
                }
            })
            setOnItemStateChangedListener { holder, actionState ->
                if (holder == null) return@setOnItemStateChangedListener
                when (actionState) {
                    ItemTouchHelper.ACTION_STATE_IDLE ->
                        ViewCompat.setBackground(
                            holder.itemView,
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.select_white
                            )
                        )
                    ItemTouchHelper.ACTION_STATE_DRAG ->
                        holder.itemView.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white_pressed
                            )
                        )
                }
            }
            setOnSwipeItemListener(object : OnSwipeItemListener {
                override fun onSwipeLeftItem(viewHolder: RecyclerView.ViewHolder?) {
                }

                override fun onSwipeRightItem(viewHolder: RecyclerView.ViewHolder?) {
                    if (viewHolder == null) return
                    (binding.rvSubTaskList.findViewHolderForAdapterPosition(viewHolder.layoutPosition) as? SubTaskListAdapter.SubTaskListAdapterViewHolder)?.binding?.root?.setBackgroundColor(
                        Color.parseColor("#DDDDDD")
                    )
                }

                override fun onSwipeLeftItemOpened(viewHolder: RecyclerView.ViewHolder?) {
                }

                override fun onSwipeRightItemOpened(viewHolder: RecyclerView.ViewHolder?) {
                }

                override fun onSwipeLeftItemClosed(viewHolder: RecyclerView.ViewHolder?) {
                }

                override fun onSwipeRightItemClosed(viewHolder: RecyclerView.ViewHolder?) {
                    if (viewHolder == null) return
                    (binding.rvSubTaskList.findViewHolderForAdapterPosition(viewHolder.layoutPosition) as? SubTaskListAdapter.SubTaskListAdapterViewHolder)?.binding?.root?.setBackgroundColor(
                        Color.parseColor("#F8F8F8")
                    )
                }


            })
            setSwipeMenuCreator(SwipeMenuWriteTask(requireContext()))
            // Rows are reordered by long-press drag, and swiping is turned off here in favour of
            // the swipe menu.
            setLongPressDragEnabled(true)
            setItemViewSwipeEnabled(false)
            adapter = subTaskAdapter
            show()
            // The list itself is shown above, but its card is only shown when sub-tasks already
            // exist.
            if (viewModel.subTaskItems.isNotEmpty()) {
                cvSubTaskList.show()
            }
        }

        customEditor.editText.addTextChangedListener(
            URLTextWatcher(
                requireContext(),
                customEditor.editText,
                llDropLinkPreview,
                object : LinkPreviewCallback {
                    override fun onPre() {
                    }

                    // The preview data is stored even when there is no result, so an empty or null
                    // result replaces the previous preview.
                    override fun onPos(data: LinkPreviewData?, hasResult: Boolean) {
                        viewModel.linkPreviewData = data
                        if (hasResult) {
                            addLinkPreview()
                        }
                    }
                }
            )
        )
        customEditor.setEditTextHint(getString(R.string.WTASK_A_007))
        // The content insert listener needs API 25 (N_MR1) or later. On older versions, pasted or
        // keyboard-inserted content is not turned into photos.
        if (OsVersions.isGreaterThanOrEqualsN_MR1()) {
            customEditor.setContentInsertListener { uri ->
                FilePathUtil.handleReceiveFileList(
                    requireContext(),
                    arrayOf(uri)
                )?.let { path ->
                    if (path.isNotEmpty()) {
                        // Ids come from an incrementing counter, so each inserted photo gets a new
                        // id, starting at 1.
                        val id = idCounter.incrementAndGet()
                        photoItems.add(
                            PhotoFileItem().apply {
                                imageUrl = "file://${path.first()}"
                                imageUri = path.first()
                                setId(id)
                                attachSrno = ""
                                thumbnailImageUrl = "file://${path.first()}"
                                expryYn = viewModel.extraBuyingInformation.Param.USE_YN
                                fileSize = ""
                                // The item is flagged as new, with an empty serial number and
                                // empty size.
                                setIsNew(true)
                                orgFieName = ""
                            }
                        )
                        showPhotoListDialog()
                        refreshAttachAndGalleryBadges()
                    }
                }
            }
        }
        // The badges are refreshed once at setup so they reflect items that populateTaskViews may
        // have loaded.
        refreshAttachAndGalleryBadges()
    }

    /**
     * Returns true as soon as any field differs. An existing task is compared against its saved
     * taskItem and postItem. A new task is compared against the defaults: empty text, REQUEST
     * status, NOT_SELECT priority and no attachments.
     */
    private fun hasUnsavedChanges(): Boolean {
        return if (viewModel.postItem != null && viewModel.taskItem != null) {
            when {
                binding.etTaskTitle.text.toString() != viewModel.taskItem?.TASK_NM -> true
                viewModel.taskStatus != viewModel.taskItem?.STTS -> true
                !isChargerListUnchanged() -> true
                binding.tvSelectedStartDate.getTag(R.id.dates) != null ||
                        !viewModel.taskItem?.START_DT.isNullOrEmpty() -> true

                binding.tvSelectedStartDate.getTag(R.id.dates) != null &&
                        viewModel.taskItem?.START_DT != binding.tvSelectedStartDate.getTag(R.id.dates) -> true

                binding.tvSelectedFinishDate.getTag(R.id.dates) != null ||
                        !viewModel.taskItem?.END_DT.isNullOrEmpty() -> true

                binding.tvSelectedFinishDate.getTag(R.id.dates) != null &&
                        viewModel.taskItem?.END_DT != binding.tvSelectedFinishDate.getTag(
                    R.id.dates
                ) -> true


                viewModel.taskProgress != viewModel.taskItem?.PROGRESS -> true

                viewModel.taskPriority != viewModel.taskItem?.PRIORITY -> true

                binding.customEditor.text.toString() != viewModel.postItem?.cntn -> true

                !isPhotoFileUnchanged() -> true

                !isAttachFileUnchanged() -> true

                else -> false
            }
        } else {
            when {
                binding.etTaskTitle.text.toString().length > 0 -> true

                viewModel.taskStatus != WriteTaskStateType.REQUEST.value -> true

                viewModel.taskChargerList.isNotEmpty() -> true

                binding.tvSelectedStartDate.getTag(R.id.dates) != null -> true

                binding.tvSelectedFinishDate.getTag(R.id.dates) != null -> true

                viewModel.taskProgress.length > 0 -> true

                viewModel.taskPriority != WriteTaskPriorityType.NOT_SELECT.value -> true

                binding.customEditor.text.toString().length > 0 -> true

                photoItems.isNotEmpty() -> true

                attachFileItems.isNotEmpty() -> true

                // A new task normally keeps one sub-task row. Having more than one row counts as a
                // change.
                viewModel.subTaskDataProvider.count > 1 -> true

                // With a single row, only a non-empty name on that row counts as a change.
                viewModel.subTaskDataProvider.count > 0 -> {
                    viewModel.subTaskDataProvider.getItem(0)?.TASK_NM.isNotNullOrEmpty()
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Returns false whenever WORKER_REC is null or its size differs from the selected charger
     * list. Otherwise the result depends on comparing each charger's USER_ID with the WORKER_ID
     * values.
     */
    private fun isChargerListUnchanged(): Boolean {
        return if (viewModel.taskItem?.WORKER_REC != null &&
            viewModel.taskChargerList.size == viewModel.taskItem?.WORKER_REC?.size
        ) {
            var isChanged = true
            for (i in 0..<viewModel.taskChargerList.size) {
                for (j in 0..<viewModel.taskItem!!.WORKER_REC.size) {
                    // Each charger is cast to Participant, so every entry of taskChargerList must
                    // be one.
                    if ((viewModel.taskChargerList[i] as Participant).USER_ID != viewModel.taskItem!!.WORKER_REC[j].WORKER_ID) {
                        isChanged = false
                        break
                    }
                }
            }
            isChanged
        } else {
            false
        }
    }

}
