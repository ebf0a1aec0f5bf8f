package com.brilalin.bizplay.collabo.content.detail

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.conf.EnterConfig
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.AnimationUtil
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ContactUtils
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.create.data.ParticipantParam
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.sws.comm.tran.BizInterface
import core.conf.Conf
import core.data.model.FlowResponseError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@HasPostViewLayout
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>(),
    BizInterface,
    BaseFragment.PostDataChangedListener,
    View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener,
    ReportContentListener {

    companion object {
        /**
         * The intent and back-key flag are stored in the arguments bundle so they are restored
         * when the fragment is recreated.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = DetailViewFragment().apply {
            this.arguments = bundleOf(
                "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent" to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }

    lateinit var mExtrasDetailView: Extra_DetailView

    lateinit var mHeaderAdapter: DetailViewHeaderAdapter

    lateinit var detailViewItem: CollaboDetailViewItem

    var attachFileItem: AttachFileItem? = null

    /**
     * Request code 0 is kept as a fixed constant.
     */
    val requestCodeProjectEdit = 0

    private var isDataLoading = false

    val buyingInfo: Extra_BuyingInformation = Extra_BuyingInformation()
    /**
     * Empty until a project is loaded; bookmark events are compared against this value.
     */
    var collaboSrno: String = ""

    private fun onTaskReportChanged(report: TaskReport) {
        // For surveys (SURVEY_YN "Y") the task report is not bound.
        val tmplFlag = mExtrasDetailView.Param.SURVEY_YN != "Y"
        if (tmplFlag) bindTaskReport(report)
    }

    private fun onTagListChanged(tagList: List<Tag>) {
        if (mExtrasDetailView.Param.SURVEY_YN != "Y") {
            updateTagList(tagList)
        }
    }

    private fun applyBuyingInformation() {
        buyingInfo.setConvertDataToCOLABO2_BUY_R001(mainViewModel.responseBuyR001.value)
        checkBussinessVersion()
    }

    private fun hideFloatingMenu() {
        binding.ivCreateIcon.startAnimation(AnimationUtil.rotate0(requireContext()))
        binding.llFloatingItem.startAnimation(AnimationUtil.fabClose(requireContext()))
        binding.llFloatingItem.visibility = View.GONE
    }

    private fun onBadgeChanged(data: Pair<String, String>) {
        com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar.apply {
            setBottomBadge(data.first, data.second)
        }
    }

    /**
     * Bookmark events can carry another project's serial number; only the project shown here
     * (collaboSrno) updates the star, others are ignored.
     */
    private fun onBookmarkChanged(data: Pair<String, String>) {
        //북마크 상태 업데이트
        //현재 프로젝트가 아니라면 업데이트 하지 않음
        if (data.first != collaboSrno) {
            return
        }

        //북마크 on/off 여부에 따라서 drawable 변경
        val icon: Int
        val iconFlag = data.second == "Y"
        if (iconFlag) {
            detailViewItem.IMPT_YN = "Y"
            icon = R.drawable.star_on
        } else {
            detailViewItem.IMPT_YN = "N"
            // With background colour code "0" the unbookmarked star uses the light-background
            // drawable so it stays visible; any other colour uses the plain off star.
            icon = if (detailViewItem.BG_COLOR_CD == "0") {
                R.drawable.star_off_light_background
            } else {
                R.drawable.star_off
            }
        }

        mHeaderAdapter.copy().setBookMarkIcon(icon)
        // Payload Header.Bookmark lets the header adapter rebind only the bookmark icon at
        // position 0 instead of the whole header row.
        mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Bookmark)
    }

    private fun onEndProjectDateChanged(data: String) {
        // The server value is shown with a "D-" prefix, so "7" displays as "D-7".
        mHeaderAdapter.copy().setEndProjectDate("D-$data")
        mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.EndProject)
    }

    private fun onColorCodeChanged(data: Pair<String, String>) {
        applyProjectColor(data.second)
    }

    private fun onFileCheckResult(data: ActFileCheckData) {
        with(FileSecurityUtil) {
            val activity = requireActivity()
            val fileDownloadUrl = attachFileItem?.FILE_DOWNLOAD_URL
            val atchUrl = attachFileItem?.ATCH_URL
            // A non-empty error message stops all file handling; only the toast is shown.
            if (data.errMsg.isNotEmpty()) {
                UIUtils.CollaboToast.makeText(activity, data.errMsg, Toast.LENGTH_SHORT).show()
            } else if (!Conf.IS_KSFC && !EnterConfig.Krx.isEnabledPolaris()) {
                when (data.randKey) {
                    // cloud storage files are opened by URL, falling back to the attachment URLs
                    "DROPBOX", "ONEDRIVE", "GOOGLEDRIVE" -> {
                        // A missing or empty external URL falls back to FILE_DOWNLOAD_URL, then
                        // ATCH_URL; if all are empty an empty string is passed on.
                        var externalFileUrl = data.externalFileUrl ?: ""
                        if (externalFileUrl.isEmpty()) {
                            externalFileUrl = if (!fileDownloadUrl.isNullOrEmpty()) fileDownloadUrl else atchUrl ?: ""
                        }
                        CommonUtil.openCloudStorageFile(activity, externalFileUrl)
                    }
                    else -> if (data.mode != "SAVE" && !FileExtension.isMediaFile(data.viewerUrl)) {
                        data.intentData?.let { activity.startActivity(it) }
                    } else {
                        fileDownloadLauncher.requestPermissionLauncher()
                    }
                }
            } else {
                fileDownloadLauncher.requestPermissionLauncher()
            }
        }
    }

    private fun onFloatingMenuToggled(isOpen: Boolean) {
        when (isOpen) {
            true -> with(detailViewItem.TMPL_TYPE) {
                // Only a one-character template type opens its composer directly; a null or longer
                // value (for example "91", "92", "93") falls through to the animated menu, so the
                // "91"/"92"/"93" branches below are reached only if this length test changes.
                if (this?.length == 1) {
                    viewModel.closeFloatingMenu()
                    when (this) {
                        "1" -> writeText()
                        "2" -> onClickTodo()
                        "3" -> onClickCalendar()
                        "4" -> onClickTask()
                        "5" -> onClickEditor()
                        "6" -> onClickVote()
                        "91" -> onClickEditor3()
                        "92" -> onClickTask3()
                        "93" -> onClickCalendar3()
                    }
                } else {
                    startFloatingMenuAnimation()
                    // The back-press listener is added only while the menu is open and removed
                    // again when it closes.
                    addBackPressListener()
                }
            }
            else -> {
                hideFloatingMenu()
                removeBackPressListener()
            }
        }
    }

    private fun onReplyDialogToggled(isOpen: Boolean) {
        when (isOpen) {
            true -> replyDialog.show()
            false -> replyDialog.dismiss()
        }
    }

    private fun onReloadRequested(it: Unit) {
        refreshDetailData()
    }

    private fun onTaskRefreshRequested(it: Unit) {
        markAllAsRead()
    }

    /**
     * "Y" leaves the screen, "T" shows a notice and reloads, and any other result just reloads all
     * project info.
     */
    private fun onProjectStateResult(result: String) {
        when (result) {
            "Y" -> {
                mainViewModel.callOnBackPressedEvent()
            }
            "T" -> {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.PRJDETAIL_A_BGF_006), Toast.LENGTH_SHORT).show()
                viewModel.initDetailViewData(collaboSrno, ProjectInfo.ALL)
            }
            else -> viewModel.initDetailViewData(collaboSrno, ProjectInfo.ALL)
        }
    }

    private fun onInviteEmplButtonClick(view: View?) {
        onClickInviteEmpl()
    }

    private fun onInviteFlowButtonClick(view: View?) {
        onClickInviteFlow()
    }

    private fun onInviteKakaoButtonClick(view: View?) {
        onClickInviteKakao()
    }

    private fun onInviteSmsButtonClick(view: View?) {
        onClickInviteSms()
    }

    private fun onInviteMailButtonClick(view: View?) {
        onClickInviteMail()
    }

    private fun onInviteLinkButtonClick(view: View?) {
        onClickInviteLink()
    }

    private fun onInviteLinkCloseClick(view: View?) {
        // Hiding the invite panel also removes its back-press listener, so back no longer targets
        // the closed panel.
        binding.flInviteLink.visibility = View.GONE
        removeBackPressListener()
    }

    private fun onTeamFilterChanged(b: Boolean) {
        if (b) {
            // The flag is cleared before refreshing so the same change is not handled twice when
            // it is observed again.
            projectListViewModel.setTeamFilterChanged(false)
            refreshDetailData()
        }
    }

    /**
     * The list is refreshed only when the launched screen returns RESULT_OK with result data; a
     * cancel or an empty result changes nothing.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let {
                refreshDetailData()
                // Marks the team filter as changed so that other observers reload as well.
                viewModel.setTeamFilterChanged(true)
            }
        }
    }

    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onParticipantSelected(it)
    }

    private val fileLauncher: ActivityResultLauncher<Intent> = filePickerLauncher { }

    private val fileDownloadLauncher = object : FileDownloadLauncher(this) {
    }

    /**
     * ActivityResultLauncher variable must be initialized
     * before Activity is created and before Fragment is attached
     */
    private val fileLauncherForFilePick: ActivityResultLauncher<Intent> = fileDownloadLauncher()

    private fun onProgressVisibilityChanged(b: Boolean) {
        if (b) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    private fun onParticipantSelected(result: ActivityResult) {
        val results: ArrayList<ParticipantParam> = ArrayList<ParticipantParam>()

        // A missing result intent or a missing participant list ends here without sending any
        // request.
        val participant: ArrayList<Participant> = IntentCompat.getParcelableArrayListExtra(
            result.data ?: return,
            "ParticipantEmplSelectActivity",
            Participant::class.java
        ) ?: return

        // Each selected Participant is converted to a ParticipantParam before one batch add
        // request is sent.
        for (p in participant) results.add(ContactUtils.getParticipantParamByParticipant(p))

        sendAddParticipantRequest(results)
    }

    private fun onLoadError(it: FlowResponseError) {
        // The pull-to-refresh spinner is stopped first so it does not keep spinning behind the
        // error dialog.
        binding.swipeRefreshLayout.isRefreshing = false
        val errorMessage = LanguageUtil.getStringFromCode(requireContext(), it)
        MaterialDialog.Builder(requireActivity())
            .title(R.string.ANOT_A_000)
            .content(errorMessage)
            .positiveText(R.string.ANOT_A_001)
            .show()
    }

    private fun onDisableProjectClick(v: View?) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(R.string.PRJDETAIL_A_BGF_005)
            .positiveText(R.string.ANOT_A_001).onPositive(::onDisableProjectConfirmed)
            .negativeText(R.string.ANOT_A_002)
            .show()
        // The back-press event fires right after the dialog is shown, not after the user answers
        // it.
        mainViewModel.callOnBackPressedEvent()
    }

    private fun onDisableProjectConfirmed(dialog: MaterialDialog, action: DialogAction) {
        // Only the positive button disables the project; the negative button just closes the
        // dialog.
        viewModel.setDisableProject(collaboSrno, "", "Y")
    }

    private fun onFinishClick(v: View?) {
        // As with the disable dialog, the back-press event runs right after the picker opens.
        showDisableDatePicker()
        mainViewModel.callOnBackPressedEvent()
    }

    private fun onProjectCloseDismissClick(v: View?) {
        binding.flProjectClose?.visibility = View.GONE
        removeBackPressListener()
    }

    private fun onPrefixVisibilityChanged(b: Boolean) {
        setShimmerPrefixVisible(b)
    }

}
