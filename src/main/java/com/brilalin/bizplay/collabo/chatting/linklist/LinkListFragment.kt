/*
 * Shows one chat room's link messages as a paged list and opens a tapped link in the browser.
 * newInstance packs the room Intent and a back-button flag into the arguments. onViewCreated sets
 * up the observer, then the view, then the data, and initData turns the Intent into the view
 * model's Extra_Chat before the first request. Each response page reaches the adapter through the
 * itemList observer. Scrolling to the bottom requests the next page, and pull-to-refresh resets
 * paging and loads from the first page again.
 */
package com.brilalin.bizplay.collabo.chatting.linklist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.linklist.adapter.LinkListAdapter
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment.ToolbarInfo
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment.ToolbarType
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.databinding.FragmentLinkListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkListFragment : Hilt_LinkListFragment<FragmentLinkListBinding>() {

    private val toolbarInfo by lazy { this.createToolbarInfo() }
    /**
     * Built directly rather than through a ViewModelProvider, so its state lasts only as long as
     * this fragment instance.
     */
    private val viewModel: LinkListViewModel by lazy { LinkListViewModel() }

    private val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): LinkListAdapter {
        return LinkListAdapter {
            CommonUtil.openBrowser(requireActivity(),it)
        }
    }

    private fun createToolbarInfo(): ToolbarInfo {
        return ToolbarInfo(
            ToolbarType.Normal,
            getString(R.string.LINKS_A_001)
        )
    }

    override fun getInitialToolbarInfo(): ToolbarInfo = toolbarInfo
    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    private fun initData() {
        // intentData must be set before requestMsgR001 because the request reads the room number
        // from it; missing arguments give Extra_Chat a null Intent.
        viewModel.intentData.value = Extra_Chat(requireActivity(), arguments?.let {
            BundleCompat.getParcelable(it, KEY_LINK_LIST, Intent::class.java)
        })
        viewModel.requestMsgR001()
    }
    private fun initObserve() {
        // Each emitted page goes to the adapter, and the refresh state is reset, which stops the
        // spinner and re-enables swipe after refreshList disabled it.
        viewModel.itemList.observe(viewLifecycleOwner) { list ->
            adapter.setItemList(list)
            adapter.notifyDataSetChanged()
            binding.swipeRefreshLayout.isEnabled = true
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initView() {
        initToolbar()
        adapter.setEmptyView(binding.llEmptyView)
        simpleToolbar.rlBack.visibility =
            if (arguments?.getBoolean(KEY_SHOW_BACK_KEY)!!) View.VISIBLE else View.GONE
        binding.rvLink.run {
            adapter = this@LinkListFragment.adapter
            layoutManager = LinearLayoutManager(requireActivity())
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val childCount = recyclerView.childCount
                    val itemCount = recyclerView.layoutManager?.itemCount
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                    val itemList = this@LinkListFragment.adapter.itemList
                    if (itemList.isEmpty()) return
                    // The end is reached when the first visible position plus the visible child
                    // count equals the total, e.g. first visible 14 plus 6 children equals 20
                    // items, which triggers the next page request.
                    if (itemCount != null && firstVisibleItem + childCount == itemCount) {

                        // 이전 TR이 끝나지 않은 경우 TR 진행 금지
                        if (viewModel.page.trSending)
                            return

                        // 마지막 페이지인 경우 TR 진행 금지
                        if (!viewModel.page.morePageYN)
                            return

                        // The last loaded message's ROOM_CHAT_SRNO is passed as the starting point
                        // for the following page.
                        viewModel.requestMsgR001(itemList.last().ROOM_CHAT_SRNO)
                    }
                }
            })
        }

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                refreshList()
            }
        }
    }

    /**
     * 초기화면 갱신
     */
    private fun refreshList() {
        try {
            // Swipe is turned off while the list is reset, and the itemList observer turns it back
            // on when it receives a list.
            binding.swipeRefreshLayout.isEnabled = false
            clearListData()
            viewModel.requestMsgR001()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    fun clearListData() {
        // Resets paging state and empties both the view model list and the adapter, so the request
        // that follows uses an empty cursor and starts from the first page.
        viewModel.page.initialize()
        viewModel.clearItemList()
        adapter.clear()
    }

    private fun initToolbar() {
        binding.simpleToolbar.tvToolbarTitle.text = getString(R.string.LINKS_A_002)
    }

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override val layoutRes: Int
        get() = R.layout.fragment_link_list

    companion object {
        const val KEY_LINK_LIST = "com.brilalin.bizplay.collabo.chatting.linklist.key_link_list"
        const val KEY_SHOW_BACK_KEY = "KEY_SHOW_BACK_KEY"
        const val FRAGMENT_TAG = "LinkListFragment"

        fun newInstance(intent: Intent, showBackKey: Boolean = false): LinkListFragment {
            return LinkListFragment().apply {
                // initData and initView read these two entries back, and the Intent is stored as a
                // Parcelable.
                arguments = bundleOf(
                    KEY_LINK_LIST to intent,
                    KEY_SHOW_BACK_KEY to showBackKey,
                )
            }
        }
    }

    override val fragment: Fragment
        get() = this
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView attaches the adapter and scroll listener before initData sends the first
        // request. Any exception is only logged, which leaves the screen partly set up.
        try {
            binding.lifecycleOwner = this
            binding.vm = viewModel
            initObserve()
            initView()
            initData()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
