package com.brilalin.bizplay.collabo.content.detail

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.talrero.conf.EnterConfig
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * 프로젝트 & Post 내용 조회
 */
@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>(), BizInterface, BaseFragment.PostDataChangedListener,
        DetailBottomMenuBar.OnDetailBottomMenuItemClickListener,
        View.OnClickListener,
        ReportContentListener {

    // 첨부파일
    private var attachFileItem: AttachFileItem? = null

    private lateinit var inviteType: String
    private lateinit var inviteTypeEmail: String
    private lateinit var inviteTypeUrl: String
    private lateinit var inviteTypeLink: String

    /**
     * Order matters: only the topmost open layer is closed per back press, starting with the
     * floating menu. The fragment-level back event fires only when nothing is open.
     */
    override fun onBackPressed() {
        when {
            detailViewModel.isFloatingMenuOpened.value == true -> {
                detailViewModel.closeFloatingMenu()
            }
            binding.flTaskReportLayout.visibility == View.VISIBLE -> {
                onClickTaskReportClose()
            }
            binding.flInviteLayout.visibility == View.VISIBLE -> {
                binding.flInviteLayout.visibility = View.GONE
                removeBackPressListener()
            }
            binding.flInviteLink.visibility == View.VISIBLE -> {
                binding.flInviteLink.visibility = View.GONE
                removeBackPressListener()
            }
            binding.flProjectClose?.visibility == View.VISIBLE -> {
                binding.flProjectClose?.visibility = View.GONE
                removeBackPressListener()
            }
            else -> {
                removeBackPressListener()
                mainViewModel.callOnBackPressedEvent()
            }
        }
    }

    private lateinit var extrasDetailView: Extra_DetailView

    /**
     * 조회하고 있는 콜라보의 상세 정보 항목
     */
    private lateinit var detailViewItem: CollaboDetailViewItem

    private lateinit var intentLauncher: ActivityResultLauncher<Intent>
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    private lateinit var fileLauncher: ActivityResultLauncher<Intent>

    /**
     * 캘린더 화면을 호출한다. 설문 프로젝트이면 설문 화면을 호출한다.
     */
    override fun onCalendarClick() {
        // A survey project never reaches the calendar: it either shows a toast when no survey
        // exists or opens the survey link, then returns.
        if ( extrasDetailView.Param?.SURVEY_YN == "Y" ) {
            if ( extrasDetailView.Param?.SURVEY_EXIST_YN != "Y" ) {
                UIUtils.CollaboToast.makeText(
                    requireActivity(),
                    getString(R.string.PRJDETAIL_A_KRX_009),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else {
                val extras = Intent()
                extras.putExtra("KEY_URL", extrasDetailView.Param?.SURVEY_TABLE_LINK)
                extras.putExtra("KEY_TITLE", getString(R.string.PRJINFO_A_KRX_004))
                mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("SurveyFragment", extras, true))
            }
            return
        }
        // Anonymous projects block the calendar; the toast text depends on which anonymous variant
        // is set, checked DGBCap first, then Posco, then a default.
        if ( detailViewItem.isAnonymous == true ) {
            if ( detailViewItem.isAnonymousDGBCap == true ) {
                UIUtils.CollaboToast.makeText(
                    requireActivity(),
                    getString(R.string.POSTDETAIL_A_144).format(getString(R.string.POSTDETAIL_A_DGBCAP_001)),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else {
                if (detailViewItem.isAnonymousPosco == true) {
                    UIUtils.CollaboToast.makeText(
                        requireActivity(),
                        getString(R.string.POSTDETAIL_A_POSCO_001),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else {
                    UIUtils.CollaboToast.makeText(
                        requireActivity(),
                        getString(R.string.POSTDETAIL_A_144).format(getString(R.string.POSTDETAIL_A_SOIL_001)),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            return
        }
        // The calendar screen gets the whole detail bundle plus the end state, editor type and
        // back-key flag computed here.
        val extras = Intent()
        extras.putExtras(extrasDetailView.bundle)
        extras.putExtra("PROJECT_END", ProjectConst.isProjectEnd(detailViewModel.projectSetting.value?.status))
        // IS_EDITOR3 is true only when the comma-separated template types include the exact token
        // "93"; "193" or "93x" do not match, and a null type gives false.
        extras.putExtra("IS_EDITOR3", detailViewItem.tMPL_TYPE != null && detailViewItem.tMPL_TYPE!!.split(",").contains("93"))
        extras.putExtra("KEY_SHOW_BACK_KEY", Collabo.isTablet())
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("CalendarFragment", extras, true))
    }

    override fun onClick(v: View) {
        try {
            // The image branch runs only when the separation value is non-blank, so
            // isPermissionBlank below is always false inside it and the owner check never applies
            // to images here.
            if ( detailViewModel.funcDeployList.pROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank() ) {
                (v.getTag(R.id.photo_item_list) as? ArrayList<*>)?.let {
                    PrintLog.printSingleLog("sjh", "onClick :: DetailViewFragment >> image ACT_FILE_CHECK")
                    val fileList = it.filterIsInstance<ProjectFileData>()
                    // A non-String tag throws here and a missing position tag throws on the Int
                    // cast; both land in the catch below and show the error dialog.
                    val stts: String? = v.getTag(R.id.photo_stts) as String
                    val currentPosition: Int = v.getTag(R.id.photo_current_num) as Int
                    val context = requireContext()
                    // currentPosition indexes the filtered list, so it must be within range of the
                    // ProjectFileData items only; an out-of-range index is caught below.
                    val prjAuth = fileList[currentPosition].prjAuth
                    val selfYn = fileList[currentPosition].selfYn
                    val mngrDsnc = fileList[currentPosition].mngrDsnc
                    // 권한 분리 설정값이 비어 있을 때만 권한 체크
                    val isPermissionBlank = detailViewModel.funcDeployList.pROJECT_FILE_PERMISSION_SEPARATION.isBlank()

                    // For BGF and PSNM builds, a file whose status is "D" or "Y" is never opened;
                    // a message is shown instead.
                    if((Conf.IS_BGF || Conf.IS_PSNM) && stts != null && (stts == "D" || stts == "Y")) {
                        UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
                    } else if (isPermissionBlank && "Y" == prjAuth && "N" == selfYn && "N" == mngrDsnc) {
                        UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show()
                    } else {
                        openPictureViewer(fileList, currentPosition)
                    }
                }
            }

            if (v.id == R.id.ll_AttachFileItem) { // 첨부파일
                PrintLog.printSingleLog("sjh", "onClick :: DetailViewFragment >> file ACT_FILE_CHECK")
                // Views without both tags return silently, with no message.
                val attachFileItem = (v.tag as? AttachFileItem ?: return)
                val postViewItem = (v.getTag(R.id.ll_AttachFileItem) as? PostViewItem ?: return)

                // A blank random key falls back to the file id, so openAttachedFile always
                // receives a non-blank key when the id is set.
                if(attachFileItem.rAND_KEY.isNullOrBlank())
                    attachFileItem.rAND_KEY = attachFileItem.fILE_IDNT_ID

                // Kept on the fragment so later steps can reach the last file the user tapped.
                this.attachFileItem = attachFileItem

                val context = requireContext()
                val prjAuth = postViewItem.pRJ_AUTH
                val selfYn = postViewItem.sELF_YN
                val mngrDsnc = postViewItem.mNGR_DSNC
                val funcDeployList = detailViewModel.funcDeployList
                val stts = attachFileItem.stts
                if((Conf.IS_BGF || Conf.IS_PSNM) && stts != null && (stts == "D" || stts == "Y")) {
                    UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
                    return
                } else {
                    // With the new viewer, a viewer-capable file or Polaris enabled, the DRM
                    // message and extension filter decide; otherwise only the owner/manager
                    // permission rule applies.
                    if(funcDeployList?.nEW_FILE_VIEWER.isNotNullOrBlank()
                            || CommonUtil.isFileViewerType(attachFileItem.fILE_NAME, attachFileItem.aTCH_SRNO, context)
                            || EnterConfig.Krx.isEnabledPolaris()
                    ) {
                        // DRM 파일 여부
                        val drmMsg = attachFileItem.dRM_MSG
                        // A non-empty DRM message means the file cannot be opened here; the
                        // message itself is shown as the reason.
                        if(drmMsg.isNotNullOrEmpty()) {
                            UIUtils.CollaboToast.makeText(context, drmMsg, Toast.LENGTH_SHORT).show()
                            return
                        }
                        // 파일 확장자 허용여부
                        if(!FileExtensionFilter.isOpenableFile(attachFileItem.fILE_NAME, funcDeployList)) {
                            UIUtils.CollaboToast.makeText(context, context.getString(R.string.FILES_A_013), Toast.LENGTH_SHORT).show()
                            return
                        }
                    } else {
                        if ("Y" == prjAuth && "N" == selfYn && "N" == mngrDsnc) {
                            UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                }

                openAttachedFile(attachFileItem, postViewItem = postViewItem)
            }

        }catch (e:Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * 피플바 사용자 초대하기 팝업 바깥쪽 배경을 누르면 닫기 한다.
     */
    fun onClickInviteLayout() {
        binding.flInviteLayout.visibility = View.GONE
        removeBackPressListener()
    }

    fun onClickInviteFlow() {
        val intent: Intent
        // With the division tree enabled the invitation screen is used, picking the chat variant
        // when project chat invite is enabled; otherwise the participant flow screen gets the
        // detail bundle.
        if (detailViewModel.funcDeployList.iNTIVE_DVSN_TREE.isNotBlank())
            intent = Intent(activity, if ( detailViewModel.funcDeployList.iNVITE_PRJ_CHAT.isNotBlank() ) UserInvitationActivity2::class.java else UserInvitationActivity::class.java)
        else
            intent = Intent(activity, ParticipantFlowSelectActivity::class.java)

        if (detailViewModel.funcDeployList.iNTIVE_DVSN_TREE.isNotBlank()) {
            // A null title is sent as an empty string so the extra is always present.
            intent.putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME", detailViewItem.tTL ?: "")
            intent.putExtra(
                "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM",
                0
            )
            intent.putExtra(
                "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY",
                1
            )

            // This path goes through intentLauncher and does not remove the back-press listener;
            // the other path does.
            intentLauncher.launch(intent)
        } else {
            intent.putExtras(extrasDetailView.bundle)

            activityLauncher.launch(intent)

            removeBackPressListener()
            binding.flInviteLayout.visibility = View.GONE
        }

        // Hides the invite layout on both paths, so the else branch hides it twice.
        binding.flInviteLayout.visibility = View.GONE
    }

    fun onClickInviteKakao() {
        // inviteType must be set before msgTrSend, since the same transaction code serves the URL,
        // link and email invites and only this field tells them apart.
        inviteType = inviteTypeUrl
        msgTrSend("COLABO2_INVT_C001")

        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    fun onClickInviteLink() {
        inviteType = inviteTypeLink
        msgTrSend("COLABO2_INVT_C001")

        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    fun onClickInviteMail() {
        inviteType = inviteTypeEmail
        msgTrSend("COLABO2_INVT_C001")

        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    fun onClickInviteEmpl() {
        // Employee invite does not send the invite transaction; it goes through
        // applyBuyingResponse, as the DB Finance build does directly.
        applyBuyingResponse()

        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    fun onClickEmptyViewWrite() {
        detailViewModel.openFloatingMenu()
    }

    fun onClickBackButton() {
        mainViewModel.callOnBackPressedEvent()
    }

    fun onClickCalendar() {
        // Ended projects cannot get new posts; each write entry point shows the post error toast
        // and leaves the floating menu open.
        if ( ProjectConst.isProjectEnd(detailViewModel.projectSetting.value?.status) ) {
            showPostErrorToast()
            return
        }

        detailViewModel.closeFloatingMenu()
        writeSchedule(false)
    }

    fun onClickEditor() {
        if ( ProjectConst.isProjectEnd(detailViewModel.projectSetting.value?.status) ) {
            showPostErrorToast()
            return
        }

        detailViewModel.closeFloatingMenu()
        writeEditor()
    }

    fun onClickEditor3() {
        if ( ProjectConst.isProjectEnd(detailViewModel.projectSetting.value?.status) ) {
            showPostErrorToast()
            return
        }

        detailViewModel.closeFloatingMenu()
        writeEditor3()
    }

    fun onClickCalendar3() {
        if ( ProjectConst.isProjectEnd(detailViewModel.projectSetting.value?.status) ) {
            showPostErrorToast()
            return
        }

        detailViewModel.closeFloatingMenu()
        writeSchedule(true)
    }

    fun onClickEmptyViewAdd() {
        // Public link mode opens the bottom sheet as open to non-managers, and as guest unless the
        // search permission flag is exactly "N" (null counts as guest).
        if ( detailViewModel.funcDeployList.pUBLIC_LINK_MOBILE.isNotNullOrEmpty() ) {
            val viewType = PublicLinkBottomSheetDialogFragment.ViewType.Invite
            PublicLinkBottomSheetDialogFragment.newInstance(viewType, detailViewItem.cOLABO_SRNO, null, detailViewItem.tTL, isOpen = !isManager()
                , isGuest = detailViewItem.sRCH_AUTH_YN != "N"
            ).show(childFragmentManager, "")
        }
        else if ( Conf.IS_DBFINANCE ) {
            applyBuyingResponse()
        }
        else {
            // The back-press listener is added only when the layout is shown, so back closes this
            // layer first.
            binding.flInviteLayout.visibility = View.VISIBLE
            addBackPressListener()
        }
    }

    fun onClickAddFloatingMenuBackground() {
        detailViewModel.closeFloatingMenu()
    }

    fun onClickFloatingMenu() {
        // A null menu state counts as closed and opens the menu.
        if ( detailViewModel.isFloatingMenuOpened.value == true )
            detailViewModel.closeFloatingMenu()
        else
            detailViewModel.openFloatingMenu()
    }
}
