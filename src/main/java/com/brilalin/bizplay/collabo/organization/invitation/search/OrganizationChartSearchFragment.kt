/*
 * Lets the user search an organization chart or a chat-contact list by keyword and pick people or
 * departments for an invitation. Selection state is shared with the host activity through
 * UserInvitationViewModel. Typed text reaches search() through a one-second Timer debounce, or at
 * once through the keyboard search action. search() clears the list and then, depending on
 * viewModel.hasDvsnTree, runs either a department search followed by a paged employee search, or a
 * paged chat-contact search. Each ComTran callback appends Participant rows to the shared
 * participants list and hands that list to the adapter, and the scroll listener asks for further
 * pages while Pagination allows it.
 */
package com.brilalin.bizplay.collabo.organization.invitation.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.LayoutToolbarSearchViewBinding
import com.brilalin.bizplay.collabo.databinding.UserSearchActivityBinding
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentVerticalAdapter
import com.brilalin.bizplay.collabo.participant.callback.Employee
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES
import com.brilalin.bizplay.collabo.widgets.ToolbarSearchView
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * The fragment implements four Employee callback interfaces so the adapter can report department
 * taps, user taps, chat-member invite toggles and department invite taps back here;
 * setupRecyclerView registers it for all of them.
 */
@AndroidEntryPoint
class OrganizationChartSearchFragment : Hilt_OrganizationChartSearchFragment<UserSearchActivityBinding>(),
    Employee.ClickListener, Employee.UserClickListener, Employee.ChattingMemberInviteClickListener,
    Employee.DvsnInviteClickListener {

    /**
     * activityViewModels returns the instance scoped to the host activity, so selected
     * participants, top department codes and the launch intent are shared with the activity's
     * other screens.
     */
    private val viewModel by activityViewModels<UserInvitationViewModel>()
    /**
     * Holds the pending debounced search. It is cancelled on every text change and before an IME
     * search, so only the latest input starts a request.
     */
    var searchTimer : Timer? = null

    /**
     * Set in initData; true when either invite extra is true. In this mode the invite button's
     * result intent carries selectedChatItems.
     */
    var isInviteChatting : Boolean = false
    /**
     * Passed to the adapter as its read-only mode in setupRecyclerView, so initData must run
     * first.
     */
    var isOnlyInviteDvsn : Boolean = false

    /**
     * Used to show the keyboard when the screen opens and to hide it once results arrive.
     */
    @Inject lateinit var imm: InputMethodManager

    // VIEW_MODE 가 SELECT 인 경우 false
    var selectMode = true

    /**
     * Tracks page number, page size, whether the server reported more pages, and trSending.
     * trSending is true while an employee or chat request is out and blocks scroll-triggered
     * loading.
     */
    var pagination = Pagination()
    /**
     * Backing list for every result shown; each request callback appends to it or refills it and
     * then passes it to adapter.setItems.
     */
    var participants = mutableListOf<Participant>()

    /**
     * Built lazily on first access, which happens in setupRecyclerView after participants has been
     * reassigned. The adapter therefore receives that list together with the shared selection and
     * top-department data from the view model.
     */
    private val adapter by lazy { DepartmentVerticalAdapter(requireActivity(),participants,viewModel.selectedParticipants,viewModel.topDvsnCodes,true) }
    /**
     * Chat contacts toggled by onChattingMemberInviteClick; the invite button reads it when
     * building its result intent.
     */
    val selectedChatItems: ArrayList<CnplListItem> = arrayListOf()
    /**
     * Lazy because toolbarBinding depends on binding, which exists only once the view has been
     * created in onCreateView.
     */
    private val searchToolbarLazy = lazy {
        toolbarBinding.simpleToolbar.searchView
    }
    val searchToolbar: ToolbarSearchView
        get() {
            return searchToolbarLazy.value
        }

    companion object {
        /**
         * Returned by fragmentTagName for the base fragment.
         */
        const val FRAGMENT_TAG = "UserSearchFragment"
    }

    /**
     * Wires back, clear and search actions, attaches the debounce watcher, then focuses the search
     * field and shows the keyboard.
     */
    private fun initViews() {
        toolbarBinding.simpleToolbar.ivBack.setOnClickListener {
            popBackStackImmediate()
        }
        // Clearing the text fires the watcher, which schedules a search on empty input. That
        // search empties the list, so the empty view is hidden here first.
        searchToolbar.cancelIcon.setOnClickListener {
            binding.emptyView.isVisible = false
            searchToolbar.editText.setText("")
        }

        // Cancelling the timer before searching stops the debounced search from sending the same
        // query a second time.
        searchToolbar.editText.setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            searchTimer?.cancel()
            search(searchToolbar.editText.text?.toString().orEmpty())
            ComUtil.softkeyboardHide(requireContext(), searchToolbar.editText)
        }
        searchToolbar.editText.addTextChangedListener(searchTextWatcher)

        // The field is focused before imm.showSoftInput, since the input method opens for the
        // focused view.
        searchToolbar.editText.requestFocus()
        toolbarBinding.simpleToolbar.applySimpleToolbar(BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.SearchRenewal, ""))
        imm.showSoftInput(searchToolbar.editText, 0)

        binding.tvEmptyViewDescription.setText(R.string.PRJATTENDEE_A_044)

        // Builds a result Intent that carries selectedChatItems under the key
        // ChattingInviteActivity, but only when isInviteChatting is true.
        binding.tvInvite.setOnClickListener {

            val result = Intent().apply {
                if (isInviteChatting) {
                    putParcelableArrayListExtra("ChattingInviteActivity", selectedChatItems)
                }
            }

        }
    }
    /**
     * Resets paging and the result list, registers this fragment as every adapter listener, sets
     * the adapter's modes and attaches the paging scroll listener.
     */
    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            isItemPrefetchEnabled = true
        }

        pagination = Pagination()
        participants = mutableListOf()

        adapter.setListener(this, this)
        adapter.setChattingMemberInviteClickListener(this)
        adapter.setDvsnInviteClickListener(this)

        // 위에서 받은 인스턴스 값 참조해서 값을 지정
        // 대화상대초대, 부서구성원 초대, 조직도 읽기용 조직도
        adapter.setIsInviteDvsn(! viewModel.isFromChatting())
        // Read-only mode follows isOnlyInviteDvsn, which initData has already read from the
        // intent.
        adapter.setReadOnlyMode(isOnlyInviteDvsn)

        binding.userContainer.run {
            layoutManager = linearLayoutManager
            adapter = this@OrganizationChartSearchFragment.adapter
            addOnScrollListener(scrollListener)
        }
    }

    val toolbarBinding: LayoutToolbarSearchViewBinding by lazy { binding.toolbarSearchView }

    override fun onBackPressed() {
        popBackStackImmediate()
    }

    /**
     * Sends FLOW_DVSN_R002 with the search word and parses the reply as TX_FLOW_DVSN_R001_RES.
     * Matching departments are appended to participants without refreshing the adapter. The
     * chained employee search then appends its rows and calls setItems, so departments show above
     * employees in one update.
     */
    private fun requestDvsnSearch(searchWord: String) {
        try {
            val req = TX_FLOW_DVSN_R002_REQ(requireActivity(), "FLOW_DVSN_R002")
            req.setUSER_ID(BizPref.Config.getUserId(requireContext()))
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            req.setSRCH_WD(searchWord)

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCode: String, msg: Any) {
                    super.msgTrRecv(tranCode, msg)

                    try {
                        val res = TX_FLOW_DVSN_R001_RES(requireContext(), msg, tranCode)
                        val dvsnRECS = res.getDVSN_REC()

                        // The record set works as a cursor: moveFirst, read fields while isEOR is
                        // false, then moveNext. Skipping moveNext would loop forever on the first
                        // row.
                        dvsnRECS.moveFirst()
                        while (!dvsnRECS.isEOR) {
                            val participant = Participant().apply {
                                this.setDVSN_CD(dvsnRECS.getDVSN_CD())
                                this.setDVSN_NM(dvsnRECS.getDVSN_NM())
                                this.setITEM_TYPE(Participant.ITEM_TYPE_EMPL_DVSN_LIST)
                                this.setRCVR_GB(dvsnRECS.getGUBUN())
                                this.setHGRN_DVSN_CD(dvsnRECS.getHGRN_DVSN_CD())
                                this.setCHILD_CNT(dvsnRECS.getCHILD_CNT())
                                this.setFLOW_CNT(dvsnRECS.getFLOW_CNT())
                                this.setCMNM_YN(dvsnRECS.getCMNM_YN())
                                this.setCHAT_YN(dvsnRECS.getCHAT_YN())
                                this.setSelected(false)
                            }

                            // Only rows whose GUBUN is "ED" are kept; all other rows are read but
                            // dropped.
                            if ("ED" == dvsnRECS.getGUBUN()) {
                                participants.add(participant)
                            }

                            dvsnRECS.moveNext()
                        }

                        // Pagination is reset here rather than in search(), so the employee search
                        // that follows always asks for the first page.
                        pagination.initialize()
                        requestEmployeeSearch(searchWord)

                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).msgTrSend("FLOW_DVSN_R002", req.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sends COLABO2_CHAT_CNPL_R001 for the current page. trSending is set before sending and
     * cleared in finally, so a failed parse still re-enables paging. Rows are appended, so each
     * page adds to what is already shown.
     */
    fun requestChattingSearch(searchWord: String) {
        try {
            pagination.trSending = true

            val req = TX_COLABO2_CHAT_CNPL_R001_REQ(activity, "COLABO2_CHAT_CNPL_R001")
            req.setUSER_ID(BizPref.Config.getUserId(activity))
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(activity))
            req.setPG_NO(pagination.pageNo)
            req.setPG_PER_CNT(pagination.pageCnt)
            req.setSRCH_WORD(searchWord)
            req.setGUBUN("")

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCode: String, msg: Any) {
                    super.msgTrRecv(tranCode, msg)

                    try {
                        val res = TX_COLABO2_CHAT_CNPL_R001_RES(requireContext(), msg, tranCode)
                        // Only an exact "Y" enables more pages; any other value, including null,
                        // stops scroll loading.
                        pagination.morePageYN = "Y" == res.getNEXT_YN()
                        val cnplListRec = res.getCNPL_LIST_REC()
                        cnplListRec.moveFirst()

                        while(! cnplListRec.isEOR) {
                            participants.add(Participant().apply {
                                this.setUSER_ID(cnplListRec.getUSER_ID())
                                this.setPRFL_PHTG(cnplListRec.getPRFL_PHTG())
                                this.setFLNM(cnplListRec.getFLNM())
                                this.setCMNM(cnplListRec.getCMNM())
                                this.setCLPH_NO(cnplListRec.getCLPH_NO())
                                this.setCLPH_NTL_CD(cnplListRec.getCLPH_NTL_CD())
                                this.setDVSN_NM(cnplListRec.getDVSN_NM())
                                this.setJBCL_NM(cnplListRec.getJBCL_NM())
                                this.setRSPT_NM(cnplListRec.getJBCL_NM())
                                this.setEML(cnplListRec.getEML())
                                this.setFLOW_USER_YN(cnplListRec.getFLOW_USER_YN())
                            })

                            cnplListRec.moveNext()
                        }

                        adapter.setItems(participants)

                        imm.hideSoftInputFromWindow(searchToolbar.editText.windowToken, 0)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    } finally {
                        // Runs after success or failure. With zero rows the empty view shows; for
                        // example, a first page returning nothing leaves participants.size at 0
                        // and shows it.
                        binding.emptyView.isVisible = participants.size <= 0
                        pagination.trSending = false
                    }
                }
            }).msgTrSend("COLABO2_CHAT_CNPL_R001", req.getSendMessage(), true)
        } catch (e: Exception) {
            // Unlike the other requests, which only log, a failure while building or sending this
            // request shows an alert dialog.
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }


    /**
     * Clears the list before sending FLOW_DVSN_R003, then refills it from the reply:
     * subdepartments first, then that department's employees, and finally hands the whole list to
     * the adapter. Pagination is not touched.
     */
    private fun requestDvsnEmployees(dvsnCode: String) {
        try {
            val req = TX_FLOW_DVSN_R003_REQ(requireActivity(), "FLOW_DVSN_R003")
            req.setUSER_ID(BizPref.Config.getUserId(requireContext()))
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            req.setDVSN_CD(dvsnCode)

            participants.clear()

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCode: String, msg: Any) {
                    super.msgTrRecv(tranCode, msg)

                    try {
                        val dvsnRes = TX_FLOW_DVSN_R003_RES(requireActivity(), msg, tranCode)
                        val dvsnRECS = dvsnRes.getDVSN_REC()

                        dvsnRECS.moveFirst()
                        while(! dvsnRECS.isEOR) {
                            participants.add(Participant().apply {
                                this.setDVSN_CD(dvsnRECS.getDVSN_CD())
                                this.setDVSN_NM(dvsnRECS.getDVSN_NM())
                                this.setITEM_TYPE(Participant.ITEM_TYPE_EMPL_DVSN_LIST)
                                this.setHGRN_DVSN_CD(dvsnRECS.getHGRN_DVSN_CD())
                                this.setFLOW_CNT("")
                                this.setSelected(false)
                            })

                            dvsnRECS.moveNext()
                        }

                        val emplRes = TX_FLOW_DVSN_R003_RES(requireActivity(), msg, tranCode)
                        val emplRECS = emplRes.getEMPL_REC()

                        emplRECS.moveFirst()
                        while (!emplRECS.isEOR) {
                            participants.add(Participant().apply {
                                this.setUSER_ID(emplRECS.getUSER_ID())
                                this.setPRFL_PHTG(emplRECS.getPRFL_PHTG())
                                this.setFLNM(emplRECS.getFLNM())
                                this.setCMNM(emplRECS.getCMNM())
                                this.setCLPH_NO(emplRECS.getCLPH_NO())
                                this.setDVSN_NM(emplRECS.getDVSN_NM())
                                this.setJBCL_NM(emplRECS.getJBCL_NM())
                                this.setRSPT_NM(emplRECS.getRSPT_NM())
                                this.setEML(emplRECS.getEML())
                                this.setFLOW_USER_YN(emplRECS.getFLOW_USER_YN())
                            })

                            emplRECS.moveNext()
                        }
                        adapter.setItems(participants)
                    }
                    catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).msgTrSend("FLOW_DVSN_R003", req.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sends FLOW_EMPL_R001 with the word, page number and page size. It appends employee rows
     * after any departments already in participants and updates morePageYN from NEXT_YN. trSending
     * is released in finally.
     */
    private fun requestEmployeeSearch(searchWord: String) {
        try {
            pagination.trSending = true

            val req = TX_FLOW_EMPL_R001_REQ(requireContext(), "FLOW_EMPL_R001")
            req.setUSER_ID(BizPref.Config.getUserId(requireContext()))
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            req.setSRCH_WD(searchWord)
            req.setPG_NO(pagination.pageNo)
            req.setPG_PER_CNT(pagination.pageCnt)

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCode: String, msg: Any) {
                    super.msgTrRecv(tranCode, msg)

                    try {
                        val res = TX_FLOW_EMPL_R001_RES(requireContext(), msg, tranCode)

                        pagination.morePageYN = "Y" == res.getNEXT_YN()
                        val EMPL_REC = res.getEMPL_REC()

                        EMPL_REC.moveFirst()

                        while(! EMPL_REC.isEOR) {
                            participants.add(Participant().apply {
                                this.setUSER_ID(EMPL_REC.getUSER_ID())
                                this.setPRFL_PHTG(EMPL_REC.getPRFL_PHTG())
                                this.setFLNM(EMPL_REC.getFLNM())
                                this.setCMNM(EMPL_REC.getCMNM())
                                this.setCLPH_NO(EMPL_REC.getCLPH_NO())
                                this.setCLPH_NTL_CD(EMPL_REC.getCLPH_NTNL_CD())
                                this.setDVSN_NM(EMPL_REC.getDVSN_NM())
                                // 직급명이 비어 있으면 직책명을 사용
                                this.setJBCL_NM(if (TextUtils.isEmpty(EMPL_REC.getJBCL_NM())) EMPL_REC.getRSPT_NM() else EMPL_REC.getJBCL_NM())
                                this.setRSPT_NM(EMPL_REC.getRSPT_NM())
                                this.setEML(EMPL_REC.getEML())
                                this.setFLOW_USER_YN(EMPL_REC.getFLOW_USER_YN())


                                // Day-off, working-time, job and part fields are copied only by
                                // this employee search, not by the chat or department-member
                                // requests.
                                this.setDAYOFF_AUTO_YN(EMPL_REC.getDAYOFF_AUTO_YN())
                                this.setDAYOFF_CD(EMPL_REC.getDAYOFF_CD())
                                this.setDAYOFF_NM(EMPL_REC.getDAYOFF_NM())
                                this.setDAYOFF_COLOR(EMPL_REC.getDAYOFF_COLOR())
                                this.setWORKING_TIME(EMPL_REC.getWORKING_TIME())
                                this.setCHARGE_JOB_NM(EMPL_REC.getCHARGE_JOB_NM())
                                this.setPART_NM(EMPL_REC.getPART_NM())

                            })
                            EMPL_REC.moveNext()
                        }

                        adapter.setItems(participants)
                        imm.hideSoftInputFromWindow(searchToolbar.editText.windowToken, 0)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    } finally {
                        binding.emptyView.isVisible = participants.size <= 0
                        pagination.trSending = false
                    }
                }
            }).msgTrSend("FLOW_EMPL_R001", req.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Empty input only clears the list. Otherwise the list is cleared and one of two request
     * chains starts. For example, "kim" with hasDvsnTree true sends R002 and then employee page
     * one; with hasDvsnTree false it resets paging and sends the chat search.
     */
    fun search(searchWord: String) {

        if (TextUtils.isEmpty(searchWord)) {
            participants.clear()
            adapter.setItems(participants)
        } else {
            participants.clear()
            adapter.setItems(participants)
            if (viewModel.hasDvsnTree) {
                requestDvsnSearch(searchWord)
            } else {
                pagination.initialize()
                requestChattingSearch(searchWord)
            }
        }



    }

    /**
     * Debounce: each keystroke cancels the pending timer and schedules a new one. Typing "abc"
     * within a second therefore fires a single search for "abc" one second after the last key.
     */
    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The clear icon is updated only while the field has focus; it is visible for
            // non-empty text and invisible otherwise.
            if (searchToolbar.editText.isFocused) {
                searchToolbar.cancelIcon.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
            }
            searchTimer?.cancel()
        }
        override fun afterTextChanged(s: Editable?) {
            // The empty view is hidden as soon as there is text, so it does not linger from a
            // previous search while the new one waits.
            if (s?.isNotEmpty() == true && binding.emptyView.isVisible) {
                binding.emptyView.isVisible = false
            }
            // TimerTask runs on the Timer's own thread, so the search is launched on
            // Dispatchers.Main before it touches views. The field's text is read when the timer
            // fires, not when it was scheduled.
            searchTimer = Timer()
            // 입력이 1초간 멈추면 검색
            searchTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    CoroutineScope(Dispatchers.Main).launch {
                        search(searchToolbar.editText.text.toString())
                    }
                }
            }, 1000)
        }
    }
    /**
     * Loads the next page once the last item is on screen. For example, first visible position 10
     * with 8 children and 18 items gives 10 + 8 = 18, so the end has been reached.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            val lManager = rv.layoutManager as LinearLayoutManager
            val childNum = rv.childCount
            val itemCont = lManager.itemCount
            val scrollPos = lManager.findFirstVisibleItemPosition()

            if (scrollPos + childNum == itemCont) {
                // Skips the request while one is already in flight, so repeated scroll events do
                // not send duplicate requests.
                if (pagination.trSending) return
                if (pagination.morePageYN) {
                    pagination.addPageNo()
                    val searchWord: String = searchToolbar.editText.text.toString()

                    // In department mode, later pages only extend the employee list; departments
                    // come once, from requestDvsnSearch.
                    if (viewModel.hasDvsnTree) {
                        requestEmployeeSearch(searchWord)
                    } else {
                        requestChattingSearch(searchWord)
                    }
                }
            }
        }
    }

    /**
     * Tapping a department replaces the search results with that department's subdepartments and
     * members, through requestDvsnEmployees.
     */
    override fun onVerticalDvsnClick(participant: Participant) {
        val subDvsn = mutableListOf<Participant>().apply {
            addAll(participants)
        }
        requestDvsnEmployees(participant.getDVSN_CD())
    }

    override fun onHorizontalDvsnClick(participant: Participant?, position: Int) {

    }

    override fun onDvsnNoteClickListener(dvsnCd: String, dvsnNm: String) {
    }

    /**
     * A null user is ignored. Otherwise the user is stored in the shared view model and the view
     * model is asked to refresh the vertical adapter.
     */
    override fun onUserClick(user: Participant?) {
        if (user == null) return
        viewModel.setClickedUser(user)
        viewModel.callRefreshVerticalAdapter()
    }

    /**
     * Builds a CnplListItem from the participant's name, ID, registration time and email, and
     * toggles it in selectedChatItems.
     */
    override fun onChattingMemberInviteClick(participant: Participant) {
        val item = CnplListItem().apply {
            this.setFLNM(participant.getFLNM())
            this.setUSER_ID(participant.getUSER_ID())
            this.setRGSN_DTTM(participant.getRGSN_DTTM())
            this.setEML(participant.getEML())
        }

        // remove returns false when no equal item is present, so the first tap adds the item and a
        // second tap on the same person removes it; this depends on CnplListItem equality.
        if (! selectedChatItems.remove(item)) {
            selectedChatItems.add(item)
        }
    }

    /**
     * super.onCreateView creates binding before anything else uses it. initData must run before
     * initViews and setupRecyclerView, because both read the modes it sets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        addBackPressListener()
        initData()
        initViews()
        setupRecyclerView()

        return binding.root
    }

    /**
     * A missing intent or extra yields false. For example,
     * IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT = true makes isInviteChatting true even when
     * IS_INVITE_CHATTING_DVSN is absent. VIEW_MODE equal to "SELECT" turns selectMode off.
     */
    private fun initData(){
        this.isOnlyInviteDvsn = viewModel.intent?.getBooleanExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT",false) ?: false
        this.isInviteChatting = isOnlyInviteDvsn || (viewModel.intent?.getBooleanExtra("IS_INVITE_CHATTING_DVSN",false) ?: false)
        if ((viewModel.intent?.getStringExtra("VIEW_MODE") ?: "") == "SELECT") {
            this.selectMode = false
        }

    }

    /**
     * The back listener registered in onCreateView is removed before the view goes away, so back
     * presses no longer reach a fragment without a view.
     */
    override fun onDestroyView() {
        removeBackPressListener()
        super.onDestroyView()
    }

    /**
     * Hides the keyboard whenever the fragment pauses, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        ComUtil.softkeyboardHide(requireContext(), searchToolbar.editText)
        super.onPause()
    }

    /**
     * A null department code is ignored; otherwise the invite is passed to the shared view model.
     */
    override fun onDvsnInviteClickListener(dvsnCd: String?) {

        if (dvsnCd != null) {
            viewModel.callDvsnInviteClick(dvsnCd)
        }
    }

    /**
     * These three overrides give the base fragment its tag, layout resource and fragment instance.
     */
    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override val layoutRes: Int get() {
        return R.layout.user_search_activity
    }

    override val fragment: Fragment get() {
        return this
    }
}
