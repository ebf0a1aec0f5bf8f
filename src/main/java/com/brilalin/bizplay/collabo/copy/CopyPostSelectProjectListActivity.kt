/*
 * Lets the user pick where a post is copied or delivered, using a ViewPager2 of one or two list
 * fragments under a tab strip. onCreate reads the "type" and "IS_DELIVERY" extras, starts the view
 * model's data request, then builds the toolbar, pager and tabs from those two flags. When a page
 * that still has a selection is left, a non-cancelable dialog lets the user either reset that page
 * or return to it. Back presses go to the current page's fragment, and setChatDelivery hands the
 * chosen rooms back to the caller as the activity result.
 */
package com.brilalin.bizplay.collabo.copy

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.copy.adapter.CopyFragmentPagerAdapter
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityCopyPostSelectProjectListBinding
import core.data.pref.BizPref

class CopyPostSelectProjectListActivity : BaseActivity() {

    /**
     * Created in initView and read by the tab listener and handleBackPress, so those must not run
     * before initView.
     */
    private lateinit var copyFragmentPagerAdapter: CopyFragmentPagerAdapter
    /**
     * Set from whether the "type" extra is present, not its value; it decides the page count, tab
     * visibility, tab titles and toolbar title.
     */
    private var hasTypeExtra = false
    /**
     * Also presence-only, so an "IS_DELIVERY" extra holding false still counts as delivery.
     */
    private var isDelivery = false
    private lateinit var binding: ActivityCopyPostSelectProjectListBinding

    private val searchViewModel: CopySearchListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_copy_post_select_project_list)

        // Both flags must be read before initView, which branches on them.
        hasTypeExtra = intent.hasExtra("type")
        isDelivery = intent.hasExtra("IS_DELIVERY")

        initData()

        initView()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onBackPress() {
        super.onBackPress()

        handleBackPress()
    }

    private fun initData() {
        searchViewModel.requestColabo2BuyR001()
    }

    private fun initView() {
        val titleRes = when {
            // Without "type" the title is always COPY_A_000, even when "IS_DELIVERY" is present.
            hasTypeExtra && !isDelivery -> {
                R.string.COPY_A_006
            }
            hasTypeExtra && isDelivery -> {
                R.string.CHAT_A_125
            }
            else -> R.string.COPY_A_000
        }

        binding.simpleToolbar.ivBack.setImageResource(R.drawable.ic_close_white_24dp)
        binding.simpleToolbar.rlBack.setOnClickListener(::onBackButtonClick)

        binding.simpleToolbar.applySimpleToolbar(
            BaseContentFragment.ToolbarInfo(
                BaseContentFragment.ToolbarType.Normal,
                getString(titleRes)
            )
        )

        copyFragmentPagerAdapter = CopyFragmentPagerAdapter(
            this@CopyPostSelectProjectListActivity,
            if (hasTypeExtra) {
                2
            } else {
                1
            }
        )

        binding.vp2SelectPager.adapter = copyFragmentPagerAdapter
        // Turns off ViewPager2's own state saving, so after recreation the pager starts at its
        // default page instead of restoring the old one.
        binding.vp2SelectPager.isSaveEnabled = false

        // The mediator names each tab through setTabTitle and keeps tab selection and pager page
        // in sync.
        TabLayoutMediator(binding.tlSelectTab, binding.vp2SelectPager, ::setTabTitle).attach()

        binding.tlSelectTab.visibility = if (hasTypeExtra) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // tab indicator theme color
        val enterColor = CommonUtil.getEnterColor(this, BizPref.Config.getTHEME(this))

        binding.tlSelectTab.setSelectedTabIndicatorColor(enterColor)

        binding.tlSelectTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Only the tab view's child at index 1 is restyled, and only when it is a
                // TextView.
                tab?.view?.getChildAt(1)?.let {
                    if (it is TextView) {
                        it.setTextColor(enterColor)
                        it.typeface = ResourcesCompat.getFont(this@CopyPostSelectProjectListActivity, R.font.custom_font_bold)
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.vp2SelectPager.setCurrentItem(tab?.position ?: 0)

                tab?.view?.getChildAt(1)?.let {
                    if (it is TextView) {
                        it.setTextColor(enterColor)
                        it.typeface = ResourcesCompat.getFont(this@CopyPostSelectProjectListActivity, R.font.custom_font_bold)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.getChildAt(1)?.let {
                    if (it is TextView) {
                        it.setTextColor(getColor(R.color.colorNotificationTabNotSelected))
                        it.typeface = ResourcesCompat.getFont(this@CopyPostSelectProjectListActivity, R.font.custom_font_medium)
                    }
                }

                // The position is that of the tab being left, so the prompt concerns the page the
                // user is moving away from.
                val fragment = copyFragmentPagerAdapter.getFragment(tab?.position ?: 0)

                if (fragment is CopySearchChattingListFragment) {
                    if (fragment.isSelectList()) {
                        // On a chatting page that still has a selection, confirming resets it and
                        // declining moves the pager back to page 0.
                        MaterialDialog.Builder(this@CopyPostSelectProjectListActivity)
                            .content(R.string.COPY_A_011)
                            .positiveText(R.string.COMM_A_040)
                            .onPositive { dialog, which -> resetChattingFragment(fragment, dialog, which) }
                            .negativeText(R.string.COMM_A_041)
                            .onNegative { dialog, which -> showFirstPageOf(this@CopyPostSelectProjectListActivity, dialog, which) }
                            .cancelable(false)
                            .show()
                    }
                } else if (fragment is CopySearchProjectListFragment) {
                    if (fragment.isSelectList()) {
                        // On a project page that still has a selection, confirming resets it and
                        // declining moves the pager back to page 1.
                        MaterialDialog.Builder(this@CopyPostSelectProjectListActivity)
                            .content(R.string.COPY_A_003)
                            .positiveText(R.string.ANOT_A_001)
                            .onPositive { dialog, which -> resetProjectFragment(fragment, dialog, which) }
                            .negativeText(R.string.ANOT_A_002)
                            .onNegative { dialog, which -> showSecondPageOf(this@CopyPostSelectProjectListActivity, dialog, which) }
                            .cancelable(false)
                            .show()
                    }
                }
            }
        })

        // Any of these post extras opens on tab 1. With one page getTabAt(1) is null, so nothing
        // is selected here and the pager stays on its only page.
        if (intent.hasExtra("PostViewItem") || intent.hasExtra("EditPostItem") || intent.hasExtra("TASK_POST_ITEM") || intent.hasExtra("SCHEDULE_POST_ITEM")) {
            binding.tlSelectTab.getTabAt(1)?.select()
        } else {
            binding.tlSelectTab.getTabAt(0)?.select()
        }

        // The progress bar follows the view model's visibility LiveData for as long as this
        // activity's lifecycle is active.
        searchViewModel.isVisibleProgressBar.observe(this@CopyPostSelectProjectListActivity) { visible ->
            updateProgressBar(visible)
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Reuses the launching intent as the result, so the caller gets back its own extras plus the
     * room lists and IS_DELIVERY set to true.
     */
    fun setChatDelivery(roomChatSrno: ArrayList<String>, roomSrno: ArrayList<String>) {
        val intent = intent
        intent.putExtra("ROOM_SRNO", roomSrno)
        intent.putExtra("ROOM_CHAT_SRNO", roomChatSrno)
        intent.putExtra("IS_DELIVERY", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun handleBackPress() {
        // Looks up the fragment for the selected tab. With tabs hidden and one page, the position
        // is 0.
        val currentFragment = copyFragmentPagerAdapter.getFragment(binding.tlSelectTab.selectedTabPosition)

        // Each list fragment handles back itself. Any other page, or no page, simply finishes the
        // activity.
        when (currentFragment) {
            is CopySearchChattingListFragment -> currentFragment.onBackPressed()
            is CopySearchProjectListFragment -> currentFragment.onBackPressed()
            else -> finish()
        }
    }

    private fun onBackButtonClick(view: View) {
        handleBackPress()
    }

    /**
     * With "type", position 0 shows COPY_A_008 and every later position shows COPY_A_007. The
     * single page without "type" also shows COPY_A_007.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = if (hasTypeExtra) {
            when (position) {
                0 -> {
                    getString(R.string.COPY_A_008)
                }
                else -> {
                    getString(R.string.COPY_A_007)
                }
            }
        } else {
            getString(R.string.COPY_A_007)
        }
    }

    private fun updateProgressBar(visible: Boolean) {
        binding.progressBar.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * These helpers receive the activity as an argument and are passed as the dialog callbacks
     * built in the tab listener.
     */
    companion object {
        private fun showSecondPageOf(
            activity: CopyPostSelectProjectListActivity,
            dialog: MaterialDialog,
            which: DialogAction
        ) {
            activity.binding.vp2SelectPager.setCurrentItem(1)
        }

        private fun showFirstPageOf(
            activity: CopyPostSelectProjectListActivity,
            dialog: MaterialDialog,
            which: DialogAction
        ) {
            activity.binding.vp2SelectPager.setCurrentItem(0)
        }

        /**
         * The cast holds because the caller only passes this fragment after an is
         * CopySearchProjectListFragment check.
         */
        private fun resetProjectFragment(
            fragment: Fragment,
            dialog: MaterialDialog,
            which: DialogAction
        ) {
            (fragment as CopySearchProjectListFragment).reset()
        }

        /**
         * The cast holds because the caller only passes this fragment after an is
         * CopySearchChattingListFragment check.
         */
        private fun resetChattingFragment(
            fragment: Fragment,
            dialog: MaterialDialog,
            which: DialogAction
        ) {
            (fragment as CopySearchChattingListFragment).reset()
        }
    }
}
