package com.brilalin.bizplay.collabo.content.read

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.ContentReadBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Read status of a post, chat message or note: a "read" tab and a "not read" tab, whose list
 * fragments share ContentParentReadViewModel (this fragment is their owner) and report the counts
 * shown in the tab titles.
 */
@AndroidEntryPoint
class ContentReadListMainFragment : Hilt_ContentReadListMainFragment<ContentReadBinding>() {

    companion object {
        const val FRAGMENT_TAG = "ContentReadListMainFragment"
        const val KEY_CONTENT_READ_LIST_MAIN_FRAGMENT = FRAGMENT_TAG

        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false) =
            ContentReadListMainFragment().apply {
                arguments = bundleOf(
                    KEY_CONTENT_READ_LIST_MAIN_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }

        @JvmStatic
        fun getDefaultToolbarInfo(): ToolbarInfo = ToolbarInfo(ToolbarType.Normal, "")
    }

    private val parentViewModel by viewModels<ContentParentReadViewModel>()

    override val simpleToolbar: SimpleToolbarBinding? get() = binding.simpleToolbar

    override val fragment: Fragment get() = this

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val layoutRes: Int get() = R.layout.content_read

    override fun getInitialToolbarInfo(): ToolbarInfo =
        getDefaultToolbarInfo().copy(title = getString(R.string.content_read_title))

    private fun intentFromArguments(): Intent = arguments?.let {
        BundleCompat.getParcelable(it, KEY_CONTENT_READ_LIST_MAIN_FRAGMENT, Intent::class.java)
    } ?: Intent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent model must know the content before the child lists ask it for the type.
        val intent = intentFromArguments()
        parentViewModel.initIntentData(intent)
        super.onViewCreated(view, savedInstanceState)

        binding.vpContentRead.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ContentReadListFragment.newInstance(intent)
                else -> ContentNotReadListFragment.newInstance(intent)
            }
        }
        binding.vpContentRead.offscreenPageLimit = 2
        TabLayoutMediator(binding.tlRead, binding.vpContentRead) { tab, position ->
            tab.text = tabTitle(position, "")
        }.attach()

        // (read count, not-read count)
        parentViewModel.readCountPair.observe(viewLifecycleOwner) { (readCnt, notReadCnt) ->
            binding.tlRead.getTabAt(0)?.text = tabTitle(0, readCnt)
            binding.tlRead.getTabAt(1)?.text = tabTitle(1, notReadCnt)
        }
    }

    private fun tabTitle(position: Int, count: String): String = getString(
        if (position == 0) R.string.content_read_tab_read else R.string.content_read_tab_not_read,
        count
    )
}
