/*
 * Shows the notification sound settings as two tabs over a view pager, filled only after the
 * settings load. onCreate sets the binding first, then initData starts the load through the view
 * model and initView builds the toolbar and tabs and observes the result. When data arrives, the
 * project and chat sound values are saved to preferences and the pager adapter is built from the
 * tab count, so the tabs must already exist by then.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.ActivityNotificationSoundSettingBinding
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import core.model.ResponseColabo2SetR101Data
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSoundSettingActivity : Hilt_NotificationSoundSettingActivity(){

    /**
     * Scoped to this activity; it holds the loaded settings and the error messages watched in
     * initData.
     */
    val viewModel: NotificationSoundViewModel by viewModels()

    lateinit var binding: ActivityNotificationSoundSettingBinding
    lateinit var notificationSoundSettingTabAdapter: NotificationSoundSettingTabAdapter

    fun onBackClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here, before initData and initView, since both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_sound_setting)

        initData()
        initView()
    }

    private fun initData() {
        observingGlobalErrorMessage(viewModel)

        viewModel.loadNotificationSetR101(this)

    }

    private fun initView() {
        //툴바 영역
        setSupportActionBar(binding.simpleToolbar.toolbar)
        binding.simpleToolbar.tvToolbarTitle.setText(R.string.SETTING_A_168)
        binding.simpleToolbar.rlBack.setVisibility(View.VISIBLE)
        binding.simpleToolbar.rlBack.setOnClickListener{ view->onBackClick(view) }

        // These two tabs make tabCount 2, which onNotificationSetLoaded passes to the adapter; tab
        // order matches page positions.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.HOME_A_039))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.CHAT_A_000))


        //알림음 설정 조회가 성공하면
        viewModel.notificationSetR101Data.observe(this) { data ->
            this.onNotificationSetLoaded(data)
        }
    }

    //알림음 설정 조회
    private fun onNotificationSetLoaded(data: ResponseColabo2SetR101Data?) {
        // When data is null, null is passed for both sounds.
        BizPref.Config.putNOTIFICATION_PROJECT_SOUND(this, data?.projPushSound)
        BizPref.Config.putNOTIFICATION_CHATTING_SOUND(this, data?.chatPushSound)

        PrintLog.printSingleLog("sds","PROJ_PUSH_SOUND >> ${data?.projPushSound}")
        PrintLog.printSingleLog("sds","CHAT_PUSH_SOUND >> ${data?.chatPushSound}")

        notificationSoundSettingTabAdapter = NotificationSoundSettingTabAdapter(
            supportFragmentManager,
            binding.tabLayout.tabCount
        )
        binding.viewPager.adapter = notificationSoundSettingTabAdapter
        // With two pages, a limit of 2 keeps both fragments alive while switching.
        binding.viewPager.offscreenPageLimit = 2
        // Swipes move the tab selection here, and the tab listener below moves the pager, keeping
        // both in step.
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Passing false jumps to the page without a scroll animation.
                binding.viewPager.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }

    override fun finish() {
        super.finish()
        // Logs after the base finish has run.
        PrintLog.printSingleLog("sds","NotificationSoundSettingActivity // finish")

    }


}
