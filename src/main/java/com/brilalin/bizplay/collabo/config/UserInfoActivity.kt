/*
 * Shows the user's own info screen. initView sets up the toolbar and, only when
 * Conf.IS_MORNING_MATE is set, asks RegionViewModel for the current region. initObserve displays
 * that region once it arrives and reacts to UserInfoViewModel events. The region label stays as
 * laid out until a non-empty region is emitted. A successful clipboard copy reported by the view
 * model shows a short toast.
 */
package com.brilalin.bizplay.collabo.config

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityUserInfoBinding
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.status.RegionViewModel
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

/**
 * 내 정보 화면
 */
@AndroidEntryPoint
class UserInfoActivity: Hilt_UserInfoActivity<ActivityUserInfoBinding, UserInfoViewModel>(R.layout.activity_user_info)  {

    override val viewModel: UserInfoViewModel by viewModels()

    /**
     * Second view model, scoped to this activity, used only to fetch and publish the server
     * region.
     */
    private val regionViewModel: RegionViewModel by viewModels()

    override fun initObserve() {

        // region 값 변경 시
        regionViewModel.regionEventFlow.observe(this) { region ->
            if (region.isNotNullOrEmpty()) {
                binding.tvUserServerLoc.setText("region: $region")
                binding.tvUserServerLoc.show()
            }
        }

        repeatOnStarted {
            viewModel.event.collect { event ->
                when (event) {
                    UserInfoViewModel.UserInfoViewEvent.SuccessCopyClipboard -> {
                        UIUtils.CollaboToast.makeText(
                            this@UserInfoActivity,
                            getString(R.string.POSTDETAIL_A_075),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    override fun initView() {

        // 툴바 설정
        binding.tbToolbar.let { toolbar ->
            setSupportActionBar(toolbar.toolbar)

            with(toolbar) {
                rlBack.visibility = View.VISIBLE
                rlBack.setOnClickListener {
                    finish()
                }

                tvToolbarTitle.setText(getString(R.string.SETTING_A_157))
            }
        }

        // Server location 표시
        if(Conf.IS_MORNING_MATE) {
            // The result comes back through regionEventFlow, which initObserve already observes.
            regionViewModel.getCurrentRegion()
        }

    }


}
