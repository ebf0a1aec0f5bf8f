/*
 * Renders the remarks of a post detail screen as a RecyclerView list; each row shows the writer,
 * time, text with mention, link and phone spans, image thumbnails, attached files, a like control,
 * an optional translate toggle and a nested list of remark replies. The ListAdapter diffs
 * submitted lists with DiffUtilCallback, then ReplyViewHolder.bind fills a row through
 * bindContent, which calls the image, file, like and nested-reply helpers in a fixed order. Rows
 * never change their own item. Clicks go out through the constructor callbacks, and
 * updateRemarkLike calls setReplyEmt only after the server replies, so the row only changes when a
 * new item is bound. The var flags isAnonymous, isOpinion and isProjectEnd are read at bind time
 * and again inside click handlers, so they take effect the moment they are assigned.
 */
package com.brilalin.bizplay.collabo.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.domain.entity.ecommerce.ProductInfoItem
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.setTranslateClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.AttachImageFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil.Companion.replaceMatchString
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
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
import com.brilalin.bizplay.collabo.tran.ComCallBack
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.ObjectData
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_EMT_U001_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.toIntOrZero
import core.conf.Conf
import core.data.pref.BizPref
import core.model.TextSizeType
import java.util.ArrayList
import java.util.Locale

/**
 * isPinReply is fixed for the adapter's lifetime. It is passed as the trailing Boolean of every
 * callback this class invokes except pinYnCallBack, and it also picks the row background.
 * funcDeployList decides which features bind at all: pins, nested replies, translation, split file
 * permissions and paged picture viewing.
 */
class PostDetailViewReplyAdapter(
    val activity           : Activity,
    private val prjAuth            : String                                                       = "",
    private val mngrDsnc           : String                                                       = "",
    private val replyItemLongClick : (String, Boolean) -> Unit,
    private val moveModifyHistoryListener: ((String)->Unit)?,
    private val onClickListener   : View.OnClickListener,
    var isProjectEnd               : Boolean                                                      = false,
    var isAnonymous                : Boolean                                                      = false,
    var isOpinion                  : Boolean                                                      = false,
    private val funcDeployList     : FUNC_DEPLOY_LIST,
    private val setReplyEmt        : (String, String, String, Boolean) -> Unit,
    private val clickTvReply       : (String, String, String, String, Boolean) -> Unit,
    private val replyLongClick     : (String, String, Boolean) -> Unit,
    private val fetchReply         : (String, Boolean) -> Unit,
    private val replyMoreListener  : (String,String,String,Boolean) -> Unit,
    private val translateCallback  : ( GoogleTranslatePostState, String, String, Boolean ) -> Unit,
    private val productMentionClickListener: (ProductInfoItem) -> Unit,
    private val pinYnCallBack      : (PostViewReplyItem) -> Unit,
    private val isPinReply         : Boolean = false
) : ListAdapter<PostViewReplyItem, PostDetailViewReplyAdapter.ReplyViewHolder>(PostDetailViewReplyAdapter.DiffUtilCallback()) {
    // Computed once when the adapter is built, so changing the language preference later does not
    // reach an existing adapter. bindContent lowercases item.LANG and compares it with this value.
    // For example, LANG "EN" against "en" counts as the same language, so no translate label is
    // offered.
    private val language = LanguageUtil.getGoogleTranslationLanguage(
        BizPref.Config.getFLOW_LANGUAGE(activity))
        .lowercase(Locale.ROOT)

    // Linear scan that returns (remark index, index inside that remark's REMARK_REPLY_REC). If the
    // remark is found but the reply is not, the result is (remark index, -1); if neither is found
    // it is (-1, -1). With remark "R1" at index 2 whose second nested item has replySrno "P9", the
    // call findItemPosition("R1", "P9") returns (2, 1). Nested elements are cast to
    // PostViewRemarkReplyItem, so any other element type throws ClassCastException.
    fun findItemPosition(remarkSrno: String, replySrno: String): Pair<Int, Int> {
        var remarkPos = -1
        for (i in currentList.indices) {
            if (remarkSrno == currentList[i].COLABO_REMARK_SRNO) {
                remarkPos = i
                for (j in currentList[i].REMARK_REPLY_REC.indices) {
                    if (replySrno == (currentList[i].REMARK_REPLY_REC[j] as PostViewRemarkReplyItem).replySrno) {
                        return Pair(i, j)
                    }
                }
            }
        }
        return Pair(remarkPos, -1)
    }

    // notifyDataSetChanged forces every bound row to rebind, because DiffUtilCallback does not
    // compare these flags. isProjectEnd has no such setter, so assigning it directly changes click
    // behaviour at once but redraws nothing.
    fun setIsAnonymous(isAnonymous: Boolean, isOpinion: Boolean) {
        this.isAnonymous = isAnonymous
        this.isOpinion = isOpinion
        this.notifyDataSetChanged()
    }

    // Reads from currentList, so the position must refer to the list most recently committed by
    // submitList.
    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }

    // There is only one view type. Hidden placeholder rows (IS_ITEM false) reuse this same layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val binding = ContentPostDetailViewReplyItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ReplyViewHolder(binding)
    }

    // Inner class, so it reads the adapter's var flags and callbacks live rather than copying them
    // at creation.
    inner class ReplyViewHolder(
        private val binding: ContentPostDetailViewReplyItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Points at binding.rvRemarkReply only while the bound item shows nested replies, and is
         * reset to null when it does not. getReplyHeight therefore returns 0 for rows without a
         * nested list. The null check in bindRemarkReplies also means the adapter and the null
         * item animator are attached again after each reset.
         */
        private var remarkRecyclerView : RecyclerView? = null
        /**
         * Created once per ViewHolder. bindRemarkReplies hands it this adapter's current
         * isAnonymous, isOpinion and isProjectEnd, so changes through setIsAnonymous reach the
         * nested replies on the next bind.
         */
        private val remarkAdapter     : PostDetailViewRemarkReplyAdapter = PostDetailViewRemarkReplyAdapter(
            activity,
            prjAuth,
            mngrDsnc,
            isAnonymous,
            isOpinion,
            isProjectEnd,
            funcDeployList,
            onClickListener,
            replyLongClick,
            setReplyEmt,
            clickTvReply,
            translateCallback,
            productMentionClickListener,
            isPinReply
        )

        /**
         * Rows with IS_ITEM false keep their slot in the list but hide clItem. The pin icon, the
         * click listener and the background are still applied to them.
         */
        fun bind(item: PostViewReplyItem) {
            if(!item.IS_ITEM) {
                binding.clItem.hide()
            } else {
                binding.clItem.show()
                bindContent(binding, item)
            }

            // The pin indicator is only touched when REMARK_PIN_AUTH is deployed. In one branch a
            // clickable cloud icon switches between two drawables on PIN_YN "Y". In the other
            // branch a plain indicator is visible only for PIN_YN "Y". When REMARK_PIN_AUTH is
            // blank, neither view has its visibility set here.
            if(funcDeployList.REMARK_PIN_AUTH.isNotNullOrBlank()) {
                if(!Conf.isPosco()) {
                    binding.ivRemarkPinCloud.show()
                    binding.ivRemarkPinCloud.setImageResource(if(item.PIN_YN == "Y") R.drawable.svg_if_033 else R.drawable.svg_if_034)
                } else {
                    binding.ivRemarkPin.setVisibility(if(item.PIN_YN == "Y") View.VISIBLE else View.GONE)
                }
            }

            // Attached again on every bind so that the click reports the item currently bound to
            // this recycled holder, not an earlier one.
            binding.ivRemarkPinCloud.setOnSingleClickListener {
                pinYnCallBack(item)
            }

            // The pinned background color is used only by an adapter created with isPinReply true,
            // and only outside the Conf build check. The same color also fills clItem below, so
            // hidden and visible rows match.
            val defaultBackgroundColor = if(Conf.isPosco() || !isPinReply) {
                ContextCompat.getColor(binding.root.context, R.color.color_reply_background)
            } else {
                ContextCompat.getColor(binding.root.context, R.color.remark_pin_background_color)
            }

            // Both branches set both views, so a recycled holder never keeps the focus drawable or
            // the fixed tint on clPrevReplyMore from a previously focused item.
            if(item.isFocus) {
                binding.clContents.background = ContextCompat.getDrawable(binding.root.context, R.drawable.background_focused_remark)
                binding.clPrevReplyMore.setBackgroundColor(Color.parseColor("#EFEBFF"))
            } else {
                binding.clContents.setBackgroundColor(defaultBackgroundColor)
                binding.clPrevReplyMore.setBackgroundColor(Color.TRANSPARENT)
            }

            binding.clItem.setBackgroundColor(defaultBackgroundColor)
        }

        /**
         * Fills every content view of a visible row. The order matters at the end: like state and
         * click handlers are set before bindRemarkReplies or layoutLikeButtonPosition move and
         * re-constrain the like button.
         */
        private fun bindContent(binding: ContentPostDetailViewReplyItemBinding, item: PostViewReplyItem) {
            // 사용자 사진
            val userPhotoUri = item.PRFL_PHTG
            binding.ivUserPhoto.displayProfile(userPhotoUri, false, false, false, false, 0, true)

            // 글쓴이 이름
            binding.tvWriterName.text = item.RGSR_NM

            // 작성 일시
            binding.tvWriteDateTime.text = DateFormatUtil.Builder()
                .inputDateTime(item.RGSN_DTTM)
                .formatType(DateFormatUtil.FormatType.DateTime())
                .context(binding.root.context)
                .build()
                .getTranslatedTime()

            if(item.CNTN.isNotNullOrBlank()) {
                binding.tvReplyContent.show()
                // replaceMatchString runs only on text of ten or more characters. A nine-character
                // text is shown exactly as received.
                val cntn = item.CNTN.run { if(length >= 10) DateFormatUtil.replaceMatchString(this, binding.root.context) else this }
                // The spans are built in one chain on str: mentions first, then modify-history,
                // URL and phone links. The third argument to getSpannable is true only for
                // anonymous rows under the Conf build check. A null product from a mention click
                // is dropped by let, so productMentionClickListener only ever receives a real
                // item.
                val str = UIUtils.Mention.getSpannable(activity, SpannableStringBuilder(cntn), isAnonymous && Conf.isPosco()) { it?.let(productMentionClickListener) }
                // Applied to str; the URL and phone passes below continue from str.
                UIUtils.ModifyHistory.getModifyHistorySpannable(activity, str) {
                    moveModifyHistoryListener?.invoke(it)
                }
                val linkManSpannable = UIUtils.getUrlLinkSpannable(activity, str)
                val spannableStr = UIUtils.getPhoneLinkSpannable(activity, linkManSpannable)

                binding.tvReplyContent.text = spannableStr
                // Without a link movement method the clickable spans added above would render but
                // not react to taps.
                binding.tvReplyContent.movementMethod = CustomLinkMovementMethod.getInstance()
            } else {
                binding.tvReplyContent.hide()
            }

            // Images and files each merge the remark's own records with its REMARK_ records, so
            // both kinds appear together in one strip.
            bindImageAttachments(item)
            bindAttachFiles(item)

            bindEmtSelf(item.EMT_SELF_YN)
            bindEmtCount(item.EMT_CNT)
            layoutLikeButton(item)

            // On anonymous rows that are not opinions, the photo and name get empty listeners
            // instead of none. This replaces the previous row's listener on a recycled view, which
            // would otherwise open the name card of a different writer.
            if (isAnonymous && !isOpinion) {
                if (Conf.isPosco()) {
                    binding.ivUserPhoto.setOnClickListener {
                        UIUtils.CollaboToast.makeText(activity, R.string.POSTDETAIL_A_POSCO_001, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // 익명 댓글은 프로필을 열지 않음
                    binding.ivUserPhoto.setOnClickListener { }
                }
                binding.tvWriterName.setOnClickListener { }
            } else {
                binding.tvWriterName.setOnClickListener { ParticipantsNameCardPopup.showNameCardPopup(activity, item.RGSR_ID) }
                binding.ivUserPhoto.setOnClickListener { ParticipantsNameCardPopup.showNameCardPopup(activity, item.RGSR_ID) }
            }
            // 설정 > 텍스트크기에 따른 조절
            if (BizPref.Config.getTextSizeType(activity) != TextSizeType.MEDIUM) {
                val mediumSize = BizPref.Config.getTextSize(activity)
                binding.tvReplyContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumSize.toFloat())
            }

            val isSystem = item.SYSTEM_REMARK_YN == "Y"
            // Translation is considered only when the remark declares a language and it differs
            // from the adapter language. An empty LANG never offers translation.
            val isDisplayGoogleTranslation = (
                item.LANG.isNotNullOrEmpty() &&
                item.LANG.lowercase() != language
            )
            PrintLog.printSingleLog("SG2", "TTTRRR remark item cntn : ${item.CNTN}, lang : ${item.LANG}, $language")

            // When REMARK_REPLY is deployed, bindRemarkReplies lays out nested replies and the
            // reply label and leaves the like button where the layout put it. Otherwise
            // layoutLikeButtonPosition moves the like button beside the date.
            if(funcDeployList.REMARK_REPLY.isNotNullOrBlank()) {
                bindRemarkReplies(item, !isSystem && isDisplayGoogleTranslation)
            } else {
                layoutLikeButtonPosition(item)
            }

            // Three conditions must all hold: MOBILE_TRANSLATOR is deployed, the remark is not a
            // system remark, and the language differs. The callback receives the state produced by
            // the click, the remark serial, and an empty reply serial to mark a top-level remark.
            // The label text comes from the item's current googleTranslateStatus.
            if(funcDeployList.MOBILE_TRANSLATOR.isNotNullOrEmpty() && !isSystem && isDisplayGoogleTranslation) {
                binding.tvTranslateStatus.setTranslateClickListener(item.googleTranslateStatus) {
                    translateCallback(it, item.COLABO_REMARK_SRNO, "", isPinReply)
                }
                binding.tvTranslateStatus.text = binding.tvTranslateStatus.context.getString(item.googleTranslateStatus.res)
                binding.tvTranslateStatus.show()
            } else {
                binding.tvTranslateStatus.hide()
            }

            // A null COLABO_REMARK_SRNO is reported as an empty string. The content text below
            // registers the same handler, so a long press on either reports the same remark.
            binding.clItem.setOnLongClickListener {
                replyItemLongClick(item.COLABO_REMARK_SRNO ?: "", isPinReply)
                return@setOnLongClickListener true
            }

            binding.tvReplyContent.setOnLongClickListener {
                replyItemLongClick(item.COLABO_REMARK_SRNO ?: "", isPinReply)
                return@setOnLongClickListener true
            }
        }

        /**
         * Used only when nested replies are not deployed. The method detaches llReplyLike and
         * re-adds it to the date's parent, constrained to the date's end. Removing it first is
         * required because a view that already has a parent cannot be added again. That also makes
         * repeated binds leave exactly one copy. The new LayoutParams objects replace the XML ones
         * entirely, so any constraint or margin not set here is lost.
         */
        private fun layoutLikeButtonPosition(item: PostViewReplyItem) {
            // The bottom divider is hidden only on the item flagged isLastItem.
            if(item.isLastItem) {
                binding.bottomHorizontalDivider.hide()
            } else {
                binding.bottomHorizontalDivider.show()
            }

            // In the profile global layout the name sits at the top, the date goes below it, and
            // the like button follows the date. In the other layout name, date and like share one
            // row, and the like button is also pinned to the parent's end.
            if (ServiceUtil.isProfileGlobalLayout(binding.root.context)) {
                binding.tvWriterName.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintSet.PARENT_ID
                    topToTop = ConstraintSet.PARENT_ID
                }

                if(binding.llReplyLike.parent is ViewGroup) {
                    (binding.llReplyLike.parent as ViewGroup).removeView(binding.llReplyLike)
                    binding.llReplyLike.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        startToEnd   = binding.tvWriteDateTime.id
                        topToTop     = binding.tvWriteDateTime.id
                        bottomToBottom    = binding.tvWriteDateTime.id
                        marginStart  = UIUtils.dpToPx(binding.root.context, 6F)
                    }
                }

                if(binding.tvWriteDateTime.parent is ViewGroup) {
                    (binding.tvWriteDateTime.parent as ViewGroup).addView(binding.llReplyLike)
                    binding.tvWriteDateTime.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        startToStart                 = ConstraintSet.PARENT_ID
                        topToBottom                  = binding.tvWriterName.id
                        topMargin                    = CommonUtil.dpToPx(binding.root.context, 3)
                        bottomMargin                 = CommonUtil.dpToPx(binding.root.context, 2)
                        matchConstraintPercentWidth  = 100.0f
                    }
                }
            } else {
                if(binding.llReplyLike.parent is ViewGroup) {
                    (binding.llReplyLike.parent as ViewGroup).removeView(binding.llReplyLike)
                    binding.llReplyLike.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        startToEnd   = binding.tvWriteDateTime.id
                        endToEnd     = ConstraintSet.PARENT_ID
                        topToTop     = binding.tvWriteDateTime.id
                        bottomToBottom    = binding.tvWriteDateTime.id
                        marginStart  = UIUtils.dpToPx(binding.root.context, 6F)
                    }
                }

                if(binding.tvWriteDateTime.parent is ViewGroup) {
                    (binding.tvWriteDateTime.parent as ViewGroup).addView(binding.llReplyLike)
                    binding.tvWriteDateTime.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        endToStart                   = binding.llReplyLike.id
                        topToTop                     = ConstraintSet.PARENT_ID
                        bottomToBottom               = ConstraintSet.PARENT_ID
                        startToEnd                   = binding.tvWriterName.id
                        matchConstraintPercentWidth  = 100.0f
                        marginStart                  = UIUtils.dpToPx(binding.root.context, 6F)
                    }
                }
            }
        }

        /**
         * The click toggles based on the bound item: EMT_SELF_YN "Y" sends code "0" and anything
         * else sends "1". The icon and count are not changed here; they update only when a new
         * item arrives. Anonymous rows under the Conf build check and ended projects stop at a
         * toast before any request is sent.
         */
        private fun layoutLikeButton(item: PostViewReplyItem) {
            binding.llReplyLike.setOnClickListener {
                if(isAnonymous && Conf.isPosco()) {
                    UIUtils.CollaboToast.makeText(binding.root.context, R.string.POSTDETAIL_A_POSCO_001, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                if(isProjectEnd) {
                    UIUtils.CollaboToast.makeText(binding.root.context, binding.root.context.getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                if(item.EMT_SELF_YN == "Y") updateRemarkLike(item, "0") else updateRemarkLike(item, "1")
            }

            // Opens the list of reactions for this remark, passing the collabo, post and remark
            // serials. Anonymous rows never open it, and they show a toast only under the Conf
            // build check.
            binding.tvReplyEmtCnt.setOnClickListener {
                if(isAnonymous) {
                    if (Conf.isPosco()) {
                        UIUtils.CollaboToast.makeText(activity, R.string.POSTDETAIL_A_POSCO_001, Toast.LENGTH_SHORT).show()
                    }
                    return@setOnClickListener
                }

                val extraPostDetailView = Extra_PostDetailView(activity)
                extraPostDetailView.Param.setCollaboSrNo(item.COLABO_SRNO)
                extraPostDetailView.Param.setCollaboPostSrno(item.COLABO_COMMT_SRNO)
                extraPostDetailView.Param.setCollaboRemarkSrno(item.COLABO_REMARK_SRNO)
                val intent = Intent(activity, ContentEmtListActivity::class.java).apply {
                    putExtras(extraPostDetailView.bundle)
                }
                activity.startActivity(intent)
            }
        }

        /**
         * photoItemList is built before the emptiness check and copies the post identifiers into
         * each entry. removeAllViews clears thumbnails left from the previous item on a recycled
         * holder before new ones are added.
         */
        fun bindImageAttachments(item: PostViewReplyItem) {
            val fetchImageList = (item.IMG_ATTACH_REC + item.REMARK_IMG_ATTACH_REC).let { it as ArrayList<AttachImageFileItem> }

            val photoItemList = fetchImageList.toProjectFileData().map {
                it.copy(
                    colaboSrno        = item.COLABO_SRNO,
                    colaboCommtSrno   = item.COLABO_COMMT_SRNO,
                )
            }
            if(fetchImageList.isNotNullOrEmpty()) {
                binding.rlReplyImageContent.show()
                binding.llReplyImageContent.removeAllViews()

                fetchImageList.forEachIndexed { index, imageItem ->
                    val imgBinding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(binding.root.context),
                        R.layout.content_post_reply_image_item,
                        binding.llReplyImageContent,
                        false
                    ) as ContentPostReplyImageItemBinding

                    // Reply thumbnails reuse an editable image layout, so its delete button is
                    // hidden here.
                    imgBinding.ivItemDelete.hide()

                    Glide.with(imgBinding.root.context)
                        .load(imageItem.THUM_IMG_PATH)
                        .placeholder(R.drawable.thumb_reply_120)
                        .error(R.drawable.thumb_reply_120)
                        .centerCrop()
                        .into(imgBinding.ivThumbnail)

                    val imageLayout = imgBinding.root
                    // The run block yields the listener that apply then attaches. When
                    // PROJECT_FILE_PERMISSION_SEPARATION is deployed, the host's shared listener
                    // is used and reads the view tags. For example, the third of five images
                    // carries index 2, total 5 and its STTS. Otherwise a local listener applies
                    // the checks below and opens the viewer itself.
                    onClickListener.run {
                        if (funcDeployList.PROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank()) {
                            imageLayout.setTag(R.id.photo_item_list, photoItemList)
                            imageLayout.setTag(R.id.photo_current_num, index)
                            imageLayout.setTag(R.id.photo_total_num, fetchImageList.size)
                            imageLayout.setTag(R.id.photo_stts, imageItem.STTS)
                            this
                        } else {
                            View.OnClickListener {
                                // 최신 사진 첨부 기능 프로젝트 권한
                                if(Conf.IS_PSNM || Conf.IS_BGF) {
                                    // Under either of these Conf build flags, images whose STTS is
                                    // "D" or "Y" only show a toast and never open.
                                    if (imageItem.STTS == "D" || imageItem.STTS == "Y") {
                                        UIUtils.CollaboToast.makeText(
                                            activity,
                                            activity.getString(R.string.POSTDETAIL_A_BGF_001),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        return@OnClickListener
                                    }
                                }
                                // 프로젝트 다운로드 권한
                                if (prjAuth == "Y" && BizPref.Config.getUserId(activity) != imageItem.getRGSR_ID() && mngrDsnc == "N") {
                                    UIUtils.CollaboToast.makeText(
                                        activity,
                                        activity.getString(R.string.POSTDETAIL_A_036),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@OnClickListener
                                }

                                openPictureView(photoItemList, index, item.COLABO_SRNO, item.COLABO_COMMT_SRNO)
                            }
                        }
                    }.apply { imageLayout.setOnClickListener(this) }

                    imageLayout.setOnLongClickListener {
                        replyItemLongClick(item.COLABO_REMARK_SRNO ?: "", isPinReply)
                        return@setOnLongClickListener true
                    }

                    binding.llReplyImageContent.addView(imgBinding.root)
                }
            } else {
                binding.rlReplyImageContent.hide()
            }
        }

        /**
         * Callers must pass a current index inside pictureList, because the browser branch indexes
         * it directly. In most builds the identifiers are written into each entry, with null
         * becoming "". The list goes to ImageHolder, and only the position and count travel in the
         * intent. PICTURE_PAGING_AOS decides which of the two picture activities opens. Under the
         * two Conf flags checked here, only the selected picture opens in BizBrowser, with its
         * URL, attachment serial, converted item and file name as extras.
         */
        private fun openPictureView(pictureList: List<ProjectFileData>, current: Int, colaboSrno: String?, colaboCommtSrno: String?) {
            if (!(Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL)) {
                pictureList.forEach {
                    it.colaboSrno       = colaboSrno.orEmpty()
                    it.colaboCommtSrno  = colaboCommtSrno.orEmpty()
                }
                ImageHolder.putPictureList(pictureList)
                val intent = Intent(activity,  if (funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank()) {
                    PictureView::class.java
                } else {
                    ProjectPictureView::class.java
                })
                val extraProjectPicture = Extra_ProjectPicture()
                extraProjectPicture.Param.setPHOTO_CURRENT_NUM(current) //프로젝트사진 리스트중  선택한 번째
                extraProjectPicture.Param.setPHOTO_TOTAL_NUM(pictureList.size) // 프로젝트사진 리스트 전체개수
                intent.putExtras(extraProjectPicture.bundle)
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, BizBrowser::class.java)
                intent.putExtra("URL", pictureList[current].fileStrgPath)    // url 정보
                intent.putExtra("FID", pictureList[current].atchSrno)    // fid 정보
                intent.putExtra("FILE_ITEM", CommonUtil.convertToAttachImageItem(pictureList[current]) as Parcelable)
                intent.putExtra("TITLE", pictureList[current].orcpFileNm)    // title 정보
                activity.startActivity(intent)
            }

        }

        /**
         * Maps reply images to ProjectFileData with type "2" for the picture viewers. The
         * post identifiers are filled in afterwards.
         */
        private fun List<AttachImageFileItem>.toProjectFileData(): List<ProjectFileData> {
            // Fields of ProjectFileData not named here keep their constructor defaults.
            return map {
                ProjectFileData(
                    type            = "2",
                    atchSrno        = it.ATCH_SRNO,
                    orcpFileNm      = it.FILE_NAME,
                    fileStrgPath    = it.ATCH_URL,
                    fileSize        = it.FILE_SIZE,
                    thumImgPath     = it.THUM_IMG_PATH,
                    expryYn         = it.EXPRY_YN
                )
            }
        }

        /**
         * The merged list is only empty-checked, since plus never returns null. Each file row is
         * inflated fresh, so the strike-through and tint below never need clearing on rebind.
         */
        fun bindAttachFiles(item: PostViewReplyItem) {
            val items = (item.ATTACH_REC + item.REMARK_ATTACH_REC)

            if(items.isNullOrEmpty()) {
                binding.llReplyFileContent.hide()
            } else {
                binding.llReplyFileContent.removeAllViews()

                items.forEach {
                    val fileBinding = DataBindingUtil.inflate<AttachFileItemBinding>(
                        LayoutInflater.from(binding.root.context),
                        R.layout.attach_file_item,
                        binding.llReplyFileContent,
                        false
                    )

                    FileUiUtil.showReplyAndRemarkAttachedFileIcon(
                        it.DRM_YN ?: "",
                        it.FILE_NAME ?: "",
                        it.extension,
                        fileBinding.ivFileImage,
                        fileBinding.ivDrmImage
                    )

                    fileBinding.tvAttachFileName.text = it.FILE_NAME
                    fileBinding.tvAttachFileSize.text = FormatUtil.fileSize(it.FILE_SIZE)

                    // A Google Docs extension swaps the size line for a description. Any other
                    // extension shows the size and hides the description.
                    val iconIfGoogleDocs = FileUiUtil.FileExtensionEnum.googleDocsIconOf(it.extension ?: "")

                    val isVisible = iconIfGoogleDocs != null
                    fileBinding.tvGoogleDocsDescription.visibility = if (isVisible) View.VISIBLE else View.GONE
                    fileBinding.tvAttachFileSize.visibility = if (isVisible) View.GONE else View.VISIBLE
                    fileBinding.tvGoogleDocsDescription.text = iconIfGoogleDocs?.getGoogleDocsDescriptionResIdIfGoogleDocs(binding.root.context) ?: ""

                    // Because && binds tighter than ||, a row is struck through, greyed and given
                    // the disabled icon when stts is "Y" in any build, or when stts is "D" under
                    // either Conf flag.
                    if ((Conf.IS_BGF || Conf.IS_PSNM) && it.stts == "D" || it.stts == "Y") {
                        fileBinding.tvAttachFileName.paintFlags = fileBinding.tvAttachFileName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        fileBinding.root.background.setTint(Color.parseColor("#DDDDDD"))
                        fileBinding.ivFileImage.setImageResource(R.drawable.ic_file_disable)
                    }

                    // The tag carries the attachment item, so the shared onClickListener can tell
                    // which file was tapped.
                    fileBinding.llAttachFileItem.tag = it
                    fileBinding.llAttachFileItem.setOnClickListener(onClickListener)
                    fileBinding.llAttachFileItem.setOnLongClickListener {
                        replyItemLongClick(item.COLABO_REMARK_SRNO ?: "", isPinReply)
                        return@setOnLongClickListener true
                    }

                    binding.llReplyFileContent.addView(fileBinding.root)
                }
                binding.llReplyFileContent.show()
            }
        }

        /**
         * Only the exact string "0" hides the count. An empty string leaves the view visible but
         * blank.
         */
        fun bindEmtCount(emtCnt: String) {
            binding.tvReplyEmtCnt.text = emtCnt
            binding.tvReplyEmtCnt.isVisible = emtCnt != "0"
        }

        /**
         * Both branches set all three views, so a recycled row never keeps the previous item's
         * liked colors.
         */
        fun bindEmtSelf(emtSelfYn: String) {
            if (emtSelfYn == "Y") {
                binding.ivReplyLike.setImageResource(R.drawable.btn_reply_like_s)
                binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimaryButton))
                binding.tvReplyEmtCnt.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimaryButton))
            } else {
                binding.ivReplyLike.setImageResource(R.drawable.btn_reply_like)
                binding.tvLike.setTextColor(Color.parseColor("#999999"))
                binding.tvReplyEmtCnt.setTextColor(Color.parseColor("#999999"))
            }
        }

        /**
         * The second parameter is true when the remark is non-system and in another language; it
         * only changes the reply label's icon at the end. The reply label is hidden for system
         * remarks. Its click passes an empty reply serial to mean a reply to the remark itself.
         */
        fun bindRemarkReplies(item: PostViewReplyItem, isDisplayGoogleTranslation: Boolean) {
            binding.tvRemarkReply.isVisible = item.SYSTEM_REMARK_YN != "Y"
            binding.tvRemarkReply.setOnClickListener {
                clickTvReply(item.RGSR_NM, item.RGSR_ID, item.COLABO_REMARK_SRNO, "", isPinReply)
            }

            if (item.REMARK_REPLY_REC.isNotNullOrEmpty() && item.SYSTEM_REMARK_YN != "Y") {
                if(remarkRecyclerView == null) {
                    binding.rvRemarkReply.itemAnimator = null
                    remarkRecyclerView = binding.rvRemarkReply
                    binding.rvRemarkReply.adapter      = remarkAdapter
                }
                // The nested rows are bound again when the flags changed, because the diff below
                // does not compare them.
                if (remarkAdapter.isAnonymous != isAnonymous || remarkAdapter.isOpinion != isOpinion || remarkAdapter.isProjectEnd != isProjectEnd) {
                    remarkAdapter.isAnonymous = isAnonymous
                    remarkAdapter.isOpinion = isOpinion
                    remarkAdapter.isProjectEnd = isProjectEnd
                    remarkAdapter.notifyDataSetChanged()
                }
                // A fresh copy is submitted because ListAdapter ignores a submit of the same list
                // instance. Passing the same list object would skip the diff even if its contents
                // had changed.
                remarkAdapter.submitList(item.REMARK_REPLY_REC.toMutableList())
                binding.rvRemarkReply.show()
                (binding.bottomHorizontalDivider.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = CommonUtil.dpToPx(binding.root.context, 54)
                    binding.bottomHorizontalDivider.layoutParams = this
                }
            } else {
                remarkRecyclerView = null
                binding.rvRemarkReply.hide()
                (binding.bottomHorizontalDivider.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = CommonUtil.dpToPx(binding.root.context, 10)
                    binding.bottomHorizontalDivider.layoutParams = this
                }
            }

            // Re-stacks the date under the name in the profile global layout. These params carry
            // no margins, so any margins from the XML are dropped.
            if(ServiceUtil.isProfileGlobalLayout(binding.root.context)) {
                binding.tvWriterName.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintSet.PARENT_ID
                    topToTop = ConstraintSet.PARENT_ID
                }
                binding.tvWriteDateTime.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintSet.PARENT_ID
                    topToBottom  = binding.tvWriterName.id
                }
            }

            // A REPLY_CNT that cannot be parsed becomes 0. For example, REPLY_CNT "3" with
            // BEFORE_CNT and AFTER_CNT 0 and no loaded replies shows only the "view 3 replies" link.
            try {
                val REPLY_CNT = item.REPLY_CNT.toIntOrZero()  // 총 댓글 수
                val REMARK_CNT = item.BEFORE_CNT // 댓글 이전 개수
                val AFTER_CNT = item.AFTER_CNT   // 댓글 이후 개수

                if(isPinReply) {
                    PrintLog.printErrorLog("LMH", "BEFORE $REMARK_CNT, AFTER $AFTER_CNT")
                }

                // Worked cases: REPLY_CNT "3" with BEFORE_CNT 2, AFTER_CNT 0 and three loaded
                // replies shows the previous bar, which requests "before" from the first loaded
                // reply's serial. The after text is hidden, but its container stays visible with
                // an empty click. Each hidden path installs an empty listener, so a recycled
                // holder cannot fetch for an earlier item.
                if(REPLY_CNT > 0) {// 총 댓글 수가 0 보다 클땐, 이전, 이후 표시해야함
                    if(REMARK_CNT == 0 && AFTER_CNT == 0 && item.REMARK_REPLY_REC.isEmpty()) {
                        binding.tvReplyMore.text = binding.root.context.getString(R.string.POSTDETAIL_A_151).format( item.REPLY_CNT )
                        binding.tvReplyMore.show()
                        binding.tvReplyMore.setOnSingleClickListener {
                            fetchReply(item.COLABO_REMARK_SRNO, isPinReply)
                        }
                        binding.clPrevReplyMore.hide()
                        binding.clAfterReplyMore.hide()
                    } else {
                        binding.tvReplyMore.hide()
                        binding.tvReplyMore.setOnSingleClickListener { }
                        if(REMARK_CNT > 0) { // REMARK_CNT가 0보다 크면 이전 보여줘야함
                            binding.bottomHorizontalDivider.hide()
                            binding.tvPrevMore.text = binding.root.context.getString(R.string.POSTDETAIL_A_149).format(item.BEFORE_CNT)
                            binding.clPrevReplyMore.setOnSingleClickListener {
                                // With nothing loaded there is no anchor serial, so the click does
                                // nothing.
                                if(item.REMARK_REPLY_REC.isNotNullOrEmpty()) {
                                    replyMoreListener(item.COLABO_REMARK_SRNO, (item.REMARK_REPLY_REC.first() as PostViewRemarkReplyItem).replySrno, "before",isPinReply)
                                }
                            }
                            binding.clPrevReplyMore.show()
                        } else { // REMARK_CNT가 0이하면 이전 안보여도 됨
                            binding.bottomHorizontalDivider.show()
                            binding.clPrevReplyMore.hide()
                            binding.clPrevReplyMore.setOnSingleClickListener { }
                        }

                        if(AFTER_CNT > 0) { // AFTER_CNT가 0보다 크면 이후 보여줘야함
                            binding.tvAfterMore.show()
                            binding.tvAfterMore.text = binding.root.context.getString(R.string.POSTDETAIL_A_150).format(item.AFTER_CNT)
                            binding.clAfterReplyMore.setOnSingleClickListener {
                                if(item.REMARK_REPLY_REC.isNotNullOrEmpty()) {
                                    replyMoreListener(item.COLABO_REMARK_SRNO, (item.REMARK_REPLY_REC.last() as PostViewRemarkReplyItem).replySrno, "after",isPinReply)
                                }
                            }
                            binding.clAfterReplyMore.show()
                        } else {
                            binding.tvAfterMore.hide()
                            binding.clAfterReplyMore.show()
                            binding.clAfterReplyMore.setOnSingleClickListener { }
                        }
                    }
                } else {
                    binding.tvReplyMore.hide()
                    binding.tvReplyMore.setOnSingleClickListener { }

                    binding.clPrevReplyMore.hide()
                    binding.clPrevReplyMore.setOnSingleClickListener { }

                    binding.clAfterReplyMore.hide()
                    binding.clAfterReplyMore.setOnSingleClickListener { }
                    binding.bottomHorizontalDivider.show()
                }

                // A remark in another language drops the reply label's leading icon and padding;
                // otherwise the icon gets 2dp of padding.
                if (isDisplayGoogleTranslation) {
                    binding.tvRemarkReply.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvRemarkReply.compoundDrawablePadding = 0
                } else {
                    binding.tvRemarkReply.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reply, 0, 0, 0)
                    binding.tvRemarkReply.compoundDrawablePadding = CommonUtil.dpToPx(binding.tvRemarkReply.context, 2)
                }
            }catch (e: Exception) {
                PrintLog.printSingleLog("REPLYADAPTER ::", e.toString())
            }
        }

        /**
         * Sums the heights of the first `from` child views attached to the nested list, which are
         * only the rows currently laid out, not every reply. For example, from 2 with children of
         * 120 and 80 pixels gives 200. A larger `from` simply sums every child, and a negative one
         * throws inside take, which is caught and returns 0.
         */
        fun getReplyHeight(from: Int) : Int {
            return try {
                (remarkRecyclerView?.children?.take(from)?.map {
                    it.height
                }?.sumOf { it } ?: 0)
            } catch (exception: Exception) {
                0
            }
        }

        /**
         * Sends the like request with the current user, the stored RGSN_DTTM and the three
         * serials. Only a response whose msg_type matches the request calls setReplyEmt, with an
         * empty reply serial. Failures while building or sending the request show an error dialog,
         * and nothing local changes in either case.
         */
        private fun updateRemarkLike(item: PostViewReplyItem, emtCd: String) {
            try {
                val req = TX_COLABO2_REMARK_EMT_U001_REQ(activity , "COLABO2_REMARK_EMT_U001").apply {
                    setUSER_ID(BizPref.Config.getUserId(activity))
                    setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(activity))
                    setCOLABO_SRNO(item.COLABO_SRNO)
                    setCOLABO_COMMT_SRNO(item.COLABO_COMMT_SRNO)
                    setCOLABO_REMARK_SRNO(item.COLABO_REMARK_SRNO)
                    setEMT_CD(emtCd)
                }

                ComTran(activity, object : ComCallBack {
                    override fun goNext(od: ObjectData) {
                        val msg_type = od.getmsg_type()

                        when (msg_type) {
                            "COLABO2_REMARK_EMT_U001" -> {
                                setReplyEmt(item.COLABO_REMARK_SRNO, emtCd, "", isPinReply)
                            }
                        }
                    }
                }).msgTrSend("COLABO2_REMARK_EMT_U001", req.sendMessage, false)

            } catch (e: Exception) {
                ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
            }

        }
    }

    // Items are the same remark when all three serials match. Fields absent from
    // areContentsTheSame, such as RGSR_NM, PRFL_PHTG, LANG, SYSTEM_REMARK_YN, IS_ITEM and
    // googleTranslateStatus, do not by themselves cause a row to rebind after submitList.
    class DiffUtilCallback : DiffUtil.ItemCallback<PostViewReplyItem>() {
        override fun areItemsTheSame(oldItem: PostViewReplyItem, newItem: PostViewReplyItem): Boolean {
            return oldItem.COLABO_SRNO == newItem.COLABO_SRNO &&
                    oldItem.COLABO_COMMT_SRNO == newItem.COLABO_COMMT_SRNO &&
                    oldItem.COLABO_REMARK_SRNO == newItem.COLABO_REMARK_SRNO
        }

        override fun areContentsTheSame(oldItem: PostViewReplyItem, newItem: PostViewReplyItem): Boolean {
            // The record lists are compared with ==, so their elements' equals decides whether
            // attachment or nested-reply changes cause a rebind.
            return oldItem.IMG_ATTACH_REC     == newItem.IMG_ATTACH_REC
                && oldItem.ATTACH_REC         == newItem.ATTACH_REC
                && oldItem.REPLY_CNT          == newItem.REPLY_CNT
                && oldItem.REMARK_REPLY_REC   == newItem.REMARK_REPLY_REC
                && oldItem.CNTN               == newItem.CNTN
                && oldItem.EMT_CNT            == newItem.EMT_CNT
                && oldItem.EMT_SELF_YN        == newItem.EMT_SELF_YN
                && oldItem.isFocus            == newItem.isFocus
                && oldItem.BEFORE_CNT         == newItem.BEFORE_CNT
                && oldItem.AFTER_CNT          == newItem.AFTER_CNT
                && oldItem.isLastItem         == newItem.isLastItem
                && oldItem.PIN_YN             == newItem.PIN_YN
                && oldItem.REMARK_ATTACH_REC == newItem.REMARK_ATTACH_REC
                && oldItem.REMARK_IMG_ATTACH_REC == newItem.REMARK_IMG_ATTACH_REC

        }
    }
}
