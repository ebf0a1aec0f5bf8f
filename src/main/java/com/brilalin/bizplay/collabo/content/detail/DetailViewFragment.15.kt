package com.brilalin.bizplay.collabo.content.detail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostOpenType
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.comm.util.installedApplications
import com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.databinding.DialogProjectCloseBinding
import com.brilalin.bizplay.collabo.notification.viewmodel.RenewalNotificationViewModel
import com.brilalin.sws.comm.tran.BizInterface
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.crypto.SecretKey
import org.json.JSONObject

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment
    : Hilt_DetailViewFragment<DetailViewBinding>()
    , BizInterface
    , BaseFragment.PostDataChangedListener
    , View.OnClickListener
    , DetailBottomMenuBar.OnDetailBottomMenuItemClickListener
    , ReportContentListener {

    lateinit var mExtrasDetailView: Extra_DetailView

    private lateinit var detailViewItem: CollaboDetailViewItem
    private val postViewItems = ArrayList<PostViewItem>()

    // The factory reads collaboSrno on first access, so this must not be touched before
    // collaboSrno is set.
    private val renewalNotificationViewModelLazy = viewModels<RenewalNotificationViewModel> {
        RenewalNotificationViewModel.provideFactory(hiltViewModelFactory, collaboSrno, "")
    }
    // Inflated once on first use, then the same binding is reused for every later call.
    private val projectCloseBindingLazy = lazy {
        DialogProjectCloseBinding.inflate(layoutInflater)
    }
    private val fileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result is ignored, so any return from the launched screen, including a cancel,
            // hides the loading dialog.
            getDetailViewModel().setLoadingDialogVisible(false)
        }

    fun startVoteActivity() {
        fileLauncher.launch(Intent(requireActivity(), WriteVoteActivity::class.java).apply {
            // The open type is "M" only when SRCH_AUTH_YN is exactly "Y", otherwise "A". A null
            // SRCH_AUTH_YN is passed on as an empty string.
            putExtra("PostOpenType", PostOpenType(if ("Y" == detailViewItem.getSRCH_AUTH_YN()) "M" else "A", detailViewItem.getSRCH_AUTH_YN() ?: "", detailViewItem.getMNGR_DSNC()))
            putExtra("COLABO_SRNO", mExtrasDetailView.Param.collaboSrNo)
        })
    }

    fun getProjectCloseBinding() = projectCloseBindingLazy.value

    // Only an exact "Y" enables this, so null or any other value gives false.
    fun isCmnmEnabled() = "Y" == detailViewItem.getCMNM_YN()

    // Reports false whether or not the package is found.
    fun isPackageInstalled(packageName: String): Boolean {
        try {
            val pm = requireContext().packageManager
            installedApplications(pm, PackageManager.GET_ACTIVITIES).forEach { packageInfo ->
                if (packageInfo?.packageName?.equals(packageName) == true) return false
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        } catch (t: Throwable) {
        }
        return false
    }

    fun getRenewalNotificationViewModel() = renewalNotificationViewModelLazy.value

    fun isKakaoTalkInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        installedApplications(packageManager, PackageManager.GET_META_DATA).forEach { appInfo ->
            if ("com.kakao.talk" == appInfo.packageName) return true
        }
        return false
    }

    // Returns null if building the JSON or making the token throws, so callers must handle null.
    // The current user id fills both USER_ID and RCVR_USER_ID.
    private fun createRsaToken(secretKey: SecretKey?, key: String): String? {
        try {
            val jsonObject = JSONObject().apply {
                put("USER_ID", BizPref.Config.getUserId(requireActivity()))
                put("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(requireActivity()))
                put("COLABO_SRNO", mExtrasDetailView.Param.collaboSrNo)
                put("RCVR_GB", "U")
                put("RCVR_USER_ID", BizPref.Config.getUserId(requireActivity()))
            }

            return RSAUtil.getRSAToken(jsonObject, secretKey, key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Counts items whose COMMT_GB is not "A" and stops at the second one. For example, with types
    // [A, B, A, C] it returns true at C, and with [A, B] it returns false.
    private fun hasMultipleComments(): Boolean {
        var count = 0
        for (i in postViewItems.indices) {
            if (postViewItems[i].COMMT_GB == "A") continue
            count++
            if (count == 2) return true
        }
        return false
    }

    // Stops the pull-to-refresh spinner and hides the loading dialog so the screen is not left
    // busy after a cancelled transaction.
    override fun msgTrCancel(tranCd: String) {
        if (binding.swipeRefreshLayout.isRefreshing)
            binding.swipeRefreshLayout.isRefreshing = false
        getDetailViewModel().setLoadingDialogVisible(false)
    }

    override fun msgTrError(tranCd: String) {
        if (binding.swipeRefreshLayout.isRefreshing)
            binding.swipeRefreshLayout.isRefreshing = false
        getDetailViewModel().setLoadingDialogVisible(false)

        // This error code makes the screen leave through the back-press event instead of staying
        // open.
        if (tranCd == "forbidden.participate") {
            getMainViewModel().callOnBackPressedEvent()
        }
    }
}
