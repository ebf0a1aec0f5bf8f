package com.brilalin.bizplay.collabo.comm.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Base64
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.startActivity
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.ErrorLogger
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.ShareChooser
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.EditPostItem
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostOpenType
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.adapter.item.UpLinkTaskItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.calendar.flow.model.mapperPostViewItemToCalendarRec
import com.brilalin.bizplay.collabo.calendar.miraeasset.constant.Extra
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.chatting.swipe.OnSwipeItemListener
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuBridge
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuSubtask
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemMoveListener
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemStateChangedListener
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawReqData
import com.brilalin.bizplay.collabo.comm.callback.FileResData
import com.brilalin.bizplay.collabo.comm.callback.MapResData
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile
import com.brilalin.bizplay.collabo.comm.extras.Extra_ContentRead
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout2
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.CommonUtil.getJson
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil.FormatType
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.ContentEmtListActivity
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyStatusListener
import com.brilalin.bizplay.collabo.content.post.EditPost3Activity
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.post.ModifyPost
import com.brilalin.bizplay.collabo.content.post.PostDetailDebugEvent
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity
import com.brilalin.bizplay.collabo.content.template.schedule.layout.ScheduleLayout
import com.brilalin.bizplay.collabo.content.template.schedule.model.RecurrenceData
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.task.SubTaskItemTypeEnum
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.SubTaskViewTypeEnum
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskProgressDialog
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskProgressType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStateType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStatusDialog
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.content.template.todo.layout.ToDoLayout
import com.brilalin.bizplay.collabo.content.template.vote.VoteClickListener
import com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseVoteRec
import com.brilalin.bizplay.collabo.content.template.vote.layout.VoteFullLayout
import com.brilalin.bizplay.collabo.content.template.vote.layout.VoteSimpleLayout
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutAttachListBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutEditorBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutLinkPreviewBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutMapDetailBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutMapSimpleBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutPhotoListBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutReplyBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutScheduleBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutSubtaskListBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskSimpleBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTodoBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewReactionLayoutBinding
import com.brilalin.bizplay.collabo.databinding.PostImageItemBinding
import com.brilalin.bizplay.collabo.databinding.PreviewViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.SubTaskItemBinding
import com.brilalin.bizplay.collabo.destroyResource
import com.brilalin.bizplay.collabo.displayRangeType
import com.brilalin.bizplay.collabo.eventbus.VpnConnectEventBus
import com.brilalin.bizplay.collabo.gatherview.BusinessInspectionFragment
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.margin
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.setTranslateClickListener
import com.brilalin.bizplay.collabo.setEmotionCode
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.showAnimation
import com.brilalin.bizplay.collabo.strikeEnabled
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_TOKEN_D001_REQ
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity
import com.brilalin.bizplay.collabo.upgrade.types.UpgradeCategory
import com.brilalin.bizplay.collabo.video.TX_COLABO_MSTEAMS_TOKEN_D001_REQ
import com.brilalin.bizplay.collabo.video.TX_COLABO_WEBEX_TOKEN_D001_REQ
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.visibilityVarargView
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.addQueryParameter
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.isNull
import com.brilalin.sws.comm.util.toIntOrZero
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.custom.library.ui.CustomDatePicker
import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity
import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.modifyhistory.PostModifyStatusItem
import com.domain.entity.post.BookmarkData
import com.domain.entity.post.EmotionData
import com.domain.entity.post.PinData
import com.domain.entity.post.PostData
import com.domain.entity.post.TaskUpdateStatus
import com.domain.usecase.SetPostCntnUseCase
import com.dorroro.calendar.event.detail.ToastUtil
import com.google.android.gms.maps.model.LatLng
import com.makeramen.roundedimageview.RoundedImageView
import com.talrero.conf.EnterpriseConst
import com.ui.screen.reminder.PostReminderListener
import com.ui.screen.reminder.ReminderActivity
import com.ui.screen.reminder.util.ReminderUtil
import com.ui.screen.routine.DialogUtil
import com.ui.screen.routine.WriteRoutineSettingActivity
import com.ui.screen.routine.types.CloudPlanType
import com.ui.screen.schedule.model.toSchedulePostItem
import com.ui.screen.task.model.toTaskPostItem
import com.ui.util.ImageLibraryUtil
import core.conf.Conf
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.TextSizeType
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class PostViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): Hilt_PostViewLayout(context, attrs, defStyleAttr), SubTaskListAdapter.SubTaskListener {


    @JvmField
    var postViewItem: PostViewItem? = null

    var initialized: Boolean = true

    var callback: PostViewLayoutCallback? = null

    val modifyPostEditItems = arrayListOf<ModifyPostEditItem>() // 포스트 에디터 아이템들


    var postLocationListener: PostLocationListener? = null

    private var currentText: String = ""


    /**
     * The use case runs once, on first use, and its result is kept for this view's life.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST by lazy { getFuncDeployListUseCase.invoke() }

    val viewContext: Context
        get() = mContext

    @JvmField
    var subTaskEventListener: SubTaskEventListener? = null

    private var popupWindow: PopupWindow? = null

    private var taskChargerSelectLauncher: ActivityResultLauncher<Intent>? = null


    var anchorView: View? = null

    private var lastActionTime: Long = 0


    var postItem: PostViewItem? = null


    lateinit var modifyStatusListener: ModifyStatusListener


    /**
     * Hilt injects this only when the view sits in a Hilt entry point; the link-copy branch reads
     * it directly.
     */
    @Inject
    lateinit var clipboardManager: ClipboardManager

    var reminderListener: PostReminderListener? = null


    var locationListener: PostLocationListener? = null


    var subTaskAdapter = null as SubTaskListAdapter?

	/**
	 * 시스템 폰트 배율
	 * */
	var fontScale : Float = 0.0f

    /**
     * This is never cleared in this class. A participant added once is skipped by every later
     * addChargerViews call on this layout.
     */
    var addedChargerIds: MutableList<String> = mutableListOf<String>()


    var colaboTitle: String = ""


    var taskPriority: String = ""



    // Read once, on first use, for the life of this layout.
    private val deployListLazy: Lazy<FUNC_DEPLOY_LIST> = lazy { funcDeployList }


    /** comm_post_view_layout의 databinding 객체 */
    val postViewBindingLazy: Lazy<CommPostViewLayoutBinding> = lazy {
        // Inflated and attached to this view only on first access to postViewBinding.
        CommPostViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }



    private var addItemListHeight: Int = 0


    private var isSelectable: Boolean = false

    // Unwraps Hilt's fragment context wrapper so the host context is used
    val mContext: Context =
        if (context is ViewComponentManager.FragmentContextWrapper)
            (context as ViewComponentManager.FragmentContextWrapper).baseContext
        else
            context


    var participants: ArrayList<Participant> = arrayListOf()

    private var writeTaskSettingListener: WriteTaskSettingListener? = null

    var postDetailExtra: Extra_PostDetailView? = null

    var debugEventListener: ((PostDetailDebugEvent) -> Unit)? = null

    var attachFileClickListener: View.OnClickListener? = null

    var krxSaehaClickListener: OnClickListener? = null


    val clickListener = OnClickListener {
        onPhotoClick(it)
    }

    private var sttsClickable = true

    private val postViewBinding: CommPostViewLayoutBinding
        get() = postViewBindingLazy.value

    var routineInvisible: Boolean = false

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

    var isEdit: Boolean = false

    var isRegist: Boolean = false


    private var takenImageFiles: ArrayList<LocalFile> = arrayListOf()

    var startDate = ""

    lateinit var voteClickListener: VoteClickListener

    var touchDownY: Float = 0f

    var targetView: View? = null

    /**
     * Returning false leaves the long click unconsumed, so default handling still runs.
     */
    val longClickListener: View.OnLongClickListener = View.OnLongClickListener { false }


    var reportContentListener: ReportContentListener? = null


    /**
     * RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha, so a 1000x1000 image takes
     * about 2 MB instead of 4 MB.
     */
    val requestOptions =
        RequestOptions().format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(
            ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA)
        ) as RequestOptions


    @Inject
    lateinit var setPostCntnUseCase: SetPostCntnUseCase

	var postViewLayoutCallback: PostViewLayoutCallback? = null


    @JvmField
    var endDate: String = ""


    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase


    private var subTaskFocusChangeListener: SubTaskListAdapter.SubTaskFocusChangeListener? = null


    var emotionPopupWindow: PopupWindow? = null

    var postItemEx: PostViewItem? = null

    val layoutContext: Context
        get() = mContext

    private var fragment: Fragment? = null

    var fragmentManager : FragmentManager? = null


    @JvmField
    var subTaskDataProvider: SubTaskDataProvider? = null


    @JvmField
    var offset: Float = 0f

    var colaboCommtSrNo: String = ""

    private var subTaskChargerLauncher: ActivityResultLauncher<Intent>? = null

    private var originPostViewItem: PostViewItem? = null

    private var externalServiceClickListener: View.OnClickListener? = null

    var intentCallback :((Intent) -> Unit )? = null

    private val deployList: FUNC_DEPLOY_LIST
        get() = deployListLazy.value


    fun addTaskChargerItems(binding: CommPostViewLayoutTaskDetailBinding, addList: ArrayList<Participant>, lineWidth: Int) {
        try {
            for (index in 0 until addList.size) {
                val adapterItem = addList[index]
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.task_charger_add_item, null)
                val llTaskChargerItem = view.findViewById<LinearLayout>(R.id.ll_TaskChargerItem)!!
                val ivTaskChargerPhoto = view.findViewById<RoundedImageView>(R.id.iv_TaskChargerPhoto)!!
                val tvTaskChargerName = view.findViewById<TextView>(R.id.tv_TaskChargerName)!!
                val llTaskChargerTextItem = view.findViewById<LinearLayout>(R.id.ll_TaskChargerTextItem)!!

                llTaskChargerItem.visibility = View.VISIBLE
                llTaskChargerTextItem.visibility = View.GONE

                // A failed image request is ignored so the name is still set and the item still
                // added.
                try {
                    Glide.with(this)
                        .load(adapterItem.PRFL_PHTG)
                        .apply(requestOptions)
                        .centerCrop()
                        .placeholder(R.drawable.person_icon)
                        .error(R.drawable.person_icon)
                        .into(ivTaskChargerPhoto)
                } catch (e: Throwable) { }
                tvTaskChargerName.text = adapterItem.FLNM

                // Entries are keyed by USER_ID. A repeated id is skipped after its view was built,
                // and the view is never added.
                if(addedChargerIds.contains(adapterItem.USER_ID).not()) {
                    addedChargerIds.add(adapterItem.USER_ID)
                }else{
                    continue
                }

                binding.llAddTaskChargerItemList.addView(view)
                // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the row's natural
                // width and can exceed lineWidth.
                binding.llAddTaskChargerItemList.measure(0, 0)
                val listWidth = binding.llAddTaskChargerItemList.measuredWidth
                binding.llAddTaskChargerLayout.measure(0, 0)
                // Not enough room: replace the last item with a label counting the remaining chargers
                if (lineWidth < listWidth) {
                    binding.llAddTaskChargerItemList.removeViewAt(binding.llAddTaskChargerItemList.childCount - 1)
                    val view = LayoutInflater.from(context).inflate(R.layout.task_charger_add_item, null)
                    val item = view.findViewById<LinearLayout>(R.id.ll_TaskChargerItem)!!
                    val del = view.findViewById<LinearLayout>(R.id.ll_TaskChargerTextItem)!!
                    val text = view.findViewById<TextView>(R.id.tv_TaskChargerText)!!

                    item.visibility = View.GONE
                    del.visibility = View.VISIBLE
                    text.text = String.format(context.getString(R.string.POSTDETAIL_A_045), (addList.size - index).toString())
                    binding.llAddTaskChargerItemList.addView(view)
                    binding.llAddTaskChargerItemList.measure(0, 0)
                    val layout = binding.llAddTaskChargerItemList.measuredWidth

                    // Label still does not fit: drop the previous item as well and count it in the label
                    if (lineWidth < layout && index > 0) {
                        binding.llAddTaskChargerItemList.removeViewAt(binding.llAddTaskChargerItemList.childCount - 1)
                        // Runs after the label was removed, so this index counts from the
                        // shortened list. The replacement label below adds one to its count.
                        binding.llAddTaskChargerItemList.removeViewAt(binding.llAddTaskChargerItemList.childCount - 1)
                        val view = LayoutInflater.from(context).inflate(R.layout.task_charger_add_item, null)
                        val item = view.findViewById<LinearLayout>(R.id.ll_TaskChargerItem)!!
                        val del = view.findViewById<LinearLayout>(R.id.ll_TaskChargerTextItem)!!
                        val text = view.findViewById<TextView>(R.id.tv_TaskChargerText)!!

                        item.visibility = View.GONE
                        del.visibility = View.VISIBLE
                        // Counts the current entry plus the one just dropped. With 5 entries and
                        // overflow at index 3, the label reads 3 instead of 2.
                        text.text = String.format(context.getString(R.string.POSTDETAIL_A_045), (addList.size - index + 1).toString())
                        binding.llAddTaskChargerItemList.addView(view)
                        binding.llAddTaskChargerItemList.measure(0, 0)
                    }
                    // Stops at the first overflow. Later entries get no view and are counted only
                    // in the label.
                    break
                }
            }
        } catch(e: Exception) {
            PrintLog.printErrorLog("XYZ", " add addTaskChargerList error $e")
        }
    }


    /**
     * 모든 업무 담당자 제거
     */
    private fun clearTaskChargerView(binding: CommPostViewLayoutTaskDetailBinding) {

    }


    /** 업무담당 선정 완료 */
    interface TaskChargerInterface {
        fun onTaskChargerInvite(items: ArrayList<Participant>)
        fun onTaskChargerCancel(items: ArrayList<Participant>)
    }


    @JvmName("setPostLocationListenerOf")
    fun setPostLocationListener(listener : PostLocationListener){
        this.postLocationListener = listener
    }





    ///////////////// 5. 동영상 회의 //////////////////

    /**
     * 화면 영상회의 엑세스 토큰 발급
     *
     * @param videoMeet KTBizMeet, TEAMS, ZOOM, WEBEX
     * @param vcSrno    영상회의 일련번호
     */


    fun requestCreatePost(onCallback: () -> Unit, videoMeet: VideoMeet?, vcSrno: String?) {
        // Runs the callback at once. videoMeet and vcSrno are ignored here.
        onCallback.invoke()
    }


    ///////////////// 8. 업무 //////////////////

    fun setPostViewItem(_item: PostViewItem?) {
        // Every call runs init with the item given, including null.
        init(_item)
    }


    //측정/중요/공지/칸반/중요사용자순서 태그 바인드
    private fun bindTag(item: PostViewItem) {

    }


    //서브업무조회
    fun onSubTaskStatus(item: SubTaskItem, status: String?, adapter: SubTaskListAdapter, isChangeEdit: Boolean, view: View) {
        // The view passed in must be a PostViewLayout, or this cast throws ClassCastException.
        onSubTaskStatus(item, status ?: "", adapter, isChangeEdit)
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
                showPostDetailNotice()
                return
            }
            // The reaction view and its five listeners are built once and reused; setting
            // anchorView to null forces a fresh inflate on the next tap.
            if (anchorView == null) {
                val reactionBinding = CommPostViewReactionLayoutBinding.inflate(LayoutInflater.from(viewContext), this, false)
                reactionBinding.llReaction1.setOnClickListener { selectEmotion("1") }
                reactionBinding.llReaction2.setOnClickListener { selectEmotion("2") }
                reactionBinding.llReaction3.setOnClickListener { selectEmotion("3") }
                reactionBinding.llReaction4.setOnClickListener { selectEmotion("4") }
                reactionBinding.llReaction5.setOnClickListener { selectEmotion("5") }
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
                selectEmotion("0")
                return
            }
            if (postViewItem?.isAnonymous == true) {
                selectEmotion("1")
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
                showPostDetailNotice()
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
            showPostDetailNotice()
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
                // Stored before launch because the provider and adapter can't travel in the
                // intent; they stay set after the activity returns.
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
                    .onPositive { dialog, which -> deleteSubTaskOnConfirm(subTaskAdapter, itemPosition, isSave, item) }
                    .negativeText(R.string.ANOT_A_002)
                    .show()
            }
        }
    }


    @JvmName("requireFuncDeployList")
    private fun getFuncDeployList(): FUNC_DEPLOY_LIST {
        return deployListLazy.value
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
                val clipboard = clipboardManager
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
    internal fun showTaskUpdateDialog(message: String, onConfirm: () -> Unit) {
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
                openReminder(true)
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


    private val mGestureDetector: GestureDetector
        get() = yScrollDetector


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


    @JvmName("requirePostViewBinding")
    private fun getPostViewBinding(): CommPostViewLayoutBinding {
        return postViewBindingLazy.value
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
            isSelectable = mGestureDetector.onTouchEvent(event)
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
            showPostDetailNotice()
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
        intent.putExtra("Extra.Calendar.Rec", mapperPostViewItemToCalendarRec(postViewItem!!, postDetailExtra))
        mContext.startActivity(intent)
    }


    private fun loadSinglePhoto(photoFileItem: PhotoFileItem, binding: CommPostViewLayoutPhotoListBinding, view: ImageView) {
        // Photos with stts "D" or "Y" are drawn as unavailable only when IS_BGF or IS_PSNM is set.
        // Otherwise every photo loads normally.
        if ((!Conf.IS_BGF && !Conf.IS_PSNM) || (photoFileItem.stts != "D" && photoFileItem.stts != "Y")) {
            loadThumbnailInto(view, photoFileItem.thumbnailImageUrl, photoFileItem.imageUrl, 6, true)
        } else {
            loadThumbnail(binding.flSinglePhoto, view, photoFileItem.thumbnailImageUrl)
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
        showTaskDatePickerDialog(viewLayoutTaskDetail, true, true)
    }


    // Adds one image view per photo; only the first one gets the trailing margin
    private fun addPhotoListItems(imageList: ArrayList<PhotoFileItem>, photoItemList: ArrayList<*>, binding: CommPostViewLayoutPhotoListBinding, margin: Int) {
        for (index in 0 until imageList.size) {
            val item = imageList[index]
            // The item is inflated with no parent, so it gets no layout params from XML. They are
            // set explicitly below.
            val view = LayoutInflater.from(mContext).inflate(R.layout.custom_image_item, null)
            val imageView = view.findViewById<ImageView>(R.id.iv_image)!!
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
            loadThumbnailInto(imageView, item.thumbnailImageUrl, item.imageUrl, 6, true)
        }
    }


    private fun onTaskDetailItemClick(isDisabled: Boolean, viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding, taskItem: TaskItem) {
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        mContext.getString(R.string.POSTDETAIL_A_047, mContext.getString(R.string.POSTDETAIL_A_048))
        PostViewLayoutTaskInvoker(this, viewLayoutTaskDetail, taskItem).invoke()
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


    fun onKeyboardShow(content: String, start: Int, subTaskCount: Int) {}


    fun onTaskStatus(summary: String, status: String, updateDate: String, modificationDate: String, taskInfo: String, position: Int, adapter: SubTaskListAdapter?) {}


    fun onTaskStatus(summary: String, status: String, position: Int, updateDate: String, modificationDate: String, label: String, taskInfo: String) {}


    fun onTaskStatus(status: String, position: Int, adapter: SubTaskListAdapter?) {

    }


    fun onTaskCharger(isDoing: Boolean, position: Int) {
    }


    fun onTaskMemoImportance(position: Int) {
    }


    fun onSubTaskOptionItemClick(position: Int) {}


    fun onKeyboardHide() {}


    fun onSubTaskDisplay(subTaskDatas: java.util.ArrayList<SubTaskData>?, subTaskList: RecyclerView, adapter: SubTaskListAdapter?) {}


    fun showStartDatePicker(position: Int) {
    }


    fun showEndDatePicker(position: Int) {
    }


    fun showReminderDatePicker(position: Int) {
    }


    fun onSubTaskDeleteClick(position: Int, adapter: SubTaskListAdapter?, summary: String) {
    }


    fun addSubTaskFromKeyboardView(subTaskData: SubTaskData?, dataProvider: SubTaskDataProvider, adapter: SubTaskListAdapter, position: Int): SubTaskData? = null


    fun updateSubTaskOrderNumber(orderNumber: Int) {
    }


    fun setSubTaskListener(subTaskListener: SubTaskEventListener?) {
        subTaskEventListener = subTaskListener
    }


    @JvmName("setLocationListenerOf")
    fun setLocationListener(locationListener: PostLocationListener) {
        this.locationListener = locationListener
    }


    fun setWriteTaskSettingListener(writeTaskSettingListener: WriteTaskSettingListener) {
        this.writeTaskSettingListener = writeTaskSettingListener
    }


    fun onSizeClick(adapter: SubTaskListAdapter, viewHolder: RecyclerView.ViewHolder, position: Int, view: View) {
    }


    fun onColorClick(adapter: SubTaskListAdapter, viewHolder: RecyclerView.ViewHolder, position: Int, view: View) {

    }


    fun onSubTaskLongClick(view: View, pos: Int) {
    }


    fun onSubTaskDragStart(pos: Int) {
    }


    /**
     * This reports a scroll as vertical only when the Y distance strictly exceeds the X distance.
     * For example, dx = 3 and dy = 4 gives true, while dx = 4 and dy = 4 gives false.
     */
    class YScrollDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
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
        fun onScreenScroll(layoutSubtaskList: View)
    }


    private fun setSubtaskViewData() {
    }


    // Adds up to six thumbnails to the photo list; the sixth shows the count of the remaining images
    private fun addPhotoListImages(
        imageList: ArrayList<PhotoFileItem>,
        photoItemList: ArrayList<*>,
        binding: CommPostViewLayoutPhotoListBinding
    ) {
        for (i in 0 until imageList.size) {
            if (i == 10) break
            val photoFileItem = imageList[i]
            val view = LayoutInflater.from(context).inflate(R.layout.custom_image_list_item, null)
            val imageView = view.findViewById<ImageView>(R.id.iv_image)!!
            // The click listener reads the list, index, total and status back from these tags.
            imageView.setTag(R.id.photo_item_list, photoItemList)
            imageView.setTag(R.id.photo_current_num, i)
            imageView.setTag(R.id.photo_total_num, imageList.size)
            imageView.setTag(R.id.photo_stts, photoFileItem.stts)
            imageView.setOnClickListener(
                if (getFuncDeployList()?.PROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank()) {
                    attachFileClickListener
                } else {
                    clickListener
                }
            )
            binding.llPhotoList.addView(view)
            // Queued on the list, so the load runs on the UI thread after this loop has added the
            // views.
            binding.llPhotoList.post {
                loadThumbnailInto(imageView, photoFileItem.thumbnailImageUrl, photoFileItem.imageUrl, 0, true)
            }
            // The loop always stops here after adding the sixth view. The overlay count includes
            // this sixth image: with 9 images, six thumbnails are shown and the overlay reads "4".
            if (i == 5) {
                val addFrame = view.findViewById<ConstraintLayout>(R.id.cl_add_frame)!!
                val countText = view.findViewById<TextView>(R.id.tv_count)!!
                addFrame.visibility = View.VISIBLE
                countText.text = String.format(
                    context.getString(R.string.POSTDETAIL_A_122),
                    (imageList.size - 5).toString()
                )
                break
            }
        }
    }


    /**
     * Local state and the date tag are reset before the dates are rebound. The item and the status
     * update both get an empty string for the removed start date.
     */
    private fun clearTaskStartDate(viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding, item: TaskItem) {
        startDate = ""
        viewLayoutTaskDetail.tvSelectStartDate.visibility = View.VISIBLE
        viewLayoutTaskDetail.llSelectedStartDate.visibility = View.INVISIBLE
        viewLayoutTaskDetail.ivSelectStartDate.visibility = View.VISIBLE
        viewLayoutTaskDetail.llSelectedStartDateClose.visibility = View.GONE
        viewLayoutTaskDetail.tvSelectedStartDate.setTag(R.id.dates, null)
        bindTaskDates(viewLayoutTaskDetail)
        item.START_DT = ""
        updateTaskStatus(item, TaskUpdateStatus.START_DATE, "")
    }


    // Post menu actions: each opens the writer of its post kind; with isCopy the post is copied
    // instead of modified.
    fun editPost() = startModifyPost()

    fun writePost(isCopy: Boolean = false) = startModifyPost(isCopyPost = isCopy)

    fun writeEditor3Post(isCopy: Boolean = false) = startEditPost(isCopyPost = isCopy)

    fun writeTodo(isCopy: Boolean = false) = openTodoWriter(isCopy, false)

    fun writeSchedule(isCopy: Boolean = false) = openScheduleWriter(isCopy, false)

    fun writeTask(isCopy: Boolean = false) = openModifyPost(isCopy, false, null)

    fun writeVote(isCopy: Boolean = false) = openVoteWriter(isCopy, false)


    // Writers by TMPL_TYPE, used by openByTemplateType: 1/5 post, 2 to-do, 3/93 schedule,
    // 4/92 task, 6 vote, 91 editor-3 post.
    private fun openTypeOneOrFive(isCopy: Boolean) = writePost(isCopy)

    private fun openTypeTwo(isCopy: Boolean) = writeTodo(isCopy)

    private fun openTypeThree(isCopy: Boolean) = writeSchedule(isCopy)

    private fun openTypeNinetyTwo(isCopy: Boolean) = writeTask(isCopy)

    private fun openTypeSix(isCopy: Boolean) = writeVote(isCopy)

    private fun openTypeNinetyOne(isCopy: Boolean) = writeEditor3Post(isCopy)


    // Edit after the modify-status check, as the edit menu does without it.
    private fun openPostModify() = editPost()

    private fun openPostModifyOrCopy() = openByTemplateType()


    // The item shown by this layout.
    private fun init(item: PostViewItem?) {
        postViewItem = item
    }


    // The priority row opens the priority picker; the pick applies to the whole task.
    private fun onTaskPriorityClick(isDisabled: Boolean, item: PostViewItem, taskItem: TaskItem) {
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        if (!item.isEditable) {
            UIUtils.CollaboToast.makeText(mContext, mContext.getString(R.string.PRJDETAIL_A_122), 0).show()
            return
        }
        val activity = mContext as? FragmentActivity ?: return
        subTaskEventListener?.onKeyboardHide()
        WriteTaskPriorityDialog(WriteTaskPriorityType.getPriorityEnumType(taskItem.getPRIORITY())) {
            showTaskPriority(it)
        }.also { it.show(activity.supportFragmentManager, it.tag) }
    }


    // The progress row opens the progress picker; the pick applies to the whole task.
    private fun onTaskProgressClick(isDisabled: Boolean, item: PostViewItem, taskItem: TaskItem) {
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        if (!item.isEditable) {
            UIUtils.CollaboToast.makeText(mContext, mContext.getString(R.string.PRJDETAIL_A_122), 0).show()
            return
        }
        val activity = mContext as? FragmentActivity ?: return
        subTaskEventListener?.onKeyboardHide()
        WriteTaskProgressDialog(
            WriteTaskProgressType.getProgressEnumType(taskItem.getPROGRESS()),
            funcDeployList.TASK_PROGRESS.isNotNullOrEmpty()
        ) {
            showTaskProgressPopupMenu(it)
        }.also { it.show(activity.supportFragmentManager, it.tag) }
    }


    // The label of a reaction code, "1" to "5" as in the reaction popup; any other code reads as "1".
    private fun TextView.setEmtText(emtCd: String) {
        setText(
            when (emtCd) {
                "2" -> R.string.a07_reaction_2
                "3" -> R.string.a07_reaction_3
                "4" -> R.string.a07_reaction_4
                "5" -> R.string.a07_reaction_5
                else -> R.string.a07_reaction_1
            }
        )
    }


    // The section row: a disabled or read-only task only explains why; this layout has no
    // section list of its own to open.
    private fun onTaskSectionClick(isDisabled: Boolean, item: PostViewItem) {
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        if (!item.isEditable) {
            UIUtils.CollaboToast.makeText(mContext, mContext.getString(R.string.PRJDETAIL_A_122), 0).show()
        }
    }


    // Deleting a schedule post in KRX/KSFC builds goes through the same delete dialogs.
    fun handleRestrictedShare() = showCalendarRepeatDialog()


    // Tells whether every one of the rows is shown.
    private fun isAllVisible(addButton: View, rows: Array<out View>, onResult: View.(Boolean) -> Unit) {
        addButton.onResult(rows.all { it.visibility == View.VISIBLE })
    }


    // A task setting that cannot be changed here only explains why.
    private fun onDisabledTaskSettingClick() {
        UIUtils.CollaboToast.makeText(mContext, mContext.getString(R.string.PRJDETAIL_A_122), Toast.LENGTH_SHORT).show()
    }


    // One entry per USER_ID, the first one kept.
    private fun removeDuplicateParticipants(workList: ArrayList<Participant>): ArrayList<Participant> =
        ArrayList(workList.distinctBy { it.USER_ID })


    // The close mark of the start date clears it.
    private fun onTaskStartDateClearClick(isDisabled: Boolean, viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding, taskItem: TaskItem) {
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        clearTaskStartDate(viewLayoutTaskDetail, taskItem)
    }


    // The close mark of the end date clears it, as clearTaskStartDate does for the start date.
    private fun onTaskEndDateClearClick(isDisabled: Boolean, viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding, taskItem: TaskItem) {
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        endDate = ""
        viewLayoutTaskDetail.tvSelectFinishDate.visibility = View.VISIBLE
        viewLayoutTaskDetail.llSelectedFinishDate.visibility = View.INVISIBLE
        viewLayoutTaskDetail.ivSelectFinishDate.visibility = View.VISIBLE
        viewLayoutTaskDetail.llSelectedFinishDateClose.visibility = View.GONE
        viewLayoutTaskDetail.tvSelectedFinishDate.setTag(R.id.dates, null)
        bindFinishDate(viewLayoutTaskDetail)
        taskItem.END_DT = ""
        updateTaskStatus(taskItem, TaskUpdateStatus.END_DATE, "")
    }


    // The close mark of the section takes the task out of its section.
    private fun onTaskSectionClearClick(isDisabled: Boolean) {
        if (isDisabled) {
            onDisabledTaskSettingClick()
            return
        }
        showTaskSection("", "")
    }


    private fun showSoftKeyboard(editText: EditText) {
        PrintLog.printSingleLog("sds", "onTouchSubTaskItem // position >> softkeyboardShow")
        ComUtil.softkeyboardShow(context, editText)
    }


    // No-op callback
    private fun doNothing() {}


    private fun onSelectEndDateClick(
        shouldShowToast: Boolean,
        item: PostViewItem,
        viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding,
        view: View
    ) {
        // The toast case wins over the editability check, and both return without opening the
        // picker.
        if (shouldShowToast) {
            showPostDetailNotice()
            return
        }
        if (!item.isEditable) {
            UIUtils.CollaboToast.makeText(context, context.getString(R.string.PRJDETAIL_A_122), 0).show()
            return
        }
        // The keyboard is hidden before the date picker opens.
        subTaskEventListener?.onKeyboardHide()
        showTaskDatePickerDialog(viewLayoutTaskDetail, false, true)
    }


    fun addPhotoItem(photoFileItem: PhotoFileItem, mPhotoItemInfo: ArrayList<PhotoFileItem>) {
        try {
            mPhotoItemInfo.add(photoFileItem)
            // 동적으로 View(각각의 이미지) 생성
            val imageItemCustomView = PostImageItemBinding.inflate(
                LayoutInflater.from(context),
                postViewBinding.llPostDetailContent,
                false
            )
            val pictureArrayList: ArrayList<ProjectFileData> = CommonUtil.getPictureArrayList(mPhotoItemInfo)
            // Each entry is tagged with the post's serials; when there is no post item, blanks are
            // used.
            val photoItemList = pictureArrayList.map { photoFileData ->
                photoFileData.copy(
                    colaboSrno = postViewItem?.COLABO_SRNO ?: "",
                    colaboCommtSrno = postViewItem?.COLABO_COMMT_SRNO ?: ""
                )
            }
            // The photo is appended before this lookup, so its index and the total below include
            // it. If an equal item is already in the list, indexOf returns the first one's
            // position.
            val currNum = mPhotoItemInfo.indexOf(photoFileItem)

            if (Conf.IS_BGF || Conf.IS_PSNM) {
                if (photoFileItem.stts == "D" || photoFileItem.stts == "Y") { // PSNM 파일 다운로드 불가 이미지 예외 처리
                    loadThumbnail(
                        parentView = imageItemCustomView.rlImageItem,
                        imageView = imageItemCustomView.ivImageView,
                        thumbnailUrl = photoFileItem.thumbnailImageUrl
                    )
                } else {
                    displayImageByGlideWithResizing(imageItemCustomView, photoFileItem.thumbnailImageUrl)
                }
            } else {
                displayImageByGlideWithResizing(imageItemCustomView, photoFileItem.thumbnailImageUrl)
            }

            imageItemCustomView.rlImageItem.show()

            imageItemCustomView.rlImageItem.setTag(R.id.photo_item_list, photoItemList)
            imageItemCustomView.rlImageItem.setTag(R.id.photo_current_num, currNum)
            // The total is read now, so earlier thumbnails keep the smaller total from when they
            // were added.
            imageItemCustomView.rlImageItem.setTag(R.id.photo_total_num, mPhotoItemInfo.size)
            imageItemCustomView.rlImageItem.setTag(R.id.photo_stts, photoFileItem.stts)
            imageItemCustomView.rlImageItem.setOnClickListener(
                if (getFuncDeployList()?.PROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank()) {
                    attachFileClickListener
                } else {
                    View.OnClickListener { view ->
                        onPhotoClick(view)
                    }
                }
            )

            postViewBinding.llPostDetailContent.addView(imageItemCustomView.root)
        } catch (exception: Exception) {
            PrintLog.printException(exception)
        }
    }


    private fun updateProgressBar(progressBar: ProgressBar, progressBarText: TextView, rate: Int) {
        try {
            // This animates from the bar's current progress to the new rate, while the text below
            // changes immediately.
            ObjectAnimator.ofInt(progressBar, "progress", rate).apply {
                duration = 500 // 애니메이션 지속 시간 설정 500ms
                interpolator = DecelerateInterpolator() // 부드러운 애니메이션 효과
                start()
            }

            progressBarText.text = String.format(context.getString(R.string.WTASK_A_017), rate.toString())

            // A missing or empty TASK_REC throws here and is caught below. By then the animation
            // and text are already applied, and colaboTitle keeps its previous value.
            if ((postViewItem?.TASK_REC?.get(0) as TaskItem).STTS == "2" || (postViewItem?.TASK_REC?.get(0) as TaskItem).STTS == "3") {
                progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.task_progress_status_complete)
                progressBarText.setTextColor(ContextCompat.getColor(context, R.color.task_progress_bar_status_complete_color))
            } else {
                if (rate == 100) {
                    progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.task_progress_complete)
                    progressBarText.setTextColor(ContextCompat.getColor(context, R.color.task_progress_text_complete_color))
                } else {
                    progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.task_progress)
                    progressBarText.setTextColor(ContextCompat.getColor(context, R.color.task_progress_text_color))
                }
            }
            colaboTitle = rate.toString()
        } catch (exception: Exception) {
            PrintLog.printException(exception)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    fun displayInternal(item: PostViewItem?, originPostViewItem: PostViewItem?, isShowProjectName: Boolean, dataProvider: SubTaskDataProvider?, modifyFlag: Boolean, isCommentDetail : Boolean, isMentionList : Boolean, isModifyHistory: Boolean, callback: PostViewLayoutCallback?) {

        // Assigned before the try so the listeners set below see this item and callback.
        postViewItem = item
        setOriginPostViewItem(originPostViewItem)
        this.callback = callback

        try {
            if(null == mContext) return

            getPostViewBinding().run {
                clearPostViews(modifyFlag)

                llGroupItem.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                llGroupItem.setOnClickListener { v -> openPostDetail(this@PostViewLayout, isShowProjectName, v) }
                bindUserInfo()
                wvWebview.setOnTouchListener { v, event -> onPostTouch(event) }

                postViewItem?.let { postItem ->

                    if ((getFuncDeployList()?.REMARK_PIN_AUTH ?: "").isNotNullOrBlank() && postItem.CHECKED_YN == "Y") {
                        layoutUserInfo.ivIsRemarkPin.show()
                    } else {
                        layoutUserInfo.ivIsRemarkPin.hide()
                    }

                    // Template 80 replaces the normal body with a web page. Everything in the else
                    // branch (title, votes, translation, counts, reminders) is skipped for it.
                    if (postItem.TMPL_TYPE == "80") {
                        llPostContent.hide()
                        val editorBinding = if (modifyFlag) {
                            // With modifyFlag the existing editor binding is reused instead of
                            // inflating another one. An empty layoutEditor makes first() throw,
                            // and the outer catch reports that. A child with no binding makes the
                            // bare return leave displayInternal entirely, so nothing after this
                            // point is bound.
                            getPostViewBinding().layoutEditor.children.first().let { childView ->
                                DataBindingUtil.findBinding<CommPostViewLayoutEditorBinding?>(childView) ?: return
                            }
                        } else {
                            CommPostViewLayoutEditorBinding.inflate(LayoutInflater.from(mContext), this@PostViewLayout, false).apply {
                                layoutEditor.addView(root)
                            }
                        }

                        if (!TextUtils.isEmpty(postItem.COMMT_TTL) && !isModifyHistory) {
                            editorBinding.llItsmTitle.show()
                            editorBinding.tvItsmTitle.text = postItem.COMMT_TTL
                            if (isCommentDetail) {
                                if (ServiceUtil.isDisableTextLongClick(mContext)) {
                                    editorBinding.tvItsmTitle.setTextIsSelectable(false)
                                } else {
                                    editorBinding.tvItsmTitle.setTextIsSelectable(true)
                                }
                                // The detail screen allows up to 100 title lines; list rows show
                                // one.
                                editorBinding.tvItsmTitle.setMaxLines(100)
                            } else {
                                editorBinding.tvItsmTitle.setTextIsSelectable(false)
                                editorBinding.tvItsmTitle.setMaxLines(1)
                            }
                        } else {
                            editorBinding.llItsmTitle.hide()

                        }


                        // The web view starts hidden with the progress bar shown.
                        // ItsmWebViewClient and ItsmCallback are both handed editorBinding.
                        editorBinding.wvEditor.hide()

                        editorBinding.pbItsmWebview.show()
                        // The 150dp minimum keeps the area from collapsing while the page is still
                        // empty.
                        editorBinding.llScrollableWebview.minimumHeight =
                            UIUtils.dpToPx(context, 150f)

                        editorBinding.wvEditor.apply {
                            // Clearing the cache and history and loading about:blank first stops a
                            // reused web view from briefly showing the previous post's page.
                            clearCache(true)
                            clearHistory()
                            loadUrl("about:blank")
                            settings.apply {
                                domStorageEnabled = true
                                javaScriptEnabled = true
                                // Always loads from the network and never from the web view cache.
                                cacheMode = WebSettings.LOAD_NO_CACHE
                            }

                            // The bridge is visible to page scripts as FLOW_WEB_BRIDGE. It has to
                            // be added before postUrl, because a JavaScript interface only takes
                            // effect on the next page load.
                            addJavascriptInterface(
                                BusinessInspectionFragment.ItsmWebviewBridge(
                                    PostViewLayoutItsmCallback(
                                        editorBinding
                                    )
                                ), "FLOW_WEB_BRIDGE"
                            )
                            webViewClient = ItsmWebViewClient(this@apply, editorBinding)
                            // This is a POST, not a GET. The body is the form string from
                            // createItsmDataParam, encoded as UTF-8 by toByteArray, and it is sent
                            // to the configured biz domain plus MraItsmMobile.act.
                            postUrl(
                                BizPref.Config.getBizDomainUrl(Collabo.context) + "MraItsmMobile.act",
                                Extra.ITSM.createItsmDataParam(this.context, postItem)
                                    .toByteArray()
                            )
                        }

                    } else {
                        llPostContent.visibility = View.VISIBLE

                        // post view 의 통합형,일반형 레이아웃 여부
                        if (postItem.isSimplyView()){
                            // 통합형 레이아웃 처리
                            bindPostView(postItem)
                        }else{
                            // 일반형 레이아웃 처리
                            bindPostView2(postItem)
                        }

                        // 본문 내용이 없음
                        if (postItem.PARSE_CNTN == null || postItem.PARSE_CNTN.length == 0) {
                            tvReply.visibility = View.GONE
                            tvMoreView.visibility = View.GONE
                        } else {
                            tvReply.visibility = View.VISIBLE
                        }

                        // to-do 일 경우
                        if (postItem.TODO_YN == "Y") {
                            llTitle.visibility = View.GONE
                        } else if (postItem.SCHD_REC.isNotEmpty()) { // 일정일 경우
                            llTitle.visibility = View.GONE
                        } else if (postItem.TASK_REC.isNotEmpty()) { // 업무 생성일 경우
                            llTitle.visibility = View.GONE

                        } else if (postItem.VOTE_REC.isNotEmpty()) { // 투표일 경우

                            llTitle.visibility = View.GONE

                        } else if (!TextUtils.isEmpty(postItem.COMMT_TTL)) {
                            llTitle.visibility = View.VISIBLE
                            tvTitle.text = postItem.COMMT_TTL
                            if (isCommentDetail) {
                                // Under IS_BGF the title is never selectable, even in detail.
                                if (Conf.IS_BGF) {
                                    tvTitle.setTextIsSelectable(false)
                                } else {
                                    tvTitle.setTextIsSelectable(true)
                                }
                                tvTitle.setMaxLines(100)
                            } else {
                                tvTitle.setTextIsSelectable(false)
                                tvTitle.setMaxLines(1)
                            }
                        } else {
                            llTitle.visibility = View.GONE
                        }
                        // 일반 본문 내용이 있음
                        if (postItem.CNTN != null && postItem.CNTN.length != 0 || postItem.TASK_REC != null && postItem.TASK_REC.size > 0) {
                            try {
                                // In full view a post with SCRN_NO other than "0" hides tvReply.
                                // Otherwise the detail area is cleared and the reply text is
                                // shown.
                                if (postItem.SCRN_NO != "0" && !postItem.isSimplyView()) {
                                    tvReply.visibility = View.GONE
                                } else {
                                    llPostDetailContent.removeAllViews()
                                    tvReply.visibility = View.VISIBLE
                                }

                                // Simply View 체크 처리
                                if (postItem.isSimplyView()){

                                    // 일반,통합형 선택시 처리
                                    tvReply.setOnTouchListener(OnTouchListener { v, event -> return@OnTouchListener onPostTouch(event) })

                                    // more View 버튼 보여져야 함 - 현재는 고정으로 4
                                    if (postItem.isMoreView()) {
                                        // Collapsed to 4 lines while the more button is offered.
                                        tvReply.setMaxLines(4)
                                    } else {
                                        tvReply.setMaxLines(Int.MAX_VALUE)
                                        tvMoreView.visibility = View.GONE
                                    }

                                    val mShape = postItem.shape

                                    // Deferred with post so it runs after this bind pass, once
                                    // tvReply has been through layout. The shape is read into
                                    // mShape beforehand, so the runnable uses the value from bind
                                    // time.
                                    tvReply.post {
                                        bindReplyMoreView(this, postItem, mShape)

                                    }
                                    // more view 버튼 클릭
                                    tvMoreView.setOnClickListener { v -> openPostDetailWithFlag(this@PostViewLayout, isShowProjectName, v) }

                                    if (postItem.TASK_REC.size > 0){
                                        addTaskView(postViewItem,isModifyHistory)
                                        displaySubTaskView(postViewItem,isModifyHistory)
                                    }

                                }else {

                                    // TextView를 상세에서는 expand 되어 보여 주도록 처리
                                    tvReply.movementMethod = CustomLinkMovementMethod.getInstance()
                                    // The detail view shows the whole text.
                                    tvReply.setMaxLines(Int.MAX_VALUE)
                                    tvMoreView.visibility =  View.GONE

                                    // 롱클릭 이벤트 처리
                                    tvReply.setOnLongClickListener(longClickListener)

                                    //일반형에서만 처리
                                    if (postItem.TASK_REC.size > 0){
                                        bindTaskDetail(postViewItem,modifyFlag,isModifyHistory)
                                        dataProvider?.let { displaySubTaskView(postViewItem, it, isModifyHistory) }
                                    }
                                }
                            } catch (e: Exception) {
                                tvReply.text = postItem.PARSE_CNTN
                            }
                        }

                        // 템플릿 게시물(91, 92)
                        if (postItem.TMPL_TYPE == "91" || postItem.TMPL_TYPE == "92" ) {
                            if (postItem.isSimplyView()) {
                                llContentBody.show()
                            }else{
                                llPostDetailContent.hide()
                                llTitle.margin(UIUtils.dpToPx(context, 5f), 0, UIUtils.dpToPx(context, 5f), UIUtils.dpToPx(context, 5f))
                                displayTemplateContent(postItem,modifyFlag)
                            }
                        }

                        // to-do 일 경우
                        if (postItem.TODO_YN == "Y") {
                            llPostDetailContent.removeAllViews()
                            val todoBinding = if (modifyFlag) {
                                // Same reuse rule as the editor: an empty layoutTodo throws into
                                // the outer catch, and a child with no binding returns from
                                // displayInternal.
                                getPostViewBinding().layoutTodo.children.first().let { childView ->
                                    DataBindingUtil.findBinding<CommPostViewLayoutTodoBinding?>(
                                        childView
                                    ) ?: return
                                }
                            } else {
                                CommPostViewLayoutTodoBinding.inflate(
                                    LayoutInflater.from(
                                        mContext
                                    ), this@PostViewLayout, false
                                ).apply {
                                    layoutTodo.addView(root)
                                }
                            }

                            PrintLog.printSingleLog("jsh", "isShowMoreView >> " + initialized)
                            todoBinding.todoLayout.let { todoLayout->
                                if (postItem.isSimplyView()) {
                                    if (initialized) {
                                        todoLayout.setToDoItemDatasLimit3Length(
                                            postItem.TODO_REC,
                                            postItem.COLABO_SRNO,
                                            postItem.COLABO_COMMT_SRNO,
                                            postViewItem
                                        )
                                    } else {
                                        todoLayout.setToDoItemDatas(
                                            postItem.TODO_REC,
                                            postItem.COLABO_SRNO,
                                            postItem.COLABO_COMMT_SRNO,
                                            postViewItem
                                        )
                                    }
                                    todoLayout.setTitleTextIsSelectable(false)

                                    // more view 표시 여부 처리
                                    if (postItem.TODO_REC.size > 4 && initialized
                                    ) {
                                        todoLayout.showMoreView { onToDoMoreViewClick(this@PostViewLayout, todoLayout, postItem, it) }
                                    } else {
                                        todoLayout.hideMoreView()
                                    }
                                } else {
                                    todoLayout.setToDoItemDatas(
                                        postItem.TODO_REC,
                                        postItem.COLABO_SRNO,
                                        postItem.COLABO_COMMT_SRNO,
                                        postViewItem
                                    )
                                    // The title is selectable only when neither title nor text
                                    // long-click is disabled.
                                    todoLayout.setTitleTextIsSelectable(!ServiceUtil.isDisableTitleTextLongClick(todoLayout.context) && !ServiceUtil.isDisableTextLongClick(todoLayout.context))
                                }

                                if (routineInvisible) todoLayout.setRoutineInvisibleLayout()
                            }

                        }

                        // 일정일 경우
                        if (postItem.SCHD_REC.size > 0) {
                            llPostDetailContent.removeAllViews()
                            setScheduleView(modifyFlag)

                            // Fills an empty OFFICIAL_YN on the item itself from the first
                            // schedule record.
                            if (TextUtils.isEmpty(postItem.OFFICIAL_YN)) {
                                postItem.OFFICIAL_YN = postItem.SCHD_REC[0].OFFICIAL_YN
                            }

                            llContentBody.hide()

                            // Template 93 schedules drop the photo and attachment lists.
                            if (postItem.TMPL_TYPE == "93") {
                                layoutPhotoList.removeAllViews()
                                layoutAttachList.removeAllViews()
                            }
                        }


                        if (postItem.VOTE_REC.size > 0) {
                            llVote.removeAllViews()
                            llPostDetailContent.removeAllViews()

                            if (postItem.isSimplyView()) {
                                // Only the first vote record is shown. It must be a
                                // ResponseVoteRec, otherwise the cast throws into the outer catch.
                                val item = PostVoteItem.of(postItem.VOTE_REC[0] as ResponseVoteRec, postItem.participantCount)

                                val voteLayout = VoteSimpleLayout(mContext, item)
                                llVote.addView(voteLayout)
                            }else{
                                val voteLayout = VoteFullLayout(mContext)
                                voteLayout.initPostVoteItem(PostVoteItem.of(postItem.VOTE_REC[0] as ResponseVoteRec,postItem.participantCount))
                                // voteClickListener is lateinit. It must be assigned before a
                                // full-view vote post is bound, or this access throws into the
                                // outer catch.
                                voteLayout.setVoteItemClickListener(voteClickListener)
                                voteLayout.initialize()
                                voteLayout.setProjectEnd(ProjectConst.isProjectEnd(postItem.STATUS))
                                llVote.addView(voteLayout)
                            }
                        }else{
                            // Clears any vote view left from a previous bind.
                            llVote.removeAllViews()
                        }
                        //줄보기 에 따라 번역 영역 처리
                        val isFull = if (postItem.isSimplyView()) {
                            false
                        } else true
                        // Translation is offered only when the post has a language and it differs,
                        // ignoring case, from the translation code for the app's language setting.
                        val isTransAvailable = postItem.LANG.isNotNullOrEmpty() && postItem.LANG.lowercase() != LanguageUtil.getGoogleTranslationLanguage(BizPref.Config.getFLOW_LANGUAGE(context)).lowercase()
                        val isAvailableGoogleTransaltion = ServiceUtil.isAvailableGoogleTranslation(postItem.TMPL_TYPE)
                        PrintLog.printSingleLog("SG2","TTTRRR PostViewLayout item cntn : ${postItem.CNTN}, lang : ${postItem.LANG}")

                        // The feature flag and the template type must both allow translation. Only
                        // the full view gets a click handler; the simple view shows the status
                        // label alone.
                        if ((getFuncDeployList()?.MOBILE_TRANSLATOR ?: "").isNotNullOrEmpty()
                            && isTransAvailable
                            && isAvailableGoogleTransaltion) {
                            if (isFull) {
                                tvTranslateStatus.setTranslateClickListener(postItem.translateStatus) { notifyTranslate(callback, it) }
                            }
                            tvTranslateStatus.text = context.getString(postItem.translateStatus.res)
                            tvTranslateStatus.show()
                        }else {
                            tvTranslateStatus.hide()
                        }


                        addReplyLayout(isShowProjectName,isMentionList,isModifyHistory)

                        // POSCO anonymous and opinion posts only show a toast. Other anonymous
                        // posts get no listener here.
                        if (postItem.isAnonymousPosco() || postItem.isOpinionPosco()) {
                            llEmtView.setOnClickListener { v -> showPoscoToast(this@PostViewLayout, v) }
                        }else if (!postItem.isAnonymous()) {
                            llEmtView.setOnClickListener { v -> openEmotionList(this@PostViewLayout, postItem, v) }
                        }

                        // With remark pins enabled, pinned remarks are added to the count. For
                        // example, REMARK_CNT "3" with 2 pinned records shows 5. A non-numeric
                        // REMARK_CNT throws NumberFormatException, which lands in the outer catch.
                        val remarkCount = if ((getFuncDeployList()?.REMARK_PIN_AUTH ?: "").isNotNullOrBlank()) {
                            postItem.REMARK_CNT.toInt() + (if (postItem.REMARK_PIN_REC.isNotEmpty()) postItem.REMARK_PIN_REC.size else 0)
                        } else {
                            postItem.REMARK_CNT.toInt()
                        }
                        // The remark count is hidden only in full view, and only when the comment
                        // tab is deployed.
                        val isProjectHide = if (postItem.isSimplyView()) {
                            false
                        } else (getFuncDeployList()?.COMMENT_TAB ?: "").isNotNullOrEmpty()

                        tvRemark.visibility =
                            if (isProjectHide) View.GONE
                            else View.VISIBLE

                        tvRemarkCount.visibility =
                            if (isProjectHide) View.GONE
                            else View.VISIBLE

                        tvRemarkCount.text = String.format(mContext.getString(R.string.POSTDETAIL_A_035), remarkCount)

                        if (postItem.READ_USER_CNT != null && postItem.READ_USER_CNT.length != 0) {
                            tvReadCount.text = String.format(mContext.getString(R.string.POSTDETAIL_A_037), postItem.READ_USER_CNT)
                        } else {
                            tvReadCount.text = ""
                        }

                        llRead.visibility =
                            if (postViewItem?.COLABO_GB == "4" || postViewItem?.COLABO_GB == "5") View.GONE
                            else View.VISIBLE
                        llRead.setOnClickListener { v -> openReadList(postItem, this@PostViewLayout, v) }

                        postViewItem?.let {
                            displayEmtView(it)
                        }

                        layoutBottomGroup.let { layoutBottomBinding ->
                            layoutBottomBinding.llLike.setOnClickListener { v -> showReactionPopup(postItem, postViewBinding, v) }
                            layoutBottomBinding.llWriteReply.setOnClickListener { v -> onMoveDetailClick(postItem,isCommentDetail,isShowProjectName,v) }
                            updateBookmark(postItem.BRING_YN == "Y")
                            layoutBottomBinding.llBookmark.setOnClickListener { v -> onBookmarkClick(v) }
                        }

                        // 리마인더
                        if (getFuncDeployList()?.REMINDER_ALARM.isNotNullOrEmpty()
                            && postItem.REMINDER_REC.isNotNullOrEmpty()
                        ) {
                            clReminder.show()
                            if (!postItem.isSimplyView()) {
                                // Opening the reminder is only possible from the full view.
                                clReminder.setOnClickListener { v -> applyReminderSettings(clReminder, postItem, v) }
                            }
                            tvReminder.text = ReminderUtil.getPostViewReminder(mContext, postItem.REMINDER_REC, postItem.TASK_REC.firstOrNull()?.END_DT)

                        } else {
                            clReminder.hide()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are reported and swallowed, so the view may be left partly bound.
            ErrorUtils.SendException(e)
        }
    }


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
        updatePriorityView(getLayoutTaskDetailBinding(), priority)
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
            val webView = view.findViewById<WebView>(R.id.wv_webview)!!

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


    fun displayTemplateContent(item: PostViewItem, isRefresh: Boolean) {

        val viewLayoutEditor = if (isRefresh) {
            // On refresh, the editor binding made by an earlier non-refresh call is reused from
            // the first child of layoutEditor; if that child has no binding, nothing is redrawn.
            DataBindingUtil.findBinding<CommPostViewLayoutEditorBinding>(postViewBinding.layoutEditor.children.first()) ?: return
        } else {
            CommPostViewLayoutEditorBinding.inflate(LayoutInflater.from(context), this, false).also {
                postViewBinding.layoutEditor.addView(it.root)
            }
        }

        viewLayoutEditor.llItsmTitle.hide()
        viewLayoutEditor.wvEditor.show()
        viewLayoutEditor.wvSeparator.show()

        // The touch listener is set again on each call and replaces the previous one, so repeated
        // refreshes do not stack listeners.
        viewLayoutEditor.wvEditor.setOnTouchListener { view, event ->
            onEditorTouch(viewLayoutEditor, this, view, event)
        }

        // When routineInvisible is set, the ITSM separator is hidden on every call, including
        // refreshes.
        if (routineInvisible) viewLayoutEditor.llItsmSeperator.hide()

        run {
            if (isRefresh) {
                PrintLog.printSingleLog("LLCCMM", item.htmL_CNTN.toString())

                debugEventListener?.invoke(PostDetailDebugEvent.OnDrawCall(System.currentTimeMillis()))
                // Refresh sends DRAW to the page that is already loaded instead of reloading it,
                // so the URL, settings, bridge and client set up below stay in place.
                viewLayoutEditor.wvEditor.runBridge(
                    "DRAW",
                    createDrawReqData(getContext(), item)
                )
            } else {
                // A simply-viewed item loads the summary bridge page, and every other item loads
                // the origin page.
                val urlType = if (item.isSimplyView()) "bridge/summary"
                else "bridge/origin"
                val editorUrl = "${BizPref.Config.getBizDomainUrl(viewLayoutEditor.wvEditor.context)}${urlType}"
                viewLayoutEditor.wvEditor.loadUrlWithCheckingClearCache(
                    editorUrl,
                    AndroidBridgeEditor.URL_HEADERS
                )

                debugEventListener?.invoke(PostDetailDebugEvent.OnLoadUrl(System.currentTimeMillis()))

                viewLayoutEditor.wvEditor.settings.run {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    builtInZoomControls = false
                    displayZoomControls = false
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    // Pinning textZoom at 100 keeps the system font scale out of the page; text
                    // size reaches the editor only through the textSize field of the DRAW request.
                    textZoom = 100
                }
                // Page scripts reach this object under the name "AndroidBridgeEditor".
                viewLayoutEditor.wvEditor.addJavascriptInterface(
                    AndroidBridgeEditor(
                        viewLayoutEditor.wvEditor.context, item,
                        object : AndroidBridgeEditor.EditorCallback {
                            override fun openImage(intent: Intent) {
                                PostViewLayoutRxEventBus.sendClickImage(intent, item)
                            }

                            override fun openFile(fileResData: FileResData) {
                                PostViewLayoutRxEventBus.sendDownloadFile(
                                    Intent().run {
                                        putExtra("ATCH_SRNO", fileResData.atchSrno)
                                        putExtra("FILE_IDNT_ID", fileResData.fileIdntId)
                                        putExtra("FILE_NM", fileResData.fileNm)
                                        putExtra("FILE_SIZE", fileResData.fileSize)
                                        putExtra("FILE_DOWN_URL", fileResData.fileDownUrl)
                                    },
                                    item
                                )
                            }

                            override fun openMapDialog(mapResData: MapResData) {
                                openPlaceOnMap(
                                    ModifyPostEditItem().apply {
                                        placeName = mapResData.place
                                        // The location is read as "latitude,longitude", so
                                        // "37.5,127.0" gives latitude 37.5 and longitude 127.0. A
                                        // non-numeric part throws NumberFormatException, and a
                                        // single part throws on index 1.
                                        val location = mapResData.location.split(",").map { it.toDouble() }
                                        latitude = location[0]
                                        longitude = location[1]
                                    }
                                )
                            }

                            override fun handleScrollFocus(isBlock: Boolean) {
                                viewLayoutEditor.wvEditor.setIsTouchEnable(isBlock)
                            }

                            override fun onClickProductMention(item: ProductInfoItem) {
                                callback?.checkProductInfo(item)
                            }
                        },
                        null,
                        postViewBinding.root.findViewTreeLifecycleOwner(),
                        debugEventListener,
                        funcDeployList
                    ),
                    "AndroidBridgeEditor"
                )

                viewLayoutEditor.wvEditor.webViewClient = object : WebViewClient() {
                    override fun onLoadResource(view: WebView?, url: String?) {
                        super.onLoadResource(view, url)

                        debugEventListener?.invoke(
                            PostDetailDebugEvent.OnLoadResource(
                                System.currentTimeMillis(), "에디터 리소스 로드 ($url) : "
                            )
                        )
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)

                        PrintLog.printSingleLog("SJH", "onPageFinished :: PostViewLayout // url : $url")

                        // Empty and about:blank loads are ignored, so DRAW goes out only after a
                        // real page has finished loading.
                        if (url.isNotEmpty() && !url.contains("about:blank") && viewLayoutEditor.wvEditor.context != null) {
                            // An ECM URL still loads here, because shouldOverrideUrlLoading
                            // returns the default after opening WebBrowser. Going back returns the
                            // editor to its previous page.
                            if (Conf.IS_KSFC && url.startsWith(EnterpriseConst.KSFC.ECM_URL)){
                                if (view.canGoBack()) {
                                    view.goBack()
                                }
                            }

                            // Failures while drawing are swallowed so that a page-finished
                            // callback never throws.
                            runCatching {
                                debugEventListener?.invoke(
                                    PostDetailDebugEvent.OnDrawCall(
                                        System.currentTimeMillis()
                                    )
                                )
                                viewLayoutEditor.wvEditor.runBridge(
                                    "DRAW",
                                    createDrawReqData(viewLayoutEditor.wvEditor.context, item)
                                )
                            }
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        val url = request.url.toString()

                        if (Conf.IS_KSFC && url.startsWith(EnterpriseConst.KSFC.ECM_URL)) {
                            PrintLog.printSingleLog("SJH", "shouldOverrideUrlLoading :: PostViewLayout // url : $url")

                            val token = BizPref.Config.getSsoToken(view.context)
                            // Without an SSO token, no browser is opened, a VPN event reports the
                            // invalid token, and returning true blocks the load.
                            if (token.isEmpty()) {
                                VpnConnectEventBus.sendVpnConnectEvent(VpnConnectEventBus.MethodName.INVALID_SSO_TOKEN)
                                return true
                            }
                            // The token is passed to WebBrowser as the sToken query parameter.
                            val targetUrl = url.addQueryParameter("sToken=$token")
                            view.context.startActivity(Intent(view.context, WebBrowser::class.java).putExtra("KEY_URL", targetUrl))
                        } else if (!url.contains(editorUrl)) {
                            UIUtils.UrlClickableSpan(viewLayoutEditor.wvEditor.context, url).startRelatedActivity()
                            return true
                        }

                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        }
    }


    /**
     * Builds the request passed to the editor's "DRAW" bridge call for the given item.
     */
    private fun createDrawReqData(context: Context, item: PostViewItem): DrawReqData {
        val userId = BizPref.Config.getUserId(context)
        // Each app size maps one step lower in the editor's naming: LARGE is sent as "LIGHT_LARGE"
        // and EXTRA_LARGE as "LARGE". Every other type is sent as "NORMAL".
        val textSize = when (BizPref.Config.getTextSizeType(context)) {
            TextSizeType.LARGE -> "LIGHT_LARGE"
            TextSizeType.EXTRA_LARGE -> "LARGE"
            else -> "NORMAL"
        }
        // The server language depends on whether the betA_LANG_EN_US deploy flag is non-empty,
        // together with the stored language.
        val language = LanguageUtil.getFlowServerLanguage(
            funcDeployList?.betA_LANG_EN_US.isNotNullOrEmpty(),
            BizPref.Config.getFLOW_LANGUAGE(context)
        )
        return DrawReqData(
            userId,
            item.usE_INTT_ID,
            item.rgsR_DTTM,
            item.colabO_SRNO,
            item.colabO_COMMT_SRNO,
            item.htmL_CNTN,
            textSize,
            language,
            item.filE_ACCESS_PERMISSION_YN
        )
    }


    fun toggleBlockUser() {
        postItem?.let { item ->
            val context = getContext()
            val blockUserIdText = BizPref.Config.getBlockUser(context)
            var newBlockUserText: String
            // The block list is stored as comma-terminated ids, for example "u1,u2,". Toggling u2
            // removes "u2," and leaves "u1,", while toggling u3 appends it to give "u1,u2,u3,".
            val message = if(blockUserIdText.contains("${item.rgsR_ID},")) { //차단해제
                newBlockUserText = blockUserIdText.replace("${item.rgsR_ID},", "")
                context.getString(R.string.POSTDETAIL_A_GKT_003)
            }
            else { //차단추가
                newBlockUserText = (blockUserIdText + item.rgsR_ID) + ","
                context.getString(R.string.POSTDETAIL_A_GKT_002)
            }
            // The updated list is saved before the toast shows, so the new block state is kept
            // even if the toast fails.
            BizPref.Config.putBlockUser(context, newBlockUserText)
            UIUtils.CollaboToast.makeText(context, message, 0).show()
        }
    }


    /**
     * Asks for confirmation before calling joinVideoMeeting for the current post item.
     */
    fun showConfirmDialog() {
        val context = context ?: return
        postItem?.let { item ->
            MaterialDialog.Builder(context)
                .title(R.string.ANOT_A_000)
                .content(R.string.POSTDETAIL_A_029)
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { dialog, which ->
                    joinVideoMeeting(item, this, dialog, which)
                }
                .show()
        }
    }


    fun addReplyLayout(isShowProjectName: Boolean, isFromMention: Boolean, isModifyHistory: Boolean) {
        // Modify-history views get no reply section.
        if(isModifyHistory) {
            return
        }
        val item = postViewItem ?: return
        if( item.isSimplyView || (item.isSimplyView.not() && "Y" == item.TODO_MOVE_YN) ) {
            val inflater = LayoutInflater.from(context)
            val binding = CommPostViewLayoutReplyBinding.inflate(inflater, this, false)
            // Inflated without attaching and added to layoutReply, not to this layout.
            postViewBinding.layoutReply.addView(binding.root)

            val view = binding.detailViewReplyLayout
            val hasRemarkReply = funcDeployList?.REMARK_REPLY?.isNotEmpty() ?: false
            val hasMobileTranslator = funcDeployList?.MOBILE_TRANSLATOR?.isNotEmpty() ?: false
            val hasRemarkPinAuth = funcDeployList?.REMARK_PIN_AUTH.isNotNullOrBlank()

            view.setOnClickListener { openPostDetail(this@PostViewLayout, isShowProjectName, it) }
            if(funcDeployList?.REMARK_PIN_AUTH.isNotNullOrBlank()) {
                // When pin auth is on, REMARK_PIN_REC is made non-null before it is passed on.
                if (item.REMARK_PIN_REC == null) {
                    item.REMARK_PIN_REC = ArrayList()
                }
                view.setReplyPin(item.REMARK_PIN_REC, hasRemarkReply, hasMobileTranslator)
            }
            view.setReplyCount(item.REMARK_CNT)
            view.projectEnd = ProjectConst.isProjectEnd(item.STATUS)
            view.setReplyData(
                item.DETAIL_REPLY_REC,
                isFromMention,
                item.isAnonymous,
                hasRemarkReply,
                hasMobileTranslator,
                hasRemarkPinAuth
            )
            view.relocationProfile()
            // The reply view is still filled first, so it holds current data if shown later.
            if(routineInvisible) {
                view.hide()
            }
        }
    }


    fun updateTaskChargers(addList: ArrayList<Participant>) {
        val workers = participantsToWorkers(addList)
        // Only the first TASK_REC entry gets the new workers.
        postViewItem?.TASK_REC?.get(0)?.WORKER_REC = workers

        // When both lists have entries, new ones are merged by equals and the rest kept. Otherwise
        // participants becomes the same list object as addList, so an empty addList clears it.
        if(participants.size != 0 && addList.size != 0) {
            addList.forEach { item ->
                if(participants.contains(item) == false){
                    participants.add(item)
                }
            }
        }else {
            participants = addList
        }

        getLayoutTaskDetailBinding()?.also { binding ->
            if (participants.size == 0) {
                binding.tvAddTaskChargerText.visibility = VISIBLE
                binding.llAddTaskChargerLayout.visibility = INVISIBLE
            } else {
                binding.tvAddTaskChargerText.visibility = INVISIBLE
                binding.llAddTaskChargerLayout.visibility = VISIBLE
                binding.llAddTaskChargerItemList.removeAllViews()
                // addedChargerIds must be emptied with the views, or every charger would be
                // skipped as a duplicate on refill.
                addedChargerIds.clear()
                binding.llAddTaskChargerLayout.measure(0, 0)
                // Posted so the row is built after layout. The row shows addList, not the merged
                // participants.
                binding.llAddTaskChargerLayout.post { addTaskChargers(this, binding, addList) }
            }
        }
    }


    fun reportContent() {
        postItem?.also { item ->
            reportContentListener?.onReportContent(item)
        }
    }


    fun bindUserInfo() {
        // 등록자 정보 설정
        try {
            // The company name is kept only when the PRFL_CMNM_SHOW deploy flag is non-blank and
            // the item has a company name. Otherwise it is "", which hides its label below.
            var rgsrCorpNm = 
                if(isNotNullOrBlank(funcDeployList?.PRFL_CMNM_SHOW) && isNotNullOrEmpty(postViewItem?.RGSR_CORP_NM)) {
                postViewItem?.RGSR_CORP_NM ?: ""
            } else { "" }

            // The division follows the same rule, gated by PRFL_DVSN_SHOW.
            val rgsrDvsnNm =
                if (isNotNullOrBlank(funcDeployList?.PRFL_DVSN_SHOW) && isNotNullOrEmpty(postViewItem?.RGSR_DVSN_NM)) {
                    postViewItem?.RGSR_DVSN_NM ?: ""
                } else {
                    ""
                }

            postViewBinding.apply {
                with(this.layoutUserInfo) {

                    // 직급 명
                    if (isNotNullOrEmpty(postViewItem?.RGSR_JBCL_NM)) {
                        tvUserPosition.show()

                        tvUserPosition.text = postViewItem?.RGSR_JBCL_NM
                    } else {
                        tvUserPosition.hide()
                    }

                    // 소속 조직명
                    if (rgsrDvsnNm.isNotBlank()) {
                        tvReplyUserTeam.show()
                        tvReplyUserTeam.text = rgsrDvsnNm
                    } else {
                        tvReplyUserTeam.hide()
                    }
                    // 소속 회사명
                    if (rgsrCorpNm.isNotBlank()) {
                        tvReplyUserInfo.show()
                        tvReplyUserInfo.text = rgsrCorpNm
                    } else {
                        tvReplyUserInfo.hide()
                    }

                    // 글로벌 적용설정에 따른 화면 조정
                    if (ServiceUtil.isProfileGlobalLayout(viewContext)) {
                        this.clUserNameAndPosition.apply {
                            val lp = this.layoutParams
                            if (lp is ConstraintLayout.LayoutParams) {
                                // Clearing endToStart stops the name block being bounded by the
                                // view to its end.
                                lp.endToStart = ConstraintLayout.LayoutParams.UNSET

                                // Reassigning layoutParams requests a new layout. Mutating lp
                                // alone does not.
                                this.layoutParams = lp
                            }
                        }

                        this.llDateTimeRange.apply {
                            val lp = this.layoutParams
                            if (lp is ConstraintLayout.LayoutParams) {
                                lp.startToStart = this@with.clUserNameAndPosition.id

                                // The row moves from being vertically constrained beside the name
                                // block to sitting below it. The old top and bottom links are
                                // cleared so they don't compete, and a 3dp gap is added.
                                lp.topToBottom = this@with.clUserNameAndPosition.id
                                lp.topToTop = ConstraintLayout.LayoutParams.UNSET
                                lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET

                                lp.marginStart = 0
                                lp.topMargin = CommonUtil.dpToPx(viewContext, 3)

                                // A bias of 0 keeps the row at the start edge if it also has an
                                // end constraint.
                                lp.horizontalBias = 0f

                                this.layoutParams = lp
                            }
                        }

                        llUserInfoAffiliation.hide()
                        tvUserPosition.hide()
                        tvReplyUserInfo.hide()
                        tvReplyUserTeam.hide()
                    }

                    // This depends only on the two strings, not on the global-layout branch above.
                    ivUserInfoDivider.visibility =
                        if (rgsrCorpNm.isNotBlank() && rgsrDvsnNm.isNotBlank()) { View.VISIBLE } else { View.GONE }

                    ivUserPhoto.apply {
                        postViewItem?.let {
                            // With a null PRFL_PHTG, setProfile is skipped and the image view
                            // keeps what it showed before.
                            setProfile(it.PRFL_PHTG ?: return@let)
                        }
                    }

                    tvReplyUserName.text = postViewItem?.RGSR_NM

                    postViewItem?.let { item ->
                        if (item.isAnonymous && !item.isOpinionPosco) {
                            tvReplyUserName.setOnClickListener(null)
                            ivUserPhoto.setOnClickListener {
                                showAnonymousPoscoToast(item, it)
                            }

                        } else {
                            tvReplyUserName.setOnClickListener{
                                showWriterNameCard(item, it)
                            }
                            ivUserPhoto.setOnClickListener {
                                showWriterNameCard(this@PostViewLayout, item, it)
                            }
                        }

                        // 등록 일시 (날짜, 시간 분리)
                        val dateFormatter = DateFormatUtil.Builder()
                            .inputDateTime(item.RGSR_DTTM)
                            .formatType(DateFormatUtil.FormatType.DateTime())
                            .context(context)
                            .build()

                        tvReplyRegDate.text = dateFormatter.getDate()
                        tvReplyRegTime.text = dateFormatter.getOnlyTime()

                        // 공개범위
                        var rangeType = (item.PUBLIC_LINK_PERMISSION ?: "").ifEmpty { item.RANGE_TYPE }

                        ivRangeType.displayRangeType(
                            rangeType,
                            isNotNullOrEmpty(funcDeployList?.PUBLIC_LINK_MOBILE)
                        )

                        // This is set last, so this gray tint is what the range icon carries after
                        // binding.
                        ivRangeType.imageTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_gray_aaa))

                        ivRangeType.setOnClickListener {
                            showRangeTypeToast(item, it)
                        }

                        // 고정 아이콘 / 해제
                        updatePin(
                            "Y" == item.PIN_YN, // 핀 활성 상태
                            "Y" == item.PIN_USE_YN // 화면 사용여부 (고정 기능 위치 노출 여부)
                        )

                        // 각 버튼마다 클릭 리스너 설정
                        ivUpFix.setOnClickListener{
                            onPinClick(it)
                        }

                        llMyButtonGroup.apply {
                            visibility =
                                if (this@PostViewLayout.shouldHideTaskCharger()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                        }
                        llMyButtonGroup.setOnClickListener{
                            showPostPopupMenu(true)
                        }
                    }

                }
            }
        } catch (nullE: NullPointerException) {
            ErrorUtils.SendException(nullE)
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }


    /**
     * (게시글) 고정 핀 설정 (추가/제거) 확인 다이얼로그 호출
     */
    fun showPinConfirmDialog(v: View) {
        try {
            postViewItem?.let { item ->
                if (ProjectConst.isProjectEnd(item.STATUS)) {
                    showPostDetailNotice()
                    return
                }

                // Any one of AUTH_YN, SELF_YN or MNGR_DSNC equal to "Y" allows pinning. Otherwise
                // nothing happens and no message is shown.
                if ("Y" == item.AUTH_YN || "Y" == item.SELF_YN || "Y" == item.MNGR_DSNC) {

                    // This is captured when the dialog opens. togglePin receives that state, not
                    // one read at confirm time.
                    val isPinned = "Y" == item.PIN_YN

                    MaterialDialog.Builder(viewContext)
                        .title(R.string.ANOT_A_000)
                        .content(if (isPinned) R.string.POSTDETAIL_A_004 else R.string.POSTDETAIL_A_005)
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.ANOT_A_002)
                        .onPositive { dialog, action ->
                            pinTogglePost(isPinned, item, dialog, action)
                        }
                        .show()
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * 즐겨찾기 추가 / 제거
     */
    fun toggleBookmark() {
        try {
            postViewItem?.let { item ->
                if(item.isAnonymousDGBCap) {
                    val msg = String.format(viewContext.getString(R.string.POSTDETAIL_A_144), viewContext.getString(R.string.POSTDETAIL_A_DGBCAP_001))
                    UIUtils.CollaboToast.makeText(viewContext, msg, Toast.LENGTH_SHORT).show()
                    return
                }
                if (item.isAnonymousPosco || item.isOpinionPosco) {
                    UIUtils.CollaboToast.makeText(viewContext, viewContext.getString(R.string.POSTDETAIL_A_POSCO_001), Toast.LENGTH_SHORT).show()
                    return
                }

                // BRING_YN "Y" means the post is already bookmarked, so it is removed. Otherwise
                // it is added. With no callback, nothing happens.
                if ("Y" == item.BRING_YN) {
                    // 즐겨찾기 삭제
                    callback?.removeBookmark(item.COLABO_SRNO, item.COLABO_COMMT_SRNO)
                } else {
                    // 즐겨찾기 등록
                    callback?.addBookmark(item.COLABO_SRNO, item.COLABO_COMMT_SRNO)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * 게시글/댓글 내용 캐시
     */
    fun cachePostContent(postCallType: PostCallType) {
        // 게시글 및 댓글 정보 (내용) 로컬에 저장
        when {
            // Caching happens only when the EDITOR_LOCAL_CACHING_AOS flag is non-empty.
            isNotNullOrEmpty(funcDeployList?.EDITOR_LOCAL_CACHING_AOS) -> {
                // This reads postItem, not postViewItem.
                postItem?.let { item ->
                    setPostCntnUseCase.invoke(PostCntnEntity(
                        item.COLABO_SRNO ?: "",
                        item.COLABO_COMMT_SRNO ?: "",
                        PostCallType.COMMT,
                        item.HTML_CNTN ?: "",
                        item.CNTN ?: "",
                    ))

                    // Content and attachments are cleared only after being saved. After this, the
                    // item itself holds no body, and null fields were stored as "".
                    item.HTML_CNTN = ""
                    item.CNTN = ""
                    item.ATTACH_REC = arrayListOf()
                    item.IMG_ATTACH_REC = arrayListOf()
                }
            }
        }
    }


    // 포스트 유형 별 열기
    fun openByTemplateType() {
        // Templates "4" and "92" open the same view, as do "1" and "5", and "3" and "93". A null
        // or unknown type opens nothing.
        when(postItem?.TMPL_TYPE) {
            "1" -> openTypeOneOrFive(isCopy = true)
            "2" -> openTypeTwo(isCopy = true)
            "3" -> openTypeThree(isCopy = true)
            "4" -> openTypeNinetyTwo(isCopy = true)
            "5" -> openTypeOneOrFive(isCopy = true)
            "6" -> openTypeSix(isCopy = true)
            "91" -> openTypeNinetyOne(isCopy = true)
            "92" -> openTypeNinetyTwo(isCopy = true)
            "93" -> openTypeThree(isCopy = true)
            else -> {
                CopyPostTypeEnum.POST
            }
        }
    }


    /**
     * Converts workers into participants that are all marked selected. The returned list is always
     * new; the shared participants list gets the same objects only when isAdd is true.
     */
    fun toParticipants(taskWorkerItems :ArrayList<TaskWorkerItem>, isAdd: Boolean) : ArrayList<Participant> {
        var participants = ArrayList<Participant>()
        // Always emptied, even when isAdd is false, so a call with isAdd false leaves the shared
        // list empty.
        this.participants.clear()
        taskWorkerItems.forEach {
            var participant = Participant()
            participant.PRFL_PHTG   = it.WORKER_PRFL_PHTG
            participant.FLNM        = it.WORKER_NM
            participant.USER_ID     = it.WORKER_ID
            participant.setSelected(true)
            participants.add(participant)

            if(isAdd) {
                this.participants.add(participant)
            }
        }
        return participants
    }


    fun createItemMoveListener(
        mRecyclerView: SwipeRecyclerView,
        subTaskAdapter: SubTaskListAdapter,
        dataProvider: SubTaskDataProvider,
        item : PostViewItem
    ): OnItemMoveListener {
        return ItemMoveListener(mRecyclerView, subTaskAdapter, this, item, dataProvider)
    }


    fun getOrderSubTaskJson( dataProvider: SubTaskDataProvider ): JSONArray {
        val orderSubTaskJSONArray = JSONArray()
        // On an exception the array built so far is returned, so callers may get a partial order.
        try {
            var sequence = 1
            var subTaskJSONObject: JSONObject

            PrintLog.printSingleLog(
                "sds",
                "getOrderSubTaskJSONArray size >> ${dataProvider.subTaskItemData.size}"
            )
            for (data in dataProvider.subTaskItemData) {
                // Only rows with VIEW_TYPE "0" that are not being edited are numbered. The
                // sequence counts just those rows, so three rows whose middle one is in edit give
                // 1 and 2.
                if ("0" == data.VIEW_TYPE && !data.isEDIT) {
                    subTaskJSONObject = JSONObject()
                    subTaskJSONObject.put("OTPT_SQNC", sequence++)
                    subTaskJSONObject.put("TASK_SRNO", data.TASK_SRNO)

                    orderSubTaskJSONArray.put(subTaskJSONObject)

                    PrintLog.printSingleLog("sds", "getOrderSubTaskJSONArray // sequence >> ${sequence} // getTASK_NM >> ${data.TASK_NM}")
                }
            }
            PrintLog.printSingleLog(
                "sds",
                "getOrderSubTaskJSONArray >> $orderSubTaskJSONArray"
            )
        } catch ( e : Exception) {
            PrintLog.printException( e )
        }

        return orderSubTaskJSONArray
    }


    fun openPlaceOnMap(item: ModifyPostEditItem) {
        val placeName = item.placeName
        var latLng: LatLng? = null


        // A non-null latitude is taken to mean longitude is set too; a null longitude here throws.
        if(item.latitude != null) {
            latLng = LatLng(item.latitude!!.toDouble(), item.longitude!!.toDouble())

        }

        val items = ServiceUtil.getMapServiceList(viewContext, latLng?.latitude, latLng?.longitude).toTypedArray()
        // With exactly one map service it opens directly, and an ActivityNotFoundException is not
        // caught on this path. Otherwise the user picks one from a dialog.
        if(items.size == 1){
            DeepLinkUtils.openMapService(viewContext, items.first().toString(), latLng, placeName)
        } else {
            val builder = AlertDialog.Builder(viewContext)
            builder.setItems(items) { dialog, which ->
                try {
                    DeepLinkUtils.openMapService(viewContext, items[which].toString(), latLng, placeName)
                } catch (e: ActivityNotFoundException) {
                }
            }
            val dialog = builder.create()

            dialog.show()


        }
    }



    /**
     * Wraps a single sub task in a one-element array. If building it throws, the array is returned
     * empty.
     */
    fun getSubTaskJson(subTaskItem : SubTaskItem): JSONArray {
        val subTaskJsonArray = JSONArray()
        try {
            val subTaskJsonObject = JSONObject()
            subTaskJsonObject.put("TASK_NM", subTaskItem.getTASK_NM())
            subTaskJsonObject.put("START_DT", subTaskItem.getSTART_DT())
            subTaskJsonObject.put("END_DT", subTaskItem.getEND_DT())
            subTaskJsonObject.put("STTS", subTaskItem.getSTTS())
            subTaskJsonObject.put("PROGRESS", subTaskItem.getPROGRESS())
            subTaskJsonObject.put("PRIORITY", subTaskItem.getPRIORITY())
            PrintLog.printSingleLog(
                "sds",
                "getSubTaskJSONArray getSTTS >> " + subTaskItem.getSTTS()
            )
            val workerRecArray = JSONArray()
            var workerRecObject: JSONObject
            for (workerRec in subTaskItem.getWORKER_REC()) {
                workerRecObject = JSONObject()
                workerRecObject.put("WORKER_ID", workerRec.WORKER_ID)
                workerRecArray.put(workerRecObject)
            }
            subTaskJsonObject.put("WORKER_REC", workerRecArray)

            subTaskJsonArray.put(subTaskJsonObject)

            PrintLog.printSingleLog("sds", "getSubTaskJSONArray >> $subTaskJsonArray")

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return subTaskJsonArray
    }


    fun refresh() {
        // Redraws the popup menu with false, the same state used after a post change.
        showPostPopupMenu(false)
    }


    fun createItemMenuClickListener(
        extraDetailView: Extra_DetailView,
        subTaskAdapter: SubTaskListAdapter,
        dataProvider: SubTaskDataProvider
        , item : PostViewItem
    ): OnItemMenuClickListener {
        val menuClickListener =
            OnItemMenuClickListener { leftMenu, adapterPosition ->
                onSubTaskSwipeMenuClick(item, dataProvider, subTaskAdapter, extraDetailView, leftMenu, adapterPosition)
            }
        return menuClickListener
    }

	// 게시글 더보기 팝업 메뉴 노출
	fun showPostPopupMenu(isCheckShow : Boolean) : Boolean{
		try {
			if(postItem == null) return false

			var task = false
			var general = false
			var vote = false
			var todo = false
			var scheduleMutable = false
			// Exactly one type flag is set, checked in this order: a to-do flag beats a schedule,
			// a schedule beats a task, a task beats a vote, and anything else is general. A post
			// with both schedule and task records is treated as a schedule.
			if ("Y" == postItem?.TODO_YN) {
				todo = true
			} else if (postItem?.SCHD_REC.isNotNullOrEmpty()) {
				scheduleMutable = true
			} else if (postItem?.TASK_REC.isNotNullOrEmpty()) {
				task = true
			} else if (postItem?.VOTE_REC.isNotNullOrEmpty()) {
				vote = true
			} else {
				general = true
			}

			// True only when the URL_COPY feature is enabled and this post has a non-blank
			// CONNECT_URL.
			val bLink = getFuncDeployList()?.URL_COPY?.run { !isNullOrBlank() && (postItem?.CONNECT_URL?.run { !isNullOrBlank() } == true) } ?: false
			val bHasAlarm = getFuncDeployList()?.REMINDER_ALARM.isNotNullOrEmpty()
			val arrayList = ArrayList<Int>()
			val bProjectEnd = ProjectConst.isProjectEnd(postItem?.STATUS)

			if (task) { // Task
				// 수정
				if ("Y" == postItem?.MODIFY_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_013)
				}

				// 리버전 관리
				if (postItem?.HSTR_MODE_YN.equals("Y")){
					arrayList.add(R.string.MODIFY_HISTORY_A_POSCO_005)
				}

				// The copy and routine items appear only when the user lacks project authority
				// ("N") or may delete the post.
				if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN) {
					var resId = R.string.POSTDETAIL_A_161
					// Off cloud, the type-specific routine label is used only when ROUTINE is
					// enabled; otherwise the label falls back to A_161, which triggers backup or
					// anonymous delete. Cloud builds always use the type-specific label.
					if(!Conf.isCloud()){
						resId = if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank()) {
							// 외부망 루틴 사용가능
							R.string.POSTDETAIL_A_019
						} else {
							// 외부망 루틴 사용안함
							R.string.POSTDETAIL_A_161
						}
					}
					else{
						resId = R.string.POSTDETAIL_A_019
					}

					if (Conf.IS_BGF) {
						arrayList.add(resId)
					}else if (Conf.IS_DBFINANCE) {
						arrayList.add(resId)
					} else if (Conf.IS_MIRAE_ASSET) {
						if ("N" != postItem?.COPY_YN) {
							arrayList.add(resId)
							arrayList.add(R.string.POSTDETAIL_A_015)
						}
					} else if (Conf.IS_DGBCAP){
						arrayList.add(resId)
					} else {
						//채팅으로 전달
						if(getFuncDeployList()?.FORWARD_CONTENTS.isNotNullOrBlank()){
							arrayList.add(R.string.CHAT_A_125)
						}
						// 공개루틴 사용가능
						if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank() && postItem?.isEditable() == true){
							// 수정가능한 게시만 등록
							arrayList.add(R.string.ROUTINE_A_005)
						}
						if(getFuncDeployList()?.HIDE_COPY_PROJECT.isNullOrEmpty()){
							// Hide 처리가 되어있지 않을 경우
							arrayList.add(resId)
						}
						// 다른프로젝트로 전달
						if(!ServiceUtil.isDisableShare(viewContext)){
							arrayList.add(R.string.POSTDETAIL_A_015)
						}

					}
				}

				// 미리보기(URL)
				if (bLink) {
					arrayList.add(R.string.POSTDETAIL_A_137)
				}

				// 구글캘린더 내보내기
				if (getFuncDeployList()?.GOOGLE_CALENDAR.isNotNullOrBlank()) {
					arrayList.add(R.string.GOOGLE_CALENDAR_A_001)
				}

				// 알림
				if (bHasAlarm) {
					// The label reflects whether the post already has reminders: A_013 when none
					// exist, A_014 otherwise.
					val resId = if(postItem?.REMINDER_REC.isNullOrEmpty()) {
						R.string.REMINDER_A_013
					} else {
						R.string.REMINDER_A_014
					}
					arrayList.add(resId)
				}

				// 삭제
				if ("Y" == postItem?.DELETE_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_014)
				}
			} else if (general) { // 일반
				// 수정
				if ("Y" == postItem?.MODIFY_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_021)
				}

				// 리버전 관리
				if (postItem?.HSTR_MODE_YN.equals("Y")){
					arrayList.add(R.string.MODIFY_HISTORY_A_POSCO_005)
				}

				if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN) {

					var resId = R.string.POSTDETAIL_A_161
					if(!Conf.isCloud()){
						resId = if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank()) {
							// 외부망 루틴 사용가능
							R.string.POSTDETAIL_A_016
						} else {
							// 외부망 루틴 사용안함
							R.string.POSTDETAIL_A_161
						}
					}
					else{
						resId = R.string.POSTDETAIL_A_016
					}

					if (Conf.IS_BGF) {
						arrayList.add(resId)
					} else if (Conf.IS_DBFINANCE) {
						if(TextUtils.isEmpty(postItem?.WEBVIEW_YN)){
							arrayList.add(resId)
						}
					} else if (Conf.IS_MIRAE_ASSET) {
						if ("N" != postItem?.COPY_YN) {
							arrayList.add(resId)
							arrayList.add(R.string.POSTDETAIL_A_023)
						}
					} else if (Conf.IS_DGBCAP) {
						if(!postItem!!.isAnonymous()){
							arrayList.add(resId)
						}
					} else{
						//익명게시는 포워딩, 스크랩, 이메일 전달 제외
						//채팅으로 전달
						if(!postItem!!.isAnonymous()
							&& getFuncDeployList()?.FORWARD_CONTENTS.isNotNullOrBlank()){
							arrayList.add(R.string.CHAT_A_125)
						}
						// 공개루틴 사용가능
						if(!postItem!!.isAnonymous() && getFuncDeployList()?.ROUTINE.isNotNullOrBlank() && postItem?.isEditable() == true){
							// 수정가능한 게시만 등록
							arrayList.add(R.string.ROUTINE_A_005)
						}
						if(!postItem!!.isAnonymous() && getFuncDeployList()?.HIDE_COPY_PROJECT.isNullOrEmpty()) {
							// Hide 처리가 되어있지 않을 경우
							arrayList.add(resId)
						}
						// 다른프로젝트로 전달
						if (!postItem!!.isAnonymous() && !ServiceUtil.isDisableShare(viewContext)) {
							arrayList.add(R.string.POSTDETAIL_A_023)
						}
					}
				}
				// 미리보기(URL)
				if (bLink && !postItem!!.isAnonymousPosco() && !postItem!!.isOpinionPosco()) {
					arrayList.add(R.string.POSTDETAIL_A_137)
				}

				// 알림
				if (bHasAlarm) {
					val resId = if(postItem?.REMINDER_REC.isNullOrEmpty()) {
						R.string.REMINDER_A_013
					} else {
						R.string.REMINDER_A_014
					}
					arrayList.add(resId)
				}

				// 삭제
				if ("Y" == postItem?.DELETE_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_022)
				}
			} else if (todo) {  // 할일
				// 수정
				if ("Y" == postItem?.MODIFY_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_025)
				}
				// 리버전 관리 -> 할일 관리 비대상.

				if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN) {
					var resId = R.string.POSTDETAIL_A_161
					if(!Conf.isCloud()){
						resId = if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank()) {
							// 외부망 루틴 사용가능
							R.string.POSTDETAIL_A_017
						} else {
							// 외부망 루틴 사용안함
							R.string.POSTDETAIL_A_161
						}
					}else{
						resId = R.string.POSTDETAIL_A_017
					}

					if (Conf.IS_BGF) {
						arrayList.add(resId)
					} else if (Conf.IS_DBFINANCE) {
						arrayList.add(resId)
					} else if (Conf.IS_MIRAE_ASSET) {
						if ("N" != postItem?.COPY_YN) {
							arrayList.add(resId)
							arrayList.add(R.string.POSTDETAIL_A_108)
						}
					} else if (Conf.IS_DGBCAP){
						arrayList.add(resId)
					} else {
						//채팅으로 전달
						if(getFuncDeployList()?.FORWARD_CONTENTS.isNotNullOrBlank()){
							arrayList.add(R.string.CHAT_A_125)
						}
						// 공개루틴 사용가능
						if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank() && postItem?.isEditable() == true){
							// 수정가능한 게시만 등록
							arrayList.add(R.string.ROUTINE_A_005)
						}
						if(getFuncDeployList()?.HIDE_COPY_PROJECT.isNullOrEmpty()){
							// Hide 처리가 되어있지 않을 경우
							arrayList.add(resId)
						}
						// 다른프로젝트로 전달
						if(!ServiceUtil.isDisableShare(viewContext)){
							arrayList.add(R.string.POSTDETAIL_A_108)
						}
					}
				}
				// 미리보기(URL)
				if (bLink) {
					arrayList.add(R.string.POSTDETAIL_A_137)
				}

				// 알림
				if (bHasAlarm) {
					val resId = if(postItem?.REMINDER_REC.isNullOrEmpty()) {
						R.string.REMINDER_A_013
					} else {
						R.string.REMINDER_A_014
					}
					arrayList.add(resId)
				}

				// 삭제
				if ("Y" == postItem?.DELETE_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_026)
				}
			} else if (scheduleMutable && !bProjectEnd) {  // 일정
				// 수정
				if ("Y" == postItem?.MODIFY_YN) {
					arrayList.add(R.string.POSTDETAIL_A_027)
				}
				// 리버전 관리 -> 일정 비대상.

				if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN) {
					var resId = R.string.POSTDETAIL_A_161
					if(!Conf.isCloud()){
						resId = if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank()) {
							// 외부망 루틴 사용가능
							R.string.POSTDETAIL_A_018
						} else {
							// 외부망 루틴 사용안함
							R.string.POSTDETAIL_A_161
						}
					}else{
						resId = R.string.POSTDETAIL_A_018
					}

					if (Conf.IS_BGF) {
						arrayList.add(resId)
					} else if (Conf.IS_DBFINANCE) {
						// `first()` cannot throw here, because this branch is reached only when
						// SCHD_REC is non-empty.
						val scheduleData = postItem!!.SCHD_REC.first()

						if ("-1" == scheduleData.PB_SALES_SRNO) {
							arrayList.add(resId)
						}
					} else if (Conf.IS_MIRAE_ASSET) {
						if ("N" != postItem?.COPY_YN) {
							arrayList.add(resId)
							arrayList.add(R.string.POSTDETAIL_A_106)
						}
					}  else if (Conf.IS_DGBCAP){
						arrayList.add(resId)
					} else {
						//채팅으로 전달
						if(getFuncDeployList()?.FORWARD_CONTENTS.isNotNullOrBlank()){
							arrayList.add(R.string.CHAT_A_125)
						}
						// 공개루틴 사용가능
						if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank() && postItem?.isEditable() == true) {
							// 수정가능한 게시만 등록
							arrayList.add(R.string.ROUTINE_A_005)
						}
						if(getFuncDeployList()?.HIDE_COPY_PROJECT.isNullOrEmpty()) {
							// Hide 처리가 되어있지 않을 경우
							arrayList.add(resId)
						}
						// 다른프로젝트로 전달
						if(!ServiceUtil.isDisableShare(viewContext)){
							arrayList.add(R.string.POSTDETAIL_A_106)
						}
					}
				}
				// 미리보기(URL)
				if (bLink) {
					arrayList.add(R.string.POSTDETAIL_A_137)
				}

				// 알림
				if (bHasAlarm) {
					val resId = if(postItem?.REMINDER_REC.isNullOrEmpty()) {
						R.string.REMINDER_A_013
					} else {
						R.string.REMINDER_A_014
					}
					arrayList.add(resId)
				}

				// 삭제
				if ("Y" == postItem?.DELETE_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_028)
				}
			} else if (vote) {  // 투표
				// 수정
				if ("Y" == postItem?.MODIFY_YN && !bProjectEnd) {
					arrayList.add(R.string.VOTE_001)
				}

				var resId = R.string.POSTDETAIL_A_161
				if(!Conf.isCloud()){
					resId = if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank()) {
						// 외부망 루틴 사용가능
						R.string.VOTE_005
					} else {
						// 외부망 루틴 사용안함
						R.string.POSTDETAIL_A_161
					}
				}else{
					resId = R.string.VOTE_005
				}

				// For votes the delete/authority check sits inside each site branch, so the
				// default branch below adds its items regardless of PRJ_AUTH and DELETE_YN.
				if(Conf.IS_BGF){
					// 게시물 삭제 권한
					if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN){
						arrayList.add(resId)
					}
				}else if(Conf.IS_DBFINANCE){
					// 게시물 삭제 권한
					if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN){
						arrayList.add(resId)
					}
				}else if(Conf.IS_DGBCAP){
					// 게시물 삭제 권한
					if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN){
						arrayList.add(resId)
					}
				}else{
					//채팅으로 전달
					if(getFuncDeployList()?.FORWARD_CONTENTS.isNotNullOrBlank()){
						arrayList.add(R.string.CHAT_A_125)
					}
					// 공개루틴 사용가능
					if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank() && postItem?.isEditable() == true) {
						// 수정가능한 게시만 등록
						arrayList.add(R.string.ROUTINE_A_005)
					}
					if(getFuncDeployList()?.HIDE_COPY_PROJECT.isNullOrEmpty()) {
						// Hide 처리가 되어있지 않을 경우
						arrayList.add(resId)
					}
					if(!ServiceUtil.isDisableShare(viewContext)){
						arrayList.add(R.string.VOTE_003)
					}
				}
				// 미리보기(URL)
				if (bLink) {
					arrayList.add(R.string.POSTDETAIL_A_137)
				}

				// 알림
				if (bHasAlarm) {
					val resId = if(postItem?.REMINDER_REC.isNullOrEmpty()) {
						R.string.REMINDER_A_013
					} else {
						R.string.REMINDER_A_014
					}
					arrayList.add(resId)
				}

				// 삭제
				if ("Y" == postItem?.DELETE_YN && !bProjectEnd) {
					arrayList.add(R.string.VOTE_002)
				}

			}

			//E-mail전달은 상위 공통 적용
			if(getFuncDeployList()?.EMAIL_EXPORT.isNotNullOrEmpty()){
				arrayList.add(R.string.POSTDETAIL_A_126) //이메일 전달
			}

			// 신고
			if (getFuncDeployList()?.UGC_REPORT.isNullOrEmpty().not()) {
				// 게시글 차단
				arrayList.add(R.string.POSTDETAIL_A_GKT_001)

				// 차단 사용자
				val blockedId = "${postItem!!.RGSR_ID},"

				// 차단 사용자 등록/해제
				if (BizPref.Config.getBlockUser(context).contains(blockedId)) {
					arrayList.add(R.string.POSTDETAIL_A_GKT_003)
				} else {
					arrayList.add(R.string.POSTDETAIL_A_GKT_002)
				}

			}

			// In check mode nothing is shown; the caller only learns whether the menu would have
			// any items.
			if (isCheckShow) {
				return arrayList.isNotEmpty()
			} else {
				val arrText = arrayList.map<Int, CharSequence> { param ->
					when(param) {
						// Delete items are tinted red across their full length.
						R.string.POSTDETAIL_A_014, R.string.POSTDETAIL_A_022, R.string.POSTDETAIL_A_026, R.string.POSTDETAIL_A_028,
						R.string.VOTE_002 -> {
							// 색상 적용 ( #e7484d )
							SpannableStringBuilder(viewContext.getString(param)).apply {
								setSpan(
									ForegroundColorSpan(Color.parseColor("#e7484d")),
									0, length,
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
								)
							}
						}
						else -> {
							viewContext.getString(param)
						}
					}
				}.toTypedArray()

				val builder = AlertDialog.Builder(viewContext)
				builder.setTitle(getDialogTitleIfTask())
				// Each row carries its string id, which the shared menu listener dispatches on.
				builder.setItems(arrText, getMenuItemClickListener(arrText, arrayList, postItem!!, this, Ref.BooleanRef().apply { element = scheduleMutable }, false))
				val dlg = builder.create()
				// The dialog is dismissed by tapping outside it, with no item chosen.
				dlg.setCanceledOnTouchOutside(true)
				dlg.show()
			}

			// Reached after the dialog is shown or the check is answered.
			return true
		} catch (e: NullPointerException) {
			ErrorLogger.printLog("showPostPopupMenu Error : ", e!!.message, "SG2")
		} catch (e: Exception) {
			ErrorLogger.printLog("showPostPopupMenu Error : ", e!!.message, "SG2")
		}
		return false
	}


    fun workersToParticipants(taskWorkerItems : ArrayList<TaskWorkerItem>) : ArrayList<Participant> {
        val itemList = ArrayList<Participant>()
        for(item in taskWorkerItems) {
            val participant = Participant()
            participant.USER_ID = item.WORKER_ID
            participant.FLNM = item.WORKER_NM
            participant.PRFL_PHTG = item.WORKER_PRFL_PHTG
            itemList.add(participant)
        }
        return itemList
    }

    fun participantsToWorkers(taskWorkerItems : ArrayList<Participant>) : ArrayList<TaskWorkerItem> {
        val itemList = ArrayList<TaskWorkerItem>()
        for(item in taskWorkerItems) {
            val participant = TaskWorkerItem()
            participant.WORKER_ID = item.USER_ID
            participant.WORKER_NM = item.FLNM
            participant.WORKER_PRFL_PHTG = item.PRFL_PHTG
            itemList.add(participant)
        }
        return itemList
    }


    fun participantsToJson(taskWorkerItems : ArrayList<Participant>) : JSONArray {
        val itemList =  JSONArray()
        for(item in taskWorkerItems) {
            val participant = JSONObject()
            // Only WORKER_ID is written. Name and photo are not carried into the JSON.
            participant.put("WORKER_ID", item.USER_ID)
            itemList.put(participant)
        }
        return itemList
    }

    fun clearPostViews(isRefresh : Boolean) {
        postViewBinding.run {
            wvWebview.visibility = View.GONE
            tvReply.setText("")

            layoutTaskSimple.removeAllViews()
            layoutPhotoList.removeAllViews()
            layoutAttachList.removeAllViews()
            layoutSubtaskList.removeAllViews()
            layoutReply.removeAllViews()
            layoutMapSimple.removeAllViews()
            layoutLinkPreview.removeAllViews()

            if(!isRefresh) {
                layoutTaskDetail.removeAllViews()
                layoutEditor.removeAllViews()
                layoutSchedule.removeAllViews()
                layoutTodo.removeAllViews()
            }


        }
    }


    fun startModifyPost(isCopyPost : Boolean = false, isDelivery : Boolean = false, postModifyStatusItem: PostModifyStatusItem? = null) {
        // Does nothing until postItem has been set.
        val item = postItem ?: return
        var photoFiles : ArrayList<PhotoFileItem> = ArrayList()
        var attachFiles : ArrayList<AttachFileItem> = ArrayList()

        val modifyIntent : Intent

        val extraParam = getModifyExtraParam()

        val fileParam = Extra_AttachFile(mContext)

        if("0" == item.SCRN_NO) {
            for(imgItem in item.IMG_ATTACH_REC) {
                val photoFileItem = PhotoFileItem()
                photoFileItem.attachSrno = imgItem.ATCH_SRNO
                photoFileItem.orgFieName = imgItem.FILE_NAME
                photoFileItem.imageUrl = imgItem.ATCH_URL
                photoFileItem.thumbnailImageUrl = imgItem.THUM_IMG_PATH
                photoFiles.add(photoFileItem)
            }
            extraParam.Param.photoFile = photoFiles
            fileParam.Param.attachFile = item.ATTACH_REC
        } else {

            // Only IMAGE_VIEW_TYPE and FILE_VIEW_TYPE entries are collected; other entry types are
            // skipped. Each matching entry must carry its photo or file item, or the !! throws.
            for(editItem in modifyPostEditItems) {
                when(editItem.type) {
                    ModifyPostEditItem.IMAGE_VIEW_TYPE -> {
                        photoFiles.add(editItem.photoFileItem!!)
                    }
                    ModifyPostEditItem.FILE_VIEW_TYPE -> {
                        // fileSize is filled from FILE_SIZE so the file item carries a Long size.
                        editItem.attachFileItem!!.fileSize = editItem.attachFileItem!!.FILE_SIZE.toLong()
                        attachFiles.add(editItem.attachFileItem!!)
                    }
                }
            }
            extraParam.Param.photoFile = photoFiles
            fileParam.Param.attachFile = attachFiles
        }

        // With neither flag set, SCRN_NO "0" opens ModifyPost and anything else opens
        // EditPostActivity. Copy or delivery opens the project picker, typed POST or EDITOR by the
        // same SCRN_NO test.
        if(!isCopyPost && !isDelivery) {
            if("0" == item.SCRN_NO) {
                modifyIntent = Intent(mContext, ModifyPost::class.java)
                if (postModifyStatusItem != null)
                    modifyIntent.putExtra("PostModifyStatusItem", postModifyStatusItem)
            } else {
                modifyIntent = Intent (mContext, EditPostActivity::class.java)
                if (postModifyStatusItem != null)
                    modifyIntent.putExtra("PostModifyStatusItem", postModifyStatusItem)
            }
        } else {
            modifyIntent = Intent(mContext, CopyPostSelectProjectListActivity::class.java)
            modifyIntent.putExtra(CopyPostTypeEnum::class.java.name, if("0" == item.SCRN_NO) CopyPostTypeEnum.POST else CopyPostTypeEnum.EDITOR)
            if(isDelivery) {
                modifyIntent.putExtra("type", true)
                modifyIntent.putExtra("IS_DELIVERY", true)
            }
        }

        // Extras are added after the target is chosen so every route gets the same photo, file and
        // post data.
        modifyIntent.putExtras(extraParam.bundle)
        modifyIntent.putExtras(fileParam.bundle)
        modifyIntent.putExtra("PostViewItem", item)
        mContext.startActivity(modifyIntent)
    }

    fun startEditPost(isCopyPost : Boolean = false, isDelivery: Boolean = false, postModifyStatusItem: PostModifyStatusItem? = null) {
        val item = postItem ?: return

        // EditPost3Activity is the default target. Copy or delivery replaces it with the project
        // picker, and PostModifyStatusItem is forwarded only on the modify path.
        var modifyIntent : Intent = Intent(mContext, EditPost3Activity::class.java)

        val extraParam = getModifyExtraParam()

        // A null value from getFuncDeployList() throws here. A blank EDITOR3_MOBILE_WRITING flag
        // shows a toast and stops before any activity starts. The copy path and the modify path
        // pass different last arguments to the toast.
        if(getFuncDeployList()!!.EDITOR3_MOBILE_WRITING.isNullOrBlank()) {
            if(isCopyPost)
                ToastUtil.showToast(mContext, R.string.WPOST3_A_012, mContext, 0)
            else
                ToastUtil.showToast(mContext, R.string.WPOST3_A_012, mContext, 1)
            return
        } else if(item.FILE_ACCESS_PERMISSION_YN == "N" || item.FILE_DOWN_ACCESS_PERMISSION_YN == "N") {
            if(isCopyPost)
                ToastUtil.showToast(mContext, R.string.WPOST3_A_015, mContext, 0)
            else
                ToastUtil.showToast(mContext, R.string.WPOST3_A_014, mContext, 0)
            return
        }
        if(isCopyPost || isDelivery) {
            modifyIntent = Intent(mContext, CopyPostSelectProjectListActivity::class.java)
            modifyIntent.putExtra(CopyPostTypeEnum::class.java.name, CopyPostTypeEnum.EDITOR3)

            if(isDelivery) {
                modifyIntent.putExtra("type", true)
                modifyIntent.putExtra("IS_DELIVERY", true)
            }
        } else {
            if(postModifyStatusItem != null)
                modifyIntent.putExtra("PostModifyStatusItem", postModifyStatusItem)
        }
        modifyIntent.putExtras(extraParam.bundle)



        // These four fields are held in locals before initData(). When the caching flag is set,
        // they are written back onto item afterwards, with null becoming an empty string or an
        // empty list.
        val htmlCntn = item.HTML_CNTN
        val cntn = item.CNTN
        val attachRecList = item.ATTACH_REC
        val imgAttachRecList = item.IMG_ATTACH_REC
        cachePostContent(PostCallType.COMMT)
        // The EditPostItem is mapped after initData() and before the fields are written back, so
        // it reflects item's state at this point.
        modifyIntent.putExtra("EditPostItem", EditPostItem().mapper(item))

        // editor cache 사용 여부에 따른 분기 처리
        if(getFuncDeployList()?.EDITOR_LOCAL_CACHING_AOS.isNotNullOrEmpty()) {
            item.HTML_CNTN = htmlCntn ?: ""
            item.CNTN = cntn ?: ""
            item.ATTACH_REC = attachRecList ?: ArrayList()
            item.IMG_ATTACH_REC = imgAttachRecList ?: ArrayList()
        }

        mContext.startActivity(modifyIntent)
    }


    fun getSwipeItemOpenListener(binding: CommPostViewLayoutSubtaskListBinding) : OnSwipeItemListener = PostViewLayoutSwipeItemOpenListener(binding, this)


    fun addLinkPreview(linkPreviewItem: ModifyPostEditItem) {
        try {
            val layoutInflater = LayoutInflater.from(mContext)
            // The view is inflated without attaching so that it is added once, to
            // llPostDetailContent. Failures are only logged.
            val linkPreviewBinding = CommPostViewLayoutLinkPreviewBinding.inflate(layoutInflater, this, false)
            linkPreviewBinding.linkPreviewLayout.apply {
                setViewType(LinkPreviewLayout2.ViewTYPE.CONTENT)
                setLinkPreviewData(linkPreviewItem.linkPreviewData)
                show()
            }

            with(postViewBinding) {
                llPostDetailContent.addView(linkPreviewBinding.root)
            }
        } catch(e : Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * 하위작업 시작일, 종료일 DataPicker로 선택
     */
    fun showSubTaskDatePickerDialog(
        isStartDt: Boolean,
        isSave : Boolean,
        position: Int,
        subTaskListAdapter: SubTaskListAdapter,
        subTaskDataProvider: SubTaskDataProvider
    ) {

        val subTaskItem = subTaskDataProvider.getItem(position) ?: return
        val initialDate = (if(isStartDt) subTaskItem.START_DT else subTaskItem.END_DT)

        // A missing value or one shorter than 8 characters falls back to the first 8 characters of
        // the current date-time.
        val rawDate = when {
            initialDate.isNullOrEmpty() -> Convert.ComDate.currDateTime().substring(0, 8)
            initialDate.length < 8 -> Convert.ComDate.currDateTime().substring(0, 8)
            else -> initialDate
        }

        // An 8-character value is cut to 8 characters, giving a date-only picker. A longer one is
        // cut to 12, adding time. If conversion or cutting fails, the result is "" and the picker
        // gets no time.
        val inputDate = runCatching {
            DateFormatUtil.getGlobalToLocalDate(rawDate).substring(0, if (rawDate.length > 8) 12 else 8)
        }.getOrDefault("")
        var swithTime = false
        // 시작 일시, 종료 일시의 길이가 8보다 크면 시간도 포함이된다.
        if( inputDate.length > 8 ) swithTime = true
        createDatePicker(inputDate, swithTime, SubTaskDatePickListener(isStartDt, subTaskItem, this, position,
            subTaskListAdapter, isSave)).run {
            (mContext as FragmentActivity?)?.let { show(it.supportFragmentManager) }
        }
    }


    /**
     * 하위작업 수정 : 담당자 선택
     */
    fun addSubTaskChargerList(addList: ArrayList<Participant>, position: Int , isSave: Boolean) {
        // Both static holders must be set beforehand; otherwise the selection is dropped silently.
        if(pendingSubTaskDataProvider == null) return
        if(pendingSubTaskAdapter == null) return

        val workerList = ArrayList<TaskWorkerItem>()
        for(item in addList) {
            // Only WORKER_ID and WORKER_PRFL_PHTG are copied; WORKER_NM stays unset.
            val subtaskWorkerItem = TaskWorkerItem()
            subtaskWorkerItem.WORKER_ID = item.USER_ID
            subtaskWorkerItem.WORKER_PRFL_PHTG = item.PRFL_PHTG
            workerList.add(subtaskWorkerItem)
        }

        // The whole WORKER_REC of the item is replaced, not merged.
        pendingSubTaskDataProvider!!.getItem(position)?.apply {
            WORKER_REC = workerList
        }
        pendingSubTaskAdapter!!.notifyDataSetChanged()

        if(isSave) {
            // The save happens only when isSave is true and the item has a TASK_SRNO. It sends the
            // original Participant list.
            pendingSubTaskDataProvider!!.getItem(position)?.TASK_SRNO?.let {
                updateTaskWorkers(it, addList)
            }
        }
    }


    fun bindReplyText() {
        try{
            val cntn = postViewItem!!.CNTN

            val activity = FragmentComponentManager.findActivity(mContext) as Activity
            // Spans are layered as mentions first, then URLs, then phone numbers.
            val spannable = activity.let {
                UIUtils.getPhoneLinkSpannable(it,
                UIUtils.getUrlLinkSpannable(it,  UIUtils.Mention.getSpannable(it, SpannableStringBuilder(cntn)))) }

            with(postViewBinding) {
                tvReply.setText(spannable)
                // The text size comes from preferences and is applied in pixels.
                tvReply.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.getTextSize(context))
                tvReply.setTextColor(ContextCompat.getColor(mContext, R.color.default_text_color_333333))

            }
        }catch (e:Exception){
            PrintLog.printException(e)
        }
    }


	/**
	 * 하단 서브 업무 항목
	 * */
	fun displaySubTaskView(
		item: PostViewItem?,
		isModifyHistory: Boolean = false
	) {
		// In modify-history mode no sub-task section is added.
		if( isModifyHistory.not() ) {
			try {
				// Sub-tasks are shown only when the SUB_TASK deploy flag is non-empty. A null
				// funcDeployList or item throws here and is handled by the catch below.
				if( TextUtils.isEmpty( funcDeployList!!.getSUB_TASK() ).not() ) {
					if( item!!.getSUBTASK_REC().size != 0 ) {
						val subTaskListLayoutBinding = CommPostViewLayoutSubtaskListBinding.inflate( LayoutInflater.from( mContext ), this, false )
						postViewBinding.layoutSubtaskList.addView( subTaskListLayoutBinding.root )

						PrintLog.printSingleLog( "sds", "displaySimpleSubTaskView // getSUBTASK_REC size >> " + item.getSUBTASK_REC().size )

						subTaskListLayoutBinding.clSubTaskList.show()

						// At most 5 sub-tasks get rows. With 8 sub-tasks, rows 0 to 4 are shown,
						// then the "more" row is added below.
						for(  i in 0 until if(  item.getSUBTASK_REC().size > 5 )  5
										else    item.getSUBTASK_REC().size ) {
							val _item = item.getSUBTASK_REC()[ i ] as SubTaskItem

							val subTaskItemBinding = DataBindingUtil.inflate<SubTaskItemBinding>(
									LayoutInflater.from( context ),
									R.layout.sub_task_item,
									subTaskListLayoutBinding.llSubTaskList,
									false
							)
							subTaskItemBinding.subTaskItem = _item
							subTaskItemBinding.funcDeployList = funcDeployList

							if( "2" == _item.getSTTS() ) {
								// 완료: 취소선 표시
								subTaskItemBinding.tvTaskName.strikeEnabled(true)
								subTaskItemBinding.tvTaskName.setTextColor(ContextCompat.getColor(context, R.color.task_complete_date_color))
							} else if( "3" == _item.getSTTS() ) {
								// 회색으로 표시
								subTaskItemBinding.tvTaskName.strikeEnabled(false)
								subTaskItemBinding.tvTaskName.setTextColor(ContextCompat.getColor(context, R.color.task_complete_date_color))
							} else {
								// 기본 색상
								subTaskItemBinding.tvTaskName.strikeEnabled(false)
								subTaskItemBinding.tvTaskName.setTextColor(ContextCompat.getColor(context, R.color.task_default_date_color))
							}

							subTaskListLayoutBinding.llSubTaskList.addView(subTaskItemBinding.root)
						}

						if( item.getSUBTASK_REC().size > 5 ) {
							//"더보기" 항목 추가
							val otheritem = LayoutInflater.from( context )
								.inflate( R.layout.sub_task_more_item, subTaskListLayoutBinding.llSubTaskList, false )

							subTaskListLayoutBinding.llSubTaskList.addView( otheritem )
						}

						subTaskListLayoutBinding.apply {
							// Shows the full sub-task count, not the capped number of rows.
							tvSubTaskCount.text = item.getSUBTASK_REC().size.toString()
							llSubTaskList.show()
							cdSubTaskList.hide()
							btnAddSubtask.hide()
						}
					}
				}
			} catch (e: Exception ) {
				PrintLog.printException( e )
				ErrorUtils.SendException( e )
			}
		}
	}


	fun updateSubTaskStatus(
		dataProvider: SubTaskDataProvider,
		subTaskAdapter: SubTaskListAdapter,
		status: String,
		position: Int,
		isSave: Boolean
	) {
		val subTaskItem = dataProvider.getItem(position) ?: return

		// Picking the current status does nothing: no save and no refresh.
		if (status == subTaskItem.getSTTS()) {
			return
		}

		if (isSave) {
			val confirmMessage = String.format(
				mContext.getString(R.string.POSTDETAIL_A_052),
				mContext.getString(R.string.POSTDETAIL_A_057)
			)

			onSubTaskStatus(subTaskItem, status, subTaskAdapter, isSave)
		} else {
			// Unsaved change: only the in-memory item is updated, then the whole list is redrawn.
			subTaskItem.setSTTS(status)
			subTaskAdapter.notifyDataSetChanged()
		}
	}


	// 본문 항목 보기
	fun addContentView( item: ModifyPostEditItem, _postViewItem: PostViewItem ) {
		try {
			val inflater = LayoutInflater.from( mContext ).inflate(
					R.layout.post_detail_content_item,
					null
			)
			val text = inflater.findViewById<View>( R.id.tv_Content ) as TextView
			// The size is applied in raw pixels, taken from the stored text-size preference.
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.getTextSize(mContext!!))
			text.setTextColor(ContextCompat.getColor(mContext, R.color.default_text_color_333333))
			var title = item.content

			val locationArray = ArrayList<HashMap<String, Boolean>>()
			// Fills locationArray as a side effect. It must run before the mention step, which
			// reads that array.
			val htmlTag = UIUtils.getHtmlTagWithHtmlTagLocationArray(title, locationArray)
			val mention = UIUtils.Mention.getSpannableMentionWithHashTag(mContext as Activity, htmlTag, locationArray, _postViewItem.getCOLABO_SRNO())

			// URL spans are applied first, then phone spans on top of the same text.
			val ssb = UIUtils.getUrlLinkSpannable(mContext, mention)
			text.text = UIUtils.getPhoneLinkSpannable(mContext, ssb)
			text.movementMethod = CustomLinkMovementMethod.getInstance()
			// Content is never truncated here.
			text.maxLines = Int.MAX_VALUE

			postViewBinding.llPostDetailContent.addView( inflater )
			text.setOnLongClickListener(longClickListener)
		} catch( e : Exception ) {
			PrintLog.printException( e )
		}
	}


	// 소켓으로 받은 수정 상태를 본문 형식에 맞춰 반영
	fun updatePostModifyStatus( statusItemForSocket: PostModifyStatusItem? ) {
		PrintLog.printErrorLog( "SOCKETMANAGER", "editors $statusItemForSocket" )
		// A null postItem or empty HTML content falls through to the plain-text renderer.
		if( !postItem?.getHTML_CNTN().isNullOrEmpty() ) {
			startEditPost( postModifyStatusItem = statusItemForSocket )
		} else {
			startModifyPost( postModifyStatusItem = statusItemForSocket )
		}
	}


	// 게시물 삭제 요청
	fun requestDeletePost( function: () -> Unit = {}, videoMeet: VideoMeet? = VideoMeet.NONE, videoSrno: String? = null ) {
		try {
			val item = postItem
			if( item != null ) {
				// 상위 업무가 있는 하위 업무인 경우 상위 업무 기준으로 삭제
				val isSubTask = "Y" == item.getSUBTASK_YN() && item.getUP_LINK_TASK_REC().isNotNullOrEmpty()

				val colaboSrno: String?
				val colaboCommtSrno: String?
				if( isSubTask ) {
					// A sub-task with a parent is deleted through its first parent record. The
					// post's own numbers are still passed to PostData in the first two fields.
					val upLinkTask = item.getUP_LINK_TASK_REC().first()
					colaboSrno = upLinkTask.getCOLABO_SRNO()
					colaboCommtSrno = upLinkTask.getCOLABO_COMMT_SRNO()
				} else {
					colaboSrno = item.getCOLABO_SRNO()
					colaboCommtSrno = item.getCOLABO_COMMT_SRNO()
				}

				// Without a callback, nothing is deleted and nothing is reported.
				postViewLayoutCallback?.let { callback ->
					val postColaboSrno: String = item.getCOLABO_SRNO()
					val postColaboCommtSrno: String = item.getCOLABO_COMMT_SRNO()
					val repeatId = postDetailExtra?.Param?.getREPEAT_ID()
					// A repeat id is sent only in the IS_KRX or IS_KSFC builds and only when it is
					// non-empty. Otherwise null is sent.
					val deleteRepeatId = if( ( Conf.IS_KRX || Conf.IS_KSFC ) && repeatId.isNotNullOrEmpty() ) repeatId else null
					// A location is reported only in the IS_KSFC build, and only from the first
					// schedule record's location id. With no schedule record it is false.
					val hasLocation = if( Conf.IS_KSFC ) {
						if( item.getSCHD_REC()?.firstOrNull() != null ) {
							item.getSCHD_REC().first().getLOCATION_ID().isNotNullOrEmpty()
						} else {
							false
						}
					} else {
						false
					}

					callback.deletePost(
						PostData(
							postColaboSrno,
							postColaboCommtSrno,
							deleteRepeatId,
							colaboSrno,
							colaboCommtSrno,
							isSubTask,
							videoMeet,
							videoSrno,
							hasLocation
						)
					)
				}
			}
		} catch( e : Exception ) {
			PrintLog.printException( e )
		}
	}


	fun showTaskDatePickerDialog(
		binding: CommPostViewLayoutTaskDetailBinding,
		isStartDate: Boolean = true,
		isSave: Boolean
	) {
		var defaultDate = ""
		if (isStartDate) {
			if( startDate.isNotNullOrEmpty() ) {
				defaultDate = startDate
			}
		} else {
			if( endDate.isNotNullOrEmpty() ) {
				defaultDate = endDate
			}
		}

		// Falls back to today's date when nothing valid was stored. Only the first 8 characters
		// (yyyyMMdd) of the current date-time are kept, so the picker then opens without time
		// fields.
		if (TextUtils.isEmpty(defaultDate) || defaultDate.length < 8) {
			val currDate = Convert.ComDate.currDateTime()
			defaultDate = currDate.substring(0, 8)
		}

		val onDatePickListener = object : CustomDatePicker.OnDatePickListener {
			override fun onDatePick(date: Calendar, hasTime: Boolean) {
				val year = date.get(Calendar.YEAR)
				val month = date.get(Calendar.MONTH)
				val day = date.get(Calendar.DAY_OF_MONTH)
				val hour = date.get(Calendar.HOUR_OF_DAY)
				val minute = date.get(Calendar.MINUTE)
				// The picker's month is zero-based, so 1 is added. The stored value is always 12
				// digits (yyyyMMddHHmm), so reopening the same field passes length > 8 and shows
				// the time fields too.
				val pickedDate = String.format(Locale.getDefault(), "%04d%02d%02d%02d%02d", year, month + 1, day, hour, minute)
				val displayDate = String.format(Locale.getDefault(), "%04d.%02d.%02d", year, month + 1, day)
				if (isStartDate) {
					startDate = pickedDate
					binding.tvStartDate.text = displayDate
					binding.tvSelectStartDate.visibility = View.GONE
					binding.llSelectedStartDate.visibility = View.VISIBLE
					binding.ivSelectStartDate.visibility = View.GONE
					binding.llSelectedStartDateClose.visibility = View.VISIBLE
					bindTaskDates(binding)
				} else {
					endDate = pickedDate
					binding.tvEndDate.text = displayDate
					binding.tvSelectFinishDate.visibility = View.GONE
					binding.llSelectedFinishDate.visibility = View.VISIBLE
					binding.ivSelectFinishDate.visibility = View.GONE
					binding.llSelectedFinishDateClose.visibility = View.VISIBLE
					bindFinishDate(binding)
				}
				if (isSave) {
					// The task record and the server keep the global form, as the bind and the sub-task
					// picker do; startDate and endDate above stay local.
					val globalDate = DateFormatUtil.getLocalToGlobalDate(pickedDate, true).substring(0, 12)
					postViewItem?.TASK_REC?.forEach { task ->
						if (isStartDate) {
							task.START_DT = globalDate
							updateTaskStatus(task, TaskUpdateStatus.START_DATE, globalDate)
						} else {
							task.END_DT = globalDate
							updateTaskStatus(task, TaskUpdateStatus.END_DATE, globalDate)
						}
					}
				}
			}
		}

		val datePicker: CustomDatePicker =
			createDatePicker(defaultDate, defaultDate.length > 8, onDatePickListener)
		val activity = mContext as FragmentActivity?

		activity?.let {
			datePicker.show( it.supportFragmentManager )
		}
	}


	fun createDatePicker(
		yyyymmddhhmm: String,
		hasTime: Boolean,
		datePickListener: CustomDatePicker.OnDatePickListener
	): CustomDatePicker {
		return CustomDatePicker.Builder(hasTime = hasTime, datePickListener = datePickListener)
			.setDate(yyyymmddhhmm)
			.create()
	}


    fun displayEmtView(postViewItem: PostViewItem) {
        // 이전에 표시된 이모티콘 초기화 후 다시 그리기
        val binding = getPostViewBinding()
        binding.run {
            // The container uses INVISIBLE and keeps its space while hidden. The thumbnails use
            // GONE and collapse until they are shown again.
            llEmtView.visibility = View.INVISIBLE
            ivEmt1.visibility = View.GONE
            ivEmt2.visibility = View.GONE
            ivEmt3.visibility = View.GONE
            tvEmtView1.text = ""
            tvEmtView2.text = ""

            // Codes are comma-separated with spaces removed, so "a, b" becomes ["a", "b"]; a null
            // or empty EMT_CDS gives an empty array, not [""].
            val emtCdList = postViewItem.EMT_CDS?.takeIf { it.isNotNullOrEmpty() }
                ?.split(",")?.map { it.replace(" ", "") }?.toTypedArray() ?: arrayOf()

            // 좋아요(이모지)
            binding.layoutBottomGroup.run {
                // A null or empty EMT_VIEW1 falls back to the default reaction icon and color. The
                // codes are then not read for the like button.
                if (postViewItem.EMT_VIEW1 == null || postViewItem.EMT_VIEW1.isEmpty()) {
                    ivLike.setImageResource(R.drawable.post_reaction_icon)
                    tvLike.setEmtText("1")
                    tvLike.setTextColor(Color.parseColor("#555555"))
                } else {
                    // This check guarantees emtCdList has at least one element, because splitting
                    // a non-empty string always yields one or more parts, so index 0 is safe here.
                    if (postViewItem.EMT_CDS.isNotNullOrEmpty()) {
                        ivLike.setImageResource(R.drawable.post_reaction_icon_s)
                        tvLike.setEmtText(emtCdList[0])
                        tvLike.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryButton))
                    }
                }
            }

            // 썸네일 아이콘
            if ("" != postViewItem.EMT_VIEW2 || "" != postViewItem.EMT_CDS) {
                val emtViews = listOf(
                    ivEmt1,
                    ivEmt2,
                    ivEmt3
                )
                // Codes map by position onto the three thumbnail views, so the first code goes to
                // ivEmt1. Only as many views are shown as there are codes.
                emtCdList.forEachIndexed { index, emtCd ->
                    emtViews[index].setEmotionCode(emtCd)
                    emtViews[index].show()
                }

                // 이모티콘 클릭 텍스트
                if ("" == postViewItem.EMT_VIEW1 || postViewItem.isAnonymous) {
                    tvEmtView1.text = ""
                    tvEmtView1.visibility = View.INVISIBLE
                } else {
                    tvEmtView1.text =
                        postViewItem.EMT_VIEW1 + mContext.getString(R.string.POSTDETAIL_A_078)
                    tvEmtView1.visibility = View.VISIBLE
                }

                // 이모티콘 클릭 여부
                if ("" == postViewItem.EMT_VIEW2 || "0" == postViewItem.EMT_VIEW2) {
                    tvEmtView2.text = ""
                    tvEmtView2.visibility = View.INVISIBLE
                } else {
                    tvEmtView2.text = postViewItem.EMT_VIEW2
                    tvEmtView2.visibility = View.VISIBLE
                }

                // 이모티콘
                llEmtView.visibility = View.VISIBLE
            }
        }
    }


    /**
     * 업무 정보 뷰 생성하기
     * @param postViewItem 게시글 정보
     * @param isModifyHistory 수정게시글보기 여부
     */
    fun addTaskView(postViewItem: PostViewItem?, isModifyHistory: Boolean) {
        try {
            // A null postViewItem throws here. The catch block below reports it, and no task view
            // is added.
            val taskList = postViewItem!!.TASK_REC
            // With no task records nothing is inflated, and the task area stays as it was.
            if (taskList.size == 0) {
                return
            }

            // The view is inflated without attaching it to this layout, because it is added to
            // layoutTaskSimple on the next line instead.
            val binding = CommPostViewLayoutTaskSimpleBinding.inflate(
                LayoutInflater.from(mContext),
                this@PostViewLayout,
                false
            )
            // Each call appends a new view to layoutTaskSimple. Existing children are not removed.
            getPostViewBinding().layoutTaskSimple.addView(binding.root)

            // Only the first task record is displayed.
            val taskRec = taskList[0]

            var isComplete = false

            // Statuses "2" and "3" (complete and hold, per the status labels below) both select
            // the gray priority icons.
            if (taskRec.STTS == "2" || taskRec.STTS == "3") isComplete = true

            if (TextUtils.isEmpty(taskRec.PRIORITY)) {
                binding.llSSelectTaskPriorityItem.setVisibility(View.GONE)
            } else {
                binding.llSSelectTaskPriorityItem.setVisibility(View.VISIBLE)
                binding.llSSelectedTaskPriority.setVisibility(View.VISIBLE)
                // Priorities "0" to "2" use the normal priority color and "3" uses the urgency
                // color. Any other value leaves the row visible with the layout's default icon and
                // text.
                when (taskRec.PRIORITY) {
                    "0" -> {
                        binding.ivSTaskPriority.setBackgroundResource(if (isComplete) { R.drawable.icon_task_09_gray } else { R.drawable.icon_task_09 })
                        binding.tvSTaskPriority.setText(R.string.POSTDETAIL_A_060)
                        binding.tvSTaskPriority.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.priority_color
                            )
                        )
                    }
                    "1" -> {
                        binding.ivSTaskPriority.setBackgroundResource(if (isComplete) { R.drawable.icon_task_10_gray } else { R.drawable.icon_task_10 })
                        binding.tvSTaskPriority.setText(R.string.POSTDETAIL_A_061)
                        binding.tvSTaskPriority.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.priority_color
                            )
                        )
                    }
                    "2" -> {
                        binding.ivSTaskPriority.setBackgroundResource(if (isComplete) { R.drawable.icon_task_08_gray } else { R.drawable.icon_task_08 })
                        binding.tvSTaskPriority.setText(R.string.POSTDETAIL_A_062)
                        binding.tvSTaskPriority.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.priority_color
                            )
                        )
                    }
                    "3" -> {
                        binding.ivSTaskPriority.setBackgroundResource(if (isComplete) { R.drawable.icon_task_07_gray } else { R.drawable.icon_task_07 })
                        binding.tvSTaskPriority.setText(R.string.POSTDETAIL_A_063)
                        binding.tvSTaskPriority.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.priority_urgency_color
                            )
                        )
                    }
                }
            }

            // The title is hidden when viewing a modification history entry.
            binding.tvSTaskTitle.isVisible = !isModifyHistory
            binding.tvSTaskTitle.text = taskRec.TASK_NM

            // Complete ("2") strikes through the title and priority, while hold ("3") only grays
            // them. In the other statuses only the title color is reset.
            if (taskRec.STTS == "2") {
                binding.tvSTaskTitle.strikeEnabled(true)
                binding.tvSTaskPriority.strikeEnabled(true)
                binding.tvSTaskTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.task_complete_date_color
                    )
                )
                binding.tvSTaskPriority.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.task_complete_date_color
                    )
                )
            } else if (taskRec.STTS == "3") {
                binding.tvSTaskTitle.strikeEnabled(false)
                binding.tvSTaskPriority.strikeEnabled(false)
                binding.tvSTaskTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.task_complete_date_color
                    )
                )
                binding.tvSTaskPriority.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.task_complete_date_color
                    )
                )
            } else {
                binding.tvSTaskTitle.strikeEnabled(false)
                binding.tvSTaskPriority.strikeEnabled(false)
                binding.tvSTaskTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.task_default_date_color
                    )
                )
            }


            taskRec.WORKER_REC.run {
                if (size > 0) {
                    binding.llSTaskChargerItem.visibility = View.VISIBLE
                    // The charger list is built in a posted runnable, so it runs after the current
                    // layout pass has queued the newly added view.
                    binding.llSAddTaskChargerLayout.post {
                        // 업무 담당자 표시
                        refreshChargerViews(binding, binding, workersToParticipants(this))
                    }
                } else binding.llSTaskChargerItem.visibility = View.GONE
            }

            // 완료일이 없을경우
            if (TextUtils.isEmpty(taskRec.END_DT)) {
                binding.llSFinishDateItem.visibility = View.GONE
            } else { // 완료일이 있을 경우
                var finishDate = taskRec.END_DT

                // 시간 정보가 포함된 EndDt 설정
                if (finishDate.length <= 8) {
                    finishDate =
                        DateFormatUtil.getGlobalToLocalDate(finishDate).substring(0, 8)
                } else {
                    finishDate =
                        DateFormatUtil.getGlobalToLocalDate(finishDate).substring(0, 12)
                }

                // The current time uses the same minute-precision format, so both values are
                // compared at minute granularity.
                val nowDateRd = FormatUtil.getNowTime_yyyyMMddHHmm()

                // 기한 날짜 색상
                val diffDates = FormatUtil.doDiffOfMinute(finishDate, nowDateRd)
                // Only a negative difference keeps the default color. Zero and positive
                // differences both use the deadline color.
                if (diffDates < 0) {
                    binding.tvSFinishDate.setTextColor(
                        ContextCompat.getColor(mContext, R.color.task_default_date_color)
                    ) // < 0
                } else if (diffDates == 0L) {
                    binding.tvSFinishDate.setTextColor(
                        ContextCompat.getColor(mContext, R.color.task_deadline_date_color)
                    ) // 0
                } else {
                    binding.tvSFinishDate.setTextColor(
                        ContextCompat.getColor(mContext, R.color.task_deadline_date_color)
                    ) // > 0
                }

                // The length after trimming decides whether the time is shown: 8 gives date-only,
                // 12 gives date and time.
                val formatType = if (finishDate.length == 8) {
                    DateFormatUtil.FormatType.DateDay()
                } else {
                    DateFormatUtil.FormatType.DateDayDotTime()
                }

                finishDate = DateFormatUtil.Builder()
                    .inputDateTime(finishDate)
                    .formatType(formatType)
                    .context(this@PostViewLayout.context)
                    .build()
                    .formattedTime
                binding.tvSFinishDate.text =
                    when {
                        // Korean and Japanese place the label after the date. Other languages put
                        // the label first, followed by " - ".
                        LanguageUtil.isFlowLanguageKorea(context) || LanguageUtil.isFlowLanguageJapan(context) -> {
                            finishDate + " " + context.getString(R.string.COMM_A_021)
                        }
                        else -> {
                            context.getString(R.string.COMM_A_021) + " - " + finishDate
                        }
                    }

                // This runs after the deadline color is set, so complete and hold override it with
                // the completed color and only other statuses keep it.
                when (taskRec.STTS) {
                    "2" -> {
                        binding.tvSFinishDate.strikeEnabled(true)
                        binding.tvSFinishDate.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.task_complete_date_color
                            )
                        )
                    }
                    "3" -> {
                        binding.tvSFinishDate.strikeEnabled(false)
                        binding.tvSFinishDate.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.task_complete_date_color
                            )
                        )
                    }
                    else -> {
                        binding.tvSFinishDate.strikeEnabled(false)
                    }
                }
                binding.llSFinishDateItem.visibility = View.VISIBLE
            }

            // 업무 상태
            when (taskRec.STTS) {
                "0" -> {
                    binding.tvSTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_request)
                    binding.tvSTaskStatus.text = mContext.getString(R.string.PRJDETAIL_A_008)
                }
                "1" -> {
                    binding.tvSTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_progress)
                    binding.tvSTaskStatus.text = mContext.getString(R.string.PRJDETAIL_A_009)
                }
                "2" -> {
                    binding.tvSTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_complete)
                    binding.tvSTaskStatus.text = mContext.getString(R.string.PRJDETAIL_A_011)
                }
                "3" -> {
                    binding.tvSTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_hold)
                    binding.tvSTaskStatus.text = mContext.getString(R.string.PRJDETAIL_A_012)
                }
                "4" -> {
                    binding.tvSTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_feedback)
                    binding.tvSTaskStatus.text = mContext.getString(R.string.PRJDETAIL_A_010)
                }
            }
        } catch (e: Exception) {
            // Any failure, including a malformed END_DT, is reported here. Views already added
            // stay in place, partly filled.
            ErrorUtils.SendException(e)
        }
    }


    /**
     * The callback takes gubun as its last argument. Exceptions it throws are discarded, so
     * callers get no failure signal.
     */
    fun sendEmail(gubun: String, colaboSrno: String, colaboCommtSrno: String) {
        try {
            callback?.exportEmail(colaboSrno, colaboCommtSrno, gubun)
        } catch (e: Exception) {
        }
    }


    /**
     * Editor3 posts can be shared only when the mobile-writing flag is set and both file
     * permissions are other than "N". Otherwise a toast is shown and nothing is shared.
     */
    fun sharePost(stringId: Int) {
        try {
            val item = postItem
            item?.let { postItem ->

                if (postItem.isEditor3()) {
                    val mobileWriting = getFuncDeployList().getEDITOR3_MOBILE_WRITING()
                    if (mobileWriting.isNullOrBlank()) {
                        UIUtils.CollaboToast.makeText(
                            mContext,
                            mContext.getString(R.string.WPOST3_A_013),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    if (postItem.getFILE_ACCESS_PERMISSION_YN() == "N" || postItem.getFILE_DOWN_ACCESS_PERMISSION_YN() == "N") {
                        UIUtils.CollaboToast.makeText(
                            mContext,
                            mContext.getString(R.string.WPOST3_A_016),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }

                // When CMNM_YN is "Y", the text is title plus OUT_CNTN, with no end token. The
                // connect URL is also left off in the chooser branch below.
                val shareText = if ("Y" == postItem.getCMNM_YN()) {
                    postItem.getCOMMT_TTL() + "\n" + postItem.getOUT_CNTN()
                } else {
                    val outCntn = when (stringId) {
                        R.string.POSTDETAIL_A_106 -> {
                            // If the first schedule record can't be read, for example because the
                            // list is empty, the share text falls back to the string resource.
                            postItem.getSCHD_REC().runCatching {
                                get(0).getMEMO() ?: ""
                            }.getOrElse { mContext.getString(R.string.POSTDETAIL_A_107) }
                        }

                        R.string.POSTDETAIL_A_108 -> {
                            postItem.getTODO_REC().runCatching {
                                get(1).getToDoText() ?: ""
                            }.getOrElse { mContext.getString(R.string.POSTDETAIL_A_109) }
                        }

                        R.string.VOTE_003 -> {
                            postItem.getVOTE_REC().runCatching {
                                if (isNull(get(0).getDESCRIPTION())) "" else get(0).getDESCRIPTION()
                            }.getOrElse { mContext.getString(R.string.VOTE_004) }
                        }

                        else -> {
                            postItem.getOUT_CNTN() ?: ""
                        }
                    }
                    val endToken = mContext.getString(R.string.POSTDETAIL_A_086)
                    postItem.getCOMMT_TTL() + "\n" + outCntn + endToken
                }
                // When the public-link flag is present, sharing goes through the callback instead
                // of the system chooser. The last argument is true only for posts that are neither
                // editor3 nor task posts.
                if (getFuncDeployList().getPUBLIC_LINK_MOBILE().isNotNullOrEmpty()) {
                    callback?.publicLink(
                        postItem.getCOLABO_SRNO() ?: "",
                        postItem.getCOLABO_COMMT_SRNO() ?: "",
                        shareText,
                        "Y" == postItem.getMODIFY_YN(),
                        postItem.isEditor3().not() && postItem.isTask().not()
                    )
                } else {
                    // takeIf yields null for CMNM posts, and orEmpty turns that into "", so no URL
                    // is appended.
                    ShareChooser(
                        mContext,
                        mContext.getString(R.string.POSTDETAIL_A_031),
                        shareText + (postItem.getCONNECT_URL()
                            .takeIf { "Y" != postItem.getCMNM_YN() }
                            .orEmpty())
                    ).run()
                }
            }

        } catch (e: java.lang.Exception) {
            // Any failure is logged and dropped, and the user sees no message.
            PrintLog.printException(e)
        }
    }


    /**
     * If postItem is null, the activity still starts, but with no extras.
     */
    fun openReminder(isEditMode: Boolean) {
        val intent = android.content.Intent(mContext, ReminderActivity::class.java).apply {
            postItem?.let { item ->
                // task_rec[0].END_DT 기준 deadline
                val deadline: String? = item.getTASK_REC().firstOrNull()?.END_DT
                    .takeIf { it.isNotNullOrEmpty() }
                    ?.let { runCatching { DateFormatUtil.getGlobalToLocalDate(it) }.getOrNull() }

                val isTask = item.getTASK_REC().isNotNullOrEmpty()

                putExtra("COLABO_SRNO", item.getCOLABO_SRNO())
                putExtra("COLABO_COMMT_SRNO", item.getCOLABO_COMMT_SRNO())
                putExtra("REMINDER_IS_EDIT_MODE", isEditMode)
                putExtra("REMINDER_DEADLINE", deadline)
                putExtra("REMINDER_IS_TASK", isTask)
                // task 이면서 deadline 있는 경우 task_srno 전달
                if (deadline.isNotNullOrEmpty()) {
                    putExtra("REMINDER_TASK_SRNO", item.getTASK_REC().firstOrNull()?.TASK_SRNO)
                }
                // editMode 시 기존 endDttmYn 전달
                if (isEditMode) {
                    val endDttmYn = item.getREMINDER_REC().firstOrNull()?.endDttmYn
                    putExtra("REMINDER_END_DTTM_YN", endDttmYn)
                }
            }
        }
        mContext.startActivity(intent)
    }


    fun showCalendarRepeatDialog() {
        // Without a post, neither dialog is shown.
        val item = postItem ?: return
        val recurrenceData = item.getSCHD_REC()?.firstOrNull()?.getRECURRENCE_DATA()
        val isRepeatEvent = !recurrenceData.isNullOrEmpty()
        when {
            // The repeat chooser appears only for recurring events opened with
            // REPEAT_FROM_PROJECT_CALENDAR_YN "Y". Every other case goes to the plain confirm
            // dialog.
            isRepeatEvent && postDetailExtra?.Param?.getREPEAT_FROM_PROJECT_CALENDAR_YN() == "Y" -> {
                // linkedMapOf keeps insertion order, so position 0 is CALENDAR_EVENT_010 and
                // position 1 is CALENDAR_EVENT_011 in the items callback.
                val list = linkedMapOf(
                    mContext.getString(R.string.CALENDAR_EVENT_010) to "N",
                    mContext.getString(R.string.CALENDAR_EVENT_011) to "Y"
                ).keys.toList()
                MaterialDialog.Builder(mContext)
                    .items(list)
                    .itemsCallback { dialog, view, position, text ->
                        onListItemSelected(position)
                    }
                    .show()

            }
            else -> {
                showConfirmDialog()
            }
        }
    }


    fun bindTaskDates(binding: CommPostViewLayoutTaskDetailBinding?) {
        binding ?: return

        // Without a start date nothing is bound, even if an end date is set.
        val startDateString = if (startDate.isNotEmpty()) startDate else return
        val endDateString = if (endDate.isNotEmpty()) endDate else ""

        var isStartDate: Boolean = false

        // A start date shorter than 8 characters leaves the views untouched.
        if (!TextUtils.isEmpty(startDateString) && startDateString.length >= 8) {
            isStartDate = true
        }

        if (isStartDate) {
            if (TextUtils.isEmpty(startDateString)) {
                binding.llSelectedFinishDate.visibility = View.INVISIBLE
            } else {

                val duration = FormatUtil.doDiffOfMinute(
                    startDateString,
                    FormatUtil.getNowTime_yyyyMMddHHmm()
                )

                if (duration == 0L && endDateString == startDateString) {
                    binding.tvSelectedStartDate.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.task_default_date_color
                        )
                    )
                } else {
                    binding.tvSelectedStartDate.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.task_default_date_color
                        )
                    )
                }

                // Requires postViewItem with at least one TASK_REC entry. STTS "2" strikes the
                // start date through and "3" does not, but both use the completed-date colour. Any
                // other status only clears the strike.
                if (postViewItem!!.getTASK_REC()[0].STTS == "2") {
                    binding.tvSelectedStartDate.strikeEnabled(true)
                    binding.tvSelectedStartDate.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.task_complete_date_color
                        )
                    )
                } else if (postViewItem!!.getTASK_REC()[0].STTS == "3") {
                    binding.tvSelectedStartDate.strikeEnabled(false)
                    binding.tvSelectedStartDate.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.task_complete_date_color
                        )
                    )
                } else {
                    binding.tvSelectedStartDate.strikeEnabled(false)
                }

                // An 8-character value carries only a date, so the day format is used. Anything
                // longer is formatted with time.
                val formatType = if (startDate.length == 8) {
                    DateFormatUtil.FormatType.DateDay()
                } else {
                    DateFormatUtil.FormatType.DateDayDotTime()
                }

                val startDate = DateFormatUtil.Builder()
                    .inputDateTime(startDateString)
                    .formatType(formatType)
                    .context(context)
                    .build().formattedTime

                // For Korean and Japanese the label resource is passed after the date, joined by a
                // space. Other languages pass it before the date, joined by " - ".
                binding.tvSelectedStartDate.text =
                    if (LanguageUtil.isFlowLanguageKorea(context) || LanguageUtil.isFlowLanguageJapan(
                            context
                        )
                    ) {
                        "$startDate ${context.getString(R.string.TASK_A_052)}"
                    } else {
                        "${context.getString(R.string.TASK_A_052)} - $startDate"
                    }
            }
        }
    }


    /**
     * Returns 0 when the editor container has no child or the child has no binding. Returns -1 if
     * an exception is thrown. Before layout, measuredHeight is itself 0.
     */
    val editorWebviewHeight: Int
        get() {
            return try {
                val childBinding =
                    DataBindingUtil.getBinding<CommPostViewLayoutEditorBinding>(
                        getPostViewBinding().layoutEditor.children.firstOrNull() ?: return 0
                    )
                childBinding?.wvEditor?.measuredHeight ?: return 0
            } catch (e: java.lang.Exception) {
                -1
            }
        }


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
                onSubTaskSwipeMenuClick(item, dataProvider, swipeAdapter, detailView, menuBridge, adapterPosition)
            }
            layoutSubtaskList.rvSubTaskList.setOnItemMoveListener(createItemMoveListener(layoutSubtaskList.rvSubTaskList,
                subTaskAdapter!!, dataProvider, item))
            layoutSubtaskList.rvSubTaskList.setOnItemStateChangedListener(getItemStateChangeListener())
            // Drag reordering is turned off once the project has ended.
            layoutSubtaskList.rvSubTaskList.isLongPressDragEnabled = !ProjectConst.isProjectEnd(item.STATUS)
            layoutSubtaskList.rvSubTaskList.isItemViewSwipeEnabled = false
            layoutSubtaskList.rvSubTaskList.adapter = subTaskAdapter
            layoutSubtaskList.llSubTaskTooltipClose.setOnClickListener { view ->
                hideSubTaskTooltip(layoutSubtaskList)
            }
            layoutSubtaskList.rvSubTaskList.setOnTouchListener { view, motionEvent ->
                onPostTouch(motionEvent)
            }
            layoutSubtaskList.clSubtaskTitle.visibility = View.VISIBLE
            layoutSubtaskList.btnAddSubtask.setOnClickListener { view ->
                onAddSubTaskClick(
                    item,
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
                    showRoutineDialog()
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
                    listener.deleteRepeatCalendar(item.COLABO_SRNO, item.COLABO_COMMT_SRNO, postDetailExtra?.Param?.getREPEAT_ID() ?: "", postDetailExtra?.Param?.getREPEAT_DTTM() ?: "")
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
            val extras = getModifyExtraParam()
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
                cachePostContent(PostCallType.COMMT)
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

    /**
     * The preview is built detached, then appended, so repeated calls stack previews in order.
     * Failures are logged, not thrown.
     */
    fun addAttachFilePreview(attachFileList:AttachFileItem){
        try {
            val previewViewLayout  = PreviewViewLayoutBinding.inflate(LayoutInflater.from(context),
                this,
                false)
            UIUtils.displayAttachFileList(
                context, attachFileClickListener, arrayListOf(attachFileList),
                previewViewLayout.llLayout, postViewItem, false,funcDeployList)
            postViewBinding.llPostDetailContent.addView(previewViewLayout.root)
        }catch (e:Exception){
            PrintLog.printException(e)
        }
    }


    fun showPostDetailNotice() {
        ToastUtil.showToast(context, R.string.POSTDETAIL_A_146, context, 0)
    }


    /**
     * When SCRN_NO is "0", content comes from the item's own fields. Otherwise it is built from
     * modifyPostEditItems. Any exception is logged and stops binding, so views added before the
     * failure stay on screen.
     */
    fun bindPostView(_postViewItem:PostViewItem){
        try {
            if ("0" == _postViewItem.SCRN_NO) {
               _postViewItem.PARSE_CNTN = _postViewItem.CNTN
                // Photos come from the postViewItem field, not the argument, so that field must be
                // set first. If it is null, !! throws and the rest of the bind is skipped.
                if(_postViewItem.SCHD_REC.size == 0 || !Conf.IS_KRX) {
                    if (postViewItem!!.IMG_ATTACH_REC.size > 0) {
                        val imgIdList = ArrayList<ProjectFileData>()
                        val imgList = ArrayList<PhotoFileItem>()
                        for (photoItem in postViewItem!!.IMG_ATTACH_REC) {
                            val item = ProjectFileData()
                            item.type = "2"
                            item.atchSrno = photoItem.ATCH_SRNO
                            item.orcpFileNm = photoItem.FILE_NAME
                            item.fileStrgPath = photoItem.ATCH_URL
                            item.thumImgPath = photoItem.THUM_IMG_PATH
                            item.expryYn = photoItem.EXPRY_YN
                            item.fileSize = photoItem.FILE_SIZE
                            item.colaboSrno = _postViewItem.COLABO_SRNO
                            item.colaboCommtSrno = _postViewItem.COLABO_COMMT_SRNO
                            item.useInttId = _postViewItem.USE_INTT_ID
                            item.randKey = photoItem.RAND_KEY
                            item.stts = photoItem.STTS
                            imgIdList.add(item)
                            val photoFileItem = PhotoFileItem().apply {
                                attachSrno = photoItem.ATCH_SRNO
                                setOrgFieName(photoItem.FILE_NAME)
                                imageUrl = photoItem.ATCH_URL
                                thumbnailImageUrl = photoItem.THUM_IMG_PATH
                                expryYn = photoItem.EXPRY_YN
                                fileSize = photoItem.FILE_SIZE
                                useInttId = photoItem.USE_INTT_ID
                                randKey = photoItem.RAND_KEY
                                stts = photoItem.STTS
                            }
                            imgList.add(photoFileItem)
                        }
                        if (imgList.size > 0) {
                            bindPhotoList(imgList, imgIdList)
                        }
                    }
                }
                showContentBody()
                // Attachments are listed only when the post has no schedule records. Photos are
                // still shown off-KRX even when schedule records exist.
                if(_postViewItem.SCHD_REC.size == 0 && _postViewItem.ATTACH_REC.isNotNullOrEmpty()){
                    val postViewLayoutAttachListBinding = CommPostViewLayoutAttachListBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        false)
                    postViewBinding.layoutAttachList.addView(postViewLayoutAttachListBinding.root)
                    UIUtils.displayAttachFileList(
                        context as Activity, attachFileClickListener, _postViewItem.ATTACH_REC,
                        postViewLayoutAttachListBinding.llAttachFileList, _postViewItem, true,funcDeployList)
                }
                postViewItem?.LINK_PREVIEW?.let {
                    setLinkPreview(it)
                }
            } else {
                // Edit items are sorted by type into separate lists. The lists are rendered only
                // after the loop, following showContentBody.
                fillPostEditItems(_postViewItem)
                val imgIdList = ArrayList<ProjectFileData>()
                val imgList = ArrayList<PhotoFileItem>()
                val attachList = ArrayList<AttachFileItem>()
                val linkList = arrayListOf<LinkPreviewData>()
                modifyPostEditItems.forEach { item ->
                    when (item.type) {
                        ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE -> {
                            // Text is copied only while postViewItem has no PARSE_CNTN. If the
                            // argument is that same object, only the first text item is kept.
                            if(TextUtils.isEmpty(postViewItem!!.PARSE_CNTN)) {
                                _postViewItem.PARSE_CNTN = item.content
                            }
                        }
                        ModifyPostEditItem.IMAGE_VIEW_TYPE -> {
                            val photoItem = item.photoFileItem
                            imgList.add(photoItem)
                            val projectFileItem = ProjectFileData()
                            projectFileItem.type = "2"
                            projectFileItem.atchSrno = photoItem.attachSrno
                            projectFileItem.orcpFileNm = photoItem.orFileName
                            projectFileItem.fileStrgPath = photoItem.imageUrl
                            projectFileItem.thumImgPath = photoItem.thumbnailImageUrl
                            projectFileItem.expryYn = ""
                            projectFileItem.fileSize = photoItem.fileSize
                            projectFileItem.prjAuth = _postViewItem.PRJ_AUTH
                            projectFileItem.selfYn = _postViewItem.SELF_YN
                            projectFileItem.mngrDsnc = _postViewItem.MNGR_DSNC
                            projectFileItem.colaboSrno = _postViewItem.COLABO_SRNO
                            projectFileItem.colaboCommtSrno = _postViewItem.COLABO_COMMT_SRNO
                            projectFileItem.useInttId = _postViewItem.USE_INTT_ID
                            projectFileItem.randKey = photoItem.randKey
                            projectFileItem.stts = photoItem.stts
                            imgIdList.add(projectFileItem)
                        }
                        ModifyPostEditItem.FILE_VIEW_TYPE -> {
                            attachList.add(item.attachFileItem)
                        }
                        ModifyPostEditItem.PREVIEW_LINK_TYPE -> {
                            linkList.add(item.linkPreviewData)
                        }
                        // Every map item inflates and appends its own card, so several map items
                        // stack in layoutMapSimple.
                        ModifyPostEditItem.MAP_VIEW_TYPE -> {
                            val commPostViewLayoutMapSimpleBinding =
                                CommPostViewLayoutMapSimpleBinding.inflate(
                                    LayoutInflater.from(context),
                                    this,
                                    false)
                            postViewBinding.layoutMapSimple.addView(commPostViewLayoutMapSimpleBinding.root)
                            commPostViewLayoutMapSimpleBinding.tvPlaceName.text = item.placeName
                            commPostViewLayoutMapSimpleBinding.tvPlaceAddress.text =
                                item.placeAddress
                            commPostViewLayoutMapSimpleBinding.root.visibility =
                                View.VISIBLE
                            commPostViewLayoutMapSimpleBinding.root.setOnClickListener {
                                onPlaceClick(item)
                            }
                        }

                        ModifyPostEditItem.WEB_VIEW_TYPE -> {
                            postViewBinding.wvWebview.visibility = View.VISIBLE
                            postViewBinding.wvWebview.loadData(
                                item.html,
                                "text/html; charset=utf-8",
                                "UTF-8"
                            )
                            // Marks the field item, not the argument, as having web content.
                            postViewItem!!.WEBVIEW_YN = "Y"
                        }
                    }
                    // Only "TABLE" is copied, so other shapes keep the argument's existing value.
                    if(item.shape == "TABLE"){
                        _postViewItem.shape = item.shape
                    }
                }
                showContentBody()
                if(attachList.isNotNullOrEmpty()) {
                    val postViewLayoutAttachListBinding = CommPostViewLayoutAttachListBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        false)
                    postViewBinding.layoutAttachList.addView(postViewLayoutAttachListBinding.root)
                    UIUtils.displayAttachFileList(
                        context, attachFileClickListener, attachList,
                        postViewLayoutAttachListBinding.llAttachFileList, postViewItem, true,funcDeployList)
                }
                if (imgList.size > 0) {
                    bindPhotoList(imgList, imgIdList)
                }
                // At most one link preview is shown, the first in the list. None is shown when
                // schedule records exist.
                if (linkList.isNotNullOrEmpty()) {
                    // 첨부된 schedule 게시글이 있을때는 Link Preview 를 삽입하지 않는다.
                    if (_postViewItem.SCHD_REC.isNullOrEmpty()) linkList.firstOrNull()
                        ?.apply {
                            setLinkPreview(this)
                        }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * Does nothing when postItemEx is null. For editor3 posts, funcDeployList must be non-null.
     * Each failed check shows a toast and returns before any screen opens.
     */
    fun openModifyPost(isCopyTask: Boolean, isDelivery: Boolean, statusItemForSocket: PostModifyStatusItem?) {
        postItemEx?.let { postItem ->
            if (postItem.isEditor3) {
                if (funcDeployList!!.EDITOR3_MOBILE_WRITING.isNullOrBlank()) { // editor3 모바일 사용 불가
                    if (isCopyTask) {
                        ToastUtil.showToast(context, R.string.WPOST3_A_012, context, 0)
                    } else {
                        ToastUtil.showToast(context, R.string.WPOST3_A_011, context, 1)
                    }
                    return
                }
                // Either permission flag being "N" blocks the action. A null flag does not block
                // it.
                if (postItem.FILE_ACCESS_PERMISSION_YN == "N" ||
                    postItem.FILE_DOWN_ACCESS_PERMISSION_YN == "N") { // editor3 모바일 파일 권한 없음
                    if (isCopyTask) {
                        ToastUtil.showToast(context, R.string.WPOST3_A_015, context, 0)
                    } else {
                        ToastUtil.showToast(context, R.string.WPOST3_A_014, context, 0)
                    }
                    return
                }
            }
            val modifyExtra = getModifyExtraParam()
            val photoItemList = ArrayList<PhotoFileItem>()
            postItem.IMG_ATTACH_REC.forEach { item ->
                val photoFileItem = PhotoFileItem().apply {
                    attachSrno = item.ATCH_SRNO
                    setOrgFieName(item.FILE_NAME)
                    imageUrl = item.ATCH_URL
                    thumbnailImageUrl = item.THUM_IMG_PATH
                    fileSize = item.FILE_SIZE
                    expryYn = item.EXPRY_YN
                }
                photoItemList.add(photoFileItem)
            }
            var fileExtra = Extra_AttachFile(context)

            var cls: Class<*> = WriteTaskActivity::class.java
            // 임시 저장
            val tmplType = postItem.TMPL_TYPE
            val htmlCntn = postItem.HTML_CNTN
            val cntn = postItem.CNTN
            val attachRec = postItem.ATTACH_REC
            val imgAttachRec = postItem.IMG_ATTACH_REC

            var intent = Intent(context, cls)
            // Photos and attachments travel in the extras only for non-editor-3 posts. Editor 3
            // calls openPostCall instead.
            if (tmplType != "92") {
                modifyExtra.Param.photoFile = photoItemList
                fileExtra.Param.attachFile = postItem.ATTACH_REC
            } else {
                cachePostContent(PostCallType.COMMT)
            }

            // Copy and delivery replace the target screen. In that case statusItemForSocket is not
            // passed on.
            if (isCopyTask || isDelivery) {
                intent = Intent(context, CopyPostSelectProjectListActivity::class.java)
                if (tmplType == "92") {
                    intent.putExtra(CopyPostTypeEnum::class.java.name, CopyPostTypeEnum.TASK3)
                } else {
                    intent.putExtra(CopyPostTypeEnum::class.java.name, CopyPostTypeEnum.TASK)
                }
                if(isDelivery) {
                    // Delivery sets both "type" and "IS_DELIVERY" to true on top of the copy
                    // extras.
                    intent.putExtra("type", true)
                    intent.putExtra("IS_DELIVERY",true)
                }
            } else if (statusItemForSocket != null) {
                intent.putExtra("PostModifyStatusItem", statusItemForSocket)
            }

            if (tmplType == "92") { // editor 3
                intent.putExtra("IS_EDITOR3",true)
            }
            // These extras go on whichever intent was chosen above, so every target gets the
            // modify, file and task item data.
            intent.putExtras(modifyExtra.getBundle())
            intent.putExtras(fileExtra.getBundle())
            intent.putExtra("TASK_POST_ITEM", postItem.toTaskPostItem())
            context.startActivity(intent)

            if (tmplType == "92" && funcDeployList?.EDITOR_LOCAL_CACHING_AOS.isNotNullOrEmpty()) {
                // 임시 저장
                postItem.HTML_CNTN = htmlCntn ?: ""
                postItem.CNTN = cntn ?: ""
                postItem.ATTACH_REC = attachRec ?: arrayListOf()
                postItem.IMG_ATTACH_REC = imgAttachRec ?: arrayListOf()
            }
        }
    }


    /**
     * The popup is closed first. EMT_SHOW is cleared before the callback, and nothing is sent when
     * postViewItem is null.
     */
    fun selectEmotion(emtCd: String) {
        if (emotionPopupWindow?.isShowing == true) {
            emotionPopupWindow?.dismiss()
        }
        postViewItem?.let { item ->
            item.EMT_SHOW = ""
            postViewLayoutCallback?.updateEmotion(item.COLABO_SRNO, item.COLABO_COMMT_SRNO, emtCd)
        }
    }


    fun notifySubTaskOrder(postItem: PostViewItem?, subTaskDataProvider: SubTaskDataProvider) {
        try {
            postItem?.apply {
                var colaboSrno: String
                var commentSrno: String
                // A sub-task with an up-link reports its order under the first up-link record's
                // post and comment numbers. Any other post uses its own.
                if ("Y" == SUBTASK_YN && UP_LINK_TASK_REC.isNotNullOrEmpty()) {
                    val uplinkItem = UP_LINK_TASK_REC.first()
                    colaboSrno = uplinkItem.COLABO_SRNO
                    commentSrno = uplinkItem.COLABO_COMMT_SRNO
                } else {
                    colaboSrno = COLABO_SRNO
                    commentSrno = COLABO_COMMT_SRNO
                }

                callback?.updateSubTaskOrder(
                    colaboSrno,
                    commentSrno,
                    subTaskDataProvider.subTaskItemData.filter {
                        "0" == it.VIEW_TYPE && !it.isEDIT
                    }.map { it.TASK_SRNO }
                )
            }
        } catch (e: Exception) {
            // Failures are only logged, so the callback may never be called.
            PrintLog.printException(e)
        }
    }


    /** 본문 내용, html 등을 처리함. **/
    fun bindPostView2(_postViewItem: PostViewItem) {
        try {
            if ("0" == _postViewItem.SCRN_NO) {
                _postViewItem.PARSE_CNTN = _postViewItem.CNTN
                // Photo previews are skipped only when the post has schedule records and
                // Conf.IS_KRX is set. Otherwise they are built even alongside a schedule.
                if (_postViewItem.SCHD_REC.size == 0 || !Conf.IS_KRX) {
                    // Schedule Item를 제외하고 처리
                    if(postViewItem!!.IMG_ATTACH_REC.size > 0 ){
                        val projectFileItemList: ArrayList<ProjectFileData> = ArrayList()
                        val mPhotoFileItemList = ArrayList<PhotoFileItem>()
                        for (imageAttachFileItem in postViewItem!!.IMG_ATTACH_REC) {
                            val projectFileData = ProjectFileData().apply {
                                type = "2"
                                atchSrno = imageAttachFileItem.ATCH_SRNO
                                orcpFileNm = imageAttachFileItem.FILE_NAME
                                fileStrgPath = imageAttachFileItem.ATCH_URL
                                thumImgPath = imageAttachFileItem.THUM_IMG_PATH
                                expryYn = imageAttachFileItem.EXPRY_YN //  	만료여부 Y/N
                                fileSize = imageAttachFileItem.FILE_SIZE // 파일 size
                                colaboSrno = _postViewItem.COLABO_SRNO
                                colaboCommtSrno = _postViewItem.COLABO_COMMT_SRNO
                                useInttId = imageAttachFileItem.USE_INTT_ID // 기관id
                                randKey = imageAttachFileItem.RAND_KEY // randkey
                                stts = imageAttachFileItem.STTS
                            }
                            // projectFileItemList and mPhotoFileItemList are filled in the same
                            // order, so index n refers to the same image in both.
                            projectFileItemList.add(projectFileData)

                            val mPhotoFileItem = PhotoFileItem()
                            mPhotoFileItem.apply {
                                attachSrno = imageAttachFileItem.ATCH_SRNO // atchSrno
                                orgFieName = imageAttachFileItem.FILE_NAME // orcpFileNm
                                imageUrl = imageAttachFileItem.ATCH_URL // fileStrgPath
                                thumbnailImageUrl = imageAttachFileItem.THUM_IMG_PATH // thumImgPath
                                expryYn = imageAttachFileItem.EXPRY_YN //  	만료여부 Y/N
                                fileSize = imageAttachFileItem.FILE_SIZE //  파일 size
                                useInttId = imageAttachFileItem.USE_INTT_ID //  	기관id
                                randKey = imageAttachFileItem.RAND_KEY //  	randkey
                                stts = imageAttachFileItem.STTS
                            }
                            mPhotoFileItemList.add(mPhotoFileItem)
                        }

                        // 사진 미리보기
                        if(mPhotoFileItemList.size > 0){
                            bindPhotoList(mPhotoFileItemList, projectFileItemList)
                        }
                    }
                }

                bindReplyText()

                // 첨부파일 리스트 표시
                if (_postViewItem.SCHD_REC.size == 0) {
                    if (_postViewItem.ATTACH_REC.isNotNullOrEmpty()) {
                        // The view is inflated against this layout only for layout params
                        // (attachToRoot is false). It is then added to layoutAttachList instead.
                        val binding = CommPostViewLayoutAttachListBinding.inflate(LayoutInflater.from(layoutContext), this@PostViewLayout, false)
                        postViewBinding.layoutAttachList.addView(binding.root)
                        UIUtils.displayAttachFileList(
                            layoutContext,
                            attachFileClickListener,
                            _postViewItem.ATTACH_REC,
                            binding.llAttachFileList,
                            _postViewItem,
                            false,
                            funcDeployList
                        )
                    }
                }

                _postViewItem.LINK_PREVIEW?.apply { setLinkPreview(this) }
            } else {
                // 작성한 본문 내용
                fillPostEditItems(_postViewItem)
                // One list is shared by every image item, so addPhotoItem accumulates all images
                // of the post.
                val mPhotoFileItemList = ArrayList<PhotoFileItem>()
                // Cleared first so a second bind does not duplicate the content views.
                postViewBinding.llPostDetailContent.removeAllViews() // 등록한 컨텐츠

                for (modifyPostEditItem in modifyPostEditItems) {
                    if (modifyPostEditItem.type === ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE) {
                        // A text block fills PARSE_CNTN only while postViewItem has none. After
                        // that, later text blocks leave it unchanged.
                        if (TextUtils.isEmpty(postViewItem!!.PARSE_CNTN)) {
                            _postViewItem.PARSE_CNTN = modifyPostEditItem.content
                        }

                        addContentView(modifyPostEditItem, _postViewItem)
                    } else if (modifyPostEditItem.type === ModifyPostEditItem.IMAGE_VIEW_TYPE) {
                        val mPhotoFileItem = modifyPostEditItem.photoFileItem
                        addPhotoItem(mPhotoFileItem, mPhotoFileItemList)
                    } else if (modifyPostEditItem.type === ModifyPostEditItem.FILE_VIEW_TYPE) {
                        val attachFileList = modifyPostEditItem.attachFileItem
                        addAttachFilePreview(attachFileList)
                    } else if (modifyPostEditItem.type === ModifyPostEditItem.PREVIEW_LINK_TYPE) {
                        addLinkPreview(modifyPostEditItem)
                    } else if (modifyPostEditItem.type === ModifyPostEditItem.MAP_VIEW_TYPE) {
                        addMapDetailView(modifyPostEditItem)
                    } else if (modifyPostEditItem.type === ModifyPostEditItem.WEB_VIEW_TYPE) {
                        addHtmlItem(modifyPostEditItem)
                    }
                }//작성한 컨텐츠
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun addChargerViews(
        binding: CommPostViewLayoutTaskSimpleBinding,
        workList: ArrayList<Participant>
    ) {
        var tv_TaskChargerName: TextView
        var iv_TaskChargerPhoto: RoundedImageView
        var ll_TaskChargerItem: LinearLayout
        var ll_TaskChargerTextItem: LinearLayout
        var tv_TaskChargerText: TextView
        // This is read once, before any chips are added. A layout that has not been measured yet
        // reports 0 here.
        val viewWidth = binding.llSAddTaskChargerLayout.getWidth()

        try {
            val count = workList.size
            for (i in 0 until count) {
                val participant = workList[i]
                val view =
                    LayoutInflater.from(layoutContext).inflate(R.layout.task_charger_add_item, null)
                tv_TaskChargerName = view.findViewById(R.id.tv_TaskChargerName)
                iv_TaskChargerPhoto = view.findViewById(R.id.iv_TaskChargerPhoto)
                ll_TaskChargerItem = view.findViewById(R.id.ll_TaskChargerItem)
                ll_TaskChargerTextItem = view.findViewById(R.id.ll_TaskChargerTextItem)

                ll_TaskChargerItem.visibility = View.VISIBLE
                ll_TaskChargerTextItem.visibility = View.GONE

                try {
                    // Failures here are swallowed so the chip still shows the name. This includes
                    // Glide rejecting a destroyed host and requestOptions not being set yet.
                    Glide.with(this)
                        .load(participant.PRFL_PHTG)
                        .apply(requestOptions)
                        .placeholder(R.drawable.person_icon)
                        .centerCrop()
                        .error(R.drawable.person_icon)
                        .into(iv_TaskChargerPhoto)
                } catch (e: Throwable) {
                }
                tv_TaskChargerName.text = participant.FLNM
                // 아직 추가되지 않은 담당자만 목록과 화면에 추가함
                if (!addedChargerIds.contains(participant.USER_ID)) {
                    addedChargerIds.add(participant.USER_ID)

                    binding.llSAddTaskChargerItemList.addView(view)
                    binding.llSAddTaskChargerItemList.measure(0, 0)

                    if (viewWidth < binding.llSAddTaskChargerItemList.getMeasuredWidth()) {
                        // The measured width is the chips' natural width, because measure(0, 0)
                        // passes an unspecified spec. Once it exceeds the width read before the
                        // loop, the chip just added is replaced by a count chip, and the return
                        // ends the loop.
                        binding.llSAddTaskChargerItemList.removeViewAt(i)

                        val countChip =
                            LayoutInflater.from(layoutContext).inflate(R.layout.task_charger_add_item, null)
                        ll_TaskChargerItem = countChip.findViewById(R.id.ll_TaskChargerItem)
                        ll_TaskChargerTextItem = countChip.findViewById(R.id.ll_TaskChargerTextItem)
                        tv_TaskChargerText = countChip.findViewById(R.id.tv_TaskChargerText)

                        ll_TaskChargerItem.visibility = View.GONE
                        ll_TaskChargerTextItem.visibility = View.VISIBLE

                        // The count includes this participant and everyone after it. For 5
                        // participants overflowing at i = 3, it shows "2".
                        tv_TaskChargerText.text = layoutContext.getString(
                            R.string.POSTDETAIL_A_045,
                            (workList.size - i).toString()
                        )

                        binding.llSAddTaskChargerItemList.addView(countChip)
                        binding.llSAddTaskChargerItemList.measure(0, 0)

                        if (viewWidth < binding.llSAddTaskChargerItemList.getMeasuredWidth()) {
                            // At least two children are needed to remove both the count chip and
                            // the chip before it. With fewer, the overflowing count chip is left
                            // as is.
                            if (binding.llSAddTaskChargerItemList.childCount < 2) return

                            binding.llSAddTaskChargerItemList.removeViewAt(i)
                            binding.llSAddTaskChargerItemList.removeViewAt(i - 1)

                            val foldedCountChip = LayoutInflater.from(layoutContext)
                                .inflate(R.layout.task_charger_add_item, null)
                            ll_TaskChargerItem = foldedCountChip.findViewById(R.id.ll_TaskChargerItem)
                            ll_TaskChargerTextItem = foldedCountChip.findViewById(R.id.ll_TaskChargerTextItem)
                            tv_TaskChargerText = foldedCountChip.findViewById(R.id.tv_TaskChargerText)

                            ll_TaskChargerItem.visibility = View.GONE
                            ll_TaskChargerTextItem.visibility = View.VISIBLE

                            // Dropping the previous chip folds that participant into the count.
                            // For 5 participants at i = 3, it becomes 5 - 3 + 1 = 3.
                            tv_TaskChargerText.text =
                                String.format(layoutContext.getString(R.string.POSTDETAIL_A_045),
                                    (workList.size - i + 1).toString())

                            binding.llSAddTaskChargerItemList.addView(foldedCountChip)
                            binding.llSAddTaskChargerItemList.measure(0, 0)
                        }
                        // Participants after i are never added to addedChargerIds. The one at i
                        // was added even though it only appears in the count.
                        return
                    }
                }
            }
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }


    fun openTodoWriter(isCopyTodo: Boolean, isDelivery: Boolean) {
        if(this.postItem == null) return
        val extraParam = getModifyExtraParam()
        var intent = Intent(layoutContext, WriteToDoActivity::class.java)

        if(isCopyTodo || isDelivery){
            intent = Intent(layoutContext, CopyPostSelectProjectListActivity::class.java)
            intent.putExtra(CopyPostTypeEnum::class.java.name, CopyPostTypeEnum.TODO)

            if (isDelivery) {
                intent.putExtra("type", true)
                intent.putExtra("IS_DELIVERY", isDelivery)
            }
        }

        // PostViewItem is put after the bundle, so it replaces any value the bundle holds under
        // that key.
        intent.putExtras(extraParam.bundle)
        intent.putExtra("PostViewItem", this.postItem )
        layoutContext.startActivity(intent)
    }


    /** TaskStatus View 업데이트 **/
    // A sub-task is updated the same way; only its TASK_SRNO is sent.
    fun updateTaskStatus(subTaskItem: SubTaskItem, taskUpdateType: TaskUpdateStatus, value: String) =
        updateTaskStatus(TaskItem().apply { TASK_SRNO = subTaskItem.TASK_SRNO }, taskUpdateType, value)


    fun updateTaskStatus(
        taskStatusItem: TaskItem,
        taskUpdateType: TaskUpdateStatus,
        value: String
    ) {
        try {
            // Nothing is sent unless the hosting context is a BaseActivity.
            if(layoutContext !is BaseActivity) return
            postViewItem?.apply {
                val colaboSrno: String
                val commentSrno: String
                // Uses the same up-link routing as notifySubTaskOrder. The update goes to the
                // parent task's post when this is a sub-task with an up-link.
                if ("Y" == SUBTASK_YN && UP_LINK_TASK_REC.isNotNullOrEmpty()) {
                    val uplinkItem = UP_LINK_TASK_REC.first()
                    colaboSrno = uplinkItem.COLABO_SRNO
                    commentSrno = uplinkItem.COLABO_COMMT_SRNO
                } else {
                    colaboSrno = COLABO_SRNO
                    commentSrno = COLABO_COMMT_SRNO
                }

                callback?.updateTask(colaboSrno, commentSrno, taskStatusItem.TASK_SRNO, taskUpdateType.status, value)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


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
            showPostDetailNotice()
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
                onSubTaskStatusResult(dataProvider, subTaskAdapter, position, result)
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


    override fun onGuestLimitPopup() {
        UIUtils.showRestrictionView(context, context.getString(R.string.UPGRADE_A_082), context.getString(R.string.UPGRADE_A_083))
    }


    override fun onInsertSubTaskItem(subTaskItem: SubTaskItem) {
        // subTaskDataProvider must be assigned before this callback fires.
        insertSubTaskItem(subTaskItem, subTaskDataProvider!!)

        UIUtils.CollaboToast.makeText(context, R.string.WTASK_A_039, Toast.LENGTH_SHORT).let {
            it.show()
        }
    }


    override fun onMessageSubTaskItem(message: String) {
        UIUtils.CollaboToast.makeText(context, message, Toast.LENGTH_SHORT).let {
            it.show()
        }
    }


    override fun onTouchSubTaskItem(position: Int, editText: EditText) {
        PrintLog.printSingleLog("sds", "onTouchSubTaskItem // position >> $position")
        
        // Handler() binds to the calling thread's Looper. The keyboard opens 100 ms later, while
        // the scroll request below runs at once.
        val handler = Handler()
        val runnable = Runnable {
            showSoftKeyboard(editText)
        }
        handler.postDelayed(runnable, 100)
        subTaskEventListener?.onScreenScroll(getPostViewBinding().layoutSubtaskList)
    }


    override fun onScrollToPosition() {
        subTaskEventListener?.onScreenScroll(getPostViewBinding().layoutSubtaskList)
    }

    /*
     * 할일 종료일 노출
     */
    fun bindFinishDate(binding: CommPostViewLayoutTaskDetailBinding?) {
        if(binding == null) {
            return
        }
        // An empty or missing end date returns here, so neither the date row nor bindTaskDates is
        // updated.
        if (endDate == null || endDate!!.isEmpty())
        {
            return
        }

        val finishDate = endDate
        
        // Values shorter than 8 characters are rejected before formatting. Returning here also
        // skips bindTaskDates.
        if (TextUtils.isEmpty(finishDate) || finishDate!!.length < 8) {
            return
        }

        if (TextUtils.isEmpty(finishDate)) {
            binding.llSelectedFinishDate.visibility = View.INVISIBLE
        } else {
            // This is a difference in minutes against the current time. A negative value keeps the
            // default color, and zero or above uses the deadline color.
            val itime = FormatUtil.doDiffOfMinute(finishDate, FormatUtil.getNowTime_yyyyMMddHHmm())

            // 마감일자 색상 변경
            // 기본
            if (itime < 0) {
                binding.tvSelectedFinishDate.setTextColor(ContextCompat.getColor(context, R.color.task_default_date_color))
            }
            // 오늘날짜
            else if (itime == 0L) {
                binding.tvSelectedFinishDate.setTextColor(ContextCompat.getColor(context, R.color.task_deadline_date_color))
            }
            // 마감일자 초과
            else {
                binding.tvSelectedFinishDate.setTextColor(ContextCompat.getColor(context, R.color.task_deadline_date_color))
            }

            // 할일 상태 완료
            if (postViewItem!!.TASK_REC[0].STTS == "2") {
                binding.tvSelectedFinishDate.strikeEnabled(true)
                binding.tvSelectedFinishDate.setTextColor(ContextCompat.getColor(context, R.color.task_complete_date_color))
            }
            // 할일 상태 취소
            else if (postViewItem!!.TASK_REC[0].STTS == "3") {
                // This clears any strike left on the view, so only a completed task shows
                // struck-through text.
                binding.tvSelectedFinishDate.strikeEnabled(false)
                binding.tvSelectedFinishDate.setTextColor(ContextCompat.getColor(context, R.color.task_complete_date_color))
            }
            // 할일 상태(진행,대기)
            else {
                binding.tvSelectedFinishDate.strikeEnabled(false)
            }

            val type: FormatType
            // Exactly 8 characters means a date with no time, so it gets a day-only format. Longer
            // values include the time.
            if (finishDate.length == 8) {
                type = FormatType.DateDay()
            }
            else {
                type = FormatType.DateDayDotTime()
            }

            val builder =
                DateFormatUtil.Builder()
                    .inputDateTime(finishDate)
                    .formatType(type)
                    .context(getContext())
            val dateFormatUtil = builder.build()
            val time = dateFormatUtil.formattedTime
            // Korean and Japanese put the label after the date. Other languages put it first,
            // separated by a dash.
            binding.tvSelectedFinishDate.text =
            if (LanguageUtil.isFlowLanguageKorea(getContext()) || LanguageUtil.isFlowLanguageJapan(getContext())) {
                String.format("%s %s", time, getContext().getString(R.string.COMM_A_021))
            }
            else {
                String.format("%s - %s", getContext().getString(R.string.COMM_A_021), time)
            }
            binding.llSelectedFinishDate.visibility = View.VISIBLE

        }

        bindTaskDates(binding)
    }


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
                onTaskStatusClick(endTask, postViewItem, taskPost)
            }
        }

        viewLayoutTaskDetail.llAddTaskChargerItem.run {
            setOnClickListener { customView ->
                onTaskChargerClick(endTask, postViewItem)
            }
        }

        viewLayoutTaskDetail.llSelectStartDateItem.run {
            setOnClickListener { customView ->
                onTaskStartDateClick(endTask, postViewItem, viewLayoutTaskDetail)
            }
        }

        viewLayoutTaskDetail.llSelectedStartDateClose.run {
            setOnClickListener { customView ->
                onTaskStartDateClearClick(endTask, viewLayoutTaskDetail, taskPost)
            }
        }

        viewLayoutTaskDetail.llSelectFinishDateItem.run {
            setOnClickListener { customView ->
                onSelectEndDateClick(endTask, postViewItem, viewLayoutTaskDetail, customView)
            }
        }

        viewLayoutTaskDetail.llSelectedFinishDateClose.run {
            setOnClickListener { customView ->
                onTaskEndDateClearClick(endTask, viewLayoutTaskDetail, taskPost)
            }
        }

        viewLayoutTaskDetail.llSelectTaskProgressStatusItem.run {
            setOnClickListener { customView ->
                onTaskProgressClick(endTask, postViewItem, taskPost)
            }
        }

        viewLayoutTaskDetail.llSelectTaskPriorityItem.run {
            setOnClickListener { customView ->
                onTaskPriorityClick(endTask, postViewItem, taskPost)
            }
        }

        viewLayoutTaskDetail.clSection.run {
            setOnClickListener { customView ->
                onTaskSectionClick(endTask, postViewItem)
            }
        }

        viewLayoutTaskDetail.llSelectedSectionClose.run {
            setOnClickListener { customView ->
                onTaskSectionClearClick(endTask)
            }
        }
    }


    fun setExtraPostDetailView(extra: Extra_PostDetailView) {
        this.postDetailExtra = extra
    }


    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }


    @JvmName("setAddAttendListLauncherOf")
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


    @JvmName("setModifyStatusListenerOf")
    fun setModifyStatusListener(modifyStatusListener: ModifyStatusListener) {
        this.modifyStatusListener = modifyStatusListener
    }


    fun setOriginPostViewItem(item: PostViewItem?) {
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
            invokeClickListener(onClickListener, it)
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
            REMARK_CNT = count.toString()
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
                onPlaceLayoutClick(item)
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
                var colabo_SRNO = ""
                var colabo_COMMT_SRNO = ""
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
                            pixWidth = (pixWidth.toFloat() / height * width).toInt()
                        } else {
                            pixHeight = (pixWidth.toFloat() / width * height).toInt()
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

                        pixHeight = (pixWidth.toFloat() / width * height).toInt()
                    }
                    // Scale factors are target size over source size, so the matrix turns the
                    // source bitmap into pixWidth by pixHeight.
                    val pxWidth = pixWidth.toFloat() / width
                    val pxHeight = pixHeight.toFloat() / height
                    val matrix = Matrix()
                    matrix.postScale(
                        pxWidth,
                        pxHeight
                    )

                    val resize_bmap = Bitmap.createBitmap(
                        resource,
                        0,
                        0,
                        width,
                        height,
                        matrix,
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


    fun setVisibilityForModifyHistoryDetailView() {
        postViewBinding.layoutUserInfo.clUserInfoGroup.hide()    //유저정보, 서비스 아이콘 몇
        postViewBinding.layoutBottomGroup.clPostOptionButtonGroup.hide()  //좋아요, 좋아요 카운트
        postViewBinding.clPostOption.hide()   //게시물 옵션버튼
        postViewBinding.ivReplySeparator.hide()  //좋아요, 답글 구분선
        postViewBinding.llTitle.hide()  //답글 타이틀
        postViewBinding.ivScheduleSeparator.hide()   //일정 구분선
        // Disabled rather than hidden so the group notice still shows but cannot be tapped.
        postViewBinding.llGroupItem.isEnabled = false   //그룹 안내
    }


    fun setVisibilityGoogleMapLayout(visible: Int) {
        // The safe cast makes this a no-op when the first child is not a ScheduleLayout.
        if(postViewBinding.layoutSchedule.childCount >= 1) {
            val scheduleLayout = postViewBinding.layoutSchedule.getChildAt(0)
            (scheduleLayout as? ScheduleLayout)?.setVisibilityGoogleMapLayout(visible)
        }
    }


    @JvmName("setVoteClickListenerOf")
    fun setVoteClickListener(listener: VoteClickListener) {
        voteClickListener = listener
    }


    fun setVoteDate(date: String) {
        // Acts only when the vote container holds exactly one child; that child must be a
        // VoteFullLayout or the cast throws.
        if(postViewBinding.llVote.childCount == 1) {
            val voteLayout = postViewBinding.llVote.getChildAt(0)
            (voteLayout as VoteFullLayout).setVoteDate(date)
        }
    }


    fun setVoteImageUri(uri: String) {
        if(postViewBinding.llVote.childCount == 1) {
            val voteLayout = postViewBinding.llVote.getChildAt(0)
            (voteLayout as VoteFullLayout).setVoteImageUri(uri)
        }
    }


    fun showTaskPriority(priority: String) {
        // An unchanged priority is skipped, so no update is sent.
        if(this.taskPriority != priority) {
            String.format(context.getString(R.string.POSTDETAIL_A_052), context.getString(R.string.POSTDETAIL_A_056))

            setTaskPriorityAndApply(priority) //중요도 변경
        }
    }


    fun showTaskProgressPopupMenu(progress: String) {
        try {
            String.format(context.getString(R.string.POSTDETAIL_A_052), context.getString(R.string.POSTDETAIL_A_054))

            applyTaskProgress(progress) //진행률 변경
        } catch(e: Exception) {
            PrintLog.printException(e)
        }
    }


    fun showTaskSection(sectionSrno: String, sectionName: String) {
        colaboCommtSrNo = sectionSrno //섹션 변경

        getLayoutTaskDetailBinding()?.let { layoutTaskDetail ->
            if (sectionSrno.isNotNullOrEmpty() && sectionSrno != "0") {
                layoutTaskDetail.tvSectionName.text = sectionName
                layoutTaskDetail.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_555555))
                layoutTaskDetail.ivSelectSectionArrow.hide()
                layoutTaskDetail.llSelectedSectionClose.show()
            }else {
                layoutTaskDetail.tvSectionName.setText(R.string.GROUP_001)
                layoutTaskDetail.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_999999))
                layoutTaskDetail.ivSelectSectionArrow.show()
                layoutTaskDetail.llSelectedSectionClose.hide()
            }
        }

        // Every task record gets the new section, not only the first; this throws if postViewItem
        // is null.
        postViewItem!!.getTASK_REC().forEach {
            it.setSECTION_SRNO(sectionSrno)
            updateTaskStatus(it, TaskUpdateStatus.SECTION_SRNO, sectionSrno)
        }
    }


    fun showTaskStatus(status: String) {
        // Only the first task record's status is compared, and first() throws if the task list is
        // empty.
        val sttsRec = postViewItem?.getTASK_REC()?.first()?.getSTTS()
        if(status != sttsRec) {
            String.format(context.getString(R.string.POSTDETAIL_A_052), context.getString(R.string.POSTDETAIL_A_057))

            applyTaskStatus(status) //상태 변경
        }
    }


    @SuppressLint("CheckResult")
    fun loadThumbnailInto(imageView: ImageView, thumbnailUrl: String?, imageUrl: String?, cornerRadius: Int, centerCrop: Boolean) {
        // Any failure while building the request is swallowed and the image view is left as it
        // was.
        try {
            val requestBuilder = Glide.with(this)
                .asBitmap()
                .load(thumbnailUrl) //썸네일 이미지
                .apply(requestOptions)
                .error (R.drawable.fail_img)//썸네일 이미지 로드가 실패했을때

            // A radius of 0 skips rounding; with rounding, CenterCrop is always applied first so
            // corners are cut from the cropped image.
            if(cornerRadius != 0) {
                if(centerCrop) {
                    requestBuilder.transform(CenterCrop(), RoundedCorners(cornerRadius)).centerCrop()
                }else {
                    requestBuilder.transform(CenterCrop(), RoundedCorners(cornerRadius))
                }
            }else {
                if (centerCrop) {
                    requestBuilder.centerCrop()
                }
            }

            requestBuilder.into(imageView)
        }catch (_: Throwable) {

        }
    }


    /**
     * Returns true only when start is strictly later than end; equal times, unparsable input or
     * strings too short for substring all return false.
     */
    fun isStartAfterEnd (startDate: String, endDateTime: String) :Boolean {
        try {
            var startDate = startDate
            var endDateTime = endDateTime
            // Both values need time digits to compare to the minute; otherwise both are cut to the
            // date, e.g. "202401011230" becomes "20240101000000" if the other has only "20240102".
            if(startDate.length > 8 && endDateTime.length > 8) {
                // Seconds are zeroed, e.g. "20240101123045" becomes "20240101123000", so times
                // within the same minute count as equal.
                startDate = startDate.substring(0, 12) + "00"
                endDateTime = endDateTime.substring(0, 12) + "00"
            } else {
                startDate = startDate.substring(0, 8) + "000000"
                endDateTime = endDateTime.substring(0, 8) + "000000"
            }
            PrintLog.printSingleLog("jsh", "startDate >>> " + startDate)
            PrintLog.printSingleLog("jsh", "endDateTime >>> " + endDateTime)

            val startTime = SimpleDateFormat("yyyyMMddHHmmss").parse(startDate)!!.time.toLong()
            val endTime = SimpleDateFormat("yyyyMMddHHmmss").parse(endDateTime)!!.time.toLong()

            // 시작 일시가 종료 일시를 초과하는지 체크
            return startTime > endTime
        } catch(e: Exception) {
            PrintLog.printException(e)
        }

        return false
    }


    fun openCalendarEvent() {
        val repeatOptions = linkedMapOf(
            context.getString(R.string.CALENDAR_EVENT_007) to "N",
            context.getString(R.string.CALENDAR_EVENT_008) to "Y"
        )
        val items = repeatOptions.keys.toList()
        val writeCalendarEventIntent = Intent(context, WriteCalendarEventActivity::class.java).apply {
            putExtra("Extra.ColaboSrno", postViewItem?.getCOLABO_SRNO())            //colaboSrno 전달
            putExtra("IS_PROJECT_CALENDAR", true)      //프로젝트 캘린더 작성 하기 true로 설정
            putExtra("PostViewItem", postViewItem)                //item 전달
        }

        //반복 추가 일정을 수정하는지 체크
        val schdRecurrenceDataExist = postViewItem?.getSCHD_REC()?.firstOrNull()?.getRECURRENCE_DATA().orEmpty().isNotEmpty()
        // The repeat choice dialog appears only for an event with recurrence data opened from the
        // project calendar's repeat flow.
        if (schdRecurrenceDataExist && postDetailExtra?.Param?.getREPEAT_FROM_PROJECT_CALENDAR_YN() == "Y") {
            MaterialDialog.Builder(context)
                .items(items)
                .itemsCallback { _, _, which, _ ->
                    writeCalendarEventIntent.apply {
                        // The map keeps insertion order, so index 0 is the CALENDAR_EVENT_007
                        // option and maps to "N".
                        putExtra("EXTRA_RECURRENCE_UPDATE_YN" , if (which == 0) "N" else "Y")
                        putExtra("CALENDAR_PLUS_RECURRENCE_UPDATE_YN" , "N")
                    }
                    context.startActivity(writeCalendarEventIntent)
                }
                .show()
        } else {
            writeCalendarEventIntent.apply {
                // Without the dialog the whole series is updated and the mapped calendar record is
                // attached.
                putExtra("EXTRA_RECURRENCE_UPDATE_YN", "Y")
                putExtra("CALENDAR_PLUS_RECURRENCE_UPDATE_YN", "N")
                putExtra("Extra.Calendar.Rec", postViewItem!!.mapperPostViewItemToCalendarRec(postDetailExtra))
            }
            context.startActivity(writeCalendarEventIntent)
        }
    }


    fun updateBookmark(isBookmark: Boolean) {
        postViewBinding.layoutBottomGroup.tvBookmark.setBookmark(isBookmark)
        postViewBinding.layoutBottomGroup.ivBookmark.setBookmark(isBookmark)
    }


    fun updatePin(pinYn: Boolean, pinUseYn: Boolean) {
        postViewBinding.layoutUserInfo.apply {
            // pinYn picks the active or inactive icon, while pinUseYn alone decides whether the
            // icon is visible.
            val drawable = if (pinYn) {
                    ContextCompat.getDrawable(context, R.drawable.ic_pin_active_20)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_pin_inactive_20)
                }
            ivUpFix.setImageDrawable(drawable)
            ivUpFix.visibility = if (pinUseYn) View.VISIBLE else View.GONE
        }
    }


    fun updateRemarkCount(increase: Int) {
        try {
            postViewItem?.let {
                // The count is clamped at zero, e.g. a stored "1" with increase -3 gives -2, which
                // is shown as 0.
                val minOfRemarkCnt = 0
                val newCount = it.getREMARK_CNT().toIntOrZero() + increase
                setRemarkCount(if(newCount >= minOfRemarkCnt) newCount else minOfRemarkCnt)
            }
        } catch(e: Exception) {
            PrintLog.printException(e)
        }
    }


    fun bindPhotoList(
        imageList : ArrayList<PhotoFileItem>,
        photoItemList: ArrayList<ProjectFileData>,
    ) {
        try {
            // Inflated without attaching and then added by hand. Each call appends another photo
            // block to layoutPhotoList; earlier blocks are not removed. An empty imageList still
            // leaves an empty block added.
            val bind = CommPostViewLayoutPhotoListBinding.inflate(LayoutInflater.from(context), this, false)
            postViewBinding.layoutPhotoList.addView(bind.root)
            if(imageList.size > 0) {

                //초기화
                bind.llPhotoList.removeAllViews()
                bind.ll2photoList.removeAllViews()

                // 가로 스크롤 사진
                val lp = bind.scPhotoList.layoutParams as LinearLayout.LayoutParams
                val deviceWidth = resources.getDimension(R.dimen.dp_180)
                val heightImage = resources.getDimension(R.dimen.dp_130).toInt()
                var widthImage1 = resources.getDimension(R.dimen.dp_340)
                val widthSpace = resources.getDimension(R.dimen.dp_6).toInt()

                // The single-photo layout is used only on phones. Tablets always use the
                // horizontal scroll list, whatever the count.
                if(imageList.size == 1 && !Collabo.isTablet()) {

                    bind.scPhotoList.hide()

                    //이미지가 한개면
                    bind.flSinglePhoto.removeAllViews()
                    bind.flSinglePhoto.show()
                    bind.ll2photoList.hide()

                    val imageItem = imageList[0]
                    val photoItemLayout = LayoutInflater.from(context).inflate(R.layout.custom_image_item, null)
                    val ivImage = photoItemLayout.findViewById<ImageView>(R.id.iv_image)!!
                    // These tags carry the full list, the index (0) and the total count for the
                    // click listener.
                    ivImage.setTag(R.id.photo_item_list, photoItemList)
                    ivImage.setTag(R.id.photo_current_num, 0)
                    ivImage.setTag(R.id.photo_total_num, imageList.size)
                    ivImage.setTag(R.id.photo_stts, imageItem.stts)

                    ivImage.scaleType = ImageView.ScaleType.CENTER_CROP

                    // When the file-permission separation setting is non-blank,
                    // attachFileClickListener is used. It may be null, which leaves the image
                    // without a click action. Otherwise clickListener is used, and it must be
                    // assigned before this runs or the lateinit access throws.
                    ivImage.setOnClickListener(
                        if(funcDeployList?.getPROJECT_FILE_PERMISSION_SEPARATION().isNotNullOrBlank())
                            attachFileClickListener
                        else
                            clickListener
                    )
                    bind.flSinglePhoto.addView(photoItemLayout)
                    // The thumbnail load is posted, so it runs after the views added above are
                    // attached.
                    bind.flSinglePhoto.post {
                        loadSinglePhoto(imageItem, bind, ivImage)
                    }

                } else if(imageList.size == 2 && !Collabo.isTablet()) {
                    bind.scPhotoList.hide()
                    bind.flSinglePhoto.hide()
                    bind.ll2photoList.show()

                    lp.height = heightImage

                    bind.ll2photoList.post {
                        addPhotoListItems(imageList, photoItemList, bind, widthSpace)
                    }

                } else { //이미지가 여러개면
                    bind.scPhotoList.show()
                    bind.flSinglePhoto.hide()
                    bind.ll2photoList.hide()
                    lp.height = heightImage
                    bind.scPhotoList.layoutParams = lp

                    bind.scPhotoList.post {
                        addPhotoListImages(imageList, photoItemList, bind)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only logged. Views added before the failure stay in place.
            PrintLog.printException(e)
        }
    }


    /**
    * 게시글 편집 아이템 채우기.
     * @param postViewItem 게시글 아이템
    */
    fun fillPostEditItems(postViewItem: PostViewItem) {
        // The list is cleared before parsing. On empty CNTN or any exception it stays empty or
        // partly filled, and setEDITOR_REC is never reached.
        modifyPostEditItems.clear()
        try {
            val CNTN: String = postViewItem.getCNTN()
            if(TextUtils.isEmpty(CNTN))
                return
            val cntnObj = JSONObject(CNTN)
            val comps : JSONArray = cntnObj.getJSONArray("COMPS")
            val size = comps.length()
            for(i in 0 until size) {

                val postEditItem = ModifyPostEditItem()

                // A COMPS entry or COMP_DETAIL that is not a JSON object throws here. The outer
                // catch then ends the whole parse, not just this entry.
                val editJson: JSONObject = comps.get(i) as JSONObject
                val editType = editJson.get("COMP_TYPE").toString()
                val editDetailJson: JSONObject = editJson.get("COMP_DETAIL") as JSONObject

                // TEXT is handled here, not in the when below. A COMP_TYPE matching no branch is
                // still added with the type a fresh ModifyPostEditItem has.
                if(editType == "TEXT") {
                    postEditItem.type = ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE
                    //TABLE shape 존재시 안내 문구 처리
                    if(getJson(editDetailJson, "SHAPE") == "TABLE") {
                        postEditItem.content = getContext().getString(R.string.WPOST3_A_010)
                        postEditItem.shape = "TABLE"
                    } else {
                        postEditItem.content = getJson(editDetailJson, "CONTENTS")
                    }
                }

                when(editType) {
                    "MAP" -> {
                        postEditItem.type = ModifyPostEditItem.MAP_VIEW_TYPE
                        postEditItem.placeName = getJson(editDetailJson, "PLACE_TITLE")
                        postEditItem.placeAddress = getJson(editDetailJson, "PLACE")

                        if (!TextUtils.isEmpty(getJson(editDetailJson, "LOCATION"))) {
                            val locationStr = getJson(editDetailJson, "LOCATION")
                            // LOCATION is "latitude,longitude", e.g. "37.5,127.0" gives 37.5 and
                            // 127.0. Any other number of parts leaves the coordinates unset. A
                            // part that is not a number throws NumberFormatException and ends the
                            // parse.
                            val location = locationStr.split(",".toRegex()).toTypedArray()
                            if (location.size == 2) {
                                postEditItem.latitude = location[0].toDouble()
                                postEditItem.longitude = location[1].toDouble()
                            }
                        }
                    }

                    "FILE" -> {
                        postEditItem.type = ModifyPostEditItem.FILE_VIEW_TYPE

                        val attachFileItem = AttachFileItem().apply {
                            this.setFILE_NAME(getJson(editDetailJson, "FILE_NM"))
                            this.fileUrl   = getJson(editDetailJson, "FILE_DOWN_URL")
                            this.setATCH_URL(fileUrl)
                            this.setDRM_YN(getJson(editDetailJson, "DRM_YN"))
                            this.setDRM_MSG(getJson(editDetailJson, "DRM_MSG"))

                            this.setFILE_IDNT_ID(getJson(editDetailJson, "FILE_IDNT_ID"))
                            this.setRAND_KEY(getJson(editDetailJson, "RAND_KEY"))
                            this.setFILE_SIZE(getJson(editDetailJson, "FILE_SIZE"))
                            this.setATCH_SRNO(getJson(editDetailJson, "ATCH_SRNO"))
                            this.setUSE_INTT_ID(getJson(editDetailJson, "USE_INTT_ID"))
                            this.setRAND_KEY(getJson(editDetailJson, "RAND_KEY"))
                            this.extension    = getJson(editDetailJson, "EXTENSION")
                            this.setWECLOUD_YN(true)
                            this.setEXPRY_YN("N")
                            // Under these configurations, stts comes from the first ATTACH_REC
                            // entry with the same ATCH_URL. If none match, it is left unset.
                            if(Conf.IS_BGF || Conf.IS_PSNM){
                                for(item in postViewItem.getATTACH_REC()) {
                                    if(item.getATCH_URL() == this.getATCH_URL()){
                                        this.stts = item.stts
                                        break
                                    }
                                }
                            }
                        }

                        postEditItem.attachFileItem = attachFileItem
                    }

                    "LINK" -> {
                        postEditItem.type = ModifyPostEditItem.PREVIEW_LINK_TYPE
                        val linkPreviewData = LinkPreviewData()
                        linkPreviewData.previewType = getJson(editDetailJson, "PREVIEW_TYPE")
                        linkPreviewData.previewCntn = getJson(editDetailJson, "PREVIEW_CNTN")
                        linkPreviewData.previewVideo = getJson(editDetailJson, "PREVIEW_VIDEO")
                        linkPreviewData.previewImage = getJson(editDetailJson, "PREVIEW_IMG")
                        linkPreviewData.previewTitle = getJson(editDetailJson, "PREVIEW_TTL")
                        linkPreviewData.previewGubun = getJson(editDetailJson, "PREVIEW_GB")
                        linkPreviewData.previewLink = getJson(editDetailJson, "PREVIEW_LINK")
                        postEditItem.linkPreviewData = linkPreviewData
                    }

                    "IMAGE" -> {
                        postEditItem.type = ModifyPostEditItem.IMAGE_VIEW_TYPE
                        val photoFileItem = PhotoFileItem()
                        photoFileItem.orgFieName = getJson(editDetailJson, "FILE_NM")
                        photoFileItem.fileIdntId = getJson(editDetailJson, "FILE_IDNT_ID")
                        photoFileItem.fileSize = getJson(editDetailJson, "FILE_SIZE")
                        photoFileItem.attachSrno = getJson(editDetailJson, "ATCH_SRNO")
                        photoFileItem.thumbnailImageUrl = getJson(editDetailJson, "THUM_IMG_PATH")
                        // ATCH_URL is preferred. IMG_PATH is used only when ATCH_URL is null or
                        // empty.
                        var imageUrl = getJson(editDetailJson, "ATCH_URL")
                        if(imageUrl == null || imageUrl.isEmpty()) {
                            imageUrl = getJson(editDetailJson, "IMG_PATH")
                        }
                        photoFileItem.imageUrl = imageUrl
                        photoFileItem.expryYn = ""
                        photoFileItem.randKey = getJson(editDetailJson, "RAND_KEY")
                        photoFileItem.useInttId = getJson(editDetailJson, "USE_INTT_ID")

                        // Under these configurations, the first IMG_ATTACH_REC entry with the same
                        // URL supplies both stts and the thumbnail path. Its thumbnail path
                        // overrides THUM_IMG_PATH.
                        if(Conf.IS_BGF || Conf.IS_PSNM){
                            for(item in postViewItem.getIMG_ATTACH_REC()) {
                                if(item.getATCH_URL() == photoFileItem.imageUrl){
                                    photoFileItem.stts = item.getSTTS()
                                    photoFileItem.thumbnailImageUrl = item.getTHUM_IMG_PATH()
                                    break
                                }
                            }
                        }

                        postEditItem.photoFileItem = photoFileItem
                    }

                    "WEB_VIEW" -> {
                        postEditItem.type = ModifyPostEditItem.WEB_VIEW_TYPE
                        // CONTENTS holds Base64 text. Flag 0 is Base64.DEFAULT.
                        val bytes = Base64.decode(getJson(editDetailJson, "CONTENTS"), 0)
                        val charset = Charset.forName("UTF-8")
                        postEditItem.html = String(bytes, charset)
                    }
                }
                modifyPostEditItems.add(postEditItem)
            }
            val modifyPostEditItemsSize = modifyPostEditItems.size
            // A non-editable text item goes between any two neighbouring items that are both
            // non-text, so the editor always has a text slot between them. For example, [IMAGE,
            // FILE] becomes [IMAGE, DISABLED_TEXT, FILE]. After an insert at i, the next pass
            // compares the inserted text item, so that pair gets no second insert. The bound is
            // the size before any insert.
            for (i in 1 until modifyPostEditItemsSize) {
                val previousItem = modifyPostEditItems[i - 1]
                val currentItem = modifyPostEditItems[i]
                if(previousItem.type != ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE && previousItem.type != ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE
                    && currentItem.type != ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE && currentItem.type != ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE) {
                    val disabledTextItem = ModifyPostEditItem()
                    disabledTextItem.type = ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE
                    modifyPostEditItems.add(i, disabledTextItem)
                }
            }
            // A non-empty list always ends with a text item. If the last item is not text, a
            // non-editable one is appended, so [TEXT, IMAGE] becomes [TEXT, IMAGE, DISABLED_TEXT].
            if (modifyPostEditItems.size > 0) {
                if (modifyPostEditItems[modifyPostEditItems.size - 1].type != ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE &&
                    modifyPostEditItems[modifyPostEditItems.size - 1].type != ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE) {
                    val disabledTextItem = ModifyPostEditItem()
                    disabledTextItem.type = ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE
                    modifyPostEditItems.add(disabledTextItem)
                }
            }
            postViewItem.setEDITOR_REC(modifyPostEditItems)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }



    fun movePostDetailView(
        isShowKeyboard: Boolean,
        isShowProjectName: Boolean,
        isShowBottomReply: Boolean = false
    ) {
        // Empty strings stand for a missing project or post serial number.
        movePostDetailView(isShowKeyboard,isShowProjectName,isShowBottomReply,"","")
    }


    fun movePostDetailView(
        isShowKeyboard: Boolean,
        isShowProjectName: Boolean,
        isShowBottomReply: Boolean,
        colaboSrno: String
    ) {
        movePostDetailView(isShowKeyboard,isShowProjectName,isShowBottomReply,colaboSrno,"")
    }


    fun movePostDetailView(
        isShowKeyboard: Boolean,
        isShowProjectName: Boolean,
        isShowBottomReply: Boolean,
        colaboSrno: String,
        colaboCommtSrno: String
    ) {
        val postDetailExtra = Extra_PostDetailView().apply {
            Param.showProjectName = if (isShowProjectName) "Y" else "N"
            Param.collaboSrNo = colaboSrno
            Param.collaboPostSrno = colaboCommtSrno
            Param.showSoftkeyboardYN = if (isShowKeyboard) "Y" else "N"
            Param.stackFromBottom = isShowBottomReply
            // Throws NullPointerException unless postViewItem was assigned before this call.
            Param.setOFFICIAL_YN(postViewItem!!.OFFICIAL_YN)

            if(Conf.IS_KRX || Conf.IS_KSFC){
                // Only the first schedule record's first recurrence is read; if either list is
                // empty, the repeat params stay unset.
                val repeatData = postViewItem!!.SCHD_REC.firstOrNull()?.RECURRENCE_DATA?.firstOrNull()
                repeatData?.let { repeatData ->
                    Param.setREPEAT_ID(repeatData.REPEAT_ID)
                    Param.setREPEAT_DTTM(repeatData.REPEAT_DTTM)
                    Param.setREPEAT_START_DTTM(repeatData.REPEAT_START_DTTM)
                    Param.setREPEAT_END_DTTM(repeatData.REPEAT_END_DTTM)
                }

                // Qualified because the local val postDetailExtra shadows this property; only the
                // repeat-from-calendar flag is copied over from the held extra.
                this@PostViewLayout.postDetailExtra?.let{
                    Param.setREPEAT_FROM_PROJECT_CALENDAR_YN(it.Param.getREPEAT_FROM_PROJECT_CALENDAR_YN())
                }
            }
        }

        var intent = Intent()
        intent.putExtras(postDetailExtra.bundle)
        intent.putExtra("PostViewItem",postViewItem)
        // With no intentCallback set, the built intent is dropped without notice. The overload
        // taking a FragmentManager never assigns it, so an earlier listener, if any, stays in use.
        intentCallback?.invoke(intent)

     }


    fun displayPostView(
        item: PostViewItem,
        isShowProjectName: Boolean,
        dataProvider: SubTaskDataProvider,
        listener : (Intent) -> Unit
    ) {

        displayPostView(item,isShowProjectName,dataProvider,false,false,null,listener)
    }


    fun displayPostView(
        item: PostViewItem,
        isShowProjectName: Boolean,
        dataProvider: SubTaskDataProvider,
        isRefresh: Boolean,
        listener : (Intent) -> Unit
    ) {
        displayPostView(item,isShowProjectName,dataProvider,isRefresh,false,null,listener)
    }


    fun displayPostView(
        item: PostViewItem,
        isShowProjectName: Boolean,
        dataProvider: SubTaskDataProvider,
        isRefresh: Boolean,
        isFromMention: Boolean,
        listener : (Intent) -> Unit
    ) {
        displayPostView(item,isShowProjectName,dataProvider,isRefresh,isFromMention,null,listener)
    }


    fun displayPostView(
        item: PostViewItem,
        originItem: PostViewItem?,
        fm: FragmentManager?,
        dataProvider: SubTaskDataProvider,
        isRefresh: Boolean,
        isModifyHistory: Boolean,
        postViewLayoutCallback: PostViewLayoutCallback?
    ) {
        this.fragmentManager = fm
        this.subTaskDataProvider = dataProvider
        // With no originItem, the item itself serves as its own origin.
        displayInternal(item, originItem?:item, false, dataProvider, isRefresh, true, false, isModifyHistory, postViewLayoutCallback)
    }

    fun displayPostView(
        item: PostViewItem,
        isShowProjectName: Boolean,
        dataProvider: SubTaskDataProvider,
        isRefresh: Boolean,
        isFromMention: Boolean,
        postViewLayoutCallback: PostViewLayoutCallback?,
        listener : (Intent) -> Unit
    ) {
        intentCallback = listener
        this.subTaskDataProvider = dataProvider
        displayInternal(item, item,isShowProjectName, dataProvider, isRefresh, false, isFromMention, false, postViewLayoutCallback)
    }


    override fun onChangedSubTaskItem() {
    }

    companion object {
        /** The do-nothing action handed where a callback is required. */
        @JvmStatic
        fun defaultAction() {}

        /** The calendar icons of the task dates act as taps on their date rows. */
        @JvmStatic
        fun onDetailClick(view: View) {
            (view.parent as? View)?.performClick()
        }

        @JvmStatic
        fun onMoreClick(view: View) {
            (view.parent as? View)?.performClick()
        }

        /** A tap on the task detail opens the status choice, with the keyboard put away first. */
        @JvmStatic
        fun onTaskDetailAction(layout: PostViewLayout, binding: CommPostViewLayoutTaskDetailBinding, taskItem: TaskItem) {
            layout.subTaskEventListener?.onKeyboardHide()
            layout.writeTaskSettingListener?.onTaskStatus(taskItem.getSTTS())
        }

        /** Redraws the status after the task changed. */
        @JvmStatic
        fun onTaskDetailChanged(layout: PostViewLayout, binding: CommPostViewLayoutTaskDetailBinding, taskItem: TaskItem) {
            layout.setTaskStatus(binding, taskItem.STTS)
        }

        /** Draws the status and the workers of the task into the detail. */
        @JvmStatic
        fun bindTaskDetail(layout: PostViewLayout, binding: CommPostViewLayoutTaskDetailBinding, taskItem: TaskItem) {
            layout.setTaskStatus(binding, taskItem.STTS)
            layout.setAddTaskChargerList(binding, taskItem.WORKER_REC)
        }

        /** Text picked in the post body becomes the current selection. */
        @JvmStatic
        fun onTextSelected(layout: PostViewLayout, text: String) {
            layout.currentText = text
        }

        /** Confirmed text is kept and copied to the clipboard. */
        @JvmStatic
        fun onTextConfirmed(layout: PostViewLayout, text: String) {
            layout.currentText = text
            onTextAction(layout, text)
        }

        /** Copies the text to the clipboard. */
        @JvmStatic
        fun onTextAction(layout: PostViewLayout, text: String) {
            layout.clipboardManager.setPrimaryClip(android.content.ClipData.newPlainText("post", text))
        }

        @JvmStatic
        @SuppressLint("NotifyDataSetChanged")
        fun clearSection(
            layout: PostViewLayout,
            binding: CommPostViewLayoutTaskDetailBinding,
            item: TaskItem
        ) {
            // Returns the task detail to the charger selection state. Sub-tasks are dropped from
            // the item, and the completion rate is reset to 0 in both the progress bar and its
            // label.
            binding.scTagList.visibility = View.GONE
            binding.tvClearSection.visibility = View.GONE
            binding.llTaskChargerLayout.visibility = View.VISIBLE
            binding.llCancelTaskChargerLayout.visibility = View.GONE
            binding.llTaskChargerView.visibility = View.VISIBLE
            item.SUBTASKREC.clear()
            binding.llCompletionRateSettingLayout.visibility = View.GONE

            layout.clearTaskChargerView(binding)
            addTaskChargers(layout, binding, layout.workersToParticipants(item.TASK_CHARGE_REC))
            binding.scCompletionRateSettingProgress.progress = 0
            binding.scCompletionRateSetting.text = layout.context.getString(R.string.POSTDETAIL_A_COMP_RATE_SET) + "0" + layout.context.getString(R.string.POSTDETAIL_A_PERCENT)

            // The layout is then no longer treated as initialized.
            layout.initialized = false
        }


        /** 댓글 내용 줄 수와 표 여부에 따라 더보기/표 표시 */
        @JvmStatic
        fun bindReplyMoreView(binding: CommPostViewLayoutBinding, item: PostViewItem, type: String?) {
            // The reply view is given the full OUT_CNTN only to measure its line count, then its
            // previous text is restored, so the displayed text never changes here. A TABLE type
            // always shows the more view, even when the text is four lines or fewer.
            val text = binding.tvReply.text
            binding.tvReply.text = item.OUT_CNTN
            binding.tvMoreView.visibility =
                if ((binding.tvReply.lineCount > 4 && item.isMoreView) || type == "TABLE") View.VISIBLE else View.GONE
            binding.tvReply.text = text
            binding.tvIsTable.visibility = if (type != "TABLE") View.GONE else View.VISIBLE
        }


        @JvmStatic
        fun openPostDetail(layout: PostViewLayout, moveOption: Boolean, view: View) {
            // Same as openPostDetailWithFlag except that its third argument is left at the
            // default.
            layout.movePostDetailView(false, moveOption)
        }


        /** 제스처가 처리한 터치는 에디터에 전달하지 않음 */
        @JvmStatic
        fun onEditorTouch(binding: CommPostViewLayoutEditorBinding, layout: PostViewLayout, view: View, event: MotionEvent): Boolean {
            // Editor touch stays enabled only if it was already enabled and the gesture detector
            // did not consume this event. Once disabled, nothing here turns it back on.
            binding.wvEditor.setIsTouchEnable(!layout.mGestureDetector.onTouchEvent(event) && binding.wvEditor.getIsTouchEnable())
            // Touch is always disabled again at the end of each gesture.
            if (event.action == MotionEvent.ACTION_UP) {
                binding.wvEditor.setIsTouchEnable(false)
            }
            // Returning false leaves the event unconsumed, so it still reaches the view.
            return false
        }


        @JvmStatic
        fun onToDoMoreViewClick(layout: PostViewLayout, toDoLayout: ToDoLayout, item: PostViewItem, view: View) {
            // The layout is marked not initialized before the to-do list is rebound with all items
            // and the more view hidden.
            layout.initialized = false
            toDoLayout.hideMoreView()
            toDoLayout.setToDoItemDatas(item.TODO_REC, item.COLABO_SRNO, item.COLABO_COMMT_SRNO, layout.postViewItem)
        }


        @JvmStatic
        fun invokeClickListener(onClickListener: () -> Unit, view: View) {
            onClickListener.invoke()
        }


        /** 항목 선택 상태에 따라 배경 변경 */
        @JvmStatic
        fun onItemSelectedChanged(layout: PostViewLayout, holder: RecyclerView.ViewHolder, actionState: Int) {
            // With ItemTouchHelper states, 0 is idle and 2 is drag. Idle restores the selector
            // drawable, drag shows the pressed colour, and swipe (1) leaves the background
            // unchanged.
            if (actionState != 0) {
                if (actionState == 2) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(layout.mContext, R.color.white_pressed))
                }
            } else {
                ViewCompat.setBackground(holder.itemView, ContextCompat.getDrawable(layout.mContext, R.drawable.select_white))
            }
        }


        @JvmStatic
        fun notifyTranslate(callback: PostViewLayoutCallback?, state: GoogleTranslatePostState) {
            callback?.translate(state)
        }


        /** 회의 참여 */
        @JvmStatic
        fun joinVideoMeeting(item: PostViewItem, layout: PostViewLayout, dialog: MaterialDialog, action: DialogAction){
            try {
                when {
                    // When KTBizMeet is enabled, this branch wins and no token request is queued.
                    Conf.isEnableKTBizMeet() -> {
                        layout.requestDeletePost()
                    }
                    else -> {
                        // A token request is attached only when the first schedule has a VC_SRNO
                        // that is neither empty nor "0" and the VIDEO_CONFERENCE deploy entry is
                        // not empty. Every other case falls back to requestDeletePost with
                        // defaults.
                        if(item.SCHD_REC.isNotNullOrEmpty() && !TextUtils.isEmpty(item.SCHD_REC.first().VC_SRNO) && "0" != item.SCHD_REC.first().VC_SRNO){
                            if (layout.funcDeployList?.VIDEO_CONFERENCE.isNotNullOrEmpty()) {
                                val videoMeet = VideoMeet.of(item.SCHD_REC.first().VIDEO_ORG)
                                val vcSrno = item.SCHD_REC.first().VC_SRNO
                                val onPositiveClick = { requestVideoToken(videoMeet, layout, vcSrno) }
                                // Every meeting type passes the same token request as the
                                // positive-click callback, and the meeting type selects the
                                // request inside requestVideoToken.
                                when (videoMeet) {
                                    VideoMeet.ZOOM_JWT -> {
                                        layout.requestDeletePost(onPositiveClick, videoMeet, vcSrno)
                                    }
                                    VideoMeet.TEAMS_JWT -> {
                                        layout.requestDeletePost(onPositiveClick, videoMeet, vcSrno)
                                    }
                                    VideoMeet.WEBEX_JWT -> {
                                        layout.requestDeletePost(onPositiveClick, videoMeet, vcSrno)
                                    }
                                    else -> {
                                        layout.requestDeletePost(onPositiveClick, videoMeet, vcSrno)
                                    }
                                }
                            } else {
                                layout.requestDeletePost()
                            }
                        }else{
                            layout.requestDeletePost()
                        }
                    }
                }
            } catch (e: Exception){
                // Any exception, including one from VideoMeet.of or the deploy list, is logged and
                // not rethrown, so the dialog action just ends.
                PrintLog.printException(e)
            }
        }


        @JvmStatic
        fun showPoscoToast(layout: PostViewLayout, view: View) {
            // Shows the same message as the COLABO_GB "12" case in openReadList.
            UIUtils.CollaboToast.makeText(layout.mContext, R.string.POSTDETAIL_A_POSCO_001, Toast.LENGTH_SHORT).show()
        }


        @JvmStatic
        fun requestVideoToken(videoMeet: VideoMeet, layout: PostViewLayout, vcSrno: String?){
            when(videoMeet){
                // NONE is sent as a Zoom token request. Meeting types not listed here send
                // nothing.
                VideoMeet.NONE, VideoMeet.ZOOM, VideoMeet.ZOOM_JWT -> {
                    val req = TX_COLABO_ZOOM_TOKEN_D001_REQ(layout.mContext, "COLABO_ZOOM_TOKEN_D001")
                    req.setUSER_ID(BizPref.Config.getUserId(layout.mContext))
                    req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(layout.mContext))
                    req.setVC_SRNO(vcSrno)

                    // mContext must be a BaseActivity, or this cast throws ClassCastException.
                    ComTran(layout.mContext as BaseActivity, ZoomTokenDeleteCallback())
                        .msgTrSend("COLABO_ZOOM_TOKEN_D001", req.getSendMessage())
                }
                VideoMeet.TEAMS, VideoMeet.TEAMS_JWT -> {
                    val req = TX_COLABO_MSTEAMS_TOKEN_D001_REQ(layout.mContext, "COLABO_MSTEAMS_TOKEN_D001")
                    req.setUSER_ID(BizPref.Config.getUserId(layout.mContext))
                    req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(layout.mContext))
                    req.setVC_SRNO(vcSrno)

                    ComTran(layout.mContext as BaseActivity, TeamsTokenDeleteCallback())
                        .msgTrSend("COLABO_MSTEAMS_TOKEN_D001", req.getSendMessage())
                }
                VideoMeet.WEBEX,  VideoMeet.WEBEX_JWT -> {
                    val req = TX_COLABO_WEBEX_TOKEN_D001_REQ(layout.mContext, "COLABO_WEBEX_TOKEN_D001")
                    req.setUSER_ID(BizPref.Config.getUserId(layout.mContext))
                    req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(layout.mContext))
                    req.setVC_SRNO(vcSrno)

                    ComTran(layout.mContext as BaseActivity, WebexTokenDeleteCallback())
                        .msgTrSend("COLABO_WEBEX_TOKEN_D001", req.getSendMessage())
                }
                else -> {}
            }
        }


        @JvmStatic
        fun openPostDetailWithFlag(layout: PostViewLayout, moveOption: Boolean, view: View) {
            layout.movePostDetailView(false, moveOption, true)
        }


        /** 감정표현 목록 화면 이동 */
        @JvmStatic
        fun openEmotionList(layout: PostViewLayout, item: PostViewItem, view: View) {
            val extra = Extra_PostDetailView()
            extra.Param.setCollaboSrNo(item.COLABO_SRNO)
            extra.Param.setCollaboPostSrno(item.COLABO_COMMT_SRNO)
            extra.Param.setCollaboRemarkSrno("")
            if (Conf.IS_KRX || Conf.IS_KSFC) {
                // postViewItem must already be set when IS_KRX or IS_KSFC is on, or this throws.
                // Only the first schedule's first recurrence is copied, and with no recurrence the
                // repeat fields stay unset.
                val schedule: ScheduleData? = layout.postViewItem!!.SCHD_REC.firstOrNull()
                val recurrence: RecurrenceData? = schedule?.RECURRENCE_DATA?.firstOrNull()
                if (recurrence != null) {
                    extra.Param.setREPEAT_ID(recurrence.REPEAT_ID)
                    extra.Param.setREPEAT_DTTM(recurrence.REPEAT_DTTM)
                    extra.Param.setREPEAT_START_DTTM(recurrence.REPEAT_START_DTTM)
                    extra.Param.setREPEAT_END_DTTM(recurrence.REPEAT_END_DTTM)
                }
            }
            val intent = Intent(layout.mContext, ContentEmtListActivity::class.java)
            intent.putExtras(extra.bundle)
            layout.mContext.startActivity(intent)
        }


        @JvmStatic
        fun addTaskChargers(layout: PostViewLayout, binding: CommPostViewLayoutTaskDetailBinding, addList: ArrayList<Participant>) {
            // This is the measured width, which is 0 if the layout has not been laid out yet.
            layout.addTaskChargerItems(binding, addList, binding.llAddTaskChargerLayout.width)
        }


        /** 읽음 목록 이동, 익명 포스트/투표는 안내 메시지 표시 */
        @JvmStatic
        fun openReadList(item: PostViewItem, layout: PostViewLayout, view: View) {
            val context = layout.mContext
            // Anonymous posts never open the read list. Only the toast text varies with COLABO_GB
            // and the Posco flags.
            if (item.isAnonymous) {
                if (item.COLABO_GB == "10") {
                    UIUtils.CollaboToast.makeText(
                        context,
                        String.format(context.getString(R.string.POSTDETAIL_A_145), context.getString(R.string.POSTDETAIL_A_DGBCAP_001)),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (item.COLABO_GB == "12") {
                    UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_POSCO_001), Toast.LENGTH_SHORT).show()
                } else if (!item.isAnonymousPosco && !item.isOpinionPosco) {
                    UIUtils.CollaboToast.makeText(
                        context,
                        String.format(context.getString(R.string.POSTDETAIL_A_145), context.getString(R.string.POSTDETAIL_A_SOIL_001)),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_POSCO_001), Toast.LENGTH_SHORT).show()
                }
            } else {
                val voteRec: ResponseVoteRec? = item.VOTE_REC.firstOrNull()
                // Only the first vote is checked. An anonymous vote blocks the read list the same
                // way an anonymous post does.
                if (voteRec?.ANONYMOUS_YN == "Y") {
                    UIUtils.CollaboToast.makeText(context, context.getString(R.string.VOTE_040), Toast.LENGTH_SHORT).show()
                } else {
                    val extra = Extra_ContentRead(context)
                    extra.Param.setUserId(BizPref.Config.getUserId(context))
                    extra.Param.setColaboSrno(item.COLABO_SRNO)
                    extra.Param.setColaboCommtSrno(item.COLABO_COMMT_SRNO)
                    extra.Param.setColaboTtl(item.COLABO_TTL)
                    val intent = Intent()
                    intent.putExtras(extra.bundle)
                    // The read list is not started from this layout. The intent is posted on the
                    // event bus for another receiver to open.
                    MainRxEventBus.sendMoveContentReadListEvent(intent)
                }
            }
        }


        @JvmStatic
        fun showWriterNameCard(layout: PostViewLayout, item: PostViewItem, view: View) {
            ParticipantsNameCardPopup.showNameCardPopup(layout.mContext as Activity, item.RGSR_ID)
        }

        @JvmField
        var subTaskListAdapter: SubTaskListAdapter? = null


        /**
         * Being in the companion, this builder takes the layout as a parameter and still reaches
         * its private members. The returned listener reads `scheduleMutable.element` at click
         * time, so the caller can change it after the dialog is built.
         */
        private fun getMenuItemClickListener(
            menuItems: Array<CharSequence>,
            items: ArrayList<*>,
            item: PostViewItem,
            layout: PostViewLayout,
            scheduleMutable: Ref.BooleanRef,
            skipScheduleCheck: Boolean
        ): DialogInterface.OnClickListener {
            return DialogInterface.OnClickListener { _, which ->
                val which = (items[menuItems.size + which - menuItems.size] as Number).toInt()

                // Dispatch is on the resource id, not the label text, so two rows carrying the
                // same id run the same branch.
                when (which) {
                    R.string.POSTDETAIL_A_021 -> { //수정(게시물) : Post Edit
                        // This checks the `item` argument, while several later branches check
                        // `layout.postItem`; a null postItem makes `"N" == ...` false there, so
                        // the action proceeds.
                        if ("N" == item.POST_MOD_DEL_AUTH_YN) {
                            ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_129, layout.viewContext, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }

                        /* 수정 히스토리 보기 */
                        if (layout.funcDeployList?.POST_EDIT_HISTORY.isNotNullOrBlank() && layout::modifyStatusListener.isInitialized) {
                            val request = RequestCommtR003(
                                BizPref.Config.getUserId(layout.viewContext),
                                BizPref.Config.getRGSN_DTTM(layout.viewContext),
                                item.COLABO_SRNO,
                                item.COLABO_COMMT_SRNO,
                                "N",
                                "Y"
                            )

                            layout.modifyStatusListener.fetchModifyStatus(request) { modifyList ->
                                // Edited only while nobody else is editing the post.
                                if ((modifyList.edtrCnt.toIntOrNull() ?: 0) == 0) {
                                    layout.editPost()
                                }
                            }
                        } else {
                            layout.editPost()
                        }
                    }
                    R.string.POSTDETAIL_A_025 -> {
                        if ("N" == layout.postItem?.POST_MOD_DEL_AUTH_YN) {
                            ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_129, layout.viewContext, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }

                        layout.writeTodo()
                    }
                    R.string.POSTDETAIL_A_027 -> {
                        if ("N" == layout.postItem?.POST_MOD_DEL_AUTH_YN) {
                            ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_129, layout.viewContext, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }

                        layout.writeSchedule()
                    }
                    R.string.VOTE_001 -> {
                        layout.postItem?.let {
                            // Only the first vote counts. An ended vote is reported before
                            // ownership is checked, so its creator also gets the ended message.
                            it.VOTE_REC?.firstOrNull()?.let { vote ->
                                if (PostVoteItem.isVoteEnd(vote.DEADLINE, vote.FORCED_END_YN)) {
                                    ToastUtil.showToast(layout.viewContext, R.string.VOTE_042, layout.viewContext, Toast.LENGTH_SHORT)
                                } else if(vote.creator != BizPref.Config.getUserId(layout.context)){
                                    ToastUtil.showToast(layout.viewContext, R.string.VOTE_060, layout.viewContext, Toast.LENGTH_SHORT)
                                } else {
                                    layout.writeVote()
                                }
                            }
                        }
                    }
                    R.string.POSTDETAIL_A_022, R.string.POSTDETAIL_A_014,
                    R.string.POSTDETAIL_A_026,R.string.POSTDETAIL_A_028,
                    R.string.VOTE_002-> {
                        if ("N" == item.POST_MOD_DEL_AUTH_YN) {
                            ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_130, layout.viewContext, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }

                        // On KRX or KSFC builds, only POSTDETAIL_A_028 is diverted to the
                        // restricted handler. The other ids in this group still open the repeat
                        // dialog.
                        if ((Conf.IS_KRX
                                    || Conf.IS_KSFC) && R.string.POSTDETAIL_A_028 == which) {
                            layout.handleRestrictedShare()
                            return@OnClickListener
                        }

                        layout.showCalendarRepeatDialog()
                    }
                    R.string.POSTDETAIL_A_023, R.string.POSTDETAIL_A_015,
                    R.string.POSTDETAIL_A_108, R.string.POSTDETAIL_A_106,
                    R.string.VOTE_003-> {
                        layout.sharePost(which)
                    }
                    R.string.POSTDETAIL_A_013 -> {
                        layout.postItem?.let { postItem ->
                            if ("N" == postItem.POST_MOD_DEL_AUTH_YN) {
                                ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_129, layout.viewContext, Toast.LENGTH_SHORT)
                                return@OnClickListener
                            }

                            if (layout.funcDeployList?.POST_EDIT_HISTORY?.isNotEmpty() == true && layout::modifyStatusListener.isInitialized) {
                                val request = RequestCommtR003(
                                    BizPref.Config.getUserId(layout.viewContext),
                                    BizPref.Config.getRGSN_DTTM(layout.viewContext),
                                    postItem.COLABO_SRNO,
                                    postItem.COLABO_COMMT_SRNO,
                                    "N",
                                    "Y"
                                )

                                layout.modifyStatusListener.fetchModifyStatus(request) { modifyList ->
                                    // Edited only while nobody else is editing the task.
                                    if ((modifyList.edtrCnt.toIntOrNull() ?: 0) == 0) {
                                        layout.writeTask()
                                    }
                                }
                            } else {
                                layout.writeTask()
                            }
                        }
                    }
                    R.string.POSTDETAIL_A_016 -> {
                        // A null postItem gives `null == false`, which is false, so the editor-3
                        // writer is used.
                        if (layout.postItem?.isEditor3() == false) {
                            layout.writePost(true)
                        } else {
                            layout.writeEditor3Post(true)
                        }
                    }
                    R.string.POSTDETAIL_A_017 -> {
                        layout.writeTodo(true)
                    }
                    R.string.POSTDETAIL_A_018 -> {
                        item.let { postViewItem ->
                            //화상회의 중인지 확인하여 제한
                            if(postViewItem.SCHD_REC.first().VC_SRNO.isNotEmpty() && "0" != postViewItem.SCHD_REC.first().VC_SRNO) {
                                layout.funcDeployList?.let {
                                    if(it.VIDEO_CONFERENCE.isNotNullOrEmpty()){
                                        UIUtils.CollaboToast.makeText(layout.viewContext, R.string.TOAST_A_008, Toast.LENGTH_SHORT).show()
                                        return@OnClickListener
                                    }
                                }
                            }
                        }

                        layout.writeSchedule(true)
                    }
                    R.string.POSTDETAIL_A_019 -> {
                        layout.writeTask(true)
                    }
                    R.string.VOTE_005 -> {
                        layout.writeVote(true)
                    }
                    R.string.POSTDETAIL_A_161 -> {
                        layout.postItem?.let { postItem ->
                            if("Y" == postItem.TODO_YN) {
                                layout.writeTodo(true)
                            } else {
                                if (postItem.SCHD_REC.isNotNullOrEmpty()) {   //일정이 있을때
                                    //화상회의 중인지 확인하여 제한
                                    if (postItem.SCHD_REC.first().VC_SRNO.isNotEmpty() && "0" != postItem.SCHD_REC.first().VC_SRNO) {
                                        layout.funcDeployList?.let {
                                            if (it.VIDEO_CONFERENCE.isNotNullOrEmpty()) {
                                                UIUtils.CollaboToast.makeText(
                                                    layout.viewContext,
                                                    R.string.TOAST_A_008,
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                return@OnClickListener
                                            }
                                        }
                                    }
                                    layout.writeSchedule(true)
                                } else if (postItem.TASK_REC.isNotNullOrEmpty()) {    //업무가 있을때
                                    layout.writeTask(true)
                                } else if (postItem.VOTE_REC.isNotNullOrEmpty()) { //투표가 있을때
                                    layout.writeVote(true)
                                } else { //일정, 업무, 투표가 없는 경우

                                    if (!postItem.isEditor3()) {
                                        layout.writePost(true)
                                    } else {
                                        layout.writeEditor3Post(true)
                                    }
                                }
                            }
                        }
                    }
                    R.string.REMINDER_A_013 -> {
                        layout.openReminder(false)
                    }
                    R.string.REMINDER_A_014 -> {
                        layout.openReminder(true)
                    }
                    R.string.POSTDETAIL_A_126 -> {
                        var historyType = "2" //포스트
                        layout.postItem?.let { postItem ->
                            if("Y" == postItem.TODO_YN) {
                                historyType = "5" //리마인더
                            } else {
                                //type은 포스트는 2, 일정은 4, 업무는 3, flow는 1
                                if (postItem.SCHD_REC.isNotEmpty()) {
                                    historyType = "4" //일정
                                } else if (postItem.TASK_REC.isNotEmpty()) {
                                    historyType = "3" //업무
                                } else if("0" == postItem.SCRN_NO) {
                                    historyType = "1" //flow
                                }
                            }

                            layout.sendEmail(historyType, postItem.COLABO_SRNO, postItem.COLABO_COMMT_SRNO)
                        }
                    }
                    R.string.POSTDETAIL_A_137 -> { //링크 복사하기
                        // A null CONNECT_URL copies an empty string, and the copied toast is still
                        // shown.
                        layout.clipboardManager.setPrimaryClip(ClipData.newPlainText("flow clip label", layout.postItem?.CONNECT_URL ?: ""))
                        ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_075, layout.viewContext, Toast.LENGTH_SHORT)
                    }
                    R.string.CHAT_A_125 -> {
                        layout.openByTemplateType()
                    }
                    R.string.GOOGLE_CALENDAR_A_001 -> { // 구글 캘린더 반영하기
                        // This branch reads `postViewItem`, not `postItem`. Only the first task is
                        // used, and it must have a non-blank END_DT.
                        layout.postViewItem?.let { postViewItem ->
                            postViewItem.TASK_REC?.firstOrNull()?.let { taskItem ->
                                if (taskItem.END_DT == null || taskItem.END_DT.isBlank()) {
                                    UIUtils.CollaboToast.makeText(layout.viewContext, R.string.GOOGLE_CALENDAR_A_002, Toast.LENGTH_SHORT).show()
                                } else {
                                    val colaboSrno = layout.postViewItem?.COLABO_SRNO
                                    val colaboCommtSrno = layout.postViewItem?.COLABO_COMMT_SRNO

                                    // Missing ids or a null callback end the action without any
                                    // message.
                                    if (colaboSrno == null || colaboCommtSrno == null) {
                                        return@OnClickListener
                                    }
                                    layout.callback?.applyGoogleCalendar(colaboSrno, colaboCommtSrno)
                                }
                            }
                        }
                    }
                    R.string.POSTDETAIL_A_GKT_001 -> { // 신고하기
                        layout.reportContent()
                    }
                    R.string.POSTDETAIL_A_GKT_002 -> { //차단하기
                        layout.toggleBlockUser()
                    }
                    R.string.POSTDETAIL_A_GKT_003 -> { // 차단 해제하기
                        layout.toggleBlockUser()
                    }
                    R.string.MODIFY_HISTORY_A_POSCO_005 -> {
                        layout.requestModifyHistory()
                    }
                    R.string.ROUTINE_A_005 -> { //루틴 신청
                        layout.postItem?.let {
                            // Guests, and any plan other than BUSINESS_PLUS, are sent to the
                            // upgrade screen instead of the routine flow.
                            if (ServiceUtil.isUserGuest(layout.viewContext) || ServiceUtil.getPlanType(BizPref.Config.getPLAN_ID(layout.viewContext)) != CloudPlanType.BUSINESS_PLUS) { //유료 사용자 확인: 플랜 타입
                                layout.viewContext.startActivity(Intent(layout.viewContext, UpgradeActivity::class.java).apply {
                                    putExtra("UPGRADE_CATEGORY", UpgradeCategory.APPLY_ROUTINE)
                                })
                            } else { // 루틴 신청 진행
                                //화상회의 중인지 확인하여 제한
                                if (scheduleMutable.element && !skipScheduleCheck) {
                                    if (it.SCHD_REC?.firstOrNull()?.VC_SRNO.isNotNullOrBlank() && "0" != it.SCHD_REC?.firstOrNull()?.VC_SRNO) {
                                        layout.funcDeployList?.let { data ->
                                            if (data.VIDEO_CONFERENCE.isNotNullOrBlank()) {
                                                UIUtils.CollaboToast.makeText(layout.viewContext, R.string.TOAST_A_019, Toast.LENGTH_SHORT).show()
                                                return@OnClickListener
                                            }
                                        }
                                    }
                                }

                                // The legacy-post and vote checks run before TMPL_TYPE or any
                                // content is touched, so a rejected request leaves the item as it
                                // was.
                                if(it.isLegacyPost()) {
                                    MaterialDialog.Builder(layout.viewContext)
                                        .content(layout.viewContext.getString(R.string.ROUTINE_A_154))
                                        .positiveText(R.string.HOME_A_089)
                                        .show()
                                    return@OnClickListener
                                }

                                //투표 포함 여부 체크
                                if(it.VOTE_REC.isNotNullOrEmpty()){
                                    DialogUtil.showContentDialog(MaterialDialog.Builder(layout.viewContext), R.string.ROUTINE_A_092, R.string.HOME_A_089)
                                    return@OnClickListener
                                }

                                // 화면 이동 후 복원할 원본 데이터
                                val html = it.HTML_CNTN
                                val cntn = it.CNTN
                                val attachRec = it.ATTACH_REC   //첨부파일 데이터
                                val imgAttachRec = it.IMG_ATTACH_REC    //이미지 첨부파일 데이터

                                if("Y" == it.TODO_YN) {
                                    // Unlike the content fields, this change is not restored
                                    // below, so the item keeps TMPL_TYPE "2" after the routine
                                    // screen starts.
                                    it.TMPL_TYPE = "2"//리마인더일 경우 루틴서식을 포스트로 인식한다.
                                }

                                if(it.isEditor3()) {

                                    // Editor-3 posts need the mobile-writing flag and a file
                                    // access flag other than "N" before their content is saved.
                                    if(layout.funcDeployList?.EDITOR3_MOBILE_WRITING.isNullOrBlank()) {
                                        ToastUtil.showToast(layout.viewContext, R.string.WPOST3_A_012, layout.viewContext, Toast.LENGTH_LONG)
                                        return@OnClickListener
                                    } else if ("N" == it.FILE_ACCESS_PERMISSION_YN) {
                                        ToastUtil.showToast(layout.viewContext, R.string.WPOST3_A_015, layout.viewContext, Toast.LENGTH_SHORT)
                                        return@OnClickListener
                                    }

                                    layout.cachePostContent(PostCallType.ROUTINE)
                                }

                                layout.viewContext.startActivity(Intent(layout.viewContext, WriteRoutineSettingActivity::class.java).apply {
                                    putExtra("POST_VIEW_ITEM", it)
                                    putExtra("mModifyPostEditItemList", layout.modifyPostEditItems)
                                })

                                // Restoring happens only for editor-3 posts with
                                // EDITOR_LOCAL_CACHING_AOS set. A null captured value comes back
                                // as "" or an empty list, not null.
                                if(it.isEditor3()) {
                                    // 로컬 캐싱 사용 시 원본 데이터 복원
                                    if (layout.funcDeployList?.EDITOR_LOCAL_CACHING_AOS.isNotNullOrEmpty()) {
                                        it.HTML_CNTN = html ?: ""
                                        it.CNTN = cntn ?: ""
                                        it.ATTACH_REC = attachRec ?: ArrayList()
                                        it.IMG_ATTACH_REC = imgAttachRec ?: ArrayList()
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        @BindingAdapter(value = ["postItem"])
        @JvmStatic
        fun setPostItem(layout: PostViewLayout, item: PostViewItem?) {
            // The item is only stored here. toggleBlockUser and showConfirmDialog do nothing while
            // it is null.
            layout.postItem = item
        }


        @BindingAdapter(value = ["postViewItem", "role"])
        @JvmStatic
        fun setVideoVisibility(
            imgVideo: ImageView,
            dataMap: Map<String, Any>?,
            role: String?
        ) {
            // Only the "callback" role changes visibility. Any other role, or a map without
            // "postViewItem", leaves the icon as it is.
            dataMap?.get("postViewItem")?.let { item ->
                imgVideo.apply {
                    when (role) {
                        "callback" ->
                            when ((item as PostViewItem).getSkedInfo()?.VDO_CNFR_STRT_DTTM?.isNullOrEmpty()) {
                                // The icon is hidden only when the start time is an empty string.
                                // A missing sked info or a null start time makes the expression
                                // null, which falls to else and shows the icon.
                                true -> hide(goneState = false)
                                else -> show()
                            }
                    }
                }
            }
        }


        @BindingAdapter(value = ["subTaskAdapter"])
        @JvmStatic
        fun setSubTaskAdapter(layout: PostViewLayout, adapter: SubTaskListAdapter?) {
            layout.postViewBinding.rvAutoProject.adapter = adapter
        }


        @BindingAdapter(value = ["postLocationListener"])
        @JvmStatic
        fun setPostLocationListener(layout: PostViewLayout, listener: PostLocationListener?) {
            layout.postLocationListener = listener
        }

        /**
         * These are static, so every PostViewLayout instance shares them. They hold the sub-task
         * list being edited while the worker picker is open.
         */
        @JvmField
        var pendingSubTaskDataProvider : SubTaskDataProvider?= null

        @JvmField
        var pendingSubTaskAdapter : SubTaskListAdapter ?= null

        private const val FRAGMENT_RESULT_WRITE_TASK = "FRAGMENT_RESULT_WRITE_TASK"

    }
}

internal class ZoomTokenDeleteCallback : CustomCallback {
    override fun onSuccess(`object`: Any) {
        super.onSuccess(`object`)
        var json: JSONObject? = null
        try {
            // Only JSONException is caught. A response that is not a JSONObject throws
            // ClassCastException, and a missing MessageBody is logged.
            json = `object` as JSONObject
            val res_msg = json.getJSONObject("MessageBody")
            VideoConferenceStatus.isSuccess(res_msg)
        } catch (e: JSONException) {
            PrintLog.printException(e)
        }
    }
}

internal class TeamsTokenDeleteCallback : CustomCallback {
    override fun onSuccess(`object`: Any) {
        super.onSuccess(`object`)
        var json: JSONObject? = null
        try {
            // Only JSONException is caught. A response that is not a JSONObject throws
            // ClassCastException, and a missing MessageBody is logged.
            json = `object` as JSONObject
            val res_msg = json.getJSONObject("MessageBody")

            VideoConferenceStatus.isSuccess(res_msg)
        } catch (e: JSONException) {
            PrintLog.printException(e)
        }
    }
}

internal class WebexTokenDeleteCallback : CustomCallback {
    override fun onSuccess(`object`: Any) {
        super.onSuccess(`object`)
        var json: JSONObject? = null
        try {
            // Only JSONException is caught. A response that is not a JSONObject throws
            // ClassCastException, and a missing MessageBody is logged.
            json = `object` as JSONObject
            val res_msg = json.getJSONObject("MessageBody")
            VideoConferenceStatus.isSuccess(res_msg)
        } catch (e: JSONException) {
            PrintLog.printException(e)
        }
    }
}


// Bookmark and pin marks of a post: the selected or plain icon, and the label in the accent colour
// while bookmarked.
private fun ImageView.setBookmark(isBookmark: Boolean) =
    setImageResource(if (isBookmark) R.drawable.ic_note_bookmark_selected else R.drawable.ic_note_bookmark_unseleceted)

private fun TextView.setBookmark(isBookmark: Boolean) =
    setTextColor(ContextCompat.getColor(context, if (isBookmark) R.color.colorPrimaryButton else R.color.default_text_color_555555))

private fun ImageView.setPin(isPinned: Boolean) =
    setImageResource(if (isPinned) R.drawable.ic_pin_active_20 else R.drawable.ic_pin_inactive_20)
