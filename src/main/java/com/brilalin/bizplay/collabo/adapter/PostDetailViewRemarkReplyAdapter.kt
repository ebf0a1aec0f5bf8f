/*
 * Shows the replies under one remark as RecyclerView rows, diffing rows by reply serial number.
 * Each row gets the writer, the date, linked reply text, image thumbnails, attached files, the
 * like state and an optional translation label. User actions go back through the constructor
 * callbacks (long press, like toggle, reply, translate, product mention) or the shared
 * onClickListener. The adapter itself only starts screens for name cards, the reaction list and
 * picture viewing. Holders are reused, so bind rebuilds the image and file rows from scratch and
 * sets show or hide on each optional section every time.
 */
package com.brilalin.bizplay.collabo.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.domain.entity.ecommerce.ProductInfoItem
import com.talrero.krx.LogPrinter
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setTranslateClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.AttachImageFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.ContentEmtListActivity
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import com.brilalin.bizplay.collabo.databinding.AttachFileItemBinding
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewReplyItemBinding
import com.brilalin.bizplay.collabo.databinding.ContentPostReplyImageItemBinding
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf
import core.data.pref.BizPref
import core.model.TextSizeType

import java.util.ArrayList
import java.util.Locale

/**
 * Flags such as isAnonymous, isOpinion and isProjectEnd are read inside click listeners when the
 * click happens, not when the row is bound. Changing them affects later clicks, but labels and
 * listeners already set stay as bound until the rows are rebound. isPinRemark is passed unchanged
 * to every callback so the receiver can tell pinned-remark replies apart.
 */
class PostDetailViewRemarkReplyAdapter(
    val activity: Activity,
    val prjAuth: String = "",
    val mngrDsnc: String = "",
    var isAnonymous: Boolean = false,
    var isOpinion: Boolean = false,
    var isProjectEnd: Boolean = false,
    private val funcDeployList: FUNC_DEPLOY_LIST,
    val onClickListener: View.OnClickListener,
    val replyLongClick: (colaboRemarkSrno: String, replySrno: String, isPin: Boolean) -> Unit,
    val setReplyEmt: (colaboRemarkSrno: String, replySrno: String, emt: String, isPin: Boolean) -> Unit,
    val clickTvReply: (rgsrNm: String, rgsrId: String, colaboRemarkSrno: String, replySrno: String, isPin: Boolean) -> Unit,
    val translateCallback: (GoogleTranslatePostState, String, String, Boolean) -> Unit,
    val productMentionClickListener: (ProductInfoItem) -> Unit,
    private val isPinRemark: Boolean = false,
) : ListAdapter<PostViewRemarkReplyItem, PostDetailViewRemarkReplyAdapter.RemarkReplyViewHolder>(RemarkReplyDiffUtil()) {

    /**
     * Computed once when the adapter is built. A language preference changed later only takes
     * effect in a new adapter. Reply languages are lowercased the same way before being compared
     * with this value.
     */
    private val languageCode = LanguageUtil.getGoogleTranslationLanguage(BizPref.Config.getFLOW_LANGUAGE(activity)).lowercase(Locale.ROOT)

    override fun onBindViewHolder(holder: RemarkReplyViewHolder, position: Int) {
        getItem(position).run {
            holder.bind(this)
        }
    }

    /**
     * Inflated with attachToParent false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemarkReplyViewHolder {
        return ContentPostDetailViewReplyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { RemarkReplyViewHolder(this) }
    }

    /**
     * Copies each attachment into a ProjectFileData in the same order, so an index into the
     * attachment list is also an index into the result. An empty input gives an empty list. Every
     * entry gets the same fixed type value.
     */
    private fun toProjectFileList(items:ArrayList<AttachImageFileItem>):ArrayList<ProjectFileData>{
        val list = ArrayList<ProjectFileData>()
        for (i in items.indices) {
            val projectFileData = ProjectFileData()
            projectFileData.type = "2"
            projectFileData.atchSrno = items[i].ATCH_SRNO
            projectFileData.orcpFileNm = items[i].FILE_NAME
            projectFileData.fileStrgPath = items[i].ATCH_URL
            projectFileData.thumImgPath = items[i].THUM_IMG_PATH
            projectFileData.expryYn = items[i].EXPRY_YN
            projectFileData.fileSize = items[i].FILE_SIZE
            list.add(projectFileData)
        }
        return list
    }

    /**
     * Under the IS_DBFINANCE or IS_KBCAPITAL flag, only the tapped file is sent to BizBrowser, by
     * URL, id, converted item and name. Otherwise the whole list goes to ImageHolder before the
     * viewer starts, because the intent carries only the current index and the total count. The
     * list's items are stamped with the post ids here, which changes the passed objects in place.
     */
    private fun openPictureViewer(pictureList: List<ProjectFileData>, position: Int, colaboSrno:String, colaboCommtSrno:String) {
        if (Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) {
            val intent = Intent(activity, BizBrowser::class.java)
            intent.putExtra("URL", pictureList[position].fileStrgPath)
            intent.putExtra("FID", pictureList[position].atchSrno)
            intent.putExtra("FILE_ITEM", CommonUtil.convertToAttachImageItem(pictureList[position]) as Parcelable)
            intent.putExtra("TITLE", pictureList[position].orcpFileNm)
            activity.startActivity(intent)
        }
        else {
            for (item in pictureList) {
                item.colaboSrno = colaboSrno
                item.colaboCommtSrno = colaboCommtSrno
            }
            ImageHolder.putPictureList(pictureList)
            var intent = Intent(activity, ProjectPictureView::class.java)
            // PictureView replaces ProjectPictureView when the PICTURE_PAGING_AOS flag passes
            // isNotNullOrBlank. Both get the same extras.
            if(funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank())
                intent = Intent(activity, PictureView::class.java)
            val pictureView = Extra_ProjectPicture()
            pictureView.Param.setPHOTO_CURRENT_NUM(position)
            pictureView.Param.setPHOTO_TOTAL_NUM(pictureList.size)
            intent.putExtras(pictureView.bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Rows are matched by replySrno, so an edited reply keeps its row. Contents are compared with
     * equals, so any changed field triggers a rebind of that row.
     */
    class RemarkReplyDiffUtil : DiffUtil.ItemCallback<PostViewRemarkReplyItem>() {
        override fun areItemsTheSame(oldItem: PostViewRemarkReplyItem, newItem: PostViewRemarkReplyItem) =
            oldItem.replySrno == newItem.replySrno

        override fun areContentsTheSame(oldItem: PostViewRemarkReplyItem, newItem: PostViewRemarkReplyItem) =
            oldItem == newItem
    }

    /**
     * An inner class, so it can reach the adapter's callbacks, flags and currentList, and call
     * openPictureViewer.
     */
    inner class RemarkReplyViewHolder(private val binding: ContentPostDetailViewReplyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The margin is converted from dp on each bind. For example, 54 dp at density 2.0 gives
         * 108 px of start margin for both the content block and the divider.
         */
        fun bind(item: PostViewRemarkReplyItem){
            val leftMarginDp = 54
            val leftMarginPx = CommonUtil.dpToPx(binding.root.context, leftMarginDp)
            (binding.clContents.layoutParams as ViewGroup.MarginLayoutParams).marginStart = leftMarginPx
            if (binding.bottomHorizontalDivider.parent is ViewGroup) {
                (binding.bottomHorizontalDivider.layoutParams as ViewGroup.MarginLayoutParams).marginStart = leftMarginPx
            }
            // Only the row equal to the last list entry hides its divider. bind runs only for
            // existing positions, so currentList is not empty here.
            binding.bottomHorizontalDivider.visibility = if (currentList.last() == item) View.GONE else View.VISIBLE

            binding.clAfterReplyMore.hide()
            binding.ivUserPhoto.displayProfile(item.prflPhtg, false, false, false, false, 0, true)
            binding.tvWriterName.text = item.rgsrNm

            binding.tvWriteDateTime.text = DateFormatUtil.Builder()
                .inputDateTime(item.rgsnDttm)
                .formatType(DateFormatUtil.FormatType.DateTime())
                .context(binding.root.context)
                .build().translatedTime

            // Under the IS_BGF flag, reply text cannot be selected.
            if(Conf.IS_BGF){
                binding.tvReplyContent.setTextIsSelectable(false)
            }

            // When the global profile layout applies, the name and date get fresh constraint
            // params that stack the date under the name at the parent's start. Any constraints
            // from the XML for these two views are replaced.
            if (ServiceUtil.isProfileGlobalLayout(binding.root.context)) {
                val writerNameLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                binding.tvWriterName.layoutParams = writerNameLayoutParams

                val writeDateTimeLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = binding.tvWriterName.id
                }
                binding.tvWriteDateTime.layoutParams = writeDateTimeLayoutParams
            }

            binding.tvReplyContent.apply {
                // Empty or null content hides the text view, so a reply with only images or files
                // shows no blank line.
                if (TextUtils.isEmpty(item.cntn)) {
                    hide()
                } else {
                    // Only content of ten or more characters goes through date-string replacement;
                    // for example, a 9-character reply passes unchanged. The result is then
                    // wrapped for mentions, whose product taps go to productMentionClickListener
                    // when the product is not null, and then for URL links.
                    val contentSpannable = item.cntn.let { text ->
                        if (text.length >= 10) {
                            DateFormatUtil.replaceMatchString(text, binding.root.context)
                        } else {
                            text
                        }
                    }.let {
                        UIUtils.Mention.getSpannable(activity, SpannableStringBuilder().apply { append(it) }) { it?.let(productMentionClickListener) }
                    }
                    .let {
                        UIUtils.getUrlLinkSpannable(activity, it)
                    }
                    .also {
                        UIUtils.getPhoneLinkSpannable(activity, it)
                    }

                    text = contentSpannable
                    // The link movement method makes the mention, URL and phone spans respond to
                    // taps.
                    movementMethod = CustomLinkMovementMethod.getInstance()
                    show()
                }
            }

            bindImages(item)
            bindFiles(item)

            bindLikeState(binding, item.emtSelfYn)
            bindEmtCount(binding, item.emtCnt)
            bindClickListeners(binding, item)

            // Name cards are blocked only for anonymous posts that are not opinions. An anonymous
            // opinion still opens the writer's card.
            if(isAnonymous && !isOpinion){
                binding.tvWriterName.setOnClickListener(DisabledClickListener())
                binding.ivUserPhoto.setOnClickListener(DisabledPhotoClickListener())
            }else{
                binding.tvWriterName.setOnClickListener {
                    ParticipantsNameCardPopup.showNameCardPopup(activity, item.rgsrId)
                }
                binding.ivUserPhoto.setOnClickListener {
                    ParticipantsNameCardPopup.showNameCardPopup(activity, item.rgsrId)
                }
            }

            // Only a non-MEDIUM text-size preference overrides the size, given in pixels from the
            // preference.
            if(BizPref.Config.getTextSizeType(activity) != TextSizeType.MEDIUM){
                binding.tvReplyContent.setTextSize(TypedValue.COMPLEX_UNIT_PX
                        ,BizPref.Config.getTextSize(activity))
            }
            // true when the reply is written in a language other than the user's translation language
            var result = false
            // A null or empty lang leaves result false, so no translate label is shown. For
            // example, lang "KO" becomes "ko" and matches a languageCode of "ko", so result stays
            // false. "EN" against "ko" sets it true.
            if (item.lang.isNotNullOrEmpty()) {
                val replyLanguage = item.lang.lowercase(Locale.ROOT)
                if (replyLanguage != languageCode) {
                    result = true
                }
            }
            LogPrinter.printLog("TTTRRR reply item cntn : ", item.cntn, ", lang : ", item.lang, "SG2")

            // The reply button and the row background are set only when the REMARK_REPLY flag is
            // present. A focused reply gets the highlight drawable. Other replies get the pin
            // color only when the app is on cloud and the remark is pinned, and the normal reply
            // color otherwise.
            if(funcDeployList.REMARK_REPLY.isNotNullOrBlank()) {

                val backGroundColor =
                    if(Conf.isCloud() && isPinRemark)
                        ContextCompat.getColor(binding.root.context, R.color.remark_pin_background_color)
                    else
                        ContextCompat.getColor(binding.root.context, R.color.color_reply_background)

                binding.tvRemarkReply.show()
                if(item.isFocus){
                    binding.clItem.background = ContextCompat.getDrawable(binding.root.context, R.drawable.background_focused_remark)
                }
                else{
                    binding.clItem.setBackgroundColor(backGroundColor)
                }
                binding.tvRemarkReply.setOnClickListener {
                    clickTvReply(item.rgsrNm, item.rgsrId, item.colaboRemarkSrno, item.replySrno, isPinRemark)
                }
                // This matches the condition that shows the translate label below. In that case
                // the reply button loses its icon and padding; otherwise it gets the reply icon
                // with 2 dp of padding.
                if (funcDeployList.MOBILE_TRANSLATOR.isNotNullOrEmpty() && result) {
                    binding.tvRemarkReply.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvRemarkReply.compoundDrawablePadding = 0
                } else {
                    binding.tvRemarkReply.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_reply,
                        0,
                        0,
                        0
                    )
                    binding.tvRemarkReply.compoundDrawablePadding =
                            CommonUtil.dpToPx(binding.tvRemarkReply.context, 2)
                }

            }

            if (funcDeployList.MOBILE_TRANSLATOR.isNotNullOrEmpty() && result) {
                // The label text comes from the item's current translate status. A tap hands the
                // new state with the remark and reply ids to translateCallback, and the adapter
                // shows the result only after the list is resubmitted.
                binding.tvTranslateStatus.setTranslateClickListener(
                    status = item.googleTranslateStatus,
                    translateCallback = {
                        translateCallback(it, item.colaboRemarkSrno, item.replySrno, isPinRemark)
                    }
                )
                binding.tvTranslateStatus.text = binding.tvTranslateStatus.context.getString(item.googleTranslateStatus.res)
                binding.tvTranslateStatus.show()
            } else {
                binding.tvTranslateStatus.hide()
            }

            // The same long-press callback is set on the row, the content text, each image and
            // each file. A long press anywhere on the reply opens the same action, and returning
            // true stops a click from also firing.
            binding.root.setOnLongClickListener {
                replyLongClick(item.colaboRemarkSrno, item.replySrno, isPinRemark)
                return@setOnLongClickListener true
            }

            binding.tvReplyContent.setOnLongClickListener {
                replyLongClick(item.colaboRemarkSrno, item.replySrno, isPinRemark)
                return@setOnLongClickListener true
            }
        }

        /**
         * Only the exact string "0" hides the count. An empty string leaves an empty but visible
         * view.
         */
        private fun bindEmtCount(binding: ContentPostDetailViewReplyItemBinding, emtCnt: String) {
            binding.tvReplyEmtCnt.apply {
                text = emtCnt
                isVisible = "0" != emtCnt
            }
        }

        /**
         * "Y" means the current user has reacted: the filled icon and the primary color are used.
         * Any other value, including empty, shows the grey outline state.
         */
        private fun bindLikeState(binding: ContentPostDetailViewReplyItemBinding, emtSelfYn: String) {
            if ("Y" == emtSelfYn) {
                binding.ivReplyLike.setImageResource(R.drawable.btn_reply_like_s)
                binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimaryButton))
                binding.tvReplyEmtCnt.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimaryButton))
            } else {
                binding.ivReplyLike.setImageResource(R.drawable.btn_reply_like)
                binding.tvLike.setTextColor(Color.parseColor("#999999"))
                binding.tvReplyEmtCnt.setTextColor(Color.parseColor("#999999"))
            }
        }

        private fun bindClickListeners(binding: ContentPostDetailViewReplyItemBinding, item: PostViewRemarkReplyItem) {
            // The value sent is the opposite of the bound state: "Y" sends "0" to remove the
            // reaction, and anything else sends "1". The icon changes only after the caller
            // updates emtSelfYn and the list is resubmitted. After the project ends, only a toast
            // is shown and no callback runs.
            binding.llReplyLike.setOnClickListener {
                if (isProjectEnd) {
                    UIUtils.CollaboToast.makeText(binding.root.context, binding.root.context.getString(R.string.POSTDETAIL_A_146),
                            Toast.LENGTH_SHORT).show()
                } else {
                    when (item.emtSelfYn) {
                        "Y" -> setReplyEmt(item.colaboRemarkSrno, item.replySrno, "0", isPinRemark)
                        else -> setReplyEmt(item.colaboRemarkSrno, item.replySrno, "1", isPinRemark)
                    }
                }
            }

            binding.tvReplyEmtCnt.setOnClickListener {
                if(isAnonymous){
                    // the reaction list is not shown for anonymous posts
                }else{
                    // The reaction list screen gets the post, comment, remark and reply serial
                    // numbers through the bundle.
                    val param = Extra_PostDetailView(activity)
                    param.Param.setCollaboSrNo(item.colaboSrno)
                    param.Param.setCollaboPostSrno(item.colaboCommtSrno)
                    param.Param.setCollaboRemarkSrno(item.colaboRemarkSrno)
                    param.Param.setREPLY_SRNO(item.replySrno)

                    val intent = Intent(activity, ContentEmtListActivity::class.java)
                    intent.putExtras(param.bundle)
                    activity.startActivity(intent)
                }
            }
        }

        private fun bindImages(item:PostViewRemarkReplyItem){
            // Built once per bind and shared by every thumbnail of this reply. Each entry is
            // copied with the post ids. It is null when imgRec is null.
            val photoItemList = item.imgRec?.let { toProjectFileList(it) }?.map { it.copy(colaboSrno = item.colaboSrno, colaboCommtSrno = item.colaboCommtSrno) }
            if (item.imgRec != null && item.imgRec!!.isNotEmpty()) {
                val photoCount = item.imgRec!!.size
                // Old thumbnails are removed first because a reused holder still holds the
                // previous reply's views.
                binding.llReplyImageContent.removeAllViews()
                for (pos in 0 until photoCount) {
                    val imageBinding: ContentPostReplyImageItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(binding.root.context),
                        R.layout.content_post_reply_image_item,
                        binding.llReplyImageContent,
                        false
                    )

                    imageBinding.ivItemDelete.hide()
                    Glide.with(imageBinding.root.context)
                        .load(item.imgRec!![pos].THUM_IMG_PATH)
                        .placeholder(R.drawable.thumb_reply_120)
                        .error(R.drawable.thumb_reply_120)
                        .centerCrop()
                        .into(imageBinding.ivThumbnail)
                    imageBinding.root.apply {
                        // When the PROJECT_FILE_PERMISSION_SEPARATION flag is present, the shared
                        // onClickListener handles the tap. It receives the list, index, count and
                        // status through view tags instead of the local checks below.
                        if (funcDeployList.PROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank()) {
                            setTag(R.id.photo_item_list, photoItemList)
                            setTag(R.id.photo_current_num, pos)
                            setTag(R.id.photo_total_num, item.imgRec!!.size)
                            setTag(R.id.photo_stts, item.imgRec!![pos].STTS.orEmpty())
                            setOnClickListener(onClickListener)
                        } else {
                            setOnClickListener {
                                // Under the IS_PSNM or IS_BGF flag, an image with status "D" or
                                // "Y" only shows a toast.
                                if((Conf.IS_PSNM || Conf.IS_BGF) && (item.imgRec!![pos].STTS == "D" || item.imgRec!![pos].STTS == "Y")){
                                    UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
                                }else {
                                    // The second toast blocks the viewer when prjAuth is "Y",
                                    // mngrDsnc is "N" and the image was posted by another user.
                                    // For example, with prjAuth "Y", mngrDsnc "N" and someone
                                    // else's image, the toast shows. With mngrDsnc "Y", the viewer
                                    // opens.
                                    if ("Y" == prjAuth
                                        && BizPref.Config.getUserId(activity) != item.imgRec!![pos].getRGSR_ID()
                                        && "N" == mngrDsnc
                                    ) {
                                        UIUtils.CollaboToast.makeText(
                                            activity,
                                            activity.getString(R.string.POSTDETAIL_A_036),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        photoItemList?.let {
                                            openPictureViewer(
                                                pictureList = it,
                                                position = pos,
                                                colaboSrno = item.colaboSrno,
                                                colaboCommtSrno = item.colaboCommtSrno
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        setOnLongClickListener {
                            replyLongClick(item.colaboRemarkSrno, item.replySrno, isPinRemark)
                            true
                        }
                    }
                    binding.llReplyImageContent.addView(imageBinding.root)
                }
                binding.rlReplyImageContent.show()
            } else {
                binding.rlReplyImageContent.hide()
            }
        }

        /**
         * Each file row's tag is the file record itself, so the shared onClickListener can tell
         * which file was tapped.
         */
        fun bindFiles(item:PostViewRemarkReplyItem){
            if (item.fileRec != null && !item.fileRec!!.isEmpty()) {
                val fileCount = item.fileRec!!.size
                binding.llReplyFileContent.removeAllViews()
                for (pos in 0 until fileCount) {
                    val attachFileBinding: AttachFileItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(binding.root.context),
                        R.layout.attach_file_item,
                        binding.llReplyFileContent,
                        false
                    )
                    // Missing DRM flags and names become empty strings before the icon lookup.
                    val isDrm = item.fileRec!![pos].DRM_YN ?: ""
                    val fileName = item.fileRec!![pos].FILE_NAME ?: ""
                    val extension = item.fileRec!![pos].extension

                    FileUiUtil.showReplyAndRemarkAttachedFileIcon(isDrm, fileName, extension, attachFileBinding.ivFileImage, attachFileBinding.ivDrmImage)

                    attachFileBinding.tvAttachFileName.text = item.fileRec!![pos].FILE_NAME
                    attachFileBinding.tvAttachFileSize.text = FormatUtil.fileSize(item.fileRec!![pos].FILE_SIZE)

                    // A non-null Google Docs icon means the extension is a Google Docs type. For
                    // those files the description replaces the size text; for others the
                    // description is hidden and the size is shown.
                    val googleDocsFileIcon = (item.fileRec!![pos].extension ?: "").let { FileUiUtil.FileExtensionEnum.googleDocsIconOf(it) }
                    val isGoogleDocsFile = googleDocsFileIcon != null

                    attachFileBinding.tvGoogleDocsDescription.isVisible = isGoogleDocsFile
                    attachFileBinding.tvAttachFileSize.isVisible = !isGoogleDocsFile
                    attachFileBinding.tvGoogleDocsDescription.text = googleDocsFileIcon?.getGoogleDocsDescriptionResIdIfGoogleDocs(binding.root.context).orEmpty()

                    // Under the IS_BGF or IS_PSNM flag, files with status "D" or "Y" get a
                    // struck-through name, a grey tinted background and the disabled icon. These
                    // files still keep their click listener.
                    if(Conf.IS_BGF || Conf.IS_PSNM) {
                        if(item.fileRec!![pos].stts == "D" || item.fileRec!![pos].stts == "Y") {
                            attachFileBinding.tvAttachFileName.paintFlags =
                                Paint.STRIKE_THRU_TEXT_FLAG or attachFileBinding.tvAttachFileName.paintFlags
                            attachFileBinding.root.background.setTint(Color.parseColor("#DDDDDD"))
                            attachFileBinding.ivFileImage.setImageResource(R.drawable.ic_file_disable)
                        }
                    }

                    attachFileBinding.llAttachFileItem.tag = item.fileRec!![pos]
                    attachFileBinding.llAttachFileItem.setOnClickListener(onClickListener)
                    attachFileBinding.llAttachFileItem.setOnLongClickListener {
                        replyLongClick(item.colaboRemarkSrno, item.replySrno, isPinRemark)
                        true
                    }
                    binding.llReplyFileContent.addView(attachFileBinding.root)
                }
                binding.llReplyFileContent.show()
            } else {
                binding.llReplyFileContent.hide()
            }
        }
    }

    /**
     * A listener that does nothing. It replaces the name-card listener on an anonymous post, so a
     * recycled row does not keep another writer's card.
     */
    private class DisabledClickListener : View.OnClickListener {
        override fun onClick(v: View?) { }
    }

    /**
     * The photo counterpart of DisabledClickListener. It replaces the profile photo's name-card
     * listener in the same anonymous case.
     */
    private class DisabledPhotoClickListener : View.OnClickListener {
        override fun onClick(v: View?) { }
    }
}
