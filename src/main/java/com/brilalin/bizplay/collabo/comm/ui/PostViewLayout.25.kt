package com.brilalin.bizplay.collabo.comm.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.domain.entity.post.BookmarkData
import com.domain.entity.post.EmotionData
import com.domain.entity.post.PinData
import com.domain.usecase.SetPostCntnUseCase
import com.ui.screen.reminder.PostReminderListener
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyStatusListener
import com.brilalin.bizplay.collabo.content.post.PostDetailDebugEvent
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.schedule.layout.ScheduleLayout
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutMapDetailBinding
import com.brilalin.bizplay.collabo.databinding.PostImageItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

// This file shows one part of the PostViewLayout class: building the map detail view,
// sub-task and task-charger updates, the listener and launcher setters, and the
// bookmark, pin, emotion and remark-count display. The members listed below are
// declared in the other parts of the class:
// fun runOnClick(onClickListener: () -> Unit, view: View)
// fun onEditItemTapped(item: ModifyPostEditItem, view: View)
// fun updateTaskChargers(addList: ArrayList<Participant>)
// fun showPostPopupMenu(isCheckShow: Boolean): Boolean
// fun displayEmtView(postViewItem: PostViewItem)
// fun updateTaskWorkers(taskSrno: String, items: ArrayList<Participant>)
@AndroidEntryPoint
class PostViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    SubTaskListAdapter.SubTaskListener {

    companion object

    private var debugEventListener: ((PostDetailDebugEvent) -> Unit)? = null
    @Inject
    lateinit var clipboardManager: ClipboardManager
    private var reminderListener: PostReminderListener? = null
    private var locationListener: PostLocationListener? = null
    private var writeTaskSettingListener: WriteTaskSettingListener? = null
    private var subTaskEventListener: SubTaskEventListener? = null
    private var subTaskFocusChangeListener: SubTaskListAdapter.SubTaskFocusChangeListener? = null
    private var reportContentListener: ReportContentListener? = null
    private lateinit var modifyStatusListener: ModifyStatusListener
    private var fragment: Fragment? = null
    private var addAttendListLauncher: ActivityResultLauncher<Intent>? = null
    private var postViewItem: PostViewItem? = null
    private var subTaskChargerLauncher: ActivityResultLauncher<Intent>? = null
    private var originPostViewItem: PostViewItem? = null
    var callback: PostViewLayoutCallback? = null
    private var postDetailExtra: Extra_PostDetailView? = null
        private set

    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase
    @Inject
    lateinit var setPostCntnUseCase: SetPostCntnUseCase

    private var attachFileClickListener: View.OnClickListener? = null
    private var externalServiceClickListener: View.OnClickListener? = null
    private var routineInvisible = false
    private val mContext: Context = context
    /**
     * The first access inflates the layout and attaches it to this view.
     */
    private val postViewBinding: CommPostViewLayoutBinding by lazy {
        CommPostViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val requestOptions: RequestOptions = RequestOptions()

    fun setExtraPostDetailView(extra: Extra_PostDetailView) {
        this.postDetailExtra = extra
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setAddAttendListLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.addAttendListLauncher = launcher
    }

    fun setSubTaskChargerLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.subTaskChargerLauncher = launcher
    }

    fun setOnSubTaskEventListener(listener: SubTaskEventListener?) {
        this.subTaskEventListener = listener
    }

    fun setOnReportContentListener(listener: ReportContentListener?) {
        this.reportContentListener = listener
    }

    fun setOnWriteTaskSettingListener(listener: WriteTaskSettingListener) {
        this.writeTaskSettingListener = listener
    }

    fun setSubTaskFocusChangeListener(listener: SubTaskListAdapter.SubTaskFocusChangeListener?) {
        this.subTaskFocusChangeListener = listener
    }

    fun setOnLocationListener(locationListener: PostLocationListener?) {
        this.locationListener = locationListener
    }

    fun setOnReminderListener(listener: PostReminderListener) {
        this.reminderListener = listener
    }

    fun setModifyStatusListener(modifyStatusListener: ModifyStatusListener) {
        this.modifyStatusListener = modifyStatusListener
    }

    fun setOriginPostViewItem(item: PostViewItem) {
        this.originPostViewItem = item
    }

    fun setSaehaClickListener(listener: View.OnClickListener) {
        this.externalServiceClickListener = listener
    }

    /**
     * Makes the button group visible and sends its clicks through runOnClick.
     */
    fun setOnReplaceMyButtonGroupView(onClickListener: () -> Unit) {
        val llMyButtonGroup = postViewBinding.layoutUserInfo.llMyButtonGroup
        llMyButtonGroup.show()
        llMyButtonGroup.setOnClickListener { it ->
            runOnClick(onClickListener, it)
        }
    }

    fun setOnAttachFileItemClickListener(onClickListener: View.OnClickListener?) {
        this.attachFileClickListener = onClickListener
    }

    fun setOnEventListener(eventListener: (PostDetailDebugEvent) -> Unit) {
        this.debugEventListener = eventListener
    }

    /**
     * The item flag is kept as "Y"/"N". The icons are updated even when postViewItem is null.
     */
    fun setBookmark(bookmarkData: BookmarkData) {
        postViewItem?.apply {
            BRING_YN = if (bookmarkData.isBookmark) "Y" else "N"
        }

        postViewBinding.layoutBottomGroup.tvBookmark.setBookmark(bookmarkData.isBookmark)
        postViewBinding.layoutBottomGroup.ivBookmark.setBookmark(bookmarkData.isBookmark)
    }

    /**
     * PIN_YN follows the same "Y"/"N" rule. The pin icon is updated even without an item.
     */
    fun setPin(pinData: PinData) {
        postViewItem?.apply {
            PIN_YN = if (pinData.isPined) "Y" else "N"
        }

        postViewBinding.layoutUserInfo.ivUpFix.setPin(pinData.isPined)
    }

    /**
     * Without a postViewItem nothing is stored or redrawn.
     */
    fun setEmotion(data: EmotionData) {
        postViewItem?.let { item ->
            item.EMT_VIEW1 = data.emtView1
            item.EMT_VIEW2 = data.emtView2
            item.EMT_CDS = data.emtCds
            displayEmtView(item)
        }
    }

    /**
     * The label is updated even when no item is set. The count is passed to the format string as
     * text.
     */
    fun setRemarkCount(count: Int) {
        postViewItem?.apply {
            remarkCount = count
        }

        postViewBinding.tvRemarkCount.text = mContext.getString(R.string.POSTDETAIL_A_035)
            .format(count.toString())
    }

    /**
     * Inflated without attaching so the view joins llPostDetailContent only at the end. Any
     * exception is logged and nothing is added.
     */
    fun addMapDetailView(item: ModifyPostEditItem) {
        try {
            val mapDetailBinding = CommPostViewLayoutMapDetailBinding.inflate(
                LayoutInflater.from(mContext),
                postViewBinding.llPostDetailContent,
                false
            )

            mapDetailBinding.root.setOnClickListener {
                onEditItemTapped(item, it)
            }

            mapDetailBinding.tvPlaceName.text = item.placeName

            // A blank address leaves the text from the layout as it is.
            if (item.placeAddress.isNotBlank()) {
                mapDetailBinding.tvPlaceAddress.text = item.placeAddress
            }

            // The map frame shows only when a latitude is present. The map event is sent either
            // way.
            if (item.latitude != null) {
                mapDetailBinding.flGoogleMap.visibility = View.VISIBLE
            } else {
                mapDetailBinding.flGoogleMap.visibility = View.GONE
            }

            PostViewLayoutRxEventBus.sendDisplayGoogleMapEvent(item)

            postViewBinding.llPostDetailContent.addView(mapDetailBinding.root)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Throws if postViewItem is not set. The same added list goes to the task chargers and to the
     * workers of every task in TASK_REC.
     */
    fun saveTaskChargerList(addList: ArrayList<Participant>) {
        updateTaskChargers(addList)
        for (taskItem in postViewItem!!.TASK_REC) {
            updateTaskWorkers(taskItem.TASK_SRNO, addList)
        }
    }

    /**
     * The flag stays set for the life of this view, and later calls to shouldHideTaskCharger
     * return true.
     */
    fun setRoutineInvisibleLayout() {
        routineInvisible = true
        with(postViewBinding) {
            layoutBottomGroup.clPostOptionButtonGroup.hide()
            clPostOption.hide()
            ivReplySeparator.hide()
            ivScheduleSeparator.hide()
        }
    }

    /**
     * Only reaches a ScheduleLayout that is the first child of layoutSchedule. Otherwise the
     * listener is dropped without notice.
     */
    fun setPlaceNameClickListener(listener: View.OnClickListener?) {
        postViewBinding.layoutSchedule.apply {
            if (childCount >= 1) {
                val child = getChildAt(0)
                if (child is ScheduleLayout) {
                    child.setPlaceNameClickListener(listener)
                }
            }
        }
    }

    /**
     * Does nothing when postViewItem is null. A sub-task with an up-link task is inserted under
     * the first up-link task's serial numbers, otherwise under the post's own. Exceptions are only
     * logged.
     */
    fun insertSubTaskItem(subTaskItem: SubTaskItem, dataProvider: SubTaskDataProvider) {
        try {
            postViewItem?.let { item ->
                var colabo_SRNO: String? = null
                var colabo_COMMT_SRNO: String? = null
                // A sub-task post is inserted under its parent (up-link) task
                if ("Y" == item.SUBTASK_YN && item.UP_LINK_TASK_REC.isNotNullOrEmpty()) {
                    item.UP_LINK_TASK_REC.first().let { upLinkTask ->
                        colabo_SRNO = upLinkTask.COLABO_SRNO
                        colabo_COMMT_SRNO = upLinkTask.COLABO_COMMT_SRNO
                    }
                } else {
                    colabo_SRNO = item.COLABO_SRNO
                    colabo_COMMT_SRNO = item.COLABO_COMMT_SRNO
                }
                callback?.insertSubTask(colabo_SRNO, colabo_COMMT_SRNO, subTaskItem)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * showPostPopupMenu(true) is always called. The routine flag is checked only when that returns
     * false.
     */
    fun shouldHideTaskCharger(): Boolean {
        return showPostPopupMenu(true) || routineInvisible
    }

    /**
     * Loads the thumbnail as a bitmap first so its real size picks the display. Under 64dp on both
     * sides it is scaled into ivImageViewResized, at least 64dp wide reloads into ivImageView at
     * full width, otherwise it is shown resized at 64dp wide.
     */
    fun displayImageByGlideWithResizing(binding: PostImageItemBinding, thumbnailUrl: String) {
        runCatching {
            var requestBuilder = Glide.with(this).asBitmap().load(thumbnailUrl).apply(requestOptions)
                .error(R.drawable.fail_img)

            requestBuilder.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val width = resource.width
                    val height = resource.height

                    val pixHeight: Int
                    var pixWidth = CommonUtil.dpToPx(context, 64)
                    val reScailMaxHight = CommonUtil.dpToPx(
                        context,
                        600
                    )
                    val fileItem_endDate_lineParentWidth =
                        this@PostViewLayout.resources.displayMetrics.widthPixels - UIUtils.pxToDp(
                            binding.root.context,
                            20F
                        ).toInt()
                    // Both sides under 64dp: the shorter side is brought to 64dp and the other
                    // follows the aspect ratio.
                    if (width < pixWidth && height < pixWidth) {
                        binding.ivImageView.visibility = View.GONE
                        binding.ivImageViewResized.visibility = View.VISIBLE
                        if (width > height) {
                            pixHeight = pixWidth
                            pixWidth = pixWidth / height * width
                        } else {
                            pixHeight = pixWidth / width * height
                        }
                    } else if (width >= pixWidth) {
                        binding.ivImageView.visibility = View.VISIBLE
                        binding.ivImageViewResized.visibility = View.GONE

                        // Height that keeps the aspect ratio at the available width, e.g. an image
                        // 1000 wide and 500 high with 1000 available gives 500.
                        val reScailHight =
                            (fileItem_endDate_lineParentWidth * 1.0F / width * height).toInt()
                        // Height is capped at 600dp; FIT_XY then stretches the capped image to the
                        // view.
                        if (reScailMaxHight < reScailHight) {
                            requestBuilder =
                                requestBuilder.override(fileItem_endDate_lineParentWidth, reScailMaxHight)
                        } else {
                            requestBuilder =
                                requestBuilder.override(fileItem_endDate_lineParentWidth, reScailHight)
                        }
                        binding.ivImageView.scaleType = ImageView.ScaleType.FIT_XY
                        requestBuilder.into(binding.ivImageView)

                        // Skips the matrix scaling below, which only serves ivImageViewResized.
                        return
                    } else {
                        binding.ivImageView.visibility = View.GONE
                        binding.ivImageViewResized.visibility = View.VISIBLE

                        pixHeight = pixWidth / width * height
                    }
                    // Scale factors are target size over source size, so the matrix turns the
                    // source bitmap into pixWidth by pixHeight.
                    val pxWidth = pixWidth.toFloat() / width
                    val pxHeight = pixHeight.toFloat() / height
                    val matrix1 = Matrix()
                    matrix1.postScale(
                        pxWidth,
                        pxHeight
                    )

                    val resize_bmap = Bitmap.createBitmap(
                        resource,
                        0,
                        0,
                        width,
                        height,
                        matrix1,
                        true
                    )
                    PrintLog.printSingleLog(
                        "dev",
                        "origin w/h : ${width}/${height}"
                    )
                    PrintLog.printSingleLog(
                        "dev",
                        "resized w/h : ${resize_bmap.width}/${resize_bmap.height}"
                    )
                    binding.ivImageViewResized.scaleType =
                        ImageView.ScaleType.CENTER_CROP
                    binding.ivImageViewResized.setImageBitmap(resize_bmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

}
