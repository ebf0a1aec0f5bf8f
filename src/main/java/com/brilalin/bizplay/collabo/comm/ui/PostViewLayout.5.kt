package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.dorroro.calendar.event.detail.ToastUtil
import com.ui.screen.routine.DialogUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemStateChangedListener
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout2
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutLinkPreviewBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutSubtaskListBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.sws.comm.util.isNotNullOrBlank
import app.error.ErrorLogger
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostViewLayout : Hilt_PostViewLayout,
    SubTaskListAdapter.SubTaskListener  {
    private val postViewBindingLazy by lazy {
        LayoutInflater.from(context)
            .let {
                // attachToParent is true, so the first access both inflates the layout and adds it
                // to this view.
                CommPostViewLayoutBinding.inflate(it, this, true)
            }
    }

    private fun applyItemBackground(view: View?, isTouched: Int) {
        // 0 selects normal, 1 focused and 2 disabled. Any other value also falls back to disabled.
        val bgColor = when (isTouched) {
            0 -> R.drawable.project_add_item_selector
            1 -> R.drawable.project_add_item_focused_selector
            2 -> R.drawable.project_add_item_disabled_selector
            else -> R.drawable.project_add_item_disabled_selector
        }
        UIUtils.setBackGround(view, ContextCompat.getDrawable(context, bgColor))
    }

    private fun showRoutineDialog() {
        val activity = context
        DialogUtil.showContentDialog(
            MaterialDialog.Builder(activity),
            R.string.ROUTINE_A_152,
            R.string.ANOT_A_001
        )
    }

    private fun getMGestureDetector(): GestureDetector {
        return gestureDetectorLazy
    }

    private fun getLayoutTaskDetailBinding(): CommPostViewLayoutTaskDetailBinding? {
        // Returns null when layoutTaskDetail has no child or the lookup throws. A child not
        // inflated through data binding also yields null.
        return try {
            getPostViewBinding()
                .layoutTaskDetail
                .children
                .firstOrNull()
                ?.let {
                    DataBindingUtil.getBinding<CommPostViewLayoutTaskDetailBinding>(it)
                }
        } catch (e: Exception) {
            ErrorLogger.printLog("getLayoutTaskDetailBinding() Error : ", e.message, "SG2")
            null
        }
    }

    private fun getItemStateChangeListener(): OnItemStateChangedListener {
        return OnItemStateChangedListener { holder, isTouched ->
            applyItemBackground(holder?.itemView, isTouched)
        }
    }

    private val gestureDetectorLazy by lazy {
        GestureDetector(context, SwipeGestureDetector(context))
    }

    private fun getPostViewBinding(): CommPostViewLayoutBinding {
        return postViewBindingLazy
    }

    // First list entry opens the confirm dialog, any other one deletes the repeat schedule
    private fun onListItemSelected(position: Int) {
        if (position == 0) {
            showConfirmDialog()
        } else {
            deleteRepeatSchedule()
        }
    }

    private fun hideSubTaskTooltip(layoutSubtaskList: CommPostViewLayoutSubtaskListBinding) {
        layoutSubtaskList.llSubTaskTooltip.hide()
        // The flag is persisted, so the tooltip stays hidden on later displays too.
        BizPref.Config.putSHOW_SUB_TASK_TOOLTIP(context, false)
    }

    private fun runDialogCallback(callback: () -> Unit) {
        callback()
    }

    // Lets the gesture detector decide whether a swipe is in progress and reports it on the event bus
    private fun onPostTouch(event: MotionEvent): Boolean {
        // The detector is fed events only until it reports a gesture. After that, isSelectable
        // stays true and later moves skip the detector.
        if (!isSelectable) {
            isSelectable = getMGestureDetector().onTouchEvent(event)
        }
        // ACTION_UP always clears the flag, so each new touch starts with the detector again.
        if (event.action == MotionEvent.ACTION_UP) {
            isSelectable = false
        }
        PostViewLayoutRxEventBus.sendSwipeEvent(!isSelectable)
        // Returning false leaves the event unconsumed, so the child views still receive it.
        return false
    }

    private fun onAddSubTaskClick(
        item: PostViewItem,
        layoutSubtaskList: CommPostViewLayoutSubtaskListBinding,
        dataProvider: SubTaskDataProvider,
        view: View
    ) {
        // An ended project stops here with a toast, before the editable check runs.
        if (ProjectConst.isProjectEnd(item.getSTATUS())) {
            showToast()
            return
        }
        val post = postViewItem
        // A null postViewItem is treated as editable and falls through to the insert.
        if (post != null && !post.isEditable()) {
            UIUtils.CollaboToast.makeText(context, context.getString(R.string.PRJDETAIL_A_122), 0).show()
        } else {
            layoutSubtaskList.cdSubTaskList.visibility = View.VISIBLE
            // New rows are appended after the current last item. The third argument is true when
            // SUB_TASK_UNLIMIT is null or empty, which includes a missing deploy list.
            subTaskAdapter?.insertSubTaskItem(
                view.context,
                dataProvider.subTaskItemData.size,
                getFuncDeployList()?.getSUB_TASK_UNLIMIT().isNullOrEmpty()
            )
        }
    }

    private fun onPlaceClick(item: ModifyPostEditItem) {
        openPlaceOnMap(item)
    }

    private fun onPlaceLayoutClick(item: ModifyPostEditItem) {
        openPlaceOnMap(item)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onPhotoClick(view: View) {
        val photoStatus = view.getTag(R.id.photo_stts) as? String
        val prjAuth = postViewItem?.getPRJ_AUTH()
        val selfYn = postViewItem?.getSELF_YN()
        val mngrDsnc = postViewItem?.getMNGR_DSNC()
        val isPermissionSeparationBlank =
            getFuncDeployList()?.getPROJECT_FILE_PERMISSION_SEPARATION()?.isBlank() ?: false

        // The BGF/PSNM block applies only in those builds and only when the photo status is "D" or
        // "Y". Every other case falls to the toast at the end.
        if ((!Conf.IS_BGF && !Conf.IS_PSNM) || (photoStatus != "D" && photoStatus != "Y")) {
            // A missing deploy list or setting gives false here, so this permission toast is
            // skipped in that case.
            if (isPermissionSeparationBlank && "Y" == prjAuth && "N" == selfYn && "N" == mngrDsnc) {
                ToastUtil.show(context, R.string.POSTDETAIL_A_036, context, 0)
            } else if (!Conf.IS_DBFINANCE && !Conf.IS_KBCAPITAL) {
                val pictureList = view.getTag(R.id.photo_item_list) as ArrayList<ProjectFileData>
                pictureList.forEach { fileData ->
                    fileData.colaboSrno = postViewItem!!.getCOLABO_SRNO()
                    fileData.colaboCommtSrno = postViewItem!!.getCOLABO_COMMT_SRNO()
                }
                // The full list travels through ImageHolder. The intent carries only the current
                // index and total count.
                ImageHolder.putPictureList(pictureList)
                val intent = Intent(
                    context,
                    if (getFuncDeployList()?.getPICTURE_PAGING_AOS().isNotNullOrBlank()) {
                        PictureView::class.java
                    } else {
                        ProjectPictureView::class.java
                    }
                )
                val extraProjectPicture = Extra_ProjectPicture()
                extraProjectPicture.Param.setPHOTO_CURRENT_NUM(view.getTag(R.id.photo_current_num) as Int)
                extraProjectPicture.Param.setPHOTO_TOTAL_NUM(view.getTag(R.id.photo_total_num) as Int)
                extraProjectPicture.Param.setSHOW_DETAIL_VIEW(true)
                intent.putExtra("IS_DETAIL_EXIST", true)
                intent.putExtras(extraProjectPicture.getBundle())
                context.startActivity(intent)
            } else {
                // These builds open the picture in the in-app browser instead of the gallery
                val pictureList = view.getTag(R.id.photo_item_list) as ArrayList<ProjectFileData>
                // photo_current_num is used directly as a list index and must be within the list's
                // range.
                val fileData = pictureList[view.getTag(R.id.photo_current_num) as Int]
                val intent = Intent(context, BizBrowser::class.java)
                intent.putExtra("URL", fileData.fileStrgPath)
                intent.putExtra("FID", fileData.atchSrno)
                intent.putExtra("FILE_ITEM", CommonUtil.convertToAttachImageItem(fileData) as Parcelable)
                intent.putExtra("TITLE", fileData.orcpFileNm)
                context.startActivity(intent)
            }
        } else {
            ToastUtil.show(context, R.string.POSTDETAIL_A_BGF_001, context, 0)
        }
    }

    private fun updateAddItemListHeight(viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding) {
        // Only a positive height is kept. A zero measurement from an unlaid-out or hidden list
        // does not overwrite the last known height.
        if (viewLayoutTaskDetail.llShowAddItemList.height > 0) {
            addItemListHeight = viewLayoutTaskDetail.llShowAddItemList.height
        }
    }

    private val context: Context

    private var callback: PostViewLayoutCallback? = null

    private var addItemListHeight: Int = 0

    private var postItem: PostViewItem? = null

    private fun getModifyExtraParam(): Extra_ModifyPost {
        val extraModifyPost = Extra_ModifyPost(context)
        // With no postItem, the extra is returned without any post fields set.
        postItem?.also { post ->
            extraModifyPost.Param.setCollaboSrNo(post.getCOLABO_SRNO())
            extraModifyPost.Param.setCollaboCommtSrno(post.getCOLABO_COMMT_SRNO())
            extraModifyPost.Param.setContent(post.getCNTN())
            extraModifyPost.Param.setProjectName(post.getCOLABO_TTL())
            extraModifyPost.Param.setOFFICIAL_YN(post.getOFFICIAL_YN())
        }
        return extraModifyPost
    }

    private var postLocationListener: PostLocationListener? = null

    private fun setLinkPreview(
        data: LinkPreviewData
    ) {
        // Every call inflates and appends another preview. Earlier previews stay in
        // layoutLinkPreview.
        CommPostViewLayoutLinkPreviewBinding
            .inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            .apply {
                getPostViewBinding()
                    .layoutLinkPreview
                    .addView(root)

                linkPreviewLayout
                    .apply {
                        setViewType(LinkPreviewLayout2.ViewTYPE.CONTENT)
                        setLinkPreviewData(data)
                        show()
                    }
            }
    }

    private var isSelectable: Boolean = false

    private var postViewItem: PostViewItem? = null

    private var subTaskAdapter: SubTaskListAdapter? = null
}
