/*
 * Lets the user choose, for one collaboration, whether push notifications come for all activity or
 * only for items involving them. onCreate inflates the binding and wraps the launching intent in
 * an Extra_DetailView, then runs initData and setupViews in that order. A tap on either option
 * writes the choice into the Param's alarm list and asks PushNotificationSettingViewModel to save
 * it. The callback it passes to that call sends a broadcast, redraws the icons and posts the same
 * Extra_DetailView on the EventProvider bus.
 */
package com.brilalin.bizplay.collabo.content

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.data.PushNotificationStatus
import com.brilalin.bizplay.collabo.content.detail.DetailViewModel
import com.brilalin.bizplay.collabo.content.viewmodel.PushNotificationSettingViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityCollaboNotificationSettingBinding
import com.brilalin.bizplay.collabo.otto.EventProvider

/**
 * 푸시 메시지 설정 페이지
 * */
class CollaboNotificationSettingActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityCollaboNotificationSettingBinding
    /**
     * Holds the collaboration parameters read from the launching intent; onClick and
     * updateAlarmIcons change its Param in place, and broadcastAlarmUpdate posts this same object.
     */
    private lateinit var extraDetailView: Extra_DetailView
    private val pushViewModel by viewModels<PushNotificationSettingViewModel>()
    private val detailViewModel by viewModels<DetailViewModel>()

    private fun showErrorDialog(e: Exception) {
        ErrorUtils.DlgAlert(this@CollaboNotificationSettingActivity, "오류가 발생하였습니다", e)
    }

    private fun setupViews() {
        binding.tvAll.setOnClickListener(this)
        binding.tvWithMe.setOnClickListener(this)

        binding.simpleToolbar.applySimpleToolbar(
            BaseContentFragment.ToolbarInfo(
                BaseContentFragment.ToolbarType.Normal,
                getString(R.string.PRJINFO_A_033)
            )
        )
        binding.simpleToolbar.rlBack.setOnClickListener(
            this@CollaboNotificationSettingActivity::closeActivity
        )

        updateAlarmIcons()
    }

    private fun closeActivity(view: View) {
        finish()
    }

    private fun onAlarmSettingSaved() {
        broadcastAlarmUpdate()
    }

    private fun initData() {
        // The serial is copied into the view model here, and broadcastAlarmUpdate later reads it
        // back from there.
        pushViewModel.colaboSrno = extraDetailView.Param.collaboSrNo
        // The observer is tied to this activity's lifecycle, and each error it receives is shown
        // in an alert dialog.
        pushViewModel.getErrorEvent().observe(this) { t ->
            showErrorDialog(t)
        }
    }

    fun updateAlarmIcons() {
        val status = PushNotificationStatus.getStatus(extraDetailView.Param.getALARM_LIST())
        // btn_005 marks the chosen option and btn_004_none the other one; any status other than
        // YES or ME returns early, which leaves both icons and the stored alarm list unchanged.
        when (status) {
            PushNotificationStatus.YES -> {
                binding.tvAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_005, 0, 0, 0)
                binding.tvWithMe.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.btn_004_none,
                    0,
                    0,
                    0
                )
            }
            PushNotificationStatus.ME -> {
                binding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.btn_004_none,
                    0,
                    0,
                    0
                )
                binding.tvWithMe.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.btn_005,
                    0,
                    0,
                    0
                )
            }
            else -> return
        }
        // Writes the alarm list back into Param, using the value derived from the status it was
        // just read as.
        extraDetailView.Param.setALARM_LIST(PushNotificationStatus.getStatus(status))
    }



    fun broadcastAlarmUpdate() {
        // Sends this fixed event code with the collaboration serial; the redraw that follows uses
        // the value onClick stored before the save request.
        detailViewModel.sendBroadcastAfterUpdateProjectSetting("COLABO2_NOTI_U101",
            pushViewModel.colaboSrno)
        updateAlarmIcons()
        EventProvider.getInstance().post(extraDetailView)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_all -> {
                // Param is updated before the save request, so any later redraw or post carries
                // the new choice.
                extraDetailView.Param.setALARM_LIST(PushNotificationStatus.getStatus(
                    PushNotificationStatus.YES
                ))
                pushViewModel.setPushAlarmList(PushNotificationStatus.YES) {
                    onAlarmSettingSaved()
                }
            }
            R.id.tv_with_me -> {
                extraDetailView.Param.setALARM_LIST(PushNotificationStatus.getStatus(
                    PushNotificationStatus.ME
                ))
                pushViewModel.setPushAlarmList(PushNotificationStatus.ME) {
                    onAlarmSettingSaved()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollaboNotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This assignment must come before initData and setupViews, because both read this
        // lateinit field.
        extraDetailView = Extra_DetailView(this, intent)
        initData()
        setupViews()
    }
}
