package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.util.CommonUtil.getJson
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutPhotoListBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

/**
 * 게시글 뷰 커스텀 뷰.
 */
@AndroidEntryPoint
class PostViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): Hilt_PostViewLayout(context, attrs, defStyleAttr), SubTaskListAdapter.SubTaskListener {

    companion object

    /** 파일 권한 분리 사용 시 이미지 클릭 리스너 */
    var attachFileClickListener: View.OnClickListener? = null

    /** comm_post_view_layout의 databinding 객체 */
    val postViewBindingLazy: Lazy<CommPostViewLayoutBinding> = lazy {
        // Inflated and attached to this view only on first access to postViewBinding.
        CommPostViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val postViewBinding get() = postViewBindingLazy.value

    /** 위치 리스너 */
    var postLocationListener: PostLocationListener? = null

    /** 게시글 뷰 콜백 */
    var callback: PostViewLayoutCallback? = null

    /** 글자 크기 배율 */
    var fontScale = 0f

    /** 기본 이미지 클릭 리스너 */
    lateinit var clickListener: View.OnClickListener

    private val context : Context = context


    val modifyPostEditItems = ArrayList<ModifyPostEditItem>()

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
                    val ivImage = photoItemLayout.findViewById<ImageView>(R.id.iv_image)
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
                        loadPhotoThumbnail(imageItem, this, bind, ivImage)
                    }

                } else if(imageList.size == 2 && !Collabo.isTablet()) {
                    bind.scPhotoList.hide()
                    bind.flSinglePhoto.hide()
                    bind.ll2photoList.show()

                    lp.height = heightImage

                    bind.ll2photoList.post {
                        addPhotoItemViews(imageList, this, photoItemList, bind, widthSpace)
                    }

                } else { //이미지가 여러개면
                    bind.scPhotoList.show()
                    bind.flSinglePhoto.hide()
                    bind.ll2photoList.hide()
                    lp.height = heightImage
                    bind.scPhotoList.layoutParams = lp

                    bind.scPhotoList.post {
                        fillPhotoList(imageList, this, photoItemList, bind)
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
                        val charset = Charset.forName("UTF")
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
                val modifyPostEditItem1 = modifyPostEditItems[i - 1]
                val modifyPostEditItem2 = modifyPostEditItems[i]
                if(modifyPostEditItem1.type != ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE && modifyPostEditItem1.type != ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE
                    && modifyPostEditItem2.type != ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE && modifyPostEditItem2.type != ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE) {
                    val modifyPostEditItem3 = ModifyPostEditItem()
                    modifyPostEditItem3.type = ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE
                    modifyPostEditItems.add(i, modifyPostEditItem3)
                }
            }
            // A non-empty list always ends with a text item. If the last item is not text, a
            // non-editable one is appended, so [TEXT, IMAGE] becomes [TEXT, IMAGE, DISABLED_TEXT].
            if (modifyPostEditItems.size > 0) {
                if (modifyPostEditItems[modifyPostEditItems.size - 1].type != ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE &&
                    modifyPostEditItems[modifyPostEditItems.size - 1].type != ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE) {
                    val modifyPostEditItem2 = ModifyPostEditItem()
                    modifyPostEditItem2.type = ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE
                    modifyPostEditItems.add(modifyPostEditItem2)
                }
            }
            postViewItem.setEDITOR_REC(modifyPostEditItems)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
