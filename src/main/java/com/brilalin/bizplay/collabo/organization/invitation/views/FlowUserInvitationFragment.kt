/*
 * Shows a paged list of people who can be invited, plus a separate search-result list, both filled
 * from the COLABO2_CHAT_CNPL_R001 transaction. The main list is requested through the fragment
 * itself acting as BizInterface: msgTrSend builds the request and msgTrRecv handles the reply.
 * Search uses its own ComTran with an anonymous listener. Both replies go through
 * appendParticipants, which turns records into Participant objects, refreshes the matching adapter
 * and advances that list's Pagination. Scroll listeners ask for the next page when the last row is
 * reached, and the activity-scoped UserInvitationViewModel drives clicks and row refreshes.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.ParticipantFlowSelectActivityFragmentBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.FlowProfileAdapter
import com.brilalin.bizplay.collabo.participant.adapter.FlowUserInvitationAdapter
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimerTask

/**
 * Implements BizInterface so that participantTran delivers main-list replies back to this
 * fragment's msgTrRecv.
 */
@AndroidEntryPoint
class FlowUserInvitationFragment : Hilt_FlowUserInvitationFragment<ParticipantFlowSelectActivityFragmentBinding>(), BizInterface {

    private var searchTimerTask: TimerTask? = null
    /**
     * Separate transactions: participantTran reports to this fragment, searchTran to the anonymous
     * listener built in requestSearchParticipants.
     */
    private var participantTran : ComTran? = null
    private var searchTran : ComTran? = null
    /**
     * Each list keeps its own page number, more-pages flag and in-flight flag. searchPagination
     * exists only after setupSearchList, and the search code dereferences it with !!.
     */
    private var participantPagination = Pagination()
    private var searchPagination: Pagination? = null
    /**
     * Backing lists that the two adapters are built on and that appendParticipants fills.
     */
    private var searchParticipants : ArrayList<Participant>? = null
    private var participants: MutableList<Participant> = mutableListOf()
    private var participantAdapter: FlowUserInvitationAdapter? = null
    private var profileAdapter: FlowProfileAdapter? = null

    private var searchEditText : EditText? = null
    /**
     * Sent as SRCH_WORD with every search page; it starts empty.
     */
    private var searchWord: String = ""

    /**
     * Resets search state. It asks searchTran to cancel any pending R001 search, then gives the
     * search list a new empty list, a new adapter and a new Pagination.
     */
    private fun setupSearchList() {

        searchTran?.requestCancel("COLABO2_CHAT_CNPL_R001")

        searchParticipants = ArrayList()
        profileAdapter = FlowProfileAdapter(searchParticipants!!)
        profileAdapter!!.setUsers(invitationViewModel.originalParticipant)
        searchPagination = Pagination()
        val recyclerViewLayoutManager = LinearLayoutManager(requireContext())

        binding.rvParticipantSearch.setHasFixedSize(true)
        binding.rvParticipantSearch.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        binding.rvParticipantSearch.layoutManager = recyclerViewLayoutManager
        binding.rvParticipantSearch.adapter = profileAdapter

    }
    /**
     * Sends one page of search results for searchWord. Only when the reply arrives does the screen
     * switch from the main list to the search list.
     */
    private fun requestSearchParticipants() {
        try {
            /*ComInterface = BizInterfaceAdapter에서 오버라이딩된 함수를 호출
            */
            searchTran = ComTran(activity, object : BizInterfaceAdapter() {

                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val msg = TX_COLABO2_CHAT_CNPL_R001_RES(activity, obj, tranCd)
                        // Search results go through profileAdapter, so they are appended to
                        // searchParticipants and shown by the search list's adapter.
                        appendParticipants(msg, binding.rvParticipantSearch, profileAdapter, searchParticipants, searchPagination, binding.llSearchEmptyView)

                        binding.rlParticipantSearchList.show()
                        binding.rlParticipantList.hide()

                        searchPagination!!.trSending = false
                    } catch (e: java.lang.Exception) {
                        ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
                    }
                }
            })

            searchTran!!.setUseCommonExceptionDialog(false)

            val msg = TX_COLABO2_CHAT_CNPL_R001_REQ(activity, "COLABO2_CHAT_CNPL_R001")
            msg.setUSER_ID(BizPref.Config.getUserId(activity))
            msg.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(activity))
            // The page number comes from searchPagination, which appendParticipants advances after
            // each reply, so repeated calls walk through the pages.
            msg.setPG_NO(searchPagination!!.pageNo)
            msg.setSRCH_WORD(searchWord)
            // Non-guests search with GUBUN "C", while the main list sends "F"; guests send an
            // empty value in both.
            msg.setGUBUN(if(invitationViewModel.isGuest) "" else "C")

            // Set before sending so the scroll listener won't fire a second request for the same
            // page; the reply handler clears it.
            searchPagination!!.trSending = true

            // The last argument is true only for the first page, that is, a page number of 1 or
            // lower.
            searchTran!!.msgTrSend("COLABO2_CHAT_CNPL_R001", msg.sendMessage, searchPagination!!.pageNo.toInt() <= 1)

        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }
    /**
     * Shared reply handler for both lists. It copies each record into a new unselected Participant
     * appended to the given list, gives the empty view and list to whichever adapter type it
     * receives, and updates the given Pagination. It only appends and never clears, so starting
     * over relies on the setup methods creating new lists.
     */
    private fun appendParticipants(
        msg: TX_COLABO2_CHAT_CNPL_R001_RES,
        listView: RecyclerView?,
        adapter: RecyclerView.Adapter<*>?,
        participants: MutableList<Participant>?,
        pagination: Pagination?,
        llEmptyView: View)
    {
        try {
            val rec = msg.getCNPL_LIST_REC()

            // Walks the record set from the first row to end-of-records. An empty set adds
            // nothing, but the adapter and pagination are still updated.
            rec.moveFirst()
            while (!rec.isEOR) {
                val user = Participant()
                user.PRFL_PHTG = rec.getPRFL_PHTG()
                user.CMNM = rec.getCMNM()
                user.DVSN_NM = rec.getDVSN_NM()
                user.FLNM = rec.getFLNM()
                user.EML = rec.getEML()
                user.CLPH_NO = rec.getCLPH_NO()
                user.USER_ID  = rec.getUSER_ID()
                user.RCVR_GB = rec.getGUBUN() // 수신자 구분
                user.JBCL_NM = rec.getJBCL_NM()
                user.isSelected = false
                participants!!.add(user)
                rec.moveNext()
            }

            // The main list uses FlowUserInvitationAdapter and the search list FlowProfileAdapter.
            when (adapter) {
                is FlowUserInvitationAdapter -> adapter.setEmptyView(llEmptyView)
                is FlowProfileAdapter -> adapter.setEmptyView(llEmptyView)
            }

            // Both setup methods already attach an adapter, so normally the else branch runs and
            // the adapter is handed the grown list.
            if (listView?.adapter == null) {
                listView?.adapter = adapter
            }
            else if (participants != null) {
                when (adapter) {
                    is FlowUserInvitationAdapter -> adapter.setLists(participants)
                    is FlowProfileAdapter -> adapter.setLists(participants)
                }
            }
            // Any NEXT_YN other than "N", including an empty value, counts as more pages. The page
            // number then advances, so the next request asks for the following page.
            pagination?.morePageYN = msg.getNEXT_YN() != "N"
            pagination?.addPageNo()
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }

    }

    /**
     * Requests the next search page when the last row of the search list is shown.
     */
    private fun addSearchScrollListener() {

        binding.rvParticipantSearch.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount: Int = recyclerView.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                val firstVisibleItemPosition: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // An empty list is skipped, so an empty result doesn't trigger repeated requests.
                if (searchParticipants!!.size ==0) return
                // Last-row check. For example, first visible position 10 plus 8 attached children
                // equals 18 items, so the next page is requested unless one is in flight or
                // NEXT_YN said there are no more.
                if (firstVisibleItemPosition+visibleItemCount == totalItemCount) {
                    if (searchPagination!!.trSending) return
                    if (searchPagination!!.morePageYN) requestSearchParticipants()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })

    }

    /**
     * Scoped to the activity, so click and refresh events are shared with the activity and its
     * other fragments.
     */
    private val invitationViewModel by activityViewModels<UserInvitationViewModel>()

    /**
     * Gives the main list a new empty list and a new Pagination. The adapter also gets the view
     * model's selectedParticipants, and row clicks are forwarded to setClickedUser.
     */
    private fun setupParticipantList() {

        participants = mutableListOf()

        participantAdapter = FlowUserInvitationAdapter(participants, invitationViewModel.selectedParticipants, true) {
            invitationViewModel.setClickedUser(it)
        }
        participantAdapter!!.setUsers(invitationViewModel.originalParticipant)
        participantPagination = Pagination()
        val recyclerViewLayoutManager = LinearLayoutManager(requireContext())

        binding.lvParticipant.setHasFixedSize(true)
        binding.lvParticipant.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        binding.lvParticipant.layoutManager = recyclerViewLayoutManager
        binding.lvParticipant.adapter = participantAdapter

    }
    /**
     * Values supplied to the base class: the tag, this fragment instance and the layout resource.
     */
    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override val fragment: Fragment get() {
        return this
    }

    override val layoutRes: Int get() {
        return R.layout.participant_flow_select_activity_fragment
    }

    /**
     * Replies to participantTran arrive here. Only R001 is handled: it fills the main list and
     * clears its in-flight flag.
     */
    override fun msgTrRecv(tranCd: String, obj: Any?) {

        try {
            if (tranCd == "COLABO2_CHAT_CNPL_R001") {
                val msg = TX_COLABO2_CHAT_CNPL_R001_RES(activity, obj, tranCd)

                appendParticipants(msg, binding.lvParticipant, participantAdapter, participants, participantPagination, binding.llEmptyView)

                participantPagination.trSending = false
            }
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Cancellations and errors on participantTran get no handling here.
     */
    override fun msgTrCancel(s: String?) {
    }

    override fun msgTrError(s: String?) {
    }

    /**
     * Builds and sends one main-list page. It is called by onViewCreated for the first page and by
     * the main scroll listener for later ones, and it needs participantTran to exist already.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            if (tranCd == "COLABO2_CHAT_CNPL_R001") {
                val msg = TX_COLABO2_CHAT_CNPL_R001_REQ(activity, tranCd)
                msg.setUSER_ID(BizPref.Config.getUserId(activity))
                msg.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(activity))
                msg.setPG_NO(participantPagination.pageNo)
                msg.setSRCH_WORD("")
                msg.setGUBUN(if(invitationViewModel.isGuest) "" else "F")
                participantPagination.trSending = true
                participantTran!!.msgTrSend(tranCd, msg.sendMessage, participantPagination.pageNo.toInt() <= 1)
            }
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     * refreshVerticalAdapter redraws the whole main list, and changedParticipant redraws that
     * participant's row in both lists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        super.onCreateView(inflater, container, savedInstanceState)

        invitationViewModel.refreshVerticalAdapter.observe(viewLifecycleOwner) {

            participantAdapter?.notifyDataSetChanged()

        }

        invitationViewModel.changedParticipant.observe(viewLifecycleOwner) {
            participantAdapter?.notifyItemChangedByValue(it!!)
            profileAdapter?.notifyItemChangedByValue(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the first msgTrSend, which uses participantTran!!.
        participantTran = ComTran(activity, this)

        binding.llSearchLayout.visibility = View.GONE
        binding.btnInviteParticipant.visibility = View.GONE

        // 빈 목록 안내 문구에 앱 이름을 넣음
        binding.tvEmptyMessage.text = getString(R.string.PRJATTENDEE_A_043).format(getString(Conf.getAppName()))

        // Starts on the main list; the search reply handler swaps the two.
        binding.rlParticipantSearchList.hide()
        binding.rlParticipantList.show()

        // Lists and Pagination objects must exist before the scroll listeners read them and before
        // the first reply arrives.
        setupParticipantList()
        setupSearchList()
        addParticipantScrollListener()
        addSearchScrollListener()

        // 참여자 목록 요청
        msgTrSend("COLABO2_CHAT_CNPL_R001")

    }

    /**
     * Hides the soft keyboard for searchEditText through ComUtil.
     */
    fun softkeyboardHide() {

        ComUtil.softkeyboardHide(requireContext(), searchEditText)

    }

    /**
     * Applies the same last-row check as the search listener, but to the main list and
     * participantPagination.
     */
    fun addParticipantScrollListener() {

        binding.lvParticipant.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount: Int = recyclerView.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                val firstVisibleItemPosition: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                if (participants.size ==0) return
                if (firstVisibleItemPosition+visibleItemCount == totalItemCount) {
                    if (participantPagination.trSending) return
                    if (participantPagination.morePageYN) msgTrSend("COLABO2_CHAT_CNPL_R001")
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) { }
        })

    }

    companion object {
        /**
         * Returned by fragmentTagName.
         */
        const val FRAGMENT_TAG = "FlowUserInvitationFragment"
    }
}
