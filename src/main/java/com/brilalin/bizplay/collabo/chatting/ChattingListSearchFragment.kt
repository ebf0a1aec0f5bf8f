/*
 * Searches chat rooms and employees for the word in the toolbar search field and shows both result
 * sections on one screen. Typing starts a one-second debounced search, while the keyboard search
 * action starts it at once. Either way, both paginations are reset and ChattingSearchListViewModel
 * is asked for chat rooms. The chatRoomList observer keeps the full room list, shows its first
 * five, and then sends the FLOW_EMPL_R001 transaction for employees, whose reply sets the
 * visibility of every section. The two "more" links expand a section: rooms are fetched again as a
 * more request, while employees are paged through the view model until NEXT_YN is no longer "Y",
 * and emplSearchWord guards against replies to a replaced search.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChattingListAdapter
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchListViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentChattingListSearchBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_EMPL_R001
import com.brilalin.bizplay.collabo.search.adapter.EmplViewAdapter
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES_EMPL_REC
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements ChattingListAdapter.ChattingListCallback only with empty bodies, so long clicks and
 * room edits coming from rows have no effect on this screen.
 */
@AndroidEntryPoint
class ChattingListSearchFragment :
    Hilt_ChattingListSearchFragment<FragmentChattingListSearchBinding>(),
    ChattingListAdapter.ChattingListCallback {

    companion object {

        const val KEY_CHATTING_LIST_SEARCH_FRAGMENT =
            "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_LIST_SEARCH_FRAGMENT"
        const val FRAGMENT_TAG = "ChattingListSearchFragment"

        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false) =
            ChattingListSearchFragment().apply {
                arguments = bundleOf(
                    KEY_CHATTING_LIST_SEARCH_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
    }


    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    /**
     * Pending debounce coroutine from afterTextChanged; it is cancelled on each keystroke, on the
     * keyboard search action, on both more links and in onDestroyView, so only the latest search
     * goes out.
     */
    private var searchJob: Job? = null

    // Word of the employee page request last sent through the view model.
    private var emplSearchWord: String? = null

    private val chatRoomPagination = Pagination("30")
    private val emplPagination = Pagination("50")

    /**
     * Full room result of the current search, while the adapter may show only its first five; row
     * clicks index into this list, which matches because the five shown are its prefix.
     */
    private val chatRoomItems = arrayListOf<CHAT_LIST_ITEM>()
    /**
     * First employee page filled by requestEmplSearch; searchEmplList hands it to the adapter when
     * the user list is expanded.
     */
    private var participants = arrayListOf<Participant>()
    /**
     * Carries the delayed follow-up page requests posted by applyEmplResponse; starting a new
     * search removes its callbacks so an old search stops paging.
     */
    private val searchHandler = Handler()
    private val delayHandler = Handler()

    private val emplAdapter: EmplViewAdapter by lazy { EmplViewAdapter(requireActivity(), mainViewModel.funcDeployListData) }
    private val chattingListAdapter: ChattingListAdapter by lazy {
        ChattingListAdapter(
            this,
            mainViewModel.funcDeployListData
        ) { pos ->
            val item = chatRoomItems.getOrNull(pos) ?: return@ChattingListAdapter

            // Builds the room parameters from the clicked row; the room name is left empty, and
            // because notReadCnt is assigned a second time below, "0" is what gets sent.
            val extra = Extra_Chat()
            with(extra.Param) {
                roomSrno = item.ROOM_SRNO
                roomGb = item.ROOM_GB
                notReadCnt = item.NOT_READ_CNT
                roomNm = ""
                roomKind = item.ROOM_KIND
                notReadCnt = "0"
                roomPushYn = "Y"
                participantCnt = "1"
                chatBotId = item.CHATBOT_ID
            }

            val intent = Intent().apply {
                putExtras(extra.getBundle())
            }
            // Opens the room first, then sets the row's unread count to "0" and redraws only that
            // position, so the list reflects the read room without a new search.
            startFragment("ChattingRoomFragment", intent, true)

            item.NOT_READ_CNT = "0"
            chattingListAdapter.notifyItemChanged(pos)

            (requireActivity() as BaseActivity).collaboApp.clearPushNotificationChattingRoom(item.ROOM_SRNO)

        }
    }
    private val chattingSearchListViewModel: ChattingSearchListViewModel by viewModels()
    /**
     * Results arrive as Pair(isMoreRequest, list); the first value selects between the
     * initial-search branch and the more branch below.
     */
    private fun observeChatRoomList() {
        with(chattingSearchListViewModel) {
            chatRoomList.observe(viewLifecycleOwner) { pairValue ->
                try {
                    val isMoreRequest = pairValue.first
                    var list = pairValue.second

                    // Initial search: for example, 12 rooms all go into chatRoomItems, the adapter
                    // gets rooms 0 to 4, and only then is the employee request sent, so its reply
                    // can size both sections.
                    if (!isMoreRequest) {
                        chatRoomItems.clear()
                        chattingListAdapter.clearData()
                        chatRoomItems.addAll(list)
                        if (list.size > 5) list = ArrayList(list.subList(0, 5))
                        chattingListAdapter.setItems(list)
                            requestEmplSearch(simpleToolbar.etSearch.text.toString())
                    } else {
                        chatRoomItems.clear()
                        chatRoomItems.addAll(list)
                        chattingListAdapter.setItems(list)
                        binding.tvChattingRoomListMoreView.visibility =
                            if (chatRoomPagination.morePageYN) View.VISIBLE else View.GONE
                    }
                } catch (ex: Exception) {
                    PrintLog.printException(ex)
                }

            }

            observingGlobalErrorMessage()
        }
    }


    override fun onItemLongClick(view: View, adapterPosition: Int) {

    }

    override fun onUpdateChattingRoomFix(roomSrno: String, pinYn: String) {

    }

    override fun onUpdateChattingRoomAlarmOnOff(roomSrno: String, alarmOnOff: String) {

    }

    override fun onUpdateChattingRoomMessageAllRead(roomSrnos: List<String>) {

    }

    override fun onUpdateChattingRoomName(roomSrno: String, roomName: String) {

    }

    override fun onUpdateChattingRoomExit(items: List<CHAT_LIST_ITEM>) {

    }

    override val fragment: Fragment
        get() = this

    override val layoutRes: Int
        get() = R.layout.fragment_chatting_list_search

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo {
        return BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Search, "")
    }

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    private fun initToolbar() {
        val toolbarBinding = simpleToolbar
        (requireActivity() as MaterialSlideMenuActivity)
            .setSupportActionBar(toolbarBinding.toolbar)
        UIUtils.setToolbarBackground(
            requireActivity(),
            toolbarBinding.toolbar,
            BizPref.Config.getTHEME(requireContext())
        )

        toolbarBinding.rlBack.apply {
            // The non-null assertion throws if the fragment has no arguments.
            visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!)
                View.VISIBLE else View.GONE
            setOnClickListener {
                requireActivity().hideKeyboard()
                popBackStackImmediate()
            }
        }

        with(toolbarBinding.etSearch) {
            requestFocus()
            setHint(R.string.CHAT_A_083)
            // The keyboard search action runs the search at once and skips the debounce; text
            // shorter than two characters after trimming only shows the CHAT_A_082 toast, and the
            // keyboard then stays open.
            setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
                searchJob?.cancel()
                val trimmed = toolbarBinding.etSearch.text?.trim()
                    ?: return@setConsumeOnEditorActionListener
                if (trimmed.length <2) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(),
                        getString(R.string.CHAT_A_082),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setConsumeOnEditorActionListener
                }
                    // Pending page requests of the previous search are dropped before the reset,
                    // so they cannot append to the new results.
                    searchHandler.removeCallbacksAndMessages(null)
                    delayHandler.removeCallbacksAndMessages(null)
                    clearFocus()
                    resetPagination()

                ComUtil.softkeyboardHide(requireContext(), this)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Blank text, including the cancel icon's setText(""), clears both lists and
                    // chatRoomPagination and hides every section and the cancel icon;
                    // emplPagination is reset by the next resetPagination.
                    if (s.isNullOrBlank()) {

                        chatRoomItems.clear()
                        chattingListAdapter.clearData()
                        participants.clear()
                        emplAdapter.clearData()

                        chatRoomPagination.initialize()

                        binding.llChattingRoomList.hide()
                        binding.llUserList.hide()
                        binding.flEmptyView.hide()
                        toolbarBinding.ivSearchCancel.hide(true)
                        binding.vUnderAll.hide()
                        binding.flSelectUser.hide()
                        return
                    }
                    val ivBtnSearchCancel = toolbarBinding.ivSearchCancel
                    ivBtnSearchCancel.show()
                    searchJob?.cancel()

                    // Debounce: search only after typing pauses with at least two characters
                    searchJob = lifecycleScope.launch(searchExceptionHandler) {
                        // Example: typing "ab" and pausing waits 1000 ms and then calls
                        // resetPagination, but typing "c" within that second cancels this job
                        // through searchJob and starts a new one. A single trimmed character
                        // launches a job that does nothing, so earlier results stay on screen.
                        if (TextUtils.getTrimmedLength(s) >= 2) {
                            delay(1000)
                            searchHandler.removeCallbacksAndMessages(null)
                            delayHandler.removeCallbacksAndMessages(null)

                            resetPagination()
                        }
                    }
                }

            })
        }

        // The icon only empties and refocuses the field; the blank branch of afterTextChanged does
        // the clearing.
        toolbarBinding.ivSearchCancel.setOnClickListener {
            with(toolbarBinding.etSearch) {
                setText("")
                requestFocus()
            }
        }

        // Shows the keyboard on the search field 300 ms after setup, inside the fragment's
        // lifecycleScope.
        lifecycleScope.launch {
            delay(300)
            UIUtils.showKeyboard(requireActivity(), simpleToolbar.etSearch)
        }
    }

    /**
     * Both links reject text shorter than two characters, but unlike the keyboard action they
     * count the untrimmed text, so "a " passes.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_user_list_more_view -> {
                if(simpleToolbar.etSearch.text.toString().length <2){
                    UIUtils.CollaboToast.makeText(
                        requireContext(),
                        getString(R.string.CHAT_A_082),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                searchJob?.cancel()
                binding.tvUserListMoreView.visibility = View.GONE
                // Starts automatic employee paging through searchEmplList and applyEmplResponse.
                searchEmplList(simpleToolbar.etSearch.text.toString())
            }

            R.id.tv_chatting_room_list_more_view -> {
                if(simpleToolbar.etSearch.text.toString().length <2){
                    UIUtils.CollaboToast.makeText(
                        requireContext(),
                        getString(R.string.CHAT_A_082),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                searchJob?.cancel()
                binding.tvChattingRoomListMoreView.visibility = View.GONE
                // If the last emission came from an initial search, the adapter is first given
                // that emission's full list rather than five rows; for example, all 12 rooms
                // appear before the more request is sent.
                if (chattingSearchListViewModel.chatRoomList.value?.first == false)
                    chattingListAdapter.setItems(
                        chattingSearchListViewModel.chatRoomList.value?.second ?: arrayListOf()
                    )
                searchChatRoomList(true)

            }
        }
    }

    /**
     * Runs 200 ms after a page arrives and reads the field at that moment to request the next
     * page.
     */
    private fun runDelayedEmplSearch() {
        searchEmplList(simpleToolbar.etSearch.text.toString())
    }

    /**
     * Only Exception subclasses get the alert dialog with the throwable; cancelling searchJob does
     * not reach a CoroutineExceptionHandler.
     */
    private val searchExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            if (throwable is Exception) {
                ErrorUtils.DlgAlert(
                    requireActivity(),
                    "오류가 발생하였습니다",
                    throwable
                )
            }
        }
    }
    /**
     * The toolbar is set up before the observers, and the employee observer in initData is
     * registered before the room observer whose branch triggers employee requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setFragment(this)
        initToolbar()
        initData()
        initView()
        observeChatRoomList()
        initUserList()

    }


    private fun initData() {
        // Employee pages from the view model arrive in applyEmplResponse.
        chattingSearchListViewModel.getEmpleList().observe(viewLifecycleOwner, this::applyEmplResponse)
    }

    private fun initView() {
        with(binding.rvChattingRoomList) {
            val layoutManager = LinearLayoutManager(requireContext())
            // Prefetches up to ten rows.
            layoutManager.initialPrefetchItemCount = 10
            layoutManager.isItemPrefetchEnabled = true
            setLayoutManager(layoutManager)
            adapter = chattingListAdapter
        }
    }

    private fun initUserList() {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.isItemPrefetchEnabled = true
        emplAdapter.setReadOnlyMode(false)
        emplAdapter.setChatSearchMode(true)
        with(binding.rvUserList) {
            setLayoutManager(layoutManager)
            adapter = emplAdapter
        }
    }

    /**
     * Starts a new search: both paginations return to their first page and emplSearchWord is
     * cleared, so applyEmplResponse ignores any page reply still on its way for the old word; the
     * flow continues in the chatRoomList observer.
     */
    private fun resetPagination() {
        chatRoomPagination.initialize()
        emplPagination.initialize()
        emplSearchWord = null
        searchChatRoomList()
    }
    /**
     * Sends FLOW_EMPL_R001 through ComTran with the current emplPagination page; its only caller
     * is the initial branch of the chatRoomList observer, so chatRoomItems is already filled when
     * the reply decides the layout.
     */
    private fun requestEmplSearch(searchWord: String) {
        val transactionKey = "FLOW_EMPL_R001"
        try {
            val tx = TX_FLOW_EMPL_R001_REQ(requireContext(), transactionKey)
            tx.setUSER_ID(BizPref.Config.getUserId(requireContext()))
            tx.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            tx.setSRCH_WD(searchWord)
            tx.setPG_NO(emplPagination.getPageNo())
            tx.setPG_PER_CNT(emplPagination.getPageCnt())

            ComTran(
                requireActivity(),
                object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        super.msgTrRecv(tranCd, obj)
                        try {
                            val tx =
                                TX_FLOW_EMPL_R001_RES(requireContext(), obj, tranCd)
                            emplPagination.morePageYN = "Y" == tx.getNEXT_YN()
                            val rec: TX_FLOW_EMPL_R001_RES_EMPL_REC = tx.getEMPL_REC()
                            rec.moveFirst()

                            // Each reply replaces the earlier participants and the adapter data;
                            // the record cursor is read from its first row until isEOR.
                            participants.clear()
                            emplAdapter.clearData()
                            while(!rec.isEOR) {
                                val item = Participant()
                                item.setUSER_ID(rec.getUSER_ID())
                                item.setRGSN_DTTM(rec.getRGSN_DTTM())
                                item.setPRFL_PHTG(rec.getPRFL_PHTG())
                                item.setFLNM(rec.getFLNM())
                                item.setCMNM(rec.getCMNM())
                                item.setCLPH_NO(rec.getCLPH_NO())
                                item.setCLPH_NTL_CD(rec.getCLPH_NTNL_CD())
                                item.setDVSN_NM(rec.getDVSN_NM())
                                // The job title falls back to RSPT_NM when JBCL_NM is empty.
                                item.setJBCL_NM(
                                    if (TextUtils.isEmpty(rec.getJBCL_NM())) rec.getRSPT_NM() else rec.getJBCL_NM()
                                )
                                item.setRSPT_NM(rec.getRSPT_NM())
                                item.setEML(rec.getEML())
                                item.setFLOW_USER_YN(rec.getFLOW_USER_YN())
                                item.setDAYOFF_AUTO_YN(rec.getDAYOFF_AUTO_YN())
                                item.setDAYOFF_CD(rec.getDAYOFF_CD())
                                item.setDAYOFF_NM(rec.getDAYOFF_NM())
                                item.setDAYOFF_COLOR(rec.getDAYOFF_COLOR())
                                item.setWORKING_TIME(rec.getWORKING_TIME())
                                item.setCHARGE_JOB_NM(rec.getCHARGE_JOB_NM())
                                participants.add(item)
                                rec.moveNext()
                            }
                            emplAdapter.insertFirstData(participants)
                            // Each section is hidden when empty, and its more link shows only
                            // above five items; for example, 8 employees and 3 rooms show both
                            // sections but only the user more link.
                            if (participants.size == 0) {
                                binding.llUserList.setVisibility(View.GONE)
                                emplPagination.morePageYN = false
                                emplPagination.trSending = false

                            } else {
                                binding.llUserList.setVisibility(View.VISIBLE)
                                if (participants.size > 5) {
                                    binding.tvUserListMoreView.setVisibility(View.VISIBLE)
                                } else {
                                    binding.tvUserListMoreView.setVisibility(View.GONE)
                                }
                            }

                            if (chatRoomItems.size == 0) {
                                binding.llChattingRoomList.setVisibility(View.GONE)
                                chatRoomPagination.morePageYN = false
                                chatRoomPagination.trSending = false

                            } else {
                                binding.llChattingRoomList.setVisibility(View.VISIBLE)
                                if (chatRoomItems.size > 5) {
                                    binding.tvChattingRoomListMoreView.setVisibility(View.VISIBLE)
                                } else {
                                    binding.tvChattingRoomListMoreView.setVisibility(View.GONE)
                                }
                            }

                            // flSelectUser is hidden in both branches, and the empty view appears
                            // only when both lists are empty.
                            if (participants.size == 0 && chatRoomItems.size == 0) {
                                binding.flEmptyView.setVisibility(View.VISIBLE)
                                binding.flSelectUser.setVisibility(View.GONE)
                            } else {
                                binding.flSelectUser.setVisibility(View.GONE)
                                binding.flEmptyView.setVisibility(View.GONE)
                            }
                            // The divider vUnderAll shows only when both sections have items.
                            if (participants.size == 0 || chatRoomItems.size == 0) {
                                binding.vUnderAll.setVisibility(View.GONE)
                            } else {
                                binding.vUnderAll.setVisibility(View.VISIBLE)
                            }
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        } finally {
                            // Clears the flag set by searchChatRoomList, so a room search counts
                            // as in flight until this employee reply has been handled.
                            chatRoomPagination.trSending = false
                        }
                    }
                }
            ).msgTrSend(transactionKey, tx.getSendMessage(), false)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Drops a reply unless it belongs to the word last sent and the field still holds exactly that
     * untrimmed text, so pages of a replaced or cleared search are not appended.
     */
    private fun applyEmplResponse(resp: RESPONSE_FLOW_EMPL_R001) {
        try {
            if (emplSearchWord == null || emplSearchWord != simpleToolbar.etSearch.text.toString()) return
            emplPagination.morePageYN = "Y" == resp.NEXT_YN
            val participants: MutableList<Participant> = ArrayList()
            for (data in resp.EMPL_REC) {
                val item = Participant()
                item.setUSER_ID(data.USER_ID)
                item.setRGSN_DTTM(data.RGSN_DTTM)
                item.setPRFL_PHTG(data.PRFL_PHTG)
                item.setFLNM(data.FLNM)
                item.setCMNM(data.CMNM)
                item.setCLPH_NO(data.CLPH_NO)
                item.setCLPH_NTL_CD(data.CLPH_NTNL_CD)
                item.setDVSN_NM(data.DVSN_NM)
                item.setJBCL_NM(data.JBCL_NM)
                item.setRSPT_NM(data.RSPT_NM)
                item.setEML(data.EML)
                item.setFLOW_USER_YN(data.FLOW_USER_YN)
                item.setDAYOFF_AUTO_YN(data.DAYOFF_AUTO_YN)
                item.setDAYOFF_CD(data.DAYOFF_CD)
                item.setDAYOFF_NM(data.DAYOFF_NM)
                item.setDAYOFF_COLOR(data.DAYOFF_COLOR)
                item.setWORKING_TIME(data.WORKING_TIME)
                participants.add(item)
            }

            // Appends the page; with NEXT_YN "Y" it advances the page number and schedules the
            // next request after 200 ms, so pages 2, 3 and 4 load one after another until a reply
            // lacks "Y".
            if ("Y" == resp.NEXT_YN) {
                emplAdapter.insertItem(participants)
                    emplPagination.addPageNo()
                    searchHandler.postDelayed({ runDelayedEmplSearch() }, 200)

            } else {
                emplAdapter.insertItem(participants)
            }
        }catch(e:java.lang.Exception){
            PrintLog.printException(e)
        }
    }

    /**
     * On page 1, which is the state left by the initial transaction, this shows the first-page
     * participants, advances to page 2 and recurses once; from page 2 on it records emplSearchWord
     * and asks the view model.
     */
    private fun searchEmplList(searchWord: String){
        if("1" == emplPagination.getPageNo().toString()){
            emplAdapter.setAItems(participants)
            emplPagination.addPageNo()
            searchEmplList(searchWord)
        }else{
            emplSearchWord = searchWord
            chattingSearchListViewModel.searchEmplList(requireContext(), searchWord, emplPagination)
        }
    }
    private fun searchChatRoomList(isMoreRequest: Boolean = false) {
        try {
            // Marks the room request as in flight, and the catch clears the flag if the call
            // throws.
            chatRoomPagination.trSending = true
            val inputKeyword = simpleToolbar.etSearch.text.toString()
            chattingSearchListViewModel.searchList(
                chatRoomPagination,
                inputKeyword,
                isMoreRequest
            )
        } catch (e: Exception) {
            chatRoomPagination.trSending = false
            PrintLog.printException(e)
        }
    }

    /**
     * lifecycleScope belongs to the fragment rather than its view, so the pending debounce job is
     * cancelled here to keep it from running against the destroyed view's binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
        searchJob?.cancel()
        }catch(e:java.lang.Exception){
            PrintLog.printException(e)
        }
    }
}
