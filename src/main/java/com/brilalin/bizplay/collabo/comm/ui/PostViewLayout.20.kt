package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.domain.entity.modifyhistory.PostModifyStatusItem
import com.dorroro.calendar.event.detail.ToastUtil
import com.ui.screen.task.model.toTaskPostItem
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutAttachListBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutMapSimpleBinding
import com.brilalin.bizplay.collabo.databinding.PreviewViewLayoutBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one post, either from the post record itself or rebuilt from edit items. It also opens the
 * edit, copy or delivery screen for that post. Its fields must be set before the bind or open
 * calls read them.
 */
@AndroidEntryPoint
class PostViewLayout @JvmOverloads constructor(
    private val context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Hilt_PostViewLayout(context, attrs, defStyleAttr, defStyleRes), SubTaskListAdapter.SubTaskListener {

    var emotionPopupWindow: PopupWindow? = null
    /**
     * Read by bindPostView, selectEmotion and the attachment and preview helpers. openModifyPost
     * reads postItemEx instead.
     */
    var postViewItem: PostViewItem? = null
    var postItemEx: PostViewItem? = null
    var postViewLayoutCallback: PostViewLayoutCallback? = null
    var attachFileClickListener: View.OnClickListener? = null
    val modifyPostEditItems = ArrayList<ModifyPostEditItem>()
    /**
     * Lazy with no locking, so this binding is only to be touched from the UI thread. The first
     * access inflates the layout and attaches it to this view.
     */
    private val postViewBindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        CommPostViewLayoutBinding.inflate(LayoutInflater.from(context),
            this,
            true,)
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
                            addPhotoPreviews(imgList, imgIdList)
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
                applyPostViewItem(_postViewItem)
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
                                onEditItemClick(item, it)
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
                    addPhotoPreviews(imgList, imgIdList)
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
                openPostCall()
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

    interface PostViewLayoutCallback{
        fun updateEmotion(colaboSrno:String,colaboCommtSrno:String,emtCd:String)
    }
}
