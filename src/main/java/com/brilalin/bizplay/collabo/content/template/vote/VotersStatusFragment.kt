/*
 * Shows the voters status screen: a toolbar, a two-tab TabLayout and a ViewPager2 whose pages come
 * from VotersStatusTabAdapter, built from the Intent stored by newInstance. onViewCreated runs
 * setupToolbar and setupViewPager before it observes votingCount, because updateTabTitles writes
 * into the custom tab views that the TabLayoutMediator creates. Each count update rewrites both
 * tab titles, and the tab listener restyles the titles as the selection changes. The adapter lives
 * only as long as the view: onDestroyView detaches and drops it, so the next view builds a fresh
 * one.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.FragmentVotersStatusBinding
import com.brilalin.bizplay.collabo.databinding.TabContentReadBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VotersStatusFragment : Hilt_VotersStatusFragment<FragmentVotersStatusBinding>() {

    companion object {
        const val INTENT_KEY = "KEY_VOTERS_STATUS_INTENT"
        const val FRAGMENT_TAG = "VotersStatusFragment"

        /**
         * The Intent is stored under INTENT_KEY, where createTabAdapter reads it back to build the
         * pages.
         */
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean = false,
        ): VotersStatusFragment {
            return VotersStatusFragment().apply {
                arguments = bundleOf(
                    INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                )
            }
        }
    }


    override val fragment: Fragment get() = this

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val layoutRes: Int get() = R.layout.fragment_voters_status

    private val viewModel by viewModels<VotersStatusViewModel>()
    private var currentTabAdapter: VotersStatusTabAdapter? = null

    /**
     * Created at first use in setupViewPager, after newInstance has set the arguments, and
     * dropped in onDestroyView so each view gets its own adapter.
     */
    val tabAdapter: VotersStatusTabAdapter
        get() = currentTabAdapter ?: createTabAdapter().also { currentTabAdapter = it }


    private fun createTabAdapter(): VotersStatusTabAdapter {
        // If the arguments or the Intent entry are missing, an empty Intent is used instead, so
        // the pages are still created.
        val intent = arguments?.let { arg ->
            BundleCompat.getParcelable(arg, INTENT_KEY, Intent::class.java)
        } ?: Intent()

        return VotersStatusTabAdapter(this, intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupViewPager()

        viewModel.getVotingCount(INTENT_KEY)
        // The emitted value is destructured: its first part goes into tab 0's title and its second
        // into tab 1's.
        viewModel.votingCount.observe(viewLifecycleOwner) { (참여인원, 미참여인원) ->
            updateTabTitles(참여인원, 미참여인원)
        }
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView so the binding can still be reached; detaching the
        // adapter and clearing the cached one stops the old view's adapter from being reused.
        binding.vpFragment.adapter = null
        currentTabAdapter = null
        super.onDestroyView()
    }

    private fun setupToolbar() {
        binding.simpleToolbar.tvToolbarTitle.text = getString(R.string.VOTE_052)
        binding.simpleToolbar.rlBack.setOnClickListener {
            onBackClicked()
        }
        val projectName = viewModel.getProjectName(INTENT_KEY)
        // A blank name, such as an empty or all-space string, hides the subtitle instead of
        // showing an empty line.
        if (projectName.isBlank()) {
            binding.simpleToolbar.tvSubtitle.hide()
        } else {
            binding.simpleToolbar.tvSubtitle.show()
            binding.simpleToolbar.tvSubtitle.text = projectName
        }
    }

    private fun onBackClicked() {
        popBackStackImmediate()
    }

    private fun updateTabTitles(참여인원: String, 미참여인원: String) {
        // The tabs exist here because setupViewPager attached the mediator earlier in
        // onViewCreated; each title is a format string filled with its count.
        binding.tlVoting.getTabAt(0)!!.customView?.let {
            val binding = TabContentReadBinding.bind(it)
            binding.tvTabMenu.text = getString(R.string.VOTE_024).format(참여인원)
        }
        binding.tlVoting.getTabAt(1)!!.customView?.let {
            val binding = TabContentReadBinding.bind(it)
            binding.tvTabMenu.text = getString(R.string.VOTE_025).format(미참여인원)
        }
    }

    private fun setupViewPager() {
        with(binding.vpFragment) {
            adapter = tabAdapter
            // Swiping is off, so pages change only through tab selection; a limit of 2 covers both
            // pages, keeping them alive offscreen.
            isUserInputEnabled = false
            offscreenPageLimit = 2
        }

        // Each tab gets a custom view so its title can be restyled on selection
        TabLayoutMediator(binding.tlVoting, binding.vpFragment) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.tlVoting.apply {
            setSelectedTabIndicatorColor(getColor(R.color.colorPrimary))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Moves the pager to the tapped tab and shows its title in bold in the primary
                // color.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.vpFragment.setCurrentItem(tab.position, true)
                    tab.customView?.let {
                        val binding = TabContentReadBinding.bind(it)
                        binding.tvTabMenu.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.custom_font_medium), Typeface.BOLD)
                        binding.tvTabMenu.setTextColor(getColor(R.color.colorPrimary))
                    }
                }

                // Returns the old tab's title to normal weight and the not-selected color.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.let {
                        val binding = TabContentReadBinding.bind(it)
                        binding.tvTabMenu.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.custom_font_medium), Typeface.NORMAL)
                        binding.tvTabMenu.setTextColor(getColor(R.color.colorNotificationTabNotSelected))
                    }
                }

                // Mirrors onTabSelected, because selecting a tab that is already selected is
                // reported here instead, as the select call below may do for tab 0.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    tab.customView?.let {
                        val binding = TabContentReadBinding.bind(it)
                        binding.tvTabMenu.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.custom_font_medium), Typeface.BOLD)
                        binding.tvTabMenu.setTextColor(getColor(R.color.colorPrimary))
                    }
                }

            })
            // Runs after the listener is added, so tab 0 gets its selected styling when the screen
            // first shows.
            getTabAt(0)?.select()
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The view is inflated without attaching, because the TabLayout places the custom view
        // itself; updateTabTitles and the listener bind to this view later.
        tab.customView = TabContentReadBinding.inflate(
            layoutInflater, binding.tlVoting, false
        ).root
    }
}
