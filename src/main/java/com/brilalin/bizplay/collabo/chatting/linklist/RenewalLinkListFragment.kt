/*
 * Shows a chat's collected links, loaded a page at a time from RenewalLinkListViewModel and opened
 * in the browser when tapped. onViewCreated wires the list and swipe refresh, starts collecting
 * the view model's state, then asks for the first page, in that order. The scroll listener asks
 * for the next page when the last item shows, passing the last item's roomChatSrno as the cursor.
 * Pull-to-refresh goes through resetAndReload, which resets paging, empties the adapter and loads
 * again. Collected Success states append to the adapter rather than replacing it.
 */
package com.brilalin.bizplay.collabo.chatting.linklist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.linklist.adapter.RenewalLinkListAdapter
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment.ToolbarInfo
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment.ToolbarType
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalLinkListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment whose toolbar, tag and layout come from the overrides below, with arguments built only
 * by newInstance.
 */
@AndroidEntryPoint
class RenewalLinkListFragment : Hilt_RenewalLinkListFragment<FragmentRenewalLinkListBinding>() {

    companion object {
        const val FRAGMENT_TAG = "RenewalLinkListFragment"
        const val KEY_PROJECT_RENEWAL_LINK = "com.brilalin.bizplay.collabo.chatting.linklist.RenewalLinkListFragment"

        /**
         * @param intent     key
         * @param showBackKey back key 여부
         * @return 링크 모아보기 프래그먼트
         * @description 최신화된 링크 목록 프래그먼트 생성
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): RenewalLinkListFragment {
            return RenewalLinkListFragment().apply {
                // The back-key flag is stored under a literal key that initView reads back with a
                // default of false, so a fragment built without newInstance hides the back button.
                arguments = bundleOf(
                    KEY_PROJECT_RENEWAL_LINK to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    /**
     * Lazy because getString needs an attached context; it is built the first time
     * getInitialToolbarInfo is called.
     */
    private val toolbarInfoLazy: ToolbarInfo by lazy {
        ToolbarInfo(ToolbarType.Normal, getString(R.string.LINKS_A_002))
    }
    val viewModel by viewModels<RenewalLinkListViewModel>()

    /**
     * @description 어댑터 생성
     */
    val adapter: RenewalLinkListAdapter by lazy {
        // The adapter gets openLink as a function reference, so a tapped item's URL goes straight
        // to the browser.
        RenewalLinkListAdapter(::openLink)
    }

    /**
     * @param url
     * @description 링크 오픈
     */
    private fun openLink(url: String) {
        CommonUtil.openBrowser(requireActivity(), url)
    }

    /**
     * @description 뷰모델 초기화 및 상태관찰
     */
    private fun initObserve() {
        viewModel.observingGlobalErrorMessage()

        repeatOnStarted {
            viewModel.state.collect {
                when (it) {
                    is UiState.Loading -> {
                        binding.progressbar.show()
                    }
                    is UiState.Loaded -> {
                        binding.progressbar.hide()
                        binding.swipeRefreshLayout.isEnabled = true
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    is UiState.Success -> {
                        // Null data is treated as an empty page, which still clears the refresh
                        // spinner and re-checks the empty view.
                        adapter.addItems(it.data ?: emptyList())
                        binding.apply {
                            swipeRefreshLayout.isEnabled = true
                            swipeRefreshLayout.isRefreshing = false
                            // The empty view shows only when the new page and the current list are
                            // both empty: a first page of 0 items on an empty list gives 0 + 0 = 0
                            // and shows it, while 5 new items gives 5 and hides it.
                            llEmptyView.visibility = if ((it.data?.size ?: 0) + adapter.currentList.size == 0) View.VISIBLE else View.GONE
                        }
                    }
                    else -> {
                        // Any other state still re-enables swipe refresh, so the lock set by
                        // resetAndReload is lifted however the load ends.
                        binding.swipeRefreshLayout.isEnabled = true
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    private fun initView() {
        // The back button shows only when newInstance was given showBackKey = true.
        simpleToolbar.rlBack.visibility =
            if (!requireArguments().getBoolean("KEY_SHOW_BACK_KEY", false)) View.GONE else View.VISIBLE
        binding.rvLink.apply {
            adapter = this@RenewalLinkListFragment.adapter
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // childCount counts the laid-out rows, which stands in for the number of
                    // visible items.
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                    // This cast requires the list's layout manager to be a LinearLayoutManager and
                    // throws otherwise.
                    val firstVisibleItem =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Needed because last() below throws on an empty list.
                    if (this@RenewalLinkListFragment.adapter.itemCount == 0)
                        return

                    // Bottom reached when first visible position plus visible rows equals the
                    // total: first visible 12 with 8 rows out of 20 gives 20 and loads more.
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        val page = viewModel.page

                        // onScrolled fires many times while scrolling, so a page already being
                        // fetched must not be asked for again.
                        if (page.trSending)
                            return

                        if (page.morePageYN) {
                            this@RenewalLinkListFragment.adapter.currentList.run {
                                val chatMessageItem = last() as ChatMessageItem
                                val srno = chatMessageItem.roomChatSrno
                                // A null serial number is sent as an empty string.
                                viewModel.getLinkList(srno ?: "")
                            }
                        }
                    }
                }
            })
        }
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                resetAndReload(binding, this@RenewalLinkListFragment)
            }
        }
    }

    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    override fun getInitialToolbarInfo(): ToolbarInfo =
        toolbarInfoLazy

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    /**
     * @param view, savedInstanceState
     * @description 링크 리스트 구성
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any failure during setup is only logged, so the screen can be left partly wired without
        // loading.
        try {
            initView()
            initObserve()
            loadData()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * @description 데이터로드
     */
    private fun loadData() {
        viewModel.getLinkList()
    }

    override val fragment: Fragment
        get() = this
    override val layoutRes: Int
        get() = R.layout.fragment_renewal_link_list
}

/**
 * Kept outside the class and given the binding and fragment explicitly.
 */
private fun resetAndReload(
    binding: FragmentRenewalLinkListBinding,
    thisInstance: RenewalLinkListFragment
) {
    try {
        // Pull-to-refresh stays disabled until the reload ends in any state, so a
        // second refresh can't overlap this one.
        binding.swipeRefreshLayout.isEnabled = false
        // Paging is reset first so getLinkList fetches the first page again, and the adapter is
        // emptied because Success appends rather than replaces.
        thisInstance.viewModel.page.initialize()
        thisInstance.adapter.submitList(emptyList())
        thisInstance.viewModel.getLinkList()
    } catch (e: Exception) {
        // On failure the refresh control is unlocked and its spinner stopped before the error
        // dialog shows.
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.isRefreshing = false
        ErrorUtils.DlgAlert(thisInstance.requireActivity(), "오류가 발생하였습니다", e)
    }
}
