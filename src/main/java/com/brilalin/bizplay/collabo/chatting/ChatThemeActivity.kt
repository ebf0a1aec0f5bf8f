/*
 * Runs a screen for choosing a chat room theme, split into two tabs backed by a pager. onCreate
 * reads the theme code and room number from the launching intent into ChatThemeViewModel, builds
 * the tabs, subscribes to the view model, then asks it to load themes. When the color or design
 * list arrives, the tab whose list contains the current theme code is selected. Each showToast
 * event sets the current theme code as the activity result.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.ChatTheme
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChatThemeViewModel
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ActivityChatThemeBinding

class ChatThemeActivity : BaseActivity()  {

    /**
     * EXTRA_THEME_CODE is used both to read the incoming code and to return the chosen one in the
     * result intent.
     */
    companion object {
        const val EXTRA_THEME_CODE = "THEME_CODE"
        const val EXTRA_ROOM_SRNO = "ROOM_SRNO"
    }

    lateinit var binding: ActivityChatThemeBinding

    private val viewModel by viewModels<ChatThemeViewModel>()

    private fun observeViewModel() {

        // Tab 0 is selected only if some color entry's themeCode equals the current code. If the
        // design list also matches, whichever observer fires last decides the tab.
        viewModel.colorData.observe(this) { colorDataArr->
            val filterList = arrayListOf<ChatTheme>()
            colorDataArr.forEach {
                if(it.themeCode == viewModel.themeCode.value){
                    filterList.add(it)
                }
            }
            if(filterList.size > 0){
                viewModel.currentTab = 0
                binding.tlTheme.getTabAt(viewModel.currentTab)?.select()
            }
        }
        viewModel.designData.observe(this){ designDataArr->
            val filterList = arrayListOf<ChatTheme>()
            designDataArr.forEach {
                if(it.themeCode == viewModel.themeCode.value){
                    filterList.add(it)
                }
            }
            if(filterList.size > 0){
                viewModel.currentTab = 1
                binding.tlTheme.getTabAt(viewModel.currentTab)?.select()
            }
        }
        // The result is overwritten on every event, so the caller gets the latest code. The
        // activity stays open.
        viewModel.showToast.observe(this){
            val data = Intent()
            data.putExtra(EXTRA_THEME_CODE, viewModel.themeCode.value)
            setResult(RESULT_OK, data)
            UIUtils.CollaboToast.makeText(this, getString(R.string.CHAT_A_KRX_032), Toast.LENGTH_SHORT).show()
        }

    }

    private fun initData(){

        val enterThemeCode = intent?.getStringExtra(EXTRA_THEME_CODE) ?: ""
        viewModel.roomSrno = intent?.getStringExtra(EXTRA_ROOM_SRNO) ?: ""
        viewModel.setThemeCode(if(enterThemeCode.isNullOrEmpty()) "ffffff" else enterThemeCode)

        // finish() does not stop onCreate. initView, the observers and requestChatTheme still run
        // after this.
        if(viewModel.roomSrno.isNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(this, getString(R.string.TOAST_A_005), Toast.LENGTH_SHORT).show()
            finish()
        }


    }

    private fun initView(){

        binding.simpleToolbar.tvToolbarTitle.text = getString(R.string.CHAT_A_KRX_037)
        binding.simpleToolbar.rlBack.visibility = View.VISIBLE
        binding.simpleToolbar.rlBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.vpTheme.adapter = ChatThemePagerAdapter(this)
        // Position 0 gets the first label, and every other position gets the second.
        TabLayoutMediator(binding.tlTheme, binding.vpTheme) { tab, position ->
            tab.text = if(position == 0) getString(R.string.CHAT_A_KRX_039) else getString(R.string.CHAT_A_KRX_040)
        }.attach()

        // Selecting a tab from code with select(), as the observers do, also runs this listener.
        // That keeps the pager page and viewModel.currentTab in step with the visible tab.
        binding.tlTheme.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.vpTheme.currentItem = tab?.position ?: 0
                viewModel.currentTab = tab?.position ?: 0
                val tabLayout = tab?.view
                tabLayout?.children?.forEach {
                    if(it is TextView) {
                        it.typeface = ResourcesCompat.getFont(this@ChatThemeActivity, R.font.custom_font_bold)
                        it.setTextColor(this@ChatThemeActivity.getColor(R.color.colorPrimary))
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabLayout = tab?.view
                tabLayout?.children?.forEach {
                    if(it is TextView) {
                        it.typeface = ResourcesCompat.getFont(this@ChatThemeActivity, R.font.custom_font_medium)
                        it.setTextColor(Color.parseColor("#555555"))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

    }

    /**
     * The binding must exist before initView and the observer callbacks use it. The observers are
     * attached before requestChatTheme, so the loaded lists reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_theme)
        initData()
        initView()
        observeViewModel()
        viewModel.requestChatTheme()

    }

}
