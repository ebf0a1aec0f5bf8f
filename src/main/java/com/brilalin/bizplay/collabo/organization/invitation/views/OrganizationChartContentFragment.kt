/*
 * Shows an organization chart for inviting users, with a horizontal breadcrumb of departments
 * (dvsnPath) above a vertical list of departments and people (participants). Both adapters are
 * handed these mutable lists, so the server callbacks fill the lists and then only notify or
 * re-set the adapters. When viewModel.hasDvsnTree is true, FLOW_DVSN_R005 builds the breadcrumb,
 * and each department choice then chains FLOW_EMPL_R001 and FLOW_DVSN_R001 in an order set by
 * DVSN_TREE_USER_UP_VIEW. Otherwise paged chat contacts from COLABO2_CHAT_CNPL_R001 fill the list.
 * A shared Pagination object and a scroll listener fetch further pages, user and department-invite
 * taps go to the activity-scoped view model, and back press walks up the breadcrumb before
 * leaving.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.FragmentOrganizationChartContentBinding
import com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBinding
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentHorizontalAdapter
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentVerticalAdapter
import com.brilalin.bizplay.collabo.participant.callback.Employee
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES_DVSN_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R005_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R005_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers itself as the listener on both adapters in initView, so taps in the lists arrive at
 * the override methods below.
 */
@AndroidEntryPoint
class OrganizationChartContentFragment : Hilt_OrganizationChartContentFragment<FragmentOrganizationChartContentBinding>(),
    Employee.ClickListener,
    Employee.UserClickListener,
    Employee.ChattingMemberInviteClickListener,
    Employee.DvsnInviteClickListener,
    View.OnClickListener {

    companion object {
        /**
         * Returned by fragmentTagName for the base class.
         */
        const val FRAGMENT_TAG = "OrganizationChartContentFragment"
    }

    /**
     * Scoped to the activity, so the clicked user, the selected participants and the top
     * department codes are shared with other screens of the same activity.
     */
    private val viewModel: UserInvitationViewModel by activityViewModels()
    /**
     * Breadcrumb of departments; index 0 is always the root entry added by resetDvsnPath, which
     * only has a name. It is a var because onHorizontalDvsnClick replaces it with a subList of
     * itself, and adds made later go through that view into the list behind it.
     */
    private var dvsnPath: MutableList<Participant> = mutableListOf()
    /**
     * Rows of the vertical list, and the same instance the vertical adapter was built with. It is
     * cleared on each department change, and each response page appends to it.
     */
    private val participants: MutableList<Participant> = mutableListOf()
    /**
     * Index in dvsnPath of the department being shown, or -1 before any selection; a tap on this
     * same index is ignored.
     */
    private var selectedPosition = -1
    /**
     * Department code of the last department or employee request; scroll paging and the chained
     * follow-up request reuse it.
     */
    private var currentDvsnCd: String? = null
    /**
     * trSending blocks a second paged request while one is in flight, morePageYN mirrors the
     * server's NEXT_YN, and pageNo advances on scroll.
     */
    private val pagination = Pagination()
    private var selectedDepth = 0

    /**
     * Chat members toggled by onChattingMemberInviteClick; converted rows whose USER_ID matches an
     * entry here start out selected.
     */
    private val selectedChattingMembers = arrayListOf<CnplListItem>()
    /**
     * Participant objects toggled in step with selectedChattingMembers.
     */
    private val selectedInviteParticipants = arrayListOf<Participant>()

    /**
     * Outside code can only read it; the getter replaces a null backing field with an empty
     * mutable list on the first read, so callers never get null.
     */
    var selectedInviteDvList: List<Participant>? = null
        get() {
            if (field == null) {
                field = mutableListOf()
            }
            return field
        }
        private set

    /**
     * Whether its DVSN_TREE_USER_UP_VIEW value is empty decides the listing order. When it is
     * empty, sub-departments are requested first and employees after them. Otherwise employees
     * come first and sub-departments are appended after the last employee page.
     */
    private val funcDeployList by lazy {
        viewModel.funcDeployList
    }

    /**
     * ADD_BACK_PRESS_LISTENER 결과를 받으면 백프레스 리스너를 다시 등록
     */
    private fun onBackPressListenerResult(requestKey: String, result: Bundle) {
        addBackPressListener()
    }

    /**
     * This override and the two that follow give the base class its tag, its layout and the
     * fragment reference.
     */
    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_organization_chart_content
    }

    override val fragment: Fragment get() {
        return this
    }

    /**
     * Lazy, so the adapter is built on first use, when requireContext can succeed.
     */
    private val horizontalAdapterLazy by lazy { createHorizontalAdapter() }

    private fun createHorizontalAdapter(): DepartmentHorizontalAdapter {

        // Resolves the color from the theme stored in preferences and passes it to the breadcrumb
        // adapter.
        val enterColor = CommonUtil.getEnterColor(
            requireContext(),
            BizPref.Config.getTHEME(requireContext())
        )

        // The adapter is given the dvsnPath instance that exists at this moment;
        // onHorizontalDvsnClick later hands it the new list through setItems.
        return DepartmentHorizontalAdapter(
            dvsnPath,
            enterColor
        )

    }
    fun getHorizontalAdapter(): DepartmentHorizontalAdapter {
        return horizontalAdapterLazy
    }

    /**
     * Lazy access to the included chart layout; it needs binding, so the first call must come
     * after the view is created.
     */
    private val chartViewLazy by lazy {
        binding.organizationChartView
    }
    fun getChartView(): OrganizationChartViewBinding {
        return chartViewLazy
    }

    private val verticalAdapterLazy by lazy {
        createVerticalAdapter()
    }
    private fun createVerticalAdapter(): DepartmentVerticalAdapter {

        // The adapter reads participants, viewModel.selectedParticipants and
        // viewModel.topDvsnCodes as live lists, so changes to them show after a notify call.
        return DepartmentVerticalAdapter(
            requireActivity(),
            participants,
            viewModel.selectedParticipants,
            viewModel.topDvsnCodes,
            true
        )

    }
    fun getVerticalAdapter(): DepartmentVerticalAdapter {
        return verticalAdapterLazy
    }

    private fun initData() {
        // When a child screen posts this result key, the back-press listener is registered again.
        setFragmentResultListener("ADD_BACK_PRESS_LISTENER") { requestKey: String, result: Bundle ->
            onBackPressListenerResult(requestKey, result)
        }
    }

    private fun initView() {
        // The tooltip starts hidden, and every later navigation hides it again.
        hideTooltip()

        if (!viewModel.hasDvsnTree) {
            getChartView().departmentHorizontalContainer.visibility = View.GONE
        }

        // Puts the breadcrumb back to the single root entry before any request appends to it.
        resetDvsnPath()
        getHorizontalAdapter().setOnClickListener(this)

        // The breadcrumb row is only laid out and given its adapter in department-tree mode;
        // otherwise it stays hidden.
        if (viewModel.hasDvsnTree) {
            getChartView().rlDepartmentHorizontalContainer.show()
            getChartView().departmentHorizontalContainer.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            getChartView().departmentHorizontalContainer.adapter = getHorizontalAdapter()
        } else {
            getChartView().rlDepartmentHorizontalContainer.hide()
        }

        // Configures the adapter for this screen and registers this fragment for all four adapter
        // callbacks.
        getVerticalAdapter().setIsInviteDvsn(false)
        getVerticalAdapter().setReadOnlyMode(false)
        getVerticalAdapter().setDvsnListener(this)
        getVerticalAdapter().setUserListener(this)
        getVerticalAdapter().setChattingMemberInviteClickListener(this)
        getVerticalAdapter().setDvsnInviteClickListener(this)
        getVerticalAdapter().setUsers(viewModel.originalParticipant)
        getChartView().departmentVerticalContainer.layoutManager = LinearLayoutManager(requireContext())
        getChartView().departmentVerticalContainer.adapter = getVerticalAdapter()
        // Enables paging: the listener loads the next page near the bottom of the list.
        getChartView().departmentVerticalContainer.addOnScrollListener(scrollListener)
        // Tree mode starts with FLOW_DVSN_R005, which builds the breadcrumb and then selects a
        // department. The other mode loads the first page of chat contacts straight away.
        if (viewModel.hasDvsnTree) {
            requestDvsnTree()
        } else {
            requestChatCnplList()
        }
        getChartView().ivTooltipClose.setOnClickListener(this)
        getChartView().btnInvite.setOnClickListener(this)

    }

    /**
     * Loads the next page when the user scrolls close to the end of the list, using the same
     * endpoint as the current listing.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val total = layoutManager.itemCount
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            // With 100 rows, this fires once the last fully visible index is 76 or more. With
            // fewer than 25 rows, total - 25 is negative, so any scroll fires it, and morePageYN
            // then decides whether a request is made.
            if (lastVisibleItemPosition > total - 25) {//화면에 25개 보이는만큼은 여유주기
                // Skips the scroll while a page is in flight; the response clears trSending in its
                // finally block.
                if (pagination.trSending)
                    return
                if (pagination.morePageYN) {
                    // The page number is raised before the request, which reads pagination.pageNo.
                    pagination.addPageNo()
                    if (viewModel.hasDvsnTree) {
                        requestEmplPage(currentDvsnCd)
                    } else {
                        requestChatCnplList()
                    }
                }
            }

        }
    }

    /**
     * Replaces the whole breadcrumb with one root entry that carries only the CHAT_A_102 name.
     */
    fun resetDvsnPath() {
        dvsnPath.clear()
        val dvsnRec = Participant()
        dvsnRec.setDVSN_NM(getString(R.string.CHAT_A_102))
        dvsnPath.add(dvsnRec)
    }

    /**
     * Only the tooltip close button has a branch here; it hides the tooltip and records that it
     * was closed.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.ivTooltipClose -> {
                getChartView().clTooltip.visibility = View.GONE
                tooltipClosed = true
            }
        }

    }

    /**
     * Requests one page of chat contacts, sized and numbered by pagination, and appends the
     * converted rows to participants. The search word is empty and GUBUN is "J".
     */
    fun requestChatCnplList() {
        try {
            // Set before sending, so the scroll listener cannot start the same page twice.
            pagination.trSending = true
            val tran = TX_COLABO2_CHAT_CNPL_R001_REQ(activity, "COLABO2_CHAT_CNPL_R001")
            tran.setUSER_ID(BizPref.Config.getUserId(activity))
            tran.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(activity))
            tran.setPG_NO(pagination.pageNo)
            tran.setPG_PER_CNT(pagination.pageCnt)
            tran.setSRCH_WORD("")
            tran.setGUBUN("J")
            val comtran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(strTrcode: String, trObject: Any) {
                    super.msgTrRecv(strTrcode, trObject)
                    try {
                        val trRes = TX_COLABO2_CHAT_CNPL_R001_RES(requireContext(), trObject, strTrcode)
                        // More pages are expected only when NEXT_YN is exactly "Y".
                        pagination.morePageYN = "Y" == trRes.getNEXT_YN()
                        val cnplListRec = trRes.getCNPL_LIST_REC()
                        cnplListRec.moveFirst()
                        // Walks the record set from moveFirst until isEOR, converting and
                        // appending each row.
                        while (!cnplListRec.isEOR) {
                            val participant = convertCnplRecord(cnplListRec)
                            participants.add(participant)
                            cnplListRec.moveNext()
                        }
                        getVerticalAdapter().setItems(participants)

                        getChartView().tvEmptyMessage.visibility =
                            if (participants.size == 0) View.VISIBLE else View.GONE

                        // On the last page, an empty DVSN_TREE_USER_UP_VIEW only refreshes the
                        // list. A non-empty value chains requestDvsnList so that departments are
                        // appended after the people.
                        if (!pagination.morePageYN) {
                            if (TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW())) {
                                getVerticalAdapter().notifyDataSetChanged()
                                getChartView().tvEmptyMessage.visibility =
                                    if (participants.size == 0) View.VISIBLE else View.GONE
                            } else {
                                requestDvsnList(currentDvsnCd)
                            }
                        } else {
                            getVerticalAdapter().notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(this.javaClass.canonicalName, e)
                    } finally {
                        pagination.trSending = false
                    }
                }
            })
            // The send is asynchronous; the rows arrive in msgTrRecv above.
            comtran.msgTrSend("COLABO2_CHAT_CNPL_R001", tran.sendMessage, true)

        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Requests the child departments of dvsnCd and appends only those whose GUBUN is "ED" to
     * participants. It does not touch pagination.trSending.
     */
    fun requestDvsnList(dvsnCd: String?) {
        try {
            val tran = TX_FLOW_DVSN_R001_REQ(requireActivity(), "FLOW_DVSN_R001")
            tran.setUSER_ID(BizPref.Config.getUserId(requireContext()))
            tran.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            tran.setDVSN_CD(dvsnCd)
            // Recorded before sending, so the chained employee request and scroll paging use the
            // same department.
            currentDvsnCd = dvsnCd
            val comtran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(strTrcode: String, trObject: Any) {
                    super.msgTrRecv(strTrcode, trObject)
                    try {
                        val trRes = TX_FLOW_DVSN_R001_RES(requireContext(), trObject, strTrcode)
                        val dvsnRes = trRes.getDVSN_REC()
                        dvsnRes.moveFirst()
                        while (!dvsnRes.isEOR) {
                            val dvsnRec = convertDvsnRecord(dvsnRes)
                            // Every record is converted, but rows with any other GUBUN are
                            // dropped.
                            if ("ED" == dvsnRes.getGUBUN()) {
                                participants.add(dvsnRec)
                            }
                            dvsnRes.moveNext()
                        }
                        // The rows were appended to the list the adapter already holds, so a
                        // notify is enough.
                        getVerticalAdapter().notifyDataSetChanged()

                        // With an empty flag, departments were listed first, and employees of the
                        // same department follow unless the adapter's depth is 0. For example,
                        // tapping the root (position 0) sets depth 0, so only departments are
                        // shown. With the flag set, this call was the tail after the last employee
                        // page, so only the empty message is updated.
                        if (TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW())) {
                            if (getVerticalAdapter().horizontalDepth != 0) {
                                requestEmplPage(currentDvsnCd)
                            }
                        } else {
                            getChartView().tvEmptyMessage.visibility =
                                if (participants.size == 0) View.VISIBLE else View.GONE
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(this.javaClass.canonicalName, e)
                    }
                }
            })
            comtran.msgTrSend("FLOW_DVSN_R001", tran.sendMessage, true)

        } catch (e: Exception) {
            PrintLog.printException(OrganizationChartContentFragment::class.java.canonicalName, e)
        }
    }

    /**
     * Requests one page of employees of dvsnCd, appends them to participants, and sets morePageYN
     * from NEXT_YN. The last page may chain requestDvsnList, mirroring requestChatCnplList.
     */
    fun requestEmplPage(dvsnCd: String?) {
        PrintLog.printSingleLog("sjk", "empl called??")
        try {
            pagination.trSending = true
            val tran = TX_FLOW_EMPL_R001_REQ(requireContext(), "FLOW_EMPL_R001")
            tran.setUSER_ID(BizPref.Config.getUserId(requireContext()))
            tran.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            tran.setDVSN_CD(dvsnCd)
            tran.setPG_NO(pagination.pageNo)
            tran.setPG_PER_CNT(pagination.pageCnt)
            currentDvsnCd = dvsnCd
            val comtran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(strTrcode: String, trObject: Any) {
                    super.msgTrRecv(strTrcode, trObject)
                    try {
                        val trRes = TX_FLOW_EMPL_R001_RES(requireContext(), trObject, strTrcode)
                        pagination.morePageYN = "Y" == trRes.getNEXT_YN()
                        val emplRec = trRes.getEMPL_REC()
                        emplRec.moveFirst()
                        while (!emplRec.isEOR) {
                            val participant = Participant()
                            participant.setUSER_ID(emplRec.getUSER_ID())
                            participant.setPRFL_PHTG(emplRec.getPRFL_PHTG())
                            participant.setFLNM(emplRec.getFLNM())
                            participant.setCMNM(emplRec.getCMNM())
                            participant.setCLPH_NO(emplRec.getCLPH_NO())
                            participant.setCLPH_NTL_CD(emplRec.getCLPH_NTNL_CD())
                            participant.setDVSN_NM(emplRec.getDVSN_NM())
                            // The JBCL_NM field falls back to RSPT_NM when the record's JBCL_NM is
                            // empty.
                            participant.setJBCL_NM(if (TextUtils.isEmpty(emplRec.getJBCL_NM())) emplRec.getRSPT_NM() else emplRec.getJBCL_NM())
                            participant.setRSPT_NM(emplRec.getRSPT_NM())
                            participant.setEML(emplRec.getEML())
                            participant.setFLOW_USER_YN(emplRec.getFLOW_USER_YN())
                            participant.setDAYOFF_AUTO_YN(emplRec.getDAYOFF_AUTO_YN())
                            participant.setDAYOFF_CD(emplRec.getDAYOFF_CD())
                            participant.setDAYOFF_NM(emplRec.getDAYOFF_NM())
                            participant.setDAYOFF_COLOR(emplRec.getDAYOFF_COLOR())
                            participant.setWORKING_TIME(emplRec.getWORKING_TIME())
                            participant.setCHARGE_JOB_NM(emplRec.getCHARGE_JOB_NM())
                            participant.setPART_NM(emplRec.getPART_NM())

                            // return@run leaves the scan at the first chat member with the same
                            // USER_ID, after marking the row selected.
                            run {
                                selectedChattingMembers.forEachIndexed { _, user ->
                                    if (participant.getUSER_ID() == user.getUSER_ID()) {
                                        participant.setSelected(true)
                                        return@run
                                    }
                                }
                            }
                            participants.add(participant)
                            emplRec.moveNext()
                        }
                        // The adapter is re-given the same participants list with the new page
                        // already appended.
                        getVerticalAdapter().setItems(participants)
                        getChartView().tvEmptyMessage.visibility =
                            if (participants.size == 0) View.VISIBLE else View.GONE

                        if (!pagination.morePageYN) {
                            if (TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW())) {
                                getVerticalAdapter().notifyDataSetChanged()
                                getChartView().tvEmptyMessage.visibility =
                                    if (participants.size == 0) View.VISIBLE else View.GONE
                            } else {
                                requestDvsnList(currentDvsnCd)
                            }
                        } else {
                            getVerticalAdapter().notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        PrintLog.printSingleLog("sjk", "exception?: ${e.message}")
                        PrintLog.printException(this.javaClass.canonicalName, e)
                    } finally {
                        pagination.trSending = false
                    }
                }
            })
            comtran.msgTrSend("FLOW_EMPL_R001", tran.sendMessage, true)

        } catch (e: Exception) {
            PrintLog.printException(OrganizationChartContentFragment::class.java.canonicalName, e)
        }
    }

    /**
     * Requests the department chain and rebuilds the breadcrumb from it. It then selects either
     * the deepest entry (Conf.IS_BGF) or the root.
     */
    fun requestDvsnTree() {
        try {
            val tran = TX_FLOW_DVSN_R005_REQ(requireActivity(), "FLOW_DVSN_R005")
            tran.setUSER_ID(BizPref.Config.getUserId(requireContext()))
            tran.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            val comtran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(strTrcode: String, trObject: Any) {
                    try {
                        val trRes = TX_FLOW_DVSN_R005_RES(requireActivity(), trObject, strTrcode)
                        val dvsnRes = trRes.getDVSN_REC()
                        dvsnRes.moveFirst()
                        // Each record is inserted at index 1, right after the root, so the
                        // breadcrumb holds the records in reverse response order. For example, a
                        // response A, B, C gives [root, C, B, A].
                        while (!dvsnRes.isEOR) {
                            val dvsnRec = Participant()
                            dvsnRec.setDVSN_CD(dvsnRes.getDVSN_CD())
                            dvsnRec.setDVSN_NM(dvsnRes.getDVSN_NM())
                            dvsnRec.setITEM_TYPE(Participant.ITEM_TYPE_EMPL_DVSN_LIST)

                            // Fields this response does not supply are set to empty strings.
                            dvsnRec.setRCVR_GB("")

                            dvsnRec.setHGRN_DVSN_CD(dvsnRes.getHGRN_DVSN_CD())
                            dvsnRec.setCHILD_CNT("")
                            dvsnRec.setFLOW_CNT("")
                            dvsnRec.setSelected(false)


                            // 최상위(ORGROOT) 부서는 경로에 추가하지 않음
                            if ("ORGROOT" != dvsnRec.getDVSN_CD()) {
                                dvsnPath.add(1, dvsnRec)
                            }

                            // Departments with no higher department code are added to
                            // viewModel.topDvsnCodes, which the vertical adapter was given.
                            if (dvsnRec.getHGRN_DVSN_CD().isNullOrBlank()) {
                                viewModel.topDvsnCodes.add(dvsnRec.getDVSN_CD())
                            }
                            dvsnRes.moveNext()
                        }
                        // dvsnPath always holds at least the root, so last() cannot fail here.
                        if (Conf.IS_BGF) {
                            onHorizontalDvsnClick(dvsnPath.last(), dvsnPath.size - 1)
                            binding.organizationChartView.departmentHorizontalContainer.scrollToPosition(dvsnPath.size - 1)
                        } else {
                            if (dvsnPath.isNotEmpty()) {
                                // Set to a value other than 0 so that the same-index check in
                                // onHorizontalDvsnClick lets the root selection through.
                                selectedPosition = 1
                                onHorizontalDvsnClick(dvsnPath[0], 0)
                            }
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(this.javaClass.canonicalName, e)
                    }
                }
            })
            comtran.msgTrSend("FLOW_DVSN_R005", tran.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(OrganizationChartContentFragment::class.java.canonicalName, e)
        }
    }

    /**
     * Maps one chat-contact record to a Participant. RSPT_NM is filled from JBCL_NM, and the row
     * is marked selected when its USER_ID is among selectedChattingMembers.
     */
    fun convertCnplRecord(cnplListRec: TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST): Participant {
        val participant = Participant()
        participant.setUSER_ID(cnplListRec.getUSER_ID())
        participant.setPRFL_PHTG(cnplListRec.getPRFL_PHTG())
        participant.setFLNM(cnplListRec.getFLNM())
        participant.setCMNM(cnplListRec.getCMNM())
        participant.setCLPH_NO(cnplListRec.getCLPH_NO())
        participant.setCLPH_NTL_CD(cnplListRec.getCLPH_NTL_CD())
        participant.setDVSN_NM(cnplListRec.getDVSN_NM())
        participant.setJBCL_NM(cnplListRec.getJBCL_NM())
        participant.setRSPT_NM(cnplListRec.getJBCL_NM())
        participant.setEML(cnplListRec.getEML())
        participant.setFLOW_USER_YN(cnplListRec.getFLOW_USER_YN())

        selectedChattingMembers.forEach { user ->
            if (participant.getUSER_ID() == user.getUSER_ID()) {
                participant.setSelected(true)
                // return@forEach only ends the current lambda call, so the scan goes on; marking
                // again leaves the result the same.
                return@forEach
            }
        }
        return participant
    }

    /**
     * Maps one department record to a Participant of type ITEM_TYPE_EMPL_DVSN_LIST, keeping GUBUN
     * in RCVR_GB and the child and flow counts as given. It always starts unselected.
     */
    fun convertDvsnRecord(dvsnRes: TX_FLOW_DVSN_R001_RES_DVSN_REC): Participant {
        val dvsnRec = Participant()
        dvsnRec.setDVSN_CD(dvsnRes.getDVSN_CD())
        dvsnRec.setDVSN_NM(dvsnRes.getDVSN_NM())
        dvsnRec.setITEM_TYPE(Participant.ITEM_TYPE_EMPL_DVSN_LIST)

        dvsnRec.setRCVR_GB(dvsnRes.getGUBUN())

        dvsnRec.setHGRN_DVSN_CD(dvsnRes.getHGRN_DVSN_CD())
        dvsnRec.setCHILD_CNT(dvsnRes.getCHILD_CNT())
        dvsnRec.setFLOW_CNT(dvsnRes.getFLOW_CNT())

        dvsnRec.setCMNM_YN(dvsnRes.getCMNM_YN())
        dvsnRec.setCHAT_YN(dvsnRes.getCHAT_YN())

        dvsnRec.setSelected(false)
        return dvsnRec
    }

    override fun onDvsnNoteClickListener(dvsnCd: String, dvsnNm: String) {
        // 이 화면에서는 부서 노트 클릭을 처리하지 않음
    }

    /**
     * Jumps to breadcrumb entry position. It cuts the path to that entry, resets paging and the
     * list, and reloads. For example, with [root, A, B, C] and position 1, the path becomes [root,
     * A] and A's contents load. A repeated tap on the current index does nothing.
     */
    override fun onHorizontalDvsnClick(dvsnRec: Participant, position: Int) {
        try {
            if (selectedPosition == position) {
                return
            }
            dvsnRec.setSelected(true)
            selectedPosition = position
            // The depth read by requestDvsnList is the breadcrumb index; 0 means the root.
            getVerticalAdapter().setHorizontalDepth(selectedPosition)

            dvsnPath = dvsnPath.subList(0, position + 1)

            selectedDepth = dvsnPath.size

            getHorizontalAdapter().setItems(dvsnPath)

            hideTooltip()

            pagination.initialize()
            participants.clear()
            // With the flag set and a real department code, employees load first. In every other
            // case the sub-departments load first, including the root entry when it has no code.
            if (!TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW()) && !TextUtils.isEmpty(dvsnRec.getDVSN_CD())) {
                requestEmplPage(dvsnRec.getDVSN_CD())
            } else {
                requestDvsnList(dvsnRec.getDVSN_CD())
            }
        } catch (e: Exception) {
            PrintLog.printException(OrganizationChartContentFragment::class.java.canonicalName, e)
        }
    }

    /**
     * Drills into a department tapped in the vertical list. It unmarks the current breadcrumb
     * entry, appends the tapped one and loads its contents. For example, with [root, A]
     * selectedPosition becomes 2, and after the add the path is [root, A, B] with B at index 2.
     */
    override fun onVerticalDvsnClick(dvsnRec: Participant) {
        try {
            if (selectedPosition != -1) {
                dvsnPath[selectedPosition].setSelected(false)
            }
            selectedPosition = dvsnPath.size
            dvsnRec.setSelected(true)
            getVerticalAdapter().setHorizontalDepth(selectedPosition)

            dvsnPath.add(dvsnRec)
            // The horizontal adapter holds dvsnPath, or the list behind it, so the appended entry
            // shows after a notify.
            getHorizontalAdapter().notifyDataSetChanged()
            getChartView().departmentHorizontalContainer.scrollToPosition(selectedPosition)

            hideTooltip()

            pagination.initialize()
            participants.clear()
            if (!TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW()) && !TextUtils.isEmpty(dvsnRec.getDVSN_CD())) {
                requestEmplPage(dvsnRec.getDVSN_CD())
                PrintLog.printSingleLog("sjk", "empl called in vert click")
            } else {
                requestDvsnList(dvsnRec.getDVSN_CD())
                PrintLog.printSingleLog("sjk", "dvsn called in vert click")
            }
        } catch (e: Exception) {
            PrintLog.printException(OrganizationChartContentFragment::class.java.canonicalName, e)
        }

    }

    private var tooltipClosed = false

    /**
     * Null taps are ignored; otherwise the user is handed to the shared view model for its
     * observers.
     */
    override fun onUserClick(user: Participant?) {
        if (user == null) return
        viewModel.setClickedUser(user)
    }

    /**
     * Toggles a chat member: a tap adds the member, and a second tap removes it. Each tap builds a
     * new CnplListItem, so the removal depends on CnplListItem equality.
     */
    override fun onChattingMemberInviteClick(user: Participant) {
        val member = CnplListItem()
        member.setFLNM(user.getFLNM())
        member.setUSER_ID(user.getUSER_ID())
        member.setRGSN_DTTM(user.getRGSN_DTTM())
        if (!selectedChattingMembers.remove(member))
            selectedChattingMembers.add(member)

        // Toggles the Participant itself, relying on Participant equality in the same way.
        if (!selectedInviteParticipants.remove(user))
            selectedInviteParticipants.add(user)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. A refresh
     * event redraws the whole list, and a changed participant redraws only the matching row.
     */
    private fun observeViewModel() {
        viewModel.refreshVerticalAdapter.observe(viewLifecycleOwner) {
            getVerticalAdapter().notifyDataSetChanged()
        }
        viewModel.changedParticipant.observe(viewLifecycleOwner) {
            getVerticalAdapter().notifyItemChangedByValue(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // initView reaches views through binding, so it runs after super.onCreateView.
        initView()

        initData()

        observeViewModel()

        // Registered for the life of the view; onDestroyView removes it, and so does onBackPressed
        // before handing the press on.
        addBackPressListener()

        return binding.root

    }

    /**
     * 하단 생명주기
     */

    private val resumed = AtomicBoolean(true)

    /**
     * Called on start and on every department change, so the tooltip never stays over a new
     * listing.
     */
    fun hideTooltip() {
        getChartView().clTooltip.visibility = View.GONE
    }


    /**
     * The resumed flag is true while the fragment is resumed and is read by onBackPressed.
     */
    override fun onResume() {
        super.onResume()
        resumed.set(true)
    }

    override fun onPause() {
        resumed.set(false)
        super.onPause()

    }

    override fun onDestroyView() {
        removeBackPressListener()
        super.onDestroyView()
    }

    /**
     * Pops a child fragment if the back stack has one. Otherwise, while resumed and below the
     * root, it steps up one breadcrumb level: from selectedPosition 2 it opens dvsnPath[1]. At the
     * root or before any selection, it removes this fragment's listener and passes the press to
     * the activity's dispatcher.
     */
    override fun onBackPressed() {

        PrintLog.printSingleLog("sjh", "OrganizationChartContentFragment >> onBackPressed()")

        // Holds resumed.get(), so it is true while the fragment is resumed.
        val isPause = resumed.get()
        // FragmentManager에 쌓여있는 프래그먼트가 존재한다면
        if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
            popBackStackImmediate()
        } else {
            if (isPause) {
                if (selectedPosition > 0) {
                    onHorizontalDvsnClick(dvsnPath[selectedPosition - 1], selectedPosition - 1)
                } else {
                    removeBackPressListener()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            } else {
                removeBackPressListener()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Null codes are ignored; any other code is handed to the view model's department invite.
     */
    override fun onDvsnInviteClickListener(dvsnCd: String?) {
        dvsnCd?.let {
            viewModel.callDvsnInviteClick(dvsnCd)
        }
    }
}
