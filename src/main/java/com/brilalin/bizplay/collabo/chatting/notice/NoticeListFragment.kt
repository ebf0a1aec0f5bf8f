/*
 * Shows a chat room's notice history in a list under a simple toolbar and loads further pages as
 * the user scrolls to the end. newInstance stores the launching Intent and a back-key flag in the
 * arguments. onViewCreated reads the room name and room serial from that Intent, wires the adapter
 * and scroll listener, requests the first page only when the adapter is empty, and observes the
 * view model's notice LiveData. Each emitted page goes through onNoticeListChange into the
 * adapter. Scroll-triggered requests pass the last shown notice's roomChatSrno as the paging
 * cursor and are gated by the view model's page flags trSending and morePageYN.
 */
package com.brilalin.bizplay.collabo.chatting.notice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.notice.model.ChatNotice
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.FragmentNoticeListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeListFragment : Hilt_NoticeListFragment<FragmentNoticeListBinding>() {

    companion object {
        const val FRAGMENT_TAG = "NoticeListFragment"
        const val NOTICE_LIST_ARG_KEY = "com.brilalin.bizplay.collabo.chatting.notice.KEY_NOTICE_LIST_FRAGMENT"
        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false): NoticeListFragment {
            val fragment = NoticeListFragment()
            // The Intent is read back under NOTICE_LIST_ARG_KEY in onViewCreated, and the flag
            // under "KEY_SHOW_BACK_KEY" in setupToolbar, so these keys must match those reads.
            fragment.arguments = bundleOf(NOTICE_LIST_ARG_KEY to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
            return fragment
        }
    }
    /**
     * The toolbar info is built on first request rather than at construction, because getString
     * needs the fragment's context.
     */
    private val lazyInitialToolbarInfo by lazy { createToolbarInfo() }
    override fun getInitialToolbarInfo() = lazyInitialToolbarInfo
    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar
    override val fragment: Fragment
        get() = this
    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    private val viewModel by viewModels<NoticeListViewModel>()

    /**
     * The adapter is a fragment field, so its items outlive a recreated view; the click callback
     * receives a notice's content string and opens it in a full-view fragment.
     */
    private val adapter = NoticeListAdapter { onContentClick(it) }
    private var lastNoticeList: List<ChatNotice>? = null

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(view: View) = popBackStackImmediate()
    private fun createToolbarInfo() = BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Normal, getString(R.string.CHAT_A_170))
    private fun onContentClick(content: String) {
        val intent = Intent().apply { putExtra("CONTENT", content) }
        startFragment("ContentAllViewFragment", intent, true)
    }
    private fun onNoticeListChange(notices: List<ChatNotice>) {
        // The identity check skips a list that was already added, such as the current value
        // LiveData redelivers to a new view, so the same page is not appended twice.
        if (notices === lastNoticeList) return
        lastNoticeList = notices
        adapter.addNoticeList(notices)
    }
    override val layoutRes: Int
        get() = R.layout.fragment_notice_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = BundleCompat.getParcelable(requireArguments(), NOTICE_LIST_ARG_KEY, Intent::class.java)
        val roomName = intent?.getStringExtra("ROOM_NAME")?: ""

        setupToolbar(roomName)
        binding.vm = viewModel
        binding.rvNoticeList.adapter = adapter
        binding.rvNoticeList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // childCount is the number of attached row views. With first visible position 10,
                // 8 children and 18 items, 10 + 8 == 18 counts as reaching the end.
                val adapterCnt = recyclerView.childCount
                val totCnt = recyclerView.layoutManager?.itemCount
                val mLayoutMgr = recyclerView.layoutManager as LinearLayoutManager

                val firstIndex = mLayoutMgr.findFirstVisibleItemPosition()

                val currentList = adapter.getNoticeList()
                // With no items there is no last notice to page from.
                if (currentList.isEmpty())
                    return
                if (totCnt != null) {
                    if (firstIndex + adapterCnt == totCnt){
                        // This skips while a request is in flight, so a burst of scroll events
                        // sends only one request.
                        if (viewModel.page.trSending){
                            return
                        }

                        if(viewModel.page.morePageYN){
                            // Only the cursor is passed; the view model reuses the room serial
                            // stored by the first call.
                            viewModel.getNoticeList(_roomChatSrno = currentList.last().roomChatSrno)
                        }
                    }
                }
            }
        })

        // Only the first view creation loads; a recreated view with items already in the adapter
        // relies on the observer instead.
        if (adapter.getNoticeList().isEmpty())
            viewModel.getNoticeList(intent?.getStringExtra("ROOM_SRNO") ?: "")
        // Every new emission is handed to the adapter's addNoticeList, so later pages are added to
        // what is already shown.
        viewModel.getNoticeList().observe(viewLifecycleOwner) { onNoticeListChange(it) }
    }

    private fun setupToolbar(roomName: String) {
        val showBackKey = requireArguments().getBoolean("KEY_SHOW_BACK_KEY")
        binding.simpleToolbar.rlFold.visibility = if(showBackKey) View.VISIBLE else View.GONE
        binding.simpleToolbar.tvToolbarTitle.text = getString(R.string.CHAT_A_169)
        // The subtitle is hidden when the room name is blank, which includes a missing ROOM_NAME
        // extra that was turned into "".
        binding.simpleToolbar.tvSubtitle.visibility = if (roomName.isNotBlank()) View.VISIBLE else View.GONE
        binding.simpleToolbar.tvSubtitle.text = roomName
        binding.simpleToolbar.rlBack.setOnClickListener { onBackClick(it) }
    }
}
