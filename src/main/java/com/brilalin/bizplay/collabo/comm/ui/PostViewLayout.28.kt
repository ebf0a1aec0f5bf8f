package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.annotation.AttrRes
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.participant.Participant
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.math.abs

@AndroidEntryPoint
class PostViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : SubTaskListAdapter.SubTaskListener, Hilt_PostViewLayout(context, attrs, defStyleAttr) {

    companion object
    // Unwraps Hilt's fragment context wrapper so the host context is used
    val mContext =
        if (context is ViewComponentManager.FragmentContextWrapper)
            context.baseContext
        else
            context

    // Reports a scroll only when it is more vertical than horizontal
    class YScrollDetector : GestureDetector.SimpleOnGestureListener() {

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // Equal magnitudes, such as a 5,5 diagonal drag, count as not vertical.
            return abs(distanceY) > abs(distanceX)
        }
    }

    var postDetailExtra: Extra_PostDetailView? = null
    var subTaskEventListener: SubTaskEventListener? = null
    var postViewItem: PostViewItem? = null
    var subTaskDataProvider: SubTaskDataProvider? = null
    var fragmentManager : FragmentManager? = null
    var intentCallback :((Intent) -> Unit )? = null
    /**
     * Must stay declared above the init block, because initializers run top to bottom and init
     * reads postViewBinding; moved below it, the lazy would still be null.
     */
    private val postViewBindingLazy = lazy { inflateBinding(this) }
    val gestureDetectorLazy = lazy { createYScrollGestureDetector(context) }
    private val postViewBinding: CommPostViewLayoutBinding
        get() = postViewBindingLazy.value

    var initialized = true

    var participants: ArrayList<Participant> = arrayListOf()
    var colaboTitle: String = ""
    var taskPriority: String  = ""
    var colaboCommtSrNo: String = ""
    var startDate = ""
    var endDate = ""


    fun movePostDetailView(
        isShowKeyboard: Boolean,
        isShowProjectName: Boolean,
        isShowBottomReply: Boolean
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
            Param.OFFICIAL_YN = postViewItem!!.OFFICIAL_YN

            if(Conf.IS_KRX || Conf.IS_KSFC){
                // Only the first schedule record's first recurrence is read; if either list is
                // empty, the repeat params stay unset.
                val repeatData = postViewItem!!.SCHD_REC.firstOrNull()?.RECURRENCE_DATA?.firstOrNull()
                repeatData?.let { repeatData ->
                    Param.REPEAT_ID = repeatData.REPEAT_ID
                    Param.REPEAT_DTTM = repeatData.REPEAT_DTTM
                    Param.REPEAT_START_DTTM = repeatData.REPEAT_START_DTTM
                    Param.REPEAT_END_DTTM = repeatData.REPEAT_END_DTTM
                }

                // Qualified because the local val postDetailExtra shadows this property; only the
                // repeat-from-calendar flag is copied over from the held extra.
                this@PostViewLayout.postDetailExtra?.let{
                    Param.REPEAT_FROM_PROJECT_CALENDAR_YN = it.Param.REPEAT_FROM_PROJECT_CALENDAR_YN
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
        showPostView(item, originItem?:item, false, dataProvider, isRefresh, true, false, isModifyHistory, postViewLayoutCallback)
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
        showPostView(item, item,isShowProjectName, dataProvider, isRefresh, false, isFromMention, false, postViewLayoutCallback)
    }

    /**
     * Fetched on the first read of deployList, not at construction.
     */
    private val deployListLazy = lazy { fetchFuncDeployList(this) }
    private val deployList: FUNC_DEPLOY_LIST
        get() = deployListLazy.value

    private val modifyPostEditItems = arrayListOf<ModifyPostEditItem>()

    init {
        // The first read of postViewBinding inflates the layout, so the view tree exists as soon
        // as construction ends.
        addView(postViewBinding.root)
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha, so a 1000x1000 image takes
     * about 2 MB instead of 4 MB.
     */
    val requestOptions =
        RequestOptions().format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(
            ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA)
        ) as RequestOptions
    val longClickListener = OnLongClickListener {
        getPhotoReplaceDate(it)
    }

    val clickListener = OnClickListener {
        onPhotoItemClick(it)
    }

    override fun onChangedSubTaskItem() {
    }
}
