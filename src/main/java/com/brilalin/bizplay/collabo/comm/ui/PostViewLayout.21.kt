package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.domain.entity.post.TaskUpdateStatus
import com.makeramen.roundedimageview.RoundedImageView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutAttachListBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskSimpleBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

// This file is one excerpt of the PostViewLayout class. It covers binding the post view,
// adding photo, file, link, map and HTML items, charger chips, and task and sub-task actions.
// Members used here but declared in other parts of the class:
//   private val funcDeployList: FUNC_DEPLOY_LIST
//   private val modifyExtraParam: Extras
//   private val postViewBinding: CommPostViewLayoutBinding
//   private fun setLinkPreview(data: LinkPreviewData)
//   fun addPhotoItem(photoFileItem: PhotoFileItem, mPhotoItemInfo: ArrayList<PhotoFileItem>)
//   fun addHtmlItem(item: ModifyPostEditItem)
//   fun addLinkPreview(item: ModifyPostEditItem)
//   fun bindReplyText()
//   fun addContentView(item: ModifyPostEditItem, _postViewItem: PostViewItem)
//   fun addAttachFilePreview(attachFileList: AttachFileItem)
//   fun addMapDetailView(item: ModifyPostEditItem)
//   fun addImagePreview(imageList: ArrayList<PhotoFileItem>, photoItemList: ArrayList<ProjectFileData>)
//   fun bindPostContent(_postViewItem: PostViewItem)
@AndroidEntryPoint
class PostViewLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_PostViewLayout(context, attrs), SubTaskListAdapter.SubTaskListener {

    lateinit var postViewBindingLazy: Lazy<CommPostViewLayoutBinding>

    lateinit var layoutContext: Context
    var postViewItem: PostViewItem? = null
    var postItem: PostViewItem? = null
    var callback: PostViewLayoutCallback? = null

    lateinit var requestOptions : RequestOptions
    lateinit var modifyPostEditItems: ArrayList<ModifyPostEditItem>
    var fontScale: Float = 0f
    var attachFileClickListener: OnClickListener? = null
    /**
     * This is never cleared in this class. A participant added once is skipped by every later
     * addChargerViews call on this layout.
     */
    var addedChargerIds: MutableList<String> = mutableListOf<String>()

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
                    subTaskDataProvider.getSubTaskItemData().filter {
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
                            addImagePreview(mPhotoFileItemList, projectFileItemList)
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
                bindPostContent(_postViewItem)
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

                        val view_2 =
                            LayoutInflater.from(layoutContext).inflate(R.layout.task_charger_add_item, null)
                        ll_TaskChargerItem = view_2.findViewById(R.id.ll_TaskChargerItem)
                        ll_TaskChargerTextItem = view_2.findViewById(R.id.ll_TaskChargerTextItem)
                        tv_TaskChargerText = view_2.findViewById(R.id.tv_TaskChargerText)

                        ll_TaskChargerItem.visibility = View.GONE
                        ll_TaskChargerTextItem.visibility = View.VISIBLE

                        // The count includes this participant and everyone after it. For 5
                        // participants overflowing at i = 3, it shows "2".
                        tv_TaskChargerText.text = layoutContext.getString(
                            R.string.POSTDETAIL_A_045,
                            (workList.size - i).toString()
                        )

                        binding.llSAddTaskChargerItemList.addView(view_2)
                        binding.llSAddTaskChargerItemList.measure(0, 0)

                        if (viewWidth < binding.llSAddTaskChargerItemList.getMeasuredWidth()) {
                            // At least two children are needed to remove both the count chip and
                            // the chip before it. With fewer, the overflowing count chip is left
                            // as is.
                            if (binding.llSAddTaskChargerItemList.childCount < 2) return

                            binding.llSAddTaskChargerItemList.removeViewAt(i)
                            binding.llSAddTaskChargerItemList.removeViewAt(i - 1)

                            val view_3 = LayoutInflater.from(layoutContext)
                                .inflate(R.layout.task_charger_add_item, null)
                            ll_TaskChargerItem = view_3.findViewById(R.id.ll_TaskChargerItem)
                            ll_TaskChargerTextItem = view_3.findViewById(R.id.ll_TaskChargerTextItem)
                            tv_TaskChargerText = view_3.findViewById(R.id.tv_TaskChargerText)

                            ll_TaskChargerItem.visibility = View.GONE
                            ll_TaskChargerTextItem.visibility = View.VISIBLE

                            // Dropping the previous chip folds that participant into the count.
                            // For 5 participants at i = 3, it becomes 5 - 3 + 1 = 3.
                            tv_TaskChargerText.text =
                                String.format(layoutContext.getString(R.string.POSTDETAIL_A_045),
                                    (workList.size - i + 1).toString())

                            binding.llSAddTaskChargerItemList.addView(view_3)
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
        val extraParam = modifyExtraParam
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
}
