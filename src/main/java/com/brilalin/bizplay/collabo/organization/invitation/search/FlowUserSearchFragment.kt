/*
 * Runs a user search for invitations: each edit to the toolbar search field schedules a
 * FlowUserSearchRequest one second later, which clears the search results and sends the
 * COLABO2_CHAT_CNPL_R001 transaction with the typed word. Each response row becomes an unselected
 * Participant appended to the current list, and the adapter is refreshed. Scrolling to the end of
 * the search list asks for the next page, with Pagination tracking the page number, whether more
 * pages exist and whether a request is in flight. Selections go to the activity-scoped
 * UserInvitationViewModel, and clearing the field cancels pending work and shows the plain list
 * again.
 */
package com.brilalin.bizplay.collabo.organization.invitation.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.FragmentFlowUserSearchBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.FlowUserInvitationAdapter
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Hilt injects imm, and the BizInterface implementation lets tranForSend report its transaction
 * results back to this fragment's msgTrSend and msgTrRecv.
 */
@AndroidEntryPoint
class FlowUserSearchFragment : Hilt_FlowUserSearchFragment<FragmentFlowUserSearchBinding>(), BizInterface {

    @Inject
    lateinit var imm: InputMethodManager

    /**
     * A new ComTran is stored by each requestParticipants call so that clearing the field or
     * starting a new search can cancel the one in flight; it is null before the first search, so
     * those cancel calls then do nothing.
     */
    private var comTran: ComTran? = null


    /**
     * Scoped to the activity, so the clicked and selected participants outlive this fragment and
     * are visible to anything else using the same activity's view model.
     */
    private val userInvitationViewModel: UserInvitationViewModel by activityViewModels()

    private val simpleToolbar: SimpleToolbarBinding by lazy { binding.simpleToolbar }

    /**
     * Shared by the search, scroll and msgTrSend paths; it is initialized again on every non-empty
     * edit so a new word starts from its first page.
     */
    private val pagination = Pagination()

    /**
     * A var because resetSearchResults replaces it with a fresh list; later lists reach the
     * adapter only through setLists.
     */
    private var participants: ArrayList<Participant> = ArrayList()

    /** The plain participant list, kept when a search points participants at its results. */
    private val plainParticipants = participants

    /**
     * Built on first access, so it keeps whatever list participants holds at that moment plus the
     * view model's selectedParticipants; taps are routed to onParticipantSelected.
     */
    private val participantAdapter by lazy {
        FlowUserInvitationAdapter(participants, userInvitationViewModel.selectedParticipants) { user ->
            onParticipantSelected(user)
        }
    }





    /**
     * The pending debounced search; each edit cancels it and schedules a new one, so only the last
     * edit within a second leads to a request.
     */
    private var searchTask: TimerTask? = null

    /**
     * Unlike comTran, whose own callback fills the search list, this one delivers its replies to
     * this fragment's msgTrRecv.
     */
    private val tranForSend by lazy {
      ComTran(requireActivity(), this)
    }

    /**
     * Sent as SRCH_WORD on every request, so later pages keep using the word that started the
     * search.
     */
    private var searchWord: String = ""

    override val fragment: Fragment get() {
        return this
    }

    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override val layoutRes: Int get() = R.layout.fragment_flow_user_search

    /**
     * initView and setupScrollListener both use binding, so they run only after
     * super.onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        initView()
        setupScrollListener()
        // 터치 차단
        binding.root.isFocusable = true
        binding.root.isClickable = true

        return binding.root
    }

    /**
     * initView opens the soft keyboard, so it is hidden here before the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        ComUtil.softkeyboardHide(requireContext(), simpleToolbar.etSearch)
        super.onPause()
    }



    /**
     * Records the click in the view model, then asks it to refresh the vertical adapter so other
     * lists bound to the same state show the change.
     */
    private fun onParticipantSelected(participant: Participant) {
        userInvitationViewModel.setClickedUser(participant)
        userInvitationViewModel.callRefreshVerticalAdapter()
    }

    /**
     * With Conf.IS_BGF the hint is a fixed string; otherwise the hint is a format string filled
     * with the app's name.
     */
    private fun initView() {
        if (Conf.IS_BGF) {
            simpleToolbar.etSearch.setHint(R.string.PRJDETAIL_A_126)
        } else {
            simpleToolbar.etSearch.hint =
                String.format(getString(R.string.PRJATTENDEE_A_042), getString(Conf.getAppName()))
        }

        simpleToolbar.ivBack.setOnClickListener { popBackStackImmediate() }

        simpleToolbar.applySimpleToolbar(BaseContentFragment.ToolbarInfo(
                BaseContentFragment.ToolbarType.Search, ""))

        // Focus plus showSoftInput lets the user type as soon as the screen opens.
        simpleToolbar.etSearch.requestFocus()
        imm.showSoftInput(simpleToolbar.etSearch, 0)

        simpleToolbar.ivSearchCancel.setImageResource(R.drawable.btn_clear_white)
        // Setting empty text fires afterTextChanged with empty input, which does the actual reset;
        // this handler only hides the plain list's empty view as well.
        simpleToolbar.ivSearchCancel.setOnClickListener {
            binding.llEmptyView.visibility = View.GONE
            simpleToolbar.etSearch.setText("")
        }



        simpleToolbar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Example: typing "k" then "i" within 1000 ms schedules a task for "k", cancels it on
            // "i" and schedules one for "ki", so one search is sent a second after the last key.
            // Empty input instead cancels both the pending task and any in-flight request and
            // restores plainParticipants to the adapter.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    searchTask?.cancel()
                    comTran?.requestCancel("COLABO2_CHAT_CNPL_R001")
                    binding.rlParticipantSearchList.visibility = View.GONE
                    binding.rlParticipantList.visibility = View.VISIBLE
                    simpleToolbar.ivSearchCancel.visibility = View.GONE
                    searchWord = ""
                    participantAdapter.setLists(plainParticipants)
                } else {
                    // Paging restarts as soon as the word changes, before the delayed task runs.
                    pagination.initialize()
                    simpleToolbar.ivSearchCancel.visibility = View.VISIBLE
                    searchWord = s.toString()
                    searchTask?.cancel()
                    searchTask = FlowUserSearchRequest(this@FlowUserSearchFragment)
                    // Each edit creates a new Timer; the task runs on that timer's background
                    // thread, which is why FlowUserSearchRequest switches back to the lifecycle
                    // scope before touching views.
                    Timer().schedule(searchTask, 1000)
                }
            }
        })

    }

    /**
     * Called by FlowUserSearchRequest just before requestParticipants: cancels the previous
     * search, swaps in an empty list so new results are not appended to old ones, resets the
     * adapter's users to originalParticipant and attaches a fresh layout manager and the adapter
     * to the search list.
     */
    internal fun resetSearchResults() {
        comTran?.requestCancel("COLABO2_CHAT_CNPL_R001")

        participants = ArrayList()
        participantAdapter.setLists(participants)
        participantAdapter.setUsers(userInvitationViewModel.originalParticipant)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.lvParticipantSearch.setHasFixedSize(true)
        binding.lvParticipantSearch.overScrollMode = View.OVER_SCROLL_NEVER
        binding.lvParticipantSearch.layoutManager = layoutManager
        binding.lvParticipantSearch.adapter = participantAdapter
    }

    /**
     * Null input is ignored; any exception from the view model is shown in an error dialog instead
     * of propagating.
     */
    fun addParticipantOnSelectListLayout(param: Participant?) {
        if (param == null) return
        try {
            userInvitationViewModel.setClickedUser(param)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Removes straight from the view model's collection through a cast; a failing cast or removal
     * is caught and shown as an error dialog.
     */
    fun removeParticipantOnSelectListLayout(removeParam: Participant?) {
        try {
            (userInvitationViewModel.selectedParticipants as MutableCollection<Participant?>).remove(removeParam)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Sends one page of the search; called by the debounce task for the first page and by the
     * scroll listener for later pages, each time with a new ComTran whose callback fills
     * lvParticipantSearch and switches the search panel into view.
     */
    fun requestParticipants() {
        try {
            comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val res = TX_COLABO2_CHAT_CNPL_R001_RES(requireActivity(), obj, tranCd)

                        addParticipantsToList(res, binding.lvParticipantSearch, participantAdapter, participants, pagination, binding.llSearchEmptyView)

                        binding.rlParticipantSearchList.visibility = View.VISIBLE
                        binding.rlParticipantList.visibility = View.GONE

                        pagination.trSending = false
                    } catch (e: Exception) {
                        ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
                    }
                }
            })
            comTran?.setUseCommonExceptionDialog(false)
            val req = TX_COLABO2_CHAT_CNPL_R001_REQ(requireActivity(), "COLABO2_CHAT_CNPL_R001")
            req.setUSER_ID(BizPref.Config.getUserId(requireContext()))
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            req.setPG_NO(pagination.pageNo)
            req.setPG_PER_CNT(pagination.pageCnt)
            req.setSRCH_WORD(searchWord)
            // Guests send an empty GUBUN, everyone else sends "F".
            req.setGUBUN(if (userInvitationViewModel.isGuest) "" else "F")

            // Set before sending so the scroll listener does not request the same page twice; the
            // response callback clears it.
            pagination.trSending = true
            // The last argument is true only when pageNo is 1 or lower, that is for the first page
            // of a word, and false for pages loaded by scrolling.
            comTran?.msgTrSend("COLABO2_CHAT_CNPL_R001", req.sendMessage, pagination.pageNo.toInt() <= 1)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Appends every row of the response to list, attaches the adapter if listView has none or
     * otherwise hands it the list, then updates paging; an exception mid-loop keeps rows already
     * added but leaves the page number unchanged.
     */
    fun addParticipantsToList(resMsg: TX_COLABO2_CHAT_CNPL_R001_RES, listView: RecyclerView, adapter: FlowUserInvitationAdapter, list: MutableList<Participant>, page: Pagination, emptyView: View) {
        try {
            val resRec = resMsg.getCNPL_LIST_REC()
            // Rewinds the record set so the loop always starts at its first row and stops at
            // isEOR.
            resRec.moveFirst()
            while (!resRec.isEOR) {
                val participant = Participant()
                participant.setPRFL_PHTG(resRec.getPRFL_PHTG())
                participant.setCMNM(resRec.getCMNM())
                participant.setDVSN_NM(resRec.getDVSN_NM())
                participant.setFLNM(resRec.getFLNM())
                participant.setEML(resRec.getEML())
                participant.setCLPH_NO(resRec.getCLPH_NO())
                participant.setUSER_ID(resRec.getUSER_ID())
                participant.setRCVR_GB(resRec.getGUBUN())
                participant.setJBCL_NM(resRec.getJBCL_NM())
                participant.setSelected(false)
                list.add(participant)
                resRec.moveNext()
            }
            adapter.setEmptyView(emptyView)
            if (listView.adapter == null) {
                listView.adapter = adapter
            } else {
                adapter.setLists(list)
            }
            // Only an exact "N" stops paging: "Y", an empty value or anything else keeps
            // morePageYN true, and the page number then advances by one.
            page.morePageYN = resMsg.getNEXT_YN() != "N"
            page.addPageNo()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    fun initObserver() {}

    /**
     * For this transaction code, builds the request like requestParticipants but with GUBUN "J"
     * and no page size, and sends it through tranForSend; other codes are ignored.
     */
    override fun msgTrSend(tranCd: String?) {
        try {
            if (tranCd == "COLABO2_CHAT_CNPL_R001") {
                val req = TX_COLABO2_CHAT_CNPL_R001_REQ(requireActivity(), tranCd)
                req.setUSER_ID(BizPref.Config.getUserId(requireContext()))
                req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                req.setPG_NO(pagination.pageNo)
                req.setSRCH_WORD(searchWord)
                req.setGUBUN("J")
                pagination.trSending = true
                tranForSend.msgTrSend(tranCd, req.sendMessage, pagination.pageNo.toInt() <= 1)
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Fills the plain list lvParticipant and its empty view rather than the search list, appending
     * to whatever list participants currently holds.
     */
    override fun msgTrRecv(tranCd: String?, obj: Any?) {
        try {
            if (tranCd == "COLABO2_CHAT_CNPL_R001") {
                val res = TX_COLABO2_CHAT_CNPL_R001_RES(requireActivity(), obj, tranCd)

                addParticipantsToList(res, binding.lvParticipant, participantAdapter, participants, pagination, binding.llEmptyView)

                pagination.trSending = false
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    override fun msgTrCancel(tranCd: String?) {}

    override fun msgTrError(tranCd: String?) {}

    private fun setupScrollListener() {
        binding.lvParticipantSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: with 10 child views, first visible position 40 and 50 items, 40 + 10 =
                // 50 counts as reaching the end, so the next page is requested unless one is in
                // flight or morePageYN is false.
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                val firstVisibleItems = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                // No request is made while the list is empty, so scrolling before any results
                // arrive sends nothing.
                if (participants.size == 0) {
                    return
                }

                if (firstVisibleItems + visibleItemCount == totalItemCount) {
                    if (pagination.trSending)
                        return
                    if (pagination.morePageYN)
                        requestParticipants()
                }
            }
        })
    }

    companion object {
        /**
         * Returned by fragmentTagName.
         */
        const val FRAGMENT_TAG = "FlowUserSearchFragment"
        const val KEY_FLOW_USER_SEARCH_FINISH = "KEY_FLOW_USER_SEARCH_FINISH"
    }
}
