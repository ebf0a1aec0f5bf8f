/*
 * Screen where the user switches a collaboration's detail view between the types "F" and "L". The
 * intent is wrapped in Extra_DetailView, whose view type (or the stored config value) seeds
 * DetailViewModeSelectViewModel. A tap goes through clickViewType, which updates the flag at once
 * and sends the change request. The request's status string comes back as LiveData to
 * handleConnectStatus, which asks DetailViewModel to broadcast the project setting change.
 */
package com.brilalin.bizplay.collabo.content

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.content.detail.DetailViewModel
import com.brilalin.bizplay.collabo.databinding.ActivitySettingViewModeBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_VIEW_TYPE_U001
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

/**
 * 설정 - 보기설정 Activity
 */
@AndroidEntryPoint
class DetailViewModeSelectActivity : Hilt_DetailViewModeSelectActivity() {

    lateinit var binding: ActivitySettingViewModeBinding
    lateinit var extraDetailView: Extra_DetailView
    private val selectViewModel by viewModels<DetailViewModeSelectViewModel>()

    /**
     * A separate ViewModel scoped to this activity, used here only to send the settings-changed
     * broadcast.
     */
    private val detailViewModel: DetailViewModel by viewModels<DetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_view_mode)
        binding.apply {
            view = this@DetailViewModeSelectActivity
            lifecycleOwner = this@DetailViewModeSelectActivity
            vm = selectViewModel
        }
        // initData must run before initToolbar, because the toolbar reads the project name from
        // extraDetailView, a lateinit property that throws if read while unset.
        initData()
        initToolbar()
        initObserve()
    }

    /**
     * 인텐트 데이터 가져오기
     */
    private fun initData() {
        extraDetailView = Extra_DetailView(intent)
        // Uses the saved config view type when the intent carries none.
        selectViewModel.setViewType(extraDetailView.Param.getVIEW_TYPE() ?: BizPref.Config.getVIEW_TYPE(this))
    }

    /**
     * 연결 상태 메시지 옵저빙
     */
    private fun initObserve() {

        selectViewModel
            .getConnectStatusMessage()
            .observe(this) {
                handleConnectStatus(it)
            }
    }

    /**
     * 보기 설정 변경 성공 시 프로젝트 설정 변경 브로드캐스트 전송
     */
    private fun handleConnectStatus(message: String) {
        if (message.isNotEmpty()) {
            // Only the exact code "0000" triggers the broadcast; any other non-empty message is
            // ignored.
            if (message == "0000") {
                detailViewModel.sendBroadcastAfterUpdateProjectSetting(
                    REQUEST_FLOW_VIEW_TYPE_U001().API_KEY,
                    extraDetailView.Param.collaboSrNo
                )
            }
        }
    }


    /**
     * 상단 툴바 초기화
     */
    private fun initToolbar() {
        // 상단 제목 설정
        binding.simpleToolbar.applySimpleToolbar(
            BaseContentFragment.ToolbarInfo(
                type = BaseContentFragment.ToolbarType.Normal,
                title = getString(R.string.PRJINFO_A_047),
                subText = extraDetailView.Param.projectName
            )
        )

        /** 뒤로가기 버튼 이벤트 **/
        binding.simpleToolbar.rlBack.setOnClickListener { v -> onBackClicked(v) }
    }

    /**
     * TopBar - 뒤로가기 버튼 클릭 이벤트
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onBackClicked(view: View) {
        finish()
    }

    fun clickViewType(type: String) {
        // The flag changes before the request runs, so the screen shows the new type even if the
        // request later fails.
        selectViewModel.setViewType(type)
        selectViewModel.requestFlowViewTypeU001(this, extraDetailView.Param.collaboSrNo, type)
    }
}
