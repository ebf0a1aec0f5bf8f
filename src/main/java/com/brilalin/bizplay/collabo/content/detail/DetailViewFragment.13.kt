package com.brilalin.bizplay.collabo.content.detail

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import dagger.hilt.android.AndroidEntryPoint

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : BaseDetailFragment<DetailViewBinding>(), BizInterface, BaseFragment.PostDataChangedListener,
    View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener, ReportContentListener {

    val requestCode = 0
    lateinit var mExtrasDetailView: Extra_DetailView

    lateinit var mHeaderAdapter: DetailViewHeaderAdapter

    lateinit var detailViewItem: CollaboDetailViewItem

    val intentLauncher: ActivityResultLauncher<Intent>
    val resultLauncher: ActivityResultLauncher<Intent>

    val broadcastReceiver: BroadcastReceiver
    val alarmReceiver: BroadcastReceiver
    val broadcastReceiver2: BroadcastReceiver

    var isPinProcessing : Boolean = false

    fun updateProjectHeader() {
        try {
            binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.shimmerProjectTitle.text = mExtrasDetailView.Param.projectName

            // CMNM_YN "Y" takes precedence over OPEN_YN; open and closed icons and texts apply
            // only when it is not "Y".
            if ("Y" == mExtrasDetailView.Param.CMNM_YN) {
                binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.run {
                    shimmerProjectInfoImage.setBackgroundResource(
                        if (mExtrasDetailView.Param.BG_COLOR_CD == "0") R.drawable.ico_company_project_bk else R.drawable.ico_company_project
                    )
                    // A missing SENDIENCE_CNT is shown as "0".
                    shimmerProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_040), mExtrasDetailView.Param.SENDIENCE_CNT ?: "0")
                }
            } else {
                if ("Y" == mExtrasDetailView.Param.OPEN_YN) {
                    binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.run {
                        shimmerProjectInfoImage.setBackgroundResource(
                            if (mExtrasDetailView.Param.BG_COLOR_CD == "0") R.drawable.ico_042_bk else R.drawable.ico_042_wh
                        )
                        shimmerProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_032), mExtrasDetailView.Param.SENDIENCE_CNT ?: "0")
                    }
                } else {
                    binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.run {
                        shimmerProjectInfoImage.setBackgroundResource(
                            if (mExtrasDetailView.Param.BG_COLOR_CD == "0") R.drawable.ico_043_bk else R.drawable.ico_043_wh
                        )
                        shimmerProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_033), mExtrasDetailView.Param.SENDIENCE_CNT ?: "0")
                    }
                }
            }

            // colabo type
            binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.shimmerProjectInfo.run {
                when (detailViewItem.COLABO_GB) {
                    "4" -> {
                        // For COLABO_GB "4" and "5", keeps only the text before the first "-";
                        // with no "-" the text stays unchanged.
                        text = text.toString().split("-")[0]
                    }
                    "5" -> {
                        text = text.toString().split("-")[0]
                    }
                }
                // Text is dark on background code "0" and white otherwise, so it stays readable
                // against the header colour.
                setTextColor(Color.parseColor(
                    if (mExtrasDetailView.Param.BG_COLOR_CD == "0") "#3b3b3d" else "#ffffff"
                ))
            }
            updateBookmarkIcon(detailViewItem.BG_COLOR_CD)

            // Only the title is updated, and the change is sent with a ProjectTitle payload for
            // position 0 so the header rebinds just that part instead of being fully redrawn.
            mHeaderAdapter.copy().let {
                it.title = mExtrasDetailView.Param.projectName
                mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.ProjectTitle)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun createDateSetListener(): DatePickerDialog.OnDateSetListener {
        return DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
            onDateSet(picker, year, month, dayOfMonth)
        }
    }

    fun setShimmerPrefixVisible(isShowPrefix: Boolean) {
        binding.layoutShimmer.run {
            // The prefix and regular shimmer layouts are always shown opposite to each other, so
            // exactly one pair is visible.
            shimmerLayoutToolbarPrefix.root.visibility = if (isShowPrefix) View.VISIBLE else View.GONE
            shimmerLayoutProjectHeaderPrefix.root.visibility = if (isShowPrefix) View.VISIBLE else View.GONE
            shimmerLayoutToolbar.root.visibility = if (isShowPrefix) View.GONE else View.VISIBLE
            shimmerLayoutProjectHeader.root.visibility = if (isShowPrefix) View.GONE else View.VISIBLE
        }
    }

    /**
     * PIN LAYOUT ADD (추가)
     */
    fun addHeaderPinListLayout(postViewItem: PostViewItem) {
        // Clears the in-progress flag before reloading, so a new pin action is accepted even if
        // the reload fails.
        isPinProcessing = false
        // The pin list is reloaded from the new detail API when that feature is on, otherwise
        // through the COLABO2_PIN_R001 transaction; both paths reload the whole pin list.
        if (detailViewModel.getFuncDeployList().isOnNewProjectDetailApi()) {
            detailViewModel.initDetailViewData(mExtrasDetailView.Param.collaboSrNo, ProjectInfo.PIN)
        } else {
            msgTrSend("COLABO2_PIN_R001")
        }

        // The item is marked pinned locally so displayPostReply shows the pin state without
        // waiting for the reload.
        postViewItem.PIN_YN = "Y"
        displayPostReply(postViewItem)
    }

    /**
     * PIN LAYOUT DELETE (삭제)
     */
    fun deleteHeaderPinListLayout(postViewItem: PostViewItem?) {
        isPinProcessing = false
        if (detailViewModel.getFuncDeployList().isOnNewProjectDetailApi()) {
            detailViewModel.initDetailViewData(mExtrasDetailView.Param.collaboSrNo, ProjectInfo.PIN)
        } else {
            msgTrSend("COLABO2_PIN_R001")
        }

        // A null item is allowed here; the pin list is still reloaded and only the local flag
        // update is skipped.
        postViewItem?.PIN_YN = "N"
    }

    /**
     * 접기 버튼 표시, usecase 상태변경 관찰
     */
    fun setupLeftMenuFold(backgroundColor: Int) {
        // The fold button and its observer are set up only on tablets; on phones the fold layout
        // is left as it is.
        if (Collabo.isTablet()) {
            val foldIcon = if (backgroundColor == 0) R.drawable.btn_expand_screen_b else R.drawable.ic_expand_24

            binding.run {
                rlFold.visibility = View.VISIBLE
                ivFoldFragment.setImageResource(foldIcon)
                rlFold.setOnClickListener {
                    mainViewModel.setLeftMenuFoldState()
                }
            }

            // usecase 상태 변경 관찰 처리
            mainViewModel.getLeftMenuFold().observe(viewLifecycleOwner) {
                // Icon depends on both fold state and background colour; colours other than BLACK
                // or WHITE fall back to the black-background icons.
                val icon = if (it) {
                    // 접기
                    when (backgroundColor.toString()) {
                        ColorType.BLACK.value -> R.drawable.ic_expand2_24
                        ColorType.WHITE.value -> R.drawable.btn_expand_screen_b2
                        else -> R.drawable.ic_expand2_24
                    }
                } else {
                    // 펴기
                    when (backgroundColor.toString()) {
                        ColorType.BLACK.value -> R.drawable.ic_expand_24
                        ColorType.WHITE.value -> R.drawable.btn_expand_screen_b
                        else -> R.drawable.ic_expand_24
                    }
                }
                binding.ivFoldFragment.setImageResource(icon)
            }
        }
    }

    fun showTaskReportLayout() {
        binding.flTaskReportLayout.visibility = View.VISIBLE
    }

    /**
     * 멤버초대
     */
    fun checkBussinessVersion() {
        // 버전 체크
        if (ServiceUtil.isUserGuest(requireContext(), true)) {
            // 비즈니스 제한 팝업
            startActivity(Intent(activity, RestrictionActivity::class.java).apply {
                putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_002))
                putExtra("RESTRICTION_DESCRIPTION", UIUtils.setTextColorPartial(getString(R.string.PRJDETAIL_A_022), getString(R.string.PRJDETAIL_A_023), "#216DD9"))
            })
            return
        }

        // A non-blank INTIVE_DVSN_TREE value selects the invitation screen; otherwise participants
        // are picked from the employee list.
        val isCLBManager = detailViewModel.getFuncDeployList().INTIVE_DVSN_TREE.isNotBlank()
        if (isCLBManager) {
            // 초대 화면
            val invitationActivity = if (detailViewModel.getFuncDeployList().INVITE_PRJ_CHAT.isBlank()) UserInvitationActivity::class.java else UserInvitationActivity2::class.java
            val intent = Intent(activity, invitationActivity)
            // Falls back to an empty project name when TTL is null so the extra is always a
            // String.
            intent.putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME", detailViewItem.TTL ?: "")
            intent.putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM", 0)
            intent.putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY", 0)
            intentLauncher.launch(intent)
        } else {
            // 멤버 선택
            val intent = Intent(activity, ParticipantEmplSelectActivity::class.java)
            // The whole detail-view bundle is passed on so the selection screen knows which
            // project it is adding members to.
            intent.putExtras(mExtrasDetailView.getBundle())
            resultLauncher.launch(intent)
        }
    }

    fun createClipData(msg: String?) {
        try {
            // A null msg is passed to the clipboard as is; any failure is logged and shown as an
            // error dialog.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("flow clip label", msg))
        } catch (e: Exception) {
            PrintLog.printException(e)
            ErrorUtils.DlgAlert(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    fun unregisterBroadcastReceivers() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException; it
        // is caught so the later receivers are still attempted only up to the first failure.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(alarmReceiver)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver2)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

}
