/*
 * Shows the people who can be invited to a chat room and lets the user pick some of them, then
 * hands the picks back to the caller as a fragment result. The main list and the search list each
 * have their own adapter, item list and Pagination. The scroll listeners and the debounced search
 * bar trigger COLABO2_CHAT_CNPL_R001 requests. Each response goes through applyCnplResponse, which
 * fills the list, updates the adapter and re-arms paging. Adapter callbacks add to or remove from
 * selectedList, and the invite button returns that list under resultKey.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChattingInviteAdapter
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.ChattingInviteFragmentBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import core.data.pref.BizPref
import java.util.Timer
import java.util.TimerTask

/**
 * Implements BizInterface so ComTran can report main-list transaction results back through
 * msgTrRecv, and ChattingInviteListener so both adapters can report selection changes.
 */
class ChattingInviteFragment : BaseContentFragment<ChattingInviteFragmentBinding>(), BizInterface,
    ChattingInviteAdapter.ChattingInviteListener {
    companion object {
        @JvmStatic
        fun onDialogCancel(dialog: com.afollestad.materialdialogs.MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) = dialog.dismiss()

        const val FRAGMENT_TAG = "ChattingInviteFragment"
        /**
         * Arguments key for the caller's Intent, which onViewCreated reads back to find the result
         * key.
         */
        const val KEY_CHATTING_INVITE_FRAGMENT = "KEY_CHATTING_INVITE_FRAGMENT"

        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false): ChattingInviteFragment {
            val chattingInviteFragment = ChattingInviteFragment()
            chattingInviteFragment.arguments = bundleOf(
                KEY_CHATTING_INVITE_FRAGMENT to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
            return chattingInviteFragment
        }

        private fun createToolbarInfo(context:ChattingInviteFragment): BaseContentFragment.ToolbarInfo {
            return BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Normal, context.getString(R.string.CHAT_A_015))
        }

        private fun createInviteAdapter(context:ChattingInviteFragment): ChattingInviteAdapter {
            return ChattingInviteAdapter(context)
        }

        private fun createSearchAdapter(context:ChattingInviteFragment): ChattingInviteAdapter {
            return ChattingInviteAdapter(context)
        }

        /**
         * Uses requireActivity, so it works only once the fragment is attached; the lazy comTran2
         * delays the call until first use.
         */
        private fun createTran(context:ChattingInviteFragment): ComTran {
            return ComTran(context.requireActivity(), context)
        }

        @JvmStatic
        private val cancelDialog =
            { dialog: MaterialDialog, _: DialogAction ->
                dialog.cancel()
            }
    }

    /**
     * Reassigned by runSearch to a ComTran bound to the search receiver, so after any search
     * resetSearch cancels through the search transport, not the one made in onViewCreated.
     */
    var comTran: ComTran? = null
    private val toolbarInfo by lazy { createToolbarInfo(this) }
    private val lazyInviteAdapter by lazy { createInviteAdapter(this) }
    private val lazySearchAdapter by lazy { createSearchAdapter(this) }
    /**
     * Transport for main-list requests, whose responses come back to this fragment's msgTrRecv.
     */
    private val comTran2 by lazy { createTran(this) }
    /**
     * Main list and search results page independently, so paging one never moves the other's page
     * number or in-flight flag.
     */
    private val pagination = Pagination("100")
    private val searchPagination = Pagination("100")
    /**
     * The pending debounce task, kept so the next keystroke can cancel it.
     */
    private var searchTask: TimerTask? = null
    private val inviteList = arrayListOf<CnplListItem>()
    private val searchList = arrayListOf<CnplListItem>()
    /**
     * Shared with the adapters through getSelectInviteCnplList. Entries are kept unique by equals.
     */
    private val selectedList = arrayListOf<CnplListItem>()
    private lateinit var resultKey: String

    /**
     * Requests the next page when the last item is on screen. For example, with 100 items, first
     * visible position 90 and 10 attached children, 90 + 10 == 100 triggers a load.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val childCount = recyclerView.childCount
            val itemCount = recyclerView.layoutManager!!.itemCount
            val firstVisibleItem =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Skips paging until the first page has arrived, so an empty list never requests page
            // two.
            if (inviteList.size == 0) {
                return
            }
            if (firstVisibleItem + childCount == itemCount) {
                // trSending blocks repeat requests while one is in flight. applyCnplResponse
                // clears it.
                if (pagination.trSending) {
                    return
                }
                if (pagination.morePageYN) {
                    pagination.trSending = true
                    msgTrSend("COLABO2_CHAT_CNPL_R001")
                }
            }
        }
    }

    /**
     * Same last-item paging rule as scrollListener, applied to the search results and
     * searchPagination.
     */
    private val searchScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val childCount = recyclerView.childCount
            val itemCount = recyclerView.layoutManager!!.itemCount
            val firstVisibleItem =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (searchList.size == 0) {
                return
            }
            if (firstVisibleItem + childCount == itemCount) {
                if (searchPagination.trSending) {
                    return
                }
                if (searchPagination.morePageYN) {
                    searchPagination.trSending = true
                    // runSearch builds its request from searchPagination and the current search
                    // word, so this call pages the search results.
                    runSearch(binding.etSearchBar.text?.toString() ?: "")
                }
            }
        }
    }

    private fun getInviteAdapter(): ChattingInviteAdapter {
        return lazyInviteAdapter
    }

    private fun getSearchAdapter(): ChattingInviteAdapter {
        return lazySearchAdapter
    }

    private fun getTran(): ComTran {
        return comTran2
    }

    /**
     * Binds the views, wires both lists and the search bar, reads the result key, and only then
     * asks for the first page of the main list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        // Depends on arguments being set, as newInstance does; a missing boolean reads as false.
        simpleToolbar.rlBack.visibility =
            if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        comTran = ComTran(requireActivity(), this)
        getInviteAdapter().setEmptyView(binding.llEmptyView)
        binding.rvCnplListView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = getInviteAdapter()
            addOnScrollListener(scrollListener)
        }
        getSearchAdapter().setEmptyView(binding.llSearchEmptyView)
        binding.rvSearchCnplListView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = getSearchAdapter()
            addOnScrollListener(searchScrollListener)
        }
        // Every edit, including programmatic ones, goes through searchChattingMember.
        binding.etSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchChattingMember(s?.toString() ?: "")
            }
        })
        val intent =
            BundleCompat.getParcelable(requireArguments(), KEY_CHATTING_INVITE_FRAGMENT, Intent::class.java)
        // Falls back to an empty key when the intent or its RESULT_KEY extra is absent.
        resultKey = intent?.getStringExtra("RESULT_KEY") ?: ""
        msgTrSend("COLABO2_CHAT_CNPL_R001")
    }

    /**
     * Called from the layout through data binding, which is why binding.fragment is set to this.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.rl_Back -> onBackPressed()
            R.id.ll_search_close -> {
                // Clearing the text fires afterTextChanged with an empty string, which switches
                // back to the main list.
                binding.etSearchBar.setText("")
                binding.llSearchClose.visibility = View.GONE
            }
            R.id.btn_invite_cnpl -> sendResultAndClose()
        }
    }

    /**
     * Sends the selections under the key ChattingInviteActivity to whoever listens on resultKey,
     * then removes this fragment.
     */
    private fun sendResultAndClose() {
        val extras = Bundle().apply {
            putParcelableArrayList("ChattingInviteActivity", selectedList)
        }
        setFragmentResult(resultKey, extras)
        removeFragment()
    }

    /**
     * The label names the most recently picked person plus a count of the others. With three
     * picks, CHAT_A_020 gets the last name and "2"; with one pick, CHAT_A_019 gets just the name.
     */
    private fun updateInviteButton() {
        val count = selectedList.size
        if (count > 0) {
            val item = selectedList[count - 1]
            if (count == 1) {
                binding.btnInviteCnpl.text = String.format(getString(R.string.CHAT_A_019), item.getFLNM())
            } else {
                binding.btnInviteCnpl.text =
                    String.format(getString(R.string.CHAT_A_020), item.getFLNM(), (count - 1).toString())
            }
            binding.btnInviteCnpl.visibility = View.VISIBLE
        } else {
            binding.btnInviteCnpl.visibility = View.GONE
        }
    }

    override val fragment: Fragment
        get() = this

    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    override val layoutRes: Int
        get() = R.layout.chatting_invite_fragment

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override fun getInitialToolbarInfo(): ToolbarInfo {
        return toolbarInfo
    }

    /**
     * Cancels any request in flight, empties the results and resets searchPagination, so the next
     * runSearch starts from its first page.
     */
    private fun resetSearch() {
        comTran?.requestCancel("COLABO2_CHAT_CNPL_R001")
        binding.llProgressBar.visibility = View.GONE
        searchList.clear()
        searchPagination.initialize()
    }

    @Throws(Exception::class)
    override fun msgTrError(trcode: String) {
    }

    /**
     * Handles only COLABO2_CHAT_CNPL_R001 for the main list: no search word, FLOW_USER_YN set to
     * Y, paging from the main pagination, and sending through comTran2.
     */
    override fun msgTrSend(trCode: String) {
        try {
            if (trCode == "COLABO2_CHAT_CNPL_R001") {
                val tr = TX_COLABO2_CHAT_CNPL_R001_REQ(requireContext(), trCode).apply {
                    setUSER_ID(BizPref.Config.getUserId(requireContext()))
                    setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                    setPG_NO(pagination.pageNo)
                    setPG_PER_CNT(pagination.pageCnt)
                    setSRCH_WORD("")
                    setFLOW_USER_YN("Y")
                    // The room serial is read from the hosting activity's intent, not from this
                    // fragment's arguments.
                    setROOM_SRNO(Extra_Chat(requireContext(), requireActivity().intent).Param.getRoomSrno())
                }
                getTran().msgTrSend(trCode, tr.getSendMessage(), true)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Receives only main-list responses, because search requests use their own receiver in
     * runSearch.
     */
    override fun msgTrRecv(trcode: String, data: Any) {
        try {
            if (trcode == "COLABO2_CHAT_CNPL_R001") {
                applyCnplResponse(TX_COLABO2_CHAT_CNPL_R001_RES(requireContext(), data, trcode), getInviteAdapter(), inviteList, pagination)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * With any selection pending, asks for confirmation before leaving. The negative button only
     * closes the dialog and keeps the selections.
     */
    override fun onBackPressed() {
        if (selectedList.size > 0) {
            MaterialDialog.Builder(requireContext())
                .content(R.string.PRJATTENDEE_A_028)
                .positiveText(R.string.ANOT_A_001)
                .onPositive { _: MaterialDialog?, _: DialogAction? ->
                    mainViewModel.callOnBackPressedEvent()
                }
                .negativeText(R.string.ANOT_A_002)
                .onNegative { dialog, action -> cancelDialog(dialog, action) }
                .show()
        } else {
            mainViewModel.callOnBackPressedEvent()
        }
    }

    /**
     * Builds the same transaction as msgTrSend but with the search word and searchPagination. It
     * sends through a fresh ComTran whose receiver feeds the search adapter and hides the progress
     * bar.
     */
    private fun runSearch(str: String) {
        try {
            val tr = TX_COLABO2_CHAT_CNPL_R001_REQ(requireContext(), "COLABO2_CHAT_CNPL_R001").apply {
                setUSER_ID(BizPref.Config.getUserId(requireContext()))
                setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                setPG_NO(searchPagination.pageNo)
                setPG_PER_CNT(searchPagination.pageCnt)
                setSRCH_WORD(str)
                setLAST_RGSN_DTTM("")
                setROOM_SRNO(Extra_Chat(requireContext(), requireActivity().intent).Param.getRoomSrno())
            }
            // Replaces comTran on every search, so later cancels target the latest search
            // transport.
            comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trcode: String, data: Any) {
                    try {
                        applyCnplResponse(TX_COLABO2_CHAT_CNPL_R001_RES(requireContext(), data, trcode), getSearchAdapter(), searchList, searchPagination)
                        binding.llProgressBar.visibility = View.GONE
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            comTran?.msgTrSend("COLABO2_CHAT_CNPL_R001", tr.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun getSelectInviteCnplList(): ArrayList<CnplListItem> {
        return selectedList
    }

    /**
     * Fills the given list from the response records and hands it to the adapter. When NEXT_YN is
     * "Y", it enables more paging and advances the page number; otherwise paging stops.
     */
    private fun applyCnplResponse(
        data: TX_COLABO2_CHAT_CNPL_R001_RES,
        adapter: ChattingInviteAdapter?,
        list: ArrayList<CnplListItem>,
        pagination: Pagination
    ) {
        try {
            CnplListItem.convertToCnplListItem(data.getCNPL_LIST_REC(), list)
            adapter?.setChattingInviteList(list)
            if ("Y" == data.getNEXT_YN()) {
                pagination.morePageYN = true
                pagination.addPageNo()
            } else {
                pagination.morePageYN = false
            }
            // If conversion throws first, this line is skipped and trSending stays true, so the
            // scroll listener sends no further pages for that list.
            pagination.trSending = false
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Empty text restores the main panel and its data right away, with no debounce. Any other text
     * shows the search panel and restarts a 500 ms delay before the search runs.
     */
    fun searchChattingMember(searchText: String) {
        if (TextUtils.isEmpty(searchText)) {
            binding.rlCnplList.visibility = View.VISIBLE
            binding.rlCnplSearchList.visibility = View.GONE
            binding.llSearchClose.visibility = View.GONE
            getInviteAdapter().setChattingInviteList(inviteList)
            return
        }
        binding.rlCnplList.visibility = View.GONE
        binding.rlCnplSearchList.visibility = View.VISIBLE
        binding.llSearchClose.visibility = View.VISIBLE
        // Debounce: restart the 500 ms delay on every text change
        searchTask?.cancel()
        searchTask = object : TimerTask() {
            override fun run() {
                try {
                    // TimerTask runs on a background thread, so the view changes and the request
                    // are posted to the UI thread.
                    requireActivity().runOnUiThread {
                        binding.llProgressBar.visibility = View.VISIBLE
                        // Resetting before each run means every new search word starts from page
                        // one with an empty list.
                        resetSearch()
                        runSearch(searchText)
                    }
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
        }
        // A new Timer is created for each keystroke; cancelling searchTask stops the earlier task
        // from running.
        Timer().schedule(searchTask as TimerTask, 500L)
    }

    override fun msgTrCancel(trcode: String) {
    }

    /**
     * Adds the item only if it is not already selected, then refreshes the invite button. A null
     * item that is not in the list throws at the non-null assertion.
     */
    override fun addCnplInviteListAndShowButton(data: CnplListItem?) {
        if (selectedList.indexOf(data) == -1) {
            selectedList.add(data!!)
        }
        updateInviteButton()
    }

    /**
     * Removes the item if present and always refreshes the button, which hides it once nothing is
     * selected.
     */
    override fun removeCnplInviteListAndShowButton(data: CnplListItem?) {
        if (selectedList.indexOf(data) > -1) {
            selectedList.remove(data)
        }
        updateInviteButton()
    }
}
