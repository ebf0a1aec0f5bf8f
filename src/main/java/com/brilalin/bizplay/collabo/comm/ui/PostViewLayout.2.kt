package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.model.LatLng
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuBridge
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewReactionLayoutBinding
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class PostViewLayout : Hilt_PostViewLayout, SubTaskListAdapter.SubTaskListener {

    private val viewContext = context

    /**
     * The use case runs once, on first use, and its result is kept for this view's life.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST by lazy { getFuncDeployListUseCase.invoke() }

    var postViewItem: PostViewItem? = null
    private var callback: PostViewLayoutCallback? = null
    private var postLocationListener: PostLocationListener? = null
    private var subTaskEventListener: SubTaskEventListener? = null
    private var popupWindow: PopupWindow? = null
    private var taskChargerSelectLauncher: ActivityResultLauncher<Intent>? = null

    var anchorView: View? = null

    companion object {
        // Held while TaskChargerSelectActivity picks the workers of a sub-task
        @JvmField
        var subTaskDataProvider: SubTaskDataProvider? = null

        @JvmField
        var subTaskListAdapter: SubTaskListAdapter? = null
    }

    private fun showReactionPopup(item: PostViewItem, binding: CommPostViewLayoutBinding, view: View) {
        try {
            // Both checks read postViewItem rather than the item argument.
            if (postViewItem?.isAnonymousPosco == true || postViewItem?.isOpinionPosco == true) {
                UIUtils.CollaboToast.makeText(viewContext, R.string.POSTDETAIL_A_POSCO_001, Toast.LENGTH_SHORT).show()
                return
            }
            // A null postViewItem throws here and lands in the catch, so no popup appears.
            if (ProjectConst.isProjectEnd(postViewItem!!.getSTATUS())) {
                showToast()
                return
            }
            // The reaction view and its five listeners are built once and reused; setting
            // anchorView to null forces a fresh inflate on the next tap.
            if (anchorView == null) {
                val reactionBinding = CommPostViewReactionLayoutBinding.inflate(LayoutInflater.from(viewContext), this, false)
                reactionBinding.llReaction1.setOnClickListener { applyEmotion("1") }
                reactionBinding.llReaction2.setOnClickListener { applyEmotion("2") }
                reactionBinding.llReaction3.setOnClickListener { applyEmotion("3") }
                reactionBinding.llReaction4.setOnClickListener { applyEmotion("4") }
                reactionBinding.llReaction5.setOnClickListener { applyEmotion("5") }
                anchorView = reactionBinding.root
            }
            // Dismissed before the reference is replaced; otherwise the old window would stay on
            // screen with nothing left to close it.
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
            // The cached anchorView becomes this window's content, which works only after the old
            // window above has let go of it, since a view can have just one parent.
            popupWindow = PopupWindow(view)
            popupWindow!!.contentView = anchorView
            popupWindow!!.animationStyle = R.style.PopupAnimation
            popupWindow!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow!!.isTouchable = true
            popupWindow!!.isFocusable = true
            popupWindow!!.isOutsideTouchable = true
            setBackgroundResource(R.color.transparent)
            if (popupWindow!!.isShowing) {
                item.setEMT_SHOW("")
                return
            }
            // An item with a non-blank EMT_VIEW1 applies "0" directly and never opens the popup;
            // anonymous posts below apply "1" the same way.
            if (!postViewItem?.getEMT_VIEW1().isNullOrBlank()) {
                applyEmotion("0")
                return
            }
            if (postViewItem?.isAnonymous == true) {
                applyEmotion("1")
                return
            }
            // Open the reaction popup above the like button
            popupWindow!!.showAsDropDown(view, 0, -(binding.layoutBottomGroup.llLike.height * 3 - CommonUtil.dpToPx(viewContext, 10)))
            item.setEMT_SHOW("Y")
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun pinTogglePost(isRemove: Boolean, item: PostViewItem, dialog: MaterialDialog, which: DialogAction) {
        if (isRemove) {
            callback?.removePin(item.getCOLABO_SRNO(), item.getCOLABO_COMMT_SRNO())
        } else {
            callback?.addPin(item.getCOLABO_SRNO(), item.getCOLABO_COMMT_SRNO())
        }
    }

    private fun showWriterNameCard(item: PostViewItem, view: View) {
        // viewContext must be an Activity; any other context throws ClassCastException here.
        ParticipantsNameCardPopup.showNameCardPopup(viewContext as Activity, item.getRGSR_ID())
    }

    private fun showAnonymousPoscoToast(item: PostViewItem, view: View) {
        if (item.isAnonymousPosco) {
            UIUtils.CollaboToast.makeText(viewContext, R.string.POSTDETAIL_A_POSCO_001, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showRangeTypeToast(item: PostViewItem, view: View) {
        when (item.getRANGE_TYPE()) {
            "EMPL" -> {
                UIUtils.CollaboToast.makeText(context, R.string.PRJDETAIL_A_171, Toast.LENGTH_SHORT).show()
                return
            }
            "ALL" -> {
                UIUtils.CollaboToast.makeText(context, R.string.PRJDETAIL_A_172, Toast.LENGTH_SHORT).show()
                return
            }
            "M" -> {
                // TMPL_TYPE values pair up as 3/93 and 4/92, each pair sharing one message.
                if ("3" == item.getTMPL_TYPE() || "93" == item.getTMPL_TYPE()) {
                    UIUtils.CollaboToast.makeText(context, R.string.POSTDETAIL_A_158, Toast.LENGTH_SHORT).show()
                } else if ("4" == item.getTMPL_TYPE() || "92" == item.getTMPL_TYPE()) {
                    UIUtils.CollaboToast.makeText(context, R.string.POSTDETAIL_A_157, Toast.LENGTH_SHORT).show()
                } else {
                    UIUtils.CollaboToast.makeText(context, R.string.POSTDETAIL_A_160, Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
        // Any other RANGE_TYPE, including null, gets a message chosen by whether the deploy list
        // has a mobile public link.
        if (funcDeployList.getPUBLIC_LINK_MOBILE().isNotNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(context, R.string.PRJDETAIL_A_170, Toast.LENGTH_SHORT).show()
        } else {
            UIUtils.CollaboToast.makeText(context, R.string.POSTDETAIL_A_159, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onPinClick(v: View) {
        showPinConfirmDialog(v)
    }

    private fun onPopupMenuClick(view: View) {
        showPostPopupMenu(false)
    }

    private fun openSelectedMapService(
        item: ModifyPostEditItem,
        items: Array<CharSequence>,
        searchPlaceLatLng: Ref.ObjectRef<LatLng?>,
        searchPlaceName: String,
        dialog: DialogInterface,
        which: Int,
    ) {
        // Without coordinates the first entry is skipped
        val index = if (item.latitude == null && which == 0) which + 1 else which
        DeepLinkUtils.openMapService(viewContext, items[index].toString(), searchPlaceLatLng.element, searchPlaceName)
    }

    private fun onMoveDetailClick(item: PostViewItem, isShowDetail: Boolean, isFromHistory: Boolean, view: View) {
        try {
            if (ProjectConst.isProjectEnd(postViewItem!!.getSTATUS())) {
                showToast()
                return
            }
            if ("2" == item.getCOLABO_GB()) {
                // A snackbar needs the content view, so the toast is the fallback. A context that
                // isn't a BaseActivity throws here and is caught below.
                if ((viewContext as BaseActivity).findViewById<View>(android.R.id.content) != null) {
                    UIUtils.showSnackBar((viewContext as BaseActivity).findViewById(android.R.id.content), (viewContext as BaseActivity).getString(R.string.POSTDETAIL_A_038))
                } else {
                    UIUtils.CollaboToast.makeText(viewContext, (viewContext as BaseActivity).getString(R.string.POSTDETAIL_A_038), Toast.LENGTH_SHORT).show()
                }
                return
            }
            val function_deploy: FUNC_DEPLOY_LIST = funcDeployList
            // With WRITE_AUTHORITY_SEPARATE set, isEditable is ignored; the move is refused only
            // when MNGR_WR_CM_YN is "Y" and MNGR_DSNC is not "Y".
            if (!TextUtils.isEmpty(function_deploy.getWRITE_AUTHORITY_SEPARATE())) {
                if ("Y" == item.getMNGR_WR_CM_YN() && "Y" != item.getMNGR_DSNC()) {
                    UIUtils.CollaboToast.makeText(viewContext, viewContext.getString(R.string.POSTDETAIL_A_039), Toast.LENGTH_SHORT).show()
                    return
                }
            } else if (!item.isEditable) {
                UIUtils.CollaboToast.makeText(viewContext, viewContext.getString(R.string.POSTDETAIL_A_039), Toast.LENGTH_SHORT).show()
                return
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

        if (isShowDetail) {
            PrintLog.printSingleLog("jdoe", "test click")
            PostViewLayoutRxEventBus.sendMoveBottomEvent()
        } else {
            PrintLog.printSingleLog("jdoe", "test click2")
            movePostDetailView(true, isFromHistory, true)
        }
    }

    private fun onBookmarkClick(view: View) {
        toggleBookmark()
    }

    private fun onSubTaskSwipeMenuClick(
        item: PostViewItem?,
        dataProvider: SubTaskDataProvider,
        subTaskAdapter: SubTaskListAdapter,
        extraDetailView: Extra_DetailView,
        bridge: SwipeMenuBridge,
        itemPosition: Int,
    ) {
        // This checks the passed item's status rather than postViewItem.
        if (ProjectConst.isProjectEnd(item?.getSTATUS())) {
            showToast()
            return
        }
        bridge.closeMenu()
        val direction = bridge.direction
        val menuPosition = bridge.position
        // A missing item at itemPosition also yields isSave = true.
        val isSave = dataProvider.getItem(itemPosition)?.isEDIT != true
        // Only direction -1 is handled; any other swipe direction just closes the menu.
        if (direction == -1) {
            // Only an explicit false refuses; a null postViewItem lets the menu action run.
            if (postViewItem?.isEditable == false) {
                UIUtils.CollaboToast.makeText(viewContext!!, viewContext.getString(R.string.PRJDETAIL_A_122), Toast.LENGTH_SHORT).show()
            } else if (menuPosition == 0) {
                subTaskEventListener?.onKeyboardHide()
                showSubTaskDatePickerDialog(false, isSave, itemPosition, subTaskAdapter, dataProvider)
            } else if (menuPosition == 1) {
                // Stored in the companion before launch because the provider and adapter can't
                // travel in the intent; they stay set after the activity returns.
                subTaskDataProvider = dataProvider
                subTaskListAdapter = subTaskAdapter
                val intent = Intent(viewContext, TaskChargerSelectActivity::class.java)
                intent.putExtra("TYPE", "POST_DETAIL")
                intent.putExtra("SUB_TASK_ITEM_POSITION", itemPosition)
                intent.putExtra("IS_SAVE", isSave)
                intent.putExtras(extraDetailView.bundle)
                // A missing item sends an empty worker list.
                val workers = dataProvider.getItem(itemPosition)?.getWORKER_REC() ?: ArrayList()
                intent.putParcelableArrayListExtra("WriteTaskActivity", workersToParticipants(workers))
                PrintLog.printSingleLog("asmith", "PostViewLayout // RIGHT_MENU_TASK_USER viewContext simpleName :" + viewContext.javaClass.simpleName)
                // With no launcher registered nothing starts, yet the companion fields above are
                // already set.
                taskChargerSelectLauncher?.launch(intent)
            } else if (menuPosition == 2) {
                MaterialDialog.Builder(viewContext!!)
                    .content(R.string.WTASK_A_037)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { dialog, which -> onSubTaskMenuConfirmed(subTaskAdapter, itemPosition, isSave, item, dialog, which) }
                    .negativeText(R.string.ANOT_A_002)
                    .show()
            }
        }
    }
}
