/*
 * Shows and edits the push-notification settings of one collaboration item whose parameters arrive
 * in the launching intent and are held in extraDetailView.Param. onCreate wires the view model's
 * error stream, binds the listeners, then renders from Param. Each user change is first written
 * into Param, then sent to PushNotificationSettingViewModel. Its completion callback runs
 * refreshAfterChange, which broadcasts, re-renders and posts the updated Extra_DetailView on the
 * EventProvider bus. A banner tied to SystemUtil.isAppChannelNotificationOff is recomputed on
 * return from the system notification settings.
 */
package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.SystemUtil
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.ConvertUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.data.PushNotificationStatus
import com.brilalin.bizplay.collabo.content.detail.DetailViewModel
import com.brilalin.bizplay.collabo.content.viewmodel.PushNotificationSettingViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityPushNotificationSettingBinding
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushNotificationSettingActivity : Hilt_PushNotificationSettingActivity(),
    View.OnClickListener {

    private lateinit var binding: ActivityPushNotificationSettingBinding
    private val pushNotificationSettingViewModel: PushNotificationSettingViewModel by viewModels()
    private val detailViewModel: DetailViewModel by viewModels()
    private lateinit var extraDetailView: Extra_DetailView
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity is created. Whatever result comes back, the banner is recomputed, since the
     * user may have changed notification access in system settings.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateNotiOffVisibility()
        }

    /**
     * Banner is VISIBLE while SystemUtil.isAppChannelNotificationOff returns true and GONE
     * otherwise, the same rule setupViews applies at start.
     */
    private fun updateNotiOffVisibility() {
        binding.clNotiOff.visibility = if (SystemUtil.isAppChannelNotificationOff()) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
    }

    /**
     * When PUSH_ALARM_YN maps to YES, the switch is checked and the post and comment rows with
     * their dividers are shown. Any other status unchecks the switch and hides them as GONE, so
     * the layout collapses. Status texts are refreshed in both cases. Exceptions are only logged,
     * which leaves the previous view state in place.
     */
    private fun updatePushViews() {
        try {
            if (PushNotificationStatus.getStatus(extraDetailView.Param.getPUSH_ALARM_YN()) == PushNotificationStatus.YES) {
                binding.swPushAlarmOnOff.isChecked = true
                binding.clNotiPost.visibility = android.view.View.VISIBLE
                binding.dividerNotiPost.visibility = android.view.View.VISIBLE
                binding.clNotiComment.visibility = android.view.View.VISIBLE
                binding.dividerNotiComment.visibility = android.view.View.VISIBLE
            } else {
                binding.swPushAlarmOnOff.isChecked = false
                binding.clNotiPost.visibility = android.view.View.GONE
                binding.dividerNotiPost.visibility = android.view.View.GONE
                binding.clNotiComment.visibility = android.view.View.GONE
                binding.dividerNotiComment.visibility = android.view.View.GONE
            }
            binding.tvNotiPostStatus.text = getPostStatusText()
            binding.tvNotiCommentStatus.text = getCommentStatusText()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Observer target for the view model's error event; shows an alert with a fixed message plus
     * the exception.
     */
    private fun showErrorDialog(e: Exception) {
        ErrorUtils.DlgAlert(
            this@PushNotificationSettingActivity,
            "오류가 발생하였습니다",
            e
        )
    }

    /**
     * Needs binding to be inflated first. SETTING_A_166 and SETTING_A_167 are format strings
     * filled with the app name, which is read as a string resource id from Conf.getAppName().
     */
    private fun setupViews() {
        binding.simpleToolbar.applySimpleToolbar(
            BaseContentFragment.ToolbarInfo(
                BaseContentFragment.ToolbarType.Normal,
                getString(R.string.PRJINFO_A_034)
            )
        )
        binding.simpleToolbar.rlBack.setOnClickListener { closeScreen() }

        binding.clNotiOff.visibility = if (SystemUtil.isAppChannelNotificationOff()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvNotificationOffDescription.text = String.format(
            getString(R.string.SETTING_A_166),
            getString(Conf.getAppName())
        )

        // All four clickable views share this activity as listener, and onClick dispatches them by
        // view id.
        binding.swPushAlarmOnOff.setOnClickListener(this)
        binding.clNotiPost.setOnClickListener(this)
        binding.clNotiComment.setOnClickListener(this)
        binding.btnGoAppNotificationSettings.text = String.format(
            getString(R.string.SETTING_A_167),
            getString(Conf.getAppName())
        )
        binding.btnGoAppNotificationSettings.setOnClickListener(this)
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * Positions follow the item order of showRemarkDialog, so position 2 gives WROTE. Positions
     * outside 0..3 return with no change. Param is written before the request, so the local value
     * changes before the view model reports back.
     */
    private fun onPushAlarmCommentSelected(position: Int) {
        val status = when (position) {
            0 -> PushNotificationStatus.YES
            1 -> PushNotificationStatus.SUBSCRIBE
            2 -> PushNotificationStatus.WROTE
            3 -> PushNotificationStatus.AT_ME
            else -> return
        }
        extraDetailView.Param.setPUSH_REMARK_ALAM_YN(PushNotificationStatus.getStatus(status))
        pushNotificationSettingViewModel.setPushAlarmComment(status) { refreshAfterChange() }
    }

    /**
     * Positions follow showCommentDialog: 0 gives YES, 1 gives AT_ME, 2 gives NO. The value goes
     * into PUSH_COMMT_ALAM_YN, which getPostStatusText reads for the post row.
     */
    private fun onPushPostSelected(position: Int) {
        val status = when (position) {
            0 -> PushNotificationStatus.YES
            1 -> PushNotificationStatus.AT_ME
            2 -> PushNotificationStatus.NO
            else -> return
        }
        extraDetailView.Param.setPUSH_COMMT_ALAM_YN(PushNotificationStatus.getStatus(status))
        pushNotificationSettingViewModel.setPushAlarmPost(status) { refreshAfterChange() }
    }

    /**
     * Runs from the view model completion callbacks. The broadcast carries the item's serial
     * number, updatePushViews re-renders from the already updated Param, and then the whole
     * Extra_DetailView is posted so bus subscribers get the new values.
     */
    private fun refreshAfterChange() {
        detailViewModel.sendBroadcastAfterUpdateProjectSetting(
            "COLABO2_NOTI_U101",
            extraDetailView.Param.collaboSrNo
        )
        updatePushViews()
        EventProvider.getInstance().post(extraDetailView)
    }

    private fun initData() {
        // The serial number must be set here before any setPush* call reaches the view model. The
        // error observer is bound to this activity's lifecycle.
        pushNotificationSettingViewModel.colaboSrno = extraDetailView.Param.collaboSrNo
        pushNotificationSettingViewModel.getErrorEvent().observe(this@PushNotificationSettingActivity) {
            showErrorDialog(it)
        }
    }

    /**
     * Any status without its own branch falls back to the YES text (PRJINFO_A_039), so the row
     * never shows blank.
     */
    fun getCommentStatusText(): String {
        val status = PushNotificationStatus.getStatus(extraDetailView.Param.getPUSH_REMARK_ALAM_YN())
        return when (status) {
            PushNotificationStatus.YES -> getString(R.string.PRJINFO_A_039)
            PushNotificationStatus.SUBSCRIBE -> getString(R.string.PRJINFO_A_042)
            PushNotificationStatus.WROTE -> getString(R.string.PRJINFO_A_043)
            PushNotificationStatus.AT_ME -> getString(R.string.PRJINFO_A_044)
            else -> getString(R.string.PRJINFO_A_039)
        }
    }

    /**
     * Same fallback as for comments; for example, a SUBSCRIBE value stored here would display the
     * YES text.
     */
    fun getPostStatusText(): String {
        val status = PushNotificationStatus.getStatus(extraDetailView.Param.getPUSH_COMMT_ALAM_YN())
        return when (status) {
            PushNotificationStatus.YES -> getString(R.string.PRJINFO_A_039)
            PushNotificationStatus.AT_ME -> getString(R.string.PRJINFO_A_020)
            PushNotificationStatus.NO -> getString(R.string.PRJINFO_A_041)
            else -> getString(R.string.PRJINFO_A_039)
        }
    }

    /**
     * Targets this app's own package and goes through activityResultLauncher, so returning from
     * the settings screen triggers updateNotiOffVisibility.
     */
    fun openAppNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(
            android.provider.Settings.EXTRA_APP_PACKAGE,
            packageName
        )
        activityResultLauncher.launch(intent)
    }

    /**
     * A switch click arrives after the CompoundButton has already toggled, so isChecked holds the
     * new state. booleanToYN turns it into the stored PUSH_ALARM_YN, and the status sent is
     * derived from that stored value.
     */
    fun onPushAlarmToggle() {
        extraDetailView.Param.setPUSH_ALARM_YN(
            with(ConvertUtil) { binding.swPushAlarmOnOff.isChecked.booleanToYN() })
        pushNotificationSettingViewModel.setPushAlarmEnable(
            PushNotificationStatus.getStatus(
                extraDetailView.Param.getPUSH_ALARM_YN()
            )
        ) {
            refreshAfterChange()
        }
    }

    /**
     * which is the zero-based index into items and is passed on unchanged, so the array order
     * defines the mapping used in onPush*Selected.
     */
    fun showDialog(items: Array<String>, callback: (which: Int) -> Unit = {}) {
        MaterialDialog.Builder(this@PushNotificationSettingActivity)
            .items(*items)
            .itemsCallback { _, _, which, _ ->
                callback(which)
            }
            .show()
    }

    fun showRemarkDialog() {
        val items: Array<String> = arrayOf(
            getString(R.string.PRJINFO_A_039),
            getString(R.string.PRJINFO_A_042),
            getString(R.string.PRJINFO_A_043),
            getString(R.string.PRJINFO_A_044)
        )

        // Items 0..3 line up with the when branches of onPushAlarmCommentSelected.
        showDialog(items) { position ->
            onPushAlarmCommentSelected(position)
        }
    }

    fun showCommentDialog() {
        val items: Array<String> = arrayOf(
            getString(R.string.PRJINFO_A_039),
            getString(R.string.PRJINFO_A_020),
            getString(R.string.PRJINFO_A_041)
        )
        // Items 0..2 line up with onPushPostSelected; this dialog is opened from the post row.
        showDialog(items) { position ->
            onPushPostSelected(position)
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.sw_push_alarm_on_off -> {
                onPushAlarmToggle()
            }

            R.id.cl_noti_post -> {
                showCommentDialog()
            }

            R.id.cl_noti_comment -> {
                showRemarkDialog()
            }

            R.id.btn_go_app_notification_settings -> {
                openAppNotificationSettings()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPushNotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // extraDetailView must exist before initData and updatePushViews, because both read Param.
        extraDetailView = Extra_DetailView(this, intent)

        initData()
        // setupViews wires the listeners before the first render; updatePushViews then sets the
        // switch and row visibility from Param.
        setupViews()
        updatePushViews()
    }

    companion object {
        /** Default item callback of showDialog: the choice is ignored. */
        @JvmStatic
        fun mapSettingValue(which: Int) = Unit
    }
}
