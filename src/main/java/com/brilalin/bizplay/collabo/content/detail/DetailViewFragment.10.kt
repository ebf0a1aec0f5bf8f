package com.brilalin.bizplay.collabo.content.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>(),
    BizInterface,
    BaseFragment.PostDataChangedListener,
    View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener,
    ReportContentListener {

    @JvmField
    val broadcastReceiver2: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    lateinit var mExtrasDetailView: Extra_DetailView

    lateinit var detailViewItem: CollaboDetailViewItem

    lateinit var mHeaderAdapter: DetailViewHeaderAdapter

    // Refreshes the floating menu, the toolbar, the header item and the project chat button.
    fun refreshDetailContent() {
        try {
            displayFooterEmptyView()
            var bShowCreatePost = false
            if ( detailViewItem.TMPL_TYPE.isNotEmpty() ) {
                if (mExtrasDetailView.Param.SURVEY_YN == "Y") { // 설문에서는 게시물등록 버튼 안나오게 처리.
                    binding.clFloatingMenu.hide()
                    binding.createPost.root.hide()
                } else {
                    // On tablets the create entries go to the inline createPost view and the
                    // floating menu stays hidden; bShowCreatePost is true only on this path.
                    if (Collabo.isTablet()) {
                        showCreatePostTypes(binding.createPost, detailViewItem.TMPL_TYPE)
                        binding.clFloatingMenu.hide()
                        bShowCreatePost = true
                    } else {
                        // The floating list is rebuilt on every refresh; clearing it first keeps
                        // items from piling up twice, and lets the warning layout be added again
                        // without it already having a parent here.
                        binding.llFloatingItem.removeAllViews()
                        // A project where only managers may write shows the write-restriction
                        // warning instead of any create entries when the current user is not a
                        // manager.
                        if ("Y" == detailViewItem.MNGR_WR_YN && detailViewItem.MNGR_DSNC != "Y") {
                            // 관리자 게시글쓰기 권한 && 관리자 아님.
                            binding.tvFloatingWarning1.text =
                                getString(R.string.PRJDETAIL_A_005)
                            binding.tvFloatingWarning2.text = getString(R.string.PRJDETAIL_A_006)
                            binding.tvFloatingWarning2.visibility = View.VISIBLE

                            binding.llFloatingItem.addView(binding.llFloatingWarning)
                        } else if (ProjectConst.isProjectEnd(getDetailViewModel().projectSetting.value?.status)){
                            binding.tvFloatingWarning1.text =
                                getString(R.string.PRJDETAIL_A_KRX_002)
                            binding.tvFloatingWarning2.text = ""
                            binding.tvFloatingWarning2.visibility = View.GONE

                            binding.llFloatingItem.addView(binding.llFloatingWarning)
                        } else {
                            // TMPL_TYPE is a comma-separated list of codes; a code not matched
                            // below adds nothing, and "1" adds the post entry only when neither
                            // the cloud nor the enterprise flag is set.
                            val arrayTempList: MutableList<String> =
                                detailViewItem.TMPL_TYPE.split(",").toMutableList()
                            for (str in arrayTempList.reversed()) {
                                when (str) {
                                    "1" -> {
                                        if(!Conf.isCloud() && !Conf.IS_ENTERPRISE) {
                                            binding.llFloatingItem.addView(binding.llCreatePost)
                                        }
                                    }
                                    "2" -> binding.llFloatingItem.addView(binding.llCreateTodo)
                                    "3" -> binding.llFloatingItem.addView(binding.llCreateSchedule)
                                    "4" -> binding.llFloatingItem.addView(binding.llCreateTask)
                                    "5" -> run {
                                        if (CommonUtil.isELand(activity)) {
                                            binding.tvEditText.text =
                                                getString(R.string.PRJDETAIL_A_003)
                                        }
                                        binding.llFloatingItem.addView(binding.llCreateEditPost)
                                    }
                                    "6" -> binding.llFloatingItem.addView(binding.llCreateVote)
                                    "91" -> binding.llFloatingItem.addView(binding.llCreateEdit3Post)
                                    "92" -> binding.llFloatingItem.addView(binding.llCreateEdit3Task)
                                    "93" -> binding.llFloatingItem.addView(binding.llCreateSchedule3)
                                }
                            }
                        }
                        binding.clFloatingMenu.show()
                    }
                }
            } else {
                // With no template types neither create surface is shown.
                binding.clFloatingMenu.hide()
                binding.createPost.root.hide()
            }

            // toolbar 그룹정보
            binding.toolbarTitle.text = detailViewItem.TTL
            updateBookmarkIcon(detailViewItem.BG_COLOR_CD)

            val iconResId: Int
            var projectInfo : String = ""
            if ("Y" == detailViewItem.CMNM_YN) {
                // BG_COLOR_CD "0" picks the dark ("_bk") icon; any other value, including empty,
                // picks the other icon of the same kind.
                iconResId = if (mExtrasDetailView.Param.BG_COLOR_CD == "0") {
                    R.drawable.ico_company_project_bk
                } else {
                    R.drawable.ico_company_project
                }
                projectInfo = String.format(
                    getString(R.string.PRJDETAIL_A_040), detailViewItem.SENDIENCE_CNT
                )
            } else if ("Y" == detailViewItem.OPEN_YN) { //오픈프로젝트
                iconResId = if (mExtrasDetailView.Param.BG_COLOR_CD == "0") {
                    R.drawable.ico_042_bk
                } else {
                    R.drawable.ico_042_wh
                }
                projectInfo = String.format(
                    getString(R.string.PRJDETAIL_A_032), detailViewItem.SENDIENCE_CNT
                )
            } else {
                iconResId = if (mExtrasDetailView.Param.BG_COLOR_CD == "0") {
                    R.drawable.ico_043_bk
                } else {
                    R.drawable.ico_043_wh
                }
                projectInfo = String.format(
                    getString(R.string.PRJDETAIL_A_033), detailViewItem.SENDIENCE_CNT
                )
            }

            // Keep only the part before "-"
            when (detailViewItem.COLABO_GB) {
                "4" -> projectInfo = projectInfo.split("-")[0]
                "5" -> projectInfo = projectInfo.split("-")[0]
                else -> {
                    if (detailViewItem.isAnonymous())
                        projectInfo = projectInfo.split("-")[0]
                }
            }

            var showProjectInviteButton = false
            // Anonymous projects and projects whose passed-in CMNM_YN is "Y" never show the invite
            // button.
            if (!detailViewItem.isAnonymous() && mExtrasDetailView.Param?.CMNM_YN != "Y") {
                val adminOnly: Boolean = getDetailViewModel().funcDeployList.ENABLE_CHAT_INVITE_BTN_FOR_ADMIN_ONLY.isNotNullOrBlank()
                // The elvis binds tighter than ==, so a missing mngrDsnc compares as "" and counts
                // as not a manager.
                if (!adminOnly || mainViewModel.responseBuyR001.value?.mngrDsnc ?: "" == "Y") {
                    val colaboGb: String? = mExtrasDetailView.Param?.COLABO_GB
                    // An empty COLABO_GB shows the invite button with no manager check; null falls
                    // to the branch below, where it becomes "" and also passes the substring test.
                    if (mExtrasDetailView.Param != null && colaboGb != null && colaboGb.isEmpty()) {
                        showProjectInviteButton = true
                    } else {
                        val colaboGb: String = mExtrasDetailView.Param?.COLABO_GB ?: ""
                        // String.contains is a substring test, so "4", "5", "4,5", "," and an
                        // empty string all pass; the button then also needs isManager().
                        showProjectInviteButton = "4,5".contains(colaboGb) && isManager()
                    }
                }
            }

            // The header fields are set on the result of copy(); the six payload notifications on
            // position 0 then redraw only those parts of the header row.
            val headerAdapterItem = mHeaderAdapter.copy()
            headerAdapterItem.tmplType = detailViewItem.TMPL_TYPE
            headerAdapterItem.showCreatePost = bShowCreatePost
            headerAdapterItem.title = detailViewItem.TTL
            headerAdapterItem.content = detailViewItem.CNTN
            headerAdapterItem.projectIcon = iconResId
            headerAdapterItem.projectInfo = projectInfo
            // A null audience count is shown as "0" in the header.
            headerAdapterItem.sendienceCount = detailViewItem.SENDIENCE_CNT ?: "0"
            headerAdapterItem.showProjectInviteButton = showProjectInviteButton
            headerAdapterItem.badgeSurvey = mExtrasDetailView.Param?.SURVEY_YN == "Y"
            // Writing is allowed unless MNGR_WR_YN is "Y", in which case only MNGR_DSNC "Y" allows
            // it; this matches the warning check above.
            headerAdapterItem.canWrite = if (detailViewItem.MNGR_WR_YN == "Y") detailViewItem.MNGR_DSNC == "Y" else true
            mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.CreatePost)
            mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.ProjectInfo)
            mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.ProjectIcon)
            mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Sendience)
            mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.InviteButton)
            mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Badge)

            // 프로젝트 채팅 버튼 노출 여부
            if (mExtrasDetailView.Param?.COLABO_GB == "10") {
                binding.btnProjectChat.hide()
            } else if (Conf.IS_KSFC && !detailViewItem.isAnonymous() && Collabo.isTablet()) {
                binding.btnProjectChat.show()
            } else if (Conf.IS_MIRAE_ASSET) {
                binding.btnProjectChat.show()
            } else if (!detailViewItem.isAnonymous() && getDetailViewModel().funcDeployList.SHOW_PRJCHAT_BTN.isNotBlank()) {
                binding.btnProjectChat.show()
            } else {
                binding.btnProjectChat.hide()
            }
        } catch (e: Exception) {
            // Any exception, including an uninitialised lateinit property, is logged and shown as
            // an alert, so the steps after the failing one do not run.
            PrintLog.printException(e)
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

}
