/*
 * Displays the open-source license screen inside a themed toolbar with its own back button. Setup
 * happens once in onCreate: the layout is bound and the action bar's built-in title and up arrow
 * are turned off. Clicks on the layout's back area are routed to the back dispatcher, and the
 * stored theme sets the toolbar colours and the title.
 */
package com.brilalin.bizplay.collabo.config

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.OpenSourceLicenseActivityBinding
import core.data.pref.BizPref

class OpenSourceLicenseActivity: BaseActivity() {

    private lateinit var binding: OpenSourceLicenseActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView(){
        // The binding must be assigned here before any toolbar call below reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.open_source_license_activity)

        setSupportActionBar(binding.layoutToolbar.toolbar)
        // The default title and up arrow are turned off because the layout's own title view and
        // back area stand in for them.
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }

        binding.layoutToolbar.rlBack.visibility = View.VISIBLE
        binding.layoutToolbar.rlBack.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default finish.
            onBackPressedDispatcher.onBackPressed()
        }

        // set Toolbar Theme
        val theme = BizPref.Config.getTHEME(this)
        // The theme read from preferences picks the toolbar background, and the title text comes
        // from the SETTING_A_122 string.
        UIUtils.setToolbarBackground(this, binding.layoutToolbar.toolbar, theme)
        UIUtils.setSimpleToolbar(binding.layoutToolbar.tvToolbarTitle, R.string.SETTING_A_122, theme)
    }
}
