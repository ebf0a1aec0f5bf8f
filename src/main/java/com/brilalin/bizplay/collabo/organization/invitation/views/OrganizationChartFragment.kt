/*
 * Shows an organization chart as a breadcrumb row of departments above a list of the selected
 * department's sub-departments and employees. From that list the user can browse down and back,
 * pick users or a department for a chat invitation or a note, and, when enabled, save every
 * employee to the device contacts. loadTopDepartments seeds the breadcrumb. Clicks and
 * refreshDepartmentView then call requestDvsn and requestEmpl, which chain into each other
 * according to DVSN_TREE_USER_UP_VIEW and append to the shared employees list. departments,
 * horizontalDepth, currentDvsnCd and pagination must be updated together before each query.
 * Choices go back through setFragmentResult under resultKey, followed by finish.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.content.ContentProviderOperation
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.base.FragmentPermissionRequestDelegator
import com.ui.screen.note.NoteWriteActivity
import com.ui.screen.note.model.NoteDetailReceiveUser
import com.ui.screen.note.model.PrevProc
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.EmplActivityBinding
import com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentHorizontalAdapter
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentVerticalAdapter
import com.brilalin.bizplay.collabo.participant.callback.Employee
import com.brilalin.bizplay.collabo.search.UserSearchActivity
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C002_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R005_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R005_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Acts as the listener for both adapters and the click target for the tooltip close and invite
 * buttons. Each callback moves the breadcrumb state and starts a new query, or sends a result and
 * closes.
 */
class OrganizationChartFragment : BaseContentFragment<EmplActivityBinding>()
    , Employee.ClickListener
    , Employee.UserClickListener
    , Employee.ChattingMemberInviteClickListener
    , Employee.DvsnInviteClickListener
    , View.OnClickListener
{
    companion object {
        const val FRAGMENT_TAG = "OrganizationChartFragment"


        const val KEY_ORGANIZATION_CHART_FRAGMENT = "com.brilalin.bizplay.collabo.home.KEY_ORGANIZATION_CHART_FRAGMENT"

        /**
         * Packs the launching Intent and the back-button flag into arguments. initView reads both
         * back, and its getBoolean call with !! requires arguments to be present, which this
         * factory guarantees.
         */
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean = false
        ) = OrganizationChartFragment().apply {
            arguments = bundleOf(KEY_ORGANIZATION_CHART_FRAGMENT to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
        }
    }

    private val toolbarInfo by lazy {
        ToolbarInfo(
            ToolbarType.SearchButtonOnly,
            getString(R.string.MORE_A_073)
        )
    }

    private var requestCode = -1
    // Index into departments of the selected breadcrumb entry. It is -1 until a breadcrumb is laid
    // out, and 0 means the root entry. updateTooltip, onBackPressed and the vertical adapter all
    // read it.
    private var horizontalDepth = -1
    // Breadcrumb path from the root (index 0) down to the selected department. The horizontal
    // adapter renders this list, so replacing the object requires setItems rather than only a
    // notify.
    private var departments = mutableListOf<Participant>()
    // Rows of the vertical list for the current department: sub-department rows from requestDvsn
    // and employee rows from requestEmpl, appended in the order the chained queries return.
    private var employees = mutableListOf<Participant>()
    private var departmentHorizontalAdapter: DepartmentHorizontalAdapter? = null
    private var departmentVerticalAdapter: DepartmentVerticalAdapter? = null

    // Department code of the most recent requestDvsn or requestEmpl call. The scroll listener uses
    // it to fetch further pages, and the chained follow-up query reuses it.
    private var currentDvsnCd: String? = null
    // Holds the page number, the page size, whether the server reported a next page, and
    // trSending, which blocks a second page load while one is in flight.
    private val pagination = Pagination()

    // Users toggled through onUserClick. selectInviteList exposes this same list to the vertical
    // adapter, so later toggles are visible to it without being copied.
    private val selectedUsers = ArrayList<Participant>()

    // 사용자 검색
    private val userSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleSearchResult(result)
    }

    // Fragment-result key taken from the launching Intent's RESULT_KEY extra. It falls back to an
    // empty string when the extra is absent. Every setFragmentResult call here uses it.
    private lateinit var resultKey: String
    // When true, picking a department opens a chat room directly instead of returning a fragment
    // result.
    private var isFromActivity = false

    private val chartBinding: OrganizationChartViewBinding by lazy { binding.organizationChartView }
    private val inviteOneText by lazy { getString(R.string.text_invite_chatting_one) }
    private val inviteManyText by lazy { getString(R.string.text_invite_chatting_them) }

    // Department-invite mode. It controls the search view mode, the tooltip, and the vertical
    // adapter's invite behaviour.
    private var isInviteDvsn = false

    // When true, the vertical adapter is read-only and isInviteDvsn is forced on, so only
    // departments can be chosen.
    private var isOnlyInviteDvsn = false

    override val fragment: OrganizationChartFragment get() = this

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override fun getInitialToolbarInfo(): ToolbarInfo = toolbarInfo

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    override val layoutRes: Int get() = R.layout.empl_activity

    // Reads REQUEST_CODE from the arguments, defaulting to -1. setRequestCode can overwrite it
    // later.
    private fun initData() {
        arguments?.run {
            requestCode = getInt("REQUEST_CODE", -1)
        }
    }

    // Set once the user closes the tooltip, so that later updateTooltip calls keep it hidden.
    private var tooltipClosed = false

    // Hides the tooltip on phones when the configuration flag and MOBILE_HIDE_CHAT are both set.
    // Otherwise the tooltip shows only in department-invite mode, before the user has closed it,
    // and while horizontalDepth is -1 or 0 (root level).
    private fun updateTooltip() {
        if (Conf.IS_KSFC && Collabo.isPhone() && mainViewModel.funcDeployListData.MOBILE_HIDE_CHAT.isNotNullOrBlank()) {
            chartBinding.clTooltip.hide()
        } else {
            if (isInviteDvsn && !tooltipClosed && horizontalDepth < 1) {
                chartBinding.clTooltip.show()
            } else {
                chartBinding.clTooltip.hide()
            }
        }
    }

    // Order matters here. The invite mode is resolved before updateTooltip runs and before the
    // vertical adapter is built. Each adapter receives the list object created just before it.
    // loadTopDepartments runs last because its callback notifies these adapters.
    private fun initView() {
        // The launching Intent travels inside the arguments bundle. It is read with BundleCompat
        // so the typed getParcelable works across API levels.
        val intent = arguments?.let { BundleCompat.getParcelable(it, KEY_ORGANIZATION_CHART_FRAGMENT, Intent::class.java) }
        resultKey = intent?.getStringExtra("RESULT_KEY") ?: ""
        isFromActivity = intent?.getBooleanExtra("IS_FROM_ACTIVITY", false) ?: false

        binding.simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        binding.simpleToolbar.rlBack.setOnClickListener { popBackStackImmediate() }
        binding.simpleToolbar.ivTopSearch.setOnClickListener { onSearchClick() }

        // 전 직원 주소록 추가 버튼 (KRX Only)
        if (Conf.IS_KRX && mainViewModel.funcDeployListData.SAVE_ALL_CONTACT.isNotNullOrBlank()) {
            // Shows the save-all-contacts button only when the configuration flag and the
            // SAVE_ALL_CONTACT deploy setting are both present.
            binding.simpleToolbar.ivCustomEndButton1!!.apply {
                show()
                setImageResource(R.drawable.ic_contact_save_all)
                setOnClickListener { onSaveAllContactsClick() }
            }
        }

        // 부서만 초대하는 경우 사용자 선택 없이 부서 초대 모드로 동작
        isOnlyInviteDvsn = intent?.getBooleanExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", false) ?: false
        // The department-only flag takes priority. IS_INVITE_CHATTING_DVSN is read only when that
        // flag is false.
        if (isOnlyInviteDvsn) isInviteDvsn = true
        else isInviteDvsn = intent?.getBooleanExtra("IS_INVITE_CHATTING_DVSN", false) ?: false
        updateTooltip()

        // A fresh list whose first entry is the root. The horizontal adapter created below holds
        // this exact object.
        departments = mutableListOf()
        setupRootDepartment()

        val enterColor = CommonUtil.getEnterColor(requireContext(), Config.getTHEME(requireContext()))
        departmentHorizontalAdapter = DepartmentHorizontalAdapter(departments, enterColor).apply {
            setOnClickListener(this@OrganizationChartFragment)
        }

        chartBinding.departmentHorizontalContainer.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = departmentHorizontalAdapter
        }

        employees = mutableListOf()
        // Receives selectInviteList, the live selectedUsers list, so rows can reflect current
        // selections.
        departmentVerticalAdapter = DepartmentVerticalAdapter(requireActivity(), employees, selectInviteList, mainViewModel.funcDeployListData).apply {
            setIsInviteDvsn(this@OrganizationChartFragment.isInviteDvsn)
        }
        departmentVerticalAdapter?.setReadOnlyMode(isOnlyInviteDvsn)
        departmentVerticalAdapter?.setDvsnListener(this)
        departmentVerticalAdapter?.setUserListener(this)
        departmentVerticalAdapter?.setChattingMemberInviteClickListener(this)
        departmentVerticalAdapter?.setDvsnInviteClickListener(this)

        chartBinding.departmentVerticalContainer.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = departmentVerticalAdapter
            addOnScrollListener(scrollListener)
        }

        chartBinding.ivTooltipClose.setOnClickListener(this)
        chartBinding.btnInvite.setOnClickListener(this)

        // Starts the first query. Its callback fills departments and then triggers the employee or
        // sub-department load.
        loadTopDepartments()
    }

    // Opens user search in SELECT mode for department invites and READ mode otherwise, and passes
    // both invite flags. handleSearchResult processes whatever the search returns.
    private fun onSearchClick() {
        val searchIntent = Intent(requireContext(), UserSearchActivity::class.java)
        searchIntent.putExtra("VIEW_MODE", if (isInviteDvsn) "SELECT" else "READ")
        searchIntent.putExtra("IS_INVITE_CHATTING_DVSN", isInviteDvsn)
        searchIntent.putExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", isOnlyInviteDvsn)
        userSearchLauncher.launch(searchIntent)
    }

    // Asks for the signed-in user's department path and builds the breadcrumb from it. If nothing
    // beyond ORGROOT comes back, it falls back to requestDvsn with an empty code, which lists the
    // top level.
    private fun loadTopDepartments() {
        try {
            val req = TX_FLOW_DVSN_R005_REQ(requireActivity(), "FLOW_DVSN_R005")
            req.setUSER_ID(Config.getUserId(requireActivity()))
            req.setRGSN_DTTM(Config.getRGSN_DTTM(requireActivity()))
            val tran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trcode: String, obj: Any) {
                    try {
                        val res = TX_FLOW_DVSN_R005_RES(requireActivity(), obj, trcode)
                        val rec = res.getDVSN_REC()
                        rec.moveFirst()

                        while (!rec.isEOR) {
                            val item = Participant()
                            item.DVSN_CD = rec.getDVSN_CD()
                            item.DVSN_NM = rec.getDVSN_NM()
                            item.ITEM_TYPE = Participant.ITEM_TYPE_EMPL_DVSN_LIST
                            item.RCVR_GB = ""
                            item.HGRN_DVSN_CD = rec.getHGRN_DVSN_CD()
                            item.CHILD_CNT = ""
                            item.FLOW_CNT = ""
                            item.selected = false
                            // Each record is inserted at index 1 and ORGROOT is skipped, so the
                            // records end up reversed after the root. For example, records A, B, C
                            // produce [root, C, B, A], and the last entry becomes the selected
                            // one.
                            if ("ORGROOT" != item.DVSN_CD) {
                                departments.add(1, item)
                            }
                            rec.moveNext()
                        }
                        // A size above 1 means at least one real department was added. Its last
                        // entry is marked selected, and refreshDepartmentView loads it.
                        if (departments.size > 1) {
                            departments[departments.size - 1].selected = true
                            refreshDepartmentView()
                        } else {
                            requestDvsn("")
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            tran.msgTrSend("FLOW_DVSN_R005", req.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Resets the breadcrumb to a single entry with a display name and no other fields set. That
    // entry represents the whole organization.
    private fun setupRootDepartment() {
        departments.clear()

        val item = Participant()
        item.DVSN_NM = getString(R.string.CHAT_A_102) // 최상위 조직
        departments.add(item)
    }

    // 마지막 부서를 선택 상태로 두고 해당 부서의 목록을 조회
    private fun refreshDepartmentView() {
        // Depth is set to the last index. For [root, C, B, A] that is 3, which marks A as
        // selected. Nothing is queried when only the root exists, because loadTopDepartments has
        // already called requestDvsn for that case.
        departmentHorizontalAdapter?.notifyDataSetChanged()
        val lastPosition = departments.size - 1
        horizontalDepth = lastPosition
        departmentVerticalAdapter?.setHorizontalDepth(lastPosition)
        if (lastPosition > 0) {
            chartBinding.departmentHorizontalContainer.scrollToPosition(lastPosition)
            // When DVSN_TREE_USER_UP_VIEW is set, employees are listed before sub-departments, so
            // the employee query runs first. Otherwise the department query runs first.
            if (!TextUtils.isEmpty(mainViewModel.funcDeployListData.DVSN_TREE_USER_UP_VIEW)) {
                requestEmpl(departments[lastPosition].DVSN_CD)
            } else {
                requestDvsn(departments[lastPosition].DVSN_CD)
            }
        }
    }

    // Lists the sub-departments of dvsnCd, where an empty code means the top level. Only records
    // with GUBUN "ED" become rows. With clearList the previous rows are dropped inside the
    // callback, so old rows stay on screen until the response arrives.
    private fun requestDvsn(dvsnCd: String, clearList: Boolean = false) {
        try {
            val req = TX_FLOW_DVSN_R001_REQ(requireActivity(), "FLOW_DVSN_R001")
            req.setUSER_ID(Config.getUserId(requireActivity()))
            req.setRGSN_DTTM(Config.getRGSN_DTTM(requireActivity()))
            req.setDVSN_CD(dvsnCd)
            // Recorded before sending so the callback and any chained requestEmpl use the same
            // department.
            currentDvsnCd = dvsnCd

            val tran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trcode: String, obj: Any) {
                    super.msgTrRecv(trcode, obj)
                    if (clearList) employees.clear()
                    try {
                        val res = TX_FLOW_DVSN_R001_RES(requireActivity(), obj, trcode)
                        val rec = res.getDVSN_REC()
                        rec.moveFirst()

                        while (!rec.isEOR) {
                            val item = Participant()
                            item.DVSN_CD = rec.getDVSN_CD()
                            item.DVSN_NM = rec.getDVSN_NM()
                            item.ITEM_TYPE = Participant.ITEM_TYPE_EMPL_DVSN_LIST
                            item.RCVR_GB = rec.getGUBUN()
                            item.HGRN_DVSN_CD = rec.getHGRN_DVSN_CD()
                            item.CHILD_CNT = rec.getCHILD_CNT()
                            item.FLOW_CNT = rec.getFLOW_CNT()
                            item.setCMNM_YN(rec.getCMNM_YN())
                            item.CHAT_YN = rec.getCHAT_YN()
                            item.selected = false

                            // Records with any other GUBUN value are skipped and never shown.
                            if ("ED" == rec.getGUBUN()) {
                                employees.add(item)
                            }
                            rec.moveNext()
                        }
                        PrintLog.printSingleLog("jsh", "notifi")

                        departmentVerticalAdapter!!.notifyDataSetChanged()

                        // For the top level (empty code) the chain stops here. Otherwise, if
                        // employees have not been loaded yet (DVSN_TREE_USER_UP_VIEW empty),
                        // requestEmpl is chained and appends employees after the department rows.
                        // In the other mode this call is itself the second step, so it only
                        // updates the empty message.
                        if (TextUtils.isEmpty(currentDvsnCd)) {
                            chartBinding.tvEmptyMessage.visibility = if (employees.size == 0) View.VISIBLE else View.GONE
                        }
                        else {
                            if(TextUtils.isEmpty(mainViewModel.funcDeployListData.DVSN_TREE_USER_UP_VIEW) ) {
                                // 부서 조회 후 직원 조회 ..
                                requestEmpl(currentDvsnCd!!)
                            }
                            else {
                                chartBinding.tvEmptyMessage.visibility = if (employees.size == 0) View.VISIBLE else View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            // The last argument is true only for the top-level query with an empty code.
            tran.msgTrSend("FLOW_DVSN_R001", req.sendMessage, "" == dvsnCd)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Loads one page of employees for dvsnCd using pagination's current page and size, and appends
    // them to employees. Callers reset pagination before a new department, while the scroll
    // listener advances it.
    private fun requestEmpl(dvsnCd: String, clearList: Boolean = false) {
        try {
            // Set before the request is built, and cleared in the callback's finally block, so the
            // scroll listener cannot queue a duplicate page.
            pagination.trSending = true
            val req = TX_FLOW_EMPL_R001_REQ(requireActivity(), "FLOW_EMPL_R001")
            req.setUSER_ID(Config.getUserId(requireActivity()))
            req.setRGSN_DTTM(Config.getRGSN_DTTM(requireActivity()))
            req.setDVSN_CD(dvsnCd)
            req.setPG_NO(pagination.pageNo)
            req.setPG_PER_CNT(pagination.pageCnt)
            currentDvsnCd = dvsnCd

            val tran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trcode: String, obj: Any) {
                    super.msgTrRecv(trcode, obj)
                    try {
                        // Clearing happens only when the response arrives, and before parsing, so
                        // a failed parse still leaves the old rows cleared.
                        if (clearList) employees.clear()
                        val res = TX_FLOW_EMPL_R001_RES(requireActivity(), obj, trcode)
                        pagination.morePageYN = "Y" == res.getNEXT_YN()
                        val rec = res.getEMPL_REC()
                        rec.moveFirst()

                        while (!rec.isEOR) {
                            val item = Participant()
                            item.USER_ID = rec.getUSER_ID()
                            item.PRFL_PHTG = rec.getPRFL_PHTG()
                            item.FLNM = rec.getFLNM()
                            item.CMNM = rec.getCMNM()
                            item.CLPH_NO = rec.getCLPH_NO()
                            item.CLPH_NTL_CD = rec.getCLPH_NTNL_CD()
                            item.DVSN_NM = rec.getDVSN_NM()
                            item.JBCL_NM = if (TextUtils.isEmpty(rec.getJBCL_NM())) rec.getRSPT_NM() else rec.getJBCL_NM() // 직급 없으면(JBCL_NM) 직책(RSPT_NM) 노출
                            item.RSPT_NM = rec.getRSPT_NM()
                            item.EML = rec.getEML()
                            item.FLOW_USER_YN = rec.getFLOW_USER_YN()
                            item.DAYOFF_AUTO_YN = rec.getDAYOFF_AUTO_YN()
                            item.DAYOFF_CD = rec.getDAYOFF_CD()
                            item.DAYOFF_NM = rec.getDAYOFF_NM()
                            item.DAYOFF_COLOR= rec.getDAYOFF_COLOR()
                            item.WORKING_TIME = rec.getWORKING_TIME()
                            item.CHARGE_JOB_NM = rec.getCHARGE_JOB_NM()
                            item.PART_NM = rec.getPART_NM()

                            // Marks the row selected if its USER_ID matches any entry already in
                            // chattingInviteItems, so selections survive paging and navigation
                            // between departments.
                            val selectedListCount = chattingInviteItems.size
                            for (i in 0 until selectedListCount) {
                                val selectedItem = chattingInviteItems[i]
                                if (item.USER_ID == selectedItem.USER_ID) {
                                    item.selected = true
                                    break
                                }
                            }
                            employees.add(item)
                            rec.moveNext()
                        }
                        departmentVerticalAdapter?.setItems(employees)
                        // While the server reports more pages, only this page is shown. The
                        // follow-up steps below run only after the last page, so in employee-first
                        // mode the sub-departments appear after every employee.
                        if (pagination.morePageYN) {
                            departmentVerticalAdapter!!.notifyDataSetChanged()
                            return
                        }

                        // In department-first mode this is the second step, so the list is final.
                        // In employee-first mode requestDvsn is chained, and its callback then
                        // stops because DVSN_TREE_USER_UP_VIEW is set. This keeps the two queries
                        // from looping.
                        if(TextUtils.isEmpty(mainViewModel.funcDeployListData.DVSN_TREE_USER_UP_VIEW) ) {
                            // 부서 트리 보기 메뉴가 없으면 => 회원 트리 보기 화면만 있으므로 메시지 처리
                            departmentVerticalAdapter!!.notifyDataSetChanged()
                            chartBinding.tvEmptyMessage.visibility = if (employees.size == 0) View.VISIBLE else View.GONE
                        }
                        else {
                            // 직원 트리보기에서 하위 부서 리스트 보여주기 시작 ..
                            requestDvsn(currentDvsnCd!!)
                        }

                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    } finally {
                        pagination.trSending = false
                    }
                }
            })
            tran.msgTrSend("FLOW_EMPL_R001", req.sendMessage, true)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Pre-fetches the next employee page while fewer than 25 rows remain below the last fully
    // visible row. With 100 rows, reaching position 76 triggers a load.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItemPos = layoutManager.findLastCompletelyVisibleItemPosition()

            // The load is skipped while a page is in flight or when the last response had NEXT_YN
            // other than "Y".
            if (lastVisibleItemPos > totalItemCount - 25) {
                if (pagination.trSending) return
                if (pagination.morePageYN) { // 다음 페이지 조회가능
                    pagination.addPageNo()
                    requestEmpl(currentDvsnCd!!)
                }
            }
        }
    }

    // Handles a department being picked for a chat invitation. When the screen was opened from an
    // activity, it asks the server for the department chat room and shows ChattingRoomFragment.
    // Otherwise it returns DVSN_CD, which may be null, to the caller.
    override fun onDvsnInviteClickListener(dvsnCd: String?) {
        PrintLog.printSingleLog("sjk", "isFromAct: ${isFromActivity},, ${dvsnCd}")

        // 액티비티를 통해서 열린 부서선택 화면일 때
        if (isFromActivity) {
            // The application context is captured here so that parsing the response does not
            // depend on this fragment's context.
            val context = requireContext().applicationContext

            // A blank code ends the activity path silently, with no request and no result.
            if(dvsnCd.isNullOrBlank()) return

            val req = TX_COLABO2_CHAT_C002_REQ(requireActivity(), "COLABO2_CHAT_C002")
            req.setUSER_ID(Config.getUserId(requireActivity()))
            req.setRGSN_DTTM(Config.getRGSN_DTTM(requireActivity()))
            req.setDVSN_CD(dvsnCd)
            val tran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trcode: String, dataobj: Any) {
                    super.msgTrRecv(trcode, dataobj)
                    try {
                        val txRes = TX_COLABO2_CHAT_C002_RES(context, dataobj, trcode)
                        val extra = Extra_Chat()
                        extra.Param.setRoomSrno(txRes.getROOM_SRNO())
                        extra.Param.setRoomGb(txRes.getROOM_GB())
                        extra.Param.setRoomChatSrno(txRes.getROOM_CHAT_SRNO())
                        val resultIntent = Intent().apply {
                            putExtras(extra.bundle)
                        }

                        // finish only pops the back stack on phones. On tablets the fragment stays
                        // while the chat room is displayed.
                        finish()
                        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ChattingRoomFragment", resultIntent, Collabo.isPhone()))
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            tran.msgTrSend("COLABO2_CHAT_C002", req.sendMessage, true)
        }
        else {
            val result = bundleOf("DVSN_CD" to dvsnCd)
            setFragmentResult(resultKey, result)
            finish()
        }
    }

    // Opens note writing with this department as the single receiver, then closes.
    // handleSearchResult reuses it for search picks made in note mode.
    override fun onDvsnNoteClickListener(
        dvsnCd: String,
        dvsnNm: String
    ) {
        val intent = Intent(requireActivity(), NoteWriteActivity::class.java)
        intent.putExtra("RECEIVED_USER", arrayListOf(NoteDetailReceiveUser(dvsnCd, dvsnNm, "D", "")))
        intent.putExtra("PROC", PrevProc.DM())
        startActivity(intent)
        finish()
    }

    // Breadcrumb click. It cuts the path back to the clicked entry, resets paging, and reloads
    // that department with clearList. For example, [root, A, B, C] with position 1 becomes [root,
    // A] and depth 1. Clicking the entry that is already current does nothing.
    override fun onHorizontalDvsnClick(participant: Participant, position: Int) {
        try {
            if (horizontalDepth == position) {
                return
            }
            participant.selected = true

            // 새 부서 섹션을 선택한 경우, 자신을 선택 후 하위 리스트를 제거
            departments =
                departments.subList(
                    0,
                    position + 1
                )
            // departments is now a different list object, so the adapter is handed it through
            // setItems.
            val dvsnCd = participant.DVSN_CD
            departments?.let { list -> departmentHorizontalAdapter?.setItems(list) }
            horizontalDepth = position

            updateTooltip()

            departmentVerticalAdapter?.setHorizontalDepth(horizontalDepth)

            // 페이징 시작위치 초기화
            pagination.initialize()


            // 해당 부서 선택후 --> 직원 리스트 보여줌
            if(!TextUtils.isEmpty(mainViewModel.funcDeployListData.DVSN_TREE_USER_UP_VIEW)
                && !TextUtils.isEmpty(participant.DVSN_CD)) {
                requestEmpl(dvsnCd, true)
            }
            else {
                requestDvsn(dvsnCd, true)
            }

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Drill-down from a department row. It deselects the current breadcrumb entry, appends the
    // clicked department as the new deepest entry, resets paging, and reloads with clearList. The
    // new depth equals the old list size, so [root, A] plus B gives depth 2.
    override fun onVerticalDvsnClick(participant: Participant) {
        try {
            // Enables the back callback so onBackPressed can walk back up the breadcrumb.
            onBackPressedCallback.isEnabled = true

            if (horizontalDepth != -1) {
                departments!![horizontalDepth].selected = false
            }
            val horizontalPosition = departments.size
            participant.selected = true
            departments.add(participant)
            departmentHorizontalAdapter?.notifyDataSetChanged()
            chartBinding.departmentHorizontalContainer.scrollToPosition(horizontalPosition)
            horizontalDepth = horizontalPosition

            updateTooltip()

            departmentVerticalAdapter?.setHorizontalDepth(horizontalDepth)

            // 페이징 시작위치 초기화
            pagination.initialize()

            // 해당 부서 선택후 --> 직원 리스트 보여줌
            val dvsnCd = participant.DVSN_CD
            if(!TextUtils.isEmpty(mainViewModel.funcDeployListData.DVSN_TREE_USER_UP_VIEW)
                && !TextUtils.isEmpty(participant.DVSN_CD)) {
                requestEmpl(dvsnCd, true)
            }
            else {
                requestDvsn(dvsnCd, true)
            }

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Toggles the user in selectedUsers: remove returns false when the user is absent, and the
    // user is then added. The invite button shows while at least one user is selected, and its
    // label uses the most recently added user's FLNM. When the count drops to 0 the button is
    // hidden and its text is left unchanged.
    override fun onUserClick(item: Participant?) {
        item?.let {
            if (!selectedUsers.remove(item)) {
                selectedUsers.add(item)
            }
            val selectedCount = selectedUsers.size
            chartBinding.btnInvite.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE
            if (selectedCount > 1) {  // 두명 이상 선택시, "홍길동 님과 3명" 으로 표시 (실제로 3명 = 총 4명 선택 중)
                chartBinding.btnInvite.text = String.format(inviteManyText, selectedUsers[selectedCount-1].FLNM, selectedCount-1)
            } else if (selectedCount > 0) {
                chartBinding.btnInvite.text = String.format(inviteOneText, selectedUsers[selectedCount-1].FLNM)
            }
        }
    }

    // The same ArrayList instance as selectedUsers, exposed as a read-only List for the vertical
    // adapter.
    val selectInviteList: List<Participant>
        get() = selectedUsers

    // Checks the search result in order. No data does nothing, REMOVE_BACKSTACK closes the screen,
    // and IS_NOTE routes to note writing. Otherwise the picked invite items or DVSN_CD are
    // returned. If neither exists the screen stays open.
    private fun handleSearchResult(result: ActivityResult) {
        try {
            val intent = result.data ?: return

            if (intent.getBooleanExtra("REMOVE_BACKSTACK", false)) {
                finish()
                return
            }
            val dvsnCd = intent.getStringExtra("DVSN_CD")
            if (intent.hasExtra("IS_NOTE")) {
                val dvsnNm = intent.getStringExtra("DVSN_NM")
                // Note mode needs both the code and the name. If either is missing, only a toast
                // is shown.
                if (dvsnCd != null && dvsnNm != null) {
                    onDvsnNoteClickListener(dvsnCd, dvsnNm)
                } else {
                    UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.NOTE_A_PSNM_030), Toast.LENGTH_SHORT).show()
                }
                return
            }
            val chattingInviteItem = IntentCompat.getParcelableArrayListExtra(intent, "ChattingInviteActivity", CnplListItem::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("ChattingInviteActivity", chattingInviteItem)
            bundle.putString("DVSN_CD", dvsnCd)
            // Both branches send the same bundle. Invite items take precedence, and a department
            // code alone is enough when no items were picked.
            if (chattingInviteItem != null && chattingInviteItem.size > 0) {
                setFragmentResult(resultKey, bundle)
                finish()
            } else if (!TextUtils.isEmpty(dvsnCd)) {
                setFragmentResult(resultKey, bundle)
                finish()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Wraps the write-contacts permission request for this fragment through a weak reference. Its
    // first callback runs saveAllContacts, and its second only logs its argument.
    private val writeContactLauncher = object : FragmentPermissionRequestDelegator(
        WeakReference<Fragment>(this@OrganizationChartFragment),
        "KEY_WRITE_CONTACTS",
        {
            saveAllContacts()
        },
        {
            PrintLog.printErrorLog("SJH", "doOnShouldShowRequestPermissionRationale $it")
        }
    ) {}

    // initData runs before initView, so arguments are read before views and queries start.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        setHasOptionsMenu(true)
    }

    // Returns the binding's root view, so the layout comes from the binding rather than being
    // inflated here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * 전 직원 주소록 추가 로직 (KRX Only)
     */
    private fun onSaveAllContactsClick() {
        // Confirms with the user before asking for the permission. The negative button only
        // dismisses the dialog.
        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(R.string.ANOT_A_KRX_000)
            .positiveText(R.string.ANOT_A_001)
            .negativeText(getString(R.string.ANOT_A_002))
            .onPositive { dialog, which ->
                writeContactLauncher.requestPermissionLauncher()
            }
            .show()
    }

    // Fetches the whole employee list in one request, using an empty department code, page 1 and
    // 10000 rows per page. It then writes the list to the device contacts. The progress indicator
    // is shown while parsing and saving, and is hidden in finally whether or not saving fails.
    private fun saveAllContacts() {
        try {
            val req = TX_FLOW_EMPL_R001_REQ(requireActivity(), "FLOW_EMPL_R001")
            req.setUSER_ID(Config.getUserId(requireActivity()))
            req.setRGSN_DTTM(Config.getRGSN_DTTM(requireActivity()))
            req.setDVSN_CD("")
            req.setPG_NO("1")
            req.setPG_PER_CNT("10000")

            val tran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trcode: String, obj: Any) {
                    super.msgTrRecv(trcode, obj)
                    try {
                        // The response is parsed inside lifecycleScope, so the suspend batch save
                        // can move to the IO dispatcher while the indicator stays on the main
                        // thread.
                        lifecycleScope.launch {
                            binding.progress.show()
                            try {
                            val res = TX_FLOW_EMPL_R001_RES(requireActivity(), obj, trcode)
                            val rec = res.getEMPL_REC()

                            val items = mutableListOf<Participant>()

                            rec.moveFirst()
                            while (!rec.isEOR) {
                                val item = Participant()
                                item.FLNM = rec.getFLNM()
                                item.CMNM = rec.getCMNM()
                                item.CLPH_NO = rec.getCLPH_NO()
                                item.setCMPN_TLPH_NO(rec.getCMPN_TLPH_NO())
                                item.DVSN_NM = rec.getDVSN_NM()
                                item.JBCL_NM = rec.getJBCL_NM().ifEmpty { rec.getRSPT_NM() }
                                item.EML = rec.getEML()
                                items.add(item)
                                rec.moveNext()
                            }

                            PrintLog.printSingleLog("SJH", "total size: ${items.size}")
                            PrintLog.printErrorLog("SJH", "START!!")

                            // Saves the contacts 40 at a time. For example, 100 contacts are
                            // applied as three batches of 40, 40 and 20.
                            saveContactsWithBatch(items, 40)

                            PrintLog.printErrorLog("SJH", "END!!")
                            } catch (e: Exception) {
                                PrintLog.printException(e)
                            } finally {
                                binding.progress.hide()
                            }
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                        binding.progress.hide()
                    }
                }
            })
            tran.msgTrSend("FLOW_EMPL_R001", req.sendMessage, true)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Builds one applyBatch per chunk. Each contact produces a raw-contact insert with null
    // account type and name, followed by name, mobile and work phone rows. An email row is added
    // only when EML is non-empty, and an organization row only when company, department or title
    // is non-empty. That makes at most six operations per contact, or 240 per batch of 40.
    private suspend fun saveContactsWithBatch(contacts: List<Participant>, batchSize: Int) {
        withContext(Dispatchers.IO) {
            var savedCount = 0
            contacts.chunked(batchSize).forEach { chunk ->
                val operations = ArrayList<ContentProviderOperation>()

                chunk.forEach { contact ->
                    PrintLog.printSingleLog("SJH", "CONTACT :: 이름: ${contact.FLNM}, 휴대폰번호: ${contact.CLPH_NO}, 직장번호: ${contact.getCMPN_TLPH_NO()}, 이메일: ${contact.EML}, 회사: ${contact.CMNM}, 부서: ${contact.DVSN_NM}, 직급: ${contact.JBCL_NM}")
                    // 원시 연락처 생성
                    val rawContactInsertIndex = operations.size
                    // rawContactInsertIndex is this operation's position in the current chunk's
                    // list. The data rows back-reference that index, which is why the operation
                    // list is rebuilt for each chunk instead of shared across batches.
                    operations.add(
                        ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                            .build()
                    )

                    // 이름 추가
                    operations.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactInsertIndex)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.FLNM)
                            .build()
                    )

                    // 휴대폰번호 추가
                    operations.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.CLPH_NO)
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                            .build()
                    )

                    // 직장번호 추가
                    operations.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.getCMPN_TLPH_NO())
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                            .build()
                    )

                    // 이메일 추가
                    if (contact.EML.isNotEmpty()) {
                        operations.add(
                            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Email.DATA, contact.EML)
                                .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                                .build()
                        )
                    }

                    // 회사 정보 추가
                    if (contact.CMNM.isNotEmpty() || contact.DVSN_NM.isNotEmpty() || contact.JBCL_NM.isNotEmpty()) {
                        val orgBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID, rawContactInsertIndex)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)

                        if (contact.CMNM.isNotEmpty()) {
                            orgBuilder.withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, contact.CMNM)
                        }
                        if (contact.DVSN_NM.isNotEmpty()) {
                            orgBuilder.withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT, contact.DVSN_NM)
                        }
                        if (contact.JBCL_NM.isNotEmpty()) {
                            orgBuilder.withValue(ContactsContract.CommonDataKinds.Organization.TITLE, contact.JBCL_NM)
                        }

                        operations.add(orgBuilder.build())
                    }
                }

                // 배치 저장
                try {
                    // A batch is applied as a copy of the operation list. A failing batch is only
                    // logged, and later chunks still run.
                    requireContext().contentResolver.applyBatch(ContactsContract.AUTHORITY, ArrayList(operations))
                    // Counts only contacts from batches that applied without throwing.
                    savedCount += chunk.size
                    PrintLog.printErrorLog("SJH", "BATCH SUCCESS: $savedCount")
                } catch (e: Throwable) {
                    PrintLog.printErrorLog("SJH", "ERROR :: ${e.message}")
                }
            }
        }
    }

    // Paired with onResume, so this fragment handles back presses only while it is resumed.
    override fun onPause() {
        super.onPause()
        removeBackPressListener()
    }

    override fun onStart() {
        super.onStart()
        mainViewModel.callLockScreenActivityEvent()
    }

    override fun onResume() {
        super.onResume()
        addBackPressListener()
    }

    // Walks one breadcrumb level up while below the root. For example, depth 2 reloads the entry
    // at index 1 through onHorizontalDvsnClick. At the root, a tablet disables this callback and
    // dispatches back again so the next handler runs, while a phone pops the back stack.
    override fun onBackPressed() {

        if (horizontalDepth > 0) {
            onHorizontalDvsnClick(departments[horizontalDepth - 1],
                horizontalDepth - 1
            )
        } else {
            if(Collabo.isTablet()) {
                onBackPressedCallback.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else {
                popBackStackImmediate()
            }
        }
    }
    
    // Chat-invite selections collected across departments. requestEmpl checks it by USER_ID to
    // restore row selection, and onClickInvite sends it as the result.
    private val chattingInviteItems = ArrayList<CnplListItem>()

    // Toggles a CnplListItem built from the participant's name, user ID and RGSN_DTTM. The toggle
    // relies on remove succeeding when an equal item is already present, and otherwise adds the
    // item.
    override fun onChattingMemberInviteClick(participant: Participant) {
        val inviteItem = CnplListItem().run {
            this.FLNM = participant.FLNM
            this.USER_ID = participant.USER_ID
            this.RGSN_DTTM = participant.RGSN_DTTM
            this
        }
        if (!chattingInviteItems.remove(inviteItem)) {
            chattingInviteItems.add(inviteItem)
        }
    }

    // Dispatches the tooltip close button and both invite view IDs. Any other ID is ignored.
    override fun onClick(v: View) {
        when(v.id) {
            R.id.ivTooltipClose -> onClickClose()
            R.id.btn_Invite, R.id.rlInvite -> onClickInvite()
        }
    }

    fun onClickClose() {
        chartBinding.clTooltip.hide()
        tooltipClosed = true
    }

    // Returns the collected invite items under the ChattingInviteActivity key, even when the list
    // is empty.
    fun onClickInvite() {
        val bundle = Bundle().apply {
            putParcelableArrayList("ChattingInviteActivity", chattingInviteItems)
        }
        setFragmentResult(resultKey, bundle)
        finish()
    }

    // Only phones pop the back stack. On tablets this returns without closing, so callers that
    // send a result leave the fragment in place.
    fun finish() {
        if (Collabo.isTablet()) return
        popBackStackImmediate()
    }

    // Overrides the value initData read from the arguments.
    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }
}
