package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity
import com.domain.usecase.SetPostCntnUseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.displayRangeType
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Layout for a post's header (author info, date, visibility range, pin and bookmark actions). It
 * is Hilt-injected and listens to sub-task list events.
 */
@AndroidEntryPoint
class PostViewLayout @JvmOverloads constructor(
    private val viewContext: Context,
    private val postViewBindingLazy: Lazy<CommPostViewLayoutBinding>
): Hilt_PostViewLayout(viewContext), SubTaskListAdapter.SubTaskListener {

    var postViewItem: PostViewItem? = null

    var fontScale: Float = 0f

    var postItem: PostViewItem? = null

    var callback: PostViewLayoutCallback? = null

    var locationListener: PostLocationListener? = null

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
                                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID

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
                                showAnonymousPoscoToast(item,this@PostViewLayout,it)
                            }

                        } else {
                            tvReplyUserName.setOnClickListener{
                                showNameCard(this@PostViewLayout, item, it)
                            }
                            ivUserPhoto.setOnClickListener {
                                showNameCard2(this@PostViewLayout, item, it)
                            }
                        }

                        // 등록 일시 (날짜, 시간 분리)
                        val dateFormatter = DateFormatUtil.Builder()
                            .inputDateTime(item.RGSR_DTTM)
                            .formatType(DateFormatUtil.FormatType.DateTime())
                            .context(context)
                            .build()

                        tvReplyRegDate.text = dateFormatter.date
                        tvReplyRegTime.text = dateFormatter.onlyTime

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
                            showPublicLinkToast(item, this@PostViewLayout, it)
                        }

                        // 고정 아이콘 / 해제
                        updatePin(
                            "Y" == item.PIN_YN, // 핀 활성 상태
                            "Y" == item.PIN_USE_YN // 화면 사용여부 (고정 기능 위치 노출 여부)
                        )

                        // 각 버튼마다 클릭 리스너 설정
                        ivUpFix.setOnClickListener{
                            onViewClickForward(this@PostViewLayout, it)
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
                            onCheckShowClick(this@PostViewLayout, it)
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
                    showToast()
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
                            togglePin(isPinned, this@PostViewLayout, item, dialog, action)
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

    @Inject
    lateinit var setPostCntnUseCase: SetPostCntnUseCase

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

}
